/*
 * Gives typed access to the five TextViews of the item_subject_bond_right layout, whose root is a
 * ConstraintLayout. Both inflate overloads create the view tree unattached, add it to the parent
 * only when asked, and then hand the root to bind. bind looks up each child by ID. It either
 * builds the binding or throws with the name of the first ID it could not find, so callers get all
 * five fields non-null or no binding at all.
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

public final class ItemSubjectBondRightBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView companyText;

  @NonNull
  public final TextView currencyText;

  @NonNull
  public final TextView priceText;

  @NonNull
  public final TextView quantityText;

  @NonNull
  public final TextView remainingText;

  private ItemSubjectBondRightBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView companyText, @NonNull TextView currencyText, @NonNull TextView priceText,
      @NonNull TextView quantityText, @NonNull TextView remainingText) {
    this.rootView = rootView;
    this.companyText = companyText;
    this.currencyText = currencyText;
    this.priceText = priceText;
    this.quantityText = quantityText;
    this.remainingText = remainingText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSubjectBondRightBinding inflate(@NonNull LayoutInflater inflater) {
    // Nothing is attached, so the caller must add getRoot() to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSubjectBondRightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here so inflate returns the layout's own root rather than the
    // parent; the parent, when given, is still used to build LayoutParams from the layout's
    // attributes.
    View root = inflater.inflate(R.layout.item_subject_bond_right, parent, false);
    // A non-null parent is required whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSubjectBondRightBinding bind(@NonNull View rootView) {
    int id;
    // Any failed lookup breaks out of this block with id still set to the ID being searched, so
    // the message below names the first missing view in lookup order.
    missingId: {
      id = R.id.tv_company;
      TextView companyText = ViewBindings.findChildViewById(rootView, id);
      if (companyText == null) {
        break missingId;
      }

      id = R.id.tv_currency;
      TextView currencyText = ViewBindings.findChildViewById(rootView, id);
      if (currencyText == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView priceText = ViewBindings.findChildViewById(rootView, id);
      if (priceText == null) {
        break missingId;
      }

      id = R.id.tv_quantity;
      TextView quantityText = ViewBindings.findChildViewById(rootView, id);
      if (quantityText == null) {
        break missingId;
      }

      id = R.id.tv_remaining;
      TextView remainingText = ViewBindings.findChildViewById(rootView, id);
      if (remainingText == null) {
        break missingId;
      }

      // Reached only after all five lookups succeed; the root must be a ConstraintLayout or the
      // cast throws ClassCastException.
      return new ItemSubjectBondRightBinding((ConstraintLayout) rootView, companyText, currencyText,
          priceText, quantityText, remainingText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
