/*
 * Declares the data-binding holder for activity_trade_record: the included toolbar binding, the
 * tab layout and the view pager. Its static factories route every inflate or bind request through
 * ViewDataBinding with this layout id. Overloads without a component fill in
 * DataBindingUtil.getDefaultComponent(). The library calls produce the concrete instance, which is
 * then cast to this type.
 */
package com.cyvonia.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cyvonia.architecture.ui.CustomSlidingTablayout;
import com.cyvonia.news.R;
import com.cyvonia.news.ui.newjiuqi.widget.NoScrollViewPager;

public abstract class ActivityTradeRecordBinding extends ViewDataBinding {
  /**
   * Binding of the included toolbar layout rather than a plain view.
   */
  @NonNull
  public final LayoutToolbarBinding toolbarBinding;

  @NonNull
  public final CustomSlidingTablayout tabLayout;

  @NonNull
  public final NoScrollViewPager viewPager;

  /**
   * _localFieldCount tells the base class how many observed local fields to track.
   * ActivityTradeRecordBindingImpl passes 1, for the included toolbar binding.
   */
  protected ActivityTradeRecordBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LayoutToolbarBinding toolbarBinding, CustomSlidingTablayout tabLayout,
      NoScrollViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.toolbarBinding = toolbarBinding;
    this.tabLayout = tabLayout;
    this.viewPager = viewPager;
  }

  @NonNull
  public static ActivityTradeRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Attaching is left to inflateInternal, which receives attachToRoot unchanged instead of
    // calling addView itself.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityTradeRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityTradeRecordBinding inflate(LayoutInflater inflater, Object component) {
    // Uses a null root and false, so the inflated view is returned detached.
    return (ActivityTradeRecordBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_trade_record, null, false, component);
  }

  public static ActivityTradeRecordBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, Object component) {
    return (ActivityTradeRecordBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_trade_record, root, attachToRoot, component);
  }

  public static ActivityTradeRecordBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityTradeRecordBinding bind(View view, Object component) {
    // ViewDataBinding.bind binds the view as R.layout.activity_trade_record, and the cast expects
    // the result to be this layout's binding.
    return (ActivityTradeRecordBinding) ViewDataBinding.bind(component, view, R.layout.activity_trade_record);
  }
}
