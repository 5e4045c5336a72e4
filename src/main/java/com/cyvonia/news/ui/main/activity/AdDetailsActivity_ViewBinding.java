package com.cyvonia.news.ui.main.activity;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cyvonia.news.R;
import com.cyvonia.news.widget.LVCircularRing;
import com.tencent.smtt.sdk.WebView;

/**
 * Binds the detail page's header, loading and web views, and wires back, share, font and collect
 * clicks. The four clickable views are held only here, not on the activity, so unbind() can clear
 * their listeners.
 */
public class AdDetailsActivity_ViewBinding implements Unbinder {
    private AdDetailsActivity target;

    private View backView;
    private View shareView;
    private View fontView;
    private View collectView;

    @UiThread
    public AdDetailsActivity_ViewBinding(final AdDetailsActivity target, View source) {
        this.target = target;

        target.ivShare = Utils.findRequiredViewAsType(source, R.id.iv_activity_details_share, "field 'ivShare'", ImageView.class);
        target.ivCollect = Utils.findRequiredViewAsType(source, R.id.iv_activity_details_collect, "field 'ivCollect'", ImageView.class);
        target.ivFont = Utils.findRequiredViewAsType(source, R.id.iv_activity_details_font, "field 'ivFont'", ImageView.class);
        target.tvDesc = Utils.findRequiredViewAsType(source, R.id.tv_activity_details_desc, "field 'tvDesc'", TextView.class);
        target.llHead = Utils.findRequiredViewAsType(source, R.id.ll_activity_news_details_head, "field 'llHead'", LinearLayout.class);
        target.loadingWeb = Utils.findRequiredViewAsType(source, R.id.load_activity_news_details_loading, "field 'loadingWeb'", LVCircularRing.class);
        target.FrameLayoutLoading = Utils.findRequiredViewAsType(source, R.id.fl_loading, "field 'FrameLayoutLoading'", FrameLayout.class);
        // This field is the WebView from com.tencent.smtt.sdk, not android.webkit.WebView. The
        // layout must use that class or the type check throws.
        target.webNews = Utils.findRequiredViewAsType(source, R.id.webview_activity_new_details_web, "field 'webNews'", WebView.class);

        // The back view is looked up only for its click; the activity keeps no field for it.
        backView = Utils.findRequiredView(source,
                R.id.iv_activity_news_details_back, "method 'back'");
        // Each handler calls into the captured activity. Once unbind() removes the listener, a
        // click can no longer reach it.
        backView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.back();
            }
        });
        shareView = Utils.findRequiredView(source,
                R.id.ll_activity_details_share, "method 'clickShare'");
        shareView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.clickShare();
            }
        });
        fontView = Utils.findRequiredView(source,
                R.id.ll_activity_details_font, "method 'clickFont'");
        fontView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.clickFont();
            }
        });
        collectView = Utils.findRequiredView(source,
                R.id.ll_activity_details_collect, "method 'clickCollect'");
        collectView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.clickCollect();
            }
        });
    }

    @Override
    public void unbind() {
        AdDetailsActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.ivShare = null;
        target.ivCollect = null;
        target.ivFont = null;
        target.tvDesc = null;
        target.llHead = null;
        target.loadingWeb = null;
        target.FrameLayoutLoading = null;
        target.webNews = null;

        // Listeners are removed before the view references are dropped. After nulling, the views
        // could not be reached to detach them.
        backView.setOnClickListener(null);
        backView = null;
        shareView.setOnClickListener(null);
        shareView = null;
        fontView.setOnClickListener(null);
        fontView = null;
        collectView.setOnClickListener(null);
        collectView = null;
    }
}
