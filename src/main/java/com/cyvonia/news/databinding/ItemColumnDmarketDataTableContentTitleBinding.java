/*
 * Binds one item_column_dmarket_data_table_content_title layout, exposing an inner LinearLayout
 * and a text view inside the root LinearLayout. inflate builds the tree and delegates to bind.
 * bind looks up the inner layout first and the text view second, returning a binding only when
 * both are found.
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
 * 列表头部布局
 */
public final class ItemColumnDmarketDataTableContentTitleBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * A descendant of rootView, distinct from it; findChildViewById searches below the root, so this
   * id must sit on a child and not on the root element.
   */
  @NonNull
  public final LinearLayout llItemColumnDataTableTitle;

  @NonNull
  public final TextView tvItemColumnDataTableTitle;

  private ItemColumnDmarketDataTableContentTitleBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llItemColumnDataTableTitle,
      @NonNull TextView tvItemColumnDataTableTitle) {
    this.rootView = rootView;
    this.llItemColumnDataTableTitle = llItemColumnDataTableTitle;
    this.tvItemColumnDataTableTitle = tvItemColumnDataTableTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemColumnDmarketDataTableContentTitleBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemColumnDmarketDataTableContentTitleBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach so the result is this layout's root; the optional addView
    // below then attaches it, which requires a non-null parent.
    View root = inflater.inflate(R.layout.item_column_dmarket_data_table_content_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemColumnDmarketDataTableContentTitleBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.ll_item_column_data_table_title;
      LinearLayout llItemColumnDataTableTitle = ViewBindings.findChildViewById(rootView, id);
      if (llItemColumnDataTableTitle == null) {
        break missingId;
      }

      id = R.id.tv_item_column_data_table_title;
      TextView tvItemColumnDataTableTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvItemColumnDataTableTitle == null) {
        break missingId;
      }

      return new ItemColumnDmarketDataTableContentTitleBinding((LinearLayout) rootView,
          llItemColumnDataTableTitle, tvItemColumnDataTableTitle);
    }
    // With only the inner layout missing, id still holds ll_item_column_data_table_title and the
    // message names it, because the text view lookup is never reached.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
