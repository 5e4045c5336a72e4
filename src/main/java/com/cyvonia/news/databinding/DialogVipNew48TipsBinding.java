/*
 * Provides typed access to the dialog_vip_new_48_tips layout: a ConstraintLayout root, two
 * ImageViews, a LinearLayout and two TextViews. The inflate overloads create the tree and finish
 * in bind. bind locates the five children by id in order and returns the holder only when every
 * one is present. Callers keep the returned object and use its public fields, which stay valid as
 * long as the view tree does.
 */
package com.cyvonia.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyvonia.news.R;

public final class DialogVipNew48TipsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivAd;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final LinearLayout llButton;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvUpload;

  /**
   * Private. bind is the only caller, and it passes views it has already checked.
   */
  private DialogVipNew48TipsBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivAd,
      @NonNull ImageView ivClose, @NonNull LinearLayout llButton, @NonNull TextView tvCancel,
      @NonNull TextView tvUpload) {
    this.rootView = rootView;
    this.ivAd = ivAd;
    this.ivClose = ivClose;
    this.llButton = llButton;
    this.tvCancel = tvCancel;
    this.tvUpload = tvUpload;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogVipNew48TipsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogVipNew48TipsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches by itself. The root is added with addView only if attachToParent is
    // true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_vip_new_48_tips, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogVipNew48TipsBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // The search order is ad, close, button container, cancel, then upload. For example, if
    // ll_button is absent, the two ImageViews were found, id is left at ll_button, and tv_cancel
    // and tv_upload are not looked up.
    missingId: {
      id = R.id.iv_ad;
      ImageView ivAd = ViewBindings.findChildViewById(rootView, id);
      if (ivAd == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.ll_button;
      LinearLayout llButton = ViewBindings.findChildViewById(rootView, id);
      if (llButton == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_upload;
      TextView tvUpload = ViewBindings.findChildViewById(rootView, id);
      if (tvUpload == null) {
        break missingId;
      }

      // The cast requires a ConstraintLayout root. Any other root type throws ClassCastException
      // here.
      return new DialogVipNew48TipsBinding((ConstraintLayout) rootView, ivAd, ivClose, llButton,
          tvCancel, tvUpload);
    }
    // The message names only the first absent view, because the block is left at the first null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
