/*
 * Maps a layout with a LinearLayout root and one required TextView to typed fields. inflate turns
 * the layout resource into views, attaches them if asked, and calls bind; bind finds the TextView
 * by id, throws when it is absent, and builds the binding from the root and that view.
 */
package com.lansadex.baseproject.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lansadex.baseproject.R;

public final class ComyylmtipsczptcomYylmTipsczptWdrlti8ActivityLlnsdb1Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvText;

  private ComyylmtipsczptcomYylmTipsczptWdrlti8ActivityLlnsdb1Binding(
      @NonNull LinearLayout rootView, @NonNull TextView tvText) {
    this.rootView = rootView;
    this.tvText = tvText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ComyylmtipsczptcomYylmTipsczptWdrlti8ActivityLlnsdb1Binding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates standalone: no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ComyylmtipsczptcomYylmTipsczptWdrlti8ActivityLlnsdb1Binding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.comyylmtipsczptcom_yylm_tipsczpt_wdrlti8_activity_llnsdb1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ComyylmtipsczptcomYylmTipsczptWdrlti8ActivityLlnsdb1Binding bind(@NonNull View rootView) {
    int id;
    // The labeled block separates success, which returns inside it, from failure, which falls
    // through to the throw with id still set.
    missingId: {
      id = R.id.tv_text_ykhyks;
      TextView tvText = ViewBindings.findChildViewById(rootView, id);
      if (tvText == null) {
        break missingId;
      }

      // Fails with ClassCastException if rootView is not a LinearLayout.
      return new ComyylmtipsczptcomYylmTipsczptWdrlti8ActivityLlnsdb1Binding((LinearLayout) rootView, tvText);
    }
    // The resource name of the missing id is used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
