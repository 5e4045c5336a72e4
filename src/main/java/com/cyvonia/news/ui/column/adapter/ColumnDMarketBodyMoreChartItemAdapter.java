/*
 * Binds BaseColumnDataBean items into a three-cell chart list row showing the English bond name,
 * the issue volume and the issue date, all in the regular font. A null or empty value shows "-". A
 * literal "-" is passed through unchanged, which looks the same. convert passes the holder's
 * adapter position into bindChartItem, whose output does not depend on it.
 */
package com.cyvonia.news.ui.column.adapter;

import android.app.Activity;
import android.graphics.Typeface;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.res.ResourcesCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.cyvonia.news.R;
import com.cyvonia.news.bean.column.BaseColumnDataBean;

import java.util.List;

import dialogs.LoadMoreFooterView;

public class ColumnDMarketBodyMoreChartItemAdapter extends BaseQuickAdapter<BaseColumnDataBean, BaseViewHolder> {

    private final Activity activity;

    public ColumnDMarketBodyMoreChartItemAdapter(int layoutId, List<BaseColumnDataBean> list, Activity activity) {
        super(R.layout.item_column_dmarket_body_more_chart, list);
        this.activity = activity;
        setLoadMoreView(new LoadMoreFooterView());
    }

    RequestOptions requestOptions = new RequestOptions()
            .skipMemoryCache(false)
            .dontAnimate()
            .placeholder(R.drawable.icon_no_message_list)
            .error(R.drawable.icon_no_message_list)
            .centerCrop();

    private void bindChartItem(BaseViewHolder holder, BaseColumnDataBean item, int position) {
        TextView name = holder.getView(R.id.item_tv_dmarket_chart_more_recycler_name);
        TextView price = holder.getView(R.id.item_tv_dmarket_chart_more_recycler_value);
        TextView date = holder.getView(R.id.item_tv_dmarket_chart_more_recycler_date);
        // The null test comes first, so equals is only called on a non-null value; for example, a
        // null or "" name both show "-".
        if(item.getBond_name_en() != null && !item.getBond_name_en().equals("")) {
            name.setText(item.getBond_name_en());
        } else {
            name.setText("-");
        }
        if(item.getIssue_volume() != null && !item.getIssue_volume().equals("")) {
            price.setText(item.getIssue_volume());
        } else {
            price.setText("-");
        }
        if(item.getIssue_date() != null && !item.getIssue_date().equals("")) {
            date.setText(item.getIssue_date());
        } else {
            date.setText("-");
        }

        // The font is loaded from resources on every bind and applied to all three cells after
        // their text is set.
        Typeface typeface1 = ResourcesCompat.getFont(activity, R.font.oswald_regular); //粗
        name.setTypeface(typeface1);
        price.setTypeface(typeface1);
        date.setTypeface(typeface1);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder holder, BaseColumnDataBean item) {
        int position = getHolderPosition(holder);
        bindChartItem(holder, item, position);
    }

    protected int getHolderPosition(RecyclerView.ViewHolder holder) {
        return holder.getAdapterPosition();
    }


}
