/*
 * Draws one BarChartView per row from a DataListBean's list of DataListPhoneLocationBean entries,
 * with the row's title, subtitle, category, rank and field name above it. The entry whose rank
 * equals the row's rank is chosen as the highlight index. The list is serialised to JSON, loaded
 * into a fresh KLineChartData and passed to the chart with that index. A tip view shows when no
 * entry matches or the match is the first entry. Every position gets its own view type, so each
 * chart keeps its own holder.
 */
package com.cyvonia.news.ui.market.adapter;

import android.app.Activity;
import android.graphics.Typeface;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.core.content.res.ResourcesCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.cyvonia.news.R;
import com.cyvonia.news.bean.DataListBean;
import com.cyvonia.news.bean.DataListPhoneLocationBean;
import com.cyvonia.news.ui.market.chart.bar.BarChartView;

import java.util.ArrayList;
import java.util.List;

import app.chart.model.KLineChartData;
import dialogs.LoadMoreFooterView;

/**
 * BaseQuickAdapter whose rows each render a ranking bar chart.
 */
public class MarketBarChartDataAdapter extends BaseQuickAdapter<DataListBean, BaseViewHolder> {

    private final Activity activity;
    // Image request options using the empty-list drawable
    RequestOptions requestOptions = new RequestOptions()
            .skipMemoryCache(false)
            .dontAnimate()
            .placeholder(R.drawable.icon_no_message_list)
            .error(R.drawable.icon_no_message_list)
            .centerCrop();

    public MarketBarChartDataAdapter(int layoutResId, @Nullable List<DataListBean> data, Activity activity) {
        // Every row uses R.layout.item_market_bar_chart whatever layoutResId is passed.
        super(R.layout.item_market_bar_chart, data);
        this.activity = activity;
        setLoadMoreView(new LoadMoreFooterView());//初始化
    }

    @Override
    public int getItemViewType(int position) {
        // Returning the position makes every row its own view type, so RecyclerView never reuses a
        // chart holder for a different position.
        return position;
    }

    @Override
    protected void convert(BaseViewHolder helper, DataListBean item) {
        bindItem(helper, item, getHolderPosition(helper));
    }

    protected int getHolderPosition(RecyclerView.ViewHolder helper) {
        return helper.getAdapterPosition();
    }

    private void bindItem(BaseViewHolder helper, final DataListBean item, int position) {
        // The whole bind is wrapped, so any exception only prints its stack trace and leaves the
        // row partly bound.
        try {
            BarChartView mChart = helper.getView(R.id.item_market_details_bar_chart);
            TextView item_tv_market_bar_chart_title = helper.getView(R.id.item_tv_market_bar_chart_title);
            TextView item_tv_market_bar_chart_title_desc = helper.getView(R.id.item_tv_market_bar_chart_title_desc);
            TextView item_tv_market_bar_chart_desc = helper.getView(R.id.item_tv_market_bar_chart_desc);
            TextView item_tv_market_bar_chart_number = helper.getView(R.id.item_tv_market_bar_chart_number);
            TextView item_tv_market_bar_chart_field_name = helper.getView(R.id.item_tv_market_bar_chart_field_name);
            TextView tv_tip = helper.getView(R.id.tv_tip);

            //绑定字体
            Typeface titleTypeface = ResourcesCompat.getFont(activity, R.font.oswald_regular);
            item_tv_market_bar_chart_title.setTypeface(titleTypeface);

            item_tv_market_bar_chart_title.setText(item.getTitle());
            item_tv_market_bar_chart_title_desc.setText(item.getSub_title());
            item_tv_market_bar_chart_desc.setText(item.getCategory());
            item_tv_market_bar_chart_number.setText("排名：" + item.getRank());
            // Appending "" turns a null field name into the text "null".
            item_tv_market_bar_chart_field_name.setText(item.getField_name() + "");

            mChart.setupChart(true);

            // The loop keeps the last index whose entry rank equals the row's rank; with rank "3"
            // and entry ranks [1, 2, 3, 4] it ends at 2.
            int selectPosition = -1;
            for (int i = 0; i < item.getList().size(); i++) {
                try {
                    if (Integer.parseInt(item.getRank()) == item.getList().get(i).getRank()) {
                        selectPosition = i;
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    // A non-integer row rank throws on every pass, so selectPosition stays -1; a
                    // null list throws before the loop and is caught by the outer handler.
                    selectPosition = -1;
                }
            }

            KLineChartData chartData = new KLineChartData(activity);
            String data = "";
            List<DataListPhoneLocationBean> dataList = new ArrayList<>();
            // The entries are copied into a new list before fastjson serialises them; if
            // serialising fails, data stays "".
            dataList.addAll(item.getList());
            try {
                data = com.alibaba.fastjson.JSON.toJSONString(dataList);
            } catch (Exception e) {
            }
            int showPosition = selectPosition;
            // The tip shows for -1 (no match) and for 0 (match on the first entry); e.g. a
            // highlight at index 2 hides it.
            if (showPosition <= 0) {
                tv_tip.setVisibility(View.VISIBLE);
            } else {
                tv_tip.setVisibility(View.GONE);
            }

            /* 防止叠加 */
            chartData.getModels().clear();
            chartData.clearModels();

            // Loads the serialised entries with a fixed symbol string, true and the highlight
            // index.
            chartData.loadData(data, "000001.IDX.SH", true, showPosition);
            if (dataList.size() > 0) {
                // The last argument is the first entry's rank, or 0 when the list is empty.
                mChart.updateChart(chartData, showPosition, item.getList().get(0).getRank());
            } else {
                mChart.updateChart(chartData, showPosition, 0);
            }
            mChart.clearFocus();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


}
