/*
 * Binds the push-time dialog layout, giving typed access to two buttons, a title, a LinearLayout
 * and two WheelView pickers for hours and minutes, all beneath a LinearLayout root. Callers either
 * inflate it or pass an existing root to bind. bind checks the six child ids in order and throws
 * with the name of the first missing one. No values are loaded into the wheels here, so filling
 * and reading them is left to the holder of the binding.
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
import com.cyvonia.news.widget.wheelview.widget.WheelView;

public final class DialogMinePushTimeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnDialogPushTimeCancel;

  @NonNull
  public final Button btnDialogPushTimeConfirm;

  /**
   * Same id name as in the other dialog bindings; each binding looks it up only within its own
   * root.
   */
  @NonNull
  public final LinearLayout llDialogCheckUpVersion;

  /**
   * tv_title is also required by the no-pass-tips binding, but here it is found only under this
   * root, so the two layouts do not interfere.
   */
  @NonNull
  public final TextView tvTitle;

  /**
   * WheelView is the app's own class from com.cyvonia.news.widget.wheelview. A view of another type
   * under this id fails with ClassCastException in bind.
   */
  @NonNull
  public final WheelView wheelDialogPushTimeHours;

  @NonNull
  public final WheelView wheelDialogPushTimeMinute;

  private DialogMinePushTimeBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnDialogPushTimeCancel, @NonNull Button btnDialogPushTimeConfirm,
      @NonNull LinearLayout llDialogCheckUpVersion, @NonNull TextView tvTitle,
      @NonNull WheelView wheelDialogPushTimeHours, @NonNull WheelView wheelDialogPushTimeMinute) {
    this.rootView = rootView;
    this.btnDialogPushTimeCancel = btnDialogPushTimeCancel;
    this.btnDialogPushTimeConfirm = btnDialogPushTimeConfirm;
    this.llDialogCheckUpVersion = llDialogCheckUpVersion;
    this.tvTitle = tvTitle;
    this.wheelDialogPushTimeHours = wheelDialogPushTimeHours;
    this.wheelDialogPushTimeMinute = wheelDialogPushTimeMinute;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogMinePushTimeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogMinePushTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false and adding the view afterwards keeps the inflated root as the value
    // handed to bind.
    View root = inflater.inflate(R.layout.dialog_mine_push_time, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogMinePushTimeBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.btn_dialog_push_time_cancel;
      Button btnDialogPushTimeCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnDialogPushTimeCancel == null) {
        break missingId;
      }

      id = R.id.btn_dialog_push_time_confirm;
      Button btnDialogPushTimeConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btnDialogPushTimeConfirm == null) {
        break missingId;
      }

      id = R.id.ll_dialog_check_up_version;
      LinearLayout llDialogCheckUpVersion = ViewBindings.findChildViewById(rootView, id);
      if (llDialogCheckUpVersion == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The wheel lookups come last, with the hour wheel checked before the minute wheel. A layout
      // missing both btn_dialog_push_time_cancel and a wheel therefore reports only the button's
      // id.
      id = R.id.wheel_dialog_push_time_hours;
      WheelView wheelDialogPushTimeHours = ViewBindings.findChildViewById(rootView, id);
      if (wheelDialogPushTimeHours == null) {
        break missingId;
      }

      id = R.id.wheel_dialog_push_time_minute;
      WheelView wheelDialogPushTimeMinute = ViewBindings.findChildViewById(rootView, id);
      if (wheelDialogPushTimeMinute == null) {
        break missingId;
      }

      // Arguments follow the constructor's order, which places the hour wheel before the minute
      // wheel.
      return new DialogMinePushTimeBinding((LinearLayout) rootView, btnDialogPushTimeCancel,
          btnDialogPushTimeConfirm, llDialogCheckUpVersion, tvTitle, wheelDialogPushTimeHours,
          wheelDialogPushTimeMinute);
    }
    // Reached only after a break, with id still set to the lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
