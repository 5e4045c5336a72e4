/*
 * Wraps the view tree of the activity_login layout and gives callers its 23 child views as typed,
 * non-null fields, so no id lookups are needed after creation. Creation runs one way. An inflate
 * overload builds the tree and optionally adds it to a parent, then passes the root to bind. bind
 * resolves every required id below that root and either builds the binding or throws, naming the
 * first id it could not find. All fields are final and set once, so a binding stays tied to the
 * single view tree it was built from.
 */
package com.cyvonia.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyvonia.news.R;
import com.cyvonia.news.widget.RoundImageView;

public final class ActivityLoginBinding implements ViewBinding {
  /**
   * The layout's outermost view, handed out through getRoot. bind fills it with a cast, so the
   * layout's root must be a RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnActivityLoginConfirm;

  @NonNull
  public final TextView btnActivityLoginGetVerifyCode;

  @NonNull
  public final EditText etActivityLoginPassword;

  @NonNull
  public final EditText etActivityLoginPhone;

  @NonNull
  public final EditText etActivityLoginVerifyCode;

  @NonNull
  public final ImageView ivActivityLoginBack;

  @NonNull
  public final ImageView ivActivityLoginPasswordEyes;

  /**
   * Declared as the project's RoundImageView, so the view bind finds under
   * iv_activity_login_register_logo must be that class or a subclass.
   */
  @NonNull
  public final RoundImageView ivActivityLoginRegisterLogo;

  @NonNull
  public final ImageView ivActivityLoginSina;

  @NonNull
  public final ImageView ivActivityLoginWx;

  @NonNull
  public final ImageView ivAgree;

  @NonNull
  public final LinearLayout llActivityLoginLocation;

  @NonNull
  public final LinearLayout llActivityLoginPassword;

  @NonNull
  public final LinearLayout llActivityLoginVerifyCode;

  @NonNull
  public final LinearLayout llActivityLoginVisible;

  @NonNull
  public final LinearLayout llAgreement;

  @NonNull
  public final TextView tvActivityLoginForgetPassword;

  @NonNull
  public final TextView tvActivityLoginLocation;

  @NonNull
  public final TextView tvActivityLoginRegister;

  @NonNull
  public final TextView tvActivityLoginVerifySwitch;

  @NonNull
  public final TextView tvActivityLoginVerifySwitchPassword;

  @NonNull
  public final TextView tvActivityPasswordConfirmProtocol;

  @NonNull
  public final TextView tvAgreementHeader;

  private ActivityLoginBinding(@NonNull RelativeLayout rootView, @NonNull Button btnActivityLoginConfirm,
      @NonNull TextView btnActivityLoginGetVerifyCode, @NonNull EditText etActivityLoginPassword,
      @NonNull EditText etActivityLoginPhone, @NonNull EditText etActivityLoginVerifyCode,
      @NonNull ImageView ivActivityLoginBack, @NonNull ImageView ivActivityLoginPasswordEyes,
      @NonNull RoundImageView ivActivityLoginRegisterLogo, @NonNull ImageView ivActivityLoginSina,
      @NonNull ImageView ivActivityLoginWx, @NonNull ImageView ivAgree,
      @NonNull LinearLayout llActivityLoginLocation, @NonNull LinearLayout llActivityLoginPassword,
      @NonNull LinearLayout llActivityLoginVerifyCode, @NonNull LinearLayout llActivityLoginVisible,
      @NonNull LinearLayout llAgreement, @NonNull TextView tvActivityLoginForgetPassword,
      @NonNull TextView tvActivityLoginLocation, @NonNull TextView tvActivityLoginRegister,
      @NonNull TextView tvActivityLoginVerifySwitch,
      @NonNull TextView tvActivityLoginVerifySwitchPassword,
      @NonNull TextView tvActivityPasswordConfirmProtocol, @NonNull TextView tvAgreementHeader) {
    this.rootView = rootView;
    this.btnActivityLoginConfirm = btnActivityLoginConfirm;
    this.btnActivityLoginGetVerifyCode = btnActivityLoginGetVerifyCode;
    this.etActivityLoginPassword = etActivityLoginPassword;
    this.etActivityLoginPhone = etActivityLoginPhone;
    this.etActivityLoginVerifyCode = etActivityLoginVerifyCode;
    this.ivActivityLoginBack = ivActivityLoginBack;
    this.ivActivityLoginPasswordEyes = ivActivityLoginPasswordEyes;
    this.ivActivityLoginRegisterLogo = ivActivityLoginRegisterLogo;
    this.ivActivityLoginSina = ivActivityLoginSina;
    this.ivActivityLoginWx = ivActivityLoginWx;
    this.ivAgree = ivAgree;
    this.llActivityLoginLocation = llActivityLoginLocation;
    this.llActivityLoginPassword = llActivityLoginPassword;
    this.llActivityLoginVerifyCode = llActivityLoginVerifyCode;
    this.llActivityLoginVisible = llActivityLoginVisible;
    this.llAgreement = llAgreement;
    this.tvActivityLoginForgetPassword = tvActivityLoginForgetPassword;
    this.tvActivityLoginLocation = tvActivityLoginLocation;
    this.tvActivityLoginRegister = tvActivityLoginRegister;
    this.tvActivityLoginVerifySwitch = tvActivityLoginVerifySwitch;
    this.tvActivityLoginVerifySwitchPassword = tvActivityLoginVerifySwitchPassword;
    this.tvActivityPasswordConfirmProtocol = tvActivityPasswordConfirmProtocol;
    this.tvAgreementHeader = tvAgreementHeader;
  }

  /**
   * Implements ViewBinding by returning the exact root bind received, typed as RelativeLayout so
   * callers need no cast.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Same as inflate(inflater, null, false). With no parent, LayoutInflater ignores the root's
   * layout_* attributes and nothing is attached.
   */
  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false, so LayoutInflater returns the layout's own root
    // instead of the parent, and bind gets the view it expects. A non-null parent still supplies
    // layout parameters for that root.
    View root = inflater.inflate(R.layout.activity_login, parent, false);
    // Attaching is done by hand. A caller passing true must also pass a non-null parent, otherwise
    // addView is called on null and throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so a failed lookup throws after the root has already been added
    // to the parent.
    return bind(root);
  }

  /**
   * Binds an already inflated activity_login tree. It searches for each required id below rootView
   * in field order and returns a binding when all 23 are found. Otherwise it throws
   * NullPointerException with the resource name of the first id not present. It adds or changes
   * nothing in the tree.
   */
  @NonNull
  public static ActivityLoginBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Example: if only et_activity_login_phone is absent, the three lookups before it succeed, the
    // fourth finds null, and the break leaves id equal to R.id.et_activity_login_phone. No later
    // id is searched.
    missingId: {
      id = R.id.btn_activity_login_confirm;
      // findChildViewById looks through the descendants of rootView, not rootView itself. The
      // declared local type fixes the class the match must have, so a view of another class under
      // this id throws ClassCastException rather than producing null.
      Button btnActivityLoginConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btnActivityLoginConfirm == null) {
        break missingId;
      }

      id = R.id.btn_activity_login_get_verify_code;
      TextView btnActivityLoginGetVerifyCode = ViewBindings.findChildViewById(rootView, id);
      if (btnActivityLoginGetVerifyCode == null) {
        break missingId;
      }

      id = R.id.et_activity_login_password;
      EditText etActivityLoginPassword = ViewBindings.findChildViewById(rootView, id);
      if (etActivityLoginPassword == null) {
        break missingId;
      }

      id = R.id.et_activity_login_phone;
      EditText etActivityLoginPhone = ViewBindings.findChildViewById(rootView, id);
      if (etActivityLoginPhone == null) {
        break missingId;
      }

      id = R.id.et_activity_login_verify_code;
      EditText etActivityLoginVerifyCode = ViewBindings.findChildViewById(rootView, id);
      if (etActivityLoginVerifyCode == null) {
        break missingId;
      }

      id = R.id.iv_activity_login_back;
      ImageView ivActivityLoginBack = ViewBindings.findChildViewById(rootView, id);
      if (ivActivityLoginBack == null) {
        break missingId;
      }

      id = R.id.iv_activity_login_password_eyes;
      ImageView ivActivityLoginPasswordEyes = ViewBindings.findChildViewById(rootView, id);
      if (ivActivityLoginPasswordEyes == null) {
        break missingId;
      }

      id = R.id.iv_activity_login_register_logo;
      // The one lookup typed as a project widget rather than a framework one. Changing the XML tag
      // under this id to a plain ImageView would fail here with ClassCastException.
      RoundImageView ivActivityLoginRegisterLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivActivityLoginRegisterLogo == null) {
        break missingId;
      }

      id = R.id.iv_activity_login_sina;
      ImageView ivActivityLoginSina = ViewBindings.findChildViewById(rootView, id);
      if (ivActivityLoginSina == null) {
        break missingId;
      }

      id = R.id.iv_activity_login_wx;
      ImageView ivActivityLoginWx = ViewBindings.findChildViewById(rootView, id);
      if (ivActivityLoginWx == null) {
        break missingId;
      }

      id = R.id.iv_agree;
      ImageView ivAgree = ViewBindings.findChildViewById(rootView, id);
      if (ivAgree == null) {
        break missingId;
      }

      id = R.id.ll_activity_login_location;
      LinearLayout llActivityLoginLocation = ViewBindings.findChildViewById(rootView, id);
      if (llActivityLoginLocation == null) {
        break missingId;
      }

      id = R.id.ll_activity_login_password;
      LinearLayout llActivityLoginPassword = ViewBindings.findChildViewById(rootView, id);
      if (llActivityLoginPassword == null) {
        break missingId;
      }

      id = R.id.ll_activity_login_verify_code;
      LinearLayout llActivityLoginVerifyCode = ViewBindings.findChildViewById(rootView, id);
      if (llActivityLoginVerifyCode == null) {
        break missingId;
      }

      id = R.id.ll_activity_login_visible;
      LinearLayout llActivityLoginVisible = ViewBindings.findChildViewById(rootView, id);
      if (llActivityLoginVisible == null) {
        break missingId;
      }

      id = R.id.ll_agreement;
      LinearLayout llAgreement = ViewBindings.findChildViewById(rootView, id);
      if (llAgreement == null) {
        break missingId;
      }

      id = R.id.tv_activity_login_forget_password;
      TextView tvActivityLoginForgetPassword = ViewBindings.findChildViewById(rootView, id);
      if (tvActivityLoginForgetPassword == null) {
        break missingId;
      }

      id = R.id.tv_activity_login_location;
      TextView tvActivityLoginLocation = ViewBindings.findChildViewById(rootView, id);
      if (tvActivityLoginLocation == null) {
        break missingId;
      }

      id = R.id.tv_activity_login_register;
      TextView tvActivityLoginRegister = ViewBindings.findChildViewById(rootView, id);
      if (tvActivityLoginRegister == null) {
        break missingId;
      }

      id = R.id.tv_activity_login_verify_switch;
      TextView tvActivityLoginVerifySwitch = ViewBindings.findChildViewById(rootView, id);
      if (tvActivityLoginVerifySwitch == null) {
        break missingId;
      }

      id = R.id.tv_activity_login_verify_switch_password;
      TextView tvActivityLoginVerifySwitchPassword = ViewBindings.findChildViewById(rootView, id);
      if (tvActivityLoginVerifySwitchPassword == null) {
        break missingId;
      }

      id = R.id.tv_activity_password_confirm_protocol;
      TextView tvActivityPasswordConfirmProtocol = ViewBindings.findChildViewById(rootView, id);
      if (tvActivityPasswordConfirmProtocol == null) {
        break missingId;
      }

      id = R.id.tv_agreement_header;
      // The last of the 23 checks; reaching the return below means every field has a view.
      TextView tvAgreementHeader = ViewBindings.findChildViewById(rootView, id);
      if (tvAgreementHeader == null) {
        break missingId;
      }

      // Reached only when no break fired. The cast requires the inflated layout's root element to
      // be a RelativeLayout.
      return new ActivityLoginBinding((RelativeLayout) rootView, btnActivityLoginConfirm,
          btnActivityLoginGetVerifyCode, etActivityLoginPassword, etActivityLoginPhone,
          etActivityLoginVerifyCode, ivActivityLoginBack, ivActivityLoginPasswordEyes,
          ivActivityLoginRegisterLogo, ivActivityLoginSina, ivActivityLoginWx, ivAgree,
          llActivityLoginLocation, llActivityLoginPassword, llActivityLoginVerifyCode,
          llActivityLoginVisible, llAgreement, tvActivityLoginForgetPassword,
          tvActivityLoginLocation, tvActivityLoginRegister, tvActivityLoginVerifySwitch,
          tvActivityLoginVerifySwitchPassword, tvActivityPasswordConfirmProtocol,
          tvAgreementHeader);
    }
    // Reached only through a break. getResourceName turns the numeric id into "package:type/entry"
    // text, such as com.cyvonia.news:id/et_activity_login_phone, so the message names the view
    // instead of a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
