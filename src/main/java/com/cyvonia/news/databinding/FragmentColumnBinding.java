/*
 * Binds the fragment_column layout, rooted at a LinearLayout, to five typed view fields. The
 * inflate overloads build the tree and pass its root to bind. bind finds each child by id in field
 * order and calls the private constructor only after all five are found, so a returned binding
 * never holds a null view. A missing id aborts the bind with a NullPointerException that names it.
 */
package com.cyvonia.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyvonia.news.R;

public final class FragmentColumnBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivActivityMainMessage;

  @NonNull
  public final LinearLayout llColumnTabSearch;

  @NonNull
  public final RelativeLayout rlColumnTabMessages;

  @NonNull
  public final RecyclerView rvActivityLocationCode;

  @NonNull
  public final TextView tvActivityMainMessageUnread;

  /**
   * Reachable only from bind, after all five lookups have returned non-null views.
   */
  private FragmentColumnBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivActivityMainMessage, @NonNull LinearLayout llColumnTabSearch,
      @NonNull RelativeLayout rlColumnTabMessages, @NonNull RecyclerView rvActivityLocationCode,
      @NonNull TextView tvActivityMainMessageUnread) {
    this.rootView = rootView;
    this.ivActivityMainMessage = ivActivityMainMessage;
    this.llColumnTabSearch = llColumnTabSearch;
    this.rlColumnTabMessages = rlColumnTabMessages;
    this.rvActivityLocationCode = rvActivityLocationCode;
    this.tvActivityMainMessageUnread = tvActivityMainMessageUnread;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentColumnBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing a null parent leaves the root detached and without layout parameters from any
    // container; the caller adds it wherever it is needed.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentColumnBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the layout's own root comes back instead of parent; parent, if
    // given, only shapes the root's layout parameters.
    View root = inflater.inflate(R.layout.fragment_column, parent, false);
    if (attachToParent) {
      // Reached only when attachToParent is true, and then parent must be non-null or addView
      // throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentColumnBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    // Each break carries the current id out of the block, and id was set just before the lookup
    // that failed. So if both rl_column_tab_messages and rv_activity_location_code were missing,
    // only rl_column_tab_messages would be reported.
    missingId: {
      id = R.id.iv_activity_main_message;
      // findChildViewById looks below rootView, not at rootView itself, and returns null for a
      // root that is not a ViewGroup.
      ImageView ivActivityMainMessage = ViewBindings.findChildViewById(rootView, id);
      if (ivActivityMainMessage == null) {
        break missingId;
      }

      id = R.id.ll_column_tab_search;
      LinearLayout llColumnTabSearch = ViewBindings.findChildViewById(rootView, id);
      if (llColumnTabSearch == null) {
        break missingId;
      }

      id = R.id.rl_column_tab_messages;
      RelativeLayout rlColumnTabMessages = ViewBindings.findChildViewById(rootView, id);
      if (rlColumnTabMessages == null) {
        break missingId;
      }

      id = R.id.rv_activity_location_code;
      RecyclerView rvActivityLocationCode = ViewBindings.findChildViewById(rootView, id);
      if (rvActivityLocationCode == null) {
        break missingId;
      }

      id = R.id.tv_activity_main_message_unread;
      TextView tvActivityMainMessageUnread = ViewBindings.findChildViewById(rootView, id);
      if (tvActivityMainMessageUnread == null) {
        break missingId;
      }

      // The cast relies on the layout root being a LinearLayout; any other root type throws
      // ClassCastException here.
      return new FragmentColumnBinding((LinearLayout) rootView, ivActivityMainMessage,
          llColumnTabSearch, rlColumnTabMessages, rvActivityLocationCode, tvActivityMainMessageUnread);
    }
    // The integer id becomes a package:id/entry resource name, so the exception text identifies
    // the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
