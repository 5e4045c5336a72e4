/*
 * Binds the rv_column_bmarket_hot layout, whose LinearLayout root contains two RecyclerViews and
 * two TextViews, to public fields. Instances come from bind, either directly or through an inflate
 * overload. bind refuses to build one unless all four children are present, throwing a
 * NullPointerException that names the first missing ID.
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

public final class RvColumnBmarketHotBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rvFragmentMarketHot;

  @NonNull
  public final RecyclerView rvFragmentMarketHotDatetime;

  @NonNull
  public final TextView tvBps;

  @NonNull
  public final TextView tvGradeDate;

  /**
   * Reachable only from bind, after each argument has passed its null check.
   */
  private RvColumnBmarketHotBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView rvFragmentMarketHot,
      @NonNull RecyclerView rvFragmentMarketHotDatetime, @NonNull TextView tvBps,
      @NonNull TextView tvGradeDate) {
    this.rootView = rootView;
    this.rvFragmentMarketHot = rvFragmentMarketHot;
    this.rvFragmentMarketHotDatetime = rvFragmentMarketHotDatetime;
    this.tvBps = tvBps;
    this.tvGradeDate = tvGradeDate;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RvColumnBmarketHotBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflating with attachToRoot false makes the inflater return the layout root rather than
   * parent, which bind relies on. The explicit addView then attaches the root when requested, and
   * needs a non-null parent for that.
   */
  @NonNull
  public static RvColumnBmarketHotBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.rv_column_bmarket_hot, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * If rv_fragment_market_hot is found but rv_fragment_market_hot_datetime is not, id still holds
   * the second ID at the break, so the exception names that view.
   */
  @NonNull
  public static RvColumnBmarketHotBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.rv_fragment_market_hot;
      RecyclerView rvFragmentMarketHot = ViewBindings.findChildViewById(rootView, id);
      if (rvFragmentMarketHot == null) {
        break missingId;
      }

      id = R.id.rv_fragment_market_hot_datetime;
      RecyclerView rvFragmentMarketHotDatetime = ViewBindings.findChildViewById(rootView, id);
      if (rvFragmentMarketHotDatetime == null) {
        break missingId;
      }

      id = R.id.tv_bps;
      TextView tvBps = ViewBindings.findChildViewById(rootView, id);
      if (tvBps == null) {
        break missingId;
      }

      id = R.id.tv_grade_date;
      TextView tvGradeDate = ViewBindings.findChildViewById(rootView, id);
      if (tvGradeDate == null) {
        break missingId;
      }

      return new RvColumnBmarketHotBinding((LinearLayout) rootView, rvFragmentMarketHot,
          rvFragmentMarketHotDatetime, tvBps, tvGradeDate);
    }
    // Reached only by a break out of the labeled block; the successful path returns before this
    // line.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
