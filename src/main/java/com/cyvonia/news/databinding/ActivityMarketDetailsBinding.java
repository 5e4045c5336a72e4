/*
 * Holds typed references to the views of the R.layout.activity_market_details layout, whose root
 * is a LinearLayout, so callers can read fields instead of looking views up by id. inflate builds
 * the view tree from that layout, adds it to a parent if asked, and hands the root to bind. bind
 * looks up each required child id in a fixed order and, only when every lookup succeeds, passes
 * the results to the private constructor, which stores them in public final fields. If any lookup
 * returns null, bind stops at that id and throws a NullPointerException naming it, so a returned
 * instance never holds a null view. getRoot returns the same root view that bind received.
 */
package com.cyvonia.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.appbar.AppBarLayout;
import com.cyvonia.architecture.ui.CustomSlidingTablayout;
import com.cyvonia.news.R;
import com.cyvonia.news.ui.market.chart.line.FiveDayView;
import com.cyvonia.news.ui.market.chart.line.HistoryDayView;
import com.cyvonia.news.ui.market.chart.line.HourDayView;
import com.cyvonia.news.widget.LVCircularRing;
import com.cyvonia.news.widget.holist.CustomHorizontalScrollView;

/**
 * Implements ViewBinding so code that only knows the interface can still reach the root through
 * getRoot. Instances are immutable: every field is final and set once by the private constructor,
 * so the only ways to get one are the two inflate overloads and bind.
 */
public final class ActivityMarketDetailsBinding implements ViewBinding {
  /**
   * The view passed to bind, cast to LinearLayout. It is the layout's root itself, not a child
   * found by id, and it leaves this class only through getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Found under R.id.ab_activity_market_details_appbar, the first id bind checks. If this view is
   * absent, the exception names this id no matter which other views are also missing, because the
   * check stops at the first failure.
   */
  @NonNull
  public final AppBarLayout abActivityMarketDetailsAppbar;

  /**
   * Typed as the custom FiveDayView. The view under R.id.chart_activity_market_details_five_day
   * must be a FiveDayView or a subclass; otherwise the assignment in bind throws
   * ClassCastException instead of the missing-view NullPointerException.
   */
  @NonNull
  public final FiveDayView chartActivityMarketDetailsFiveDay;

  /**
   * Found under R.id.chart_activity_market_details_top_line and typed as HistoryDayView. The same
   * class rule as the other chart fields applies: a view of another class under that id fails with
   * ClassCastException in bind.
   */
  @NonNull
  public final HistoryDayView chartActivityMarketDetailsTopLine;

  /**
   * Found under R.id.chart_activity_market_details_top_line_now and typed as HourDayView. Changing
   * the class of that view in the layout means changing this field's type and the matching local
   * in bind together.
   */
  @NonNull
  public final HourDayView chartActivityMarketDetailsTopLineNow;

  /**
   * FrameLayout under R.id.fl_activity_market_details_frame. A FrameLayout subclass in the layout
   * still satisfies this type; any other class fails with ClassCastException in bind.
   */
  @NonNull
  public final FrameLayout flActivityMarketDetailsFrame;

  /**
   * FrameLayout under R.id.fl_bond_tab. Its lookup comes before most others in bind, so it is
   * reported ahead of later missing ids.
   */
  @NonNull
  public final FrameLayout flBondTab;

  @NonNull
  public final FrameLayout flCalculator;

  /**
   * The id R.id.floatingImageButton is already camelCase, so the field name and the id name match
   * exactly. The type is ImageView, so any ImageView subclass in the layout satisfies it.
   */
  @NonNull
  public final ImageView floatingImageButton;

  /**
   * Typed as the custom CustomHorizontalScrollView from com.cyvonia.news.widget.holist and found
   * under R.id.hor_activity_market_details_right. Only that class or a subclass passes the
   * assignment in bind.
   */
  @NonNull
  public final CustomHorizontalScrollView horActivityMarketDetailsRight;

  @NonNull
  public final ImageView ivActivityMarketDetailsBack;

  @NonNull
  public final ImageView ivActivityMarketDetailsBottomCollect;

  @NonNull
  public final ImageView ivActivityMarketDetailsEnterSearch;

  /**
   * LinearLayout under R.id.ll_activity_market_details_bottom_collect. It is a separate view from
   * ivActivityMarketDetailsBottomCollect, which is found under its own iv_ id.
   */
  @NonNull
  public final LinearLayout llActivityMarketDetailsBottomCollect;

  /**
   * LinearLayout under R.id.ll_activity_market_details_child_tab_chart. The related ChildTabChart
   * fields below each have their own id and their own null check.
   */
  @NonNull
  public final LinearLayout llActivityMarketDetailsChildTabChart;

  @NonNull
  public final LinearLayout llActivityMarketDetailsChildTabChartDesc;

  @NonNull
  public final LinearLayout llActivityMarketDetailsChildTabChartOne;

  @NonNull
  public final LinearLayout llActivityMarketDetailsChildTabChartTwo;

  @NonNull
  public final LinearLayout llActivityMarketDetailsChoosePrice;

  @NonNull
  public final LinearLayout llActivityMarketDetailsChooseYield;

  @NonNull
  public final LinearLayout llActivityMarketDetailsDescType;

  @NonNull
  public final LinearLayout llActivityMarketDetailsList;

  @NonNull
  public final LinearLayout llActivityMarketDetailsTopRoot;

  /**
   * LinearLayout under R.id.ll_button. Short ids like this one follow the same naming rule as the
   * long ones: underscores are dropped and the next letter is capitalised.
   */
  @NonNull
  public final LinearLayout llButton;

  @NonNull
  public final LinearLayout llCollapsing;

  @NonNull
  public final LinearLayout llNoChart;

  @NonNull
  public final LinearLayout llNowChartActivityMarketDetailsDefault;

  @NonNull
  public final LinearLayout llTrade;

  /**
   * Typed as the custom LVCircularRing from com.cyvonia.news.widget and found under
   * R.id.load_activity_news_details_loading. The field name follows that id exactly.
   */
  @NonNull
  public final LVCircularRing loadActivityNewsDetailsLoading;

  /**
   * RecyclerView under R.id.recycler_content. Like every field here, it is set once in the
   * constructor and never replaced, even if the view is later removed from the hierarchy.
   */
  @NonNull
  public final RecyclerView recyclerContent;

  /**
   * RecyclerView under the mixed-case id R.id.recyclerView_valuation. Dropping the underscore and
   * capitalising the next letter gives recyclerViewValuation.
   */
  @NonNull
  public final RecyclerView recyclerViewValuation;

  @NonNull
  public final RelativeLayout rlActivityMarketDetailsChoosePriceYield;

  @NonNull
  public final RelativeLayout rlChart;

  /**
   * SwipeRefreshLayout under R.id.swipeLayout_market_details_recycler. The mixed-case part of the
   * id is kept as it is, and the underscores are converted as elsewhere.
   */
  @NonNull
  public final SwipeRefreshLayout swipeLayoutMarketDetailsRecycler;

  /**
   * Typed as CustomSlidingTablayout from com.cyvonia.architecture.ui and found under
   * R.id.tab_activity_market_details_bottom. A view of another class under that id fails in bind
   * with ClassCastException.
   */
  @NonNull
  public final CustomSlidingTablayout tabActivityMarketDetailsBottom;

  /**
   * The TextView fields from here on all share one type. If two of their ids were swapped in the
   * layout, nothing would fail; each field would simply point at the other view.
   */
  @NonNull
  public final TextView tvActivityMarketDetailsChildTabChartAll;

  @NonNull
  public final TextView tvActivityMarketDetailsChildTabChartOne;

  @NonNull
  public final TextView tvActivityMarketDetailsChildTabChartSix;

  @NonNull
  public final TextView tvActivityMarketDetailsChildTabChartThree;

  @NonNull
  public final TextView tvActivityMarketDetailsChildTabChartTwo;

  @NonNull
  public final TextView tvActivityMarketDetailsChildTabChartYear;

  @NonNull
  public final TextView tvActivityMarketDetailsChoosePrice;

  @NonNull
  public final TextView tvActivityMarketDetailsChooseYield;

  @NonNull
  public final TextView tvActivityMarketDetailsDescState;

  @NonNull
  public final TextView tvActivityMarketDetailsDescTitleCn;

  @NonNull
  public final TextView tvActivityMarketDetailsDescType;

  @NonNull
  public final TextView tvActivityMarketDetailsDescUsd;

  @NonNull
  public final TextView tvActivityMarketDetailsDescValue;

  @NonNull
  public final TextView tvActivityMarketDetailsDescValue1;

  @NonNull
  public final TextView tvActivityMarketDetailsDescValue2;

  @NonNull
  public final TextView tvActivityMarketDetailsDescValue3;

  @NonNull
  public final TextView tvActivityMarketDetailsDescValueTime;

  @NonNull
  public final TextView tvActivityMarketDetailsLeftTitle;

  @NonNull
  public final TextView tvActivityMarketDetailsTitleName;

  @NonNull
  public final TextView tvActivityMarketDetailsTitleValue;

  @NonNull
  public final TextView tvActivityMarketDetailsTopTabHistoryChartDescTime;

  @NonNull
  public final TextView tvActivityMarketDetailsTopTabHistoryChartDescValue1;

  @NonNull
  public final TextView tvActivityMarketDetailsTopTabHistoryChartDescValue2;

  @NonNull
  public final TextView tvActivityMarketDetailsTopTabHistoryChartDescValue3;

  @NonNull
  public final TextView tvActivityMarketDetailsTopTabHistoryChartDescValue4;

  @NonNull
  public final TextView tvNowChartActivityMarketDetailsDesc;

  /**
   * TextView under R.id.tv_RiseAndFal. The capitals in the id survive, so the field is
   * tvRiseAndFal.
   */
  @NonNull
  public final TextView tvRiseAndFal;

  @NonNull
  public final TextView tvTipsTrade;

  @NonNull
  public final TextView tvTrade;

  /**
   * Fields typed as plain View accept any view class under their id, so only a missing id can make
   * bind fail for them.
   */
  @NonNull
  public final View viewActivityMarketDetailsChildTabChartAll;

  @NonNull
  public final View viewActivityMarketDetailsChildTabChartFive;

  @NonNull
  public final View viewActivityMarketDetailsChildTabChartFour;

  @NonNull
  public final View viewActivityMarketDetailsChildTabChartOne;

  @NonNull
  public final View viewActivityMarketDetailsChildTabChartThree;

  @NonNull
  public final View viewActivityMarketDetailsChildTabChartTwo;

  @NonNull
  public final View viewActivityMarketDetailsChoosePrice;

  @NonNull
  public final View viewActivityMarketDetailsChooseYield;

  /**
   * ViewPager from androidx.viewpager under R.id.vp_activity_market_details_bottom, the last id
   * bind checks. It is reported only when every earlier id was found.
   */
  @NonNull
  public final ViewPager vpActivityMarketDetailsBottom;

  /**
   * Private, so bind is the only caller. Many parameters share a type, above all the run of
   * TextViews, so if the argument order at the call in bind stopped matching this list, the code
   * would still compile but wire fields to the wrong views.
   */
  private ActivityMarketDetailsBinding(@NonNull LinearLayout rootView,
      @NonNull AppBarLayout abActivityMarketDetailsAppbar,
      @NonNull FiveDayView chartActivityMarketDetailsFiveDay,
      @NonNull HistoryDayView chartActivityMarketDetailsTopLine,
      @NonNull HourDayView chartActivityMarketDetailsTopLineNow,
      @NonNull FrameLayout flActivityMarketDetailsFrame, @NonNull FrameLayout flBondTab,
      @NonNull FrameLayout flCalculator, @NonNull ImageView floatingImageButton,
      @NonNull CustomHorizontalScrollView horActivityMarketDetailsRight,
      @NonNull ImageView ivActivityMarketDetailsBack,
      @NonNull ImageView ivActivityMarketDetailsBottomCollect,
      @NonNull ImageView ivActivityMarketDetailsEnterSearch,
      @NonNull LinearLayout llActivityMarketDetailsBottomCollect,
      @NonNull LinearLayout llActivityMarketDetailsChildTabChart,
      @NonNull LinearLayout llActivityMarketDetailsChildTabChartDesc,
      @NonNull LinearLayout llActivityMarketDetailsChildTabChartOne,
      @NonNull LinearLayout llActivityMarketDetailsChildTabChartTwo,
      @NonNull LinearLayout llActivityMarketDetailsChoosePrice,
      @NonNull LinearLayout llActivityMarketDetailsChooseYield,
      @NonNull LinearLayout llActivityMarketDetailsDescType,
      @NonNull LinearLayout llActivityMarketDetailsList,
      @NonNull LinearLayout llActivityMarketDetailsTopRoot, @NonNull LinearLayout llButton,
      @NonNull LinearLayout llCollapsing, @NonNull LinearLayout llNoChart,
      @NonNull LinearLayout llNowChartActivityMarketDetailsDefault,
      @NonNull LinearLayout llTrade, @NonNull LVCircularRing loadActivityNewsDetailsLoading,
      @NonNull RecyclerView recyclerContent, @NonNull RecyclerView recyclerViewValuation,
      @NonNull RelativeLayout rlActivityMarketDetailsChoosePriceYield,
      @NonNull RelativeLayout rlChart,
      @NonNull SwipeRefreshLayout swipeLayoutMarketDetailsRecycler,
      @NonNull CustomSlidingTablayout tabActivityMarketDetailsBottom,
      @NonNull TextView tvActivityMarketDetailsChildTabChartAll,
      @NonNull TextView tvActivityMarketDetailsChildTabChartOne,
      @NonNull TextView tvActivityMarketDetailsChildTabChartSix,
      @NonNull TextView tvActivityMarketDetailsChildTabChartThree,
      @NonNull TextView tvActivityMarketDetailsChildTabChartTwo,
      @NonNull TextView tvActivityMarketDetailsChildTabChartYear,
      @NonNull TextView tvActivityMarketDetailsChoosePrice,
      @NonNull TextView tvActivityMarketDetailsChooseYield,
      @NonNull TextView tvActivityMarketDetailsDescState,
      @NonNull TextView tvActivityMarketDetailsDescTitleCn,
      @NonNull TextView tvActivityMarketDetailsDescType,
      @NonNull TextView tvActivityMarketDetailsDescUsd,
      @NonNull TextView tvActivityMarketDetailsDescValue,
      @NonNull TextView tvActivityMarketDetailsDescValue1,
      @NonNull TextView tvActivityMarketDetailsDescValue2,
      @NonNull TextView tvActivityMarketDetailsDescValue3,
      @NonNull TextView tvActivityMarketDetailsDescValueTime,
      @NonNull TextView tvActivityMarketDetailsLeftTitle,
      @NonNull TextView tvActivityMarketDetailsTitleName,
      @NonNull TextView tvActivityMarketDetailsTitleValue,
      @NonNull TextView tvActivityMarketDetailsTopTabHistoryChartDescTime,
      @NonNull TextView tvActivityMarketDetailsTopTabHistoryChartDescValue1,
      @NonNull TextView tvActivityMarketDetailsTopTabHistoryChartDescValue2,
      @NonNull TextView tvActivityMarketDetailsTopTabHistoryChartDescValue3,
      @NonNull TextView tvActivityMarketDetailsTopTabHistoryChartDescValue4,
      @NonNull TextView tvNowChartActivityMarketDetailsDesc, @NonNull TextView tvRiseAndFal,
      @NonNull TextView tvTipsTrade, @NonNull TextView tvTrade,
      @NonNull View viewActivityMarketDetailsChildTabChartAll,
      @NonNull View viewActivityMarketDetailsChildTabChartFive,
      @NonNull View viewActivityMarketDetailsChildTabChartFour,
      @NonNull View viewActivityMarketDetailsChildTabChartOne,
      @NonNull View viewActivityMarketDetailsChildTabChartThree,
      @NonNull View viewActivityMarketDetailsChildTabChartTwo,
      @NonNull View viewActivityMarketDetailsChoosePrice,
      @NonNull View viewActivityMarketDetailsChooseYield,
      @NonNull ViewPager vpActivityMarketDetailsBottom) {
    // The root is stored with its LinearLayout type so that getRoot can return LinearLayout rather
    // than plain View.
    this.rootView = rootView;
    this.abActivityMarketDetailsAppbar = abActivityMarketDetailsAppbar;
    this.chartActivityMarketDetailsFiveDay = chartActivityMarketDetailsFiveDay;
    this.chartActivityMarketDetailsTopLine = chartActivityMarketDetailsTopLine;
    this.chartActivityMarketDetailsTopLineNow = chartActivityMarketDetailsTopLineNow;
    this.flActivityMarketDetailsFrame = flActivityMarketDetailsFrame;
    this.flBondTab = flBondTab;
    this.flCalculator = flCalculator;
    this.floatingImageButton = floatingImageButton;
    this.horActivityMarketDetailsRight = horActivityMarketDetailsRight;
    this.ivActivityMarketDetailsBack = ivActivityMarketDetailsBack;
    this.ivActivityMarketDetailsBottomCollect = ivActivityMarketDetailsBottomCollect;
    this.ivActivityMarketDetailsEnterSearch = ivActivityMarketDetailsEnterSearch;
    this.llActivityMarketDetailsBottomCollect = llActivityMarketDetailsBottomCollect;
    this.llActivityMarketDetailsChildTabChart = llActivityMarketDetailsChildTabChart;
    this.llActivityMarketDetailsChildTabChartDesc = llActivityMarketDetailsChildTabChartDesc;
    this.llActivityMarketDetailsChildTabChartOne = llActivityMarketDetailsChildTabChartOne;
    this.llActivityMarketDetailsChildTabChartTwo = llActivityMarketDetailsChildTabChartTwo;
    this.llActivityMarketDetailsChoosePrice = llActivityMarketDetailsChoosePrice;
    this.llActivityMarketDetailsChooseYield = llActivityMarketDetailsChooseYield;
    this.llActivityMarketDetailsDescType = llActivityMarketDetailsDescType;
    this.llActivityMarketDetailsList = llActivityMarketDetailsList;
    this.llActivityMarketDetailsTopRoot = llActivityMarketDetailsTopRoot;
    this.llButton = llButton;
    this.llCollapsing = llCollapsing;
    this.llNoChart = llNoChart;
    this.llNowChartActivityMarketDetailsDefault = llNowChartActivityMarketDetailsDefault;
    this.llTrade = llTrade;
    this.loadActivityNewsDetailsLoading = loadActivityNewsDetailsLoading;
    this.recyclerContent = recyclerContent;
    this.recyclerViewValuation = recyclerViewValuation;
    this.rlActivityMarketDetailsChoosePriceYield = rlActivityMarketDetailsChoosePriceYield;
    this.rlChart = rlChart;
    this.swipeLayoutMarketDetailsRecycler = swipeLayoutMarketDetailsRecycler;
    this.tabActivityMarketDetailsBottom = tabActivityMarketDetailsBottom;
    this.tvActivityMarketDetailsChildTabChartAll = tvActivityMarketDetailsChildTabChartAll;
    this.tvActivityMarketDetailsChildTabChartOne = tvActivityMarketDetailsChildTabChartOne;
    this.tvActivityMarketDetailsChildTabChartSix = tvActivityMarketDetailsChildTabChartSix;
    this.tvActivityMarketDetailsChildTabChartThree = tvActivityMarketDetailsChildTabChartThree;
    this.tvActivityMarketDetailsChildTabChartTwo = tvActivityMarketDetailsChildTabChartTwo;
    this.tvActivityMarketDetailsChildTabChartYear = tvActivityMarketDetailsChildTabChartYear;
    this.tvActivityMarketDetailsChoosePrice = tvActivityMarketDetailsChoosePrice;
    this.tvActivityMarketDetailsChooseYield = tvActivityMarketDetailsChooseYield;
    this.tvActivityMarketDetailsDescState = tvActivityMarketDetailsDescState;
    this.tvActivityMarketDetailsDescTitleCn = tvActivityMarketDetailsDescTitleCn;
    this.tvActivityMarketDetailsDescType = tvActivityMarketDetailsDescType;
    this.tvActivityMarketDetailsDescUsd = tvActivityMarketDetailsDescUsd;
    this.tvActivityMarketDetailsDescValue = tvActivityMarketDetailsDescValue;
    this.tvActivityMarketDetailsDescValue1 = tvActivityMarketDetailsDescValue1;
    this.tvActivityMarketDetailsDescValue2 = tvActivityMarketDetailsDescValue2;
    this.tvActivityMarketDetailsDescValue3 = tvActivityMarketDetailsDescValue3;
    this.tvActivityMarketDetailsDescValueTime = tvActivityMarketDetailsDescValueTime;
    this.tvActivityMarketDetailsLeftTitle = tvActivityMarketDetailsLeftTitle;
    this.tvActivityMarketDetailsTitleName = tvActivityMarketDetailsTitleName;
    this.tvActivityMarketDetailsTitleValue = tvActivityMarketDetailsTitleValue;
    this.tvActivityMarketDetailsTopTabHistoryChartDescTime = tvActivityMarketDetailsTopTabHistoryChartDescTime;
    this.tvActivityMarketDetailsTopTabHistoryChartDescValue1 = tvActivityMarketDetailsTopTabHistoryChartDescValue1;
    this.tvActivityMarketDetailsTopTabHistoryChartDescValue2 = tvActivityMarketDetailsTopTabHistoryChartDescValue2;
    this.tvActivityMarketDetailsTopTabHistoryChartDescValue3 = tvActivityMarketDetailsTopTabHistoryChartDescValue3;
    this.tvActivityMarketDetailsTopTabHistoryChartDescValue4 = tvActivityMarketDetailsTopTabHistoryChartDescValue4;
    this.tvNowChartActivityMarketDetailsDesc = tvNowChartActivityMarketDetailsDesc;
    this.tvRiseAndFal = tvRiseAndFal;
    this.tvTipsTrade = tvTipsTrade;
    this.tvTrade = tvTrade;
    this.viewActivityMarketDetailsChildTabChartAll = viewActivityMarketDetailsChildTabChartAll;
    this.viewActivityMarketDetailsChildTabChartFive = viewActivityMarketDetailsChildTabChartFive;
    this.viewActivityMarketDetailsChildTabChartFour = viewActivityMarketDetailsChildTabChartFour;
    this.viewActivityMarketDetailsChildTabChartOne = viewActivityMarketDetailsChildTabChartOne;
    this.viewActivityMarketDetailsChildTabChartThree = viewActivityMarketDetailsChildTabChartThree;
    this.viewActivityMarketDetailsChildTabChartTwo = viewActivityMarketDetailsChildTabChartTwo;
    this.viewActivityMarketDetailsChoosePrice = viewActivityMarketDetailsChoosePrice;
    this.viewActivityMarketDetailsChooseYield = viewActivityMarketDetailsChooseYield;
    this.vpActivityMarketDetailsBottom = vpActivityMarketDetailsBottom;
  }

  /**
   * Returns the exact object given to bind, which is the inflated layout root. It is never the
   * parent passed to inflate, even when attachToParent was true.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and does not attach. With a null parent, LayoutInflater has no
   * ViewGroup from which to build LayoutParams for the root, so any layout_ attributes on the root
   * element are dropped until the caller adds the root somewhere.
   */
  @NonNull
  public static ActivityMarketDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because addView is called on it. When it
   * is false, parent may be null, and the call then behaves like the single-argument overload.
   */
  @NonNull
  public static ActivityMarketDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation always uses attachToRoot false. If true were passed, LayoutInflater.inflate would
    // return the parent instead of the layout root, and bind would search the wrong view. Passing
    // parent still lets the inflater build LayoutParams for the root from the parent's type.
    View root = inflater.inflate(R.layout.activity_market_details, parent, false);
    if (attachToParent) {
      // addView attaches the root with the LayoutParams that inflation set from the parent.
      parent.addView(root);
    }
    // bind runs after addView, so if a required view is missing and bind throws, the inflated root
    // has already been added to parent.
    return bind(root);
  }

  /**
   * Works on any view tree built from this layout, whether inflated here or obtained some other
   * way. Lookups run in the same order as the fields are declared, and the first null ends the
   * search.
   */
  @NonNull
  public static ActivityMarketDetailsBinding bind(@NonNull View rootView) {
    // Every child view is required; the first missing one is reported by its resource name.
    int id;
    // The labeled block lets each failed lookup jump past the constructor call straight to the
    // throw below. On success, control never falls out of the block because the block ends in
    // return.
    missingId: {
      // id is written before each lookup and never cleared afterwards, so at any break it holds
      // exactly the id whose lookup returned null, and the throw reads it from there.
      id = R.id.ab_activity_market_details_appbar;
      // ViewBindings.findChildViewById searches the subtrees of rootView's children one after
      // another and returns null when rootView is not a ViewGroup. In that case bind fails here,
      // at the first id.
      AppBarLayout abActivityMarketDetailsAppbar = ViewBindings.findChildViewById(rootView, id);
      if (abActivityMarketDetailsAppbar == null) {
        break missingId;
      }

      id = R.id.chart_activity_market_details_five_day;
      FiveDayView chartActivityMarketDetailsFiveDay = ViewBindings.findChildViewById(rootView, id);
      if (chartActivityMarketDetailsFiveDay == null) {
        break missingId;
      }

      id = R.id.chart_activity_market_details_top_line;
      HistoryDayView chartActivityMarketDetailsTopLine = ViewBindings.findChildViewById(rootView, id);
      if (chartActivityMarketDetailsTopLine == null) {
        break missingId;
      }

      id = R.id.chart_activity_market_details_top_line_now;
      HourDayView chartActivityMarketDetailsTopLineNow = ViewBindings.findChildViewById(rootView, id);
      if (chartActivityMarketDetailsTopLineNow == null) {
        break missingId;
      }

      id = R.id.fl_activity_market_details_frame;
      FrameLayout flActivityMarketDetailsFrame = ViewBindings.findChildViewById(rootView, id);
      if (flActivityMarketDetailsFrame == null) {
        break missingId;
      }

      // An example of how the order matters: if both fl_bond_tab and ll_trade were missing, the
      // break would happen here, so ll_trade would never be looked up and the message would name
      // fl_bond_tab.
      id = R.id.fl_bond_tab;
      FrameLayout flBondTab = ViewBindings.findChildViewById(rootView, id);
      if (flBondTab == null) {
        break missingId;
      }

      id = R.id.fl_calculator;
      FrameLayout flCalculator = ViewBindings.findChildViewById(rootView, id);
      if (flCalculator == null) {
        break missingId;
      }

      // The generic return type is fixed by the local's declared type. Changing a field's type
      // therefore means changing the matching local here as well, or the compile-time types stop
      // agreeing.
      id = R.id.floatingImageButton;
      ImageView floatingImageButton = ViewBindings.findChildViewById(rootView, id);
      if (floatingImageButton == null) {
        break missingId;
      }

      id = R.id.hor_activity_market_details_right;
      CustomHorizontalScrollView horActivityMarketDetailsRight = ViewBindings.findChildViewById(rootView, id);
      if (horActivityMarketDetailsRight == null) {
        break missingId;
      }

      id = R.id.iv_activity_market_details_back;
      ImageView ivActivityMarketDetailsBack = ViewBindings.findChildViewById(rootView, id);
      if (ivActivityMarketDetailsBack == null) {
        break missingId;
      }

      id = R.id.iv_activity_market_details_bottom_collect;
      ImageView ivActivityMarketDetailsBottomCollect = ViewBindings.findChildViewById(rootView, id);
      if (ivActivityMarketDetailsBottomCollect == null) {
        break missingId;
      }

      id = R.id.iv_activity_market_details_enter_search;
      ImageView ivActivityMarketDetailsEnterSearch = ViewBindings.findChildViewById(rootView, id);
      if (ivActivityMarketDetailsEnterSearch == null) {
        break missingId;
      }

      id = R.id.ll_activity_market_details_bottom_collect;
      LinearLayout llActivityMarketDetailsBottomCollect = ViewBindings.findChildViewById(rootView, id);
      if (llActivityMarketDetailsBottomCollect == null) {
        break missingId;
      }

      id = R.id.ll_activity_market_details_child_tab_chart;
      LinearLayout llActivityMarketDetailsChildTabChart = ViewBindings.findChildViewById(rootView, id);
      if (llActivityMarketDetailsChildTabChart == null) {
        break missingId;
      }

      id = R.id.ll_activity_market_details_child_tab_chart_desc;
      LinearLayout llActivityMarketDetailsChildTabChartDesc = ViewBindings.findChildViewById(rootView, id);
      if (llActivityMarketDetailsChildTabChartDesc == null) {
        break missingId;
      }

      id = R.id.ll_activity_market_details_child_tab_chart_one;
      LinearLayout llActivityMarketDetailsChildTabChartOne = ViewBindings.findChildViewById(rootView, id);
      if (llActivityMarketDetailsChildTabChartOne == null) {
        break missingId;
      }

      id = R.id.ll_activity_market_details_child_tab_chart_two;
      LinearLayout llActivityMarketDetailsChildTabChartTwo = ViewBindings.findChildViewById(rootView, id);
      if (llActivityMarketDetailsChildTabChartTwo == null) {
        break missingId;
      }

      id = R.id.ll_activity_market_details_choose_price;
      LinearLayout llActivityMarketDetailsChoosePrice = ViewBindings.findChildViewById(rootView, id);
      if (llActivityMarketDetailsChoosePrice == null) {
        break missingId;
      }

      id = R.id.ll_activity_market_details_choose_yield;
      LinearLayout llActivityMarketDetailsChooseYield = ViewBindings.findChildViewById(rootView, id);
      if (llActivityMarketDetailsChooseYield == null) {
        break missingId;
      }

      id = R.id.ll_activity_market_details_desc_type;
      LinearLayout llActivityMarketDetailsDescType = ViewBindings.findChildViewById(rootView, id);
      if (llActivityMarketDetailsDescType == null) {
        break missingId;
      }

      id = R.id.ll_activity_market_details_list;
      LinearLayout llActivityMarketDetailsList = ViewBindings.findChildViewById(rootView, id);
      if (llActivityMarketDetailsList == null) {
        break missingId;
      }

      id = R.id.ll_activity_market_details_top_root;
      LinearLayout llActivityMarketDetailsTopRoot = ViewBindings.findChildViewById(rootView, id);
      if (llActivityMarketDetailsTopRoot == null) {
        break missingId;
      }

      id = R.id.ll_button;
      LinearLayout llButton = ViewBindings.findChildViewById(rootView, id);
      if (llButton == null) {
        break missingId;
      }

      id = R.id.ll_collapsing;
      LinearLayout llCollapsing = ViewBindings.findChildViewById(rootView, id);
      if (llCollapsing == null) {
        break missingId;
      }

      id = R.id.ll_no_chart;
      LinearLayout llNoChart = ViewBindings.findChildViewById(rootView, id);
      if (llNoChart == null) {
        break missingId;
      }

      id = R.id.ll_now_chart_activity_market_details_default;
      LinearLayout llNowChartActivityMarketDetailsDefault = ViewBindings.findChildViewById(rootView, id);
      if (llNowChartActivityMarketDetailsDefault == null) {
        break missingId;
      }

      // Reached only if every earlier id, fl_bond_tab included, was found, so in the two-missing
      // example above this check never runs.
      id = R.id.ll_trade;
      LinearLayout llTrade = ViewBindings.findChildViewById(rootView, id);
      if (llTrade == null) {
        break missingId;
      }

      // The unchecked cast inside the lookup becomes a checked cast at this assignment, so a view
      // of another class under this id throws ClassCastException right here.
      id = R.id.load_activity_news_details_loading;
      LVCircularRing loadActivityNewsDetailsLoading = ViewBindings.findChildViewById(rootView, id);
      if (loadActivityNewsDetailsLoading == null) {
        break missingId;
      }

      id = R.id.recycler_content;
      RecyclerView recyclerContent = ViewBindings.findChildViewById(rootView, id);
      if (recyclerContent == null) {
        break missingId;
      }

      // The lookup uses the id exactly as declared, with its mixed case, while the local uses the
      // camelCase form.
      id = R.id.recyclerView_valuation;
      RecyclerView recyclerViewValuation = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewValuation == null) {
        break missingId;
      }

      id = R.id.rl_activity_market_details_choose_price_yield;
      RelativeLayout rlActivityMarketDetailsChoosePriceYield = ViewBindings.findChildViewById(rootView, id);
      if (rlActivityMarketDetailsChoosePriceYield == null) {
        break missingId;
      }

      id = R.id.rl_chart;
      RelativeLayout rlChart = ViewBindings.findChildViewById(rootView, id);
      if (rlChart == null) {
        break missingId;
      }

      id = R.id.swipeLayout_market_details_recycler;
      SwipeRefreshLayout swipeLayoutMarketDetailsRecycler = ViewBindings.findChildViewById(rootView, id);
      if (swipeLayoutMarketDetailsRecycler == null) {
        break missingId;
      }

      // The same class rule applies to this library widget: a plain TabLayout or any other class
      // under this id would fail at this assignment.
      id = R.id.tab_activity_market_details_bottom;
      CustomSlidingTablayout tabActivityMarketDetailsBottom = ViewBindings.findChildViewById(rootView, id);
      if (tabActivityMarketDetailsBottom == null) {
        break missingId;
      }

      id = R.id.tv_activity_market_details_child_tab_chart_all;
      TextView tvActivityMarketDetailsChildTabChartAll = ViewBindings.findChildViewById(rootView, id);
      if (tvActivityMarketDetailsChildTabChartAll == null) {
        break missingId;
      }

      id = R.id.tv_activity_market_details_child_tab_chart_one;
      TextView tvActivityMarketDetailsChildTabChartOne = ViewBindings.findChildViewById(rootView, id);
      if (tvActivityMarketDetailsChildTabChartOne == null) {
        break missingId;
      }

      id = R.id.tv_activity_market_details_child_tab_chart_six;
      TextView tvActivityMarketDetailsChildTabChartSix = ViewBindings.findChildViewById(rootView, id);
      if (tvActivityMarketDetailsChildTabChartSix == null) {
        break missingId;
      }

      id = R.id.tv_activity_market_details_child_tab_chart_three;
      TextView tvActivityMarketDetailsChildTabChartThree = ViewBindings.findChildViewById(rootView, id);
      if (tvActivityMarketDetailsChildTabChartThree == null) {
        break missingId;
      }

      id = R.id.tv_activity_market_details_child_tab_chart_two;
      TextView tvActivityMarketDetailsChildTabChartTwo = ViewBindings.findChildViewById(rootView, id);
      if (tvActivityMarketDetailsChildTabChartTwo == null) {
        break missingId;
      }

      id = R.id.tv_activity_market_details_child_tab_chart_year;
      TextView tvActivityMarketDetailsChildTabChartYear = ViewBindings.findChildViewById(rootView, id);
      if (tvActivityMarketDetailsChildTabChartYear == null) {
        break missingId;
      }

      id = R.id.tv_activity_market_details_choose_price;
      TextView tvActivityMarketDetailsChoosePrice = ViewBindings.findChildViewById(rootView, id);
      if (tvActivityMarketDetailsChoosePrice == null) {
        break missingId;
      }

      id = R.id.tv_activity_market_details_choose_yield;
      TextView tvActivityMarketDetailsChooseYield = ViewBindings.findChildViewById(rootView, id);
      if (tvActivityMarketDetailsChooseYield == null) {
        break missingId;
      }

      id = R.id.tv_activity_market_details_desc_state;
      TextView tvActivityMarketDetailsDescState = ViewBindings.findChildViewById(rootView, id);
      if (tvActivityMarketDetailsDescState == null) {
        break missingId;
      }

      id = R.id.tv_activity_market_details_desc_title_cn;
      TextView tvActivityMarketDetailsDescTitleCn = ViewBindings.findChildViewById(rootView, id);
      if (tvActivityMarketDetailsDescTitleCn == null) {
        break missingId;
      }

      id = R.id.tv_activity_market_details_desc_type;
      TextView tvActivityMarketDetailsDescType = ViewBindings.findChildViewById(rootView, id);
      if (tvActivityMarketDetailsDescType == null) {
        break missingId;
      }

      id = R.id.tv_activity_market_details_desc_usd;
      TextView tvActivityMarketDetailsDescUsd = ViewBindings.findChildViewById(rootView, id);
      if (tvActivityMarketDetailsDescUsd == null) {
        break missingId;
      }

      id = R.id.tv_activity_market_details_desc_value;
      TextView tvActivityMarketDetailsDescValue = ViewBindings.findChildViewById(rootView, id);
      if (tvActivityMarketDetailsDescValue == null) {
        break missingId;
      }

      id = R.id.tv_activity_market_details_desc_value1;
      TextView tvActivityMarketDetailsDescValue1 = ViewBindings.findChildViewById(rootView, id);
      if (tvActivityMarketDetailsDescValue1 == null) {
        break missingId;
      }

      id = R.id.tv_activity_market_details_desc_value2;
      TextView tvActivityMarketDetailsDescValue2 = ViewBindings.findChildViewById(rootView, id);
      if (tvActivityMarketDetailsDescValue2 == null) {
        break missingId;
      }

      id = R.id.tv_activity_market_details_desc_value3;
      TextView tvActivityMarketDetailsDescValue3 = ViewBindings.findChildViewById(rootView, id);
      if (tvActivityMarketDetailsDescValue3 == null) {
        break missingId;
      }

      id = R.id.tv_activity_market_details_desc_value_time;
      TextView tvActivityMarketDetailsDescValueTime = ViewBindings.findChildViewById(rootView, id);
      if (tvActivityMarketDetailsDescValueTime == null) {
        break missingId;
      }

      id = R.id.tv_activity_market_details_left_title;
      TextView tvActivityMarketDetailsLeftTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvActivityMarketDetailsLeftTitle == null) {
        break missingId;
      }

      id = R.id.tv_activity_market_details_title_name;
      TextView tvActivityMarketDetailsTitleName = ViewBindings.findChildViewById(rootView, id);
      if (tvActivityMarketDetailsTitleName == null) {
        break missingId;
      }

      id = R.id.tv_activity_market_details_title_value;
      TextView tvActivityMarketDetailsTitleValue = ViewBindings.findChildViewById(rootView, id);
      if (tvActivityMarketDetailsTitleValue == null) {
        break missingId;
      }

      id = R.id.tv_activity_market_details_top_tab_history_chart_desc_time;
      TextView tvActivityMarketDetailsTopTabHistoryChartDescTime = ViewBindings.findChildViewById(rootView, id);
      if (tvActivityMarketDetailsTopTabHistoryChartDescTime == null) {
        break missingId;
      }

      id = R.id.tv_activity_market_details_top_tab_history_chart_desc_value1;
      TextView tvActivityMarketDetailsTopTabHistoryChartDescValue1 = ViewBindings.findChildViewById(rootView, id);
      if (tvActivityMarketDetailsTopTabHistoryChartDescValue1 == null) {
        break missingId;
      }

      id = R.id.tv_activity_market_details_top_tab_history_chart_desc_value2;
      TextView tvActivityMarketDetailsTopTabHistoryChartDescValue2 = ViewBindings.findChildViewById(rootView, id);
      if (tvActivityMarketDetailsTopTabHistoryChartDescValue2 == null) {
        break missingId;
      }

      id = R.id.tv_activity_market_details_top_tab_history_chart_desc_value3;
      TextView tvActivityMarketDetailsTopTabHistoryChartDescValue3 = ViewBindings.findChildViewById(rootView, id);
      if (tvActivityMarketDetailsTopTabHistoryChartDescValue3 == null) {
        break missingId;
      }

      id = R.id.tv_activity_market_details_top_tab_history_chart_desc_value4;
      TextView tvActivityMarketDetailsTopTabHistoryChartDescValue4 = ViewBindings.findChildViewById(rootView, id);
      if (tvActivityMarketDetailsTopTabHistoryChartDescValue4 == null) {
        break missingId;
      }

      id = R.id.tv_now_chart_activity_market_details_desc;
      TextView tvNowChartActivityMarketDetailsDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvNowChartActivityMarketDetailsDesc == null) {
        break missingId;
      }

      // Ids with capital letters keep them here, because R.id fields are named exactly as the ids
      // are declared.
      id = R.id.tv_RiseAndFal;
      TextView tvRiseAndFal = ViewBindings.findChildViewById(rootView, id);
      if (tvRiseAndFal == null) {
        break missingId;
      }

      id = R.id.tv_tips_trade;
      TextView tvTipsTrade = ViewBindings.findChildViewById(rootView, id);
      if (tvTipsTrade == null) {
        break missingId;
      }

      id = R.id.tv_trade;
      TextView tvTrade = ViewBindings.findChildViewById(rootView, id);
      if (tvTrade == null) {
        break missingId;
      }

      // These View-typed lookups cannot throw ClassCastException, because every result is a View;
      // only a null can stop them.
      id = R.id.view_activity_market_details_child_tab_chart_all;
      View viewActivityMarketDetailsChildTabChartAll = ViewBindings.findChildViewById(rootView, id);
      if (viewActivityMarketDetailsChildTabChartAll == null) {
        break missingId;
      }

      id = R.id.view_activity_market_details_child_tab_chart_five;
      View viewActivityMarketDetailsChildTabChartFive = ViewBindings.findChildViewById(rootView, id);
      if (viewActivityMarketDetailsChildTabChartFive == null) {
        break missingId;
      }

      id = R.id.view_activity_market_details_child_tab_chart_four;
      View viewActivityMarketDetailsChildTabChartFour = ViewBindings.findChildViewById(rootView, id);
      if (viewActivityMarketDetailsChildTabChartFour == null) {
        break missingId;
      }

      id = R.id.view_activity_market_details_child_tab_chart_one;
      View viewActivityMarketDetailsChildTabChartOne = ViewBindings.findChildViewById(rootView, id);
      if (viewActivityMarketDetailsChildTabChartOne == null) {
        break missingId;
      }

      id = R.id.view_activity_market_details_child_tab_chart_three;
      View viewActivityMarketDetailsChildTabChartThree = ViewBindings.findChildViewById(rootView, id);
      if (viewActivityMarketDetailsChildTabChartThree == null) {
        break missingId;
      }

      id = R.id.view_activity_market_details_child_tab_chart_two;
      View viewActivityMarketDetailsChildTabChartTwo = ViewBindings.findChildViewById(rootView, id);
      if (viewActivityMarketDetailsChildTabChartTwo == null) {
        break missingId;
      }

      id = R.id.view_activity_market_details_choose_price;
      View viewActivityMarketDetailsChoosePrice = ViewBindings.findChildViewById(rootView, id);
      if (viewActivityMarketDetailsChoosePrice == null) {
        break missingId;
      }

      id = R.id.view_activity_market_details_choose_yield;
      View viewActivityMarketDetailsChooseYield = ViewBindings.findChildViewById(rootView, id);
      if (viewActivityMarketDetailsChooseYield == null) {
        break missingId;
      }

      // Last check. Reaching the return below means every local in this block is non-null.
      id = R.id.vp_activity_market_details_bottom;
      ViewPager vpActivityMarketDetailsBottom = ViewBindings.findChildViewById(rootView, id);
      if (vpActivityMarketDetailsBottom == null) {
        break missingId;
      }

      // The LinearLayout cast runs only after all children were found. A root of another ViewGroup
      // class with every child present fails here with ClassCastException, while a root that is
      // missing a child reports that child first.
      return new ActivityMarketDetailsBinding((LinearLayout) rootView, abActivityMarketDetailsAppbar,
          chartActivityMarketDetailsFiveDay, chartActivityMarketDetailsTopLine,
          chartActivityMarketDetailsTopLineNow, flActivityMarketDetailsFrame, flBondTab,
          flCalculator, floatingImageButton, horActivityMarketDetailsRight, ivActivityMarketDetailsBack,
          ivActivityMarketDetailsBottomCollect, ivActivityMarketDetailsEnterSearch,
          llActivityMarketDetailsBottomCollect, llActivityMarketDetailsChildTabChart,
          llActivityMarketDetailsChildTabChartDesc, llActivityMarketDetailsChildTabChartOne,
          llActivityMarketDetailsChildTabChartTwo, llActivityMarketDetailsChoosePrice,
          llActivityMarketDetailsChooseYield, llActivityMarketDetailsDescType,
          llActivityMarketDetailsList, llActivityMarketDetailsTopRoot, llButton, llCollapsing,
          llNoChart, llNowChartActivityMarketDetailsDefault, llTrade,
          loadActivityNewsDetailsLoading, recyclerContent, recyclerViewValuation,
          rlActivityMarketDetailsChoosePriceYield, rlChart, swipeLayoutMarketDetailsRecycler,
          tabActivityMarketDetailsBottom, tvActivityMarketDetailsChildTabChartAll,
          tvActivityMarketDetailsChildTabChartOne, tvActivityMarketDetailsChildTabChartSix,
          tvActivityMarketDetailsChildTabChartThree, tvActivityMarketDetailsChildTabChartTwo,
          tvActivityMarketDetailsChildTabChartYear, tvActivityMarketDetailsChoosePrice,
          tvActivityMarketDetailsChooseYield, tvActivityMarketDetailsDescState,
          tvActivityMarketDetailsDescTitleCn, tvActivityMarketDetailsDescType,
          tvActivityMarketDetailsDescUsd, tvActivityMarketDetailsDescValue,
          tvActivityMarketDetailsDescValue1, tvActivityMarketDetailsDescValue2,
          tvActivityMarketDetailsDescValue3, tvActivityMarketDetailsDescValueTime,
          tvActivityMarketDetailsLeftTitle, tvActivityMarketDetailsTitleName,
          tvActivityMarketDetailsTitleValue, tvActivityMarketDetailsTopTabHistoryChartDescTime,
          tvActivityMarketDetailsTopTabHistoryChartDescValue1,
          tvActivityMarketDetailsTopTabHistoryChartDescValue2,
          tvActivityMarketDetailsTopTabHistoryChartDescValue3,
          tvActivityMarketDetailsTopTabHistoryChartDescValue4,
          tvNowChartActivityMarketDetailsDesc, tvRiseAndFal, tvTipsTrade, tvTrade,
          viewActivityMarketDetailsChildTabChartAll, viewActivityMarketDetailsChildTabChartFive,
          viewActivityMarketDetailsChildTabChartFour, viewActivityMarketDetailsChildTabChartOne,
          viewActivityMarketDetailsChildTabChartThree, viewActivityMarketDetailsChildTabChartTwo,
          viewActivityMarketDetailsChoosePrice, viewActivityMarketDetailsChooseYield,
          vpActivityMarketDetailsBottom);
    }
    // Reached only through a break. getResourceName turns the numeric id into its
    // package:type/entry name, so a break at R.id.ll_trade gives a name ending in id/ll_trade.
    String missingId = rootView.getResources().getResourceName(id);
    // Both inflate overloads end in bind and let this exception through, so callers of either one
    // see a NullPointerException whose message is the fixed prefix followed by that resource name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
