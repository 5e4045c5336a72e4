/*
 * Binds Table rows into the detail history list: each row shows the English bond name, the subject
 * name, the mid price and the mid yield, with "-" when a value is null or empty and a "%" suffix
 * on the yield. Rows always use the same item layout, and a LoadMoreFooterView is installed as the
 * load-more footer at construction. convert takes the holder's adapter position and passes it to
 * bindItem, which does all view lookups, font setting and text formatting.
 */
package com.cyvonia.news.ui.column.adapter;

import android.app.Activity;
import android.graphics.Typeface;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.res.ResourcesCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.cyvonia.news.R;
import com.cyvonia.news.bean.column.Table;

import java.util.List;

import dialogs.LoadMoreFooterView;

public class ColumnAMarketAllDetailsHistoryAdapter extends BaseQuickAdapter<Table, BaseViewHolder> {
private final HistoryAdapterListener listener;
private final Activity activity;

    RequestOptions requestOptions = new RequestOptions()
            .skipMemoryCache(false)
            .placeholder(R.drawable.icon_no_message_list)
            .error(R.drawable.icon_no_message_list)
            .dontAnimate()
            .centerCrop();

    /**
     * acty is kept as the context for loading the Oswald font in bindItem on every bind, so it
     * must not be null.
     */
    public ColumnAMarketAllDetailsHistoryAdapter(int index, @Nullable List data, HistoryAdapterListener adapterListener, Activity acty) {
        super(R.layout.item_column_amarket_all_detail_history, data);
        listener = adapterListener;
        activity = acty;
        setLoadMoreView(new LoadMoreFooterView());

    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, Table item) {
        int position = getHolderPosition(helper);
        bindItem(helper, item, position);
    }

    protected int getHolderPosition(RecyclerView.ViewHolder holder) {
        return holder.getAdapterPosition();
    }
    private void bindItem(BaseViewHolder helper, Table item, int pos){
        TextView tvCodeName;
        TextView tvSm;
        TextView tvMidPrice;
        TextView tvMidYtm;

        tvCodeName = helper.getView(R.id.tv_item_column_amarket_all_detail_history_name);
        tvSm= helper.getView(R.id.tv_item_column_amarket_all_detail_history_value);
        tvMidPrice = helper.getView(R.id.tv_item_column_amarket_all_detail_history_price);
        tvMidYtm = helper.getView(R.id.tv_item_column_amarket_all_detail_history_percent);

        // Only price and yield take the Oswald regular face; the name and subject views keep the
        // face from the layout.
        Typeface typefaceAll = ResourcesCompat.getFont(activity, R.font.oswald_regular);
        tvMidPrice.setTypeface(typefaceAll);
        tvMidYtm.setTypeface(typefaceAll);
        tvCodeName.setText(item.getBond_name_en());
        tvSm.setText(item.getSubject_name());
        // A null price and an empty price both show "-"; e.g. "101.25" shows as "101.25" and ""
        // shows "-".
        if (item.getMid_price() !=null){
            tvMidPrice.setText((item.getMid_price().equals("") || item.getMid_price() ==null) ? "-" : item.getMid_price());
        }else{
            tvMidPrice.setText("-");
        }
        if (item.getMid_ytm() !=null) {

            // Non-empty yields get a percent sign, so "3.45" shows "3.45%", while null or "" show
            // "-" with no sign.
            tvMidYtm.setText((item.getMid_ytm().equals("") || item.getMid_ytm() == null) ? "-" : item.getMid_ytm() + "%");
        }else{
            tvMidYtm.setText("-");

        }
    }

    public interface HistoryAdapterListener {
    }

    @Override
    public long getItemId(int position) {
        // Ids equal positions, so an id belongs to the slot, not to a particular Table.
        return position;
    }
}
