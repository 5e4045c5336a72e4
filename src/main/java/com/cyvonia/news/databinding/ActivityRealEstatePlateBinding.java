/*
 * Data-binding base for the real-estate plate screen, holding the included toolbar binding, the
 * sliding tab strip and the non-scrolling pager as final fields that the subclass constructor sets
 * once. Every static factory ends in the library's bind or inflateInternal with the
 * activity_real_estate_plate layout id. The overloads without a component pass DataBindingUtil's
 * default one.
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

public abstract class ActivityRealEstatePlateBinding extends ViewDataBinding {
  @NonNull
  public final LayoutToolbarBinding layoutToolbar;

  @NonNull
  public final CustomSlidingTablayout tabLayout;

  @NonNull
  public final NoScrollViewPager viewPager;

  /**
   * The local field count tells ViewDataBinding how many observable slots the subclass will watch;
   * the three views arrive already resolved from the subclass's mapped bindings array.
   */
  protected ActivityRealEstatePlateBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LayoutToolbarBinding layoutToolbar, CustomSlidingTablayout tabLayout,
      NoScrollViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutToolbar = layoutToolbar;
    this.tabLayout = tabLayout;
    this.viewPager = viewPager;
  }

  public static ActivityRealEstatePlateBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from activity_real_estate_plate, since the library
    // looks up the binding class by that layout id.
    return (ActivityRealEstatePlateBinding)bind(component, view, R.layout.activity_real_estate_plate);
  }

  public static ActivityRealEstatePlateBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityRealEstatePlateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityRealEstatePlateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityRealEstatePlateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // attachToParent is passed straight to the library, which attaches the root itself when it is
    // true.
    return (ActivityRealEstatePlateBinding)inflateInternal(inflater, R.layout.activity_real_estate_plate, parent, attachToParent, component);
  }

  @NonNull
  public static ActivityRealEstatePlateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (ActivityRealEstatePlateBinding)inflateInternal(inflater, R.layout.activity_real_estate_plate, null, false, component);
  }
}
