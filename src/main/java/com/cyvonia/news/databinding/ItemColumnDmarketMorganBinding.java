/*
 * Binds one item_column_dmarket_morgan layout to four text views whose ids carry the
 * tv_item_dmarket_medium_recycler prefix. inflate builds the view tree, attaches it to a parent
 * only on request, and passes the root to bind. bind looks up the four views in declaration order
 * and returns a complete binding or throws, so callers never see a partly filled instance.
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

public final class ItemColumnDmarketMorganBinding implements ViewBinding {
  /**
   * The LinearLayout type comes from the cast in bind; getRoot returns it with that type rather
   * than the plain View that ViewBinding declares.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvItemDmarketMediumRecyclerDpsPrice;

  @NonNull
  public final TextView tvItemDmarketMediumRecyclerMonthPrice;

  @NonNull
  public final TextView tvItemDmarketMediumRecyclerName;

  @NonNull
  public final TextView tvItemDmarketMediumRecyclerThisPrice;

  private ItemColumnDmarketMorganBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvItemDmarketMediumRecyclerDpsPrice,
      @NonNull TextView tvItemDmarketMediumRecyclerMonthPrice,
      @NonNull TextView tvItemDmarketMediumRecyclerName,
      @NonNull TextView tvItemDmarketMediumRecyclerThisPrice) {
    this.rootView = rootView;
    this.tvItemDmarketMediumRecyclerDpsPrice = tvItemDmarketMediumRecyclerDpsPrice;
    this.tvItemDmarketMediumRecyclerMonthPrice = tvItemDmarketMediumRecyclerMonthPrice;
    this.tvItemDmarketMediumRecyclerName = tvItemDmarketMediumRecyclerName;
    this.tvItemDmarketMediumRecyclerThisPrice = tvItemDmarketMediumRecyclerThisPrice;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemColumnDmarketMorganBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemColumnDmarketMorganBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Keeping attachToRoot false makes the inflater return the layout root, while a given parent
    // still yields its layout params. addView then attaches it if asked, which fails with
    // NullPointerException when parent is null.
    View root = inflater.inflate(R.layout.item_column_dmarket_morgan, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemColumnDmarketMorganBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before each search so the throw below can report whichever view was missing
    // first; e.g. with the dps and month views present but name absent, it reports
    // tv_item_dmarket_medium_recycler_name.
    missingId: {
      id = R.id.tv_item_dmarket_medium_recycler_dps_price;
      TextView tvItemDmarketMediumRecyclerDpsPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvItemDmarketMediumRecyclerDpsPrice == null) {
        break missingId;
      }

      id = R.id.tv_item_dmarket_medium_recycler_month_price;
      TextView tvItemDmarketMediumRecyclerMonthPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvItemDmarketMediumRecyclerMonthPrice == null) {
        break missingId;
      }

      id = R.id.tv_item_dmarket_medium_recycler_name;
      TextView tvItemDmarketMediumRecyclerName = ViewBindings.findChildViewById(rootView, id);
      if (tvItemDmarketMediumRecyclerName == null) {
        break missingId;
      }

      id = R.id.tv_item_dmarket_medium_recycler_this_price;
      TextView tvItemDmarketMediumRecyclerThisPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvItemDmarketMediumRecyclerThisPrice == null) {
        break missingId;
      }

      return new ItemColumnDmarketMorganBinding((LinearLayout) rootView,
          tvItemDmarketMediumRecyclerDpsPrice, tvItemDmarketMediumRecyclerMonthPrice,
          tvItemDmarketMediumRecyclerName, tvItemDmarketMediumRecyclerThisPrice);
    }
    // Only reached by a break; the message joins the fixed prefix with a package:type/entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
