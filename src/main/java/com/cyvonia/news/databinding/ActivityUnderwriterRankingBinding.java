/*
 * Holds direct references to the seven child views of activity_underwriter_ranking, found once by
 * id under a ConstraintLayout root. inflate builds the tree and passes its root to bind. bind
 * either finds every required view and builds the holder, or stops at the first absent view and
 * throws with its resource name. The fields are final and never change after construction.
 */
package com.cyvonia.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyvonia.news.R;
import com.yangbin.view.FilterTabView;

public final class ActivityUnderwriterRankingBinding implements ViewBinding {
  /**
   * Returned by getRoot with its ConstraintLayout type. The views below are looked up from it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FilterTabView ftbFilter;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivExplain;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RelativeLayout rlBase;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvRankTitle;

  private ActivityUnderwriterRankingBinding(@NonNull ConstraintLayout rootView,
      @NonNull FilterTabView ftbFilter, @NonNull ImageView ivBack, @NonNull ImageView ivExplain,
      @NonNull RecyclerView recyclerView, @NonNull RelativeLayout rlBase, @NonNull TextView tvName,
      @NonNull TextView tvRankTitle) {
    this.rootView = rootView;
    this.ftbFilter = ftbFilter;
    this.ivBack = ivBack;
    this.ivExplain = ivExplain;
    this.recyclerView = recyclerView;
    this.rlBase = rlBase;
    this.tvName = tvName;
    this.tvRankTitle = tvRankTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityUnderwriterRankingBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and does not attach, so the returned root is detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUnderwriterRankingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false, so bind receives the view inflated from the layout rather than the
    // parent. The parent only supplies layout parameters.
    View root = inflater.inflate(R.layout.activity_underwriter_ranking, parent, false);
    // If this flag is true and parent is null, addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The lookup order decides which id the error names when several views are absent: ftb_filter
   * comes first and tv_rank_title last. A root that is not a ConstraintLayout passes every lookup
   * and then fails the cast with ClassCastException.
   */
  @NonNull
  public static ActivityUnderwriterRankingBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Each break leaves the block for the error path below. The block ends in a return, so the
    // error path runs only after a break.
    missingId: {
      id = R.id.ftb_filter;
      FilterTabView ftbFilter = ViewBindings.findChildViewById(rootView, id);
      if (ftbFilter == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_explain;
      ImageView ivExplain = ViewBindings.findChildViewById(rootView, id);
      if (ivExplain == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.rl_base;
      RelativeLayout rlBase = ViewBindings.findChildViewById(rootView, id);
      if (rlBase == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_rank_title;
      TextView tvRankTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvRankTitle == null) {
        break missingId;
      }

      // Reached only when all seven lookups returned a view.
      return new ActivityUnderwriterRankingBinding((ConstraintLayout) rootView, ftbFilter, ivBack,
          ivExplain, recyclerView, rlBase, tvName, tvRankTitle);
    }
    // getResourceName builds the name as package:type/entry, so for a missing back image the
    // message ends in id/iv_back.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
