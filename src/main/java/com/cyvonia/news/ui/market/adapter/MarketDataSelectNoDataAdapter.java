/*
 * Lists bonds as rows that each start ticked and lets the user untick or retick them. The
 * untickedRows set is the only record of that state. bindItem picks the icon from it, so a reused
 * row view shows the state of the bean it now holds. Each tap updates the set before reporting the
 * bond id to the SelectListener: a row leaving the ticked state reports 4, and one returning to it
 * reports 0.
 */
package com.cyvonia.news.ui.market.adapter;

import android.app.Activity;
import android.graphics.Typeface;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.core.content.res.ResourcesCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.cyvonia.news.R;
import com.cyvonia.news.bean.DataListBean;

import java.util.HashSet;
import java.util.List;
import java.util.Set;

import dialogs.LoadMoreFooterView;

public class MarketDataSelectNoDataAdapter extends BaseQuickAdapter<DataListBean, BaseViewHolder> {


    // 选中状态变化的回调接口
    public interface SelectListener {

        /**
         * number is 4 when the row was just unticked and 0 when it was just ticked again.
         */
        void onSelectChanged(String bondId, int number);

    }
    private final Activity activity;

    RequestOptions requestOptions = new RequestOptions()
            .skipMemoryCache(false).dontAnimate()
            .placeholder(R.drawable.icon_no_message_list)
            .error(R.drawable.icon_no_message_list)
            .centerCrop();
    private final SelectListener listener;
    // Rows the user unticked. Every row starts ticked, and a new page brings new rows.
    private final Set<DataListBean> untickedRows = new HashSet<>();

    /**
     * Always inflates item_market_data_select_no_data, and the load-more footer view is set once
     * here.
     */
    public MarketDataSelectNoDataAdapter(int layoutResId, List<DataListBean> data, Activity activity, SelectListener listener) {
        super(R.layout.item_market_data_select_no_data, data);
        this.listener = listener;
        this.activity = activity;
        setLoadMoreView(new LoadMoreFooterView()); // 设置加载更多视图
    }

    @Override
    protected void convert(BaseViewHolder helper, DataListBean item) {
        bindItem(helper, item, getItemPosition(helper));
    }

    /**
     * 绘制item
     *
     * @param helper   holder
     * @param bean item
     * @param position position
     */
    private void bindItem(BaseViewHolder helper, DataListBean bean, int position) {
        // bindItem sets the check icon from the rows the user unticked in this adapter.
        View ll_item = helper.getView(R.id.ll_item);
        TextView tv_item_market_select_no_data_name = helper.getView(R.id.tv_item_market_select_no_data_name);
        TextView tv_item_market_select_no_data_value = helper.getView(R.id.tv_item_market_select_no_data_value);
        ImageView iv_item_market_select_no_data_check = helper.getView(R.id.iv_item_market_select_no_data_check);
        // Membership uses DataListBean's equals and hashCode, so two beans that compare equal
        // share one unticked state.
        iv_item_market_select_no_data_check.setImageResource(untickedRows.contains(bean)
                ? R.drawable.ic_market_select_check_white : R.drawable.icon_market_select_check);
        Typeface font_regular =  ResourcesCompat.getFont(activity, R.font.oswald_regular);
        Typeface font_light =  ResourcesCompat.getFont(activity, R.font.oswald_light);
        tv_item_market_select_no_data_value.setTypeface(font_light);
        tv_item_market_select_no_data_name.setTypeface(font_regular);

        //点击更改icon，并回调数据
        ll_item.setOnClickListener(new View.OnClickListener() {

            // The state is read from the shown icon: drawables from the same resource share a
            // ConstantState, so the compare holds only while the ticked icon is shown.
            @Override
            public void onClick(View v) {
                // 根据icon的状态切换选中
                if (iv_item_market_select_no_data_check.getDrawable().getCurrent().
                        getConstantState() == ContextCompat.getDrawable(activity, R.drawable.icon_market_select_check).
                        getConstantState()) {
                    // 更新图标并回调
                    iv_item_market_select_no_data_check.setImageResource(R.drawable.ic_market_select_check_white);
                    // The set changes before the callback, so a rebind set off by the listener
                    // already sees the new state.
                    untickedRows.add(bean);
                    listener.onSelectChanged(bean.getId(), 4);
                } else {
                    // 更新图标并回调
                    iv_item_market_select_no_data_check.setImageResource(R.drawable.icon_market_select_check);
                    untickedRows.remove(bean);
                    listener.onSelectChanged(bean.getId(), 0);
                }
            }
        });
        // Name and subject are shown as they are, with no fallback for null.
        tv_item_market_select_no_data_name.setText(bean.getBond_name());
        tv_item_market_select_no_data_value.setText(bean.getSubject_name());
    }

    //item在layout中position就是0，1，2，3，....这样的顺序。
    //若adapter中有head，则 item在layout中的position 就是从1，2，3，... 开始了。
    protected int getItemPosition(RecyclerView.ViewHolder holder) {
        // Returns -1 (RecyclerView.NO_POSITION) when the holder has no current adapter position;
        // the position plays no part in the check state.
        return holder.getAdapterPosition();
    }
}
