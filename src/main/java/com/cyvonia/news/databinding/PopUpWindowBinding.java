/*
 * Binds the pop_up_window layout, a FrameLayout root with a bottom LinearLayout, a container
 * FrameLayout and a PopUpView, to typed fields. It mirrors PopDownWindowBinding, with a bottom
 * layout instead of a top one. Both inflate overloads feed bind, which checks the children in
 * order and builds the holder, or throws a NullPointerException naming the first missing ID.
 */
package com.cyvonia.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyvonia.news.R;
import com.cyvonia.news.widget.popwindow.view.PopUpView;

public final class PopUpWindowBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final LinearLayout layoutBottom;

    @NonNull
    public final FrameLayout layoutContain;

    /**
     * The same object as rootView, reached as a public field rather than through getRoot.
     */
    @NonNull
    public final FrameLayout root;

    @NonNull
    public final PopUpView popUpView;

    private PopUpWindowBinding(@NonNull FrameLayout rootView, @NonNull LinearLayout layoutBottom,
            @NonNull FrameLayout layoutContain, @NonNull FrameLayout root,
            @NonNull PopUpView popUpView) {
        this.rootView = rootView;
        this.layoutBottom = layoutBottom;
        this.layoutContain = layoutContain;
        this.root = root;
        this.popUpView = popUpView;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static PopUpWindowBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflating without a parent leaves the root without LayoutParams from a container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PopUpWindowBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attach is always false so that bind receives the layout's root; the parent, if any, only
        // supplies LayoutParams.
        View root = inflater.inflate(R.layout.pop_up_window, parent, false);
        // A true attachToParent requires a non-null parent, since addView is called on it.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PopUpWindowBinding bind(@NonNull View rootView) {
        int id;
        // The order is layout_bottom, layout_contain, the root cast, then popUpView. If
        // layout_bottom is missing, the remaining children are never searched for.
        missingId: {
            id = R.id.layout_bottom;
            LinearLayout layoutBottom = ViewBindings.findChildViewById(rootView, id);
            if (layoutBottom == null) {
                break missingId;
            }

            id = R.id.layout_contain;
            FrameLayout layoutContain = ViewBindings.findChildViewById(rootView, id);
            if (layoutContain == null) {
                break missingId;
            }

            // The root is taken by casting the argument, with no ID lookup. A root of another type
            // throws ClassCastException here, after the first two children were found.
            FrameLayout root = (FrameLayout) rootView;

            id = R.id.popUpView;
            PopUpView popUpView = ViewBindings.findChildViewById(rootView, id);
            if (popUpView == null) {
                break missingId;
            }

            // The same reference fills both the rootView and root parameters.
            return new PopUpWindowBinding((FrameLayout) rootView, layoutBottom, layoutContain, root,
                    popUpView);
        }
        // For example, a layout lacking the pop view reports "com.cyvonia.news:id/popUpView".
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
