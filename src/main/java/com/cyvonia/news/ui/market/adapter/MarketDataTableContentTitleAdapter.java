/*
 * Fills the title column of the market table, one row per DataListBean showing the bond name and
 * its sub-name. Touches on a row are reported to the OnRowTouchListener passed to the constructor.
 * convert takes the holder's adapter position, and bindItemView installs a fresh touch listener
 * carrying that position, so each rebind replaces the previous listener. The caller supplies the
 * Activity that the fonts are loaded from.
 */
package com.cyvonia.news.ui.market.adapter;

import android.app.Activity;
import android.graphics.Typeface;
import android.view.MotionEvent;
import android.view.View;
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

/**
 * 表格内容标头
 */
public class MarketDataTableContentTitleAdapter extends BaseQuickAdapter<DataListBean, BaseViewHolder> {

    private final Activity activity;
    private final OnRowTouchListener listener;
    RequestOptions requestOptions = new RequestOptions()
            .skipMemoryCache(false)
            .dontAnimate()
            .placeholder(R.drawable.icon_no_message_list)
            .error(R.drawable.icon_no_message_list)
            .centerCrop();

    public MarketDataTableContentTitleAdapter(int layoutResId, @Nullable List<DataListBean> data, Activity one, OnRowTouchListener onRowTouch) {
        super(R.layout.item_market_data_table_content_title, data);
        listener = onRowTouch;
        activity = one;
        setLoadMoreView(new LoadMoreFooterView()); // 设置底部加载时的动画
    }

    /**
     * Receives the touched view and the row position when a touch on a title row ends or is
     * cancelled.
     */
    public interface OnRowTouchListener {
        void onRowTouched(View v, int index);
    }

    protected int positionOf(RecyclerView.ViewHolder holder) {
        return holder.getAdapterPosition();
    }

    @Override
    protected void convert(BaseViewHolder helper, DataListBean item) {
        bindItemView(helper,item,positionOf(helper));
    }

    /**
     * 实例化View控件并赋值
     *
     * @param holder
     * @param item
     * @param position
     */
    private void bindItemView(BaseViewHolder holder, DataListBean item, int position) {

        // The position is captured when the row is bound, not when it is touched, so it is the
        // value from the latest bind of this holder.
        holder.getView(R.id.ll_item_market_data_table_title).setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                switch(event.getAction()){//得到event的类型
                    case MotionEvent.ACTION_DOWN ://按下事件
                        // Returning true on ACTION_DOWN claims the gesture, so this view receives
                        // the later MOVE, UP and CANCEL events; without it the UP callback would
                        // not fire.
                        return true;
                    case MotionEvent.ACTION_MOVE :
                        break;
                    case MotionEvent.ACTION_UP ://抬起事件
                    // A lift and a cancel both report the row, so a touch that the list takes over
                    // as a scroll also reaches the listener.
                    case MotionEvent.ACTION_CANCEL ://取消事件
                        listener.onRowTouched(v, position);
                        break;
                }
                // Every event except DOWN returns false and is left unconsumed.
                return false;
            }
        });

        final TextView tv_item_market_data_table_title = holder.getView(R.id.tv_item_market_data_table_title);
        final TextView tv_item_market_data_table_value = holder.getView(R.id.tv_item_market_data_table_value);

        //设置字体
        Typeface face_1 = ResourcesCompat.getFont(activity, R.font.oswald_regular);
        Typeface face_2 = ResourcesCompat.getFont(activity, R.font.oswald_light);
        // The bond name uses the regular Oswald face and the sub-name the light one.
        tv_item_market_data_table_title.setTypeface(face_1);
        tv_item_market_data_table_value.setTypeface(face_2);

        tv_item_market_data_table_title.setText(item.getBond_name());
        tv_item_market_data_table_value.setText(item.getBond_name_sub());
    }
}
