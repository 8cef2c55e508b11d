/*
 * Ties the popup_draw_menu layout to typed fields for its four menu entries. Both inflate
 * overloads build the view tree and then always call bind, which finds the four TextViews under
 * the root by ID and wraps them with the root LinearLayout. A layout that lacks any of the four
 * IDs therefore fails when the binding is created, not on first use.
 */
package com.module.paint.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.module.paint.R;

public final class PopupDrawMenuBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tv1Clear;

  @NonNull
  public final TextView tv2New;

  @NonNull
  public final TextView tv3Save;

  @NonNull
  public final TextView tv4Export;

  private PopupDrawMenuBinding(@NonNull LinearLayout rootView, @NonNull TextView tv1Clear, @NonNull TextView tv2New, @NonNull TextView tv3Save, @NonNull TextView tv4Export) {
    this.rootView = rootView;
    this.tv1Clear = tv1Clear;
    this.tv2New = tv2New;
    this.tv3Save = tv3Save;
    this.tv4Export = tv4Export;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupDrawMenuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupDrawMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation always passes attach false and adds the view by hand afterwards. The parent then
    // only lends its layout params, and attachToParent alone decides whether the view is added.
    View root = inflater.inflate(R.layout.popup_draw_menu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupDrawMenuBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block is left by break as soon as a lookup returns null. id then still holds
    // that view's ID, which getResourceName turns into the name in the exception. Lookups run in
    // field order, so the first missing view is the one reported.
    missingId: {
      id = R.id.tv1Clear;
      TextView tv1Clear = ViewBindings.findChildViewById(rootView, id);
      if (tv1Clear == null) {
        break missingId;
      }

      id = R.id.tv2New;
      TextView tv2New = ViewBindings.findChildViewById(rootView, id);
      if (tv2New == null) {
        break missingId;
      }

      id = R.id.tv3Save;
      TextView tv3Save = ViewBindings.findChildViewById(rootView, id);
      if (tv3Save == null) {
        break missingId;
      }

      id = R.id.tv4Export;
      TextView tv4Export = ViewBindings.findChildViewById(rootView, id);
      if (tv4Export == null) {
        break missingId;
      }

      // The cast relies on the layout's top element being a LinearLayout, as getRoot declares.
      return new PopupDrawMenuBinding((LinearLayout) rootView, tv1Clear, tv2New, tv3Save, tv4Export);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
