/*
 * Colors a grid of HotChartValue cells by their bps reading and raises the selected cell's card.
 * Each bind installs a click listener that reports the bound position to the
 * ChartItemClickListener registered through setClickListener. setSelectedPosition stores the
 * chosen position and rebinds every row, so elevation follows the selection. Cells with a zero
 * count get a neutral color. Otherwise the bps text, with any "pt" removed, picks a shade from the
 * rise or fall palettes of ChartColorUtil, or plain white at zero.
 */
package com.cyvonia.news.ui.column.adapter;

import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.github.mikephil.oldcharting.utils.ChartColorUtil;
import com.cyvonia.news.R;
import com.cyvonia.news.bean.hot_chart.HotChartValue;

import java.util.List;

public class ColumnBMarketHotChartAdapter extends BaseQuickAdapter<HotChartValue, BaseViewHolder> {

    private ChartItemClickListener clickListener;
    /**
     * Stays -1 until setSelectedPosition is called, so no card is raised at first.
     */
    private int selectedPosition = -1;

    public ColumnBMarketHotChartAdapter(int layoutResId, @Nullable List<HotChartValue> data) {
        super(R.layout.item_recycler_market_hot, data);
    }

    @Override
    protected void convert(BaseViewHolder holder, HotChartValue item) {
        int position = getItemPosition(holder);
        bindChartView(holder, item, position);
    }

    protected int getItemPosition(RecyclerView.ViewHolder holder) {
        return holder.getAdapterPosition();
    }


    private void bindChartView(BaseViewHolder holder, HotChartValue bean, int position) {
        CardView cv_content = holder.getView(R.id.cv_content);
        //设置View的点击监听
        TextView view_hot_recycler_item = holder.getView(R.id.view_hot_recycler_item);
        view_hot_recycler_item.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Clicks do nothing until setClickListener has run. The position reported is the
                // one captured when the row was bound.
                if (clickListener != null) {
                    clickListener.onItemClick2(position);
                }
            }
        });

        //选中项抬高显示
        if (selectedPosition == position) {
            cv_content.setElevation(30f);
        } else {
            cv_content.setElevation(0f);
        }

        // A zero count always uses index 10 of ChartColorUtil.getNeutralColors(), whatever the bps.
        if (bean.getCount() == 0) {
            holder.setBackgroundColor(R.id.view_hot_recycler_item, ChartColorUtil.getNeutralColors().get(10));
        } else {
            // A null or empty bps reads as 0, and "2.5pt" gives 2.5. Text that is still not a
            // number after stripping throws NumberFormatException.
            float bps = Float.parseFloat(TextUtils.isEmpty(bean.getBps()) ? "0" : bean.getBps().replace("pt", ""));
            // The outer bands are tested first. So 10 and above always use rise index 9, and -10
            // and below always use fall index 10.
            if (bps >= 10) {
                holder.setBackgroundColor(R.id.view_hot_recycler_item, ChartColorUtil.getRiseColors().get(9));
            } else if (bps <= -10) {
                holder.setBackgroundColor(R.id.view_hot_recycler_item, ChartColorUtil.getFallColors().get(10));
            } else if (bps < 0) {
                // Values between -10 and 0 pick from ChartColorUtil.getFallColors(), e.g. -4.2 gives (int)(4.2 % 9) + 1 =
                // 5.
                holder.setBackgroundColor(R.id.view_hot_recycler_item, ChartColorUtil.getFallColors().get((int) (-bps % 9) + 1));
            } else if (bps == 0) {
                holder.setBackgroundColor(R.id.view_hot_recycler_item, Color.parseColor("#ffffff"));
            } else if (bps < 1) {
                holder.setBackgroundColor(R.id.view_hot_recycler_item, ChartColorUtil.getRiseColors().get(0));
            } else {
                // Values from 1 up to below 10 pick from ChartColorUtil.getRiseColors(), e.g. 3.5 gives (int) 3.5 -
                // 1 = 2.
                holder.setBackgroundColor(R.id.view_hot_recycler_item, ChartColorUtil.getRiseColors().get((int) bps - 1));
            }
        }
    }

    public interface ChartItemClickListener {
        void onItemClick2(int position);
    }

    /**
     * Replaces any earlier listener. Rows bound before this call pick up the new listener because
     * they read the field at click time.
     */
    public void setClickListener(ChartItemClickListener listener) {
        clickListener = listener;
    }

    /**
     * Triggers a full rebind because both the old and the new selected card must change elevation.
     */
    public void setSelectedPosition(int position) {
        selectedPosition = position;
        notifyDataSetChanged();
    }

}
