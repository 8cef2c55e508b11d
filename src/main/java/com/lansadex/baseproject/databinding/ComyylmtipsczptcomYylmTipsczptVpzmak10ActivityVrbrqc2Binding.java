/*
 * Wraps a LinearLayout-rooted layout that must contain one TextView, exposing the root and that
 * view as typed fields. The inflate overloads create the view tree and pass it to bind, which
 * looks the TextView up by id; a binding exists only once that lookup succeeds.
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

public final class ComyylmtipsczptcomYylmTipsczptVpzmak10ActivityVrbrqc2Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvText;

  private ComyylmtipsczptcomYylmTipsczptVpzmak10ActivityVrbrqc2Binding(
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
  public static ComyylmtipsczptcomYylmTipsczptVpzmak10ActivityVrbrqc2Binding inflate(
      @NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no layout params from a container and is left
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ComyylmtipsczptcomYylmTipsczptVpzmak10ActivityVrbrqc2Binding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.comyylmtipsczptcom_yylm_tipsczpt_vpzmak10_activity_vrbrqc2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ComyylmtipsczptcomYylmTipsczptVpzmak10ActivityVrbrqc2Binding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.tv_text_qbludv;
      TextView tvText = ViewBindings.findChildViewById(rootView, id);
      // On a failed lookup, control jumps past the return to the throw, with id still holding the
      // searched id.
      if (tvText == null) {
        break missingId;
      }

      // The cast requires the root to be a LinearLayout; any other view type raises
      // ClassCastException here.
      return new ComyylmtipsczptcomYylmTipsczptVpzmak10ActivityVrbrqc2Binding((LinearLayout) rootView, tvText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
