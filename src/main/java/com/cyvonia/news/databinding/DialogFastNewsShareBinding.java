/*
 * Exposes the views of the dialog_fast_news_share layout as typed fields: a LinearLayout root,
 * five LinearLayout containers (llWx, llPyq, llQq, llWb, llMore) and four TextViews. inflate
 * creates the layout and forwards its root to bind, which resolves each child by id and builds the
 * object only when all nine are present. The constructor is private and called only from bind, so
 * every public field is non-null once construction succeeds.
 */
package com.cyvonia.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyvonia.news.R;

public final class DialogFastNewsShareBinding implements ViewBinding {
    /**
     * The layout's top view, kept private and exposed through getRoot.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final LinearLayout llMore;

    @NonNull
    public final LinearLayout llPyq;

    @NonNull
    public final LinearLayout llQq;

    @NonNull
    public final LinearLayout llWb;

    @NonNull
    public final LinearLayout llWx;

    @NonNull
    public final TextView tvShareImage;

    @NonNull
    public final TextView tvShareLink;

    @NonNull
    public final TextView tvShareTo;

    @NonNull
    public final TextView tvTitle;

    private DialogFastNewsShareBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llMore,
            @NonNull LinearLayout llPyq, @NonNull LinearLayout llQq, @NonNull LinearLayout llWb,
            @NonNull LinearLayout llWx, @NonNull TextView tvShareImage,
            @NonNull TextView tvShareLink, @NonNull TextView tvShareTo, @NonNull TextView tvTitle) {
        this.rootView = rootView;
        this.llMore = llMore;
        this.llPyq = llPyq;
        this.llQq = llQq;
        this.llWb = llWb;
        this.llWx = llWx;
        this.tvShareImage = tvShareImage;
        this.tvShareLink = tvShareLink;
        this.tvShareTo = tvShareTo;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogFastNewsShareBinding inflate(@NonNull LayoutInflater inflater) {
        // Passing no parent means the root's layout_ attributes produce no layout params; use the
        // three-argument form when a container is known.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogFastNewsShareBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false here, so the inflater returns the inflated root itself rather than
        // the parent. The addView below attaches it when asked, which needs a non-null parent.
        View root = inflater.inflate(R.layout.dialog_fast_news_share, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogFastNewsShareBinding bind(@NonNull View rootView) {
        // The first missing view breaks out of the block and is reported below.
        int id;
        missingId: {
            // Fields take the camel-case form of each id: R.id.ll_more binds to llMore,
            // R.id.tv_share_image to tvShareImage, and so on.
            id = R.id.ll_more;
            LinearLayout llMore = ViewBindings.findChildViewById(rootView, id);
            if (llMore == null) {
                break missingId;
            }

            id = R.id.ll_pyq;
            LinearLayout llPyq = ViewBindings.findChildViewById(rootView, id);
            if (llPyq == null) {
                break missingId;
            }

            id = R.id.ll_qq;
            LinearLayout llQq = ViewBindings.findChildViewById(rootView, id);
            if (llQq == null) {
                break missingId;
            }

            id = R.id.ll_wb;
            LinearLayout llWb = ViewBindings.findChildViewById(rootView, id);
            if (llWb == null) {
                break missingId;
            }

            id = R.id.ll_wx;
            LinearLayout llWx = ViewBindings.findChildViewById(rootView, id);
            if (llWx == null) {
                break missingId;
            }

            id = R.id.tv_share_image;
            TextView tvShareImage = ViewBindings.findChildViewById(rootView, id);
            if (tvShareImage == null) {
                break missingId;
            }

            id = R.id.tv_share_link;
            TextView tvShareLink = ViewBindings.findChildViewById(rootView, id);
            if (tvShareLink == null) {
                break missingId;
            }

            id = R.id.tv_share_to;
            TextView tvShareTo = ViewBindings.findChildViewById(rootView, id);
            if (tvShareTo == null) {
                break missingId;
            }

            id = R.id.tv_title;
            TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            // Reached only when all nine lookups returned non-null. The cast expects the root to
            // be a LinearLayout and throws ClassCastException otherwise.
            return new DialogFastNewsShareBinding((LinearLayout) rootView, llMore, llPyq, llQq,
                    llWb, llWx, tvShareImage, tvShareLink, tvShareTo, tvTitle);
        }
        // id still holds the failed lookup. For example, if ll_wx is absent after the first four
        // succeed, the message names ll_wx by its full resource name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
