/*
 * Shows the name column of the US index list: each row gets a bond name and a sub-name, and
 * touches are reported to an ItemTouchListener. convert reads the holder's adapter position and
 * bindTitle captures it in a touch handler. Because the position is captured at bind time, the
 * callback reports the position from the last bind.
 */
package com.cyvonia.news.ui.column.adapter;

import android.app.Activity;
import android.graphics.Typeface;
import android.view.MotionEvent;
import android.view.View;
import android.widget.LinearLayout;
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

public class ColumnEMarketUSIndexTitleAdapter extends BaseQuickAdapter<DataListBean, BaseViewHolder> {
	private final Activity activity;
    private final ColumnEMarketUSIndexTitleAdapter.ItemTouchListener listener;
    RequestOptions requestOptions = new RequestOptions().skipMemoryCache(false)
            .dontAnimate()
            .placeholder(R.drawable.icon_no_message_list)
            .error(R.drawable.icon_no_message_list)
            .centerCrop();

    /**
     * Rows always use item_column_emarket_us_index_desc_content_title; the listener must be
     * non-null, since the touch handler calls it with no check.
     */
    public ColumnEMarketUSIndexTitleAdapter(int layoutResId, List data, Activity activity, ColumnEMarketUSIndexTitleAdapter.ItemTouchListener touchListener) {
        super(R.layout.item_column_emarket_us_index_desc_content_title, data);
        this.listener = touchListener;
        this.activity = activity;
        setLoadMoreView(new LoadMoreFooterView());
    }

    @Override
    protected void convert(BaseViewHolder holder, DataListBean item) {
        // 稳定position
        final int position = getHolderPosition(holder);
        bindTitle(holder, item, position);
    }

    protected int getHolderPosition(RecyclerView.ViewHolder holder) {
        return holder.getAdapterPosition();
    }

    private void bindTitle(BaseViewHolder holder, DataListBean s, final int position) {
        LinearLayout ll_title = holder.getView(R.id.ll_item_column_emarket_us_index_desc_title);
        // Returning true on ACTION_DOWN claims the gesture so that UP or CANCEL reach this
        // handler. Both end events call onRowTouch, so a gesture cancelled by a scrolling parent
        // still reports the row. Other actions return false.
        ll_title.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                switch (event.getAction()) {
                    case MotionEvent.ACTION_DOWN:
                        return true;
                    case MotionEvent.ACTION_UP:
                    case MotionEvent.ACTION_CANCEL:
                        listener.onRowTouch(v, position);
                        return false;

                }
                return false;
            }
        });

        TextView tv_title = holder.getView(R.id.tv_item_column_emarket_us_index_desc_title);
        TextView tv_title_desc = holder.getView(R.id.tv_item_column_emarket_us_index_desc_value);

        // The title uses the regular face and the sub-name the light face.
        Typeface bold = ResourcesCompat.getFont(activity, R.font.oswald_regular);
        Typeface light = ResourcesCompat.getFont(activity, R.font.oswald_light);
        tv_title.setTypeface(bold);
        tv_title_desc.setTypeface(light);

        tv_title.setText(s.getBond_name());
        tv_title_desc.setText(s.getBond_name_sub());


    }

    /**
     * Receives the touched row view and the position captured when that row was last bound.
     */
    public interface ItemTouchListener {
        void onRowTouch(View view, int position);
    }
}
