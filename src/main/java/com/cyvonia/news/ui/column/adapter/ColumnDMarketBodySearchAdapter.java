/*
 * Binds DataListBean search results into rows with three parts: a title from the name, a
 * description from the abbreviation, and a marker view. The marker is visible only on the row at
 * adapter position 0. Non-empty text is passed through DataFormatter.formatText before display.
 * The constructor's boolean is stored as highlighted.
 */
package com.cyvonia.news.ui.column.adapter;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.cyvonia.news.R;
import com.cyvonia.news.bean.DataListBean;
import com.cyvonia.news.utils.DataFormatter;

import java.util.List;

import dialogs.LoadMoreFooterView;

public class ColumnDMarketBodySearchAdapter extends BaseQuickAdapter<DataListBean, BaseViewHolder> {

    private final Activity activity;
    private final boolean highlighted;

    public ColumnDMarketBodySearchAdapter(int layoutId, List<DataListBean> list, Activity activity, boolean isUsBondSearch) {
        super(R.layout.item_dmarket_body_search, list);
        this.highlighted = isUsBondSearch;
        this.activity = activity;
        setLoadMoreView(new LoadMoreFooterView());
    }

    RequestOptions requestOptions = new RequestOptions()
            .skipMemoryCache(false)
            .dontAnimate()
            .placeholder(R.drawable.icon_no_message_list)
            .error(R.drawable.icon_no_message_list)
            .centerCrop();

    private void bindSearchItem(BaseViewHolder holder, DataListBean item, int position) {
        TextView name = holder.getView(R.id.tv_item_activity_dmarket_body_search_title);
        TextView desc = holder.getView(R.id.tv_item_activity_dmarket_body_search_desc);
        // Marker view, shown only on the first result row.
        TextView search = holder.getView(R.id.tv_item_activity_dmarket_body_search_position);
        // Only non-empty values go through DataFormatter.formatText. The "-" placeholder is set as is.
        name.setText(item.getName() != null && !item.getName().equals("") ? DataFormatter.formatText(item.getName()) : "-");
        desc.setText(item.getAbbr() != null && !item.getAbbr().equals("") ? DataFormatter.formatText(item.getAbbr()) : "-");
        // Visibility is set in both branches because holders are recycled: a view that showed the
        // marker at position 0 would keep it when rebound to another row.
        if (position == 0) {
            search.setVisibility(View.VISIBLE);
        } else {
            search.setVisibility(View.GONE);
        }
    }

    @Override
    protected void convert(@NonNull BaseViewHolder holder, DataListBean item) {
        int position = getHolderPosition(holder);
        bindSearchItem(holder, item, position);
    }

    protected int getHolderPosition(RecyclerView.ViewHolder holder) {
        return holder.getAdapterPosition();
    }


}
