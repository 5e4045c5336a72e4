/*
 * Connects the views declared in layout activity_column_emarket_us_index to typed, final fields so
 * screen code can reach each one without its own lookups. A caller goes through either inflate
 * overload or bind. Inflate builds the view tree and hands it to bind. Bind finds every required
 * ID under the root in a fixed order, then passes the results to the private constructor. If any
 * ID is absent, bind instead throws a NullPointerException naming the first one missing. Once
 * built, an instance only holds these references and getRoot hands back the top LinearLayout.
 */
package com.cyvonia.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.appbar.AppBarLayout;
import com.cyvonia.architecture.ui.CustomSlidingTablayout;
import com.cyvonia.news.R;
import com.cyvonia.news.ui.column.chart.line.ColumnCMarketUSIndexHourLineView;
import com.cyvonia.news.ui.column.chart.line.ColumnCMarketUSIndexLineView;
import com.cyvonia.news.widget.LVCircularRing;

/**
 * An instance can only come from bind, and bind refuses to build one unless every lookup
 * succeeded, so no field of a finished object is ever null.
 */
public final class ActivityColumnEmarketUsIndexBinding implements ViewBinding {
  /**
   * Typed as LinearLayout because bind casts the view it is given to that class; callers reach it
   * only through getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Filled from R.id.ab_activity_column_emarket_us_index_appbar.
   */
  @NonNull
  public final AppBarLayout abActivityColumnEmarketUsIndexAppbar;

  /**
   * The lookup result is assigned to this exact class, so a view of another class under
   * R.id.chart_activity_US_index_hour_line makes bind throw ClassCastException instead of the
   * missing-ID error.
   */
  @NonNull
  public final ColumnCMarketUSIndexHourLineView chartActivityUSIndexHourLine;

  /**
   * Looked up under R.id.chart_activity_US_index_line; the same class rule as the hour chart
   * applies.
   */
  @NonNull
  public final ColumnCMarketUSIndexLineView chartActivityUSIndexLine;

  @NonNull
  public final ImageView ivActivityColumnEmarketUsIndexBack;

  /**
   * Its ID follows a different naming pattern from the rest of this file, but bind requires it in
   * this layout all the same.
   */
  @NonNull
  public final LVCircularRing loadActivityNewsDetailsLoading;

  @NonNull
  public final SwipeRefreshLayout swipeLayoutColumnEmarketUsIndexRecycler;

  @NonNull
  public final CustomSlidingTablayout tabActivityColumnEmarketUsIndexBottom;

  /**
   * The six child_tab_chart TextViews are separate fields and are checked one by one; bind does
   * not treat them as a group.
   */
  @NonNull
  public final TextView tvActivityColumnEmarketUsIndexChildTabChartAll;

  @NonNull
  public final TextView tvActivityColumnEmarketUsIndexChildTabChartFiveDay;

  @NonNull
  public final TextView tvActivityColumnEmarketUsIndexChildTabChartSix;

  @NonNull
  public final TextView tvActivityColumnEmarketUsIndexChildTabChartThree;

  @NonNull
  public final TextView tvActivityColumnEmarketUsIndexChildTabChartTimeSharing;

  @NonNull
  public final TextView tvActivityColumnEmarketUsIndexChildTabChartYear;

  /**
   * The short IDs tv_change through tv_price are resolved only inside this root, so the same names
   * in other layouts do not interfere.
   */
  @NonNull
  public final TextView tvChange;

  @NonNull
  public final TextView tvChangePercent;

  @NonNull
  public final TextView tvDec52Highest;

  @NonNull
  public final TextView tvDec52Lowest;

  @NonNull
  public final TextView tvDecChangeAmount;

  @NonNull
  public final TextView tvDecDelayedData;

  @NonNull
  public final TextView tvDecHighest;

  @NonNull
  public final TextView tvDecLowest;

  @NonNull
  public final TextView tvDecOpening;

  @NonNull
  public final TextView tvDecVolume;

  @NonNull
  public final TextView tvDecYesterdayIncome;

  @NonNull
  public final TextView tvPrice;

  /**
   * The last view bind checks, so it is reported only when every earlier ID was found.
   */
  @NonNull
  public final ViewPager vpActivityColumnEmarketUsIndexBottom;

  private ActivityColumnEmarketUsIndexBinding(@NonNull LinearLayout rootView,
      @NonNull AppBarLayout abActivityColumnEmarketUsIndexAppbar,
      @NonNull ColumnCMarketUSIndexHourLineView chartActivityUSIndexHourLine,
      @NonNull ColumnCMarketUSIndexLineView chartActivityUSIndexLine,
      @NonNull ImageView ivActivityColumnEmarketUsIndexBack,
      @NonNull LVCircularRing loadActivityNewsDetailsLoading,
      @NonNull SwipeRefreshLayout swipeLayoutColumnEmarketUsIndexRecycler,
      @NonNull CustomSlidingTablayout tabActivityColumnEmarketUsIndexBottom,
      @NonNull TextView tvActivityColumnEmarketUsIndexChildTabChartAll,
      @NonNull TextView tvActivityColumnEmarketUsIndexChildTabChartFiveDay,
      @NonNull TextView tvActivityColumnEmarketUsIndexChildTabChartSix,
      @NonNull TextView tvActivityColumnEmarketUsIndexChildTabChartThree,
      @NonNull TextView tvActivityColumnEmarketUsIndexChildTabChartTimeSharing,
      @NonNull TextView tvActivityColumnEmarketUsIndexChildTabChartYear, @NonNull TextView tvChange,
      @NonNull TextView tvChangePercent, @NonNull TextView tvDec52Highest,
      @NonNull TextView tvDec52Lowest, @NonNull TextView tvDecChangeAmount,
      @NonNull TextView tvDecDelayedData, @NonNull TextView tvDecHighest,
      @NonNull TextView tvDecLowest, @NonNull TextView tvDecOpening, @NonNull TextView tvDecVolume,
      @NonNull TextView tvDecYesterdayIncome, @NonNull TextView tvPrice,
      @NonNull ViewPager vpActivityColumnEmarketUsIndexBottom) {
    this.rootView = rootView;
    this.abActivityColumnEmarketUsIndexAppbar = abActivityColumnEmarketUsIndexAppbar;
    this.chartActivityUSIndexHourLine = chartActivityUSIndexHourLine;
    this.chartActivityUSIndexLine = chartActivityUSIndexLine;
    this.ivActivityColumnEmarketUsIndexBack = ivActivityColumnEmarketUsIndexBack;
    this.loadActivityNewsDetailsLoading = loadActivityNewsDetailsLoading;
    this.swipeLayoutColumnEmarketUsIndexRecycler = swipeLayoutColumnEmarketUsIndexRecycler;
    this.tabActivityColumnEmarketUsIndexBottom = tabActivityColumnEmarketUsIndexBottom;
    this.tvActivityColumnEmarketUsIndexChildTabChartAll = tvActivityColumnEmarketUsIndexChildTabChartAll;
    this.tvActivityColumnEmarketUsIndexChildTabChartFiveDay = tvActivityColumnEmarketUsIndexChildTabChartFiveDay;
    this.tvActivityColumnEmarketUsIndexChildTabChartSix = tvActivityColumnEmarketUsIndexChildTabChartSix;
    this.tvActivityColumnEmarketUsIndexChildTabChartThree = tvActivityColumnEmarketUsIndexChildTabChartThree;
    this.tvActivityColumnEmarketUsIndexChildTabChartTimeSharing = tvActivityColumnEmarketUsIndexChildTabChartTimeSharing;
    this.tvActivityColumnEmarketUsIndexChildTabChartYear = tvActivityColumnEmarketUsIndexChildTabChartYear;
    this.tvChange = tvChange;
    this.tvChangePercent = tvChangePercent;
    this.tvDec52Highest = tvDec52Highest;
    this.tvDec52Lowest = tvDec52Lowest;
    this.tvDecChangeAmount = tvDecChangeAmount;
    this.tvDecDelayedData = tvDecDelayedData;
    this.tvDecHighest = tvDecHighest;
    this.tvDecLowest = tvDecLowest;
    this.tvDecOpening = tvDecOpening;
    this.tvDecVolume = tvDecVolume;
    this.tvDecYesterdayIncome = tvDecYesterdayIncome;
    this.tvPrice = tvPrice;
    this.vpActivityColumnEmarketUsIndexBottom = vpActivityColumnEmarketUsIndexBottom;
  }

  /**
   * Returns the same view that bind received. After inflate with attachToParent false, this view
   * is not yet in any hierarchy until the caller adds it, for example through setContentView.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent and false. No parent LayoutParams apply, and the root comes back
   * detached.
   */
  @NonNull
  public static ActivityColumnEmarketUsIndexBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent may be null only when attachToParent is false. With true and a null parent,
   * parent.addView throws NullPointerException.
   */
  @NonNull
  public static ActivityColumnEmarketUsIndexBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when attaching. LayoutInflater would otherwise return
    // the parent rather than the layout's own top view, and bind needs that top view. The parent
    // is still used to build the root's LayoutParams.
    View root = inflater.inflate(R.layout.activity_column_emarket_us_index, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Also accepts a tree inflated elsewhere, as long as it contains every required ID and its top
   * view is a LinearLayout.
   */
  @NonNull
  public static ActivityColumnEmarketUsIndexBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so the ID from the last attempted lookup is still
    // available after a break.
    int id;
    // Every failed check breaks out of this block. Success returns from inside it, so the code
    // after the block runs only when a view is missing.
    missingId: {
      // Each step sets id before its lookup, which lets the error path name exactly the ID that
      // failed.
      id = R.id.ab_activity_column_emarket_us_index_appbar;
      AppBarLayout abActivityColumnEmarketUsIndexAppbar = ViewBindings.findChildViewById(rootView, id);
      if (abActivityColumnEmarketUsIndexAppbar == null) {
        break missingId;
      }

      id = R.id.chart_activity_US_index_hour_line;
      ColumnCMarketUSIndexHourLineView chartActivityUSIndexHourLine = ViewBindings.findChildViewById(rootView, id);
      if (chartActivityUSIndexHourLine == null) {
        break missingId;
      }

      id = R.id.chart_activity_US_index_line;
      ColumnCMarketUSIndexLineView chartActivityUSIndexLine = ViewBindings.findChildViewById(rootView, id);
      if (chartActivityUSIndexLine == null) {
        break missingId;
      }

      id = R.id.iv_activity_column_emarket_us_index_back;
      ImageView ivActivityColumnEmarketUsIndexBack = ViewBindings.findChildViewById(rootView, id);
      if (ivActivityColumnEmarketUsIndexBack == null) {
        break missingId;
      }

      id = R.id.load_activity_news_details_loading;
      LVCircularRing loadActivityNewsDetailsLoading = ViewBindings.findChildViewById(rootView, id);
      if (loadActivityNewsDetailsLoading == null) {
        break missingId;
      }

      id = R.id.swipeLayout_column_emarket_us_index_recycler;
      SwipeRefreshLayout swipeLayoutColumnEmarketUsIndexRecycler = ViewBindings.findChildViewById(rootView, id);
      if (swipeLayoutColumnEmarketUsIndexRecycler == null) {
        break missingId;
      }

      id = R.id.tab_activity_column_emarket_us_index_bottom;
      CustomSlidingTablayout tabActivityColumnEmarketUsIndexBottom = ViewBindings.findChildViewById(rootView, id);
      if (tabActivityColumnEmarketUsIndexBottom == null) {
        break missingId;
      }

      id = R.id.tv_activity_column_emarket_us_index_child_tab_chart_all;
      TextView tvActivityColumnEmarketUsIndexChildTabChartAll = ViewBindings.findChildViewById(rootView, id);
      if (tvActivityColumnEmarketUsIndexChildTabChartAll == null) {
        break missingId;
      }

      id = R.id.tv_activity_column_emarket_us_index_child_tab_chart_five_day;
      TextView tvActivityColumnEmarketUsIndexChildTabChartFiveDay = ViewBindings.findChildViewById(rootView, id);
      if (tvActivityColumnEmarketUsIndexChildTabChartFiveDay == null) {
        break missingId;
      }

      id = R.id.tv_activity_column_emarket_us_index_child_tab_chart_six;
      TextView tvActivityColumnEmarketUsIndexChildTabChartSix = ViewBindings.findChildViewById(rootView, id);
      if (tvActivityColumnEmarketUsIndexChildTabChartSix == null) {
        break missingId;
      }

      id = R.id.tv_activity_column_emarket_us_index_child_tab_chart_three;
      TextView tvActivityColumnEmarketUsIndexChildTabChartThree = ViewBindings.findChildViewById(rootView, id);
      if (tvActivityColumnEmarketUsIndexChildTabChartThree == null) {
        break missingId;
      }

      id = R.id.tv_activity_column_emarket_us_index_child_tab_chart_time_sharing;
      TextView tvActivityColumnEmarketUsIndexChildTabChartTimeSharing = ViewBindings.findChildViewById(rootView, id);
      if (tvActivityColumnEmarketUsIndexChildTabChartTimeSharing == null) {
        break missingId;
      }

      id = R.id.tv_activity_column_emarket_us_index_child_tab_chart_year;
      TextView tvActivityColumnEmarketUsIndexChildTabChartYear = ViewBindings.findChildViewById(rootView, id);
      if (tvActivityColumnEmarketUsIndexChildTabChartYear == null) {
        break missingId;
      }

      // The order of checks decides the error. If tv_change and tv_price are both absent, only
      // tv_change is reported, because it is checked first.
      id = R.id.tv_change;
      TextView tvChange = ViewBindings.findChildViewById(rootView, id);
      if (tvChange == null) {
        break missingId;
      }

      id = R.id.tv_change_percent;
      TextView tvChangePercent = ViewBindings.findChildViewById(rootView, id);
      if (tvChangePercent == null) {
        break missingId;
      }

      id = R.id.tv_dec_52_highest;
      TextView tvDec52Highest = ViewBindings.findChildViewById(rootView, id);
      if (tvDec52Highest == null) {
        break missingId;
      }

      id = R.id.tv_dec_52_lowest;
      TextView tvDec52Lowest = ViewBindings.findChildViewById(rootView, id);
      if (tvDec52Lowest == null) {
        break missingId;
      }

      id = R.id.tv_dec_change_amount;
      TextView tvDecChangeAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvDecChangeAmount == null) {
        break missingId;
      }

      id = R.id.tv_dec_delayed_data;
      TextView tvDecDelayedData = ViewBindings.findChildViewById(rootView, id);
      if (tvDecDelayedData == null) {
        break missingId;
      }

      id = R.id.tv_dec_highest;
      TextView tvDecHighest = ViewBindings.findChildViewById(rootView, id);
      if (tvDecHighest == null) {
        break missingId;
      }

      id = R.id.tv_dec_lowest;
      TextView tvDecLowest = ViewBindings.findChildViewById(rootView, id);
      if (tvDecLowest == null) {
        break missingId;
      }

      id = R.id.tv_dec_opening;
      TextView tvDecOpening = ViewBindings.findChildViewById(rootView, id);
      if (tvDecOpening == null) {
        break missingId;
      }

      id = R.id.tv_dec_volume;
      TextView tvDecVolume = ViewBindings.findChildViewById(rootView, id);
      if (tvDecVolume == null) {
        break missingId;
      }

      id = R.id.tv_dec_yesterday_income;
      TextView tvDecYesterdayIncome = ViewBindings.findChildViewById(rootView, id);
      if (tvDecYesterdayIncome == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.vp_activity_column_emarket_us_index_bottom;
      ViewPager vpActivityColumnEmarketUsIndexBottom = ViewBindings.findChildViewById(rootView, id);
      if (vpActivityColumnEmarketUsIndexBottom == null) {
        break missingId;
      }

      // The cast happens only after all lookups pass. A root of another class then fails with
      // ClassCastException rather than the missing-ID message.
      return new ActivityColumnEmarketUsIndexBinding((LinearLayout) rootView,
          abActivityColumnEmarketUsIndexAppbar, chartActivityUSIndexHourLine,
          chartActivityUSIndexLine, ivActivityColumnEmarketUsIndexBack,
          loadActivityNewsDetailsLoading, swipeLayoutColumnEmarketUsIndexRecycler,
          tabActivityColumnEmarketUsIndexBottom, tvActivityColumnEmarketUsIndexChildTabChartAll,
          tvActivityColumnEmarketUsIndexChildTabChartFiveDay,
          tvActivityColumnEmarketUsIndexChildTabChartSix,
          tvActivityColumnEmarketUsIndexChildTabChartThree,
          tvActivityColumnEmarketUsIndexChildTabChartTimeSharing,
          tvActivityColumnEmarketUsIndexChildTabChartYear, tvChange, tvChangePercent,
          tvDec52Highest, tvDec52Lowest, tvDecChangeAmount, tvDecDelayedData, tvDecHighest,
          tvDecLowest, tvDecOpening, tvDecVolume, tvDecYesterdayIncome, tvPrice,
          vpActivityColumnEmarketUsIndexBottom);
    }
    // The local variable shares its name with the block label. Java keeps labels and variables in
    // separate namespaces, so the two do not clash. getResourceName returns the "package:id/entry"
    // form.
    String missingId = rootView.getResources().getResourceName(id);
    // For example, a missing tv_price gives "Missing required view with ID: " followed by the
    // package, ":id/tv_price".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
