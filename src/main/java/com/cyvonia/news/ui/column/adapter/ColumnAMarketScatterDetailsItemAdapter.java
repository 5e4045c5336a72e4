/*
 * Binds DataListBean name and value pairs into rows of
 * item_column_amarket_scatter_details_recycler, with a title view shown above the first row only.
 * Both fields fall back to "-" when null or empty, so a cell is never left blank. convert supplies
 * the holder's adapter position, and bindDetailsView uses it only to decide whether the title is
 * visible. A LoadMoreFooterView serves as the paging footer.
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
import com.cyvonia.news.bean.DataListBean;

import java.util.List;

import dialogs.LoadMoreFooterView;

public class ColumnAMarketScatterDetailsItemAdapter extends BaseQuickAdapter<DataListBean, BaseViewHolder> {
    private final Activity activity;
    RequestOptions requestOptions = new RequestOptions()
            .skipMemoryCache(false)
            .dontAnimate()
            .placeholder(R.drawable.icon_no_message_list)
            .error(R.drawable.icon_no_message_list)
            .centerCrop();

    /**
     * data may be null. activity is stored for the adapter's lifetime.
     */
    public ColumnAMarketScatterDetailsItemAdapter(int layoutResId, @Nullable List<DataListBean> data, Activity activity) {
        super(R.layout.item_column_amarket_scatter_details_recycler, data);
        this.activity = activity;
        setLoadMoreView(new LoadMoreFooterView());
    }

    @Override
    protected void convert(BaseViewHolder helper, DataListBean item) {
        int position = getItemPosition(helper);
        bindDetailsView(helper, item, position);
    }

    protected int getItemPosition(RecyclerView.ViewHolder holder) {
        return holder.getAdapterPosition();
    }

    /**
     * Only whether position equals 0 matters here. Name and value follow the same fallback rule in
     * both branches.
     */
    private void bindDetailsView(BaseViewHolder helper, DataListBean item, int position) {
        TextView tv_more_recycler_name = helper.getView(R.id.item_tv_market_data_more_recycler_name);
        TextView tv_more_recycler_value = helper.getView(R.id.item_tv_market_data_more_recycler_value);
        TextView tv_more_recycler_title = helper.getView(R.id.item_tv_market_data_more_recycler_title);

        // the title row is shown only above the first item
        if (position == 0) {
            tv_more_recycler_title.setVisibility(View.VISIBLE);
            // A null or empty name shows "-", so a name of "" is displayed as "-" while "Coupon"
            // is shown unchanged.
            if (item.getName() == null || item.getName().equals("")) {
                tv_more_recycler_name.setText("-");
            } else {
                tv_more_recycler_name.setText(item.getName());
            }
            if (item.getValue() == null || item.getValue().equals("")) {
                tv_more_recycler_value.setText("-");
            } else {
                tv_more_recycler_value.setText(item.getValue());
            }
        } else {
            // Rows after the first must hide the title explicitly, because a recycled holder that
            // last showed row 0 would otherwise keep it visible.
            tv_more_recycler_title.setVisibility(View.GONE);
            if (item.getName() == null || item.getName().equals("")) {
                tv_more_recycler_name.setText("-");
            } else {
                tv_more_recycler_name.setText(item.getName());
            }
            if (item.getValue() == null || item.getValue().equals("")) {
                tv_more_recycler_value.setText("-");
            } else {
                tv_more_recycler_value.setText(item.getValue());
            }
        }
    }
}
