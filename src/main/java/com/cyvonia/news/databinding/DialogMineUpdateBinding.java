/*
 * Binds the update-prompt dialog layout, exposing a LinearLayout root, cancel and confirm buttons,
 * a LinearLayout and two TextViews for the version's name and description. inflate builds the
 * layout and passes it to bind. bind resolves the five child ids in a fixed order, constructs the
 * binding only when all are present, and otherwise throws naming the missing id. The binding holds
 * views only; setting the version text or reacting to the buttons is up to the caller.
 */
package com.cyvonia.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyvonia.news.R;

/**
 * 更新提示
 */
public final class DialogMineUpdateBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnDialogActivityMineVersionCancel;

  @NonNull
  public final Button btnDialogActivityMineVersionConfirm;

  @NonNull
  public final LinearLayout llDialogCheckUpVersion;

  @NonNull
  public final TextView tvDialogActivityMineVersionDesc;

  @NonNull
  public final TextView tvDialogActivityMineVersionName;

  /**
   * Takes views already checked by bind. The fields are final, so a binding always refers to one
   * inflated layout.
   */
  private DialogMineUpdateBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnDialogActivityMineVersionCancel,
      @NonNull Button btnDialogActivityMineVersionConfirm,
      @NonNull LinearLayout llDialogCheckUpVersion, @NonNull TextView tvDialogActivityMineVersionDesc,
      @NonNull TextView tvDialogActivityMineVersionName) {
    this.rootView = rootView;
    this.btnDialogActivityMineVersionCancel = btnDialogActivityMineVersionCancel;
    this.btnDialogActivityMineVersionConfirm = btnDialogActivityMineVersionConfirm;
    this.llDialogCheckUpVersion = llDialogCheckUpVersion;
    this.tvDialogActivityMineVersionDesc = tvDialogActivityMineVersionDesc;
    this.tvDialogActivityMineVersionName = tvDialogActivityMineVersionName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogMineUpdateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogMineUpdateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, only lends layout params at this step. The root is added to it below
    // when attachToParent is true, and parent must then be non-null.
    View root = inflater.inflate(R.layout.dialog_mine_update, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogMineUpdateBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The cancel button is checked first, so if the layout lacked both buttons, the error would
      // name btn_dialog_activity_mine_version_cancel and stop there.
      id = R.id.btn_dialog_activity_mine_version_cancel;
      Button btnDialogActivityMineVersionCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnDialogActivityMineVersionCancel == null) {
        break missingId;
      }

      id = R.id.btn_dialog_activity_mine_version_confirm;
      Button btnDialogActivityMineVersionConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btnDialogActivityMineVersionConfirm == null) {
        break missingId;
      }

      id = R.id.ll_dialog_check_up_version;
      LinearLayout llDialogCheckUpVersion = ViewBindings.findChildViewById(rootView, id);
      if (llDialogCheckUpVersion == null) {
        break missingId;
      }

      id = R.id.tv_dialog_activity_mine_version_desc;
      TextView tvDialogActivityMineVersionDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDialogActivityMineVersionDesc == null) {
        break missingId;
      }

      id = R.id.tv_dialog_activity_mine_version_name;
      TextView tvDialogActivityMineVersionName = ViewBindings.findChildViewById(rootView, id);
      if (tvDialogActivityMineVersionName == null) {
        break missingId;
      }

      // All five children were found; the cast also requires the root of dialog_mine_update to be
      // a LinearLayout, or a ClassCastException follows.
      return new DialogMineUpdateBinding((LinearLayout) rootView, btnDialogActivityMineVersionCancel,
          btnDialogActivityMineVersionConfirm, llDialogCheckUpVersion, tvDialogActivityMineVersionDesc,
          tvDialogActivityMineVersionName);
    }
    // Converts the failing int id to its resource name so the message reads as an id from the
    // layout rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
