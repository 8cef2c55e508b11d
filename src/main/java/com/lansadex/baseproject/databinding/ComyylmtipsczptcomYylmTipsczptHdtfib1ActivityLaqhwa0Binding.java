/*
 * Gives typed access to one layout's LinearLayout root and the single TextView that layout must
 * contain. Control flows from either inflate overload into bind, which finds the TextView by id; a
 * found view leads to the private constructor, while a missing one leaves the labelled block and
 * ends in a NullPointerException naming the id.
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

public final class ComyylmtipsczptcomYylmTipsczptHdtfib1ActivityLaqhwa0Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Assigned once in the constructor and never null, since construction follows only a successful
   * lookup.
   */
  @NonNull
  public final TextView tvTextBpykby;

  private ComyylmtipsczptcomYylmTipsczptHdtfib1ActivityLaqhwa0Binding(
      @NonNull LinearLayout rootView, @NonNull TextView tvTextBpykby) {
    this.rootView = rootView;
    this.tvTextBpykby = tvTextBpykby;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ComyylmtipsczptcomYylmTipsczptHdtfib1ActivityLaqhwa0Binding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ComyylmtipsczptcomYylmTipsczptHdtfib1ActivityLaqhwa0Binding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.comyylmtipsczptcom_yylm_tipsczpt_hdtfib1_activity_laqhwa0, parent, false);
    // addView runs on the parent directly, so passing attachToParent true with a null parent
    // throws here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ComyylmtipsczptcomYylmTipsczptHdtfib1ActivityLaqhwa0Binding bind(@NonNull View rootView) {
    // Leaves the block and throws below when the required view is missing.
    int id;
    missingId: {
      id = R.id.tv_text_bpykby;
      TextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      return new ComyylmtipsczptcomYylmTipsczptHdtfib1ActivityLaqhwa0Binding((LinearLayout) rootView, textView);
    }
    // Turns the numeric id into a readable resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
