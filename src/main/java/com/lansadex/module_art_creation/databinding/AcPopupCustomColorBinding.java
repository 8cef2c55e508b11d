/*
 * Gives typed access to a layout with a ConstraintLayout root and five required children: a
 * ColorWheelPickerView from a color-picker library, an ImageView, a ShapeableImageView, a
 * ShapeTextView and a TextView. Both inflate methods inflate the layout detached, optionally
 * attach it, and call bind. bind looks each child up in field order and throws a
 * NullPointerException that names the first missing ID. A returned instance therefore holds
 * non-null references to all five children plus the root.
 */
package com.lansadex.module_art_creation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.allen.library.shape.ShapeTextView;
import com.lansadex.module_art_creation.R;
import com.google.android.material.imageview.ShapeableImageView;
import com.ricky.color_picker.ui.ColorWheelPickerView;

public final class AcPopupCustomColorBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as the library's picker class, so the view with this ID must be that class or a
   * subclass, or bind throws ClassCastException.
   */
  @NonNull
  public final ColorWheelPickerView colorPickerView;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ShapeableImageView sivColor;

  /**
   * The library's ShapeTextView; assignment in bind enforces this class, just as for the other
   * typed fields.
   */
  @NonNull
  public final ShapeTextView stAdd;

  @NonNull
  public final TextView tvTitle;

  /**
   * The constructor is private and reached only from bind, after every lookup has succeeded.
   */
  private AcPopupCustomColorBinding(@NonNull ConstraintLayout rootView,
      @NonNull ColorWheelPickerView colorPickerView, @NonNull ImageView ivClose,
      @NonNull ShapeableImageView sivColor, @NonNull ShapeTextView stAdd,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.colorPickerView = colorPickerView;
    this.ivClose = ivClose;
    this.sivColor = sivColor;
    this.stAdd = stAdd;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AcPopupCustomColorBinding inflate(@NonNull LayoutInflater inflater) {
    // This form passes a null parent and never attaches; the caller places getRoot() itself, for
    // example into a popup container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AcPopupCustomColorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when supplied, affects only the layout parameters here; it is needed as non-null
    // only when attachToParent is true.
    View root = inflater.inflate(R.layout.ac_popup_custom_color, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AcPopupCustomColorBinding bind(@NonNull View rootView) {
    // Each lookup stores its ID first so a missing view can be named in the exception.
    int id;
    missingId: {
      // Lookups run in the same order as the fields, so with several views missing the exception
      // names the earliest, for example color_picker_view before tv_title.
      id = R.id.color_picker_view;
      ColorWheelPickerView colorPickerView = ViewBindings.findChildViewById(rootView, id);
      if (colorPickerView == null) {
        break missingId;
      }

      id = R.id.iv_close;
      // findChildViewById searches only under rootView, so views elsewhere in the window with the
      // same ID are not picked up.
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.siv_color;
      ShapeableImageView sivColor = ViewBindings.findChildViewById(rootView, id);
      if (sivColor == null) {
        break missingId;
      }

      id = R.id.st_add;
      ShapeTextView stAdd = ViewBindings.findChildViewById(rootView, id);
      if (stAdd == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast assumes rootView is a ConstraintLayout; a root of another type fails here with
      // ClassCastException instead of the named message.
      return new AcPopupCustomColorBinding((ConstraintLayout) rootView, colorPickerView, ivClose,
          sivColor, stAdd, tvTitle);
    }
    // Reached only by a break, with id equal to the failing ID; getResourceName formats it as
    // package:type/entry for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
