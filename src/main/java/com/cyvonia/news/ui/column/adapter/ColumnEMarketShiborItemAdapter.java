/*
 * Sets the name, rate and change of each Periods row, colors the change by its sign and tints the
 * position dot. convert reads the holder's adapter position, and fillItem uses it as the palette
 * index. The palette is rebuilt on each bind from the current item count.
 */
package com.cyvonia.news.ui.column.adapter;

import android.app.Activity;
import android.content.res.ColorStateList;
import android.graphics.Typeface;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.core.content.res.ResourcesCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.github.mikephil.oldcharting.utils.ChartColorUtil;
import com.cyvonia.news.R;
import com.cyvonia.news.bean.Periods;

import java.util.List;

/**
 * Binds one SHIBOR row: name, rate, change and a dot colored by position. Unlike the LIBOR rows,
 * the dot colors come from ChartColorUtil.getColors and not from a list the caller passes in.
 */
public class ColumnEMarketShiborItemAdapter extends BaseQuickAdapter<Periods, BaseViewHolder> {
    RequestOptions requestOptions = new RequestOptions()
            .skipMemoryCache(false)
            .placeholder(R.drawable.icon_no_message_list)
            .error(R.drawable.icon_no_message_list)
            .dontAnimate()
            .centerCrop();
    private final ShiborItemCallback callback;
    private final Activity activity;

    public interface ShiborItemCallback {

    }

    public ColumnEMarketShiborItemAdapter(int layoutResId, @Nullable List<Periods> data, ShiborItemCallback callback,
                                          Activity activity) {
        super(R.layout.item_column_edmarket_shibor_item, data);
        this.callback = callback;
        this.activity = activity;
    }


    private void fillItem(BaseViewHolder helper, Periods item, int pos) {
        ImageView iv_dot = (ImageView) helper.getView(R.id.iv_dot);
        TextView tv_name = (TextView) helper.getView(R.id.tv_item_activity_column_emarket_shibor_name);
        TextView tv_rate = (TextView) helper.getView(R.id.tv_item_activity_column_emarket_shibor_rate);
        TextView tv_change = (TextView) helper.getView(R.id.tv_item_activity_column_emarket_shibor_change);

        Typeface oswaldRegular = ResourcesCompat.getFont(activity, R.font.oswald_regular);
        tv_rate.setTypeface(oswaldRegular);
        tv_change.setTypeface(oswaldRegular);

        tv_name.setText(item.getName());
        tv_rate.setText(item.getRate());
        tv_change.setText(item.getChange());

        // A palette as long as mData is built and indexed by adapter position: with 6 rows, row 4
        // takes the fifth of 6 colors. The position must lie in 0 to size-1 for get to succeed.
        int color = ChartColorUtil.getColors(mData.size()).get(pos);
        iv_dot.setColorFilter(color);

        // The change view's original colors are stored once under its own id and reapplied here,
        // so a recycled row starts from the default before the sign rule below runs.
        if (tv_change.getTag(R.id.tv_item_activity_column_emarket_shibor_change) == null) {
            tv_change.setTag(R.id.tv_item_activity_column_emarket_shibor_change, tv_change.getTextColors());
        }
        tv_change.setTextColor((ColorStateList) tv_change.getTag(R.id.tv_item_activity_column_emarket_shibor_change));

        // An exact "-" or an empty string leaves the default color; otherwise "+" and "%" are
        // stripped and the rest is parsed. Zero or a padded "-" is grey, above zero is red and
        // below zero is green; for example "-0.12%" is -0.12 and green.
        if (item.getChange() != null && !item.getChange().equals("-") && !item.getChange().equals("")) {

            if (item.getChange().trim().equals("-") || Float.parseFloat(item.getChange().replace("+", "").replace("%", "")) == 0) {

                tv_change.setTextColor(activity.getResources().getColor(R.color.tv_desc_color_868686));

            } else {
                if (Float.parseFloat(item.getChange().replace("+", "").replace("%", "")) > 0) {

                    tv_change.setTextColor(activity.getResources().getColor(R.color.tv_desc_color_red_e20909));
                    // Any "+" is removed before one is put in front, so "0.3%" and "+0.3%" both
                    // show as "+0.3%".
                    tv_change.setText("+"+item.getChange().replace("+", ""));
                } else {

                    tv_change.setTextColor(activity.getResources().getColor(R.color.tv_desc_color_green_0AA504));
                }
            }
        }

    }

    @Override
    public long getItemId(int position) {
        // The position doubles as the item id.
        return position;
    }

    @Override
    protected void convert(BaseViewHolder helper, Periods item) {
        int pos = getHolderPosition(helper);
        fillItem(helper, item, pos);
    }

    protected int getHolderPosition(RecyclerView.ViewHolder viewHolder) {
        return viewHolder.getAdapterPosition();
    }
}
