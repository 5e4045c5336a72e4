/*
 * Maps the item_search layout onto six typed fields under a LinearLayout root: a RoundImageView,
 * two LinearLayouts, and author, time and title TextViews. inflate produces the view tree and
 * defers to bind, which looks up each child by id in declaration order and stops at the first one
 * absent. Only a complete set of six views yields an instance; the private constructor just stores
 * them.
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
import com.cyvonia.news.widget.RoundImageView;

public final class ItemSearchBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RoundImageView photoImage;

  @NonNull
  public final LinearLayout homeArticleLayout;

  @NonNull
  public final LinearLayout newsArticleLayout;

  @NonNull
  public final TextView authorText;

  @NonNull
  public final TextView timeText;

  @NonNull
  public final TextView titleText;

  private ItemSearchBinding(@NonNull LinearLayout rootView, @NonNull RoundImageView photoImage,
      @NonNull LinearLayout homeArticleLayout, @NonNull LinearLayout newsArticleLayout,
      @NonNull TextView authorText, @NonNull TextView timeText, @NonNull TextView titleText) {
    this.rootView = rootView;
    this.photoImage = photoImage;
    this.homeArticleLayout = homeArticleLayout;
    this.newsArticleLayout = newsArticleLayout;
    this.authorText = authorText;
    this.timeText = timeText;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is done here rather than by the inflater so that the returned View is always the
    // item root; passing true to inflate would make the inflater return parent instead.
    View root = inflater.inflate(R.layout.item_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSearchBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id set, which is reported below.
    int id;
    missingId: {
      id = R.id.iv_item_search_photo;
      // findChildViewById takes its type from the assignment target, so a view with this id that
      // is not a RoundImageView throws ClassCastException instead of taking the missing-view path.
      RoundImageView photoImage = ViewBindings.findChildViewById(rootView, id);
      if (photoImage == null) {
        break missingId;
      }

      id = R.id.ll_item_home_recycler_article;
      LinearLayout homeArticleLayout = ViewBindings.findChildViewById(rootView, id);
      if (homeArticleLayout == null) {
        break missingId;
      }

      id = R.id.ll_item_news_article;
      LinearLayout newsArticleLayout = ViewBindings.findChildViewById(rootView, id);
      if (newsArticleLayout == null) {
        break missingId;
      }

      id = R.id.tv_item_search_author;
      TextView authorText = ViewBindings.findChildViewById(rootView, id);
      if (authorText == null) {
        break missingId;
      }

      id = R.id.tv_item_search_time;
      TextView timeText = ViewBindings.findChildViewById(rootView, id);
      if (timeText == null) {
        break missingId;
      }

      id = R.id.tv_item_search_title;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      // The argument order must match the constructor parameters. homeArticleLayout and
      // newsArticleLayout share a type, so swapping them would compile yet bind each field to the
      // other view.
      return new ItemSearchBinding((LinearLayout) rootView, photoImage, homeArticleLayout,
          newsArticleLayout, authorText, timeText, titleText);
    }
    // If the photo view exists but the home article layout does not, id stays at
    // ll_item_home_recycler_article and the message names only that id, not any later views that
    // are also missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
