/*
 * Declares the data-binding class for activity_market_trend_details, holding a
 * SubsamplingScaleImageView and the nested binding of the included toolbar. Every inflate overload
 * ends in ViewDataBinding.inflateInternal with this layout, and every bind overload ends in
 * ViewDataBinding.bind. Overloads given no component use DataBindingUtil.getDefaultComponent().
 */
package com.cyvonia.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.davemorrissey.labs.subscaleview.SubsamplingScaleImageView;
import com.cyvonia.news.R;

public abstract class ActivityMarketTrendDetailsBinding extends ViewDataBinding {
  @NonNull
  public final SubsamplingScaleImageView imageView;

  @NonNull
  public final LayoutToolbarBinding toolbarBinding;

  /**
   * _localFieldCount tells the base class how many observable fields a subclass tracks; the
   * concrete subclass passes 1, for the toolbar binding.
   */
  protected ActivityMarketTrendDetailsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, SubsamplingScaleImageView imageView,
      LayoutToolbarBinding toolbarBinding) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageView = imageView;
    this.toolbarBinding = toolbarBinding;
  }

  @NonNull
  public static ActivityMarketTrendDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityMarketTrendDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent given, the result is inflated detached, because the overload below passes
    // null and false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityMarketTrendDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityMarketTrendDetailsBinding>inflateInternal(inflater, R.layout.activity_market_trend_details, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMarketTrendDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityMarketTrendDetailsBinding>inflateInternal(inflater, R.layout.activity_market_trend_details, null, false, component);
  }

  public static ActivityMarketTrendDetailsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityMarketTrendDetailsBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id lets the base bind pick the binding class for this view, and the result is
    // cast to this abstract type.
    return (ActivityMarketTrendDetailsBinding)bind(component, view, R.layout.activity_market_trend_details);
  }
}
