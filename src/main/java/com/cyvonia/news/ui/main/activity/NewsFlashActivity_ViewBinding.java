/*
 * During construction, every lookup either succeeds or throws, so a returned instance has all
 * eight activity fields and three click views set. Back is both a stored field and a click target.
 * Share and font are click targets only, and their views are kept only inside this class. unbind
 * runs once: it nulls target and the eight fields, then removes the three listeners.
 */
package com.cyvonia.news.ui.main.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;

import com.cyvonia.news.R;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

/**
 * Binds NewsFlashActivity: the visible time and description, their shot copies inside
 * shotScrollView and shotLayout, and the back, share and font actions.
 */
public class NewsFlashActivity_ViewBinding implements Unbinder {
  /**
   * Non-null only between construction and the first unbind, which treats null as already cleared.
   */
  private NewsFlashActivity target;

  private View backView;

  private View shareView;

  private View fontView;

  @UiThread
  public NewsFlashActivity_ViewBinding(NewsFlashActivity target, View source) {
    this.target = target;

    View view;
    target.timeText = Utils.findRequiredViewAsType(source, R.id.tv_activity_news_flash_time, "field 'timeText'", TextView.class);
    target.descText = Utils.findRequiredViewAsType(source, R.id.tv_activity_news_flash_desc, "field 'descText'", TextView.class);
    // timeShotText and descShotText are separate views from timeText and descText. Text set on one
    // pair does not appear in the other.
    target.timeShotText = Utils.findRequiredViewAsType(source, R.id.tv_activity_news_flash_time_shot, "field 'timeShotText'", TextView.class);
    target.descShotText = Utils.findRequiredViewAsType(source, R.id.tv_activity_news_flash_desc_shot, "field 'descShotText'", TextView.class);
    // shotScrollView and shotLayout are stored as plain fields with no listeners.
    target.shotScrollView = Utils.findRequiredViewAsType(source, R.id.sv_activity_flash_details_shot, "field 'shotScrollView'", ScrollView.class);
    // backImage also serves as the back click target.
    view = Utils.findRequiredView(source, R.id.iv_activity_news_flash_back, "field 'backImage' and method 'onBackClick'");
    target.backImage = Utils.castView(view, R.id.iv_activity_news_flash_back, "field 'backImage'", ImageView.class);
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onBackClick(v);
      }
    });
    // titleText is looked up after the back binding, but each lookup is independent, so this order
    // has no effect.
    target.titleText = Utils.findRequiredViewAsType(source, R.id.tv_activity_flash_details_title, "field 'titleText'", TextView.class);
    target.shotLayout = Utils.findRequiredViewAsType(source, R.id.ll_activity_flash_details_shot, "field 'shotLayout'", RelativeLayout.class);
    // The share and font icons are bound only as click targets. Font clicks go to onFontClick.
    view = Utils.findRequiredView(source, R.id.iv_activity_news_flash_share, "method 'onShareClick'");
    shareView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onShareClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_activity_news_flash_font, "method 'onFontClick'");
    fontView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onFontClick(v);
      }
    });
  }

  @CallSuper
  @Override
  public void unbind() {
    // Nulling target first makes any repeated unbind throw before it reaches the already-cleared
    // click views.
    NewsFlashActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.timeText = null;
    target.descText = null;
    target.timeShotText = null;
    target.descShotText = null;
    target.shotScrollView = null;
    target.backImage = null;
    target.titleText = null;
    target.shotLayout = null;

    // Removing each listener breaks the link from the view to the activity, because the listeners
    // captured the constructor's target parameter.
    backView.setOnClickListener(null);
    backView = null;
    shareView.setOnClickListener(null);
    shareView = null;
    fontView.setOnClickListener(null);
    fontView = null;
  }
}
