/*
 * Binds the my_wheel_picker_linkage layout, a FrameLayout holding two label-and-wheel pairs and a
 * loading ProgressBar, to typed fields for a two-level picker. Callers inflate it here or pass an
 * existing view to bind. bind checks the five children in a fixed order and builds the holder, or
 * throws a NullPointerException naming the first missing ID. The binding holds no state beyond the
 * references it is given.
 */
package com.cyvonia.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.github.gzuliyujiang.wheelview.widget.WheelView;
import com.cyvonia.news.R;

public final class MyWheelPickerLinkageBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    /**
     * The first label and wheel, and the second label and wheel, are held as separate fields, so
     * code driving the linked wheels updates each side through its own pair.
     */
    @NonNull
    public final TextView wheelPickerLinkageFirstLabel;

    /**
     * This WheelView is the one from the gzuliyujiang wheelview library, unlike the widget of the
     * same name used in PopupAreaSelectBinding.
     */
    @NonNull
    public final WheelView wheelPickerLinkageFirstWheel;

    /**
     * Held alongside the wheels, so callers can show or hide loading progress in the same frame
     * without another lookup.
     */
    @NonNull
    public final ProgressBar wheelPickerLinkageLoading;

    @NonNull
    public final TextView wheelPickerLinkageSecondLabel;

    @NonNull
    public final WheelView wheelPickerLinkageSecondWheel;

    private MyWheelPickerLinkageBinding(@NonNull FrameLayout rootView,
            @NonNull TextView wheelPickerLinkageFirstLabel,
            @NonNull WheelView wheelPickerLinkageFirstWheel,
            @NonNull ProgressBar wheelPickerLinkageLoading,
            @NonNull TextView wheelPickerLinkageSecondLabel,
            @NonNull WheelView wheelPickerLinkageSecondWheel) {
        this.rootView = rootView;
        this.wheelPickerLinkageFirstLabel = wheelPickerLinkageFirstLabel;
        this.wheelPickerLinkageFirstWheel = wheelPickerLinkageFirstWheel;
        this.wheelPickerLinkageLoading = wheelPickerLinkageLoading;
        this.wheelPickerLinkageSecondLabel = wheelPickerLinkageSecondLabel;
        this.wheelPickerLinkageSecondWheel = wheelPickerLinkageSecondWheel;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        // Returns the FrameLayout that bind received, the same object as the inflated layout root.
        return rootView;
    }

    @NonNull
    public static MyWheelPickerLinkageBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is given, so the root's layout_ attributes produce no LayoutParams until it is
        // added somewhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static MyWheelPickerLinkageBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false; the next step attaches when asked, so bind always receives
        // the layout's own root.
        View root = inflater.inflate(R.layout.my_wheel_picker_linkage, parent, false);
        // Requires a non-null parent whenever attachToParent is true, since addView is called on
        // it directly.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static MyWheelPickerLinkageBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.wheel_picker_linkage_first_label;
            TextView wheelPickerLinkageFirstLabel = ViewBindings.findChildViewById(rootView, id);
            if (wheelPickerLinkageFirstLabel == null) {
                break missingId;
            }

            id = R.id.wheel_picker_linkage_first_wheel;
            // findChildViewById is generic and takes its result type from this assignment. A view
            // with this ID that is not this WheelView class throws ClassCastException at this
            // line, not a missing-view error.
            WheelView wheelPickerLinkageFirstWheel = ViewBindings.findChildViewById(rootView, id);
            if (wheelPickerLinkageFirstWheel == null) {
                break missingId;
            }

            id = R.id.wheel_picker_linkage_loading;
            // The loading indicator is checked third, so a layout lacking both it and the second
            // label reports the loading view.
            ProgressBar wheelPickerLinkageLoading = ViewBindings.findChildViewById(rootView, id);
            if (wheelPickerLinkageLoading == null) {
                break missingId;
            }

            id = R.id.wheel_picker_linkage_second_label;
            TextView wheelPickerLinkageSecondLabel = ViewBindings.findChildViewById(rootView, id);
            if (wheelPickerLinkageSecondLabel == null) {
                break missingId;
            }

            id = R.id.wheel_picker_linkage_second_wheel;
            WheelView wheelPickerLinkageSecondWheel = ViewBindings.findChildViewById(rootView, id);
            if (wheelPickerLinkageSecondWheel == null) {
                break missingId;
            }

            // The cast to FrameLayout only happens once all five children were found; a root of
            // another type throws ClassCastException here.
            return new MyWheelPickerLinkageBinding((FrameLayout) rootView,
                    wheelPickerLinkageFirstLabel, wheelPickerLinkageFirstWheel,
                    wheelPickerLinkageLoading, wheelPickerLinkageSecondLabel,
                    wheelPickerLinkageSecondWheel);
        }
        // For example: "Missing required view with ID:
        // com.cyvonia.news:id/wheel_picker_linkage_loading".
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
