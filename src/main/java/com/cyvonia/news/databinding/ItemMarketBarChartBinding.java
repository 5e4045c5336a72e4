/*
 * Binds the item_market_bar_chart layout to a BarChartView from the app's market chart package and
 * six text views under a LinearLayout root. inflate builds the tree and forwards it to bind. bind
 * resolves the seven IDs in a fixed order, the chart first, and constructs the binding only when
 * every one is found. The first missing ID ends the search and becomes the text of a
 * NullPointerException, so each field of a returned binding is non-null and tied to one tree.
 */
package com.cyvonia.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyvonia.news.R;
import com.cyvonia.news.ui.market.chart.bar.BarChartView;

/**
 * 行情--详情--柱状图
 */
@SuppressWarnings("ALL")
public final class ItemMarketBarChartBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Looked up as BarChartView, so a layout that places another view type under
   * item_market_details_bar_chart fails with a ClassCastException in bind, not with the missing-ID
   * message.
   */
  @NonNull
  public final BarChartView itemMarketDetailsBarChart;

  @NonNull
  public final TextView itemTvMarketBarChartDesc;

  @NonNull
  public final TextView itemTvMarketBarChartFieldName;

  @NonNull
  public final TextView itemTvMarketBarChartNumber;

  @NonNull
  public final TextView itemTvMarketBarChartTitle;

  @NonNull
  public final TextView itemTvMarketBarChartTitleDesc;

  /**
   * Looked up last in bind, so it is searched only after the chart and the five other text views
   * were found.
   */
  @NonNull
  public final TextView tvTip;

  private ItemMarketBarChartBinding(@NonNull LinearLayout rootView,
      @NonNull BarChartView itemMarketDetailsBarChart,
      @NonNull TextView itemTvMarketBarChartDesc, @NonNull TextView itemTvMarketBarChartFieldName,
      @NonNull TextView itemTvMarketBarChartNumber, @NonNull TextView itemTvMarketBarChartTitle,
      @NonNull TextView itemTvMarketBarChartTitleDesc, @NonNull TextView tvTip) {
    this.rootView = rootView;
    this.itemMarketDetailsBarChart = itemMarketDetailsBarChart;
    this.itemTvMarketBarChartDesc = itemTvMarketBarChartDesc;
    this.itemTvMarketBarChartFieldName = itemTvMarketBarChartFieldName;
    this.itemTvMarketBarChartNumber = itemTvMarketBarChartNumber;
    this.itemTvMarketBarChartTitle = itemTvMarketBarChartTitle;
    this.itemTvMarketBarChartTitleDesc = itemTvMarketBarChartTitleDesc;
    this.tvTip = tvTip;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMarketBarChartBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMarketBarChartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params; attaching is left to the flag below, so the binding
    // always wraps the inflated root.
    View root = inflater.inflate(R.layout.item_market_bar_chart, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMarketBarChartBinding bind(@NonNull View rootView) {
    // Holds the ID of the lookup in progress for the message after the block.
    int id;
    missingId: {
      id = R.id.item_market_details_bar_chart;
      BarChartView itemMarketDetailsBarChart = ViewBindings.findChildViewById(rootView, id);
      if (itemMarketDetailsBarChart == null) {
        break missingId;
      }

      id = R.id.item_tv_market_bar_chart_desc;
      TextView itemTvMarketBarChartDesc = ViewBindings.findChildViewById(rootView, id);
      if (itemTvMarketBarChartDesc == null) {
        break missingId;
      }

      id = R.id.item_tv_market_bar_chart_field_name;
      TextView itemTvMarketBarChartFieldName = ViewBindings.findChildViewById(rootView, id);
      if (itemTvMarketBarChartFieldName == null) {
        break missingId;
      }

      id = R.id.item_tv_market_bar_chart_number;
      TextView itemTvMarketBarChartNumber = ViewBindings.findChildViewById(rootView, id);
      if (itemTvMarketBarChartNumber == null) {
        break missingId;
      }

      id = R.id.item_tv_market_bar_chart_title;
      TextView itemTvMarketBarChartTitle = ViewBindings.findChildViewById(rootView, id);
      if (itemTvMarketBarChartTitle == null) {
        break missingId;
      }

      id = R.id.item_tv_market_bar_chart_title_desc;
      TextView itemTvMarketBarChartTitleDesc = ViewBindings.findChildViewById(rootView, id);
      if (itemTvMarketBarChartTitleDesc == null) {
        break missingId;
      }

      id = R.id.tv_tip;
      TextView tvTip = ViewBindings.findChildViewById(rootView, id);
      if (tvTip == null) {
        break missingId;
      }

      // Reached only after all seven lookups succeed; the cast assumes the layout's root element
      // is a LinearLayout.
      return new ItemMarketBarChartBinding((LinearLayout) rootView, itemMarketDetailsBarChart,
          itemTvMarketBarChartDesc, itemTvMarketBarChartFieldName, itemTvMarketBarChartNumber,
          itemTvMarketBarChartTitle, itemTvMarketBarChartTitleDesc, tvTip);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Example: if the chart and item_tv_market_bar_chart_desc are found but
    // item_tv_market_bar_chart_field_name is not, the message names that ID and the four later
    // views are not searched.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
