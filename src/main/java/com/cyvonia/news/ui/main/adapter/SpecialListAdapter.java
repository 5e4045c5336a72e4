/*
 * Turns each DataListBean into a special-topic row: a follow button styled by follow state, a
 * section header, the title with an article count, and a round logo loaded with Glide. The
 * constructor fixes the row layout to item_list_special and installs a LoadMoreFooterView as the
 * load-more footer. convert reads the holder's adapter position and passes it to bindItemView,
 * which sets every view in the row on each bind. A tap on the follow button goes to
 * FollowClickListener with the bound position and both button views, so the caller can restyle the
 * button after changing the follow state.
 */
package com.cyvonia.news.ui.main.adapter;

import android.app.Activity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.cyvonia.news.R;
import com.cyvonia.news.bean.DataListBean;
import com.cyvonia.news.global.MyApplication;
import com.cyvonia.news.utils.ParamSigner;

import java.util.List;

import dialogs.LoadMoreFooterView;
import prefs.SpUtils;

public class SpecialListAdapter extends BaseQuickAdapter<DataListBean, BaseViewHolder> {

    public SpecialListAdapter(int layoutResId, List<DataListBean> data, Activity activity, FollowClickListener listener) {
        super(R.layout.item_list_special, data);
        this.activity = activity;
        this.listener = listener;
        LoadMoreFooterView lm = new LoadMoreFooterView();
        setLoadMoreView(lm);
    }

    private final Activity activity;
    private final FollowClickListener listener;
    /**
     * All three logo loads in bindItemView use these options, so the default head icon shows while
     * loading, on error and when the image is skipped.
     */
    RequestOptions requestOptions = new RequestOptions().skipMemoryCache(false).dontAnimate().placeholder(R.drawable.icon_no_messages_head).error(R.drawable.icon_no_messages_head).centerCrop();

    @Override
    protected void convert(BaseViewHolder helper, DataListBean bean) {
        // The position read here is captured by the follow-button click listener built in
        // bindItemView.
        bindItemView(helper, bean, getHolderPosition(helper));
    }

    /**
     * 绑定条目数据
     */
    private void bindItemView(BaseViewHolder holder, DataListBean bean, final int position) {
        View head = holder.getView(R.id.ll_item_list_special_head);
        LinearLayout content = holder.getView(R.id.ll_item_list_special_content);
        TextView tv_item_list_special_head = holder.getView(R.id.tv_item_list_special_head);
        ImageView iv_item_list_special_logo = holder.getView(R.id.iv_item_list_special_logo);
        TextView tv_item_list_special_title = holder.getView(R.id.tv_item_list_special_title);
        TextView tv_item_list_special_desc = holder.getView(R.id.tv_item_list_special_desc);
        LinearLayout ll_list_special_follow_author = holder.getView(R.id.ll_list_special_follow_author);
        TextView tv_list_special_follow_author = holder.getView(R.id.tv_list_special_follow_author);
        // The button starts hidden and is shown again only when the item has a name, so a reused
        // row that held a named item does not keep a visible button for a nameless one.
        ll_list_special_follow_author.setVisibility(View.GONE);
        // An is_follow of 0 means not followed; any other value gets the followed style.
        if (bean.getIs_follow() == 0) {
            //未关注
            ll_list_special_follow_author.setBackgroundResource(R.drawable.bg_follow_author_normal_special);
            tv_list_special_follow_author.setText("关注");
            tv_list_special_follow_author.setTextColor(activity.getResources().getColor(R.color.white));
        } else {
            //已关注
            ll_list_special_follow_author.setBackgroundResource(R.drawable.bg_follow_author_press_special);
            tv_list_special_follow_author.setText("已关注");
            tv_list_special_follow_author.setTextColor(activity.getResources().getColor(R.color.tv_desc_color_868686));
        }
        // The listener gets the position captured at bind time and the button views themselves, so
        // it can update the button directly without a rebind.
        ll_list_special_follow_author.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //关注专题按钮
                listener.onFollowClick(position, ll_list_special_follow_author, tv_list_special_follow_author);
            }
        });
        // The header shows only for items flagged new_time that are not first in the list; a
        // flagged item at position 0 hides it, and the same item at position 3 shows it.
        if (bean.isNew_time()) {
            if (position == 0) {
                head.setVisibility(View.GONE);
            } else {
                head.setVisibility(View.VISIBLE);
            }
        } else {
            head.setVisibility(View.GONE);
        }
        // getCount wins when it is non-null and getPublish_num is the fallback, so a count of "12"
        // shows as "12篇". The follow button becomes visible only in this branch.
        if (bean.getName() != null) {
            tv_item_list_special_title.setText(bean.getName());
            if (bean.getCount() != null) {
                tv_item_list_special_desc.setText(bean.getCount() + "篇");
            } else {
                tv_item_list_special_desc.setText(bean.getPublish_num() + "篇");
            }
            ll_list_special_follow_author.setVisibility(View.VISIBLE);
        } else {
            tv_item_list_special_title.setText("");
            tv_item_list_special_desc.setText("");
        }
        // The placeholder is used when face is null, or when the Wi-Fi-only preference is on and
        // no Wi-Fi is connected; in every other case the face URL loads. thumbnail(0.5f) first
        // shows a half-resolution version of the same request.
        if (bean.getFace() != null) {
            if (SpUtils.getBoolean(MyApplication.appContext, "only_wifi_load_photo", false)) {
                if (ParamSigner.isWifiConnected(MyApplication.appContext)) {
                    Glide.with(MyApplication.appContext).load(bean.getFace()).thumbnail(0.5f).apply(requestOptions).into(iv_item_list_special_logo);
                } else {
                    Glide.with(MyApplication.appContext).load(R.drawable.icon_no_messages_head).thumbnail(0.5f).apply(requestOptions).into(iv_item_list_special_logo);
                }

            } else {
                Glide.with(MyApplication.appContext).load(bean.getFace()).thumbnail(0.5f).apply(requestOptions).into(iv_item_list_special_logo);
            }
        } else {
            Glide.with(MyApplication.appContext).load(R.drawable.icon_no_messages_head).thumbnail(0.5f).apply(requestOptions).into(iv_item_list_special_logo);
        }
    }

    /**
     * Returns RecyclerView's adapter position for the holder, so the index counts any header rows
     * the base adapter adds.
     */
    protected int getHolderPosition(RecyclerView.ViewHolder viewHolder) {
        return viewHolder.getAdapterPosition();
    }

    /**
     * The caller implements this to handle follow taps; it gets the row position and the button
     * views to restyle.
     */
    public interface FollowClickListener {

        /**
         * 点击关注按钮事件
         */
        void onFollowClick(int position, LinearLayout ll_list_special_follow_author, TextView tv_list_special_follow_author);
    }
}
