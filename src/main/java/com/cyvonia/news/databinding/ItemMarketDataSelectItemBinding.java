/*
 * Provides typed access to the views of the item_market_data_select_item layout: a LinearLayout
 * root with three LinearLayouts and five TextViews as children. inflate builds the tree,
 * optionally adds it to a parent, and passes it to bind. bind resolves the eight children in a
 * fixed order and constructs the binding only when all are present, so callers can use every field
 * without null checks.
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

public final class ItemMarketDataSelectItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llLast;

  @NonNull
  public final LinearLayout llLy;

  @NonNull
  public final LinearLayout llValue;

  @NonNull
  public final TextView tvValueBpsPercent;

  @NonNull
  public final TextView tvValueMin;

  @NonNull
  public final TextView tvValueName;

  @NonNull
  public final TextView tvValuePercent;

  @NonNull
  public final TextView tvValuePriceDate;

  /**
   * Called only by bind, with eight views already checked for null.
   */
  private ItemMarketDataSelectItemBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llLast, @NonNull LinearLayout llLy, @NonNull LinearLayout llValue,
      @NonNull TextView tvValueBpsPercent, @NonNull TextView tvValueMin,
      @NonNull TextView tvValueName, @NonNull TextView tvValuePercent,
      @NonNull TextView tvValuePriceDate) {
    this.rootView = rootView;
    this.llLast = llLast;
    this.llLy = llLy;
    this.llValue = llValue;
    this.tvValueBpsPercent = tvValueBpsPercent;
    this.tvValueMin = tvValueMin;
    this.tvValueName = tvValueName;
    this.tvValuePercent = tvValuePercent;
    this.tvValuePriceDate = tvValuePriceDate;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMarketDataSelectItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMarketDataSelectItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false so the returned view is this layout's root and not the
    // parent; attaching happens in the next step instead.
    View root = inflater.inflate(R.layout.item_market_data_select_item, parent, false);
    // Requires a non-null parent whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMarketDataSelectItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each failed lookup breaks out here with id left holding the failing id, which the code after
    // the block reports.
    missingId: {
      // Order matters only for the error: the first missing id in this sequence is the one
      // reported, and no later id is looked up.
      id = R.id.ll_item_market_select_recycler_last;
      LinearLayout llLast = ViewBindings.findChildViewById(rootView, id);
      if (llLast == null) {
        break missingId;
      }

      id = R.id.ll_item_market_select_recycler_ly;
      LinearLayout llLy = ViewBindings.findChildViewById(rootView, id);
      if (llLy == null) {
        break missingId;
      }

      id = R.id.ll_item_market_select_recycler_value;
      LinearLayout llValue = ViewBindings.findChildViewById(rootView, id);
      if (llValue == null) {
        break missingId;
      }

      id = R.id.tv_item_market_select_recycler_value_bps_percent;
      TextView tvValueBpsPercent = ViewBindings.findChildViewById(rootView, id);
      if (tvValueBpsPercent == null) {
        break missingId;
      }

      id = R.id.tv_item_market_select_recycler_value_min;
      TextView tvValueMin = ViewBindings.findChildViewById(rootView, id);
      if (tvValueMin == null) {
        break missingId;
      }

      id = R.id.tv_item_market_select_recycler_value_name;
      TextView tvValueName = ViewBindings.findChildViewById(rootView, id);
      if (tvValueName == null) {
        break missingId;
      }

      id = R.id.tv_item_market_select_recycler_value_percent;
      TextView tvValuePercent = ViewBindings.findChildViewById(rootView, id);
      if (tvValuePercent == null) {
        break missingId;
      }

      id = R.id.tv_item_market_select_recycler_value_price_date;
      TextView tvValuePriceDate = ViewBindings.findChildViewById(rootView, id);
      if (tvValuePriceDate == null) {
        break missingId;
      }

      // The cast requires the root view to be a LinearLayout; otherwise it throws
      // ClassCastException even though all children were found.
      return new ItemMarketDataSelectItemBinding((LinearLayout) rootView, llLast, llLy, llValue,
          tvValueBpsPercent, tvValueMin, tvValueName, tvValuePercent, tvValuePriceDate);
    }
    // getResourceName gives the id's full name, of the form package:id/entry, which is appended to
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
