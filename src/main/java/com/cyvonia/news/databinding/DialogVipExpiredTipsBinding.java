/*
 * Maps the dialog_vip_expired_tips layout onto typed fields: a ConstraintLayout root, a contact
 * Button, two ImageViews and five TextViews. Each inflate overload builds the views from that
 * layout and returns the result of bind. bind walks the eight ids in a fixed order and throws on
 * the first one it cannot find below the root. The returned object lets callers fill the content
 * and date text and attach listeners to btnContact and ivClose.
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

public final class DialogVipExpiredTipsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnContact;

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

  /**
   * The constructor is private, so the eight non-null fields always come from a bind call that
   * found every view.
   */
  private DialogVipExpiredTipsBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnContact, @NonNull ImageView ivAd, @NonNull ImageView ivClose,
      @NonNull TextView tvContent1, @NonNull TextView tvContent2, @NonNull TextView tvContent3,
      @NonNull TextView tvContentDate, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnContact = btnContact;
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
  public static DialogVipExpiredTipsBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root receives no layout params from a container. Sizing then falls to
    // whatever window or view the root is later placed in.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogVipExpiredTipsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed unconditionally, and the root is attached manually only when attachToParent
    // is set. Setting it with a null parent fails at addView.
    View root = inflater.inflate(R.layout.dialog_vip_expired_tips, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogVipExpiredTipsBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // The lookup order is contact, ad, close, content 1 to 3, date, then title. Example: if only
    // tv_content_date is absent, seven lookups are attempted, six succeed, and the break leaves id
    // at tv_content_date, so tv_title is never searched.
    missingId: {
      id = R.id.btn_contact;
      Button btnContact = ViewBindings.findChildViewById(rootView, id);
      if (btnContact == null) {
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

      // The root must be a ConstraintLayout. Otherwise this cast throws ClassCastException even
      // though all eight children were found.
      return new DialogVipExpiredTipsBinding((ConstraintLayout) rootView, btnContact, ivAd, ivClose,
          tvContent1, tvContent2, tvContent3, tvContentDate, tvTitle);
    }
    // This is reached only through a break, with id holding the id whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
