/*
 * Holds typed references to the twelve views of the activity_news_details layout under a
 * LinearLayout root. The layout includes the app's LVCircularRing widget and a WebView from the
 * imported com.tencent.smtt.sdk package. inflate builds the layout without attaching it unless
 * asked to, then calls bind. bind checks each id in turn and throws with the first missing id's
 * name, so every field of a returned instance refers to a real view.
 */
package com.cyvonia.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyvonia.news.R;
import com.cyvonia.news.widget.LVCircularRing;
import com.tencent.smtt.sdk.WebView;

/**
 * Fields are final and set only by the private constructor, which only bind calls.
 */
public final class ActivityNewsDetailsBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final FrameLayout flLoading;

    @NonNull
    public final ImageView ivActivityDetailsCollect;

    @NonNull
    public final ImageView ivActivityDetailsFont;

    @NonNull
    public final ImageView ivActivityDetailsShare;

    @NonNull
    public final ImageView ivActivityNewsDetailsBack;

    @NonNull
    public final LinearLayout llActivityDetailsCollect;

    @NonNull
    public final LinearLayout llActivityDetailsFont;

    @NonNull
    public final LinearLayout llActivityDetailsShare;

    @NonNull
    public final LinearLayout llActivityNewsDetailsHead;

    /**
     * Typed as the app's own LVCircularRing widget, so the layout must declare that class under
     * this id or the lookup result cannot be assigned.
     */
    @NonNull
    public final LVCircularRing loadActivityNewsDetailsLoading;

    @NonNull
    public final TextView tvActivityDetailsDesc;

    /**
     * This is com.tencent.smtt.sdk.WebView, not android.webkit.WebView, so callers must use that
     * library's API on it.
     */
    @NonNull
    public final WebView webviewActivityNewDetailsWeb;

    private ActivityNewsDetailsBinding(@NonNull LinearLayout rootView,
            @NonNull FrameLayout flLoading, @NonNull ImageView ivActivityDetailsCollect,
            @NonNull ImageView ivActivityDetailsFont, @NonNull ImageView ivActivityDetailsShare,
            @NonNull ImageView ivActivityNewsDetailsBack,
            @NonNull LinearLayout llActivityDetailsCollect,
            @NonNull LinearLayout llActivityDetailsFont,
            @NonNull LinearLayout llActivityDetailsShare,
            @NonNull LinearLayout llActivityNewsDetailsHead,
            @NonNull LVCircularRing loadActivityNewsDetailsLoading,
            @NonNull TextView tvActivityDetailsDesc,
            @NonNull WebView webviewActivityNewDetailsWeb) {
        this.rootView = rootView;
        this.flLoading = flLoading;
        this.ivActivityDetailsCollect = ivActivityDetailsCollect;
        this.ivActivityDetailsFont = ivActivityDetailsFont;
        this.ivActivityDetailsShare = ivActivityDetailsShare;
        this.ivActivityNewsDetailsBack = ivActivityNewsDetailsBack;
        this.llActivityDetailsCollect = llActivityDetailsCollect;
        this.llActivityDetailsFont = llActivityDetailsFont;
        this.llActivityDetailsShare = llActivityDetailsShare;
        this.llActivityNewsDetailsHead = llActivityNewsDetailsHead;
        this.loadActivityNewsDetailsLoading = loadActivityNewsDetailsLoading;
        this.tvActivityDetailsDesc = tvActivityDetailsDesc;
        this.webviewActivityNewDetailsWeb = webviewActivityNewDetailsWeb;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityNewsDetailsBinding inflate(@NonNull LayoutInflater inflater) {
        // Convenience overload with no parent and no attaching.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityNewsDetailsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is passed only to size the layout params; attaching is done separately so the
        // binding is created the same way in both cases.
        View root = inflater.inflate(R.layout.activity_news_details, parent, false);
        if (attachToParent) {
            // Requires a non-null parent when attachToParent is true, since addView is called on
            // it.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityNewsDetailsBinding bind(@NonNull View rootView) {
        // Shared across all lookups; after a break it holds the id that failed.
        int id;
        // Every lookup breaks out of this labeled block on null, so only a complete set reaches
        // the constructor call.
        missingId: {
            // Order matters only for which id is reported: fl_loading is checked first,
            // webview_activity_new_details_web last.
            id = R.id.fl_loading;
            FrameLayout flLoading = ViewBindings.findChildViewById(rootView, id);
            if (flLoading == null) {
                break missingId;
            }

            id = R.id.iv_activity_details_collect;
            ImageView ivActivityDetailsCollect = ViewBindings.findChildViewById(rootView, id);
            if (ivActivityDetailsCollect == null) {
                break missingId;
            }

            id = R.id.iv_activity_details_font;
            ImageView ivActivityDetailsFont = ViewBindings.findChildViewById(rootView, id);
            if (ivActivityDetailsFont == null) {
                break missingId;
            }

            id = R.id.iv_activity_details_share;
            ImageView ivActivityDetailsShare = ViewBindings.findChildViewById(rootView, id);
            if (ivActivityDetailsShare == null) {
                break missingId;
            }

            id = R.id.iv_activity_news_details_back;
            ImageView ivActivityNewsDetailsBack = ViewBindings.findChildViewById(rootView, id);
            if (ivActivityNewsDetailsBack == null) {
                break missingId;
            }

            id = R.id.ll_activity_details_collect;
            LinearLayout llActivityDetailsCollect = ViewBindings.findChildViewById(rootView, id);
            if (llActivityDetailsCollect == null) {
                break missingId;
            }

            id = R.id.ll_activity_details_font;
            LinearLayout llActivityDetailsFont = ViewBindings.findChildViewById(rootView, id);
            if (llActivityDetailsFont == null) {
                break missingId;
            }

            id = R.id.ll_activity_details_share;
            LinearLayout llActivityDetailsShare = ViewBindings.findChildViewById(rootView, id);
            if (llActivityDetailsShare == null) {
                break missingId;
            }

            id = R.id.ll_activity_news_details_head;
            LinearLayout llActivityNewsDetailsHead = ViewBindings.findChildViewById(rootView, id);
            if (llActivityNewsDetailsHead == null) {
                break missingId;
            }

            // If the view under this id is not an LVCircularRing, assigning it here fails with a
            // ClassCastException instead of the missing-id error.
            id = R.id.load_activity_news_details_loading;
            LVCircularRing loadActivityNewsDetailsLoading = ViewBindings.findChildViewById(rootView, id);
            if (loadActivityNewsDetailsLoading == null) {
                break missingId;
            }

            id = R.id.tv_activity_details_desc;
            TextView tvActivityDetailsDesc = ViewBindings.findChildViewById(rootView, id);
            if (tvActivityDetailsDesc == null) {
                break missingId;
            }

            id = R.id.webview_activity_new_details_web;
            // The lookup result is assigned to the library WebView type, so a platform WebView in
            // the layout under this id would fail the cast.
            WebView webviewActivityNewDetailsWeb = ViewBindings.findChildViewById(rootView, id);
            if (webviewActivityNewDetailsWeb == null) {
                break missingId;
            }

            // rootView is cast to LinearLayout; a different root type fails here.
            return new ActivityNewsDetailsBinding((LinearLayout) rootView, flLoading,
                    ivActivityDetailsCollect, ivActivityDetailsFont, ivActivityDetailsShare,
                    ivActivityNewsDetailsBack, llActivityDetailsCollect, llActivityDetailsFont,
                    llActivityDetailsShare, llActivityNewsDetailsHead, loadActivityNewsDetailsLoading,
                    tvActivityDetailsDesc, webviewActivityNewDetailsWeb);
        }
        // Converts the failing id into its full resource name so the message identifies the view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
