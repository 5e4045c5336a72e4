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

/**
 * Binds NewsDetailsActivity's header, loading ring, Tencent WebView and the four toolbar actions.
 */
public class NewsDetailsActivity_ViewBinding implements Unbinder {
  private NewsDetailsActivity target;

  private View backView;

  private View shareView;

  private View fontView;

  private View collectView;

  @UiThread
  public NewsDetailsActivity_ViewBinding(NewsDetailsActivity target, View source) {
    this.target = target;

    View view;
    // The icons bound here take no clicks. Share, font and collect clicks go to the ll_ container
    // views bound further down.
    target.ivShare = Utils.findRequiredViewAsType(source, R.id.iv_activity_details_share, "field 'ivShare'", ImageView.class);
    target.ivCollect = Utils.findRequiredViewAsType(source, R.id.iv_activity_details_collect, "field 'ivCollect'", ImageView.class);
    target.ivFont = Utils.findRequiredViewAsType(source, R.id.iv_activity_details_font, "field 'ivFont'", ImageView.class);
    target.tvDesc = Utils.findRequiredViewAsType(source, R.id.tv_activity_details_desc, "field 'tvDesc'", TextView.class);
    target.llHead = Utils.findRequiredViewAsType(source, R.id.ll_activity_news_details_head, "field 'llHead'", LinearLayout.class);
    target.loadingWeb = Utils.findRequiredViewAsType(source, R.id.load_activity_news_details_loading, "field 'loadingWeb'", LVCircularRing.class);
    target.FrameLayoutLoading = Utils.findRequiredViewAsType(source, R.id.fl_loading, "field 'FrameLayoutLoading'", FrameLayout.class);
    target.webNews = Utils.findRequiredViewAsType(source, R.id.webview_activity_new_details_web, "field 'webNews'", WebView.class);
    // The back, share, font and collect views have no activity field. The fields of this class are
    // the only references kept, so unbind can reach them.
    view = Utils.findRequiredView(source, R.id.iv_activity_news_details_back, "method 'back'");
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.back();
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_activity_details_share, "method 'clickShare'");
    shareView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.clickShare();
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_activity_details_font, "method 'clickFont'");
    fontView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.clickFont();
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_activity_details_collect, "method 'clickCollect'");
    collectView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.clickCollect();
      }
    });
  }

  @CallSuper
  @Override
  public void unbind() {
    NewsDetailsActivity target = this.target;
    // Throws if unbind already ran.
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

    // These fields are the only handles to the clicked views, so listeners must be cleared before
    // the fields are nulled.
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
