/*
 * Binds one item_column_dmarket_body layout to four typed text views, so row code can set text
 * without calling findViewById. The two inflate overloads funnel into bind, and bind is the only
 * path to the private constructor. It either finds all four children and returns a complete
 * binding, or throws before any object exists.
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

public final class ItemColumnDmarketBodyBinding implements ViewBinding {
  /**
   * Same object that bind received, cast to LinearLayout; getRoot returns it unchanged, so the
   * binding and its root always refer to the same tree.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvItemDmarketBodyRecyclerCompany;

  @NonNull
  public final TextView tvItemDmarketBodyRecyclerName;

  @NonNull
  public final TextView tvItemDmarketBodyRecyclerThisDate;

  @NonNull
  public final TextView tvItemDmarketBodyRecyclerThisPrice;

  private ItemColumnDmarketBodyBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvItemDmarketBodyRecyclerCompany,
      @NonNull TextView tvItemDmarketBodyRecyclerName,
      @NonNull TextView tvItemDmarketBodyRecyclerThisDate,
      @NonNull TextView tvItemDmarketBodyRecyclerThisPrice) {
    this.rootView = rootView;
    this.tvItemDmarketBodyRecyclerCompany = tvItemDmarketBodyRecyclerCompany;
    this.tvItemDmarketBodyRecyclerName = tvItemDmarketBodyRecyclerName;
    this.tvItemDmarketBodyRecyclerThisDate = tvItemDmarketBodyRecyclerThisDate;
    this.tvItemDmarketBodyRecyclerThisPrice = tvItemDmarketBodyRecyclerThisPrice;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemColumnDmarketBodyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemColumnDmarketBodyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here so the call returns the row root, which bind needs;
    // attaching is done separately below when asked.
    View root = inflater.inflate(R.layout.item_column_dmarket_body, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemColumnDmarketBodyBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before every lookup, so on a break it names the view that was not found; for
    // instance, if the company and name views exist but this_date does not, the exception reports
    // tv_item_dmarket_body_recycler_this_date and the price lookup never runs.
    missingId: {
      id = R.id.tv_item_dmarket_body_recycler_company;
      TextView tvItemDmarketBodyRecyclerCompany = ViewBindings.findChildViewById(rootView, id);
      if (tvItemDmarketBodyRecyclerCompany == null) {
        break missingId;
      }

      id = R.id.tv_item_dmarket_body_recycler_name;
      TextView tvItemDmarketBodyRecyclerName = ViewBindings.findChildViewById(rootView, id);
      if (tvItemDmarketBodyRecyclerName == null) {
        break missingId;
      }

      id = R.id.tv_item_dmarket_body_recycler_this_date;
      TextView tvItemDmarketBodyRecyclerThisDate = ViewBindings.findChildViewById(rootView, id);
      if (tvItemDmarketBodyRecyclerThisDate == null) {
        break missingId;
      }

      id = R.id.tv_item_dmarket_body_recycler_this_price;
      TextView tvItemDmarketBodyRecyclerThisPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvItemDmarketBodyRecyclerThisPrice == null) {
        break missingId;
      }

      return new ItemColumnDmarketBodyBinding((LinearLayout) rootView,
          tvItemDmarketBodyRecyclerCompany, tvItemDmarketBodyRecyclerName,
          tvItemDmarketBodyRecyclerThisDate, tvItemDmarketBodyRecyclerThisPrice);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
