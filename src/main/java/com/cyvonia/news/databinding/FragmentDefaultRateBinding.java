/*
 * Exposes the views of the default-rate layout as final typed fields, so callers can reach them
 * without looking them up by id. A caller gets an instance in one of two ways: an inflate overload
 * inflates R.layout.fragment_default_rate through the data binding library, or bind wraps a view
 * already inflated from that layout. Either way, the library builds the concrete subclass and
 * passes the found views to the protected constructor. The fields are set once there and never
 * reassigned, so each one refers to the same widget for the life of that view tree.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.github.mikephil.charting.charts.LineChart;

import com.cyvonia.news.R;

/**
 * Typed handles to the views of R.layout.fragment_default_rate: the line chart, its legends and
 * the values of the picked point.
 */
public abstract class FragmentDefaultRateBinding extends ViewDataBinding {
  /**
   * The constructor takes the views in exactly this field order, grouped by widget type. Passing
   * two views of the same type in swapped positions still compiles, but it binds the wrong
   * widgets.
   */
  @NonNull
  public final ConstraintLayout clFlag;

  @NonNull
  public final ConstraintLayout issuerValueGroup;

  @NonNull
  public final ConstraintLayout outstandingValueGroup;

  @NonNull
  public final ConstraintLayout detailLayout;

  @NonNull
  public final ImageView issuerColor;

  @NonNull
  public final ImageView outstandingColor;

  @NonNull
  public final ImageView ivLegend3;

  @NonNull
  public final ImageView ivLegend4;

  @NonNull
  public final ImageView ivLegendColor1;

  @NonNull
  public final ImageView ivLegendColor2;

  @NonNull
  public final LineChart lineChart;

  @NonNull
  public final LinearLayout llLegend;

  @NonNull
  public final LinearLayout issuerLegend;

  @NonNull
  public final LinearLayout outstandingLegend;

  @NonNull
  public final LinearLayout llLegend3;

  @NonNull
  public final LinearLayout llLegend4;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvDec;

  @NonNull
  public final TextView issuerLabel;

  @NonNull
  public final TextView outstandingLabel;

  @NonNull
  public final TextView tvLegend3;

  @NonNull
  public final TextView tvLegend4;

  @NonNull
  public final TextView tvLegendTitle1;

  @NonNull
  public final TextView tvLegendTitle2;

  @NonNull
  public final TextView issuerValue;

  @NonNull
  public final TextView outstandingValue;

  @NonNull
  public final TextView xLabel;

  @NonNull
  public final TextView tvTag;

  /**
   * The first three arguments go to ViewDataBinding, which uses _localFieldCount to size its table
   * of observed fields. Every view after them is only stored.
   */
  protected FragmentDefaultRateBinding(Object _bindingComponent, View _root, int _localFieldCount, ConstraintLayout clFlag, ConstraintLayout issuerValueGroup, ConstraintLayout outstandingValueGroup, ConstraintLayout detailLayout, ImageView issuerColor, ImageView outstandingColor, ImageView ivLegend3, ImageView ivLegend4, ImageView ivLegendColor1, ImageView ivLegendColor2, LineChart lineChart, LinearLayout llLegend, LinearLayout issuerLegend, LinearLayout outstandingLegend, LinearLayout llLegend3, LinearLayout llLegend4, TextView tvDate, TextView tvDec, TextView issuerLabel, TextView outstandingLabel, TextView tvLegend3, TextView tvLegend4, TextView tvLegendTitle1, TextView tvLegendTitle2, TextView issuerValue, TextView outstandingValue, TextView xLabel, TextView tvTag) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clFlag = clFlag;
    this.issuerValueGroup = issuerValueGroup;
    this.outstandingValueGroup = outstandingValueGroup;
    this.detailLayout = detailLayout;
    this.issuerColor = issuerColor;
    this.outstandingColor = outstandingColor;
    this.ivLegend3 = ivLegend3;
    this.ivLegend4 = ivLegend4;
    this.ivLegendColor1 = ivLegendColor1;
    this.ivLegendColor2 = ivLegendColor2;
    this.lineChart = lineChart;
    this.llLegend = llLegend;
    this.issuerLegend = issuerLegend;
    this.outstandingLegend = outstandingLegend;
    this.llLegend3 = llLegend3;
    this.llLegend4 = llLegend4;
    this.tvDate = tvDate;
    this.tvDec = tvDec;
    this.issuerLabel = issuerLabel;
    this.outstandingLabel = outstandingLabel;
    this.tvLegend3 = tvLegend3;
    this.tvLegend4 = tvLegend4;
    this.tvLegendTitle1 = tvLegendTitle1;
    this.tvLegendTitle2 = tvLegendTitle2;
    this.issuerValue = issuerValue;
    this.outstandingValue = outstandingValue;
    this.xLabel = xLabel;
    this.tvTag = tvTag;
  }

  /**
   * Uses the process-wide default DataBindingComponent, which stays null unless the app has set
   * one through DataBindingUtil.setDefaultComponent.
   */
  @NonNull
  public static FragmentDefaultRateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent and does not attach, so no parent layout params are applied; the
   * caller must add getRoot() to a hierarchy itself.
   */
  @NonNull
  public static FragmentDefaultRateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Every inflate overload ends here. inflateInternal inflates by layout id and returns the
   * binding the library created; when attachToRoot is true, the new root is also added to root.
   */
  @NonNull
  public static FragmentDefaultRateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentDefaultRateBinding>inflateInternal(inflater, R.layout.fragment_default_rate, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentDefaultRateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentDefaultRateBinding>inflateInternal(inflater, R.layout.fragment_default_rate, null, false, component);
  }

  /**
   * Wraps an existing view instead of inflating one, so view must be the root of a tree inflated
   * from R.layout.fragment_default_rate.
   */
  public static FragmentDefaultRateBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentDefaultRateBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the library which binding class to build, and the cast relies on that
    // class extending this one.
    return (FragmentDefaultRateBinding)bind(component, view, R.layout.fragment_default_rate);
  }
}
