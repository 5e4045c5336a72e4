/*
 * Holds non-null references to thirty views of one layout, plus factory methods that either
 * inflate that layout or attach to a root that is already inflated. Every inflate overload ends in
 * ViewDataBinding.inflateInternal with R.layout.item_trade_record_fall_right_top. Both bind
 * overloads end in the inherited bind with the same layout id. Overloads that take no component
 * fill in DataBindingUtil.getDefaultComponent(). The fields are assigned only in the constructor,
 * so a concrete subclass must resolve every view before it calls it.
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cyvonia.news.R;

/**
 * Typed handles to the column headers of R.layout.item_trade_record_fall_right_top, the header row
 * of the trade records.
 */
public abstract class ItemTradeRecordFallRightTopBinding extends ViewDataBinding {
  /**
   * First of ten image views, one per column suffix from IsModify to Yields. Each suffix has a
   * LinearLayout and a TextView below with the same name, and all three groups list the suffixes
   * in the same alphabetical order.
   */
  @NonNull
  public final ImageView ivIsModify;

  @NonNull
  public final ImageView ivIsRevocation;

  @NonNull
  public final ImageView ivMonthPriceChange;

  @NonNull
  public final ImageView ivPrice;

  @NonNull
  public final ImageView ivRiseAndFall;

  @NonNull
  public final ImageView ivSixMonthsPriceChange;

  @NonNull
  public final ImageView ivThreeMonthsPriceChange;

  @NonNull
  public final ImageView ivWeekPriceChange;

  @NonNull
  public final ImageView ivYearPriceChange;

  @NonNull
  public final ImageView ivYields;

  /**
   * Ten LinearLayouts, in the same suffix order as the image views above.
   */
  @NonNull
  public final LinearLayout llIsModify;

  @NonNull
  public final LinearLayout llIsRevocation;

  @NonNull
  public final LinearLayout llMonthPriceChange;

  @NonNull
  public final LinearLayout llPrice;

  @NonNull
  public final LinearLayout llRiseAndFall;

  @NonNull
  public final LinearLayout llSixMonthsPriceChange;

  @NonNull
  public final LinearLayout llThreeMonthsPriceChange;

  @NonNull
  public final LinearLayout llWeekPriceChange;

  @NonNull
  public final LinearLayout llYearPriceChange;

  @NonNull
  public final LinearLayout llYields;

  /**
   * Ten TextViews, in the same suffix order again.
   */
  @NonNull
  public final TextView tvIsModify;

  @NonNull
  public final TextView tvIsRevocation;

  @NonNull
  public final TextView tvMonthPriceChange;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvRiseAndFall;

  @NonNull
  public final TextView tvSixMonthsPriceChange;

  @NonNull
  public final TextView tvThreeMonthsPriceChange;

  @NonNull
  public final TextView tvWeekPriceChange;

  @NonNull
  public final TextView tvYearPriceChange;

  @NonNull
  public final TextView tvYields;

  /**
   * Arguments after _localFieldCount are positional: ten ImageViews, then ten LinearLayouts, then
   * ten TextViews, each group alphabetical by suffix. Views of one type are not told apart, so
   * putting ivPrice in the slot of ivMonthPriceChange compiles and silently swaps the two handles.
   */
  protected ItemTradeRecordFallRightTopBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivIsModify, ImageView ivIsRevocation, ImageView ivMonthPriceChange, ImageView ivPrice, ImageView ivRiseAndFall, ImageView ivSixMonthsPriceChange, ImageView ivThreeMonthsPriceChange, ImageView ivWeekPriceChange, ImageView ivYearPriceChange, ImageView ivYields, LinearLayout llIsModify, LinearLayout llIsRevocation, LinearLayout llMonthPriceChange, LinearLayout llPrice, LinearLayout llRiseAndFall, LinearLayout llSixMonthsPriceChange, LinearLayout llThreeMonthsPriceChange, LinearLayout llWeekPriceChange, LinearLayout llYearPriceChange, LinearLayout llYields, TextView tvIsModify, TextView tvIsRevocation, TextView tvMonthPriceChange, TextView tvPrice, TextView tvRiseAndFall, TextView tvSixMonthsPriceChange, TextView tvThreeMonthsPriceChange, TextView tvWeekPriceChange, TextView tvYearPriceChange, TextView tvYields) {
    // _localFieldCount sizes the superclass's table of observed fields; the view handles are
    // stored only after that.
    super(_bindingComponent, _root, _localFieldCount);
    this.ivIsModify = ivIsModify;
    this.ivIsRevocation = ivIsRevocation;
    this.ivMonthPriceChange = ivMonthPriceChange;
    this.ivPrice = ivPrice;
    this.ivRiseAndFall = ivRiseAndFall;
    this.ivSixMonthsPriceChange = ivSixMonthsPriceChange;
    this.ivThreeMonthsPriceChange = ivThreeMonthsPriceChange;
    this.ivWeekPriceChange = ivWeekPriceChange;
    this.ivYearPriceChange = ivYearPriceChange;
    this.ivYields = ivYields;
    this.llIsModify = llIsModify;
    this.llIsRevocation = llIsRevocation;
    this.llMonthPriceChange = llMonthPriceChange;
    this.llPrice = llPrice;
    this.llRiseAndFall = llRiseAndFall;
    this.llSixMonthsPriceChange = llSixMonthsPriceChange;
    this.llThreeMonthsPriceChange = llThreeMonthsPriceChange;
    this.llWeekPriceChange = llWeekPriceChange;
    this.llYearPriceChange = llYearPriceChange;
    this.llYields = llYields;
    this.tvIsModify = tvIsModify;
    this.tvIsRevocation = tvIsRevocation;
    this.tvMonthPriceChange = tvMonthPriceChange;
    this.tvPrice = tvPrice;
    this.tvRiseAndFall = tvRiseAndFall;
    this.tvSixMonthsPriceChange = tvSixMonthsPriceChange;
    this.tvThreeMonthsPriceChange = tvThreeMonthsPriceChange;
    this.tvWeekPriceChange = tvWeekPriceChange;
    this.tvYearPriceChange = tvYearPriceChange;
    this.tvYields = tvYields;
  }

  /**
   * root supplies the layout params for the inflated view, and attachToRoot true also adds the
   * view to root. Delegates to the four-argument overload with the default component.
   */
  @NonNull
  public static ItemTradeRecordFallRightTopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * No parent is given, so the inflated root is neither attached nor given params from a
   * container.
   */
  @NonNull
  public static ItemTradeRecordFallRightTopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Every inflate path ends here: inflateInternal inflates the layout id and returns the binding
   * registered for it, typed by the explicit type argument.
   */
  @NonNull
  public static ItemTradeRecordFallRightTopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemTradeRecordFallRightTopBinding>inflateInternal(inflater, R.layout.item_trade_record_fall_right_top, root, attachToRoot, component);
  }

  /**
   * Same as the four-argument overload, with root null and attachToRoot false.
   */
  @NonNull
  public static ItemTradeRecordFallRightTopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemTradeRecordFallRightTopBinding>inflateInternal(inflater, R.layout.item_trade_record_fall_right_top, null, false, component);
  }

  /**
   * For a view that was already inflated from this layout, such as a recycled row; uses the
   * default component.
   */
  public static ItemTradeRecordFallRightTopBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The view is expected to be the root of an item_trade_record_fall_right_top inflation, because
   * the cast relies on the binding looked up for that layout id.
   */
  public static ItemTradeRecordFallRightTopBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemTradeRecordFallRightTopBinding)bind(component, view, R.layout.item_trade_record_fall_right_top);
  }
}
