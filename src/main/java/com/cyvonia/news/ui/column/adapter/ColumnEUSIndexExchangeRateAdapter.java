/*
 * Shows rows of market-table data, one Ch_data per row, as seven text columns through
 * BaseQuickAdapter, whose convert hook hands each holder and its item to bindItemViews. Empty
 * fields are shown as "-", and the change and percent columns are coloured from the sign and value
 * of the change string. Each holder that gets bound is recorded once in holderList, and a
 * load-more footer view is set up at construction.
 */
package com.cyvonia.news.ui.column.adapter;

import android.app.Activity;
import android.graphics.Typeface;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.res.ResourcesCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.cyvonia.news.R;
import com.cyvonia.news.bean.Ch_data;

import java.util.ArrayList;
import java.util.List;

import dialogs.LoadMoreFooterView;

public class ColumnEUSIndexExchangeRateAdapter extends BaseQuickAdapter<Ch_data, BaseViewHolder> {
    private final int startIndex ;
    private final List holderList = new ArrayList<BaseViewHolder>();
    private final Activity activity;

    public ColumnEUSIndexExchangeRateAdapter(int layoutResId, List<Ch_data> data, Activity activity) {
        // Every row is inflated from item_market_data_table_content_desc.
        super(R.layout.item_market_data_table_content_desc, data);
        startIndex = 0;
        this.activity = activity;
        // This footer is what the adapter shows at the list's end while more data is loading.
        setLoadMoreView(new LoadMoreFooterView());
    }

    private void bindItemViews(BaseViewHolder holder, Ch_data items, int position) {
        TextView tv_data1 = holder.getView(R.id.tv_item_market_data_table_desc_data1);
        TextView tv_data2 = holder.getView(R.id.tv_item_market_data_table_desc_data2);
        TextView tv_data3 = holder.getView(R.id.tv_item_market_data_table_desc_data3);
        TextView tv_data4 = holder.getView(R.id.tv_item_market_data_table_desc_data4);
        TextView tv_data5 = holder.getView(R.id.tv_item_market_data_table_desc_data5);
        TextView tv_data6 = holder.getView(R.id.tv_item_market_data_table_desc_data6);
        TextView tv_data7 = holder.getView(R.id.tv_item_market_data_table_desc_data7);

        // Holders are recycled, so setting columns six and seven visible on each bind keeps a
        // hidden state from an earlier row from carrying over.
        View llData6 = holder.getView(R.id.ll_6);
        View llData7 = holder.getView(R.id.ll_7);
        llData6.setVisibility(View.VISIBLE);
        llData7.setVisibility(View.VISIBLE);
        // The fonts are looked up on each bind, and only the first five columns get the regular
        // face; columns six and seven keep their layout font.
        Typeface typeface = ResourcesCompat.getFont(activity, R.font.oswald_regular);
        Typeface typeface_light = ResourcesCompat.getFont(activity, R.font.oswald_light);
        tv_data1.setTypeface(typeface);
        tv_data2.setTypeface(typeface);
        tv_data3.setTypeface(typeface);
        tv_data4.setTypeface(typeface);
        tv_data5.setTypeface(typeface);
        tv_data1.setText(TextUtils.isEmpty(items.getSold()) ? "-" : items.getSold());
        tv_data2.setText(TextUtils.isEmpty(items.getBuy()) ? "-" : items.getBuy());
        tv_data3.setText(TextUtils.isEmpty(items.getHigh()) || items.getHigh().equals("-") ? "-" : items.getHigh());
        tv_data4.setText(TextUtils.isEmpty(items.getLow()) ? "-" : items.getLow());
        tv_data5.setText(TextUtils.isEmpty(items.getChange()) ? "-" : items.getChange());
        tv_data6.setText(TextUtils.isEmpty(items.getChange_percent()) ? "-" : items.getChange_percent());
        tv_data7.setText(TextUtils.isEmpty(items.getTime()) ? "-" : items.getTime());
        // Colour the change columns: grey for zero, red for a rise, green for a fall
        if (!TextUtils.isEmpty(items.getChange()) && !items.getChange().trim().equals("-")) {
            // Both signs are stripped before parsing, so "+0.00" and "-0.00" both parse to 0 and
            // go grey, while "+1.25" parses to 1.25 and falls through to the sign check. Text that
            // is still not a number after stripping makes parseFloat throw NumberFormatException.
            if (Float.parseFloat(items.getChange().replace("+", "").replace("-", "")) == 0) {
                tv_data5.setTextColor(activity.getResources().getColor(R.color.tv_desc_color_868686));
                tv_data6.setTextColor(activity.getResources().getColor(R.color.tv_desc_color_868686));
            }else {
                // Only an explicit "+" marks a rise, so an unsigned "1.25" is coloured as a fall.
                if (items.getChange().contains("+")) {
                    tv_data5.setTextColor(activity.getResources().getColor(R.color.tv_desc_color_red_e20909));
                    tv_data6.setTextColor(activity.getResources().getColor(R.color.tv_desc_color_red_e20909));
                } else {
                    tv_data5.setTextColor(activity.getResources().getColor(R.color.tv_desc_color_green_0AA504));
                    tv_data6.setTextColor(activity.getResources().getColor(R.color.tv_desc_color_green_0AA504));
                }
            }

        } else {
            // This branch covers an empty change and one that trims to "-", so " - " also goes
            // grey.
            tv_data5.setTextColor(activity.getResources().getColor(R.color.tv_desc_color_868686));
            tv_data6.setTextColor(activity.getResources().getColor(R.color.tv_desc_color_868686));
        }
        // The contains check keeps each holder in the list at most once, even across repeated
        // binds.
        if (!holderList.contains(holder)) {
            holderList.add(holder);
        }


    }

    @Override
    protected void convert(@NonNull BaseViewHolder holder, Ch_data items) {
        // The adapter position can be RecyclerView.NO_POSITION (-1) while a layout pass is still
        // pending.
        bindItemViews(holder, items, getHolderPosition(holder));


    }

    /**
     * Only passes the item view to BaseViewHolder and adds no behaviour of its own.
     */
    public class ItemViewHolder extends BaseViewHolder {
        public ItemViewHolder(@NonNull View itemView) {
            super(itemView);
        }
    }

    protected int getHolderPosition(RecyclerView.ViewHolder holder) {
        return holder.getAdapterPosition();
    }

}
