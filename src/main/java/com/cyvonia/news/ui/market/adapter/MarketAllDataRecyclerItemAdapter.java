/*
 * Binds market data rows (DataListBean) into item_market_data_recycler, showing name, subject
 * name, price, a yield with "%" and a rise-and-fall figure. The rise-and-fall sign picks that
 * figure's text colour, and the yield sign picks the yield's background. Rows with is_expired == 1
 * are greyed, and other rows go back to colours the view held on its first bind. Those colours are
 * kept in the rise-and-fall view's tag. The first row and rows flagged new_time set the section
 * title text, and taps on the title block, value block and tip icon report the bound position to
 * MarketDataClickListener.
 */
package com.cyvonia.news.ui.market.adapter;

import android.app.Activity;
import android.content.res.ColorStateList;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;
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

import java.util.ArrayList;
import java.util.List;

import dialogs.LoadMoreFooterView;

public class MarketAllDataRecyclerItemAdapter extends BaseQuickAdapter<DataListBean, BaseViewHolder> {

    private final MarketDataClickListener listener;
    private final Activity activity;
    /**
     * After construction this is the same list reference as the adapter's data.
     */
    List dataList = new ArrayList();
    // Image request options using the empty-list drawable
    RequestOptions requestOptions = new RequestOptions()
            .skipMemoryCache(false)
            .dontAnimate()
            .placeholder(R.drawable.icon_no_message_list)
            .error(R.drawable.icon_no_message_list)
            .centerCrop();


    public MarketAllDataRecyclerItemAdapter(int layoutResId, @Nullable List<DataListBean> data, Activity activity, MarketDataClickListener listener) {
        // Every row uses R.layout.item_market_data_recycler whatever layoutResId is passed.
        super(R.layout.item_market_data_recycler, data);
        this.dataList = data;
        this.activity = activity;
        this.listener = listener;
        setLoadMoreView(new LoadMoreFooterView());
    }

    @Override
    protected void convert(BaseViewHolder helper, DataListBean item) {
        bindItem(helper, item, getHolderPosition(helper));
    }

    /**
     * Yields RecyclerView.NO_POSITION (-1) while a position update is pending; that value then
     * reaches bindItem and the click callbacks.
     */
    protected int getHolderPosition(RecyclerView.ViewHolder helper) {
        return helper.getAdapterPosition();
    }

    private void bindItem(BaseViewHolder helper, final DataListBean item, int position) {
        /* 接口对应 */
        TextView tv_item_market_data_recycler_value_min = helper.getView(R.id.tv_item_market_data_recycler_value_min);
        TextView tv_item_market_data_recycler_value_percent = helper.getView(R.id.tv_item_market_data_recycler_value_percent);
        TextView tv_item_market_data_recycler_value_price_date = helper.getView(R.id.tv_item_market_data_recycler_value_price_date);
        TextView tv_item_market_data_recycler_value_name = helper.getView(R.id.tv_item_market_data_recycler_value_name);
        TextView tv_item_market_data_recycler_value_bps_percent = helper.getView(R.id.tv_item_market_data_recycler_value_bps_percent);
        TextView tv_market_data_recycler_title = helper.getView(R.id.tv_market_data_recycler_title);

        LinearLayout ll_item_market_data_recycler_value = helper.getView(R.id.ll_item_market_data_recycler_value);

        // Regular weight is used for the name, price, yield and rise-and-fall figures, and light
        // weight for the subject line.
        Typeface numberTypeface = ResourcesCompat.getFont(activity, R.font.oswald_regular);
        Typeface numberLightTypeface = ResourcesCompat.getFont(activity, R.font.oswald_light);
        tv_item_market_data_recycler_value_min.setTypeface(numberTypeface);
        tv_item_market_data_recycler_value_percent.setTypeface(numberTypeface);
        tv_item_market_data_recycler_value_price_date.setTypeface(numberLightTypeface);
        tv_item_market_data_recycler_value_name.setTypeface(numberTypeface);

        tv_item_market_data_recycler_value_name.setText(item.getBond_name());
        // The subject name is shown in the view with the price_date id.
        tv_item_market_data_recycler_value_price_date.setText(item.getSubject_name());
        tv_item_market_data_recycler_value_min.setText(item.getPrice());
        // A null or "-" yield is shown bare; otherwise "%" is appended, e.g. "2.15" shows "2.15%".
        if (item.getYields() == null || item.getYields().equals("-")) {
            tv_item_market_data_recycler_value_percent.setText(item.getYields());
        } else {
            tv_item_market_data_recycler_value_percent.setText(item.getYields() + "%");
        }


        tv_item_market_data_recycler_value_bps_percent.setTypeface(numberTypeface);
        // The rise-and-fall text is shown exactly as received; no "%" is added.
        tv_item_market_data_recycler_value_bps_percent.setText(item.getRise_and_fall());

        // Null or empty values leave the colour as the view had it. "-" is tested before parsing
        // so it never reaches parseFloat. "-" or zero is grey, positive is red and negative is
        // green; e.g. "-0.5" is green.
        if (item.getRise_and_fall() != null && !item.getRise_and_fall().equals("")) {
            // Any other non-numeric text throws NumberFormatException here.
            if (item.getRise_and_fall().equals("-") || Float.parseFloat(item.getRise_and_fall()) == 0) {
                tv_item_market_data_recycler_value_bps_percent.setTextColor(activity.getResources().getColor(R.color.tv_desc_color_868686));
            } else if (Float.parseFloat(item.getRise_and_fall()) > 0){
                tv_item_market_data_recycler_value_bps_percent.setTextColor(activity.getResources().getColor(R.color.tv_desc_color_red_F53232));
            } else {
                tv_item_market_data_recycler_value_bps_percent.setTextColor(activity.getResources().getColor(R.color.tv_desc_color_green_03c16c));
            }
        }

        // The yield background follows the same sign rule: null or empty keeps the current
        // background, "-" or zero gets light gray, positive light red and negative light green.
        if (item.getYields() != null && !item.getYields().equals("")) {
            if (item.getYields().equals("-") || Float.parseFloat(item.getYields()) == 0) {
                tv_item_market_data_recycler_value_percent.setBackgroundResource(R.drawable.bg_light_gray_market_data_bps);
            } else if (Float.parseFloat(item.getYields()) > 0){
                tv_item_market_data_recycler_value_percent.setBackgroundResource(R.drawable.bg_light_red_market_data_bps);
            } else {
                tv_item_market_data_recycler_value_percent.setBackgroundResource(R.drawable.bg_light_green_market_data_bps);
            }
        }

        // The layout's own rise-and-fall background and yield text colour are kept on first bind,
        // so that non-expired rows can go back to them.
        Object[] defaults = (Object[]) tv_item_market_data_recycler_value_bps_percent.getTag();
        // The tag is null only the first time a given view is bound, so the defaults are captured
        // once per view holder, before this method changes the yield colour or the rise-and-fall
        // background.
        if (defaults == null) {
            defaults = new Object[]{tv_item_market_data_recycler_value_bps_percent.getBackground(), tv_item_market_data_recycler_value_percent.getTextColors()};
            tv_item_market_data_recycler_value_bps_percent.setTag(defaults);
        }

        // Only the value 1 counts as expired; every other value takes the restore branch.
        if (item.getIs_expired() == 1) {
            tv_item_market_data_recycler_value_bps_percent.setBackgroundResource(R.drawable.bg_light_gray_market_data_bps);
            tv_item_market_data_recycler_value_percent.setTextColor(activity.getResources().getColor(R.color.tv_desc_color_868686));
            tv_item_market_data_recycler_value_min.setTextColor(activity.getResources().getColor(R.color.tv_desc_color_868686));
            tv_item_market_data_recycler_value_name.setTextColor(activity.getResources().getColor(R.color.tv_desc_color_868686));
        } else {
            // Restoring from the tag undoes the grey a previous expired row left on this recycled
            // view.
            tv_item_market_data_recycler_value_bps_percent.setBackground((Drawable) defaults[0]);
            tv_item_market_data_recycler_value_percent.setTextColor((ColorStateList) defaults[1]);
            // Price and name go back to tv_desc_color, not to values read from the layout.
            tv_item_market_data_recycler_value_min.setTextColor(activity.getResources().getColor(R.color.tv_desc_color));
            tv_item_market_data_recycler_value_name.setTextColor(activity.getResources().getColor(R.color.tv_desc_color));
        }

        LinearLayout ll_item_market_data_recycler_title = helper.getView(R.id.ll_item_market_data_recycler_title);
        LinearLayout ll_item_market_data_recycler_desc = helper.getView(R.id.ll_item_market_data_recycler_desc);

        ImageView iv_item_market_data_recycler_tip = helper.getView(R.id.iv_item_market_data_recycler_tip);

        // The title block is hidden for every row, including position 0 and new_time rows whose
        // title text is still set below.
        ll_item_market_data_recycler_title.setVisibility(View.GONE);
        if (position == 0) {
            /* 「第一条数据」 */
            ll_item_market_data_recycler_desc.setVisibility(View.GONE);
            // A null name on the first row becomes an empty title instead of the previous row's
            // text.
            tv_market_data_recycler_title.setText(item.getName() != null ? item.getName() : "");
            iv_item_market_data_recycler_tip.setVisibility(View.GONE);
        } else {
            // A row flagged new_time starts a section: its name goes into the title, and the tip
            // icon shows only when getTip() has non-blank text. Unflagged rows other than the
            // first leave the title text as the recycled view had it and hide the tip.
            if (item.isNew_time()) {
                /* 「小标题」 */
                ll_item_market_data_recycler_desc.setVisibility(View.GONE);
                tv_market_data_recycler_title.setText(item.getName());
                if (item.getTip() != null && !item.getTip().trim().equals("")) {
                    iv_item_market_data_recycler_tip.setVisibility(View.VISIBLE);
                } else {
                    iv_item_market_data_recycler_tip.setVisibility(View.GONE);
                }
            } else {
                // Rows that neither come first nor start a section hide the tip, so a recycled
                // view's icon is not carried over.
                ll_item_market_data_recycler_desc.setVisibility(View.GONE);
                iv_item_market_data_recycler_tip.setVisibility(View.GONE);
            }
        }


        // Each click handler captures the position from this bind, so a row that moves without
        // being rebound reports its old index; the listener must be non-null.
        ll_item_market_data_recycler_title.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onTitleClick(v, position);
            }
        });

        ll_item_market_data_recycler_value.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onValueClick(v, position);
            }
        });

        iv_item_market_data_recycler_tip.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onTipClick(v, position);
            }
        });

    }

    /**
     * Receives the adapter position and the tapped view for the title block, value block and tip
     * icon.
     */
    public interface MarketDataClickListener {
        void onTitleClick(View view, int position);
        void onValueClick(View view, int position);
        void onTipClick(View view, int position);
    }

}
