/*
 * Lists DataAttrBean name and value pairs, one per row, writing each into two text views. convert
 * passes each holder to bindItem, and the constructor fixes the row layout and stores the listener
 * and the activity.
 */
package com.cyvonia.news.ui.column.adapter;

import android.app.Activity;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.cyvonia.news.R;
import com.cyvonia.news.bean.DataAttrBean;

import java.util.List;

public class ColumnCMarketTrendItemAdapter extends BaseQuickAdapter<DataAttrBean, BaseViewHolder> {

    private final TrendItemListener listener;
    private final Activity activity;

    RequestOptions requestOptions = new RequestOptions().skipMemoryCache(false)
            .placeholder(R.drawable.icon_no_message_list)
            .error(R.drawable.icon_no_message_list)
            .dontAnimate()
            .centerCrop();

    /**
     * The row layout is always item_column_cmarket_trend_item, whatever layoutResId is passed.
     */
    public ColumnCMarketTrendItemAdapter(int layoutResId,
                                       @Nullable List<DataAttrBean> data,
                                       TrendItemListener listener,
                                       Activity activity) {
        super(R.layout.item_column_cmarket_trend_item, data);
        this.listener = listener;
        this.activity = activity;
    }

    /**
     * Both strings are set on every bind, so a recycled row shows only the current pair.
     */
    private void bindItem(BaseViewHolder holder, DataAttrBean data, int position) {
        TextView nameView = holder.getView(R.id.tv_item_fragment_cmarket_trend_name);
        TextView valueView = holder.getView(R.id.tv_item_fragment_cmarket_trend_value);
        nameView.setText(data.getName());
        valueView.setText(data.getValue());

    }


    @Override
    public long getItemId(int position) {
        // Ids are row positions, so they change when rows before an item are inserted or removed.
        return position;
    }

    @Override
    protected void convert(BaseViewHolder helper, DataAttrBean item) {
        bindItem(helper, item, positionOf(helper));
    }

    protected int positionOf(final RecyclerView.ViewHolder viewHolder) {
        // Returns RecyclerView.NO_POSITION, which is -1, while an adapter update is pending.
        return viewHolder.getAdapterPosition();
    }



    /**
     * The constructor takes this callback type, which declares no methods.
     */
    public interface TrendItemListener {

    }
}
