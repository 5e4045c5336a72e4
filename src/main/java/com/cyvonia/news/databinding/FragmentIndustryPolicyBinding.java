/*
 * Holds the views of the industry policy list screen as final typed fields: two filter tab bars, a
 * city row with its label, and a refreshable list. Callers obtain an instance from inflate, which
 * inflates R.layout.fragment_industry_policy, or from bind, which wraps a tree already inflated
 * from it. The data binding library creates the concrete subclass and fills the fields through the
 * protected constructor.
 */
package com.cyvonia.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.yangbin.view.FilterTabView;

import com.cyvonia.news.R;

/**
 * Typed handles to the views of R.layout.fragment_industry_policy: the filter tabs, the city
 * picker and the policy list.
 */
public abstract class FragmentIndustryPolicyBinding extends ViewDataBinding {
  /**
   * ftbFilter and ftvTime share the FilterTabView type, so they can only be told apart by position
   * when they are passed to the constructor.
   */
  @NonNull
  public final FilterTabView ftbFilter;

  @NonNull
  public final FilterTabView ftvTime;

  @NonNull
  public final LinearLayout llCity;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  @NonNull
  public final TextView tvCity;

  /**
   * Parameters follow the field order. The subclass must pass ftbFilter before ftvTime, because
   * swapping them would still compile.
   */
  protected FragmentIndustryPolicyBinding(Object _bindingComponent, View _root, int _localFieldCount, FilterTabView ftbFilter, FilterTabView ftvTime, LinearLayout llCity, RecyclerView recyclerView, SmartRefreshLayout smartRefreshLayout, TextView tvCity) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ftbFilter = ftbFilter;
    this.ftvTime = ftvTime;
    this.llCity = llCity;
    this.recyclerView = recyclerView;
    this.smartRefreshLayout = smartRefreshLayout;
    this.tvCity = tvCity;
  }

  /**
   * Uses the default DataBindingComponent, which is null unless the app has set one.
   */
  @NonNull
  public static FragmentIndustryPolicyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * No parent and no attach, so the caller adds getRoot() to the hierarchy later.
   */
  @NonNull
  public static FragmentIndustryPolicyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Every inflate path ends here, with inflateInternal doing the inflation by layout id.
   */
  @NonNull
  public static FragmentIndustryPolicyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentIndustryPolicyBinding>inflateInternal(inflater, R.layout.fragment_industry_policy, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentIndustryPolicyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentIndustryPolicyBinding>inflateInternal(inflater, R.layout.fragment_industry_policy, null, false, component);
  }

  /**
   * Wraps an existing tree, which must come from R.layout.fragment_industry_policy.
   */
  public static FragmentIndustryPolicyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The layout id selects the binding class, and the cast depends on it being this class's
   * subclass.
   */
  public static FragmentIndustryPolicyBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentIndustryPolicyBinding)bind(component, view, R.layout.fragment_industry_policy);
  }
}
