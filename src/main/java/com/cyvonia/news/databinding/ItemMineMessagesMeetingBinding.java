/*
 * Binds the meeting-message row layout to typed view references. Both inflate overloads end in
 * bind, which looks up five required children by id in a fixed order and either builds the binding
 * or throws naming the first id it could not find. The root and the five views are final and set
 * once in the private constructor, and only bind calls it after every lookup succeeded, so a
 * binding always holds every view. getRoot returns the LinearLayout root passed to the
 * constructor.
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
import com.cyvonia.news.widget.ImageViewPlus;

public final class ItemMineMessagesMeetingBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;
    /**
     * Bound to R.id.iv_avatar and typed as the app's ImageViewPlus, so a view of another type at
     * that id makes the assignment in bind throw ClassCastException instead of taking the
     * missing-id path.
     */
    @NonNull
    public final ImageViewPlus avatar;
    @NonNull
    public final ImageView contentImage;
    @NonNull
    public final TextView content;
    /**
     * Bound to R.id.tv_item_mine_system_messages_meeting, an id that does not follow the field
     * name.
     */
    @NonNull
    public final TextView meetingMessage;
    /**
     * Bound to R.id.tv_item_mine_system_messages_meeting_time.
     */
    @NonNull
    public final TextView meetingTime;

    private ItemMineMessagesMeetingBinding(@NonNull LinearLayout rootView, @NonNull ImageViewPlus avatar,
                                           @NonNull ImageView contentImage, @NonNull TextView content,
                                           @NonNull TextView meetingMessage, @NonNull TextView meetingTime) {
        this.rootView = rootView;
        this.avatar = avatar;
        this.contentImage = contentImage;
        this.content = content;
        this.meetingMessage = meetingMessage;
        this.meetingTime = meetingTime;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemMineMessagesMeetingBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemMineMessagesMeetingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot stays false so inflate returns the row itself, which bind needs; with true
        // it would return parent instead. Parent still supplies the row's layout params.
        View root = inflater.inflate(R.layout.item_mine_messages_meeting, parent, false);
        // When attachToParent is true, parent must be non-null, since addView is called on it
        // directly.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemMineMessagesMeetingBinding bind(@NonNull View rootView) {
        int id;
        // id is assigned before each lookup, so a break out of this block leaves it on the first
        // view that was not found.
        missingId:
        {
            id = R.id.iv_avatar;
            ImageViewPlus avatar = ViewBindings.findChildViewById(rootView, id);
            if (avatar == null) {
                break missingId;
            }

            id = R.id.iv_content_image;
            ImageView contentImage = ViewBindings.findChildViewById(rootView, id);
            if (contentImage == null) {
                break missingId;
            }

            id = R.id.tv_content;
            TextView content = ViewBindings.findChildViewById(rootView, id);
            if (content == null) {
                break missingId;
            }

            id = R.id.tv_item_mine_system_messages_meeting;
            TextView meetingMessage = ViewBindings.findChildViewById(rootView, id);
            if (meetingMessage == null) {
                break missingId;
            }

            id = R.id.tv_item_mine_system_messages_meeting_time;
            TextView meetingTime = ViewBindings.findChildViewById(rootView, id);
            if (meetingTime == null) {
                break missingId;
            }

            // The cast assumes the layout's root is a LinearLayout; any other root type throws
            // ClassCastException here.
            return new ItemMineMessagesMeetingBinding((LinearLayout) rootView, avatar, contentImage, content,
                    meetingMessage, meetingTime);
        }
        // Example: if avatar and contentImage are found but tv_content is not, the block breaks
        // with id equal to R.id.tv_content, and the message ends with that id's full resource name
        // in package:type/entry form.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
