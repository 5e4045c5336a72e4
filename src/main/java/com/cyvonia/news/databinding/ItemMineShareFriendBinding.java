/*
 * Binds the share-friend row, a LinearLayout root with two required TextViews taken from
 * R.id.tv_item_mine_share_friend_phone and R.id.tv_item_mine_share_friend_status. inflate builds
 * the row and hands it to bind. bind checks the phone view first and then the status view,
 * throwing with the resource name of the first one missing, so both fields are set in any binding
 * returned.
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

public final class ItemMineShareFriendBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;
    @NonNull
    public final TextView phone;
    @NonNull
    public final TextView status;

    private ItemMineShareFriendBinding(@NonNull LinearLayout rootView, @NonNull TextView phone,
            @NonNull TextView status) {
        this.rootView = rootView;
        this.phone = phone;
        this.status = status;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemMineShareFriendBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemMineShareFriendBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Passing false keeps the returned view the row rather than parent, so bind searches the
        // right tree.
        View root = inflater.inflate(R.layout.item_mine_share_friend, parent, false);
        // attachToParent true requires a non-null parent, since addView is called on it.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemMineShareFriendBinding bind(@NonNull View rootView) {
        int id;
        // If phone is found but status is not, id is left at R.id.tv_item_mine_share_friend_status
        // when the block breaks, so that name goes into the message below.
        missingId: {
            id = R.id.tv_item_mine_share_friend_phone;
            TextView phone = ViewBindings.findChildViewById(rootView, id);
            if (phone == null) {
                break missingId;
            }

            id = R.id.tv_item_mine_share_friend_status;
            TextView status = ViewBindings.findChildViewById(rootView, id);
            if (status == null) {
                break missingId;
            }

            // The root must be a LinearLayout or this cast throws ClassCastException.
            return new ItemMineShareFriendBinding((LinearLayout) rootView, phone, status);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
