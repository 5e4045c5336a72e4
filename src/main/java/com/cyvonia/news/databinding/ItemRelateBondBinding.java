/*
 * Gives typed access to the four TextViews of the item_relate_bond layout under a ConstraintLayout
 * root. inflate builds the layout and calls bind, which fetches the chg, name, price and ytm views
 * by id in that order. It creates the binding only when all four are found. The fields are final
 * and set once in the private constructor, so an instance stays tied to one view tree.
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

public final class ItemRelateBondBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView chgText;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final TextView priceText;

  @NonNull
  public final TextView ytmText;

  private ItemRelateBondBinding(@NonNull ConstraintLayout rootView, @NonNull TextView chgText,
      @NonNull TextView nameText, @NonNull TextView priceText, @NonNull TextView ytmText) {
    this.rootView = rootView;
    this.chgText = chgText;
    this.nameText = nameText;
    this.priceText = priceText;
    this.ytmText = ytmText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRelateBondBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRelateBondBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Forcing false keeps the inflater's return value as the new root. Adding it to parent
    // afterwards gives the same attached result, while bind still sees the inflated layout rather
    // than the container.
    View root = inflater.inflate(R.layout.item_relate_bond, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRelateBondBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id set, which is reported below.
    int id;
    missingId: {
      // Checks run in a fixed order and stop at the first absent view, so if both tv_bond_chg and
      // tv_bond_price were absent, only tv_bond_chg would be reported.
      id = R.id.tv_bond_chg;
      TextView chgText = ViewBindings.findChildViewById(rootView, id);
      if (chgText == null) {
        break missingId;
      }

      id = R.id.tv_bond_name;
      TextView nameText = ViewBindings.findChildViewById(rootView, id);
      if (nameText == null) {
        break missingId;
      }

      id = R.id.tv_bond_price;
      TextView priceText = ViewBindings.findChildViewById(rootView, id);
      if (priceText == null) {
        break missingId;
      }

      id = R.id.tv_bond_ytm;
      TextView ytmText = ViewBindings.findChildViewById(rootView, id);
      if (ytmText == null) {
        break missingId;
      }

      // Here the root is cast to ConstraintLayout rather than LinearLayout, so a layout with
      // another root type fails with ClassCastException.
      return new ItemRelateBondBinding((ConstraintLayout) rootView, chgText, nameText, priceText,
          ytmText);
    }
    // getResourceName yields the full "package:id/name" form, e.g. "com.cyvonia.news:id/tv_bond_ytm"
    // when that view is the first one missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
