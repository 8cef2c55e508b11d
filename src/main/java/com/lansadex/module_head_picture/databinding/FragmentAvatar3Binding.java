/*
 * Binds the fragment_avatar3 layout, whose root is a LinearLayout, to typed final fields. The
 * fields include three RecyclerView lists, two text views, an image view and a ShapeLinearLayout.
 * The inflate overloads create the tree and pass it to bind. bind searches eight ids in turn and
 * builds the object only when all are present. The first absent id ends the search with a
 * NullPointerException naming it, so no field is ever left null.
 */
package com.lansadex.module_head_picture.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.allen.library.shape.ShapeLinearLayout;
import com.lansadex.module_head_picture.R;

public final class FragmentAvatar3Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout ad;

  @NonNull
  public final TextView iv1;

  @NonNull
  public final ImageView ivTitle;

  @NonNull
  public final ShapeLinearLayout ll1;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final RecyclerView rvClassify;

  @NonNull
  public final RecyclerView rvTop;

  @NonNull
  public final TextView tvRefresh;

  private FragmentAvatar3Binding(@NonNull LinearLayout rootView, @NonNull FrameLayout ad,
      @NonNull TextView iv1, @NonNull ImageView ivTitle, @NonNull ShapeLinearLayout ll1,
      @NonNull RecyclerView rv, @NonNull RecyclerView rvClassify, @NonNull RecyclerView rvTop,
      @NonNull TextView tvRefresh) {
    this.rootView = rootView;
    this.ad = ad;
    this.iv1 = iv1;
    this.ivTitle = ivTitle;
    this.ll1 = ll1;
    this.rv = rv;
    this.rvClassify = rvClassify;
    this.rvTop = rvTop;
    this.tvRefresh = tvRefresh;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the same view that was passed to bind, cast to LinearLayout. Every other field was
    // found by searching the hierarchy under it.
    return rootView;
  }

  @NonNull
  public static FragmentAvatar3Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAvatar3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the container here gives the root layout params suited to that container, while
    // attachToParent alone decides whether addView actually runs.
    View root = inflater.inflate(R.layout.fragment_avatar3, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAvatar3Binding bind(@NonNull View rootView) {
    // Leaving the block means the view with the current id was not found.
    int id;
    missingId: {
      id = R.id.ad;
      FrameLayout ad = ViewBindings.findChildViewById(rootView, id);
      if (ad == null) {
        break missingId;
      }

      id = R.id.iv1;
      TextView iv1 = ViewBindings.findChildViewById(rootView, id);
      if (iv1 == null) {
        break missingId;
      }

      id = R.id.iv_title;
      ImageView ivTitle = ViewBindings.findChildViewById(rootView, id);
      if (ivTitle == null) {
        break missingId;
      }

      id = R.id.ll1;
      ShapeLinearLayout ll1 = ViewBindings.findChildViewById(rootView, id);
      if (ll1 == null) {
        break missingId;
      }

      id = R.id.rv;
      RecyclerView rv = ViewBindings.findChildViewById(rootView, id);
      if (rv == null) {
        break missingId;
      }

      id = R.id.rv_classify;
      RecyclerView rvClassify = ViewBindings.findChildViewById(rootView, id);
      if (rvClassify == null) {
        break missingId;
      }

      // For example, if rv_top is absent, the search stops here with id equal to R.id.rv_top, and
      // the message ends in the package name followed by :id/rv_top.
      id = R.id.rv_top;
      RecyclerView rvTop = ViewBindings.findChildViewById(rootView, id);
      if (rvTop == null) {
        break missingId;
      }

      id = R.id.tv_refresh;
      TextView tvRefresh = ViewBindings.findChildViewById(rootView, id);
      if (tvRefresh == null) {
        break missingId;
      }

      // The LinearLayout cast matches getRoot's return type. A layout whose root element differs
      // passes all eight lookups and then fails here with ClassCastException.
      return new FragmentAvatar3Binding((LinearLayout) rootView, ad, iv1, ivTitle, ll1, rv,
          rvClassify, rvTop, tvRefresh);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
