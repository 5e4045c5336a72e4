/*
 * Fills each cell of a column's four-wide grid with a child entry's cate_name label and its icon.
 * Glide loads each icon through one set of request options shared by every cell of the adapter,
 * showing a half-size thumbnail until the full image is ready.
 */
package com.cyvonia.news.ui.column.adapter;

import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.cyvonia.news.R;
import com.cyvonia.news.bean.DataListPhoneLocationBean;

import java.util.List;

public class ColumnTitleItemAdapter extends BaseQuickAdapter<DataListPhoneLocationBean, BaseViewHolder> {
    //图标加载选项,占位及失败时显示默认图
    RequestOptions requestOptions = new RequestOptions()
            .skipMemoryCache(false)
            .dontAnimate()
            .placeholder(R.drawable.icon_no_messages_head)
            .error(R.drawable.icon_no_messages_head)
            .centerCrop();
    public ColumnTitleItemAdapter(int layoutResId, List<DataListPhoneLocationBean> data) {
        super(R.layout.item_recycler_main_column_title_item, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, final DataListPhoneLocationBean item) {
        bindItem(helper, item, getItemPosition(helper));
    }

    /**
     * Returns the holder's position as the adapter currently sees it, which may lag the laid-out
     * position during pending updates.
     */
    protected int getItemPosition(RecyclerView.ViewHolder viewHolder) {
        return viewHolder.getAdapterPosition();
    }

    private void bindItem(BaseViewHolder helper, final DataListPhoneLocationBean item, int position) {
        helper.setText(R.id.tv_item_column_recycler_item_title_desc, item.getCate_name());
        // The load asks for a thumbnail at 0.5 of the target size, shown until the full icon
        // arrives. centerCrop then scales the image to fill the ImageView and trims any overflow.
        ImageView iv = helper.getView(R.id.iv_item_column_recycler_item_title_desc);
        // The request is tied to the view's hosting screen, so Glide pauses it when the
        // hosting screen stops and clears it when the screen is destroyed.
        Glide.with(iv).load(item.getImage()).thumbnail((float) 0.5).apply(requestOptions).into(iv);
    }
}
