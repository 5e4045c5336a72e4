/*
 * Binds the dialog_main_ad layout: a ConstraintLayout root holding two ImageViews, ivAd and
 * ivAdClose. inflate builds the layout and passes its root to bind, which returns an instance only
 * when both are found below the root.
 */
package com.cyvonia.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyvonia.news.R;

public final class DialogMainAdBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView ivAd;

    @NonNull
    public final ImageView ivAdClose;

    private DialogMainAdBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivAd,
            @NonNull ImageView ivAdClose) {
        this.rootView = rootView;
        this.ivAd = ivAd;
        this.ivAdClose = ivAdClose;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogMainAdBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogMainAdBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater returns the new root because attachToRoot is false. It joins parent only if
        // attachToParent is true, and then parent must be non-null.
        View root = inflater.inflate(R.layout.dialog_main_ad, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogMainAdBinding bind(@NonNull View rootView) {
        // The first missing view breaks out of the block and is reported below.
        int id;
        missingId: {
            id = R.id.iv_ad;
            ImageView ivAd = ViewBindings.findChildViewById(rootView, id);
            if (ivAd == null) {
                break missingId;
            }

            // Runs only after iv_ad was found, so a missing iv_ad_close is reported when iv_ad is
            // present, while a layout missing both reports iv_ad.
            id = R.id.iv_ad_close;
            ImageView ivAdClose = ViewBindings.findChildViewById(rootView, id);
            if (ivAdClose == null) {
                break missingId;
            }

            // The cast requires a ConstraintLayout root.
            return new DialogMainAdBinding((ConstraintLayout) rootView, ivAd, ivAdClose);
        }
        // id holds the lookup that returned null, resolved to its full resource name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
