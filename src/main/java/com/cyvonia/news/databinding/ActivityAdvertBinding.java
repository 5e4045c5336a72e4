/*
 * View binding for the activity_advert layout, holding a RelativeLayout root and six required
 * children: two image views, a loading ring, two text views and a WebView. inflate builds the tree
 * without attaching it, adds it to the parent only when asked, and hands the root to bind. bind
 * looks up each child by id in a fixed order and either builds the holder or throws, naming the
 * first id it could not find. The fields are final and assigned once, so they refer to the tree
 * that bind received.
 */
package com.cyvonia.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyvonia.news.R;
import com.cyvonia.news.widget.LVCircularRing;

public final class ActivityAdvertBinding implements ViewBinding {

    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final ImageView ivActivityAdvertShare;

    @NonNull
    public final ImageView ivActivityNewsAdvertBack;

    @NonNull
    public final LVCircularRing loadActivityNewsAdvertLoading;

    @NonNull
    public final TextView tvActivityAdvertDesc;

    @NonNull
    public final TextView tvActivityNewsAdvertTitle;

    @NonNull
    public final WebView webviewActivityNewAdvertWeb;

    private ActivityAdvertBinding(@NonNull RelativeLayout rootView,
            @NonNull ImageView ivActivityAdvertShare, @NonNull ImageView ivActivityNewsAdvertBack,
            @NonNull LVCircularRing loadActivityNewsAdvertLoading,
            @NonNull TextView tvActivityAdvertDesc, @NonNull TextView tvActivityNewsAdvertTitle,
            @NonNull WebView webviewActivityNewAdvertWeb) {
        this.rootView = rootView;
        this.ivActivityAdvertShare = ivActivityAdvertShare;
        this.ivActivityNewsAdvertBack = ivActivityNewsAdvertBack;
        this.loadActivityNewsAdvertLoading = loadActivityNewsAdvertLoading;
        this.tvActivityAdvertDesc = tvActivityAdvertDesc;
        this.tvActivityNewsAdvertTitle = tvActivityNewsAdvertTitle;
        this.webviewActivityNewAdvertWeb = webviewActivityNewAdvertWeb;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityAdvertBinding inflate(@NonNull LayoutInflater inflater) {
        // With a null parent, layout_* attributes on the XML root have no parent to resolve
        // against and the view gets no LayoutParams from inflation.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityAdvertBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false so that the returned view is the layout's own root rather
        // than the parent; the parent, when given, still supplies LayoutParams.
        View root = inflater.inflate(R.layout.activity_advert, parent, false);
        if (attachToParent) {
            // A null parent combined with attachToParent true throws a NullPointerException here,
            // so attaching requires a real parent.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityAdvertBinding bind(@NonNull View rootView) {
        // Breaks out with the id of the first missing view.
        int id;
        // Each step writes id before its lookup, so a break leaves id holding the missing view's
        // id; reaching the return means all six lookups succeeded.
        missingId: {
            id = R.id.iv_activity_advert_share;
            // findChildViewById searches the descendants of rootView; a view with this id but of
            // another type fails the cast with a ClassCastException instead of taking the null
            // path.
            ImageView ivActivityAdvertShare = ViewBindings.findChildViewById(rootView, id);
            if (ivActivityAdvertShare == null) {
                break missingId;
            }

            id = R.id.iv_activity_news_advert_back;
            ImageView ivActivityNewsAdvertBack = ViewBindings.findChildViewById(rootView, id);
            if (ivActivityNewsAdvertBack == null) {
                break missingId;
            }

            id = R.id.load_activity_news_advert_loading;
            LVCircularRing loadActivityNewsAdvertLoading = ViewBindings.findChildViewById(rootView, id);
            if (loadActivityNewsAdvertLoading == null) {
                break missingId;
            }

            id = R.id.tv_activity_advert_desc;
            TextView tvActivityAdvertDesc = ViewBindings.findChildViewById(rootView, id);
            if (tvActivityAdvertDesc == null) {
                break missingId;
            }

            id = R.id.tv_activity_news_advert_title;
            TextView tvActivityNewsAdvertTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvActivityNewsAdvertTitle == null) {
                break missingId;
            }

            id = R.id.webview_activity_new_advert_web;
            WebView webviewActivityNewAdvertWeb = ViewBindings.findChildViewById(rootView, id);
            if (webviewActivityNewAdvertWeb == null) {
                break missingId;
            }

            // The cast requires the layout root to be a RelativeLayout; binding a view of any
            // other type throws ClassCastException.
            return new ActivityAdvertBinding((RelativeLayout) rootView, ivActivityAdvertShare,
                    ivActivityNewsAdvertBack, loadActivityNewsAdvertLoading, tvActivityAdvertDesc,
                    tvActivityNewsAdvertTitle, webviewActivityNewAdvertWeb);
        }
        // getResourceName returns package:type/entry, so a missing share icon yields a message
        // ending in id/iv_activity_advert_share.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
