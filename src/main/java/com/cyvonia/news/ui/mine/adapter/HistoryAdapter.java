/*
 * Binds DataListBean items into the shared news row layout but always shows the article block,
 * whatever the item's type. convert reads the adapter position and passes it to bindItem. bindItem
 * sets both blocks' tap listeners, fills the article title, author and time, and loads the photo
 * through Glide with the shared RequestOptions. The photo source depends on the
 * "only_wifi_load_photo" preference and the current Wi-Fi state. A LoadMoreFooterView is set as
 * the paging footer when the adapter is built.
 */
package com.cyvonia.news.ui.mine.adapter;

import android.app.Activity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.cyvonia.news.R;
import com.cyvonia.news.bean.DataListBean;
import com.cyvonia.news.global.MyApplication;
import com.cyvonia.news.utils.ParamSigner;

import java.util.List;

import dialogs.LoadMoreFooterView;
import prefs.SpUtils;

public class HistoryAdapter extends BaseQuickAdapter<DataListBean, BaseViewHolder> {
    /**
     * The same drawable serves as placeholder and error image; the memory cache stays on, fade
     * animation is off and the image is center-cropped.
     */
    RequestOptions requestOptions = new RequestOptions()
            .skipMemoryCache(false)
            .dontAnimate()
            .placeholder(R.drawable.icon_no_message_list)
            .error(R.drawable.icon_no_message_list)
            .centerCrop();
    /**
     * Must be non-null, since each tap calls it directly.
     */
    private final HistoryAdapter.ItemClickListener listener;
    private final Activity activity;

    public HistoryAdapter(int layoutResId, @Nullable List<DataListBean> data, HistoryAdapter.ItemClickListener listener, Activity activity) {
        super(R.layout.item_news, data);
        this.listener = listener;
        this.activity = activity;
        setLoadMoreView(new LoadMoreFooterView());
    }

    public interface ItemClickListener {
        void onFlashNewsClick(View view, int position);
        void onArticleClick(View view, int position);
    }

    @Override
    protected void convert(BaseViewHolder helper, DataListBean item) {
        bindItem(helper, item, getItemPosition(helper));
    }

    private void bindItem(BaseViewHolder helper, final DataListBean item, final int position) {
        LinearLayout ll_article = helper.getView(R.id.ll_item_home_recycler_article);
        LinearLayout ll_flashNews = helper.getView(R.id.ll_item_home_recycler_flashnews);

        TextView tv_flashNewsAuthor = helper.getView(R.id.tv_item_news_flashnews_author);
        TextView tv_flashNewsTime = helper.getView(R.id.tv_item_news_flashnews_time);
        TextView tv_flashNewsDesc = helper.getView(R.id.tv_item_news_flashnews_desc);

        TextView tv_articleTime = helper.getView(R.id.tv_item_news_article_time);
        TextView tv_articleDesc = helper.getView(R.id.tv_item_news_article_desc);
        TextView tv_articleAuthor = helper.getView(R.id.tv_item_news_article_author);
        ImageView iv_article_photo = helper.getView(R.id.iv_item_news_article_photo);

        // The flash block is hidden right after this, so only the article listener can actually
        // receive taps; both still capture the position from this bind.
        ll_flashNews.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onFlashNewsClick(v,position);
            }
        });

        ll_article.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onArticleClick(v,position);
            }
        });

        // 始终按article显示
        ll_flashNews.setVisibility(View.GONE);
        ll_article.setVisibility(View.VISIBLE);

        tv_articleDesc.setText(item.getTitle());
        // getAuthor() is dereferenced for every item here, because the type is never checked, so
        // each history item needs an author object.
        tv_articleAuthor.setText(item.getAuthor().getRealname());
        tv_articleTime.setText(item.getCreated_show());

        // 是否开启只在wifi下加载图片
        boolean wifiBoolean = SpUtils.getBoolean(MyApplication.appContext, "only_wifi_load_photo", false);
        // With the preference on and no Wi-Fi, only the placeholder drawable is loaded and no
        // network request is made; with the preference off, or on Wi-Fi, the item's image URL is
        // loaded.
        if (wifiBoolean) {
            // 获取网络连接状态
            boolean isWifiFlag = ParamSigner.isWifiConnected(MyApplication.appContext);
            if (isWifiFlag) {
                // thumbnail(0.5f) shows a half-size copy first while the full-size image loads.
                Glide.with(MyApplication.appContext)
                        .load(item.getImage())
                        .thumbnail(0.5f)
                        .apply(requestOptions)
                        .into(iv_article_photo);
            }else {
                Glide.with(MyApplication.appContext)
                        .load(R.drawable.icon_no_message_list)
                        .thumbnail(0.5f)
                        .apply(requestOptions)
                        .into(iv_article_photo);
            }
        }else {
            Glide.with(MyApplication.appContext)
                    .load(item.getImage())
                    .thumbnail(0.5f)
                    .apply(requestOptions)
                    .into(iv_article_photo);
        }
    }

    /**
     * Yields RecyclerView.NO_POSITION (-1) when the holder has no resolvable adapter position.
     */
    protected int getItemPosition(RecyclerView.ViewHolder viewHolder) {
        return viewHolder.getAdapterPosition();
    }
}
