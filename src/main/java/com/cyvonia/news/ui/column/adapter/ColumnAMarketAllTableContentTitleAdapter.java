/*
 * Binds each BaseColumnDataBean to a title row that shows its bond name in the Oswald regular
 * font. Touches on that row are reported to the RowTouchListener given at construction. convert
 * asks the holder for its adapter position and passes it to bindTitleView. On every bind,
 * bindTitleView installs a fresh touch listener that carries that position, so a recycled row
 * reports the position it was last bound at. A LoadMoreFooterView is set as the paging footer.
 */
package com.cyvonia.news.ui.column.adapter;

import android.app.Activity;
import android.graphics.Typeface;
import android.view.MotionEvent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.core.content.res.ResourcesCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.cyvonia.news.R;
import com.cyvonia.news.bean.column.BaseColumnDataBean;

import java.util.List;

import dialogs.LoadMoreFooterView;

public class ColumnAMarketAllTableContentTitleAdapter extends BaseQuickAdapter<BaseColumnDataBean, BaseViewHolder> {

    RequestOptions requestOptions = new RequestOptions()
            .skipMemoryCache(false)
            .dontAnimate()
            .placeholder(R.drawable.icon_no_message_list)
            .error(R.drawable.icon_no_message_list)
            .centerCrop();

    private final Activity activity;
    private final RowTouchListener touchListener;

    /**
     * data may be null. activity supplies the context for loading the font on each bind, and
     * onRowTouchedListener is called with no null check.
     */
    public ColumnAMarketAllTableContentTitleAdapter(int layoutResId, @Nullable List<BaseColumnDataBean> data, Activity activity, RowTouchListener onRowTouchedListener) {
        super(R.layout.item_column_amarket_all_table_content_title, data);
        this.touchListener = onRowTouchedListener;
        this.activity = activity;
        setLoadMoreView(new LoadMoreFooterView());
    }

    @Override
    protected void convert(BaseViewHolder helper, BaseColumnDataBean item) {
        int position = getItemPosition(helper);
        bindTitleView(helper, item, position);
    }

    protected int getItemPosition(RecyclerView.ViewHolder holder) {
        return holder.getAdapterPosition();
    }

    private void bindTitleView(BaseViewHolder helper, BaseColumnDataBean item, int position) {
        LinearLayout linearLayout_title = helper.getView(R.id.ll_item_market_data_table_title);
        linearLayout_title.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // Returning true on ACTION_DOWN claims the gesture, so this same view receives the
                // later ACTION_UP or ACTION_CANCEL. Both of those report the row and then return
                // false, and every other action also returns false.
                final int action = event.getAction();
                switch (action) {
                    case MotionEvent.ACTION_DOWN:
                        return true;
                    case MotionEvent.ACTION_CANCEL:
                    case MotionEvent.ACTION_UP:
                        // position is the value captured when this row was bound, not one read at
                        // touch time.
                        touchListener.onRowTouched(v, position);
                        break;
                }
                return false;
            }
        });
        TextView tv_bond_code = helper.getView(R.id.tv_item_market_data_table_title);
        Typeface typeface = ResourcesCompat.getFont(activity, R.font.oswald_regular);
        tv_bond_code.setTypeface(typeface);
        tv_bond_code.setText(item.getBond_name());

    }

    /**
     * Callback for a finished or cancelled touch on a title row, with the adapter position taken
     * at bind time.
     */
    public interface RowTouchListener {
        void onRowTouched(View view, int position);
    }
}
