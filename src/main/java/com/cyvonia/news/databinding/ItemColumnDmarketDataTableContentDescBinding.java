/*
 * Binds one item_column_dmarket_data_table_content_desc layout to eight text views identified by
 * numbered ids, letting a table row be filled without repeated lookups. inflate builds the
 * LinearLayout tree and calls bind. bind fetches each numbered view in ascending order and either
 * constructs the binding with all eight or throws. Callers that already hold an inflated tree can
 * call bind directly.
 */
package com.cyvonia.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyvonia.news.R;

/**
 * 单条item数据
 */
public final class ItemColumnDmarketDataTableContentDescBinding implements ViewBinding {
  /**
   * Returned by getRoot; it is the tree passed to bind, and the typed fields below are fixed at
   * bind time, so views added to it later are not reachable through them.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvItemColumnDataTableDescData1;

  @NonNull
  public final TextView tvItemColumnDataTableDescData2;

  @NonNull
  public final TextView tvItemColumnDataTableDescData3;

  @NonNull
  public final TextView tvItemColumnDataTableDescData4;

  @NonNull
  public final TextView tvItemColumnDataTableDescData6;

  @NonNull
  public final TextView tvItemColumnDataTableDescData7;

  @NonNull
  public final TextView tvItemColumnDataTableDescData8;

  @NonNull
  public final TextView tvItemColumnDataTableDescData9;

  /**
   * Private so that an instance can only come from bind, which checks that none of these arguments
   * is null.
   */
  private ItemColumnDmarketDataTableContentDescBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvItemColumnDataTableDescData1,
      @NonNull TextView tvItemColumnDataTableDescData2,
      @NonNull TextView tvItemColumnDataTableDescData3,
      @NonNull TextView tvItemColumnDataTableDescData4,
      @NonNull TextView tvItemColumnDataTableDescData6,
      @NonNull TextView tvItemColumnDataTableDescData7,
      @NonNull TextView tvItemColumnDataTableDescData8,
      @NonNull TextView tvItemColumnDataTableDescData9) {
    this.rootView = rootView;
    this.tvItemColumnDataTableDescData1 = tvItemColumnDataTableDescData1;
    this.tvItemColumnDataTableDescData2 = tvItemColumnDataTableDescData2;
    this.tvItemColumnDataTableDescData3 = tvItemColumnDataTableDescData3;
    this.tvItemColumnDataTableDescData4 = tvItemColumnDataTableDescData4;
    this.tvItemColumnDataTableDescData6 = tvItemColumnDataTableDescData6;
    this.tvItemColumnDataTableDescData7 = tvItemColumnDataTableDescData7;
    this.tvItemColumnDataTableDescData8 = tvItemColumnDataTableDescData8;
    this.tvItemColumnDataTableDescData9 = tvItemColumnDataTableDescData9;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemColumnDmarketDataTableContentDescBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Equivalent to inflate(inflater, null, false): the row comes back unattached and, with no
    // parent, without layout params derived from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemColumnDmarketDataTableContentDescBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the call returns the row root for bind; with a non-null parent
    // the root still receives layout params built from its layout attributes.
    View root = inflater.inflate(R.layout.item_column_dmarket_data_table_content_desc, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemColumnDmarketDataTableContentDescBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block replaces eight nested ifs: each failed check breaks to the shared throw
    // below, leaving id on the failing lookup. With data1 to data4 found and data6 absent, the
    // error names tv_item_column_data_table_desc_data6.
    missingId: {
      id = R.id.tv_item_column_data_table_desc_data1;
      TextView tvItemColumnDataTableDescData1 = ViewBindings.findChildViewById(rootView, id);
      if (tvItemColumnDataTableDescData1 == null) {
        break missingId;
      }

      id = R.id.tv_item_column_data_table_desc_data2;
      TextView tvItemColumnDataTableDescData2 = ViewBindings.findChildViewById(rootView, id);
      if (tvItemColumnDataTableDescData2 == null) {
        break missingId;
      }

      id = R.id.tv_item_column_data_table_desc_data3;
      TextView tvItemColumnDataTableDescData3 = ViewBindings.findChildViewById(rootView, id);
      if (tvItemColumnDataTableDescData3 == null) {
        break missingId;
      }

      id = R.id.tv_item_column_data_table_desc_data4;
      TextView tvItemColumnDataTableDescData4 = ViewBindings.findChildViewById(rootView, id);
      if (tvItemColumnDataTableDescData4 == null) {
        break missingId;
      }

      id = R.id.tv_item_column_data_table_desc_data6;
      TextView tvItemColumnDataTableDescData6 = ViewBindings.findChildViewById(rootView, id);
      if (tvItemColumnDataTableDescData6 == null) {
        break missingId;
      }

      id = R.id.tv_item_column_data_table_desc_data7;
      TextView tvItemColumnDataTableDescData7 = ViewBindings.findChildViewById(rootView, id);
      if (tvItemColumnDataTableDescData7 == null) {
        break missingId;
      }

      id = R.id.tv_item_column_data_table_desc_data8;
      TextView tvItemColumnDataTableDescData8 = ViewBindings.findChildViewById(rootView, id);
      if (tvItemColumnDataTableDescData8 == null) {
        break missingId;
      }

      id = R.id.tv_item_column_data_table_desc_data9;
      TextView tvItemColumnDataTableDescData9 = ViewBindings.findChildViewById(rootView, id);
      if (tvItemColumnDataTableDescData9 == null) {
        break missingId;
      }

      // Argument order must match the constructor's parameter order; every view here is a
      // TextView, so a swap would still compile but route text to the wrong view.
      return new ItemColumnDmarketDataTableContentDescBinding((LinearLayout) rootView,
          tvItemColumnDataTableDescData1, tvItemColumnDataTableDescData2,
          tvItemColumnDataTableDescData3, tvItemColumnDataTableDescData4,
          tvItemColumnDataTableDescData6, tvItemColumnDataTableDescData7,
          tvItemColumnDataTableDescData8, tvItemColumnDataTableDescData9);
    }
    // getResourceName needs a valid resource id; the only ids reaching here are the R.id constants
    // assigned above.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
