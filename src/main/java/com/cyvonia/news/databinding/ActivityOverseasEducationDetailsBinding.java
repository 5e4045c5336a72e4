/*
 * Abstract binding for the overseas-education details layout, exposing its content image and the
 * binding of its included toolbar. The static inflate and bind overloads fill in the default
 * component or a null parent. Each one ends in the library's inflateInternal or bind with this
 * layout's id. A concrete subclass supplies the views through the protected constructor.
 */
package com.cyvonia.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cyvonia.news.R;

/**
 * Typed handles to the views of R.layout.activity_overseas_education_details.
 */
public abstract class ActivityOverseasEducationDetailsBinding extends ViewDataBinding {
  /**
   * Both fields are set once in the constructor and never change.
   */
  @NonNull
  public final ImageView contentImage;

  @NonNull
  public final LayoutToolbarBinding toolbar;

  /**
   * _localFieldCount is the number of observable fields the subclass tracks, and it goes straight
   * to ViewDataBinding.
   */
  protected ActivityOverseasEducationDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView contentImage, LayoutToolbarBinding toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contentImage = contentImage;
    this.toolbar = toolbar;
  }

  @NonNull
  public static ActivityOverseasEducationDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument form, using the default DataBindingComponent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityOverseasEducationDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, by way of the two-argument overload below.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityOverseasEducationDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityOverseasEducationDetailsBinding>inflateInternal(inflater, R.layout.activity_overseas_education_details, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityOverseasEducationDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the root gets no layout params from a container.
    return ViewDataBinding.<ActivityOverseasEducationDetailsBinding>inflateInternal(inflater, R.layout.activity_overseas_education_details, null, false, component);
  }

  public static ActivityOverseasEducationDetailsBinding bind(@NonNull View view) {
    // Uses the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityOverseasEducationDetailsBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of this layout. The cast assumes the library returns the binding
    // built for this layout id.
    return (ActivityOverseasEducationDetailsBinding)bind(component, view, R.layout.activity_overseas_education_details);
  }
}
