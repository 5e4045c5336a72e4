/*
 * Binds one card per DataListBean: the meeting date, the labeled meeting time, the futures price
 * and the update time, plus a bar list and a table that are both nested RecyclerViews fed from the
 * item's EleBean entries. fillItem picks a target row, the last entry whose now value is zero or
 * more, and hands it to the bar adapter, which draws that row in its own style. Both nested
 * adapters are rebuilt on every bind.
 */
package com.cyvonia.news.ui.column.adapter;

import android.app.Activity;
import android.graphics.Typeface;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.core.content.res.ResourcesCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.cyvonia.news.R;
import com.cyvonia.news.bean.DataListBean;
import com.cyvonia.news.bean.EleBean;
import com.cyvonia.news.utils.DateUtils2;

import java.util.ArrayList;
import java.util.List;

import dialogs.LoadMoreFooterView;

public class ColumnEMarketUSGuessAdapter extends BaseQuickAdapter<DataListBean, BaseViewHolder> {
    RequestOptions requestOptions = new RequestOptions()
            .skipMemoryCache(false)
            .placeholder(R.drawable.icon_no_message_list)
            .error(R.drawable.icon_no_message_list)
            .dontAnimate()
            .centerCrop();
    private final USGuessCallback callback;
    private final Activity activity;

    public interface USGuessCallback {

    }

    public ColumnEMarketUSGuessAdapter(int layoutResId, @Nullable List<DataListBean> data, USGuessCallback callback,
                                       Activity activity) {
        super(R.layout.item_column_emarket_us_guess, data);
        this.callback = callback;
        this.activity = activity;
        setLoadMoreView(new LoadMoreFooterView());
    }


    private void fillItem(BaseViewHolder helper, DataListBean item, int pos) {
        RecyclerView rv_bar = (RecyclerView) helper.getView(R.id.rv_activity_column_emarket_us_guess_bar);
        RecyclerView rv_table = (RecyclerView) helper.getView(R.id.rv_activity_column_emarket_us_guess_table);

        TextView tv_date = (TextView) helper.getView(R.id.tv_activity_column_emarket_us_guess_date);
        TextView tv_update = (TextView) helper.getView(R.id.tv_activity_column_emarket_us_guess_update);
        TextView tv_price = (TextView) helper.getView(R.id.tv_activity_column_emarket_us_guess_price);
        TextView tv_bottom_update = (TextView) helper.getView(R.id.tv_activity_column_emarket_us_guess_bottom_time);

        Typeface oswaldRegular = ResourcesCompat.getFont(activity, R.font.oswald_regular);
        tv_date.setTypeface(oswaldRegular);

        // meeting_time goes through DateUtils2.formatTimestamp twice: as the date alone for the
        // header, and again with hour and minute after the meeting time label.
        tv_date.setText(DateUtils2.formatTimestamp(item.getMeeting_time(), "yyyy-MM-dd"));
        tv_update.setText("会议时间:"+DateUtils2.formatTimestamp(item.getMeeting_time(), "yyyy年MM月dd日 HH:mm"));
        // The price and update values are appended to their labels as they come, with no
        // formatting.
        tv_price.setText("期货价格:"+item.getPrice());
        tv_bottom_update.setText("更新:"+item.getUpdate());

        // A new list is made on every bind from this item's entries, and both nested adapters
        // created below keep this same list.
        List<EleBean> eleList = new ArrayList<>(item.getEle());
        // Ends as the last index whose now value is zero or more, and stays 0 for an empty list.
        // For example, "-1%", "20%", "80%" gives 2. A now holding the em dash "—" has no value and
        // is skipped; any other must parse as a float once "%" is removed.
        int targetPosition = 0;
        for (int i = 0; i < eleList.size(); i++) {
            // The && short-circuits, so an entry holding the em dash never reaches
            // Float.parseFloat.
            if (!eleList.get(i).getNow().contains("—") && 0 <= Float.parseFloat(eleList.get(i).getNow().replace("%", ""))) {
                targetPosition = i;
            }

        }
        // The bar adapter gives targetPosition its own style, while the table adapter gets no
        // index and shows every entry alike.
        ColumnEMarketUSGuessItemBarAdapter columnEMarketUSGuessItemBarAdapter = new ColumnEMarketUSGuessItemBarAdapter(R.layout.item_market_data_more_recycler, eleList, activity, targetPosition);
        ColumnEMarketUSGuessItemTableAdapter columnEMarketUSGuessItemTableAdapter = new ColumnEMarketUSGuessItemTableAdapter(R.layout.item_market_data_more_recycler, eleList, activity);

        // Both nested lists refuse vertical scrolling, so a vertical drag inside a card scrolls
        // the outer list and not the nested one.
        rv_bar.setLayoutManager(new LinearLayoutManager(activity) {
            @Override
            public boolean canScrollVertically() {
                return false;//禁止纵向滚动
            }
        });
        // A fresh adapter is set on each bind, which replaces whatever a recycled card showed
        // before.
        rv_bar.setAdapter(columnEMarketUSGuessItemBarAdapter);
        rv_table.setLayoutManager(new LinearLayoutManager(activity) {
            @Override
            public boolean canScrollVertically() {
                return false;//禁止纵向滚动
            }
        });
        rv_table.setAdapter(columnEMarketUSGuessItemTableAdapter);
    }

    @Override
    public long getItemId(int position) {
        // The item id is the position, so inserting a card shifts the ids of every card after it.
        return position;
    }

    @Override
    protected void convert(BaseViewHolder helper, DataListBean item) {
        int pos = getHolderPosition(helper);
        fillItem(helper, item, pos);

    }

    protected int getHolderPosition(RecyclerView.ViewHolder viewHolder) {
        return viewHolder.getAdapterPosition();
    }
}
