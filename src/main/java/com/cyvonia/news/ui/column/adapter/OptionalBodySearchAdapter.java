/*
 * Renders search results as rows showing each entry's name and abbreviation, formatted by
 * DataFormatter, with the position line hidden. It uses BaseQuickAdapter's load-more support with
 * a custom footer view.
 */
package com.cyvonia.news.ui.column.adapter;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.cyvonia.news.R;
import com.cyvonia.news.bean.search.SearchList;
import com.cyvonia.news.utils.DataFormatter;

import java.util.List;

import dialogs.LoadMoreFooterView;

public class OptionalBodySearchAdapter extends BaseQuickAdapter<SearchList, BaseViewHolder> {
    private final Activity activity;
    private SearchItemListener listener;

    /**
     * Glide options: one drawable serves as both placeholder and error image, images are
     * center-cropped without animation, and the memory cache stays enabled.
     */
    RequestOptions requestOptions = new RequestOptions()
            .skipMemoryCache(false)
            .dontAnimate()
            .placeholder(R.drawable.icon_no_message_list)
            .error(R.drawable.icon_no_message_list)
            .centerCrop();

    public OptionalBodySearchAdapter(int layoutResId, @Nullable List<SearchList> selectListBeanList, Activity activity, SearchItemListener listener) {
        super(R.layout.item_dmarket_body_search, selectListBeanList);
        this.activity = activity;
        this.listener = listener;
        // Replaces the library's default load-more footer, so paging shows LoadMoreFooterView.
        this.setLoadMoreView(new LoadMoreFooterView());
    }

    @Override
    protected void convert(BaseViewHolder helper, SearchList item) {
        int position = getItemPosition(helper);
        bindItem(helper, item, position);
    }

    /**
     * Each bind sets both texts again, so a recycled row never keeps a previous entry's name or
     * abbreviation.
     */
    private void bindItem(BaseViewHolder helper, SearchList item, int position) {
        TextView title = helper.getView(R.id.tv_item_activity_dmarket_body_search_title);
        TextView abr = helper.getView(R.id.tv_item_activity_dmarket_body_search_desc);
        TextView position_req = helper.getView(R.id.tv_item_activity_dmarket_body_search_position);

        // A null or empty name or abbreviation is shown as "-". Only non-empty text goes through
        // formatText.
        title.setText(item.getName() == null || item.getName().equals("") ? "-" : DataFormatter.formatText(item.getName()));
        abr.setText(item.getAbbr() == null || item.getAbbr().equals("") ? "-" : DataFormatter.formatText(item.getAbbr()));
        // Hidden on every bind, so rows show no position line whatever the layout sets.
        position_req.setVisibility(View.GONE);
    }

    /**
     * Returns RecyclerView.NO_POSITION when the holder has no current adapter position.
     */
    protected int getItemPosition(RecyclerView.ViewHolder viewHolder) {
        return viewHolder.getAdapterPosition();
    }

    public interface SearchItemListener {

    }
}
