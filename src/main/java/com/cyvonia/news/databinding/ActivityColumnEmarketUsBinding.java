/*
 * Inflates the activity_column_emarket_us layout and binds eight required views under its
 * LinearLayout root. These are two SyncHorizontalScrollView panes, a back button, a list
 * container, a pull-to-refresh view, left and right RecyclerViews and a left title text. inflate
 * always inflates detached, optionally adds the root to the given parent, then hands it to bind.
 * bind looks each ID up in turn among the root's descendants and stops at the first absent one,
 * throwing a NullPointerException that names it. Only when all eight are found does it call the
 * private constructor.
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

public final class ActivityColumnEmarketUsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SyncHorizontalScrollView rightBottomScrollView;

  @NonNull
  public final SyncHorizontalScrollView rightTopScrollView;

  @NonNull
  public final ImageView backButton;

  @NonNull
  public final LinearLayout listLayout;

  @NonNull
  public final AbPullToRefreshView pullToRefreshView;

  @NonNull
  public final RecyclerView leftRecyclerView;

  @NonNull
  public final RecyclerView rightRecyclerView;

  @NonNull
  public final TextView leftTitleText;

  /**
   * Two parameters share the type SyncHorizontalScrollView and two share RecyclerView, so swapping
   * them still compiles. The call in bind must pass them in exactly this order for each view to
   * land in the right field.
   */
  private ActivityColumnEmarketUsBinding(@NonNull LinearLayout rootView,
      @NonNull SyncHorizontalScrollView rightBottomScrollView,
      @NonNull SyncHorizontalScrollView rightTopScrollView, @NonNull ImageView backButton,
      @NonNull LinearLayout listLayout, @NonNull AbPullToRefreshView pullToRefreshView,
      @NonNull RecyclerView leftRecyclerView, @NonNull RecyclerView rightRecyclerView,
      @NonNull TextView leftTitleText) {
    this.rootView = rootView;
    this.rightBottomScrollView = rightBottomScrollView;
    this.rightTopScrollView = rightTopScrollView;
    this.backButton = backButton;
    this.listLayout = listLayout;
    this.pullToRefreshView = pullToRefreshView;
    this.leftRecyclerView = leftRecyclerView;
    this.rightRecyclerView = rightRecyclerView;
    this.leftTitleText = leftTitleText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityColumnEmarketUsBinding inflate(@NonNull LayoutInflater inflater) {
    // Neither passes a parent nor attaches, so the caller must add getRoot to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityColumnEmarketUsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_column_emarket_us, parent, false);
    if (attachToParent) {
      // Requires a non-null parent when attachToParent is true; above, parent was used only to
      // build the root's layout parameters.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityColumnEmarketUsBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view and reports its ID.
    int id;
    missingId: {
      // Lookups follow the field order, not the layout's view order. When several views are
      // missing, the one earliest in this sequence is reported, e.g. the bottom-right scroll view
      // before the top-right one.
      id = R.id.hsr_fragment_column_emarket_china_recycler_right_bottom;
      SyncHorizontalScrollView rightBottomScrollView = ViewBindings.findChildViewById(rootView, id);
      if (rightBottomScrollView == null) {
        break missingId;
      }

      id = R.id.hsr_fragment_column_emarket_china_recycler_right_top;
      SyncHorizontalScrollView rightTopScrollView = ViewBindings.findChildViewById(rootView, id);
      if (rightTopScrollView == null) {
        break missingId;
      }

      id = R.id.iv_activity_column_emarket_china_back;
      ImageView backButton = ViewBindings.findChildViewById(rootView, id);
      if (backButton == null) {
        break missingId;
      }

      id = R.id.ll_activity_column_emarket_china_list;
      LinearLayout listLayout = ViewBindings.findChildViewById(rootView, id);
      if (listLayout == null) {
        break missingId;
      }

      id = R.id.pulltorefreshview;
      AbPullToRefreshView pullToRefreshView = ViewBindings.findChildViewById(rootView, id);
      if (pullToRefreshView == null) {
        break missingId;
      }

      id = R.id.rv_fragment_column_emarket_china_recycler_left;
      RecyclerView leftRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (leftRecyclerView == null) {
        break missingId;
      }

      id = R.id.rv_fragment_column_emarket_china_recycler_right;
      RecyclerView rightRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (rightRecyclerView == null) {
        break missingId;
      }

      id = R.id.tv_activity_column_emarket_china_left_title;
      TextView leftTitleText = ViewBindings.findChildViewById(rootView, id);
      if (leftTitleText == null) {
        break missingId;
      }

      return new ActivityColumnEmarketUsBinding((LinearLayout) rootView, rightBottomScrollView,
          rightTopScrollView, backButton, listLayout, pullToRefreshView, leftRecyclerView,
          rightRecyclerView, leftTitleText);
    }
    // Reached only through a break, so id is the ID of the view just found missing. For example, a
    // layout without the left title text fails after seven successful lookups and names
    // tv_activity_column_emarket_china_left_title.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
