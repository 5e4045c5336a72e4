/*
 * Looks up six views in source and stores them in ColumnBondInquiryActivity's fields: a back
 * image, a text view, a row layout, a filter list, and reset and confirm labels. No click
 * listeners are set, so unbind() only nulls the fields, and it throws if called twice.
 */
package com.cyvonia.news.ui.column.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.cyvonia.news.R;

import butterknife.internal.Utils;

public class ColumnBondInquiryActivity_ViewBinding implements Unbinder {
  private ColumnBondInquiryActivity target;

  @UiThread
  public ColumnBondInquiryActivity_ViewBinding(ColumnBondInquiryActivity target, View source) {
    this.target = target;

    // ColumnCMarketAllActivity_ViewBinding wires this same back-image id to onBackClick(); here it
    // gets no listener.
    target.iv_activity_market_details_back = Utils.findRequiredViewAsType(source, R.id.iv_activity_market_details_back, "field 'iv_activity_market_details_back'", ImageView.class);
    target.et_activity_main = Utils.findRequiredViewAsType(source, R.id.et_activity_main, "field 'et_activity_main'", TextView.class);
    // The field name and the id differ: rl_jumpMarketBondSearch is read from
    // R.id.rl_item_recycler_alarm_abnormal_setting_change_plan.
    target.rl_jumpMarketBondSearch = Utils.findRequiredViewAsType(source, R.id.rl_item_recycler_alarm_abnormal_setting_change_plan, "field 'rl_jumpMarketBondSearch'", LinearLayout.class);
    target.rv_high_filter_item = Utils.findRequiredViewAsType(source, R.id.rv_high_filter, "field 'rv_high_filter_item'", RecyclerView.class);
    target.tv_reset = Utils.findRequiredViewAsType(source, R.id.tv_reset, "field 'tv_reset'", TextView.class);
    target.tv_confirm = Utils.findRequiredViewAsType(source, R.id.tv_confirm, "field 'tv_confirm'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ColumnBondInquiryActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iv_activity_market_details_back = null;
    target.et_activity_main = null;
    target.rl_jumpMarketBondSearch = null;
    target.rv_high_filter_item = null;
    target.tv_reset = null;
    target.tv_confirm = null;
  }
}
