/*
 * Gives callers the views of the activity_breach_bonds_search layout as final fields. inflate
 * builds the view tree and hands it to bind, which resolves eleven child views by id before
 * calling the private constructor. The lookups run in the order written in bind and stop at the
 * first missing id. That id's resource name is then reported in a NullPointerException, so a
 * layout edit that drops or renames any of these ids fails at bind time rather than later.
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
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyvonia.news.R;
import com.yangbin.view.FilterTabView;

public final class ActivityBreachBondsSearchBinding implements ViewBinding {
  /**
   * Returned by getRoot as a ConstraintLayout, the type rootView is cast to in bind.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EditText etSearch;

  @NonNull
  public final FilterTabView ftbFilter;

  @NonNull
  public final LinearLayout llEmptyView;

  @NonNull
  public final LinearLayout llHistory;

  @NonNull
  public final LinearLayout llResult;

  @NonNull
  public final RecyclerView recyclerViewHistory;

  /**
   * Here rl_base is a ConstraintLayout, while ActivityBreachBondsBinding binds the same id as a
   * RelativeLayout. Each binding casts to the type used in its own layout, so the two fields are
   * not interchangeable.
   */
  @NonNull
  public final ConstraintLayout rlBase;

  @NonNull
  public final RecyclerView rlContent;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvClearHistory;

  /**
   * Parameters follow the field order. Two RecyclerViews and three LinearLayouts share types, so
   * swapping same-typed arguments at the call in bind would still compile but wire the wrong
   * views.
   */
  private ActivityBreachBondsSearchBinding(@NonNull ConstraintLayout rootView,
      @NonNull EditText etSearch, @NonNull FilterTabView ftbFilter,
      @NonNull LinearLayout llEmptyView, @NonNull LinearLayout llHistory,
      @NonNull LinearLayout llResult, @NonNull RecyclerView recyclerViewHistory,
      @NonNull ConstraintLayout rlBase, @NonNull RecyclerView rlContent,
      @NonNull SwipeRefreshLayout swipeRefreshLayout, @NonNull TextView tvCancel,
      @NonNull TextView tvClearHistory) {
    this.rootView = rootView;
    this.etSearch = etSearch;
    this.ftbFilter = ftbFilter;
    this.llEmptyView = llEmptyView;
    this.llHistory = llHistory;
    this.llResult = llResult;
    this.recyclerViewHistory = recyclerViewHistory;
    this.rlBase = rlBase;
    this.rlContent = rlContent;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.tvCancel = tvCancel;
    this.tvClearHistory = tvClearHistory;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBreachBondsSearchBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes have no parent to build params from, so they
    // take effect only once the caller adds the view somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBreachBondsSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false gives the root layout params from that parent; attaching is done
    // separately below. A null parent with attachToParent true makes addView throw
    // NullPointerException.
    View root = inflater.inflate(R.layout.activity_breach_bonds_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBreachBondsSearchBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id for the error below.
    int id;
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

      id = R.id.ll_empty_view;
      LinearLayout llEmptyView = ViewBindings.findChildViewById(rootView, id);
      if (llEmptyView == null) {
        break missingId;
      }

      id = R.id.ll_history;
      LinearLayout llHistory = ViewBindings.findChildViewById(rootView, id);
      if (llHistory == null) {
        break missingId;
      }

      id = R.id.ll_result;
      LinearLayout llResult = ViewBindings.findChildViewById(rootView, id);
      if (llResult == null) {
        break missingId;
      }

      id = R.id.recyclerView_history;
      RecyclerView recyclerViewHistory = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewHistory == null) {
        break missingId;
      }

      id = R.id.rl_base;
      ConstraintLayout rlBase = ViewBindings.findChildViewById(rootView, id);
      if (rlBase == null) {
        break missingId;
      }

      id = R.id.rl_content;
      RecyclerView rlContent = ViewBindings.findChildViewById(rootView, id);
      if (rlContent == null) {
        break missingId;
      }

      id = R.id.swipeRefreshLayout;
      SwipeRefreshLayout swipeRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefreshLayout == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_clear_history;
      TextView tvClearHistory = ViewBindings.findChildViewById(rootView, id);
      if (tvClearHistory == null) {
        break missingId;
      }

      // Only reached once all eleven lookups returned non-null. The root itself must be a
      // ConstraintLayout, or the cast throws ClassCastException.
      return new ActivityBreachBondsSearchBinding((ConstraintLayout) rootView, etSearch, ftbFilter,
          llEmptyView, llHistory, llResult, recyclerViewHistory, rlBase, rlContent,
          swipeRefreshLayout, tvCancel, tvClearHistory);
    }
    // Example: if tv_cancel is missing, the nine lookups before it succeed, id holds
    // R.id.tv_cancel at the break, and tv_clear_history is never checked. So when several views
    // are absent, only the first in bind's order is named.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
