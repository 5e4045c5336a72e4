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

/**
 * Binds six fields of the bond inquiry activity and sets no click listeners, so unbind() has only
 * fields to clear.
 */
public class ColumnBondInquiryActivity_ViewBinding implements Unbinder {
  private ColumnBondInquiryActivity target;

  @UiThread
  public ColumnBondInquiryActivity_ViewBinding(ColumnBondInquiryActivity target, View source) {
    this.target = target;

    // R.id.iv_activity_market_details_back is also the back button id used by
    // ColumnCMarketAllActivity_ViewBinding.
    target.mIvBack = Utils.findRequiredViewAsType(source, R.id.iv_activity_market_details_back, "field 'mIvBack'", ImageView.class);
    target.mTvInput = Utils.findRequiredViewAsType(source, R.id.et_activity_main, "field 'mTvInput'", TextView.class);
    target.mLlSearch = Utils.findRequiredViewAsType(source, R.id.rl_item_recycler_alarm_abnormal_setting_change_plan, "field 'mLlSearch'", LinearLayout.class);
    target.mRv = Utils.findRequiredViewAsType(source, R.id.rv_high_filter, "field 'mRv'", RecyclerView.class);
    target.mTvReset = Utils.findRequiredViewAsType(source, R.id.tv_reset, "field 'mTvReset'", TextView.class);
    target.mTvConfirm = Utils.findRequiredViewAsType(source, R.id.tv_confirm, "field 'mTvConfirm'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ColumnBondInquiryActivity target = this.target;
    // Throws if unbind() is called a second time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mIvBack = null;
    target.mTvInput = null;
    target.mLlSearch = null;
    target.mRv = null;
    target.mTvReset = null;
    target.mTvConfirm = null;
  }
}
