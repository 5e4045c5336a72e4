/*
 * Binds the item_trade_title_left layout: it inflates the layout or accepts an already inflated
 * root, looks up the two required children by id, and keeps them in final fields beside the
 * ConstraintLayout root. Both inflate overloads end in bind, so every instance passes the same
 * missing-view check.
 */
package com.cyvonia.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyvonia.news.R;

public final class ItemTradeTitleLeftBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View divider;

  @NonNull
  public final TextView tvName;

  private ItemTradeTitleLeftBinding(@NonNull ConstraintLayout rootView, @NonNull TextView tvName,
      @NonNull View divider) {
    this.rootView = rootView;
    this.divider = divider;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTradeTitleLeftBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTradeTitleLeftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater build layout params from the parent without
    // adding the view. The add happens below only when asked, and if attachToParent is true,
    // parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.item_trade_title_left, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTradeTitleLeftBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      // The child with id view is stored as divider. If tv_name was found but this one is missing,
      // id now holds R.id.view and the exception names it.
      id = R.id.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      return new ItemTradeTitleLeftBinding((ConstraintLayout) rootView, tvName, view);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
