/*
 * Holds references to six children of the item_mine_messages layout under a LinearLayout root, one
 * of them typed as the app's ImageViewPlus widget. inflate creates the view tree and passes it to
 * bind, which resolves each child by id in turn and builds the holder only if every lookup
 * succeeds. The first missing id ends the search and is reported in a NullPointerException. The
 * fields are final and are set once in the private constructor.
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

public final class ItemMineMessagesBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final LinearLayout llItemMineSystemMessages;

    @NonNull
    public final TextView tvItemMineSystemMessages;

    @NonNull
    public final ImageViewPlus tvItemMineSystemMessagesAvatar;

    @NonNull
    public final TextView tvItemMineSystemMessagesDesc;

    @NonNull
    public final ImageView tvItemMineSystemMessagesImg;

    @NonNull
    public final TextView tvItemMineSystemMessagesTime;

    /**
     * Called only from bind, with all six views already checked to be non-null.
     */
    private ItemMineMessagesBinding(@NonNull LinearLayout rootView,
                                    @NonNull LinearLayout llItemMineSystemMessages,
                                    @NonNull TextView tvItemMineSystemMessages,
                                    @NonNull ImageViewPlus tvItemMineSystemMessagesAvatar,
                                    @NonNull TextView tvItemMineSystemMessagesDesc,
                                    @NonNull ImageView tvItemMineSystemMessagesImg,
                                    @NonNull TextView tvItemMineSystemMessagesTime) {
        this.rootView = rootView;
        this.llItemMineSystemMessages = llItemMineSystemMessages;
        this.tvItemMineSystemMessages = tvItemMineSystemMessages;
        this.tvItemMineSystemMessagesAvatar = tvItemMineSystemMessagesAvatar;
        this.tvItemMineSystemMessagesDesc = tvItemMineSystemMessagesDesc;
        this.tvItemMineSystemMessagesImg = tvItemMineSystemMessagesImg;
        this.tvItemMineSystemMessagesTime = tvItemMineSystemMessagesTime;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemMineMessagesBinding inflate(@NonNull LayoutInflater inflater) {
        // Leaves the root without a parent; the caller must attach it.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemMineMessagesBinding inflate(@NonNull LayoutInflater inflater,
                                                  @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot stays false so the layout root is returned; when attachToParent is true,
        // addView attaches it, and parent must not be null.
        View root = inflater.inflate(R.layout.item_mine_messages, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemMineMessagesBinding bind(@NonNull View rootView) {
        int id;
        // Lookups run in field order; the first null breaks out here with id set to that view's
        // id.
        missingId: {
            id = R.id.ll_item_mine_system_messages;
            LinearLayout llItemMineSystemMessages = ViewBindings.findChildViewById(rootView, id);
            if (llItemMineSystemMessages == null) {
                break missingId;
            }

            id = R.id.tv_item_mine_system_messages;
            TextView tvItemMineSystemMessages = ViewBindings.findChildViewById(rootView, id);
            if (tvItemMineSystemMessages == null) {
                break missingId;
            }

            id = R.id.tv_item_mine_system_messages_avatar;
            // The assignment casts to ImageViewPlus, so a view of another class with this id
            // throws ClassCastException here rather than the missing-view error.
            ImageViewPlus tvItemMineSystemMessagesAvatar = ViewBindings.findChildViewById(rootView, id);
            if (tvItemMineSystemMessagesAvatar == null) {
                break missingId;
            }

            id = R.id.tv_item_mine_system_messages_desc;
            TextView tvItemMineSystemMessagesDesc = ViewBindings.findChildViewById(rootView, id);
            if (tvItemMineSystemMessagesDesc == null) {
                break missingId;
            }

            id = R.id.tv_item_mine_system_messages_img;
            // Assigned as ImageView, so the view with this id must be an ImageView or a subclass
            // of it.
            ImageView tvItemMineSystemMessagesImg = ViewBindings.findChildViewById(rootView, id);
            if (tvItemMineSystemMessagesImg == null) {
                break missingId;
            }

            id = R.id.tv_item_mine_system_messages_time;
            TextView tvItemMineSystemMessagesTime = ViewBindings.findChildViewById(rootView, id);
            if (tvItemMineSystemMessagesTime == null) {
                break missingId;
            }

            // The root must be a LinearLayout, or this cast throws ClassCastException.
            return new ItemMineMessagesBinding((LinearLayout) rootView, llItemMineSystemMessages,
                    tvItemMineSystemMessages, tvItemMineSystemMessagesAvatar, tvItemMineSystemMessagesDesc,
                    tvItemMineSystemMessagesImg, tvItemMineSystemMessagesTime);
        }
        // For example, if only the time text view is missing, the five earlier lookups pass and
        // the message names tv_item_mine_system_messages_time.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
