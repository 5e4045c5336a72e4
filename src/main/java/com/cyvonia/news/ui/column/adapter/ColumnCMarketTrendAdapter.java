/*
 * Sets typefaces on the four value text views of each trend row, loading the oswald_regular and
 * oswald_light font resources. No text from the item is written. convert passes each holder to
 * bindItem, which gives three views the regular font and the price-date view the light one.
 */
package com.cyvonia.news.ui.column.adapter;

import android.graphics.Typeface;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.res.ResourcesCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.cyvonia.news.R;
import com.cyvonia.news.bean.DataListBean;

public class ColumnCMarketTrendAdapter extends BaseQuickAdapter<DataListBean, BaseViewHolder> {


    /**
     * Sets the typefaces on every bind so a recycled row always shows the intended fonts.
     */
    private void bindItem(BaseViewHolder holder, DataListBean data, int position) {
        TextView valueMinView = holder.getView(R.id.tv_item_cmarket_trend_recycler_value_min);
        TextView valuePercentView = holder.getView(R.id.tv_item_cmarket_trend_recycler_value_percent);
        TextView valuePriceDateView = holder.getView(R.id.tv_item_cmarket_trend_recycler_value_price_date);
        TextView valueNameView = holder.getView(R.id.tv_item_cmarket_trend_recycler_value_name);

        LinearLayout llView = holder.getView(R.id.ll_item_cmarket_trend_recycler_value);

        // Both fonts are looked up from the row's context on every bind.
        Typeface mediumTypeFace = ResourcesCompat.getFont(holder.itemView.getContext(), R.font.oswald_regular);
        Typeface lightTypeFace = ResourcesCompat.getFont(holder.itemView.getContext(), R.font.oswald_light);

        // The minimum, percent and name views share the regular font, and the date view gets the
        // light one.
        valueMinView.setTypeface(mediumTypeFace);
        valuePercentView.setTypeface(mediumTypeFace);
        valuePriceDateView.setTypeface(lightTypeFace);
        valueNameView.setTypeface(mediumTypeFace);

    }


    @Override
    public long getItemId(int position) {
        // Ids are row positions, so they stay stable only while rows are not inserted or removed
        // before them.
        return position;
    }

    @Override
    protected void convert(BaseViewHolder helper, DataListBean item) {
        // Looks up the holder's position and hands the row to bindItem.
        bindItem(helper, item, positionOf(helper));
    }

    protected int positionOf(final RecyclerView.ViewHolder viewHolder) {
        return viewHolder.getAdapterPosition();
    }

    /**
     * Passes layout id 0 to the base adapter. The constructor is protected, so only this package
     * or subclasses create instances.
     */
    protected ColumnCMarketTrendAdapter() {
        super(0);
    }

}
