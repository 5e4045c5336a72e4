/*
 * Wraps an inflated item_bidding view tree and keeps direct references to its blur view and five
 * text views, so callers can set content without searching the tree again. Both inflate overloads
 * end in bind, which finds each child once, in a fixed order, and hands them to the private
 * constructor. bind is the only path that creates an instance. The references are final, so they
 * keep pointing at the views found at bind time.
 */
package com.cyvonia.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.github.mmin18.widget.RealtimeBlurView;
import com.cyvonia.news.R;

public final class ItemBiddingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RealtimeBlurView realtimeBlurView;

  @NonNull
  public final TextView tvBiddingName;

  @NonNull
  public final TextView tvBiddingTime;

  @NonNull
  public final TextView tvBiddingTitle;

  @NonNull
  public final TextView tvState;

  @NonNull
  public final TextView tvTitle;

  private ItemBiddingBinding(@NonNull ConstraintLayout rootView,
      @NonNull RealtimeBlurView realtimeBlurView, @NonNull TextView tvBiddingName,
      @NonNull TextView tvBiddingTime, @NonNull TextView tvBiddingTitle,
      @NonNull TextView tvState, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.realtimeBlurView = realtimeBlurView;
    this.tvBiddingName = tvBiddingName;
    this.tvBiddingTime = tvBiddingTime;
    this.tvBiddingTitle = tvBiddingTitle;
    this.tvState = tvState;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBiddingBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut with no parent, so the root is inflated without layout params from any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBiddingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build matching layout params. attachToRoot
    // stays false and the add happens below, so parent must be non-null whenever attachToParent is
    // true.
    View root = inflater.inflate(R.layout.item_bidding, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBiddingBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores id before its lookup, so breaking out of this block leaves id naming the
    // first view that was not found.
    missingId: {
      id = R.id.realtimeBlurView;
      RealtimeBlurView realtimeBlurView = ViewBindings.findChildViewById(rootView, id);
      if (realtimeBlurView == null) {
        break missingId;
      }

      id = R.id.tv_bidding_name;
      TextView tvBiddingName = ViewBindings.findChildViewById(rootView, id);
      if (tvBiddingName == null) {
        break missingId;
      }

      id = R.id.tv_bidding_time;
      TextView tvBiddingTime = ViewBindings.findChildViewById(rootView, id);
      if (tvBiddingTime == null) {
        break missingId;
      }

      id = R.id.tv_bidding_title;
      TextView tvBiddingTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvBiddingTitle == null) {
        break missingId;
      }

      id = R.id.tv_state;
      TextView tvState = ViewBindings.findChildViewById(rootView, id);
      if (tvState == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Casts the root to ConstraintLayout; a root of another type throws ClassCastException here
      // instead of the missing-view error.
      return new ItemBiddingBinding((ConstraintLayout) rootView, realtimeBlurView, tvBiddingName,
          tvBiddingTime, tvBiddingTitle, tvState, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
