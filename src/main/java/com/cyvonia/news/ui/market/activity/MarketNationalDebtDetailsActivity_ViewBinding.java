package com.cyvonia.news.ui.market.activity;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.cyvonia.news.R;
import com.cyvonia.news.ui.column.chart.line.ColumnCMarketNationalDebtLineView;
import com.cyvonia.news.widget.SyncHorizontalScrollView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

/**
 * Binds the detail screen's views into the activity's fields and wires the back button. Every
 * field assigned in the constructor needs a matching null in unbind, or the activity keeps holding
 * the view after teardown.
 */
public class MarketNationalDebtDetailsActivity_ViewBinding implements Unbinder {
  private MarketNationalDebtDetailsActivity target;

  /**
   * Kept only so unbind can detach the click listener, since the activity has no field for this
   * view.
   */
  private View backView;

  /**
   * Construction touches views, so it must run on the main thread, as the annotation marks.
   */
  @UiThread
  public MarketNationalDebtDetailsActivity_ViewBinding(final MarketNationalDebtDetailsActivity target,
      View source) {
    this.target = target;

    View view;
    target.tv_activity_market_details_title_name = Utils.findRequiredViewAsType(source, R.id.tv_activity_market_details_title_name, "field 'tv_activity_market_details_title_name'", TextView.class);
    target.tv_name = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tv_name'", TextView.class);
    target.tv_price = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tv_price'", TextView.class);
    target.tv_difference  = Utils.findRequiredViewAsType(source, R.id.tv_difference, "field 'tv_difference'", TextView.class);
    target.tv_yield = Utils.findRequiredViewAsType(source, R.id.tv_yield, "field 'tv_yield'", TextView.class);
    target.tv_dec_opening = Utils.findRequiredViewAsType(source, R.id.tv_dec_opening, "field 'tv_dec_opening'", TextView.class);
    target.tv_dec_yesterday_income = Utils.findRequiredViewAsType(source, R.id.tv_dec_yesterday_income, "field 'tv_dec_yesterday_income'", TextView.class);
    target.tv_dec_prive = Utils.findRequiredViewAsType(source, R.id.tv_dec_prive, "field 'tv_dec_prive'", TextView.class);
    target.tv_dec_coupon_rate    = Utils.findRequiredViewAsType(source, R.id.tv_dec_coupon_rate, "field 'tv_dec_coupon_rate'", TextView.class);
    target.tv_dec_highest = Utils.findRequiredViewAsType(source, R.id.tv_dec_highest, "field 'tv_dec_highest'", TextView.class);
    target.tv_dec_lowest = Utils.findRequiredViewAsType(source, R.id.tv_dec_lowest, "field 'tv_dec_lowest'", TextView.class);
    target.tv_dec_highest_price  = Utils.findRequiredViewAsType(source, R.id.tv_dec_highest_price, "field 'tv_dec_highest_price'", TextView.class);
    target.tv_dec_change_amount = Utils.findRequiredViewAsType(source, R.id.tv_dec_change_amount, "field 'tv_dec_change_amount'", TextView.class);
    target.tv_dec_52_highest = Utils.findRequiredViewAsType(source, R.id.tv_dec_52_highest, "field 'tv_dec_52_highest'", TextView.class);
    target.tv_dec_52_lowest  = Utils.findRequiredViewAsType(source, R.id.tv_dec_52_lowest, "field 'tv_dec_52_lowest'", TextView.class);
    target.tv_dec_lowest_price = Utils.findRequiredViewAsType(source, R.id.tv_dec_lowest_price, "field 'tv_dec_lowest_price'", TextView.class);
    target.tv_dec_expiry_date = Utils.findRequiredViewAsType(source, R.id.tv_dec_expiry_date, "field 'tv_dec_expiry_date'", TextView.class);
    // The description string names the field, 'mChartView', which differs from the layout id. Keep
    // both in step when renaming either one.
    target.mChartView = Utils.findRequiredViewAsType(source, R.id.line_view_activity_column_cmarket_trend, "field 'mChartView'", ColumnCMarketNationalDebtLineView.class);
    target.hsrRightTop = Utils.findRequiredViewAsType(source, R.id.hsr_fragment_column_emarket_china_recycler_right_top, "field 'hsrRightTop'", SyncHorizontalScrollView.class);
    target.hsrRightBottom  = Utils.findRequiredViewAsType(source, R.id.hsr_fragment_column_emarket_china_recycler_right_bottom, "field 'hsrRightBottom'", SyncHorizontalScrollView.class);
    target.mRecyclerLeft = Utils.findRequiredViewAsType(source, R.id.rv_fragment_column_emarket_china_recycler_left, "field 'mRecyclerLeft'", RecyclerView.class);
    target.mRecyclerRight = Utils.findRequiredViewAsType(source, R.id.rv_fragment_column_emarket_china_recycler_right, "field 'mRecyclerRight'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.iv_activity_market_details_back, "method 'back'");
    backView = view;
    // The listener captures the constructor's target parameter, not this.target. Clearing the
    // field in unbind therefore does not stop clicks reaching the activity, so the listener itself
    // must be removed.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.back();
      }
    });
  }

  @Override
  public void unbind() {
    MarketNationalDebtDetailsActivity target = this.target;
    // A second unbind fails here. this.target is nulled before the fields, so a repeated call
    // throws even if a later step of the first call failed.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_activity_market_details_title_name = null;
    target.tv_name = null;
    target.tv_price = null;
    target.tv_difference = null;
    target.tv_yield = null;

    target.tv_dec_opening = null;
    target.tv_dec_yesterday_income = null;
    target.tv_dec_prive = null;
    target.tv_dec_coupon_rate = null;
    target.tv_dec_highest = null;
    target.tv_dec_lowest = null;
    target.tv_dec_highest_price = null;
    target.tv_dec_change_amount = null;
    target.tv_dec_52_highest = null;
    target.tv_dec_52_lowest = null;
    target.tv_dec_lowest_price = null;
    target.tv_dec_expiry_date = null;

    target.mChartView = null;
    target.hsrRightTop= null;
    target.hsrRightBottom = null;
    target.mRecyclerLeft = null;
    target.mRecyclerRight = null;

    // Removing the listener drops the reference to the activity that the view holds through it.
    backView.setOnClickListener(null);
    backView = null;
  }
}
