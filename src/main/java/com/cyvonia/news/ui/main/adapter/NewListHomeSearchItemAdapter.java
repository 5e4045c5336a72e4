/*
 * Binds SearchList results into the item_news layout and always shows only its article block,
 * whatever the item contains. convert reads the holder's position and passes it with the item to
 * bindItemViews. bindItemViews fills the title, author and time, and loads the article image with
 * Glide under the same "only_wifi_load_photo" rule as the home list. The title is parsed as HTML
 * after its <p> and </p> tags are stripped, so inline markup in it appears as styled text.
 */
package com.cyvonia.news.ui.main.adapter;

import android.app.Activity;
import android.content.Intent;
import android.text.Html;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.cyvonia.news.R;
import com.cyvonia.news.bean.search.SearchList;
import com.cyvonia.news.global.MyApplication;
import com.cyvonia.news.ui.main.activity.AdvertActivity;
import com.cyvonia.news.utils.ParamSigner;

import java.util.List;

import dialogs.LoadMoreFooterView;
import prefs.SpUtils;

/**
 * 新闻列表adapter
 */
public class NewListHomeSearchItemAdapter extends BaseQuickAdapter<SearchList, BaseViewHolder> {

    /**
     * Used to build the AdvertActivity intent and to start it.
     */
    private final Activity activity;

    /**
     * Rows always inflate item_news, and LoadMoreFooterView serves as the load-more row.
     */
    public NewListHomeSearchItemAdapter(int layoutResId, List<SearchList> data, Activity activity) {
        super(R.layout.item_news, data);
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
     * The position is read from the holder when the row is bound and passed on unchanged.
     */
    @Override
    protected void convert(BaseViewHolder helper, SearchList item) {
        int position = getHolderPosition(helper);
        bindItemViews(helper, item, position);
    }

    private void bindItemViews(BaseViewHolder helper, SearchList history, int index) {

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

        // All three visibilities are set on every bind, so the flash and advert blocks stay hidden
        // even in recycled rows.
        ll_flashnews.setVisibility(View.GONE);
        ll_advert.setVisibility(View.GONE);
        ll_article.setVisibility(View.VISIBLE);
        // Removing the paragraph tags before parsing stops legacy-mode HTML from adding paragraph
        // line breaks around the title. For example, "<p>Market <b>news</b></p>" becomes "Market
        // <b>news</b>" and shows "Market news" with the second word bold. A null title throws
        // here.
        tv_item_home_list_article_desc.setText(Html.fromHtml(history.getTitle().replace("<p>", "").replace("</p>", ""), Html.FROM_HTML_MODE_LEGACY));
        // Each result must have a non-null author, or binding throws here.
        tv_item_home_list_article_author.setText(history.getAuthor().getRealname());
        tv__home_list_article_time.setText(history.getCreated_show());
        //仅wifi下加载
        if (SpUtils.getBoolean(MyApplication.appContext, "only_wifi_load_photo", false)) {
            boolean isWifi = ParamSigner.isWifiConnected(MyApplication.appContext);
            if (isWifi) {
                // thumbnail(0.5f) shows a half-resolution version first if it arrives before the
                // full image.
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

    /**
     * Ids equal adapter positions, so they follow list slots rather than items.
     */
    @Override
    public long getItemId(int position) {
        return position;
    }

    /**
     * Returns RecyclerView.NO_POSITION (-1) when the holder has no current adapter position.
     */
    protected int getHolderPosition(RecyclerView.ViewHolder holder) {
        return holder.getAdapterPosition();
    }
}
