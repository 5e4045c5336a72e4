/*
 * Connects a US index detail screen's views to ColumnEMarketUSIndexActivity fields and routes taps
 * to two handlers: the six chart-range tabs share switchRangeTab, and the back image goes to
 * onBackClick. Everything happens in one constructor pass over source on the UI thread, and any
 * missing id or wrong view type aborts it with IllegalStateException. The binding and the activity
 * share state only through those fields and listeners. unbind nulls twenty-five fields, then
 * removes seven listeners, and the target field guards against a second unbind.
 */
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
 * pager with tab strip, swipe layout and app bar, and sends back clicks to onBackClick(). Seven
 * clickable views are retained in this binding so unbind can detach each listener.
 */
public class ColumnEMarketUSIndexActivity_ViewBinding implements Unbinder {
  /**
   * Null once unbind has run; the listeners do not read it, since they captured the constructor's
   * target.
   */
  private ColumnEMarketUSIndexActivity target;

  /**
   * Six of these seven views are also held in activity fields; viewBack has no activity field at
   * all.
   */
  private View viewTimeSharing;

  private View viewFiveDay;

  private View viewThree;

  private View viewSix;

  private View viewYear;

  private View viewAll;

  /**
   * The back image has no activity field, so this is the only place the binding can find it again
   * in unbind.
   */
  private View viewBack;

  @UiThread
  public ColumnEMarketUSIndexActivity_ViewBinding(final ColumnEMarketUSIndexActivity target,
      View source) {
    this.target = target;

    View view;
    // The two chart types differ, so a layout that swaps them fails castView here rather than
    // later in the activity.
    target.lineChart = Utils.findRequiredViewAsType(source, R.id.chart_activity_US_index_line, "field 'lineChart'", ColumnCMarketUSIndexLineView.class);
    target.hourLineChart = Utils.findRequiredViewAsType(source, R.id.chart_activity_US_index_hour_line, "field 'hourLineChart'", ColumnCMarketUSIndexHourLineView.class);
    // Cast to LVCircularRing; a view of another class under this id makes the constructor throw.
    target.loadingView = Utils.findRequiredViewAsType(source, R.id.load_activity_news_details_loading, "field 'loadingView'", LVCircularRing.class);
    // All six range tabs call the same switchRangeTab and pass the clicked view, so the activity
    // tells the tabs apart by that view. Adding a tab needs its own listener here, its own
    // retained view, and matching lines in unbind.
    view = Utils.findRequiredView(source, R.id.tv_activity_column_emarket_us_index_child_tab_chart_time_sharing, "field 'tvTimeSharing' and method 'switchRangeTab'");
    target.tvTimeSharing = Utils.castView(view, R.id.tv_activity_column_emarket_us_index_child_tab_chart_time_sharing, "field 'tvTimeSharing'", TextView.class);
    // Kept separately from target.tvTimeSharing, which unbind nulls before the listeners are
    // removed.
    viewTimeSharing = view;
    // The debounced listener ignores a tap that follows another before the main thread next runs
    // its posted re-enable, so a rapid double tap reaches switchRangeTab once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // v is the tab itself, so switchRangeTab can compare it with tvTimeSharing and its
        // siblings or read its id.
        target.switchRangeTab(v);
      }
    });
    // Same pattern as the tab above: look up once, cast for the field, retain, then listen.
    view = Utils.findRequiredView(source, R.id.tv_activity_column_emarket_us_index_child_tab_chart_five_day, "field 'tvFiveDay' and method 'switchRangeTab'");
    target.tvFiveDay = Utils.castView(view, R.id.tv_activity_column_emarket_us_index_child_tab_chart_five_day, "field 'tvFiveDay'", TextView.class);
    viewFiveDay = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.switchRangeTab(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_activity_column_emarket_us_index_child_tab_chart_three, "field 'tvThreeMonth' and method 'switchRangeTab'");
    target.tvThreeMonth = Utils.castView(view, R.id.tv_activity_column_emarket_us_index_child_tab_chart_three, "field 'tvThreeMonth'", TextView.class);
    viewThree = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.switchRangeTab(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_activity_column_emarket_us_index_child_tab_chart_six, "field 'tvSixMonth' and method 'switchRangeTab'");
    target.tvSixMonth = Utils.castView(view, R.id.tv_activity_column_emarket_us_index_child_tab_chart_six, "field 'tvSixMonth'", TextView.class);
    viewSix = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.switchRangeTab(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_activity_column_emarket_us_index_child_tab_chart_year, "field 'tvYear' and method 'switchRangeTab'");
    target.tvYear = Utils.castView(view, R.id.tv_activity_column_emarket_us_index_child_tab_chart_year, "field 'tvYear'", TextView.class);
    viewYear = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.switchRangeTab(v);
      }
    });
    // tvAll is the last range tab; the block after it returns to plain lookups.
    view = Utils.findRequiredView(source, R.id.tv_activity_column_emarket_us_index_child_tab_chart_all, "field 'tvAll' and method 'switchRangeTab'");
    target.tvAll = Utils.castView(view, R.id.tv_activity_column_emarket_us_index_child_tab_chart_all, "field 'tvAll'", TextView.class);
    viewAll = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.switchRangeTab(v);
      }
    });
    // The quote text fields that follow get no listeners; they are plain typed lookups, each
    // failing if its id is missing.
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", TextView.class);
    target.tvChange = Utils.findRequiredViewAsType(source, R.id.tv_change, "field 'tvChange'", TextView.class);
    target.tvChangePercent = Utils.findRequiredViewAsType(source, R.id.tv_change_percent, "field 'tvChangePercent'", TextView.class);
    // Each description string names the field, so a failing lookup's exception points at the right
    // member.
    target.tvOpening = Utils.findRequiredViewAsType(source, R.id.tv_dec_opening, "field 'tvOpening'", TextView.class);
    target.tvYesterdayIncome = Utils.findRequiredViewAsType(source, R.id.tv_dec_yesterday_income, "field 'tvYesterdayIncome'", TextView.class);
    target.tvVolume = Utils.findRequiredViewAsType(source, R.id.tv_dec_volume, "field 'tvVolume'", TextView.class);
    target.tvHighest = Utils.findRequiredViewAsType(source, R.id.tv_dec_highest, "field 'tvHighest'", TextView.class);
    target.tvLowest = Utils.findRequiredViewAsType(source, R.id.tv_dec_lowest, "field 'tvLowest'", TextView.class);
    target.tvChangeAmount = Utils.findRequiredViewAsType(source, R.id.tv_dec_change_amount, "field 'tvChangeAmount'", TextView.class);
    target.tv52WeekHighest = Utils.findRequiredViewAsType(source, R.id.tv_dec_52_highest, "field 'tv52WeekHighest'", TextView.class);
    target.tv52WeekLowest = Utils.findRequiredViewAsType(source, R.id.tv_dec_52_lowest, "field 'tv52WeekLowest'", TextView.class);
    target.tvDelayedData = Utils.findRequiredViewAsType(source, R.id.tv_dec_delayed_data, "field 'tvDelayedData'", TextView.class);
    // The bottom pager and its tab strip are bound separately; this binding does not connect them.
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.vp_activity_column_emarket_us_index_bottom, "field 'viewPager'", ViewPager.class);
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tab_activity_column_emarket_us_index_bottom, "field 'tabLayout'", CustomSlidingTablayout.class);
    // SwipeRefreshLayout and AppBarLayout are only stored; no refresh or offset listener is
    // registered here.
    target.swipeLayout = Utils.findRequiredViewAsType(source, R.id.swipeLayout_column_emarket_us_index_recycler, "field 'swipeLayout'", SwipeRefreshLayout.class);
    target.appBarLayout = Utils.findRequiredViewAsType(source, R.id.ab_activity_column_emarket_us_index_appbar, "field 'appBarLayout'", AppBarLayout.class);
    // Looked up with a method-only description, so unlike the tabs it has no activity field to
    // assign.
    view = Utils.findRequiredView(source, R.id.iv_activity_column_emarket_us_index_back, "method 'onBackClick'");
    viewBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // onBackClick gets the back image as v.
        target.onBackClick(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ColumnEMarketUSIndexActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first means that if a later line throws mid-unbind, a repeat call is still
    // rejected.
    this.target = null;

    target.lineChart = null;
    target.hourLineChart = null;
    target.loadingView = null;
    // The six tab fields are nulled here, but their views keep listeners until the block below
    // runs.
    target.tvTimeSharing = null;
    target.tvFiveDay = null;
    target.tvThreeMonth = null;
    target.tvSixMonth = null;
    target.tvYear = null;
    target.tvAll = null;
    target.tvPrice = null;
    target.tvChange = null;
    target.tvChangePercent = null;
    target.tvOpening = null;
    target.tvYesterdayIncome = null;
    target.tvVolume = null;
    target.tvHighest = null;
    target.tvLowest = null;
    target.tvChangeAmount = null;
    target.tv52WeekHighest = null;
    target.tv52WeekLowest = null;
    target.tvDelayedData = null;
    target.viewPager = null;
    target.tabLayout = null;
    target.swipeLayout = null;
    target.appBarLayout = null;

    // The listeners captured target, so removing them breaks the last link this binding keeps from
    // these views back to the activity.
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
    // The back listener goes last; after this line no view from this binding calls into the
    // activity.
    viewBack.setOnClickListener(null);
    viewBack = null;
  }
}
