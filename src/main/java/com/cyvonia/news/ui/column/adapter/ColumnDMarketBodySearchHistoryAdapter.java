/*
 * Binds DataListBean history entries into a single text cell. The cell shows the formatted
 * abbreviation, or "-" when the abbreviation is null or empty. The constructor passes layout id 0
 * to the base adapter and takes no data list.
 */
package com.cyvonia.news.ui.column.adapter;

import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.cyvonia.news.R;
import com.cyvonia.news.bean.DataListBean;
import com.cyvonia.news.utils.DataFormatter;

public class ColumnDMarketBodySearchHistoryAdapter extends BaseQuickAdapter<DataListBean, BaseViewHolder> {

    protected ColumnDMarketBodySearchHistoryAdapter(){
        super(0);
    }


    private void bindHistoryItem(BaseViewHolder holder, DataListBean item, int position) {
        TextView mode = holder.getView(R.id.tv_item_activity_dmarket_body_search_history);
        // For example, an empty abbreviation shows "-"; a non-empty one is passed through
        // DataFormatter.formatText first.
        mode.setText(item.getAbbr() != null && !item.getAbbr().equals("") ? DataFormatter.formatText(item.getAbbr()) : "-");
    }

    @Override
    protected void convert(@NonNull BaseViewHolder holder, DataListBean item) {
        int position = getHolderPosition(holder);
        bindHistoryItem(holder, item, position);
    }

    protected int getHolderPosition(RecyclerView.ViewHolder holder) {
        return holder.getAdapterPosition();
    }


}
