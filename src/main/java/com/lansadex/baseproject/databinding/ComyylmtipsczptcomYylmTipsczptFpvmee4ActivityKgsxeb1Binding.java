/*
 * Holds typed references to one inflated layout: its LinearLayout root and a single TextView that
 * the layout must contain. Control runs from either inflate overload into bind, which is also
 * callable on an already inflated view; bind finds the TextView by id, and only a successful
 * lookup reaches the private constructor, so a binding never holds a null view.
 */
package com.lansadex.baseproject.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lansadex.baseproject.R;

public final class ComyylmtipsczptcomYylmTipsczptFpvmee4ActivityKgsxeb1Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvTextYozazy;

  private ComyylmtipsczptcomYylmTipsczptFpvmee4ActivityKgsxeb1Binding(
      @NonNull LinearLayout rootView, @NonNull TextView tvTextYozazy) {
    this.rootView = rootView;
    this.tvTextYozazy = tvTextYozazy;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ComyylmtipsczptcomYylmTipsczptFpvmee4ActivityKgsxeb1Binding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ComyylmtipsczptcomYylmTipsczptFpvmee4ActivityKgsxeb1Binding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.comyylmtipsczptcom_yylm_tipsczpt_fpvmee4_activity_kgsxeb1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ComyylmtipsczptcomYylmTipsczptFpvmee4ActivityKgsxeb1Binding bind(@NonNull View rootView) {
    // Leaves the block and throws below when the required view is missing.
    int id;
    missingId: {
      id = R.id.tv_text_yozazy;
      TextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      // A root of any type other than LinearLayout makes this cast throw ClassCastException
      // instead of the missing-view exception.
      return new ComyylmtipsczptcomYylmTipsczptFpvmee4ActivityKgsxeb1Binding((LinearLayout) rootView, textView);
    }
    // Converts the numeric id into its resource name, in the form package:id/tv_text_yozazy, so
    // the message names the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
