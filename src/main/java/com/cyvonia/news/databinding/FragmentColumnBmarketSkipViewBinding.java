/*
 * Maps the fragment_column_bmarket_skip_view layout onto typed fields: three LinearLayouts, a
 * RecyclerView and a SwipeRefreshLayout inside a LinearLayout root. inflate creates the view tree
 * and always ends in bind. bind checks each id in a set order and builds the object only after all
 * five are found. The first missing id stops the process with a NullPointerException that carries
 * its resource name, so a returned binding never holds a null view.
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

public final class FragmentColumnBmarketSkipViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The ll_fragment_home ids are the same names used by FragmentColumnBmarketHotViewBinding.
   * Lookups are limited to this binding's own root, so the two layouts do not interfere.
   */
  @NonNull
  public final LinearLayout llFragmentHomeLoadFail;

  @NonNull
  public final LinearLayout llFragmentHomeLoadNull;

  @NonNull
  public final LinearLayout llFragmentHomeNetFail;

  @NonNull
  public final RecyclerView rvColumnBmarketSkip;

  @NonNull
  public final SwipeRefreshLayout swipeLayoutColumnBmarketSkip;

  /**
   * Private so that the only way to get an instance is through bind, which checks every view
   * first.
   */
  private FragmentColumnBmarketSkipViewBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llFragmentHomeLoadFail, @NonNull LinearLayout llFragmentHomeLoadNull,
      @NonNull LinearLayout llFragmentHomeNetFail, @NonNull RecyclerView rvColumnBmarketSkip,
      @NonNull SwipeRefreshLayout swipeLayoutColumnBmarketSkip) {
    this.rootView = rootView;
    this.llFragmentHomeLoadFail = llFragmentHomeLoadFail;
    this.llFragmentHomeLoadNull = llFragmentHomeLoadNull;
    this.llFragmentHomeNetFail = llFragmentHomeNetFail;
    this.rvColumnBmarketSkip = rvColumnBmarketSkip;
    this.swipeLayoutColumnBmarketSkip = swipeLayoutColumnBmarketSkip;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentColumnBmarketSkipViewBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root gets no layout parameters from a container until the caller
    // adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentColumnBmarketSkipViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // inflate returns the layout's own root because attachToRoot is false; a non-null parent is
    // used only to build the root's layout parameters.
    View root = inflater.inflate(R.layout.fragment_column_bmarket_skip_view, parent, false);
    // Adding the root here requires parent to be non-null whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentColumnBmarketSkipViewBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    // id is reassigned before each lookup, so when a break leaves the block it names the view that
    // failed. For example, if ll_fragment_home_net_fail and swipeLayout_column_bmarket_skip were
    // both absent, only ll_fragment_home_net_fail would be reported.
    missingId: {
      id = R.id.ll_fragment_home_load_fail;
      // findChildViewById never matches rootView itself, and it returns null at once if rootView
      // is not a ViewGroup.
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

      id = R.id.rv_column_bmarket_skip;
      RecyclerView rvColumnBmarketSkip = ViewBindings.findChildViewById(rootView, id);
      if (rvColumnBmarketSkip == null) {
        break missingId;
      }

      id = R.id.swipeLayout_column_bmarket_skip;
      SwipeRefreshLayout swipeLayoutColumnBmarketSkip = ViewBindings.findChildViewById(rootView, id);
      if (swipeLayoutColumnBmarketSkip == null) {
        break missingId;
      }

      // A root that is not a LinearLayout fails this cast with ClassCastException, even though
      // every lookup succeeded.
      return new FragmentColumnBmarketSkipViewBinding((LinearLayout) rootView,
          llFragmentHomeLoadFail, llFragmentHomeLoadNull, llFragmentHomeNetFail,
          rvColumnBmarketSkip, swipeLayoutColumnBmarketSkip);
    }
    // getResourceName expands the integer into a package:id/entry string for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
