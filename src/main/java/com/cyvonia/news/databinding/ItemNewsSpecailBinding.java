/*
 * Binds the R.layout.item_news_specail row to the same thirteen ids that ItemNewsBinding uses,
 * with one difference: both photos are typed as the app's RoundImageView instead of ImageView.
 * inflate creates the row and hands it to bind. bind looks up each view in order, stops at the
 * first one missing and throws with its resource name; otherwise it builds the binding through the
 * private constructor. Every public field is final and non-null once a binding exists, and getRoot
 * returns the LinearLayout root.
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
import com.cyvonia.news.widget.RoundImageView;

public final class ItemNewsSpecailBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;
    /**
     * Bound to R.id.iv_item_news_advert_photo, which must hold a RoundImageView or a subclass of
     * it.
     */
    @NonNull
    public final RoundImageView advertPhoto;
    /**
     * Bound to R.id.iv_item_news_article_photo, under the same RoundImageView rule as advertPhoto.
     */
    @NonNull
    public final RoundImageView articlePhoto;
    /**
     * The three home containers come from ll_item_home_recycler_advert, _article and _flashnews;
     * newsArticleLayout below comes from R.id.ll_item_news_article.
     */
    @NonNull
    public final LinearLayout homeAdvertLayout;
    @NonNull
    public final LinearLayout homeArticleLayout;
    @NonNull
    public final LinearLayout homeFlashnewsLayout;
    @NonNull
    public final LinearLayout newsArticleLayout;
    /**
     * Each TextView is bound to the tv_item_news_ id that matches its field name, for example
     * flashnewsDesc to R.id.tv_item_news_flashnews_desc.
     */
    @NonNull
    public final TextView advertDesc;
    @NonNull
    public final TextView articleAuthor;
    @NonNull
    public final TextView articleDesc;
    @NonNull
    public final TextView articleTime;
    @NonNull
    public final TextView flashnewsAuthor;
    @NonNull
    public final TextView flashnewsDesc;
    @NonNull
    public final TextView flashnewsTime;

    /**
     * Only bind calls this constructor, after all thirteen lookups have succeeded.
     */
    private ItemNewsSpecailBinding(@NonNull LinearLayout rootView, @NonNull RoundImageView advertPhoto,
            @NonNull RoundImageView articlePhoto, @NonNull LinearLayout homeAdvertLayout,
            @NonNull LinearLayout homeArticleLayout, @NonNull LinearLayout homeFlashnewsLayout,
            @NonNull LinearLayout newsArticleLayout, @NonNull TextView advertDesc, @NonNull TextView articleAuthor,
            @NonNull TextView articleDesc, @NonNull TextView articleTime, @NonNull TextView flashnewsAuthor,
            @NonNull TextView flashnewsDesc, @NonNull TextView flashnewsTime) {
        this.rootView = rootView;
        this.advertPhoto = advertPhoto;
        this.articlePhoto = articlePhoto;
        this.homeAdvertLayout = homeAdvertLayout;
        this.homeArticleLayout = homeArticleLayout;
        this.homeFlashnewsLayout = homeFlashnewsLayout;
        this.newsArticleLayout = newsArticleLayout;
        this.advertDesc = advertDesc;
        this.articleAuthor = articleAuthor;
        this.articleDesc = articleDesc;
        this.articleTime = articleTime;
        this.flashnewsAuthor = flashnewsAuthor;
        this.flashnewsDesc = flashnewsDesc;
        this.flashnewsTime = flashnewsTime;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemNewsSpecailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemNewsSpecailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Inflating with attachToRoot false makes inflate return the row, not parent, which bind
        // relies on; parent only lends layout params.
        View root = inflater.inflate(R.layout.item_news_specail, parent, false);
        // A true attachToParent requires a non-null parent because addView is called on it.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemNewsSpecailBinding bind(@NonNull View rootView) {
        int id;
        // id is set before each of the thirteen lookups, so a break leaves it on the first view
        // missing. For example, if only tv_item_news_flashnews_time is absent, twelve lookups pass
        // and the message names that last id.
        missingId: {
            id = R.id.iv_item_news_advert_photo;
            // A view of another type at this id is not treated as missing: findChildViewById
            // returns it, and the cast in this assignment throws ClassCastException.
            RoundImageView advertPhoto = ViewBindings.findChildViewById(rootView, id);
            if (advertPhoto == null) {
                break missingId;
            }

            id = R.id.iv_item_news_article_photo;
            RoundImageView articlePhoto = ViewBindings.findChildViewById(rootView, id);
            if (articlePhoto == null) {
                break missingId;
            }

            id = R.id.ll_item_home_recycler_advert;
            LinearLayout homeAdvertLayout = ViewBindings.findChildViewById(rootView, id);
            if (homeAdvertLayout == null) {
                break missingId;
            }

            id = R.id.ll_item_home_recycler_article;
            LinearLayout homeArticleLayout = ViewBindings.findChildViewById(rootView, id);
            if (homeArticleLayout == null) {
                break missingId;
            }

            id = R.id.ll_item_home_recycler_flashnews;
            LinearLayout homeFlashnewsLayout = ViewBindings.findChildViewById(rootView, id);
            if (homeFlashnewsLayout == null) {
                break missingId;
            }

            id = R.id.ll_item_news_article;
            LinearLayout newsArticleLayout = ViewBindings.findChildViewById(rootView, id);
            if (newsArticleLayout == null) {
                break missingId;
            }

            id = R.id.tv_item_news_advert_desc;
            TextView advertDesc = ViewBindings.findChildViewById(rootView, id);
            if (advertDesc == null) {
                break missingId;
            }

            id = R.id.tv_item_news_article_author;
            TextView articleAuthor = ViewBindings.findChildViewById(rootView, id);
            if (articleAuthor == null) {
                break missingId;
            }

            id = R.id.tv_item_news_article_desc;
            TextView articleDesc = ViewBindings.findChildViewById(rootView, id);
            if (articleDesc == null) {
                break missingId;
            }

            id = R.id.tv_item_news_article_time;
            TextView articleTime = ViewBindings.findChildViewById(rootView, id);
            if (articleTime == null) {
                break missingId;
            }

            id = R.id.tv_item_news_flashnews_author;
            TextView flashnewsAuthor = ViewBindings.findChildViewById(rootView, id);
            if (flashnewsAuthor == null) {
                break missingId;
            }

            id = R.id.tv_item_news_flashnews_desc;
            TextView flashnewsDesc = ViewBindings.findChildViewById(rootView, id);
            if (flashnewsDesc == null) {
                break missingId;
            }

            id = R.id.tv_item_news_flashnews_time;
            TextView flashnewsTime = ViewBindings.findChildViewById(rootView, id);
            if (flashnewsTime == null) {
                break missingId;
            }

            // The root must be a LinearLayout for this cast to succeed.
            return new ItemNewsSpecailBinding((LinearLayout) rootView, advertPhoto, articlePhoto, homeAdvertLayout,
                    homeArticleLayout, homeFlashnewsLayout, newsArticleLayout, advertDesc, articleAuthor,
                    articleDesc, articleTime, flashnewsAuthor, flashnewsDesc, flashnewsTime);
        }
        // Reached only through a break, with id still holding the failed lookup's id.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
