/*
 * Holds typed references to the views of one inflated layout, so callers read fields instead of
 * searching the view tree. Both inflate overloads inflate the layout resource and pass the new
 * root to bind. bind looks up each required child by ID in a fixed order and builds the binding
 * only when every one is found. The first missing child ends the lookup and is reported as a
 * NullPointerException that names its resource. Every field is final and is set once by the
 * private constructor.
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
import com.cyvonia.news.widget.holist.CustomHorizontalTableScrollView;

public final class ItemMarketDataTableContentBinding implements ViewBinding {
  /**
   * bind casts the view it receives to LinearLayout, so a root of any other type fails with
   * ClassCastException before construction.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * The lookup is generic, so if the view under hor_item_scrollview is not this scroll view type,
   * the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final CustomHorizontalTableScrollView horItemScrollView;

  @NonNull
  public final LinearLayout itemLinear;

  @NonNull
  public final LinearLayout llHorItemScrollview;

  /**
   * descData1 to descData7 use the same tv_item_market_data_table_desc_data1 to 7 IDs that
   * ItemMarketDataTableContentDescBinding looks up.
   */
  @NonNull
  public final TextView descData1;

  @NonNull
  public final TextView descData2;

  @NonNull
  public final TextView descData3;

  @NonNull
  public final TextView descData4;

  @NonNull
  public final TextView descData5;

  @NonNull
  public final TextView descData6;

  @NonNull
  public final TextView descData7;

  @NonNull
  public final TextView tableValue;

  @NonNull
  public final TextView leftTitle;

  /**
   * Being private, only bind can call this, so each reference has already been found in the tree
   * before it is stored.
   */
  private ItemMarketDataTableContentBinding(@NonNull LinearLayout rootView,
      @NonNull CustomHorizontalTableScrollView horItemScrollView,
      @NonNull LinearLayout itemLinear, @NonNull LinearLayout llHorItemScrollview,
      @NonNull TextView descData1, @NonNull TextView descData2, @NonNull TextView descData3,
      @NonNull TextView descData4, @NonNull TextView descData5, @NonNull TextView descData6,
      @NonNull TextView descData7, @NonNull TextView tableValue, @NonNull TextView leftTitle) {
    this.rootView = rootView;
    this.horItemScrollView = horItemScrollView;
    this.itemLinear = itemLinear;
    this.llHorItemScrollview = llHorItemScrollview;
    this.descData1 = descData1;
    this.descData2 = descData2;
    this.descData3 = descData3;
    this.descData4 = descData4;
    this.descData5 = descData5;
    this.descData6 = descData6;
    this.descData7 = descData7;
    this.tableValue = tableValue;
    this.leftTitle = leftTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root gets no layout params from a container and is not attached anywhere.
   */
  @NonNull
  public static ItemMarketDataTableContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent goes to the inflater with attach set to false, so the root gets layout params
   * generated by parent while the call still returns the root rather than parent. Because addView
   * is then called on parent, parent must be non-null whenever attachToParent is true.
   */
  @NonNull
  public static ItemMarketDataTableContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_market_data_table_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The order of the eleven steps decides which ID is reported when several are missing. If
   * hor_item_scrollview is present but item_linear is not, the second check breaks with id equal
   * to R.id.item_linear, and no later lookup runs.
   */
  @NonNull
  public static ItemMarketDataTableContentBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the one that was not found.
    int id;
    missingId: {
      id = R.id.hor_item_scrollview;
      CustomHorizontalTableScrollView horItemScrollview = ViewBindings.findChildViewById(rootView, id);
      if (horItemScrollview == null) {
        break missingId;
      }

      id = R.id.item_linear;
      LinearLayout itemLinear = ViewBindings.findChildViewById(rootView, id);
      if (itemLinear == null) {
        break missingId;
      }

      id = R.id.ll_hor_item_scrollview;
      LinearLayout llHorItemScrollview = ViewBindings.findChildViewById(rootView, id);
      if (llHorItemScrollview == null) {
        break missingId;
      }

      id = R.id.tv_item_market_data_table_desc_data1;
      TextView descData1 = ViewBindings.findChildViewById(rootView, id);
      if (descData1 == null) {
        break missingId;
      }

      id = R.id.tv_item_market_data_table_desc_data2;
      TextView descData2 = ViewBindings.findChildViewById(rootView, id);
      if (descData2 == null) {
        break missingId;
      }

      id = R.id.tv_item_market_data_table_desc_data3;
      TextView descData3 = ViewBindings.findChildViewById(rootView, id);
      if (descData3 == null) {
        break missingId;
      }

      id = R.id.tv_item_market_data_table_desc_data4;
      TextView descData4 = ViewBindings.findChildViewById(rootView, id);
      if (descData4 == null) {
        break missingId;
      }

      id = R.id.tv_item_market_data_table_desc_data5;
      TextView descData5 = ViewBindings.findChildViewById(rootView, id);
      if (descData5 == null) {
        break missingId;
      }

      id = R.id.tv_item_market_data_table_desc_data6;
      TextView descData6 = ViewBindings.findChildViewById(rootView, id);
      if (descData6 == null) {
        break missingId;
      }

      id = R.id.tv_item_market_data_table_desc_data7;
      TextView descData7 = ViewBindings.findChildViewById(rootView, id);
      if (descData7 == null) {
        break missingId;
      }

      id = R.id.tv_item_market_data_table_value;
      TextView tableValue = ViewBindings.findChildViewById(rootView, id);
      if (tableValue == null) {
        break missingId;
      }

      id = R.id.tv_left_title;
      TextView leftTitle = ViewBindings.findChildViewById(rootView, id);
      if (leftTitle == null) {
        break missingId;
      }

      return new ItemMarketDataTableContentBinding((LinearLayout) rootView, horItemScrollview,
          itemLinear, llHorItemScrollview, descData1, descData2, descData3, descData4, descData5,
          descData6, descData7, tableValue, leftTitle);
    }
    // getResourceName turns the int into its full package:type/entry name, so the message shows
    // the XML ID instead of a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
