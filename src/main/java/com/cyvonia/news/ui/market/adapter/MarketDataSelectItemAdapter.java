/*
 * Binds watched bonds to rows showing yield, price, bps change, bond name and subject, and colors
 * them by direction. bindItem first sets text and colors from the yield and the change, then
 * flashes the row when isRise marks a move, then lets the expired flag override colors, so the
 * order of these blocks decides which color wins. A posted runnable clears the flash after one
 * second and resets isRise on the bean, so the same move is not flashed again on the next bind.
 * The row at position getItemCount() - 2 shows an extra block, and the last area of each row opens
 * SearchActivity.
 */
package com.cyvonia.news.ui.market.adapter;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Handler;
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
import com.cyvonia.news.ui.main.activity.SearchActivity;

import java.util.List;

import dialogs.LoadMoreFooterView;

public class MarketDataSelectItemAdapter extends BaseQuickAdapter<DataListBean, BaseViewHolder> {

    private final Activity activity;

    RequestOptions requestOptions = new RequestOptions()
            .skipMemoryCache(false).dontAnimate()
            .placeholder(R.drawable.icon_no_message_list)
            .error(R.drawable.icon_no_message_list)
            .centerCrop();

    /**
     * Always inflates item_market_data_select_item and installs the load-more footer view.
     */
    public MarketDataSelectItemAdapter(int layoutResId, List<DataListBean> data, Activity activity) {
        super(R.layout.item_market_data_select_item, data);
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
        TextView tv_item_market_select_recycler_value_min = helper.getView(R.id.tv_item_market_select_recycler_value_min);
        TextView tv_item_market_select_recycler_value_percent = helper.getView(R.id.tv_item_market_select_recycler_value_percent);
        TextView tv_item_market_select_recycler_value_price_date = helper.getView(R.id.tv_item_market_select_recycler_value_price_date);
        TextView tv_item_market_select_recycler_value_bps_percent = helper.getView(R.id.tv_item_market_select_recycler_value_bps_percent);
        TextView tv_item_market_select_recycler_value_name = helper.getView(R.id.tv_item_market_select_recycler_value_name);
        LinearLayout ll_item_market_select_recycler_value = helper.getView(R.id.ll_item_market_select_recycler_value);
        LinearLayout ll_item_market_select_recycler_ly = helper.getView(R.id.ll_item_market_select_recycler_ly);

        LinearLayout ll_item_market_select_recycler_last = helper.getView(R.id.ll_item_market_select_recycler_last);

        Typeface font_regular =  ResourcesCompat.getFont(activity, R.font.oswald_regular);
        Typeface font_light =  ResourcesCompat.getFont(activity, R.font.oswald_light);
        tv_item_market_select_recycler_value_min.setTypeface(font_regular);
        tv_item_market_select_recycler_value_percent.setTypeface(font_regular);
        tv_item_market_select_recycler_value_price_date.setTypeface(font_light);
        tv_item_market_select_recycler_value_name.setTypeface(font_regular);
        tv_item_market_select_recycler_value_bps_percent.setTypeface(font_regular);

        // The raw change is set first; a positive value is rewritten below with a leading "+", so
        // "5" ends as "+5" while "-2" stays "-2".
        tv_item_market_select_recycler_value_bps_percent.setText(bean.getRise_and_fall());



            // 根据收益率的上涨情况改变tv_item_market_select_recycler_value_percent背景
            if (!(bean.getYields()==null || bean.getYields().equals(""))) {
                // 涨跌情况
                if (!(bean.getYields().equals("-") || Float.parseFloat(bean.getYields()) == 0)) {
                    // A positive yield gets a light red background and a negative one light green.
                    // A null or empty yield gets the gray background. Values other than "-"
                    // must parse as floats.
                    if (Float.parseFloat(bean.getYields()) > 0) {
                        tv_item_market_select_recycler_value_percent.setBackgroundResource(R.drawable.bg_light_red_market_data_bps);
                    } else {
                        tv_item_market_select_recycler_value_percent.setBackgroundResource(R.drawable.bg_light_green_market_data_bps);
                    }
                }else {
                    // A yield of "-", or one that parses to zero such as "0.0", also gets the gray
                    // background.
                    tv_item_market_select_recycler_value_percent.setBackgroundResource(R.drawable.bg_light_gray_market_data_bps);
                }
            } else {
                tv_item_market_select_recycler_value_percent.setBackgroundResource(R.drawable.bg_light_gray_market_data_bps);
            }

        // Same sign test as the yield above, applied to the text color of the change; a null or
        // empty change leaves the color as it was.
        if (!(bean.getRise_and_fall() == null || bean.getRise_and_fall().equals(""))) {
            // 涨跌情况
            if (!(bean.getRise_and_fall().equals("-") || Float.parseFloat(bean.getRise_and_fall()) == 0)) {
                if (Float.parseFloat(bean.getRise_and_fall()) > 0) {
                    tv_item_market_select_recycler_value_bps_percent.setText("+"+bean.getRise_and_fall());
                    tv_item_market_select_recycler_value_bps_percent.setTextColor(activity.getResources().getColor(R.color.tv_desc_color_red_F53232));
                } else {
                    tv_item_market_select_recycler_value_bps_percent.setTextColor(activity.getResources().getColor(R.color.tv_desc_color_green_03c16c));
                }
            }else {
                tv_item_market_select_recycler_value_bps_percent.setTextColor(activity.getResources().getColor(R.color.tv_desc_color_868686));
            }
        }

        // Only a yield other than null, "-" and empty gets a percent sign, so "3.45" becomes
        // "3.45%"; "-" and empty are shown as they are, and null leaves the text empty.
        if(bean.getYields() == null || bean.getYields().equals("-") || bean.getYields().equals("")){
            tv_item_market_select_recycler_value_percent.setText(bean.getYields());
        } else {
            tv_item_market_select_recycler_value_percent.setText(bean.getYields()+"%");
        }
        // isRise 1 tints the row pink and -1 tints it green; any other value leaves the background
        // as it was. The Handler uses the looper of the thread running the bind, and after 1000 ms
        // it sets isRise back to 0 and the row to white.
        if (bean.getIsRise() == 1){
            ll_item_market_select_recycler_value.setBackgroundColor(Color.parseColor("#FFF4F4"));
            Handler handler = new Handler();
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    bean.setIsRise(0);
                    ll_item_market_select_recycler_value.setBackgroundColor(Color.parseColor("#ffffff"));
                }
            },1000);
        }else if(bean.getIsRise() == -1){
            ll_item_market_select_recycler_value.setBackgroundColor(Color.parseColor("#DBFFEF"));
            Handler handler = new Handler();
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    bean.setIsRise(0);
                    ll_item_market_select_recycler_value.setBackgroundColor(Color.parseColor("#ffffff"));
                }
            },1000);
        }

        // Placed after the color blocks so an expired row always ends gray, overriding the yield
        // background and change color set above; a row that is not expired resets only the price
        // and name colors.
        if (bean.getIs_expired() == 1){
            tv_item_market_select_recycler_value_percent.setBackgroundResource(R.drawable.bg_light_gray_market_data_bps);
            tv_item_market_select_recycler_value_bps_percent.setTextColor(activity.getResources().getColor(R.color.tv_desc_color_868686));
            tv_item_market_select_recycler_value_min.setTextColor(activity.getResources().getColor(R.color.tv_desc_color_868686));
            tv_item_market_select_recycler_value_name.setTextColor(activity.getResources().getColor(R.color.tv_desc_color_868686));
        }else {
            tv_item_market_select_recycler_value_min.setTextColor(activity.getResources().getColor(R.color.tv_desc_color));
            tv_item_market_select_recycler_value_name.setTextColor(activity.getResources().getColor(R.color.tv_desc_color));
        }
        // Name, subject and price are shown unformatted, with no "-" for missing values.
        tv_item_market_select_recycler_value_name.setText(bean.getBond_name());
        tv_item_market_select_recycler_value_price_date.setText(bean.getSubject_name());
        tv_item_market_select_recycler_value_min.setText(bean.getPrice());

        // Only one position shows this block: with getItemCount() of 6, position 4 shows it and
        // every other row hides it.
        if (position == getItemCount() - 2) {
            ll_item_market_select_recycler_ly.setVisibility(View.VISIBLE);
        }else {
            ll_item_market_select_recycler_ly.setVisibility(View.GONE);
        }
        // The empty listener makes the block clickable, so taps on it are consumed here instead of
        // reaching its parent.
        ll_item_market_select_recycler_ly.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // 什么都不干，只为占位
            }
        });

        ll_item_market_select_recycler_last.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
               // Starts SearchActivity from the hosting activity with no extras.
               activity.startActivity(new Intent(activity, SearchActivity.class));
            }
        });

    }

    //item在layout中position就是0，1，2，3，....这样的顺序。
    //若adapter中有head，则 item在layout中的position 就是从1，2，3，... 开始了。
    protected int getItemPosition(RecyclerView.ViewHolder holder) {
        // Returns -1 (RecyclerView.NO_POSITION) when the holder has no current adapter position.
        return holder.getAdapterPosition();
    }
}
