/*
 * Gives typed access to the header row of the item_active_bond_right_top layout, which has three
 * sortable columns: trans price, turnover and maturity. Each column is a LinearLayout paired with
 * an ImageView for its sort marker. The constructor stores the views found by the subclass, and
 * the static inflate and bind overloads create or wrap the layout through ViewDataBinding.
 */
package com.cyvonia.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cyvonia.news.R;

/**
 * Typed handles to the sortable column headers of R.layout.item_active_bond_right_top.
 */
public abstract class ItemActiveBondRightTopBinding extends ViewDataBinding {
  /**
   * The three ImageView fields come before the three LinearLayout fields, matching the order of
   * the constructor parameters.
   */
  @NonNull
  public final ImageView ivMaturitySort;

  @NonNull
  public final ImageView ivTransPriceSort;

  @NonNull
  public final ImageView ivTurnoverSort;

  @NonNull
  public final LinearLayout llMaturity;

  @NonNull
  public final LinearLayout llTransPrice;

  @NonNull
  public final LinearLayout llTurnover;

  /**
   * The subclass casts its slots into these parameters in this exact order: three images first,
   * then three layouts. Swapping two arguments of the same type would compile but bind the wrong
   * view.
   */
  protected ItemActiveBondRightTopBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivMaturitySort, ImageView ivTransPriceSort, ImageView ivTurnoverSort, LinearLayout llMaturity, LinearLayout llTransPrice, LinearLayout llTurnover) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivMaturitySort = ivMaturitySort;
    this.ivTransPriceSort = ivTransPriceSort;
    this.ivTurnoverSort = ivTurnoverSort;
    this.llMaturity = llMaturity;
    this.llTransPrice = llTransPrice;
    this.llTurnover = llTurnover;
  }

  /**
   * Fills in DataBindingUtil's default component and forwards to the four-argument overload.
   */
  @NonNull
  public static ItemActiveBondRightTopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemActiveBondRightTopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Creates the binding for item_active_bond_right_top through inflateInternal. The inflated view
   * is added to root only when attachToRoot is true.
   */
  @NonNull
  public static ItemActiveBondRightTopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemActiveBondRightTopBinding>inflateInternal(inflater, R.layout.item_active_bond_right_top, root, attachToRoot, component);
  }

  /**
   * Uses a null parent and false, so the view is inflated detached.
   */
  @NonNull
  public static ItemActiveBondRightTopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemActiveBondRightTopBinding>inflateInternal(inflater, R.layout.item_active_bond_right_top, null, false, component);
  }

  public static ItemActiveBondRightTopBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ItemActiveBondRightTopBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemActiveBondRightTopBinding)bind(component, view, R.layout.item_active_bond_right_top);
  }
}
