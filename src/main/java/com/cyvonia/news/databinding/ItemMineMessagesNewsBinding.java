/*
 * Binds the news-message row layout, a LinearLayout with three required TextViews, to typed
 * fields. inflate creates the row, optionally adds it to a parent and passes it to bind. bind
 * finds each view by id in order and throws a NullPointerException naming the first one it cannot
 * find, so a returned binding never holds a missing view.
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

public final class ItemMineMessagesNewsBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;
    /**
     * Bound to R.id.tv_item_mine_system_messages_news; newsTime and newsTitle use the same id with
     * _time and _title appended.
     */
    @NonNull
    public final TextView news;
    @NonNull
    public final TextView newsTime;
    @NonNull
    public final TextView newsTitle;

    private ItemMineMessagesNewsBinding(@NonNull LinearLayout rootView, @NonNull TextView news,
            @NonNull TextView newsTime, @NonNull TextView newsTitle) {
        this.rootView = rootView;
        this.news = news;
        this.newsTime = newsTime;
        this.newsTitle = newsTitle;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemMineMessagesNewsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemMineMessagesNewsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // attachToRoot stays false so the inflated row, not parent, is what bind receives; parent
        // only provides layout params here.
        View root = inflater.inflate(R.layout.item_mine_messages_news, parent, false);
        // Needs a non-null parent whenever attachToParent is true.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemMineMessagesNewsBinding bind(@NonNull View rootView) {
        int id;
        // Each lookup stores its id before searching, so breaking out leaves id on the missing
        // view. For example, with news found and newsTime absent, the message names
        // tv_item_mine_system_messages_news_time and newsTitle is never looked up.
        missingId: {
            id = R.id.tv_item_mine_system_messages_news;
            TextView news = ViewBindings.findChildViewById(rootView, id);
            if (news == null) {
                break missingId;
            }

            id = R.id.tv_item_mine_system_messages_news_time;
            TextView newsTime = ViewBindings.findChildViewById(rootView, id);
            if (newsTime == null) {
                break missingId;
            }

            id = R.id.tv_item_mine_system_messages_news_title;
            TextView newsTitle = ViewBindings.findChildViewById(rootView, id);
            if (newsTitle == null) {
                break missingId;
            }

            return new ItemMineMessagesNewsBinding((LinearLayout) rootView, news, newsTime, newsTitle);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
