/*
 * Collects the eight child views of the item_messages_select_abnormal layout, one LinearLayout and
 * seven TextViews under a LinearLayout root, into final public fields. inflate inflates the
 * resource and passes the result to bind, which looks up the children by id one at a time in
 * declaration order. The first lookup that returns null stops the sequence, and the method throws
 * with that id's resource name. A layout missing several views therefore reports only the earliest
 * one in this order. Once the holder is built, its references never change.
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

public final class ItemMessagesSelectAbnormalBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final LinearLayout llItemHomeMessagesSelectAbnormalDetailsTime;

    @NonNull
    public final TextView tvItemHomeMessagesSelectAbnormalDetailsTime;

    @NonNull
    public final TextView tvItemHomeMessagesSelectAbnormalName;

    @NonNull
    public final TextView tvItemHomeMessagesSelectAbnormalPercent;

    @NonNull
    public final TextView tvItemHomeMessagesSelectAbnormalPercentType;

    @NonNull
    public final TextView tvItemHomeMessagesSelectAbnormalPrice;

    @NonNull
    public final TextView tvItemHomeMessagesSelectAbnormalTime;

    @NonNull
    public final TextView tvSubjectName;

    /**
     * Arguments arrive in the same order bind resolves them, and bind guarantees that none is
     * null.
     */
    private ItemMessagesSelectAbnormalBinding(@NonNull LinearLayout rootView,
                                              @NonNull LinearLayout llItemHomeMessagesSelectAbnormalDetailsTime,
                                              @NonNull TextView tvItemHomeMessagesSelectAbnormalDetailsTime,
                                              @NonNull TextView tvItemHomeMessagesSelectAbnormalName,
                                              @NonNull TextView tvItemHomeMessagesSelectAbnormalPercent,
                                              @NonNull TextView tvItemHomeMessagesSelectAbnormalPercentType,
                                              @NonNull TextView tvItemHomeMessagesSelectAbnormalPrice,
                                              @NonNull TextView tvItemHomeMessagesSelectAbnormalTime,
                                              @NonNull TextView tvSubjectName) {
        this.rootView = rootView;
        this.llItemHomeMessagesSelectAbnormalDetailsTime = llItemHomeMessagesSelectAbnormalDetailsTime;
        this.tvItemHomeMessagesSelectAbnormalDetailsTime = tvItemHomeMessagesSelectAbnormalDetailsTime;
        this.tvItemHomeMessagesSelectAbnormalName = tvItemHomeMessagesSelectAbnormalName;
        this.tvItemHomeMessagesSelectAbnormalPercent = tvItemHomeMessagesSelectAbnormalPercent;
        this.tvItemHomeMessagesSelectAbnormalPercentType = tvItemHomeMessagesSelectAbnormalPercentType;
        this.tvItemHomeMessagesSelectAbnormalPrice = tvItemHomeMessagesSelectAbnormalPrice;
        this.tvItemHomeMessagesSelectAbnormalTime = tvItemHomeMessagesSelectAbnormalTime;
        this.tvSubjectName = tvSubjectName;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        // Returned as LinearLayout, the type that bind casts the root to, so callers need no cast.
        return rootView;
    }

    @NonNull
    public static ItemMessagesSelectAbnormalBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemMessagesSelectAbnormalBinding inflate(@NonNull LayoutInflater inflater,
                                                            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so the inflated root is returned; parent only supplies layout
        // params, and attaching happens below.
        View root = inflater.inflate(R.layout.item_messages_select_abnormal, parent, false);
        if (attachToParent) {
            // Needs a non-null parent whenever attachToParent is true.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemMessagesSelectAbnormalBinding bind(@NonNull View rootView) {
        // Updated before each lookup, so after a break it holds the id that was not found.
        int id;
        missingId: {
            // Checked first, so if both this container and a later text view are missing, the
            // error names this one.
            id = R.id.ll_item_home_messages_select_abnormal_details_time;
            LinearLayout llItemHomeMessagesSelectAbnormalDetailsTime = ViewBindings.findChildViewById(rootView, id);
            if (llItemHomeMessagesSelectAbnormalDetailsTime == null) {
                break missingId;
            }

            id = R.id.tv_item_home_messages_select_abnormal_details_time;
            TextView tvItemHomeMessagesSelectAbnormalDetailsTime = ViewBindings.findChildViewById(rootView, id);
            if (tvItemHomeMessagesSelectAbnormalDetailsTime == null) {
                break missingId;
            }

            id = R.id.tv_item_home_messages_select_abnormal_name;
            TextView tvItemHomeMessagesSelectAbnormalName = ViewBindings.findChildViewById(rootView, id);
            if (tvItemHomeMessagesSelectAbnormalName == null) {
                break missingId;
            }

            id = R.id.tv_item_home_messages_select_abnormal_percent;
            TextView tvItemHomeMessagesSelectAbnormalPercent = ViewBindings.findChildViewById(rootView, id);
            if (tvItemHomeMessagesSelectAbnormalPercent == null) {
                break missingId;
            }

            id = R.id.tv_item_home_messages_select_abnormal_percent_type;
            TextView tvItemHomeMessagesSelectAbnormalPercentType = ViewBindings.findChildViewById(rootView, id);
            if (tvItemHomeMessagesSelectAbnormalPercentType == null) {
                break missingId;
            }

            id = R.id.tv_item_home_messages_select_abnormal_price;
            TextView tvItemHomeMessagesSelectAbnormalPrice = ViewBindings.findChildViewById(rootView, id);
            if (tvItemHomeMessagesSelectAbnormalPrice == null) {
                break missingId;
            }

            id = R.id.tv_item_home_messages_select_abnormal_time;
            TextView tvItemHomeMessagesSelectAbnormalTime = ViewBindings.findChildViewById(rootView, id);
            if (tvItemHomeMessagesSelectAbnormalTime == null) {
                break missingId;
            }

            // This is the last required lookup; getting past it means all eight views were found.
            id = R.id.tv_subject_name;
            TextView tvSubjectName = ViewBindings.findChildViewById(rootView, id);
            if (tvSubjectName == null) {
                break missingId;
            }

            // Casting the root to LinearLayout throws ClassCastException if the layout's root is
            // another type.
            return new ItemMessagesSelectAbnormalBinding((LinearLayout) rootView,
                    llItemHomeMessagesSelectAbnormalDetailsTime, tvItemHomeMessagesSelectAbnormalDetailsTime,
                    tvItemHomeMessagesSelectAbnormalName, tvItemHomeMessagesSelectAbnormalPercent,
                    tvItemHomeMessagesSelectAbnormalPercentType, tvItemHomeMessagesSelectAbnormalPrice,
                    tvItemHomeMessagesSelectAbnormalTime, tvSubjectName);
        }
        // For example, if the price text view is absent but every view before it exists, id equals
        // R.id.tv_item_home_messages_select_abnormal_price and its resource name goes into the
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        // Because a layout mismatch is thrown as a NullPointerException, handlers that catch only
        // other exception types will not intercept it.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
