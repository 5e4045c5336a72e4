/*
 * Binds the password-confirm screen's views from a source view into fields of a
 * PasswordConfirmActivity and sends taps on seven views to the matching handler methods on that
 * activity. The constructor looks up each id under source, casts the view when a typed field
 * receives it, keeps every clickable view in a private field, and installs a debouncing listener
 * that forwards the tap. The listeners capture the constructor's final target parameter, not the
 * field. Clearing the field alone would therefore not stop them, so unbind() must also detach each
 * listener. unbind() does its work on the first call only, because the null check on target makes
 * later calls return at once.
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

/**
 * Binding objects of this kind are created once per source view. The caller holds the returned
 * instance, as an Unbinder, so it can call unbind() when the views go away.
 */
public class PasswordConfirmActivity_ViewBinding implements Unbinder {
    /**
     * The only role of this field after construction is as a flag. Non-null means the listeners
     * are still attached, and null means unbind() has already run.
     */
    private PasswordConfirmActivity target;

    /**
     * These seven views are kept so unbind() can remove their listeners without looking them up
     * again. Each is non-null from construction until the first unbind().
     */
    private View ivBackView;
    private View tvSkipView;
    private View btnConfirmView;
    private View llCleanOneView;
    private View llCleanTwoView;
    private View llVisibleView;
    private View llVisible1View;

    /**
     * Utils.findRequiredView and Utils.castView throw IllegalStateException when an id is missing
     * under source or the view has another type. The steps run top to bottom. A throw partway
     * leaves the earlier activity fields assigned and the earlier listeners installed, and no
     * binding object is returned that could detach them.
     */
    @UiThread
    public PasswordConfirmActivity_ViewBinding(final PasswordConfirmActivity target, View source) {
        this.target = target;

        View view;
        // The quoted string is used only in the exception message. It names the field and the
        // handler so a missing view can be traced to the right declaration.
        view = Utils.findRequiredView(source, R.id.iv_activity_password_confirm_back, "field 'backIcon' and method 'onBackClick'");
        target.backIcon = Utils.castView(view, R.id.iv_activity_password_confirm_back, "field 'backIcon'", ImageView.class);
        ivBackView = view;
        // Debouncing listeners share one flag, so at most one of their clicks is handled per
        // frame. A fast double tap cannot run onBackClick() twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onBackClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_activity_password_confirm_skip, "field 'skipText' and method 'onSkipClick'");
        target.skipText = Utils.castView(view, R.id.tv_activity_password_confirm_skip, "field 'skipText'", TextView.class);
        tvSkipView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onSkipClick(v);
            }
        });
        // Views that only fill a field use findRequiredViewAsType, which looks up and casts in one
        // call. They have no listener, so they are not kept for unbind().
        target.passwordEdit = Utils.findRequiredViewAsType(source, R.id.et_activity_password_confirm_new_password, "field 'passwordEdit'", EditText.class);
        target.confirmPasswordEdit = Utils.findRequiredViewAsType(source, R.id.et_activity_password_confirm_new_password_1, "field 'confirmPasswordEdit'", EditText.class);
        view = Utils.findRequiredView(source, R.id.btn_activity_password_confirm_confirm, "field 'confirmButton' and method 'onConfirmClick'");
        target.confirmButton = Utils.castView(view, R.id.btn_activity_password_confirm_confirm, "field 'confirmButton'", Button.class);
        btnConfirmView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onConfirmClick(v);
            }
        });
        // The two visibility icons are separate from the clickable rows bound further down. Taps
        // on those rows, not on these icons, reach the toggle handlers.
        target.passwordVisibleIcon = Utils.findRequiredViewAsType(source, R.id.iv_activity_password_confirm_new_password_visible, "field 'passwordVisibleIcon'", ImageView.class);
        target.confirmVisibleIcon = Utils.findRequiredViewAsType(source, R.id.iv_activity_password_confirm_new_password_visible1, "field 'confirmVisibleIcon'", ImageView.class);
        target.titleText = Utils.findRequiredViewAsType(source, R.id.tv_activity_password_confirm_title, "field 'titleText'", TextView.class);
        view = Utils.findRequiredView(source, R.id.ll_activity_password_confirm_new_password_clean_one, "field 'cleanPasswordLayout' and method 'onClearPasswordClick'");
        target.cleanPasswordLayout = Utils.castView(view, R.id.ll_activity_password_confirm_new_password_clean_one, "field 'cleanPasswordLayout'", LinearLayout.class);
        llCleanOneView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClearPasswordClick(v);
            }
        });
        // This view and the two visibility rows bind only a handler method and no activity field.
        // The private field is therefore the only reference kept to each of them.
        view = Utils.findRequiredView(source, R.id.ll_activity_password_confirm_new_password_clean_two, "method 'onClearConfirmClick'");
        llCleanTwoView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClearConfirmClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_activity_password_confirm_new_password_visible, "method 'onTogglePasswordVisible'");
        llVisibleView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onTogglePasswordVisible(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_activity_password_confirm_new_password_visible1, "method 'onToggleConfirmVisible'");
        llVisible1View = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onToggleConfirmVisible(v);
            }
        });
    }

    // Detaches the click listeners and drops the held references
    @Override
    public void unbind() {
        // After the first call every view field is null. Without this check, a second call would
        // throw NullPointerException at the first setOnClickListener.
        if (target == null) {
            return;
        }
        target = null;

        // Removing the listener is what stops taps from reaching the activity. The activity's own
        // fields, such as backIcon, are left as they are by this method.
        ivBackView.setOnClickListener(null);
        ivBackView = null;
        tvSkipView.setOnClickListener(null);
        tvSkipView = null;
        btnConfirmView.setOnClickListener(null);
        btnConfirmView = null;
        llCleanOneView.setOnClickListener(null);
        llCleanOneView = null;
        llCleanTwoView.setOnClickListener(null);
        llCleanTwoView = null;
        llVisibleView.setOnClickListener(null);
        llVisibleView = null;
        llVisible1View.setOnClickListener(null);
        llVisible1View = null;
    }

}
