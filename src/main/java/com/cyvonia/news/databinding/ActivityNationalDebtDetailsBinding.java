/*
 * Holds direct references to the twenty-six child views of layout activity_national_debt_details
 * and to its root LinearLayout: an app bar, two SyncHorizontalScrollViews, a back ImageView, a
 * ColumnCMarketNationalDebtLineView, a NestedScrollView, two RecyclerViews and eighteen TextViews.
 * Both inflate overloads inflate the layout and pass its root to bind. bind looks up every view by
 * id in a fixed order and builds an instance only when all of them are found. Otherwise it throws,
 * naming the first id that is missing. All fields are final, so a binding never changes after it
 * is built.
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
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.cyvonia.news.R;
import com.cyvonia.news.ui.column.chart.line.ColumnCMarketNationalDebtLineView;
import com.cyvonia.news.ui.newjiuqi.widget.SyncHorizontalScrollView;

public final class ActivityNationalDebtDetailsBinding implements ViewBinding {
  /**
   * Exposed only through getRoot. bind casts the view it receives to LinearLayout, so a root of
   * any other type fails there with a ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final SyncHorizontalScrollView scrollRightBottom;

  @NonNull
  public final SyncHorizontalScrollView scrollRightTop;

  @NonNull
  public final ImageView backIcon;

  @NonNull
  public final ColumnCMarketNationalDebtLineView lineView;

  @NonNull
  public final NestedScrollView nestedScrollView;

  @NonNull
  public final RecyclerView recyclerLeft;

  @NonNull
  public final RecyclerView recyclerRight;

  @NonNull
  public final TextView textLeftTitle;

  @NonNull
  public final TextView textTitleName;

  @NonNull
  public final TextView textDec52Highest;

  @NonNull
  public final TextView textDec52Lowest;

  @NonNull
  public final TextView textDecChangeAmount;

  @NonNull
  public final TextView textDecCouponRate;

  @NonNull
  public final TextView textDecExpiryDate;

  @NonNull
  public final TextView textDecHighest;

  @NonNull
  public final TextView textDecHighestPrice;

  @NonNull
  public final TextView textDecLowest;

  @NonNull
  public final TextView textDecLowestPrice;

  @NonNull
  public final TextView textDecOpening;

  @NonNull
  public final TextView textDecPrice;

  @NonNull
  public final TextView textDecYesterdayIncome;

  @NonNull
  public final TextView textDifference;

  @NonNull
  public final TextView textName;

  @NonNull
  public final TextView textPrice;

  @NonNull
  public final TextView textYield;

  private ActivityNationalDebtDetailsBinding(@NonNull LinearLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull SyncHorizontalScrollView scrollRightBottom,
      @NonNull SyncHorizontalScrollView scrollRightTop, @NonNull ImageView backIcon,
      @NonNull ColumnCMarketNationalDebtLineView lineView,
      @NonNull NestedScrollView nestedScrollView, @NonNull RecyclerView recyclerLeft,
      @NonNull RecyclerView recyclerRight, @NonNull TextView textLeftTitle,
      @NonNull TextView textTitleName, @NonNull TextView textDec52Highest,
      @NonNull TextView textDec52Lowest, @NonNull TextView textDecChangeAmount,
      @NonNull TextView textDecCouponRate, @NonNull TextView textDecExpiryDate,
      @NonNull TextView textDecHighest, @NonNull TextView textDecHighestPrice,
      @NonNull TextView textDecLowest, @NonNull TextView textDecLowestPrice,
      @NonNull TextView textDecOpening, @NonNull TextView textDecPrice,
      @NonNull TextView textDecYesterdayIncome, @NonNull TextView textDifference,
      @NonNull TextView textName, @NonNull TextView textPrice, @NonNull TextView textYield) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.scrollRightBottom = scrollRightBottom;
    this.scrollRightTop = scrollRightTop;
    this.backIcon = backIcon;
    this.lineView = lineView;
    this.nestedScrollView = nestedScrollView;
    this.recyclerLeft = recyclerLeft;
    this.recyclerRight = recyclerRight;
    this.textLeftTitle = textLeftTitle;
    this.textTitleName = textTitleName;
    this.textDec52Highest = textDec52Highest;
    this.textDec52Lowest = textDec52Lowest;
    this.textDecChangeAmount = textDecChangeAmount;
    this.textDecCouponRate = textDecCouponRate;
    this.textDecExpiryDate = textDecExpiryDate;
    this.textDecHighest = textDecHighest;
    this.textDecHighestPrice = textDecHighestPrice;
    this.textDecLowest = textDecLowest;
    this.textDecLowestPrice = textDecLowestPrice;
    this.textDecOpening = textDecOpening;
    this.textDecPrice = textDecPrice;
    this.textDecYesterdayIncome = textDecYesterdayIncome;
    this.textDifference = textDifference;
    this.textName = textName;
    this.textPrice = textPrice;
    this.textYield = textYield;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // This is the same view that bind received. When the binding was inflated without a parent,
    // this is the view the caller must place in a hierarchy.
    return rootView;
  }

  /**
   * Inflates with no parent and without attaching. The root therefore gets no layout params from a
   * parent, and the caller must place getRoot() itself.
   */
  @NonNull
  public static ActivityNationalDebtDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNationalDebtDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is handed to the inflater so it can build layout params that match the parent's
    // type, while attaching is left to the step below. If attachToParent is true, parent must be
    // non-null, or addView fails with a NullPointerException.
    View root = inflater.inflate(R.layout.activity_national_debt_details, parent, false);
    if (attachToParent) {
      // Attaching by hand keeps root as the layout's own root view. Inflating with attach set to
      // true would return the parent instead, and bind needs the layout root.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Can also be called directly on a root that was inflated elsewhere from the same layout. Each
   * id is resolved among that root's descendants.
   */
  @NonNull
  public static ActivityNationalDebtDetailsBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so the error below can name the missing view.
    int id;
    // Every null check breaks out of this labeled block to the error path below. Reaching the
    // return means all lookups succeeded. Lookups stop at the first miss: if both tv_dec_highest
    // and tv_yield are absent, only tv_dec_highest is reported.
    missingId: {
      id = R.id.ab_activity_column_emarket_us_index_appbar;
      // findChildViewById searches rootView's descendants for the id and returns null when none
      // matches. The result is cast to the variable's type. A view of another class under this id
      // therefore fails with a ClassCastException here, not with the missing-view error.
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.hsr_fragment_column_emarket_china_recycler_right_bottom;
      SyncHorizontalScrollView scrollRightBottom = ViewBindings.findChildViewById(rootView, id);
      if (scrollRightBottom == null) {
        break missingId;
      }

      id = R.id.hsr_fragment_column_emarket_china_recycler_right_top;
      SyncHorizontalScrollView scrollRightTop = ViewBindings.findChildViewById(rootView, id);
      if (scrollRightTop == null) {
        break missingId;
      }

      id = R.id.iv_activity_market_details_back;
      ImageView backIcon = ViewBindings.findChildViewById(rootView, id);
      if (backIcon == null) {
        break missingId;
      }

      id = R.id.line_view_activity_column_cmarket_trend;
      ColumnCMarketNationalDebtLineView lineView = ViewBindings.findChildViewById(rootView, id);
      if (lineView == null) {
        break missingId;
      }

      id = R.id.nScrollView;
      NestedScrollView nestedScrollView = ViewBindings.findChildViewById(rootView, id);
      if (nestedScrollView == null) {
        break missingId;
      }

      id = R.id.rv_fragment_column_emarket_china_recycler_left;
      RecyclerView recyclerLeft = ViewBindings.findChildViewById(rootView, id);
      if (recyclerLeft == null) {
        break missingId;
      }

      id = R.id.rv_fragment_column_emarket_china_recycler_right;
      RecyclerView recyclerRight = ViewBindings.findChildViewById(rootView, id);
      if (recyclerRight == null) {
        break missingId;
      }

      id = R.id.tv_activity_column_emarket_china_left_title;
      TextView textLeftTitle = ViewBindings.findChildViewById(rootView, id);
      if (textLeftTitle == null) {
        break missingId;
      }

      id = R.id.tv_activity_market_details_title_name;
      TextView textTitleName = ViewBindings.findChildViewById(rootView, id);
      if (textTitleName == null) {
        break missingId;
      }

      id = R.id.tv_dec_52_highest;
      TextView textDec52Highest = ViewBindings.findChildViewById(rootView, id);
      if (textDec52Highest == null) {
        break missingId;
      }

      id = R.id.tv_dec_52_lowest;
      TextView textDec52Lowest = ViewBindings.findChildViewById(rootView, id);
      if (textDec52Lowest == null) {
        break missingId;
      }

      id = R.id.tv_dec_change_amount;
      TextView textDecChangeAmount = ViewBindings.findChildViewById(rootView, id);
      if (textDecChangeAmount == null) {
        break missingId;
      }

      id = R.id.tv_dec_coupon_rate;
      TextView textDecCouponRate = ViewBindings.findChildViewById(rootView, id);
      if (textDecCouponRate == null) {
        break missingId;
      }

      id = R.id.tv_dec_expiry_date;
      TextView textDecExpiryDate = ViewBindings.findChildViewById(rootView, id);
      if (textDecExpiryDate == null) {
        break missingId;
      }

      id = R.id.tv_dec_highest;
      TextView textDecHighest = ViewBindings.findChildViewById(rootView, id);
      if (textDecHighest == null) {
        break missingId;
      }

      id = R.id.tv_dec_highest_price;
      TextView textDecHighestPrice = ViewBindings.findChildViewById(rootView, id);
      if (textDecHighestPrice == null) {
        break missingId;
      }

      id = R.id.tv_dec_lowest;
      TextView textDecLowest = ViewBindings.findChildViewById(rootView, id);
      if (textDecLowest == null) {
        break missingId;
      }

      id = R.id.tv_dec_lowest_price;
      TextView textDecLowestPrice = ViewBindings.findChildViewById(rootView, id);
      if (textDecLowestPrice == null) {
        break missingId;
      }

      id = R.id.tv_dec_opening;
      TextView textDecOpening = ViewBindings.findChildViewById(rootView, id);
      if (textDecOpening == null) {
        break missingId;
      }

      // The id tv_dec_prive is bound to the field textDecPrice. When tracing the layout, search by
      // this id rather than by the field name.
      id = R.id.tv_dec_prive;
      TextView textDecPrice = ViewBindings.findChildViewById(rootView, id);
      if (textDecPrice == null) {
        break missingId;
      }

      id = R.id.tv_dec_yesterday_income;
      TextView textDecYesterdayIncome = ViewBindings.findChildViewById(rootView, id);
      if (textDecYesterdayIncome == null) {
        break missingId;
      }

      id = R.id.tv_difference;
      TextView textDifference = ViewBindings.findChildViewById(rootView, id);
      if (textDifference == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView textName = ViewBindings.findChildViewById(rootView, id);
      if (textName == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView textPrice = ViewBindings.findChildViewById(rootView, id);
      if (textPrice == null) {
        break missingId;
      }

      id = R.id.tv_yield;
      TextView textYield = ViewBindings.findChildViewById(rootView, id);
      if (textYield == null) {
        break missingId;
      }

      // No lookup checks rootView's own type, so the cast requires it to be a LinearLayout. The
      // arguments must follow the constructor's parameter order exactly: many neighbours share the
      // TextView type, so a swap would still compile and bind the wrong views.
      return new ActivityNationalDebtDetailsBinding((LinearLayout) rootView, appBarLayout,
          scrollRightBottom, scrollRightTop, backIcon, lineView, nestedScrollView, recyclerLeft,
          recyclerRight, textLeftTitle, textTitleName, textDec52Highest, textDec52Lowest,
          textDecChangeAmount, textDecCouponRate, textDecExpiryDate, textDecHighest,
          textDecHighestPrice, textDecLowest, textDecLowestPrice, textDecOpening, textDecPrice,
          textDecYesterdayIncome, textDifference, textName, textPrice, textYield);
    }
    // Reached only through a break, so id still holds the id whose lookup failed. getResourceName
    // turns it into package:type/entry form; for a missing tv_yield the name ends in id/tv_yield.
    // It throws Resources.NotFoundException if the id is not a known resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
