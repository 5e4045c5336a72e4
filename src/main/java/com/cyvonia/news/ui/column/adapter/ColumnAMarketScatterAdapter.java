/*
 * Binds DataListBean rows for a scatter list, filling seven text views with bond name, issue
 * currency, issue volume, a date, subject name, category and rating. Which date appears depends on
 * the adapter's context rather than on the item: inside ColumnAMarketDeadlineActivity it is the
 * maturity, and elsewhere it is the price date. Fonts come from the activity held at construction.
 * A LoadMoreFooterView is set as the paging footer. convert passes the holder's adapter position
 * through to bindScatterView.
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
import com.cyvonia.news.bean.DataListBean;
import com.cyvonia.news.ui.column.activity.ColumnAMarketDeadlineActivity;

import java.util.List;

import dialogs.LoadMoreFooterView;

public class ColumnAMarketScatterAdapter extends BaseQuickAdapter<DataListBean, BaseViewHolder> {
    private final ScatterItemListener listener;
    private final Activity activity;
    RequestOptions requestOptions = new RequestOptions()
            .skipMemoryCache(false)
            .placeholder(R.drawable.icon_no_message_list)
            .error(R.drawable.icon_no_message_list)
            .dontAnimate()
            .centerCrop();

    /**
     * data may be null. listener and activity are stored as given, and activity is used on every
     * bind to load fonts.
     */
    public ColumnAMarketScatterAdapter(int layoutResId, @Nullable List<DataListBean> data, ScatterItemListener listener, Activity activity) {
        super(R.layout.item_column_amarket_scatter, data);
        this.listener = listener;
        this.activity = activity;
        setLoadMoreView(new LoadMoreFooterView());
    }

    @Override
    protected void convert(BaseViewHolder helper, DataListBean item) {
        int position = getItemPosition(helper);
        bindScatterView(helper, item, position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    protected int getItemPosition(RecyclerView.ViewHolder holder) {
        return holder.getAdapterPosition();
    }

    private void bindScatterView(BaseViewHolder helper, DataListBean item, int position) {
        TextView tv_name = helper.getView(R.id.tv_item_column_amarket_scatter_name);
        TextView tv_usd = helper.getView(R.id.tv_item_column_amarket_scatter_usd);
        TextView tv_price = helper.getView(R.id.tv_item_column_amarket_scatter_price);
        TextView tv_date = helper.getView(R.id.tv_item_column_amarket_scatter_date);
        TextView tv_subject_name = helper.getView(R.id.tv_item_column_amarket_scatter_subject_name);
        TextView tv_category = helper.getView(R.id.tv_item_column_amarket_scatter_category);
        TextView tv_ranking = helper.getView(R.id.tv_item_column_amarket_scatter_ranking);

        Typeface typeface = ResourcesCompat.getFont(activity, R.font.oswald_regular);
        Typeface typeface_light = ResourcesCompat.getFont(activity, R.font.oswald_light);
        // Name, currency and volume use Oswald regular and the date uses Oswald light. Subject,
        // category and rating keep the font from the layout.
        tv_name.setTypeface(typeface);
        tv_usd.setTypeface(typeface);
        tv_price.setTypeface(typeface);
        tv_date.setTypeface(typeface_light);

        tv_name.setText(item.getBond_name());
        tv_usd.setText(item.getIssue_currency());
        tv_price.setText(item.getIssue_volume());
        // mContext is the context that BaseQuickAdapter keeps, so this test checks which screen
        // hosts the list. Every row in a ColumnAMarketDeadlineActivity list shows its maturity,
        // and every row elsewhere shows its price date.
        if (mContext instanceof ColumnAMarketDeadlineActivity){
            tv_date.setText(item.getMaturity());
        }else {
            tv_date.setText(item.getPrice_date());
        }
        tv_subject_name.setText(item.getSubject_name());
        tv_category.setText(item.getCategory());
        tv_ranking.setText(item.getRating());
    }

    /**
     * Declares no methods. The instance passed to the constructor is only stored in listener.
     */
    public interface ScatterItemListener {
    }
}
