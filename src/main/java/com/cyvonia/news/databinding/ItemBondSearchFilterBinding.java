/*
 * Binds the item_bond_search_filter layout, whose ConstraintLayout root holds a LabelsView from
 * the com.donkingliang.labels library and a title text view. bind finds both below the root and
 * builds the binding; the inflate overloads just create the tree first.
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

import com.donkingliang.labels.LabelsView;
import com.cyvonia.news.R;

public final class ItemBondSearchFilterBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Found by id like a plain view; filling in its labels is left to whoever holds the binding.
   */
  @NonNull
  public final LabelsView labelView;

  @NonNull
  public final TextView tvTitle;

  private ItemBondSearchFilterBinding(@NonNull ConstraintLayout rootView,
      @NonNull LabelsView labelView, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.labelView = labelView;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBondSearchFilterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBondSearchFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params to the inflater, but the view joins it only through the
    // addView call when attachToParent is true.
    View root = inflater.inflate(R.layout.item_bond_search_filter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBondSearchFilterBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // labelView is looked up before tv_title, so a layout missing both reports labelView.
      id = R.id.labelView;
      LabelsView labelView = ViewBindings.findChildViewById(rootView, id);
      if (labelView == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new ItemBondSearchFilterBinding((ConstraintLayout) rootView, labelView, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
