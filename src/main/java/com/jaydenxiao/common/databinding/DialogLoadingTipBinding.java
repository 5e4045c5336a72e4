/*
 * Wraps the dialog_loading_tip layout, whose LinearLayout root holds a Button, an ImageView, a
 * ProgressBar and a TextView. Callers reach these views through the public final fields. Both
 * inflate overloads end in bind, which is also the entry point for an already inflated view. bind
 * resolves btOperate, imgTipLogo, progress and tvTips in that order, and builds the holder only
 * when all four exist.
 */
package com.jaydenxiao.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jaydenxiao.common.R;

public final class DialogLoadingTipBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btOperate;

  @NonNull
  public final ImageView imgTipLogo;

  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final TextView tvTips;

  private DialogLoadingTipBinding(@NonNull LinearLayout rootView, @NonNull Button btOperate,
      @NonNull ImageView imgTipLogo, @NonNull ProgressBar progress, @NonNull TextView tvTips) {
    this.rootView = rootView;
    this.btOperate = btOperate;
    this.imgTipLogo = imgTipLogo;
    this.progress = progress;
    this.tvTips = tvTips;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogLoadingTipBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for a detached inflation with no parent; the caller places getRoot() wherever it
    // is needed.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogLoadingTipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_loading_tip, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogLoadingTipBinding bind(@NonNull View rootView) {
    // A missing required view breaks out to the error below.
    int id;
    missingId: {
      // Each step stores the ID in id before searching, which lets the code after the block name
      // whichever lookup failed.
      id = R.id.bt_operate;
      Button btOperate = ViewBindings.findChildViewById(rootView, id);
      if (btOperate == null) {
        break missingId;
      }

      id = R.id.img_tip_logo;
      ImageView imgTipLogo = ViewBindings.findChildViewById(rootView, id);
      if (imgTipLogo == null) {
        break missingId;
      }

      id = R.id.progress;
      ProgressBar progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      id = R.id.tv_tips;
      TextView tvTips = ViewBindings.findChildViewById(rootView, id);
      if (tvTips == null) {
        break missingId;
      }

      return new DialogLoadingTipBinding((LinearLayout) rootView, btOperate, imgTipLogo, progress,
          tvTips);
    }
    // Reached only through a break; on success, the return inside the block exits first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
