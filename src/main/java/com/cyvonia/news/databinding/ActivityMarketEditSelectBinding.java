/*
 * Binds the activity_market_edit_select layout: a LinearLayout root with a back icon, a list
 * inside a swipe-to-refresh container, a bottom LinearLayout, a checkbox, and confirm and delete
 * texts. Callers get an instance either from inflate, which builds the view tree, optionally
 * attaches it and then binds it, or from bind on an existing root. Both paths end in the same
 * seven checked lookups, and the result keeps those views for its lifetime.
 */
package com.cyvonia.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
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
 * Every view field is final and set once by the private constructor, so holders of a binding can
 * read the fields without null checks.
 */
public final class ActivityMarketEditSelectBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootLayout;

  @NonNull
  public final CheckBox bottomCheckBox;

  @NonNull
  public final ImageView back;

  @NonNull
  public final LinearLayout bottomLayout;

  @NonNull
  public final RecyclerView list;

  @NonNull
  public final SwipeRefreshLayout refreshLayout;

  @NonNull
  public final TextView confirm;

  @NonNull
  public final TextView delete;

  private ActivityMarketEditSelectBinding(@NonNull LinearLayout rootLayout,
      @NonNull CheckBox bottomCheckBox, @NonNull ImageView back, @NonNull LinearLayout bottomLayout,
      @NonNull RecyclerView list, @NonNull SwipeRefreshLayout refreshLayout,
      @NonNull TextView confirm, @NonNull TextView delete) {
    this.rootLayout = rootLayout;
    this.bottomCheckBox = bottomCheckBox;
    this.back = back;
    this.bottomLayout = bottomLayout;
    this.list = list;
    this.refreshLayout = refreshLayout;
    this.confirm = confirm;
    this.delete = delete;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static ActivityMarketEditSelectBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means no layout parameters come from a container and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMarketEditSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view itself because attaching happens below, so a true flag
    // with a null parent fails at addView with NullPointerException.
    View root = inflater.inflate(R.layout.activity_market_edit_select, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Requires rootView to be a LinearLayout containing all seven ids. The first lookup that returns
   * null aborts the block, the later ids are never checked, and the exception names that first id.
   */
  @NonNull
  public static ActivityMarketEditSelectBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.cb_activity_market_edit_select_bottom;
      CheckBox bottomCheckBox = ViewBindings.findChildViewById(rootView, id);
      if (bottomCheckBox == null) {
        break missingId;
      }

      id = R.id.iv_activity_market_edit_select_back;
      ImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.ll_activity_market_edit_select_bottom;
      LinearLayout bottomLayout = ViewBindings.findChildViewById(rootView, id);
      if (bottomLayout == null) {
        break missingId;
      }

      id = R.id.rv_activity_market_edit_select;
      RecyclerView list = ViewBindings.findChildViewById(rootView, id);
      if (list == null) {
        break missingId;
      }

      id = R.id.swipeLayout_market_select_edit;
      SwipeRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.tv_activity_market_edit_select_confirm;
      TextView confirm = ViewBindings.findChildViewById(rootView, id);
      if (confirm == null) {
        break missingId;
      }

      id = R.id.tv_activity_market_edit_select_delete;
      TextView delete = ViewBindings.findChildViewById(rootView, id);
      if (delete == null) {
        break missingId;
      }

      // Construction is the last step, so a partly bound instance never exists. A root that is not
      // a LinearLayout still fails here with ClassCastException.
      return new ActivityMarketEditSelectBinding((LinearLayout) rootView, bottomCheckBox, back,
          bottomLayout, list, refreshLayout, confirm, delete);
    }
    // getResourceName resolves the id against rootView's resources to build a readable message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
