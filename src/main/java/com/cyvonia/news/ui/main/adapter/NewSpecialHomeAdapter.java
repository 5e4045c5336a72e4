/*
 * Binds each DataListBean, here a column, to a row (item_home_special) showing its icon, name,
 * article count and a follow button. The button style follows the bean's own is_follow flag. A tap
 * hands the position, the button layout and its label to FollowClickListener.onFollowClick2 so the
 * handler can restyle them. The icon is loaded with Glide from the bean's face URL, unless the
 * Wi-Fi-only preference is on and the Wi-Fi check fails.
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
public class NewSpecialHomeAdapter extends BaseQuickAdapter<DataListBean, BaseViewHolder> {

    private final Activity activity;
    /**
     * Must be non-null, because the follow tap calls it without a check.
     */
    private final FollowClickListener listener;

    public NewSpecialHomeAdapter(int item, List<DataListBean> data, Activity activity, FollowClickListener listener) {
        super(R.layout.item_home_special, data);
        this.activity = activity;
        this.listener = listener;
        // 设置加载更多的View
        setLoadMoreView(new LoadMoreFooterView());
    }

    /**
     * Shared Glide options: the default head image serves as placeholder and error image, with
     * center crop and no fade.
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
        ImageView iv_item_special_zhuanlan_icon = (ImageView) holder.getView(R.id.iv_item_special_zhuanlan_icon);
        TextView tv_item_special_zhuanlan_desc = (TextView) holder.getView(R.id.tv_item_special_zhuanlan_desc);
        TextView tv_item_special_zhuanlan_count = (TextView) holder.getView(R.id.tv_item_special_zhuanlan_count);
        LinearLayout ll_item_special_zhuanlan_follow_author = (LinearLayout) holder.getView(R.id.ll_item_special_zhuanlan_follow_author);
        TextView tv_item_special_zhuanlan_follow_author = (TextView) holder.getView(R.id.tv_item_special_zhuanlan_follow_author);

        // The count is joined with the 篇文章 suffix, so a count of 12 reads "12篇文章".
        tv_item_special_zhuanlan_count.setText(bean.getCount() + "篇文章");

        // The flag is read from the bean itself, not from an author object. Only 0 means not
        // followed, and any other value gets the grey 已关注 style with its pressed background.
        if (bean.getIs_follow() == 0) {
            ll_item_special_zhuanlan_follow_author.setBackgroundResource(R.drawable.bg_follow_author_normal_special);
            tv_item_special_zhuanlan_follow_author.setText("关注");
            tv_item_special_zhuanlan_follow_author.setTextColor(activity.getResources().getColor(R.color.white));

        } else {
            ll_item_special_zhuanlan_follow_author.setBackgroundResource(R.drawable.bg_follow_author_press_special);
            tv_item_special_zhuanlan_follow_author.setText("已关注");
            tv_item_special_zhuanlan_follow_author.setTextColor(activity.getResources().getColor(R.color.tv_desc_color_868686));
        }

        ll_item_special_zhuanlan_follow_author.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The position is the adapter position captured at bind time, so it stays fixed
                // until the row is bound again.
                listener.onFollowClick2(position, ll_item_special_zhuanlan_follow_author, tv_item_special_zhuanlan_follow_author);
            }
        });

        // The view held in the ..._desc variable shows the column's name.
        tv_item_special_zhuanlan_desc.setText(bean.getName());

        if (SpUtils.getBoolean(MyApplication.appContext, "only_wifi_load_photo", false)) {
            if (ParamSigner.isWifiConnected(MyApplication.appContext)) {
                Glide.with(MyApplication.appContext)
                        .load(bean.getFace())
                        .thumbnail(0.5f)
                        .apply(requestOptions)
                        .into(iv_item_special_zhuanlan_icon);
            } else {
                // With the preference on and the Wi-Fi check failing, icon_no_message_list is
                // loaded. This is a different drawable from the default head image set as
                // placeholder in requestOptions.
                Glide.with(MyApplication.appContext)
                        .load(R.drawable.icon_no_message_list)
                        .thumbnail(0.5f)
                        .apply(requestOptions)
                        .into(iv_item_special_zhuanlan_icon);

            }
        } else {
            Glide.with(MyApplication.appContext)
                    .load(bean.getFace())
                    .thumbnail(0.5f)
                    .apply(requestOptions)
                    .into(iv_item_special_zhuanlan_icon);
        }
    }

    /**
     * 获取正确的 position
     */
    protected int getItemPosition(RecyclerView.ViewHolder viewHolder) {
        // Returns RecyclerView.NO_POSITION (-1) while the holder's position cannot be resolved.
        return viewHolder.getAdapterPosition();
    }

    public interface FollowClickListener {
        /**
         * The parameters match onFollowClick in NewSpecailListHomeNewAdapter, but the method name
         * differs. One class can therefore implement both listeners and still tell which list a
         * tap came from.
         */
        void onFollowClick2(int position, LinearLayout ll_science_body_follow, TextView tv_5g_science_follow);
    }
}
