/*
 * Binds R.layout.fragment_market_details_data1, a LinearLayout root holding a RecyclerView under
 * rv_fragment_market_details_chart. inflate creates the layout and calls bind, which either
 * returns a binding with that RecyclerView or throws if it is absent.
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

public final class FragmentMarketDetailsData1Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView chartRecyclerView;

  private FragmentMarketDetailsData1Binding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView chartRecyclerView) {
    this.rootView = rootView;
    this.chartRecyclerView = chartRecyclerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMarketDetailsData1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates without attaching and then adds the root to parent when asked, so bind gets the root
   * itself. attachToParent true requires a non-null parent.
   */
  @NonNull
  public static FragmentMarketDetailsData1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_market_details_data1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * With a single lookup, any exception thrown here always names rv_fragment_market_details_chart.
   * A view of another class under that ID throws ClassCastException at the assignment instead.
   */
  @NonNull
  public static FragmentMarketDetailsData1Binding bind(@NonNull View rootView) {
    // Leaves the block when the view is missing and reports its ID.
    int id;
    missingId: {
      id = R.id.rv_fragment_market_details_chart;
      RecyclerView chartRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (chartRecyclerView == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only after the RecyclerView was found.
      return new FragmentMarketDetailsData1Binding((LinearLayout) rootView, chartRecyclerView);
    }
    // Reached only through the break, so id still holds the chart ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
