/*
 * Declares the abstract data-binding class for the fragment_main_rise_optional layout, exposing
 * its views and the binding of an included row layout as final fields. The inflate overloads all
 * reach ViewDataBinding.inflateInternal with this layout id, and the bind overloads reach
 * ViewDataBinding.bind. Overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent(). FragmentMainRiseOptionalBindingImpl is the subclass that
 * fills these fields from its mapped view array.
 */
package com.cyvonia.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.cyvonia.news.R;
import com.cyvonia.news.ui.newjiuqi.widget.SyncHorizontalScrollView;
import com.cyvonia.news.widget.pullrefresh.AbPullToRefreshView;

public abstract class FragmentMainRiseOptionalBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout emptyLayout;

  @NonNull
  public final LinearLayout moreLayout;

  @NonNull
  public final NestedScrollView listScrollView;

  @NonNull
  public final AbPullToRefreshView pullToRefreshView;

  @NonNull
  public final RecyclerView leftList;

  @NonNull
  public final RecyclerView rightBottomList;

  @NonNull
  public final SyncHorizontalScrollView rightBottomScrollView;

  @NonNull
  public final SyncHorizontalScrollView rightTopScrollView;

  /**
   * Holds the binding of the included item_market_rise_fall_right_top layout rather than a view;
   * the included views are reached through this object.
   */
  @NonNull
  public final ItemMarketRiseFallRightTopBinding rightTopBinding;

  @NonNull
  public final TextView titleText;

  /**
   * _localFieldCount tells ViewDataBinding how many observed child objects the subclass tracks;
   * the Impl passes 1, reserved for rightTopBinding.
   */
  protected FragmentMainRiseOptionalBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout emptyLayout, LinearLayout moreLayout,
      NestedScrollView listScrollView, AbPullToRefreshView pullToRefreshView,
      RecyclerView leftList, RecyclerView rightBottomList,
      SyncHorizontalScrollView rightBottomScrollView,
      SyncHorizontalScrollView rightTopScrollView,
      ItemMarketRiseFallRightTopBinding rightTopBinding, TextView titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.emptyLayout = emptyLayout;
    this.moreLayout = moreLayout;
    this.listScrollView = listScrollView;
    this.pullToRefreshView = pullToRefreshView;
    this.leftList = leftList;
    this.rightBottomList = rightBottomList;
    this.rightBottomScrollView = rightBottomScrollView;
    this.rightTopScrollView = rightTopScrollView;
    this.rightTopBinding = rightTopBinding;
    this.titleText = titleText;
  }

  @NonNull
  public static FragmentMainRiseOptionalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Using the default component means any DataBindingComponent set globally through
    // DataBindingUtil applies to this binding.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentMainRiseOptionalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Unlike the view-binding classes in this package, attaching to root is left to
    // inflateInternal, which receives attachToRoot directly.
    return ViewDataBinding.<FragmentMainRiseOptionalBinding>inflateInternal(inflater, R.layout.fragment_main_rise_optional, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMainRiseOptionalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentMainRiseOptionalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflated with no root and no attach, so the caller must add the returned root view itself.
    return ViewDataBinding.<FragmentMainRiseOptionalBinding>inflateInternal(inflater, R.layout.fragment_main_rise_optional, null, false, component);
  }

  public static FragmentMainRiseOptionalBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentMainRiseOptionalBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on the library returning a binding of this class for the
    // fragment_main_rise_optional layout id.
    return (FragmentMainRiseOptionalBinding)bind(component, view, R.layout.fragment_main_rise_optional);
  }
}
