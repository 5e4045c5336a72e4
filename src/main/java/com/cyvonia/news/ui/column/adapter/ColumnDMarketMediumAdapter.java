/*
 * Binds BaseColumnDataBean rows into cells for name, amount, market share and count, using the
 * regular font for the last three. A fixed unit suffix is added to the amount and a percent sign
 * to the market share. A null or empty amount or share shows "-". Name and count are shown as
 * returned, with no placeholder. Item ids equal positions.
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

public class ColumnDMarketMediumAdapter extends BaseQuickAdapter<BaseColumnDataBean, BaseViewHolder> {

    /**
     * Stored from the constructor; MediumCallback declares no methods.
     */
    private final MediumCallback callback;
    private final Activity activity;

    public ColumnDMarketMediumAdapter(int layoutId, List<BaseColumnDataBean> list, MediumCallback callback, Activity activity) {
        super(R.layout.item_column_dmarket_medium, list);
        this.callback = callback;
        this.activity = activity;
        setLoadMoreView(new LoadMoreFooterView());
    }
    RequestOptions requestOptions = new RequestOptions()
            .skipMemoryCache(false)
            .placeholder(R.drawable.icon_no_message_list)
            .error(R.drawable.icon_no_message_list)
            .dontAnimate()
            .centerCrop();

    private void bindMediumItem(BaseViewHolder holder, BaseColumnDataBean item, int position) {
        TextView name = holder.getView(R.id.tv_item_column_dmarket_medium_name);
        TextView price = holder.getView(R.id.tv_item_column_dmarket_medium_price);
        TextView percent = holder.getView(R.id.tv_item_column_dmarket_medium_percent);
        TextView count = holder.getView(R.id.tv_item_column_dmarket_medium_count);
        Typeface typeface1 = ResourcesCompat.getFont(activity, R.font.oswald_regular); //粗
        price.setTypeface(typeface1);
        percent.setTypeface(typeface1);
        count.setTypeface(typeface1);
        name.setText(item.getName());
        // The outer null check runs first, so equals is only called on a non-null amount. For
        // example, "12.5" shows 12.5 followed by the unit suffix, while "" or null shows "-".
        if(item.getAmount() != null) {
            price.setText(item.getAmount().equals("") || item.getAmount() == null ? "-" : item.getAmount() + "亿");
        } else {
            price.setText("-");
        }
        // Same pattern for the share: "8.3" shows "8.3%", and an empty or null share shows "-".
        if(item.getMarket_share() != null) {
            percent.setText(item.getMarket_share().equals("") || item.getMarket_share() == null ? "-" : item.getMarket_share()  + "%");
        } else {
            percent.setText("-");
        }
        count.setText(item.getCount());
    }

    /**
     * Ids follow positions rather than items, so any reordering changes which item carries a given
     * id.
     */
    @Override
    public long getItemId(int position) {
        return position; // 返回位置作为ItemId
    }

    @Override
    protected void convert(@NonNull BaseViewHolder holder, BaseColumnDataBean item) {
        int position = getHolderPosition(holder);
        bindMediumItem(holder, item, position);
    }

    protected int getHolderPosition(RecyclerView.ViewHolder holder) {
        return holder.getAdapterPosition();
    }


    public interface MediumCallback {
    }

}
