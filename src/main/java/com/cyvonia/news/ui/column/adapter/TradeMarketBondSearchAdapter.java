/*
 * Shows bond search results as RecyclerView rows through BaseQuickAdapter, one DataListBean per
 * row. convert reads the holder's adapter position and passes it with the item to bindItem.
 * bindItem fills the English name, ISIN and Chinese subject name, showing "--" for any value that
 * is null or empty. It shows the "选择债券" label only on the row at position 0. The constructor also
 * installs a load-more footer view.
 */
package com.cyvonia.news.ui.column.adapter;

import android.app.Activity;
import android.text.Html;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.cyvonia.news.R;
import com.cyvonia.news.bean.DataListBean;
import com.cyvonia.news.utils.DataFormatter;

import java.util.List;

import dialogs.LoadMoreFooterView;

public class TradeMarketBondSearchAdapter extends BaseQuickAdapter<DataListBean, BaseViewHolder> {

    private final Activity activity;
    private final SearchCallback listener;
    RequestOptions imageOptions = new RequestOptions().skipMemoryCache(false).dontAnimate()
            .placeholder(R.drawable.icon_no_message_list)
            .error(R.drawable.icon_no_message_list)
            .centerCrop();
    private final boolean selectable;

    public interface SearchCallback {
    }

    public TradeMarketBondSearchAdapter(int layoutResId, List<DataListBean> items, Activity activity, SearchCallback listener, boolean selectable) {
        super(R.layout.item_trade_body_search,items);
        this.selectable = selectable;
        this.activity = activity;
        this.listener = listener;
        setLoadMoreView(new LoadMoreFooterView());
    }

    @Override
    protected void convert(BaseViewHolder holder, DataListBean item) {
        int position = positionOf(holder);
        bindItem(holder,item,position);
    }

    /**
     * Overridable hook that returns the row index which bindItem uses to decide whether the label
     * is shown.
     */
    protected int positionOf(RecyclerView.ViewHolder holder) {
        return holder.getAdapterPosition();
    }

    private void bindItem(BaseViewHolder holder, final DataListBean item, int position) {
        final TextView itemTv = holder.getView(R.id.tv_item_activity_dmarket_body_search_title);
        final TextView tv_isin = holder.getView(R.id.tv_item_isin);
        final TextView itemDesc = holder.getView(R.id.tv_item_activity_dmarket_body_search_desc);
        final TextView tv_pos = holder.getView(R.id.tv_item_activity_dmarket_body_search_position);
        // The text is set on every row, but the visibility check below decides whether the label
        // appears.
        tv_pos.setText("选择债券");


        // Only the English name goes through Html.fromHtml, so markup in it is rendered rather
        // than shown as text. The other two fields go through DataFormatter.formatText instead.
        itemTv.setText(Html.fromHtml(item.getBond_name_en() == null || item.getBond_name_en().equals("")? "--" : item.getBond_name_en()));
        tv_isin.setText(item.getIsin() == null || item.getIsin().equals("")? "--" : DataFormatter.formatText(item.getIsin()));
        itemDesc.setText(item.getSubject_name_ch() == null || item.getSubject_name_ch().equals("")? "--" : DataFormatter.formatText(item.getSubject_name_ch()));
        // 只在第一项显示提示
        if(position == 0) {
            tv_pos.setVisibility(View.VISIBLE);
        } else {
            tv_pos.setVisibility(View.GONE);
        }

    }
}
