/*
 * Binds the bond income forecast layout to typed view references. inflate builds the tree from
 * R.layout.fragment_bond_income_forecast and passes its root to bind. bind looks up thirty-nine
 * child views by id, casts the root to LinearLayout and hands everything to the private
 * constructor. The root fills two fields, rootView and llRoot, so getRoot() and llRoot are the
 * same object. Any missing id stops bind with an exception naming it, so a returned binding holds
 * every reference non-null, and nothing changes after construction.
 */
package com.cyvonia.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.GridLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyvonia.news.R;

/**
 * Field names use camelCase throughout, while the ids they come from mix styles: most are
 * snake_case, but btnClose, btnDelete, gridKeyboard and tvEstimatedIncome are camelCase in R.id as
 * well.
 */
public final class FragmentBondIncomeForecastBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnBuy;

  /**
   * btnClose is typed TextView and btnDelete ImageView. bind looks them up with those types, so
   * changing the widget class in the layout must be mirrored in the field and in bind.
   */
  @NonNull
  public final TextView btnClose;

  @NonNull
  public final ImageView btnDelete;

  @NonNull
  public final Button btnSell;

  @NonNull
  public final ConstraintLayout clLimitPrice;

  @NonNull
  public final ConstraintLayout clRate;

  /**
   * The three EditText fields share name stems with the increase/reduce ImageView pairs below
   * (price limit, rate, value); nothing in this class links them.
   */
  @NonNull
  public final EditText etPriceLimit;

  @NonNull
  public final EditText etRate;

  @NonNull
  public final EditText etValue;

  /**
   * This is android.widget.GridLayout, not the AndroidX one, so the layout element with this id
   * must be that class or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final GridLayout gridKeyboard;

  @NonNull
  public final ImageView ivBalanceDate;

  @NonNull
  public final ImageView ivBalanceDateStart;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivPriceLimitIncrease;

  @NonNull
  public final ImageView ivPriceLimitReduce;

  @NonNull
  public final ImageView ivRateIncrease;

  @NonNull
  public final ImageView ivRateReduce;

  @NonNull
  public final ImageView ivValueIncrease;

  @NonNull
  public final ImageView ivValueReduce;

  @NonNull
  public final LinearLayout llBalanceDate;

  @NonNull
  public final LinearLayout llCalculationMethod;

  /**
   * Not looked up by id. bind passes the cast root here as well as to rootView, so this always
   * equals getRoot().
   */
  @NonNull
  public final LinearLayout llRoot;

  @NonNull
  public final LinearLayout llLimitPrice;

  @NonNull
  public final LinearLayout llRate;

  @NonNull
  public final LinearLayout llValue;

  @NonNull
  public final TextView tvBalanceDate;

  @NonNull
  public final TextView tvBalanceDateTitle;

  @NonNull
  public final TextView tvBondName;

  @NonNull
  public final TextView tvCalculationMethodTitle;

  @NonNull
  public final TextView tvCouponRate;

  @NonNull
  public final TextView tvCurrency;

  @NonNull
  public final TextView tvEstimatedIncome;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvPriceLimitTitle;

  @NonNull
  public final TextView tvPrincipal;

  @NonNull
  public final TextView tvPv;

  @NonNull
  public final TextView tvRateTitle;

  @NonNull
  public final TextView tvValueTitle;

  @NonNull
  public final TextView tvYieldMaturity;

  @NonNull
  public final TextView tvYieldMaturityTitle;

  /**
   * Parameter order must match the argument order in bind exactly. Many neighbours share a type,
   * so a swapped pair would still compile and bind the wrong views.
   */
  private FragmentBondIncomeForecastBinding(@NonNull LinearLayout rootView, @NonNull Button btnBuy,
      @NonNull TextView btnClose, @NonNull ImageView btnDelete, @NonNull Button btnSell,
      @NonNull ConstraintLayout clLimitPrice, @NonNull ConstraintLayout clRate,
      @NonNull EditText etPriceLimit, @NonNull EditText etRate, @NonNull EditText etValue,
      @NonNull GridLayout gridKeyboard, @NonNull ImageView ivBalanceDate,
      @NonNull ImageView ivBalanceDateStart, @NonNull ImageView ivClose,
      @NonNull ImageView ivPriceLimitIncrease, @NonNull ImageView ivPriceLimitReduce,
      @NonNull ImageView ivRateIncrease, @NonNull ImageView ivRateReduce,
      @NonNull ImageView ivValueIncrease, @NonNull ImageView ivValueReduce,
      @NonNull LinearLayout llBalanceDate, @NonNull LinearLayout llCalculationMethod,
      @NonNull LinearLayout llRoot,
      @NonNull LinearLayout llLimitPrice, @NonNull LinearLayout llRate,
      @NonNull LinearLayout llValue, @NonNull TextView tvBalanceDate,
      @NonNull TextView tvBalanceDateTitle, @NonNull TextView tvBondName,
      @NonNull TextView tvCalculationMethodTitle, @NonNull TextView tvCouponRate,
      @NonNull TextView tvCurrency, @NonNull TextView tvEstimatedIncome, @NonNull TextView tvPrice,
      @NonNull TextView tvPriceLimitTitle, @NonNull TextView tvPrincipal, @NonNull TextView tvPv,
      @NonNull TextView tvRateTitle, @NonNull TextView tvValueTitle,
      @NonNull TextView tvYieldMaturity, @NonNull TextView tvYieldMaturityTitle) {
    this.rootView = rootView;
    this.btnBuy = btnBuy;
    this.btnClose = btnClose;
    this.btnDelete = btnDelete;
    this.btnSell = btnSell;
    this.clLimitPrice = clLimitPrice;
    this.clRate = clRate;
    this.etPriceLimit = etPriceLimit;
    this.etRate = etRate;
    this.etValue = etValue;
    this.gridKeyboard = gridKeyboard;
    this.ivBalanceDate = ivBalanceDate;
    this.ivBalanceDateStart = ivBalanceDateStart;
    this.ivClose = ivClose;
    this.ivPriceLimitIncrease = ivPriceLimitIncrease;
    this.ivPriceLimitReduce = ivPriceLimitReduce;
    this.ivRateIncrease = ivRateIncrease;
    this.ivRateReduce = ivRateReduce;
    this.ivValueIncrease = ivValueIncrease;
    this.ivValueReduce = ivValueReduce;
    this.llBalanceDate = llBalanceDate;
    this.llCalculationMethod = llCalculationMethod;
    // Receives the same object as rootView.
    this.llRoot = llRoot;
    this.llLimitPrice = llLimitPrice;
    this.llRate = llRate;
    this.llValue = llValue;
    this.tvBalanceDate = tvBalanceDate;
    this.tvBalanceDateTitle = tvBalanceDateTitle;
    this.tvBondName = tvBondName;
    this.tvCalculationMethodTitle = tvCalculationMethodTitle;
    this.tvCouponRate = tvCouponRate;
    this.tvCurrency = tvCurrency;
    this.tvEstimatedIncome = tvEstimatedIncome;
    this.tvPrice = tvPrice;
    this.tvPriceLimitTitle = tvPriceLimitTitle;
    this.tvPrincipal = tvPrincipal;
    this.tvPv = tvPv;
    this.tvRateTitle = tvRateTitle;
    this.tvValueTitle = tvValueTitle;
    this.tvYieldMaturity = tvYieldMaturity;
    this.tvYieldMaturityTitle = tvYieldMaturityTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBondIncomeForecastBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no container layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBondIncomeForecastBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so inflate returns the layout's own root rather than the parent;
    // the parent, if given, still supplies LayoutParams for it.
    View root = inflater.inflate(R.layout.fragment_bond_income_forecast, parent, false);
    // A true attachToParent needs a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBondIncomeForecastBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so a missing view can be named in the error.
    int id;
    missingId: {
      // The first failing lookup ends the block. For example, with btn_buy present but btnClose
      // absent, the message names btnClose and no later id is tried.
      id = R.id.btn_buy;
      Button btnBuy = ViewBindings.findChildViewById(rootView, id);
      if (btnBuy == null) {
        break missingId;
      }

      // This id is camelCase while its neighbours are snake_case; R.id names must match the layout
      // exactly.
      id = R.id.btnClose;
      TextView btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.btnDelete;
      ImageView btnDelete = ViewBindings.findChildViewById(rootView, id);
      if (btnDelete == null) {
        break missingId;
      }

      id = R.id.btn_sell;
      Button btnSell = ViewBindings.findChildViewById(rootView, id);
      if (btnSell == null) {
        break missingId;
      }

      id = R.id.cl_limit_price;
      ConstraintLayout clLimitPrice = ViewBindings.findChildViewById(rootView, id);
      if (clLimitPrice == null) {
        break missingId;
      }

      id = R.id.cl_rate;
      ConstraintLayout clRate = ViewBindings.findChildViewById(rootView, id);
      if (clRate == null) {
        break missingId;
      }

      id = R.id.et_price_limit;
      EditText etPriceLimit = ViewBindings.findChildViewById(rootView, id);
      if (etPriceLimit == null) {
        break missingId;
      }

      id = R.id.et_rate;
      EditText etRate = ViewBindings.findChildViewById(rootView, id);
      if (etRate == null) {
        break missingId;
      }

      id = R.id.et_value;
      EditText etValue = ViewBindings.findChildViewById(rootView, id);
      if (etValue == null) {
        break missingId;
      }

      // Another camelCase id; the lookup is typed to android.widget.GridLayout.
      id = R.id.gridKeyboard;
      GridLayout gridKeyboard = ViewBindings.findChildViewById(rootView, id);
      if (gridKeyboard == null) {
        break missingId;
      }

      id = R.id.iv_balance_date;
      ImageView ivBalanceDate = ViewBindings.findChildViewById(rootView, id);
      if (ivBalanceDate == null) {
        break missingId;
      }

      id = R.id.iv_balance_date_start;
      ImageView ivBalanceDateStart = ViewBindings.findChildViewById(rootView, id);
      if (ivBalanceDateStart == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.iv_price_limit_increase;
      ImageView ivPriceLimitIncrease = ViewBindings.findChildViewById(rootView, id);
      if (ivPriceLimitIncrease == null) {
        break missingId;
      }

      id = R.id.iv_price_limit_reduce;
      ImageView ivPriceLimitReduce = ViewBindings.findChildViewById(rootView, id);
      if (ivPriceLimitReduce == null) {
        break missingId;
      }

      id = R.id.iv_rate_increase;
      ImageView ivRateIncrease = ViewBindings.findChildViewById(rootView, id);
      if (ivRateIncrease == null) {
        break missingId;
      }

      id = R.id.iv_rate_reduce;
      ImageView ivRateReduce = ViewBindings.findChildViewById(rootView, id);
      if (ivRateReduce == null) {
        break missingId;
      }

      id = R.id.iv_value_increase;
      ImageView ivValueIncrease = ViewBindings.findChildViewById(rootView, id);
      if (ivValueIncrease == null) {
        break missingId;
      }

      id = R.id.iv_value_reduce;
      ImageView ivValueReduce = ViewBindings.findChildViewById(rootView, id);
      if (ivValueReduce == null) {
        break missingId;
      }

      id = R.id.ll_balance_date;
      LinearLayout llBalanceDate = ViewBindings.findChildViewById(rootView, id);
      if (llBalanceDate == null) {
        break missingId;
      }

      id = R.id.ll_calculation_method;
      LinearLayout llCalculationMethod = ViewBindings.findChildViewById(rootView, id);
      if (llCalculationMethod == null) {
        break missingId;
      }

      // The root cast sits between lookups. A root that is not a LinearLayout throws
      // ClassCastException here only after the first twenty-one lookups have succeeded, so a
      // missing id among those is reported first.
      LinearLayout rootView2 = (LinearLayout) rootView;

      id = R.id.ll_limit_price;
      LinearLayout llLimitPrice = ViewBindings.findChildViewById(rootView, id);
      if (llLimitPrice == null) {
        break missingId;
      }

      id = R.id.ll_rate;
      LinearLayout llRate = ViewBindings.findChildViewById(rootView, id);
      if (llRate == null) {
        break missingId;
      }

      id = R.id.ll_value;
      LinearLayout llValue = ViewBindings.findChildViewById(rootView, id);
      if (llValue == null) {
        break missingId;
      }

      id = R.id.tv_balance_date;
      TextView tvBalanceDate = ViewBindings.findChildViewById(rootView, id);
      if (tvBalanceDate == null) {
        break missingId;
      }

      // The double underscore is part of this id, although the field name tvBalanceDateTitle does
      // not show it; renaming the id in the layout means changing this reference.
      id = R.id.tv__balance_date_title;
      TextView tvBalanceDateTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvBalanceDateTitle == null) {
        break missingId;
      }

      id = R.id.tv_bond_name;
      TextView tvBondName = ViewBindings.findChildViewById(rootView, id);
      if (tvBondName == null) {
        break missingId;
      }

      id = R.id.tv_calculation_method_title;
      TextView tvCalculationMethodTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvCalculationMethodTitle == null) {
        break missingId;
      }

      id = R.id.tv_coupon_rate;
      TextView tvCouponRate = ViewBindings.findChildViewById(rootView, id);
      if (tvCouponRate == null) {
        break missingId;
      }

      id = R.id.tv_currency;
      TextView tvCurrency = ViewBindings.findChildViewById(rootView, id);
      if (tvCurrency == null) {
        break missingId;
      }

      // camelCase id, like btnClose and gridKeyboard.
      id = R.id.tvEstimatedIncome;
      TextView tvEstimatedIncome = ViewBindings.findChildViewById(rootView, id);
      if (tvEstimatedIncome == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tv_price_limit_title;
      TextView tvPriceLimitTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvPriceLimitTitle == null) {
        break missingId;
      }

      id = R.id.tv_principal;
      TextView tvPrincipal = ViewBindings.findChildViewById(rootView, id);
      if (tvPrincipal == null) {
        break missingId;
      }

      id = R.id.tv_pv;
      TextView tvPv = ViewBindings.findChildViewById(rootView, id);
      if (tvPv == null) {
        break missingId;
      }

      id = R.id.tv_rate_title;
      TextView tvRateTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvRateTitle == null) {
        break missingId;
      }

      id = R.id.tv_value_title;
      TextView tvValueTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvValueTitle == null) {
        break missingId;
      }

      id = R.id.tv_yield_maturity;
      TextView tvYieldMaturity = ViewBindings.findChildViewById(rootView, id);
      if (tvYieldMaturity == null) {
        break missingId;
      }

      id = R.id.tv_yield_maturity_title;
      TextView tvYieldMaturityTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvYieldMaturityTitle == null) {
        break missingId;
      }

      // rootView2 appears twice: first as the root, then in the llRoot slot between
      // llCalculationMethod and llLimitPrice.
      return new FragmentBondIncomeForecastBinding(rootView2, btnBuy, btnClose, btnDelete, btnSell,
          clLimitPrice, clRate, etPriceLimit, etRate, etValue, gridKeyboard, ivBalanceDate,
          ivBalanceDateStart, ivClose, ivPriceLimitIncrease, ivPriceLimitReduce, ivRateIncrease,
          ivRateReduce, ivValueIncrease, ivValueReduce, llBalanceDate, llCalculationMethod,
          rootView2, llLimitPrice, llRate, llValue, tvBalanceDate, tvBalanceDateTitle, tvBondName,
          tvCalculationMethodTitle, tvCouponRate, tvCurrency, tvEstimatedIncome, tvPrice,
          tvPriceLimitTitle, tvPrincipal, tvPv, tvRateTitle, tvValueTitle, tvYieldMaturity,
          tvYieldMaturityTitle);
    }
    // id holds the value from the failed lookup; getResourceName turns it into package:type/name
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // The missing view is reported at bind time as NullPointerException rather than later when its
    // field is used.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
