/*
 * Declares typed fields for the date text, search icon, no-data block, refresh layout and list of
 * R.layout.fragment_overseas_policy, with static inflate and bind entry points. Each inflate
 * overload ends in ViewDataBinding.inflateInternal and each bind in ViewDataBinding.bind, both
 * keyed by this layout id. Overloads without a component pass
 * DataBindingUtil.getDefaultComponent(). The returned object is a subclass that supplies the
 * fields through the protected constructor.
 */
package com.cyvonia.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import com.cyvonia.news.R;

/**
 * Typed handles to the views of R.layout.fragment_overseas_policy. emptyData wraps the included
 * no-data layout.
 */
public abstract class FragmentOverseasPolicyBinding extends ViewDataBinding {
  @NonNull
  public final TextView chooseDateText;

  /**
   * Typed as the no-data layout's own binding, so that layout's children are reached through this
   * object rather than as fields here.
   */
  @NonNull
  public final ItemNoDataBinding emptyData;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final ImageView searchIcon;

  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  /**
   * Parameters run in alphabetical order of field name, and the subclass maps its array slots onto
   * them. For example, recyclerView is the third argument but comes from slot 5.
   */
  protected FragmentOverseasPolicyBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView chooseDateText, ItemNoDataBinding emptyData, RecyclerView recyclerView, ImageView searchIcon, SmartRefreshLayout smartRefreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.chooseDateText = chooseDateText;
    this.emptyData = emptyData;
    this.recyclerView = recyclerView;
    this.searchIcon = searchIcon;
    this.smartRefreshLayout = smartRefreshLayout;
  }

  @NonNull
  public static FragmentOverseasPolicyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentOverseasPolicyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentOverseasPolicyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentOverseasPolicyBinding>inflateInternal(inflater, R.layout.fragment_overseas_policy, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentOverseasPolicyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add getRoot() to a tree.
    return ViewDataBinding.<FragmentOverseasPolicyBinding>inflateInternal(inflater, R.layout.fragment_overseas_policy, null, false, component);
  }

  public static FragmentOverseasPolicyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentOverseasPolicyBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from this layout.
    return (FragmentOverseasPolicyBinding)bind(component, view, R.layout.fragment_overseas_policy);
  }
}
