package com.cyvonia.news.ui.market.activity;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;

import com.google.android.material.appbar.AppBarLayout;
import com.cyvonia.news.R;
import com.suke.widget.SwitchButton;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

/**
 * Binds the push settings screen: three name, tip and switch rows, the titles, app bar and frame,
 * plus the back button.
 */
public class MarketPushActivity_ViewBinding implements Unbinder {
  private MarketPushActivity target;

  /**
   * Held only for unbind, which must detach its listener.
   */
  private View backView;

  @UiThread
  public MarketPushActivity_ViewBinding(final MarketPushActivity target, View source) {
    this.target = target;

    View view;
    target.tvData1Name = Utils.findRequiredViewAsType(source, R.id.tv_activity_market_abnormal_push_data1_name, "field 'tvData1Name'", TextView.class);
    target.tvData1Tip = Utils.findRequiredViewAsType(source, R.id.tv_activity_market_abnormal_push_data1_tip, "field 'tvData1Tip'", TextView.class);
    target.sbData1 = Utils.findRequiredViewAsType(source, R.id.sb_activity_market_push_set_data1, "field 'sbData1'", SwitchButton.class);
    target.tvData2Name = Utils.findRequiredViewAsType(source, R.id.tv_activity_market_abnormal_push_data2_name, "field 'tvData2Name'", TextView.class);
    target.tvData2Tip = Utils.findRequiredViewAsType(source, R.id.tv_activity_market_abnormal_push_data2_tip, "field 'tvData2Tip'", TextView.class);
    target.sbData2 = Utils.findRequiredViewAsType(source, R.id.sb_activity_market_push_set_data2, "field 'sbData2'", SwitchButton.class);
    target.tvData3Name = Utils.findRequiredViewAsType(source, R.id.tv_activity_market_abnormal_push_data3_name, "field 'tvData3Name'", TextView.class);
    target.tvData3Tip = Utils.findRequiredViewAsType(source, R.id.tv_activity_market_abnormal_push_data3_tip, "field 'tvData3Tip'", TextView.class);
    target.sbData3 = Utils.findRequiredViewAsType(source, R.id.sb_activity_market_push_set_data3, "field 'sbData3'", SwitchButton.class);
    target.tvDescTitle = Utils.findRequiredViewAsType(source, R.id.tv_activity_market_push_desc_title, "field 'tvDescTitle'", TextView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_activity_market_push_title, "field 'tvTitle'", TextView.class);
    target.mAppBarLayout = Utils.findRequiredViewAsType(source, R.id.ab_activity_market_push_appbar, "field 'mAppBarLayout'", AppBarLayout.class);
    // No type is given here, so mFLayout receives a plain View with no cast.
    target.mFLayout = Utils.findRequiredView(source, R.id.fl_activity_market_push_frame, "field 'mFLayout'");
    view = Utils.findRequiredView(source, R.id.iv_activity_market_push_back, "method 'back'");
    backView = view;
    // The anonymous listener keeps the activity reachable from the back view until unbind clears
    // it.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.back();
      }
    });
  }

  @Override
  public void unbind() {
    MarketPushActivity target = this.target;
    // Calling unbind twice throws, so it must run exactly once per binding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvData1Name = null;
    target.tvData1Tip = null;
    target.sbData1 = null;
    target.tvData2Name = null;
    target.tvData2Tip = null;
    target.sbData2 = null;
    target.tvData3Name = null;
    target.tvData3Tip = null;
    target.sbData3 = null;
    target.tvDescTitle = null;
    target.tvTitle = null;
    target.mAppBarLayout = null;
    target.mFLayout = null;

    // Only the click handler is removed. The view itself stays in the hierarchy.
    backView.setOnClickListener(null);
    backView = null;
  }
}
