/*
 * Binds the protocol-setting screen by putting a back icon and a web view into fields of a
 * ProtocolSettingActivity. Taps on the back icon reach onBackClick through a debouncing listener.
 * The layout must contain both ids with the expected types, or the constructor throws
 * IllegalStateException. unbind() removes only that one listener, and once target has been cleared
 * any further call does nothing.
 */
package com.cyvonia.news.ui.mine.activity;

import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cyvonia.news.R;

public class ProtocolSettingActivity_ViewBinding implements Unbinder {
    private ProtocolSettingActivity target;

    private View ivBackView;

    @UiThread
    public ProtocolSettingActivity_ViewBinding(final ProtocolSettingActivity target, View source) {
        this.target = target;

        View view;
        view = Utils.findRequiredView(source, R.id.iv_activity_setting_protocol_back, "field 'backIcon' and method 'onBackClick'");
        target.backIcon = Utils.castView(view, R.id.iv_activity_setting_protocol_back, "field 'backIcon'", ImageView.class);
        ivBackView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onBackClick(v);
            }
        });
        // The web view is only assigned to a field and gets no listener, so unbind() leaves it
        // alone.
        target.webView = Utils.findRequiredViewAsType(source, R.id.webview_activity_setting_protocol, "field 'webView'", WebView.class);
    }

    // Detaches the click listener and drops the held references
    @Override
    public void unbind() {
        // Because target is cleared on the first pass, a second unbind() returns here instead of
        // calling a method on the nulled ivBackView.
        if (target == null) {
            return;
        }
        target = null;

        ivBackView.setOnClickListener(null);
        ivBackView = null;
    }

}
