/*
 * Binds the market push settings activity: three rows, each with a name text, a tip text and a
 * SwitchButton, plus two header texts, an app bar and a frame view. A debounced back click is
 * routed to onBackClick. The constructor writes every field straight onto the activity, and unbind
 * nulls them again and removes the back listener. Between the two calls the activity may rely on
 * these fields being non-null.
 */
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

public class MarketPushActivity_ViewBinding implements Unbinder {
  /**
   * Non-null only while bound. unbind sets it to null and refuses to run again once it is.
   */
  private MarketPushActivity target;

  /**
   * The back view is kept only here, because the activity has no field for it and unbind must
   * detach its listener.
   */
  private View backView;

  /**
   * Every id below must exist in source. A missing view or a view of the wrong class throws
   * IllegalStateException, so the three switches must really be SwitchButton instances.
   */
  @UiThread
  public MarketPushActivity_ViewBinding(final MarketPushActivity target, View source) {
    this.target = target;

    View view;
    // The layout's data1, data2 and data3 rows map to up, down and amplitude in that order.
    // Swapping ids here would tie each setting to the wrong switch.
    target.upNameText = Utils.findRequiredViewAsType(source, R.id.tv_activity_market_abnormal_push_data1_name, "field 'upNameText'", TextView.class);
    target.upTipText = Utils.findRequiredViewAsType(source, R.id.tv_activity_market_abnormal_push_data1_tip, "field 'upTipText'", TextView.class);
    target.upSwitch = Utils.findRequiredViewAsType(source, R.id.sb_activity_market_push_set_data1, "field 'upSwitch'", SwitchButton.class);
    target.downNameText = Utils.findRequiredViewAsType(source, R.id.tv_activity_market_abnormal_push_data2_name, "field 'downNameText'", TextView.class);
    target.downTipText = Utils.findRequiredViewAsType(source, R.id.tv_activity_market_abnormal_push_data2_tip, "field 'downTipText'", TextView.class);
    target.downSwitch = Utils.findRequiredViewAsType(source, R.id.sb_activity_market_push_set_data2, "field 'downSwitch'", SwitchButton.class);
    target.amplitudeNameText = Utils.findRequiredViewAsType(source, R.id.tv_activity_market_abnormal_push_data3_name, "field 'amplitudeNameText'", TextView.class);
    target.amplitudeTipText = Utils.findRequiredViewAsType(source, R.id.tv_activity_market_abnormal_push_data3_tip, "field 'amplitudeTipText'", TextView.class);
    target.amplitudeSwitch = Utils.findRequiredViewAsType(source, R.id.sb_activity_market_push_set_data3, "field 'amplitudeSwitch'", SwitchButton.class);
    target.descTitleText = Utils.findRequiredViewAsType(source, R.id.tv_activity_market_push_desc_title, "field 'descTitleText'", TextView.class);
    target.titleText = Utils.findRequiredViewAsType(source, R.id.tv_activity_market_push_title, "field 'titleText'", TextView.class);
    target.appBar = Utils.findRequiredViewAsType(source, R.id.ab_activity_market_push_appbar, "field 'appBar'", AppBarLayout.class);
    // No type is given here, so frameView receives a plain View with no cast.
    target.frameView = Utils.findRequiredView(source, R.id.fl_activity_market_push_frame, "field 'frameView'");
    // Stored in backView as well as the local, so unbind can still reach it once the activity's
    // reference is dropped.
    view = Utils.findRequiredView(source, R.id.iv_activity_market_push_back, "method 'onBackClick'");
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBackClick(p0);
      }
    });
  }

  /**
   * The first call nulls target, so any second call throws IllegalStateException.
   */
  @Override
  public void unbind() {
    MarketPushActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.upNameText = null;
    target.upTipText = null;
    target.upSwitch = null;
    target.downNameText = null;
    target.downTipText = null;
    target.downSwitch = null;
    target.amplitudeNameText = null;
    target.amplitudeTipText = null;
    target.amplitudeSwitch = null;
    target.descTitleText = null;
    target.titleText = null;
    target.appBar = null;
    target.frameView = null;

    // This removes the listener that captured the activity. Nulling the field alone would not
    // break that link.
    backView.setOnClickListener(null);
    backView = null;
  }
}
