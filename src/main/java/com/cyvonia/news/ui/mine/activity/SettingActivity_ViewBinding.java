/*
 * Binds the settings screen, putting one SwitchButton, six clickable rows and two TextViews into
 * fields of a SettingActivity. It also wires the back icon and the tv_test view to handlers
 * without storing them in activity fields. Each of the eight clickable views gets a debouncing
 * listener that forwards to its on...Click method on the target captured by the constructor. All
 * ids are required, so a layout without any one of them makes the constructor throw
 * IllegalStateException. unbind() clears those eight listeners once, and a repeat call stops at
 * the null target check.
 */
package com.cyvonia.news.ui.mine.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cyvonia.news.R;
import com.suke.widget.SwitchButton;

public class SettingActivity_ViewBinding implements Unbinder {
    private SettingActivity target;

    /**
     * The private fields cover exactly the eight views that have listeners. Two of them, the back
     * icon and tv_test, exist only here and not as activity fields.
     */
    private View llPushView;
    private View llProtocolView;
    private View llPrivacyView;
    private View llQuestionView;
    private View llCacheView;
    private View llUpdateView;
    private View ivBackView;
    private View tvTestView;

    @UiThread
    public SettingActivity_ViewBinding(final SettingActivity target, View source) {
        this.target = target;

        View view;
        // The Wi-Fi photo switch is bound first and gets no listener. Reacting to its state is
        // left to the activity.
        target.mSbWifiPhoto = Utils.findRequiredViewAsType(source, R.id.sb_activity_information_wifi_photo, "field 'mSbWifiPhoto'", SwitchButton.class);
        // Each settings row is bound the same way: look up the row, cast it into the activity's
        // LinearLayout field, keep it for unbind(), and forward debounced taps to the row's
        // handler.
        view = Utils.findRequiredView(source, R.id.ll_activity_setting_push, "field 'mLlPush' and method 'onPushClick'");
        target.mLlPush = Utils.castView(view, R.id.ll_activity_setting_push, "field 'mLlPush'", LinearLayout.class);
        llPushView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onPushClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_activity_setting_protocol, "field 'mLlProtocol' and method 'onProtocolClick'");
        target.mLlProtocol = Utils.castView(view, R.id.ll_activity_setting_protocol, "field 'mLlProtocol'", LinearLayout.class);
        llProtocolView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onProtocolClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_activity_setting_privacy, "field 'mLlPrivacy' and method 'onPrivacyClick'");
        target.mLlPrivacy = Utils.castView(view, R.id.ll_activity_setting_privacy, "field 'mLlPrivacy'", LinearLayout.class);
        llPrivacyView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onPrivacyClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_activity_setting_question, "field 'mLlQuestion' and method 'onQuestionClick'");
        target.mLlQuestion = Utils.castView(view, R.id.ll_activity_setting_question, "field 'mLlQuestion'", LinearLayout.class);
        llQuestionView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onQuestionClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_activity_setting_clear_cache, "field 'mLlClearCache' and method 'onClearCacheClick'");
        target.mLlClearCache = Utils.castView(view, R.id.ll_activity_setting_clear_cache, "field 'mLlClearCache'", LinearLayout.class);
        llCacheView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClearCacheClick(v);
            }
        });
        // The cache-size and version-name TextViews are display fields only. The clear-cache and
        // update rows above them receive the taps.
        target.mTvCacheSize = Utils.findRequiredViewAsType(source, R.id.tv_activity_setting_clear_cache, "field 'mTvCacheSize'", TextView.class);
        view = Utils.findRequiredView(source, R.id.ll_activity_setting_update, "field 'mLlUpdate' and method 'onUpdateClick'");
        target.mLlUpdate = Utils.castView(view, R.id.ll_activity_setting_update, "field 'mLlUpdate'", LinearLayout.class);
        llUpdateView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onUpdateClick(v);
            }
        });
        target.mTvVersionName = Utils.findRequiredViewAsType(source, R.id.tv_activity_setting_update_name, "field 'mTvVersionName'", TextView.class);
        // The back icon binds only onBackClick, so the activity has no field for it and ivBackView
        // is the only reference kept here.
        view = Utils.findRequiredView(source, R.id.iv_activity_information_back, "method 'onBackClick'");
        ivBackView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onBackClick(v);
            }
        });
        // This view must exist in every layout variant this binding is used with, or the
        // constructor throws. Clicks call target.onTestViewClick(v).
        view = Utils.findRequiredView(source, R.id.tv_test, "method 'onTestViewClick'");
        tvTestView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onTestViewClick(v);
            }
        });
    }

    // Detaches the click listeners and drops the held references
    @Override
    public void unbind() {
        // Returning when target is null keeps a second call from calling setOnClickListener on
        // views already set to null.
        if (target == null) {
            return;
        }
        target = null;

        // Each view's listener is set to null before the reference is dropped. After that, taps no
        // longer reach the activity even though the views are still on screen.
        llPushView.setOnClickListener(null);
        llPushView = null;
        llProtocolView.setOnClickListener(null);
        llProtocolView = null;
        llPrivacyView.setOnClickListener(null);
        llPrivacyView = null;
        llQuestionView.setOnClickListener(null);
        llQuestionView = null;
        llCacheView.setOnClickListener(null);
        llCacheView = null;
        llUpdateView.setOnClickListener(null);
        llUpdateView = null;
        ivBackView.setOnClickListener(null);
        ivBackView = null;
        tvTestView.setOnClickListener(null);
        tvTestView = null;
    }

}
