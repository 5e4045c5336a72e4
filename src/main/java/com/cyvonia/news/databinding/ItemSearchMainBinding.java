/*
 * Binds the item_search_main layout, whose LinearLayout root contains two LinearLayouts, a
 * RecyclerView, and count and title TextViews. Callers use inflate, which inflates the layout and
 * passes its root to bind, or call bind on an existing view. bind looks up the five children by id
 * in a fixed order and builds the instance only if all are present. It checks the same head, list
 * and title ids as ItemSearchMainRelateBinding, adding the all layout and the count text.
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

public final class ItemSearchMainBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout allLayout;

  @NonNull
  public final LinearLayout headLayout;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView countText;

  @NonNull
  public final TextView titleText;

  private ItemSearchMainBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout allLayout,
      @NonNull LinearLayout headLayout, @NonNull RecyclerView recyclerView,
      @NonNull TextView countText, @NonNull TextView titleText) {
    this.rootView = rootView;
    this.allLayout = allLayout;
    this.headLayout = headLayout;
    this.recyclerView = recyclerView;
    this.countText = countText;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSearchMainBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing no parent means the root's layout_ attributes are dropped; the two-argument form
    // with a real parent keeps them.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSearchMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_search_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSearchMainBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id set, which is reported below.
    int id;
    missingId: {
      id = R.id.ll_item_search_main_all;
      LinearLayout allLayout = ViewBindings.findChildViewById(rootView, id);
      if (allLayout == null) {
        break missingId;
      }

      id = R.id.ll_item_search_main_head;
      LinearLayout headLayout = ViewBindings.findChildViewById(rootView, id);
      if (headLayout == null) {
        break missingId;
      }

      id = R.id.rv_item_search_main;
      // The RecyclerView is stored as found; no adapter or layout manager is set on it here.
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.tv_item_search_main_count;
      TextView countText = ViewBindings.findChildViewById(rootView, id);
      if (countText == null) {
        break missingId;
      }

      id = R.id.tv_item_search_main_title;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      // The constructor arguments follow lookup order. allLayout and headLayout share a type, so
      // swapping them would compile but bind each field to the other view.
      return new ItemSearchMainBinding((LinearLayout) rootView, allLayout, headLayout, recyclerView,
          countText, titleText);
    }
    // The message carries the full resource name, e.g.
    // "com.cyvonia.news:id/ll_item_search_main_all".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
