/*
 * Fills each row of the US index detail list from a DataListBean: six numeric columns get text, a
 * color by the sign of their values, and a smaller font when the text is long. BaseQuickAdapter
 * calls convert for each row it binds. convert reads the holder's adapter position and passes it
 * to bindItem, which works in a fixed order: fonts, text, colors, then sizes. The size rules
 * measure the text set just before them, so that order matters. Each bound holder is also kept
 * once in a list that clearHolders empties.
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
import com.cyvonia.news.bean.DataListBean;

import java.util.ArrayList;
import java.util.List;

import dialogs.LoadMoreFooterView;

/**
 * Each row is one DataListBean laid out as six TextViews. Colors and sizes are set on every bind,
 * so a recycled row never keeps the look of the row it showed before.
 */
public class ColumnEMarketUSIndexDescAdapter extends BaseQuickAdapter<DataListBean, BaseViewHolder> {
	private final Activity activity;
    /**
     * Holds every holder bound so far, each at most once thanks to the contains check in bindItem;
     * only clearHolders empties it.
     */
    private final List holders = new ArrayList<>();
    private final int columnCount = 0;

    /**
     * Rows always inflate item_column_emarket_us_index_desc, and a LoadMoreFooterView is installed
     * as the footer shown while more rows load.
     */
    public ColumnEMarketUSIndexDescAdapter(int layoutResId, List data, Activity activity) {
        super(R.layout.item_column_emarket_us_index_desc, data);
        this.activity = activity;
        setLoadMoreView(new LoadMoreFooterView());
    }

    /**
     * Runs on each bind of a data row; the position is read here, while the holder is bound, and
     * handed to bindItem.
     */
    @Override
    protected void convert(BaseViewHolder holder, DataListBean item) {
        // 稳定position
        final int position = getHolderPosition(holder);
        bindItem(holder, item, position);
    }

    /**
     * Returns the holder's adapter position; it is protected so a subclass can supply a different
     * index.
     */
    protected int getHolderPosition(RecyclerView.ViewHolder holder) {
        return holder.getAdapterPosition();
    }

    /**
     * All six views get the same regular face, then text, then color, then size; the size checks
     * read back the text set here, so text must come first.
     */
    private void bindItem(BaseViewHolder holder, DataListBean s, final int position) {
        TextView tv_data1 = holder.getView(R.id.tv_item_column_emarket_us_index_desc_desc_data1);
        TextView tv_data2 = holder.getView(R.id.tv_item_column_emarket_us_index_desc_desc_data2);
        TextView tv_data3 = holder.getView(R.id.tv_item_column_emarket_us_index_desc_desc_data3);
        TextView tv_data4 = holder.getView(R.id.tv_item_column_emarket_us_index_desc_desc_data4);
        TextView tv_data5 = holder.getView(R.id.tv_item_column_emarket_us_index_desc_desc_data5);
        TextView tv_data6 = holder.getView(R.id.tv_item_column_emarket_us_index_desc_desc_data6);


        Typeface bold = ResourcesCompat.getFont(activity, R.font.oswald_regular);
        Typeface light = ResourcesCompat.getFont(activity, R.font.oswald_light);
        tv_data1.setTypeface(bold);
        tv_data2.setTypeface(bold);
        tv_data3.setTypeface(bold);
        tv_data4.setTypeface(bold);
        tv_data5.setTypeface(bold);
        tv_data6.setTypeface(bold);

        // An empty value shows as a dash; any other price is shown as given.
        tv_data1.setText(s.getPrice().equals("") ? "-" : s.getPrice());
        // Yields and rise_and_fall get a percent sign unless empty or already a dash, so "2.5"
        // becomes "2.5%" and "-" stays "-".
        tv_data2.setText(s.getYields().equals("") || s.getYields().equals("-") ? "-" : s.getYields() + "%");
        tv_data3.setText(s.getRise_and_fall_volume().equals("") ? "-" : s.getRise_and_fall_volume());
        tv_data4.setText(s.getRise_and_fall().equals("") || s.getRise_and_fall().equals("-") ? "-" : s.getRise_and_fall() + "%");
        tv_data5.setText(s.getToday_deal().equals("") ? "-" : s.getToday_deal());
        tv_data6.setText(s.getMonth_deal().equals("") ? "-" : s.getMonth_deal());

        // Yields color: gray for a dash or a value that parses to zero, red when positive, green
        // when negative, gray when empty; for example "0.00" is gray and "-1.2" is green. Any
        // value other than empty or a dash must be numeric text, or parseFloat throws
        // NumberFormatException.
        if (!s.getYields().equals("") && s.getYields() != null) {
            if (s.getYields().trim().equals("-") || Float.parseFloat(s.getYields()) == 0) {//灰色#868686
                tv_data2.setTextColor(activity.getResources().getColor(R.color.tv_desc_color_868686));
            } else if (Float.parseFloat(s.getYields()) > 0) { //红色#e20909
                tv_data2.setTextColor(activity.getResources().getColor(R.color.tv_desc_color_red_e20909));
            } else { //绿色 #0AA504
                tv_data2.setTextColor(activity.getResources().getColor(R.color.tv_desc_color_green_0AA504));
            }
        } else {
            tv_data2.setTextColor(activity.getResources().getColor(R.color.tv_desc_color_868686));
        }

        // The volume sets one shared color on price, volume and change (views 1, 3 and 4) by the
        // same gray, red or green rule; an empty volume makes all three gray.
        if (!s.getRise_and_fall_volume().equals("") && s.getRise_and_fall_volume() != null) {
            if (s.getRise_and_fall_volume().equals("-") || Float.parseFloat(s.getRise_and_fall_volume()) == 0) {//灰色
                tv_data1.setTextColor(activity.getResources().getColor(R.color.tv_desc_color_868686));
                tv_data3.setTextColor(activity.getResources().getColor(R.color.tv_desc_color_868686));
                tv_data4.setTextColor(activity.getResources().getColor(R.color.tv_desc_color_868686));
            } else if (Float.parseFloat(s.getRise_and_fall_volume()) > 0) { //红色
                tv_data1.setTextColor(activity.getResources().getColor(R.color.tv_desc_color_red_e20909));
                tv_data3.setTextColor(activity.getResources().getColor(R.color.tv_desc_color_red_e20909));
                tv_data4.setTextColor(activity.getResources().getColor(R.color.tv_desc_color_red_e20909));
            } else { //绿色
                tv_data1.setTextColor(activity.getResources().getColor(R.color.tv_desc_color_green_0AA504));
                tv_data3.setTextColor(activity.getResources().getColor(R.color.tv_desc_color_green_0AA504));
                tv_data4.setTextColor(activity.getResources().getColor(R.color.tv_desc_color_green_0AA504));
            }
        } else {
            tv_data1.setTextColor(activity.getResources().getColor(R.color.tv_desc_color_868686));
            tv_data3.setTextColor(activity.getResources().getColor(R.color.tv_desc_color_868686));
            tv_data4.setTextColor(activity.getResources().getColor(R.color.tv_desc_color_868686));
        }

        // Runs after the volume block and overwrites the color of views 1, 3 and 4 with the sign
        // of rise_and_fall. This block has no else branch, so an empty rise_and_fall keeps the
        // volume's color; for example, volume "1.5" with rise_and_fall "-0.4" ends green.
        if (!s.getRise_and_fall().equals("") && s.getRise_and_fall() != null) {
            if (s.getRise_and_fall().equals("-") || Float.parseFloat(s.getRise_and_fall()) == 0) {//灰色
                tv_data1.setTextColor(activity.getResources().getColor(R.color.tv_desc_color_868686));
                tv_data3.setTextColor(activity.getResources().getColor(R.color.tv_desc_color_868686));
                tv_data4.setTextColor(activity.getResources().getColor(R.color.tv_desc_color_868686));
            } else if (Float.parseFloat(s.getRise_and_fall()) > 0) { //红色
                tv_data1.setTextColor(activity.getResources().getColor(R.color.tv_desc_color_red_e20909));
                tv_data3.setTextColor(activity.getResources().getColor(R.color.tv_desc_color_red_e20909));
                tv_data4.setTextColor(activity.getResources().getColor(R.color.tv_desc_color_red_e20909));
            } else { //绿色
                tv_data1.setTextColor(activity.getResources().getColor(R.color.tv_desc_color_green_0AA504));
                tv_data3.setTextColor(activity.getResources().getColor(R.color.tv_desc_color_green_0AA504));
                tv_data4.setTextColor(activity.getResources().getColor(R.color.tv_desc_color_green_0AA504));
            }
        }

        // Text longer than 8 characters drops from qb_px_14 to qb_px_13; "12345.678" has 9
        // characters and gets qb_px_13. Sizes are given in raw pixels because
        // getDimensionPixelOffset already returns pixels.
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
        // The change column shrinks in steps: over 11 characters uses qb_px_11, 10 or 11 use
        // qb_px_12, 8 or 9 use qb_px_13, and shorter text uses qb_px_14; "-12.3456%" has 9
        // characters and gets qb_px_13.
        if (tv_data4.getText().toString().length() > 11) {
            tv_data4.setTextSize(TypedValue.COMPLEX_UNIT_PX, mContext.getResources().getDimensionPixelOffset(R.dimen.qb_px_11));
        } else if (tv_data4.getText().toString().length() > 9) {
            tv_data4.setTextSize(TypedValue.COMPLEX_UNIT_PX, mContext.getResources().getDimensionPixelOffset(R.dimen.qb_px_12));
        } else if (tv_data4.getText().toString().length() > 7) {
            tv_data4.setTextSize(TypedValue.COMPLEX_UNIT_PX, mContext.getResources().getDimensionPixelOffset(R.dimen.qb_px_13));
        } else {
            tv_data4.setTextSize(TypedValue.COMPLEX_UNIT_PX, mContext.getResources().getDimensionPixelOffset(R.dimen.qb_px_14));
        }
        if (tv_data5.getText().toString().length() > 8) {
            tv_data5.setTextSize(TypedValue.COMPLEX_UNIT_PX, mContext.getResources().getDimensionPixelOffset(R.dimen.qb_px_13));
        } else {
            tv_data5.setTextSize(TypedValue.COMPLEX_UNIT_PX, mContext.getResources().getDimensionPixelOffset(R.dimen.qb_px_14));
        }
        // The monthly column tolerates one more character, shrinking only above 9.
        if (tv_data6.getText().toString().length() > 9) {
            tv_data6.setTextSize(TypedValue.COMPLEX_UNIT_PX, mContext.getResources().getDimensionPixelOffset(R.dimen.qb_px_13));
        } else {
            tv_data6.setTextSize(TypedValue.COMPLEX_UNIT_PX, mContext.getResources().getDimensionPixelOffset(R.dimen.qb_px_14));
        }

        // Only holders not already listed are added, so rebinding the same holder leaves the list
        // unchanged.
        if (!holders.contains(holder)) {
            holders.add(holder);
        }
    }

    /**
     * Empties the holder list so the adapter no longer keeps those holders.
     */
    public void clearHolders(boolean isPlaying) {
        holders.clear();
    }

    /**
     * Holder type that passes its view straight to BaseViewHolder and adds nothing.
     */
    public class ItemViewHolder extends BaseViewHolder {
        public ItemViewHolder(@NonNull View itemView) {
            super(itemView);
        }
    }
}
