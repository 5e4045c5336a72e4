/*
 * Quick adapter for DataListBean rows whose bind step only styles text: for each bound row it
 * finds the name TextView and gives it the Oswald regular typeface. The protected constructor
 * passes layout id 0 to the base adapter, so instances can be made only from a subclass or the
 * same package.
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

public class ColumnAMarketAllAdapter extends BaseQuickAdapter<DataListBean, BaseViewHolder> {

    private void applyFont(BaseViewHolder holder, DataListBean data, int position) {
        TextView tvStr;
        LinearLayout ll;
        tvStr = holder.getView(R.id.tv_item_amarket_all_recycler_value_name);
        ll = holder.getView(R.id.ll_item_amarket_all_recycler_value);
        // Both faces are loaded from the row's context on each bind, but only the regular one is
        // applied, and only to the name view.
        Typeface typefaceBold = ResourcesCompat.getFont(holder.itemView.getContext(), R.font.oswald_regular);
        Typeface typefaceLight = ResourcesCompat.getFont(holder.itemView.getContext(), R.font.oswald_light);
        tvStr.setTypeface(typefaceBold);
    }

    @Override
    public long getItemId(int position) {
        // Ids equal positions, so an id follows the slot rather than the item when rows move.
        return position;
    }

    @Override
    protected void convert(BaseViewHolder holder, DataListBean data) {
        int position = getHolderPosition(holder);
        applyFont(holder, data, position);
    }

    protected int getHolderPosition(RecyclerView.ViewHolder holder) {
        // While an update is pending this can be RecyclerView.NO_POSITION, which is -1; it is
        // passed to applyFont as is.
        return holder.getAdapterPosition();
    }

    protected ColumnAMarketAllAdapter() {
        super(0);
    }

}
