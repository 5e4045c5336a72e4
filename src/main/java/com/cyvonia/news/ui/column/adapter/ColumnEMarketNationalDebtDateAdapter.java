/*
 * Binds the date of each Ch_data item as a single title cell set in Oswald regular, one row per
 * item. convert resolves the adapter position and passes it to fillItem, which sets only the font
 * and the date text. A LoadMoreFooterView is installed as the footer that BaseQuickAdapter shows
 * for load-more.
 */
package com.cyvonia.news.ui.column.adapter;

import android.app.Activity;
import android.graphics.Typeface;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.core.content.res.ResourcesCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.cyvonia.news.R;
import com.cyvonia.news.bean.Ch_data;

import java.util.List;

import dialogs.LoadMoreFooterView;

public class ColumnEMarketNationalDebtDateAdapter extends BaseQuickAdapter<Ch_data, BaseViewHolder> {
    RequestOptions requestOptions = new RequestOptions()
            .skipMemoryCache(false)
            .dontAnimate()
            .placeholder(R.drawable.icon_no_message_list)
            .error(R.drawable.icon_no_message_list)
            .centerCrop();
    private final Activity activity;

    public ColumnEMarketNationalDebtDateAdapter(int layoutResId, @Nullable List<Ch_data> data,
                                                Activity activity) {
        super(R.layout.item_column_emarket_china_table_content_title, data);
        this.activity = activity;
        setLoadMoreView(new LoadMoreFooterView());
    }

    private void fillItem(BaseViewHolder helper, Ch_data item, int pos) {

        TextView tv_date = helper.getView(R.id.tv_item_market_data_table_title);
        Typeface oswaldRegular = ResourcesCompat.getFont(activity, R.font.oswald_regular);

        tv_date.setTypeface(oswaldRegular);
        // The date is shown exactly as the item holds it, with no reformatting.
        tv_date.setText(item.getDate());
    }

    @Override
    protected void convert(BaseViewHolder helper, Ch_data item) {
        int pos = getHolderPosition(helper);
        fillItem(helper, item, pos);
    }

    /**
     * RecyclerView reports NO_POSITION (-1) for a holder that is not currently tied to an adapter
     * position.
     */
    protected int getHolderPosition(RecyclerView.ViewHolder viewHolder) {
        return viewHolder.getAdapterPosition();
    }
}
