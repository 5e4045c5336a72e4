/*
 * Wraps an item_column_dmarket_medium row: four text views for count, name, percent and price
 * under a LinearLayout root. Both inflate overloads end in bind, which resolves the four ids in
 * that order and hands them to the private constructor. Every returned binding therefore has all
 * four references, and a missing child surfaces as a NullPointerException carrying its resource
 * name.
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

public final class ItemColumnDmarketMediumBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvItemColumnDmarketMediumCount;

  @NonNull
  public final TextView tvItemColumnDmarketMediumName;

  @NonNull
  public final TextView tvItemColumnDmarketMediumPercent;

  @NonNull
  public final TextView tvItemColumnDmarketMediumPrice;

  private ItemColumnDmarketMediumBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvItemColumnDmarketMediumCount,
      @NonNull TextView tvItemColumnDmarketMediumName,
      @NonNull TextView tvItemColumnDmarketMediumPercent,
      @NonNull TextView tvItemColumnDmarketMediumPrice) {
    this.rootView = rootView;
    this.tvItemColumnDmarketMediumCount = tvItemColumnDmarketMediumCount;
    this.tvItemColumnDmarketMediumName = tvItemColumnDmarketMediumName;
    this.tvItemColumnDmarketMediumPercent = tvItemColumnDmarketMediumPercent;
    this.tvItemColumnDmarketMediumPrice = tvItemColumnDmarketMediumPrice;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemColumnDmarketMediumBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form for a view without a parent; to get parent-based layout params, use the
    // three-argument overload with attachToParent false.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemColumnDmarketMediumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the call returns the root, not the parent. Attaching is done by
    // addView only when requested, and then parent must not be null.
    View root = inflater.inflate(R.layout.item_column_dmarket_medium, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemColumnDmarketMediumBinding bind(@NonNull View rootView) {
    int id;
    // Lookups stop at the first absent view. If count and name exist but percent does not, id
    // holds tv_item_column_dmarket_medium_percent, the price lookup is skipped, and control jumps
    // past the return to the throw.
    missingId: {
      id = R.id.tv_item_column_dmarket_medium_count;
      TextView tvItemColumnDmarketMediumCount = ViewBindings.findChildViewById(rootView, id);
      if (tvItemColumnDmarketMediumCount == null) {
        break missingId;
      }

      id = R.id.tv_item_column_dmarket_medium_name;
      TextView tvItemColumnDmarketMediumName = ViewBindings.findChildViewById(rootView, id);
      if (tvItemColumnDmarketMediumName == null) {
        break missingId;
      }

      id = R.id.tv_item_column_dmarket_medium_percent;
      TextView tvItemColumnDmarketMediumPercent = ViewBindings.findChildViewById(rootView, id);
      if (tvItemColumnDmarketMediumPercent == null) {
        break missingId;
      }

      id = R.id.tv_item_column_dmarket_medium_price;
      TextView tvItemColumnDmarketMediumPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvItemColumnDmarketMediumPrice == null) {
        break missingId;
      }

      // The root must itself be a LinearLayout, otherwise this cast throws ClassCastException
      // after all four lookups succeeded.
      return new ItemColumnDmarketMediumBinding((LinearLayout) rootView,
          tvItemColumnDmarketMediumCount, tvItemColumnDmarketMediumName,
          tvItemColumnDmarketMediumPercent, tvItemColumnDmarketMediumPrice);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
