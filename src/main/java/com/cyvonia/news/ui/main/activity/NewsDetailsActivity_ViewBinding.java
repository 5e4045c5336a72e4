/*
 * Connects NewsDetailsActivity to its layout. The constructor stores eight views in activity
 * fields, including a LVCircularRing loading indicator and a Tencent X5 WebView. It then registers
 * four debounced click handlers for back, share, font and collect, on container views other than
 * the stored icons. unbind clears target, nulls the eight fields and removes the four listeners,
 * and it works only once.
 */
package com.cyvonia.news.ui.main.activity;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;

import com.cyvonia.news.R;
import com.cyvonia.news.widget.LVCircularRing;
import com.tencent.smtt.sdk.WebView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class NewsDetailsActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and nulled by unbind. A null value here makes a later unbind throw.
   */
  private NewsDetailsActivity target;

  private View backView;

  private View shareView;

  private View fontView;

  private View collectView;

  @UiThread
  public NewsDetailsActivity_ViewBinding(NewsDetailsActivity target, View source) {
    this.target = target;

    View view;
    // The share, collect and font images are stored for the activity's use but have no listeners.
    // Clicks are taken by the separate ll_activity_details_* containers bound further down.
    target.shareImage = Utils.findRequiredViewAsType(source, R.id.iv_activity_details_share, "field 'shareImage'", ImageView.class);
    target.collectImage = Utils.findRequiredViewAsType(source, R.id.iv_activity_details_collect, "field 'collectImage'", ImageView.class);
    target.fontImage = Utils.findRequiredViewAsType(source, R.id.iv_activity_details_font, "field 'fontImage'", ImageView.class);
    target.descText = Utils.findRequiredViewAsType(source, R.id.tv_activity_details_desc, "field 'descText'", TextView.class);
    target.headLayout = Utils.findRequiredViewAsType(source, R.id.ll_activity_news_details_head, "field 'headLayout'", LinearLayout.class);
    // The loading ring is typed as the app's LVCircularRing widget. If the layout declares another
    // type under this id, the lookup throws.
    target.loadingRing = Utils.findRequiredViewAsType(source, R.id.load_activity_news_details_loading, "field 'loadingRing'", LVCircularRing.class);
    target.loadingLayout = Utils.findRequiredViewAsType(source, R.id.fl_loading, "field 'loadingLayout'", FrameLayout.class);
    // webView is typed as the Tencent SDK WebView, not android.webkit.WebView, so the layout
    // element must be that class.
    target.webView = Utils.findRequiredViewAsType(source, R.id.webview_activity_new_details_web, "field 'webView'", WebView.class);
    // This binding does not set the activity's back, share, font and collect fields. The fields of
    // this class are the only references it keeps, so unbind can reach them.
    view = Utils.findRequiredView(source, R.id.iv_activity_news_details_back, "method 'onBackClick'");
    backView = view;
    // The listener forwards to the constructor's captured target parameter, so it keeps calling
    // the activity until unbind removes it. Debouncing drops near-simultaneous repeat taps.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onBackClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_activity_details_share, "method 'onShareClick'");
    shareView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onShareClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_activity_details_font, "method 'onFontClick'");
    fontView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onFontClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_activity_details_collect, "method 'onCollectClick'");
    collectView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onCollectClick(v);
      }
    });
  }

  @CallSuper
  @Override
  public void unbind() {
    // Reading and nulling target before clearing anything makes a second call throw instead of
    // dereferencing the already-nulled click views.
    NewsDetailsActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.shareImage = null;
    target.collectImage = null;
    target.fontImage = null;
    target.descText = null;
    target.headLayout = null;
    target.loadingRing = null;
    target.loadingLayout = null;
    target.webView = null;

    // The four click views are removed in the order they were bound. Each one is non-null here
    // because the constructor either set it or threw.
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
