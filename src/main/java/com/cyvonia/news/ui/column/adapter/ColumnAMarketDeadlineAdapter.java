/*
 * Binds a DataListBean to a row that shows bond name, issue volume, maturity date and subject
 * name. Three text views get Oswald regular and the date gets Oswald light. convert takes the
 * holder's adapter position and hands it, with the item, to bindDeadlineView. Fonts are loaded
 * from the row view's own context, so this adapter holds no activity.
 */
package com.cyvonia.news.ui.column.adapter;

import android.graphics.Typeface;
import android.widget.TextView;

import androidx.core.content.res.ResourcesCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.cyvonia.news.R;
import com.cyvonia.news.bean.DataListBean;

public class ColumnAMarketDeadlineAdapter extends BaseQuickAdapter<DataListBean, BaseViewHolder> {

    protected ColumnAMarketDeadlineAdapter() {
        super(0);
    }

    @Override
    protected void convert(BaseViewHolder helper, DataListBean item) {
        int position = getItemPosition(helper);
        bindDeadlineView(helper, item, position);
    }

    /**
     * Item ids equal positions, so an item's id changes whenever it moves to another index in the
     * list.
     */
    @Override
    public long getItemId(int position) {
        return position;
    }

    protected int getItemPosition(RecyclerView.ViewHolder holder) {
        return holder.getAdapterPosition();
    }

    private void bindDeadlineView(BaseViewHolder helper, DataListBean item, int position) {
        TextView tv_name = helper.getView(R.id.tv_item_column_amarket_deadline_name);
        TextView tv_usd = helper.getView(R.id.tv_item_column_amarket_deadline_usd);
        TextView tv_price = helper.getView(R.id.tv_item_column_amarket_deadline_price);
        TextView tv_date = helper.getView(R.id.tv_item_column_amarket_deadline_date);
        TextView tv_subject_name = helper.getView(R.id.tv_item_column_amarket_deadline_subject_name);

        // Both fonts are fetched on every bind through the item view's context, so the rows work
        // in any host.
        Typeface typeface = ResourcesCompat.getFont(helper.itemView.getContext(), R.font.oswald_regular);
        Typeface typeface_light = ResourcesCompat.getFont(helper.itemView.getContext(), R.font.oswald_light);
        tv_name.setTypeface(typeface);
        tv_usd.setTypeface(typeface);
        tv_price.setTypeface(typeface);
        tv_date.setTypeface(typeface_light);

        // Each setText overwrites whatever a recycled row last showed, so every bound field is
        // refreshed per item.
        tv_name.setText(item.getBond_name());
        tv_price.setText(item.getIssue_volume());
        tv_date.setText(item.getMaturity());
        tv_subject_name.setText(item.getSubject_name());
    }
}
