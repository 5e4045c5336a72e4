/*
 * Binds SearchList results into the same item_list_special row that the special-topic list uses.
 * Item names are parsed as HTML, and the desc line shows "发表文章：" followed by the count. The header
 * is always hidden in search results. convert passes the adapter position to bindItemView. A
 * follow tap reports the item's current follow flag, its id and the position to
 * SearchFollowClickListener, which decides whether to follow or unfollow. The row's logo falls
 * back to the default head icon under the same Wi-Fi-only rule as the topic list.
 */
package com.cyvonia.news.ui.main.adapter;

import android.app.Activity;
import android.text.Html;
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
import com.cyvonia.news.bean.search.SearchList;
import com.cyvonia.news.global.MyApplication;
import com.cyvonia.news.utils.ParamSigner;

import java.util.List;

import dialogs.LoadMoreFooterView;
import prefs.SpUtils;

public class SpecialListSearchItemAdapter extends BaseQuickAdapter<SearchList, BaseViewHolder> {

    public SpecialListSearchItemAdapter(int layoutResId, List<SearchList> data, Activity activity, SearchFollowClickListener listener) {
        super(R.layout.item_list_special, data);
        this.activity = activity;
        this.listener = listener;
        LoadMoreFooterView lm = new LoadMoreFooterView();
        setLoadMoreView(lm);
    }

    private final Activity activity;
    private final SearchFollowClickListener listener;
    /**
     * Shared by every logo load below: the default head icon is the placeholder and the error
     * image, with centerCrop and no fade.
     */
    RequestOptions requestOptions = new RequestOptions().skipMemoryCache(false).dontAnimate().placeholder(R.drawable.icon_no_messages_head).error(R.drawable.icon_no_messages_head).centerCrop();

    @Override
    protected void convert(BaseViewHolder helper, SearchList bean) {
        bindItemView(helper, bean, getHolderPosition(helper));
    }

    /**
     * 绑定条目数据
     */
    private void bindItemView(BaseViewHolder holder, SearchList bean, final int position) {
        // head, content and the header TextView share ids with the topic-list row because both
        // adapters inflate the same layout.
        View head = holder.getView(R.id.ll_item_list_special_head);
        LinearLayout content = holder.getView(R.id.ll_item_list_special_content);
        TextView tv_item_list_special_head = holder.getView(R.id.tv_item_list_special_head);
        ImageView iv_item_list_special_logo = holder.getView(R.id.iv_item_list_special_logo);
        TextView tv_item_list_special_title = holder.getView(R.id.tv_item_list_special_title);
        TextView tv_item_list_special_desc = holder.getView(R.id.tv_item_list_special_desc);
        LinearLayout ll_list_special_follow_author = holder.getView(R.id.ll_list_special_follow_author);
        TextView tv_list_special_follow_author = holder.getView(R.id.tv_list_special_follow_author);
        // The button stays hidden unless the item has a name, which the name branch below checks.
        ll_list_special_follow_author.setVisibility(View.GONE);
        // A flag of 0 gives the unfollowed background; any other value gives the followed one.
        // Both states use main_color for the text.
        if (bean.getIs_follow() == 0) {
            //未关注
            ll_list_special_follow_author.setBackgroundResource(R.drawable.bg_follow_author_normal);
            tv_list_special_follow_author.setText("关注");
            tv_list_special_follow_author.setTextColor(activity.getResources().getColor(R.color.main_color));
        } else {
            //已关注
            ll_list_special_follow_author.setBackgroundResource(R.drawable.bg_follow_author_press);
            tv_list_special_follow_author.setText("已关注");
            tv_list_special_follow_author.setTextColor(activity.getResources().getColor(R.color.main_color));
        }
        // The flag is read from the captured bean when the tap happens. This adapter does not
        // change it, so the listener sees the value from the last data update.
        ll_list_special_follow_author.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //关注专题按钮
                listener.onFollowClick(bean.getIs_follow(), bean.getId(), position);
            }
        });
        // Search rows never show the section header, whatever position they sit at.
        head.setVisibility(View.GONE);
        if (bean.getName() != null) {
            // Html.fromHtml with a flags argument needs API 24 or later. Markup in the name is
            // rendered instead of shown as literal tags.
            tv_item_list_special_title.setText(Html.fromHtml(bean.getName(), Html.FROM_HTML_MODE_LEGACY));
            tv_item_list_special_desc.setText("发表文章：" + bean.getCount() + "篇");
            ll_list_special_follow_author.setVisibility(View.VISIBLE);
        } else {
            tv_item_list_special_title.setText("");
            tv_item_list_special_desc.setText("");
        }
        // A null face, or the Wi-Fi-only preference with no Wi-Fi, loads the placeholder resource;
        // otherwise the face URL loads.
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

    protected int getHolderPosition(RecyclerView.ViewHolder viewHolder) {
        return viewHolder.getAdapterPosition();
    }

    public interface SearchFollowClickListener {

        /**
         * 点击关注/取消关注按钮事件
         * @param is_follow 0:未关注,其他:已关注
         * @param special_id id
         */
        void onFollowClick(int is_follow, String special_id, int position);
    }
}
