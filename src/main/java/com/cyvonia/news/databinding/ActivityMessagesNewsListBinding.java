/*
 * Wraps the inflated news-list layout and exposes its back button, three status panels, list and
 * refresh container as typed fields. Both inflate overloads funnel into bind, and bind can also be
 * called directly on an already inflated root; bind resolves every child by id and only a complete
 * set reaches the private constructor. The instance just holds references, so getRoot is what the
 * caller attaches to a window or parent.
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

import com.cyvonia.news.R;

public final class ActivityMessagesNewsListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView backButton;

  @NonNull
  public final LinearLayout loadFailLayout;

  @NonNull
  public final LinearLayout loadNullLayout;

  @NonNull
  public final LinearLayout netFailLayout;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SwipeRefreshLayout swipeLayout;

  /**
   * Private so that instances come only from bind, after it has checked that all six views are
   * non-null.
   */
  private ActivityMessagesNewsListBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView backButton, @NonNull LinearLayout loadFailLayout,
      @NonNull LinearLayout loadNullLayout, @NonNull LinearLayout netFailLayout,
      @NonNull RecyclerView recyclerView, @NonNull SwipeRefreshLayout swipeLayout) {
    this.rootView = rootView;
    this.backButton = backButton;
    this.loadFailLayout = loadFailLayout;
    this.loadNullLayout = loadNullLayout;
    this.netFailLayout = netFailLayout;
    this.recyclerView = recyclerView;
    this.swipeLayout = swipeLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMessagesNewsListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMessagesNewsListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent with attach false gives the root parent-derived layout params but
    // still returns the layout root itself, which bind needs; attaching happens separately below.
    View root = inflater.inflate(R.layout.activity_messages_news_list, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMessagesNewsListBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // A failed lookup breaks out of this block, skips the return and falls through to the throw
    // with id still set to the view that was not found. For example, if the back button and
    // load-fail panel resolve but the load-null panel does not, the message names the load-null
    // id.
    missingId: {
      id = R.id.iv_activity_messages_news_back;
      ImageView backButton = ViewBindings.findChildViewById(rootView, id);
      if (backButton == null) {
        break missingId;
      }

      id = R.id.ll_fragment_messages_news_flash_load_fail;
      LinearLayout loadFailLayout = ViewBindings.findChildViewById(rootView, id);
      if (loadFailLayout == null) {
        break missingId;
      }

      id = R.id.ll_fragment_messages_news_flash_load_null;
      LinearLayout loadNullLayout = ViewBindings.findChildViewById(rootView, id);
      if (loadNullLayout == null) {
        break missingId;
      }

      id = R.id.ll_fragment_messages_news_flash_net_fail;
      LinearLayout netFailLayout = ViewBindings.findChildViewById(rootView, id);
      if (netFailLayout == null) {
        break missingId;
      }

      id = R.id.rv_activity_messages_news;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.swipeLayout_activity_messages_news;
      SwipeRefreshLayout swipeLayout = ViewBindings.findChildViewById(rootView, id);
      if (swipeLayout == null) {
        break missingId;
      }

      // The cast requires the layout root itself to be a LinearLayout; any other root type throws
      // ClassCastException here.
      return new ActivityMessagesNewsListBinding((LinearLayout) rootView, backButton,
          loadFailLayout, loadNullLayout, netFailLayout, recyclerView, swipeLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
