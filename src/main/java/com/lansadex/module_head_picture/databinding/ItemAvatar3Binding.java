/*
 * Binds the item_avatar3 layout, a LinearLayout root with a ShapeableImageView and a TextView
 * exposed as final fields. inflate creates the tree, and bind checks both ids. If either is
 * missing, bind throws a NullPointerException naming the first one it could not find.
 */
package com.lansadex.module_head_picture.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lansadex.module_head_picture.R;
import com.google.android.material.imageview.ShapeableImageView;

public final class ItemAvatar3Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ShapeableImageView itemImg;

  @NonNull
  public final TextView tvDownLoad;

  private ItemAvatar3Binding(@NonNull LinearLayout rootView, @NonNull ShapeableImageView itemImg,
      @NonNull TextView tvDownLoad) {
    this.rootView = rootView;
    this.itemImg = itemImg;
    this.tvDownLoad = tvDownLoad;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAvatar3Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAvatar3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent gives the root layout params sized for that parent, even when
    // attachToParent is false and the view stays unattached.
    View root = inflater.inflate(R.layout.item_avatar3, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAvatar3Binding bind(@NonNull View rootView) {
    // Leaving the block means the view with the current id was not found.
    int id;
    missingId: {
      id = R.id.item_img;
      ShapeableImageView itemImg = ViewBindings.findChildViewById(rootView, id);
      if (itemImg == null) {
        break missingId;
      }

      // If item_img is found but tv_down_load is not, id now equals R.id.tv_down_load, and that
      // name is what the exception reports.
      id = R.id.tv_down_load;
      TextView tvDownLoad = ViewBindings.findChildViewById(rootView, id);
      if (tvDownLoad == null) {
        break missingId;
      }

      // Reached only when both lookups returned non-null, which is what satisfies the
      // constructor's @NonNull parameters.
      return new ItemAvatar3Binding((LinearLayout) rootView, itemImg, tvDownLoad);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
