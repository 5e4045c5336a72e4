/*
 * Gives typed access to the header row of the item_market_rise_fall_right_top layout. The row has
 * nine columns, and each one is made of a LinearLayout, a title TextView and an ImageView. The
 * constructor stores the twenty-seven views found by the subclass in the order of its parameters.
 * The static inflate overloads fill in the default binding component when none is given and then
 * hand the layout id to ViewDataBinding.inflateInternal, while the bind overloads wrap a view that
 * already exists.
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
 * Typed handles to the sortable column headers of R.layout.item_market_rise_fall_right_top: each
 * column has a layout, a title and a sort image.
 */
public abstract class ItemMarketRiseFallRightTopBinding extends ViewDataBinding {
  /**
   * These nine ImageView fields, one per column, are the column images, and they are declared in
   * the same order as the first nine constructor parameters.
   */
  @NonNull
  public final ImageView monthImage;

  @NonNull
  public final ImageView priceImage;

  @NonNull
  public final ImageView riseFallImage;

  @NonNull
  public final ImageView halfYearImage;

  @NonNull
  public final ImageView threeMonthImage;

  @NonNull
  public final ImageView toNowImage;

  @NonNull
  public final ImageView weekImage;

  @NonNull
  public final ImageView yearImage;

  @NonNull
  public final ImageView yieldsImage;

  /**
   * These nine LinearLayout fields are the column containers, in the same order as the second
   * group of nine constructor parameters.
   */
  @NonNull
  public final LinearLayout monthLayout;

  @NonNull
  public final LinearLayout priceLayout;

  @NonNull
  public final LinearLayout riseFallLayout;

  @NonNull
  public final LinearLayout halfYearLayout;

  @NonNull
  public final LinearLayout threeMonthLayout;

  @NonNull
  public final LinearLayout toNowLayout;

  @NonNull
  public final LinearLayout weekLayout;

  @NonNull
  public final LinearLayout yearLayout;

  @NonNull
  public final LinearLayout yieldsLayout;

  /**
   * These nine TextView fields are the column titles, in the same order as the last nine
   * constructor parameters.
   */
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
  public final TextView tvToNowPriceChange;

  @NonNull
  public final TextView tvWeekPriceChange;

  @NonNull
  public final TextView tvYearPriceChange;

  @NonNull
  public final TextView tvYields;

  /**
   * The parameters come in three groups of nine, in this order: images, layouts, then text views.
   * Within each group, many parameters share a type, so a caller that passes them out of order
   * still compiles but puts views in the wrong fields.
   */
  protected ItemMarketRiseFallRightTopBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView monthImage, ImageView priceImage, ImageView riseFallImage, ImageView halfYearImage, ImageView threeMonthImage, ImageView toNowImage, ImageView weekImage, ImageView yearImage, ImageView yieldsImage, LinearLayout monthLayout, LinearLayout priceLayout, LinearLayout riseFallLayout, LinearLayout halfYearLayout, LinearLayout threeMonthLayout, LinearLayout toNowLayout, LinearLayout weekLayout, LinearLayout yearLayout, LinearLayout yieldsLayout, TextView tvMonthPriceChange, TextView tvPrice, TextView tvRiseAndFall, TextView tvSixMonthsPriceChange, TextView tvThreeMonthsPriceChange, TextView tvToNowPriceChange, TextView tvWeekPriceChange, TextView tvYearPriceChange, TextView tvYields) {
    super(_bindingComponent, _root, _localFieldCount);
    this.monthImage = monthImage;
    this.priceImage = priceImage;
    this.riseFallImage = riseFallImage;
    this.halfYearImage = halfYearImage;
    this.threeMonthImage = threeMonthImage;
    this.toNowImage = toNowImage;
    this.weekImage = weekImage;
    this.yearImage = yearImage;
    this.yieldsImage = yieldsImage;
    this.monthLayout = monthLayout;
    this.priceLayout = priceLayout;
    this.riseFallLayout = riseFallLayout;
    this.halfYearLayout = halfYearLayout;
    this.threeMonthLayout = threeMonthLayout;
    this.toNowLayout = toNowLayout;
    this.weekLayout = weekLayout;
    this.yearLayout = yearLayout;
    this.yieldsLayout = yieldsLayout;
    this.tvMonthPriceChange = tvMonthPriceChange;
    this.tvPrice = tvPrice;
    this.tvRiseAndFall = tvRiseAndFall;
    this.tvSixMonthsPriceChange = tvSixMonthsPriceChange;
    this.tvThreeMonthsPriceChange = tvThreeMonthsPriceChange;
    this.tvToNowPriceChange = tvToNowPriceChange;
    this.tvWeekPriceChange = tvWeekPriceChange;
    this.tvYearPriceChange = tvYearPriceChange;
    this.tvYields = tvYields;
  }

  /**
   * Uses the default component from DataBindingUtil and forwards to the four-argument overload.
   */
  @NonNull
  public static ItemMarketRiseFallRightTopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Forwards to the overload that inflates without a parent, using the default component.
   */
  @NonNull
  public static ItemMarketRiseFallRightTopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Creates the binding through inflateInternal with this layout's id. The view is added to root
   * only when attachToRoot is true.
   */
  @NonNull
  public static ItemMarketRiseFallRightTopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemMarketRiseFallRightTopBinding>inflateInternal(inflater, R.layout.item_market_rise_fall_right_top, root, attachToRoot, component);
  }

  /**
   * Passes a null parent and false, so the inflated view is detached and gets no layout parameters
   * from a parent.
   */
  @NonNull
  public static ItemMarketRiseFallRightTopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemMarketRiseFallRightTopBinding>inflateInternal(inflater, R.layout.item_market_rise_fall_right_top, null, false, component);
  }

  /**
   * Uses the default component to wrap a view that has already been inflated.
   */
  public static ItemMarketRiseFallRightTopBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Looks up the binding by this layout's id and casts the ViewDataBinding it gets back to this
   * type.
   */
  public static ItemMarketRiseFallRightTopBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemMarketRiseFallRightTopBinding)bind(component, view, R.layout.item_market_rise_fall_right_top);
  }
}
