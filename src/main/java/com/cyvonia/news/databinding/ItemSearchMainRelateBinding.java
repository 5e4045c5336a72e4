/*
 * Binds the item_search_main_relate layout to a head LinearLayout, a RecyclerView and a title
 * TextView under a LinearLayout root. inflate inflates that layout and hands the root to bind,
 * which finds the three children by id and constructs the instance only when none is missing. Its
 * ids are a subset of those ItemSearchMainBinding checks, and both cast the root to LinearLayout.
 * So any view tree that passes that class's bind also passes this one.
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

public final class ItemSearchMainRelateBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout headLayout;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView titleText;

  private ItemSearchMainRelateBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout headLayout, @NonNull RecyclerView recyclerView,
      @NonNull TextView titleText) {
    this.rootView = rootView;
    this.headLayout = headLayout;
    this.recyclerView = recyclerView;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSearchMainRelateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSearchMainRelateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false returns the new root, and adding it to parent only when asked
    // keeps bind's input the same in both cases.
    View root = inflater.inflate(R.layout.item_search_main_relate, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSearchMainRelateBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id set, which is reported below.
    int id;
    missingId: {
      id = R.id.ll_item_search_main_head;
      LinearLayout headLayout = ViewBindings.findChildViewById(rootView, id);
      if (headLayout == null) {
        break missingId;
      }

      id = R.id.rv_item_search_main;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.tv_item_search_main_title;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      return new ItemSearchMainRelateBinding((LinearLayout) rootView, headLayout, recyclerView,
          titleText);
    }
    // id is left at the failing lookup, so if the head layout exists but the list does not, the
    // message names rv_item_search_main alone.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
