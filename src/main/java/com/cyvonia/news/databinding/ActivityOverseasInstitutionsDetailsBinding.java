/*
 * Abstract binding for the overseas-institutions details layout. It holds an app bar, a web view,
 * a custom tab strip, a ViewPager2 and the included toolbar's binding. Instances come from the
 * static inflate and bind overloads, which add the default component, a null parent or both, then
 * call the library with this layout's id. A concrete subclass resolves the five views and passes
 * them to the protected constructor, after which the fields are fixed.
 */
package com.cyvonia.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.appbar.AppBarLayout;

import com.cyvonia.news.R;
import com.cyvonia.news.ui.newjiuqi.widget.CustomTabLayout;

/**
 * Typed handles to the views of R.layout.activity_overseas_institutions_details: the description
 * page above the bond and fund tabs.
 */
public abstract class ActivityOverseasInstitutionsDetailsBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final CustomTabLayout customTabLayout;

  /**
   * This is the binding of the included toolbar layout rather than a plain view, so the toolbar's
   * own views are reached through it.
   */
  @NonNull
  public final LayoutToolbarBinding toolbar;

  @NonNull
  public final ViewPager2 viewPager;

  @NonNull
  public final WebView webView;

  /**
   * The subclass must pass the views in this parameter order, which differs from the slot numbers
   * it resolves them from.
   */
  protected ActivityOverseasInstitutionsDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount, AppBarLayout appbar, CustomTabLayout customTabLayout, LayoutToolbarBinding toolbar, ViewPager2 viewPager, WebView webView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appbar = appbar;
    this.customTabLayout = customTabLayout;
    this.toolbar = toolbar;
    this.viewPager = viewPager;
    this.webView = webView;
  }

  @NonNull
  public static ActivityOverseasInstitutionsDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates using the default DataBindingComponent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityOverseasInstitutionsDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, through the two-argument overload.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityOverseasInstitutionsDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root may be null, and in that case attachToRoot has nothing to attach to.
    return ViewDataBinding.<ActivityOverseasInstitutionsDetailsBinding>inflateInternal(inflater, R.layout.activity_overseas_institutions_details, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityOverseasInstitutionsDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityOverseasInstitutionsDetailsBinding>inflateInternal(inflater, R.layout.activity_overseas_institutions_details, null, false, component);
  }

  public static ActivityOverseasInstitutionsDetailsBinding bind(@NonNull View view) {
    // Uses the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityOverseasInstitutionsDetailsBinding bind(@NonNull View view, @Nullable Object component) {
    // The view has to be the root of this layout for the cast to hold.
    return (ActivityOverseasInstitutionsDetailsBinding)bind(component, view, R.layout.activity_overseas_institutions_details);
  }
}
