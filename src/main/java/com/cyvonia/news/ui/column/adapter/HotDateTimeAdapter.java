/*
 * Binds a list of date-time strings, one per row, into the text view of a fixed market item layout
 * through BaseQuickAdapter.
 */
package com.cyvonia.news.ui.column.adapter;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.cyvonia.news.R;

import java.util.List;

public class HotDateTimeAdapter extends BaseQuickAdapter<String, BaseViewHolder> {
    public HotDateTimeAdapter(int layoutResId, @Nullable List<String> selectListBeanList) {
        super(R.layout.item_recycler_market_hot_datetime, selectListBeanList);
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        int position = getItemPosition(helper);

        bindText(helper, item, position);
    }

    private void bindText(BaseViewHolder helper, String item, int position) {
        helper.setText(R.id.tv_item_recycler_market_hot_datetime, item);
    }

    protected int getItemPosition(RecyclerView.ViewHolder viewHolder) {
        // getAdapterPosition returns RecyclerView.NO_POSITION while the holder has no current
        // adapter position.
        return viewHolder.getAdapterPosition();
    }
}
