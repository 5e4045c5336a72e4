/*
 * Builds a row of yr titles: each Table.Data becomes a cell reading "YR_" followed by its yr, e.g.
 * yr "5" shows "YR_5". After each bind it reads the cell container's layout width and passes it to
 * the WidthListener given at construction. The list passed in is both the base adapter's data and
 * the source of getItemCount.
 */
package com.cyvonia.news.ui.column.adapter;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.cyvonia.news.R;
import com.cyvonia.news.bean.column.Table;

import java.util.ArrayList;
import java.util.List;

public class ColumnAMarketAllNewTitleAdapter extends BaseQuickAdapter<Table.Data, BaseViewHolder> {
    private final Context context;
    private final WidthListener listener;
    private List data=new ArrayList();
    private float width;

    public ColumnAMarketAllNewTitleAdapter(Context context, List data, WidthListener listener) {
        super(R.layout.item_column_amarket_all_new_title, data);
        this.context = context;
        this.data=data;
        this.listener=listener;
    }

    @Override
    public int getItemCount() {
        // Counts the constructor's list directly, overriding the base adapter's count.
        return data.size();
    }

    @Override
    protected void convert(BaseViewHolder helper, Table.Data item) {
        int position = getHolderPosition(helper);
        bindTitle(helper, item, position);
        View ll = helper.getView(R.id.ll_item);
        // This is the layout-params width, not the measured one: a fixed XML width gives pixels,
        // while MATCH_PARENT or WRAP_CONTENT give -1 or -2.
        width = ll.getLayoutParams().width;
        // Runs on every bind, so the listener can receive the same value many times; the listener
        // passed to the constructor must not be null.
        listener.onWidthChanged(width);
    }

    protected int getHolderPosition(RecyclerView.ViewHolder holder) {
        return holder.getAdapterPosition();
    }

    private void bindTitle(BaseViewHolder holder, Table.Data item, int i) {
        TextView tvTitle = holder.getView(R.id.tv_item_column_amarket_all_new_title);
        // String concatenation turns a null yr into "YR_null".
        tvTitle.setText("YR_" + (item.getYr()));
    }

    public interface WidthListener {
        void onWidthChanged(float width);
    }
}
