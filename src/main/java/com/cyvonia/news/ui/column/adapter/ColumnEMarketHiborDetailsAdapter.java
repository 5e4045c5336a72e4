/*
 * An adapter over String items whose bind step writes nothing into the row; the protected
 * constructor hands the base adapter layout id 0 and no data list, so it is created only from
 * subclasses or this package.
 */
package com.cyvonia.news.ui.column.adapter;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

public class ColumnEMarketHiborDetailsAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    private void bindItemViews(BaseViewHolder helper, String item, int position) {
        // Items of this adapter bind no views.
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        bindItemViews(helper, item, getViewHolderPosition(helper));
    }

    protected int getViewHolderPosition(RecyclerView.ViewHolder holder) {
        return holder.getAdapterPosition();
    }

    protected ColumnEMarketHiborDetailsAdapter() {
        super(0);
    }
}
