/*
 * Builds a typed holder for a dialog layout whose root is a LinearLayout containing two TextViews
 * and six WheelViews, three for a start date and three for an end date, each split into day, month
 * and year. Either inflate overload builds the view tree from the layout resource and hands it to
 * bind. bind looks up the eight ids in a fixed order and then either returns a binding with every
 * field set, or throws a NullPointerException naming the first id it could not find. All fields
 * are final and are set once in the private constructor, so a returned binding never holds a null
 * view.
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
import com.cyvonia.news.widget.wheelview.widget.WheelView;

public final class DialogColumnAmarketSwitchTimeNewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView cancelButton;

  @NonNull
  public final TextView confirmButton;

  @NonNull
  public final WheelView endDayWheel;

  @NonNull
  public final WheelView endMonthWheel;

  @NonNull
  public final WheelView endYearWheel;

  @NonNull
  public final WheelView startDayWheel;

  @NonNull
  public final WheelView startMonthWheel;

  @NonNull
  public final WheelView startYearWheel;

  /**
   * Only bind calls this constructor, and it does so after every lookup has succeeded, so none of
   * the arguments can be null.
   */
  private DialogColumnAmarketSwitchTimeNewBinding(@NonNull LinearLayout rootView,
      @NonNull TextView cancelButton, @NonNull TextView confirmButton,
      @NonNull WheelView endDayWheel, @NonNull WheelView endMonthWheel,
      @NonNull WheelView endYearWheel, @NonNull WheelView startDayWheel,
      @NonNull WheelView startMonthWheel, @NonNull WheelView startYearWheel) {
    this.rootView = rootView;
    this.cancelButton = cancelButton;
    this.confirmButton = confirmButton;
    this.endDayWheel = endDayWheel;
    this.endMonthWheel = endMonthWheel;
    this.endYearWheel = endYearWheel;
    this.startDayWheel = startDayWheel;
    this.startMonthWheel = startMonthWheel;
    this.startYearWheel = startYearWheel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogColumnAmarketSwitchTimeNewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent. The root gets no layout params from a container and is not attached
    // to one, so the caller must place getRoot() itself, for example as a dialog's content view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogColumnAmarketSwitchTimeNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return the layout's own root rather than parent, and parent only
    // supplies layout params. If attachToParent is true, parent must be non-null, because addView
    // is called on it directly.
    View root = inflater.inflate(R.layout.dialog_column_amarket_switch_time_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogColumnAmarketSwitchTimeNewBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so that a missing view can be reported by name.
    int id;
    // Any break jumps past the return to the throw below, and id still holds the lookup that
    // failed. For example, if only the end month wheel is absent, the first three lookups pass and
    // id is left at wheel_dialog_amarket_end_time_month, so the message names that id.
    missingId: {
      id = R.id.tv_dialog_market_delete_like_tip_cancel;
      TextView cancelButton = ViewBindings.findChildViewById(rootView, id);
      if (cancelButton == null) {
        break missingId;
      }

      id = R.id.tv_dialog_market_delete_like_tip_confirm;
      TextView confirmButton = ViewBindings.findChildViewById(rootView, id);
      if (confirmButton == null) {
        break missingId;
      }

      id = R.id.wheel_dialog_amarket_end_time_day;
      WheelView endDayWheel = ViewBindings.findChildViewById(rootView, id);
      if (endDayWheel == null) {
        break missingId;
      }

      id = R.id.wheel_dialog_amarket_end_time_month;
      WheelView endMonthWheel = ViewBindings.findChildViewById(rootView, id);
      if (endMonthWheel == null) {
        break missingId;
      }

      id = R.id.wheel_dialog_amarket_end_time_year;
      WheelView endYearWheel = ViewBindings.findChildViewById(rootView, id);
      if (endYearWheel == null) {
        break missingId;
      }

      id = R.id.wheel_dialog_amarket_start_time_day;
      WheelView startDayWheel = ViewBindings.findChildViewById(rootView, id);
      if (startDayWheel == null) {
        break missingId;
      }

      id = R.id.wheel_dialog_amarket_start_time_month;
      WheelView startMonthWheel = ViewBindings.findChildViewById(rootView, id);
      if (startMonthWheel == null) {
        break missingId;
      }

      id = R.id.wheel_dialog_amarket_start_time_year;
      WheelView startYearWheel = ViewBindings.findChildViewById(rootView, id);
      if (startYearWheel == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout. Any other root type throws
      // ClassCastException here, even when all eight children were found.
      return new DialogColumnAmarketSwitchTimeNewBinding((LinearLayout) rootView, cancelButton,
          confirmButton, endDayWheel, endMonthWheel, endYearWheel, startDayWheel, startMonthWheel,
          startYearWheel);
    }
    // This point is reached only through a break. getResourceName turns the numeric id into its
    // full package:type/entry name, so the error is readable without looking up the number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
