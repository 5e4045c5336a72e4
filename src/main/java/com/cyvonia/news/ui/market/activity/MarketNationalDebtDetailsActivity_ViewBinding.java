/*
 * Connects the national debt details activity's layout to the activity's view fields and sends
 * debounced back clicks to onBackClick; unbind reverses both. The constructor finds each view in
 * source by id, casts it to the field's type and stores it directly on the activity. The activity
 * can use these fields only between construction and unbind. The back view has no field on the
 * activity, so this binder keeps it in backView, which lets unbind detach its listener after the
 * target reference is gone. The target field also serves as the bound flag, so unbind works only
 * once.
 */
package com.cyvonia.news.ui.market.activity;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.cyvonia.news.R;
import com.cyvonia.news.ui.column.chart.line.ColumnCMarketNationalDebtLineView;
import com.cyvonia.news.ui.newjiuqi.widget.SyncHorizontalScrollView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class MarketNationalDebtDetailsActivity_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and cleared at the start of unbind. Null means the bindings are already
   * gone, and unbind checks this to reject a second call.
   */
  private MarketNationalDebtDetailsActivity target;

  /**
   * The activity has no field for the back view, so this reference is the only way unbind can
   * reach it and remove its listener.
   */
  private View backView;

  /**
   * Must run on the main thread with the activity's inflated layout as source. A lookup throws
   * IllegalStateException if its id is absent or the view is not the requested class, and the
   * quoted text, such as "field 'titleView'", names the culprit in that message.
   */
  @UiThread
  public MarketNationalDebtDetailsActivity_ViewBinding(final MarketNationalDebtDetailsActivity target,
      View source) {
    this.target = target;

    // Holds the view that gets a click listener rather than a field.
    View view;
    target.titleView = Utils.findRequiredViewAsType(source, R.id.tv_activity_market_details_title_name, "field 'titleView'", TextView.class);
    target.nameView = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'nameView'", TextView.class);
    target.priceView = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'priceView'", TextView.class);
    target.differenceView  = Utils.findRequiredViewAsType(source, R.id.tv_difference, "field 'differenceView'", TextView.class);
    target.yieldView = Utils.findRequiredViewAsType(source, R.id.tv_yield, "field 'yieldView'", TextView.class);
    target.openView = Utils.findRequiredViewAsType(source, R.id.tv_dec_opening, "field 'openView'", TextView.class);
    target.yesterdayIncomeView = Utils.findRequiredViewAsType(source, R.id.tv_dec_yesterday_income, "field 'yesterdayIncomeView'", TextView.class);
    target.decPriceView = Utils.findRequiredViewAsType(source, R.id.tv_dec_prive, "field 'decPriceView'", TextView.class);
    target.couponRateView    = Utils.findRequiredViewAsType(source, R.id.tv_dec_coupon_rate, "field 'couponRateView'", TextView.class);
    target.highestView = Utils.findRequiredViewAsType(source, R.id.tv_dec_highest, "field 'highestView'", TextView.class);
    target.lowestView = Utils.findRequiredViewAsType(source, R.id.tv_dec_lowest, "field 'lowestView'", TextView.class);
    target.highestPriceView  = Utils.findRequiredViewAsType(source, R.id.tv_dec_highest_price, "field 'highestPriceView'", TextView.class);
    target.changeAmountView = Utils.findRequiredViewAsType(source, R.id.tv_dec_change_amount, "field 'changeAmountView'", TextView.class);
    target.high52WeekView = Utils.findRequiredViewAsType(source, R.id.tv_dec_52_highest, "field 'high52WeekView'", TextView.class);
    target.low52WeekView  = Utils.findRequiredViewAsType(source, R.id.tv_dec_52_lowest, "field 'low52WeekView'", TextView.class);
    target.lowestPriceView = Utils.findRequiredViewAsType(source, R.id.tv_dec_lowest_price, "field 'lowestPriceView'", TextView.class);
    target.expiryDateView = Utils.findRequiredViewAsType(source, R.id.tv_dec_expiry_date, "field 'expiryDateView'", TextView.class);
    // The description string names the field, 'trendChartView', which differs from the layout id. Keep
    // both in step when renaming either one.
    target.trendChartView = Utils.findRequiredViewAsType(source, R.id.line_view_activity_column_cmarket_trend, "field 'trendChartView'", ColumnCMarketNationalDebtLineView.class);
    target.rightTopScrollView = Utils.findRequiredViewAsType(source, R.id.hsr_fragment_column_emarket_china_recycler_right_top, "field 'rightTopScrollView'", SyncHorizontalScrollView.class);
    target.rightBottomScrollView  = Utils.findRequiredViewAsType(source, R.id.hsr_fragment_column_emarket_china_recycler_right_bottom, "field 'rightBottomScrollView'", SyncHorizontalScrollView.class);
    target.leftRecycler = Utils.findRequiredViewAsType(source, R.id.rv_fragment_column_emarket_china_recycler_left, "field 'leftRecycler'", RecyclerView.class);
    target.rightRecycler = Utils.findRequiredViewAsType(source, R.id.rv_fragment_column_emarket_china_recycler_right, "field 'rightRecycler'", RecyclerView.class);
    // A view bound for a method only is looked up without a type, because setOnClickListener is
    // all that is needed from it.
    view = Utils.findRequiredView(source, R.id.iv_activity_market_details_back, "method 'onBackClick'");
    backView = view;
    // The anonymous listener captures target, so the view keeps the activity reachable until
    // unbind removes it. DebouncingOnClickListener ignores a click that arrives while an earlier
    // debounced click is still waiting for its re-enable step on the main thread.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBackClick(p0);
      }
    });
  }

  /**
   * Afterwards the activity holds none of these views and the back view no longer references the
   * activity.
   */
  @Override
  public void unbind() {
    MarketNationalDebtDetailsActivity target = this.target;
    // A second call finds target null and fails loudly here instead of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // From this point the binder counts as unbound. The local copy is still used to clear the
    // fields.
    this.target = null;

    target.titleView = null;
    target.nameView = null;
    target.priceView = null;
    target.differenceView = null;
    target.yieldView = null;

    target.openView = null;
    target.yesterdayIncomeView = null;
    target.decPriceView = null;
    target.couponRateView = null;
    target.highestView = null;
    target.lowestView = null;
    target.highestPriceView = null;
    target.changeAmountView = null;
    target.high52WeekView = null;
    target.low52WeekView = null;
    target.lowestPriceView = null;
    target.expiryDateView = null;

    target.trendChartView = null;
    target.rightTopScrollView= null;
    target.rightBottomScrollView = null;
    target.leftRecycler = null;
    target.rightRecycler = null;

    // The listener is cleared before the reference is dropped. Dropping only the reference would
    // leave the view pointing at the activity through the listener.
    backView.setOnClickListener(null);
    backView = null;
  }
}
