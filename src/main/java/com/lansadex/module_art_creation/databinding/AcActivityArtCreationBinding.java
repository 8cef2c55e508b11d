/*
 * Gives typed access to a layout with a ConstraintLayout root and twenty required child views: a
 * FrameLayout, three nested ConstraintLayouts, seven ImageViews, two RecyclerViews, a SeekBar, a
 * ShapeTextView, four TextViews and a plain View. Both inflate methods inflate the layout
 * detached, attach it only when asked, and end in bind. bind looks each child up in a fixed order
 * and stops at the first one that is missing, throwing a NullPointerException that names that ID.
 * An instance therefore exists only when all twenty fields are non-null, and the private
 * constructor is reachable only from bind.
 */
package com.lansadex.module_art_creation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.allen.library.shape.ShapeTextView;
import com.lansadex.module_art_creation.R;

public final class AcActivityArtCreationBinding implements ViewBinding {
  /**
   * This is the same object bind received, cast to ConstraintLayout, and getRoot returns it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout canvasLayout;

  @NonNull
  public final ConstraintLayout colorLayout;

  @NonNull
  public final ImageView iv1Paint;

  @NonNull
  public final ImageView iv2Color;

  @NonNull
  public final ImageView iv3Erasers;

  @NonNull
  public final ImageView iv4Clear;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivRedo;

  @NonNull
  public final ImageView ivUndo;

  @NonNull
  public final RecyclerView rvColor;

  @NonNull
  public final RecyclerView rvLayer;

  @NonNull
  public final ConstraintLayout sizeLayout;

  @NonNull
  public final SeekBar sizeSeekBar;

  @NonNull
  public final ConstraintLayout toolsLayout;

  /**
   * The field is typed as the library's ShapeTextView, so the view with this ID must be that class
   * or a subclass, or bind fails with ClassCastException.
   */
  @NonNull
  public final ShapeTextView tvAddLayer;

  @NonNull
  public final TextView tvLayer;

  @NonNull
  public final TextView tvSave;

  @NonNull
  public final TextView tvSize;

  @NonNull
  public final TextView tvSizeTitle;

  /**
   * Typed as plain View, so any widget class under this ID satisfies the lookup.
   */
  @NonNull
  public final View v1;

  /**
   * The constructor stores references only; it does no lookups or checks of its own, relying on
   * bind to pass only non-null views.
   */
  private AcActivityArtCreationBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout canvasLayout, @NonNull ConstraintLayout colorLayout,
      @NonNull ImageView iv1Paint, @NonNull ImageView iv2Color, @NonNull ImageView iv3Erasers,
      @NonNull ImageView iv4Clear, @NonNull ImageView ivBack, @NonNull ImageView ivRedo,
      @NonNull ImageView ivUndo, @NonNull RecyclerView rvColor, @NonNull RecyclerView rvLayer,
      @NonNull ConstraintLayout sizeLayout, @NonNull SeekBar sizeSeekBar,
      @NonNull ConstraintLayout toolsLayout, @NonNull ShapeTextView tvAddLayer,
      @NonNull TextView tvLayer, @NonNull TextView tvSave, @NonNull TextView tvSize,
      @NonNull TextView tvSizeTitle, @NonNull View v1) {
    this.rootView = rootView;
    this.canvasLayout = canvasLayout;
    this.colorLayout = colorLayout;
    this.iv1Paint = iv1Paint;
    this.iv2Color = iv2Color;
    this.iv3Erasers = iv3Erasers;
    this.iv4Clear = iv4Clear;
    this.ivBack = ivBack;
    this.ivRedo = ivRedo;
    this.ivUndo = ivUndo;
    this.rvColor = rvColor;
    this.rvLayer = rvLayer;
    this.sizeLayout = sizeLayout;
    this.sizeSeekBar = sizeSeekBar;
    this.toolsLayout = toolsLayout;
    this.tvAddLayer = tvAddLayer;
    this.tvLayer = tvLayer;
    this.tvSave = tvSave;
    this.tvSize = tvSize;
    this.tvSizeTitle = tvSizeTitle;
    this.v1 = v1;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AcActivityArtCreationBinding inflate(@NonNull LayoutInflater inflater) {
    // Because this form never attaches, the caller is responsible for placing getRoot() in a
    // window or container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AcActivityArtCreationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, supplies only layout parameters here; attachment is done explicitly
    // below, which needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.ac_activity_art_creation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The order of the lookups decides which ID is reported when several are missing; for example,
   * if both color_layout and tv_save are absent, the message names color_layout, because it is
   * checked first.
   */
  @NonNull
  public static AcActivityArtCreationBinding bind(@NonNull View rootView) {
    // Each lookup stores its ID first so a missing view can be named in the exception.
    int id;
    // Each break leaves this labeled block, skipping the return and falling through to the throw
    // with id set to the failing ID.
    missingId: {
      id = R.id.canvas_layout;
      // Lookups are limited to descendants of rootView, so bind works on any tree rooted at this
      // layout, not only on a whole window.
      FrameLayout canvasLayout = ViewBindings.findChildViewById(rootView, id);
      if (canvasLayout == null) {
        break missingId;
      }

      id = R.id.color_layout;
      ConstraintLayout colorLayout = ViewBindings.findChildViewById(rootView, id);
      if (colorLayout == null) {
        break missingId;
      }

      id = R.id.iv1_paint;
      ImageView iv1Paint = ViewBindings.findChildViewById(rootView, id);
      if (iv1Paint == null) {
        break missingId;
      }

      id = R.id.iv2_color;
      ImageView iv2Color = ViewBindings.findChildViewById(rootView, id);
      if (iv2Color == null) {
        break missingId;
      }

      id = R.id.iv3_erasers;
      ImageView iv3Erasers = ViewBindings.findChildViewById(rootView, id);
      if (iv3Erasers == null) {
        break missingId;
      }

      id = R.id.iv4_clear;
      ImageView iv4Clear = ViewBindings.findChildViewById(rootView, id);
      if (iv4Clear == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_redo;
      ImageView ivRedo = ViewBindings.findChildViewById(rootView, id);
      if (ivRedo == null) {
        break missingId;
      }

      id = R.id.iv_undo;
      ImageView ivUndo = ViewBindings.findChildViewById(rootView, id);
      if (ivUndo == null) {
        break missingId;
      }

      id = R.id.rv_color;
      RecyclerView rvColor = ViewBindings.findChildViewById(rootView, id);
      if (rvColor == null) {
        break missingId;
      }

      id = R.id.rv_layer;
      RecyclerView rvLayer = ViewBindings.findChildViewById(rootView, id);
      if (rvLayer == null) {
        break missingId;
      }

      id = R.id.size_layout;
      ConstraintLayout sizeLayout = ViewBindings.findChildViewById(rootView, id);
      if (sizeLayout == null) {
        break missingId;
      }

      id = R.id.size_seek_bar;
      // The result is assigned to SeekBar, so a view of a different class under this ID throws
      // ClassCastException at this point rather than returning null.
      SeekBar sizeSeekBar = ViewBindings.findChildViewById(rootView, id);
      if (sizeSeekBar == null) {
        break missingId;
      }

      id = R.id.tools_layout;
      ConstraintLayout toolsLayout = ViewBindings.findChildViewById(rootView, id);
      if (toolsLayout == null) {
        break missingId;
      }

      id = R.id.tv_add_layer;
      ShapeTextView tvAddLayer = ViewBindings.findChildViewById(rootView, id);
      if (tvAddLayer == null) {
        break missingId;
      }

      id = R.id.tv_layer;
      TextView tvLayer = ViewBindings.findChildViewById(rootView, id);
      if (tvLayer == null) {
        break missingId;
      }

      id = R.id.tv_save;
      TextView tvSave = ViewBindings.findChildViewById(rootView, id);
      if (tvSave == null) {
        break missingId;
      }

      id = R.id.tv_size;
      TextView tvSize = ViewBindings.findChildViewById(rootView, id);
      if (tvSize == null) {
        break missingId;
      }

      id = R.id.tv_size_title;
      TextView tvSizeTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSizeTitle == null) {
        break missingId;
      }

      id = R.id.v1;
      // As the last lookup, v1 is reported only when every earlier child was found.
      View v1 = ViewBindings.findChildViewById(rootView, id);
      if (v1 == null) {
        break missingId;
      }

      // The cast requires the view passed to bind to be a ConstraintLayout; the root of this
      // layout meets that requirement.
      return new AcActivityArtCreationBinding((ConstraintLayout) rootView, canvasLayout,
          colorLayout, iv1Paint, iv2Color, iv3Erasers, iv4Clear, ivBack, ivRedo, ivUndo, rvColor,
          rvLayer, sizeLayout, sizeSeekBar, toolsLayout, tvAddLayer, tvLayer, tvSave, tvSize,
          tvSizeTitle, v1);
    }
    // id still holds the failing lookup's ID; getResourceName turns it into its package:type/entry
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
