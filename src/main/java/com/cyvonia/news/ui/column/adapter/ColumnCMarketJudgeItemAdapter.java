/*
 * Binds rows that show a colored image and a name, both taken from each DataListBean. convert
 * passes the holder to bindItem, which parses the item's color string and applies it to the image
 * view.
 */
package com.cyvonia.news.ui.column.adapter;

import android.graphics.Color;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.cyvonia.news.R;
import com.cyvonia.news.bean.DataListBean;
import com.cyvonia.news.widget.ImageViewPlus;

public class ColumnCMarketJudgeItemAdapter extends BaseQuickAdapter<DataListBean, BaseViewHolder> {


    private void bindItem(BaseViewHolder holder, DataListBean data, int position) {


        ImageViewPlus imageView = holder.getView(R.id.iv_item_activity_amarket_type_view);
        TextView titleView = holder.getView(R.id.tv_item_activity_amarket_type_title);

        imageView.setImageResource(Color.parseColor(data.getColor()));
        // Color.parseColor accepts #RRGGBB, #AARRGGBB and a few color names; any other string
        // throws IllegalArgumentException and the bind fails.
        imageView.setBackgroundColor(Color.parseColor(data.getColor()));
        titleView.setText(data.getName());

    }


    @Override
    public long getItemId(int position) {
        // Ids are row positions.
        return position;
    }

    @Override
    protected void convert(BaseViewHolder helper, DataListBean item) {
        bindItem(helper, item, positionOf(helper));
    }

    protected int positionOf(final RecyclerView.ViewHolder viewHolder) {
        return viewHolder.getAdapterPosition();
    }

    /**
     * Passes layout id 0 to the base adapter. The constructor is protected, so instances come only
     * from this package or from subclasses.
     */
    protected ColumnCMarketJudgeItemAdapter() {
        super(0);
    }

}
