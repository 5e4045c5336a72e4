/*
 * Lists SeriesData points in item_column_edmarket_libor_details as date, rate and change, all in
 * Oswald regular. convert passes the holder's adapter position to bindItemViews, which turns the
 * timestamp string into a date through DateUtils2 and colours the change by sign. Each bind resets
 * the change to grey first, so a recycled row never keeps an earlier row's colour. Positive
 * changes end up with exactly one leading "+".
 */
package com.cyvonia.news.ui.column.adapter;

import android.app.Activity;
import android.graphics.Typeface;
import android.widget.TextView;

import androidx.core.content.res.ResourcesCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.cyvonia.news.R;
import com.cyvonia.news.bean.SeriesData;
import com.cyvonia.news.utils.DateUtils2;

import java.util.List;

public class ColumnEMarketLiborDetailsAdapter extends BaseQuickAdapter<SeriesData, BaseViewHolder> {

    private final LiborDetailsListener listener;
    private final Activity activity;
    RequestOptions requestOptions = new RequestOptions()
            .skipMemoryCache(false)
            .placeholder(R.drawable.icon_no_message_list)
            .error(R.drawable.icon_no_message_list).dontAnimate()
            .centerCrop();

    /**
     * The layoutResId argument is not used; the layout is fixed and the activity supplies fonts
     * and colours.
     */
    public ColumnEMarketLiborDetailsAdapter(int layoutResId, List data, LiborDetailsListener listener, Activity activity) {
        super(R.layout.item_column_edmarket_libor_details, data);
        this.listener = listener;
        this.activity = activity;
    }

    private void bindItemViews(BaseViewHolder helper, SeriesData item, int position) {
        TextView tv_item_activity_column_emarket_libor_date = helper.getView(R.id.tv_item_activity_column_emarket_libor_date);
        TextView tv_item_activity_column_emarket_libor_rate = helper.getView(R.id.tv_item_activity_column_emarket_libor_rate);
        TextView tv_item_activity_column_emarket_libor_bps = helper.getView(R.id.tv_item_activity_column_emarket_libor_bps);
        Typeface font = ResourcesCompat.getFont(activity, R.font.oswald_regular);
        tv_item_activity_column_emarket_libor_rate.setTypeface(font);
        tv_item_activity_column_emarket_libor_date.setTypeface(font);
        tv_item_activity_column_emarket_libor_bps.setTypeface(font);

        // getTimestamp must hold a whole number in long range: Long.parseLong throws
        // NumberFormatException for null, empty, decimal or non-numeric text. The pattern string
        // is passed to DateUtils2 as it stands.
        tv_item_activity_column_emarket_libor_date.setText(DateUtils2.formatTimestamp(Long.parseLong(item.getTimestamp()), "yyy-MM-dd"));
        tv_item_activity_column_emarket_libor_rate.setText(item.getRate());
        // The change is shown as received; the block below may replace it with a signed form.
        tv_item_activity_column_emarket_libor_bps.setText(item.getChange());
        // Null, "-" and empty changes are shown grey. Other values must parse as a float
        // after "+" and "%" are removed. Zero is grey, above zero red, below zero green.
        tv_item_activity_column_emarket_libor_bps.setTextColor(activity.getResources().getColor(R.color.tv_desc_color_868686));
        if (item.getChange() != null) {
            if (item.getChange().equals("-") || item.getChange().equals("")) {
            } else {
                // Examples: "1.5" parses to 1.5 and turns red; "-2" turns green; "0" and " - "
                // stay grey.
                if (item.getChange().trim().equals("-") || Float.parseFloat(item.getChange().replace("+", "").replace("%", "")) == 0) {
                    tv_item_activity_column_emarket_libor_bps.setTextColor(activity.getResources().getColor(R.color.tv_desc_color_868686));
                } else {
                    if (Float.parseFloat(item.getChange().replace("+", "").replace("%", "")) > 0) {
                        tv_item_activity_column_emarket_libor_bps.setTextColor(activity.getResources().getColor(R.color.tv_desc_color_red_e20909));
                        // A value already starting with "+" is kept, so "+1.5" and "1.5" both show
                        // "+1.5".
                        tv_item_activity_column_emarket_libor_bps.setText(item.getChange().startsWith("+") ? item.getChange() : "+" + item.getChange());
                    } else {
                        tv_item_activity_column_emarket_libor_bps.setTextColor(activity.getResources().getColor(R.color.tv_desc_color_green_0AA504));
                    }
                }
            }
        }
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    protected void convert(BaseViewHolder helper, SeriesData item) {
        bindItemViews(helper, item, getViewHolderPosition(helper));
    }

    protected int getViewHolderPosition(RecyclerView.ViewHolder holder) {
        return holder.getAdapterPosition();
    }


    /**
     * Declares no methods; only the type is used, as the constructor parameter.
     */
    public interface LiborDetailsListener {
    }
}
