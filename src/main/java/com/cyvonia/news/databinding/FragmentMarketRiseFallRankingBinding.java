/*
 * Wraps the fragment_market_rise_fall_ranking layout in a holder with its ConstraintLayout root
 * and eight required children: two LinearLayouts, a NestedScrollView, two RecyclerViews, two
 * SyncHorizontalScrollViews and a TextView. inflate builds the tree from the layout resource and
 * passes it to bind. bind resolves the ids in the order the fields are declared and either returns
 * a fully populated holder or throws for the first absent id. The fields are final and set once in
 * the private constructor, so the holder always points at the views of the tree it was bound to.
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

public final class FragmentMarketRiseFallRankingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout llEmpty;

  @NonNull
  public final LinearLayout llMore;

  @NonNull
  public final NestedScrollView nsvList;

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

  private FragmentMarketRiseFallRankingBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout llEmpty, @NonNull LinearLayout llMore,
      @NonNull NestedScrollView nsvList, @NonNull RecyclerView rlLeft,
      @NonNull RecyclerView rlRightBottom, @NonNull SyncHorizontalScrollView shsvRightBottomView,
      @NonNull SyncHorizontalScrollView shsvRightTopTitle, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.llEmpty = llEmpty;
    this.llMore = llMore;
    this.nsvList = nsvList;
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
  public static FragmentMarketRiseFallRankingBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and no attachment, so the returned root carries no
    // parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMarketRiseFallRankingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument stays false whatever attachToParent is. Passing parent still lets the
    // inflater build matching layout params, and because attaching happens separately, bind always
    // gets the layout root rather than the parent.
    View root = inflater.inflate(R.layout.fragment_market_rise_fall_ranking, parent, false);
    if (attachToParent) {
      // Needs a non-null parent when attachToParent is true, since addView is called on it
      // directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMarketRiseFallRankingBinding bind(@NonNull View rootView) {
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

      // Reached only when all eight lookups succeed; the cast requires the layout root itself to
      // be a ConstraintLayout.
      return new FragmentMarketRiseFallRankingBinding((ConstraintLayout) rootView, llEmpty, llMore,
          nsvList, rlLeft, rlRightBottom, shsvRightBottomView, shsvRightTopTitle, tvTitle);
    }
    // Example: with ll_empty, ll_more and nsv_list found but rl_left absent, id holds R.id.rl_left
    // and the NullPointerException message names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
