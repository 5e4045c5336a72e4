/*
 * Binds Items entries as label/value pairs into two text cells, showing "-" for any null or empty
 * label or value. Fonts and visibility are not touched, so the layout's own styling applies.
 */
package com.cyvonia.news.ui.column.adapter;

import android.app.Activity;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.cyvonia.news.R;
import com.cyvonia.news.bean.column.Items;

import java.util.List;

import dialogs.LoadMoreFooterView;

public class ColumnDMarketBodyMoreRecyclerItemAdapter extends BaseQuickAdapter<Items, BaseViewHolder> {

    private final Activity activity;

    public ColumnDMarketBodyMoreRecyclerItemAdapter(int layoutId, List<Items> list, Activity activity) {
        super(R.layout.item_column_dmarket_body_more_recycler, list);
        this.activity = activity;
        setLoadMoreView(new LoadMoreFooterView());
    }

    RequestOptions requestOptions = new RequestOptions()
            .skipMemoryCache(false)
            .dontAnimate()
            .placeholder(R.drawable.icon_no_message_list)
            .error(R.drawable.icon_no_message_list)
            .centerCrop();

    private void bindRecyclerItem(BaseViewHolder holder, Items item, int position) {
        // Despite its local name, price holds the name cell, which receives the label.
        TextView price = holder.getView(R.id.item_tv_market_data_more_recycler_name);
        TextView value = holder.getView(R.id.item_tv_market_data_more_recycler_value);
        // For example, a label "Coupon" with an empty value shows "Coupon" and "-"; each cell
        // falls back on its own.
        if(item.getLabel() != null && !item.getLabel().equals("")) {
            price.setText(item.getLabel());
        } else {
            price.setText("-");
        }
        if(item.getValue() != null && !item.getValue().equals("")) {
            value.setText(item.getValue());
        } else {
            value.setText("-");
        }
    }

    @Override
    protected void convert(@NonNull BaseViewHolder holder, Items item) {
        int position = getHolderPosition(holder);
        bindRecyclerItem(holder, item, position);
    }

    protected int getHolderPosition(RecyclerView.ViewHolder holder) {
        return holder.getAdapterPosition();
    }


}
