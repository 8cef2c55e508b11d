/*
 * Gives typed access to the fragment_shouye layout: a TabLayout, a ViewPager2 and two ImageViews,
 * under a LinearLayout root. inflate, with or without a parent, always finishes in bind. Every way
 * of creating the binding therefore checks that all four views exist.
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
import androidx.viewpager2.widget.ViewPager2;
import com.google.android.material.tabs.TabLayout;
import com.norsalix.colorfull.R;

public final class FragmentShouyeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TabLayout tablayout;

  @NonNull
  public final ViewPager2 viewPager;

  @NonNull
  public final ImageView imageCamera;

  @NonNull
  public final ImageView imagePicture;

  private FragmentShouyeBinding(@NonNull LinearLayout rootView, @NonNull TabLayout tablayout, @NonNull ViewPager2 viewPager, @NonNull ImageView imageCamera, @NonNull ImageView imagePicture) {
    this.rootView = rootView;
    this.tablayout = tablayout;
    this.viewPager = viewPager;
    this.imageCamera = imageCamera;
    this.imagePicture = imagePicture;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentShouyeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentShouyeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false during inflation and the view is added by hand afterwards. The parent then
    // only lends its layout params, unless attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_shouye, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentShouyeBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order tablayout, view_pager, image_camera, image_picture. The first null
    // breaks out with id still set to that view, and getResourceName turns it into the full
    // resource name in the message.
    missingId: {
      id = R.id.tablayout;
      TabLayout tablayout = ViewBindings.findChildViewById(rootView, id);
      if (tablayout == null) {
        break missingId;
      }

      id = R.id.view_pager;
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      id = R.id.image_camera;
      ImageView imageCamera = ViewBindings.findChildViewById(rootView, id);
      if (imageCamera == null) {
        break missingId;
      }

      id = R.id.image_picture;
      ImageView imagePicture = ViewBindings.findChildViewById(rootView, id);
      if (imagePicture == null) {
        break missingId;
      }

      // The cast relies on the layout's top element being a LinearLayout, as getRoot declares.
      return new FragmentShouyeBinding((LinearLayout) rootView, tablayout, viewPager, imageCamera, imagePicture);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
