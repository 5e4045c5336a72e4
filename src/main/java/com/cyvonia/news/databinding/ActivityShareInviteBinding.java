/*
 * Binds the activity_share_invite layout: inflate builds the view tree and may add it to a parent,
 * and bind resolves the back image, the confirm layout and the details RecyclerView by id before
 * constructing the holder. A missing child makes bind throw a NullPointerException rather than
 * return an object with null fields.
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

public final class ActivityShareInviteBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView backImage;

  @NonNull
  public final LinearLayout confirmLayout;

  @NonNull
  public final RecyclerView detailsRecycler;

  /**
   * Private, so instances come only from bind, which supplies views it has already checked for
   * null.
   */
  private ActivityShareInviteBinding(@NonNull LinearLayout rootView, @NonNull ImageView backImage,
      @NonNull LinearLayout confirmLayout, @NonNull RecyclerView detailsRecycler) {
    this.rootView = rootView;
    this.backImage = backImage;
    this.confirmLayout = confirmLayout;
    this.detailsRecycler = detailsRecycler;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityShareInviteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityShareInviteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps the returned view as the layout root that bind
    // needs. Attaching afterwards requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_share_invite, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityShareInviteBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // Checked first, so when several ids are absent the back image is the one named in the
      // exception.
      id = R.id.iv_activity_mine_share_details_back;
      ImageView backImage = ViewBindings.findChildViewById(rootView, id);
      if (backImage == null) {
        break missingId;
      }

      id = R.id.ll_activity_share_details_confirm;
      LinearLayout confirmLayout = ViewBindings.findChildViewById(rootView, id);
      if (confirmLayout == null) {
        break missingId;
      }

      id = R.id.rv_activity_share_details;
      RecyclerView detailsRecycler = ViewBindings.findChildViewById(rootView, id);
      if (detailsRecycler == null) {
        break missingId;
      }

      // Casting requires a LinearLayout root element; otherwise a ClassCastException is thrown.
      return new ActivityShareInviteBinding((LinearLayout) rootView, backImage, confirmLayout,
          detailsRecycler);
    }
    // id still holds the lookup that failed; for example, a missing RecyclerView gives a message
    // ending in id/rv_activity_share_details.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
