/*
 * Binds a LinearLayout-rooted layout that reuses the five view IDs seen in the exchange-rate
 * binding and adds a "more" view and a NestedScrollView. The inflate overloads build the view tree
 * and pass it to bind. Bind checks seven required children in a fixed order and constructs the
 * holder only when all are found. The first missing ID is reported by resource name in a
 * NullPointerException. Because field names follow the shared IDs, code written against one of
 * these two bindings reads the same in the other, but each class casts to and checks its own
 * layout.
 */
package com.cyvonia.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyvonia.news.R;
import com.cyvonia.news.ui.newjiuqi.widget.SyncHorizontalScrollView;

public final class FragmentColumnUsIndexHistoricalPriceBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SyncHorizontalScrollView hsrFragmentColumnEmarketChinaRecyclerRightBottom;

  @NonNull
  public final SyncHorizontalScrollView hsrFragmentColumnEmarketChinaRecyclerRightTop;

  /**
   * Declared as plain View, so any view class with this ID passes bind. Callers must cast
   * themselves to use anything beyond View methods.
   */
  @NonNull
  public final View llMore;

  /**
   * Must be a NestedScrollView or subclass, since the assignment in bind casts to that type.
   */
  @NonNull
  public final NestedScrollView nScrollView;

  @NonNull
  public final RecyclerView rvFragmentColumnEmarketChinaRecyclerLeft;

  @NonNull
  public final RecyclerView rvFragmentColumnEmarketChinaRecyclerRight;

  @NonNull
  public final TextView tvActivityColumnEmarketChinaLeftTitle;

  private FragmentColumnUsIndexHistoricalPriceBinding(@NonNull LinearLayout rootView,
      @NonNull SyncHorizontalScrollView hsrFragmentColumnEmarketChinaRecyclerRightBottom,
      @NonNull SyncHorizontalScrollView hsrFragmentColumnEmarketChinaRecyclerRightTop,
      @NonNull View llMore, @NonNull NestedScrollView nScrollView,
      @NonNull RecyclerView rvFragmentColumnEmarketChinaRecyclerLeft,
      @NonNull RecyclerView rvFragmentColumnEmarketChinaRecyclerRight,
      @NonNull TextView tvActivityColumnEmarketChinaLeftTitle) {
    this.rootView = rootView;
    this.hsrFragmentColumnEmarketChinaRecyclerRightBottom = hsrFragmentColumnEmarketChinaRecyclerRightBottom;
    this.hsrFragmentColumnEmarketChinaRecyclerRightTop = hsrFragmentColumnEmarketChinaRecyclerRightTop;
    this.llMore = llMore;
    this.nScrollView = nScrollView;
    this.rvFragmentColumnEmarketChinaRecyclerLeft = rvFragmentColumnEmarketChinaRecyclerLeft;
    this.rvFragmentColumnEmarketChinaRecyclerRight = rvFragmentColumnEmarketChinaRecyclerRight;
    this.tvActivityColumnEmarketChinaLeftTitle = tvActivityColumnEmarketChinaLeftTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentColumnUsIndexHistoricalPriceBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates detached, without a parent to derive LayoutParams from.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentColumnUsIndexHistoricalPriceBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // A parent, if given, is used only for LayoutParams here. Attaching happens below so bind
    // always receives the layout root.
    View root = inflater.inflate(R.layout.fragment_column_us_index_historical_price, parent, false);
    if (attachToParent) {
      // Requires a non-null parent when attachToParent is true, otherwise this throws a
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentColumnUsIndexHistoricalPriceBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view so a missing one can be named in the exception.
    int id;
    // Every null check breaks out of this label to the throw, so the return inside runs only when
    // all seven lookups succeeded.
    missingId: {
      id = R.id.hsr_fragment_column_emarket_china_recycler_right_bottom;
      SyncHorizontalScrollView hsrFragmentColumnEmarketChinaRecyclerRightBottom = ViewBindings.findChildViewById(rootView, id);
      if (hsrFragmentColumnEmarketChinaRecyclerRightBottom == null) {
        break missingId;
      }

      id = R.id.hsr_fragment_column_emarket_china_recycler_right_top;
      SyncHorizontalScrollView hsrFragmentColumnEmarketChinaRecyclerRightTop = ViewBindings.findChildViewById(rootView, id);
      if (hsrFragmentColumnEmarketChinaRecyclerRightTop == null) {
        break missingId;
      }

      id = R.id.ll_more;
      // Inferring View as the target type makes this lookup fail only on absence, never on a class
      // mismatch.
      View llMore = ViewBindings.findChildViewById(rootView, id);
      if (llMore == null) {
        break missingId;
      }

      id = R.id.nScrollView;
      NestedScrollView nScrollView = ViewBindings.findChildViewById(rootView, id);
      if (nScrollView == null) {
        break missingId;
      }

      id = R.id.rv_fragment_column_emarket_china_recycler_left;
      RecyclerView rvFragmentColumnEmarketChinaRecyclerLeft = ViewBindings.findChildViewById(rootView, id);
      if (rvFragmentColumnEmarketChinaRecyclerLeft == null) {
        break missingId;
      }

      id = R.id.rv_fragment_column_emarket_china_recycler_right;
      RecyclerView rvFragmentColumnEmarketChinaRecyclerRight = ViewBindings.findChildViewById(rootView, id);
      if (rvFragmentColumnEmarketChinaRecyclerRight == null) {
        break missingId;
      }

      id = R.id.tv_activity_column_emarket_china_left_title;
      TextView tvActivityColumnEmarketChinaLeftTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvActivityColumnEmarketChinaLeftTitle == null) {
        break missingId;
      }

      // Throws ClassCastException if the root passed to bind is not a LinearLayout.
      return new FragmentColumnUsIndexHistoricalPriceBinding((LinearLayout) rootView,
          hsrFragmentColumnEmarketChinaRecyclerRightBottom,
          hsrFragmentColumnEmarketChinaRecyclerRightTop, llMore, nScrollView,
          rvFragmentColumnEmarketChinaRecyclerLeft, rvFragmentColumnEmarketChinaRecyclerRight,
          tvActivityColumnEmarketChinaLeftTitle);
    }
    // Example: if R.id.nScrollView is missing, id still holds it, and the message ends with that
    // entry's package:type/entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
