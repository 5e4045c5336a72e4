/*
 * Binds DataListBean bond search results into the same row layout as the body search adapter. Each
 * row has a title parsed as HTML from the English bond name and a formatted abbreviation. A marker
 * view is given a fixed label on every bind and is shown only at adapter position 0. The
 * constructor's boolean is stored as selectable, and the callback is stored alongside the
 * activity.
 */
package com.cyvonia.news.ui.column.adapter;

import android.app.Activity;
import android.text.Html;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.cyvonia.news.R;
import com.cyvonia.news.bean.DataListBean;
import com.cyvonia.news.utils.DataFormatter;

import java.util.List;

import dialogs.LoadMoreFooterView;

public class ColumnDMarketBondSearchAdapter extends BaseQuickAdapter<DataListBean, BaseViewHolder> {

    private final BondCallback callback;
    private final Activity activity;
    private final boolean selectable;

    public ColumnDMarketBondSearchAdapter(int layoutId, List<DataListBean> list, Activity activity, BondCallback callback, boolean isUsBondSearch) {
        super(R.layout.item_dmarket_body_search, list);
        this.selectable = isUsBondSearch;
        this.activity = activity;
        this.callback = callback;
        setLoadMoreView(new LoadMoreFooterView());
    }

    RequestOptions requestOptions = new RequestOptions()
            .skipMemoryCache(false)
            .dontAnimate()
            .placeholder(R.drawable.icon_no_message_list)
            .error(R.drawable.icon_no_message_list)
            .centerCrop();

    private void bindBondItem(BaseViewHolder holder, DataListBean item, int position) {
        TextView title = holder.getView(R.id.tv_item_activity_dmarket_body_search_title);
        TextView desc = holder.getView(R.id.tv_item_activity_dmarket_body_search_desc);
        TextView search = holder.getView(R.id.tv_item_activity_dmarket_body_search_position);

        // The marker text is set on every bind, so it holds whatever text the layout defines.
        search.setText("选择债券");
        // Html.fromHtml renders tags in the name as styling rather than literal text; the "-"
        // fallback for a null or empty name goes through the same parse and shows as "-".
        title.setText(Html.fromHtml(item.getBond_name_en() != null && !item.getBond_name_en().equals("") ? item.getBond_name_en() : "-"));
        desc.setText(item.getAbbr() != null && !item.getAbbr().equals("") ? DataFormatter.formatText(item.getAbbr()) : "-");
        // Both branches are needed because the holder is recycled; otherwise the marker shown at
        // position 0 would stay on a reused row.
        if (position == 0) {
            search.setVisibility(View.VISIBLE);
        } else {
            search.setVisibility(View.GONE);
        }
    }

    @Override
    protected void convert(@NonNull BaseViewHolder holder, DataListBean item) {
        int position = getHolderPosition(holder);
        bindBondItem(holder, item, position);
    }



    protected int getHolderPosition(RecyclerView.ViewHolder holder) {
        return holder.getAdapterPosition();
    }


    /**
     * Declares no methods; an instance is stored as callback.
     */
    public interface BondCallback {
    }
}
