/*
 * Binds the item_draw_drawings_header layout, a LinearLayout root with one ImageView under add.
 * inflate builds the view and hands it to bind, which requires that one child.
 */
package com.module.paint.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.module.paint.R;

public final class ItemDrawDrawingsHeaderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Never null once bind returns, since bind throws instead.
   */
  @NonNull
  public final ImageView add;

  private ItemDrawDrawingsHeaderBinding(@NonNull LinearLayout rootView, @NonNull ImageView add) {
    this.rootView = rootView;
    this.add = add;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDrawDrawingsHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDrawDrawingsHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated without attaching; the manual addView below runs only when
    // attachToParent is true and needs a parent.
    View root = inflater.inflate(R.layout.item_draw_drawings_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDrawDrawingsHeaderBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.add;
      // A null here breaks out, and the exception reports add by its resource name.
      ImageView add = ViewBindings.findChildViewById(rootView, id);
      if (add == null) {
        break missingId;
      }

      // The root must be a LinearLayout or the cast throws.
      return new ItemDrawDrawingsHeaderBinding((LinearLayout) rootView, add);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
