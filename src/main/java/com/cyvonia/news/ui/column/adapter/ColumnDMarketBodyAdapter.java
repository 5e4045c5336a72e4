/*
 * Binds BaseColumnDataBean rows into cells for name, ranking and abbreviation, and styles a date
 * cell with the light font. Null, empty or "-" values are replaced with "-". The ranking and date
 * cells are then made INVISIBLE on every bind: they keep their layout space but are not seen, so
 * only name and abbreviation are visible. Item ids are the positions themselves.
 */
package com.cyvonia.news.ui.column.adapter;

import android.app.Activity;
import android.graphics.Typeface;
import android.view.View;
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

public class ColumnDMarketBodyAdapter extends BaseQuickAdapter<BaseColumnDataBean, BaseViewHolder> {

    private final BodyCallback callback;
    private final Activity activity;

    public ColumnDMarketBodyAdapter(int layoutId, List<BaseColumnDataBean> list, BodyCallback callback, Activity activity) {
        super(R.layout.item_column_dmarket_body, list);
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

    /**
     * The position parameter is passed through from convert; the binding below does not depend on
     * it.
     */
    private void bindBody(BaseViewHolder holder, BaseColumnDataBean item, int position) {
        TextView name = holder.getView(R.id.tv_item_dmarket_body_recycler_name);
        TextView thisPrice = holder.getView(R.id.tv_item_dmarket_body_recycler_this_price);
        TextView thisGrow = holder.getView(R.id.tv_item_dmarket_body_recycler_company);
        TextView thisDate = holder.getView(R.id.tv_item_dmarket_body_recycler_this_date);
        Typeface typeface2 = ResourcesCompat.getFont(activity, R.font.oswald_light); //细
        thisDate.setTypeface(typeface2);
        // A value shows as is unless it is null, empty or the literal "-", all of which become
        // "-". Appending "" only turns the value into a String. For example, ranking "3" shows "3"
        // and a null ranking shows "-".
        name.setText(item.getName() != null && !item.getName().equals("") && !item.getName().equals("-") ? item.getName() + "" : "-");
        thisPrice.setText(item.getRanking() != null && !item.getRanking().equals("") && !item.getRanking().equals("-") ? item.getRanking() + "" : "-");
        thisGrow.setText(item.getAbbr() != null && !item.getAbbr().equals("") && !item.getAbbr().equals("-") ? item.getAbbr() + "" : "-");

        // INVISIBLE rather than GONE, so the filled ranking cell and the date cell still hold
        // their width and the visible cells keep their places.
        thisPrice.setVisibility(View.INVISIBLE);
        thisDate.setVisibility(View.INVISIBLE);
    }

    /**
     * Ids follow positions rather than items, so an item that moves to another position gets that
     * position's id.
     */
    @Override
    public long getItemId(int position) {
        return position; // 返回位置作为ItemId
    }

    @Override
    protected void convert(@NonNull BaseViewHolder holder, BaseColumnDataBean item) {
        int position = getHolderPosition(holder);
        bindBody(holder, item, position);
    }

    protected int getHolderPosition(RecyclerView.ViewHolder holder) {
        return holder.getAdapterPosition();
    }


    public interface BodyCallback {
    }

}
