/*
 * Binds the fragment_shuzitianse layout (a LinearLayout holding a SuperTextView, a TabLayout and a
 * ViewPager2) to typed fields. Both inflate overloads end in bind. bind looks up each required
 * child by id in a fixed order and builds the binding only when all three are found. The first
 * missing id stops it with a NullPointerException that names that id's resource.
 */
package com.norsalix.colorfull.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;
import com.allen.library.SuperTextView;
import com.google.android.material.tabs.TabLayout;
import com.norsalix.colorfull.R;

public final class FragmentShuzitianseBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SuperTextView more;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final ViewPager2 viewPager;

  private FragmentShuzitianseBinding(@NonNull LinearLayout rootView, @NonNull SuperTextView more, @NonNull TabLayout tabLayout, @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.more = more;
    this.tabLayout = tabLayout;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentShuzitianseBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes have nothing to resolve against, and the view
    // comes back unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentShuzitianseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; attaching happens at most once, through addView
    // below, and attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_shuzitianse, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentShuzitianseBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this labelled block with id still holding the id that was
    // not found, so the message below names the first missing view.
    missingId: {
      id = R.id.more;
      SuperTextView more = ViewBindings.findChildViewById(rootView, id);
      if (more == null) {
        break missingId;
      }

      id = R.id.tab_layout;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.view_pager;
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast to hold; any other root type throws
      // ClassCastException here.
      return new FragmentShuzitianseBinding((LinearLayout) rootView, more, tabLayout, viewPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
