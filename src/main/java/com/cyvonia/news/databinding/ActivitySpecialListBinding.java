/*
 * Binds the activity_special_list layout to typed view references. inflate creates the tree and
 * may add it to a parent, then bind checks eight ids in turn: the back image, three status
 * layouts, the RecyclerView, the SwipeRefreshLayout, the CustomSlidingTablayout and the ViewPager.
 * The private constructor is called only when all eight are found. The first missing id ends the
 * search with a NullPointerException naming it. The resulting object exposes the children through
 * public final fields and the root through getRoot.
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
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.cyvonia.architecture.ui.CustomSlidingTablayout;
import com.cyvonia.news.R;

public final class ActivitySpecialListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView backImage;

  @NonNull
  public final LinearLayout loadFailLayout;

  @NonNull
  public final LinearLayout loadNullLayout;

  @NonNull
  public final LinearLayout netFailLayout;

  @NonNull
  public final RecyclerView specialRecycler;

  @NonNull
  public final SwipeRefreshLayout refreshLayout;

  @NonNull
  public final CustomSlidingTablayout tabs;

  @NonNull
  public final ViewPager viewPager;

  /**
   * Private, and bind is its sole caller, so every field is non-null once an instance exists.
   */
  private ActivitySpecialListBinding(@NonNull LinearLayout rootView, @NonNull ImageView backImage,
      @NonNull LinearLayout loadFailLayout, @NonNull LinearLayout loadNullLayout,
      @NonNull LinearLayout netFailLayout, @NonNull RecyclerView specialRecycler,
      @NonNull SwipeRefreshLayout refreshLayout, @NonNull CustomSlidingTablayout tabs,
      @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.backImage = backImage;
    this.loadFailLayout = loadFailLayout;
    this.loadNullLayout = loadNullLayout;
    this.netFailLayout = netFailLayout;
    this.specialRecycler = specialRecycler;
    this.refreshLayout = refreshLayout;
    this.tabs = tabs;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySpecialListBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflate(inflater, null, false): the tree is detached, and its root gets no
    // LayoutParams from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySpecialListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so inflate returns the layout root for bind; the parent, if given,
    // only supplies LayoutParams until the addView below.
    View root = inflater.inflate(R.layout.activity_special_list, parent, false);
    // Requires parent to be non-null when true; otherwise addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySpecialListBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // Lookups are sequential, so a layout lacking both the tabs and the ViewPager reports only
      // the tabs id.
      id = R.id.iv_activity_special_list_back;
      ImageView backImage = ViewBindings.findChildViewById(rootView, id);
      if (backImage == null) {
        break missingId;
      }

      id = R.id.ll_fragment_home_special_load_fail;
      LinearLayout loadFailLayout = ViewBindings.findChildViewById(rootView, id);
      if (loadFailLayout == null) {
        break missingId;
      }

      id = R.id.ll_fragment_home_special_load_null;
      LinearLayout loadNullLayout = ViewBindings.findChildViewById(rootView, id);
      if (loadNullLayout == null) {
        break missingId;
      }

      id = R.id.ll_fragment_home_special_net_fail;
      LinearLayout netFailLayout = ViewBindings.findChildViewById(rootView, id);
      if (netFailLayout == null) {
        break missingId;
      }

      id = R.id.rv_activity_special_list;
      RecyclerView specialRecycler = ViewBindings.findChildViewById(rootView, id);
      if (specialRecycler == null) {
        break missingId;
      }

      id = R.id.swipeLayout_activity_special_list;
      SwipeRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.tabs_activity_special_list;
      CustomSlidingTablayout tabs = ViewBindings.findChildViewById(rootView, id);
      if (tabs == null) {
        break missingId;
      }

      id = R.id.vp_activity_special_list;
      ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // The root element must be a LinearLayout for this cast; any other type throws
      // ClassCastException.
      return new ActivitySpecialListBinding((LinearLayout) rootView, backImage, loadFailLayout,
          loadNullLayout, netFailLayout, specialRecycler, refreshLayout, tabs, viewPager);
    }
    // Reads the id left by the last lookup; for example, a missing SwipeRefreshLayout yields a
    // message ending in id/swipeLayout_activity_special_list.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
