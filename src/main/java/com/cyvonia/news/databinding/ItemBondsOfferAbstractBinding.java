/*
 * Holds the four text views of the item_bonds_offer_abstract layout together with its
 * ConstraintLayout root. Every inflate call ends in bind. bind resolves tv_amount, tv_company_en,
 * tv_company_title and tv_time in that order and constructs the binding only after all four are
 * found, so a returned instance never has an unset field.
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

public final class ItemBondsOfferAbstractBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvAmount;

  @NonNull
  public final TextView tvCompanyEn;

  @NonNull
  public final TextView tvCompanyTitle;

  @NonNull
  public final TextView tvTime;

  /**
   * Private, so bind, after its null checks, is the only way to get an instance.
   */
  private ItemBondsOfferAbstractBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tvAmount, @NonNull TextView tvCompanyEn, @NonNull TextView tvCompanyTitle,
      @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.tvAmount = tvAmount;
    this.tvCompanyEn = tvCompanyEn;
    this.tvCompanyTitle = tvCompanyTitle;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBondsOfferAbstractBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBondsOfferAbstractBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false gives the root the parent's layout params without
    // adding it; the add, when requested, follows.
    View root = inflater.inflate(R.layout.item_bonds_offer_abstract, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBondsOfferAbstractBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before each lookup, so after a break it holds the id that failed.
    missingId: {
      id = R.id.tv_amount;
      TextView tvAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvAmount == null) {
        break missingId;
      }

      id = R.id.tv_company_en;
      TextView tvCompanyEn = ViewBindings.findChildViewById(rootView, id);
      if (tvCompanyEn == null) {
        break missingId;
      }

      id = R.id.tv_company_title;
      TextView tvCompanyTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvCompanyTitle == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      return new ItemBondsOfferAbstractBinding((ConstraintLayout) rootView, tvAmount, tvCompanyEn,
          tvCompanyTitle, tvTime);
    }
    // For example, a layout lacking only tv_time passes the first three checks and ends here, with
    // the message built from tv_time's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
