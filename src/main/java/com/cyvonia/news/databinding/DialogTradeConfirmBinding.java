/*
 * Provides typed access to the dialog_trade_confirm layout: a ConstraintLayout root holding
 * seventeen TextViews. Most come in label and value pairs named X and XValue (bond ISIN, bond
 * name, delegate type, direction, order value, price limit, validity period), plus a title, a
 * cancel and a confirm view. Both inflate overloads end in bind, which resolves the children one
 * at a time and either returns a fully populated holder or throws for the first missing id.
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

public final class DialogTradeConfirmBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Field names are camel-cased from the ids, so tvBondIsin refers to the id tv_bond_ISIN;
   * searching the layout needs the id spelling.
   */
  @NonNull
  public final TextView tvBondIsin;

  @NonNull
  public final TextView tvBondIsinValue;

  @NonNull
  public final TextView tvBondName;

  @NonNull
  public final TextView tvBondNameValue;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvDelegateType;

  @NonNull
  public final TextView tvDelegateTypeValue;

  @NonNull
  public final TextView tvDirection;

  @NonNull
  public final TextView tvDirectionValue;

  /**
   * tvOrderValueValue is the value partner of tvOrderValue, following the same X and XValue
   * pattern as the other pairs.
   */
  @NonNull
  public final TextView tvOrderValue;

  @NonNull
  public final TextView tvOrderValueValue;

  @NonNull
  public final TextView tvPriceLimit;

  @NonNull
  public final TextView tvPriceLimitValue;

  /**
   * The id tv_title is also used by other dialog layouts; lookups search only within this root, so
   * the shared id does not clash.
   */
  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvValidityPeriod;

  @NonNull
  public final TextView tvValidityPeriodValue;

  /**
   * Parameter order must match both the field assignments and the call at the end of bind; all
   * seventeen are TextViews, so a swapped pair would still compile and bind the wrong views.
   */
  private DialogTradeConfirmBinding(@NonNull ConstraintLayout rootView, @NonNull TextView tvBondIsin,
      @NonNull TextView tvBondIsinValue, @NonNull TextView tvBondName,
      @NonNull TextView tvBondNameValue, @NonNull TextView tvCancel, @NonNull TextView tvConfirm,
      @NonNull TextView tvDelegateType, @NonNull TextView tvDelegateTypeValue,
      @NonNull TextView tvDirection, @NonNull TextView tvDirectionValue,
      @NonNull TextView tvOrderValue, @NonNull TextView tvOrderValueValue,
      @NonNull TextView tvPriceLimit, @NonNull TextView tvPriceLimitValue,
      @NonNull TextView tvTitle, @NonNull TextView tvValidityPeriod,
      @NonNull TextView tvValidityPeriodValue) {
    this.rootView = rootView;
    this.tvBondIsin = tvBondIsin;
    this.tvBondIsinValue = tvBondIsinValue;
    this.tvBondName = tvBondName;
    this.tvBondNameValue = tvBondNameValue;
    this.tvCancel = tvCancel;
    this.tvConfirm = tvConfirm;
    this.tvDelegateType = tvDelegateType;
    this.tvDelegateTypeValue = tvDelegateTypeValue;
    this.tvDirection = tvDirection;
    this.tvDirectionValue = tvDirectionValue;
    this.tvOrderValue = tvOrderValue;
    this.tvOrderValueValue = tvOrderValueValue;
    this.tvPriceLimit = tvPriceLimit;
    this.tvPriceLimitValue = tvPriceLimitValue;
    this.tvTitle = tvTitle;
    this.tvValidityPeriod = tvValidityPeriod;
    this.tvValidityPeriodValue = tvValidityPeriodValue;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogTradeConfirmBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogTradeConfirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated unattached and, if requested, added afterwards; attachToParent true
    // with a null parent fails at addView.
    View root = inflater.inflate(R.layout.dialog_trade_confirm, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogTradeConfirmBinding bind(@NonNull View rootView) {
    int id;
    // Each step searches rootView's children for one id; a null result stores that id and jumps
    // past the constructor to the throw, so with seventeen lookups only the first missing id in
    // this order is ever reported.
    missingId: {
      TextView tvBondIsin = ViewBindings.findChildViewById(rootView, R.id.tv_bond_ISIN);
      if (tvBondIsin == null) {
        id = R.id.tv_bond_ISIN;
        break missingId;
      }
      TextView tvBondIsinValue = ViewBindings.findChildViewById(rootView, R.id.tv_bond_ISIN_value);
      if (tvBondIsinValue == null) {
        id = R.id.tv_bond_ISIN_value;
        break missingId;
      }
      TextView tvBondName = ViewBindings.findChildViewById(rootView, R.id.tv_bond_name);
      if (tvBondName == null) {
        id = R.id.tv_bond_name;
        break missingId;
      }
      TextView tvBondNameValue = ViewBindings.findChildViewById(rootView, R.id.tv_bond_name_value);
      if (tvBondNameValue == null) {
        id = R.id.tv_bond_name_value;
        break missingId;
      }
      // Lookups follow the alphabetical order of the field names, which is why cancel and confirm
      // sit between the bond and delegate-type pairs; the order only affects which id is reported
      // when several are absent.
      TextView tvCancel = ViewBindings.findChildViewById(rootView, R.id.tv_cancel);
      if (tvCancel == null) {
        id = R.id.tv_cancel;
        break missingId;
      }
      TextView tvConfirm = ViewBindings.findChildViewById(rootView, R.id.tv_confirm);
      if (tvConfirm == null) {
        id = R.id.tv_confirm;
        break missingId;
      }
      TextView tvDelegateType = ViewBindings.findChildViewById(rootView, R.id.tv_delegate_type);
      if (tvDelegateType == null) {
        id = R.id.tv_delegate_type;
        break missingId;
      }
      TextView tvDelegateTypeValue = ViewBindings.findChildViewById(rootView, R.id.tv_delegate_type_value);
      if (tvDelegateTypeValue == null) {
        id = R.id.tv_delegate_type_value;
        break missingId;
      }
      TextView tvDirection = ViewBindings.findChildViewById(rootView, R.id.tv_direction);
      if (tvDirection == null) {
        id = R.id.tv_direction;
        break missingId;
      }
      TextView tvDirectionValue = ViewBindings.findChildViewById(rootView, R.id.tv_direction_value);
      if (tvDirectionValue == null) {
        id = R.id.tv_direction_value;
        break missingId;
      }
      TextView tvOrderValue = ViewBindings.findChildViewById(rootView, R.id.tv_order_value);
      if (tvOrderValue == null) {
        id = R.id.tv_order_value;
        break missingId;
      }
      TextView tvOrderValueValue = ViewBindings.findChildViewById(rootView, R.id.tv_order_value_value);
      if (tvOrderValueValue == null) {
        id = R.id.tv_order_value_value;
        break missingId;
      }
      TextView tvPriceLimit = ViewBindings.findChildViewById(rootView, R.id.tv_price_limit);
      if (tvPriceLimit == null) {
        id = R.id.tv_price_limit;
        break missingId;
      }
      TextView tvPriceLimitValue = ViewBindings.findChildViewById(rootView, R.id.tv_price_limit_value);
      if (tvPriceLimitValue == null) {
        id = R.id.tv_price_limit_value;
        break missingId;
      }
      // Example: if the root lacks tv_title but has every other view, the fourteen earlier lookups
      // succeed, id becomes tv_title, and tv_validity_period is never searched.
      TextView tvTitle = ViewBindings.findChildViewById(rootView, R.id.tv_title);
      if (tvTitle == null) {
        id = R.id.tv_title;
        break missingId;
      }
      TextView tvValidityPeriod = ViewBindings.findChildViewById(rootView, R.id.tv_validity_period);
      if (tvValidityPeriod == null) {
        id = R.id.tv_validity_period;
        break missingId;
      }
      TextView tvValidityPeriodValue = ViewBindings.findChildViewById(rootView, R.id.tv_validity_period_value);
      if (tvValidityPeriodValue == null) {
        id = R.id.tv_validity_period_value;
        break missingId;
      }
      // Reaching here means all seventeen lookups were non-null, so every @NonNull field holds a
      // real view; the cast requires the root itself to be a ConstraintLayout.
      return new DialogTradeConfirmBinding((ConstraintLayout) rootView, tvBondIsin,
          tvBondIsinValue, tvBondName, tvBondNameValue, tvCancel, tvConfirm, tvDelegateType,
          tvDelegateTypeValue, tvDirection, tvDirectionValue, tvOrderValue, tvOrderValueValue,
          tvPriceLimit, tvPriceLimitValue, tvTitle, tvValidityPeriod, tvValidityPeriodValue);
    }
    // The message uses the full resource name from getResourceName, which includes package and
    // type, instead of the raw int.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
