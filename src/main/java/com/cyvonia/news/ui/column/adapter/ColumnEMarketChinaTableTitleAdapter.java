/*
 * Binds only the name of each Ch_data into item_column_emarket_china_table_content_title, drawn in
 * Oswald regular; convert passes the holder's adapter position to bindItemViews for each shown
 * row. The constructor fixes the layout, ignores layoutResId and installs a LoadMoreFooterView as
 * the load-more footer.
 */
package com.cyvonia.news.ui.column.adapter;

import android.app.Activity;
import android.graphics.Typeface;
import android.widget.LinearLayout;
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

public class ColumnEMarketChinaTableTitleAdapter extends BaseQuickAdapter<Ch_data, BaseViewHolder> {

    private final ChinaTableTitleListener listener;
    private final Activity activity;
    /**
     * Glide options: icon_no_message_list as placeholder and error image, center crop, no
     * animation.
     */
    RequestOptions requestOptions = new RequestOptions()
            .skipMemoryCache(false).dontAnimate()
            .placeholder(R.drawable.icon_no_message_list)
            .error(R.drawable.icon_no_message_list)
            .centerCrop();

    /**
     * Takes the activity before the listener, the reverse of the other adapters here; the activity
     * supplies the font.
     */
    public ColumnEMarketChinaTableTitleAdapter(int layoutResId, List data, Activity activity, ChinaTableTitleListener listener1) {
        super(R.layout.item_column_emarket_china_table_content_title, data);
        this.listener = listener1;
        this.activity = activity;
        setLoadMoreView(new LoadMoreFooterView());
    }

    private void bindItemViews(BaseViewHolder helper, Ch_data item, int position) {
        LinearLayout ll_item_market_data_table_title = helper.getView(R.id.ll_item_market_data_table_title);
        TextView tv_item_market_data_table_title = helper.getView(R.id.tv_item_market_data_table_title);
        Typeface oswaldRegular = ResourcesCompat.getFont(activity, R.font.oswald_regular);
        tv_item_market_data_table_title.setTypeface(oswaldRegular);

        tv_item_market_data_table_title.setText(item.getName());
    }

    @Override
    protected void convert(BaseViewHolder helper, Ch_data item) {
        bindItemViews(helper, item, getViewHolderPosition(helper));
    }

    protected int getViewHolderPosition(RecyclerView.ViewHolder holder) {
        return holder.getAdapterPosition();
    }


    /**
     * Declares no methods; only the type is used, as the constructor's listener parameter.
     */
    public interface ChinaTableTitleListener {
    }
}
