/*
 * Binds a layout whose root is a LinearLayout containing one TextView that must be present.
 * inflate builds the view tree from the layout resource and delegates to bind; bind looks the
 * TextView up by id and either constructs the binding with the root or throws if the view is
 * missing.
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

public final class ComyylmtipsczptcomYylmTipsczptWhinpp15ActivityFgmmab1Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvText;

  private ComyylmtipsczptcomYylmTipsczptWhinpp15ActivityFgmmab1Binding(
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
  public static ComyylmtipsczptcomYylmTipsczptWhinpp15ActivityFgmmab1Binding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ComyylmtipsczptcomYylmTipsczptWhinpp15ActivityFgmmab1Binding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is passed as false, so the inflater returns the inflated root itself rather
    // than the parent; the manual addView below handles attaching.
    View root = inflater.inflate(R.layout.comyylmtipsczptcom_yylm_tipsczpt_whinpp15_activity_fgmmab1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ComyylmtipsczptcomYylmTipsczptWhinpp15ActivityFgmmab1Binding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.tv_text_oqlryi;
      TextView tvText = ViewBindings.findChildViewById(rootView, id);
      if (tvText == null) {
        // A null lookup breaks out of the block with id still set, leading to the throw.
        break missingId;
      }

      // rootView must be a LinearLayout, or this cast throws ClassCastException.
      return new ComyylmtipsczptcomYylmTipsczptWhinpp15ActivityFgmmab1Binding((LinearLayout) rootView, tvText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
