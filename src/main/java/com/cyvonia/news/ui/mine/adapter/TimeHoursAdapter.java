/*
 * Shows String values, hour entries for a time picker, in item_dialog_time_picker rows, each in a
 * fixed light gray. The constructor is protected, so only subclasses or classes in the same
 * package can create it, and it starts with no data.
 */
package com.cyvonia.news.ui.mine.adapter;

import android.graphics.Color;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.cyvonia.news.R;

public class TimeHoursAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        bindItem(helper, item, getItemPosition(helper));
    }

    private void bindItem(BaseViewHolder helper, final String item, final int position) {
        TextView textView = helper.getView(R.id.tv_item_push_time_value);
        textView.setText(item);
        // The color is set on every bind, so a recycled row always returns to gray.
        textView.setTextColor(Color.parseColor("#C2C2C2"));
    }

    protected int getItemPosition(RecyclerView.ViewHolder viewHolder) {
        return viewHolder.getAdapterPosition();
    }

    /**
     * Delegates unchanged, so the count is whatever the base adapter reports.
     */
    @Override
    public int getItemCount() {
        return super.getItemCount();
    }

    /**
     * Only the layout is passed, so the adapter starts without data until some is supplied.
     */
    protected TimeHoursAdapter() {
        super(R.layout.item_dialog_time_picker);
    }
}
