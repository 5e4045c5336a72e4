/*
 * Binds BaseColumnTypeListBean entries into item_column_cdmarket_type_item rows. Each row tints an
 * ImageViewPlus with the item's color and shows the item's name. convert passes the adapter
 * position to bindTypeView. No load-more footer is set here, and item ids are positions.
 */
package com.cyvonia.news.ui.column.adapter;

import android.app.Activity;
import android.graphics.Color;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.cyvonia.news.R;
import com.cyvonia.news.bean.column_atype.BaseColumnTypeListBean;
import com.cyvonia.news.widget.ImageViewPlus;

import java.util.List;

public class ColumnAMarketTypeItemAdapter extends BaseQuickAdapter<BaseColumnTypeListBean, BaseViewHolder> {
    private final TypeItemListener listener;
    private final Activity activity;
    RequestOptions requestOptions = new RequestOptions()
            .skipMemoryCache(false)
            .placeholder(R.drawable.icon_no_message_list)
            .error(R.drawable.icon_no_message_list)
            .dontAnimate()
            .centerCrop();

    /**
     * data may be null. listener and activity are stored as given.
     */
    public ColumnAMarketTypeItemAdapter(int layoutResId, @Nullable List<BaseColumnTypeListBean> data, TypeItemListener listener, Activity activity) {
        super(R.layout.item_column_cdmarket_type_item, data);
        this.listener = listener;
        this.activity = activity;
    }

    @Override
    protected void convert(BaseViewHolder helper, BaseColumnTypeListBean item) {
        int position = getItemPosition(helper);
        bindTypeView(helper, item, position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    protected int getItemPosition(RecyclerView.ViewHolder holder) {
        return holder.getAdapterPosition();
    }

    private void bindTypeView(BaseViewHolder helper, BaseColumnTypeListBean item, int position) {
        ImageViewPlus iv_type_view = helper.getView(R.id.iv_item_activity_amarket_type_view);
        TextView tv_type_title = helper.getView(R.id.tv_item_activity_amarket_type_title);
        // getColor() must return text that Color.parseColor accepts, such as "#1E88E5". Any
        // unrecognised color text makes it throw IllegalArgumentException and aborts the bind.
        iv_type_view.setColorFilter(Color.parseColor(item.getColor()));
        tv_type_title.setText(item.getName());
    }

    /**
     * Declares no methods. The adapter only keeps the instance.
     */
    public interface TypeItemListener {
    }
}
