/*
 * Binds the registration screen: inflate loads activity_register without attaching, adds the root
 * to the parent by hand when asked, then hands it to bind. bind looks up fourteen required views
 * under the LinearLayout root in a fixed order and stops at the first absent one, throwing a
 * NullPointerException that names its resource. Only when all are found does it call the private
 * constructor, so no field of a built instance is null.
 */
package com.cyvonia.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyvonia.news.R;

public final class ActivityRegisterBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, which narrows the ViewBinding return type to
   * LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Found under btn_activity_register_confirm; the field names drop the prefixes of the layout
   * ids, so a renamed id must also be changed in bind.
   */
  @NonNull
  public final Button btnConfirm;

  @NonNull
  public final Button btnGetVerifyCode;

  @NonNull
  public final EditText etPassword;

  @NonNull
  public final EditText etPhone;

  @NonNull
  public final EditText etVerifyCode;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivEyes;

  /**
   * Bound from iv_agree, which, like tv_activity_wx_bind_tip, lacks the activity_register prefix
   * the other ids share.
   */
  @NonNull
  public final ImageView ivAgree;

  @NonNull
  public final LinearLayout llLocation;

  @NonNull
  public final LinearLayout llVisible;

  @NonNull
  public final TextView tvLocation;

  @NonNull
  public final TextView tvPrivacy;

  @NonNull
  public final TextView tvProtocol;

  @NonNull
  public final TextView tvWxBindTip;

  /**
   * Only bind calls this, after every lookup has succeeded, so each argument is non-null.
   */
  private ActivityRegisterBinding(@NonNull LinearLayout rootView, @NonNull Button btnConfirm,
      @NonNull Button btnGetVerifyCode, @NonNull EditText etPassword, @NonNull EditText etPhone,
      @NonNull EditText etVerifyCode, @NonNull ImageView ivBack, @NonNull ImageView ivEyes,
      @NonNull ImageView ivAgree, @NonNull LinearLayout llLocation,
      @NonNull LinearLayout llVisible, @NonNull TextView tvLocation, @NonNull TextView tvPrivacy,
      @NonNull TextView tvProtocol, @NonNull TextView tvWxBindTip) {
    this.rootView = rootView;
    this.btnConfirm = btnConfirm;
    this.btnGetVerifyCode = btnGetVerifyCode;
    this.etPassword = etPassword;
    this.etPhone = etPhone;
    this.etVerifyCode = etVerifyCode;
    this.ivBack = ivBack;
    this.ivEyes = ivEyes;
    this.ivAgree = ivAgree;
    this.llLocation = llLocation;
    this.llVisible = llVisible;
    this.tvLocation = tvLocation;
    this.tvPrivacy = tvPrivacy;
    this.tvProtocol = tvProtocol;
    this.tvWxBindTip = tvWxBindTip;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRegisterBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes from the XML are not turned into layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRegisterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached even when attaching is asked for, so bind sees the standalone root; the
    // parent, if given, still supplies layout params.
    View root = inflater.inflate(R.layout.activity_register, parent, false);
    if (attachToParent) {
      // When attachToParent is true the parent must be non-null, or this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRegisterBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    // Lookups run in field order; for example, if et_activity_register_phone is absent, id still
    // holds that value after the break, and the message names it as
    // package:id/et_activity_register_phone.
    missingId: {
      id = R.id.btn_activity_register_confirm;
      // ViewBindings.findChildViewById searches the root's descendants, not the root itself, and
      // returns null if the root is not a ViewGroup.
      Button btnConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.btn_activity_register_get_verify_code;
      Button btnGetVerifyCode = ViewBindings.findChildViewById(rootView, id);
      if (btnGetVerifyCode == null) {
        break missingId;
      }

      id = R.id.et_activity_register_password;
      EditText etPassword = ViewBindings.findChildViewById(rootView, id);
      if (etPassword == null) {
        break missingId;
      }

      id = R.id.et_activity_register_phone;
      EditText etPhone = ViewBindings.findChildViewById(rootView, id);
      if (etPhone == null) {
        break missingId;
      }

      id = R.id.et_activity_register_verify_code;
      EditText etVerifyCode = ViewBindings.findChildViewById(rootView, id);
      if (etVerifyCode == null) {
        break missingId;
      }

      id = R.id.iv_activity_register_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_activity_register_eyes;
      ImageView ivEyes = ViewBindings.findChildViewById(rootView, id);
      if (ivEyes == null) {
        break missingId;
      }

      id = R.id.iv_agree;
      ImageView ivAgree = ViewBindings.findChildViewById(rootView, id);
      if (ivAgree == null) {
        break missingId;
      }

      id = R.id.ll_activity_register_location;
      LinearLayout llLocation = ViewBindings.findChildViewById(rootView, id);
      if (llLocation == null) {
        break missingId;
      }

      id = R.id.ll_activity_register_visible;
      LinearLayout llVisible = ViewBindings.findChildViewById(rootView, id);
      if (llVisible == null) {
        break missingId;
      }

      id = R.id.tv_activity_register_location;
      TextView tvLocation = ViewBindings.findChildViewById(rootView, id);
      if (tvLocation == null) {
        break missingId;
      }

      id = R.id.tv_activity_register_privacy;
      TextView tvPrivacy = ViewBindings.findChildViewById(rootView, id);
      if (tvPrivacy == null) {
        break missingId;
      }

      id = R.id.tv_activity_register_protocol;
      TextView tvProtocol = ViewBindings.findChildViewById(rootView, id);
      if (tvProtocol == null) {
        break missingId;
      }

      id = R.id.tv_activity_wx_bind_tip;
      TextView tvWxBindTip = ViewBindings.findChildViewById(rootView, id);
      if (tvWxBindTip == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout; any other class throws
      // ClassCastException here.
      return new ActivityRegisterBinding((LinearLayout) rootView, btnConfirm, btnGetVerifyCode,
          etPassword, etPhone, etVerifyCode, ivBack, ivEyes, ivAgree, llLocation, llVisible,
          tvLocation, tvPrivacy, tvProtocol, tvWxBindTip);
    }
    // getResourceName gives the full package:type/entry name, which says more in the crash than
    // the raw integer id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
