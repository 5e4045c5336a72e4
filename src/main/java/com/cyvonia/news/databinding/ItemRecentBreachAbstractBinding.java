/*
 * Looks up five text views inside a ConstraintLayout root and keeps them as fields. This happens
 * either after one of the inflate overloads inflates the layout, or when bind is given an existing
 * root. bind throws on the first missing view, naming its id, so a returned instance never holds
 * null fields.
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

public final class ItemRecentBreachAbstractBinding implements ViewBinding {
  /**
   * The root passed to bind, cast to ConstraintLayout; the five text fields below are found under
   * it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Field names reverse the order of their ids: amountText is found under tv_amount, companyEnText
   * under tv_company_en, and so on.
   */
  @NonNull
  public final TextView amountText;

  @NonNull
  public final TextView companyEnText;

  @NonNull
  public final TextView companyTitleText;

  @NonNull
  public final TextView timeText;

  @NonNull
  public final TextView unitText;

  private ItemRecentBreachAbstractBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView amountText, @NonNull TextView companyEnText,
      @NonNull TextView companyTitleText, @NonNull TextView timeText, @NonNull TextView unitText) {
    this.rootView = rootView;
    this.amountText = amountText;
    this.companyEnText = companyEnText;
    this.companyTitleText = companyTitleText;
    this.timeText = timeText;
    this.unitText = unitText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRecentBreachAbstractBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRecentBreachAbstractBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Never attaches during inflation; a given parent only supplies layout parameters.
    // attachToParent true requires a non-null parent, because addView is called on it.
    View root = inflater.inflate(R.layout.item_recent_breach_abstract, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRecentBreachAbstractBinding bind(@NonNull View rootView) {
    int id;
    // On a null lookup, break leaves this block with id holding that view's id. Lookups run from
    // amountText through unitText, so the first missing view in that order is the one reported.
    missingId: {
      id = R.id.tv_amount;
      TextView amountText = ViewBindings.findChildViewById(rootView, id);
      if (amountText == null) {
        break missingId;
      }

      id = R.id.tv_company_en;
      TextView companyEnText = ViewBindings.findChildViewById(rootView, id);
      if (companyEnText == null) {
        break missingId;
      }

      id = R.id.tv_company_title;
      TextView companyTitleText = ViewBindings.findChildViewById(rootView, id);
      if (companyTitleText == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView timeText = ViewBindings.findChildViewById(rootView, id);
      if (timeText == null) {
        break missingId;
      }

      id = R.id.tv_unit;
      TextView unitText = ViewBindings.findChildViewById(rootView, id);
      if (unitText == null) {
        break missingId;
      }

      // Reached only after all five lookups succeeded. The root cast throws ClassCastException if
      // the layout's root is not a ConstraintLayout.
      return new ItemRecentBreachAbstractBinding((ConstraintLayout) rootView, amountText,
          companyEnText, companyTitleText, timeText, unitText);
    }
    // The resource name, such as package:id/tv_time when timeText is absent, makes the exception
    // name the view rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
