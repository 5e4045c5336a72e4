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
 * Binds NewsFlashActivity: the visible time and description, their shot copies inside svShot and
 * llShot, and the back, share and font actions.
 */
public class NewsFlashActivity_ViewBinding implements Unbinder {
  private NewsFlashActivity target;

  private View backView;

  private View shareView;

  private View fontView;

  @UiThread
  public NewsFlashActivity_ViewBinding(NewsFlashActivity target, View source) {
    this.target = target;

    View view;
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_activity_news_flash_time, "field 'tvTime'", TextView.class);
    target.tvDesc = Utils.findRequiredViewAsType(source, R.id.tv_activity_news_flash_desc, "field 'tvDesc'", TextView.class);
    // tvTimeShot and tvDescShot are separate views from tvTime and tvDesc. Text set on one pair
    // does not appear in the other.
    target.tvTimeShot = Utils.findRequiredViewAsType(source, R.id.tv_activity_news_flash_time_shot, "field 'tvTimeShot'", TextView.class);
    target.tvDescShot = Utils.findRequiredViewAsType(source, R.id.tv_activity_news_flash_desc_shot, "field 'tvDescShot'", TextView.class);
    target.svShot = Utils.findRequiredViewAsType(source, R.id.sv_activity_flash_details_shot, "field 'svShot'", ScrollView.class);
    // ivBack also serves as the back click target.
    view = Utils.findRequiredView(source, R.id.iv_activity_news_flash_back, "field 'ivBack' and method 'back'");
    target.ivBack = Utils.castView(view, R.id.iv_activity_news_flash_back, "field 'ivBack'", ImageView.class);
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.back();
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_activity_flash_details_title, "field 'tvTitle'", TextView.class);
    target.llShot = Utils.findRequiredViewAsType(source, R.id.ll_activity_flash_details_shot, "field 'llShot'", RelativeLayout.class);
    // The share and font icons are bound only as click targets. Font clicks go to changeFont here,
    // not clickFont.
    view = Utils.findRequiredView(source, R.id.iv_activity_news_flash_share, "method 'clickShare'");
    shareView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.clickShare();
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_activity_news_flash_font, "method 'changeFont'");
    fontView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.changeFont();
      }
    });
  }

  @CallSuper
  @Override
  public void unbind() {
    NewsFlashActivity target = this.target;
    // A second unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTime = null;
    target.tvDesc = null;
    target.tvTimeShot = null;
    target.tvDescShot = null;
    target.svShot = null;
    target.ivBack = null;
    target.tvTitle = null;
    target.llShot = null;

    backView.setOnClickListener(null);
    backView = null;
    shareView.setOnClickListener(null);
    shareView = null;
    fontView.setOnClickListener(null);
    fontView = null;
  }
}
