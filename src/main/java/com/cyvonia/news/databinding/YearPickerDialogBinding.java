/*
 * Binds the year_picker_dialog layout, a LinearLayout root, to an object exposing two text views
 * used as cancel and confirm buttons, a CustomNumberPicker and a title text view. inflate loads
 * the layout and passes the root to bind. bind resolves the four views in the order cancel,
 * confirm, picker, title and builds the binding only when all are found. The first missing one
 * ends the lookups with a NullPointerException naming its id.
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
import com.cyvonia.news.ui.newjiuqi.widget.CustomNumberPicker;

public final class YearPickerDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Declared as TextView, so the layout may use a TextView subclass such as Button under
   * btnCancel.
   */
  @NonNull
  public final TextView cancelButton;

  @NonNull
  public final TextView confirmButton;

  /**
   * Filled from R.id.startYear, so the field name and the layout id differ.
   */
  @NonNull
  public final CustomNumberPicker yearPicker;

  @NonNull
  public final TextView titleText;

  private YearPickerDialogBinding(@NonNull LinearLayout rootView, @NonNull TextView cancelButton,
      @NonNull TextView confirmButton, @NonNull CustomNumberPicker yearPicker,
      @NonNull TextView titleText) {
    this.rootView = rootView;
    this.cancelButton = cancelButton;
    this.confirmButton = confirmButton;
    this.yearPicker = yearPicker;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static YearPickerDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static YearPickerDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given to the inflater only for layout params; the explicit addView below
    // attaches the root when asked.
    View root = inflater.inflate(R.layout.year_picker_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static YearPickerDialogBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.btnCancel;
      TextView cancelButton = ViewBindings.findChildViewById(rootView, id);
      if (cancelButton == null) {
        break missingId;
      }

      id = R.id.btnConfirm;
      TextView confirmButton = ViewBindings.findChildViewById(rootView, id);
      if (confirmButton == null) {
        break missingId;
      }

      // If startYear is missing, id holds R.id.startYear after both buttons were found, and the
      // title is never looked up.
      id = R.id.startYear;
      CustomNumberPicker yearPicker = ViewBindings.findChildViewById(rootView, id);
      if (yearPicker == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      return new YearPickerDialogBinding((LinearLayout) rootView, cancelButton, confirmButton,
          yearPicker, titleText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
