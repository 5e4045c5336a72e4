/*
 * Binds the seller_company_item layout, a LinearLayout root with four TextViews, to public fields.
 * inflate builds the tree and hands it to bind. bind resolves every child by ID and either returns
 * the binding or throws, naming the first child that is missing.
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

public final class SellerCompanyItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvBuyPrice;

  @NonNull
  public final TextView tvBuyRate;

  @NonNull
  public final TextView tvBuyVolumePrice;

  @NonNull
  public final TextView tvBuyerCompany;

  /**
   * Private; bind is the only caller and passes views it has already checked for null.
   */
  private SellerCompanyItemBinding(@NonNull LinearLayout rootView, @NonNull TextView tvBuyPrice,
      @NonNull TextView tvBuyRate, @NonNull TextView tvBuyVolumePrice,
      @NonNull TextView tvBuyerCompany) {
    this.rootView = rootView;
    this.tvBuyPrice = tvBuyPrice;
    this.tvBuyRate = tvBuyRate;
    this.tvBuyVolumePrice = tvBuyVolumePrice;
    this.tvBuyerCompany = tvBuyerCompany;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SellerCompanyItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent is required. The root is added with addView after
   * inflation rather than by the inflater, so bind still receives the row root.
   */
  @NonNull
  public static SellerCompanyItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.seller_company_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookup order is tv_buy_price, tv_buy_rate, tv_buy_volume_price, tv_buyer_company. With the
   * first two present and the third absent, the exception names tv_buy_volume_price.
   */
  @NonNull
  public static SellerCompanyItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.tv_buy_price;
      TextView tvBuyPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvBuyPrice == null) {
        break missingId;
      }

      id = R.id.tv_buy_rate;
      TextView tvBuyRate = ViewBindings.findChildViewById(rootView, id);
      if (tvBuyRate == null) {
        break missingId;
      }

      id = R.id.tv_buy_volume_price;
      TextView tvBuyVolumePrice = ViewBindings.findChildViewById(rootView, id);
      if (tvBuyVolumePrice == null) {
        break missingId;
      }

      id = R.id.tv_buyer_company;
      TextView tvBuyerCompany = ViewBindings.findChildViewById(rootView, id);
      if (tvBuyerCompany == null) {
        break missingId;
      }

      // ClassCastException results if the root is not a LinearLayout.
      return new SellerCompanyItemBinding((LinearLayout) rootView, tvBuyPrice, tvBuyRate,
          tvBuyVolumePrice, tvBuyerCompany);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
