/*
 * Gives typed access to a layout whose root is a RelativeLayout holding two LinearLayouts and four
 * TextViews. Either inflate overload inflates the resource and passes the root to bind. bind
 * resolves the six children by ID in order, constructs the binding when all exist, and otherwise
 * throws a NullPointerException naming the first missing ID.
 */
package com.cyvonia.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyvonia.news.R;

public final class ItemMarketDataTopBinding implements ViewBinding {
  /**
   * Unlike the table bindings, the root here is a RelativeLayout. bind casts to that type, so a
   * layout rooted in anything else throws ClassCastException.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout topLayout;

  @NonNull
  public final LinearLayout descLayout;

  @NonNull
  public final TextView date;

  @NonNull
  public final TextView desc;

  @NonNull
  public final TextView percent;

  @NonNull
  public final TextView value;

  /**
   * Reached only from bind, which guarantees all six child references are non-null.
   */
  private ItemMarketDataTopBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout topLayout, @NonNull LinearLayout descLayout, @NonNull TextView date,
      @NonNull TextView desc, @NonNull TextView percent, @NonNull TextView value) {
    this.rootView = rootView;
    this.topLayout = topLayout;
    this.descLayout = descLayout;
    this.date = date;
    this.desc = desc;
    this.percent = percent;
    this.value = value;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMarketDataTopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater gets parent only to build layout params; attaching is done by hand with addView,
   * which needs a non-null parent whenever attachToParent is true.
   */
  @NonNull
  public static ItemMarketDataTopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_market_data_top, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups run from the two layouts to the four text views. For example, if only
   * tv_item_market_data_top_percent is missing, the fifth step breaks and the value view is never
   * looked up.
   */
  @NonNull
  public static ItemMarketDataTopBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the one that was not found.
    int id;
    missingId: {
      id = R.id.ll_item_market_data_top;
      LinearLayout topLayout = ViewBindings.findChildViewById(rootView, id);
      if (topLayout == null) {
        break missingId;
      }

      id = R.id.ll_item_market_data_top_desc;
      LinearLayout descLayout = ViewBindings.findChildViewById(rootView, id);
      if (descLayout == null) {
        break missingId;
      }

      id = R.id.tv_item_market_data_top_date;
      TextView date = ViewBindings.findChildViewById(rootView, id);
      if (date == null) {
        break missingId;
      }

      id = R.id.tv_item_market_data_top_desc;
      TextView desc = ViewBindings.findChildViewById(rootView, id);
      if (desc == null) {
        break missingId;
      }

      id = R.id.tv_item_market_data_top_percent;
      TextView percent = ViewBindings.findChildViewById(rootView, id);
      if (percent == null) {
        break missingId;
      }

      id = R.id.tv_item_market_data_top_value;
      TextView value = ViewBindings.findChildViewById(rootView, id);
      if (value == null) {
        break missingId;
      }

      return new ItemMarketDataTopBinding((RelativeLayout) rootView, topLayout, descLayout, date,
          desc, percent, value);
    }
    // The int ID becomes its full resource name, so the message matches the XML ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
