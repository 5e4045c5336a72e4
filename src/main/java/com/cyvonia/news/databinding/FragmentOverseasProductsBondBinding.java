/*
 * Gives typed access to the views of R.layout.fragment_overseas_products_bond: the lists rvLeft
 * and rvRight, two SyncHorizontalScrollView instances, a refresh layout and a no-data block. The
 * inflate overloads build the tree and pass its root to bind. bind looks up all six ids in a fixed
 * order, stops at the first one absent and names it in a NullPointerException. Every instance
 * therefore holds all six children.
 */
package com.cyvonia.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import com.cyvonia.news.R;
import com.cyvonia.news.ui.newjiuqi.widget.SyncHorizontalScrollView;

/**
 * View binding for fragment_overseas_products_bond: a fixed name column and scrolling detail
 * columns. emptyData wraps the included no-data layout.
 */
public final class FragmentOverseasProductsBondBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Wraps the view under R.id.empty_data. It is the first id checked, so a layout without it fails
   * before any other lookup.
   */
  @NonNull
  public final ItemNoDataBinding emptyData;

  /**
   * rightScrollView and rightTopScrollView are separate fields of the same type, and this class
   * does not link them to each other.
   */
  @NonNull
  public final SyncHorizontalScrollView rightScrollView;

  @NonNull
  public final SyncHorizontalScrollView rightTopScrollView;

  @NonNull
  public final RecyclerView rvLeft;

  @NonNull
  public final RecyclerView rvRight;

  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  private FragmentOverseasProductsBondBinding(@NonNull LinearLayout rootView, @NonNull ItemNoDataBinding emptyData, @NonNull SyncHorizontalScrollView rightScrollView, @NonNull SyncHorizontalScrollView rightTopScrollView, @NonNull RecyclerView rvLeft, @NonNull RecyclerView rvRight, @NonNull SmartRefreshLayout smartRefreshLayout) {
    this.rootView = rootView;
    this.emptyData = emptyData;
    this.rightScrollView = rightScrollView;
    this.rightTopScrollView = rightTopScrollView;
    this.rvLeft = rvLeft;
    this.rvRight = rvRight;
    this.smartRefreshLayout = smartRefreshLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentOverseasProductsBondBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and no attaching, so the root gets no layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOverseasProductsBondBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching and adds the view by hand, so root is the layout itself.
    // attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_overseas_products_bond, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOverseasProductsBondBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each search, so a break leaves it at the missing view. For example, it is
    // R.id.rv_left if every view checked before it was found.
    missingId: {
      id = R.id.empty_data;
      View emptyData = ViewBindings.findChildViewById(rootView, id);
      if (emptyData == null) {
        break missingId;
      }
      // Built as soon as its lookup succeeds, so a later missing id still throws after this
      // wrapper was made.
      ItemNoDataBinding binding_emptyData = ItemNoDataBinding.bind(emptyData);

      id = R.id.right_scroll_view;
      SyncHorizontalScrollView rightScrollView = ViewBindings.findChildViewById(rootView, id);
      if (rightScrollView == null) {
        break missingId;
      }

      id = R.id.right_top_scroll_view;
      SyncHorizontalScrollView rightTopScrollView = ViewBindings.findChildViewById(rootView, id);
      if (rightTopScrollView == null) {
        break missingId;
      }

      id = R.id.rv_left;
      RecyclerView rvLeft = ViewBindings.findChildViewById(rootView, id);
      if (rvLeft == null) {
        break missingId;
      }

      id = R.id.rv_right;
      RecyclerView rvRight = ViewBindings.findChildViewById(rootView, id);
      if (rvRight == null) {
        break missingId;
      }

      id = R.id.smart_refresh_layout;
      SmartRefreshLayout smartRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (smartRefreshLayout == null) {
        break missingId;
      }

      // The cast needs the layout root to be a LinearLayout.
      return new FragmentOverseasProductsBondBinding((LinearLayout) rootView, binding_emptyData, rightScrollView, rightTopScrollView, rvLeft, rvRight, smartRefreshLayout);
    }
    // Only reached by a break; it names the id by its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
