/*
 * Holds direct references to the eleven child views of the activity_subject_change_search_details
 * layout, so callers avoid repeated id lookups. Either inflate overload builds the view tree and
 * hands its root to bind. bind looks up each required child by id, stops at the first one that is
 * absent and reports it by resource name. When every view is found, bind passes them all to the
 * private constructor. The holder does not change after that: every view field is final and set
 * only in the constructor, and getRoot returns the LinearLayout the lookups started from.
 */
package com.cyvonia.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyvonia.news.R;
import com.cyvonia.news.ui.newjiuqi.widget.SyncHorizontalScrollView;
import com.cyvonia.news.widget.pullrefresh.AbPullToRefreshView;
import com.yangbin.view.FilterTabView;

public final class ActivitySubjectChangeSearchDetailsBinding implements ViewBinding {
  /**
   * The view that bind started from. It is private, so callers reach it only through getRoot,
   * which returns it as a LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etSearch;

  @NonNull
  public final FilterTabView ftbFilter;

  @NonNull
  public final SyncHorizontalScrollView hsrFragmentColumnEmarketChinaRecyclerRightBottom;

  @NonNull
  public final SyncHorizontalScrollView hsrFragmentColumnEmarketChinaRecyclerRightTop;

  @NonNull
  public final LinearLayout llActivityColumnEmarketChinaList;

  @NonNull
  public final AbPullToRefreshView pulltorefreshview;

  @NonNull
  public final ConstraintLayout rlBase;

  @NonNull
  public final RecyclerView rvFragmentColumnEmarketChinaRecyclerLeft;

  @NonNull
  public final RecyclerView rvFragmentColumnEmarketChinaRecyclerRight;

  @NonNull
  public final TextView tvActivityColumnEmarketChinaLeftTitle;

  @NonNull
  public final TextView tvCancel;

  private ActivitySubjectChangeSearchDetailsBinding(@NonNull LinearLayout rootView,
      @NonNull EditText etSearch, @NonNull FilterTabView ftbFilter,
      @NonNull SyncHorizontalScrollView hsrFragmentColumnEmarketChinaRecyclerRightBottom,
      @NonNull SyncHorizontalScrollView hsrFragmentColumnEmarketChinaRecyclerRightTop,
      @NonNull LinearLayout llActivityColumnEmarketChinaList,
      @NonNull AbPullToRefreshView pulltorefreshview, @NonNull ConstraintLayout rlBase,
      @NonNull RecyclerView rvFragmentColumnEmarketChinaRecyclerLeft,
      @NonNull RecyclerView rvFragmentColumnEmarketChinaRecyclerRight,
      @NonNull TextView tvActivityColumnEmarketChinaLeftTitle, @NonNull TextView tvCancel) {
    this.rootView = rootView;
    this.etSearch = etSearch;
    this.ftbFilter = ftbFilter;
    this.hsrFragmentColumnEmarketChinaRecyclerRightBottom = hsrFragmentColumnEmarketChinaRecyclerRightBottom;
    this.hsrFragmentColumnEmarketChinaRecyclerRightTop = hsrFragmentColumnEmarketChinaRecyclerRightTop;
    this.llActivityColumnEmarketChinaList = llActivityColumnEmarketChinaList;
    this.pulltorefreshview = pulltorefreshview;
    this.rlBase = rlBase;
    this.rvFragmentColumnEmarketChinaRecyclerLeft = rvFragmentColumnEmarketChinaRecyclerLeft;
    this.rvFragmentColumnEmarketChinaRecyclerRight = rvFragmentColumnEmarketChinaRecyclerRight;
    this.tvActivityColumnEmarketChinaLeftTitle = tvActivityColumnEmarketChinaLeftTitle;
    this.tvCancel = tvCancel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySubjectChangeSearchDetailsBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Passes no parent, so the root gets no layout parameters from a container and stays detached
    // until the caller adds it, for example through setContentView.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySubjectChangeSearchDetailsBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when attaching. The parent is used only to build matching layout
    // parameters, the explicit addView below does the attaching, and bind runs on the layout's own
    // root rather than on the parent.
    View root = inflater.inflate(R.layout.activity_subject_change_search_details, parent, false);
    // If attachToParent is true and parent is null, addView throws a NullPointerException, so
    // callers must supply a parent whenever they ask to attach.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups run from et_search to tv_cancel. If several views are absent, only the first one in
   * this order is reported. The root must be a LinearLayout; otherwise the cast at the end throws
   * ClassCastException, after all the lookups have succeeded.
   */
  @NonNull
  public static ActivitySubjectChangeSearchDetailsBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // break missingId jumps past the return to the error path below. The block's last statement
    // returns, so the error path runs only after a break.
    missingId: {
      id = R.id.et_search;
      EditText etSearch = ViewBindings.findChildViewById(rootView, id);
      if (etSearch == null) {
        break missingId;
      }

      id = R.id.ftb_filter;
      FilterTabView ftbFilter = ViewBindings.findChildViewById(rootView, id);
      if (ftbFilter == null) {
        break missingId;
      }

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

      id = R.id.ll_activity_column_emarket_china_list;
      LinearLayout llActivityColumnEmarketChinaList = ViewBindings.findChildViewById(rootView, id);
      if (llActivityColumnEmarketChinaList == null) {
        break missingId;
      }

      id = R.id.pulltorefreshview;
      AbPullToRefreshView pulltorefreshview = ViewBindings.findChildViewById(rootView, id);
      if (pulltorefreshview == null) {
        break missingId;
      }

      id = R.id.rl_base;
      ConstraintLayout rlBase = ViewBindings.findChildViewById(rootView, id);
      if (rlBase == null) {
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

      id = R.id.tv_cancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      // Reached only when all eleven lookups found a view.
      return new ActivitySubjectChangeSearchDetailsBinding((LinearLayout) rootView, etSearch,
          ftbFilter, hsrFragmentColumnEmarketChinaRecyclerRightBottom,
          hsrFragmentColumnEmarketChinaRecyclerRightTop, llActivityColumnEmarketChinaList,
          pulltorefreshview, rlBase, rvFragmentColumnEmarketChinaRecyclerLeft,
          rvFragmentColumnEmarketChinaRecyclerRight, tvActivityColumnEmarketChinaLeftTitle,
          tvCancel);
    }
    // getResourceName turns the numeric id into its package:type/entry form. For example, if the
    // cancel text view is absent, the message ends in id/tv_cancel.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
