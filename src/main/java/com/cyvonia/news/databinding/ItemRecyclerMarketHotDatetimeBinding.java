/*
 * Wraps a layout with a LinearLayout root and a single TextView, found in bind under
 * tv_item_recycler_market_hot_datetime. The inflate overloads inflate the layout and then call
 * bind. bind either returns a binding with the text view set or throws a NullPointerException
 * naming the missing id.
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

public final class ItemRecyclerMarketHotDatetimeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The only child reference kept. It is never null, because bind throws instead of constructing
   * when the lookup returns null.
   */
  @NonNull
  public final TextView tvItemRecyclerMarketHotDatetime;

  private ItemRecyclerMarketHotDatetimeBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvItemRecyclerMarketHotDatetime) {
    this.rootView = rootView;
    this.tvItemRecyclerMarketHotDatetime = tvItemRecyclerMarketHotDatetime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRecyclerMarketHotDatetimeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRecyclerMarketHotDatetimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached. With attachToParent true, the root is added to parent through addView,
    // so parent must not be null then.
    View root = inflater.inflate(R.layout.item_recycler_market_hot_datetime, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRecyclerMarketHotDatetimeBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.tv_item_recycler_market_hot_datetime;
      TextView tvItemRecyclerMarketHotDatetime = ViewBindings.findChildViewById(rootView, id);
      if (tvItemRecyclerMarketHotDatetime == null) {
        break missingId;
      }

      // The root cast assumes a LinearLayout and throws ClassCastException for any other type.
      return new ItemRecyclerMarketHotDatetimeBinding((LinearLayout) rootView,
          tvItemRecyclerMarketHotDatetime);
    }
    // Looking up the resource name gives the message a readable id, of the form
    // package:id/tv_item_recycler_market_hot_datetime.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
