package com.cyvonia.news.ui.column.activity;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;

import com.google.android.material.appbar.AppBarLayout;
import com.cyvonia.architecture.ui.CustomSlidingTablayout;
import com.cyvonia.news.R;
import com.cyvonia.news.ui.column.chart.line.ColumnCMarketUSIndexHourLineView;
import com.cyvonia.news.ui.column.chart.line.ColumnCMarketUSIndexLineView;
import com.cyvonia.news.widget.LVCircularRing;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

/**
 * Binds the index activity's two charts, loading ring, six range tabs, quote text fields, bottom
 * pager with tab strip, swipe layout and app bar, and sends back clicks to back(). Seven clickable
 * views are retained in this binding so unbind can detach each listener.
 */
public class ColumnEMarketUSIndexActivity_ViewBinding implements Unbinder {
  private ColumnEMarketUSIndexActivity target;

  private View viewTimeSharing;

  private View viewFiveDay;

  private View viewThree;

  private View viewSix;

  private View viewYear;

  private View viewAll;

  private View viewBack;

  @UiThread
  public ColumnEMarketUSIndexActivity_ViewBinding(final ColumnEMarketUSIndexActivity target,
      View source) {
    this.target = target;

    View view;
    target.mChartView = Utils.findRequiredViewAsType(source, R.id.chart_activity_US_index_line, "field 'mChartView'", ColumnCMarketUSIndexLineView.class);
    target.mHourChartView = Utils.findRequiredViewAsType(source, R.id.chart_activity_US_index_hour_line, "field 'mHourChartView'", ColumnCMarketUSIndexHourLineView.class);
    target.loadingWeb = Utils.findRequiredViewAsType(source, R.id.load_activity_news_details_loading, "field 'loadingWeb'", LVCircularRing.class);
    // All six range tabs call the same onViewClicked and pass the clicked view, so the activity
    // tells the tabs apart by that view. Adding a tab needs its own listener here, its own
    // retained view, and matching lines in unbind.
    view = Utils.findRequiredView(source, R.id.tv_activity_column_emarket_us_index_child_tab_chart_time_sharing, "field 'tvChartTimeSharing' and method 'onViewClicked'");
    target.tvChartTimeSharing = Utils.castView(view, R.id.tv_activity_column_emarket_us_index_child_tab_chart_time_sharing, "field 'tvChartTimeSharing'", TextView.class);
    // Kept separately from target.tvChartTimeSharing, which unbind nulls before the listeners are
    // removed.
    viewTimeSharing = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_activity_column_emarket_us_index_child_tab_chart_five_day, "field 'tvChartFiveDay' and method 'onViewClicked'");
    target.tvChartFiveDay = Utils.castView(view, R.id.tv_activity_column_emarket_us_index_child_tab_chart_five_day, "field 'tvChartFiveDay'", TextView.class);
    viewFiveDay = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_activity_column_emarket_us_index_child_tab_chart_three, "field 'tvChartThree' and method 'onViewClicked'");
    target.tvChartThree = Utils.castView(view, R.id.tv_activity_column_emarket_us_index_child_tab_chart_three, "field 'tvChartThree'", TextView.class);
    viewThree = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_activity_column_emarket_us_index_child_tab_chart_six, "field 'tvChartSix' and method 'onViewClicked'");
    target.tvChartSix = Utils.castView(view, R.id.tv_activity_column_emarket_us_index_child_tab_chart_six, "field 'tvChartSix'", TextView.class);
    viewSix = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_activity_column_emarket_us_index_child_tab_chart_year, "field 'tvChartYear' and method 'onViewClicked'");
    target.tvChartYear = Utils.castView(view, R.id.tv_activity_column_emarket_us_index_child_tab_chart_year, "field 'tvChartYear'", TextView.class);
    viewYear = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_activity_column_emarket_us_index_child_tab_chart_all, "field 'tvChartAll' and method 'onViewClicked'");
    target.tvChartAll = Utils.castView(view, R.id.tv_activity_column_emarket_us_index_child_tab_chart_all, "field 'tvChartAll'", TextView.class);
    viewAll = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The quote and detail text fields are looked up by id only and get no listeners.
    target.tv_price = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tv_price'", TextView.class);
    target.tv_change = Utils.findRequiredViewAsType(source, R.id.tv_change, "field 'tv_change'", TextView.class);
    target.tv_change_percent = Utils.findRequiredViewAsType(source, R.id.tv_change_percent, "field 'tv_change_percent'", TextView.class);
    target.tv_dec_opening = Utils.findRequiredViewAsType(source, R.id.tv_dec_opening, "field 'tv_dec_opening'", TextView.class);
    target.tv_dec_yesterday_income = Utils.findRequiredViewAsType(source, R.id.tv_dec_yesterday_income, "field 'tv_dec_yesterday_income'", TextView.class);
    target.tv_dec_volume = Utils.findRequiredViewAsType(source, R.id.tv_dec_volume, "field 'tv_dec_volume'", TextView.class);
    target.tv_dec_highest = Utils.findRequiredViewAsType(source, R.id.tv_dec_highest, "field 'tv_dec_highest'", TextView.class);
    target.tv_dec_lowest = Utils.findRequiredViewAsType(source, R.id.tv_dec_lowest, "field 'tv_dec_lowest'", TextView.class);
    target.tv_dec_change_amount = Utils.findRequiredViewAsType(source, R.id.tv_dec_change_amount, "field 'tv_dec_change_amount'", TextView.class);
    target.tv_dec_52_highest = Utils.findRequiredViewAsType(source, R.id.tv_dec_52_highest, "field 'tv_dec_52_highest'", TextView.class);
    target.tv_dec_52_lowest = Utils.findRequiredViewAsType(source, R.id.tv_dec_52_lowest, "field 'tv_dec_52_lowest'", TextView.class);
    target.tv_dec_delayed_data = Utils.findRequiredViewAsType(source, R.id.tv_dec_delayed_data, "field 'tv_dec_delayed_data'", TextView.class);
    target.vpMarketDetails = Utils.findRequiredViewAsType(source, R.id.vp_activity_column_emarket_us_index_bottom, "field 'vpMarketDetails'", ViewPager.class);
    target.tbMarketDetails = Utils.findRequiredViewAsType(source, R.id.tab_activity_column_emarket_us_index_bottom, "field 'tbMarketDetails'", CustomSlidingTablayout.class);
    target.mSwipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipeLayout_column_emarket_us_index_recycler, "field 'mSwipeRefreshLayout'", SwipeRefreshLayout.class);
    target.mAppBarLayout = Utils.findRequiredViewAsType(source, R.id.ab_activity_column_emarket_us_index_appbar, "field 'mAppBarLayout'", AppBarLayout.class);
    // The back image has no activity field, so viewBack is the only reference to it.
    view = Utils.findRequiredView(source, R.id.iv_activity_column_emarket_us_index_back, "method 'back'");
    viewBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.back();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ColumnEMarketUSIndexActivity target = this.target;
    // target is cleared before anything else, so a second call throws here instead of reaching the
    // views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mChartView = null;
    target.mHourChartView = null;
    target.loadingWeb = null;
    target.tvChartTimeSharing = null;
    target.tvChartFiveDay = null;
    target.tvChartThree = null;
    target.tvChartSix = null;
    target.tvChartYear = null;
    target.tvChartAll = null;
    target.tv_price = null;
    target.tv_change = null;
    target.tv_change_percent = null;
    target.tv_dec_opening = null;
    target.tv_dec_yesterday_income = null;
    target.tv_dec_volume = null;
    target.tv_dec_highest = null;
    target.tv_dec_lowest = null;
    target.tv_dec_change_amount = null;
    target.tv_dec_52_highest = null;
    target.tv_dec_52_lowest = null;
    target.tv_dec_delayed_data = null;
    target.vpMarketDetails = null;
    target.tbMarketDetails = null;
    target.mSwipeRefreshLayout = null;
    target.mAppBarLayout = null;

    // Listeners are removed after the fields are nulled, which is why the views were kept in this
    // binding's own fields. Each removed handler drops its captured activity.
    viewTimeSharing.setOnClickListener(null);
    viewTimeSharing = null;
    viewFiveDay.setOnClickListener(null);
    viewFiveDay = null;
    viewThree.setOnClickListener(null);
    viewThree = null;
    viewSix.setOnClickListener(null);
    viewSix = null;
    viewYear.setOnClickListener(null);
    viewYear = null;
    viewAll.setOnClickListener(null);
    viewAll = null;
    viewBack.setOnClickListener(null);
    viewBack = null;
  }
}
