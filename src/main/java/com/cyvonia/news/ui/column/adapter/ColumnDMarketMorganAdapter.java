/*
 * Adapts a list of DataListBean rows to the fixed item_column_dmarket_morgan layout: the base
 * adapter calls convert for each row it shows, and convert hands the holder's adapter position to
 * bindItemViews. Binding gives four text views the Oswald regular font and sets the text colour of
 * the dps view, but writes no item values into them. The layoutResId argument is not used, and a
 * LoadMoreFooterView is installed as the load-more footer.
 */
package com.cyvonia.news.ui.column.adapter;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.Typeface;
import android.widget.TextView;

import androidx.core.content.res.ResourcesCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.cyvonia.news.R;
import com.cyvonia.news.bean.DataListBean;

import java.util.List;

import dialogs.LoadMoreFooterView;

public class ColumnDMarketMorganAdapter extends BaseQuickAdapter<DataListBean, BaseViewHolder> {

    private final MorganAdapterListener listener;
    private final Activity activity;
    /**
     * Glide options: icon_no_message_list as both placeholder and error image, center crop, no
     * animation, memory cache left on.
     */
    RequestOptions requestOptions = new RequestOptions()
            .skipMemoryCache(false)
            .placeholder(R.drawable.icon_no_message_list)
            .error(R.drawable.icon_no_message_list).dontAnimate()
            .centerCrop();

    /**
     * The data list becomes the base adapter's list; listener and activity are kept for the
     * adapter's lifetime, and the activity supplies the font.
     */
    public ColumnDMarketMorganAdapter(int layoutResId, List data, MorganAdapterListener listener, Activity activity) {
        super(R.layout.item_column_dmarket_morgan, data);
        this.listener = listener;
        this.activity = activity;
        setLoadMoreView(new LoadMoreFooterView());
    }

    private void bindItemViews(BaseViewHolder helper, DataListBean item, int position) {
        TextView dname = helper.getView(R.id.tv_item_dmarket_medium_recycler_name);
        TextView tv_item_dmarket_medium_recycler_month_price = helper.getView(R.id.tv_item_dmarket_medium_recycler_month_price);
        TextView tv_item_dmarket_medium_recycler_this_price = helper.getView(R.id.tv_item_dmarket_medium_recycler_this_price);
        TextView tv_item_dmarket_medium_recycler_dps_price = helper.getView(R.id.tv_item_dmarket_medium_recycler_dps_price);

        Typeface font = ResourcesCompat.getFont(activity, R.font.oswald_regular);
        dname.setTypeface(font);
        tv_item_dmarket_medium_recycler_month_price.setTypeface(font);
        tv_item_dmarket_medium_recycler_this_price.setTypeface(font);
        tv_item_dmarket_medium_recycler_dps_price.setTypeface(font);
        tv_item_dmarket_medium_recycler_dps_price.setTextColor(Color.parseColor("#F53232"));
        tv_item_dmarket_medium_recycler_dps_price.setTextColor(Color.parseColor("#03C16C"));
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    protected void convert(BaseViewHolder helper, DataListBean item) {
        bindItemViews(helper, item, getViewHolderPosition(helper));
    }

    /**
     * getAdapterPosition returns RecyclerView.NO_POSITION (-1) when the holder has no current
     * adapter position.
     */
    protected int getViewHolderPosition(RecyclerView.ViewHolder holder) {
        return holder.getAdapterPosition();
    }

    /**
     * Declares no methods; only the type is used, as the constructor parameter.
     */
    public interface MorganAdapterListener {
    }
}
