/*
 * Collects the views of the dialog_market_login_tip layout, two RelativeLayouts and one TextView,
 * under a LinearLayout root. inflate builds the tree from that resource and bind resolves the
 * three ids in order, constructing the holder only when every lookup succeeds and otherwise
 * throwing with the first missing id's name.
 */
package com.cyvonia.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyvonia.news.R;

public final class DialogMarketLoginTipBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout dialogMarketLoginTipCancel;

  @NonNull
  public final RelativeLayout dialogMarketLoginTipConfirm;

  /**
   * Resolved from R.id.tv_dialog_mine_reg_tip_desc, so a view with that id must exist in this
   * layout or bind throws.
   */
  @NonNull
  public final TextView tvDialogMineRegTipDesc;

  private DialogMarketLoginTipBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout dialogMarketLoginTipCancel,
      @NonNull RelativeLayout dialogMarketLoginTipConfirm, @NonNull TextView tvDialogMineRegTipDesc) {
    this.rootView = rootView;
    this.dialogMarketLoginTipCancel = dialogMarketLoginTipCancel;
    this.dialogMarketLoginTipConfirm = dialogMarketLoginTipConfirm;
    this.tvDialogMineRegTipDesc = tvDialogMineRegTipDesc;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogMarketLoginTipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogMarketLoginTipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root comes back unattached; parent only shapes its layout params, and the addView below
    // does any attaching.
    View root = inflater.inflate(R.layout.dialog_market_login_tip, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true makes this call throw.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogMarketLoginTipBinding bind(@NonNull View rootView) {
    // Stop at the first missing view and report its resource name.
    int id;
    // Order of checks is cancel, confirm, description; for example, if confirm and description are
    // both absent, confirm's id is reported since the block breaks at the first null.
    missingId: {
      id = R.id.rl_dialog_market_login_tip_cancel;
      RelativeLayout dialogMarketLoginTipCancel = ViewBindings.findChildViewById(rootView, id);
      if (dialogMarketLoginTipCancel == null) {
        break missingId;
      }

      id = R.id.rl_dialog_market_login_tip_confirm;
      RelativeLayout dialogMarketLoginTipConfirm = ViewBindings.findChildViewById(rootView, id);
      if (dialogMarketLoginTipConfirm == null) {
        break missingId;
      }

      id = R.id.tv_dialog_mine_reg_tip_desc;
      TextView tvDialogMineRegTipDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDialogMineRegTipDesc == null) {
        break missingId;
      }

      // Throws ClassCastException if the root element is not a LinearLayout.
      return new DialogMarketLoginTipBinding((LinearLayout) rootView, dialogMarketLoginTipCancel,
          dialogMarketLoginTipConfirm, tvDialogMineRegTipDesc);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
