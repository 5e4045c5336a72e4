/*
 * Gives direct access to the seven text views of the item_bond_offer_list layout under its
 * ConstraintLayout root. The inflate overloads create the view tree and delegate to bind, which
 * resolves the views one by one. It builds the instance only when all seven are present; otherwise
 * it throws before any instance exists.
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

public final class ItemBondOfferListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvCode;

  @NonNull
  public final TextView tvOfferTime;

  @NonNull
  public final TextView tvOfferTimeName;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvTag1;

  @NonNull
  public final TextView tvTag2;

  @NonNull
  public final TextView tvTitle;

  private ItemBondOfferListBinding(@NonNull ConstraintLayout rootView, @NonNull TextView tvCode,
      @NonNull TextView tvOfferTime, @NonNull TextView tvOfferTimeName, @NonNull TextView tvPrice,
      @NonNull TextView tvTag1, @NonNull TextView tvTag2, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.tvCode = tvCode;
    this.tvOfferTime = tvOfferTime;
    this.tvOfferTimeName = tvOfferTimeName;
    this.tvPrice = tvPrice;
    this.tvTag1 = tvTag1;
    this.tvTag2 = tvTag2;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBondOfferListBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflate(inflater, null, false): with no parent, the root starts without
    // container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBondOfferListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false here keeps the inflater from attaching; the explicit addView below does that instead,
    // and throws if parent is null while attachToParent is true.
    View root = inflater.inflate(R.layout.item_bond_offer_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBondOfferListBinding bind(@NonNull View rootView) {
    int id;
    // Every null lookup breaks to the code after this labeled block, so the return at its end is
    // reached only when all seven views were found.
    missingId: {
      id = R.id.tv_code;
      TextView tvCode = ViewBindings.findChildViewById(rootView, id);
      if (tvCode == null) {
        break missingId;
      }

      id = R.id.tv_offer_time;
      TextView tvOfferTime = ViewBindings.findChildViewById(rootView, id);
      if (tvOfferTime == null) {
        break missingId;
      }

      id = R.id.tv_offer_time_name;
      TextView tvOfferTimeName = ViewBindings.findChildViewById(rootView, id);
      if (tvOfferTimeName == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      // tv_tag1 and tv_tag2 are separate required ids; a layout with only one of them fails at
      // whichever is absent first.
      id = R.id.tv_tag1;
      TextView tvTag1 = ViewBindings.findChildViewById(rootView, id);
      if (tvTag1 == null) {
        break missingId;
      }

      id = R.id.tv_tag2;
      TextView tvTag2 = ViewBindings.findChildViewById(rootView, id);
      if (tvTag2 == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new ItemBondOfferListBinding((ConstraintLayout) rootView, tvCode, tvOfferTime,
          tvOfferTimeName, tvPrice, tvTag1, tvTag2, tvTitle);
    }
    // Converts the saved numeric id into its resource name, so the NullPointerException message
    // says which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
