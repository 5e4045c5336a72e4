/*
 * Binds DataListBean rows for a hot list, showing bond name, subject name, a price move in points
 * and a change in bps. The two change values are colored by their sign. Both color rules strip a
 * unit suffix and then use flat grey for "-" or zero, red for positive and green for negative.
 * Fonts and colors are read from the activity given at construction. convert passes the holder's
 * adapter position into bindHotView.
 */
package com.cyvonia.news.ui.column.adapter;

import android.app.Activity;
import android.graphics.Typeface;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.core.content.res.ResourcesCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.cyvonia.news.R;
import com.cyvonia.news.bean.DataListBean;

import java.util.List;

import dialogs.LoadMoreFooterView;

public class ColumnBMarketHotAdapter extends BaseQuickAdapter<DataListBean, BaseViewHolder> {
    private final HotItemListener listener;
    private final Activity activity;
    RequestOptions requestOptions = new RequestOptions()
            .skipMemoryCache(false)
            .placeholder(R.drawable.icon_no_message_list)
            .error(R.drawable.icon_no_message_list)
            .dontAnimate()
            .centerCrop();


    /**
     * data may be null. activity must be non-null, because fonts and text colors are read from it
     * on every bind.
     */
    public ColumnBMarketHotAdapter(int layoutResId, @Nullable List<DataListBean> data, HotItemListener listener, Activity activity) {
        super(R.layout.item_column_bmarket_hot, data);
        this.listener = listener;
        this.activity = activity;
        setLoadMoreView(new LoadMoreFooterView());
    }

    @Override
    protected void convert(BaseViewHolder helper, DataListBean item) {
        int position = getItemPosition(helper);
        bindHotView(helper, item, position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    protected int getItemPosition(RecyclerView.ViewHolder holder) {
        return holder.getAdapterPosition();
    }

    private void bindHotView(BaseViewHolder helper, DataListBean item, int position) {
        TextView tv_value_min = helper.getView(R.id.tv_item_bmarket_hot_recycler_value_min);
        TextView tv_value_percent = helper.getView(R.id.tv_item_bmarket_hot_recycler_value_percent);
        TextView tv_value_price_date = helper.getView(R.id.tv_item_bmarket_hot_recycler_value_price_date);
        TextView tv_value_name = helper.getView(R.id.tv_item_bmarket_hot_recycler_value_name);
        LinearLayout ll_item_bmarket_hot_recycler_value = helper.getView(R.id.ll_item_bmarket_hot_recycler_value);

        // Name, both change values and the subject line are set from these two fonts. The subject
        // line, written into the price_date view, uses the light one.
        Typeface typeface = ResourcesCompat.getFont(activity, R.font.oswald_regular);
        Typeface typeface_light = ResourcesCompat.getFont(activity, R.font.oswald_light);
        tv_value_min.setTypeface(typeface);
        tv_value_percent.setTypeface(typeface);
        tv_value_price_date.setTypeface(typeface_light);
        tv_value_name.setTypeface(typeface);

        tv_value_name.setText(item.getBond_name());
        tv_value_price_date.setText(item.getSubject_name());
        tv_value_min.setText(item.getPrice_rise_and_fall());
        // The bps text is displayed with its suffix. Only the copy made below has "bps" removed
        // before parsing.
        tv_value_percent.setText(item.getG_bps());

        // For example, "-3.5bps" becomes "-3.5", parses to -3.5 and is painted green. "12bps" is
        // painted red and "0bps" grey. A null or empty value leaves the current text color as it
        // is.
        String replace_g_bps = item.getG_bps() == null ? null : item.getG_bps().replace("bps", "");
        if (replace_g_bps != null && !replace_g_bps.equals("") && replace_g_bps != null) {
            // The "-" test comes first because parseFloat throws on a bare dash. Any other text
            // that is still not a number after stripping also throws NumberFormatException.
            if (replace_g_bps.trim().equals("-") || Float.parseFloat(replace_g_bps) == 0) { //平色数据
                tv_value_percent.setTextColor(activity.getResources().getColor(R.color.tv_desc_color_868686));
            } else if (Float.parseFloat(replace_g_bps) > 0) {
                tv_value_percent.setTextColor(activity.getResources().getColor(R.color.tv_desc_color_red_e20909));
            } else {
                tv_value_percent.setTextColor(activity.getResources().getColor(R.color.tv_desc_color_green_0AA504));
            }
        }

        // The points field follows the same rule with "pt" removed. For example, "+0.25pt" parses
        // to 0.25 and turns red.
        String replace_pt = item.getPrice_rise_and_fall() == null ? null : item.getPrice_rise_and_fall().replace("pt", "");
        if (replace_pt != null && !replace_pt.equals("") && replace_pt != null) {
            if (replace_pt.trim().equals("-") || Float.parseFloat(replace_pt) == 0) { //平色数据
                tv_value_min.setTextColor(activity.getResources().getColor(R.color.tv_desc_color_868686));
            } else if (Float.parseFloat(replace_pt) > 0) {
                tv_value_min.setTextColor(activity.getResources().getColor(R.color.tv_desc_color_red_e20909));
            } else {
                tv_value_min.setTextColor(activity.getResources().getColor(R.color.tv_desc_color_green_0AA504));
            }
        }

    }

    public interface HotItemListener {
    }
}
