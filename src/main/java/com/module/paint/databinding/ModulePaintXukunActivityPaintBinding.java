/*
 * Typed references to the module_paint_xukun_activity_paint layout: a ConstraintLayout root
 * holding a TitleBar, two FrameLayouts (canvasLayout and ad) and six ImageViews. inflate always
 * inflates unattached and passes the root to bind. bind searches for the nine children in field
 * order and throws on the first id it cannot find. A binding that exists therefore has every field
 * non-null. Adding a view to the layout means adding a field, a constructor parameter and a lookup
 * step together.
 */
package com.module.paint.databinding;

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
import com.lansadex.lib_base.widget.TitleBar;
import com.module.paint.R;

public final class ModulePaintXukunActivityPaintBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final FrameLayout canvasLayout;

  @NonNull
  public final ImageView iv1Pen;

  @NonNull
  public final ImageView iv2Color;

  @NonNull
  public final ImageView iv3Erasers;

  @NonNull
  public final ImageView iv4Layer;

  @NonNull
  public final ImageView iv4Undo;

  @NonNull
  public final ImageView iv5Redo;

  @NonNull
  public final FrameLayout ad;

  /**
   * Parameters arrive in the same order in which bind finds the views; swapping two of the same
   * type, such as the ImageViews, would still compile but would bind the wrong views.
   */
  private ModulePaintXukunActivityPaintBinding(@NonNull ConstraintLayout rootView, @NonNull TitleBar titleBar, @NonNull FrameLayout canvasLayout, @NonNull ImageView iv1Pen, @NonNull ImageView iv2Color, @NonNull ImageView iv3Erasers, @NonNull ImageView iv4Layer, @NonNull ImageView iv4Undo, @NonNull ImageView iv5Redo, @NonNull FrameLayout ad) {
    this.rootView = rootView;
    this.titleBar = titleBar;
    this.canvasLayout = canvasLayout;
    this.iv1Pen = iv1Pen;
    this.iv2Color = iv2Color;
    this.iv3Erasers = iv3Erasers;
    this.iv4Layer = iv4Layer;
    this.iv4Undo = iv4Undo;
    this.iv5Redo = iv5Redo;
    this.ad = ad;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ModulePaintXukunActivityPaintBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ModulePaintXukunActivityPaintBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.module_paint_xukun_activity_paint, parent, false);
    // A true attachToParent adds the root to parent by hand, so parent must then be non-null; with
    // false the root is returned unattached.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ModulePaintXukunActivityPaintBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run top to bottom; for example, if iv4Undo is missing, id is R.id.iv4Undo at the
    // throw, and iv5Redo and ad are never searched.
    missingId: {
      id = R.id.titleBar;
      TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.canvasLayout;
      FrameLayout canvasLayout = ViewBindings.findChildViewById(rootView, id);
      if (canvasLayout == null) {
        break missingId;
      }

      id = R.id.iv1Pen;
      ImageView iv1Pen = ViewBindings.findChildViewById(rootView, id);
      if (iv1Pen == null) {
        break missingId;
      }

      id = R.id.iv2Color;
      ImageView iv2Color = ViewBindings.findChildViewById(rootView, id);
      if (iv2Color == null) {
        break missingId;
      }

      id = R.id.iv3Erasers;
      ImageView iv3Erasers = ViewBindings.findChildViewById(rootView, id);
      if (iv3Erasers == null) {
        break missingId;
      }

      id = R.id.iv4Layer;
      ImageView iv4Layer = ViewBindings.findChildViewById(rootView, id);
      if (iv4Layer == null) {
        break missingId;
      }

      id = R.id.iv4Undo;
      ImageView iv4Undo = ViewBindings.findChildViewById(rootView, id);
      if (iv4Undo == null) {
        break missingId;
      }

      id = R.id.iv5Redo;
      ImageView iv5Redo = ViewBindings.findChildViewById(rootView, id);
      if (iv5Redo == null) {
        break missingId;
      }

      id = R.id.ad;
      FrameLayout ad = ViewBindings.findChildViewById(rootView, id);
      if (ad == null) {
        break missingId;
      }

      // Reached only when all nine views were found; the cast throws if the root is not a
      // ConstraintLayout.
      return new ModulePaintXukunActivityPaintBinding((ConstraintLayout) rootView, titleBar, canvasLayout, iv1Pen, iv2Color, iv3Erasers, iv4Layer, iv4Undo, iv5Redo, ad);
    }
    // Turns the failing id into its full resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
