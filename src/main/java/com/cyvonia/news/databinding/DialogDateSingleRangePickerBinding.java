/*
 * Gives typed access to the views of the dialog_date_single_range_picker layout: a LinearLayout
 * root, cancel and confirm TextViews, and day, month and year CustomNumberPicker views. inflate
 * builds the layout and passes its root to bind, and bind can also be called on a root obtained
 * elsewhere. bind constructs the object only after all five children are found, so every public
 * field is non-null.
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

public final class DialogDateSingleRangePickerBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView btnCancel;

    @NonNull
    public final TextView btnConfirm;

    /**
     * Looked up under R.id.startDay; the month and year pickers likewise use R.id.startMonth and
     * R.id.startYear.
     */
    @NonNull
    public final CustomNumberPicker startDayPicker;

    @NonNull
    public final CustomNumberPicker startMonthPicker;

    @NonNull
    public final CustomNumberPicker startYearPicker;

    private DialogDateSingleRangePickerBinding(@NonNull LinearLayout rootView,
            @NonNull TextView btnCancel, @NonNull TextView btnConfirm,
            @NonNull CustomNumberPicker startDayPicker,
            @NonNull CustomNumberPicker startMonthPicker,
            @NonNull CustomNumberPicker startYearPicker) {
        this.rootView = rootView;
        this.btnCancel = btnCancel;
        this.btnConfirm = btnConfirm;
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
    public static DialogDateSingleRangePickerBinding inflate(
            @NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogDateSingleRangePickerBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The parent only supplies layout params for the root. Attaching happens below when
        // attachToParent is true, and then parent must be non-null.
        View root = inflater.inflate(R.layout.dialog_date_single_range_picker, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogDateSingleRangePickerBinding bind(@NonNull View rootView) {
        // The first missing view breaks out of the block and is reported below.
        int id;
        missingId: {
            id = R.id.btnCancel;
            TextView btnCancel = ViewBindings.findChildViewById(rootView, id);
            if (btnCancel == null) {
                break missingId;
            }

            id = R.id.btnConfirm;
            TextView btnConfirm = ViewBindings.findChildViewById(rootView, id);
            if (btnConfirm == null) {
                break missingId;
            }

            // Lookups run in a fixed order, so when several views are missing, only the earliest
            // one in this sequence is reported.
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

            // The cast requires the layout's root to be a LinearLayout; any other root type throws
            // ClassCastException here.
            return new DialogDateSingleRangePickerBinding((LinearLayout) rootView, btnCancel,
                    btnConfirm, startDayPicker, startMonthPicker, startYearPicker);
        }
        // id holds the failed lookup: if btnCancel is found but btnConfirm is not, id is
        // R.id.btnConfirm and the message ends with its full resource name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
