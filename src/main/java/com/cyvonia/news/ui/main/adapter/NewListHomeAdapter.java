/*
 * Binds DataListBean items into item_news rows, where each row holds three blocks (flash news,
 * article and advert) and the item's type decides which block is visible. convert reads the row's
 * position through getHolderPosition and hands the item and position to bindItemViews.
 * bindItemViews fills the chosen block, sets the click handlers and loads images through Glide
 * with the shared glideOptions. Flash and article clicks go to the OnItemClickListener given to
 * the constructor, with the bind-time position, while advert clicks start AdvertActivity from the
 * stored Activity. The "only_wifi_load_photo" preference is read again on every bind, so a changed
 * setting shows up as rows are rebound.
 */
package com.cyvonia.news.ui.main.adapter;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Outline;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewOutlineProvider;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.cyvonia.news.R;
import com.cyvonia.news.bean.DataListBean;
import com.cyvonia.news.global.MyApplication;
import com.cyvonia.news.ui.main.activity.AdvertActivity;
import com.cyvonia.news.utils.ParamSigner;

import java.util.List;

import dialogs.LoadMoreFooterView;
import prefs.SpUtils;

/**
 * 新闻列表adapter
 */
public class NewListHomeAdapter extends BaseQuickAdapter<DataListBean, BaseViewHolder> {

    /**
     * Serves as the Context for the advert Intent and starts AdvertActivity; it is held for as
     * long as the adapter lives.
     */
    private final Activity activity;

    /**
     * Rows always inflate R.layout.item_news, and LoadMoreFooterView becomes the view the base
     * adapter shows for its load-more row.
     */
    public NewListHomeAdapter(int layoutResId, List<DataListBean> data, OnItemClickListener listener, Activity activity) {
        super(R.layout.item_news, data);
        this.listener = listener;
        this.activity = activity;
        setLoadMoreView(new LoadMoreFooterView());
    }

    // 列表图片的 Glide 选项
    RequestOptions glideOptions = new RequestOptions()
            .skipMemoryCache(false)
                        .placeholder(R.drawable.icon_no_message_list)
                        .error(R.drawable.icon_no_message_list)
                        .dontAnimate()
                        .centerCrop();

    /**
     * The base adapter calls this for each data row. The position is read from the holder at bind
     * time, so click callbacks report the position the row had when it was last bound.
     */
    @Override
    protected void convert(BaseViewHolder helper, DataListBean item) {
        int position = getHolderPosition(helper);
        bindItemViews(helper, item, position);
    }

    /**
     * Type "flashnews" shows the flash block, "advertisement" the advert block, and any other
     * non-null type the article block. A null type hides all three blocks.
     */
    private void bindItemViews(BaseViewHolder helper, DataListBean history, int index) {

        LinearLayout ll_article = helper.getView(R.id.ll_item_home_recycler_article);
        LinearLayout ll_flashnews = helper.getView(R.id.ll_item_home_recycler_flashnews);
        LinearLayout ll_advert = helper.getView(R.id.ll_item_home_recycler_advert);

        TextView tv_item_home_list_advert_desc = helper.getView(R.id.tv_item_news_advert_desc);
        ImageView iv_item_home_list_advert_photo = helper.getView(R.id.iv_item_news_advert_photo);

        TextView tv__home_list_flashnews_author = helper.getView(R.id.tv_item_news_flashnews_author);
        TextView tv__home_list_flashnews_time = helper.getView(R.id.tv_item_news_flashnews_time);
        TextView tv_item_home_list_flashnews_desc = helper.getView(R.id.tv_item_news_flashnews_desc);

        TextView tv__home_list_article_time = helper.getView(R.id.tv_item_news_article_time);
        TextView tv_item_home_list_article_desc = helper.getView(R.id.tv_item_news_article_desc);
        TextView tv_item_home_list_article_author = helper.getView(R.id.tv_item_news_article_author);
        ImageView iv_item_home_list_article_photo = helper.getView(R.id.iv_item_news_article_photo);
        // Clips the article image to a rounded rectangle with an 8-pixel corner radius. The
        // outline is built from the view's current width and height each time it is queried, so it
        // follows size changes. A new provider is installed on every bind.
        iv_item_home_list_article_photo.setOutlineProvider(new ViewOutlineProvider() {
            @Override
            public void getOutline(View view, Outline outline) {
                outline.setRoundRect(0, 0, view.getWidth(), view.getHeight(), 8);
            }
        });
        iv_item_home_list_article_photo.setClipToOutline(true);
        // Applies the same clipping to the advert image, with a 4-pixel radius.
        iv_item_home_list_advert_photo.setOutlineProvider(new ViewOutlineProvider() {
            @Override
            public void getOutline(View view, Outline outline) {
                outline.setRoundRect(0, 0, view.getWidth(), view.getHeight(), 4);
            }
        });
        iv_item_home_list_advert_photo.setClipToOutline(true);

        // Listeners are replaced on every bind so that they capture this row's index and item, not
        // those of an earlier item the recycled holder showed.
        ll_flashnews.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // index is the holder's adapter position at bind time, so it can be
                // RecyclerView.NO_POSITION (-1) if the holder had no position when convert ran.
                listener.onFlashClick(v , index);
            }
        });

        ll_article.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onArticleClick(v, index);
            }
        });

        // This handler is set on every row but can only be reached while the advert block is
        // visible. It opens AdvertActivity with the item's url and title as the "url" and "title"
        // extras.
        ll_advert.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //ad 类型广告跳转
                Intent intent = new Intent(activity, AdvertActivity.class);
                intent.putExtra("url", history.getUrl());
                intent.putExtra("title", history.getTitle());
                activity.startActivity(intent);
            }
        });

        // Each branch sets all three visibilities, so a recycled row that showed another type
        // cannot keep a stale block visible. The match is exact and case-sensitive, so "FlashNews"
        // or "flashnews " falls through to the article branch.
        if(history.getType() != null ){
            if(history.getType().equals("flashnews")){
                ll_flashnews.setVisibility(View.VISIBLE);
                ll_article.setVisibility(View.GONE);
                ll_advert.setVisibility(View.GONE);
                tv_item_home_list_flashnews_desc.setText(history.getTitle());
                // The flash block puts the tag in its author slot and shows the display time from
                // getCreated_show.
                tv__home_list_flashnews_author.setText(history.getTag());
                tv__home_list_flashnews_time.setText(history.getCreated_show());
            }else if(history.getType().equals("advertisement")){
                ll_flashnews.setVisibility(View.GONE);
                ll_article.setVisibility(View.GONE);
                ll_advert.setVisibility(View.VISIBLE);
                tv_item_home_list_advert_desc.setText(history.getTitle());
                //仅wifi下加载
                if (SpUtils.getBoolean(MyApplication.appContext, "only_wifi_load_photo", false)) {
                    boolean isWifi = ParamSigner.isWifiConnected(MyApplication.appContext);
                    if (isWifi) {
                        // thumbnail(0.5f) also requests a half-resolution version and shows it if
                        // it arrives before the full image.
                        Glide.with(MyApplication.appContext)
                                .load(history.getImage())
                                .thumbnail(0.5f)
                                .apply(glideOptions)
                                .into(iv_item_home_list_advert_photo);
                    }else{
                        Glide.with(MyApplication.appContext)
                                .load(R.drawable.icon_no_message_banner)
                                .thumbnail(0.5f)
                                .apply(glideOptions)
                                .into(iv_item_home_list_advert_photo);
                    }
                } else {
                    Glide.with(MyApplication.appContext)
                            .load(history.getImage())
                            .thumbnail(0.5f)
                            .apply(glideOptions)
                            .into(iv_item_home_list_advert_photo);
                }
            }else {
                // Any non-null type other than "flashnews" and "advertisement" is bound as an
                // article.
                ll_flashnews.setVisibility(View.GONE);
                ll_advert.setVisibility(View.GONE);
                ll_article.setVisibility(View.VISIBLE);
                tv_item_home_list_article_desc.setText(history.getTitle());
                // Article items must carry an author, because a null getAuthor() throws a
                // NullPointerException here during binding.
                tv_item_home_list_article_author.setText(history.getAuthor().getRealname());
                tv__home_list_article_time.setText(history.getCreated_show());
                //仅wifi下加载
                if (SpUtils.getBoolean(MyApplication.appContext, "only_wifi_load_photo", false)) {
                    boolean isWifi = ParamSigner.isWifiConnected(MyApplication.appContext);
                    if (isWifi) {
                        Glide.with(MyApplication.appContext)
                                .load(history.getImage())
                                .thumbnail(0.5f)
                                .apply(glideOptions)
                                .into(iv_item_home_list_article_photo);
                    }else{
                        Glide.with(MyApplication.appContext)
                                .load(R.drawable.icon_no_message_list)
                                .thumbnail(0.5f)
                                .apply(glideOptions)
                                .into(iv_item_home_list_article_photo);
                    }
                } else {
                    Glide.with(MyApplication.appContext)
                            .load(history.getImage())
                            .thumbnail(0.5f)
                            .apply(glideOptions)
                            .into(iv_item_home_list_article_photo);
                }
            }
        } else {
            ll_flashnews.setVisibility(View.GONE);
            ll_article.setVisibility(View.GONE);
            ll_advert.setVisibility(View.GONE);
        }

        // Stores the item's image URL on the article ImageView under that view's own id key, and
        // skips the write when the same URL is already stored. A null or empty URL leaves the
        // previous tag in place.
        if (!TextUtils.isEmpty(history.getImage())) {
            if (!history.getImage().equals(iv_item_home_list_article_photo.getTag(R.id.iv_item_news_article_photo))) {
                iv_item_home_list_article_photo.setTag(R.id.iv_item_news_article_photo, history.getImage());
            }
        }
    }

    /**
     * Ids equal positions, so an id names a slot in the list rather than a particular item. After
     * an insert or a removal, the same item gets a different id.
     */
    @Override
    public long getItemId(int position) {
        return position;
    }


    /**
     * This listener is only dereferenced when a flash or article block is clicked, so a null
     * listener fails at click time, not at bind time.
     */
    private final OnItemClickListener listener;
    /**
     * Callback for clicks on the flash and article blocks. Both methods receive the clicked block
     * view and the bind-time position.
     */
    public interface OnItemClickListener {
        void onFlashClick(View v, int position);
        void onArticleClick(View v, int position);
    }

    /**
     * Returns the holder's adapter position, or RecyclerView.NO_POSITION (-1) when the holder
     * currently has no adapter position.
     */
    protected int getHolderPosition(RecyclerView.ViewHolder holder) {
        return holder.getAdapterPosition();
    }

}
