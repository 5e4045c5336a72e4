/*
 * Binds one row of a five-column market table from a Ch_data item: close, open, high, low and
 * change percent, with the change colored by its sign. The shared row layout has two more columns,
 * which every bind hides. convert passes the holder's adapter position to fillItem, which also
 * records each bound holder once in boundHolders.
 */
package com.cyvonia.news.ui.column.adapter;

import android.app.Activity;
import android.content.res.ColorStateList;
import android.graphics.Typeface;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.res.ResourcesCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.cyvonia.news.R;
import com.cyvonia.news.bean.Ch_data;

import java.util.ArrayList;
import java.util.List;

import dialogs.LoadMoreFooterView;

public class ColumnEMarketNationalDebtAdapter extends BaseQuickAdapter<Ch_data, BaseViewHolder> {

    private final int viewType = 0;
    private final Activity activity;
    /**
     * Holders that fillItem has bound, each held only once.
     */
    private final List boundHolders = new ArrayList();

    public class ItemViewHolder extends BaseViewHolder {
        public ItemViewHolder(@NonNull View view) {
            super(view);

        }
    }

    public ColumnEMarketNationalDebtAdapter(int layoutResId, @Nullable List<Ch_data> data,
                                            Activity activity) {
        super(R.layout.item_market_data_table_content_desc, data);
        this.activity = activity;
        setLoadMoreView(new LoadMoreFooterView());
    }

    private void fillItem(BaseViewHolder helper, Ch_data item, int pos) {

        TextView tv_close = (TextView) helper.getView(R.id.tv_item_market_data_table_desc_data1);
        TextView tv_open = (TextView) helper.getView(R.id.tv_item_market_data_table_desc_data2);
        TextView tv_high = (TextView) helper.getView(R.id.tv_item_market_data_table_desc_data3);
        TextView tv_low = (TextView) helper.getView(R.id.tv_item_market_data_table_desc_data4);
        TextView tv_change_percent = (TextView) helper.getView(R.id.tv_item_market_data_table_desc_data5);
        View ll_6 = helper.getView(R.id.ll_6);
        View ll_7 = helper.getView(R.id.ll_7);

        // Hidden on every bind, so this table shows only the first five columns of the layout.
        ll_6.setVisibility(View.GONE);
        ll_7.setVisibility(View.GONE);

        Typeface oswaldRegular = ResourcesCompat.getFont(activity, R.font.oswald_regular);
        Typeface oswaldLight = ResourcesCompat.getFont(activity, R.font.oswald_light);

        tv_close.setTypeface(oswaldRegular);
        tv_open.setTypeface(oswaldRegular);
        tv_high.setTypeface(oswaldRegular);
        tv_low.setTypeface(oswaldRegular);
        tv_change_percent.setTypeface(oswaldRegular);

        // Empty strings show as "-", and the high column also keeps an incoming "-". Each getter's
        // result has equals called on it, so these fields are expected to be non-null.
        tv_close.setText(item.getClose().equals("") ? "-" : item.getClose());
        tv_open.setText(item.getOpen().equals("") ? "-" : item.getOpen());
        tv_high.setText(item.getHigh().equals("") || item.getHigh().equals("-") ? "-" : item.getHigh());
        tv_low.setText(item.getLow().equals("") ? "-" : item.getLow());
        tv_change_percent.setText(item.getChange_percent().equals("") ? "-" : item.getChange_percent());

        // The untagged tag slot holds the change view's original colors. They are captured on the
        // first bind of that view and used below when the item has no value to color.
        if (tv_change_percent.getTag() == null) {
            tv_change_percent.setTag(tv_change_percent.getTextColors());
        }
        // Same sign rule as the other rows: after "+" and "%" are stripped, zero or a padded "-"
        // is grey, above zero is red and below zero is green. For example "-0.15%" parses to -0.15
        // and is green. Text that is not a number after stripping makes Float.parseFloat throw
        // NumberFormatException.
        if (item.getChange_percent() != null && !item.getChange_percent().equals("-") && !item.getChange_percent().equals("")) {

            if (item.getChange_percent().trim().equals("-") || Float.parseFloat(item.getChange_percent().replace("+", "").replace("%", "")) == 0) {

                tv_change_percent.setTextColor(activity.getResources().getColor(R.color.tv_desc_color_868686));

            } else {
                if (Float.parseFloat(item.getChange_percent().replace("+", "").replace("%", "")) > 0) {

                    tv_change_percent.setTextColor(activity.getResources().getColor(R.color.tv_desc_color_red_e20909));
                } else {

                    tv_change_percent.setTextColor(activity.getResources().getColor(R.color.tv_desc_color_green_0AA504));
                }
            }
        } else {
            // Every other branch sets its own color, so only here is the saved default restored,
            // undoing a color left over from a recycled row.
            tv_change_percent.setTextColor((ColorStateList) tv_change_percent.getTag());
        }
        // The contains check stops a holder that is rebound for another item from being added
        // twice.
        if (!boundHolders.contains(helper)) {
            boundHolders.add(helper);
        }
    }

    @Override
    protected void convert(BaseViewHolder helper, Ch_data item) {
        int pos = getHolderPosition(helper);
        fillItem(helper, item, pos);
    }

    protected int getHolderPosition(RecyclerView.ViewHolder viewHolder) {
        return viewHolder.getAdapterPosition();
    }

}
