/*
 * Typed view references for the activity_draw_my_drawings layout: a ConstraintLayout root holding
 * a TitleBar, a RecyclerView, a ShapeButton and a FrameLayout. Either inflate overload ends in
 * bind. bind looks the four children up by id in field order and throws on the first missing one,
 * so every public field of a finished binding is non-null.
 */
package com.module.paint.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.allen.library.shape.ShapeButton;
import com.lansadex.lib_base.widget.TitleBar;
import com.module.paint.R;

public final class ActivityDrawMyDrawingsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final ShapeButton add;

  @NonNull
  public final FrameLayout ad;

  private ActivityDrawMyDrawingsBinding(@NonNull ConstraintLayout rootView, @NonNull TitleBar titleBar, @NonNull RecyclerView rv, @NonNull ShapeButton add, @NonNull FrameLayout ad) {
    this.rootView = rootView;
    this.titleBar = titleBar;
    this.rv = rv;
    this.add = add;
    this.ad = ad;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDrawMyDrawingsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDrawMyDrawingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view itself; a true attachToParent instead adds the root
    // with addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_draw_my_drawings, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDrawMyDrawingsBinding bind(@NonNull View rootView) {
    int id;
    // Each missing lookup jumps past the return with id set to that view's id; for example, if add
    // is missing, ad is never searched.
    missingId: {
      id = R.id.titleBar;
      TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.rv;
      RecyclerView rv = ViewBindings.findChildViewById(rootView, id);
      if (rv == null) {
        break missingId;
      }

      id = R.id.add;
      ShapeButton add = ViewBindings.findChildViewById(rootView, id);
      if (add == null) {
        break missingId;
      }

      id = R.id.ad;
      FrameLayout ad = ViewBindings.findChildViewById(rootView, id);
      if (ad == null) {
        break missingId;
      }

      // Arguments must follow the constructor's order; the cast throws if the root is not a
      // ConstraintLayout.
      return new ActivityDrawMyDrawingsBinding((ConstraintLayout) rootView, titleBar, rv, add, ad);
    }
    // getResourceName gives the id's full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
