/*
 * Binds one group's DataListPhoneLocationBean entries into item_recycler_phone_location_code_item
 * rows, each showing an area name and its code. It holds no listener of its own; the parent
 * adapter attaches the item click handler and reads the code from the same list by the clicked
 * position.
 */
package com.cyvonia.news.ui.mine.adapter;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.cyvonia.news.R;
import com.cyvonia.news.bean.DataListPhoneLocationBean;

import java.util.List;

public class PhoneLocationCodeItemAdapter extends BaseQuickAdapter<DataListPhoneLocationBean, BaseViewHolder> {
    public PhoneLocationCodeItemAdapter(int layoutResId, @Nullable List<DataListPhoneLocationBean> data) {
        super(R.layout.item_recycler_phone_location_code_item, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, DataListPhoneLocationBean item) {
        // The position is read but the binding does not use it; each row depends only on its item.
        bindItem(helper, item, getItemPosition(helper));
    }

    private void bindItem(BaseViewHolder helper, final DataListPhoneLocationBean item, final int position) {
        // 设置区域名
        helper.setText(R.id.tv_item_phone_location_name, item.getName());

        // 设置区域号码
        helper.setText(R.id.tv_item_phone_location_code, item.getArea_code());
    }

    /**
     * Gives RecyclerView.NO_POSITION (-1) when the holder's position cannot be resolved.
     */
    protected int getItemPosition(RecyclerView.ViewHolder viewHolder) {
        return viewHolder.getAdapterPosition();
    }
}
