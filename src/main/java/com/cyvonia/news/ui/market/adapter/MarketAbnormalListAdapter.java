/*
 * Binds each abnormal-move row (a DataListBean) into the item_market_abnormal layout, showing
 * time, bond name, price, a percent value and a description. The row's type picks the colouring.
 * "amplitude" rows are always yellow. "up_down" rows are red, green or grey by the sign of the
 * value. A date header shows above the first row and above any row flagged new_time. Choosing a
 * font size saves it under "font_size" and then rebinds every visible row through
 * notifyDataSetChanged.
 */
package com.cyvonia.news.ui.market.adapter;

import android.app.Activity;
import android.graphics.Typeface;
import android.util.SparseBooleanArray;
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
import com.cyvonia.news.bean.DataListBean;
import com.cyvonia.news.global.MyApplication;
import com.cyvonia.news.ui.main.contract.MyClickFontSizeListener;

import java.util.List;

import dialogs.LoadMoreFooterView;
import prefs.SpUtils;

/**
 * RecyclerView adapter built on BaseQuickAdapter; each bind goes convert, then getHolderPosition,
 * then bindItem.
 */
public class MarketAbnormalListAdapter extends BaseQuickAdapter<DataListBean, BaseViewHolder> implements MyClickFontSizeListener {

    private final SparseBooleanArray checkedPositions;
    private final AbnormalItemListener listener;
    private final Activity activity;
    /**
     * Holds the last string given to clickFontSizeListener; starts empty.
     */
    private String fontSize = "";
    // Image request options using the empty-list drawable
    RequestOptions requestOptions = new RequestOptions()
            .skipMemoryCache(false)
            .dontAnimate()
            .placeholder(R.drawable.icon_no_message_list)
            .error(R.drawable.icon_no_message_list)
            .centerCrop();

    /**
     * Every row uses R.layout.item_market_abnormal, and LoadMoreFooterView is installed as the
     * load-more footer.
     */
    public MarketAbnormalListAdapter(int layoutResId, @Nullable List<DataListBean> data, AbnormalItemListener listener, Activity activity) {
        super(R.layout.item_market_abnormal, data);
        this.listener = listener;
        this.activity = activity;
        checkedPositions = new SparseBooleanArray();
        setLoadMoreView(new LoadMoreFooterView());
    }

    @Override
    protected void convert(BaseViewHolder helper, DataListBean item) {
        // The position passed on is the holder's current adapter position, so the first-row header
        // rule in bindItem uses the RecyclerView index.
        bindItem(helper, item, getHolderPosition(helper));
    }

    protected int getHolderPosition(RecyclerView.ViewHolder helper) {
        // RecyclerView returns NO_POSITION (-1) while a position change is pending; bindItem then
        // treats the row as not first.
        return helper.getAdapterPosition();
    }

    private void bindItem(BaseViewHolder helper, final DataListBean item, final int position) {

        TextView tv_item_home_market_abnormal_desc = helper.getView(R.id.tv_item_home_market_abnormal_desc);
        TextView tv_item_home_market_abnormal_time = helper.getView(R.id.tv_item_home_market_abnormal_time);
        TextView tv_item_home_market_abnormal_name = helper.getView(R.id.tv_item_home_market_abnormal_name);
        TextView tv_item_home_market_abnormal_price = helper.getView(R.id.tv_item_home_market_abnormal_price);
        TextView tv_item_home_market_abnormal_percent = helper.getView(R.id.tv_item_home_market_abnormal_percent);
        TextView tv_item_home_market_abnormal_percent_type = helper.getView(R.id.tv_item_home_market_abnormal_percent_type);
        TextView tv_item_home_market_abnormal_details_time = helper.getView(R.id.tv_item_home_market_abnormal_details_time);
        LinearLayout ll_item_home_market_abnormal_details_time = helper.getView(R.id.ll_item_home_market_abnormal_details_time);

        // The font is loaded again on each bind and set on the four numeric views only; the
        // description keeps the layout's font.
        Typeface numberTypeface = ResourcesCompat.getFont(activity, R.font.oswald_regular);
        tv_item_home_market_abnormal_time.setTypeface(numberTypeface);
        tv_item_home_market_abnormal_name.setTypeface(numberTypeface);
        tv_item_home_market_abnormal_price.setTypeface(numberTypeface);
        tv_item_home_market_abnormal_percent.setTypeface(numberTypeface);


        tv_item_home_market_abnormal_time.setText(item.getTime());

        tv_item_home_market_abnormal_name.setText(item.getBond_name());

        tv_item_home_market_abnormal_price.setText(item.getPrice());

        // Precondition: getValue() must be non-null. A "-" value is shown bare; any other value
        // gets "%" appended, so "3.2" shows "3.2%".
        if (item.getValue().equals("-")) {
            tv_item_home_market_abnormal_percent.setText(item.getValue());
        } else {
            tv_item_home_market_abnormal_percent.setText(item.getValue() + "%");
        }

        tv_item_home_market_abnormal_desc.setText(item.getDesc());

        // Only "amplitude" and "up_down" set colours and the type label here; rows of other types
        // set neither.
        if (item.getType().equals("amplitude")) {
            /* 振幅 */
            tv_item_home_market_abnormal_percent.setText(item.getValue().equals("-") ? item.getValue() : item.getValue() + "%");
            // Amplitude colours both the percent and the price yellow whatever the value's sign.
            tv_item_home_market_abnormal_percent.setTextColor(activity.getResources().getColor(R.color.tv_desc_yellow_fe7a18));
            tv_item_home_market_abnormal_percent_type.setText("振幅：");
            tv_item_home_market_abnormal_price.setTextColor(activity.getResources().getColor(R.color.tv_desc_yellow_fe7a18));
        } else if (item.getType().equals("up_down")) {
            /* 上涨「红色」、下跌「绿色」 */
            if (item.getValue().equals("-")) {
                // A "-" value greys both the price and the percent, and no type label is set.
                tv_item_home_market_abnormal_percent.setText("-");
                tv_item_home_market_abnormal_price.setTextColor(activity.getResources().getColor(R.color.tv_desc_color_868686));
                tv_item_home_market_abnormal_percent.setTextColor(activity.getResources().getColor(R.color.tv_desc_color_868686));
            } else {
                // Parsing assumes any value other than "-" is numeric; other text throws
                // NumberFormatException. "0" or "0.00" parses to 0f and is greyed with no label,
                // e.g. "0.00" shows grey "0.00%".
                if (Float.parseFloat(item.getValue()) == 0f) {
                    tv_item_home_market_abnormal_price.setTextColor(activity.getResources().getColor(R.color.tv_desc_color_868686));
                    tv_item_home_market_abnormal_percent.setTextColor(activity.getResources().getColor(R.color.tv_desc_color_868686));
                    tv_item_home_market_abnormal_percent.setText(item.getValue() + "%");
                } else if (Float.parseFloat(item.getValue()) > 0) {
                    tv_item_home_market_abnormal_price.setTextColor(activity.getResources().getColor(R.color.tv_desc_color_red_e20909));
                    tv_item_home_market_abnormal_percent.setTextColor(activity.getResources().getColor(R.color.tv_desc_color_red_e20909));
                    tv_item_home_market_abnormal_percent.setText(item.getValue() + "%");
                    tv_item_home_market_abnormal_percent_type.setText("上涨：");
                } else {
                    // Negative values colour price and percent green and set the fall label; the
                    // minus sign comes from the string, so "-2.1" shows "-2.1%".
                    tv_item_home_market_abnormal_price.setTextColor(activity.getResources().getColor(R.color.tv_desc_color_green_0AA504));
                    tv_item_home_market_abnormal_percent.setTextColor(activity.getResources().getColor(R.color.tv_desc_color_green_0AA504));
                    tv_item_home_market_abnormal_percent_type.setText("下跌：");
                    tv_item_home_market_abnormal_percent.setText(item.getValue() + "%");
                }
            }
        }

        // The date header shows on rows flagged new_time and on position 0, so the list always
        // opens with a date.
        if (item.isNew_time()) {
            /* 同一天日期就不显示 */
            ll_item_home_market_abnormal_details_time.setVisibility(View.VISIBLE);
            tv_item_home_market_abnormal_details_time.setText(item.getDate_week());
        } else {
            /* 初始显示 */
            if (position == 0) {
                // On the first row the header is shown with getDate_week() even when new_time is
                // false.
                ll_item_home_market_abnormal_details_time.setVisibility(View.VISIBLE);
                tv_item_home_market_abnormal_details_time.setText(item.getDate_week());
            } else {
                // Hiding is needed because a recycled view may still show a header from an earlier
                // row.
                ll_item_home_market_abnormal_details_time.setVisibility(View.GONE);
            }
        }

    }

    @Override
    public void clickFontSizeListener(String fontSize) {
        this.fontSize = fontSize;
        // Only "small", "middle", "big" and "more_big" are written to preferences; any other
        // string is kept in the field but not saved, and a null argument throws here.
        if (fontSize.equals("small")) {
            SpUtils.putString(MyApplication.appContext, "font_size", "small");
        } else if (fontSize.equals("middle")) {
            SpUtils.putString(MyApplication.appContext, "font_size", "middle");
        } else if (fontSize.equals("big")) {
            SpUtils.putString(MyApplication.appContext, "font_size", "big");
        } else if (fontSize.equals("more_big")) {
            SpUtils.putString(MyApplication.appContext, "font_size", "more_big");
        }
        // Rebinds all rows after the choice is stored.
        notifyDataSetChanged();
    }

    /**
     * Listener type with no methods; the constructor keeps an instance of it.
     */
    public interface AbnormalItemListener {

    }


}
