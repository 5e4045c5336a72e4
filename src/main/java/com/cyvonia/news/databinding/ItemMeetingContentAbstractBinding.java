/*
 * Holds the one content TextView of the item_meeting_content_abstract layout under a
 * ConstraintLayout root. inflate builds the tree, and bind throws a NullPointerException naming
 * tv_content when that view is absent.
 */
package com.cyvonia.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyvonia.news.R;

public final class ItemMeetingContentAbstractBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final TextView tvContent;

    private ItemMeetingContentAbstractBinding(@NonNull ConstraintLayout rootView,
                                              @NonNull TextView tvContent) {
        this.rootView = rootView;
        this.tvContent = tvContent;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemMeetingContentAbstractBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root is left detached and gets no layout params from a container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemMeetingContentAbstractBinding inflate(@NonNull LayoutInflater inflater,
                                                            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_meeting_content_abstract, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemMeetingContentAbstractBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.tv_content;
            // The search runs below rootView, so bind works on any root that is already inflated,
            // not only one that came from inflate.
            TextView tvContent = ViewBindings.findChildViewById(rootView, id);
            if (tvContent == null) {
                break missingId;
            }

            // The cast fails with ClassCastException unless rootView is a ConstraintLayout.
            return new ItemMeetingContentAbstractBinding((ConstraintLayout) rootView, tvContent);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
