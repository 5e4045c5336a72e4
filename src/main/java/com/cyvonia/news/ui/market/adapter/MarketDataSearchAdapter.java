/*
 * Binds each DataListBean in a search result list to a row showing bond name, subject, price, a
 * bps change and a collect toggle. convert reads the holder's adapter position and passes it with
 * the bean to bindItem. bindItem sets fonts, texts, colors and visibility on every bind because
 * row views are reused. A tap on the collect area flips the icon at once and then reports the row
 * position to the CollectListener given at construction; the bean itself is not changed here. The
 * change value picks the text color: above zero red, below zero green, zero or "-" gray.
 */
package com.cyvonia.news.ui.market.adapter;

import android.app.Activity;
import android.graphics.Typeface;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.core.content.res.ResourcesCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.cyvonia.news.R;
import com.cyvonia.news.bean.DataListBean;

import java.util.List;

import dialogs.LoadMoreFooterView;

public class MarketDataSearchAdapter extends BaseQuickAdapter<DataListBean, BaseViewHolder> {

    // 定义接口回调，用于通知收藏和取消收藏
    public interface CollectListener {
        /**
         * Called after the icon has already switched to unchecked; position is the adapter
         * position read when the row was bound.
         */
        void onUncollect(View v,int position);

        /**
         * Called after the icon has already switched to checked, with the same position read at
         * bind time.
         */
        void onCollect(View v,int position);
    }
    private final Activity activity;

    RequestOptions requestOptions = new RequestOptions()
            .skipMemoryCache(false).dontAnimate()
            .placeholder(R.drawable.icon_no_message_list)
            .error(R.drawable.icon_no_message_list)
            .centerCrop();
    private final CollectListener listener;

    // true表示隐藏收藏按钮
    private final boolean hideCollect;

    /**
     * The row layout is always item_market_data_search, and the load-more footer view is set once
     * here for the whole list.
     */
    public MarketDataSearchAdapter(int layoutResId, List<DataListBean> data, Activity activity, CollectListener listener,boolean hideCollect) {
        super(R.layout.item_market_data_search, data);
        this.hideCollect = hideCollect;
        this.activity = activity;
        this.listener = listener;
        setLoadMoreView(new LoadMoreFooterView()); // 设置加载更多视图
    }

    @Override
    protected void convert(BaseViewHolder helper, DataListBean item) {
        // The position is read here at bind time, and the click listener below keeps this int
        // instead of asking the holder again when tapped.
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
        TextView tv_item_market_search_name = helper.getView(R.id.tv_item_market_search_name);
        TextView tv_item_market_search_value = helper.getView(R.id.tv_item_market_search_value);
        TextView tv_item_market_search_price = helper.getView(R.id.tv_item_market_search_price);
        TextView tv_item_market_search_percent = helper.getView(R.id.tv_item_market_search_percent);
        ImageView iv_item_market_search_collect = helper.getView(R.id.iv_item_market_search_collect);
        // Fonts are set on every bind, so a reused row never keeps another row's typeface.
        Typeface font_regular =  ResourcesCompat.getFont(activity, R.font.oswald_regular);
        Typeface font_light =  ResourcesCompat.getFont(activity, R.font.oswald_light);
        tv_item_market_search_name.setTypeface(font_regular);
        tv_item_market_search_value.setTypeface(font_light);
        tv_item_market_search_price.setTypeface(font_regular);
        tv_item_market_search_percent.setTypeface(font_regular);
        LinearLayout ll_item_market_search_collect = helper.getView(R.id.ll_item_market_search_collect);
        // Only an is_optional of exactly "1" counts as collected; any other value, including
        // null, shows the unchecked icon, with or without a price.
        if (bean.getIs_optional() != null && bean.getIs_optional().equals("1") ){
            // 如果收藏图标赋值对钩
            iv_item_market_search_collect.setImageResource(R.drawable.icon_market_collect_check);
        }else {
            // 如果收藏图标赋值没有收藏按钮
            iv_item_market_search_collect.setImageResource(R.drawable.icon_market_collect_uncheck);
        }


        //根据hideCollect判断是否隐藏收藏按钮
        if (hideCollect){
            // Both branches set visibility because a reused row would otherwise keep the state of
            // the row it last showed.
            iv_item_market_search_collect.setVisibility(View.GONE);
        }else {
            iv_item_market_search_collect.setVisibility(View.VISIBLE);
        }

        //收藏点击事件
        ll_item_market_search_collect.setOnClickListener(new View.OnClickListener() {

            // The current state is read from the icon itself: drawables loaded from the same
            // resource share one ConstantState, so this compare is true only while the checked
            // icon is shown.
            @Override
            public void onClick(View v) {
                // 根据icon的状态，判断是否收藏
                if (iv_item_market_search_collect.getDrawable().getCurrent().
                        getConstantState() == ContextCompat.getDrawable(activity, R.drawable.icon_market_collect_check).
                        getConstantState()) {
                    // 更新UI
                    iv_item_market_search_collect.setImageResource(R.drawable.icon_market_collect_uncheck);
                    // 请求取消收藏
                    listener.onUncollect(v,position);
                } else {
                    // 更新UI
                    iv_item_market_search_collect.setImageResource(R.drawable.icon_market_collect_check);
                    // 请求收藏
                    listener.onCollect(v,position);
                }

            }
        });

        // A null or empty price shows "-"; any other text is shown as it is.
        if (bean.getPrice() == null || bean.getPrice().equals("")) {
            tv_item_market_search_price.setText("-");
        } else {
            tv_item_market_search_price.setText(bean.getPrice());
        }


        // Null, empty and "-" all show "-"; otherwise the unit is appended, so "12.5" becomes
        // "12.5bps".
        if (bean.getRise_and_fall() == null || bean.getRise_and_fall().equals("") || bean.getRise_and_fall().equals("-")) {
            tv_item_market_search_percent.setText("-");
        } else {
            tv_item_market_search_percent.setText(bean.getRise_and_fall() + "bps");
        }

        if (TextUtils.isEmpty(bean.getBond_name_sub())) {
            // Without a sub name the text is the bond name plus a trailing space, with "-" shown
            // for a null or empty name; with bond "A" and sub "B" the next branch gives "A B".
            tv_item_market_search_name.setText((bean.getBond_name() == null || bean.getBond_name().equals("") ? "-" : bean.getBond_name()) + " ");
        } else {
            tv_item_market_search_name.setText((bean.getBond_name() == null || bean.getBond_name().equals("") ? "-" : bean.getBond_name()) + " " + (bean.getBond_name_sub().equals("") || bean.getBond_name_sub() == null ? "-" : bean.getBond_name_sub()));
        }

        // The subject is parsed as HTML, so markup and entities in it are rendered rather than
        // shown literally.
        tv_item_market_search_value.setText(Html.fromHtml(bean.getSubject_name() == null || bean.getSubject_name().equals("") ? "-" : bean.getSubject_name()));


        // Any value other than null, empty or "-" must parse as a float or Float.parseFloat
        // throws; "-3.2" gives green, "0.00" gives gray and "4" gives red.
        if (!(bean.getRise_and_fall() == null || bean.getRise_and_fall().equals(""))) {
            // 涨跌情况
            if (!(bean.getRise_and_fall().equals("-") || Float.parseFloat(bean.getRise_and_fall()) == 0)) {
                if (Float.parseFloat(bean.getRise_and_fall()) > 0) {
                    tv_item_market_search_percent.setTextColor(activity.getResources().getColor(R.color.tv_desc_color_red_e20909));
                } else {
                    tv_item_market_search_percent.setTextColor(activity.getResources().getColor(R.color.tv_desc_color_green_0AA504));
                }
            }else {
                tv_item_market_search_percent.setTextColor(activity.getResources().getColor(R.color.tv_desc_color_868686));
            }
        }


    }

    //item在layout中position就是0，1，2，3，....这样的顺序。
    //若adapter中有head，则 item在layout中的position 就是从1，2，3，... 开始了。
    protected int getItemPosition(RecyclerView.ViewHolder holder) {
        // Returns RecyclerView.NO_POSITION, which is -1, when the holder has no current adapter
        // position.
        return holder.getAdapterPosition();
    }
}
