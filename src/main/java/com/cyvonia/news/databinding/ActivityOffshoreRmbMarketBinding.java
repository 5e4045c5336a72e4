/*
 * Abstract binding for activity_offshore_rmb_market that exposes the tab strip, the page container
 * and the binding of an included toolbar layout. The inflate overloads all end in
 * ViewDataBinding.inflateInternal with this layout, taking DataBindingUtil's default component
 * when none is given, and the bind overloads attach to a view already inflated from it. A concrete
 * subclass maps the views and passes them to the protected constructor, which sets each field
 * once.
 */
package com.cyvonia.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.cyvonia.news.R;

public abstract class ActivityOffshoreRmbMarketBinding extends ViewDataBinding {

    @NonNull
    public final LayoutToolbarBinding toolbarBinding;

    @NonNull
    public final TabLayout tabLayout;

    @NonNull
    public final ViewPager2 viewPager;

    /**
     * _localFieldCount tells ViewDataBinding how many observed fields to track; the subclass in
     * this package passes one, for the toolbar binding.
     */
    protected ActivityOffshoreRmbMarketBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LayoutToolbarBinding toolbarBinding, TabLayout tabLayout,
      ViewPager2 viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.toolbarBinding = toolbarBinding;
    this.tabLayout = tabLayout;
    this.viewPager = viewPager;
  }

  @NonNull
  public static ActivityOffshoreRmbMarketBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityOffshoreRmbMarketBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityOffshoreRmbMarketBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityOffshoreRmbMarketBinding>inflateInternal(inflater, R.layout.activity_offshore_rmb_market, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityOffshoreRmbMarketBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attach, so the caller places the returned root.
    return ViewDataBinding.<ActivityOffshoreRmbMarketBinding>inflateInternal(inflater, R.layout.activity_offshore_rmb_market, null, false, component);
  }

  public static ActivityOffshoreRmbMarketBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityOffshoreRmbMarketBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ActivityOffshoreRmbMarketBinding)bind(component, view, R.layout.activity_offshore_rmb_market);
  }
}
