/*
 * Binds a layout whose root is a CardView holding one TextView. The cardView field is not looked
 * up like the TextView; bind takes the root itself, so cardView and getRoot() return the same
 * object.
 */
package com.cyvonia.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyvonia.news.R;

public final class ItemRecyclerMarketHotBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  /**
   * Same object as rootView, set from the cast in bind.
   */
  @NonNull
  public final CardView cardView;

  @NonNull
  public final TextView viewHotRecyclerItem;

  private ItemRecyclerMarketHotBinding(@NonNull CardView rootView, @NonNull CardView cardView,
      @NonNull TextView viewHotRecyclerItem) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.viewHotRecyclerItem = viewHotRecyclerItem;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRecyclerMarketHotBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRecyclerMarketHotBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached. A non-null parent is required when attachToParent is true, because
    // addView is called on it.
    View root = inflater.inflate(R.layout.item_recycler_market_hot, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRecyclerMarketHotBinding bind(@NonNull View rootView) {
    // The cast happens before the lookup, so a root that is not a CardView throws
    // ClassCastException before any missing-view check.
    CardView cardView = (CardView) rootView;

    int id;
    // There is only one lookup; if view_hot_recycler_item is absent, the exception below names it.
    missingId: {
      id = R.id.view_hot_recycler_item;
      TextView viewHotRecyclerItem = ViewBindings.findChildViewById(rootView, id);
      if (viewHotRecyclerItem == null) {
        break missingId;
      }

      return new ItemRecyclerMarketHotBinding((CardView) rootView, cardView, viewHotRecyclerItem);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
