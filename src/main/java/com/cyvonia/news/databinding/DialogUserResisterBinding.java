/*
 * Holds typed references into the dialog_user_resister layout: a LinearLayout root, two ImageViews
 * and four TextViews. inflate creates the views and always finishes in bind. bind searches for
 * each id below the root and stops at the first one it cannot find. After a successful bind, the
 * caller uses the public fields directly, for example setting the QR image or handling taps on
 * tvCopy.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyvonia.news.R;

public final class DialogUserResisterBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivDialogMineWxTipCancel;

  @NonNull
  public final ImageView ivDialogMineWxTipQrcode;

  @NonNull
  public final TextView tvCopy;

  @NonNull
  public final TextView tvDialogMineRegTipDesc;

  @NonNull
  public final TextView tvDialogMineRegTipTitle;

  @NonNull
  public final TextView tvDialogMineRegTipWx;

  /**
   * Private. The six children passed in here have already been null-checked by bind, in the same
   * order as the parameters.
   */
  private DialogUserResisterBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivDialogMineWxTipCancel, @NonNull ImageView ivDialogMineWxTipQrcode,
      @NonNull TextView tvCopy, @NonNull TextView tvDialogMineRegTipDesc,
      @NonNull TextView tvDialogMineRegTipTitle, @NonNull TextView tvDialogMineRegTipWx) {
    this.rootView = rootView;
    this.ivDialogMineWxTipCancel = ivDialogMineWxTipCancel;
    this.ivDialogMineWxTipQrcode = ivDialogMineWxTipQrcode;
    this.tvCopy = tvCopy;
    this.tvDialogMineRegTipDesc = tvDialogMineRegTipDesc;
    this.tvDialogMineRegTipTitle = tvDialogMineRegTipTitle;
    this.tvDialogMineRegTipWx = tvDialogMineRegTipWx;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogUserResisterBinding inflate(@NonNull LayoutInflater inflater) {
    // This overload has no parent and no attaching. It suits content that is handed straight to a
    // dialog window.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogUserResisterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument is always false. With attachToParent true, the root is added via addView
    // after inflation, which needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_user_resister, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogUserResisterBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // The search order is cancel, QR code, copy, desc, title, then wx. For instance, if tv_copy is
    // absent, the two ImageViews were found, the break leaves id equal to tv_copy, and the three
    // remaining TextViews are not looked up.
    missingId: {
      id = R.id.iv_dialog_mine_wx_tip_cancel;
      ImageView ivDialogMineWxTipCancel = ViewBindings.findChildViewById(rootView, id);
      if (ivDialogMineWxTipCancel == null) {
        break missingId;
      }

      id = R.id.iv_dialog_mine_wx_tip_qrcode;
      ImageView ivDialogMineWxTipQrcode = ViewBindings.findChildViewById(rootView, id);
      if (ivDialogMineWxTipQrcode == null) {
        break missingId;
      }

      id = R.id.tv_copy;
      TextView tvCopy = ViewBindings.findChildViewById(rootView, id);
      if (tvCopy == null) {
        break missingId;
      }

      id = R.id.tv_dialog_mine_reg_tip_desc;
      TextView tvDialogMineRegTipDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDialogMineRegTipDesc == null) {
        break missingId;
      }

      id = R.id.tv_dialog_mine_reg_tip_title;
      TextView tvDialogMineRegTipTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvDialogMineRegTipTitle == null) {
        break missingId;
      }

      id = R.id.tv_dialog_mine_reg_tip_wx;
      TextView tvDialogMineRegTipWx = ViewBindings.findChildViewById(rootView, id);
      if (tvDialogMineRegTipWx == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast to succeed. A different root type fails here
      // with ClassCastException.
      return new DialogUserResisterBinding((LinearLayout) rootView, ivDialogMineWxTipCancel,
          ivDialogMineWxTipQrcode, tvCopy, tvDialogMineRegTipDesc, tvDialogMineRegTipTitle,
          tvDialogMineRegTipWx);
    }
    // The exception is reached only via a break, so it reports the single first missing id,
    // resolved to its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
