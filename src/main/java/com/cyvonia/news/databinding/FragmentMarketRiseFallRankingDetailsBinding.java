/*
 * Holds the views of the fragment_market_rise_fall_ranking_details layout: a ConstraintLayout root
 * and nine required children. These are the same ids as the rise-fall ranking holder, plus an
 * AbPullToRefreshView found under pulltorefreshview. The inflate overloads create the tree from
 * the layout resource and delegate to bind, which checks every id in a fixed order and throws on
 * the first missing one. Otherwise bind passes all views to the private constructor, which stores
 * them in final fields.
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
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyvonia.news.R;
import com.cyvonia.news.ui.newjiuqi.widget.SyncHorizontalScrollView;
import com.cyvonia.news.widget.pullrefresh.AbPullToRefreshView;

public final class FragmentMarketRiseFallRankingDetailsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout llEmpty;

  @NonNull
  public final LinearLayout llMore;

  @NonNull
  public final NestedScrollView nsvList;

  /**
   * The field is named pullToRefreshView but its view id is pulltorefreshview, all lower case; the
   * lookup in bind uses the id, not the field name.
   */
  @NonNull
  public final AbPullToRefreshView pullToRefreshView;

  @NonNull
  public final RecyclerView rlLeft;

  @NonNull
  public final RecyclerView rlRightBottom;

  @NonNull
  public final SyncHorizontalScrollView shsvRightBottomView;

  @NonNull
  public final SyncHorizontalScrollView shsvRightTopTitle;

  @NonNull
  public final TextView tvTitle;

  private FragmentMarketRiseFallRankingDetailsBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout llEmpty, @NonNull LinearLayout llMore,
      @NonNull NestedScrollView nsvList, @NonNull AbPullToRefreshView pullToRefreshView,
      @NonNull RecyclerView rlLeft, @NonNull RecyclerView rlRightBottom,
      @NonNull SyncHorizontalScrollView shsvRightBottomView,
      @NonNull SyncHorizontalScrollView shsvRightTopTitle, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.llEmpty = llEmpty;
    this.llMore = llMore;
    this.nsvList = nsvList;
    this.pullToRefreshView = pullToRefreshView;
    this.rlLeft = rlLeft;
    this.rlRightBottom = rlRightBottom;
    this.shsvRightBottomView = shsvRightBottomView;
    this.shsvRightTopTitle = shsvRightTopTitle;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMarketRiseFallRankingDetailsBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates detached with no parent; the caller must attach getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMarketRiseFallRankingDetailsBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is passed as false so the inflater returns the layout's own root, which bind
    // needs. parent is still passed so the root gets layout params for that parent.
    View root = inflater.inflate(R.layout.fragment_market_rise_fall_ranking_details, parent, false);
    if (attachToParent) {
      // A null parent here throws, so attachToParent true requires a parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMarketRiseFallRankingDetailsBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.ll_empty;
      LinearLayout llEmpty = ViewBindings.findChildViewById(rootView, id);
      if (llEmpty == null) {
        break missingId;
      }

      id = R.id.ll_more;
      LinearLayout llMore = ViewBindings.findChildViewById(rootView, id);
      if (llMore == null) {
        break missingId;
      }

      id = R.id.nsv_list;
      NestedScrollView nsvList = ViewBindings.findChildViewById(rootView, id);
      if (nsvList == null) {
        break missingId;
      }

      // Checked fourth, between nsv_list and rl_left, so if both the pull-to-refresh view and
      // rl_left were absent, the error would name pulltorefreshview.
      id = R.id.pulltorefreshview;
      AbPullToRefreshView pullToRefreshView = ViewBindings.findChildViewById(rootView, id);
      if (pullToRefreshView == null) {
        break missingId;
      }

      id = R.id.rl_left;
      RecyclerView rlLeft = ViewBindings.findChildViewById(rootView, id);
      if (rlLeft == null) {
        break missingId;
      }

      id = R.id.rl_right_bottom;
      RecyclerView rlRightBottom = ViewBindings.findChildViewById(rootView, id);
      if (rlRightBottom == null) {
        break missingId;
      }

      id = R.id.shsv_right_bottom_view;
      SyncHorizontalScrollView shsvRightBottomView = ViewBindings.findChildViewById(rootView, id);
      if (shsvRightBottomView == null) {
        break missingId;
      }

      id = R.id.shsv_right_top_title;
      SyncHorizontalScrollView shsvRightTopTitle = ViewBindings.findChildViewById(rootView, id);
      if (shsvRightTopTitle == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // All nine lookups succeeded; the cast assumes the layout root is a ConstraintLayout.
      return new FragmentMarketRiseFallRankingDetailsBinding((ConstraintLayout) rootView, llEmpty,
          llMore, nsvList, pullToRefreshView, rlLeft, rlRightBottom, shsvRightBottomView,
          shsvRightTopTitle, tvTitle);
    }
    // id is whatever the last assignment set before the break, for example R.id.tv_title when only
    // the title text view is missing. getResourceName turns it into a readable package:id/name
    // string.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
