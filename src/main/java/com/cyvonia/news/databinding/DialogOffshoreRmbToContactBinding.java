/*
 * Binds the dialog_offshore_rmb_to_contact layout: a LinearLayout root with a close ImageView and
 * three TextViews. Callers either inflate a fresh copy through the inflate overloads or hand an
 * existing view to bind; both routes end in bind, so the same required-child checks apply to every
 * instance. Fields are final and set once in the private constructor.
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

public final class DialogOffshoreRmbToContactBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivAdClose;

  @NonNull
  public final TextView tvCopyWxCode;

  @NonNull
  public final TextView tvSaveWxQrcode;

  @NonNull
  public final TextView tvWxCode;

  private DialogOffshoreRmbToContactBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivAdClose, @NonNull TextView tvCopyWxCode,
      @NonNull TextView tvSaveWxQrcode, @NonNull TextView tvWxCode) {
    this.rootView = rootView;
    this.ivAdClose = ivAdClose;
    this.tvCopyWxCode = tvCopyWxCode;
    this.tvSaveWxQrcode = tvSaveWxQrcode;
    this.tvWxCode = tvWxCode;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogOffshoreRmbToContactBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogOffshoreRmbToContactBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument is false regardless of attachToParent, so the inflater only uses parent
    // for layout params; the explicit addView then attaches it, which needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_offshore_rmb_to_contact, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogOffshoreRmbToContactBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in field order; if, for example, iv_ad_close exists but tv_copy_wx_code does
    // not, id holds tv_copy_wx_code and the remaining two lookups are skipped.
    missingId: {
      ImageView ivAdClose = ViewBindings.findChildViewById(rootView, R.id.iv_ad_close);
      if (ivAdClose == null) {
        id = R.id.iv_ad_close;
        break missingId;
      }
      TextView tvCopyWxCode = ViewBindings.findChildViewById(rootView, R.id.tv_copy_wx_code);
      if (tvCopyWxCode == null) {
        id = R.id.tv_copy_wx_code;
        break missingId;
      }
      TextView tvSaveWxQrcode = ViewBindings.findChildViewById(rootView, R.id.tv_save_wx_qrcode);
      if (tvSaveWxQrcode == null) {
        id = R.id.tv_save_wx_qrcode;
        break missingId;
      }
      TextView tvWxCode = ViewBindings.findChildViewById(rootView, R.id.tv_wx_code);
      if (tvWxCode == null) {
        id = R.id.tv_wx_code;
        break missingId;
      }
      return new DialogOffshoreRmbToContactBinding((LinearLayout) rootView, ivAdClose, tvCopyWxCode,
          tvSaveWxQrcode, tvWxCode);
    }
    // The numeric id is turned into its resource name so the message names the missing view rather
    // than an integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
