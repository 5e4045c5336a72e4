/*
 * Declares the data-binding type for the activity_quote_panel_search layout. It holds a filter
 * tab, an included search toolbar binding, date image and text, a refresh layout and a
 * RecyclerView. Each static inflate or bind overload resolves a binding component, defaulting to
 * DataBindingUtil's, and delegates to ViewDataBinding with this layout's id. A subclass supplies
 * the views through the protected constructor.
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

import com.cyvonia.news.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.yangbin.view.FilterTabView;

public abstract class ActivityQuotePanelSearchBinding extends ViewDataBinding {
  public final FilterTabView filterTab;

  /**
   * A binding for the included layout_toolbar_search layout, not a View; its views are reached
   * through it.
   */
  public final LayoutToolbarSearchBinding toolbarSearch;

  public final ImageView dateImage;

  public final RecyclerView recyclerView;

  public final SmartRefreshLayout smartRefreshLayout;

  public final TextView dateText;

  /**
   * _localFieldCount goes unchanged to ViewDataBinding; it sizes the set of observed local fields
   * a subclass reports through onFieldChange.
   */
  protected ActivityQuotePanelSearchBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FilterTabView filterTab, LayoutToolbarSearchBinding toolbarSearch,
      ImageView dateImage, RecyclerView recyclerView, SmartRefreshLayout smartRefreshLayout,
      TextView dateText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.filterTab = filterTab;
    this.toolbarSearch = toolbarSearch;
    this.dateImage = dateImage;
    this.recyclerView = recyclerView;
    this.smartRefreshLayout = smartRefreshLayout;
    this.dateText = dateText;
  }

  @NonNull
  public static ActivityQuotePanelSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The three-argument form fills in the default component and otherwise behaves like the
    // four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityQuotePanelSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityQuotePanelSearchBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    return (ActivityQuotePanelSearchBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_quote_panel_search, root, attachToRoot, component);
  }

  public static ActivityQuotePanelSearchBinding inflate(LayoutInflater inflater,
      Object component) {
    // Passes a null root with attachToRoot false, so the result is a free-standing tree the caller
    // must attach itself.
    return (ActivityQuotePanelSearchBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_quote_panel_search, null, false, component);
  }

  public static ActivityQuotePanelSearchBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityQuotePanelSearchBinding bind(View view,
      Object component) {
    // The view is expected to come from activity_quote_panel_search, since that layout id is what
    // the lookup uses to build the binding.
    return (ActivityQuotePanelSearchBinding) ViewDataBinding.bind(component, view, R.layout.activity_quote_panel_search);
  }
}
