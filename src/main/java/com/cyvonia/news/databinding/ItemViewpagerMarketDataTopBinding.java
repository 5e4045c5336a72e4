/*
 * Binds the item_viewpager_market_data_top layout, a LinearLayout root with three numbered item
 * LinearLayouts and, for each number, four text views labelled title, price, percent and bps.
 * inflate builds the hierarchy, and bind collects all fifteen children by id. It returns a binding
 * that exposes them as public final fields, or throws for the first one absent. The numbered
 * fields run parallel, so code handling item 2 must use the dataItem2 fields throughout.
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

public final class ItemViewpagerMarketDataTopBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The three item containers are plain LinearLayouts. bind looks them up before any text view, so
   * a layout missing a container fails before its text views are checked.
   */
  @NonNull
  public final LinearLayout dataItem1Layout;

  @NonNull
  public final LinearLayout dataItem2Layout;

  @NonNull
  public final LinearLayout dataItem3Layout;

  /**
   * For each item, bind checks bps, percent, price and title in that order, so a missing title is
   * only reported after the other three of that item were found.
   */
  @NonNull
  public final TextView dataItem1Bps;

  @NonNull
  public final TextView dataItem1Percent;

  @NonNull
  public final TextView dataItem1Price;

  @NonNull
  public final TextView dataItem1Title;

  @NonNull
  public final TextView dataItem2Bps;

  @NonNull
  public final TextView dataItem2Percent;

  @NonNull
  public final TextView dataItem2Price;

  @NonNull
  public final TextView dataItem2Title;

  @NonNull
  public final TextView dataItem3Bps;

  @NonNull
  public final TextView dataItem3Percent;

  @NonNull
  public final TextView dataItem3Price;

  @NonNull
  public final TextView dataItem3Title;

  /**
   * Arguments come in the same order as the lookups in bind: the three containers, then bps,
   * percent, price and title for items 1, 2 and 3 in turn. Twelve of them share the TextView type,
   * so reordering them here still compiles but shows values in the wrong place.
   */
  private ItemViewpagerMarketDataTopBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout dataItem1Layout, @NonNull LinearLayout dataItem2Layout,
      @NonNull LinearLayout dataItem3Layout, @NonNull TextView dataItem1Bps,
      @NonNull TextView dataItem1Percent, @NonNull TextView dataItem1Price,
      @NonNull TextView dataItem1Title, @NonNull TextView dataItem2Bps,
      @NonNull TextView dataItem2Percent, @NonNull TextView dataItem2Price,
      @NonNull TextView dataItem2Title, @NonNull TextView dataItem3Bps,
      @NonNull TextView dataItem3Percent, @NonNull TextView dataItem3Price,
      @NonNull TextView dataItem3Title) {
    this.rootView = rootView;
    this.dataItem1Layout = dataItem1Layout;
    this.dataItem2Layout = dataItem2Layout;
    this.dataItem3Layout = dataItem3Layout;
    this.dataItem1Bps = dataItem1Bps;
    this.dataItem1Percent = dataItem1Percent;
    this.dataItem1Price = dataItem1Price;
    this.dataItem1Title = dataItem1Title;
    this.dataItem2Bps = dataItem2Bps;
    this.dataItem2Percent = dataItem2Percent;
    this.dataItem2Price = dataItem2Price;
    this.dataItem2Title = dataItem2Title;
    this.dataItem3Bps = dataItem3Bps;
    this.dataItem3Percent = dataItem3Percent;
    this.dataItem3Price = dataItem3Price;
    this.dataItem3Title = dataItem3Title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemViewpagerMarketDataTopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemViewpagerMarketDataTopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params; the one-argument overload passes null, so its root
    // gets none from a parent. attachToParent true requires a non-null parent for the addView
    // below.
    View root = inflater.inflate(R.layout.item_viewpager_market_data_top, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemViewpagerMarketDataTopBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // id always names the child currently being searched, so a break reports that one. For
    // example, with all three containers and item 1 present but
    // tv_item_fragment_vp_data_item2_percent absent, the block exits at the ninth lookup and the
    // remaining six are skipped.
    missingId: {
      id = R.id.ll_item_fragment_vp_data_item1;
      LinearLayout dataItem1Layout = ViewBindings.findChildViewById(rootView, id);
      if (dataItem1Layout == null) {
        break missingId;
      }

      id = R.id.ll_item_fragment_vp_data_item2;
      LinearLayout dataItem2Layout = ViewBindings.findChildViewById(rootView, id);
      if (dataItem2Layout == null) {
        break missingId;
      }

      id = R.id.ll_item_fragment_vp_data_item3;
      LinearLayout dataItem3Layout = ViewBindings.findChildViewById(rootView, id);
      if (dataItem3Layout == null) {
        break missingId;
      }

      id = R.id.tv_item_fragment_vp_data_item1_bps;
      TextView dataItem1Bps = ViewBindings.findChildViewById(rootView, id);
      if (dataItem1Bps == null) {
        break missingId;
      }

      id = R.id.tv_item_fragment_vp_data_item1_percent;
      TextView dataItem1Percent = ViewBindings.findChildViewById(rootView, id);
      if (dataItem1Percent == null) {
        break missingId;
      }

      id = R.id.tv_item_fragment_vp_data_item1_price;
      TextView dataItem1Price = ViewBindings.findChildViewById(rootView, id);
      if (dataItem1Price == null) {
        break missingId;
      }

      id = R.id.tv_item_fragment_vp_data_item1_title;
      TextView dataItem1Title = ViewBindings.findChildViewById(rootView, id);
      if (dataItem1Title == null) {
        break missingId;
      }

      id = R.id.tv_item_fragment_vp_data_item2_bps;
      TextView dataItem2Bps = ViewBindings.findChildViewById(rootView, id);
      if (dataItem2Bps == null) {
        break missingId;
      }

      id = R.id.tv_item_fragment_vp_data_item2_percent;
      TextView dataItem2Percent = ViewBindings.findChildViewById(rootView, id);
      if (dataItem2Percent == null) {
        break missingId;
      }

      id = R.id.tv_item_fragment_vp_data_item2_price;
      TextView dataItem2Price = ViewBindings.findChildViewById(rootView, id);
      if (dataItem2Price == null) {
        break missingId;
      }

      id = R.id.tv_item_fragment_vp_data_item2_title;
      TextView dataItem2Title = ViewBindings.findChildViewById(rootView, id);
      if (dataItem2Title == null) {
        break missingId;
      }

      id = R.id.tv_item_fragment_vp_data_item3_bps;
      TextView dataItem3Bps = ViewBindings.findChildViewById(rootView, id);
      if (dataItem3Bps == null) {
        break missingId;
      }

      id = R.id.tv_item_fragment_vp_data_item3_percent;
      TextView dataItem3Percent = ViewBindings.findChildViewById(rootView, id);
      if (dataItem3Percent == null) {
        break missingId;
      }

      id = R.id.tv_item_fragment_vp_data_item3_price;
      TextView dataItem3Price = ViewBindings.findChildViewById(rootView, id);
      if (dataItem3Price == null) {
        break missingId;
      }

      id = R.id.tv_item_fragment_vp_data_item3_title;
      TextView dataItem3Title = ViewBindings.findChildViewById(rootView, id);
      if (dataItem3Title == null) {
        break missingId;
      }

      // Fifteen children plus the root are passed. The cast to LinearLayout throws
      // ClassCastException if the inflated or supplied root is another type.
      return new ItemViewpagerMarketDataTopBinding((LinearLayout) rootView, dataItem1Layout,
          dataItem2Layout, dataItem3Layout, dataItem1Bps, dataItem1Percent, dataItem1Price,
          dataItem1Title, dataItem2Bps, dataItem2Percent, dataItem2Price, dataItem2Title,
          dataItem3Bps, dataItem3Percent, dataItem3Price, dataItem3Title);
    }
    // The failure surfaces as NullPointerException, not a resource exception, so callers that want
    // to handle a missing view must catch that type.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
