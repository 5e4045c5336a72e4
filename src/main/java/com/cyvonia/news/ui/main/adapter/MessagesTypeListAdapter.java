package com.cyvonia.news.ui.main.adapter;

import android.app.Activity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.cyvonia.news.R;
import com.cyvonia.news.bean.DataListBean;
import com.cyvonia.news.global.MyApplication;

import java.util.List;

/**
 * Adapter for the message category list. Each row shows an icon, name, description and an unread
 * badge.
 */
public class MessagesTypeListAdapter extends BaseQuickAdapter<DataListBean, BaseViewHolder> {

    RequestOptions imageOptions;
    private final Activity activity;

    //列表适配器
    public MessagesTypeListAdapter(int layoutResId, List<DataListBean> data,  Activity activity) {
        super(R.layout.item_messages_type_list, data);
        imageOptions = new RequestOptions();
        imageOptions = imageOptions.skipMemoryCache(false).dontAnimate().placeholder(R.drawable.icon_no_messages_head).error(R.drawable.icon_no_messages_head).centerCrop();
        this.activity = activity;
    }

    @Override
    protected void convert(BaseViewHolder holder, DataListBean item) {
        final int position = positionOf(holder);
        //填充数据
        bindItem(holder, item, position);
    }


    private void bindItem(BaseViewHolder holder, DataListBean item, int position) {
        ImageView mIvPhoto = (ImageView) holder.getView(R.id.iv_item_messages_type_list_photo);
        LinearLayout ll_item_messages_type_list = (LinearLayout) holder.getView(R.id.ll_item_messages_type_list);
        TextView tv_item_activity_message_count = (TextView) holder.getView(R.id.tv_item_activity_main_message);
        TextView mTvTitle = (TextView) holder.getView(R.id.tv_item_messages_type_list_title);
        TextView mTvDesc = (TextView) holder.getView(R.id.tv_item_messages_type_list_desc);
        mTvTitle.setText(item.getName());
        mTvDesc.setText(item.getDesc());
        // The badge is hidden only when the count is "0" or blank after trimming. Any other
        // string, such as "12", is shown exactly as received.
        if (item.getUn_read() != null && (item.getUn_read().equals("0") || item.getUn_read().trim().equals(""))) {
            tv_item_activity_message_count.setVisibility(View.GONE);
        } else {
            tv_item_activity_message_count.setVisibility(View.VISIBLE);
            tv_item_activity_message_count.setText("" + item.getUn_read());
        }

        Glide.with(MyApplication.appContext).load(item.getIcon()).thumbnail(0.5f).apply(imageOptions).into(mIvPhoto);
    }

    protected int positionOf(RecyclerView.ViewHolder viewHolder) {
        return viewHolder.getAdapterPosition();
    }
}
