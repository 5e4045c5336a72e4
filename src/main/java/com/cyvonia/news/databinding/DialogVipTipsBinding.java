/*
 * Binds the dialog_vip_tips layout: a ConstraintLayout root with two Buttons, two ImageViews and
 * five TextViews. Both inflate overloads build the views from that layout and return bind's
 * result. bind looks up nine ids one by one and builds the holder only when all are found;
 * otherwise it throws, naming the first one missing. Dialog code works through the returned
 * object's public fields to set the title, content and date text and to wire the contact, upload
 * and close controls.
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

public final class DialogVipTipsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnContact;

  @NonNull
  public final Button btnUpload;

  @NonNull
  public final ImageView ivAd;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final TextView tvContent1;

  @NonNull
  public final TextView tvContent2;

  @NonNull
  public final TextView tvContent3;

  @NonNull
  public final TextView tvContentDate;

  @NonNull
  public final TextView tvTitle;

  private DialogVipTipsBinding(@NonNull ConstraintLayout rootView, @NonNull Button btnContact,
      @NonNull Button btnUpload, @NonNull ImageView ivAd, @NonNull ImageView ivClose,
      @NonNull TextView tvContent1, @NonNull TextView tvContent2, @NonNull TextView tvContent3,
      @NonNull TextView tvContentDate, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnContact = btnContact;
    this.btnUpload = btnUpload;
    this.ivAd = ivAd;
    this.ivClose = ivClose;
    this.tvContent1 = tvContent1;
    this.tvContent2 = tvContent2;
    this.tvContent3 = tvContent3;
    this.tvContentDate = tvContentDate;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogVipTipsBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflating with a null parent and no attaching. This form fits a root that is
    // given to a dialog as its content.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogVipTipsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater always receives false. With attachToParent true, the root is added afterwards
    // via addView, so it is attached exactly once, and that path requires a non-null parent.
    View root = inflater.inflate(R.layout.dialog_vip_tips, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogVipTipsBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // The order is contact, upload, ad, close, content 1 to 3, date, then title. Example: if
    // btn_upload is absent, btn_contact was found, the break leaves id at btn_upload, and the
    // seven later lookups never run.
    missingId: {
      id = R.id.btn_contact;
      Button btnContact = ViewBindings.findChildViewById(rootView, id);
      if (btnContact == null) {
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

      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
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

      id = R.id.tv_content_3;
      TextView tvContent3 = ViewBindings.findChildViewById(rootView, id);
      if (tvContent3 == null) {
        break missingId;
      }

      id = R.id.tv_content_date;
      TextView tvContentDate = ViewBindings.findChildViewById(rootView, id);
      if (tvContentDate == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast needs the layout's root to be a ConstraintLayout. Any other root type fails here
      // with ClassCastException after all nine lookups succeed.
      return new DialogVipTipsBinding((ConstraintLayout) rootView, btnContact, btnUpload, ivAd,
          ivClose, tvContent1, tvContent2, tvContent3, tvContentDate, tvTitle);
    }
    // id holds the value set just before the failed lookup, and getResourceName turns it into the
    // name shown in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
