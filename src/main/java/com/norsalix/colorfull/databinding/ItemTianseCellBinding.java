/*
 * Wraps item_tianse_cell, a layout made of a single TextView with no children to look up, so the
 * binding holds only its root. TianSeColorAdapter draws each grid cell through it, setting the
 * root's background and text directly.
 */
package com.norsalix.colorfull.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import com.norsalix.colorfull.R;

public final class ItemTianseCellBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  private ItemTianseCellBinding(@NonNull TextView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTianseCellBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTianseCellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_tianse_cell, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTianseCellBinding bind(@NonNull View rootView) {
    // This explicit null check is needed since @NonNull is not enforced at run time; a root that
    // is not a TextView fails at the cast instead.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }
    return new ItemTianseCellBinding((TextView) rootView);
  }
}
