/*
 * Binds DataListBean rows for a rating and yield list, filling four text views of
 * item_column_amarket_rating_yied with bond name, subject name, price and yield. The activity
 * passed in supplies the fonts on each bind. A LoadMoreFooterView is installed as the paging
 * footer. convert reads the holder's adapter position and forwards it, with the item, to
 * bindRatingView. Item ids are positions.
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

import java.util.List;

import dialogs.LoadMoreFooterView;

public class ColumnAMarketRatingAndYiedAdapter extends BaseQuickAdapter<DataListBean, BaseViewHolder> {
    private final Activity activity;
    RequestOptions requestOptions = new RequestOptions()
            .skipMemoryCache(false)
            .placeholder(R.drawable.icon_no_message_list)
            .error(R.drawable.icon_no_message_list)
            .dontAnimate()
            .centerCrop();

    /**
     * data may be null. activity must be non-null, because bindRatingView loads fonts from it for
     * every row.
     */
    public ColumnAMarketRatingAndYiedAdapter(@Nullable List<DataListBean> data, Activity activity) {
        super(R.layout.item_column_amarket_rating_yied, data);
        this.activity = activity;
        setLoadMoreView(new LoadMoreFooterView());
    }

    @Override
    protected void convert(BaseViewHolder helper, DataListBean item) {
        int position = getItemPosition(helper);
        bindRatingView(helper, item, position);
    }

    /**
     * Ids equal positions, so an item's id follows its index rather than its content.
     */
    @Override
    public long getItemId(int position) {
        return position;
    }

    protected int getItemPosition(RecyclerView.ViewHolder holder) {
        return holder.getAdapterPosition();
    }

    /**
     * The dec view receives the subject name, value receives the price and date receives the
     * yield. name, value and date use Oswald regular, while dec keeps the font from its layout.
     */
    private void bindRatingView(BaseViewHolder helper, DataListBean item, int position) {
        TextView tv_item_tv_rating_yied_more_recycler_name = helper.getView(R.id.item_tv_rating_yied_more_recycler_name);
        TextView tv_item_tv_rating_yied_more_recycler_dec = helper.getView(R.id.item_tv_rating_yied_more_recycler_dec);
        TextView tv_item_tv_rating_yied_more_recycler_value = helper.getView(R.id.item_tv_rating_yied_more_recycler_value);
        TextView tv_item_tv_rating_yied_more_recycler_date = helper.getView(R.id.item_tv_rating_yied_more_recycler_date);

        Typeface typeface = ResourcesCompat.getFont(activity, R.font.oswald_regular);
        Typeface typeface_light = ResourcesCompat.getFont(activity, R.font.oswald_light);
        tv_item_tv_rating_yied_more_recycler_name.setTypeface(typeface);
        tv_item_tv_rating_yied_more_recycler_value.setTypeface(typeface);
        tv_item_tv_rating_yied_more_recycler_date.setTypeface(typeface);

        tv_item_tv_rating_yied_more_recycler_name.setText(item.getBond_name());
        tv_item_tv_rating_yied_more_recycler_dec.setText(item.getSubject_name());
        tv_item_tv_rating_yied_more_recycler_value.setText(item.getPrice());
        tv_item_tv_rating_yied_more_recycler_date.setText(item.getYield());
    }
}
