/*
 * Lists DataListBean entries in item_mine_share_friend rows, each with a mobile number and a
 * status as text. A LoadMoreFooterView is set as the paging footer, and no click handling is
 * attached.
 */
package com.cyvonia.news.ui.mine.adapter;

import android.app.Activity;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.cyvonia.news.R;
import com.cyvonia.news.bean.DataListBean;

import java.util.List;

import dialogs.LoadMoreFooterView;

public class ShareFriendAdapter extends BaseQuickAdapter<DataListBean, BaseViewHolder> {
    private final Activity activity;

    public ShareFriendAdapter(int layoutResId, @Nullable List<DataListBean> data, Activity activity) {
        super(R.layout.item_mine_share_friend, data);
        this.activity = activity;
        setLoadMoreView(new LoadMoreFooterView());
    }

    @Override
    protected void convert(BaseViewHolder helper, DataListBean item) {
        bindItem(helper, item, getItemPosition(helper));
    }

    private void bindItem(BaseViewHolder helper, final DataListBean item, final int position) {
        TextView tv_phone= helper.getView(R.id.tv_item_mine_share_friend_phone);
        TextView tv_status= helper.getView(R.id.tv_item_mine_share_friend_status);

        // Concatenating with an empty string turns whatever getMobile and getStatus return into
        // text, so setText always receives a String; a null value shows as the four letters
        // "null".
        tv_phone.setText(""+item.getMobile());
        tv_status.setText(""+item.getStatus());
    }

    /**
     * Returns RecyclerView.NO_POSITION (-1) when no position can be resolved.
     */
    protected int getItemPosition(RecyclerView.ViewHolder viewHolder) {
        return viewHolder.getAdapterPosition();
    }
}
