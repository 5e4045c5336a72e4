/*
 * Binds DataListBean rows into a list of price-movement messages. Each row shows a time, an
 * English bond name, a subject name, a price and a value in bps, plus a tag. The tag is chosen by
 * the row's type ("amplitude" or "up_down") and, for "up_down", by the sign of the value. A date
 * header appears on rows flagged new_time and on adapter position 0. clickFontSizeListener saves
 * the chosen size under the shared "font_size" preference and then rebinds every row.
 */
package com.cyvonia.news.ui.main.adapter;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.Typeface;
import android.util.SparseBooleanArray;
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
import com.cyvonia.news.global.MyApplication;
import com.cyvonia.news.ui.main.contract.MyClickFontSizeListener;

import java.util.List;

import dialogs.LoadMoreFooterView;
import prefs.SpUtils;

public class MessagesSelectListAdapter extends BaseQuickAdapter<DataListBean, BaseViewHolder> implements MyClickFontSizeListener {

    RequestOptions imageOptions;
    private final SelectListener listener;//互动监听事件
    private final SparseBooleanArray selectedItems;
    /**
     * Holds the last string passed to clickFontSizeListener and starts empty; the binding code
     * below does not read it.
     */
    private String fontSize = "";
    private final Activity activity;

    //列表适配器
    public MessagesSelectListAdapter(int layoutResId, List<DataListBean> data, SelectListener listener, Activity activity) {
        // The row layout is always item_messages_select_abnormal, whatever layoutResId the caller
        // passes.
        super(R.layout.item_messages_select_abnormal, data);
        //默认占位图
        imageOptions = new RequestOptions();
        // Glide options with icon_no_message_list as both placeholder and error image, no
        // animation, and center-crop scaling.
        imageOptions = imageOptions.skipMemoryCache(false).dontAnimate().placeholder(R.drawable.icon_no_message_list).error(R.drawable.icon_no_message_list).centerCrop();
        this.listener = listener;
        this.activity = activity;
        selectedItems = new SparseBooleanArray();
        // Installs the shared footer view that BaseQuickAdapter shows while the next page loads.
        setLoadMoreView(new LoadMoreFooterView());
    }

    @Override
    protected void convert(BaseViewHolder holder, DataListBean item) {
        // getAdapterPosition returns RecyclerView.NO_POSITION (-1) while an update is pending; the
        // position == 0 check in bindItem then fails, so such a row shows a header only if it is
        // flagged new_time.
        final int position = positionOf(holder);
        //填充数据
        bindItem(holder, item, position);
    }


    private void bindItem(BaseViewHolder holder, DataListBean item, int position) {
        TextView mTvTime = (TextView) holder.getView(R.id.tv_item_home_messages_select_abnormal_time);
        TextView tvChange = (TextView) holder.getView(R.id.tv_item_home_messages_select_abnormal_name);
        TextView tvData = (TextView) holder.getView(R.id.tv_item_home_messages_select_abnormal_price);
        TextView tvUpStatus = (TextView) holder.getView(R.id.tv_item_home_messages_select_abnormal_percent);
        TextView tvUpStatusTitle = (TextView) holder.getView(R.id.tv_item_home_messages_select_abnormal_percent_type);
        TextView timeDetails = (TextView) holder.getView(R.id.tv_item_home_messages_select_abnormal_details_time);
        LinearLayout llTimeDetails = (LinearLayout) holder.getView(R.id.ll_item_home_messages_select_abnormal_details_time);
        TextView tv_subject_name = (TextView) holder.getView(R.id.tv_subject_name);

        // Fonts are resolved on every bind: oswald_light for the time and oswald_regular for the
        // other text views.
        Typeface typeface = ResourcesCompat.getFont(activity, R.font.oswald_regular);
        mTvTime.setTypeface(ResourcesCompat.getFont(activity, R.font.oswald_light));
        tvChange.setTypeface(typeface);
        tv_subject_name.setTypeface(typeface);
        tvData.setTypeface(typeface);
        tvUpStatus.setTypeface(typeface);
        timeDetails.setTypeface(typeface);

        mTvTime.setText(item.getTime());
        tvChange.setText(item.getBond_name_en());
        tvData.setText(item.getPrice());
        tv_subject_name.setText(item.getSubject_name());

        //值为"-"时不带单位
        if (item.getValue().equals("-")) {
            tvUpStatus.setText(item.getValue());
        } else {
            tvUpStatus.setText(item.getValue() + "bps");
        }

        if (item.getType().equals("amplitude")) {
            //振幅
            tvUpStatus.setText(item.getValue() + "bps");
            tvUpStatusTitle.setBackgroundResource(R.drawable.bg_messages_select_list_orange);
            tvUpStatus.setTextColor(Color.parseColor("#FF650B"));
            tvUpStatusTitle.setText("振幅");
            tvUpStatusTitle.setTextColor(Color.parseColor("#FF650B"));
            tvUpStatusTitle.setVisibility(View.VISIBLE);

        } else if (item.getType().equals("up_down")) {
            //上涨下跌
            try {
                // The value is parsed as a float. Zero gives grey text and hides the tag. A
                // positive value gives the red background with the rise label, and a negative one
                // gives the green background with the fall label. For example, "-3.5" parses to
                // -3.5, takes the last branch and shows "-3.5bps".
                if (Float.parseFloat(item.getValue()) == 0) {
                    tvUpStatus.setTextColor(activity.getResources().getColor(R.color.tv_desc_color_868686));
                    tvUpStatus.setText(item.getValue() + "bps");
                    tvUpStatusTitle.setVisibility(View.GONE);

                } else if (Float.parseFloat(item.getValue()) > 0) {
                    tvUpStatusTitle.setBackgroundResource(R.drawable.bg_messages_select_list_red);
                    tvUpStatus.setTextColor(Color.parseColor("#F53232"));
                    tvUpStatusTitle.setTextColor(Color.parseColor("#F53232"));
                    tvUpStatus.setText(item.getValue() + "bps");
                    tvUpStatusTitle.setText("上涨");
                    tvUpStatusTitle.setVisibility(View.VISIBLE);

                } else {
                    tvUpStatus.setTextColor(Color.parseColor("#03C16C"));
                    tvUpStatusTitle.setTextColor(Color.parseColor("#03C16C"));
                    tvUpStatusTitle.setBackgroundResource(R.drawable.bg_messages_select_list_green);
                    tvUpStatusTitle.setText("下跌");
                    tvUpStatus.setText(item.getValue() + "bps");
                    tvUpStatusTitle.setVisibility(View.VISIBLE);
                }
            } catch (Exception e) {
                tvUpStatus.setTextColor(activity.getResources().getColor(R.color.tv_desc_color_868686));
                tvUpStatus.setText(item.getValue().equals("-") ? item.getValue() : item.getValue() + "bps");
                tvUpStatusTitle.setVisibility(View.GONE);
            }
        }

        //处理时间显示
        if (item.isNew_time()) {
            llTimeDetails.setVisibility(View.VISIBLE);
            timeDetails.setText(item.getDate_week());
        } else {
            // With no new_time flag, the first row still gets a header so the list never starts
            // without a date; later rows in the same date collapse the header with GONE.
            if (position == 0) {
                //还是第一条
                llTimeDetails.setVisibility(View.VISIBLE);
                timeDetails.setText(item.getDate_week());
            } else {
                //不显示
                llTimeDetails.setVisibility(View.GONE);
            }
        }
    }

    /**
     * 监听字体大小变化
     */
    @Override
    public void clickFontSizeListener(String string) {
        // Only the four known keys are written to preferences; any other string updates fontSize
        // but stores nothing. notifyDataSetChanged then rebinds all rows in either case.
        fontSize = string;
        switch (string) {
            case "small":
                SpUtils.putString(MyApplication.appContext, "font_size", "small");
                break;

            case "middle":
                SpUtils.putString(MyApplication.appContext, "font_size", "middle");
                break;

            case "big":
                SpUtils.putString(MyApplication.appContext, "font_size", "big");
                break;

            case "more_big":
                SpUtils.putString(MyApplication.appContext, "font_size", "more_big");
                break;
        }

        notifyDataSetChanged();
    }

    protected int positionOf(RecyclerView.ViewHolder viewHolder) {
        // Returns -1 (NO_POSITION) if the holder is not bound to a current adapter position.
        return viewHolder.getAdapterPosition();
    }

    public interface SelectListener {
    }

}
