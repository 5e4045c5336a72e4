/*
 * Binds the line chart view, LinearLayout and RecyclerView of the
 * fragment_column_emarket_china_index_view layout to typed fields. inflate produces the root, and
 * bind resolves the three children by id in order and throws on the first one absent.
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
import com.cyvonia.news.ui.column.chart.line.ColumnEMarketChinaIndexLineView;

public final class FragmentColumnEmarketChinaIndexViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ColumnEMarketChinaIndexLineView chinaIndexLineView;

  @NonNull
  public final LinearLayout selectDataLayout;

  @NonNull
  public final RecyclerView recyclerView;

  private FragmentColumnEmarketChinaIndexViewBinding(@NonNull LinearLayout rootView,
      @NonNull ColumnEMarketChinaIndexLineView chinaIndexLineView,
      @NonNull LinearLayout selectDataLayout, @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.chinaIndexLineView = chinaIndexLineView;
    this.selectDataLayout = selectDataLayout;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentColumnEmarketChinaIndexViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentColumnEmarketChinaIndexViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here; attaching happens through addView, so a null parent
    // with attachToParent true fails there.
    View root = inflater.inflate(R.layout.fragment_column_emarket_china_index_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentColumnEmarketChinaIndexViewBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      // The same id name is bound to a ColumnEMarketLiborLineView in
      // FragmentColumnEmarketLiborViewBinding; findChildViewById returns whatever type is
      // assigned, so a view of another class under this id in this layout would fail with
      // ClassCastException here.
      id = R.id.line_view_activity_column_cmarket_balance_one;
      ColumnEMarketChinaIndexLineView chinaIndexLineView = ViewBindings.findChildViewById(rootView, id);
      if (chinaIndexLineView == null) {
        break missingId;
      }

      id = R.id.ll_select_data;
      LinearLayout selectDataLayout = ViewBindings.findChildViewById(rootView, id);
      if (selectDataLayout == null) {
        break missingId;
      }

      id = R.id.rv_activity_column_cmarket_all;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // The cast requires the layout's root element to be a LinearLayout.
      return new FragmentColumnEmarketChinaIndexViewBinding((LinearLayout) rootView,
          chinaIndexLineView, selectDataLayout, recyclerView);
    }
    // Turns the failing id into a readable name; if the third lookup fails, the message names
    // rv_activity_column_cmarket_all.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
