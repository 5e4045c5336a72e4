/*
 * Fills one six-column table row per Ch_data: rate, high with a "%" suffix, low, change with a
 * "bps" suffix, change percent and expiring date, each shown as "-" when empty. The change and
 * change-percent cells are coloured by sign, then every cell's text size is picked from the length
 * of the text it now shows, stepping down to smaller dimensions for longer values. Fonts and
 * resources come from the base adapter's mContext, and each holder bound is recorded once in
 * holders. The only constructor is protected, so instances come from subclasses or this package.
 */
package com.cyvonia.news.ui.column.adapter;

import android.graphics.Typeface;
import android.util.TypedValue;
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

public class ColumnEMarketChinaTableContentAdapter extends BaseQuickAdapter<Ch_data, BaseViewHolder> {
    /**
     * Raw-typed list of holders that have been bound; contains compares with equals, so a holder
     * reused for another row is not added again.
     */
    private List holders = new ArrayList();

    private void bindItemViews(BaseViewHolder helper, Ch_data item, int position) {
        TextView tv_item_market_data_table_desc_data1 = helper.getView(R.id.tv_item_market_data_table_desc_data1);
        TextView tv_item_market_data_table_desc_data2 = helper.getView(R.id.tv_item_market_data_table_desc_data2);
        TextView tv_item_market_data_table_desc_data3 = helper.getView(R.id.tv_item_market_data_table_desc_data3);
        TextView tv_item_market_data_table_desc_data4 = helper.getView(R.id.tv_item_market_data_table_desc_data4);
        TextView tv_item_market_data_table_desc_data5 = helper.getView(R.id.tv_item_market_data_table_desc_data5);
        TextView tv_item_market_data_table_desc_data6 = helper.getView(R.id.tv_item_market_data_table_desc_data6);

        // Fonts are fetched from mContext on every bind; all six cells get the regular face.
        Typeface oswaldRegular = ResourcesCompat.getFont(mContext, R.font.oswald_regular);
        Typeface oswaldLight = ResourcesCompat.getFont(mContext, R.font.oswald_light);
        tv_item_market_data_table_desc_data1.setTypeface(oswaldRegular);
        tv_item_market_data_table_desc_data2.setTypeface(oswaldRegular);
        tv_item_market_data_table_desc_data3.setTypeface(oswaldRegular);
        tv_item_market_data_table_desc_data4.setTypeface(oswaldRegular);
        tv_item_market_data_table_desc_data5.setTypeface(oswaldRegular);
        tv_item_market_data_table_desc_data6.setTypeface(oswaldRegular);
        // Each getter used here must return non-null, as equals is called on its result directly.
        // Examples: high "1.2" shows "1.2%", high "-" or "" shows "-", rate "" shows "-".
        tv_item_market_data_table_desc_data1.setText(item.getRate().equals("") ? "-" : item.getRate());
        tv_item_market_data_table_desc_data2.setText(item.getHigh().equals("") || item.getHigh().equals("-") ? "-" : item.getHigh() + "%");
        tv_item_market_data_table_desc_data3.setText(item.getLow().equals("") ? "-" : item.getLow());
        // Example: change "5" shows "5bps"; "" or "-" shows "-".
        tv_item_market_data_table_desc_data4.setText(item.getChange().equals("") || item.getChange().equals("-") ? "-" : item.getChange() + "bps");
        tv_item_market_data_table_desc_data5.setText(item.getChange_percent().equals("") ? "-" : item.getChange_percent());
        tv_item_market_data_table_desc_data6.setText(item.getExpiring_date().equals("") ? "-" : item.getExpiring_date());
        // Change colour: "-" or empty is grey, null skips colouring. Otherwise the value with "+"
        // and "%" removed must parse as a float, or parseFloat throws. Zero is grey, positive red,
        // negative green; "+3.5" parses to 3.5 and turns red.
        if (item.getChange() != null) {
            if (item.getChange().equals("-") || item.getChange().equals("")) {
                tv_item_market_data_table_desc_data4.setTextColor(mContext.getResources().getColor(R.color.tv_desc_color_868686));
            } else {
                if (item.getChange().trim().equals("-") || Float.parseFloat(item.getChange().replace("+", "").replace("%", "")) == 0) {
                    tv_item_market_data_table_desc_data4.setTextColor(mContext.getResources().getColor(R.color.tv_desc_color_868686));
                } else {
                    if (Float.parseFloat(item.getChange().replace("+", "").replace("%", "")) > 0) {
                        tv_item_market_data_table_desc_data4.setTextColor(mContext.getResources().getColor(R.color.tv_desc_color_red_e20909));
                    } else {
                        tv_item_market_data_table_desc_data4.setTextColor(mContext.getResources().getColor(R.color.tv_desc_color_green_0AA504));
                    }
                }
            }
        }

        // Change percent follows the same sign rule as change, but no suffix is added to its text:
        // "-1.2%" loses its "%" only for parsing, reads as -1.2 and turns green, while "0.00"
        // turns grey.
        if (item.getChange_percent() != null) {
            if (item.getChange_percent().equals("-") || item.getChange_percent().equals("")) {
                tv_item_market_data_table_desc_data5.setTextColor(mContext.getResources().getColor(R.color.tv_desc_color_868686));
            } else {
                if (item.getChange_percent().trim().equals("-") || Float.parseFloat(item.getChange_percent().replace("+", "").replace("%", "")) == 0) {
                    tv_item_market_data_table_desc_data5.setTextColor(mContext.getResources().getColor(R.color.tv_desc_color_868686));
                } else {
                    if (Float.parseFloat(item.getChange_percent().replace("+", "").replace("%", "")) > 0) {
                        tv_item_market_data_table_desc_data5.setTextColor(mContext.getResources().getColor(R.color.tv_desc_color_red_e20909));
                    } else {
                        tv_item_market_data_table_desc_data5.setTextColor(mContext.getResources().getColor(R.color.tv_desc_color_green_0AA504));
                    }
                }
            }
        }

        // Sizes are read as pixel dimensions and applied with COMPLEX_UNIT_PX, so they are not
        // scaled again. Lengths are measured on the final text, suffixes included: a 10-character
        // rate such as "12345.6789" gets qb_px_13, an 8-character one qb_px_14.
        if (tv_item_market_data_table_desc_data1.getText().toString().length() > 8) {
            tv_item_market_data_table_desc_data1.setTextSize(TypedValue.COMPLEX_UNIT_PX, mContext.getResources().getDimensionPixelOffset(R.dimen.qb_px_13));
        } else {
            tv_item_market_data_table_desc_data1.setTextSize(TypedValue.COMPLEX_UNIT_PX, mContext.getResources().getDimensionPixelOffset(R.dimen.qb_px_14));
        }
        // The "%" suffix counts toward the length: "1234567%" has 8 characters and keeps qb_px_14,
        // "12345678%" has 9 and drops to qb_px_13.
        if (tv_item_market_data_table_desc_data2.getText().toString().length() > 8) {
            tv_item_market_data_table_desc_data2.setTextSize(TypedValue.COMPLEX_UNIT_PX, mContext.getResources().getDimensionPixelOffset(R.dimen.qb_px_13));
        } else {
            tv_item_market_data_table_desc_data2.setTextSize(TypedValue.COMPLEX_UNIT_PX, mContext.getResources().getDimensionPixelOffset(R.dimen.qb_px_14));
        }
        if (tv_item_market_data_table_desc_data3.getText().toString().length() > 8) {
            tv_item_market_data_table_desc_data3.setTextSize(TypedValue.COMPLEX_UNIT_PX, mContext.getResources().getDimensionPixelOffset(R.dimen.qb_px_13));
        } else {
            tv_item_market_data_table_desc_data3.setTextSize(TypedValue.COMPLEX_UNIT_PX, mContext.getResources().getDimensionPixelOffset(R.dimen.qb_px_14));
        }
        // Change has three steps, and its "bps" suffix counts toward the length: over 11
        // characters gives qb_px_11, 10 or 11 gives qb_px_12, 8 or 9 gives qb_px_13, otherwise
        // qb_px_14. Example: "-12.345bps" has 10 characters and gets qb_px_12.
        if (tv_item_market_data_table_desc_data4.getText().toString().length() > 11) {
            tv_item_market_data_table_desc_data4.setTextSize(TypedValue.COMPLEX_UNIT_PX, mContext.getResources().getDimensionPixelOffset(R.dimen.qb_px_11));
        } else if (tv_item_market_data_table_desc_data4.getText().toString().length() > 9) {
            tv_item_market_data_table_desc_data4.setTextSize(TypedValue.COMPLEX_UNIT_PX, mContext.getResources().getDimensionPixelOffset(R.dimen.qb_px_12));
        } else if (tv_item_market_data_table_desc_data4.getText().toString().length() > 7) {
            tv_item_market_data_table_desc_data4.setTextSize(TypedValue.COMPLEX_UNIT_PX, mContext.getResources().getDimensionPixelOffset(R.dimen.qb_px_13));
        } else {
            tv_item_market_data_table_desc_data4.setTextSize(TypedValue.COMPLEX_UNIT_PX, mContext.getResources().getDimensionPixelOffset(R.dimen.qb_px_14));
        }
        if (tv_item_market_data_table_desc_data5.getText().toString().length() > 8) {
            tv_item_market_data_table_desc_data5.setTextSize(TypedValue.COMPLEX_UNIT_PX, mContext.getResources().getDimensionPixelOffset(R.dimen.qb_px_13));
        } else {
            tv_item_market_data_table_desc_data5.setTextSize(TypedValue.COMPLEX_UNIT_PX, mContext.getResources().getDimensionPixelOffset(R.dimen.qb_px_14));
        }
        // The date cell allows one more character than most: a 10-character string gets qb_px_13,
        // a 9-character one qb_px_14.
        if (tv_item_market_data_table_desc_data6.getText().toString().length() > 9) {
            tv_item_market_data_table_desc_data6.setTextSize(TypedValue.COMPLEX_UNIT_PX, mContext.getResources().getDimensionPixelOffset(R.dimen.qb_px_13));
        } else {
            tv_item_market_data_table_desc_data6.setTextSize(TypedValue.COMPLEX_UNIT_PX, mContext.getResources().getDimensionPixelOffset(R.dimen.qb_px_14));
        }
        // Runs after all cells are filled; the contains check keeps the list free of duplicates
        // across rebinds.
        if (!holders.contains(helper)) {
            holders.add(helper);
        }
    }

    @Override
    protected void convert(BaseViewHolder helper, Ch_data item) {
        bindItemViews(helper, item, getViewHolderPosition(helper));
    }

    protected int getViewHolderPosition(RecyclerView.ViewHolder holder) {
        return holder.getAdapterPosition();
    }

    /**
     * Passes layout id 0 to the base adapter as the row layout and supplies no data list.
     */
    protected ColumnEMarketChinaTableContentAdapter() {
        super(0);
    }

    /**
     * A non-static inner class, so each instance holds a reference to its enclosing adapter.
     */
    public class ItemViewHolder extends BaseViewHolder {
        public ItemViewHolder(@NonNull View view) {
            super(view);
        }
    }
}
