/*
 * Binds the activity_share_friend layout to typed references. inflate builds the view tree, may
 * add it to a parent, and hands it to bind. bind looks up eight required children by id and passes
 * them, with the root, to the private constructor. If any lookup returns null, bind throws a
 * NullPointerException naming that id instead of returning a partial object. Callers reach the
 * children through the public final fields.
 */
package com.cyvonia.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyvonia.news.R;

public final class ActivityShareFriendBinding implements ViewBinding {
  /**
   * Kept private and typed as LinearLayout because bind casts the inflated root to that type;
   * callers reach it through getRoot().
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView backImage;

  @NonNull
  public final LinearLayout noDataLayout;

  @NonNull
  public final LinearLayout savePhotoLayout;

  @NonNull
  public final LinearLayout copyLinkLayout;

  @NonNull
  public final LinearLayout friendLayout;

  @NonNull
  public final LinearLayout wxLayout;

  @NonNull
  public final RecyclerView friendRecycler;

  @NonNull
  public final TextView noDataText;

  private ActivityShareFriendBinding(@NonNull LinearLayout rootView, @NonNull ImageView backImage,
      @NonNull LinearLayout noDataLayout, @NonNull LinearLayout savePhotoLayout,
      @NonNull LinearLayout copyLinkLayout, @NonNull LinearLayout friendLayout,
      @NonNull LinearLayout wxLayout, @NonNull RecyclerView friendRecycler,
      @NonNull TextView noDataText) {
    this.rootView = rootView;
    this.backImage = backImage;
    this.noDataLayout = noDataLayout;
    this.savePhotoLayout = savePhotoLayout;
    this.copyLinkLayout = copyLinkLayout;
    this.friendLayout = friendLayout;
    this.wxLayout = wxLayout;
    this.friendRecycler = friendRecycler;
    this.noDataText = noDataText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityShareFriendBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the tree is not attached anywhere. With no parent,
    // LayoutInflater turns none of the root element's layout_ attributes into LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityShareFriendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when attaching, because when LayoutInflater attaches
    // it returns the parent instead of the new root. The parent argument still supplies
    // LayoutParams for the root.
    View root = inflater.inflate(R.layout.activity_share_friend, parent, false);
    // A true flag needs a non-null parent; with parent null, addView is called on null and throws
    // a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityShareFriendBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // Lookups run in this fixed order, so when several views are absent only the first one, here
      // the back image, is reported.
      id = R.id.iv_activity_mine_share_friend_back;
      ImageView backImage = ViewBindings.findChildViewById(rootView, id);
      if (backImage == null) {
        break missingId;
      }

      id = R.id.ll_activity_mine_share_friend_no_data;
      LinearLayout noDataLayout = ViewBindings.findChildViewById(rootView, id);
      if (noDataLayout == null) {
        break missingId;
      }

      id = R.id.ll_mine_share_pop_save_photo;
      LinearLayout savePhotoLayout = ViewBindings.findChildViewById(rootView, id);
      if (savePhotoLayout == null) {
        break missingId;
      }

      id = R.id.ll_mine_share_pop_web_copy;
      LinearLayout copyLinkLayout = ViewBindings.findChildViewById(rootView, id);
      if (copyLinkLayout == null) {
        break missingId;
      }

      id = R.id.ll_mine_share_pop_web_friend;
      LinearLayout friendLayout = ViewBindings.findChildViewById(rootView, id);
      if (friendLayout == null) {
        break missingId;
      }

      id = R.id.ll_mine_share_pop_web_wx;
      LinearLayout wxLayout = ViewBindings.findChildViewById(rootView, id);
      if (wxLayout == null) {
        break missingId;
      }

      id = R.id.rv_activity_mine_share_friend;
      RecyclerView friendRecycler = ViewBindings.findChildViewById(rootView, id);
      if (friendRecycler == null) {
        break missingId;
      }

      id = R.id.tv_activity_mine_share_friend_no_data;
      TextView noDataText = ViewBindings.findChildViewById(rootView, id);
      if (noDataText == null) {
        break missingId;
      }

      // The cast assumes the layout's root element is a LinearLayout; any other root type throws
      // ClassCastException after all eight lookups succeed.
      return new ActivityShareFriendBinding((LinearLayout) rootView, backImage, noDataLayout,
          savePhotoLayout, copyLinkLayout, friendLayout, wxLayout, friendRecycler, noDataText);
    }
    // Reached only through a break, with id still holding the failed lookup. For a missing back
    // image, getResourceName yields a package:type/entry name ending in
    // id/iv_activity_mine_share_friend_back, which is appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
