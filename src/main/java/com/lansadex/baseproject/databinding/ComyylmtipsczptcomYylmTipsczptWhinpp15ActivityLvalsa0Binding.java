/*
 * Gives typed access to a LinearLayout-rooted layout and its single required TextView. Views come
 * either from inflate, which creates them and calls bind, or straight from bind on an existing
 * root; in both cases bind checks that the TextView exists before building the binding.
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

public final class ComyylmtipsczptcomYylmTipsczptWhinpp15ActivityLvalsa0Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvText;

  private ComyylmtipsczptcomYylmTipsczptWhinpp15ActivityLvalsa0Binding(
      @NonNull LinearLayout rootView, @NonNull TextView tvText) {
    this.rootView = rootView;
    this.tvText = tvText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ComyylmtipsczptcomYylmTipsczptWhinpp15ActivityLvalsa0Binding inflate(
      @NonNull LayoutInflater inflater) {
    // Delegates without a parent, so nothing is attached and no parent layout params apply.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ComyylmtipsczptcomYylmTipsczptWhinpp15ActivityLvalsa0Binding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.comyylmtipsczptcom_yylm_tipsczpt_whinpp15_activity_lvalsa0, parent, false);
    if (attachToParent) {
      // Runs only when attachToParent is true; a null parent on this path throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ComyylmtipsczptcomYylmTipsczptWhinpp15ActivityLvalsa0Binding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Only this one id is required; the root itself needs no lookup.
      id = R.id.tv_text_jyawgm;
      TextView tvText = ViewBindings.findChildViewById(rootView, id);
      if (tvText == null) {
        break missingId;
      }

      return new ComyylmtipsczptcomYylmTipsczptWhinpp15ActivityLvalsa0Binding((LinearLayout) rootView, tvText);
    }
    // The missing view is reported by its resource name rather than by its numeric id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
