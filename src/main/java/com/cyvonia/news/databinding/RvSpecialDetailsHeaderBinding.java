/*
 * Wraps the rv_special_details_header layout, a LinearLayout root with an ImageViewPlus, a nested
 * LinearLayout and four TextViews, in a set of final fields. Both inflate overloads build the view
 * tree from that resource and delegate to bind, which is also the entry point for a header
 * inflated elsewhere. bind resolves the six children in a fixed order. It either returns a fully
 * populated binding or throws, so callers never see a partly bound instance.
 */
package com.cyvonia.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyvonia.news.R;
import com.cyvonia.news.widget.ImageViewPlus;

public final class RvSpecialDetailsHeaderBinding implements ViewBinding {
  /**
   * Root view returned by getRoot. It is held as a LinearLayout because bind casts the given root
   * to that type.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageViewPlus ivActivityNewsDetailsSpecialLogo;

  @NonNull
  public final LinearLayout llNewsDetailsSpecialFollowAuthor;

  @NonNull
  public final TextView tvActivityNewsDetailsSpecialCount;

  @NonNull
  public final TextView tvActivityNewsDetailsSpecialDesc;

  @NonNull
  public final TextView tvActivityNewsDetailsSpecialTitle;

  @NonNull
  public final TextView tvNewsDetailsSpecialFollowAuthor;

  /**
   * Arguments arrive in the same order bind looks them up, and the constructor stores them without
   * further checks.
   */
  private RvSpecialDetailsHeaderBinding(@NonNull LinearLayout rootView,
      @NonNull ImageViewPlus ivActivityNewsDetailsSpecialLogo,
      @NonNull LinearLayout llNewsDetailsSpecialFollowAuthor,
      @NonNull TextView tvActivityNewsDetailsSpecialCount,
      @NonNull TextView tvActivityNewsDetailsSpecialDesc,
      @NonNull TextView tvActivityNewsDetailsSpecialTitle,
      @NonNull TextView tvNewsDetailsSpecialFollowAuthor) {
    this.rootView = rootView;
    this.ivActivityNewsDetailsSpecialLogo = ivActivityNewsDetailsSpecialLogo;
    this.llNewsDetailsSpecialFollowAuthor = llNewsDetailsSpecialFollowAuthor;
    this.tvActivityNewsDetailsSpecialCount = tvActivityNewsDetailsSpecialCount;
    this.tvActivityNewsDetailsSpecialDesc = tvActivityNewsDetailsSpecialDesc;
    this.tvActivityNewsDetailsSpecialTitle = tvActivityNewsDetailsSpecialTitle;
    this.tvNewsDetailsSpecialFollowAuthor = tvNewsDetailsSpecialFollowAuthor;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RvSpecialDetailsHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent is passed to the inflater only so the root gets matching layout params. With
   * attachToRoot false the inflater returns the root itself, which bind needs.
   */
  @NonNull
  public static RvSpecialDetailsHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.rv_special_details_header, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * A labeled block lets every failed lookup break to one shared error path. id is overwritten
   * before each lookup, so at the break it holds the ID that was just searched for and not found.
   */
  @NonNull
  public static RvSpecialDetailsHeaderBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.iv_activity_news_details_special_logo;
      // The search covers all descendants, so the view may sit deeper than a direct child, but it
      // cannot be rootView itself.
      ImageViewPlus ivActivityNewsDetailsSpecialLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivActivityNewsDetailsSpecialLogo == null) {
        break missingId;
      }

      id = R.id.ll_news_details_special_follow_author;
      LinearLayout llNewsDetailsSpecialFollowAuthor = ViewBindings.findChildViewById(rootView, id);
      if (llNewsDetailsSpecialFollowAuthor == null) {
        break missingId;
      }

      id = R.id.tv_activity_news_details_special_count;
      TextView tvActivityNewsDetailsSpecialCount = ViewBindings.findChildViewById(rootView, id);
      if (tvActivityNewsDetailsSpecialCount == null) {
        break missingId;
      }

      id = R.id.tv_activity_news_details_special_desc;
      TextView tvActivityNewsDetailsSpecialDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvActivityNewsDetailsSpecialDesc == null) {
        break missingId;
      }

      id = R.id.tv_activity_news_details_special_title;
      TextView tvActivityNewsDetailsSpecialTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvActivityNewsDetailsSpecialTitle == null) {
        break missingId;
      }

      id = R.id.tv_news_details_special_follow_author;
      TextView tvNewsDetailsSpecialFollowAuthor = ViewBindings.findChildViewById(rootView, id);
      if (tvNewsDetailsSpecialFollowAuthor == null) {
        break missingId;
      }

      return new RvSpecialDetailsHeaderBinding((LinearLayout) rootView,
          ivActivityNewsDetailsSpecialLogo, llNewsDetailsSpecialFollowAuthor,
          tvActivityNewsDetailsSpecialCount, tvActivityNewsDetailsSpecialDesc,
          tvActivityNewsDetailsSpecialTitle, tvNewsDetailsSpecialFollowAuthor);
    }
    // Converts the numeric ID to its resource name, for example
    // package:id/tv_activity_news_details_special_desc if that view was the first one missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
