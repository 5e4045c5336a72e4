/*
 * Shows one row per category, with its yield as a percentage and its valid period followed by 年,
 * and tints a dot image by the row's position. convert hands the holder's adapter position to
 * bindItem, which picks one of six fixed colors for positions 0 to 5.
 */
package com.cyvonia.news.ui.column.adapter;

import android.app.Activity;
import android.graphics.Color;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.cyvonia.news.R;
import com.cyvonia.news.bean.DataListBean;

import java.util.List;

public class ColumnCMarketAllItemAdapter extends BaseQuickAdapter<DataListBean, BaseViewHolder> {

    private final AllItemListener listener;
    private final Activity activity;

    RequestOptions requestOptions = new RequestOptions().skipMemoryCache(false)
            .placeholder(R.drawable.icon_no_message_list)
            .error(R.drawable.icon_no_message_list)
            .dontAnimate()
            .centerCrop();

    /**
     * The row layout is always item_column_cdmarket_all_item, and the activity is stored for the
     * adapter's lifetime.
     */
    public ColumnCMarketAllItemAdapter(int layoutResId,
                                    @Nullable List<DataListBean> data,
                                    AllItemListener listener,
                                    Activity activity) {
        super(R.layout.item_column_cdmarket_all_item, data);
        this.listener = listener;
        this.activity = activity;
    }

    private void bindItem(BaseViewHolder holder, DataListBean data, int position) {
        TextView titleView = holder.getView(R.id.tv_item_activity_cmarket_all_title);
        TextView yieldView = holder.getView(R.id.tv_item_activity_cmarket_all_yield);
        TextView dateView = holder.getView(R.id.tv_item_activity_cmarket_all_date);
        ImageView imageView = holder.getView(R.id.iv_dot);
        // Only positions 0 to 5 get a color. From position 6 on, and for a pending position of -1,
        // the filter is left alone, so the dot keeps whatever color the recycled view last had.
        switch (position) {
            case 0:
                imageView.setColorFilter(Color.parseColor("#0052CB"));
                break;
            case 1:
                imageView.setColorFilter(Color.parseColor("#00CFF6"));
                break;
            case 2:
                imageView.setColorFilter(Color.parseColor("#FFA40B"));
                break;
            case 3:
                imageView.setColorFilter(Color.parseColor("#FF6A36"));
                break;
            case 4:
                imageView.setColorFilter(Color.parseColor("#00C69D"));
                break;
            case 5:
                imageView.setColorFilter(Color.parseColor("#C809CB"));
                break;
        }
        titleView.setText(data.getCategory());
        // Yield and period are joined as text, so a yield of 3.5 and a period of 2 show as 3.5%
        // and 2年.
        yieldView.setText(data.getYield_rate() + "%");
        dateView.setText(data.getValid_period() + "年");

    }


    /**
     * Ids are row positions, so they change when rows before an item are added or removed.
     */
    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    protected void convert(BaseViewHolder helper, DataListBean item) {
        bindItem(helper, item, positionOf(helper));
    }

    /**
     * The dot color comes from this position, so it follows where the row sits, not which item it
     * holds.
     */
    protected int positionOf(final RecyclerView.ViewHolder viewHolder) {
        return viewHolder.getAdapterPosition();
    }



    public interface AllItemListener {

    }
}
