/*
 * Gives typed access to the views of the fragment_column_amarket_all_new_view layout, whose root
 * is a LinearLayout. Either inflate overload builds the view tree and hands its root to bind, or a
 * caller with an existing tree calls bind directly. bind looks up eight child views by id in a
 * fixed order and, only when every lookup succeeds, stores them in final fields through the
 * private constructor. Callers can therefore read every public field without null checks. If any
 * id is absent, no binding is made and a NullPointerException names the first missing id.
 */
package com.cyvonia.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyvonia.news.R;
import com.cyvonia.news.ui.newjiuqi.widget.SyncHorizontalScrollView;

public final class FragmentColumnAmarketAllNewViewBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which returns it with its LinearLayout type.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SyncHorizontalScrollView hsrFragmentColumnEmarketChinaRecyclerRightBottom;

  @NonNull
  public final SyncHorizontalScrollView hsrFragmentColumnEmarketChinaRecyclerRightTop;

  @NonNull
  public final LinearLayout llActivityColumnEmarketChinaList;

  @NonNull
  public final RecyclerView rvFragmentColumnEmarketChinaRecyclerLeft;

  @NonNull
  public final RecyclerView rvFragmentColumnEmarketChinaRecyclerRight;

  @NonNull
  public final RecyclerView rvTitle;

  @NonNull
  public final TextView tvActivityColumnEmarketChinaLeftTitle;

  /**
   * Bound to the id named view and typed as plain View, so a caller that needs a subtype must cast
   * it.
   */
  @NonNull
  public final View view;

  /**
   * Only bind calls this, and only after all eight lookups have returned non-null, which is what
   * keeps the non-null annotations on the fields true.
   */
  private FragmentColumnAmarketAllNewViewBinding(@NonNull LinearLayout rootView,
      @NonNull SyncHorizontalScrollView hsrFragmentColumnEmarketChinaRecyclerRightBottom,
      @NonNull SyncHorizontalScrollView hsrFragmentColumnEmarketChinaRecyclerRightTop,
      @NonNull LinearLayout llActivityColumnEmarketChinaList,
      @NonNull RecyclerView rvFragmentColumnEmarketChinaRecyclerLeft,
      @NonNull RecyclerView rvFragmentColumnEmarketChinaRecyclerRight,
      @NonNull RecyclerView rvTitle, @NonNull TextView tvActivityColumnEmarketChinaLeftTitle,
      @NonNull View view) {
    this.rootView = rootView;
    this.hsrFragmentColumnEmarketChinaRecyclerRightBottom = hsrFragmentColumnEmarketChinaRecyclerRightBottom;
    this.hsrFragmentColumnEmarketChinaRecyclerRightTop = hsrFragmentColumnEmarketChinaRecyclerRightTop;
    this.llActivityColumnEmarketChinaList = llActivityColumnEmarketChinaList;
    this.rvFragmentColumnEmarketChinaRecyclerLeft = rvFragmentColumnEmarketChinaRecyclerLeft;
    this.rvFragmentColumnEmarketChinaRecyclerRight = rvFragmentColumnEmarketChinaRecyclerRight;
    this.rvTitle = rvTitle;
    this.tvActivityColumnEmarketChinaLeftTitle = tvActivityColumnEmarketChinaLeftTitle;
    this.view = view;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentColumnAmarketAllNewViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentColumnAmarketAllNewViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is passed as false even when a parent is given, so inflate returns the layout's
    // own root rather than the parent, and the parent only supplies layout parameters for it.
    View root = inflater.inflate(R.layout.fragment_column_amarket_all_new_view, parent, false);
    // When attachToParent is true, parent must be non-null, or the addView call below throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentColumnAmarketAllNewViewBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    // Each failed check breaks out of this block to the error path below. id always holds the id
    // tried last, so after a break it is the missing one. For example, if rv_title and view were
    // both absent, the rv_title check breaks first and the message names rv_title; the view lookup
    // never runs.
    missingId: {
      id = R.id.hsr_fragment_column_emarket_china_recycler_right_bottom;
      // findChildViewById searches only the descendants of rootView, so an id placed on the root
      // itself is not found. If rootView is not a ViewGroup, this first lookup returns null and
      // the error names this id.
      SyncHorizontalScrollView hsrFragmentColumnEmarketChinaRecyclerRightBottom = ViewBindings.findChildViewById(rootView, id);
      if (hsrFragmentColumnEmarketChinaRecyclerRightBottom == null) {
        break missingId;
      }

      id = R.id.hsr_fragment_column_emarket_china_recycler_right_top;
      SyncHorizontalScrollView hsrFragmentColumnEmarketChinaRecyclerRightTop = ViewBindings.findChildViewById(rootView, id);
      if (hsrFragmentColumnEmarketChinaRecyclerRightTop == null) {
        break missingId;
      }

      id = R.id.ll_activity_column_emarket_china_list;
      LinearLayout llActivityColumnEmarketChinaList = ViewBindings.findChildViewById(rootView, id);
      if (llActivityColumnEmarketChinaList == null) {
        break missingId;
      }

      id = R.id.rv_fragment_column_emarket_china_recycler_left;
      RecyclerView rvFragmentColumnEmarketChinaRecyclerLeft = ViewBindings.findChildViewById(rootView, id);
      if (rvFragmentColumnEmarketChinaRecyclerLeft == null) {
        break missingId;
      }

      id = R.id.rv_fragment_column_emarket_china_recycler_right;
      RecyclerView rvFragmentColumnEmarketChinaRecyclerRight = ViewBindings.findChildViewById(rootView, id);
      if (rvFragmentColumnEmarketChinaRecyclerRight == null) {
        break missingId;
      }

      id = R.id.rv_title;
      RecyclerView rvTitle = ViewBindings.findChildViewById(rootView, id);
      if (rvTitle == null) {
        break missingId;
      }

      id = R.id.tv_activity_column_emarket_china_left_title;
      TextView tvActivityColumnEmarketChinaLeftTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvActivityColumnEmarketChinaLeftTitle == null) {
        break missingId;
      }

      id = R.id.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      // The cast assumes the layout root is a LinearLayout. A different root passed to bind would
      // throw ClassCastException here, after all the lookups have succeeded.
      return new FragmentColumnAmarketAllNewViewBinding((LinearLayout) rootView,
          hsrFragmentColumnEmarketChinaRecyclerRightBottom,
          hsrFragmentColumnEmarketChinaRecyclerRightTop, llActivityColumnEmarketChinaList,
          rvFragmentColumnEmarketChinaRecyclerLeft, rvFragmentColumnEmarketChinaRecyclerRight,
          rvTitle, tvActivityColumnEmarketChinaLeftTitle, view);
    }
    // getResourceName turns the integer id into its full package:id/entry name, so the crash
    // message shows a readable view name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
