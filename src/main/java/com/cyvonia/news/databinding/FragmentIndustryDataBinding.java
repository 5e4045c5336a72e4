/*
 * Holds the views of the industry data screen as final typed fields: four series switches, a bar
 * chart and a line chart, and a four-row legend for the selected month. Callers obtain an instance
 * from inflate, which inflates R.layout.fragment_industry_data, or from bind, which wraps a view
 * already inflated from it. Either way, the data binding library creates the concrete subclass and
 * passes the found views to the protected constructor. Both chart fields are always set, whichever
 * chart the caller currently shows. Code that fills the numbered fields by index must keep the
 * same number across each series set and each legend set.
 */
package com.cyvonia.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.charts.LineChart;

import com.cyvonia.news.R;

/**
 * Typed handles to the views of R.layout.fragment_industry_data: the series switches, the bar and
 * line charts, and the legend of the picked month.
 */
public abstract class FragmentIndustryDataBinding extends ViewDataBinding {
  /**
   * The bar chart and the line chart live in the same tree, so callers that switch between them
   * have to change their visibility themselves.
   */
  @NonNull
  public final BarChart barChart;

  /**
   * clLegendItem1 to clLegendItem4 pair by suffix with viewLegendColorN, tvLegendNameN and
   * tvLegendValueN; a legend row is only consistent when all four views of one N are updated
   * together.
   */
  @NonNull
  public final ConstraintLayout clLegendItem1;

  @NonNull
  public final ConstraintLayout clLegendItem2;

  @NonNull
  public final ConstraintLayout clLegendItem3;

  @NonNull
  public final ConstraintLayout clLegendItem4;

  @NonNull
  public final ConstraintLayout clLegendList;

  /**
   * clSeries1 to clSeries4 pair by suffix with viewSeriesColorN and tvSeriesNameN, in the same way
   * as the legend rows.
   */
  @NonNull
  public final ConstraintLayout clSeries1;

  @NonNull
  public final ConstraintLayout clSeries2;

  @NonNull
  public final ConstraintLayout clSeries3;

  @NonNull
  public final ConstraintLayout clSeries4;

  @NonNull
  public final LineChart lineChart;

  @NonNull
  public final TextView tvLegendMonth;

  @NonNull
  public final TextView tvLegendName1;

  @NonNull
  public final TextView tvLegendName2;

  @NonNull
  public final TextView tvLegendName3;

  @NonNull
  public final TextView tvLegendName4;

  @NonNull
  public final TextView tvLegendValue1;

  @NonNull
  public final TextView tvLegendValue2;

  @NonNull
  public final TextView tvLegendValue3;

  @NonNull
  public final TextView tvLegendValue4;

  @NonNull
  public final TextView tvSeriesName1;

  @NonNull
  public final TextView tvSeriesName2;

  @NonNull
  public final TextView tvSeriesName3;

  @NonNull
  public final TextView tvSeriesName4;

  @NonNull
  public final TextView tvType;

  @NonNull
  public final TextView tvUnit;

  @NonNull
  public final TextView tvYear;

  @NonNull
  public final View viewLegendColor1;

  @NonNull
  public final View viewLegendColor2;

  @NonNull
  public final View viewLegendColor3;

  @NonNull
  public final View viewLegendColor4;

  @NonNull
  public final View viewSeriesColor1;

  @NonNull
  public final View viewSeriesColor2;

  @NonNull
  public final View viewSeriesColor3;

  @NonNull
  public final View viewSeriesColor4;

  /**
   * The parameter list follows the field order above, not layout order. The subclass has to pick
   * each array slot to match, so adding a view here means changing both the field list and every
   * call to this constructor.
   */
  protected FragmentIndustryDataBinding(Object _bindingComponent, View _root, int _localFieldCount, BarChart barChart, ConstraintLayout clLegendItem1, ConstraintLayout clLegendItem2, ConstraintLayout clLegendItem3, ConstraintLayout clLegendItem4, ConstraintLayout clLegendList, ConstraintLayout clSeries1, ConstraintLayout clSeries2, ConstraintLayout clSeries3, ConstraintLayout clSeries4, LineChart lineChart, TextView tvLegendMonth, TextView tvLegendName1, TextView tvLegendName2, TextView tvLegendName3, TextView tvLegendName4, TextView tvLegendValue1, TextView tvLegendValue2, TextView tvLegendValue3, TextView tvLegendValue4, TextView tvSeriesName1, TextView tvSeriesName2, TextView tvSeriesName3, TextView tvSeriesName4, TextView tvType, TextView tvUnit, TextView tvYear, View viewLegendColor1, View viewLegendColor2, View viewLegendColor3, View viewLegendColor4, View viewSeriesColor1, View viewSeriesColor2, View viewSeriesColor3, View viewSeriesColor4) {
    super(_bindingComponent, _root, _localFieldCount);
    this.barChart = barChart;
    this.clLegendItem1 = clLegendItem1;
    this.clLegendItem2 = clLegendItem2;
    this.clLegendItem3 = clLegendItem3;
    this.clLegendItem4 = clLegendItem4;
    this.clLegendList = clLegendList;
    this.clSeries1 = clSeries1;
    this.clSeries2 = clSeries2;
    this.clSeries3 = clSeries3;
    this.clSeries4 = clSeries4;
    this.lineChart = lineChart;
    this.tvLegendMonth = tvLegendMonth;
    this.tvLegendName1 = tvLegendName1;
    this.tvLegendName2 = tvLegendName2;
    this.tvLegendName3 = tvLegendName3;
    this.tvLegendName4 = tvLegendName4;
    this.tvLegendValue1 = tvLegendValue1;
    this.tvLegendValue2 = tvLegendValue2;
    this.tvLegendValue3 = tvLegendValue3;
    this.tvLegendValue4 = tvLegendValue4;
    this.tvSeriesName1 = tvSeriesName1;
    this.tvSeriesName2 = tvSeriesName2;
    this.tvSeriesName3 = tvSeriesName3;
    this.tvSeriesName4 = tvSeriesName4;
    this.tvType = tvType;
    this.tvUnit = tvUnit;
    this.tvYear = tvYear;
    this.viewLegendColor1 = viewLegendColor1;
    this.viewLegendColor2 = viewLegendColor2;
    this.viewLegendColor3 = viewLegendColor3;
    this.viewLegendColor4 = viewLegendColor4;
    this.viewSeriesColor1 = viewSeriesColor1;
    this.viewSeriesColor2 = viewSeriesColor2;
    this.viewSeriesColor3 = viewSeriesColor3;
    this.viewSeriesColor4 = viewSeriesColor4;
  }

  /**
   * Falls back to the default DataBindingComponent, which is null unless one was set through
   * DataBindingUtil.setDefaultComponent.
   */
  @NonNull
  public static FragmentIndustryDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates without a parent, so the returned root carries no parent layout params until the
   * caller attaches it.
   */
  @NonNull
  public static FragmentIndustryDataBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The common path for inflation: inflateInternal inflates R.layout.fragment_industry_data and
   * returns the binding object the library built for that layout.
   */
  @NonNull
  public static FragmentIndustryDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentIndustryDataBinding>inflateInternal(inflater, R.layout.fragment_industry_data, root, attachToRoot, component);
  }

  /**
   * Same as the four-argument overload with a null parent and attachToRoot false.
   */
  @NonNull
  public static FragmentIndustryDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentIndustryDataBinding>inflateInternal(inflater, R.layout.fragment_industry_data, null, false, component);
  }

  /**
   * The view must be the root of a tree inflated from R.layout.fragment_industry_data; it is not
   * re-inflated.
   */
  public static FragmentIndustryDataBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The library chooses the binding class from the layout id, and the cast depends on that class
   * being a subclass of this one.
   */
  public static FragmentIndustryDataBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentIndustryDataBinding)bind(component, view, R.layout.fragment_industry_data);
  }
}
