/*
 * Holds the two Buttons and the EditText of the dialog_mine_change_nickname layout, beneath a
 * LinearLayout root. inflate builds the view tree from that resource and passes its root to bind,
 * which resolves cancel, confirm and the text field by id in that order. The holder is only
 * created after every lookup succeeds; any missing view makes bind throw instead.
 */
package com.cyvonia.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyvonia.news.R;

public final class DialogMineChangeNicknameBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnDialogActivityChangeNicknameCancel;

  @NonNull
  public final Button btnDialogActivityChangeNicknameConfirm;

  @NonNull
  public final EditText etDialogActivityChangeNicknameNew;

  /**
   * Private; bind calls it only after all three lookups succeed, so no field is ever null.
   */
  private DialogMineChangeNicknameBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnDialogActivityChangeNicknameCancel,
      @NonNull Button btnDialogActivityChangeNicknameConfirm,
      @NonNull EditText etDialogActivityChangeNicknameNew) {
    this.rootView = rootView;
    this.btnDialogActivityChangeNicknameCancel = btnDialogActivityChangeNicknameCancel;
    this.btnDialogActivityChangeNicknameConfirm = btnDialogActivityChangeNicknameConfirm;
    this.etDialogActivityChangeNicknameNew = etDialogActivityChangeNicknameNew;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogMineChangeNicknameBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and leaves the root unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogMineChangeNicknameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the layout root as the result; parent only contributes layout params, and
    // attaching is done by the addView below.
    View root = inflater.inflate(R.layout.dialog_mine_change_nickname, parent, false);
    if (attachToParent) {
      // A null parent combined with attachToParent true throws here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogMineChangeNicknameBinding bind(@NonNull View rootView) {
    // Stop at the first missing view and report its resource name.
    int id;
    // The text field is looked up last, so when it and a button are both missing, the button's id
    // is reported.
    missingId: {
      id = R.id.btn_dialog_activity_change_nickname_cancel;
      Button btnDialogActivityChangeNicknameCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnDialogActivityChangeNicknameCancel == null) {
        break missingId;
      }

      id = R.id.btn_dialog_activity_change_nickname_confirm;
      Button btnDialogActivityChangeNicknameConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btnDialogActivityChangeNicknameConfirm == null) {
        break missingId;
      }

      id = R.id.et_dialog_activity_change_nickname_new;
      EditText etDialogActivityChangeNicknameNew = ViewBindings.findChildViewById(rootView, id);
      if (etDialogActivityChangeNicknameNew == null) {
        break missingId;
      }

      // ClassCastException if the root element is not a LinearLayout.
      return new DialogMineChangeNicknameBinding((LinearLayout) rootView,
          btnDialogActivityChangeNicknameCancel, btnDialogActivityChangeNicknameConfirm,
          etDialogActivityChangeNicknameNew);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
