/*
 * Binds the views of the fragment_paint layout, rooted at a ConstraintLayout, to typed final
 * fields. The inflate overloads inflate the layout detached, optionally add it to the parent, and
 * pass the root to bind, which finds six required children in order and throws, naming the first
 * one missing.
 */
package com.lansadex.module_host.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.allen.library.shape.ShapeConstraintLayout;
import com.lansadex.module_host.R;

public final class FragmentPaintBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout ad;

  @NonNull
  public final ImageView iv1;

  @NonNull
  public final ImageView iv2;

  @NonNull
  public final ImageView ivTitle;

  @NonNull
  public final ImageView ivTop;

  @NonNull
  public final ShapeConstraintLayout ll1;

  /**
   * Only bind calls this, and only after all six lookups succeed.
   */
  private FragmentPaintBinding(@NonNull ConstraintLayout rootView, @NonNull FrameLayout ad,
      @NonNull ImageView iv1, @NonNull ImageView iv2, @NonNull ImageView ivTitle,
      @NonNull ImageView ivTop, @NonNull ShapeConstraintLayout ll1) {
    this.rootView = rootView;
    this.ad = ad;
    this.iv1 = iv1;
    this.iv2 = iv2;
    this.ivTitle = ivTitle;
    this.ivTop = ivTop;
    this.ll1 = ll1;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPaintBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPaintBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is the layout root rather than the parent;
    // attaching is done below with addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_paint, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPaintBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // id is set before every lookup, so a break leaves it on the failing id; ad is checked first,
    // so it is the one reported if several views are missing.
    missingId: {
      id = R.id.ad;
      FrameLayout ad = ViewBindings.findChildViewById(rootView, id);
      if (ad == null) {
        break missingId;
      }

      // The layout ids iv_1 and iv_2 fill the fields iv1 and iv2, so the constants here must match
      // the layout, not the field names.
      id = R.id.iv_1;
      ImageView iv1 = ViewBindings.findChildViewById(rootView, id);
      if (iv1 == null) {
        break missingId;
      }

      id = R.id.iv_2;
      ImageView iv2 = ViewBindings.findChildViewById(rootView, id);
      if (iv2 == null) {
        break missingId;
      }

      id = R.id.iv_title;
      ImageView ivTitle = ViewBindings.findChildViewById(rootView, id);
      if (ivTitle == null) {
        break missingId;
      }

      id = R.id.iv_top;
      ImageView ivTop = ViewBindings.findChildViewById(rootView, id);
      if (ivTop == null) {
        break missingId;
      }

      id = R.id.ll1;
      ShapeConstraintLayout ll1 = ViewBindings.findChildViewById(rootView, id);
      if (ll1 == null) {
        break missingId;
      }

      // The cast requires the view given to bind to be a ConstraintLayout; ll1 is a
      // ShapeConstraintLayout child and is looked up like any other view.
      return new FragmentPaintBinding((ConstraintLayout) rootView, ad, iv1, iv2, ivTitle, ivTop,
          ll1);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
