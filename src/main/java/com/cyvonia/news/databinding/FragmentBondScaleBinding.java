/*
 * Abstract binding for the bond-scale fragment layout, holding twenty-one views. These are a bar
 * chart, layouts for the legend and two indicators, and paired colour swatches, labels and values
 * for issue and net financing. A subclass resolves the views and passes them through the long
 * protected constructor, after which the fields are fixed. The static inflate and bind overloads
 * fill in the default component or a null parent, then hand this layout's id to the library.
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

import com.github.mikephil.charting.charts.BarChart;

import com.cyvonia.news.R;

/**
 * Typed handles to the views of R.layout.fragment_bond_scale: the bar chart, its two legends and
 * the detail rows of the picked month.
 */
public abstract class FragmentBondScaleBinding extends ViewDataBinding {
  /**
   * BarChart comes from the charting library, not from the Android widget set.
   */
  @NonNull
  public final BarChart barChart;

  @NonNull
  public final ConstraintLayout clFlag;

  /**
   * The issue and net-financing views come in matched pairs: indicator layout, legend swatch,
   * legend layout, detail swatch, legend text, label and value.
   */
  @NonNull
  public final ConstraintLayout issueIndicator;

  @NonNull
  public final ConstraintLayout netFinancingIndicator;

  @NonNull
  public final ConstraintLayout clLegendList;

  /**
   * The legend swatches belong with the legend layouts and texts. The detail swatches below go
   * with the label and value rows.
   */
  @NonNull
  public final ImageView issueLegendColor;

  @NonNull
  public final ImageView netFinancingLegendColor;

  @NonNull
  public final ImageView issueDetailColor;

  @NonNull
  public final ImageView netFinancingDetailColor;

  @NonNull
  public final LinearLayout llLegend;

  /**
   * Each series has its own legend layout, so the two legend entries can be handled separately.
   */
  @NonNull
  public final LinearLayout issueLegendLayout;

  @NonNull
  public final LinearLayout netFinancingLegendLayout;

  @NonNull
  public final TextView tvYear;

  @NonNull
  public final TextView tvDec;

  @NonNull
  public final TextView tvIssueLegend;

  @NonNull
  public final TextView tvNetFinancingLegend;

  /**
   * Labels and values come in pairs per series, with the label declared before its value.
   */
  @NonNull
  public final TextView tvIssueLabel;

  @NonNull
  public final TextView tvNetFinancingLabel;

  @NonNull
  public final TextView tvIssueValue;

  @NonNull
  public final TextView tvNetFinancingValue;

  @NonNull
  public final TextView tvMonth;

  /**
   * Several parameters share a type, so swapping two same-typed views in a subclass call still
   * compiles. The mistake only shows at runtime, when the wrong view gets filled.
   */
  protected FragmentBondScaleBinding(Object _bindingComponent, View _root, int _localFieldCount, BarChart barChart, ConstraintLayout clFlag, ConstraintLayout issueIndicator, ConstraintLayout netFinancingIndicator, ConstraintLayout clLegendList, ImageView issueLegendColor, ImageView netFinancingLegendColor, ImageView issueDetailColor, ImageView netFinancingDetailColor, LinearLayout llLegend, LinearLayout issueLegendLayout, LinearLayout netFinancingLegendLayout, TextView tvYear, TextView tvDec, TextView tvIssueLegend, TextView tvNetFinancingLegend, TextView tvIssueLabel, TextView tvNetFinancingLabel, TextView tvIssueValue, TextView tvNetFinancingValue, TextView tvMonth) {
    // _localFieldCount goes straight to ViewDataBinding.
    super(_bindingComponent, _root, _localFieldCount);
    this.barChart = barChart;
    this.clFlag = clFlag;
    this.issueIndicator = issueIndicator;
    this.netFinancingIndicator = netFinancingIndicator;
    this.clLegendList = clLegendList;
    this.issueLegendColor = issueLegendColor;
    this.netFinancingLegendColor = netFinancingLegendColor;
    this.issueDetailColor = issueDetailColor;
    this.netFinancingDetailColor = netFinancingDetailColor;
    this.llLegend = llLegend;
    this.issueLegendLayout = issueLegendLayout;
    this.netFinancingLegendLayout = netFinancingLegendLayout;
    this.tvYear = tvYear;
    this.tvDec = tvDec;
    this.tvIssueLegend = tvIssueLegend;
    this.tvNetFinancingLegend = tvNetFinancingLegend;
    this.tvIssueLabel = tvIssueLabel;
    this.tvNetFinancingLabel = tvNetFinancingLabel;
    this.tvIssueValue = tvIssueValue;
    this.tvNetFinancingValue = tvNetFinancingValue;
    this.tvMonth = tvMonth;
  }

  @NonNull
  public static FragmentBondScaleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default DataBindingComponent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentBondScaleBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentBondScaleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id R.layout.fragment_bond_scale determines which binding class the library
    // builds.
    return ViewDataBinding.<FragmentBondScaleBinding>inflateInternal(inflater, R.layout.fragment_bond_scale, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentBondScaleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // root is null here, so the root view takes no layout params from a container.
    return ViewDataBinding.<FragmentBondScaleBinding>inflateInternal(inflater, R.layout.fragment_bond_scale, null, false, component);
  }

  public static FragmentBondScaleBinding bind(@NonNull View view) {
    // Uses the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentBondScaleBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for the root view of fragment_bond_scale.
    return (FragmentBondScaleBinding)bind(component, view, R.layout.fragment_bond_scale);
  }
}
