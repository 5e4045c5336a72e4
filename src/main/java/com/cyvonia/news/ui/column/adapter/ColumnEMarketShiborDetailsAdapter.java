/*
 * Adapter over String items that uses each item's position as its id and sends every bind through
 * fillItem with the holder's adapter position.
 */
package com.cyvonia.news.ui.column.adapter;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

public class ColumnEMarketShiborDetailsAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    /**
     * Protected, so instances come from this package or a subclass; the layout id passed up is 0.
     */
    protected ColumnEMarketShiborDetailsAdapter() {
        super(0);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        int pos = getHolderPosition(helper);
        fillItem(helper, item, pos);
    }

    protected int getHolderPosition(RecyclerView.ViewHolder viewHolder) {
        return viewHolder.getAdapterPosition();
    }

    private void fillItem(BaseViewHolder helper, String item, int pos) {

    }


}
