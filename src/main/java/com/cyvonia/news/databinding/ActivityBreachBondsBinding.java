/*
 * Gives callers direct references to the views of the activity_breach_bonds layout, so they do not
 * have to search the tree again. Either inflate overload builds the view tree and passes it to
 * bind. bind looks up six child views by id in a fixed order and builds the object only if every
 * one is found. Otherwise it throws, naming the first id it could not find. All fields are final
 * and set once by the private constructor.
 */
package com.cyvonia.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyvonia.news.R;
import com.yangbin.view.FilterTabView;

public final class ActivityBreachBondsBinding implements ViewBinding {
  /**
   * Kept private; getRoot returns it typed as ConstraintLayout, matching the cast made in bind.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Filled from the ftb_filter id, not from an id that matches this field's name.
   */
  @NonNull
  public final FilterTabView filterTabView;

  @NonNull
  public final ImageView ivActivityCollectBack;

  @NonNull
  public final ImageView ivSearch;

  /**
   * Declared as RelativeLayout here. The generic lookup in bind is cast to this type, so a layout
   * that gives rl_base another view class fails with ClassCastException when bound.
   */
  @NonNull
  public final RelativeLayout rlBase;

  @NonNull
  public final RecyclerView rlContent;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  private ActivityBreachBondsBinding(@NonNull ConstraintLayout rootView,
      @NonNull FilterTabView filterTabView, @NonNull ImageView ivActivityCollectBack,
      @NonNull ImageView ivSearch, @NonNull RelativeLayout rlBase,
      @NonNull RecyclerView rlContent, @NonNull SwipeRefreshLayout swipeRefreshLayout) {
    this.rootView = rootView;
    this.filterTabView = filterTabView;
    this.ivActivityCollectBack = ivActivityCollectBack;
    this.ivSearch = ivSearch;
    this.rlBase = rlBase;
    this.rlContent = rlContent;
    this.swipeRefreshLayout = swipeRefreshLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBreachBondsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBreachBondsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent with attach set to false lets the parent supply layout params for
    // the root's layout attributes, and the attaching is left to addView. parent must be non-null
    // whenever attachToParent is true, or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.activity_breach_bonds, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBreachBondsBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id for the error below.
    int id;
    missingId: {
      id = R.id.ftb_filter;
      FilterTabView filterTabView = ViewBindings.findChildViewById(rootView, id);
      if (filterTabView == null) {
        break missingId;
      }

      id = R.id.iv_activity_collect_back;
      ImageView ivActivityCollectBack = ViewBindings.findChildViewById(rootView, id);
      if (ivActivityCollectBack == null) {
        break missingId;
      }

      id = R.id.iv_search;
      ImageView ivSearch = ViewBindings.findChildViewById(rootView, id);
      if (ivSearch == null) {
        break missingId;
      }

      id = R.id.rl_base;
      RelativeLayout rlBase = ViewBindings.findChildViewById(rootView, id);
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

      // Reached only when all six lookups returned non-null. rootView must itself be a
      // ConstraintLayout, or the cast throws.
      return new ActivityBreachBondsBinding((ConstraintLayout) rootView, filterTabView,
          ivActivityCollectBack, ivSearch, rlBase, rlContent, swipeRefreshLayout);
    }
    // Example: if iv_search is absent, the two earlier lookups succeed, id still holds
    // R.id.iv_search at the break, and the message ends with that id's full resource name in
    // package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
