/*
 * Binds the item_recycler_phone_location_code layout to typed references. inflate builds the view
 * tree from that layout and hands its root to bind, which looks up a RecyclerView and a TextView
 * by id and wraps them, with the root, in an immutable instance. The constructor is private, so
 * instances come only from these static factories. A layout lacking either child makes bind throw
 * rather than return a partial object.
 */
package com.cyvonia.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyvonia.news.R;

public final class ItemRecyclerPhoneLocationCodeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView phoneCodeList;

  @NonNull
  public final TextView typeText;

  private ItemRecyclerPhoneLocationCodeBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView phoneCodeList, @NonNull TextView typeText) {
    this.rootView = rootView;
    this.phoneCodeList = phoneCodeList;
    this.typeText = typeText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRecyclerPhoneLocationCodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRecyclerPhoneLocationCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while forcing attach to false lets the inflater build layout params from
    // parent, yet it returns the inflated root itself rather than parent, so bind always receives
    // the layout's own root.
    View root = inflater.inflate(R.layout.item_recycler_phone_location_code, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRecyclerPhoneLocationCodeBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id set, which is reported below.
    int id;
    missingId: {
      id = R.id.rv_item_phone_location_phone_code;
      RecyclerView phoneCodeList = ViewBindings.findChildViewById(rootView, id);
      if (phoneCodeList == null) {
        break missingId;
      }

      id = R.id.tv_item_phone_location_type;
      TextView typeText = ViewBindings.findChildViewById(rootView, id);
      if (typeText == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a LinearLayout; any other root type throws
      // ClassCastException here.
      return new ItemRecyclerPhoneLocationCodeBinding((LinearLayout) rootView, phoneCodeList,
          typeText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
