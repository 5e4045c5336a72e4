/*
 * Shows a list of name/value pairs, one item_data_details row per DataListBean, with a
 * LoadMoreFooterView as the load-more footer. convert resolves the holder's adapter position and
 * hands the row to bindDetail, which writes the two strings.
 */
package com.cyvonia.news.ui.main.adapter;

import android.app.Activity;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.cyvonia.news.R;
import com.cyvonia.news.bean.DataListBean;

import java.util.List;

import dialogs.LoadMoreFooterView;

public class DataDetailsListAdapter extends BaseQuickAdapter<DataListBean, BaseViewHolder>  {
    private final Activity activity;
    RequestOptions requestOptions;

    {
        requestOptions = new RequestOptions()
                .skipMemoryCache(false)
                .dontAnimate()
                .placeholder(R.drawable.icon_no_message_list)
                .error(R.drawable.icon_no_message_list)
                .centerCrop();
    }

    public DataDetailsListAdapter(int layoutResId, List<DataListBean> data, Activity activity) {
        super(R.layout.item_data_details, data);
        this.activity = activity;
        setLoadMoreView(new LoadMoreFooterView());
    }

    private void bindDetail(BaseViewHolder baseViewHolder, DataListBean dataBean, int position) {
        // An empty string in either field is shown as "--". For example, name "" and value "3.2"
        // display as "--" and "3.2".
        baseViewHolder.setText(R.id.tv_item_activity_data_details_desc, dataBean.getName().equals("") ? "--" : dataBean.getName());
        baseViewHolder.setText(R.id.tv_item_activity_data_details_value, dataBean.getValue().equals("") ? "--" : dataBean.getValue());
    }

    @Override
    protected void convert(BaseViewHolder helper, DataListBean item) {
        bindDetail(helper, item, resolvePosition(helper));
    }

    /**
     * getAdapterPosition returns RecyclerView.NO_POSITION (-1) while the holder is not bound to a
     * current adapter position.
     */
    protected int resolvePosition(RecyclerView.ViewHolder holder) {
        return holder.getAdapterPosition();
    }
}
