/*
 * Gives typed access to the ten child views of one inflated layout, including an ImageView, six
 * LinearLayouts, a ShadowLayout and two TextViews. inflate creates the tree and passes its root to
 * bind. bind finds every child by ID in a fixed sequence and constructs the immutable binding only
 * when none are absent. At the first missing child, it throws a NullPointerException whose message
 * is that child's resource name.
 */
package com.cyvonia.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyvonia.news.R;
import com.cyvonia.news.widget.shadow.ShadowLayout;

public final class ItemMarketEditSelectItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * checkbox is a plain ImageView, so it keeps no checked state of its own.
   */
  @NonNull
  public final ImageView checkbox;

  @NonNull
  public final LinearLayout selectAllLayout;

  @NonNull
  public final LinearLayout checkboxLayout;

  @NonNull
  public final LinearLayout descLayout;

  @NonNull
  public final LinearLayout dragLayout;

  @NonNull
  public final LinearLayout recyclerValueLayout;

  @NonNull
  public final LinearLayout topLayout;

  /**
   * The generic lookup is assigned to ShadowLayout, so a view with sl_shadow_item_data that is not
   * a ShadowLayout fails with ClassCastException at that assignment, not with the missing-view
   * exception.
   */
  @NonNull
  public final ShadowLayout shadowLayout;

  @NonNull
  public final TextView recyclerValueName;

  @NonNull
  public final TextView recyclerValuePriceDate;

  /**
   * Private; bind is the only caller, so all ten references are proven present before they are
   * stored.
   */
  private ItemMarketEditSelectItemBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView checkbox, @NonNull LinearLayout selectAllLayout,
      @NonNull LinearLayout checkboxLayout, @NonNull LinearLayout descLayout,
      @NonNull LinearLayout dragLayout, @NonNull LinearLayout recyclerValueLayout,
      @NonNull LinearLayout topLayout, @NonNull ShadowLayout shadowLayout,
      @NonNull TextView recyclerValueName, @NonNull TextView recyclerValuePriceDate) {
    this.rootView = rootView;
    this.checkbox = checkbox;
    this.selectAllLayout = selectAllLayout;
    this.checkboxLayout = checkboxLayout;
    this.descLayout = descLayout;
    this.dragLayout = dragLayout;
    this.recyclerValueLayout = recyclerValueLayout;
    this.topLayout = topLayout;
    this.shadowLayout = shadowLayout;
    this.recyclerValueName = recyclerValueName;
    this.recyclerValuePriceDate = recyclerValuePriceDate;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMarketEditSelectItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflation never attaches, so the returned root is always the item itself. A true
   * attachToParent then adds it to parent, which must be non-null in that case.
   */
  @NonNull
  public static ItemMarketEditSelectItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_market_edit_select_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The checkbox is checked first and the price-date text last. If both
   * ll_item_market_edit_select_drag and sl_shadow_item_data are missing, the drag layout is
   * reported because its step comes first.
   */
  @NonNull
  public static ItemMarketEditSelectItemBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the one that was not found.
    int id;
    missingId: {
      id = R.id.iv_item_market_edit_select_checkbox;
      ImageView checkbox = ViewBindings.findChildViewById(rootView, id);
      if (checkbox == null) {
        break missingId;
      }

      id = R.id.ll_item_market_edit_select_all;
      LinearLayout selectAllLayout = ViewBindings.findChildViewById(rootView, id);
      if (selectAllLayout == null) {
        break missingId;
      }

      id = R.id.ll_item_market_edit_select_checkbox;
      LinearLayout checkboxLayout = ViewBindings.findChildViewById(rootView, id);
      if (checkboxLayout == null) {
        break missingId;
      }

      id = R.id.ll_item_market_edit_select_desc;
      LinearLayout descLayout = ViewBindings.findChildViewById(rootView, id);
      if (descLayout == null) {
        break missingId;
      }

      id = R.id.ll_item_market_edit_select_drag;
      LinearLayout dragLayout = ViewBindings.findChildViewById(rootView, id);
      if (dragLayout == null) {
        break missingId;
      }

      id = R.id.ll_item_market_edit_select_recycler_value;
      LinearLayout recyclerValueLayout = ViewBindings.findChildViewById(rootView, id);
      if (recyclerValueLayout == null) {
        break missingId;
      }

      id = R.id.ll_item_market_edit_select_top;
      LinearLayout topLayout = ViewBindings.findChildViewById(rootView, id);
      if (topLayout == null) {
        break missingId;
      }

      id = R.id.sl_shadow_item_data;
      ShadowLayout shadowLayout = ViewBindings.findChildViewById(rootView, id);
      if (shadowLayout == null) {
        break missingId;
      }

      id = R.id.tv_item_market_edit_select_recycler_value_name;
      TextView recyclerValueName = ViewBindings.findChildViewById(rootView, id);
      if (recyclerValueName == null) {
        break missingId;
      }

      id = R.id.tv_item_market_edit_select_recycler_value_price_date;
      TextView recyclerValuePriceDate = ViewBindings.findChildViewById(rootView, id);
      if (recyclerValuePriceDate == null) {
        break missingId;
      }

      return new ItemMarketEditSelectItemBinding((LinearLayout) rootView, checkbox, selectAllLayout,
          checkboxLayout, descLayout, dragLayout, recyclerValueLayout, topLayout, shadowLayout,
          recyclerValueName, recyclerValuePriceDate);
    }
    // getResourceName expands the int ID to its package:type/entry form for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
