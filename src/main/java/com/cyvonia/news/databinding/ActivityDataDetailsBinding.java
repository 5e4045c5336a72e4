/*
 * Binds the activity_data_details layout into typed fields. The layout is a LinearLayout root
 * holding a back ImageView, a RecyclerView, a SwipeRefreshLayout and TextViews that the field
 * names tie to ISIN, name and type. inflate creates the layout and passes its root to bind, or
 * bind is called on an existing root. bind fetches each view by id and returns an object only when
 * every view exists, so all fields are non-null. Otherwise it throws a NullPointerException naming
 * the first missing resource.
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
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyvonia.news.R;

/**
 * Public final fields expose each view; since only bind constructs the object, callers can use
 * them without null checks.
 */
public final class ActivityDataDetailsBinding implements ViewBinding {
  /**
   * The root view handed to bind, returned by getRoot. It must be a LinearLayout for the cast in
   * bind to succeed.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivActivityDataDetailsBack;

  /**
   * The RecyclerView and the SwipeRefreshLayout below are found independently under the root, so
   * each id must be present in the layout.
   */
  @NonNull
  public final RecyclerView rvFragmentDataDetails;

  @NonNull
  public final SwipeRefreshLayout swipeLayoutDataDetailsRecycler;

  @NonNull
  public final TextView tvActivityDataDetailsIsin;

  @NonNull
  public final TextView tvActivityDataDetailsName;

  @NonNull
  public final TextView tvActivityDataDetailsType;

  /**
   * Assigns the six views and the root. No checks happen here, because bind only calls this after
   * every lookup succeeded.
   */
  private ActivityDataDetailsBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivActivityDataDetailsBack,
      @NonNull RecyclerView rvFragmentDataDetails,
      @NonNull SwipeRefreshLayout swipeLayoutDataDetailsRecycler,
      @NonNull TextView tvActivityDataDetailsIsin, @NonNull TextView tvActivityDataDetailsName,
      @NonNull TextView tvActivityDataDetailsType) {
    this.rootView = rootView;
    this.ivActivityDataDetailsBack = ivActivityDataDetailsBack;
    this.rvFragmentDataDetails = rvFragmentDataDetails;
    this.swipeLayoutDataDetailsRecycler = swipeLayoutDataDetailsRecycler;
    this.tvActivityDataDetailsIsin = tvActivityDataDetailsIsin;
    this.tvActivityDataDetailsName = tvActivityDataDetailsName;
    this.tvActivityDataDetailsType = tvActivityDataDetailsType;
  }

  /**
   * Returns the same view passed to bind, the one to attach or set as content.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Uses a null parent and no attaching, so the returned root carries no parent layout parameters.
   */
  @NonNull
  public static ActivityDataDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDataDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only informs layout parameters. attachToRoot stays false so that inflate returns
    // this layout's root and not the parent.
    View root = inflater.inflate(R.layout.activity_data_details, parent, false);
    // attachToParent true with a null parent throws NullPointerException at addView, so a parent
    // must be given whenever attaching is requested.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any root containing these ids, searching its descendants with
   * ViewBindings.findChildViewById in field order.
   */
  @NonNull
  public static ActivityDataDetailsBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block so its resource name can be reported.
    int id;
    // id tracks the lookup in progress, so a break leaves the failing id in it. With both the name
    // and type text views missing, for example, only tv_activity_data_details_name is reported,
    // because it is checked earlier.
    missingId: {
      id = R.id.iv_activity_data_details_back;
      ImageView ivActivityDataDetailsBack = ViewBindings.findChildViewById(rootView, id);
      if (ivActivityDataDetailsBack == null) {
        break missingId;
      }

      id = R.id.rv_fragment_data_details;
      RecyclerView rvFragmentDataDetails = ViewBindings.findChildViewById(rootView, id);
      if (rvFragmentDataDetails == null) {
        break missingId;
      }

      id = R.id.swipeLayout_data_details_recycler;
      SwipeRefreshLayout swipeLayoutDataDetailsRecycler = ViewBindings.findChildViewById(rootView, id);
      if (swipeLayoutDataDetailsRecycler == null) {
        break missingId;
      }

      id = R.id.tv_activity_data_details_isin;
      TextView tvActivityDataDetailsIsin = ViewBindings.findChildViewById(rootView, id);
      if (tvActivityDataDetailsIsin == null) {
        break missingId;
      }

      id = R.id.tv_activity_data_details_name;
      TextView tvActivityDataDetailsName = ViewBindings.findChildViewById(rootView, id);
      if (tvActivityDataDetailsName == null) {
        break missingId;
      }

      id = R.id.tv_activity_data_details_type;
      TextView tvActivityDataDetailsType = ViewBindings.findChildViewById(rootView, id);
      if (tvActivityDataDetailsType == null) {
        break missingId;
      }

      // Reached only after all six lookups have returned views. The root is cast to LinearLayout
      // here.
      return new ActivityDataDetailsBinding((LinearLayout) rootView, ivActivityDataDetailsBack,
          rvFragmentDataDetails, swipeLayoutDataDetailsRecycler, tvActivityDataDetailsIsin,
          tvActivityDataDetailsName, tvActivityDataDetailsType);
    }
    // Resolves the id to its package:type/entry name. A missing swipe layout, for example, gives
    // one ending in id/swipeLayout_data_details_recycler.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here guarantees that no half-filled binding is ever returned.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
