/*
 * Typed access to item_trade_content_right, a ConstraintLayout holding ten TextViews and one plain
 * View. Several field names differ from their IDs: isinText is tv_bond_isin and divider is the
 * view with ID view, so renaming an ID means updating the matching lookup in bind. bind resolves
 * all eleven children in a fixed order and creates the binding only when every one is present;
 * otherwise it throws a NullPointerException naming the first missing ID. inflate either leaves
 * the tree detached or adds it to the given parent before binding.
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

public final class ItemTradeContentRightBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * ISIN
   */
  @NonNull
  public final TextView isinText;

  /**
   * 生效日期
   */
  @NonNull
  public final TextView effectiveDateText;

  /**
   * 委托类型
   */
  @NonNull
  public final TextView entrustTypeText;

  /**
   * 改单
   */
  @NonNull
  public final TextView orderModifyText;

  /**
   * 销单
   */
  @NonNull
  public final TextView orderRevocationText;

  /**
   * 委托状态
   */
  @NonNull
  public final TextView orderStatusText;

  /**
   * 委托时间
   */
  @NonNull
  public final TextView orderTimeText;

  /**
   * 委托价格
   */
  @NonNull
  public final TextView priceText;

  /**
   * 买卖方向
   */
  @NonNull
  public final TextView tradeDirectionText;

  /**
   * 委托金额
   */
  @NonNull
  public final TextView valueText;

  /**
   * Typed as View, so the lookup succeeds for whatever view class the layout uses under this ID.
   */
  @NonNull
  public final View divider;

  private ItemTradeContentRightBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView isinText, @NonNull TextView effectiveDateText,
      @NonNull TextView entrustTypeText, @NonNull TextView orderModifyText,
      @NonNull TextView orderRevocationText, @NonNull TextView orderStatusText,
      @NonNull TextView orderTimeText, @NonNull TextView priceText,
      @NonNull TextView tradeDirectionText, @NonNull TextView valueText, @NonNull View divider) {
    this.rootView = rootView;
    this.isinText = isinText;
    this.effectiveDateText = effectiveDateText;
    this.entrustTypeText = entrustTypeText;
    this.orderModifyText = orderModifyText;
    this.orderRevocationText = orderRevocationText;
    this.orderStatusText = orderStatusText;
    this.orderTimeText = orderTimeText;
    this.priceText = priceText;
    this.tradeDirectionText = tradeDirectionText;
    this.valueText = valueText;
    this.divider = divider;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTradeContentRightBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTradeContentRightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies LayoutParams at this point; inflate returns the layout root because
    // attachToRoot is false.
    View root = inflater.inflate(R.layout.item_trade_content_right, parent, false);
    // attachToParent requires a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTradeContentRightBinding bind(@NonNull View rootView) {
    int id;
    // Eleven lookups share one id variable, and a break at any step reports the ID just tried. For
    // example, a layout lacking tv_order_status fails there even if the later views exist.
    missingId: {
      id = R.id.tv_bond_isin;
      TextView isinText = ViewBindings.findChildViewById(rootView, id);
      if (isinText == null) {
        break missingId;
      }

      id = R.id.tv_effective_date;
      TextView effectiveDateText = ViewBindings.findChildViewById(rootView, id);
      if (effectiveDateText == null) {
        break missingId;
      }

      id = R.id.tv_entrust_type;
      TextView entrustTypeText = ViewBindings.findChildViewById(rootView, id);
      if (entrustTypeText == null) {
        break missingId;
      }

      id = R.id.tv_order_modify;
      TextView orderModifyText = ViewBindings.findChildViewById(rootView, id);
      if (orderModifyText == null) {
        break missingId;
      }

      id = R.id.tv_order_revocation;
      TextView orderRevocationText = ViewBindings.findChildViewById(rootView, id);
      if (orderRevocationText == null) {
        break missingId;
      }

      id = R.id.tv_order_status;
      TextView orderStatusText = ViewBindings.findChildViewById(rootView, id);
      if (orderStatusText == null) {
        break missingId;
      }

      id = R.id.tv_order_time;
      TextView orderTimeText = ViewBindings.findChildViewById(rootView, id);
      if (orderTimeText == null) {
        break missingId;
      }

      // findChildViewById searches only under rootView, so this resolves to this layout's tv_price
      // even though other layouts use the same ID.
      id = R.id.tv_price;
      TextView priceText = ViewBindings.findChildViewById(rootView, id);
      if (priceText == null) {
        break missingId;
      }

      id = R.id.tv_trade_direction;
      TextView tradeDirectionText = ViewBindings.findChildViewById(rootView, id);
      if (tradeDirectionText == null) {
        break missingId;
      }

      id = R.id.tv_value;
      TextView valueText = ViewBindings.findChildViewById(rootView, id);
      if (valueText == null) {
        break missingId;
      }

      // The divider is found under the plain ID view, and its class is not checked beyond View.
      id = R.id.view;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      // Constructor arguments follow field order, which here matches lookup order; the root must
      // be a ConstraintLayout or the cast throws.
      return new ItemTradeContentRightBinding((ConstraintLayout) rootView, isinText,
          effectiveDateText, entrustTypeText, orderModifyText, orderRevocationText, orderStatusText,
          orderTimeText, priceText, tradeDirectionText, valueText, divider);
    }
    // getResourceName turns the ID into its package:id/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
