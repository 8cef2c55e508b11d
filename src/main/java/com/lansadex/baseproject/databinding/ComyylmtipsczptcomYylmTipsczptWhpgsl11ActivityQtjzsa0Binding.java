/*
 * Maps a layout's LinearLayout root and its one required TextView onto typed fields. inflate
 * creates the view tree and hands it to bind, which finds the TextView under the root by id,
 * builds the binding on success and throws otherwise.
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

public final class ComyylmtipsczptcomYylmTipsczptWhpgsl11ActivityQtjzsa0Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvText;

  private ComyylmtipsczptcomYylmTipsczptWhpgsl11ActivityQtjzsa0Binding(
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
  public static ComyylmtipsczptcomYylmTipsczptWhpgsl11ActivityQtjzsa0Binding inflate(
      @NonNull LayoutInflater inflater) {
    // Standalone inflation: no parent, nothing attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ComyylmtipsczptcomYylmTipsczptWhpgsl11ActivityQtjzsa0Binding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes the inflater return the inflated root itself; the optional addView
    // below does the attaching.
    View root = inflater.inflate(R.layout.comyylmtipsczptcom_yylm_tipsczpt_whpgsl11_activity_qtjzsa0, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ComyylmtipsczptcomYylmTipsczptWhpgsl11ActivityQtjzsa0Binding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.tv_text_eudebq;
      TextView tvText = ViewBindings.findChildViewById(rootView, id);
      if (tvText == null) {
        break missingId;
      }

      // The private constructor is reached only here, so every binding holds a found TextView; a
      // root that is not a LinearLayout throws ClassCastException at the cast.
      return new ComyylmtipsczptcomYylmTipsczptWhpgsl11ActivityQtjzsa0Binding((LinearLayout) rootView, tvText);
    }
    // Resolves the id to its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
