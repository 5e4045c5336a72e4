/*
 * Fills one table row per EleBean with four text cells, target, now, last day and last week, all
 * set in Oswald regular. Values are shown as the strings the entries carry. Unlike the bar rows,
 * which parse now into a number, this table shows an em dash as it is.
 */
package com.cyvonia.news.ui.column.adapter;

import android.app.Activity;
import android.graphics.Typeface;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.core.content.res.ResourcesCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.cyvonia.news.R;
import com.cyvonia.news.bean.EleBean;

import java.util.List;

import dialogs.LoadMoreFooterView;

public class ColumnEMarketUSGuessItemTableAdapter extends BaseQuickAdapter<EleBean, BaseViewHolder> {
    RequestOptions requestOptions = new RequestOptions()
            .skipMemoryCache(false)
            .placeholder(R.drawable.icon_no_message_list)
            .error(R.drawable.icon_no_message_list)
            .dontAnimate()
            .centerCrop();
    private final Activity activity;

    public ColumnEMarketUSGuessItemTableAdapter(int layoutResId, @Nullable List<EleBean> data,
                                                Activity activity) {
        super(R.layout.item_column_emarket_us_guess_table, data);
        this.activity = activity;
        setLoadMoreView(new LoadMoreFooterView());
    }

    private void fillItem(BaseViewHolder helper, EleBean item, int pos) {
        TextView tv_target = helper.getView(R.id.tv_item_activity_column_emarket_us_guess_table_target);
        TextView tv_now = helper.getView(R.id.tv_item_activity_column_emarket_us_guess_table_now);
        TextView tv_day = helper.getView(R.id.tv_item_activity_column_emarket_us_guess_table_day);
        TextView tv_last_week = helper.getView(R.id.tv_item_activity_column_emarket_us_guess_table_week);

        Typeface oswaldRegular = ResourcesCompat.getFont(activity, R.font.oswald_regular);
        tv_target.setTypeface(oswaldRegular);
        tv_now.setTypeface(oswaldRegular);
        tv_day.setTypeface(oswaldRegular);
        tv_last_week.setTypeface(oswaldRegular);

        tv_target.setText(item.getTarget());
        tv_now.setText(item.getNow());
        tv_day.setText(item.getLast_day());
        tv_last_week.setText(item.getLast_week());

    }

    @Override
    public long getItemId(int position) {
        // Item ids follow positions, matching the bar adapter built over the same list.
        return position;
    }

    @Override
    protected void convert(BaseViewHolder helper, EleBean item) {
        int pos = getHolderPosition(helper);
        fillItem(helper, item, pos);
    }

    protected int getHolderPosition(RecyclerView.ViewHolder viewHolder) {
        // Returns RecyclerView's adapter position for the holder, or NO_POSITION (-1) when the
        // holder is not tied to a position.
        return viewHolder.getAdapterPosition();
    }
}
