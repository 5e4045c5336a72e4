/*
 * Builds a typed holder for a single-date dialog: a LinearLayout root with cancel and confirm
 * TextViews and three WheelViews for day, month and year. Both inflate overloads end in bind. bind
 * checks five ids in order and stops at the first one missing. The two TextView ids are the same
 * as in the start/end wheel binding, and only the three wheel ids differ.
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

public final class DialogColumnRatingYiedSwitchTimeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView cancelButton;

  @NonNull
  public final TextView confirmButton;

  @NonNull
  public final WheelView ratingDayWheel;

  @NonNull
  public final WheelView ratingMonthWheel;

  @NonNull
  public final WheelView ratingYearWheel;

  /**
   * Only bind reaches this constructor, and it does so after all five lookups have returned
   * non-null views.
   */
  private DialogColumnRatingYiedSwitchTimeBinding(@NonNull LinearLayout rootView,
      @NonNull TextView cancelButton, @NonNull TextView confirmButton,
      @NonNull WheelView ratingDayWheel, @NonNull WheelView ratingMonthWheel,
      @NonNull WheelView ratingYearWheel) {
    this.rootView = rootView;
    this.cancelButton = cancelButton;
    this.confirmButton = confirmButton;
    this.ratingDayWheel = ratingDayWheel;
    this.ratingMonthWheel = ratingMonthWheel;
    this.ratingYearWheel = ratingYearWheel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogColumnRatingYiedSwitchTimeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root has no container layout params and is not attached
    // anywhere until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogColumnRatingYiedSwitchTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the layout's root as the returned view. With attachToParent true, parent
    // must be non-null, because addView is called on it.
    View root = inflater.inflate(R.layout.dialog_column_rating_yied_switch_time, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogColumnRatingYiedSwitchTimeBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so that a missing view can be reported by name.
    int id;
    // The lookup order is cancel, confirm, day, month, year. For example, if both the month and
    // year wheels are missing, the break happens at the month lookup, so the error names
    // wheel_dialog_rating_time_month and never reaches the year.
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

      id = R.id.wheel_dialog_rating_time_day;
      WheelView ratingDayWheel = ViewBindings.findChildViewById(rootView, id);
      if (ratingDayWheel == null) {
        break missingId;
      }

      id = R.id.wheel_dialog_rating_time_month;
      WheelView ratingMonthWheel = ViewBindings.findChildViewById(rootView, id);
      if (ratingMonthWheel == null) {
        break missingId;
      }

      id = R.id.wheel_dialog_rating_time_year;
      WheelView ratingYearWheel = ViewBindings.findChildViewById(rootView, id);
      if (ratingYearWheel == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root. Any other root type throws ClassCastException here
      // after the lookups succeed.
      return new DialogColumnRatingYiedSwitchTimeBinding((LinearLayout) rootView, cancelButton,
          confirmButton, ratingDayWheel, ratingMonthWheel, ratingYearWheel);
    }
    // This point is reached only by a break. getResourceName expands the numeric id into its
    // package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
