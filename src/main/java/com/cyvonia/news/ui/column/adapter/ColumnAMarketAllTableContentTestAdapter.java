/*
 * Styles BaseColumnDataBean rows as six-column table rows: every column gets the Oswald regular
 * face and a text size chosen from the length of the text the view already holds, so longer values
 * get smaller dimension resources. bindDesc sets no text itself, so each size follows what is in
 * the view at bind time. Each bound holder is also remembered, once, in boundHolders until
 * clearHolders empties the list. convert passes the holder's adapter position to bindDesc, which
 * does all of the view work.
 */
package com.cyvonia.news.ui.column.adapter;

import android.app.Activity;
import android.graphics.Typeface;
import android.util.TypedValue;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.res.ResourcesCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.cyvonia.news.R;
import com.cyvonia.news.bean.column.BaseColumnDataBean;

import java.util.ArrayList;
import java.util.List;

import dialogs.LoadMoreFooterView;

public class ColumnAMarketAllTableContentTestAdapter extends BaseQuickAdapter<BaseColumnDataBean, BaseViewHolder> {

    /**
     * Holders that have been bound, without repeats; it grows as RecyclerView creates new holders
     * and is emptied only by clearHolders.
     */
    private final List boundHolders = new ArrayList<>();
    private final int pageIndex = 0;
    private final Activity activity;

    /**
     * Always inflates the table content row layout, with LoadMoreFooterView as the load-more footer.
     * acty must be non-null for loading fonts.
     */
    public ColumnAMarketAllTableContentTestAdapter(int layoutResId, @Nullable List<BaseColumnDataBean> data, Activity acty) {
        super(R.layout.item_column_amarket_all_table_content_desc, data);
        activity = acty;
        setLoadMoreView(new LoadMoreFooterView());
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, BaseColumnDataBean item) {
        int position = getHolderPosition(helper);
        bindDesc(helper, item, position);
    }

    protected int getHolderPosition(RecyclerView.ViewHolder holder) {
        return holder.getAdapterPosition();
    }

    private void bindDesc(BaseViewHolder holder, BaseColumnDataBean item, int i) {
        TextView tvData1 = holder.getView(R.id.tv_item_market_data_table_desc_data1);
        TextView tvData2 = holder.getView(R.id.tv_item_market_data_table_desc_data2);
        TextView tvData3 = holder.getView(R.id.tv_item_market_data_table_desc_data3);
        TextView tvData4 = holder.getView(R.id.tv_item_market_data_table_desc_data4);
        TextView tvData5 = holder.getView(R.id.tv_item_market_data_table_desc_data5);
        TextView tvData6 = holder.getView(R.id.tv_item_market_data_table_desc_data6);
        // Both faces are loaded from activity on each bind, so it must be a valid context; only
        // the regular face is applied, to all six columns.
        Typeface typefaceBold = ResourcesCompat.getFont(activity, R.font.oswald_regular);
        Typeface typefaceLight = ResourcesCompat.getFont(activity, R.font.oswald_light);
        tvData1.setTypeface(typefaceBold);
        tvData2.setTypeface(typefaceBold);
        tvData3.setTypeface(typefaceBold);
        tvData4.setTypeface(typefaceBold);
        tvData5.setTypeface(typefaceBold);
        tvData6.setTypeface(typefaceBold);
        // Columns 1, 2, 3 and 5 share one rule: more than 8 characters uses qb_px_13, otherwise
        // qb_px_14; e.g. "12345.678" (9 chars) gets 13 and "1234.56" (7) gets 14. Both branches
        // always set a size, so a recycled view never keeps a size from an earlier row.
        if (tvData1.getText().toString().length() > 8) {
            // getDimensionPixelOffset truncates the dimension to whole pixels, and COMPLEX_UNIT_PX
            // applies that value with no further scaling.
            tvData1.setTextSize(TypedValue.COMPLEX_UNIT_PX, mContext.getResources().getDimensionPixelOffset(R.dimen.qb_px_13));
        } else {
            tvData1.setTextSize(TypedValue.COMPLEX_UNIT_PX, mContext.getResources().getDimensionPixelOffset(R.dimen.qb_px_14));
        }

        if (tvData2.getText().toString().length() > 8) {
            tvData2.setTextSize(TypedValue.COMPLEX_UNIT_PX, mContext.getResources().getDimensionPixelOffset(R.dimen.qb_px_13));
        }else{
            tvData2.setTextSize(TypedValue.COMPLEX_UNIT_PX, mContext.getResources().getDimensionPixelOffset(R.dimen.qb_px_14));
        }

        if (tvData3.getText().toString().length() > 8) {
            tvData3.setTextSize(TypedValue.COMPLEX_UNIT_PX, mContext.getResources().getDimensionPixelOffset(R.dimen.qb_px_13));
        }else{
            tvData3.setTextSize(TypedValue.COMPLEX_UNIT_PX, mContext.getResources().getDimensionPixelOffset(R.dimen.qb_px_14));
        }

        // Column 4 steps down in stages, checked longest first: over 11 characters gets qb_px_11,
        // 10 to 11 gets 12, 8 to 9 gets 13, and up to 7 gets 14; e.g. 10 characters fails the
        // first test, passes the second and gets 12.
        if (tvData4.getText().toString().length() > 11) {
            tvData4.setTextSize(TypedValue.COMPLEX_UNIT_PX, mContext.getResources().getDimensionPixelOffset(R.dimen.qb_px_11));
        }else if(tvData4.getText().toString().length() > 9) {
            tvData4.setTextSize(TypedValue.COMPLEX_UNIT_PX, mContext.getResources().getDimensionPixelOffset(R.dimen.qb_px_12));
        }else if(tvData4.getText().toString().length() > 7) {
            tvData4.setTextSize(TypedValue.COMPLEX_UNIT_PX, mContext.getResources().getDimensionPixelOffset(R.dimen.qb_px_13));
        }else{
            tvData4.setTextSize(TypedValue.COMPLEX_UNIT_PX, mContext.getResources().getDimensionPixelOffset(R.dimen.qb_px_14));
        }

        if (tvData5.getText().toString().length() > 8) {
            tvData5.setTextSize(TypedValue.COMPLEX_UNIT_PX, mContext.getResources().getDimensionPixelOffset(R.dimen.qb_px_13));
        }else{
            tvData5.setTextSize(TypedValue.COMPLEX_UNIT_PX, mContext.getResources().getDimensionPixelOffset(R.dimen.qb_px_14));
        }

        // Column 6 allows one more character than the others: up to 9 keeps qb_px_14, and 10 or
        // more drops to 13.
        if (tvData6.getText().toString().length() > 9) {
            tvData6.setTextSize(TypedValue.COMPLEX_UNIT_PX, mContext.getResources().getDimensionPixelOffset(R.dimen.qb_px_13));
        }else{
            tvData6.setTextSize(TypedValue.COMPLEX_UNIT_PX, mContext.getResources().getDimensionPixelOffset(R.dimen.qb_px_14));
        }
        // The check keeps one entry per holder, because the same holder is bound again for every
        // row it is recycled into.
        if (!boundHolders.contains(holder)) {
            boundHolders.add(holder);
        }
    }

    /**
     * Adds nothing to BaseViewHolder; its constructor only forwards the item view.
     */
    public class ItemViewHolder extends BaseViewHolder {

        public ItemViewHolder(@NonNull View itemView) {
            super(itemView);
        }
    }

    public void clearHolders(boolean isRefresh) {
        // isRefresh is not consulted; every call drops all remembered holders, and later binds add
        // them back one by one.
        boundHolders.clear();
    }
}
