/*
 * Binds the fragment_column_emarket_us_index_table layout to typed fields. The layout holds two
 * SyncHorizontalScrollViews, two RecyclerViews, a list LinearLayout, and six sort controls that
 * each pair a LinearLayout with an ImageView. inflate produces the root and passes it to bind,
 * which performs seventeen id lookups in a fixed order and feeds the results by position to the
 * private constructor. A missing view aborts the whole bind with an exception naming that view, so
 * a partly filled binding is never returned.
 */
package com.cyvonia.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyvonia.news.R;
import com.cyvonia.news.ui.newjiuqi.widget.SyncHorizontalScrollView;

public final class FragmentColumnEmarketUsIndexTableBinding implements ViewBinding {
  /**
   * Private so callers reach the root only through getRoot; typed as LinearLayout because bind
   * casts the inflated root to one.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Two horizontal scroll views with ids ending in right_bottom and right_top; they are separate
   * objects, and this binding does nothing to link them.
   */
  @NonNull
  public final SyncHorizontalScrollView rightBottomScrollView;

  @NonNull
  public final SyncHorizontalScrollView rightTopScrollView;

  /**
   * The six icons pair with the six sort layouts below through matching id suffixes: month_deal,
   * price, rise_and_fall, rise_and_fall_volume, today_deal and yield.
   */
  @NonNull
  public final ImageView monthDealSortIcon;

  @NonNull
  public final ImageView priceSortIcon;

  @NonNull
  public final ImageView riseAndFallSortIcon;

  @NonNull
  public final ImageView riseAndFallVolumeSortIcon;

  @NonNull
  public final ImageView todayDealSortIcon;

  @NonNull
  public final ImageView yieldSortIcon;

  /**
   * Bound from ll_activity_column_emarket_us_index_list, whose id says activity where the sort
   * layouts' ids say fragment.
   */
  @NonNull
  public final LinearLayout listLayout;

  @NonNull
  public final LinearLayout monthDealSortLayout;

  @NonNull
  public final LinearLayout priceSortLayout;

  @NonNull
  public final LinearLayout riseAndFallSortLayout;

  @NonNull
  public final LinearLayout riseAndFallVolumeSortLayout;

  @NonNull
  public final LinearLayout todayDealSortLayout;

  @NonNull
  public final LinearLayout yieldSortLayout;

  /**
   * recyclerLeft and recyclerRight are two independent RecyclerViews; nothing in the binding ties
   * their adapters or scrolling together.
   */
  @NonNull
  public final RecyclerView recyclerLeft;

  @NonNull
  public final RecyclerView recyclerRight;

  /**
   * Seventeen views arrive by position, including runs of six ImageViews and six LinearLayouts, so
   * reordering arguments in bind would compile and silently swap, for example, the price and yield
   * sort controls.
   */
  private FragmentColumnEmarketUsIndexTableBinding(@NonNull LinearLayout rootView,
      @NonNull SyncHorizontalScrollView rightBottomScrollView,
      @NonNull SyncHorizontalScrollView rightTopScrollView, @NonNull ImageView monthDealSortIcon,
      @NonNull ImageView priceSortIcon, @NonNull ImageView riseAndFallSortIcon,
      @NonNull ImageView riseAndFallVolumeSortIcon, @NonNull ImageView todayDealSortIcon,
      @NonNull ImageView yieldSortIcon, @NonNull LinearLayout listLayout,
      @NonNull LinearLayout monthDealSortLayout, @NonNull LinearLayout priceSortLayout,
      @NonNull LinearLayout riseAndFallSortLayout, @NonNull LinearLayout riseAndFallVolumeSortLayout,
      @NonNull LinearLayout todayDealSortLayout, @NonNull LinearLayout yieldSortLayout,
      @NonNull RecyclerView recyclerLeft, @NonNull RecyclerView recyclerRight) {
    this.rootView = rootView;
    this.rightBottomScrollView = rightBottomScrollView;
    this.rightTopScrollView = rightTopScrollView;
    this.monthDealSortIcon = monthDealSortIcon;
    this.priceSortIcon = priceSortIcon;
    this.riseAndFallSortIcon = riseAndFallSortIcon;
    this.riseAndFallVolumeSortIcon = riseAndFallVolumeSortIcon;
    this.todayDealSortIcon = todayDealSortIcon;
    this.yieldSortIcon = yieldSortIcon;
    this.listLayout = listLayout;
    this.monthDealSortLayout = monthDealSortLayout;
    this.priceSortLayout = priceSortLayout;
    this.riseAndFallSortLayout = riseAndFallSortLayout;
    this.riseAndFallVolumeSortLayout = riseAndFallVolumeSortLayout;
    this.todayDealSortLayout = todayDealSortLayout;
    this.yieldSortLayout = yieldSortLayout;
    this.recyclerLeft = recyclerLeft;
    this.recyclerRight = recyclerRight;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentColumnEmarketUsIndexTableBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, no layout params are generated for the root, and the caller must add it to a
    // container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentColumnEmarketUsIndexTableBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent, if given, supplies layout params for the root; attachment is left to the addView
    // below, which needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_column_emarket_us_index_table, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentColumnEmarketUsIndexTableBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // The labeled block lets any failed lookup jump straight to the error path; id is overwritten
    // before each lookup, so after a break it holds the id that failed.
    missingId: {
      id = R.id.hsr_fragment_column_emarket_us_index_recycler_right_bottom;
      SyncHorizontalScrollView rightBottomScrollView = ViewBindings.findChildViewById(rootView, id);
      if (rightBottomScrollView == null) {
        break missingId;
      }

      id = R.id.hsr_fragment_column_emarket_us_index_recycler_right_top;
      SyncHorizontalScrollView rightTopScrollView = ViewBindings.findChildViewById(rootView, id);
      if (rightTopScrollView == null) {
        break missingId;
      }

      // Lookups run in the alphabetical order of the id names (hsr_, iv_, ll_, rv_); this order
      // only decides which view is reported when several are absent.
      id = R.id.iv_fragment_column_emarket_us_index_month_deal_sort;
      ImageView monthDealSortIcon = ViewBindings.findChildViewById(rootView, id);
      if (monthDealSortIcon == null) {
        break missingId;
      }

      id = R.id.iv_fragment_column_emarket_us_index_price_sort;
      ImageView priceSortIcon = ViewBindings.findChildViewById(rootView, id);
      if (priceSortIcon == null) {
        break missingId;
      }

      id = R.id.iv_fragment_column_emarket_us_index_rise_and_fall_sort;
      ImageView riseAndFallSortIcon = ViewBindings.findChildViewById(rootView, id);
      if (riseAndFallSortIcon == null) {
        break missingId;
      }

      id = R.id.iv_fragment_column_emarket_us_index_rise_and_fall_volume_sort;
      ImageView riseAndFallVolumeSortIcon = ViewBindings.findChildViewById(rootView, id);
      if (riseAndFallVolumeSortIcon == null) {
        break missingId;
      }

      id = R.id.iv_fragment_column_emarket_us_index_today_deal_sort;
      ImageView todayDealSortIcon = ViewBindings.findChildViewById(rootView, id);
      if (todayDealSortIcon == null) {
        break missingId;
      }

      id = R.id.iv_fragment_column_emarket_us_index_yield_sort;
      ImageView yieldSortIcon = ViewBindings.findChildViewById(rootView, id);
      if (yieldSortIcon == null) {
        break missingId;
      }

      // If this list layout is absent but all earlier views exist, the eight lookups before it
      // succeed and the exception names ll_activity_column_emarket_us_index_list.
      id = R.id.ll_activity_column_emarket_us_index_list;
      LinearLayout listLayout = ViewBindings.findChildViewById(rootView, id);
      if (listLayout == null) {
        break missingId;
      }

      id = R.id.ll_fragment_column_emarket_us_index_month_deal_sort;
      LinearLayout monthDealSortLayout = ViewBindings.findChildViewById(rootView, id);
      if (monthDealSortLayout == null) {
        break missingId;
      }

      id = R.id.ll_fragment_column_emarket_us_index_price_sort;
      LinearLayout priceSortLayout = ViewBindings.findChildViewById(rootView, id);
      if (priceSortLayout == null) {
        break missingId;
      }

      id = R.id.ll_fragment_column_emarket_us_index_rise_and_fall_sort;
      LinearLayout riseAndFallSortLayout = ViewBindings.findChildViewById(rootView, id);
      if (riseAndFallSortLayout == null) {
        break missingId;
      }

      id = R.id.ll_fragment_column_emarket_us_index_rise_and_fall_volume_sort;
      LinearLayout riseAndFallVolumeSortLayout = ViewBindings.findChildViewById(rootView, id);
      if (riseAndFallVolumeSortLayout == null) {
        break missingId;
      }

      id = R.id.ll_fragment_column_emarket_us_index_today_deal_sort;
      LinearLayout todayDealSortLayout = ViewBindings.findChildViewById(rootView, id);
      if (todayDealSortLayout == null) {
        break missingId;
      }

      id = R.id.ll_fragment_column_emarket_us_index_yield_sort;
      LinearLayout yieldSortLayout = ViewBindings.findChildViewById(rootView, id);
      if (yieldSortLayout == null) {
        break missingId;
      }

      // The two recyclers are checked last, so a layout missing only these still runs the fifteen
      // lookups before them before failing.
      id = R.id.rv_fragment_column_emarket_us_index_recycler_left;
      RecyclerView recyclerLeft = ViewBindings.findChildViewById(rootView, id);
      if (recyclerLeft == null) {
        break missingId;
      }

      id = R.id.rv_fragment_column_emarket_us_index_recycler_right;
      RecyclerView recyclerRight = ViewBindings.findChildViewById(rootView, id);
      if (recyclerRight == null) {
        break missingId;
      }

      // Reached only when all seventeen views are found; the cast throws ClassCastException if the
      // root is not a LinearLayout.
      return new FragmentColumnEmarketUsIndexTableBinding((LinearLayout) rootView,
          rightBottomScrollView, rightTopScrollView, monthDealSortIcon, priceSortIcon,
          riseAndFallSortIcon, riseAndFallVolumeSortIcon, todayDealSortIcon, yieldSortIcon,
          listLayout, monthDealSortLayout, priceSortLayout, riseAndFallSortLayout,
          riseAndFallVolumeSortLayout, todayDealSortLayout, yieldSortLayout, recyclerLeft,
          recyclerRight);
    }
    // getResourceName expands the failing id into its full package:type/entry name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
