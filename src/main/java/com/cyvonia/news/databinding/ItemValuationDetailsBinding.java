/*
 * Binds the item_valuation_details layout, a LinearLayout root holding a bond title and three
 * price groups labelled buy, mid and sell. Each group has a title, a price, a rise/fall value and
 * a rise/fall percentage. The mid group also has its own titles for the last two, and a
 * LinearLayout bound under the mid percentage id. inflate produces the hierarchy and passes it to
 * bind, which looks up all sixteen children by id and either builds the binding or throws for the
 * first one absent.
 */
package com.cyvonia.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyvonia.news.R;

/**
 * Each public field is set once in the constructor and never reassigned, so a binding stays tied
 * to the one view tree it was built from.
 */
public final class ItemValuationDetailsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView bondTitle;

  @NonNull
  public final TextView valueBuyPrice;

  @NonNull
  public final TextView valueBuyPriceRiseFall;

  @NonNull
  public final TextView valueBuyPriceRiseFallPercentage;

  @NonNull
  public final TextView valueBuyTitle;

  @NonNull
  public final TextView valueMidPrice;

  /**
   * This is the only non-TextView child bound here, and bind looks it up before any other.
   */
  @NonNull
  public final LinearLayout midPriceRiseFallPercentageLayout;

  @NonNull
  public final TextView valueMidPriceRiseFall;

  @NonNull
  public final TextView valueMidPriceRiseFallPercentage;

  /**
   * Only the mid group has title views for its rise/fall and percentage values; the buy and sell
   * groups bind no such titles.
   */
  @NonNull
  public final TextView valueMidPriceRiseFallPercentageTitle;

  @NonNull
  public final TextView valueMidPriceRiseFallTitle;

  @NonNull
  public final TextView valueMidTitle;

  @NonNull
  public final TextView valueSellPrice;

  @NonNull
  public final TextView valueSellPriceRiseFall;

  @NonNull
  public final TextView valueSellPriceRiseFallPercentage;

  @NonNull
  public final TextView valueSellTitle;

  /**
   * Parameter order differs from field declaration order: the LinearLayout comes second, ahead of
   * bondTitle, matching the lookup order in bind. Fifteen parameters share the TextView type, so
   * swapping two of them still compiles but puts text in the wrong view.
   */
  private ItemValuationDetailsBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout midPriceRiseFallPercentageLayout, @NonNull TextView bondTitle,
      @NonNull TextView valueBuyPrice, @NonNull TextView valueBuyPriceRiseFall,
      @NonNull TextView valueBuyPriceRiseFallPercentage, @NonNull TextView valueBuyTitle,
      @NonNull TextView valueMidPrice, @NonNull TextView valueMidPriceRiseFall,
      @NonNull TextView valueMidPriceRiseFallPercentage,
      @NonNull TextView valueMidPriceRiseFallPercentageTitle,
      @NonNull TextView valueMidPriceRiseFallTitle, @NonNull TextView valueMidTitle,
      @NonNull TextView valueSellPrice, @NonNull TextView valueSellPriceRiseFall,
      @NonNull TextView valueSellPriceRiseFallPercentage, @NonNull TextView valueSellTitle) {
    this.rootView = rootView;
    this.bondTitle = bondTitle;
    this.valueBuyPrice = valueBuyPrice;
    this.valueBuyPriceRiseFall = valueBuyPriceRiseFall;
    this.valueBuyPriceRiseFallPercentage = valueBuyPriceRiseFallPercentage;
    this.valueBuyTitle = valueBuyTitle;
    this.valueMidPrice = valueMidPrice;
    this.midPriceRiseFallPercentageLayout = midPriceRiseFallPercentageLayout;
    this.valueMidPriceRiseFall = valueMidPriceRiseFall;
    this.valueMidPriceRiseFallPercentage = valueMidPriceRiseFallPercentage;
    this.valueMidPriceRiseFallPercentageTitle = valueMidPriceRiseFallPercentageTitle;
    this.valueMidPriceRiseFallTitle = valueMidPriceRiseFallTitle;
    this.valueMidTitle = valueMidTitle;
    this.valueSellPrice = valueSellPrice;
    this.valueSellPriceRiseFall = valueSellPriceRiseFall;
    this.valueSellPriceRiseFallPercentage = valueSellPriceRiseFallPercentage;
    this.valueSellTitle = valueSellTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemValuationDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemValuationDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching gives the root layout params taken from parent.
    // The one-argument overload passes null, so its root gets none. attachToParent true requires a
    // non-null parent.
    View root = inflater.inflate(R.layout.item_valuation_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemValuationDetailsBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // id is reassigned before every lookup, so on a break it holds the resource id of the first
    // missing child in the order below. For example, if the bond title and buy group are complete
    // but tv_value_mid_price is missing, the message names that id and no later mid or sell view
    // is searched.
    missingId: {
      id = R.id.ll_mid_price_rise_fall_percentage;
      // findChildViewById returns null rather than throwing when no view with the id is found,
      // which is what each null check relies on.
      LinearLayout midPriceRiseFallPercentageLayout = ViewBindings.findChildViewById(rootView, id);
      if (midPriceRiseFallPercentageLayout == null) {
        break missingId;
      }

      id = R.id.tv_bond_title;
      TextView bondTitle = ViewBindings.findChildViewById(rootView, id);
      if (bondTitle == null) {
        break missingId;
      }

      id = R.id.tv_value_buy_price;
      TextView valueBuyPrice = ViewBindings.findChildViewById(rootView, id);
      if (valueBuyPrice == null) {
        break missingId;
      }

      id = R.id.tv_value_buy_price_rise_fall;
      TextView valueBuyPriceRiseFall = ViewBindings.findChildViewById(rootView, id);
      if (valueBuyPriceRiseFall == null) {
        break missingId;
      }

      id = R.id.tv_value_buy_price_rise_fall_percentage;
      TextView valueBuyPriceRiseFallPercentage = ViewBindings.findChildViewById(rootView, id);
      if (valueBuyPriceRiseFallPercentage == null) {
        break missingId;
      }

      id = R.id.tv_value_buy_title;
      TextView valueBuyTitle = ViewBindings.findChildViewById(rootView, id);
      if (valueBuyTitle == null) {
        break missingId;
      }

      id = R.id.tv_value_mid_price;
      TextView valueMidPrice = ViewBindings.findChildViewById(rootView, id);
      if (valueMidPrice == null) {
        break missingId;
      }

      id = R.id.tv_value_mid_price_rise_fall;
      TextView valueMidPriceRiseFall = ViewBindings.findChildViewById(rootView, id);
      if (valueMidPriceRiseFall == null) {
        break missingId;
      }

      id = R.id.tv_value_mid_price_rise_fall_percentage;
      TextView valueMidPriceRiseFallPercentage = ViewBindings.findChildViewById(rootView, id);
      if (valueMidPriceRiseFallPercentage == null) {
        break missingId;
      }

      id = R.id.tv_value_mid_price_rise_fall_percentage_title;
      TextView valueMidPriceRiseFallPercentageTitle = ViewBindings.findChildViewById(rootView, id);
      if (valueMidPriceRiseFallPercentageTitle == null) {
        break missingId;
      }

      id = R.id.tv_value_mid_price_rise_fall_title;
      TextView valueMidPriceRiseFallTitle = ViewBindings.findChildViewById(rootView, id);
      if (valueMidPriceRiseFallTitle == null) {
        break missingId;
      }

      id = R.id.tv_value_mid_title;
      TextView valueMidTitle = ViewBindings.findChildViewById(rootView, id);
      if (valueMidTitle == null) {
        break missingId;
      }

      id = R.id.tv_value_sell_price;
      TextView valueSellPrice = ViewBindings.findChildViewById(rootView, id);
      if (valueSellPrice == null) {
        break missingId;
      }

      id = R.id.tv_value_sell_price_rise_fall;
      TextView valueSellPriceRiseFall = ViewBindings.findChildViewById(rootView, id);
      if (valueSellPriceRiseFall == null) {
        break missingId;
      }

      id = R.id.tv_value_sell_price_rise_fall_percentage;
      TextView valueSellPriceRiseFallPercentage = ViewBindings.findChildViewById(rootView, id);
      if (valueSellPriceRiseFallPercentage == null) {
        break missingId;
      }

      id = R.id.tv_value_sell_title;
      TextView valueSellTitle = ViewBindings.findChildViewById(rootView, id);
      if (valueSellTitle == null) {
        break missingId;
      }

      // Sixteen positional arguments follow in constructor order. The cast fails with
      // ClassCastException if the root is not a LinearLayout, even after every child was found.
      return new ItemValuationDetailsBinding((LinearLayout) rootView,
          midPriceRiseFallPercentageLayout, bondTitle, valueBuyPrice, valueBuyPriceRiseFall,
          valueBuyPriceRiseFallPercentage, valueBuyTitle, valueMidPrice, valueMidPriceRiseFall,
          valueMidPriceRiseFallPercentage, valueMidPriceRiseFallPercentageTitle,
          valueMidPriceRiseFallTitle, valueMidTitle, valueSellPrice, valueSellPriceRiseFall,
          valueSellPriceRiseFallPercentage, valueSellTitle);
    }
    // getResourceName turns the numeric id into its full package:type/entry name for the message.
    // It throws Resources.NotFoundException if the id is unknown to the root's resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
