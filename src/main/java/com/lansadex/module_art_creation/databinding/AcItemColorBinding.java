/*
 * Gives typed access to a layout with a ConstraintLayout root and two required ShapeableImageView
 * children, itemColor and itemSelect. Each inflate path inflates the layout detached, attaches it
 * only if asked, and hands the root to bind. bind looks up itemColor first and itemSelect second,
 * and throws a NullPointerException naming the first one it cannot find.
 */
package com.lansadex.module_art_creation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lansadex.module_art_creation.R;
import com.google.android.material.imageview.ShapeableImageView;

public final class AcItemColorBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ShapeableImageView itemColor;

  @NonNull
  public final ShapeableImageView itemSelect;

  private AcItemColorBinding(@NonNull ConstraintLayout rootView,
      @NonNull ShapeableImageView itemColor, @NonNull ShapeableImageView itemSelect) {
    this.rootView = rootView;
    this.itemColor = itemColor;
    this.itemSelect = itemSelect;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AcItemColorBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's own layout parameters from the layout file are not applied by a
    // container, and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AcItemColorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is always passed to inflate as false; attaching is done by hand below, which
    // requires parent to be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.ac_item_color, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AcItemColorBinding bind(@NonNull View rootView) {
    // Each lookup stores its ID first so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.item_color;
      ShapeableImageView itemColor = ViewBindings.findChildViewById(rootView, id);
      if (itemColor == null) {
        break missingId;
      }

      // This lookup runs only after itemColor was found, so if both views are missing the
      // exception names item_color.
      id = R.id.item_select;
      ShapeableImageView itemSelect = ViewBindings.findChildViewById(rootView, id);
      if (itemSelect == null) {
        break missingId;
      }

      // The cast requires the root passed to bind to be a ConstraintLayout; the instance holds
      // non-null references to both images.
      return new AcItemColorBinding((ConstraintLayout) rootView, itemColor, itemSelect);
    }
    // Only the break statements reach this point, so id is the ID of the first missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
