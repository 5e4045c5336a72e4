/*
 * Binds the toast_custom layout, a LinearLayout root holding the ImageView toastCustomIv and the
 * TextView toastCustomTv. Callers either inflate the layout through one of the inflate overloads
 * or pass an existing view to bind. Both routes check the two children by ID, image first, and
 * yield a holder only when both are present.
 */
package com.jaydenxiao.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jaydenxiao.common.R;

public final class ToastCustomBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView toastCustomIv;

  @NonNull
  public final TextView toastCustomTv;

  private ToastCustomBinding(@NonNull LinearLayout rootView, @NonNull ImageView toastCustomIv,
      @NonNull TextView toastCustomTv) {
    this.rootView = rootView;
    this.toastCustomIv = toastCustomIv;
    this.toastCustomTv = toastCustomTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ToastCustomBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflating with no parent and no attach; the resulting root is left for the
    // caller to place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ToastCustomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.toast_custom, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ToastCustomBinding bind(@NonNull View rootView) {
    // A missing required view breaks out to the error below.
    int id;
    missingId: {
      id = R.id.toast_custom_iv;
      ImageView toastCustomIv = ViewBindings.findChildViewById(rootView, id);
      if (toastCustomIv == null) {
        break missingId;
      }

      // Reached only when toastCustomIv was found, so an error naming toast_custom_tv means the
      // image view is present.
      id = R.id.toast_custom_tv;
      TextView toastCustomTv = ViewBindings.findChildViewById(rootView, id);
      if (toastCustomTv == null) {
        break missingId;
      }

      return new ToastCustomBinding((LinearLayout) rootView, toastCustomIv, toastCustomTv);
    }
    // The message joins a fixed prefix with the full resource name from getResourceName. For
    // example, when the text view is absent, it ends in toast_custom_tv.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
