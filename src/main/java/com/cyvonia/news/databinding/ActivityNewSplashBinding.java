/*
 * Holds typed references to the two views of the activity_new_splash layout, an ImageView and a
 * TextView, under a ConstraintLayout root. inflate builds the layout and passes it to bind. bind
 * looks up both ids in order and either returns a complete binding or throws, naming the first id
 * that is absent.
 */
package com.cyvonia.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyvonia.news.R;

public final class ActivityNewSplashBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView ivAd;

    @NonNull
    public final TextView tvSkip;

    private ActivityNewSplashBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivAd,
            @NonNull TextView tvSkip) {
        this.rootView = rootView;
        this.ivAd = ivAd;
        this.tvSkip = tvSkip;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityNewSplashBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityNewSplashBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_new_splash, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityNewSplashBinding bind(@NonNull View rootView) {
        // id keeps the last id tried, so the error below names the missing view.
        int id;
        missingId: {
            // iv_ad is checked first, so when both views are absent only iv_ad is reported.
            id = R.id.iv_ad;
            ImageView ivAd = ViewBindings.findChildViewById(rootView, id);
            if (ivAd == null) {
                break missingId;
            }

            id = R.id.tv_skip;
            TextView tvSkip = ViewBindings.findChildViewById(rootView, id);
            if (tvSkip == null) {
                break missingId;
            }

            // rootView must be a ConstraintLayout; any other root type fails this cast.
            return new ActivityNewSplashBinding((ConstraintLayout) rootView, ivAd, tvSkip);
        }
        // The message carries the full resource name, for example package:id/tv_skip when only the
        // skip text is missing.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
