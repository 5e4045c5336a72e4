/*
 * Binds the dialog_user_deadline layout, with a LinearLayout root holding two RelativeLayout
 * containers and four TextViews. The inflate overloads create the tree from that layout and
 * delegate to bind. bind looks up the six children in a fixed order and builds the holder only
 * when every lookup succeeded. The fields are final and public, so code showing the dialog sets
 * text and click listeners on them directly. The root stays private and is reached through
 * getRoot().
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

public final class DialogUserDeadlineBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout rlDialogMineRegTipConfirm;

  @NonNull
  public final RelativeLayout rlDialogMineRegTipShowContact;

  @NonNull
  public final TextView tvDialogMineRegTipDesc;

  @NonNull
  public final TextView tvDialogMineRegTipDesc1;

  @NonNull
  public final TextView tvDialogMineRegTipPhone;

  @NonNull
  public final TextView tvDialogMineRegTipTitle;

  private DialogUserDeadlineBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout rlDialogMineRegTipConfirm,
      @NonNull RelativeLayout rlDialogMineRegTipShowContact,
      @NonNull TextView tvDialogMineRegTipDesc, @NonNull TextView tvDialogMineRegTipDesc1,
      @NonNull TextView tvDialogMineRegTipPhone, @NonNull TextView tvDialogMineRegTipTitle) {
    this.rootView = rootView;
    this.rlDialogMineRegTipConfirm = rlDialogMineRegTipConfirm;
    this.rlDialogMineRegTipShowContact = rlDialogMineRegTipShowContact;
    this.tvDialogMineRegTipDesc = tvDialogMineRegTipDesc;
    this.tvDialogMineRegTipDesc1 = tvDialogMineRegTipDesc1;
    this.tvDialogMineRegTipPhone = tvDialogMineRegTipPhone;
    this.tvDialogMineRegTipTitle = tvDialogMineRegTipTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogUserDeadlineBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as calling the three-argument form with no parent. The root then gets no layout params
    // from a container, which suits a dialog that sets its own content view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogUserDeadlineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation always passes false and then adds the root itself when asked. This keeps the
    // parent's layout params while adding the view exactly once.
    View root = inflater.inflate(R.layout.dialog_user_deadline, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogUserDeadlineBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Lookups run in field order: confirm, show contact, desc, desc1, phone, then title. Example:
    // if the first two RelativeLayouts exist but tv_dialog_mine_reg_tip_desc does not, id holds
    // that id when the break fires, the message names it, and desc1, phone and title are never
    // searched.
    missingId: {
      id = R.id.rl_dialog_mine_reg_tip_confirm;
      RelativeLayout rlDialogMineRegTipConfirm = ViewBindings.findChildViewById(rootView, id);
      if (rlDialogMineRegTipConfirm == null) {
        break missingId;
      }

      id = R.id.rl_dialog_mine_reg_tip_show_contact;
      RelativeLayout rlDialogMineRegTipShowContact = ViewBindings.findChildViewById(rootView, id);
      if (rlDialogMineRegTipShowContact == null) {
        break missingId;
      }

      id = R.id.tv_dialog_mine_reg_tip_desc;
      TextView tvDialogMineRegTipDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDialogMineRegTipDesc == null) {
        break missingId;
      }

      id = R.id.tv_dialog_mine_reg_tip_desc1;
      TextView tvDialogMineRegTipDesc1 = ViewBindings.findChildViewById(rootView, id);
      if (tvDialogMineRegTipDesc1 == null) {
        break missingId;
      }

      id = R.id.tv_dialog_mine_reg_tip_phone;
      TextView tvDialogMineRegTipPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvDialogMineRegTipPhone == null) {
        break missingId;
      }

      id = R.id.tv_dialog_mine_reg_tip_title;
      TextView tvDialogMineRegTipTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvDialogMineRegTipTitle == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException even though all
      // six children were found.
      return new DialogUserDeadlineBinding((LinearLayout) rootView, rlDialogMineRegTipConfirm,
          rlDialogMineRegTipShowContact, tvDialogMineRegTipDesc, tvDialogMineRegTipDesc1,
          tvDialogMineRegTipPhone, tvDialogMineRegTipTitle);
    }
    // id always holds the value assigned just before the failed lookup, so the message names the
    // first absent view rather than all of them.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
