/*
 * Binds the registration screen, putting eleven views into fields of a RegisterActivity and
 * routing taps on eight of them to handlers. These are back, location, password visibility,
 * get-code, confirm, privacy, protocol and agree. Each tap goes through a debouncing listener to
 * the matching on...Click method. The phone, password, verify-code, location and tip views are
 * only assigned, and so is the eye icon. The constructor throws IllegalStateException as soon as
 * one id is missing or has the wrong type. unbind() then detaches all eight listeners, doing so
 * only on its first call.
 */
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

public class RegisterActivity_ViewBinding implements Unbinder {
    private RegisterActivity target;

    /**
     * There is one field per listener: eight views, cleared together in unbind(). Adding a
     * clickable view means adding a field here and a clear step there.
     */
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
        // The quoted description appears only in the exception message. It must name the same
        // field and method as the activity for the message to point to the right place.
        view = Utils.findRequiredView(source, R.id.iv_activity_register_back, "field 'backIv' and method 'onBackClick'");
        target.backIv = Utils.castView(view, R.id.iv_activity_register_back, "field 'backIv'", ImageView.class);
        ivBackView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onBackClick(v);
            }
        });
        // The location row receives the taps, while locationText, bound further down, only shows
        // the result. Both ids must exist in the layout.
        view = Utils.findRequiredView(source, R.id.ll_activity_register_location, "field 'locationLayout' and method 'onLocationClick'");
        target.locationLayout = Utils.castView(view, R.id.ll_activity_register_location, "field 'locationLayout'", LinearLayout.class);
        llLocationView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onLocationClick(v);
            }
        });
        // The phone and password inputs are plain field assignments. Their content is read by the
        // handlers, not here.
        target.phoneEdit = Utils.findRequiredViewAsType(source, R.id.et_activity_register_phone, "field 'phoneEdit'", EditText.class);
        target.passwordEdit = Utils.findRequiredViewAsType(source, R.id.et_activity_register_password, "field 'passwordEdit'", EditText.class);
        // The clickable area for password visibility is this layout, stored in
        // llSetPasswordVisibleView. The eyesIv icon bound later has no listener of its own.
        view = Utils.findRequiredView(source, R.id.ll_activity_register_visible, "field 'visibleLayout' and method 'onEyesClick'");
        target.visibleLayout = Utils.castView(view, R.id.ll_activity_register_visible, "field 'visibleLayout'", LinearLayout.class);
        llSetPasswordVisibleView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onEyesClick(v);
            }
        });
        target.verifyCodeEdit = Utils.findRequiredViewAsType(source, R.id.et_activity_register_verify_code, "field 'verifyCodeEdit'", EditText.class);
        // Debouncing limits this to one call per frame. It does not stop repeated code requests
        // across frames; that is up to onGetCodeClick.
        view = Utils.findRequiredView(source, R.id.btn_activity_register_get_verify_code, "field 'getCodeBtn' and method 'onGetCodeClick'");
        target.getCodeBtn = Utils.castView(view, R.id.btn_activity_register_get_verify_code, "field 'getCodeBtn'", Button.class);
        btnGetVerifyCodeView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onGetCodeClick(v);
            }
        });
        // The confirm button forwards each debounced tap straight to onConfirmClick. Any check of
        // the inputs or the agree state must happen inside that handler.
        view = Utils.findRequiredView(source, R.id.btn_activity_register_confirm, "field 'confirmBtn' and method 'onConfirmClick'");
        target.confirmBtn = Utils.castView(view, R.id.btn_activity_register_confirm, "field 'confirmBtn'", Button.class);
        btnConfirmView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onConfirmClick(v);
            }
        });
        // The location and tip TextViews are display-only fields with no listener, so unbind()
        // does not touch them.
        target.locationText = Utils.findRequiredViewAsType(source, R.id.tv_activity_register_location, "field 'locationText'", TextView.class);
        target.wxBindTip = Utils.findRequiredViewAsType(source, R.id.tv_activity_wx_bind_tip, "field 'wxBindTip'", TextView.class);
        // The privacy and protocol TextViews each get a field and a listener. Taps call
        // onPrivacyClick and onProtocolClick.
        view = Utils.findRequiredView(source, R.id.tv_activity_register_privacy, "field 'privacyText' and method 'onPrivacyClick'");
        target.privacyText = Utils.castView(view, R.id.tv_activity_register_privacy, "field 'privacyText'", TextView.class);
        tvPrivacyView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onPrivacyClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_activity_register_protocol, "field 'protocolText' and method 'onProtocolClick'");
        target.protocolText = Utils.castView(view, R.id.tv_activity_register_protocol, "field 'protocolText'", TextView.class);
        tvProtocolView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onProtocolClick(v);
            }
        });
        // The eye icon is assigned without a listener. A tap on it reaches onEyesClick only if the
        // icon sits inside the clickable visibility layout.
        target.eyesIv = Utils.findRequiredViewAsType(source, R.id.iv_activity_register_eyes, "field 'eyesIv'", ImageView.class);
        // The field agreeIv is not named after its id iv_agree. The error text quotes the field
        // name exactly, so rename both together.
        view = Utils.findRequiredView(source, R.id.iv_agree, "field 'agreeIv' and method 'onAgreeClick'");
        target.agreeIv = Utils.castView(view, R.id.iv_agree, "field 'agreeIv'", ImageView.class);
        ivAgreeView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onAgreeClick(v);
            }
        });
    }

    // Detaches the click listeners and drops the held references
    @Override
    public void unbind() {
        // The null check makes repeated unbind() calls no-ops. Without it the second call would
        // throw on the first nulled view field.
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
