/*
 * Binds each DataListBean to a column-list row (item_home_special_new) showing the author's avatar
 * and name, the post's creation text and title, and a follow button. The author's is_follow flag
 * decides how the button looks. A tap hands the position, the button layout and its label to
 * FollowClickListener so the handler can restyle them directly. The bean's is_show flag, checked
 * last, decides whether the button is visible. The avatar falls back to a default head image when
 * there is no face URL or the Wi-Fi-only preference blocks loading.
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

/**
 * 专栏列表Adapter
 */
public class NewSpecailListHomeNewAdapter extends BaseQuickAdapter<DataListBean, BaseViewHolder> {

    private final Activity activity;
    /**
     * Receives follow-button taps. It is called without a null check, so it must be non-null.
     */
    private final FollowClickListener listener;

    public NewSpecailListHomeNewAdapter(int item, List<DataListBean> data, Activity activity, FollowClickListener listener) {
        super(R.layout.item_home_special_new, data);
        this.activity = activity;
        this.listener = listener;
        // 设置加载更多的View
        setLoadMoreView(new LoadMoreFooterView());
    }

    /**
     * Shared Glide options for every row. The default head image is both the placeholder and the
     * error image, the avatar is center-cropped, and it appears without the default fade.
     */
    RequestOptions requestOptions = new RequestOptions().skipMemoryCache(false)
            .dontAnimate()
            .placeholder(R.drawable.icon_no_messages_head)
            .error(R.drawable.icon_no_messages_head)
            .centerCrop();

    @Override
    protected void convert(BaseViewHolder holder, DataListBean bean) {
        final int position = getItemPosition(holder);
        bindItemViews(holder, bean, position);
    }

    private void bindItemViews(BaseViewHolder holder, DataListBean bean, final int position) {
        ImageView iv_item_special_zhuanlan_icon = (ImageView) holder.getView(R.id.iv_item_home_special_logo);

        // The variable names differ from the views they hold. The ..._desc variable holds the
        // author-name view and ..._count holds the time view.
        TextView tv_item_special_zhuanlan_desc = (TextView) holder.getView(R.id.tv_item_home_special_author);
        TextView tv_item_special_zhuanlan_count = (TextView) holder.getView(R.id.tv_item_home_special_time);

        TextView tv_home_special_follow_content = (TextView) holder.getView(R.id.tv_home_special_follow_content);

        LinearLayout ll_home_special_follow_author = (LinearLayout) holder.getView(R.id.ll_home_special_follow_author);
        TextView tv_home_special_follow_author = (TextView) holder.getView(R.id.tv_home_special_follow_author);

        // The button is hidden first. Later steps may show it again, but the is_show check below
        // has the final say.
        ll_home_special_follow_author.setVisibility(View.GONE);

        // 判断是否关注，0-否，1-是
        if (bean.getAuthor().getIs_follow() == 0) {
            // Only 0 counts as not followed. Any other value, for example 1, gets the grey 已关注
            // style.
            ll_home_special_follow_author.setBackgroundResource(R.drawable.bg_follow_author_normal_special_list);
            tv_home_special_follow_author.setText("+ 关注");
            tv_home_special_follow_author.setTextColor(activity.getResources().getColor(R.color.main_color_1f7aff));

        } else {
            ll_home_special_follow_author.setBackgroundResource(R.drawable.bg_follow_author_press_special_list);
            tv_home_special_follow_author.setText("已关注");
            tv_home_special_follow_author.setTextColor(activity.getResources().getColor(R.color.tv_desc_color_868686));
        }

        ll_home_special_follow_author.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The layout and label are passed so the handler can change the text and
                // background without a rebind. The position is the value captured at bind time.
                listener.onFollowClick(position, ll_home_special_follow_author, tv_home_special_follow_author);
            }
        });

        // A null title blanks the title, time and author texts, so a recycled row never keeps the
        // previous item's text.
        if (bean.getTitle() != null) {
            tv_home_special_follow_content.setText(bean.getTitle());
            tv_item_special_zhuanlan_count.setText(bean.getCreated_show());
            // A missing real name is shown as an empty string rather than the recycled row's old
            // name.
            if (bean.getAuthor().getRealname() != null) {
                tv_item_special_zhuanlan_desc.setText(bean.getAuthor().getRealname());
            } else {
                tv_item_special_zhuanlan_desc.setText("");
            }
            ll_home_special_follow_author.setVisibility(View.VISIBLE);
        } else {
            tv_home_special_follow_content.setText("");
            tv_item_special_zhuanlan_count.setText("");
            tv_item_special_zhuanlan_desc.setText("");
        }

        // This runs last, so it overrides both earlier settings. A bean with a title but is_show 0
        // ends with the button GONE, and is_show 1 shows the button even when the title is null.
        if (bean.getIs_show() == 1) {
            ll_home_special_follow_author.setVisibility(View.VISIBLE);
        } else {
            ll_home_special_follow_author.setVisibility(View.GONE);
        }

        // getAuthor() must be non-null here. A null face URL always gets the default head image,
        // whatever the preference says.
        if (bean.getAuthor().getFace() != null) {
            if (SpUtils.getBoolean(MyApplication.appContext, "only_wifi_load_photo", false)) {
                if (ParamSigner.isWifiConnected(MyApplication.appContext)) {
                    Glide.with(MyApplication.appContext)
                            .load(bean.getAuthor().getFace())
                            .thumbnail(0.5f)
                            .apply(requestOptions)
                            .into(iv_item_special_zhuanlan_icon);
                } else {
                    // With the preference on and the Wi-Fi check failing, the local default head
                    // image loads instead of the remote avatar. This also clears any avatar left
                    // by a recycled row.
                    Glide.with(MyApplication.appContext)
                            .load(R.drawable.icon_no_messages_head)
                            .thumbnail(0.5f)
                            .apply(requestOptions)
                            .into(iv_item_special_zhuanlan_icon);
                }
            } else {
                Glide.with(MyApplication.appContext)
                        .load(bean.getAuthor().getFace())
                        .thumbnail(0.5f)
                        .apply(requestOptions)
                        .into(iv_item_special_zhuanlan_icon);
            }
        } else {
            Glide.with(MyApplication.appContext)
                    .load(R.drawable.icon_no_messages_head)
                    .thumbnail(0.5f)
                    .apply(requestOptions)
                    .into(iv_item_special_zhuanlan_icon);
        }
    }

    /**
     * 获取正确的 position
     */
    protected int getItemPosition(RecyclerView.ViewHolder viewHolder) {
        return viewHolder.getAdapterPosition();
    }

    /**
     * onFollowClick receives the row's adapter position, the follow-button layout and its label
     * text view.
     */
    public interface FollowClickListener {
        void onFollowClick(int position, LinearLayout ll_science_body_follow, TextView tv_5g_science_follow);
    }
}
