package com.cyvonia.news.ui.mine.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;

import com.cyvonia.news.R;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

/**
 * Binds PasswordActivity's phone, verify-code and new-password inputs and seven click targets.
 * Each target is kept in a viewX field so unbind can detach it.
 */
public class PasswordActivity_ViewBinding implements Unbinder {
  private PasswordActivity target;

  private View viewBack;

  private View viewLocation;

  private View viewGetVerifyCode;

  private View viewConfirm;

  private View viewCleanOne;

  private View viewCleanTwo;

  private View viewPasswordVisible;

  @UiThread
  public PasswordActivity_ViewBinding(final PasswordActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.iv_activity_password_back, "field 'ivBack' and method 'back'");
    target.ivBack = Utils.castView(
      view,
      R.id.iv_activity_password_back,
      "field 'ivBack'",
      ImageView.class);
    viewBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.back();
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_activity_password_location, "field 'llLocation' and method 'enterLocation'");
    target.llLocation = Utils.castView(
      view,
      R.id.ll_activity_password_location,
      "field 'llLocation'",
      LinearLayout.class);
    viewLocation = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.enterLocation();
      }
    });
    target.etPhone = Utils.findRequiredViewAsType(source, R.id.et_activity_password_phone, "field 'etPhone'", EditText.class);
    target.etVerifyCode = Utils.findRequiredViewAsType(source, R.id.et_activity_password_verify_code, "field 'etVerifyCode'", EditText.class);
    // Here the verify-code view is cast to Button, so btnGetVerifyCode must be declared as Button
    // or a supertype.
    view = Utils.findRequiredView(source, R.id.btn_activity_password_get_verify_code, "field 'btnGetVerifyCode' and method 'getVerifyCode'");
    target.btnGetVerifyCode = Utils.castView(
      view,
      R.id.btn_activity_password_get_verify_code,
      "field 'btnGetVerifyCode'",
      Button.class);
    viewGetVerifyCode = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.getVerifyCode();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_activity_password_confirm, "field 'btnConfirm' and method 'confirm'");
    target.btnConfirm = Utils.castView(
      view,
      R.id.btn_activity_password_confirm,
      "field 'btnConfirm'",
      Button.class);
    viewConfirm = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.confirm();
      }
    });
    target.tvLocation = Utils.findRequiredViewAsType(source, R.id.tv_activity_password_location, "field 'tvLocation'", TextView.class);
    target.etPassword = Utils.findRequiredViewAsType(source, R.id.et_activity_password_new_password, "field 'etPassword'", EditText.class);
    // ivEyes is bound as a field only. Password visibility is toggled by taps on the container
    // bound last, not on this icon.
    target.ivEyes = Utils.findRequiredViewAsType(source, R.id.iv_activity_password_new_password_visible, "field 'ivEyes'", ImageView.class);
    // cleanOne and cleanTwo are separate handlers on separate rows, and each is detached on its
    // own in unbind.
    view = Utils.findRequiredView(source, R.id.ll_activity_password_new_password_clean_one, "field 'llCleanOne' and method 'cleanOne'");
    target.llCleanOne = Utils.castView(
      view,
      R.id.ll_activity_password_new_password_clean_one,
      "field 'llCleanOne'",
      LinearLayout.class);
    viewCleanOne = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.cleanOne();
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_activity_password_new_password_clean_two, "field 'llCleanTwo' and method 'cleanTwo'");
    target.llCleanTwo = Utils.castView(
      view,
      R.id.ll_activity_password_new_password_clean_two,
      "field 'llCleanTwo'",
      LinearLayout.class);
    viewCleanTwo = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.cleanTwo();
      }
    });
    target.tvPrivateTip = Utils.findRequiredViewAsType(source, R.id.tv_activity_password_confirm_protocol, "field 'tvPrivateTip'", TextView.class);
    // This visibility row has a click handler but no field on the activity, so viewPasswordVisible
    // is its only reference.
    view = Utils.findRequiredView(source, R.id.ll_activity_password_new_password_visible, "method 'visiblePassword'");
    viewPasswordVisible = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.visiblePassword();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // Clearing this.target first makes a second unbind throw rather than run against an already
    // cleared activity.
    PasswordActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBack = null;
    target.llLocation = null;
    target.etPhone = null;
    target.etVerifyCode = null;
    target.btnGetVerifyCode = null;
    target.btnConfirm = null;
    target.tvLocation = null;
    target.etPassword = null;
    target.ivEyes = null;
    target.llCleanOne = null;
    target.llCleanTwo = null;
    target.tvPrivateTip = null;

    // Seven listeners are removed, matching the seven set in the constructor. Any new click
    // binding needs a matching pair here.
    viewBack.setOnClickListener(null);
    viewBack = null;
    viewLocation.setOnClickListener(null);
    viewLocation = null;
    viewGetVerifyCode.setOnClickListener(null);
    viewGetVerifyCode = null;
    viewConfirm.setOnClickListener(null);
    viewConfirm = null;
    viewCleanOne.setOnClickListener(null);
    viewCleanOne = null;
    viewCleanTwo.setOnClickListener(null);
    viewCleanTwo = null;
    viewPasswordVisible.setOnClickListener(null);
    viewPasswordVisible = null;
  }
}
