/*
 * Gives typed access to a layout with a ConstraintLayout root and three required children: a
 * ShapeableImageView and two ImageViews. Either inflate path ends in bind, after an optional
 * explicit attach to the parent. bind checks item_img, then item_menu, then item_visible, and
 * throws a NullPointerException naming the first one missing, so every field of a returned
 * instance is non-null.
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
import com.google.android.material.imageview.ShapeableImageView;

public final class AcItemLayerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as the Material ShapeableImageView, so the view under this ID must be that class or a
   * subclass, or bind throws ClassCastException.
   */
  @NonNull
  public final ShapeableImageView itemImg;

  @NonNull
  public final ImageView itemMenu;

  @NonNull
  public final ImageView itemVisible;

  /**
   * The constructor is private, so instances come only from bind, whose checks guarantee that
   * every argument is non-null.
   */
  private AcItemLayerBinding(@NonNull ConstraintLayout rootView,
      @NonNull ShapeableImageView itemImg, @NonNull ImageView itemMenu,
      @NonNull ImageView itemVisible) {
    this.rootView = rootView;
    this.itemImg = itemImg;
    this.itemMenu = itemMenu;
    this.itemVisible = itemVisible;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AcItemLayerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AcItemLayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false keeps the root detached; the explicit addView below runs
    // only when requested and needs a non-null parent.
    View root = inflater.inflate(R.layout.ac_item_layer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AcItemLayerBinding bind(@NonNull View rootView) {
    // Each lookup stores its ID first so a missing view can be named in the exception.
    int id;
    missingId: {
      // The lookup order fixes which ID is reported: if item_menu and item_visible are both
      // missing, item_menu is named, because item_img was found first.
      id = R.id.item_img;
      ShapeableImageView itemImg = ViewBindings.findChildViewById(rootView, id);
      if (itemImg == null) {
        break missingId;
      }

      id = R.id.item_menu;
      ImageView itemMenu = ViewBindings.findChildViewById(rootView, id);
      if (itemMenu == null) {
        break missingId;
      }

      id = R.id.item_visible;
      ImageView itemVisible = ViewBindings.findChildViewById(rootView, id);
      if (itemVisible == null) {
        break missingId;
      }

      // The cast requires bind to receive the ConstraintLayout root of this layout, not a view
      // nested inside it.
      return new AcItemLayerBinding((ConstraintLayout) rootView, itemImg, itemMenu, itemVisible);
    }
    // This point is reached only after a lookup returns null, with id still set to that lookup's
    // ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
