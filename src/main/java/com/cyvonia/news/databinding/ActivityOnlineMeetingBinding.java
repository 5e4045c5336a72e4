/*
 * Abstract binding for activity_online_meeting exposing a banner, a list inside a pull-to-refresh
 * container, a text label, a plain view and the binding of an included toolbar. The inflate
 * overloads all reach ViewDataBinding.inflateInternal with this layout, using DataBindingUtil's
 * default component when the caller gives none, and the bind overloads wrap a view already
 * inflated from the same layout. A concrete subclass looks up the views and passes them to the
 * protected constructor, which stores them once.
 */
package com.cyvonia.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.cyvonia.news.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.youth.banner.Banner;

public abstract class ActivityOnlineMeetingBinding extends ViewDataBinding {

    @NonNull
    public final Banner banner;

    @NonNull
    public final LayoutToolbarBinding toolbarBinding;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final SmartRefreshLayout refreshLayout;

    @NonNull
    public final TextView tvMeetingCenter;

    /**
     * Typed only as View, so only View members are available without a cast.
     */
    @NonNull
    public final View view1;

    protected ActivityOnlineMeetingBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Banner banner, LayoutToolbarBinding toolbarBinding,
      RecyclerView recyclerView, SmartRefreshLayout refreshLayout, TextView tvMeetingCenter,
      View view1) {
    super(_bindingComponent, _root, _localFieldCount);
    this.banner = banner;
    this.toolbarBinding = toolbarBinding;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.tvMeetingCenter = tvMeetingCenter;
    this.view1 = view1;
  }

  @NonNull
  public static ActivityOnlineMeetingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityOnlineMeetingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityOnlineMeetingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityOnlineMeetingBinding>inflateInternal(inflater, R.layout.activity_online_meeting, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityOnlineMeetingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached with no parent; the caller must attach the root.
    return ViewDataBinding.<ActivityOnlineMeetingBinding>inflateInternal(inflater, R.layout.activity_online_meeting, null, false, component);
  }

  public static ActivityOnlineMeetingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityOnlineMeetingBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must be the root of activity_online_meeting for the cast to hold.
    return (ActivityOnlineMeetingBinding)bind(component, view, R.layout.activity_online_meeting);
  }
}
