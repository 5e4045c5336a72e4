/*
 * Gives typed access to the fragment_bond_search_results layout, whose ConstraintLayout root holds
 * two RecyclerViews, a SmartRefreshLayout, several LinearLayouts and a TextView. inflate creates
 * the tree detached, attaches it on request and calls bind. bind takes the root itself as one
 * field and resolves seven children by id, throwing on the first that is absent.
 */
package com.cyvonia.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyvonia.news.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class FragmentBondSearchResultsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Refers to the same object as rootView, because bind assigns the root itself here rather than
   * looking up a child, so constraintRoot and getRoot() are interchangeable.
   */
  @NonNull
  public final ConstraintLayout constraintRoot;

  @NonNull
  public final LinearLayout llEmptyView;

  @NonNull
  public final LinearLayout llFirstView;

  @NonNull
  public final LinearLayout llHistory;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RecyclerView recyclerViewHistory;

  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  @NonNull
  public final TextView tvClearHistory;

  private FragmentBondSearchResultsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout constraintRoot, @NonNull LinearLayout llEmptyView,
      @NonNull LinearLayout llFirstView, @NonNull LinearLayout llHistory,
      @NonNull RecyclerView recyclerView, @NonNull RecyclerView recyclerViewHistory,
      @NonNull SmartRefreshLayout smartRefreshLayout, @NonNull TextView tvClearHistory) {
    this.rootView = rootView;
    this.constraintRoot = constraintRoot;
    this.llEmptyView = llEmptyView;
    this.llFirstView = llFirstView;
    this.llHistory = llHistory;
    this.recyclerView = recyclerView;
    this.recyclerViewHistory = recyclerViewHistory;
    this.smartRefreshLayout = smartRefreshLayout;
    this.tvClearHistory = tvClearHistory;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBondSearchResultsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBondSearchResultsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the root pick up layout params from parent, while inflate
    // still returns the root itself, which bind then casts.
    View root = inflater.inflate(R.layout.fragment_bond_search_results, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true ends in NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBondSearchResultsBinding bind(@NonNull View rootView) {
    // The id being looked up is kept so a missing view can be named in the exception.
    int id;
    missingId: {
      // The root is cast before any child lookup, so a root of another type fails with
      // ClassCastException even if every child exists.
      ConstraintLayout constraintRoot = (ConstraintLayout) rootView;

      id = R.id.ll_empty_view;
      LinearLayout llEmptyView = ViewBindings.findChildViewById(rootView, id);
      if (llEmptyView == null) {
        break missingId;
      }

      id = R.id.ll_first_view;
      LinearLayout llFirstView = ViewBindings.findChildViewById(rootView, id);
      if (llFirstView == null) {
        break missingId;
      }

      id = R.id.ll_history;
      LinearLayout llHistory = ViewBindings.findChildViewById(rootView, id);
      if (llHistory == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.recyclerView_history;
      RecyclerView recyclerViewHistory = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewHistory == null) {
        break missingId;
      }

      id = R.id.smartRefreshLayout;
      // SmartRefreshLayout comes from an external library; a view with this id of any other class
      // makes the generic lookup throw ClassCastException.
      SmartRefreshLayout smartRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (smartRefreshLayout == null) {
        break missingId;
      }

      id = R.id.tv_clear_history;
      TextView tvClearHistory = ViewBindings.findChildViewById(rootView, id);
      if (tvClearHistory == null) {
        break missingId;
      }

      // This second cast is on the same object as the earlier one, so it cannot fail once that
      // cast succeeded.
      return new FragmentBondSearchResultsBinding((ConstraintLayout) rootView, constraintRoot,
          llEmptyView, llFirstView, llHistory, recyclerView, recyclerViewHistory, smartRefreshLayout,
          tvClearHistory);
    }
    // With ll_first_view missing, id was last set to R.id.ll_first_view before the break, so only
    // that name appears even if later views are missing too.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
