/*
 * Binds each DataListBean to one article row of a RecyclerView list built on item_news_specail, a
 * layout that holds both an article block and a flash-news block. Only the article block is shown.
 * It is filled with the title, the author's real name, the creation text and a cover image loaded
 * with Glide. A tap on the article block goes to ChildClickListener with the row's adapter
 * position. Whether the remote cover is fetched depends on the stored only_wifi_load_photo
 * preference and the Wi-Fi check.
 */
package com.cyvonia.news.ui.main.adapter;

import android.app.Activity;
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
import com.cyvonia.news.bean.DataListBean;
import com.cyvonia.news.global.MyApplication;
import com.cyvonia.news.utils.ParamSigner;

import java.util.List;

import dialogs.LoadMoreFooterView;
import prefs.SpUtils;

/**
 * 文章列表Adapter
 */
public class NewSpecailListHomeAdapter extends BaseQuickAdapter<DataListBean, BaseViewHolder> {

    private final Activity activity;
    /**
     * Receives taps on article rows. It is called without a null check, so it must be non-null.
     */
    private final ChildClickListener listener;

    /**
     * The row layout is always item_news_specail. A LoadMoreFooterView is installed as the footer
     * shown while more pages load.
     */
    public NewSpecailListHomeAdapter(int item, List<DataListBean> data, ChildClickListener listener, Activity activity) {
        super(R.layout.item_news_specail, data);
        this.listener = listener;
        this.activity = activity;
        // 设置加载更多的View
        setLoadMoreView(new LoadMoreFooterView());
    }

    /**
     * Shared Glide options for every row. The no-message image is both the placeholder while
     * loading and the fallback on error, the picture is center-cropped, and dontAnimate turns off
     * the default fade.
     */
    RequestOptions requestOptions = new RequestOptions().skipMemoryCache(false)
            .dontAnimate()
            .placeholder(R.drawable.icon_no_message_list)
            .error(R.drawable.icon_no_message_list)
            .centerCrop();

    /**
     * BaseQuickAdapter calls this for each bound row. The position passed on is the holder's
     * current adapter position, which the click handler later reports.
     */
    @Override
    protected void convert(BaseViewHolder holder, DataListBean bean) {
        final int position = getItemPosition(holder);
        bindItemViews(holder, bean, position);
    }

    private void bindItemViews(BaseViewHolder holder, DataListBean bean, final int position) {
        // 文章
        LinearLayout ll_item_home_recycler_article = (LinearLayout) holder.getView(R.id.ll_item_home_recycler_article);
        // 快讯
        LinearLayout ll_item_home_recycler_flashnews = (LinearLayout) holder.getView(R.id.ll_item_home_recycler_flashnews);
        TextView tv_item_news_flashnews_author = holder.getView(R.id.tv_item_news_flashnews_author);
        TextView tv_item_news_flashnews_time = holder.getView(R.id.tv_item_news_flashnews_time);
        TextView tv_item_news_flashnews_desc = holder.getView(R.id.tv_item_news_flashnews_desc);


        TextView tv_item_news_article_time = holder.getView(R.id.tv_item_news_article_time);
        TextView tv_item_news_article_desc = holder.getView(R.id.tv_item_news_article_desc);
        TextView tv_item_news_article_author = holder.getView(R.id.tv_item_news_article_author);
        ImageView iv_item_news_article_photo = holder.getView(R.id.iv_item_news_article_photo);

        // The position is captured when the row is bound, so a click reports the index from that
        // bind until the row is bound again.
        ll_item_home_recycler_article.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onChildClick(v, position);
            }
        });
        // 隐藏快讯类型
        ll_item_home_recycler_flashnews.setVisibility(View.GONE);
        // 显示文章类型
        ll_item_home_recycler_article.setVisibility(View.VISIBLE);
        tv_item_news_article_desc.setText(bean.getTitle());
        // Every bean must carry a non-null author, because its real name is read without a check.
        tv_item_news_article_author.setText(bean.getAuthor().getRealname());
        tv_item_news_article_time.setText(bean.getCreated_show());

        // The preference defaults to false, so unless the user turned it on, the remote cover
        // loads on any network.
        if (SpUtils.getBoolean(MyApplication.appContext, "only_wifi_load_photo", false)) {
            if (ParamSigner.isWifiConnected(MyApplication.appContext)) {
                Glide.with(MyApplication.appContext)
                        .load(bean.getImage())
                        .thumbnail(0.5f)
                        .apply(requestOptions)
                        .into(iv_item_news_article_photo);
            } else {
                // Loading the placeholder drawable itself, rather than skipping the load, replaces
                // any picture a recycled row is still showing.
                Glide.with(MyApplication.appContext)
                        .load(R.drawable.icon_no_message_list)
                        .thumbnail(0.5f)
                        .apply(requestOptions)
                        .into(iv_item_news_article_photo);
            }
        } else {
            Glide.with(MyApplication.appContext)
                    .load(bean.getImage())
                    .thumbnail(0.5f)
                    .apply(requestOptions)
                    .into(iv_item_news_article_photo);
        }
    }

    /**
     * 获取正确的 position
     */
    protected int getItemPosition(RecyclerView.ViewHolder viewHolder) {
        // Returns RecyclerView.NO_POSITION (-1) while the holder's position cannot be resolved,
        // for example right after its item was removed.
        return viewHolder.getAdapterPosition();
    }

    /**
     * Implemented by the screen hosting the list. onChildClick receives the clicked article block
     * and the adapter position captured at bind time.
     */
    public interface ChildClickListener {
        void onChildClick(View view, int position);
    }
}
