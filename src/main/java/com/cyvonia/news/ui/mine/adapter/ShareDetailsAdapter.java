/*
 * Adapter for DataListBean rows inflated from item_mine_share_details, with a LoadMoreFooterView
 * as the paging footer. convert reads the adapter position and passes it, with the item, to
 * bindItem.
 */
package com.cyvonia.news.ui.mine.adapter;

import android.app.Activity;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.cyvonia.news.R;
import com.cyvonia.news.bean.DataListBean;

import java.util.List;

import dialogs.LoadMoreFooterView;

public class ShareDetailsAdapter extends BaseQuickAdapter<DataListBean, BaseViewHolder> {
    private final Activity activity;

    public ShareDetailsAdapter(int layoutResId, @Nullable List<DataListBean> data, Activity activity) {
        super(R.layout.item_mine_share_details, data);
        this.activity = activity;
        setLoadMoreView(new LoadMoreFooterView());
    }

    @Override
    protected void convert(BaseViewHolder helper, DataListBean item) {
        bindItem(helper, item, getItemPosition(helper));
    }

    private void bindItem(BaseViewHolder helper, final DataListBean item, final int position) {
    }

    /**
     * Returns -1 (RecyclerView.NO_POSITION) when the holder is not bound to a resolvable position.
     */
    protected int getItemPosition(RecyclerView.ViewHolder viewHolder) {
        return viewHolder.getAdapterPosition();
    }
}
