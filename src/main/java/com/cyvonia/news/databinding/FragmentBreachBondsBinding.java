/*
 * Gives typed access to the fragment_breach_bonds layout: a ConstraintLayout root plus five
 * children, among them a FilterTabView, a RecyclerView and a SmartRefreshLayout. inflate produces
 * the root and calls bind, which checks the five ids in turn and constructs the binding only when
 * all are present.
 */
package com.cyvonia.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyvonia.news.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.yangbin.view.FilterTabView;

/**
 * Instances come only from bind, so every public field refers to a view that existed under the
 * root at binding time.
 */
public final class FragmentBreachBondsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FilterTabView ftbFilter;

  @NonNull
  public final ImageView ivSearch;

  @NonNull
  public final LinearLayout llEmptyView;

  @NonNull
  public final RecyclerView rlContent;

  @NonNull
  public final SmartRefreshLayout swipeRefreshLayout;

  private FragmentBreachBondsBinding(@NonNull ConstraintLayout rootView,
      @NonNull FilterTabView ftbFilter, @NonNull ImageView ivSearch,
      @NonNull LinearLayout llEmptyView, @NonNull RecyclerView rlContent,
      @NonNull SmartRefreshLayout swipeRefreshLayout) {
    this.rootView = rootView;
    this.ftbFilter = ftbFilter;
    this.ivSearch = ivSearch;
    this.llEmptyView = llEmptyView;
    this.rlContent = rlContent;
    this.swipeRefreshLayout = swipeRefreshLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBreachBondsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBreachBondsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating unattached keeps the return value as the layout's own root; when attachToParent is
    // true the root is added to parent afterwards, and parent must then not be null.
    View root = inflater.inflate(R.layout.fragment_breach_bonds, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBreachBondsBinding bind(@NonNull View rootView) {
    // The id being looked up is kept so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.ftb_filter;
      // FilterTabView is an external widget class; if ftb_filter resolves to a different class,
      // the generic lookup throws ClassCastException instead of breaking out.
      FilterTabView ftbFilter = ViewBindings.findChildViewById(rootView, id);
      if (ftbFilter == null) {
        break missingId;
      }

      id = R.id.iv_search;
      ImageView ivSearch = ViewBindings.findChildViewById(rootView, id);
      if (ivSearch == null) {
        break missingId;
      }

      id = R.id.ll_empty_view;
      LinearLayout llEmptyView = ViewBindings.findChildViewById(rootView, id);
      if (llEmptyView == null) {
        break missingId;
      }

      id = R.id.rl_content;
      RecyclerView rlContent = ViewBindings.findChildViewById(rootView, id);
      if (rlContent == null) {
        break missingId;
      }

      id = R.id.swipeRefreshLayout;
      SmartRefreshLayout swipeRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefreshLayout == null) {
        break missingId;
      }

      // All five lookups passed; the root must be a ConstraintLayout, or this cast throws
      // ClassCastException.
      return new FragmentBreachBondsBinding((ConstraintLayout) rootView, ftbFilter, ivSearch,
          llEmptyView, rlContent, swipeRefreshLayout);
    }
    // getResourceName turns the numeric id into its package:id/entry form; for example, a missing
    // rl_content yields a message ending in id/rl_content.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
