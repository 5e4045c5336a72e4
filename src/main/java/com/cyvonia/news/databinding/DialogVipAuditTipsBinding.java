/*
 * Exposes the dialog_vip_audit_tips layout as a ConstraintLayout root plus two Buttons, an
 * ImageView and three TextViews. Either inflate overload produces the tree and passes it to bind.
 * bind resolves every child by id in sequence and builds the holder only if none is absent.
 * Callers then reach btnCancel, btnUpload and the text views through the returned object.
 */
package com.cyvonia.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyvonia.news.R;

public final class DialogVipAuditTipsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnCancel;

  @NonNull
  public final Button btnUpload;

  @NonNull
  public final ImageView ivAd;

  @NonNull
  public final TextView tvContent1;

  @NonNull
  public final TextView tvContent2;

  @NonNull
  public final TextView tvTitle;

  /**
   * Reachable only from bind, which guarantees that all six views are non-null before
   * construction.
   */
  private DialogVipAuditTipsBinding(@NonNull ConstraintLayout rootView, @NonNull Button btnCancel,
      @NonNull Button btnUpload, @NonNull ImageView ivAd, @NonNull TextView tvContent1,
      @NonNull TextView tvContent2, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnUpload = btnUpload;
    this.ivAd = ivAd;
    this.tvContent1 = tvContent1;
    this.tvContent2 = tvContent2;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogVipAuditTipsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogVipAuditTipsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only supplies layout params during inflation. Attaching is a
    // separate addView step, and it requires a non-null parent.
    View root = inflater.inflate(R.layout.dialog_vip_audit_tips, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogVipAuditTipsBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // The order is cancel, upload, ad image, content 1, content 2, then title. Example: if
    // btn_upload is absent, btn_cancel was found, id is left at btn_upload, and the remaining four
    // lookups are skipped.
    missingId: {
      id = R.id.btn_cancel;
      Button btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btn_upload;
      Button btnUpload = ViewBindings.findChildViewById(rootView, id);
      if (btnUpload == null) {
        break missingId;
      }

      id = R.id.iv_ad;
      ImageView ivAd = ViewBindings.findChildViewById(rootView, id);
      if (ivAd == null) {
        break missingId;
      }

      id = R.id.tv_content_1;
      TextView tvContent1 = ViewBindings.findChildViewById(rootView, id);
      if (tvContent1 == null) {
        break missingId;
      }

      id = R.id.tv_content_2;
      TextView tvContent2 = ViewBindings.findChildViewById(rootView, id);
      if (tvContent2 == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast requires a ConstraintLayout root. Another root type throws ClassCastException
      // after all lookups have passed.
      return new DialogVipAuditTipsBinding((ConstraintLayout) rootView, btnCancel, btnUpload, ivAd,
          tvContent1, tvContent2, tvTitle);
    }
    // getResourceName converts the failed id into its resource name for the message. The exception
    // is a NullPointerException, not a resource error.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
