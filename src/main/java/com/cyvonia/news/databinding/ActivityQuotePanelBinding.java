/*
 * Declares the data-binding type for the activity_quote_panel layout. It exposes a filter tab, an
 * included share toolbar binding, date image and text, a search container, a refresh layout and a
 * RecyclerView. The static inflate and bind overloads either take a binding component or fall back
 * to DataBindingUtil's default, then delegate to ViewDataBinding with this layout's id and cast
 * the result. The concrete subclass fills the fields through the protected constructor.
 */
package com.cyvonia.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.cyvonia.news.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.yangbin.view.FilterTabView;

public abstract class ActivityQuotePanelBinding extends ViewDataBinding {
  public final FilterTabView filterTab;

  /**
   * Holds the binding of the included layout_toolbar_share layout rather than a View, so its own
   * views are reached through it.
   */
  public final LayoutToolbarShareBinding toolbarShare;

  public final ImageView dateImage;

  public final LinearLayout searchLayout;

  public final RecyclerView recyclerView;

  public final SmartRefreshLayout smartRefreshLayout;

  public final TextView dateText;

  /**
   * _localFieldCount is passed straight to ViewDataBinding and sets how many observed local fields
   * a subclass can report through onFieldChange.
   */
  protected ActivityQuotePanelBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FilterTabView filterTab, LayoutToolbarShareBinding toolbarShare, ImageView dateImage,
      LinearLayout searchLayout, RecyclerView recyclerView,
      SmartRefreshLayout smartRefreshLayout, TextView dateText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.filterTab = filterTab;
    this.toolbarShare = toolbarShare;
    this.dateImage = dateImage;
    this.searchLayout = searchLayout;
    this.recyclerView = recyclerView;
    this.smartRefreshLayout = smartRefreshLayout;
    this.dateText = dateText;
  }

  @NonNull
  public static ActivityQuotePanelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component so callers without a custom DataBindingComponent get the same
    // result as the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityQuotePanelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityQuotePanelBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    // The layout id tells the data-binding machinery which concrete binding to build; the cast
    // holds because that binding extends this class.
    return (ActivityQuotePanelBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_quote_panel, root, attachToRoot, component);
  }

  public static ActivityQuotePanelBinding inflate(LayoutInflater inflater,
      Object component) {
    return (ActivityQuotePanelBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_quote_panel, null, false, component);
  }

  /**
   * bind expects a view inflated from activity_quote_panel; the layout id passed below is what it
   * is matched against.
   */
  public static ActivityQuotePanelBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityQuotePanelBinding bind(View view, Object component) {
    return (ActivityQuotePanelBinding) ViewDataBinding.bind(component, view, R.layout.activity_quote_panel);
  }
}
