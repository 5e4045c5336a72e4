/*
 * Builds a grouped area-code picker: each outer row shows a group title and holds its own nested
 * RecyclerView listing that group's DataListPhoneLocationBean entries. Every bind creates a new
 * LinearLayoutManager and a new PhoneLocationCodeItemAdapter over item.getList(). A tap in the
 * nested list sends that entry's area code to the caller's AreaCodeClickListener. The Activity is
 * used only as the nested layout manager's context.
 */
package com.cyvonia.news.ui.mine.adapter;

import android.app.Activity;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.cyvonia.news.R;
import com.cyvonia.news.bean.DataListBean;

import java.util.List;

public class PhoneLocationCodeAdapter extends BaseQuickAdapter<DataListBean, BaseViewHolder> {
    private final Activity activity;
    /**
     * Must be non-null; every nested tap calls it.
     */
    private final PhoneLocationCodeAdapter.AreaCodeClickListener listener;

    public PhoneLocationCodeAdapter(int layoutResId, @Nullable List<DataListBean> data, Activity activity, PhoneLocationCodeAdapter.AreaCodeClickListener listener) {
        super(R.layout.item_recycler_phone_location_code, data);
        this.activity = activity;
        this.listener = listener;
    }

    public interface AreaCodeClickListener {
        void onAreaCodeClick(View view, String code);
    }

    @Override
    protected void convert(BaseViewHolder helper, DataListBean item) {
        bindItem(helper, item, getItemPosition(helper));
    }

    private void bindItem(BaseViewHolder helper, final DataListBean item, final int position) {
        // 设置类型
        helper.setText(R.id.tv_item_phone_location_type, item.getGroup_title());

        // Item子项列表
        RecyclerView rv_phoneCode= helper.getView(R.id.rv_item_phone_location_phone_code);
        // A new layout manager and adapter are created on each bind, so a recycled outer row never
        // keeps the previous group's entries.
        rv_phoneCode.setLayoutManager(new LinearLayoutManager(activity));

        //创建adapter
        final PhoneLocationCodeItemAdapter phoneLocationCodeItemAdapter = new PhoneLocationCodeItemAdapter(R.layout.item_recycler_phone_location_code, item.getList());
        //给RecyclerView设置adapter
        rv_phoneCode.setAdapter(phoneLocationCodeItemAdapter);
        // Paging is off because the nested list gets the whole group list at once.
        phoneLocationCodeItemAdapter.setEnableLoadMore(false);
        //自带item点击事件
        phoneLocationCodeItemAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            // This position is the tapped row's index in the nested adapter, not the outer
            // position; tapping the third entry of a group sends
            // item.getList().get(2).getArea_code().
            @Override
            public void onItemClick(BaseQuickAdapter base, View view, int position) {
                // 回调所选条目的区号
                listener.onAreaCodeClick(view, item.getList().get(position).getArea_code());
            }
        });

        // 通知adapter更新
        phoneLocationCodeItemAdapter.notifyDataSetChanged();
    }

    /**
     * Returns -1 (RecyclerView.NO_POSITION) when the holder has no resolvable position.
     */
    protected int getItemPosition(RecyclerView.ViewHolder viewHolder) {
        return viewHolder.getAdapterPosition();
    }
}
