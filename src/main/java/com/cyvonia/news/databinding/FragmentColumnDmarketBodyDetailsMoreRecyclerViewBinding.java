/*
 * Binds the fragment_column_dmarket_body_details_more_recycler_view layout, a LinearLayout root
 * holding one RecyclerView. inflate produces the tree and passes it to bind. bind constructs the
 * binding only when the RecyclerView id is found below the root, and otherwise throws a
 * NullPointerException naming that id.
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

public final class FragmentColumnDmarketBodyDetailsMoreRecyclerViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rvFragmentMarketDetailsMoreRecycler;

  private FragmentColumnDmarketBodyDetailsMoreRecyclerViewBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView rvFragmentMarketDetailsMoreRecycler) {
    this.rootView = rootView;
    this.rvFragmentMarketDetailsMoreRecycler = rvFragmentMarketDetailsMoreRecycler;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentColumnDmarketBodyDetailsMoreRecyclerViewBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentColumnDmarketBodyDetailsMoreRecyclerViewBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false, so the returned view is the layout root; a non-null parent
    // only provides layout parameters.
    View root = inflater.inflate(R.layout.fragment_column_dmarket_body_details_more_recycler_view, parent, false);
    // Requires a non-null parent whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentColumnDmarketBodyDetailsMoreRecyclerViewBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    // With a single lookup, any failure reports rv_fragment_market_details_more_recycler,
    // including a root that is not a ViewGroup, for which findChildViewById returns null.
    missingId: {
      id = R.id.rv_fragment_market_details_more_recycler;
      RecyclerView rvFragmentMarketDetailsMoreRecycler = ViewBindings.findChildViewById(rootView, id);
      if (rvFragmentMarketDetailsMoreRecycler == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast, or ClassCastException is thrown.
      return new FragmentColumnDmarketBodyDetailsMoreRecyclerViewBinding((LinearLayout) rootView,
          rvFragmentMarketDetailsMoreRecycler);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
