/*
 * Holds typed references to the views of fragment_column_bmarket_hot_view: three LinearLayouts, a
 * RecyclerView and a SwipeRefreshLayout, all under a LinearLayout root. An instance comes from
 * inflate, which creates the tree and defers to bind, or from bind on a tree the caller already
 * has. bind resolves the five ids one at a time in a fixed order and builds the binding only if
 * all of them resolve. Otherwise it throws a NullPointerException naming the first id that did not
 * resolve.
 */
package com.cyvonia.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyvonia.news.R;

public final class FragmentColumnBmarketHotViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The three ll_fragment_home ids also appear in FragmentColumnBmarketSkipViewBinding. Each
   * binding searches only under its own root, so the shared names do not clash.
   */
  @NonNull
  public final LinearLayout llFragmentHomeLoadFail;

  @NonNull
  public final LinearLayout llFragmentHomeLoadNull;

  @NonNull
  public final LinearLayout llFragmentHomeNetFail;

  @NonNull
  public final RecyclerView rvColumnBmarketHot;

  @NonNull
  public final SwipeRefreshLayout swipeLayoutColumnBmarketHot;

  /**
   * Called only from bind, once every view has been found, so no field is ever left null.
   */
  private FragmentColumnBmarketHotViewBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llFragmentHomeLoadFail, @NonNull LinearLayout llFragmentHomeLoadNull,
      @NonNull LinearLayout llFragmentHomeNetFail, @NonNull RecyclerView rvColumnBmarketHot,
      @NonNull SwipeRefreshLayout swipeLayoutColumnBmarketHot) {
    this.rootView = rootView;
    this.llFragmentHomeLoadFail = llFragmentHomeLoadFail;
    this.llFragmentHomeLoadNull = llFragmentHomeLoadNull;
    this.llFragmentHomeNetFail = llFragmentHomeNetFail;
    this.rvColumnBmarketHot = rvColumnBmarketHot;
    this.swipeLayoutColumnBmarketHot = swipeLayoutColumnBmarketHot;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentColumnBmarketHotViewBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is inflated detached; the caller is responsible for adding it to a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentColumnBmarketHotViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps the returned view the layout root, which bind later
    // casts to LinearLayout. Attaching instead would return the parent.
    View root = inflater.inflate(R.layout.fragment_column_bmarket_hot_view, parent, false);
    // A true attachToParent needs a non-null parent, because addView is then called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentColumnBmarketHotViewBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    // The lookups run in field order and stop at the first null. For example, with
    // rv_column_bmarket_hot absent, the swipeLayout lookup never runs and id still holds
    // rv_column_bmarket_hot for the message.
    missingId: {
      id = R.id.ll_fragment_home_load_fail;
      // findChildViewById searches only the children of rootView and their descendants; a
      // non-ViewGroup root makes this first lookup fail.
      LinearLayout llFragmentHomeLoadFail = ViewBindings.findChildViewById(rootView, id);
      if (llFragmentHomeLoadFail == null) {
        break missingId;
      }

      id = R.id.ll_fragment_home_load_null;
      LinearLayout llFragmentHomeLoadNull = ViewBindings.findChildViewById(rootView, id);
      if (llFragmentHomeLoadNull == null) {
        break missingId;
      }

      id = R.id.ll_fragment_home_net_fail;
      LinearLayout llFragmentHomeNetFail = ViewBindings.findChildViewById(rootView, id);
      if (llFragmentHomeNetFail == null) {
        break missingId;
      }

      id = R.id.rv_column_bmarket_hot;
      RecyclerView rvColumnBmarketHot = ViewBindings.findChildViewById(rootView, id);
      if (rvColumnBmarketHot == null) {
        break missingId;
      }

      id = R.id.swipeLayout_column_bmarket_hot;
      SwipeRefreshLayout swipeLayoutColumnBmarketHot = ViewBindings.findChildViewById(rootView, id);
      if (swipeLayoutColumnBmarketHot == null) {
        break missingId;
      }

      // The cast assumes the inflated root is a LinearLayout and throws ClassCastException
      // otherwise.
      return new FragmentColumnBmarketHotViewBinding((LinearLayout) rootView,
          llFragmentHomeLoadFail, llFragmentHomeLoadNull, llFragmentHomeNetFail,
          rvColumnBmarketHot, swipeLayoutColumnBmarketHot);
    }
    // The numeric id is turned into its package:id/entry name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
