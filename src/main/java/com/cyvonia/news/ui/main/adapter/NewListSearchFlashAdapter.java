/*
 * Binds DataListBean items into item_search_flash rows that show a flash-news body and its date,
 * with no image or click handling. convert passes the holder's position to bindItemViews.
 * bindItemViews renders getContent() as HTML after removing <p> and </p> tags, and shows getDate()
 * as plain text.
 */
package com.cyvonia.news.ui.main.adapter;

import android.app.Activity;
import android.text.Html;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.cyvonia.news.R;
import com.cyvonia.news.bean.DataListBean;

import java.util.List;

import dialogs.LoadMoreFooterView;

public class NewListSearchFlashAdapter extends BaseQuickAdapter<DataListBean, BaseViewHolder> {

    private final Activity activity;

    /**
     * Rows always inflate item_search_flash, and LoadMoreFooterView serves as the load-more row.
     */
    public NewListSearchFlashAdapter(int layoutResId, List<DataListBean> data, SearchFlashListener listener, Activity activity) {
        super(R.layout.item_search_flash, data);
        this.listener = listener;
        this.activity = activity;

        setLoadMoreView(new LoadMoreFooterView());
    }

    private final SearchFlashListener listener;
    public interface SearchFlashListener {
    }

    // 列表图片的 Glide 选项
    RequestOptions glideOptions = new RequestOptions()
            .skipMemoryCache(false)
            .dontAnimate()
            .placeholder(R.drawable.icon_no_message_list)
            .error(R.drawable.icon_no_message_list)
            .centerCrop();

    @Override
    protected void convert(BaseViewHolder helper, DataListBean item) {
        // The position is read from the holder at bind time.
        int position = getHolderPosition(helper);
        bindItemViews(helper, item, position);
    }

    private void bindItemViews(BaseViewHolder helper, DataListBean history, int index) {

        TextView tv_item_search_flash_desc = helper.getView(R.id.tv_item_search_flash_desc);
        TextView tv_item_search_flash_time = helper.getView(R.id.tv_item_search_flash_time);

        String contentFlash = history.getContent();
        // Every paragraph tag is removed, so a multi-paragraph body joins into one run:
        // "<p>One</p><p>Two</p>" becomes "OneTwo". A null content throws here.
        String contentData = contentFlash.replace("<p>", "").replace("</p>", "");
        tv_item_search_flash_desc.setText(Html.fromHtml(contentData, Html.FROM_HTML_MODE_LEGACY));
        // Shows the date string exactly as the item supplies it.
        tv_item_search_flash_time.setText(history.getDate());
    }

    /**
     * Returns RecyclerView.NO_POSITION (-1) when the holder has no current adapter position.
     */
    protected int getHolderPosition(RecyclerView.ViewHolder holder) {
        return holder.getAdapterPosition();
    }
}
