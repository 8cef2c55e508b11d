/*
 * Gives typed access to an inflated layout whose root is a LinearLayout holding one required
 * TextView. Callers either inflate the layout through one of the two inflate methods, which both
 * end in bind, or pass an already inflated view to bind directly. bind looks the child up and, if
 * it is absent, throws a NullPointerException naming its resource, so any instance that exists
 * holds a non-null view.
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

public final class ComyylmtipsczptcomYylmTipsczptZzblfh7ActivityKthbza0Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvTextRlbqhj;

  private ComyylmtipsczptcomYylmTipsczptZzblfh7ActivityKthbza0Binding(@NonNull LinearLayout rootView,
      @NonNull TextView tvTextRlbqhj) {
    this.rootView = rootView;
    this.tvTextRlbqhj = tvTextRlbqhj;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ComyylmtipsczptcomYylmTipsczptZzblfh7ActivityKthbza0Binding inflate(
      @NonNull LayoutInflater inflater) {
    // The one-argument form never attaches, so the caller must add getRoot() to a container
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ComyylmtipsczptcomYylmTipsczptZzblfh7ActivityKthbza0Binding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false lets the parent supply layout parameters only; attaching
    // happens explicitly below, so parent must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.comyylmtipsczptcom_yylm_tipsczpt_zzblfh7_activity_kthbza0, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ComyylmtipsczptcomYylmTipsczptZzblfh7ActivityKthbza0Binding bind(
      @NonNull View rootView) {
    // Each lookup stores its ID first so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.tv_text_rlbqhj;
      TextView tvTextRlbqhj = ViewBindings.findChildViewById(rootView, id);
      if (tvTextRlbqhj == null) {
        break missingId;
      }

      // The cast assumes the layout root is a LinearLayout; any other root type fails here with
      // ClassCastException rather than the named exception.
      return new ComyylmtipsczptcomYylmTipsczptZzblfh7ActivityKthbza0Binding((LinearLayout) rootView,
          tvTextRlbqhj);
    }
    // Reached only through the break, when id still holds the ID whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
