/*
 * Fills the ad detail activity's icon, description, header, loading and web view fields from the
 * inflated root. It then attaches debounced listeners that forward taps to onBackClick,
 * onShareClick, onFontClick and onCollectClick. unbind() runs once: it nulls the target first,
 * clears the eight view fields, then removes the four listeners through the binding's own
 * references.
 */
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
 * clicks. The four clickable views are not set on the activity here; this binding keeps them so
 * unbind() can clear their listeners.
 */
public class AdDetailsActivity_ViewBinding implements Unbinder {
    /**
     * The activity being bound. It is nulled in unbind(), so a second call throws.
     */
    private AdDetailsActivity target;

    /**
     * One field per clickable view. Each exists only so unbind() can reach its listener, and each
     * is nulled right after.
     */
    private View backView;
    private View shareView;
    private View fontView;
    private View collectView;

    @UiThread
    public AdDetailsActivity_ViewBinding(final AdDetailsActivity target, View source) {
        this.target = target;

        // The share, collect and font icons are looked up by their own iv_ ids, separate from the
        // ll_ rows that receive clicks below, so both sets must exist in the layout.
        target.shareIcon = Utils.findRequiredViewAsType(source, R.id.iv_activity_details_share, "field 'shareIcon'", ImageView.class);
        target.collectIcon = Utils.findRequiredViewAsType(source, R.id.iv_activity_details_collect, "field 'collectIcon'", ImageView.class);
        target.fontIcon = Utils.findRequiredViewAsType(source, R.id.iv_activity_details_font, "field 'fontIcon'", ImageView.class);
        target.descView = Utils.findRequiredViewAsType(source, R.id.tv_activity_details_desc, "field 'descView'", TextView.class);
        target.headLayout = Utils.findRequiredViewAsType(source, R.id.ll_activity_news_details_head, "field 'headLayout'", LinearLayout.class);
        target.loadingRing = Utils.findRequiredViewAsType(source, R.id.load_activity_news_details_loading, "field 'loadingRing'", LVCircularRing.class);
        target.loadingLayout = Utils.findRequiredViewAsType(source, R.id.fl_loading, "field 'loadingLayout'", FrameLayout.class);
        // Typed as com.tencent.smtt.sdk.WebView, so a platform android.webkit.WebView at this id
        // fails the type check and throws.
        target.webView = Utils.findRequiredViewAsType(source, R.id.webview_activity_new_details_web, "field 'webView'", WebView.class);

        // The back view is looked up here only for its click; the activity's backButton is not set here.
        backView = Utils.findRequiredView(source,
                R.id.iv_activity_news_details_back, "method 'onBackClick'");
        // The anonymous listener captures the activity, which is why unbind() must detach it.
        // DebouncingOnClickListener runs doClick, then ignores further debounced clicks until its
        // posted re-enable has run on the main thread.
        backView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onBackClick(v);
            }
        });
        shareView = Utils.findRequiredView(source,
                R.id.ll_activity_details_share, "method 'onShareClick'");
        shareView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onShareClick(v);
            }
        });
        fontView = Utils.findRequiredView(source,
                R.id.ll_activity_details_font, "method 'onFontClick'");
        fontView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onFontClick(v);
            }
        });
        collectView = Utils.findRequiredView(source,
                R.id.ll_activity_details_collect, "method 'onCollectClick'");
        collectView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onCollectClick(v);
            }
        });
    }

    @Override
    public void unbind() {
        AdDetailsActivity target = this.target;
        // Fires when unbind() is called a second time, because the line below cleared target on
        // the first call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.shareIcon = null;
        target.collectIcon = null;
        target.fontIcon = null;
        target.descView = null;
        target.headLayout = null;
        target.loadingRing = null;
        target.loadingLayout = null;
        target.webView = null;

        // Listeners are removed after the fields are nulled. Clearing them stops a tap that
        // arrives after unbind() from reaching the released activity.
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
