/*
 * Inflates the activity_column_emarket_shibor layout and keeps typed references to its
 * LinearLayout root and four child views: a back button, a line chart view, a list and a text
 * view. Both inflate overloads end in bind. bind looks each view up by ID in a fixed order and
 * builds the object only if all four exist; otherwise it throws a NullPointerException naming the
 * first missing ID. Every field is final and is set once in the private constructor.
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
import com.cyvonia.news.ui.column.chart.line.ColumnEMarketLiborLineView;

public final class ActivityColumnEmarketShiborBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView backButton;

  @NonNull
  public final ColumnEMarketLiborLineView lineView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView varietyText;

  private ActivityColumnEmarketShiborBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView backButton, @NonNull ColumnEMarketLiborLineView lineView,
      @NonNull RecyclerView recyclerView, @NonNull TextView varietyText) {
    this.rootView = rootView;
    this.backButton = backButton;
    this.lineView = lineView;
    this.recyclerView = recyclerView;
    this.varietyText = varietyText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityColumnEmarketShiborBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no container to build layout parameters from, so the
    // root's layout_ attributes in the XML are dropped.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityColumnEmarketShiborBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, because inflate with attachToRoot true returns the parent
    // instead of the new root, and bind needs the root itself.
    View root = inflater.inflate(R.layout.activity_column_emarket_shibor, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityColumnEmarketShiborBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view and reports its ID.
    int id;
    missingId: {
      id = R.id.iv_activity_market_details_back;
      ImageView backButton = ViewBindings.findChildViewById(rootView, id);
      if (backButton == null) {
        break missingId;
      }

      id = R.id.line_view_activity_column_cmarket_balance_one;
      ColumnEMarketLiborLineView lineView = ViewBindings.findChildViewById(rootView, id);
      if (lineView == null) {
        break missingId;
      }

      id = R.id.rv_activity_column_cmarket_all;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.tv_variety;
      TextView varietyText = ViewBindings.findChildViewById(rootView, id);
      if (varietyText == null) {
        break missingId;
      }

      return new ActivityColumnEmarketShiborBinding((LinearLayout) rootView, backButton, lineView,
          recyclerView, varietyText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
