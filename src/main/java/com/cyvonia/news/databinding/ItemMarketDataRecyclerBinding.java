/*
 * Binds the item_market_data_recycler layout: a LinearLayout root with fifteen required children,
 * two ImageViews, seven LinearLayouts and six TextViews, exposed as public final fields. The
 * inflate overloads create the tree, the single-argument form attached to nothing, then hand it to
 * bind. bind fills the fields by id in a fixed order and builds the object only when every child
 * is present. Instances hold no state but these references, which never change after construction.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyvonia.news.R;

public final class ItemMarketDataRecyclerBinding implements ViewBinding {
  /**
   * Returned by getRoot; set from the view passed to bind after casting it to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivBpsSort;

  @NonNull
  public final ImageView ivTip;

  @NonNull
  public final LinearLayout llBpsSort;

  @NonNull
  public final LinearLayout llPriceSort;

  @NonNull
  public final LinearLayout llYieldSort;

  @NonNull
  public final LinearLayout llDesc;

  @NonNull
  public final LinearLayout llTitle;

  @NonNull
  public final LinearLayout llValue;

  @NonNull
  public final LinearLayout llMore;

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

  @NonNull
  public final TextView tvRecyclerTitle;

  /**
   * Private, so bind is the only caller and the fields are set only with views it has already
   * checked for null.
   */
  private ItemMarketDataRecyclerBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivBpsSort, @NonNull ImageView ivTip, @NonNull LinearLayout llBpsSort,
      @NonNull LinearLayout llPriceSort, @NonNull LinearLayout llYieldSort,
      @NonNull LinearLayout llDesc, @NonNull LinearLayout llTitle, @NonNull LinearLayout llValue,
      @NonNull LinearLayout llMore, @NonNull TextView tvValueBpsPercent,
      @NonNull TextView tvValueMin, @NonNull TextView tvValueName, @NonNull TextView tvValuePercent,
      @NonNull TextView tvValuePriceDate, @NonNull TextView tvRecyclerTitle) {
    this.rootView = rootView;
    this.ivBpsSort = ivBpsSort;
    this.ivTip = ivTip;
    this.llBpsSort = llBpsSort;
    this.llPriceSort = llPriceSort;
    this.llYieldSort = llYieldSort;
    this.llDesc = llDesc;
    this.llTitle = llTitle;
    this.llValue = llValue;
    this.llMore = llMore;
    this.tvValueBpsPercent = tvValueBpsPercent;
    this.tvValueMin = tvValueMin;
    this.tvValueName = tvValueName;
    this.tvValuePercent = tvValuePercent;
    this.tvValuePriceDate = tvValuePriceDate;
    this.tvRecyclerTitle = tvRecyclerTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMarketDataRecyclerBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the new tree is attached to nothing.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMarketDataRecyclerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching because, with attachToRoot true, inflate returns the parent
    // rather than the new layout, and bind would then search and cast the wrong view.
    View root = inflater.inflate(R.layout.item_market_data_recycler, parent, false);
    // Requires a non-null parent when true, since addView is called on it without a check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMarketDataRecyclerBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Any null lookup breaks to the code after this block with id set to the failed id; only
    // passing every check reaches the return.
    missingId: {
      // Ids with a fragment_ prefix are still searched only inside this item's tree, so a view
      // with that id outside rootView does not satisfy the check.
      id = R.id.iv_fragment_market_data_bps_sort;
      ImageView ivBpsSort = ViewBindings.findChildViewById(rootView, id);
      if (ivBpsSort == null) {
        break missingId;
      }

      id = R.id.iv_item_market_data_recycler_tip;
      ImageView ivTip = ViewBindings.findChildViewById(rootView, id);
      if (ivTip == null) {
        break missingId;
      }

      id = R.id.ll_fragment_market_data_bps_sort;
      LinearLayout llBpsSort = ViewBindings.findChildViewById(rootView, id);
      if (llBpsSort == null) {
        break missingId;
      }

      id = R.id.ll_fragment_market_data_price_sort;
      LinearLayout llPriceSort = ViewBindings.findChildViewById(rootView, id);
      if (llPriceSort == null) {
        break missingId;
      }

      id = R.id.ll_fragment_market_data_yield_sort;
      LinearLayout llYieldSort = ViewBindings.findChildViewById(rootView, id);
      if (llYieldSort == null) {
        break missingId;
      }

      id = R.id.ll_item_market_data_recycler_desc;
      LinearLayout llDesc = ViewBindings.findChildViewById(rootView, id);
      if (llDesc == null) {
        break missingId;
      }

      id = R.id.ll_item_market_data_recycler_title;
      LinearLayout llTitle = ViewBindings.findChildViewById(rootView, id);
      if (llTitle == null) {
        break missingId;
      }

      id = R.id.ll_item_market_data_recycler_value;
      LinearLayout llValue = ViewBindings.findChildViewById(rootView, id);
      if (llValue == null) {
        break missingId;
      }

      id = R.id.ll_item_more;
      LinearLayout llMore = ViewBindings.findChildViewById(rootView, id);
      if (llMore == null) {
        break missingId;
      }

      id = R.id.tv_item_market_data_recycler_value_bps_percent;
      TextView tvValueBpsPercent = ViewBindings.findChildViewById(rootView, id);
      if (tvValueBpsPercent == null) {
        break missingId;
      }

      id = R.id.tv_item_market_data_recycler_value_min;
      TextView tvValueMin = ViewBindings.findChildViewById(rootView, id);
      if (tvValueMin == null) {
        break missingId;
      }

      id = R.id.tv_item_market_data_recycler_value_name;
      TextView tvValueName = ViewBindings.findChildViewById(rootView, id);
      if (tvValueName == null) {
        break missingId;
      }

      id = R.id.tv_item_market_data_recycler_value_percent;
      TextView tvValuePercent = ViewBindings.findChildViewById(rootView, id);
      if (tvValuePercent == null) {
        break missingId;
      }

      id = R.id.tv_item_market_data_recycler_value_price_date;
      TextView tvValuePriceDate = ViewBindings.findChildViewById(rootView, id);
      if (tvValuePriceDate == null) {
        break missingId;
      }

      id = R.id.tv_market_data_recycler_title;
      TextView tvRecyclerTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvRecyclerTitle == null) {
        break missingId;
      }

      // Casting rootView throws ClassCastException if the layout's root is not a LinearLayout.
      return new ItemMarketDataRecyclerBinding((LinearLayout) rootView, ivBpsSort, ivTip,
          llBpsSort, llPriceSort, llYieldSort, llDesc, llTitle, llValue, llMore, tvValueBpsPercent,
          tvValueMin, tvValueName, tvValuePercent, tvValuePriceDate, tvRecyclerTitle);
    }
    // Converts the numeric id into a name of the form package:id/entry so the message names the
    // missing view; for example, if only tv_market_data_recycler_title is absent, all fourteen
    // earlier lookups succeed and the message ends with that name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
