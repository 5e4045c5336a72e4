/*
 * Shows a title column for the US market table using each Ch_data's date rather than its name. The
 * layout and font are the same as the name title adapter. convert passes the holder, the row and
 * its adapter position to bindItem.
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

public class ColumnEMarketUSTableTitleNewAdapter extends BaseQuickAdapter<Ch_data, BaseViewHolder> {
	private final Activity activity;

    RequestOptions requestOptions = new RequestOptions().skipMemoryCache(false)
            .dontAnimate()
            .placeholder(R.drawable.icon_no_message_list)
            .error(R.drawable.icon_no_message_list)
            .centerCrop();

    /**
     * Rows always use item_column_emarket_china_table_content_title, with a LoadMoreFooterView as
     * the load-more footer.
     */
    public ColumnEMarketUSTableTitleNewAdapter(int layoutResId, List data, Activity activity, TableTitleNewListener touchListener) {
        super(R.layout.item_column_emarket_china_table_content_title, data);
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
     * The title text is the row's date, set after the regular face is applied.
     */
    private void bindItem(BaseViewHolder holder, Ch_data s, final int position) {
        TextView tv_title = holder.getView(R.id.tv_item_market_data_table_title);
        Typeface bold = ResourcesCompat.getFont(activity, R.font.oswald_regular);
        tv_title.setTypeface(bold);
        tv_title.setText(s.getDate());
    }

    /**
     * Declares no methods, so any object can be passed as the listener.
     */
    public interface TableTitleNewListener {
    }

}
