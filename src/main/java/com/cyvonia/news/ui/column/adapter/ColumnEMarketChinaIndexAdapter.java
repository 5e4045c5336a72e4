/*
 * Shows Periods rows in item_column_emarket_china_index as name, rate and change, each with a dot
 * tinted by position from the ChartColorUtil palette. convert resolves the holder's adapter
 * position, and bindItemViews fills the texts, tints the dot and colours the change by sign. The
 * change text gets a trailing "%", and positive values are redrawn with a leading "+". Before
 * recolouring, each row restores the text colours its view had on first bind, cached in the view's
 * tag, so a recycled row does not carry another row's colour.
 */
package com.cyvonia.news.ui.column.adapter;

import android.app.Activity;
import android.content.res.ColorStateList;
import android.graphics.Typeface;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.res.ResourcesCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.github.mikephil.oldcharting.utils.ChartColorUtil;
import com.cyvonia.news.R;
import com.cyvonia.news.bean.Periods;

import java.util.List;

public class ColumnEMarketChinaIndexAdapter extends BaseQuickAdapter<Periods, BaseViewHolder> {

    /**
     * Typed with the listener interface declared in ColumnEMarketHiborItemAdapter; this adapter
     * declares none of its own.
     */
    private final ColumnEMarketHiborItemAdapter.HiborItemListener listener;
    private final Activity activity;
    RequestOptions requestOptions = new RequestOptions()
            .skipMemoryCache(false)
            .placeholder(R.drawable.icon_no_message_list)
            .error(R.drawable.icon_no_message_list).dontAnimate()
            .centerCrop();

    /**
     * The layoutResId argument is not used; the layout is fixed and no load-more footer is set.
     */
    public ColumnEMarketChinaIndexAdapter(int layoutResId, List data, ColumnEMarketHiborItemAdapter.HiborItemListener listener, Activity activity) {
        super(R.layout.item_column_emarket_china_index, data);
        this.listener = listener;
        this.activity = activity;
    }

    private void bindItemViews(BaseViewHolder helper, Periods item, int position) {
        ImageView iv_dot = helper.getView(R.id.iv_dot);
        TextView tv_item_activity_column_emarket_hibor_name = helper.getView(R.id.tv_item_activity_column_emarket_hibor_name);
        TextView tv_item_activity_column_emarket_hibor_rate = helper.getView(R.id.tv_item_activity_column_emarket_hibor_rate);
        TextView tv_item_activity_column_emarket_hibor_change = helper.getView(R.id.tv_item_activity_column_emarket_hibor_change);
        Typeface font = ResourcesCompat.getFont(activity, R.font.oswald_regular);
        tv_item_activity_column_emarket_hibor_rate.setTypeface(font);
        tv_item_activity_column_emarket_hibor_change.setTypeface(font);

        tv_item_activity_column_emarket_hibor_name.setText(item.getName());
        tv_item_activity_column_emarket_hibor_rate.setText(item.getRate());
        // A null change is shown as "null%", because string concatenation renders null that way.
        tv_item_activity_column_emarket_hibor_change.setText(item.getChange() + "%");
        // The dot colour comes from the ChartColorUtil.getColors list built for the current data size and is looked
        // up by adapter position. The position must therefore be a valid index into that list and
        // cannot be -1.
        iv_dot.setColorFilter(ChartColorUtil.getColors(mData.size()).get(position));
        // Null, "-" and empty changes keep the default colour of the layout. Any other value must parse as a
        // float once "+" and "%" are removed, or parseFloat throws. Zero is grey, above zero red,
        // below zero green.
        if (tv_item_activity_column_emarket_hibor_change.getTag() == null) {
            // The tag is empty only on a view's first bind, so it captures the layout's own
            // ColorStateList once; the next line restores that on every bind.
            tv_item_activity_column_emarket_hibor_change.setTag(tv_item_activity_column_emarket_hibor_change.getTextColors());
        }
        tv_item_activity_column_emarket_hibor_change.setTextColor((ColorStateList) tv_item_activity_column_emarket_hibor_change.getTag());
        if (item.getChange() != null) {
            if (item.getChange().equals("-") || item.getChange().equals("")) {
            } else {
                // The trimmed check also catches a padded " - ". Example: "-0.25" parses to -0.25,
                // so the text turns green and stays "-0.25%".
                if (item.getChange().trim().equals("-") || Float.parseFloat(item.getChange().replace("+", "").replace("%", "")) == 0) {
                    tv_item_activity_column_emarket_hibor_change.setTextColor(activity.getResources().getColor(R.color.tv_desc_color_868686));
                } else {
                    if (Float.parseFloat(item.getChange().replace("+", "").replace("%", "")) > 0) {
                        tv_item_activity_column_emarket_hibor_change.setTextColor(activity.getResources().getColor(R.color.tv_desc_color_red_e20909));
                        // Example: "0.5" parses to 0.5 and is shown as "+0.5%".
                        tv_item_activity_column_emarket_hibor_change.setText("+" + item.getChange() + "%");
                    } else {
                        tv_item_activity_column_emarket_hibor_change.setTextColor(activity.getResources().getColor(R.color.tv_desc_color_green_0AA504));
                    }
                }
            }
        }
    }

    @Override
    public long getItemId(int position) {
        // Ids equal positions, so they follow slots, not items.
        return position;
    }

    @Override
    protected void convert(BaseViewHolder helper, Periods item) {
        bindItemViews(helper, item, getViewHolderPosition(helper));
    }

    protected int getViewHolderPosition(RecyclerView.ViewHolder holder) {
        return holder.getAdapterPosition();
    }
}
