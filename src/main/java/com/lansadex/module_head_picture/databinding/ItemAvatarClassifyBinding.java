/*
 * Binds the item_avatar_classify layout, a ConstraintLayout root with a ShapeableImageView and a
 * TextView, to two public final fields. An instance can only be built through inflate or bind.
 * bind looks up item_img and then tv_classify, and throws a NullPointerException naming the first
 * one absent.
 */
package com.lansadex.module_head_picture.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lansadex.module_head_picture.R;
import com.google.android.material.imageview.ShapeableImageView;

public final class ItemAvatarClassifyBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ShapeableImageView itemImg;

  @NonNull
  public final TextView tvClassify;

  /**
   * Stores the root separately from the two children so getRoot can return it with its concrete
   * ConstraintLayout type.
   */
  private ItemAvatarClassifyBinding(@NonNull ConstraintLayout rootView,
      @NonNull ShapeableImageView itemImg, @NonNull TextView tvClassify) {
    this.rootView = rootView;
    this.itemImg = itemImg;
    this.tvClassify = tvClassify;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAvatarClassifyBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the root without a parent. Callers that need layout params from a container should
    // use the three-argument overload.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAvatarClassifyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_avatar_classify, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAvatarClassifyBinding bind(@NonNull View rootView) {
    // Leaving the block means the view with the current id was not found.
    int id;
    // The labeled block lets each failed lookup jump straight to the shared error path with id
    // unchanged, instead of nesting null checks.
    missingId: {
      id = R.id.item_img;
      ShapeableImageView itemImg = ViewBindings.findChildViewById(rootView, id);
      if (itemImg == null) {
        break missingId;
      }

      id = R.id.tv_classify;
      TextView tvClassify = ViewBindings.findChildViewById(rootView, id);
      if (tvClassify == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout fails this cast with ClassCastException.
      return new ItemAvatarClassifyBinding((ConstraintLayout) rootView, itemImg, tvClassify);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
