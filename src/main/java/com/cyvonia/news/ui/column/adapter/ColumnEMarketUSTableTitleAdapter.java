/*
 * Shows the name column of the US market data table: each Ch_data row gets its name in the regular
 * face. convert reads the holder's adapter position and passes it with the row to bindItem. The
 * listener is stored when the adapter is built.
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
import com.cyvonia.news.bean.Ch_data;

import java.util.List;

import dialogs.LoadMoreFooterView;

public class ColumnEMarketUSTableTitleAdapter extends BaseQuickAdapter<Ch_data, BaseViewHolder> {
	private final Activity activity;
    private final TableTitleListener listener;
    RequestOptions requestOptions = new RequestOptions().skipMemoryCache(false)
            .dontAnimate()
            .placeholder(R.drawable.icon_no_message_list)
            .error(R.drawable.icon_no_message_list)
            .centerCrop();

    /**
     * Rows always use item_column_emarket_china_table_content_title, and a LoadMoreFooterView is
     * installed as the footer.
     */
    public ColumnEMarketUSTableTitleAdapter(int layoutResId, List data, Activity activity, TableTitleListener touchListener) {
        super(R.layout.item_column_emarket_china_table_content_title, data);
        this.listener = touchListener;
        this.activity = activity;
        setLoadMoreView(new LoadMoreFooterView());
    }

    @Override
    protected void convert(BaseViewHolder holder, Ch_data item) {
        // 稳定position
        final int position = getHolderPosition(holder);
        bindItem(holder, item, position);
    }

    protected int getHolderPosition(RecyclerView.ViewHolder holder) {
        return holder.getAdapterPosition();
    }

    /**
     * Sets the face before the text, so each recycled title gets the regular face again on every
     * bind.
     */
    private void bindItem(BaseViewHolder holder, Ch_data s, final int position) {
        TextView tv_title = holder.getView(R.id.tv_item_market_data_table_title);
        Typeface bold = ResourcesCompat.getFont(activity, R.font.oswald_regular);
        tv_title.setTypeface(bold);
        tv_title.setText(s.getName());
    }

    /**
     * Declares no methods, so any object can be passed as the listener.
     */
    public interface TableTitleListener {
    }

}
