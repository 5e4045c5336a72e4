/*
 * Binds one SubjectChangeInfo per row into a seven-cell table row. The cells are category, rating
 * change, value, agency name, fix date, last value and a fixed "查看内容" label. convert passes the
 * adapter position to bindTableContent, which sets the Oswald font on every cell and colours the
 * rating-change cell by the sign of the change flag. It also picks a text size for each cell from
 * the length of its text. Every holder it binds is recorded once in boundHolders, and
 * clearBoundHolders empties that list.
 */
package com.cyvonia.news.ui.main.adapter;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.Typeface;
import android.util.TypedValue;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.res.ResourcesCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.cyvonia.news.R;
import com.cyvonia.news.bean.column.SubjectChangeInfo;

import java.util.ArrayList;
import java.util.List;

import dialogs.LoadMoreFooterView;

public class SubjectChangeTableContentAdapter extends BaseQuickAdapter<SubjectChangeInfo, BaseViewHolder> {

    /**
     * The row layout is fixed to item_market_data_table_content_desc, and the base adapter gets a
     * LoadMoreFooterView as its load-more footer.
     */
    public SubjectChangeTableContentAdapter(int layoutResId, List<SubjectChangeInfo> data, Activity activity) {
        super(R.layout.item_market_data_table_content_desc, data);
        this.context = activity;
        this.columnIndex = 0;
        LoadMoreFooterView lmf = new LoadMoreFooterView();
        setLoadMoreView(lmf);
    }

    private final Activity context;
    private final int columnIndex;

    @Override
    protected void convert(BaseViewHolder helper, SubjectChangeInfo bean) {
        bindTableContent(helper, bean, getHolderPosition(helper));
    }

    protected int getHolderPosition(RecyclerView.ViewHolder viewHolder) {
        return viewHolder.getAdapterPosition();
    }

    /**
     * Clears every holder recorded so far; the list fills again as rows are rebound.
     */
    public void clearBoundHolders(boolean isScrollRight){
        boundHolders.clear();
    }

    /**
     * Each holder is added once, on its first bind, and stays here until clearBoundHolders runs.
     */
    private final List boundHolders = new ArrayList();

    /**
     * 具体创建子项的 ViewHolder
     */
    public class ItemViewHolder extends BaseViewHolder {

        public ItemViewHolder(@NonNull View itemView) {
            super(itemView);
        }
    }

    /**
     * 绑定表格行数据，并按文字长度调整字号
     */
    private void bindTableContent(BaseViewHolder holder, SubjectChangeInfo bean, final int position) {
        TextView tv_item_market_data_table_desc_data1 = holder.getView(R.id.tv_item_market_data_table_desc_data1);
        TextView tv_item_market_data_table_desc_data2 = holder.getView(R.id.tv_item_market_data_table_desc_data2);
        TextView tv_item_market_data_table_desc_data3 = holder.getView(R.id.tv_item_market_data_table_desc_data3);
        TextView tv_item_market_data_table_desc_data4 = holder.getView(R.id.tv_item_market_data_table_desc_data4);
        TextView tv_item_market_data_table_desc_data5 = holder.getView(R.id.tv_item_market_data_table_desc_data5);
        TextView tv_item_market_data_table_desc_data6 = holder.getView(R.id.tv_item_market_data_table_desc_data6);
        TextView tv_item_market_data_table_desc_data7 = holder.getView(R.id.tv_item_market_data_table_desc_data7);
        // The font is fetched on every bind, and all seven cells use it.
        Typeface typeface = ResourcesCompat.getFont(context, R.font.oswald_regular);
        tv_item_market_data_table_desc_data1.setTypeface(typeface);
        tv_item_market_data_table_desc_data2.setTypeface(typeface);
        tv_item_market_data_table_desc_data3.setTypeface(typeface);
        tv_item_market_data_table_desc_data4.setTypeface(typeface);
        tv_item_market_data_table_desc_data5.setTypeface(typeface);
        tv_item_market_data_table_desc_data6.setTypeface(typeface);
        tv_item_market_data_table_desc_data7.setTypeface(typeface);
        tv_item_market_data_table_desc_data1.setText(bean.getSubject_category());
        tv_item_market_data_table_desc_data2.setText(bean.getRating_change());
        tv_item_market_data_table_desc_data3.setText(bean.getValue());
        // Type 1, 2 and 3 map to 标普, 穆迪 and 惠誉, and other values clear cell 4. getType()
        // must be non-null, since equals is called on it.
        if (bean.getType().equals("1")) {
            tv_item_market_data_table_desc_data4.setText("标普");
        } else if (bean.getType().equals("2")){
            tv_item_market_data_table_desc_data4.setText("穆迪");
        } else if (bean.getType().equals("3")){
            tv_item_market_data_table_desc_data4.setText("惠誉");
        } else {
            tv_item_market_data_table_desc_data4.setText("");
        }
        tv_item_market_data_table_desc_data5.setText(bean.getFix_date());
        tv_item_market_data_table_desc_data6.setText(bean.getLast_value());
        tv_item_market_data_table_desc_data7.setText("查看内容");

        // A zero flag colours the change dark grey (#282828), a positive flag green (#2EC46F) and
        // a negative flag red (#F53131).
        if (bean.getRating_change_flag() == 0) {
            tv_item_market_data_table_desc_data2.setTextColor(Color.parseColor("#282828"));
        } else if (bean.getRating_change_flag() > 0) {
            tv_item_market_data_table_desc_data2.setTextColor(Color.parseColor("#2EC46F"));
        } else {
            tv_item_market_data_table_desc_data2.setTextColor(Color.parseColor("#F53131"));
        }

        // Cells 1 to 4 and 6 use one rule: text longer than 8 characters gets qb_px_13, anything
        // else qb_px_14. A 9-character category drops to qb_px_13 and an 8-character one stays at
        // qb_px_14. Sizes come from mContext, the base adapter's context.
        if (tv_item_market_data_table_desc_data1.getText().toString().length() > 8) {
            //切换到小笔表格
            tv_item_market_data_table_desc_data1.setTextSize(TypedValue.COMPLEX_UNIT_PX, mContext.getResources().getDimensionPixelOffset(R.dimen.qb_px_13));
        } else {
            //切换到大号笔表格
            tv_item_market_data_table_desc_data1.setTextSize(TypedValue.COMPLEX_UNIT_PX, mContext.getResources().getDimensionPixelOffset(R.dimen.qb_px_14));
        }
        if (tv_item_market_data_table_desc_data2.getText().toString().length() > 8) {
            //切换到小笔表格
            tv_item_market_data_table_desc_data2.setTextSize(TypedValue.COMPLEX_UNIT_PX, mContext.getResources().getDimensionPixelOffset(R.dimen.qb_px_13));
        } else {
            //切换到大号笔表格
            tv_item_market_data_table_desc_data2.setTextSize(TypedValue.COMPLEX_UNIT_PX, mContext.getResources().getDimensionPixelOffset(R.dimen.qb_px_14));
        }
        if (tv_item_market_data_table_desc_data3.getText().toString().length() > 8) {
            //切换到小笔表格
            tv_item_market_data_table_desc_data3.setTextSize(TypedValue.COMPLEX_UNIT_PX, mContext.getResources().getDimensionPixelOffset(R.dimen.qb_px_13));
        } else {
            //切换到大号笔表格
            tv_item_market_data_table_desc_data3.setTextSize(TypedValue.COMPLEX_UNIT_PX, mContext.getResources().getDimensionPixelOffset(R.dimen.qb_px_14));
        }

        if (tv_item_market_data_table_desc_data4.getText().toString().length() > 8) {
            //切换到小笔表格
            tv_item_market_data_table_desc_data4.setTextSize(TypedValue.COMPLEX_UNIT_PX, mContext.getResources().getDimensionPixelOffset(R.dimen.qb_px_13));
        } else {
            //切换到大号笔表格
            tv_item_market_data_table_desc_data4.setTextSize(TypedValue.COMPLEX_UNIT_PX, mContext.getResources().getDimensionPixelOffset(R.dimen.qb_px_14));
        }
        // The date cell has four size steps: more than 11 characters gets qb_px_11, 10 or 11 gets
        // qb_px_12, 8 or 9 gets qb_px_13, and 7 or fewer gets qb_px_14. A 10-character value falls
        // to qb_px_12.
        if (tv_item_market_data_table_desc_data5.getText().toString().length() > 11) {
            //切换到小笔表格
            tv_item_market_data_table_desc_data5.setTextSize(TypedValue.COMPLEX_UNIT_PX, mContext.getResources().getDimensionPixelOffset(R.dimen.qb_px_11));
        } else if (tv_item_market_data_table_desc_data5.getText().toString().length() > 9) {
            tv_item_market_data_table_desc_data5.setTextSize(TypedValue.COMPLEX_UNIT_PX, mContext.getResources().getDimensionPixelOffset(R.dimen.qb_px_12));
        } else if (tv_item_market_data_table_desc_data5.getText().toString().length() > 7) {
            tv_item_market_data_table_desc_data5.setTextSize(TypedValue.COMPLEX_UNIT_PX, mContext.getResources().getDimensionPixelOffset(R.dimen.qb_px_13));
        } else {
            //切换到大号笔表格
            tv_item_market_data_table_desc_data5.setTextSize(TypedValue.COMPLEX_UNIT_PX, mContext.getResources().getDimensionPixelOffset(R.dimen.qb_px_14));
        }
        if (tv_item_market_data_table_desc_data6.getText().toString().length() > 8) {
            //切换到小笔表格
            tv_item_market_data_table_desc_data6.setTextSize(TypedValue.COMPLEX_UNIT_PX, mContext.getResources().getDimensionPixelOffset(R.dimen.qb_px_13));
        } else {
            //切换到大号笔表格
            tv_item_market_data_table_desc_data6.setTextSize(TypedValue.COMPLEX_UNIT_PX, mContext.getResources().getDimensionPixelOffset(R.dimen.qb_px_14));
        }
        // The label cell shrinks to qb_px_13 only when its text is longer than 9 characters;
        // otherwise this bind leaves its size unchanged.
        if (tv_item_market_data_table_desc_data7.getText().toString().length() > 9) {
            //切换到小笔表格
            tv_item_market_data_table_desc_data7.setTextSize(TypedValue.COMPLEX_UNIT_PX, mContext.getResources().getDimensionPixelOffset(R.dimen.qb_px_13));
        }

        // The contains check stops a holder from being listed twice when it is rebound.
        if (!boundHolders.contains(holder)) {
            boundHolders.add(holder);
        }

    }

}
