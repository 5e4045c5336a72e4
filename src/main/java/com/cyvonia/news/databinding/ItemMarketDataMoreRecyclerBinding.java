/*
 * Holds references to the five child views of the item_market_data_more_recycler layout and to its
 * LinearLayout root. inflate builds the tree and passes it to bind, which looks up each child by
 * id and builds the object only if all are found, otherwise throwing with the missing id's name.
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

public final class ItemMarketDataMoreRecyclerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvValue;

  @NonNull
  public final LinearLayout llContextItem;

  @NonNull
  public final View vUnderline;

  /**
   * Reached only from bind, after each argument has been checked as non-null.
   */
  private ItemMarketDataMoreRecyclerBinding(@NonNull LinearLayout rootView, @NonNull TextView tvName,
      @NonNull TextView tvTitle, @NonNull TextView tvValue, @NonNull LinearLayout llContextItem,
      @NonNull View vUnderline) {
    this.rootView = rootView;
    this.tvName = tvName;
    this.tvTitle = tvTitle;
    this.tvValue = tvValue;
    this.llContextItem = llContextItem;
    this.vUnderline = vUnderline;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMarketDataMoreRecyclerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMarketDataMoreRecyclerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_market_data_more_recycler, parent, false);
    // addView is called on the parent, so parent must be non-null whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMarketDataMoreRecyclerBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The first lookup that returns null jumps past the return to the error code below, leaving id
    // set to the id that failed, so later ids are not checked.
    missingId: {
      id = R.id.item_tv_market_data_more_recycler_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.item_tv_market_data_more_recycler_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.item_tv_market_data_more_recycler_value;
      TextView tvValue = ViewBindings.findChildViewById(rootView, id);
      if (tvValue == null) {
        break missingId;
      }

      id = R.id.ll_context_item;
      LinearLayout llContextItem = ViewBindings.findChildViewById(rootView, id);
      if (llContextItem == null) {
        break missingId;
      }

      id = R.id.v_underline;
      // Typed as plain View, so any widget class with this id passes the check.
      View vUnderline = ViewBindings.findChildViewById(rootView, id);
      if (vUnderline == null) {
        break missingId;
      }

      return new ItemMarketDataMoreRecyclerBinding((LinearLayout) rootView, tvName, tvTitle,
          tvValue, llContextItem, vUnderline);
    }
    // The failing id is turned into its resource name, of the form package:id/entry, for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
