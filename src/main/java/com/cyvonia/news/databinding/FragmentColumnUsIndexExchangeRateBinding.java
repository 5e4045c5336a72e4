/*
 * Binds a LinearLayout-rooted fragment layout made of two RecyclerViews, two
 * SyncHorizontalScrollView containers and a title TextView. Inflate builds the hierarchy and
 * always hands it to bind. Bind checks the five required children in sequence and only then calls
 * the private constructor, so every public field is non-null on any returned instance. A missing
 * child ends the sequence early and produces a NullPointerException naming that child's resource
 * entry. The class only holds references and sets no listeners or data on the views.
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

public final class FragmentColumnUsIndexExchangeRateBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SyncHorizontalScrollView hsrFragmentColumnEmarketChinaRecyclerRightBottom;

  @NonNull
  public final SyncHorizontalScrollView hsrFragmentColumnEmarketChinaRecyclerRightTop;

  @NonNull
  public final RecyclerView rvFragmentColumnEmarketChinaRecyclerLeft;

  @NonNull
  public final RecyclerView rvFragmentColumnEmarketChinaRecyclerRight;

  @NonNull
  public final TextView tvActivityColumnEmarketChinaLeftTitle;

  private FragmentColumnUsIndexExchangeRateBinding(@NonNull LinearLayout rootView,
      @NonNull SyncHorizontalScrollView hsrFragmentColumnEmarketChinaRecyclerRightBottom,
      @NonNull SyncHorizontalScrollView hsrFragmentColumnEmarketChinaRecyclerRightTop,
      @NonNull RecyclerView rvFragmentColumnEmarketChinaRecyclerLeft,
      @NonNull RecyclerView rvFragmentColumnEmarketChinaRecyclerRight,
      @NonNull TextView tvActivityColumnEmarketChinaLeftTitle) {
    this.rootView = rootView;
    this.hsrFragmentColumnEmarketChinaRecyclerRightBottom = hsrFragmentColumnEmarketChinaRecyclerRightBottom;
    this.hsrFragmentColumnEmarketChinaRecyclerRightTop = hsrFragmentColumnEmarketChinaRecyclerRightTop;
    this.rvFragmentColumnEmarketChinaRecyclerLeft = rvFragmentColumnEmarketChinaRecyclerLeft;
    this.rvFragmentColumnEmarketChinaRecyclerRight = rvFragmentColumnEmarketChinaRecyclerRight;
    this.tvActivityColumnEmarketChinaLeftTitle = tvActivityColumnEmarketChinaLeftTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentColumnUsIndexExchangeRateBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Same as passing a null parent and false: the returned root is detached and carries no
    // parent-derived LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentColumnUsIndexExchangeRateBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false even when a parent is given, so bind gets the inflated root and not the
    // parent that LayoutInflater would return on attach.
    View root = inflater.inflate(R.layout.fragment_column_us_index_exchange_rate, parent, false);
    if (attachToParent) {
      // Callers passing true must also pass a non-null parent, or this line throws a
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentColumnUsIndexExchangeRateBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view so a missing one can be named in the exception.
    int id;
    // A failed lookup breaks out of this block past the return, landing on the exception code.
    missingId: {
      id = R.id.hsr_fragment_column_emarket_china_recycler_right_bottom;
      // The SyncHorizontalScrollView type is enforced by the assignment's inferred cast, so a
      // same-ID view of another class throws ClassCastException here.
      SyncHorizontalScrollView hsrFragmentColumnEmarketChinaRecyclerRightBottom = ViewBindings.findChildViewById(rootView, id);
      if (hsrFragmentColumnEmarketChinaRecyclerRightBottom == null) {
        break missingId;
      }

      id = R.id.hsr_fragment_column_emarket_china_recycler_right_top;
      SyncHorizontalScrollView hsrFragmentColumnEmarketChinaRecyclerRightTop = ViewBindings.findChildViewById(rootView, id);
      if (hsrFragmentColumnEmarketChinaRecyclerRightTop == null) {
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

      id = R.id.tv_activity_column_emarket_china_left_title;
      TextView tvActivityColumnEmarketChinaLeftTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvActivityColumnEmarketChinaLeftTitle == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the view passed to bind is not a LinearLayout.
      return new FragmentColumnUsIndexExchangeRateBinding((LinearLayout) rootView,
          hsrFragmentColumnEmarketChinaRecyclerRightBottom,
          hsrFragmentColumnEmarketChinaRecyclerRightTop, rvFragmentColumnEmarketChinaRecyclerLeft,
          rvFragmentColumnEmarketChinaRecyclerRight, tvActivityColumnEmarketChinaLeftTitle);
    }
    // Example: with the left RecyclerView missing, id holds
    // R.id.rv_fragment_column_emarket_china_recycler_left, and the message carries its
    // package:type/entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
