/*
 * Binds the fifteen required views of the module_pixel_colorfull_xukun_activity_fangge layout,
 * rooted at a ConstraintLayout, to typed final fields. Either inflate overload inflates the layout
 * without letting the inflater attach it, adds it to the given parent by hand when asked, and
 * passes the root to bind. bind fetches each child by id in a fixed order, keeping the current id
 * so that a failure can name it, and builds the binding only when every lookup succeeds. The
 * fields include two RecyclerViews, a ZoomLayout, six ImageViews and four LinearLayouts.
 */
package com.norsalix.colorfull.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norsalix.colorfull.R;
import com.norsalix.colorfull.zoom.ZoomLayout;

public final class ModulePixelColorfullXukunActivityFanggeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView colorList;

  @NonNull
  public final RecyclerView fgList;

  @NonNull
  public final ImageView imageBack;

  @NonNull
  public final ImageView imageFull;

  @NonNull
  public final ImageView imageOver;

  @NonNull
  public final ImageView imageRedo;

  @NonNull
  public final ImageView imageSave;

  @NonNull
  public final ImageView imageTs;

  @NonNull
  public final LinearLayout layoutColor;

  @NonNull
  public final ZoomLayout layoutPixle;

  @NonNull
  public final LinearLayout layoutTool;

  /**
   * Typed as plain View, so any view class carrying the line1 id satisfies bind; the same holds
   * for line2.
   */
  @NonNull
  public final View line1;

  @NonNull
  public final View line2;

  @NonNull
  public final LinearLayout splashview;

  @NonNull
  public final LinearLayout toolBar;

  /**
   * Private; bind is its only caller and passes only non-null views, in the same order as the
   * lookups.
   */
  private ModulePixelColorfullXukunActivityFanggeBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView colorList, @NonNull RecyclerView fgList,
      @NonNull ImageView imageBack, @NonNull ImageView imageFull, @NonNull ImageView imageOver,
      @NonNull ImageView imageRedo, @NonNull ImageView imageSave, @NonNull ImageView imageTs,
      @NonNull LinearLayout layoutColor, @NonNull ZoomLayout layoutPixle,
      @NonNull LinearLayout layoutTool, @NonNull View line1, @NonNull View line2,
      @NonNull LinearLayout splashview, @NonNull LinearLayout toolBar) {
    this.rootView = rootView;
    this.colorList = colorList;
    this.fgList = fgList;
    this.imageBack = imageBack;
    this.imageFull = imageFull;
    this.imageOver = imageOver;
    this.imageRedo = imageRedo;
    this.imageSave = imageSave;
    this.imageTs = imageTs;
    this.layoutColor = layoutColor;
    this.layoutPixle = layoutPixle;
    this.layoutTool = layoutTool;
    this.line1 = line1;
    this.line2 = line2;
    this.splashview = splashview;
    this.toolBar = toolBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ModulePixelColorfullXukunActivityFanggeBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching, so the root's layout params are not taken from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ModulePixelColorfullXukunActivityFanggeBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach, because it would then return the parent instead of
    // this layout's root and bind would search the wrong tree; a non-null parent only supplies
    // layout params.
    View root = inflater.inflate(R.layout.module_pixel_colorfull_xukun_activity_fangge, parent, false);
    // Attaching here needs a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ModulePixelColorfullXukunActivityFanggeBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // The labeled block is an early exit: a break skips the constructor and falls through to the
    // error path with id still holding the id being looked up.
    missingId: {
      id = R.id.colorList;
      RecyclerView colorList = ViewBindings.findChildViewById(rootView, id);
      if (colorList == null) {
        break missingId;
      }

      id = R.id.fgList;
      RecyclerView fgList = ViewBindings.findChildViewById(rootView, id);
      if (fgList == null) {
        break missingId;
      }

      id = R.id.image_back;
      ImageView imageBack = ViewBindings.findChildViewById(rootView, id);
      if (imageBack == null) {
        break missingId;
      }

      id = R.id.image_full;
      ImageView imageFull = ViewBindings.findChildViewById(rootView, id);
      if (imageFull == null) {
        break missingId;
      }

      id = R.id.image_over;
      ImageView imageOver = ViewBindings.findChildViewById(rootView, id);
      if (imageOver == null) {
        break missingId;
      }

      id = R.id.image_redo;
      ImageView imageRedo = ViewBindings.findChildViewById(rootView, id);
      if (imageRedo == null) {
        break missingId;
      }

      id = R.id.image_save;
      ImageView imageSave = ViewBindings.findChildViewById(rootView, id);
      if (imageSave == null) {
        break missingId;
      }

      id = R.id.image_ts;
      ImageView imageTs = ViewBindings.findChildViewById(rootView, id);
      if (imageTs == null) {
        break missingId;
      }

      id = R.id.layout_color;
      LinearLayout layoutColor = ViewBindings.findChildViewById(rootView, id);
      if (layoutColor == null) {
        break missingId;
      }

      // findChildViewById returns its result typed as the declared local, so the view under
      // layout_pixle must be a ZoomLayout or this assignment throws ClassCastException.
      id = R.id.layout_pixle;
      ZoomLayout layoutPixle = ViewBindings.findChildViewById(rootView, id);
      if (layoutPixle == null) {
        break missingId;
      }

      id = R.id.layout_tool;
      LinearLayout layoutTool = ViewBindings.findChildViewById(rootView, id);
      if (layoutTool == null) {
        break missingId;
      }

      id = R.id.line1;
      View line1 = ViewBindings.findChildViewById(rootView, id);
      if (line1 == null) {
        break missingId;
      }

      id = R.id.line2;
      View line2 = ViewBindings.findChildViewById(rootView, id);
      if (line2 == null) {
        break missingId;
      }

      id = R.id.splashview;
      LinearLayout splashview = ViewBindings.findChildViewById(rootView, id);
      if (splashview == null) {
        break missingId;
      }

      // The layout id tool_bar fills the field toolBar; being checked last, it is reported only
      // when every earlier view was found.
      id = R.id.tool_bar;
      LinearLayout toolBar = ViewBindings.findChildViewById(rootView, id);
      if (toolBar == null) {
        break missingId;
      }

      // Reached only when all fifteen views were found; the root must itself be a ConstraintLayout
      // or the cast throws.
      return new ModulePixelColorfullXukunActivityFanggeBinding((ConstraintLayout) rootView,
          colorList, fgList, imageBack, imageFull, imageOver, imageRedo, imageSave, imageTs,
          layoutColor, layoutPixle, layoutTool, line1, line2, splashview, toolBar);
    }
    // getResourceName turns the integer id into its package:type/entry name, so a missing
    // image_back is reported by a name ending in id/image_back rather than by a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
