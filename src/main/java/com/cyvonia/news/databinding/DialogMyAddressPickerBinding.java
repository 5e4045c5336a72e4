/*
 * Binds the address-picker dialog layout: a LinearLayout root, TextViews for cancel and confirm,
 * and a LinkageWheelLayout from the wheel picker library for the linked wheels. bind locates the
 * three ids in order and builds the binding only when each is present; otherwise it throws with
 * the first missing id's name. Supplying data to the wheel and reading the selection happen
 * outside this class.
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

import com.github.gzuliyujiang.wheelpicker.widget.LinkageWheelLayout;
import com.cyvonia.news.R;

/**
 * 地址 选择器
 */
public final class DialogMyAddressPickerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Despite the wheel_picker prefix, these two are plain TextViews acting as cancel and confirm
   * controls.
   */
  @NonNull
  public final TextView wheelPickerAddressCancel;

  @NonNull
  public final TextView wheelPickerAddressConfirm;

  /**
   * The one library view in this binding. The layout must declare this id as a LinkageWheelLayout
   * or a subclass for the typed lookup in bind to succeed.
   */
  @NonNull
  public final LinkageWheelLayout wheelPickerAddressWheel;

  private DialogMyAddressPickerBinding(@NonNull LinearLayout rootView,
      @NonNull TextView wheelPickerAddressCancel, @NonNull TextView wheelPickerAddressConfirm,
      @NonNull LinkageWheelLayout wheelPickerAddressWheel) {
    this.rootView = rootView;
    this.wheelPickerAddressCancel = wheelPickerAddressCancel;
    this.wheelPickerAddressConfirm = wheelPickerAddressConfirm;
    this.wheelPickerAddressWheel = wheelPickerAddressWheel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogMyAddressPickerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogMyAddressPickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so the returned View is the layout's own root; attachment, if requested,
    // follows and requires a non-null parent.
    View root = inflater.inflate(R.layout.dialog_my_address_picker, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogMyAddressPickerBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.wheel_picker_address_cancel;
      TextView wheelPickerAddressCancel = ViewBindings.findChildViewById(rootView, id);
      if (wheelPickerAddressCancel == null) {
        break missingId;
      }

      id = R.id.wheel_picker_address_confirm;
      TextView wheelPickerAddressConfirm = ViewBindings.findChildViewById(rootView, id);
      if (wheelPickerAddressConfirm == null) {
        break missingId;
      }

      id = R.id.wheel_picker_address_wheel;
      // Checked after both TextViews, so its absence is reported only when the cancel and confirm
      // views exist.
      LinkageWheelLayout wheelPickerAddressWheel = ViewBindings.findChildViewById(rootView, id);
      if (wheelPickerAddressWheel == null) {
        break missingId;
      }

      return new DialogMyAddressPickerBinding((LinearLayout) rootView, wheelPickerAddressCancel,
          wheelPickerAddressConfirm, wheelPickerAddressWheel);
    }
    // Builds the message from the resource name of the last id tried, which is the one whose
    // lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
