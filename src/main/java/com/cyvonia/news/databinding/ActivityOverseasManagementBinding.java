/*
 * Abstract binding for the overseas-management layout, exposing the back layout and the title text
 * view. Its static inflate and bind overloads supply the default component or a null parent when
 * the caller gives none. They then call the library with this layout's id. A subclass passes both
 * views to the protected constructor, and the fields never change afterwards.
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

import com.cyvonia.news.R;

/**
 * Typed handles to the views of R.layout.activity_overseas_management; its fragments go into
 * fragment_container.
 */
public abstract class ActivityOverseasManagementBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout backLayout;

  @NonNull
  public final TextView titleView;

  /**
   * _localFieldCount goes straight to ViewDataBinding. The concrete subclass passes 0, since
   * nothing here is observed.
   */
  protected ActivityOverseasManagementBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout backLayout, TextView titleView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backLayout = backLayout;
    this.titleView = titleView;
  }

  @NonNull
  public static ActivityOverseasManagementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default DataBindingComponent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityOverseasManagementBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and without attaching.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityOverseasManagementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityOverseasManagementBinding>inflateInternal(inflater, R.layout.activity_overseas_management, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityOverseasManagementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent, the root's layout attributes are not applied from a container.
    return ViewDataBinding.<ActivityOverseasManagementBinding>inflateInternal(inflater, R.layout.activity_overseas_management, null, false, component);
  }

  public static ActivityOverseasManagementBinding bind(@NonNull View view) {
    // Uses the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityOverseasManagementBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only if view is the root of this layout.
    return (ActivityOverseasManagementBinding)bind(component, view, R.layout.activity_overseas_management);
  }
}
