/*
 * Holds the name and value text views plus an underline view from one
 * item_column_dmarket_body_more_recycler layout. bind resolves them by id in that order and
 * returns a binding only when all three are present. The inflate overloads just create the tree,
 * optionally attach it, and delegate to bind.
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

public final class ItemColumnDmarketBodyMoreRecyclerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView itemTvMarketDataMoreRecyclerName;

  @NonNull
  public final TextView itemTvMarketDataMoreRecyclerValue;

  /**
   * Typed as plain View, so only View methods such as visibility or background are available
   * through it.
   */
  @NonNull
  public final View vUnderline;

  private ItemColumnDmarketBodyMoreRecyclerBinding(@NonNull LinearLayout rootView,
      @NonNull TextView itemTvMarketDataMoreRecyclerName,
      @NonNull TextView itemTvMarketDataMoreRecyclerValue, @NonNull View vUnderline) {
    this.rootView = rootView;
    this.itemTvMarketDataMoreRecyclerName = itemTvMarketDataMoreRecyclerName;
    this.itemTvMarketDataMoreRecyclerValue = itemTvMarketDataMoreRecyclerValue;
    this.vUnderline = vUnderline;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemColumnDmarketBodyMoreRecyclerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemColumnDmarketBodyMoreRecyclerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here, so the returned View is the row root. When attachToParent
    // is true the root is added to parent afterwards, and a null parent then throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.item_column_dmarket_body_more_recycler, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemColumnDmarketBodyMoreRecyclerBinding bind(@NonNull View rootView) {
    int id;
    // A break from any failed lookup skips the constructor and falls through to the throw with id
    // still set to that lookup's id, e.g. v_underline if both text views were found.
    missingId: {
      id = R.id.item_tv_market_data_more_recycler_name;
      TextView itemTvMarketDataMoreRecyclerName = ViewBindings.findChildViewById(rootView, id);
      if (itemTvMarketDataMoreRecyclerName == null) {
        break missingId;
      }

      id = R.id.item_tv_market_data_more_recycler_value;
      TextView itemTvMarketDataMoreRecyclerValue = ViewBindings.findChildViewById(rootView, id);
      if (itemTvMarketDataMoreRecyclerValue == null) {
        break missingId;
      }

      id = R.id.v_underline;
      View vUnderline = ViewBindings.findChildViewById(rootView, id);
      if (vUnderline == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the supplied root is not a LinearLayout, even when
      // all three children exist.
      return new ItemColumnDmarketBodyMoreRecyclerBinding((LinearLayout) rootView,
          itemTvMarketDataMoreRecyclerName, itemTvMarketDataMoreRecyclerValue, vUnderline);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
