/*
 * Exposes three TextViews of the dialog_market_tip layout, a confirm, a description and a title,
 * over a LinearLayout root. inflate creates the tree and bind finds each view by id in that order,
 * building the holder only after all three are found, so its public fields are never null.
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

public final class DialogMarketTipBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView dialogMarketTipConfirm;

  @NonNull
  public final TextView dialogMarketTipDesc;

  @NonNull
  public final TextView dialogMarketTipTitle;

  /**
   * Private, so bind is the only way to build a holder and its checks cannot be skipped.
   */
  private DialogMarketTipBinding(@NonNull LinearLayout rootView,
      @NonNull TextView dialogMarketTipConfirm, @NonNull TextView dialogMarketTipDesc,
      @NonNull TextView dialogMarketTipTitle) {
    this.rootView = rootView;
    this.dialogMarketTipConfirm = dialogMarketTipConfirm;
    this.dialogMarketTipDesc = dialogMarketTipDesc;
    this.dialogMarketTipTitle = dialogMarketTipTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogMarketTipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogMarketTipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so bind gets the layout root, not parent; parent just provides
    // layout params.
    View root = inflater.inflate(R.layout.dialog_market_tip, parent, false);
    if (attachToParent) {
      // Requires a non-null parent when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogMarketTipBinding bind(@NonNull View rootView) {
    // Stop at the first missing view and report its resource name.
    int id;
    // Confirm is checked before description and title; if only the title is missing, two lookups
    // pass and the thrown message names tv_dialog_market_tip_title.
    missingId: {
      id = R.id.tv_dialog_market_tip_confirm;
      TextView dialogMarketTipConfirm = ViewBindings.findChildViewById(rootView, id);
      if (dialogMarketTipConfirm == null) {
        break missingId;
      }

      id = R.id.tv_dialog_market_tip_desc;
      TextView dialogMarketTipDesc = ViewBindings.findChildViewById(rootView, id);
      if (dialogMarketTipDesc == null) {
        break missingId;
      }

      id = R.id.tv_dialog_market_tip_title;
      TextView dialogMarketTipTitle = ViewBindings.findChildViewById(rootView, id);
      if (dialogMarketTipTitle == null) {
        break missingId;
      }

      // Requires the root to be a LinearLayout, else ClassCastException.
      return new DialogMarketTipBinding((LinearLayout) rootView, dialogMarketTipConfirm,
          dialogMarketTipDesc, dialogMarketTipTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
