/*
 * Binds the pop_alert_dialog layout, a FrameLayout root holding a centered LinearLayout, a
 * container FrameLayout and a PopAlertView, to typed fields. Both inflate overloads pass the
 * inflated root to bind. bind looks up the three children in a fixed order and builds the holder,
 * or throws a NullPointerException naming the first missing ID. The root view appears twice, as
 * the private rootView and as the public field root.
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
import com.cyvonia.news.widget.popwindow.view.PopAlertView;

public final class PopAlertDialogBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final LinearLayout layoutCenter;

    @NonNull
    public final FrameLayout layoutContain;

    /**
     * Refers to the same FrameLayout object as rootView, giving callers a field-style handle on
     * the layout root besides getRoot.
     */
    @NonNull
    public final FrameLayout root;

    @NonNull
    public final PopAlertView popAlertView;

    private PopAlertDialogBinding(@NonNull FrameLayout rootView,
            @NonNull LinearLayout layoutCenter, @NonNull FrameLayout layoutContain,
            @NonNull FrameLayout root, @NonNull PopAlertView popAlertView) {
        this.rootView = rootView;
        this.layoutCenter = layoutCenter;
        this.layoutContain = layoutContain;
        this.root = root;
        this.popAlertView = popAlertView;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static PopAlertDialogBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and no attaching, so the root has no LayoutParams from a
        // container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PopAlertDialogBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attach is always false so the value returned is the layout's root, never the parent. The
        // local name root is unrelated to the field of the same name.
        View root = inflater.inflate(R.layout.pop_alert_dialog, parent, false);
        // attachToParent true needs a non-null parent, since addView is called on it.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PopAlertDialogBinding bind(@NonNull View rootView) {
        int id;
        // The order is layout_center, layout_contain, then popAlertView. The first one absent ends
        // the block with id still holding its ID.
        missingId: {
            id = R.id.layout_center;
            LinearLayout layoutCenter = ViewBindings.findChildViewById(rootView, id);
            if (layoutCenter == null) {
                break missingId;
            }

            id = R.id.layout_contain;
            FrameLayout layoutContain = ViewBindings.findChildViewById(rootView, id);
            if (layoutContain == null) {
                break missingId;
            }

            // The root is taken from the argument itself with a cast, not looked up, so no ID
            // check is made for it. A root that is not a FrameLayout throws ClassCastException
            // here, after two lookups already passed.
            FrameLayout root = (FrameLayout) rootView;

            id = R.id.popAlertView;
            PopAlertView popAlertView = ViewBindings.findChildViewById(rootView, id);
            if (popAlertView == null) {
                break missingId;
            }

            // rootView and root are the same object, so both constructor arguments receive one
            // reference.
            return new PopAlertDialogBinding((FrameLayout) rootView, layoutCenter, layoutContain,
                    root, popAlertView);
        }
        // id names the first failed lookup, for example "com.cyvonia.news:id/layout_contain".
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
