/*
 * Exposes the cancel and confirm TextViews of the dialog_market_delete_like_tip layout: inflate
 * builds the tree and hands the root to bind, which finds both views by id and only then creates
 * the holder. Because the constructor is private and only bind calls it, every holder has both
 * fields set.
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

public final class DialogMarketDeleteLikeTipBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView dialogMarketDeleteLikeTipCancel;

  @NonNull
  public final TextView dialogMarketDeleteLikeTipConfirm;

  private DialogMarketDeleteLikeTipBinding(@NonNull LinearLayout rootView,
      @NonNull TextView dialogMarketDeleteLikeTipCancel,
      @NonNull TextView dialogMarketDeleteLikeTipConfirm) {
    this.rootView = rootView;
    this.dialogMarketDeleteLikeTipCancel = dialogMarketDeleteLikeTipCancel;
    this.dialogMarketDeleteLikeTipConfirm = dialogMarketDeleteLikeTipConfirm;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogMarketDeleteLikeTipBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflate with no parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogMarketDeleteLikeTipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the layout's own root as the return value; the parent, if any, still
    // lends its layout params.
    View root = inflater.inflate(R.layout.dialog_market_delete_like_tip, parent, false);
    if (attachToParent) {
      // Throws on a null parent when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogMarketDeleteLikeTipBinding bind(@NonNull View rootView) {
    // Stop at the first missing view and report its resource name.
    int id;
    // Cancel is checked first, so if both views are missing the error names the cancel id.
    missingId: {
      id = R.id.tv_dialog_market_delete_like_tip_cancel;
      TextView dialogMarketDeleteLikeTipCancel = ViewBindings.findChildViewById(rootView, id);
      if (dialogMarketDeleteLikeTipCancel == null) {
        break missingId;
      }

      id = R.id.tv_dialog_market_delete_like_tip_confirm;
      TextView dialogMarketDeleteLikeTipConfirm = ViewBindings.findChildViewById(rootView, id);
      if (dialogMarketDeleteLikeTipConfirm == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout; any other type throws
      // ClassCastException.
      return new DialogMarketDeleteLikeTipBinding((LinearLayout) rootView,
          dialogMarketDeleteLikeTipCancel, dialogMarketDeleteLikeTipConfirm);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
