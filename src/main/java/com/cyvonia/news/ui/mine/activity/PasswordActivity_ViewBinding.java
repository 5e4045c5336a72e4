/*
 * Finds PasswordActivity's views in source, stores twelve of them in the activity's fields and
 * attaches debouncing click listeners to seven views. Each listener passes the tapped view to its
 * handler. The visibility container is bound for its handler only, with no activity field. Each
 * clickable view is remembered privately so unbind, after nulling the twelve fields, can remove
 * all seven listeners; unbind may run once only.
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

public class PasswordActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor, nulled first by unbind; null marks a cleared binding.
   */
  private PasswordActivity target;

  /**
   * These seven fields exist so unbind can reach each clickable view again and detach its
   * listener, which holds target.
   */
  private View viewBack;

  private View viewLocation;

  private View viewGetVerifyCode;

  private View viewConfirm;

  private View viewCleanOne;

  private View viewCleanTwo;

  private View viewPasswordVisible;

  /**
   * Must run on the main thread. Lookups run in order and stop with IllegalStateException at the
   * first absent id or mismatched type.
   */
  @UiThread
  public PasswordActivity_ViewBinding(final PasswordActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.iv_activity_password_back, "field 'backIcon' and method 'onBackClick'");
    target.backIcon = Utils.castView(
      view,
      R.id.iv_activity_password_back,
      "field 'backIcon'",
      ImageView.class);
    viewBack = view;
    // Each anonymous listener captures target, so the view references the activity until unbind
    // removes it.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBackClick(p0);
      }
    });
    // The location row is both a field and a click target; its handler gets the tapped row.
    view = Utils.findRequiredView(source, R.id.ll_activity_password_location, "field 'locationLayout' and method 'onLocationClick'");
    target.locationLayout = Utils.castView(
      view,
      R.id.ll_activity_password_location,
      "field 'locationLayout'",
      LinearLayout.class);
    viewLocation = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onLocationClick(p0);
      }
    });
    // The phone and verify-code inputs are fields only, with no listener here.
    target.phoneEdit = Utils.findRequiredViewAsType(source, R.id.et_activity_password_phone, "field 'phoneEdit'", EditText.class);
    target.verifyCodeEdit = Utils.findRequiredViewAsType(source, R.id.et_activity_password_verify_code, "field 'verifyCodeEdit'", EditText.class);
    // Here the verify-code view is cast to Button, so getVerifyCodeButton must be declared as
    // Button or a supertype.
    view = Utils.findRequiredView(source, R.id.btn_activity_password_get_verify_code, "field 'getVerifyCodeButton' and method 'onGetVerifyCodeClick'");
    target.getVerifyCodeButton = Utils.castView(
      view,
      R.id.btn_activity_password_get_verify_code,
      "field 'getVerifyCodeButton'",
      Button.class);
    viewGetVerifyCode = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onGetVerifyCodeClick(p0);
      }
    });
    // Like the verify-code button, confirmButton is cast to Button.
    view = Utils.findRequiredView(source, R.id.btn_activity_password_confirm, "field 'confirmButton' and method 'onConfirmClick'");
    target.confirmButton = Utils.castView(
      view,
      R.id.btn_activity_password_confirm,
      "field 'confirmButton'",
      Button.class);
    viewConfirm = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onConfirmClick(p0);
      }
    });
    // areaCodeText and newPasswordEdit are fields only; location taps go to locationLayout's
    // listener above.
    target.areaCodeText = Utils.findRequiredViewAsType(source, R.id.tv_activity_password_location, "field 'areaCodeText'", TextView.class);
    target.newPasswordEdit = Utils.findRequiredViewAsType(source, R.id.et_activity_password_new_password, "field 'newPasswordEdit'", EditText.class);
    // passwordVisibleIcon is bound as a field only. Password visibility is toggled by taps on the
    // container bound last, not on this icon.
    target.passwordVisibleIcon = Utils.findRequiredViewAsType(source, R.id.iv_activity_password_new_password_visible, "field 'passwordVisibleIcon'", ImageView.class);
    // onClearNewPasswordClick and onClearVerifyCodeClick are separate handlers on separate rows,
    // and each is detached on its own in unbind.
    view = Utils.findRequiredView(source, R.id.ll_activity_password_new_password_clean_one, "field 'newPasswordCleanLayout' and method 'onClearNewPasswordClick'");
    target.newPasswordCleanLayout = Utils.castView(
      view,
      R.id.ll_activity_password_new_password_clean_one,
      "field 'newPasswordCleanLayout'",
      LinearLayout.class);
    viewCleanOne = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClearNewPasswordClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_activity_password_new_password_clean_two, "field 'verifyCodeCleanLayout' and method 'onClearVerifyCodeClick'");
    target.verifyCodeCleanLayout = Utils.castView(
      view,
      R.id.ll_activity_password_new_password_clean_two,
      "field 'verifyCodeCleanLayout'",
      LinearLayout.class);
    viewCleanTwo = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClearVerifyCodeClick(p0);
      }
    });
    // This id is shared with LoginActivity's binding; the lookup is scoped to source, so each
    // activity gets the view from its own layout.
    target.protocolText = Utils.findRequiredViewAsType(source, R.id.tv_activity_password_confirm_protocol, "field 'protocolText'", TextView.class);
    // Bound for its handler only, so viewPasswordVisible is the only reference to this container;
    // nothing in the activity is set for it.
    view = Utils.findRequiredView(source, R.id.ll_activity_password_new_password_visible, "method 'onPasswordVisibleClick'");
    viewPasswordVisible = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onPasswordVisibleClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // Copies target locally and nulls the field before any clearing, so a second call throws
    // instead of running again. @CallSuper makes overrides call this.
    PasswordActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls all twelve fields so the activity no longer points into this layout.
    target.backIcon = null;
    target.locationLayout = null;
    target.phoneEdit = null;
    target.verifyCodeEdit = null;
    target.getVerifyCodeButton = null;
    target.confirmButton = null;
    target.areaCodeText = null;
    target.newPasswordEdit = null;
    target.passwordVisibleIcon = null;
    target.newPasswordCleanLayout = null;
    target.verifyCodeCleanLayout = null;
    target.protocolText = null;

    // Removes the seven listeners in binding order, then drops each view reference held here.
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
