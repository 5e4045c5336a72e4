/*
 * Binds the offshore RMB bond layout: a ConstraintLayout root with a FrameLayout, a filter icon
 * and four LinearLayouts for download, filter, search and search-load. Callers either inflate
 * R.layout.fragment_offshore_rmb_bond, which passes the result on to bind, or call bind on an
 * existing view. bind checks the six ids in a fixed order and builds the binding only when all are
 * present. Otherwise it throws, naming the first id it could not find.
 */
package com.cyvonia.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyvonia.news.R;

public final class FragmentOffshoreRmbBondBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The view under R.id.frameLayout must be a FrameLayout, or the assignment in bind throws
   * ClassCastException.
   */
  @NonNull
  public final FrameLayout frameLayout;

  @NonNull
  public final ImageView ivFilter;

  @NonNull
  public final LinearLayout llDownload;

  @NonNull
  public final LinearLayout llFilter;

  @NonNull
  public final LinearLayout llSearch;

  @NonNull
  public final LinearLayout llSearchLoad;

  /**
   * Private, so instances come only through bind, which has already null-checked each argument.
   */
  private FragmentOffshoreRmbBondBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout frameLayout, @NonNull ImageView ivFilter,
      @NonNull LinearLayout llDownload, @NonNull LinearLayout llFilter,
      @NonNull LinearLayout llSearch, @NonNull LinearLayout llSearchLoad) {
    this.rootView = rootView;
    this.frameLayout = frameLayout;
    this.ivFilter = ivFilter;
    this.llDownload = llDownload;
    this.llFilter = llFilter;
    this.llSearch = llSearch;
    this.llSearchLoad = llSearchLoad;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentOffshoreRmbBondBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form with no parent; the returned root is detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOffshoreRmbBondBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attach set to false so the inflater can still derive layout params from
    // parent; addView does the attaching when requested.
    View root = inflater.inflate(R.layout.fragment_offshore_rmb_bond, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOffshoreRmbBondBinding bind(@NonNull View rootView) {
    // Set before each lookup; after a break it keeps the id of the view that came back null.
    int id;
    missingId: {
      id = R.id.frameLayout;
      FrameLayout frameLayout = ViewBindings.findChildViewById(rootView, id);
      if (frameLayout == null) {
        break missingId;
      }

      id = R.id.iv_filter;
      ImageView ivFilter = ViewBindings.findChildViewById(rootView, id);
      if (ivFilter == null) {
        break missingId;
      }

      id = R.id.ll_download;
      LinearLayout llDownload = ViewBindings.findChildViewById(rootView, id);
      if (llDownload == null) {
        break missingId;
      }

      id = R.id.ll_filter;
      LinearLayout llFilter = ViewBindings.findChildViewById(rootView, id);
      if (llFilter == null) {
        break missingId;
      }

      id = R.id.ll_search;
      LinearLayout llSearch = ViewBindings.findChildViewById(rootView, id);
      if (llSearch == null) {
        break missingId;
      }

      id = R.id.ll_search_load;
      LinearLayout llSearchLoad = ViewBindings.findChildViewById(rootView, id);
      if (llSearchLoad == null) {
        break missingId;
      }

      // The cast requires the layout's top element to be a ConstraintLayout.
      return new FragmentOffshoreRmbBondBinding((ConstraintLayout) rootView, frameLayout, ivFilter,
          llDownload, llFilter, llSearch, llSearchLoad);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message carries the resource name, e.g. one ending in ll_search_load when that view is
    // the first one missing.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
