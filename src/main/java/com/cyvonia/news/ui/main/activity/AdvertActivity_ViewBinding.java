/*
 * Binds the advert activity's share icon, description, loading ring, web view and title, and
 * forwards debounced taps on the share icon and back view to onShareClick and onBackClick. The
 * share icon is both a field and a click source, while the back view is only a click source. The
 * binding keeps both in its own fields for unbind(), which clears the activity's fields first and
 * then the listeners.
 */
package com.cyvonia.news.ui.main.activity;

import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cyvonia.news.R;
import com.cyvonia.news.widget.LVCircularRing;

public class AdvertActivity_ViewBinding implements Unbinder {
    /**
     * Nulled at the start of unbind(), so a second call sees null and throws.
     */
    private AdvertActivity target;

    private View shareView;
    private View backView;

    @UiThread
    public AdvertActivity_ViewBinding(final AdvertActivity target, View source) {
        this.target = target;

        View view;
        // This view is looked up once and used twice: cast to ImageView for shareIcon, and kept
        // untyped in shareView for the listener. castView throws if it is not an ImageView.
        view = Utils.findRequiredView(source,
                R.id.iv_activity_advert_share, "field 'shareIcon' and method 'onShareClick'");
        target.shareIcon = Utils.castView(view,
                R.id.iv_activity_advert_share, "field 'shareIcon'", ImageView.class);
        shareView = view;
        // Set only after castView succeeds, so a wrongly typed view fails before any listener is
        // attached.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onShareClick(v);
            }
        });
        target.descText = Utils.findRequiredViewAsType(source, R.id.tv_activity_advert_desc, "field 'descText'", TextView.class);
        target.loadingView = Utils.findRequiredViewAsType(source, R.id.load_activity_news_advert_loading, "field 'loadingView'", LVCircularRing.class);
        // This is the platform android.webkit.WebView, unlike the ad detail binding's SDK WebView,
        // so the layout's view must be of this class.
        target.webView = Utils.findRequiredViewAsType(source, R.id.webview_activity_new_advert_web, "field 'webView'", WebView.class);
        target.titleText = Utils.findRequiredViewAsType(source, R.id.tv_activity_news_advert_title, "field 'titleText'", TextView.class);

        backView = Utils.findRequiredView(source,
                R.id.iv_activity_news_advert_back, "method 'onBackClick'");
        backView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onBackClick(v);
            }
        });
    }

    @Override
    public void unbind() {
        AdvertActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.shareIcon = null;
        target.descText = null;
        target.loadingView = null;
        target.webView = null;
        target.titleText = null;

        // shareIcon and shareView are the same view. Nulling shareIcon above leaves shareView as the
        // way to clear its listener.
        shareView.setOnClickListener(null);
        shareView = null;
        // This binding sets no activity field for the back view, so backView is the only way to
        // drop its listener.
        backView.setOnClickListener(null);
        backView = null;
    }
}
