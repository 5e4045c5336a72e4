/*
 * Typed access to four TextViews of item_trade_body_search under a LinearLayout root, each field
 * named in camel case after its ID, such as tvItemIsin for tv_item_isin. inflate creates the tree
 * detached, adds it to the parent only on request, and hands it to bind. bind finds the desc,
 * position, title and isin views in that order and throws a NullPointerException naming the first
 * ID it cannot find.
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

public final class ItemTradeBodySearchBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvItemActivityDmarketBodySearchDesc;

  @NonNull
  public final TextView tvItemActivityDmarketBodySearchPosition;

  @NonNull
  public final TextView tvItemActivityDmarketBodySearchTitle;

  @NonNull
  public final TextView tvItemIsin;

  private ItemTradeBodySearchBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvItemActivityDmarketBodySearchDesc,
      @NonNull TextView tvItemActivityDmarketBodySearchPosition,
      @NonNull TextView tvItemActivityDmarketBodySearchTitle, @NonNull TextView tvItemIsin) {
    this.rootView = rootView;
    this.tvItemActivityDmarketBodySearchDesc = tvItemActivityDmarketBodySearchDesc;
    this.tvItemActivityDmarketBodySearchPosition = tvItemActivityDmarketBodySearchPosition;
    this.tvItemActivityDmarketBodySearchTitle = tvItemActivityDmarketBodySearchTitle;
    this.tvItemIsin = tvItemIsin;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTradeBodySearchBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): nothing is attached and no parent LayoutParams are
    // applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTradeBodySearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_trade_body_search, parent, false);
    // Needs a non-null parent when true; the view is added with addView after inflation because
    // inflate was told not to attach.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTradeBodySearchBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its ID in id before searching, so breaking out at any step leaves the ID
    // that the error message needs.
    missingId: {
      id = R.id.tv_item_activity_dmarket_body_search_desc;
      TextView tvItemActivityDmarketBodySearchDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvItemActivityDmarketBodySearchDesc == null) {
        break missingId;
      }

      id = R.id.tv_item_activity_dmarket_body_search_position;
      TextView tvItemActivityDmarketBodySearchPosition = ViewBindings.findChildViewById(rootView, id);
      if (tvItemActivityDmarketBodySearchPosition == null) {
        break missingId;
      }

      id = R.id.tv_item_activity_dmarket_body_search_title;
      TextView tvItemActivityDmarketBodySearchTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvItemActivityDmarketBodySearchTitle == null) {
        break missingId;
      }

      id = R.id.tv_item_isin;
      TextView tvItemIsin = ViewBindings.findChildViewById(rootView, id);
      if (tvItemIsin == null) {
        break missingId;
      }

      // Reached only once all four lookups succeed; the root cast requires a LinearLayout.
      return new ItemTradeBodySearchBinding((LinearLayout) rootView,
          tvItemActivityDmarketBodySearchDesc, tvItemActivityDmarketBodySearchPosition,
          tvItemActivityDmarketBodySearchTitle, tvItemIsin);
    }
    // Converts the numeric ID into its readable resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
