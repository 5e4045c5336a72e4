/*
 * Binds the activity_subject_change_details layout to ten typed children: a FilterTabView, two
 * SyncHorizontalScrollViews, two ImageViews, a LinearLayout, an AbPullToRefreshView, two
 * RecyclerViews and a TextView. inflate builds the tree and may add it to a parent. bind then
 * looks up each child by id in a fixed order and passes all of them, with the root, to the private
 * constructor. The first lookup that returns null stops the search, and bind throws a
 * NullPointerException naming that id, so no instance ever holds a null field.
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
import com.cyvonia.news.ui.newjiuqi.widget.SyncHorizontalScrollView;
import com.cyvonia.news.widget.pullrefresh.AbPullToRefreshView;
import com.yangbin.view.FilterTabView;

public final class ActivitySubjectChangeDetailsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FilterTabView filterTab;

  /**
   * The two scroll views share a type and differ only by id: this one is bound to the right_bottom
   * id and the next to the right_top id.
   */
  @NonNull
  public final SyncHorizontalScrollView rightBottomScroll;

  @NonNull
  public final SyncHorizontalScrollView rightTopScroll;

  @NonNull
  public final ImageView backImage;

  @NonNull
  public final ImageView searchImage;

  @NonNull
  public final LinearLayout listLayout;

  @NonNull
  public final AbPullToRefreshView pullToRefresh;

  /**
   * The left and right RecyclerViews are likewise told apart only by their ids in bind.
   */
  @NonNull
  public final RecyclerView leftRecycler;

  @NonNull
  public final RecyclerView rightRecycler;

  @NonNull
  public final TextView leftTitle;

  /**
   * Argument order must match the call in bind. Several parameters share a type, so swapping two
   * of them would still compile but bind views to the wrong fields.
   */
  private ActivitySubjectChangeDetailsBinding(@NonNull LinearLayout rootView,
      @NonNull FilterTabView filterTab, @NonNull SyncHorizontalScrollView rightBottomScroll,
      @NonNull SyncHorizontalScrollView rightTopScroll, @NonNull ImageView backImage,
      @NonNull ImageView searchImage, @NonNull LinearLayout listLayout,
      @NonNull AbPullToRefreshView pullToRefresh, @NonNull RecyclerView leftRecycler,
      @NonNull RecyclerView rightRecycler, @NonNull TextView leftTitle) {
    this.rootView = rootView;
    this.filterTab = filterTab;
    this.rightBottomScroll = rightBottomScroll;
    this.rightTopScroll = rightTopScroll;
    this.backImage = backImage;
    this.searchImage = searchImage;
    this.listLayout = listLayout;
    this.pullToRefresh = pullToRefresh;
    this.leftRecycler = leftRecycler;
    this.rightRecycler = rightRecycler;
    this.leftTitle = leftTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySubjectChangeDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the root's layout_ attributes produce no
    // LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySubjectChangeDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflated root, not the parent, reaches bind. Attaching happens
    // afterwards only when asked, and then parent must be non-null.
    View root = inflater.inflate(R.layout.activity_subject_change_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySubjectChangeDetailsBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // Ten sequential checks: if the filter tab and the title are both missing, only the filter
      // tab's id is reported because it is tried first.
      id = R.id.ftb_filter;
      FilterTabView filterTab = ViewBindings.findChildViewById(rootView, id);
      if (filterTab == null) {
        break missingId;
      }

      id = R.id.hsr_fragment_column_emarket_china_recycler_right_bottom;
      SyncHorizontalScrollView rightBottomScroll = ViewBindings.findChildViewById(rootView, id);
      if (rightBottomScroll == null) {
        break missingId;
      }

      id = R.id.hsr_fragment_column_emarket_china_recycler_right_top;
      SyncHorizontalScrollView rightTopScroll = ViewBindings.findChildViewById(rootView, id);
      if (rightTopScroll == null) {
        break missingId;
      }

      id = R.id.iv_activity_column_emarket_china_back;
      ImageView backImage = ViewBindings.findChildViewById(rootView, id);
      if (backImage == null) {
        break missingId;
      }

      id = R.id.iv_search;
      ImageView searchImage = ViewBindings.findChildViewById(rootView, id);
      if (searchImage == null) {
        break missingId;
      }

      id = R.id.ll_activity_column_emarket_china_list;
      LinearLayout listLayout = ViewBindings.findChildViewById(rootView, id);
      if (listLayout == null) {
        break missingId;
      }

      id = R.id.pulltorefreshview;
      AbPullToRefreshView pullToRefresh = ViewBindings.findChildViewById(rootView, id);
      if (pullToRefresh == null) {
        break missingId;
      }

      id = R.id.rv_fragment_column_emarket_china_recycler_left;
      RecyclerView leftRecycler = ViewBindings.findChildViewById(rootView, id);
      if (leftRecycler == null) {
        break missingId;
      }

      id = R.id.rv_fragment_column_emarket_china_recycler_right;
      RecyclerView rightRecycler = ViewBindings.findChildViewById(rootView, id);
      if (rightRecycler == null) {
        break missingId;
      }

      id = R.id.tv_activity_column_emarket_china_left_title;
      TextView leftTitle = ViewBindings.findChildViewById(rootView, id);
      if (leftTitle == null) {
        break missingId;
      }

      // Casting needs a LinearLayout root element; any other type throws ClassCastException after
      // all ten views were found.
      return new ActivitySubjectChangeDetailsBinding((LinearLayout) rootView, filterTab,
          rightBottomScroll, rightTopScroll, backImage, searchImage, listLayout, pullToRefresh,
          leftRecycler, rightRecycler, leftTitle);
    }
    // id holds the failing lookup; for example, a missing searchImage leaves R.id.iv_search, and
    // the message ends in id/iv_search.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
