/*
 * Inner adapter for one horizontal row of yield cells: each Table.Data cell shows its mid yield,
 * and a tap reports the cell's position to the InnerItemClickListener unless the shown value is
 * "--". ColumnAMarketAllNewRightAdapter creates one per outer row and turns the reported position
 * into that cell's rating and yr. The listener is read when a cell is tapped, so it can be set
 * before or after the adapter is attached.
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
import com.cyvonia.news.bean.column.Table;

import java.util.List;

public class ColumnAMarketAllRightInnerQAdapter extends BaseQuickAdapter<Table.Data, BaseViewHolder> {
    private InnerItemClickListener listener;

    RequestOptions requestOptions = new RequestOptions()
            .skipMemoryCache(false)
            .dontAnimate()
            .placeholder(R.drawable.icon_no_messages_head)
            .error(R.drawable.icon_no_messages_head)
            .centerCrop();
    private final Activity activity;

    /**
     * data is the cell list of one outer Table row; the item layout is fixed, and the activity is
     * kept as given.
     */
    public ColumnAMarketAllRightInnerQAdapter(@Nullable List data, Activity acty) {
        super(R.layout.item_column_amarket_all_new_right_inner, data);
        activity = acty;
    }

    @Override
    protected void convert(BaseViewHolder helper, Table.Data item) {
        int position = getHolderPosition(helper);
        binditem(helper, item, position);
    }

    protected int getHolderPosition(RecyclerView.ViewHolder holder) {
        return holder.getAdapterPosition();
    }

    private void binditem(BaseViewHolder holder, Table.Data item, int pos) {
        TextView tvItem;

        tvItem = holder.getView(R.id.tv_item_column_amarket_all_new_right_inner);
        // Reads the cell from mData at the bind-time position instead of using item; both are the
        // same entry while the list is unchanged.
        tvItem.setText(mData.get(pos).getMid_ytm());
        tvItem.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Taps on cells whose yield is "--" are dropped before reaching the listener;
                // equals is called on the yield, so it must be non-null here.
                if (listener != null && !(mData.get(pos).getMid_ytm().equals("--"))){
                    listener.onInnerItemClick(pos);
                }
            }
        });
    }

    // 定义内部子项点击回调接口
    public interface InnerItemClickListener {
        void onInnerItemClick(int position);
    }

    // 设置内部子项点击监听器
    public void setInnerItemClickListener(InnerItemClickListener l) {
        // Replaces any earlier listener; passing null makes every tap do nothing.
        this.listener = l;
    }
}
