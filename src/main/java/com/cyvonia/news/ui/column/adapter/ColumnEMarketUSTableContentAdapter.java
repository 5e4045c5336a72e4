/*
 * Fills each row of the US market data table from a Ch_data: seven TextViews for rate, previous
 * close, high, low, change, change percent and date. convert binds the row, then applies the
 * shared itemsEnabled flag to the row view. setItemsEnabled changes the flag and rebinds every row
 * so the new state shows at once. Inside bindItem, text is set before sizing because the size
 * rules measure that text, and the change columns are colored by sign.
 */
package com.cyvonia.news.ui.column.adapter;

import android.app.Activity;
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

import dialogs.LoadMoreFooterView;

public class ColumnEMarketUSTableContentAdapter extends BaseQuickAdapter<Ch_data, BaseViewHolder> {
	private final Activity activity;
    private final List holders = new ArrayList<>();
    private final int columnCount = 0;
    /**
     * Read by convert on every bind; changing it only takes effect through a rebind, which
     * setItemsEnabled triggers.
     */
    private boolean itemsEnabled = true;

    /**
     * Rows always inflate item_market_data_table_content_desc, with a LoadMoreFooterView as the
     * load-more footer.
     */
    public ColumnEMarketUSTableContentAdapter(int layoutResId, List data, Activity activity) {
        super(R.layout.item_market_data_table_content_desc, data);
        this.activity = activity;
        setLoadMoreView(new LoadMoreFooterView());
    }

    @Override
    protected void convert(BaseViewHolder holder, Ch_data item) {
        // 稳定position
        final int position = getHolderPosition(holder);
        bindItem(holder, item, position);
        // Set after bindItem on each bind, so a recycled view takes the current flag and not the
        // one from its previous row.
        holder.itemView.setEnabled(itemsEnabled);
    }

    /** Rows take no taps while disabled (during a reload). */
    public void setItemsEnabled(boolean enabled) {
        itemsEnabled = enabled;
        // Rebinds every row so convert reapplies the flag to views already on screen.
        notifyDataSetChanged();
    }

    protected int getHolderPosition(RecyclerView.ViewHolder holder) {
        return holder.getAdapterPosition();
    }

    /**
     * Every view gets the regular face before its text, color and size are set.
     */
    private void bindItem(BaseViewHolder holder, Ch_data s, final int position) {
        TextView tv_data1 = holder.getView(R.id.tv_item_market_data_table_desc_data1);
        TextView tv_data2 = holder.getView(R.id.tv_item_market_data_table_desc_data2);
        TextView tv_data3 = holder.getView(R.id.tv_item_market_data_table_desc_data3);
        TextView tv_data4 = holder.getView(R.id.tv_item_market_data_table_desc_data4);
        TextView tv_data5 = holder.getView(R.id.tv_item_market_data_table_desc_data5);
        TextView tv_data6 = holder.getView(R.id.tv_item_market_data_table_desc_data6);
        TextView tv_data7 = holder.getView(R.id.tv_item_market_data_table_desc_data7);


        Typeface bold = ResourcesCompat.getFont(activity, R.font.oswald_regular);
        Typeface light = ResourcesCompat.getFont(activity, R.font.oswald_light);
        tv_data1.setTypeface(bold);
        tv_data2.setTypeface(bold);
        tv_data3.setTypeface(bold);
        tv_data4.setTypeface(bold);
        tv_data5.setTypeface(bold);
        tv_data6.setTypeface(bold);
        tv_data7.setTypeface(bold);

        // Rate gets a percent sign unless empty, so "3.25" becomes "3.25%"; previous close is the
        // only field here checked for null and shows a dash when null or empty.
        tv_data1.setText(s.getRate().equals("") ? "-" : s.getRate() + "%");
        tv_data2.setText((s.getYesterday_close() != null && !s.getYesterday_close().isEmpty()) ? s.getYesterday_close() : "-");
        tv_data3.setText(s.getHigh().equals("") ? "-" : s.getHigh());
        tv_data4.setText(s.getLow().equals("") ? "-" : s.getLow());
        // The change percent is shown as given, with no percent sign added.
        tv_data5.setText(s.getChange().equals("") || s.getChange().equals("-") ? "-" : s.getChange());
        tv_data6.setText(s.getChange_percent().equals("") ? "-" : s.getChange_percent());
        tv_data7.setText(s.getDate().equals("") ? "-" : s.getDate());


        // Plus and percent signs are stripped before parsing, so "+1.5%" reads as 1.5 and shows
        // red, "-0.3%" shows green, and "0.00" shows gray. The trim check also catches a dash with
        // spaces, which the outer test lets through. Apart from that dash, the text must be
        // numeric, or parseFloat throws NumberFormatException.
        if (s.getChange() != null && !s.getChange().equals("") && !s.getChange().equals("-")) {//涨跌
            if (s.getChange().trim().equals("-") || Float.parseFloat(s.getChange().replace("+", "").replace("%", "")) == 0) {//灰色#868686
                tv_data5.setTextColor(activity.getResources().getColor(R.color.tv_desc_color_868686));
            } else if (Float.parseFloat(s.getChange().replace("+", "").replace("%", "")) > 0) { //红色#e20909
                tv_data5.setTextColor(activity.getResources().getColor(R.color.tv_desc_color_red_e20909));
            } else { //绿色 #0AA504
                tv_data5.setTextColor(activity.getResources().getColor(R.color.tv_desc_color_green_0AA504));
            }
        } else {
            tv_data5.setTextColor(activity.getResources().getColor(R.color.tv_desc_color_868686));
        }

        // Same sign rule for the change percent; null, empty or a dash gives gray.
        if (s.getChange_percent() != null && !s.getChange_percent().equals("-") && !s.getChange_percent().equals("")) {//涨跌幅
            if (s.getChange_percent().trim().equals("-") || Float.parseFloat(s.getChange_percent().replace("+", "").replace("%", "")) == 0) {//灰色#868686
                tv_data6.setTextColor(activity.getResources().getColor(R.color.tv_desc_color_868686));
            } else if (Float.parseFloat(s.getChange_percent().replace("+", "").replace("%", "")) > 0) { //红色 #e20909
                tv_data6.setTextColor(activity.getResources().getColor(R.color.tv_desc_color_red_e20909));
            } else { //绿色 #0AA504
                tv_data6.setTextColor(activity.getResources().getColor(R.color.tv_desc_color_green_0AA504));
            }
        } else {
            tv_data6.setTextColor(activity.getResources().getColor(R.color.tv_desc_color_868686));
        }

        // Views 1 to 4 and 6 shrink from qb_px_14 to qb_px_13 above 8 characters; "1234.5678" has
        // 9 and gets qb_px_13.
        if (tv_data1.getText().toString().length() > 8) {
            tv_data1.setTextSize(TypedValue.COMPLEX_UNIT_PX, mContext.getResources().getDimensionPixelOffset(R.dimen.qb_px_13));
        } else {
            tv_data1.setTextSize(TypedValue.COMPLEX_UNIT_PX, mContext.getResources().getDimensionPixelOffset(R.dimen.qb_px_14));
        }
        if (tv_data2.getText().toString().length() > 8) {
            tv_data2.setTextSize(TypedValue.COMPLEX_UNIT_PX, mContext.getResources().getDimensionPixelOffset(R.dimen.qb_px_13));
        } else {
            tv_data2.setTextSize(TypedValue.COMPLEX_UNIT_PX, mContext.getResources().getDimensionPixelOffset(R.dimen.qb_px_14));
        }
        if (tv_data3.getText().toString().length() > 8) {
            tv_data3.setTextSize(TypedValue.COMPLEX_UNIT_PX, mContext.getResources().getDimensionPixelOffset(R.dimen.qb_px_13));
        } else {
            tv_data3.setTextSize(TypedValue.COMPLEX_UNIT_PX, mContext.getResources().getDimensionPixelOffset(R.dimen.qb_px_14));
        }
        if (tv_data4.getText().toString().length() > 8) {
            tv_data4.setTextSize(TypedValue.COMPLEX_UNIT_PX, mContext.getResources().getDimensionPixelOffset(R.dimen.qb_px_13));
        } else {
            tv_data4.setTextSize(TypedValue.COMPLEX_UNIT_PX, mContext.getResources().getDimensionPixelOffset(R.dimen.qb_px_14));
        }
        // Change shrinks in steps: over 11 characters uses qb_px_11, 10 or 11 use qb_px_12, 8 or 9
        // use qb_px_13, and shorter text uses qb_px_14; "+12.3456" has 8 characters and gets
        // qb_px_13.
        if (tv_data5.getText().toString().length() > 11) {
            tv_data5.setTextSize(TypedValue.COMPLEX_UNIT_PX, mContext.getResources().getDimensionPixelOffset(R.dimen.qb_px_11));
        } else if (tv_data5.getText().toString().length() > 9) {
            tv_data5.setTextSize(TypedValue.COMPLEX_UNIT_PX, mContext.getResources().getDimensionPixelOffset(R.dimen.qb_px_12));
        } else if (tv_data5.getText().toString().length() > 7) {
            tv_data5.setTextSize(TypedValue.COMPLEX_UNIT_PX, mContext.getResources().getDimensionPixelOffset(R.dimen.qb_px_13));
        } else {
            tv_data5.setTextSize(TypedValue.COMPLEX_UNIT_PX, mContext.getResources().getDimensionPixelOffset(R.dimen.qb_px_14));
        }
        if (tv_data6.getText().toString().length() > 8) {
            tv_data6.setTextSize(TypedValue.COMPLEX_UNIT_PX, mContext.getResources().getDimensionPixelOffset(R.dimen.qb_px_13));
        } else {
            tv_data6.setTextSize(TypedValue.COMPLEX_UNIT_PX, mContext.getResources().getDimensionPixelOffset(R.dimen.qb_px_14));
        }
        // The date column shrinks only above 9 characters, so a 10-character date such as
        // "2000-01-01" gets qb_px_13.
        if (tv_data7.getText().toString().length() > 9) {
            tv_data7.setTextSize(TypedValue.COMPLEX_UNIT_PX, mContext.getResources().getDimensionPixelOffset(R.dimen.qb_px_13));
        } else {
            tv_data7.setTextSize(TypedValue.COMPLEX_UNIT_PX, mContext.getResources().getDimensionPixelOffset(R.dimen.qb_px_14));
        }


        // Each holder is kept once; clearHolders empties the list.
        if (!holders.contains(holder)) {
            holders.add(holder);
        }
    }

    public void clearHolders(boolean isPlaying) {
        holders.clear();
    }

    public class ItemViewHolder extends BaseViewHolder {
        public ItemViewHolder(@NonNull View itemView) {
            super(itemView);
        }
    }
}
