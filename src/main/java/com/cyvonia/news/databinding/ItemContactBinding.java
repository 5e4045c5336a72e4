/*
 * Binds the item_contact layout, a ConstraintLayout root with a single required text view,
 * contact. inflate hands off to bind. bind throws a NullPointerException naming tv_contact if that
 * view is absent, and otherwise wraps the root and the view.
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

public final class ItemContactBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootLayout;

    @NonNull
    public final TextView contact;

    /**
     * Inflates with no parent, so the root gets no container layout params and is left unattached.
     */
    @NonNull
    public static ItemContactBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemContactBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View view = inflater.inflate(R.layout.item_contact, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    @NonNull
    public static ItemContactBinding bind(@NonNull View rootView) {
        // With only one lookup, id can only hold R.id.tv_contact when the error path runs.
        int id;
        missingId:
        {
            id = R.id.tv_contact;
            TextView contact = ViewBindings.findChildViewById(rootView, id);
            if (contact == null) {
                break missingId;
            }

            // Casts the root to ConstraintLayout; a root of a different type throws
            // ClassCastException.
            return new ItemContactBinding((ConstraintLayout) rootView, contact);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    private ItemContactBinding(@NonNull ConstraintLayout rootLayout, @NonNull TextView contact) {
        this.rootLayout = rootLayout;
        this.contact = contact;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootLayout;
    }
}
