/*
 * Holds an ImageView and a TextView from one inflated layout with a LinearLayout root. Both
 * inflate overloads end in bind, which finds the two views by id and throws, naming the id, if
 * either is absent.
 */
package com.cyvonia.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyvonia.news.R;

public final class ItemRecyclerMainColumnTitleItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The image and text fields share the stem ItemColumnRecyclerItemTitleDesc; only their iv_ and
   * tv_ id prefixes and their view types tell them apart.
   */
  @NonNull
  public final ImageView ivItemColumnRecyclerItemTitleDesc;

  @NonNull
  public final TextView tvItemColumnRecyclerItemTitleDesc;

  private ItemRecyclerMainColumnTitleItemBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivItemColumnRecyclerItemTitleDesc,
      @NonNull TextView tvItemColumnRecyclerItemTitleDesc) {
    this.rootView = rootView;
    this.ivItemColumnRecyclerItemTitleDesc = ivItemColumnRecyclerItemTitleDesc;
    this.tvItemColumnRecyclerItemTitleDesc = tvItemColumnRecyclerItemTitleDesc;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRecyclerMainColumnTitleItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRecyclerMainColumnTitleItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated without attaching. attachToParent true leads to addView on parent, so
    // parent must then be non-null.
    View root = inflater.inflate(R.layout.item_recycler_main_column_title_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRecyclerMainColumnTitleItemBinding bind(@NonNull View rootView) {
    int id;
    // The ImageView lookup comes first, so with both views missing, the message names
    // iv_item_column_recycler_item_title_desc.
    missingId: {
      id = R.id.iv_item_column_recycler_item_title_desc;
      ImageView ivItemColumnRecyclerItemTitleDesc = ViewBindings.findChildViewById(rootView, id);
      if (ivItemColumnRecyclerItemTitleDesc == null) {
        break missingId;
      }

      id = R.id.tv_item_column_recycler_item_title_desc;
      TextView tvItemColumnRecyclerItemTitleDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvItemColumnRecyclerItemTitleDesc == null) {
        break missingId;
      }

      // The root cast assumes a LinearLayout; any other root type throws ClassCastException here,
      // after both lookups pass.
      return new ItemRecyclerMainColumnTitleItemBinding((LinearLayout) rootView,
          ivItemColumnRecyclerItemTitleDesc, tvItemColumnRecyclerItemTitleDesc);
    }
    // The message gives the resource name, such as
    // package:id/tv_item_column_recycler_item_title_desc, rather than the integer id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
