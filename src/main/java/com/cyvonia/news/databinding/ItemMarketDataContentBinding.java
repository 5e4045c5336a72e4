/*
 * Keeps direct references to the views of the item_market_data_content layout so callers can fill
 * them without searching by id. Both inflate overloads build the view tree and pass it to bind,
 * and code that already holds an inflated tree can call bind itself. bind looks up eleven child
 * views in a fixed order and calls the private constructor only when all of them are found, so no
 * field of an instance is ever null. getRoot returns the same LinearLayout on every call.
 */
package com.cyvonia.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyvonia.news.R;

public final class ItemMarketDataContentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout itemLinear;

  @NonNull
  public final RelativeLayout rlTopData1;

  @NonNull
  public final RelativeLayout rlTopData2;

  @NonNull
  public final RelativeLayout rlTopData3;

  @NonNull
  public final TextView tvTopData1;

  @NonNull
  public final TextView tvTopData11;

  @NonNull
  public final TextView tvTopData2;

  @NonNull
  public final TextView tvTopData22;

  @NonNull
  public final TextView tvTopData3;

  @NonNull
  public final TextView tvTopData33;

  @NonNull
  public final TextView tvTopLeft;

  private ItemMarketDataContentBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout itemLinear, @NonNull RelativeLayout rlTopData1,
      @NonNull RelativeLayout rlTopData2, @NonNull RelativeLayout rlTopData3,
      @NonNull TextView tvTopData1, @NonNull TextView tvTopData11, @NonNull TextView tvTopData2,
      @NonNull TextView tvTopData22, @NonNull TextView tvTopData3, @NonNull TextView tvTopData33,
      @NonNull TextView tvTopLeft) {
    this.rootView = rootView;
    this.itemLinear = itemLinear;
    this.rlTopData1 = rlTopData1;
    this.rlTopData2 = rlTopData2;
    this.rlTopData3 = rlTopData3;
    this.tvTopData1 = tvTopData1;
    this.tvTopData11 = tvTopData11;
    this.tvTopData2 = tvTopData2;
    this.tvTopData22 = tvTopData22;
    this.tvTopData3 = tvTopData3;
    this.tvTopData33 = tvTopData33;
    this.tvTopLeft = tvTopLeft;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMarketDataContentBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the new tree is attached to nothing and the caller must
    // add getRoot to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMarketDataContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here because with true the inflater would return the parent
    // instead of the new layout, and bind would then search and cast the wrong view; parent is
    // still passed so the inflater can give the root layout params of the parent's type.
    View root = inflater.inflate(R.layout.item_market_data_content, parent, false);
    // When this is true, parent must not be null, since addView is called on it without a check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMarketDataContentBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // A failed lookup breaks out of this labeled block with id still holding the id that was not
    // found; the return inside the block is reached only when all eleven views exist.
    missingId: {
      // Lookups run in this fixed order and stop at the first miss, so if item_linear is present
      // but rl_item_activity_details_table_top_data1 is absent, the error names the latter and no
      // later id is checked.
      id = R.id.item_linear;
      LinearLayout itemLinear = ViewBindings.findChildViewById(rootView, id);
      if (itemLinear == null) {
        break missingId;
      }

      id = R.id.rl_item_activity_details_table_top_data1;
      RelativeLayout rlTopData1 = ViewBindings.findChildViewById(rootView, id);
      if (rlTopData1 == null) {
        break missingId;
      }

      id = R.id.rl_item_activity_details_table_top_data2;
      RelativeLayout rlTopData2 = ViewBindings.findChildViewById(rootView, id);
      if (rlTopData2 == null) {
        break missingId;
      }

      id = R.id.rl_item_activity_details_table_top_data3;
      RelativeLayout rlTopData3 = ViewBindings.findChildViewById(rootView, id);
      if (rlTopData3 == null) {
        break missingId;
      }

      id = R.id.tv_item_activity_details_table_top_data1;
      TextView tvTopData1 = ViewBindings.findChildViewById(rootView, id);
      if (tvTopData1 == null) {
        break missingId;
      }

      id = R.id.tv_item_activity_details_table_top_data11;
      TextView tvTopData11 = ViewBindings.findChildViewById(rootView, id);
      if (tvTopData11 == null) {
        break missingId;
      }

      id = R.id.tv_item_activity_details_table_top_data2;
      TextView tvTopData2 = ViewBindings.findChildViewById(rootView, id);
      if (tvTopData2 == null) {
        break missingId;
      }

      id = R.id.tv_item_activity_details_table_top_data22;
      TextView tvTopData22 = ViewBindings.findChildViewById(rootView, id);
      if (tvTopData22 == null) {
        break missingId;
      }

      id = R.id.tv_item_activity_details_table_top_data3;
      TextView tvTopData3 = ViewBindings.findChildViewById(rootView, id);
      if (tvTopData3 == null) {
        break missingId;
      }

      id = R.id.tv_item_activity_details_table_top_data33;
      TextView tvTopData33 = ViewBindings.findChildViewById(rootView, id);
      if (tvTopData33 == null) {
        break missingId;
      }

      id = R.id.tv_item_activity_details_table_top_left;
      TextView tvTopLeft = ViewBindings.findChildViewById(rootView, id);
      if (tvTopLeft == null) {
        break missingId;
      }

      // The cast throws ClassCastException when the given root is not a LinearLayout, even if
      // every child was found.
      return new ItemMarketDataContentBinding((LinearLayout) rootView, itemLinear, rlTopData1,
          rlTopData2, rlTopData3, tvTopData1, tvTopData11, tvTopData2, tvTopData22, tvTopData3,
          tvTopData33, tvTopLeft);
    }
    // getResourceName turns the numeric id into its full name, in the form package:id/entry, so
    // the message says which view is missing instead of printing a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
