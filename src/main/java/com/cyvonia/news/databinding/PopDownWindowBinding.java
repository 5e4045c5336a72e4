/*
 * Binds the pop_down_window layout, a FrameLayout root with a container FrameLayout, a top
 * LinearLayout and a PopDownView, to typed fields. Both inflate overloads end in bind. bind
 * resolves the children in a fixed order and builds an immutable holder, or throws naming the
 * first missing ID. The public root field and getRoot return the same object.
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
import com.cyvonia.news.widget.popwindow.view.PopDownView;

public final class PopDownWindowBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final FrameLayout layoutContain;

    /**
     * The same FrameLayout as rootView, obtained by casting the argument of bind rather than by
     * searching for it.
     */
    @NonNull
    public final FrameLayout root;

    @NonNull
    public final LinearLayout layoutTop;

    @NonNull
    public final PopDownView popDownView;

    private PopDownWindowBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout layoutContain,
            @NonNull FrameLayout root, @NonNull LinearLayout layoutTop,
            @NonNull PopDownView popDownView) {
        this.rootView = rootView;
        this.layoutContain = layoutContain;
        this.root = root;
        this.layoutTop = layoutTop;
        this.popDownView = popDownView;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static PopDownWindowBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root's layout_ attributes give no LayoutParams until a
        // caller attaches it.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PopDownWindowBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater never attaches here, so the result is always this layout's root; attaching
        // is handled on the following lines.
        View root = inflater.inflate(R.layout.pop_down_window, parent, false);
        // With attachToParent true, parent must be non-null, since addView is called on it.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PopDownWindowBinding bind(@NonNull View rootView) {
        int id;
        // The order is layout_contain, then the root cast, then layout_top and popDownView. A
        // layout missing both layout_top and the pop view reports layout_top.
        missingId: {
            id = R.id.layout_contain;
            FrameLayout layoutContain = ViewBindings.findChildViewById(rootView, id);
            if (layoutContain == null) {
                break missingId;
            }

            // The cast sits between two lookups. A non-FrameLayout root throws ClassCastException
            // here, before layout_top is ever searched for, once layout_contain was found.
            FrameLayout root = (FrameLayout) rootView;

            id = R.id.layout_top;
            LinearLayout layoutTop = ViewBindings.findChildViewById(rootView, id);
            if (layoutTop == null) {
                break missingId;
            }

            id = R.id.popDownView;
            PopDownView popDownView = ViewBindings.findChildViewById(rootView, id);
            if (popDownView == null) {
                break missingId;
            }

            // rootView and root are passed as one and the same reference.
            return new PopDownWindowBinding((FrameLayout) rootView, layoutContain, root, layoutTop,
                    popDownView);
        }
        // For example, a layout lacking the pop view reports "com.cyvonia.news:id/popDownView".
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
