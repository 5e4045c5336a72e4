/*
 * Binds Basic_information entries into a fixed row layout, with each row shown either as a section
 * title or as a name and value pair. The base adapter calls convert for each row, which passes the
 * holder to bindItem to set texts and visibility.
 */
package com.cyvonia.news.ui.market.adapter;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.cyvonia.news.R;
import com.cyvonia.news.bean.market.Basic_information;

import java.util.List;

import dialogs.LoadMoreFooterView;

public class MarketDataMoreRecyclerItemAdapter extends BaseQuickAdapter<Basic_information, BaseViewHolder> {
    RequestOptions requestOptions = new RequestOptions()
            .skipMemoryCache(false)
            .dontAnimate()
            .placeholder(R.drawable.icon_no_message_list)
            .error(R.drawable.icon_no_message_list)
            .centerCrop();
    private final Activity activity;


    /**
     * layoutResId is not used; the row layout is fixed and a custom load-more footer view is
     * installed.
     */
    public MarketDataMoreRecyclerItemAdapter(int layoutResId, @Nullable List<Basic_information> data, Activity activity) {
        super(R.layout.item_market_data_more_recycler, data);
        this.activity = activity;
        setLoadMoreView(new LoadMoreFooterView());
    }

    @Override
    protected void convert(@NonNull BaseViewHolder holder, Basic_information entity) {
        // Position comes from the holder's adapter position at bind time and is passed on with the
        // entity.
        int position = getPosition(holder);
        bindItem(holder, entity, position);
    }

    protected int getPosition(@NonNull RecyclerView.ViewHolder viewHolder) {
        return viewHolder.getAdapterPosition();
    }

    private void bindItem(@NonNull BaseViewHolder holder, Basic_information data, int position) {
        View vContextItem = holder.getView(R.id.ll_context_item);
        View vUnderline = holder.getView(R.id.v_underline);
        TextView tvName = holder.getView(R.id.item_tv_market_data_more_recycler_name);
        TextView tvValue = holder.getView(R.id.item_tv_market_data_more_recycler_value);
        TextView tvTitle = holder.getView(R.id.item_tv_market_data_more_recycler_title);

        // is_visible_title 0 means a name/value row; any other value shows the title row. Both
        // branches set every view's visibility because a recycled holder may still carry the other
        // kind's state.
        if (data.getIs_visible_title() == 0) {
            vContextItem.setVisibility(View.VISIBLE);
            vUnderline.setVisibility(View.VISIBLE);
            tvTitle.setVisibility(View.GONE);
            // Null or empty name or value shows a single "-" rather than a blank cell.
            if (data.getName() == null || data.getName().equals("")) {
                tvName.setText("-");
            } else {
                tvName.setText(data.getName());
            }
            if (data.getValue() == null || data.getValue().equals("")) {
                tvValue.setText("-");
            } else {
                tvValue.setText(data.getValue());
            }
        } else {
            tvTitle.setVisibility(View.VISIBLE);
            vContextItem.setVisibility(View.GONE);
            vUnderline.setVisibility(View.GONE);
            // The title is written as given, with no placeholder for null or empty text.
            tvTitle.setText(data.getTitle());
        }
    }


}
