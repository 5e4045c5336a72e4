/*
 * Wraps the fragment_market_details_table_recycler_view layout, whose root is a LinearLayout, and
 * exposes three required children: a CustomHorizontalScrollView and two RecyclerViews. inflate
 * creates the tree and hands it to bind, while bind alone can wrap a tree inflated elsewhere. bind
 * checks the ids in declaration order and throws on the first one absent, so every field of a
 * built instance is non-null.
 */
package com.cyvonia.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyvonia.news.R;
import com.cyvonia.news.widget.holist.CustomHorizontalScrollView;

public final class FragmentMarketDetailsTableRecyclerViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CustomHorizontalScrollView horActivityMarketDetailsTableRight;

  @NonNull
  public final RecyclerView rvFragmentMarketDetailsTableRecycler;

  @NonNull
  public final RecyclerView rvFragmentMarketDetailsTableRecyclerTitle;

  private FragmentMarketDetailsTableRecyclerViewBinding(@NonNull LinearLayout rootView,
      @NonNull CustomHorizontalScrollView horActivityMarketDetailsTableRight,
      @NonNull RecyclerView rvFragmentMarketDetailsTableRecycler,
      @NonNull RecyclerView rvFragmentMarketDetailsTableRecyclerTitle) {
    this.rootView = rootView;
    this.horActivityMarketDetailsTableRight = horActivityMarketDetailsTableRight;
    this.rvFragmentMarketDetailsTableRecycler = rvFragmentMarketDetailsTableRecycler;
    this.rvFragmentMarketDetailsTableRecyclerTitle = rvFragmentMarketDetailsTableRecyclerTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the exact view given to bind, so it is the one to add to a container when inflating
    // without attachment.
    return rootView;
  }

  @NonNull
  public static FragmentMarketDetailsTableRecyclerViewBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMarketDetailsTableRecyclerViewBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build layout params for that parent
    // type without attaching it. addView below attaches only on request, and a null parent with
    // attachToParent true fails there.
    View root = inflater.inflate(R.layout.fragment_market_details_table_recycler_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMarketDetailsTableRecyclerViewBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.hor_activity_market_details_table_right;
      // ViewBindings.findChildViewById searches the root's children and their descendants, and
      // returns null when none carries the id.
      CustomHorizontalScrollView horActivityMarketDetailsTableRight = ViewBindings.findChildViewById(rootView, id);
      if (horActivityMarketDetailsTableRight == null) {
        break missingId;
      }

      id = R.id.rv_fragment_market_details_table_recycler;
      RecyclerView rvFragmentMarketDetailsTableRecycler = ViewBindings.findChildViewById(rootView, id);
      if (rvFragmentMarketDetailsTableRecycler == null) {
        break missingId;
      }

      id = R.id.rv_fragment_market_details_table_recycler_title;
      RecyclerView rvFragmentMarketDetailsTableRecyclerTitle = ViewBindings.findChildViewById(rootView, id);
      if (rvFragmentMarketDetailsTableRecyclerTitle == null) {
        break missingId;
      }

      return new FragmentMarketDetailsTableRecyclerViewBinding((LinearLayout) rootView,
          horActivityMarketDetailsTableRight, rvFragmentMarketDetailsTableRecycler,
          rvFragmentMarketDetailsTableRecyclerTitle);
    }
    // Reached only through a break, so id is the first of the three ids whose lookup returned
    // null. For example, with the scroll view present and the first RecyclerView absent, it names
    // rv_fragment_market_details_table_recycler.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
