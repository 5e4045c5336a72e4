/*
 * Gives typed access to the date, name and value text views of one
 * item_column_dmarket_body_more_chart layout. inflate creates the tree, optionally attaches it,
 * then passes the root to bind. bind looks up each view in a fixed order and either returns a
 * binding with all three set or throws NullPointerException naming the first missing id.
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

public final class ItemColumnDmarketBodyMoreChartBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView itemTvDmarketChartMoreRecyclerDate;

  @NonNull
  public final TextView itemTvDmarketChartMoreRecyclerName;

  @NonNull
  public final TextView itemTvDmarketChartMoreRecyclerValue;

  private ItemColumnDmarketBodyMoreChartBinding(@NonNull LinearLayout rootView,
      @NonNull TextView itemTvDmarketChartMoreRecyclerDate,
      @NonNull TextView itemTvDmarketChartMoreRecyclerName,
      @NonNull TextView itemTvDmarketChartMoreRecyclerValue) {
    this.rootView = rootView;
    this.itemTvDmarketChartMoreRecyclerDate = itemTvDmarketChartMoreRecyclerDate;
    this.itemTvDmarketChartMoreRecyclerName = itemTvDmarketChartMoreRecyclerName;
    this.itemTvDmarketChartMoreRecyclerValue = itemTvDmarketChartMoreRecyclerValue;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemColumnDmarketBodyMoreChartBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemColumnDmarketBodyMoreChartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent while keeping attachToRoot false lets the parent produce layout params
    // for the root but returns the root itself. addView below then attaches it, and requires
    // parent to be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.item_column_dmarket_body_more_chart, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemColumnDmarketBodyMoreChartBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookups go through ViewBindings.findChildViewById, which searches the root's children
      // rather than the root itself, so an id set on the root would not satisfy any of these
      // checks.
      id = R.id.item_tv_dmarket_chart_more_recycler_date;
      TextView itemTvDmarketChartMoreRecyclerDate = ViewBindings.findChildViewById(rootView, id);
      if (itemTvDmarketChartMoreRecyclerDate == null) {
        break missingId;
      }

      id = R.id.item_tv_dmarket_chart_more_recycler_name;
      TextView itemTvDmarketChartMoreRecyclerName = ViewBindings.findChildViewById(rootView, id);
      if (itemTvDmarketChartMoreRecyclerName == null) {
        break missingId;
      }

      id = R.id.item_tv_dmarket_chart_more_recycler_value;
      TextView itemTvDmarketChartMoreRecyclerValue = ViewBindings.findChildViewById(rootView, id);
      if (itemTvDmarketChartMoreRecyclerValue == null) {
        break missingId;
      }

      return new ItemColumnDmarketBodyMoreChartBinding((LinearLayout) rootView,
          itemTvDmarketChartMoreRecyclerDate, itemTvDmarketChartMoreRecyclerName,
          itemTvDmarketChartMoreRecyclerValue);
    }
    // Reached only through a break; getResourceName converts the last assigned id into a
    // package:type/entry string, such as one ending in
    // id/item_tv_dmarket_chart_more_recycler_value when that view alone is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
