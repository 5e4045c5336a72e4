/*
 * Binds the phone-change dialog layout, exposing its LinearLayout root and eight child views:
 * three buttons, two input fields, two LinearLayouts and a TextView. inflate creates the layout
 * and delegates to bind, which looks up each id in turn and either builds the binding or throws
 * naming the first id it could not find. Field names are the ids in camel case, so
 * btn_dialog_mine_change_phone_confirm becomes btnDialogMineChangePhoneConfirm. The phone, code
 * and location views carry mine_bind in their ids rather than change_phone.
 */
package com.cyvonia.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyvonia.news.R;

public final class DialogMineChangePhoneBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The verify-code button and the two EditText fields are only handed out here; fetching a code
   * or checking the input is up to the code holding this binding.
   */
  @NonNull
  public final Button btnDialogActivityMineBindGetVerifyCode;

  @NonNull
  public final Button btnDialogMineChangePhoneCancel;

  @NonNull
  public final Button btnDialogMineChangePhoneConfirm;

  @NonNull
  public final EditText etDialogActivityMineBindPhone;

  @NonNull
  public final EditText etDialogActivityMineBindVerifyCode;

  /**
   * llDialogActivityMineBindLocation and tvDialogActivityMineBindLocation are separate lookups;
   * the binding keeps no link between them beyond their shared id stem.
   */
  @NonNull
  public final LinearLayout llDialogActivityMineBindLocation;

  @NonNull
  public final LinearLayout llDialogCheckUpVersion;

  @NonNull
  public final TextView tvDialogActivityMineBindLocation;

  private DialogMineChangePhoneBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnDialogActivityMineBindGetVerifyCode,
      @NonNull Button btnDialogMineChangePhoneCancel,
      @NonNull Button btnDialogMineChangePhoneConfirm,
      @NonNull EditText etDialogActivityMineBindPhone,
      @NonNull EditText etDialogActivityMineBindVerifyCode,
      @NonNull LinearLayout llDialogActivityMineBindLocation,
      @NonNull LinearLayout llDialogCheckUpVersion,
      @NonNull TextView tvDialogActivityMineBindLocation) {
    this.rootView = rootView;
    this.btnDialogActivityMineBindGetVerifyCode = btnDialogActivityMineBindGetVerifyCode;
    this.btnDialogMineChangePhoneCancel = btnDialogMineChangePhoneCancel;
    this.btnDialogMineChangePhoneConfirm = btnDialogMineChangePhoneConfirm;
    this.etDialogActivityMineBindPhone = etDialogActivityMineBindPhone;
    this.etDialogActivityMineBindVerifyCode = etDialogActivityMineBindVerifyCode;
    this.llDialogActivityMineBindLocation = llDialogActivityMineBindLocation;
    this.llDialogCheckUpVersion = llDialogCheckUpVersion;
    this.tvDialogActivityMineBindLocation = tvDialogActivityMineBindLocation;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogMineChangePhoneBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the returned root carries no parent layout params until the caller
    // attaches it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogMineChangePhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false here stays fixed regardless of attachToParent, which keeps the returned View as
    // the layout root that bind expects; passing true would make inflate return the parent
    // instead.
    View root = inflater.inflate(R.layout.dialog_mine_change_phone, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogMineChangePhoneBinding bind(@NonNull View rootView) {
    int id;
    // A break out of this block means a required view was missing; the only normal exit is the
    // return at its end.
    missingId: {
      id = R.id.btn_dialog_activity_mine_bind_get_verify_code;
      Button btnDialogActivityMineBindGetVerifyCode = ViewBindings.findChildViewById(rootView, id);
      if (btnDialogActivityMineBindGetVerifyCode == null) {
        break missingId;
      }

      id = R.id.btn_dialog_mine_change_phone_cancel;
      Button btnDialogMineChangePhoneCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnDialogMineChangePhoneCancel == null) {
        break missingId;
      }

      id = R.id.btn_dialog_mine_change_phone_confirm;
      Button btnDialogMineChangePhoneConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btnDialogMineChangePhoneConfirm == null) {
        break missingId;
      }

      id = R.id.et_dialog_activity_mine_bind_phone;
      EditText etDialogActivityMineBindPhone = ViewBindings.findChildViewById(rootView, id);
      if (etDialogActivityMineBindPhone == null) {
        break missingId;
      }

      id = R.id.et_dialog_activity_mine_bind_verify_code;
      EditText etDialogActivityMineBindVerifyCode = ViewBindings.findChildViewById(rootView, id);
      if (etDialogActivityMineBindVerifyCode == null) {
        break missingId;
      }

      id = R.id.ll_dialog_activity_mine_bind_location;
      LinearLayout llDialogActivityMineBindLocation = ViewBindings.findChildViewById(rootView, id);
      if (llDialogActivityMineBindLocation == null) {
        break missingId;
      }

      id = R.id.ll_dialog_check_up_version;
      LinearLayout llDialogCheckUpVersion = ViewBindings.findChildViewById(rootView, id);
      if (llDialogCheckUpVersion == null) {
        break missingId;
      }

      id = R.id.tv_dialog_activity_mine_bind_location;
      TextView tvDialogActivityMineBindLocation = ViewBindings.findChildViewById(rootView, id);
      if (tvDialogActivityMineBindLocation == null) {
        break missingId;
      }

      // Reaching this line means all eight lookups returned non-null; the root cast still requires
      // the layout to start with a LinearLayout.
      return new DialogMineChangePhoneBinding((LinearLayout) rootView,
          btnDialogActivityMineBindGetVerifyCode, btnDialogMineChangePhoneCancel,
          btnDialogMineChangePhoneConfirm, etDialogActivityMineBindPhone,
          etDialogActivityMineBindVerifyCode, llDialogActivityMineBindLocation,
          llDialogCheckUpVersion, tvDialogActivityMineBindLocation);
    }
    // Resolves the failing id into its resource name for the exception text, for example
    // et_dialog_activity_mine_bind_verify_code if that was the first one absent. getResourceName
    // itself throws Resources.NotFoundException for an id unknown to the resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
