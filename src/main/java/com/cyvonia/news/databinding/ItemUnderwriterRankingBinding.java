/*
 * Binds the item_underwriter_ranking layout: an inflated ConstraintLayout root plus one image
 * child and three text children, each required. inflate creates the view hierarchy and hands it to
 * bind. bind checks the four ids in a fixed order and either returns a binding holding all of them
 * or throws naming the first one absent.
 */
package com.cyvonia.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyvonia.news.R;

public final class ItemUnderwriterRankingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView rankNumberImage;

  @NonNull
  public final TextView rankName;

  @NonNull
  public final TextView rankNumber;

  @NonNull
  public final TextView rankScore;

  private ItemUnderwriterRankingBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView rankNumberImage, @NonNull TextView rankName,
      @NonNull TextView rankNumber, @NonNull TextView rankScore) {
    this.rootView = rootView;
    this.rankNumberImage = rankNumberImage;
    this.rankName = rankName;
    this.rankNumber = rankNumber;
    this.rankScore = rankScore;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemUnderwriterRankingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemUnderwriterRankingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. Adding the view is left to the attachToParent
    // check, which needs a non-null parent when true.
    View root = inflater.inflate(R.layout.item_underwriter_ranking, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemUnderwriterRankingBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // Each lookup assigns id before searching, so a break leaves id naming exactly the view that
    // failed. With iv_rank_number present but tv_rank_name absent, the block exits at the second
    // check and the remaining two ids are never searched.
    missingId: {
      id = R.id.iv_rank_number;
      ImageView rankNumberImage = ViewBindings.findChildViewById(rootView, id);
      if (rankNumberImage == null) {
        break missingId;
      }

      id = R.id.tv_rank_name;
      TextView rankName = ViewBindings.findChildViewById(rootView, id);
      if (rankName == null) {
        break missingId;
      }

      id = R.id.tv_rank_number;
      TextView rankNumber = ViewBindings.findChildViewById(rootView, id);
      if (rankNumber == null) {
        break missingId;
      }

      id = R.id.tv_rank_score;
      TextView rankScore = ViewBindings.findChildViewById(rootView, id);
      if (rankScore == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the given root is not a ConstraintLayout, even when
      // all four children exist.
      return new ItemUnderwriterRankingBinding((ConstraintLayout) rootView, rankNumberImage,
          rankName, rankNumber, rankScore);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
