/*
 * Binds R.layout.fragment_market_details_more_recycler_view, a LinearLayout root holding one
 * RecyclerView under rv_fragment_market_details_more_recycler. inflate creates the layout and
 * calls bind, which either returns a binding with that RecyclerView or throws if it is absent.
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

public final class FragmentMarketDetailsMoreRecyclerViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView moreRecyclerView;

  private FragmentMarketDetailsMoreRecyclerViewBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView moreRecyclerView) {
    this.rootView = rootView;
    this.moreRecyclerView = moreRecyclerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMarketDetailsMoreRecyclerViewBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates without attaching, then adds the root to parent when asked, so bind gets the inflated
   * root. attachToParent true with a null parent throws NullPointerException at addView.
   */
  @NonNull
  public static FragmentMarketDetailsMoreRecyclerViewBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_market_details_more_recycler_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * With one lookup, any missing-view exception always names
   * rv_fragment_market_details_more_recycler. A non-RecyclerView under that ID throws
   * ClassCastException at the assignment.
   */
  @NonNull
  public static FragmentMarketDetailsMoreRecyclerViewBinding bind(@NonNull View rootView) {
    // Leaves the block when the view is missing and reports its ID.
    int id;
    missingId: {
      id = R.id.rv_fragment_market_details_more_recycler;
      RecyclerView moreRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (moreRecyclerView == null) {
        break missingId;
      }

      // The LinearLayout cast is applied only after the RecyclerView was found.
      return new FragmentMarketDetailsMoreRecyclerViewBinding((LinearLayout) rootView,
          moreRecyclerView);
    }
    // Reached only through the break, so id still holds the RecyclerView's ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
