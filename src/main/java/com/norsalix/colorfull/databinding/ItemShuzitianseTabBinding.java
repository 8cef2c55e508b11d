/*
 * Wraps item_shuzitianse_tab, whose whole layout is one TextView, so no child lookup is done. bind
 * casts the given view and exposes it both as the root and as tabLabel. inflate adds the view to
 * parent only when asked, after inflating it against that parent for layout params.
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

/** The layout's root is the tab_label TextView itself, so tabLabel is the root view. */
public final class ItemShuzitianseTabBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView tabLabel;

  private ItemShuzitianseTabBinding(@NonNull TextView rootView, @NonNull TextView tabLabel) {
    this.rootView = rootView;
    this.tabLabel = tabLabel;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemShuzitianseTabBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemShuzitianseTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_shuzitianse_tab, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemShuzitianseTabBinding bind(@NonNull View rootView) {
    // This explicit null check is needed because @NonNull enforces nothing at run time; a root
    // that is not a TextView fails at the cast instead.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }
    TextView tabLabel = (TextView) rootView;
    // The same object fills both fields, so a change made through tabLabel is a change to the
    // root.
    return new ItemShuzitianseTabBinding(tabLabel, tabLabel);
  }
}
