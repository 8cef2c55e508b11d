/*
 * Binds item_shuzitianse_color (a FrameLayout holding a colour view, an index TextView and a
 * selection view) to typed fields. bind looks them up in the order item_color, item_index,
 * item_select and stops at the first one missing. So only that id is reported, even when several
 * are absent. The inflate overloads differ only in whether a parent supplies layout params and
 * whether the new root is added to it.
 */
package com.norsalix.colorfull.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.norsalix.colorfull.R;

public final class ItemShuzitianseColorBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final View itemColor;

  @NonNull
  public final TextView itemIndex;

  @NonNull
  public final View itemSelect;

  private ItemShuzitianseColorBinding(@NonNull FrameLayout rootView, @NonNull View itemColor, @NonNull TextView itemIndex, @NonNull View itemSelect) {
    this.rootView = rootView;
    this.itemColor = itemColor;
    this.itemIndex = itemIndex;
    this.itemSelect = itemSelect;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemShuzitianseColorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemShuzitianseColorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false to the inflater and calling addView afterwards adds the root at most once; a
    // true flag with a null parent cannot be attached.
    View root = inflater.inflate(R.layout.item_shuzitianse_color, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemShuzitianseColorBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.item_color;
      View itemColor = ViewBindings.findChildViewById(rootView, id);
      if (itemColor == null) {
        break missingId;
      }

      id = R.id.item_index;
      TextView itemIndex = ViewBindings.findChildViewById(rootView, id);
      if (itemIndex == null) {
        break missingId;
      }

      id = R.id.item_select;
      View itemSelect = ViewBindings.findChildViewById(rootView, id);
      if (itemSelect == null) {
        break missingId;
      }

      // Reached only when all three lookups succeeded; the root must be a FrameLayout for the cast
      // to hold.
      return new ItemShuzitianseColorBinding((FrameLayout) rootView, itemColor, itemIndex, itemSelect);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
