/*
 * Inflates the activity_column_emarket_us_guess layout and binds seven required views under its
 * LinearLayout root: a back button, three more LinearLayouts, a RecyclerView, a SwipeRefreshLayout
 * and a tip text. inflate creates the root detached, adds it to parent when asked, and passes it
 * to bind. bind resolves each ID among the root's descendants in declaration order and throws a
 * NullPointerException for the first one it cannot find.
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

public final class ActivityColumnEmarketUsGuessBinding implements ViewBinding {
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
  public final RecyclerView guessRecyclerView;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  @NonNull
  public final TextView tipText;

  /**
   * The three LinearLayout parameters are interchangeable to the compiler, so bind must pass
   * loadFail, loadNull and netFail in exactly this order. A swap would still compile but bind the
   * wrong layouts.
   */
  private ActivityColumnEmarketUsGuessBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView backButton, @NonNull LinearLayout loadFailLayout,
      @NonNull LinearLayout loadNullLayout, @NonNull LinearLayout netFailLayout,
      @NonNull RecyclerView guessRecyclerView, @NonNull SwipeRefreshLayout swipeRefreshLayout,
      @NonNull TextView tipText) {
    this.rootView = rootView;
    this.backButton = backButton;
    this.loadFailLayout = loadFailLayout;
    this.loadNullLayout = loadNullLayout;
    this.netFailLayout = netFailLayout;
    this.guessRecyclerView = guessRecyclerView;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.tipText = tipText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityColumnEmarketUsGuessBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the root keeps no layout parameters from its XML until it is added to a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityColumnEmarketUsGuessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_column_emarket_us_guess, parent, false);
    if (attachToParent) {
      // Only valid with a non-null parent. The root is added after inflation so that bind still
      // receives the root itself.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityColumnEmarketUsGuessBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view and reports its ID.
    int id;
    missingId: {
      id = R.id.iv_activity_market_details_back;
      ImageView backButton = ViewBindings.findChildViewById(rootView, id);
      if (backButton == null) {
        break missingId;
      }

      // These three IDs carry the ll_fragment_home_ prefix. They are matched only among this
      // root's descendants, so the same IDs used in another layout do not interfere.
      id = R.id.ll_fragment_home_load_fail;
      LinearLayout loadFailLayout = ViewBindings.findChildViewById(rootView, id);
      if (loadFailLayout == null) {
        break missingId;
      }

      id = R.id.ll_fragment_home_load_null;
      LinearLayout loadNullLayout = ViewBindings.findChildViewById(rootView, id);
      if (loadNullLayout == null) {
        break missingId;
      }

      id = R.id.ll_fragment_home_net_fail;
      LinearLayout netFailLayout = ViewBindings.findChildViewById(rootView, id);
      if (netFailLayout == null) {
        break missingId;
      }

      id = R.id.rv_column_emarket_us_guess;
      RecyclerView guessRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (guessRecyclerView == null) {
        break missingId;
      }

      id = R.id.swipeLayout_column_emarket_us_guess;
      SwipeRefreshLayout swipeRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefreshLayout == null) {
        break missingId;
      }

      id = R.id.tv_activity_column_emarket_us_guess_tip;
      TextView tipText = ViewBindings.findChildViewById(rootView, id);
      if (tipText == null) {
        break missingId;
      }

      return new ActivityColumnEmarketUsGuessBinding((LinearLayout) rootView, backButton,
          loadFailLayout, loadNullLayout, netFailLayout, guessRecyclerView, swipeRefreshLayout,
          tipText);
    }
    // For example, if the layout lacks the SwipeRefreshLayout, the first five lookups pass and id
    // still holds R.id.swipeLayout_column_emarket_us_guess. The thrown message names that entry,
    // and the views after it are never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
