/*
 * Gives typed access to the activity_pixle_image layout. inflate builds the tree and always goes
 * through bind, which finds the title bar and the image by ID under the root LinearLayout. If
 * either view is absent, bind throws at once and names the missing ID.
 */
package com.norsalix.colorfull.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.lansadex.lib_base.widget.TitleBar;
import com.norsalix.colorfull.R;

public final class ActivityPixleImageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final ImageView image;

  private ActivityPixleImageBinding(@NonNull LinearLayout rootView, @NonNull TitleBar titleBar, @NonNull ImageView image) {
    this.rootView = rootView;
    this.titleBar = titleBar;
    this.image = image;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPixleImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPixleImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false during inflation and the view is added by hand afterwards. The parent then
    // only lends its layout params, unless attachToParent is true.
    View root = inflater.inflate(R.layout.activity_pixle_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPixleImageBinding bind(@NonNull View rootView) {
    int id;
    // Leaving the block by break keeps id at the value of the lookup that failed, and
    // getResourceName turns it into the name shown in the exception.
    missingId: {
      id = R.id.title_bar;
      TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.image;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      return new ActivityPixleImageBinding((LinearLayout) rootView, titleBar, image);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
