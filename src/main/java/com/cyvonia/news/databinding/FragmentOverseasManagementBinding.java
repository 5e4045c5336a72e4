/*
 * Declares typed fields for the tab row and pager of R.layout.fragment_overseas_management, plus
 * static entry points that return them. Every inflate overload ends in
 * ViewDataBinding.inflateInternal with this layout id, and the bind overloads go through
 * ViewDataBinding.bind. Overloads without a component fill in
 * DataBindingUtil.getDefaultComponent(). The class is abstract, so the object returned is a
 * subclass that fills the fields through the protected constructor.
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

/**
 * Typed handles to the views of R.layout.fragment_overseas_management: the tab row and its pager.
 */
public abstract class FragmentOverseasManagementBinding extends ViewDataBinding {
  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final ViewPager2 viewPager;

  /**
   * _localFieldCount goes straight to ViewDataBinding, which uses it to size its tracking of
   * observed fields.
   */
  protected FragmentOverseasManagementBinding(Object _bindingComponent, View _root, int _localFieldCount, TabLayout tabLayout, ViewPager2 viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tabLayout = tabLayout;
    this.viewPager = viewPager;
  }

  @NonNull
  public static FragmentOverseasManagementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentOverseasManagementBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentOverseasManagementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentOverseasManagementBinding>inflateInternal(inflater, R.layout.fragment_overseas_management, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentOverseasManagementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add getRoot() to a view
    // tree itself.
    return ViewDataBinding.<FragmentOverseasManagementBinding>inflateInternal(inflater, R.layout.fragment_overseas_management, null, false, component);
  }

  public static FragmentOverseasManagementBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentOverseasManagementBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from this same layout; the layout id lets the library
    // pick the matching class.
    return (FragmentOverseasManagementBinding)bind(component, view, R.layout.fragment_overseas_management);
  }
}
