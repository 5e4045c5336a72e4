/*
 * Outer adapter of a grid: each Table row holds a horizontal RecyclerView whose cells come from a
 * ColumnAMarketAllRightInnerQAdapter built over that table's Data list. When an inner cell is
 * tapped, the inner adapter passes back the cell index, and this class looks up the row's Table
 * and that cell's Data to report the row index, rating and yr through OnYrItemClickListener. The
 * listener is read at tap time, so setOnYrClickListener can be called after rows are bound. The
 * constructor's Activity serves as the layout manager's context and as the inner adapter's
 * activity.
 */
package com.cyvonia.news.ui.column.adapter;

import android.app.Activity;
import android.content.Context;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.cyvonia.news.R;
import com.cyvonia.news.bean.column.Table;

import java.util.ArrayList;
import java.util.List;

public class ColumnAMarketAllNewRightAdapter extends BaseQuickAdapter<Table, BaseViewHolder> {
    private final Context context;
    /**
     * The same list object handed to the base adapter; getItemCount reads it, and tap lookups
     * index it by row.
     */
    private List data = new ArrayList();
    private OnYrItemClickListener yrListener;

    RequestOptions requestOptions = new RequestOptions()
            .skipMemoryCache(false)
            .dontAnimate()
            .placeholder(R.drawable.icon_no_message_list)
            .error(R.drawable.icon_no_message_list)
            .centerCrop();

    public ColumnAMarketAllNewRightAdapter(Activity context, List data) {
        super(R.layout.item_column_amarket_all_new_right, data);
        this.context = context;
        this.data = data;
    }

    @Override
    public int getItemCount() {
        // The count comes straight from the list, overriding the base adapter's own count.
        return data.size();
    }

    @Override
    protected void convert(BaseViewHolder helper, Table item) {
        int position = getHolderPosition(helper);
        bindInner(helper, item, position);
    }

    protected int getHolderPosition(RecyclerView.ViewHolder holder) {
        return holder.getAdapterPosition();
    }

    /**
     * Each bind builds a fresh layout manager and inner adapter, so a recycled row never keeps the
     * previous table's cells or click handler.
     */
    private void bindInner(BaseViewHolder holder, Table item, int i) {
        RecyclerView rvRightInner = holder.getView(R.id.rv_right_inner);
        LinearLayoutManager lm = new LinearLayoutManager(context);
        lm.setOrientation(LinearLayoutManager.HORIZONTAL);
        rvRightInner.setLayoutManager(lm);
        rvRightInner.setNestedScrollingEnabled(false); // 禁止嵌套
        ColumnAMarketAllRightInnerQAdapter columnRightInnerQAdapter = new ColumnAMarketAllRightInnerQAdapter(item.getData(), (Activity) context);
        columnRightInnerQAdapter.setInnerItemClickListener(new ColumnAMarketAllRightInnerQAdapter.InnerItemClickListener() {


            @Override
            public void onInnerItemClick(int innerPosition) {
                if (yrListener != null) {
                    // i is the outer position captured at bind time and innerPosition the tapped
                    // cell; e.g. row 2, cell 3 reports 2 with data[2].getData()[3]'s ratting and
                    // yr, and both indexes hold only until the list changes and rows are rebound.
                    yrListener.onYrItemClick(i, ((Table) data.get(i)).getData().get(innerPosition).getRatting(), ((Table) data.get(i)).getData().get(innerPosition).getYr());
                }
            }
        });
        rvRightInner.setAdapter(columnRightInnerQAdapter);
    }

    public interface OnYrItemClickListener {
        void onYrItemClick(int position, String rating, String yr);
    }

    public void setOnYrClickListener(OnYrItemClickListener yrListener1) {
        // Replaces any earlier listener; passing null turns taps into no-ops because of the null
        // check at tap time.
        this.yrListener = yrListener1;
    }

}
