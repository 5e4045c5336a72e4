/*
 * Inflates the activity_column_emarket_shibor_details layout and holds its LinearLayout root with
 * four required children: a back button, a trend line view, a list and a title text. Callers go
 * through inflate, or call bind on a view they inflated themselves. bind resolves the children by
 * ID in declaration order. It either returns a complete instance or throws a NullPointerException
 * naming the first ID it could not find.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyvonia.news.R;
import com.cyvonia.news.ui.column.chart.line.ColumnEMarketTrendLineView;

public final class ActivityColumnEmarketShiborDetailsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView backButton;

  @NonNull
  public final ColumnEMarketTrendLineView lineView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView titleText;

  private ActivityColumnEmarketShiborDetailsBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView backButton, @NonNull ColumnEMarketTrendLineView lineView,
      @NonNull RecyclerView recyclerView, @NonNull TextView titleText) {
    this.rootView = rootView;
    this.backButton = backButton;
    this.lineView = lineView;
    this.recyclerView = recyclerView;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityColumnEmarketShiborDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityColumnEmarketShiborDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_column_emarket_shibor_details, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true, or addView throws a
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityColumnEmarketShiborDetailsBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view and reports its ID.
    int id;
    missingId: {
      id = R.id.iv_activity_market_details_back;
      ImageView backButton = ViewBindings.findChildViewById(rootView, id);
      if (backButton == null) {
        break missingId;
      }

      // findChildViewById is generic, so the element with this ID must really be a
      // ColumnEMarketTrendLineView; any other class fails on this assignment with a
      // ClassCastException.
      id = R.id.line_view_activity_column_cmarket_balance_one;
      ColumnEMarketTrendLineView lineView = ViewBindings.findChildViewById(rootView, id);
      if (lineView == null) {
        break missingId;
      }

      id = R.id.rv_activity_column_cmarket_all;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.tv_activity_column_emarket_title;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      return new ActivityColumnEmarketShiborDetailsBinding((LinearLayout) rootView, backButton,
          lineView, recyclerView, titleText);
    }
    // For example, if only the title text is absent, the first three lookups succeed and id still
    // holds R.id.tv_activity_column_emarket_title. getResourceName then yields its full name, so
    // the message ends with id/tv_activity_column_emarket_title.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
