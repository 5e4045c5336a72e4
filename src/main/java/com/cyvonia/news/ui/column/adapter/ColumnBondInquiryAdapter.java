/*
 * Shows filter groups as rows, each with a title and a nested list whose kind depends on the
 * group's type. The nested adapters report clicks back here, and every click redraws the whole
 * list. Selections live in two places: the checked flags on each group's items, and the location
 * names set by onConfirm. getFilterParams reads both to build one comma-joined string per group
 * key that has anything checked, plus an address entry when a province is set. clearSelection
 * resets both places and redraws.
 */
package com.cyvonia.news.ui.column.adapter;

import android.text.TextUtils;
import android.util.Log;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.cyvonia.news.R;
import com.cyvonia.news.bean.DataListBean;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

/**
 * Each row is one filter group. Its type picks a grid of check boxes or radio buttons, or a
 * location list whose confirmed pick comes back through onConfirm.
 */
public class ColumnBondInquiryAdapter extends BaseQuickAdapter<DataListBean, BaseViewHolder>
        implements HighFilterOneSelectAdapter.ItemClickListener, HighFilterMoreSelectAdapter.OnItemCheckListener,
        HighFilterSelectListAdapter.ConfirmListener {

    RequestOptions headerRequestOptions = new RequestOptions().skipMemoryCache(false)
            .dontAnimate()
            .placeholder(R.drawable.icon_no_messages_head)
            .error(R.drawable.icon_no_messages_head)
            .centerCrop();

    /**
     * The location picked through onConfirm. District and town are fed back into the select list
     * on each bind, and province and city become the address parameter. These are null until the
     * first confirm and empty after clearSelection.
     */
    public String provinceName;
    public String cityName;
    public String districtName;
    public String townName;

    public ColumnBondInquiryAdapter(int layoutResId, @Nullable List<DataListBean> data) {
        // The row layout is always item_high_filter.
        super(R.layout.item_high_filter, data);
    }

    private void bindFilter(BaseViewHolder holder, DataListBean data, int position) {
        TextView titleView = holder.getView(R.id.tv_high_filter);
        RecyclerView recyclerView = holder.getView(R.id.rv_high_filter);
        titleView.setText(data.getValue());

        // A new five-column grid manager is made on each bind because a layout manager can be
        // attached to only one RecyclerView at a time.
        GridLayoutManager layoutManager = new GridLayoutManager(mContext, 5);
        // A type outside these cases leaves the nested list with whatever adapter the recycled row
        // had before, and a null type throws NullPointerException from the string switch.
        switch (data.getType()){
            case "combox" :
            case "checkbox" :
                recyclerView.setLayoutManager(layoutManager);
                // Passes the group key and this adapter as the check listener, so a check calls
                // onItemChecked and redraws every row.
                recyclerView.setAdapter(new HighFilterMoreSelectAdapter(mContext, data.getList(), data.getKey(), this));
                break;
            case "radio":
                recyclerView.setLayoutManager(layoutManager);
                recyclerView.setAdapter(new HighFilterOneSelectAdapter(mContext, data.getList(), this));
                break;
            case "select":
                recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
                HighFilterSelectListAdapter selectListAdapter = new HighFilterSelectListAdapter(mContext, data.getList(), this);
                // A fresh select adapter is built on every bind, so the last confirmed district
                // and town are restored into it here.
                selectListAdapter.setSelectedText(districtName, townName);
                recyclerView.setAdapter(selectListAdapter);
                break;
            default:
                break;
        }
    }

    @Override
    public void onConfirm(String provinceName, String cityName, String districtName, String townName) {
        this.provinceName = provinceName;
        this.cityName = cityName;
        this.districtName = districtName;
        this.townName = townName;
        Log.i("lrs", provinceName+","+cityName);
    }

    @Override
    protected void convert(BaseViewHolder helper, DataListBean item) {
        bindFilter(helper, item, positionOf(helper));
    }

    /**
     * 获取对接的map参数
     */
    public HashMap getFilterParams() {
        // First pass: for each group, collects the values of its checked items under the group's
        // key. A later group with the same key replaces an earlier one.
        HashMap<String, List<String>> params = new HashMap<>();
        for (int i = 0; i < mData.size(); i++) {
            List<String> ids = new ArrayList<>();
            for (int j = 0; j < mData.get(i).getList().size(); j++) {
                if (mData.get(i).getList().get(j).isChecked()) {
                    ids.add(mData.get(i).getList().get(j).getValue());
                }
            }
            params.put(mData.get(i).getKey(), ids);
        }

        // Groups with nothing checked are removed through the iterator, which allows removal
        // during the walk without a ConcurrentModificationException.
        Iterator<Map.Entry<String, List<String>>> iterator = params.entrySet().iterator();
        while (iterator.hasNext()) {
            Map.Entry<String, List<String>> next = iterator.next();
            if (next.getValue().size() ==0) {
                iterator.remove();
            }
        }

        // Joins each remaining list with commas, so checked values a and b give the string a,b.
        HashMap<String, String> paramsRequest = new HashMap<>();
        Iterator<Map.Entry<String, List<String>>> iterator1 = params.entrySet().iterator();
        while (iterator1.hasNext()) {
            Map.Entry<String, List<String>> next = iterator1.next();
            StringBuilder joinedValues = new StringBuilder();
            for (int i = 0; i < next.getValue().size(); i++) {
                if (joinedValues.length() > 0) {
                    joinedValues.append(",");
                }
                joinedValues.append(next.getValue().get(i));
            }
            paramsRequest.put(next.getKey(), joinedValues.toString());
        }
        // The address is added only when a province is set, as province,city. A null city is
        // joined as the text null.
        if (!TextUtils.isEmpty(provinceName)) {
            paramsRequest.put("address", provinceName + "," + cityName);
        }
        return paramsRequest;
    }

    protected int positionOf(final RecyclerView.ViewHolder viewHolder) {
        return viewHolder.getAdapterPosition();
    }

    @Override
    public void onItemChecked(int position) {
        // Both click callbacks ignore the position and refresh all rows, so the nested adapters
        // are rebuilt from the updated checked flags.
        notifyDataSetChanged();
    }

    /**
     * 清空所有选择
     */
    public void clearSelection() {
        // Unchecks every item in every group and blanks the location, so getFilterParams then
        // returns an empty map.
        for (int i = 0; i < mData.size(); i++) {
            for (int j = 0; j < mData.get(i).getList().size(); j++) {
                mData.get(i).getList().get(j).setChecked(false);
            }
        }
        provinceName = "";
        cityName = "";
        districtName = "";
        townName = "";
        notifyDataSetChanged();
    }

    @Override
    public void onItemClick(int position) {
        notifyDataSetChanged();
    }
}
