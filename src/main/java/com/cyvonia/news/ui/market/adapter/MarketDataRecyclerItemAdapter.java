/*
 * Binds each DataListBean to a row of item_market_data_recycler through BaseQuickAdapter, showing
 * bond name, subject name, price, yields with a "%" suffix, and a rise/fall value coloured by its
 * sign. When isRise is 1 or -1, the row background flashes for one second and the flag is then
 * reset. Expired rows are greyed out. The first row and rows flagged isNew_time get title text,
 * and only the last row shows a title bar whose tap goes to the OnItemChildClickListener given to
 * the constructor.
 */
package com.cyvonia.news.ui.market.adapter;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Handler;
import android.util.TypedValue;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.res.ResourcesCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.cyvonia.news.R;
import com.cyvonia.news.bean.DataListBean;

import java.util.ArrayList;
import java.util.List;

import dialogs.LoadMoreFooterView;

/**
 * 行情数据列表的adapter
 */

public class MarketDataRecyclerItemAdapter extends BaseQuickAdapter<DataListBean, BaseViewHolder> {

    /**
     * The activity supplies fonts, colours and resources during binding.
     */
    private final Activity activity;
    /**
     * This list is replaced in the constructor by the same list passed to the base adapter, and is
     * used here only to find the last position.
     */
    List items = new ArrayList();
    private final OnItemChildClickListener clickListener;
    /**
     * 图片加载选项
     */
    RequestOptions imageOptions = new RequestOptions()
            .skipMemoryCache(false)
            .dontAnimate()
            .placeholder(R.drawable.icon_no_message_list)
            .error(R.drawable.icon_no_message_list)
            .centerCrop();

    /**
     * 构造
     *
     * @param rows          未使用
     * @param items         数据源
     * @param activity      所在的Activity
     * @param clickListener 最后一个item标题栏的点击回调
     */
    public MarketDataRecyclerItemAdapter(int rows, List items, Activity activity, OnItemChildClickListener clickListener) {
        // The same list is handed to BaseQuickAdapter and stored in items, so items.size()
        // reflects that list object.
        super(R.layout.item_market_data_recycler, items);
        this.items = items;
        this.activity = activity;
        this.clickListener = clickListener;
        // This footer becomes the load-more view of the base adapter.
        LoadMoreFooterView loadMoreFooterView = new LoadMoreFooterView();
        setLoadMoreView(loadMoreFooterView);
    }

    /**
     * The position comes from getAdapterPosition(), which is RecyclerView.NO_POSITION (-1) when
     * the holder has no adapter position. In that case, -1 is neither the first nor the last row.
     */
    @Override
    protected void convert(final BaseViewHolder holder, DataListBean bean) {

        // 根据holder获取当前的position
        bindItemView(holder, bean, getHolderPosition(holder));
    }

    /**
     * 显示数据
     *
     * @param holder   item的holder
     * @param bean     item的数据
     * @param position item的位置
     */
    private void bindItemView(final BaseViewHolder holder, final DataListBean bean, final int position) {

        final TextView tvMin = (TextView) holder.getView(R.id.tv_item_market_data_recycler_value_min);
        final TextView percent = (TextView) holder.getView(R.id.tv_item_market_data_recycler_value_percent);
        final TextView tvDate = (TextView) holder.getView(R.id.tv_item_market_data_recycler_value_price_date);
        final TextView tvName = (TextView) holder.getView(R.id.tv_item_market_data_recycler_value_name);
        final TextView tvChangeRate = (TextView) holder.getView(R.id.tv_item_market_data_recycler_value_bps_percent);
        final TextView titleTv = (TextView) holder.getView(R.id.tv_market_data_recycler_title);
        final ImageView tip = (ImageView) holder.getView(R.id.iv_item_market_data_recycler_tip);
        final View moreLayout = (LinearLayout) holder.getView(R.id.ll_item_more);
        final LinearLayout ll_item = (LinearLayout) holder.getView(R.id.ll_item_market_data_recycler_value);
        //数字字体
        Typeface fontRegular = ResourcesCompat.getFont(activity, R.font.oswald_regular);
        //数字字体
        Typeface fontLight = ResourcesCompat.getFont(activity, R.font.oswald_light);

        tvMin.setTypeface(fontRegular);
        percent.setTypeface(fontRegular);
        tvDate.setTypeface(fontLight);
        tvName.setTypeface(fontRegular);

        tvName.setText(bean.getBond_name());
        tvDate.setText(bean.getSubject_name());
        tvMin.setText(bean.getPrice());
        // null and "-" are shown as-is. Any other value gets "%" appended, e.g. "3.25" becomes
        // "3.25%".
        if (bean.getYields() == null || bean.getYields().equals("-")) {
            percent.setText(bean.getYields());
        } else {
            percent.setText(bean.getYields() + "%");
        }
        tvChangeRate.setTypeface(fontRegular);
        tvChangeRate.setText(bean.getRise_and_fall());
        // 升跌情况的文字颜色的变化
        if (null != bean.getRise_and_fall() && !bean.getRise_and_fall().equals("")) {
            // For the rise/fall value, "--" or a numeric zero is grey, a positive value is red and
            // a negative value is green; for example, "0.15" is red and "-0.15" is green. Any
            // other non-numeric text throws NumberFormatException. A null or empty value leaves
            // the previous colour in place.
            if (bean.getRise_and_fall().equals("--") || Float.parseFloat(bean.getRise_and_fall()) == 0) {
                tvChangeRate.setTextColor(activity.getResources().getColor(R.color.tv_desc_color_868686));
            } else if (Float.parseFloat(bean.getRise_and_fall()) > 0) {
                tvChangeRate.setTextColor(activity.getResources().getColor(R.color.tv_desc_color_red_F53232));

            } else {
                tvChangeRate.setTextColor(activity.getResources().getColor(R.color.tv_desc_color_green_03c16c));
            }
        }
        // 涨跌幅的背景变化
        if (null != bean.getYields() && !bean.getYields().equals("")) {
            // The raw yields value is parsed, not the displayed text with "%". For example, "2.5"
            // shows "2.5%" on a red background, and "-" or "0" gets grey.
            if (bean.getYields().equals("-") || Float.parseFloat(bean.getYields()) == 0) {
                percent.setBackgroundResource(R.drawable.bg_light_gray_market_data_bps);
            } else if (Float.parseFloat(bean.getYields()) > 0) {
                percent.setBackgroundResource(R.drawable.bg_light_red_market_data_bps);

            } else {
                percent.setBackgroundResource(R.drawable.bg_light_green_market_data_bps);
            }
        }
        // 涨跌变化时短暂加背景，1秒后恢复白色
        if (bean.getIsRise() == 1) {
            ll_item.setBackgroundColor(Color.parseColor("#FFF4F4"));//浅红色变化
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    // 设置为白色
                    bean.setIsRise(0);
                    ll_item.setBackgroundColor(Color.parseColor("#ffffff"));

                }
            }, 1000);
        } else if (bean.getIsRise() == -1) {
            ll_item.setBackgroundColor(Color.parseColor("#DBFFEF"));//浅绿色变化
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    // 设置为白色
                    bean.setIsRise(0);
                    ll_item.setBackgroundColor(Color.parseColor("#ffffff"));

                }
            }, 1000);
        }
        // This runs after the colour blocks above so that an expired row overrides their percent
        // background and change colour with grey. The else branch resets only the price and name
        // colours.
        if (bean.getIs_expired() == 1) {
            // 背景灰色
            percent.setBackgroundResource(R.drawable.bg_light_gray_market_data_bps);

            tvChangeRate.setTextColor(activity.getResources().getColor(R.color.tv_desc_color_868686));
            tvMin.setTextColor(activity.getResources().getColor(R.color.tv_desc_color_868686));
            tvName.setTextColor(activity.getResources().getColor(R.color.tv_desc_color_868686));

        } else {
            tvMin.setTextColor(activity.getResources().getColor(R.color.tv_desc_color));
            tvName.setTextColor(activity.getResources().getColor(R.color.tv_desc_color));
        }

        final View btnTime = (LinearLayout) holder.getView(R.id.ll_item_market_data_recycler_title);
        final View llDesc = (LinearLayout) holder.getView(R.id.ll_item_market_data_recycler_desc);
        // Setting a listener makes the view clickable, so taps on it are consumed and do nothing.
        moreLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        });
        // Only the last row shows the title bar. Its tap passes the clicked view and the position
        // captured at bind time.
        if (position == items.size() - 1) {
            // 最后一个item显示标题栏并响应点击
            btnTime.setVisibility(View.VISIBLE);
            btnTime.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    clickListener.onItemChildClick(v, position);
                }
            });
        } else {
            btnTime.setVisibility(View.GONE);
        }

        // On the first row, a null name becomes "" and the tip is hidden. On later rows, the title
        // is set only when isNew_time is true, and the tip shows only when its trimmed text is
        // non-empty. llDesc is hidden in every branch.
        if (position == 0) {
            // 第一个
            llDesc.setVisibility(View.GONE);
            titleTv.setText(bean.getName() != null ? bean.getName() : "");
            tip.setVisibility(View.GONE);
        } else {
            // 不是第一个
            if (bean.isNew_time()) {
                // 新的日期
                llDesc.setVisibility(View.GONE);
                titleTv.setText(bean.getName());
                if (bean.getTip() != null && !bean.getTip().trim().equals("")) {
                    tip.setVisibility(View.VISIBLE);
                } else {
                    tip.setVisibility(View.GONE);
                }
            } else {
                // 不是新日期，和上一个相同
                llDesc.setVisibility(View.GONE);
                tip.setVisibility(View.GONE);
            }
        }


        // 调整percent的文字大小
        if (percent.getText().toString().length() > 11) {
            percent.setTextSize(TypedValue.COMPLEX_UNIT_PX, mContext.getResources().getDimensionPixelOffset(R.dimen.qb_px_11));
        } else {
            if (percent.getText().toString().length() > 9) {
                percent.setTextSize(TypedValue.COMPLEX_UNIT_PX, mContext.getResources().getDimensionPixelOffset(R.dimen.qb_px_12));

            } else {
                if (percent.getText().toString().length() > 7) {
                    percent.setTextSize(TypedValue.COMPLEX_UNIT_PX, mContext.getResources().getDimensionPixelOffset(R.dimen.qb_px_13));

                } else {
                    percent.setTextSize(TypedValue.COMPLEX_UNIT_PX, mContext.getResources().getDimensionPixelOffset(R.dimen.qb_px_14));

                }
            }
        }


    }

    /**
     * This returns the holder's adapter position, which is passed to bindItemView as the row
     * index.
     */
    protected int getHolderPosition(RecyclerView.ViewHolder holder) {
        return holder.getAdapterPosition();
    }


    /**
     * This callback is fired only by the last row's title bar.
     */
    public interface OnItemChildClickListener {

        void onItemChildClick(View v, int position);
    }
}
