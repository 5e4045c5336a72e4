/*
 * Builds a typed holder for a date-range dialog: a LinearLayout root with cancel and confirm
 * TextViews and six CustomNumberPicker views, three for the start date and three for the end date.
 * It mirrors the start/end wheel binding, but uses CustomNumberPicker instead of WheelView and has
 * its own ids. inflate builds the tree and hands it to bind. bind resolves all eight ids in a
 * fixed order before it constructs anything, so the caller gets either a complete binding or an
 * exception that names the first missing id.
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

public final class DialogDateRangePickerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView cancelButton;

  @NonNull
  public final TextView confirmButton;

  @NonNull
  public final CustomNumberPicker endDayPicker;

  @NonNull
  public final CustomNumberPicker endMonthPicker;

  @NonNull
  public final CustomNumberPicker endYearPicker;

  @NonNull
  public final CustomNumberPicker startDayPicker;

  @NonNull
  public final CustomNumberPicker startMonthPicker;

  @NonNull
  public final CustomNumberPicker startYearPicker;

  /**
   * Only bind calls this constructor, after confirming that all eight views exist, so no field can
   * be null.
   */
  private DialogDateRangePickerBinding(@NonNull LinearLayout rootView,
      @NonNull TextView cancelButton, @NonNull TextView confirmButton,
      @NonNull CustomNumberPicker endDayPicker, @NonNull CustomNumberPicker endMonthPicker,
      @NonNull CustomNumberPicker endYearPicker, @NonNull CustomNumberPicker startDayPicker,
      @NonNull CustomNumberPicker startMonthPicker, @NonNull CustomNumberPicker startYearPicker) {
    this.rootView = rootView;
    this.cancelButton = cancelButton;
    this.confirmButton = confirmButton;
    this.endDayPicker = endDayPicker;
    this.endMonthPicker = endMonthPicker;
    this.endYearPicker = endYearPicker;
    this.startDayPicker = startDayPicker;
    this.startMonthPicker = startMonthPicker;
    this.startYearPicker = startYearPicker;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogDateRangePickerBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and must be
    // added by the caller, for example as a dialog's content.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogDateRangePickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return the layout's root itself, and parent only supplies layout
    // params. When attachToParent is true, parent must be non-null, because addView is called on
    // it.
    View root = inflater.inflate(R.layout.dialog_date_range_picker, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogDateRangePickerBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so that a missing view can be reported by name.
    int id;
    // The end pickers are looked up before the start pickers, in the order day, month, year. For
    // example, if startMonth and endYear are both missing, the break happens at endYear, because
    // it comes earlier in the order, so the message names endYear.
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

      id = R.id.endDay;
      CustomNumberPicker endDayPicker = ViewBindings.findChildViewById(rootView, id);
      if (endDayPicker == null) {
        break missingId;
      }

      id = R.id.endMonth;
      CustomNumberPicker endMonthPicker = ViewBindings.findChildViewById(rootView, id);
      if (endMonthPicker == null) {
        break missingId;
      }

      id = R.id.endYear;
      CustomNumberPicker endYearPicker = ViewBindings.findChildViewById(rootView, id);
      if (endYearPicker == null) {
        break missingId;
      }

      id = R.id.startDay;
      CustomNumberPicker startDayPicker = ViewBindings.findChildViewById(rootView, id);
      if (startDayPicker == null) {
        break missingId;
      }

      id = R.id.startMonth;
      CustomNumberPicker startMonthPicker = ViewBindings.findChildViewById(rootView, id);
      if (startMonthPicker == null) {
        break missingId;
      }

      id = R.id.startYear;
      CustomNumberPicker startYearPicker = ViewBindings.findChildViewById(rootView, id);
      if (startYearPicker == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout. Any other root type throws
      // ClassCastException here even though every child was found.
      return new DialogDateRangePickerBinding((LinearLayout) rootView, cancelButton, confirmButton,
          endDayPicker, endMonthPicker, endYearPicker, startDayPicker, startMonthPicker,
          startYearPicker);
    }
    // This point is reached only through a break. getResourceName expands the numeric id into its
    // package:type/entry name, so the message identifies the view without looking up the number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
