/*
 * Colors each row's cell from a numeric string read as a percentage, using bands five points wide.
 */
package com.cyvonia.news.ui.column.adapter;

import android.graphics.Color;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.cyvonia.news.R;

//报表列表选项
public class ReportAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    protected ReportAdapter() {
        super(0);
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        int position = getItemPosition(helper);
        applyBackgroundColor(helper, item, position);
    }

    private void applyBackgroundColor(BaseViewHolder helper, String item, final int position) {
        // Float.parseFloat throws NumberFormatException for text that is not a number and
        // NullPointerException for null, so each item must be numeric.
        float temp = Float.parseFloat(item);
        float base = Float.parseFloat("100");

        // Dividing by 100 and multiplying by 100 gives back the item value, up to float rounding:
        // "37.5" yields 37.5.
        float percent = temp / base * 100;
        // Exactly zero has its own color, and negative values fall into the under-5 band. Values
        // above 100 and NaN match no branch and set no color, so a recycled row keeps the
        // background from its previous bind.
        if (percent == 0) {
            helper.setBackgroundColor(R.id.view_hot_recycler_item, Color.parseColor("#f3f2ec"));
        } else if (percent < 5) {
            helper.setBackgroundColor(R.id.view_hot_recycler_item, Color.parseColor("#f4f1e1"));
        } else if (percent < 10) {
            helper.setBackgroundColor(R.id.view_hot_recycler_item, Color.parseColor("#f5efd3"));
        } else if (percent < 15) {
            helper.setBackgroundColor(R.id.view_hot_recycler_item, Color.parseColor("#f6eec2"));
        } else if (percent < 20) {
            helper.setBackgroundColor(R.id.view_hot_recycler_item, Color.parseColor("#f7ecb0"));
        } else if (percent < 25) {
            helper.setBackgroundColor(R.id.view_hot_recycler_item, Color.parseColor("#f8e99d"));
        } else if (percent < 30) {
            helper.setBackgroundColor(R.id.view_hot_recycler_item, Color.parseColor("#f9e68b"));
        } else if (percent < 35) {
            helper.setBackgroundColor(R.id.view_hot_recycler_item, Color.parseColor("#fae179"));
        } else if (percent < 40) {
            helper.setBackgroundColor(R.id.view_hot_recycler_item, Color.parseColor("#fbdc68"));
        } else if (percent < 45) {
            helper.setBackgroundColor(R.id.view_hot_recycler_item, Color.parseColor("#fcd45a"));
        } else if (percent < 50) {
            helper.setBackgroundColor(R.id.view_hot_recycler_item, Color.parseColor("#fccb4e"));
        } else if (percent < 55) {
            helper.setBackgroundColor(R.id.view_hot_recycler_item, Color.parseColor("#fdbe44"));
        } else if (percent < 60) {
            helper.setBackgroundColor(R.id.view_hot_recycler_item, Color.parseColor("#fdaf3a"));
        } else if (percent < 65) {
            helper.setBackgroundColor(R.id.view_hot_recycler_item, Color.parseColor("#fe9e31"));
        } else if (percent < 70) {
            helper.setBackgroundColor(R.id.view_hot_recycler_item, Color.parseColor("#fe8d29"));
        } else if (percent < 75) {
            helper.setBackgroundColor(R.id.view_hot_recycler_item, Color.parseColor("#fe7b22"));
        } else if (percent < 80) {
            helper.setBackgroundColor(R.id.view_hot_recycler_item, Color.parseColor("#fe691c"));
        } else if (percent < 85) {
            helper.setBackgroundColor(R.id.view_hot_recycler_item, Color.parseColor("#ff5916"));
        } else if (percent < 90) {
            helper.setBackgroundColor(R.id.view_hot_recycler_item, Color.parseColor("#ff4b11"));
        } else if (percent < 95) {
            helper.setBackgroundColor(R.id.view_hot_recycler_item, Color.parseColor("#ff400d"));
        } else if (percent <= 100) {
            // Same color as the 90 to 95 band above.
            helper.setBackgroundColor(R.id.view_hot_recycler_item, Color.parseColor("#ff400d"));
        }
    }

    /**
     * getAdapterPosition returns NO_POSITION when the holder has no current adapter position.
     */
    protected int getItemPosition(RecyclerView.ViewHolder viewHolder) {
        return viewHolder.getAdapterPosition();
    }

}
