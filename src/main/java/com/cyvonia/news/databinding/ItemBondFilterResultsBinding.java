/*
 * Binds the item_bond_filter_results layout, a ConstraintLayout root holding a RecyclerView and
 * two text views. Each inflate overload inflates the layout and passes its root to bind, which
 * looks up the three children in order and fails on the first absent one. The layout field and the
 * root from getRoot are the same ConstraintLayout instance.
 */
package com.cyvonia.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyvonia.news.R;

public final class ItemBondFilterResultsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout layout;

  /**
   * A nested list inside this item. Nothing here sets an adapter or layout manager on it; the
   * binding only holds the reference.
   */
  @NonNull
  public final RecyclerView recyclerViewItem;

  @NonNull
  public final TextView tvBondCompany;

  @NonNull
  public final TextView tvBondName;

  private ItemBondFilterResultsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout layout, @NonNull RecyclerView recyclerViewItem,
      @NonNull TextView tvBondCompany, @NonNull TextView tvBondName) {
    this.rootView = rootView;
    this.layout = layout;
    this.recyclerViewItem = recyclerViewItem;
    this.tvBondCompany = tvBondCompany;
    this.tvBondName = tvBondName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBondFilterResultsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBondFilterResultsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_bond_filter_results, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBondFilterResultsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The cast runs before any lookup, so a root that is not a ConstraintLayout throws
      // ClassCastException even when every child view exists.
      ConstraintLayout layout = (ConstraintLayout) rootView;

      id = R.id.recyclerView_item;
      RecyclerView recyclerViewItem = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewItem == null) {
        break missingId;
      }

      id = R.id.tv_bond_company;
      TextView tvBondCompany = ViewBindings.findChildViewById(rootView, id);
      if (tvBondCompany == null) {
        break missingId;
      }

      id = R.id.tv_bond_name;
      TextView tvBondName = ViewBindings.findChildViewById(rootView, id);
      if (tvBondName == null) {
        break missingId;
      }

      return new ItemBondFilterResultsBinding((ConstraintLayout) rootView, layout, recyclerViewItem,
          tvBondCompany, tvBondName);
    }
    // id holds the first failed lookup. For example, if recyclerView_item is found but
    // tv_bond_company is not, the message names tv_bond_company and tv_bond_name is never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
