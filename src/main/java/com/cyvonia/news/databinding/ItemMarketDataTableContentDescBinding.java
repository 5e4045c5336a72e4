/*
 * Gives typed access to the views of one inflated layout, made up of three LinearLayouts and seven
 * TextViews. inflate creates the view tree and passes its root to bind. bind resolves each
 * required child in a fixed order and constructs the instance only after all ten are found. If any
 * child is absent, bind throws a NullPointerException that carries that child's resource name, and
 * it returns nothing.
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

public final class ItemMarketDataTableContentDescBinding implements ViewBinding {
  /**
   * bind casts the root it receives to LinearLayout, so a layout whose top element is another type
   * throws ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout ll6;

  @NonNull
  public final LinearLayout ll7;

  @NonNull
  public final LinearLayout itemDescLayout;

  /**
   * These seven fields share their IDs with the descData fields of
   * ItemMarketDataTableContentBinding, so a view tree holding those IDs can satisfy both bindings.
   */
  @NonNull
  public final TextView descData1;

  @NonNull
  public final TextView descData2;

  @NonNull
  public final TextView descData3;

  @NonNull
  public final TextView descData4;

  @NonNull
  public final TextView descData5;

  @NonNull
  public final TextView descData6;

  @NonNull
  public final TextView descData7;

  /**
   * Private, so instances come only from bind, after every reference has been checked as non-null.
   */
  private ItemMarketDataTableContentDescBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout ll6, @NonNull LinearLayout ll7, @NonNull LinearLayout itemDescLayout,
      @NonNull TextView descData1, @NonNull TextView descData2, @NonNull TextView descData3,
      @NonNull TextView descData4, @NonNull TextView descData5, @NonNull TextView descData6,
      @NonNull TextView descData7) {
    this.rootView = rootView;
    this.ll6 = ll6;
    this.ll7 = ll7;
    this.itemDescLayout = itemDescLayout;
    this.descData1 = descData1;
    this.descData2 = descData2;
    this.descData3 = descData3;
    this.descData4 = descData4;
    this.descData5 = descData5;
    this.descData6 = descData6;
    this.descData7 = descData7;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMarketDataTableContentDescBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The root is inflated unattached and added to parent afterwards only when attachToParent is
   * true. That addView call requires a non-null parent in that case.
   */
  @NonNull
  public static ItemMarketDataTableContentDescBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_market_data_table_content_desc, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * ll_6 is checked first, so a tree lacking both ll_6 and ll_7 reports ll_6. Each later check
   * runs only after every earlier one has passed.
   */
  @NonNull
  public static ItemMarketDataTableContentDescBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the one that was not found.
    int id;
    missingId: {
      id = R.id.ll_6;
      LinearLayout ll6 = ViewBindings.findChildViewById(rootView, id);
      if (ll6 == null) {
        break missingId;
      }

      id = R.id.ll_7;
      LinearLayout ll7 = ViewBindings.findChildViewById(rootView, id);
      if (ll7 == null) {
        break missingId;
      }

      id = R.id.ll_item_market_data_table_desc;
      LinearLayout itemDescLayout = ViewBindings.findChildViewById(rootView, id);
      if (itemDescLayout == null) {
        break missingId;
      }

      id = R.id.tv_item_market_data_table_desc_data1;
      TextView descData1 = ViewBindings.findChildViewById(rootView, id);
      if (descData1 == null) {
        break missingId;
      }

      id = R.id.tv_item_market_data_table_desc_data2;
      TextView descData2 = ViewBindings.findChildViewById(rootView, id);
      if (descData2 == null) {
        break missingId;
      }

      id = R.id.tv_item_market_data_table_desc_data3;
      TextView descData3 = ViewBindings.findChildViewById(rootView, id);
      if (descData3 == null) {
        break missingId;
      }

      id = R.id.tv_item_market_data_table_desc_data4;
      TextView descData4 = ViewBindings.findChildViewById(rootView, id);
      if (descData4 == null) {
        break missingId;
      }

      id = R.id.tv_item_market_data_table_desc_data5;
      TextView descData5 = ViewBindings.findChildViewById(rootView, id);
      if (descData5 == null) {
        break missingId;
      }

      id = R.id.tv_item_market_data_table_desc_data6;
      TextView descData6 = ViewBindings.findChildViewById(rootView, id);
      if (descData6 == null) {
        break missingId;
      }

      id = R.id.tv_item_market_data_table_desc_data7;
      TextView descData7 = ViewBindings.findChildViewById(rootView, id);
      if (descData7 == null) {
        break missingId;
      }

      return new ItemMarketDataTableContentDescBinding((LinearLayout) rootView, ll6, ll7,
          itemDescLayout, descData1, descData2, descData3, descData4, descData5, descData6,
          descData7);
    }
    // The int ID is turned into its resource name for the message. That name lookup assumes
    // rootView still has access to the app's resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
