/*
 * Gives typed access to a layout with a ConstraintLayout root and one required ImageView child,
 * itemColor. The inflate methods inflate the layout detached, attach it to the parent only on
 * request, and pass the root to bind. bind finds the child by ID and throws a NullPointerException
 * naming that ID if it is absent, so a constructed instance never holds a null view.
 */
package com.lansadex.module_art_creation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lansadex.module_art_creation.R;

public final class AcItemColorHeadBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as ImageView, so any ImageView subclass placed under this ID in the layout is accepted.
   */
  @NonNull
  public final ImageView itemColor;

  private AcItemColorHeadBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView itemColor) {
    this.rootView = rootView;
    this.itemColor = itemColor;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AcItemColorHeadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AcItemColorHeadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent provides layout parameters only; when attachToParent is true it must be non-null,
    // because addView is called on it below.
    View root = inflater.inflate(R.layout.ac_item_color_head, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AcItemColorHeadBinding bind(@NonNull View rootView) {
    // Each lookup stores its ID first so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.item_color;
      ImageView itemColor = ViewBindings.findChildViewById(rootView, id);
      if (itemColor == null) {
        break missingId;
      }

      // The cast assumes the root handed to bind is a ConstraintLayout, which the layout inflated
      // above provides.
      return new AcItemColorHeadBinding((ConstraintLayout) rootView, itemColor);
    }
    // id holds the single ID looked up, and it is reached only when that lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
