/*
 * Adapter over DataListBean for the scatter details dialog. It inflates
 * item_column_amarket_scatter_details_dialog for each row and uses a LoadMoreFooterView when
 * paging. convert reads the holder's adapter position and passes it, with the item, to
 * bindDialogView. Item ids are positions, so an id changes when its item moves.
 */
package com.cyvonia.news.ui.column.adapter;

import android.app.Activity;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.cyvonia.news.R;
import com.cyvonia.news.bean.DataListBean;

import java.util.List;

import dialogs.LoadMoreFooterView;

public class ColumnAMarketScatterDeatailsDialogAdapter extends BaseQuickAdapter<DataListBean, BaseViewHolder> {
    private final DialogItemListener listener;
    private final Activity activity;
    RequestOptions requestOptions = new RequestOptions()
            .skipMemoryCache(false)
            .placeholder(R.drawable.icon_no_message_list)
            .error(R.drawable.icon_no_message_list)
            .dontAnimate()
            .centerCrop();

    /**
     * data may be null. listener and activity are kept exactly as passed.
     */
    public ColumnAMarketScatterDeatailsDialogAdapter(int layoutResId, @Nullable List<DataListBean> data, DialogItemListener listener, Activity activity) {
        super(R.layout.item_column_amarket_scatter_details_dialog, data);
        this.listener = listener;
        this.activity = activity;
        setLoadMoreView(new LoadMoreFooterView());
    }

    @Override
    protected void convert(BaseViewHolder helper, DataListBean item) {
        int position = getItemPosition(helper);
        bindDialogView(helper, item, position);
    }

    /**
     * Returns the position itself as the id, so ids stay unique only while positions do.
     */
    @Override
    public long getItemId(int position) {
        return position;
    }

    protected int getItemPosition(RecyclerView.ViewHolder holder) {
        return holder.getAdapterPosition();
    }

    private void bindDialogView(BaseViewHolder helper, DataListBean item, int position) {
    }

    /**
     * Declares no methods. The adapter only stores the instance.
     */
    public interface DialogItemListener {
    }
}
