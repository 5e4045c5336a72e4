package com.cyvonia.news.ui.mine.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cyvonia.news.R;

/**
 * Binds the register screen. Eight views take clicks and each is kept here for unbind. The phone,
 * password and code inputs, the location and tip labels and the eye icon are lookup only.
 */
public class RegisterActivity_ViewBinding implements Unbinder {
    private RegisterActivity target;

    private View ivBackView;
    private View llLocationView;
    private View llSetPasswordVisibleView;
    private View btnGetVerifyCodeView;
    private View btnConfirmView;
    private View tvPrivacyView;
    private View tvProtocolView;
    private View ivAgreeView;

    @UiThread
    public RegisterActivity_ViewBinding(final RegisterActivity target, View source) {
        this.target = target;

        View view;
        view = Utils.findRequiredView(source, R.id.iv_activity_register_back, "field 'ivBack' and method 'back'");
        target.ivBack = Utils.castView(view, R.id.iv_activity_register_back, "field 'ivBack'", ImageView.class);
        ivBackView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.back();
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_activity_register_location, "field 'llLocation' and method 'enterLocation'");
        target.llLocation = Utils.castView(view, R.id.ll_activity_register_location, "field 'llLocation'", LinearLayout.class);
        llLocationView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.enterLocation();
            }
        });
        target.etPhone = Utils.findRequiredViewAsType(source, R.id.et_activity_register_phone, "field 'etPhone'", EditText.class);
        target.etPassword = Utils.findRequiredViewAsType(source, R.id.et_activity_register_password, "field 'etPassword'", EditText.class);
        // The whole row handles the visibility toggle. The eye icon inside it is bound separately
        // below, with no listener.
        view = Utils.findRequiredView(source, R.id.ll_activity_register_visible, "field 'llSetPasswordVisible' and method 'visiblePassword'");
        target.llSetPasswordVisible = Utils.castView(view, R.id.ll_activity_register_visible, "field 'llSetPasswordVisible'", LinearLayout.class);
        llSetPasswordVisibleView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.visiblePassword();
            }
        });
        target.etVerifyCode = Utils.findRequiredViewAsType(source, R.id.et_activity_register_verify_code, "field 'etVerifyCode'", EditText.class);
        // Debouncing limits this to one call per frame. It does not stop repeated code requests
        // across frames; that is up to getVerifyCode.
        view = Utils.findRequiredView(source, R.id.btn_activity_register_get_verify_code, "field 'btnGetVerifyCode' and method 'getVerifyCode'");
        target.btnGetVerifyCode = Utils.castView(view, R.id.btn_activity_register_get_verify_code, "field 'btnGetVerifyCode'", Button.class);
        btnGetVerifyCodeView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.getVerifyCode();
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_activity_register_confirm, "field 'btnConfirm' and method 'confirmRegister'");
        target.btnConfirm = Utils.castView(view, R.id.btn_activity_register_confirm, "field 'btnConfirm'", Button.class);
        btnConfirmView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.confirmRegister();
            }
        });
        target.tvLocation = Utils.findRequiredViewAsType(source, R.id.tv_activity_register_location, "field 'tvLocation'", TextView.class);
        // This id does not use the register_ prefix, but the layout must still contain it or
        // binding throws.
        target.tvWxTip = Utils.findRequiredViewAsType(source, R.id.tv_activity_wx_bind_tip, "field 'tvWxTip'", TextView.class);
        view = Utils.findRequiredView(source, R.id.tv_activity_register_privacy, "field 'tvPrivacy' and method 'enterPrivacy'");
        target.tvPrivacy = Utils.castView(view, R.id.tv_activity_register_privacy, "field 'tvPrivacy'", TextView.class);
        tvPrivacyView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.enterPrivacy();
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_activity_register_protocol, "field 'tvProtocol' and method 'enterProtocol'");
        target.tvProtocol = Utils.castView(view, R.id.tv_activity_register_protocol, "field 'tvProtocol'", TextView.class);
        tvProtocolView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.enterProtocol();
            }
        });
        target.ivEyes = Utils.findRequiredViewAsType(source, R.id.iv_activity_register_eyes, "field 'ivEyes'", ImageView.class);
        // The field keeps its underscore name iv_agree. The error text quotes it exactly, so
        // rename both together.
        view = Utils.findRequiredView(source, R.id.iv_agree, "field 'iv_agree' and method 'agree'");
        target.iv_agree = Utils.castView(view, R.id.iv_agree, "field 'iv_agree'", ImageView.class);
        ivAgreeView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.agree();
            }
        });
    }

    // Detaches the click listeners and drops the held references
    @Override
    public void unbind() {
        // A second unbind returns here instead of failing on the already nulled view fields.
        if (target == null) {
            return;
        }
        target = null;

        ivBackView.setOnClickListener(null);
        ivBackView = null;
        llLocationView.setOnClickListener(null);
        llLocationView = null;
        llSetPasswordVisibleView.setOnClickListener(null);
        llSetPasswordVisibleView = null;
        btnGetVerifyCodeView.setOnClickListener(null);
        btnGetVerifyCodeView = null;
        btnConfirmView.setOnClickListener(null);
        btnConfirmView = null;
        tvPrivacyView.setOnClickListener(null);
        tvPrivacyView = null;
        tvProtocolView.setOnClickListener(null);
        tvProtocolView = null;
        ivAgreeView.setOnClickListener(null);
        ivAgreeView = null;
    }

}
