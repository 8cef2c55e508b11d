/*
 * Provides typed fields for a layout with a LinearLayout root and one required TextView. The
 * inflate overloads build the views, attach them when asked and call bind, which verifies the
 * TextView by id before constructing the binding and throws when it is missing.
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

public final class ComyylmtipsczptcomYylmTipsczptWhpgsl11ActivityVqecyc2Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvText;

  private ComyylmtipsczptcomYylmTipsczptWhpgsl11ActivityVqecyc2Binding(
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
  public static ComyylmtipsczptcomYylmTipsczptWhpgsl11ActivityVqecyc2Binding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ComyylmtipsczptcomYylmTipsczptWhpgsl11ActivityVqecyc2Binding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.comyylmtipsczptcom_yylm_tipsczpt_whpgsl11_activity_vqecyc2, parent, false);
    if (attachToParent) {
      // Runs only when attachToParent is true; passing true with a null parent throws
      // NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ComyylmtipsczptcomYylmTipsczptWhpgsl11ActivityVqecyc2Binding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.tv_text_lkrksd;
      TextView tvText = ViewBindings.findChildViewById(rootView, id);
      // On a null result, the labeled break skips the return, with id left naming the view that
      // was looked up.
      if (tvText == null) {
        break missingId;
      }

      return new ComyylmtipsczptcomYylmTipsczptWhpgsl11ActivityVqecyc2Binding((LinearLayout) rootView, tvText);
    }
    // getResourceName turns the numeric id into a readable name so the message identifies the
    // missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
