/*
 * Binds the cancel and confirm TextViews of the dialog_mine_change_out_login layout to a holder
 * with a LinearLayout root. inflate builds the tree and bind resolves both ids, cancel first,
 * returning the holder only if both are present and throwing otherwise.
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

public final class DialogMineChangeOutLoginBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView dialogMineChangeOutLoginCancel;

  @NonNull
  public final TextView dialogMineChangeOutLoginConfirm;

  /**
   * Only bind reaches this constructor, after both lookups pass.
   */
  private DialogMineChangeOutLoginBinding(@NonNull LinearLayout rootView,
      @NonNull TextView dialogMineChangeOutLoginCancel,
      @NonNull TextView dialogMineChangeOutLoginConfirm) {
    this.rootView = rootView;
    this.dialogMineChangeOutLoginCancel = dialogMineChangeOutLoginCancel;
    this.dialogMineChangeOutLoginConfirm = dialogMineChangeOutLoginConfirm;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogMineChangeOutLoginBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent: the root gets no container layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogMineChangeOutLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Keeps the layout's root as the returned view; attaching, if asked for, happens next by hand.
    View root = inflater.inflate(R.layout.dialog_mine_change_out_login, parent, false);
    if (attachToParent) {
      // Throws when attachToParent is true but parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogMineChangeOutLoginBinding bind(@NonNull View rootView) {
    // Stop at the first missing view and report its resource name.
    int id;
    missingId: {
      id = R.id.tv_dialog_mine_change_out_login_cancel;
      TextView dialogMineChangeOutLoginCancel = ViewBindings.findChildViewById(rootView, id);
      if (dialogMineChangeOutLoginCancel == null) {
        break missingId;
      }

      id = R.id.tv_dialog_mine_change_out_login_confirm;
      TextView dialogMineChangeOutLoginConfirm = ViewBindings.findChildViewById(rootView, id);
      if (dialogMineChangeOutLoginConfirm == null) {
        break missingId;
      }

      return new DialogMineChangeOutLoginBinding((LinearLayout) rootView,
          dialogMineChangeOutLoginCancel, dialogMineChangeOutLoginConfirm);
    }
    // Reached only via break; id holds the id of the missing view, for example the confirm id if
    // cancel was found but confirm was not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
