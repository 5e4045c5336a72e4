/*
 * Binds the market-data list layout to typed view references. inflate builds the view tree from
 * R.layout.fragment_all_market_data_item_recycler and passes its root to bind. bind looks up
 * twelve child views by resource id and gives them, with the root, to the private constructor.
 * Both entry paths end in the same checks, so a returned instance holds every view non-null, and a
 * layout lacking any of the twelve ids makes bind throw instead of returning a partial binding.
 * Nothing changes after construction.
 */
package com.cyvonia.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyvonia.news.R;
import com.cyvonia.news.widget.market.VerticalSwipeRefreshLayout;

/**
 * Holds the root RelativeLayout and the sort icons, sort rows, three ll_fragment_first_main_*
 * panels, list and refresh container found under it.
 */
public final class FragmentAllMarketDataItemRecyclerBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind casts the inflated root to RelativeLayout, so a layout whose top
   * element is another type fails with ClassCastException.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * The three icon field names drop the iv_fragment_market_data_ prefix of their ids; bpsSortIcon,
   * for instance, comes from iv_fragment_market_data_bps_sort.
   */
  @NonNull
  public final ImageView bpsSortIcon;

  @NonNull
  public final ImageView priceSortIcon;

  @NonNull
  public final ImageView yieldSortIcon;

  @NonNull
  public final LinearLayout llFragmentFirstMainLoadFail;

  @NonNull
  public final LinearLayout llFragmentFirstMainLoadNull;

  @NonNull
  public final LinearLayout llFragmentFirstMainNetFail;

  @NonNull
  public final LinearLayout llFragmentMarketDataBpsSort;

  @NonNull
  public final LinearLayout llFragmentMarketDataPriceSort;

  @NonNull
  public final LinearLayout llFragmentMarketDataYieldSort;

  @NonNull
  public final LinearLayout llItemMarketDataRecyclerDesc;

  @NonNull
  public final RecyclerView rvFragmentMarketDataItemRecycler;

  /**
   * The lookup in bind is typed to this project widget, so a view with this id of another class
   * fails at the assignment with ClassCastException.
   */
  @NonNull
  public final VerticalSwipeRefreshLayout swipeLayoutMarketData;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null.
   */
  private FragmentAllMarketDataItemRecyclerBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView bpsSortIcon, @NonNull ImageView priceSortIcon,
      @NonNull ImageView yieldSortIcon, @NonNull LinearLayout llFragmentFirstMainLoadFail,
      @NonNull LinearLayout llFragmentFirstMainLoadNull,
      @NonNull LinearLayout llFragmentFirstMainNetFail,
      @NonNull LinearLayout llFragmentMarketDataBpsSort,
      @NonNull LinearLayout llFragmentMarketDataPriceSort,
      @NonNull LinearLayout llFragmentMarketDataYieldSort,
      @NonNull LinearLayout llItemMarketDataRecyclerDesc,
      @NonNull RecyclerView rvFragmentMarketDataItemRecycler,
      @NonNull VerticalSwipeRefreshLayout swipeLayoutMarketData) {
    this.rootView = rootView;
    this.bpsSortIcon = bpsSortIcon;
    this.priceSortIcon = priceSortIcon;
    this.yieldSortIcon = yieldSortIcon;
    this.llFragmentFirstMainLoadFail = llFragmentFirstMainLoadFail;
    this.llFragmentFirstMainLoadNull = llFragmentFirstMainLoadNull;
    this.llFragmentFirstMainNetFail = llFragmentFirstMainNetFail;
    this.llFragmentMarketDataBpsSort = llFragmentMarketDataBpsSort;
    this.llFragmentMarketDataPriceSort = llFragmentMarketDataPriceSort;
    this.llFragmentMarketDataYieldSort = llFragmentMarketDataYieldSort;
    this.llItemMarketDataRecyclerDesc = llItemMarketDataRecyclerDesc;
    this.rvFragmentMarketDataItemRecycler = rvFragmentMarketDataItemRecycler;
    this.swipeLayoutMarketData = swipeLayoutMarketData;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAllMarketDataItemRecyclerBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAllMarketDataItemRecyclerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so its LayoutParams apply to the root, but attach stays false so
    // inflate returns the layout's own root rather than the parent; attaching is done separately
    // below.
    View root = inflater.inflate(R.layout.fragment_all_market_data_item_recycler, parent, false);
    // A true attachToParent needs a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAllMarketDataItemRecyclerBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so a missing view can be named in the error.
    int id;
    missingId: {
      // Lookups run in a fixed order and stop at the first missing id; if both the price and yield
      // icons were absent, only the price icon's id would appear in the message.
      id = R.id.iv_fragment_market_data_bps_sort;
      ImageView bpsSortIcon = ViewBindings.findChildViewById(rootView, id);
      if (bpsSortIcon == null) {
        break missingId;
      }

      id = R.id.iv_fragment_market_data_price_sort;
      ImageView priceSortIcon = ViewBindings.findChildViewById(rootView, id);
      if (priceSortIcon == null) {
        break missingId;
      }

      id = R.id.iv_fragment_market_data_yield_sort;
      ImageView yieldSortIcon = ViewBindings.findChildViewById(rootView, id);
      if (yieldSortIcon == null) {
        break missingId;
      }

      id = R.id.ll_fragment_first_main_load_fail;
      LinearLayout llFragmentFirstMainLoadFail = ViewBindings.findChildViewById(rootView, id);
      if (llFragmentFirstMainLoadFail == null) {
        break missingId;
      }

      id = R.id.ll_fragment_first_main_load_null;
      LinearLayout llFragmentFirstMainLoadNull = ViewBindings.findChildViewById(rootView, id);
      if (llFragmentFirstMainLoadNull == null) {
        break missingId;
      }

      id = R.id.ll_fragment_first_main_net_fail;
      LinearLayout llFragmentFirstMainNetFail = ViewBindings.findChildViewById(rootView, id);
      if (llFragmentFirstMainNetFail == null) {
        break missingId;
      }

      id = R.id.ll_fragment_market_data_bps_sort;
      LinearLayout llFragmentMarketDataBpsSort = ViewBindings.findChildViewById(rootView, id);
      if (llFragmentMarketDataBpsSort == null) {
        break missingId;
      }

      id = R.id.ll_fragment_market_data_price_sort;
      LinearLayout llFragmentMarketDataPriceSort = ViewBindings.findChildViewById(rootView, id);
      if (llFragmentMarketDataPriceSort == null) {
        break missingId;
      }

      id = R.id.ll_fragment_market_data_yield_sort;
      LinearLayout llFragmentMarketDataYieldSort = ViewBindings.findChildViewById(rootView, id);
      if (llFragmentMarketDataYieldSort == null) {
        break missingId;
      }

      id = R.id.ll_item_market_data_recycler_desc;
      LinearLayout llItemMarketDataRecyclerDesc = ViewBindings.findChildViewById(rootView, id);
      if (llItemMarketDataRecyclerDesc == null) {
        break missingId;
      }

      id = R.id.rv_fragment_market_data_item_recycler;
      RecyclerView rvFragmentMarketDataItemRecycler = ViewBindings.findChildViewById(rootView, id);
      if (rvFragmentMarketDataItemRecycler == null) {
        break missingId;
      }

      id = R.id.swipeLayout_market_data;
      VerticalSwipeRefreshLayout swipeLayoutMarketData = ViewBindings.findChildViewById(rootView, id);
      if (swipeLayoutMarketData == null) {
        break missingId;
      }

      // Reached only when all twelve lookups succeeded; the root cast comes last, so a missing id
      // is reported before a wrong root type.
      return new FragmentAllMarketDataItemRecyclerBinding((RelativeLayout) rootView, bpsSortIcon,
          priceSortIcon, yieldSortIcon, llFragmentFirstMainLoadFail, llFragmentFirstMainLoadNull,
          llFragmentFirstMainNetFail, llFragmentMarketDataBpsSort, llFragmentMarketDataPriceSort,
          llFragmentMarketDataYieldSort, llItemMarketDataRecyclerDesc,
          rvFragmentMarketDataItemRecycler, swipeLayoutMarketData);
    }
    // id still holds the value from the failed lookup; getResourceName turns it into the
    // package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view surfaces here at bind time as NullPointerException, not later when its field
    // would be used.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
