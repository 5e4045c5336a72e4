/*
 * Exposes the ImageView, the inner LinearLayout and the three TextViews of the
 * item_messages_type_list layout, whose root is a LinearLayout. inflate turns the layout resource
 * into views and hands the root to bind. bind finds the five children by id in a fixed order and
 * constructs the holder once all exist; otherwise it throws, naming the first id it did not find.
 */
package com.cyvonia.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyvonia.news.R;

public final class ItemMessagesTypeListBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView ivItemMessagesTypeListPhoto;

    @NonNull
    public final LinearLayout llItemMessagesTypeList;

    @NonNull
    public final TextView tvItemActivityMainMessage;

    @NonNull
    public final TextView tvItemMessagesTypeListDesc;

    @NonNull
    public final TextView tvItemMessagesTypeListTitle;

    /**
     * Only bind calls this, after confirming that every argument was found.
     */
    private ItemMessagesTypeListBinding(@NonNull LinearLayout rootView,
                                        @NonNull ImageView ivItemMessagesTypeListPhoto,
                                        @NonNull LinearLayout llItemMessagesTypeList,
                                        @NonNull TextView tvItemActivityMainMessage,
                                        @NonNull TextView tvItemMessagesTypeListDesc,
                                        @NonNull TextView tvItemMessagesTypeListTitle) {
        this.rootView = rootView;
        this.ivItemMessagesTypeListPhoto = ivItemMessagesTypeListPhoto;
        this.llItemMessagesTypeList = llItemMessagesTypeList;
        this.tvItemActivityMainMessage = tvItemActivityMainMessage;
        this.tvItemMessagesTypeListDesc = tvItemMessagesTypeListDesc;
        this.tvItemMessagesTypeListTitle = tvItemMessagesTypeListTitle;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemMessagesTypeListBinding inflate(@NonNull LayoutInflater inflater) {
        // The returned root is detached; the caller must add it to a hierarchy.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemMessagesTypeListBinding inflate(@NonNull LayoutInflater inflater,
                                                      @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot false makes inflate return the layout root instead of parent; the optional
        // addView below does the attaching and needs a non-null parent.
        View root = inflater.inflate(R.layout.item_messages_type_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemMessagesTypeListBinding bind(@NonNull View rootView) {
        int id;
        // Breaking out of this block skips the return and falls through to the error path;
        // completing all five lookups returns from inside it.
        missingId: {
            id = R.id.iv_item_messages_type_list_photo;
            ImageView ivItemMessagesTypeListPhoto = ViewBindings.findChildViewById(rootView, id);
            if (ivItemMessagesTypeListPhoto == null) {
                break missingId;
            }

            id = R.id.ll_item_messages_type_list;
            LinearLayout llItemMessagesTypeList = ViewBindings.findChildViewById(rootView, id);
            if (llItemMessagesTypeList == null) {
                break missingId;
            }

            // Found only if the view is present below this root; bind never searches outside it.
            id = R.id.tv_item_activity_main_message;
            TextView tvItemActivityMainMessage = ViewBindings.findChildViewById(rootView, id);
            if (tvItemActivityMainMessage == null) {
                break missingId;
            }

            id = R.id.tv_item_messages_type_list_desc;
            TextView tvItemMessagesTypeListDesc = ViewBindings.findChildViewById(rootView, id);
            if (tvItemMessagesTypeListDesc == null) {
                break missingId;
            }

            id = R.id.tv_item_messages_type_list_title;
            TextView tvItemMessagesTypeListTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvItemMessagesTypeListTitle == null) {
                break missingId;
            }

            // Throws ClassCastException when the root is not a LinearLayout.
            return new ItemMessagesTypeListBinding((LinearLayout) rootView, ivItemMessagesTypeListPhoto,
                    llItemMessagesTypeList, tvItemActivityMainMessage, tvItemMessagesTypeListDesc,
                    tvItemMessagesTypeListTitle);
        }
        // For example, a missing description view leaves id at
        // R.id.tv_item_messages_type_list_desc, and its resource name is appended to the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
