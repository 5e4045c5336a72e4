/*
 * Binds one LIBOR row per Periods item: name, rate and a change value colored by its sign, plus a
 * dot tinted from the caller's colors list at the row's adapter position. convert reads that
 * position through getHolderPosition and passes it to fillItem, which does all the view work. The
 * colors list must hold an Integer color for every position that gets bound, since fillItem casts
 * colors.get(pos).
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
import com.cyvonia.news.R;
import com.cyvonia.news.bean.Periods;

import java.util.List;

public class ColumnEMarketLiborItemAdapter extends BaseQuickAdapter<Periods, BaseViewHolder> {
    RequestOptions requestOptions = new RequestOptions()
            .skipMemoryCache(false)
            .placeholder(R.drawable.icon_no_message_list)
            .error(R.drawable.icon_no_message_list)
            .dontAnimate()
            .centerCrop();
    private final LiborItemCallback callback;
    private final Activity activity;
    /**
     * Color ints indexed by adapter position; entry i tints the dot of row i.
     */
    private final List colors;

    public interface LiborItemCallback {

    }

    public ColumnEMarketLiborItemAdapter(int layoutResId, @Nullable List<Periods> data, List colors, LiborItemCallback callback,
                                         Activity activity) {
        super(R.layout.item_column_edmarket_libor_item, data);
        this.callback = callback;
        this.activity = activity;
        this.colors = colors;
    }


    private void fillItem(BaseViewHolder helper, Periods item, int pos) {
        TextView tv_name = (TextView) helper.getView(R.id.tv_item_activity_column_emarket_libor_name);
        TextView tv_rate = (TextView) helper.getView(R.id.tv_item_activity_column_emarket_libor_rate);
        TextView tv_change = (TextView) helper.getView(R.id.tv_item_activity_column_emarket_libor_change);
        ImageView iv_dot = (ImageView) helper.getView(R.id.iv_dot);

        Typeface oswaldRegular = ResourcesCompat.getFont(activity, R.font.oswald_regular);
        tv_rate.setTypeface(oswaldRegular);
        tv_change.setTypeface(oswaldRegular);

        tv_name.setText(item.getName());
        tv_rate.setText(item.getRate());
        tv_change.setText(item.getChange());
        // Rows are recycled, so the change view may still carry the red or green of an earlier
        // item. Its original ColorStateList is saved once in a tag keyed by the view's own id and
        // put back on every bind, before the sign color is chosen.
        ColorStateList defaultChangeColors = (ColorStateList) tv_change.getTag(R.id.tv_item_activity_column_emarket_libor_change);
        if (defaultChangeColors == null) {
            defaultChangeColors = tv_change.getTextColors();
            tv_change.setTag(R.id.tv_item_activity_column_emarket_libor_change, defaultChangeColors);
        }
        tv_change.setTextColor(defaultChangeColors);


        // An exact "-" or an empty string means no value and keeps the restored default color.
        // Otherwise "+" and "%" are stripped and the rest is parsed as a float, and a padded " - "
        // is caught by the trim check and shown grey. For example "0.00%" parses to 0 and is grey,
        // "1.2%" to 1.2 and is red, and "-0.8%" to -0.8 and is green.
        if (item.getChange() != null && !item.getChange().equals("-") && !item.getChange().equals("")) {

            if (item.getChange().trim().equals("-") || Float.parseFloat(item.getChange().replace("+", "").replace("%", "")) == 0) {

                tv_change.setTextColor(activity.getResources().getColor(R.color.tv_desc_color_868686));

            } else {
                if (Float.parseFloat(item.getChange().replace("+", "").replace("%", "")) > 0) {

                    tv_change.setTextColor(activity.getResources().getColor(R.color.tv_desc_color_red_e20909));
                    // A positive change gets a leading "+" only if it lacks one: "1.2%" becomes
                    // "+1.2%", while "+1.2%" is left as is.
                    tv_change.setText(item.getChange().startsWith("+") ? item.getChange() : "+"+item.getChange());
                } else {

                    tv_change.setTextColor(activity.getResources().getColor(R.color.tv_desc_color_green_0AA504));
                }
            }
        }
        iv_dot.setColorFilter((Integer) colors.get(pos));
    }

    @Override
    public long getItemId(int position) {
        // Ids equal positions, so an item that moves to another index gets a different id.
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
