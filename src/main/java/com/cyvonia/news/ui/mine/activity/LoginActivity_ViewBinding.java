/*
 * Binds LoginActivity's views from source into its fields and attaches a debouncing click listener
 * to thirteen views, each forwarding to a no-argument handler on the activity. Three of those
 * views, the agree icon, the agreement row and its header, all route to agree, so a tap on any of
 * them has the same effect. Each clickable view is remembered in a private field. unbind uses
 * those fields to remove all thirteen listeners after nulling the activity's 21 view fields, and
 * it may run once only.
 */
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

public class LoginActivity_ViewBinding implements Unbinder {
  /**
   * Nulled at the start of unbind and checked there, so this is the once-only guard.
   */
  private LoginActivity target;

  /**
   * One field per listener, including the three that all call agree, because each listener is a
   * separate instance attached to a separate view and must be removed separately.
   */
  private View viewBack;

  private View viewRegister;

  private View viewLocation;

  private View viewPasswordVisible;

  private View viewGetVerifyCode;

  private View viewSwitchLogin;

  private View viewForgetPassword;

  private View viewConfirm;

  private View viewWxLogin;

  private View viewSinaLogin;

  private View viewAgree;

  private View viewAgreement;

  private View viewAgreementHeader;

  /**
   * Must run on the main thread. The required lookups happen in order, so an absent id or wrong
   * type throws IllegalStateException at that view and leaves later fields unset.
   */
  @UiThread
  public LoginActivity_ViewBinding(final LoginActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.iv_activity_login_back, "field 'ivBack' and method 'back'");
    target.ivBack = Utils.castView(
      view,
      R.id.iv_activity_login_back,
      "field 'ivBack'",
      ImageView.class);
    viewBack = view;
    // Every handler in this binder takes no arguments, so the tapped view p0 is not passed on.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.back();
      }
    });
    target.ivLogo = Utils.findRequiredViewAsType(source, R.id.iv_activity_login_register_logo, "field 'ivLogo'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.tv_activity_login_register, "field 'tvRegister' and method 'enterRegister'");
    target.tvRegister = Utils.castView(
      view,
      R.id.tv_activity_login_register,
      "field 'tvRegister'",
      TextView.class);
    viewRegister = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.enterRegister();
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_activity_login_location, "field 'llLocation' and method 'enterLocation'");
    target.llLocation = Utils.castView(
      view,
      R.id.ll_activity_login_location,
      "field 'llLocation'",
      LinearLayout.class);
    viewLocation = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.enterLocation();
      }
    });
    // The phone and password inputs are fields only, with no listener attached here.
    target.etPhone = Utils.findRequiredViewAsType(source, R.id.et_activity_login_phone, "field 'etPhone'", EditText.class);
    target.etPassword = Utils.findRequiredViewAsType(source, R.id.et_activity_login_password, "field 'etPassword'", EditText.class);
    view = Utils.findRequiredView(source, R.id.ll_activity_login_visible, "field 'llSetPasswordVisible' and method 'visiblePassword'");
    target.llSetPasswordVisible = Utils.castView(
      view,
      R.id.ll_activity_login_visible,
      "field 'llSetPasswordVisible'",
      LinearLayout.class);
    viewPasswordVisible = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.visiblePassword();
      }
    });
    target.etVerifyCode = Utils.findRequiredViewAsType(source, R.id.et_activity_login_verify_code, "field 'etVerifyCode'", EditText.class);
    // The view under this id is cast to TextView, so btnGetVerifyCode must be declared as TextView
    // or a supertype; a Button also passes the cast since Button extends TextView.
    view = Utils.findRequiredView(source, R.id.btn_activity_login_get_verify_code, "field 'btnGetVerifyCode' and method 'getVerifyCode'");
    target.btnGetVerifyCode = Utils.castView(
      view,
      R.id.btn_activity_login_get_verify_code,
      "field 'btnGetVerifyCode'",
      TextView.class);
    viewGetVerifyCode = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.getVerifyCode();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_activity_login_verify_switch, "field 'tvSwitchLogin' and method 'switchPrintCode'");
    target.tvSwitchLogin = Utils.castView(
      view,
      R.id.tv_activity_login_verify_switch,
      "field 'tvSwitchLogin'",
      TextView.class);
    viewSwitchLogin = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.switchPrintCode();
      }
    });
    // tvSwitchLoginPassword is bound as a field only; the switch tap is handled by tvSwitchLogin's
    // listener above.
    target.tvSwitchLoginPassword = Utils.findRequiredViewAsType(source, R.id.tv_activity_login_verify_switch_password, "field 'tvSwitchLoginPassword'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_activity_login_forget_password, "field 'tvPassword' and method 'enterPassword'");
    target.tvPassword = Utils.castView(
      view,
      R.id.tv_activity_login_forget_password,
      "field 'tvPassword'",
      TextView.class);
    viewForgetPassword = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.enterPassword();
      }
    });
    // btnConfirm is cast to Button, so the activity field must be declared Button or a supertype.
    view = Utils.findRequiredView(source, R.id.btn_activity_login_confirm, "field 'btnConfirm' and method 'confirm'");
    target.btnConfirm = Utils.castView(
      view,
      R.id.btn_activity_login_confirm,
      "field 'btnConfirm'",
      Button.class);
    viewConfirm = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.confirm();
      }
    });
    // ivEyes is display-only here; the password-visibility tap is wired to llSetPasswordVisible
    // instead.
    target.ivEyes = Utils.findRequiredViewAsType(source, R.id.iv_activity_login_password_eyes, "field 'ivEyes'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.iv_activity_login_wx, "field 'ivWxLogin' and method 'wxLogin'");
    target.ivWxLogin = Utils.castView(
      view,
      R.id.iv_activity_login_wx,
      "field 'ivWxLogin'",
      ImageView.class);
    viewWxLogin = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.wxLogin();
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_activity_login_sina, "field 'ivSinaLogin' and method 'sinaLogin'");
    target.ivSinaLogin = Utils.castView(
      view,
      R.id.iv_activity_login_sina,
      "field 'ivSinaLogin'",
      ImageView.class);
    viewSinaLogin = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.sinaLogin();
      }
    });
    // The verify-code and password rows and the location label are fields only with no listeners.
    target.llVerifyCode = Utils.findRequiredViewAsType(source, R.id.ll_activity_login_verify_code, "field 'llVerifyCode'", LinearLayout.class);
    target.llPassword = Utils.findRequiredViewAsType(source, R.id.ll_activity_login_password, "field 'llPassword'", LinearLayout.class);
    target.tvLocation = Utils.findRequiredViewAsType(source, R.id.tv_activity_login_location, "field 'tvLocation'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_agree, "field 'iv_agree' and method 'agree'");
    target.iv_agree = Utils.castView(
      view,
      R.id.iv_agree,
      "field 'iv_agree'",
      ImageView.class);
    viewAgree = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.agree();
      }
    });
    // This id is also used by PasswordActivity's binding; the lookup searches only within source,
    // so it resolves to the view in this activity's layout.
    target.tvPrivateTip = Utils.findRequiredViewAsType(source, R.id.tv_activity_password_confirm_protocol, "field 'tvPrivateTip'", TextView.class);
    // The agreement row and its header are bound for agree only, with no activity field, so
    // viewAgreement and viewAgreementHeader are the sole references this binder keeps to them.
    view = Utils.findRequiredView(source, R.id.ll_agreement, "method 'agree'");
    viewAgreement = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.agree();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_agreement_header, "method 'agree'");
    viewAgreementHeader = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.agree();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    LoginActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls all 21 view fields so the activity no longer references this layout's views.
    target.ivBack = null;
    target.ivLogo = null;
    target.tvRegister = null;
    target.llLocation = null;
    target.etPhone = null;
    target.etPassword = null;
    target.llSetPasswordVisible = null;
    target.etVerifyCode = null;
    target.btnGetVerifyCode = null;
    target.tvSwitchLogin = null;
    target.tvSwitchLoginPassword = null;
    target.tvPassword = null;
    target.btnConfirm = null;
    target.ivEyes = null;
    target.ivWxLogin = null;
    target.ivSinaLogin = null;
    target.llVerifyCode = null;
    target.llPassword = null;
    target.tvLocation = null;
    target.iv_agree = null;
    target.tvPrivateTip = null;

    // Removes all thirteen listeners, each holding the activity, before dropping this binder's own
    // reference to its view.
    viewBack.setOnClickListener(null);
    viewBack = null;
    viewRegister.setOnClickListener(null);
    viewRegister = null;
    viewLocation.setOnClickListener(null);
    viewLocation = null;
    viewPasswordVisible.setOnClickListener(null);
    viewPasswordVisible = null;
    viewGetVerifyCode.setOnClickListener(null);
    viewGetVerifyCode = null;
    viewSwitchLogin.setOnClickListener(null);
    viewSwitchLogin = null;
    viewForgetPassword.setOnClickListener(null);
    viewForgetPassword = null;
    viewConfirm.setOnClickListener(null);
    viewConfirm = null;
    viewWxLogin.setOnClickListener(null);
    viewWxLogin = null;
    viewSinaLogin.setOnClickListener(null);
    viewSinaLogin = null;
    // The three agree-bound views each had their own listener, so each is cleared here on its own.
    viewAgree.setOnClickListener(null);
    viewAgree = null;
    viewAgreement.setOnClickListener(null);
    viewAgreement = null;
    viewAgreementHeader.setOnClickListener(null);
    viewAgreementHeader = null;
  }
}
