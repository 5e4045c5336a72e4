/*
 * Binds R.layout.fragment_market_data_item_recycler, whose root is a RelativeLayout, to eleven
 * typed fields. They are three sort icons, three sort layouts, three more layouts, a RecyclerView
 * and a TextView. inflate creates the layout and calls bind. bind finds each child by ID in a
 * fixed order and throws at the first absent one, so an instance exists only when all eleven were
 * found.
 */
package com.cyvonia.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyvonia.news.R;

public final class FragmentMarketDataItemRecyclerBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * The bps, price and yield icon and layout fields come in pairs from iv_ and ll_ IDs that share
   * a suffix, e.g. iv_fragment_market_data_price_sort and ll_fragment_market_data_price_sort.
   */
  @NonNull
  public final ImageView bpsSortIcon;

  @NonNull
  public final ImageView priceSortIcon;

  @NonNull
  public final ImageView yieldSortIcon;

  @NonNull
  public final LinearLayout bpsSortLayout;

  @NonNull
  public final LinearLayout priceSortLayout;

  @NonNull
  public final LinearLayout yieldSortLayout;

  @NonNull
  public final LinearLayout descLayout;

  @NonNull
  public final LinearLayout valueLayout;

  @NonNull
  public final LinearLayout titleLayout;

  /**
   * Bound from rv_fragment_market_data_item_recycler; this class sets no adapter or layout manager
   * on it.
   */
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView valueMinText;

  /**
   * Private, so the only way to get an instance is through bind, after each argument was checked
   * non-null.
   */
  private FragmentMarketDataItemRecyclerBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView bpsSortIcon, @NonNull ImageView priceSortIcon,
      @NonNull ImageView yieldSortIcon, @NonNull LinearLayout bpsSortLayout,
      @NonNull LinearLayout priceSortLayout, @NonNull LinearLayout yieldSortLayout,
      @NonNull LinearLayout descLayout, @NonNull LinearLayout valueLayout,
      @NonNull LinearLayout titleLayout, @NonNull RecyclerView recyclerView,
      @NonNull TextView valueMinText) {
    this.rootView = rootView;
    this.bpsSortIcon = bpsSortIcon;
    this.priceSortIcon = priceSortIcon;
    this.yieldSortIcon = yieldSortIcon;
    this.bpsSortLayout = bpsSortLayout;
    this.priceSortLayout = priceSortLayout;
    this.yieldSortLayout = yieldSortLayout;
    this.descLayout = descLayout;
    this.valueLayout = valueLayout;
    this.titleLayout = titleLayout;
    this.recyclerView = recyclerView;
    this.valueMinText = valueMinText;
  }

  /**
   * Unlike the other bindings here, the root is a RelativeLayout, matching the cast in bind.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Same as inflate(inflater, null, false): the root is not attached and gets no layout params
   * from a container.
   */
  @NonNull
  public static FragmentMarketDataItemRecyclerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates without attaching, then adds the root by hand, so bind gets the inflated root rather
   * than the parent. attachToParent true needs a non-null parent, or parent.addView throws
   * NullPointerException.
   */
  @NonNull
  public static FragmentMarketDataItemRecyclerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_market_data_item_recycler, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * A view found under an ID but of a different class than its variable throws ClassCastException
   * at that assignment, before any later ID is checked.
   */
  @NonNull
  public static FragmentMarketDataItemRecyclerBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view and reports its ID.
    int id;
    missingId: {
      // id is updated before each lookup so that the code after the block reports the ID that
      // broke out.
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

      id = R.id.ll_fragment_market_data_bps_sort;
      LinearLayout bpsSortLayout = ViewBindings.findChildViewById(rootView, id);
      if (bpsSortLayout == null) {
        break missingId;
      }

      id = R.id.ll_fragment_market_data_price_sort;
      LinearLayout priceSortLayout = ViewBindings.findChildViewById(rootView, id);
      if (priceSortLayout == null) {
        break missingId;
      }

      id = R.id.ll_fragment_market_data_yield_sort;
      LinearLayout yieldSortLayout = ViewBindings.findChildViewById(rootView, id);
      if (yieldSortLayout == null) {
        break missingId;
      }

      id = R.id.ll_item_market_data_recycler_desc;
      LinearLayout descLayout = ViewBindings.findChildViewById(rootView, id);
      if (descLayout == null) {
        break missingId;
      }

      id = R.id.ll_item_market_data_recycler_value;
      LinearLayout valueLayout = ViewBindings.findChildViewById(rootView, id);
      if (valueLayout == null) {
        break missingId;
      }

      id = R.id.ll_market_data_item_recycler_title;
      LinearLayout titleLayout = ViewBindings.findChildViewById(rootView, id);
      if (titleLayout == null) {
        break missingId;
      }

      id = R.id.rv_fragment_market_data_item_recycler;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // Last of the eleven checks. If only this view is missing, the ten earlier lookups succeed
      // and the exception names tv_item_market_data_recycler_value_min.
      id = R.id.tv_item_market_data_recycler_value_min;
      TextView valueMinText = ViewBindings.findChildViewById(rootView, id);
      if (valueMinText == null) {
        break missingId;
      }

      // Cast happens only after all children were found; a root that is not a RelativeLayout
      // throws ClassCastException here.
      return new FragmentMarketDataItemRecyclerBinding((RelativeLayout) rootView, bpsSortIcon,
          priceSortIcon, yieldSortIcon, bpsSortLayout, priceSortLayout, yieldSortLayout, descLayout,
          valueLayout, titleLayout, recyclerView, valueMinText);
    }
    // getResourceName gives the package:id/name form of the missing ID for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
