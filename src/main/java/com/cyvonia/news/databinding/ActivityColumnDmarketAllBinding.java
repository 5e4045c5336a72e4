/*
 * Binds the activity_column_dmarket_all layout to typed fields: a back ImageView, a
 * ColumnDMarketAllLineView chart, two LinearLayout containers and three RecyclerViews under a
 * LinearLayout root. inflate loads the layout and hands its root to bind. bind looks up each child
 * by id in a fixed order, stops at the first one that is missing and throws with that id's
 * resource name. Only when every lookup succeeds does it build the immutable holder, so every
 * field of a returned holder is non-null.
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
import com.cyvonia.news.ui.column.chart.line.ColumnDMarketAllLineView;

/**
 * Holds no adapters or data; the three RecyclerViews are returned as found, and their setup is
 * left to the caller.
 */
public final class ActivityColumnDmarketAllBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivActivityDmarketAllBack;

  /**
   * The id name line_view_activity_column_cmarket_balance_one is also used in the cmarket balance
   * layout. Because R.id constants are shared by name, both lookups use the same id value, and
   * only the view's class within this layout decides whether the cast to ColumnDMarketAllLineView
   * succeeds.
   */
  @NonNull
  public final ColumnDMarketAllLineView lineViewActivityColumnCmarketBalanceOne;

  /**
   * Its id, ll_activity_column_emarket_us_list, and the two rv_fragment_column_emarket_us ids
   * reuse emarket names in this dmarket layout; bind looks them up exactly as named.
   */
  @NonNull
  public final LinearLayout llActivityColumnEmarketUsList;

  @NonNull
  public final LinearLayout llAddMainBody;

  /**
   * The three RecyclerViews are looked up independently, so each one must be present even if a
   * screen leaves it empty.
   */
  @NonNull
  public final RecyclerView rvBox;

  @NonNull
  public final RecyclerView rvFragmentColumnEmarketUsRecyclerLeft;

  @NonNull
  public final RecyclerView rvFragmentColumnEmarketUsRecyclerRight;

  /**
   * Private, so it is reached only from bind after all seven lookups return views.
   */
  private ActivityColumnDmarketAllBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivActivityDmarketAllBack,
      @NonNull ColumnDMarketAllLineView lineViewActivityColumnCmarketBalanceOne,
      @NonNull LinearLayout llActivityColumnEmarketUsList, @NonNull LinearLayout llAddMainBody,
      @NonNull RecyclerView rvBox,
      @NonNull RecyclerView rvFragmentColumnEmarketUsRecyclerLeft,
      @NonNull RecyclerView rvFragmentColumnEmarketUsRecyclerRight) {
    this.rootView = rootView;
    this.ivActivityDmarketAllBack = ivActivityDmarketAllBack;
    this.lineViewActivityColumnCmarketBalanceOne = lineViewActivityColumnCmarketBalanceOne;
    this.llActivityColumnEmarketUsList = llActivityColumnEmarketUsList;
    this.llAddMainBody = llAddMainBody;
    this.rvBox = rvBox;
    this.rvFragmentColumnEmarketUsRecyclerLeft = rvFragmentColumnEmarketUsRecyclerLeft;
    this.rvFragmentColumnEmarketUsRecyclerRight = rvFragmentColumnEmarketUsRecyclerRight;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityColumnDmarketAllBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityColumnDmarketAllBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params; attaching happens below and needs a non-null parent
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_column_dmarket_all, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // A missing view throws after the root may already have been added to parent.
    return bind(root);
  }

  @NonNull
  public static ActivityColumnDmarketAllBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id for the error below.
    int id;
    // Lookups follow alphabetical id order, so if both rv_box and ll_add_main_body are missing,
    // ll_add_main_body is the one named.
    missingId: {
      id = R.id.iv_activity_dmarket_all_back;
      // findChildViewById searches below rootView, so the root's own id is never matched here.
      ImageView ivActivityDmarketAllBack = ViewBindings.findChildViewById(rootView, id);
      if (ivActivityDmarketAllBack == null) {
        break missingId;
      }

      id = R.id.line_view_activity_column_cmarket_balance_one;
      // The variable's type sets the expected class, so a different line-view class under this id
      // throws a ClassCastException at this assignment.
      ColumnDMarketAllLineView lineViewActivityColumnCmarketBalanceOne = ViewBindings.findChildViewById(rootView, id);
      if (lineViewActivityColumnCmarketBalanceOne == null) {
        break missingId;
      }

      id = R.id.ll_activity_column_emarket_us_list;
      LinearLayout llActivityColumnEmarketUsList = ViewBindings.findChildViewById(rootView, id);
      if (llActivityColumnEmarketUsList == null) {
        break missingId;
      }

      id = R.id.ll_add_main_body;
      LinearLayout llAddMainBody = ViewBindings.findChildViewById(rootView, id);
      if (llAddMainBody == null) {
        break missingId;
      }

      id = R.id.rv_box;
      RecyclerView rvBox = ViewBindings.findChildViewById(rootView, id);
      if (rvBox == null) {
        break missingId;
      }

      id = R.id.rv_fragment_column_emarket_us_recycler_left;
      RecyclerView rvFragmentColumnEmarketUsRecyclerLeft = ViewBindings.findChildViewById(rootView, id);
      if (rvFragmentColumnEmarketUsRecyclerLeft == null) {
        break missingId;
      }

      id = R.id.rv_fragment_column_emarket_us_recycler_right;
      RecyclerView rvFragmentColumnEmarketUsRecyclerRight = ViewBindings.findChildViewById(rootView, id);
      if (rvFragmentColumnEmarketUsRecyclerRight == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only now, after every child is confirmed present.
      return new ActivityColumnDmarketAllBinding((LinearLayout) rootView,
          ivActivityDmarketAllBack, lineViewActivityColumnCmarketBalanceOne,
          llActivityColumnEmarketUsList, llAddMainBody, rvBox, rvFragmentColumnEmarketUsRecyclerLeft,
          rvFragmentColumnEmarketUsRecyclerRight);
    }
    // id keeps the value from the failed step, and getResourceName formats it as package:id/name
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
