/*
 * Binds each Fields item as a column header cell that shows its label in the regular font. Touch
 * releases on the cell are reported to the TouchCallback given at construction, together with the
 * item's adapter position. convert gets the position from the holder, and bindTitle installs a new
 * touch listener on every bind. That new listener replaces the one left on the reused view by its
 * previous bind.
 */
package com.cyvonia.news.ui.column.adapter;

import android.app.Activity;
import android.graphics.Typeface;
import android.view.MotionEvent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.res.ResourcesCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.cyvonia.news.R;
import com.cyvonia.news.bean.column.Fields;

import java.util.List;

import dialogs.LoadMoreFooterView;

public class ColumnDMarketAllTableContentTitleAdapter extends BaseQuickAdapter<Fields, BaseViewHolder> {

    /**
     * Receives onTouchRelease for each up or cancel on a header cell; it is called directly, so it
     * must be non-null.
     */
    private final TouchCallback touchCallback;
    private final Activity activity;
    public ColumnDMarketAllTableContentTitleAdapter(int layoutId, List<Fields> list, Activity context, TouchCallback touchCallback) {
        super(R.layout.item_column_dmarket_data_table_content_title, list);
        this.touchCallback = touchCallback;
        this.activity = context;
        setLoadMoreView(new LoadMoreFooterView());
    }

    RequestOptions requestOptions = new RequestOptions()
            .skipMemoryCache(false)
            .dontAnimate()
            .placeholder(R.drawable.icon_no_message_list)
            .error(R.drawable.icon_no_message_list)
            .centerCrop();

    private void bindTitle(BaseViewHolder holder, Fields item, int position) {

        LinearLayout linearLayout = holder.getView(R.id.ll_item_column_data_table_title);
        // Returning true on ACTION_DOWN claims the gesture, so the view goes on receiving the
        // later UP or CANCEL of the same touch. Without it, the release callback would never fire.
        linearLayout.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent event) {
                switch (event.getAction()) {
                    case MotionEvent.ACTION_DOWN: {
                        return true;
                    }
                    // A cancel, such as a parent taking over the gesture to scroll, is reported
                    // the same way as a finger lift.
                    case MotionEvent.ACTION_UP:
                    case MotionEvent.ACTION_CANCEL: {
                        // position is the value captured when this row was bound, not one looked
                        // up at release time.
                        touchCallback.onTouchRelease(view, position);
                        break;
                    }
                }
                // UP and CANCEL still return false after the callback, as do all other actions, so
                // those events are left unconsumed.
                return false;
            }
        });
        TextView tvTitle = holder.getView(R.id.tv_item_column_data_table_title);
        Typeface typeface1 = ResourcesCompat.getFont(activity, R.font.oswald_regular); //粗
        Typeface typeface2 = ResourcesCompat.getFont(activity, R.font.oswald_light); //细
        tvTitle.setTypeface(typeface1);
        tvTitle.setText(item.getLabel());
    }

    @Override
    protected void convert(@NonNull BaseViewHolder holder, Fields item) {
        int position = getHolderPosition(holder);
        bindTitle(holder, item, position);
    }

    protected int getHolderPosition(RecyclerView.ViewHolder holder) {
        return holder.getAdapterPosition();
    }


    /**
     * Implemented by the owner to react when a header cell is released; position is the adapter
     * position recorded at bind time.
     */
    public interface TouchCallback {
        void onTouchRelease(View view, int position);
    }

}
