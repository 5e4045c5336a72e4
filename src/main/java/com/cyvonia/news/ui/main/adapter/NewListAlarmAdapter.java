/*
 * Binds flash-news alarm rows onto a vertical timeline. Each row shows a time, expandable content
 * sized from the "font_size" preference, an optional article card that opens NewsDetailsActivity,
 * and a share button reported to ShareListener. The date header and three timeline dot views
 * depend on the row's new_time flag, its position, and whether the next row starts a new date.
 * That look-ahead reads the adapter's own items copy, not BaseQuickAdapter's data, so replaceItems
 * must be called whenever the data changes, or the dots are judged against stale rows.
 * clickFontSizeListener saves the size, and the rebind it triggers rereads it.
 */
package com.cyvonia.news.ui.main.adapter;

import android.app.Activity;
import android.content.Intent;
import android.util.SparseBooleanArray;
import android.util.TypedValue;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.res.ResourcesCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.cyvonia.news.R;
import com.cyvonia.news.bean.DataListBean;
import com.cyvonia.news.global.MyApplication;
import com.cyvonia.news.ui.main.activity.NewsDetailsActivity;
import com.cyvonia.news.ui.main.contract.MyClickFontSizeListener;
import com.cyvonia.news.widget.ExpandableTextView;

import java.util.ArrayList;
import java.util.List;

import dialogs.LoadMoreFooterView;
import prefs.SpUtils;

public class NewListAlarmAdapter extends BaseQuickAdapter<DataListBean, BaseViewHolder> implements MyClickFontSizeListener {

    RequestOptions imageOptions;
    /**
     * A raw copy of the row references, filled by the constructor and replaceItems and read only
     * to look one row ahead for its new_time flag.
     */
    private final List items = new ArrayList<>();
    private final Activity activity;
    private final ShareListener listener;//互动监听事件
    /**
     * One instance is shared by every row and passed to ExpandableTextView.setContent together
     * with the row position; nothing in this adapter clears it.
     */
    private final SparseBooleanArray selectedItems;//展开列表
    /**
     * Overwritten from preferences on every bind, so the last value set by clickFontSizeListener
     * is not what decides the text size.
     */
    private String fontSize = "";

    //列表适配器
    public NewListAlarmAdapter(int layoutResId, List<DataListBean> data, ShareListener listener, Activity activity) {
        // The layout is always item_alarm; the layoutResId argument is not passed on.
        super(R.layout.item_alarm, data);
        //默认占位图
        imageOptions = new RequestOptions();
        imageOptions = imageOptions.skipMemoryCache(false).dontAnimate().placeholder(R.drawable.icon_no_message_list).error(R.drawable.icon_no_message_list).centerCrop();
        // Copies the element references of data, so later changes to the caller's list do not
        // reach items until replaceItems is called.
        items.clear();
        items.addAll(data);
        this.listener = listener;
        this.activity = activity;
        selectedItems = new SparseBooleanArray();
        setLoadMoreView(new LoadMoreFooterView());
    }

    @Override
    protected void convert(BaseViewHolder holder, DataListBean item) {
        final int position = positionOf(holder);
        //填充数据
        bindItem(holder, item, position);
    }

    private void bindItem(BaseViewHolder holder, DataListBean item, int position) {
        LinearLayout ll_item_alarm_flash_expand = (LinearLayout) holder.getView(R.id.ll_item_alarm_flash_expand);

        TextView tv_item_alarm_flash_expand_title = (TextView) holder.getView(R.id.tv_item_alarm_flash_expand_title);
        ImageView iv_item_alarm_flash_expand_image = (ImageView) holder.getView(R.id.iv_item_alarm_flash_expand_image);
        View view_item_home_alarm_top = holder. getView(R.id.view_item_home_alarm_top);
        // The view above the row is hidden only at position 0 and shown for every other row; both
        // branches are needed because holders are recycled.
        if (position == 0) {
            view_item_home_alarm_top.setVisibility(View.GONE);
        } else {
            view_item_home_alarm_top.setVisibility(View.VISIBLE);
        }

        if (item.getArticle() != null) {
            ll_item_alarm_flash_expand.setVisibility(View.VISIBLE);
            tv_item_alarm_flash_expand_title.setText(item.getArticle().getTitle());
            // Loads with the application context, so the request is not tied to the activity's
            // lifecycle. A half-size thumbnail loads first, and imageOptions supplies the
            // placeholder and error images.
            Glide.with(MyApplication.appContext).load(item.getArticle().getImage()).thumbnail(0.5f).apply(imageOptions).into(iv_item_alarm_flash_expand_image);
            //点击单个item
            ll_item_alarm_flash_expand.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The click handler is set again on every bind, so a recycled holder opens the
                    // article of the item it now shows, passing its "id" and "content_url" extras.
                    Intent intent = new Intent(activity, NewsDetailsActivity.class);
                    intent.putExtra("id", item.getArticle().getId());
                    intent.putExtra("content_url", item.getArticle().getContent_url());
                    activity.startActivity(intent);
                }
            });
        } else {
            ll_item_alarm_flash_expand.setVisibility(View.GONE);
        }

        LinearLayout llItemDetails = (LinearLayout) holder.getView(R.id.ll_item_home_alarm_details_all);
        ExpandableTextView tvContent = (ExpandableTextView) holder.getView(R.id.expand_text_view);

        TextView mTvContent = (TextView) holder.getView(R.id.expandable_text);
        TextView mTvTime = (TextView) holder.getView(R.id.tv_item_home_alarm_time);
        holder.getView(R.id.item_recycler_alarm_view);
        View alarmRecyclerViewTime1 = holder.getView(R.id.item_recycler_alarm_view_1);
        View alarmRecyclerViewTime2 = holder.getView(R.id.item_recycler_alarm_view_2);
        View alarmRecyclerViewTime3 = holder.getView(R.id.item_recycler_alarm_view_3);
        TextView timeDetails = (TextView) holder.getView(R.id.tv_item_home_alarm_details_time);
        LinearLayout llTimeDetails = (LinearLayout) holder.getView(R.id.ll_item_home_alarm_details_time);
        ImageView mIvShare = (ImageView) holder.getView(R.id.iv_item_alarm_flash_expand_share);
        TextView mTvMore = (TextView) holder.getView(R.id.id_expand_textview);

        timeDetails.setTypeface(ResourcesCompat.getFont(activity, R.font.oswald_light));

        //字号: small 13sp, middle 15sp (默认), big 17sp, more_big 19sp
        fontSize = SpUtils.getString(MyApplication.appContext, "font_size", "middle");

        // A stored string outside the four keys matches no branch, so the content keeps whatever
        // text size the recycled view already had.
        if (fontSize.equals("small")) {
            fontSize = "small";
            mTvContent.setTextSize(TypedValue.COMPLEX_UNIT_SP, 13);
        } else if (fontSize.equals("middle")) {
            fontSize = "middle";
            mTvContent.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
        } else if (fontSize.equals("big")) {
            fontSize = "big";
            mTvContent.setTextSize(TypedValue.COMPLEX_UNIT_SP, 17);

        } else if (fontSize.equals("more_big")) {
            fontSize = "more_big";
            mTvContent.setTextSize(TypedValue.COMPLEX_UNIT_SP, 19);
        }

        //处理时间显示
        if (item.isNew_time()) {
            llTimeDetails.setVisibility(View.VISIBLE);
            timeDetails.setText(item.getDate());
            //根据下一条是否为新日期决定时间轴圆点的显示
            if (items.size() > position + 1) {
                if (((DataListBean) items.get(position + 1)).isNew_time()) {
                    alarmRecyclerViewTime1.setVisibility(View.INVISIBLE);
                    alarmRecyclerViewTime2.setVisibility(View.INVISIBLE);
                    alarmRecyclerViewTime3.setVisibility(View.INVISIBLE);
                } else {
                    alarmRecyclerViewTime1.setVisibility(View.INVISIBLE);
                    alarmRecyclerViewTime2.setVisibility(View.VISIBLE);
                    alarmRecyclerViewTime3.setVisibility(View.VISIBLE);
                }
            } else {
                alarmRecyclerViewTime1.setVisibility(View.VISIBLE);
                alarmRecyclerViewTime2.setVisibility(View.INVISIBLE);
                alarmRecyclerViewTime3.setVisibility(View.INVISIBLE);
            }
        } else {
            if (position == 0) {
                //还是第一条
                llTimeDetails.setVisibility(View.VISIBLE);
                timeDetails.setText(item.getDate());
                //根据下一条是否为新日期决定时间轴圆点的显示
                if (items.size() > position + 1) {
                    if (((DataListBean) items.get(position + 1)).isNew_time()) {
                        alarmRecyclerViewTime1.setVisibility(View.INVISIBLE);
                        alarmRecyclerViewTime2.setVisibility(View.INVISIBLE);
                        alarmRecyclerViewTime3.setVisibility(View.INVISIBLE);
                    } else {
                        alarmRecyclerViewTime1.setVisibility(View.INVISIBLE);
                        alarmRecyclerViewTime2.setVisibility(View.VISIBLE);
                        alarmRecyclerViewTime3.setVisibility(View.VISIBLE);
                    }
                } else {
                    alarmRecyclerViewTime1.setVisibility(View.VISIBLE);
                    alarmRecyclerViewTime2.setVisibility(View.INVISIBLE);
                    alarmRecyclerViewTime3.setVisibility(View.INVISIBLE);
                }
            } else {
                //不显示
                llTimeDetails.setVisibility(View.GONE);
                //根据下一条是否为新日期决定时间轴圆点的显示
                if (items.size() > position + 1) {
                    if (((DataListBean) items.get(position + 1)).isNew_time()) {
                        alarmRecyclerViewTime1.setVisibility(View.VISIBLE);
                        alarmRecyclerViewTime2.setVisibility(View.INVISIBLE);
                        alarmRecyclerViewTime3.setVisibility(View.INVISIBLE);
                    } else {
                        alarmRecyclerViewTime1.setVisibility(View.VISIBLE);
                        alarmRecyclerViewTime2.setVisibility(View.VISIBLE);
                        alarmRecyclerViewTime3.setVisibility(View.VISIBLE);
                    }
                } else {
                    //那么，直接显示单个点
                    alarmRecyclerViewTime1.setVisibility(View.VISIBLE);
                    alarmRecyclerViewTime2.setVisibility(View.INVISIBLE);
                    alarmRecyclerViewTime3.setVisibility(View.INVISIBLE);
                }
            }
        }

        mTvTime.setText(item.getHi());

        //设置可折叠文本
        tvContent.setContent(item.getContent(), selectedItems, position);
        // The separate expand/collapse text view is hidden on every bind, after the content is
        // set.
        mTvMore.setVisibility(View.GONE);

        //重要消息标红
        if (item.getImportant().equals("1")) {
            mTvContent.setTextColor(activity.getResources().getColor(R.color.tv_desc_color_red));
            mTvTime.setTextColor(activity.getResources().getColor(R.color.tv_desc_color_red));
        } else {
            mTvContent.setTextColor(activity.getResources().getColor(R.color.tv_title_color));
            mTvTime.setTextColor(activity.getResources().getColor(R.color.main_color_1f7aff));
        }

        //分享按钮点击
        mIvShare.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Passes the position captured when the row was bound, not the holder's current
                // position, together with the tapped view.
                listener.onShare(view, position);
            }
        });
    }

    /**
     * Replaces only the look-ahead copy. It does not touch BaseQuickAdapter's data or notify the
     * list, so call it with the same rows that are given to the adapter, then refresh.
     */
    public void replaceItems(List items) {
        this.items.clear();
        this.items.addAll(items);
    }

    /**
     * 监听字体大小变化
     */
    @Override
    public void clickFontSizeListener(String string) {
        // Only the four known keys are stored; any other string is kept in fontSize but is
        // discarded at the next bind, which rereads the preference.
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

    /**
     * 分享按钮点击监听
     */
    public interface ShareListener {
        //分享按钮点击
        void onShare(View view, int position);

    }

}
