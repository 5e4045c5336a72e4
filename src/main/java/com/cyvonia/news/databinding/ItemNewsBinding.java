/*
 * Binds the R.layout.item_news row to thirteen typed views: two ImageViews, four LinearLayout
 * containers and seven TextViews. inflate builds the row and passes it to bind. bind fetches all
 * thirteen in a fixed order and throws on the first one missing, so a binding exists only for a
 * row that contains every container and every text and image view. Nothing here changes visibility
 * or content; the class only hands out references. ItemNewsSpecailBinding looks up the same ids.
 */
package com.cyvonia.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyvonia.news.R;

public final class ItemNewsBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;
    /**
     * Bound to R.id.iv_item_news_advert_photo and typed as a plain ImageView here, while
     * ItemNewsSpecailBinding types the same id as RoundImageView.
     */
    @NonNull
    public final ImageView advertPhoto;
    @NonNull
    public final ImageView articlePhoto;
    /**
     * Bound to R.id.ll_item_home_recycler_advert. The three home containers use
     * ll_item_home_recycler_ ids, while newsArticleLayout uses R.id.ll_item_news_article.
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
     * The seven TextViews use tv_item_news_ ids named after the field, for example advertDesc from
     * R.id.tv_item_news_advert_desc and flashnewsTime from R.id.tv_item_news_flashnews_time.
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
     * The constructor is private, so bind is the only way to create a binding, and bind passes
     * only non-null views found under rootView.
     */
    private ItemNewsBinding(@NonNull LinearLayout rootView, @NonNull ImageView advertPhoto,
            @NonNull ImageView articlePhoto, @NonNull LinearLayout homeAdvertLayout,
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
    public static ItemNewsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemNewsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // attachToRoot stays false so the returned view is the row itself for bind, while parent
        // still provides its layout params.
        View root = inflater.inflate(R.layout.item_news, parent, false);
        // With attachToParent true a null parent is not allowed, since addView is called on it.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemNewsBinding bind(@NonNull View rootView) {
        int id;
        // Thirteen lookups run in the order of the fields, and each assigns id first, so the first
        // missing view is the one reported. For example, if both photos are found but
        // ll_item_home_recycler_advert is absent, the third lookup breaks with id on that view,
        // and none of the later ten are tried.
        missingId: {
            id = R.id.iv_item_news_advert_photo;
            ImageView advertPhoto = ViewBindings.findChildViewById(rootView, id);
            if (advertPhoto == null) {
                break missingId;
            }

            id = R.id.iv_item_news_article_photo;
            ImageView articlePhoto = ViewBindings.findChildViewById(rootView, id);
            if (articlePhoto == null) {
                break missingId;
            }

            // The containers are assigned to LinearLayout variables, so a view of another type at
            // these ids throws ClassCastException rather than reaching the missing-id path.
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

            // Reached only when all thirteen lookups returned a view; the root must itself be a
            // LinearLayout for this cast.
            return new ItemNewsBinding((LinearLayout) rootView, advertPhoto, articlePhoto, homeAdvertLayout,
                    homeArticleLayout, homeFlashnewsLayout, newsArticleLayout, advertDesc, articleAuthor,
                    articleDesc, articleTime, flashnewsAuthor, flashnewsDesc, flashnewsTime);
        }
        // Builds the message from the resource name of the id left by the failed lookup.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
