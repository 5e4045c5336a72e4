/*
 * Holds typed references to the twelve views of the activity_new_flash layout under a
 * RelativeLayout root. Callers either inflate the layout, which then calls bind, or call bind on a
 * view tree they already have. bind looks up each id in a fixed order and throws with the name of
 * the first id it cannot find, so a returned instance always has every field set. Several views
 * come in pairs, a plain one and one whose id ends in _shot; each is looked up separately and kept
 * in its own field.
 */
package com.cyvonia.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyvonia.news.R;

/**
 * Instances are created only by bind, after every lookup has succeeded, so callers never see a
 * partly filled binding.
 */
public final class ActivityNewFlashBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final ImageView ivActivityNewsFlashBack;

    @NonNull
    public final LinearLayout ivActivityNewsFlashFont;

    @NonNull
    public final LinearLayout ivActivityNewsFlashShare;

    /**
     * Although its field name starts with ll, this view is typed as a RelativeLayout, and that
     * cast is checked when bind assigns it.
     */
    @NonNull
    public final RelativeLayout llActivityFlashDetailsShot;

    @NonNull
    public final LinearLayout llActivityFlashDetailsTitle;

    @NonNull
    public final LinearLayout llActivityFlashDetailsTitleShot;

    @NonNull
    public final ScrollView svActivityFlashDetailsShot;

    @NonNull
    public final TextView tvActivityFlashDetailsTitle;

    @NonNull
    public final TextView tvActivityNewsFlashDesc;

    /**
     * A separate TextView from tvActivityNewsFlashDesc; writing to one does not change the other.
     */
    @NonNull
    public final TextView tvActivityNewsFlashDescShot;

    @NonNull
    public final TextView tvActivityNewsFlashTime;

    @NonNull
    public final TextView tvActivityNewsFlashTimeShot;

    private ActivityNewFlashBinding(@NonNull RelativeLayout rootView,
            @NonNull ImageView ivActivityNewsFlashBack,
            @NonNull LinearLayout ivActivityNewsFlashFont,
            @NonNull LinearLayout ivActivityNewsFlashShare,
            @NonNull RelativeLayout llActivityFlashDetailsShot,
            @NonNull LinearLayout llActivityFlashDetailsTitle,
            @NonNull LinearLayout llActivityFlashDetailsTitleShot,
            @NonNull ScrollView svActivityFlashDetailsShot,
            @NonNull TextView tvActivityFlashDetailsTitle,
            @NonNull TextView tvActivityNewsFlashDesc,
            @NonNull TextView tvActivityNewsFlashDescShot,
            @NonNull TextView tvActivityNewsFlashTime,
            @NonNull TextView tvActivityNewsFlashTimeShot) {
        this.rootView = rootView;
        this.ivActivityNewsFlashBack = ivActivityNewsFlashBack;
        this.ivActivityNewsFlashFont = ivActivityNewsFlashFont;
        this.ivActivityNewsFlashShare = ivActivityNewsFlashShare;
        this.llActivityFlashDetailsShot = llActivityFlashDetailsShot;
        this.llActivityFlashDetailsTitle = llActivityFlashDetailsTitle;
        this.llActivityFlashDetailsTitleShot = llActivityFlashDetailsTitleShot;
        this.svActivityFlashDetailsShot = svActivityFlashDetailsShot;
        this.tvActivityFlashDetailsTitle = tvActivityFlashDetailsTitle;
        this.tvActivityNewsFlashDesc = tvActivityNewsFlashDesc;
        this.tvActivityNewsFlashDescShot = tvActivityNewsFlashDescShot;
        this.tvActivityNewsFlashTime = tvActivityNewsFlashTime;
        this.tvActivityNewsFlashTimeShot = tvActivityNewsFlashTimeShot;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityNewFlashBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent, so the root gets no layout params from a container and is not
        // attached anywhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityNewFlashBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates with attachToRoot always false; the parent, if given, only supplies layout
        // params, and attaching happens explicitly on the next line.
        View root = inflater.inflate(R.layout.activity_new_flash, parent, false);
        // attachToParent true requires a non-null parent, because addView is called on it
        // directly.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityNewFlashBinding bind(@NonNull View rootView) {
        // id always holds the id of the most recent lookup, so after a break it names the view
        // that was missing.
        int id;
        // Labeled block: any null lookup breaks out, and the return inside is reached only when
        // all twelve views were found.
        missingId: {
            // Lookups run in field order and stop at the first failure. For example, if both the
            // font and the share views are absent, only iv_activity_news_flash_font is reported.
            id = R.id.iv_activity_news_flash_back;
            ImageView ivActivityNewsFlashBack = ViewBindings.findChildViewById(rootView, id);
            if (ivActivityNewsFlashBack == null) {
                break missingId;
            }

            id = R.id.iv_activity_news_flash_font;
            LinearLayout ivActivityNewsFlashFont = ViewBindings.findChildViewById(rootView, id);
            if (ivActivityNewsFlashFont == null) {
                break missingId;
            }

            id = R.id.iv_activity_news_flash_share;
            LinearLayout ivActivityNewsFlashShare = ViewBindings.findChildViewById(rootView, id);
            if (ivActivityNewsFlashShare == null) {
                break missingId;
            }

            id = R.id.ll_activity_flash_details_shot;
            RelativeLayout llActivityFlashDetailsShot = ViewBindings.findChildViewById(rootView, id);
            if (llActivityFlashDetailsShot == null) {
                break missingId;
            }

            id = R.id.ll_activity_flash_details_title;
            LinearLayout llActivityFlashDetailsTitle = ViewBindings.findChildViewById(rootView, id);
            if (llActivityFlashDetailsTitle == null) {
                break missingId;
            }

            id = R.id.ll_activity_flash_details_title_shot;
            LinearLayout llActivityFlashDetailsTitleShot = ViewBindings.findChildViewById(rootView, id);
            if (llActivityFlashDetailsTitleShot == null) {
                break missingId;
            }

            id = R.id.sv_activity_flash_details_shot;
            ScrollView svActivityFlashDetailsShot = ViewBindings.findChildViewById(rootView, id);
            if (svActivityFlashDetailsShot == null) {
                break missingId;
            }

            id = R.id.tv_activity_flash_details_title;
            TextView tvActivityFlashDetailsTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvActivityFlashDetailsTitle == null) {
                break missingId;
            }

            id = R.id.tv_activity_news_flash_desc;
            TextView tvActivityNewsFlashDesc = ViewBindings.findChildViewById(rootView, id);
            if (tvActivityNewsFlashDesc == null) {
                break missingId;
            }

            id = R.id.tv_activity_news_flash_desc_shot;
            TextView tvActivityNewsFlashDescShot = ViewBindings.findChildViewById(rootView, id);
            if (tvActivityNewsFlashDescShot == null) {
                break missingId;
            }

            id = R.id.tv_activity_news_flash_time;
            TextView tvActivityNewsFlashTime = ViewBindings.findChildViewById(rootView, id);
            if (tvActivityNewsFlashTime == null) {
                break missingId;
            }

            id = R.id.tv_activity_news_flash_time_shot;
            TextView tvActivityNewsFlashTimeShot = ViewBindings.findChildViewById(rootView, id);
            if (tvActivityNewsFlashTimeShot == null) {
                break missingId;
            }

            // rootView is cast to RelativeLayout; a layout whose root has another type fails here
            // with ClassCastException rather than with the missing-id error.
            return new ActivityNewFlashBinding((RelativeLayout) rootView, ivActivityNewsFlashBack,
                    ivActivityNewsFlashFont, ivActivityNewsFlashShare, llActivityFlashDetailsShot,
                    llActivityFlashDetailsTitle, llActivityFlashDetailsTitleShot,
                    svActivityFlashDetailsShot, tvActivityFlashDetailsTitle, tvActivityNewsFlashDesc,
                    tvActivityNewsFlashDescShot, tvActivityNewsFlashTime, tvActivityNewsFlashTimeShot);
        }
        // getResourceName returns the full resource name, in the form package:id/entry, which
        // makes the message readable.
        String missingId = rootView.getResources().getResourceName(id);
        // Reports a missing view as a NullPointerException rather than returning null, so callers
        // do not have to check the result.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
