/*
 * Binds the item_search_special layout. Under a LinearLayout root it exposes an ImageViewPlus
 * logo, a follow-author LinearLayout with its TextView, and description and title TextViews.
 * inflate creates the layout and delegates to bind, which resolves the five children by id in
 * declaration order and builds the instance only after every lookup succeeds. The fields are final
 * public references, so callers can read and change the views directly but cannot replace them.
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

public final class ItemSearchSpecialBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageViewPlus logoImage;

  @NonNull
  public final LinearLayout followAuthorLayout;

  @NonNull
  public final TextView descText;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView followAuthorText;

  private ItemSearchSpecialBinding(@NonNull LinearLayout rootView,
      @NonNull ImageViewPlus logoImage, @NonNull LinearLayout followAuthorLayout,
      @NonNull TextView descText, @NonNull TextView titleText,
      @NonNull TextView followAuthorText) {
    this.rootView = rootView;
    this.logoImage = logoImage;
    this.followAuthorLayout = followAuthorLayout;
    this.descText = descText;
    this.titleText = titleText;
    this.followAuthorText = followAuthorText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSearchSpecialBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSearchSpecialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Giving the inflater the parent without letting it attach means the root gets
    // parent-generated layout params, while the return value stays the root itself, which bind
    // requires.
    View root = inflater.inflate(R.layout.item_search_special, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSearchSpecialBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id set, which is reported below.
    int id;
    missingId: {
      id = R.id.iv_item_search_special_logo;
      ImageViewPlus logoImage = ViewBindings.findChildViewById(rootView, id);
      if (logoImage == null) {
        break missingId;
      }

      // The two follow-author ids use the ll_list_special and tv_list_special prefixes rather than
      // item_search_special, and bind fails if the layout names them any other way.
      id = R.id.ll_list_special_follow_author;
      LinearLayout followAuthorLayout = ViewBindings.findChildViewById(rootView, id);
      if (followAuthorLayout == null) {
        break missingId;
      }

      id = R.id.tv_item_search_special_desc;
      TextView descText = ViewBindings.findChildViewById(rootView, id);
      if (descText == null) {
        break missingId;
      }

      id = R.id.tv_item_search_special_title;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.tv_list_special_follow_author;
      TextView followAuthorText = ViewBindings.findChildViewById(rootView, id);
      if (followAuthorText == null) {
        break missingId;
      }

      // descText, titleText and followAuthorText are all TextViews, so the compiler cannot catch a
      // reordering of these arguments against the constructor parameters.
      return new ItemSearchSpecialBinding((LinearLayout) rootView, logoImage, followAuthorLayout,
          descText, titleText, followAuthorText);
    }
    // Only the first missing id in check order is named, e.g.
    // "com.cyvonia.news:id/iv_item_search_special_logo".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
