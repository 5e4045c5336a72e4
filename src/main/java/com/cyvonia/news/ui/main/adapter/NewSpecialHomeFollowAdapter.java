/*
 * Binds each DataListBean to a compact item (item_home_special_follow) that shows only a column's
 * icon and name. The icon comes from the bean's face URL through Glide. A local drawable is used
 * instead when the Wi-Fi-only preference is on and the Wi-Fi check fails. This adapter sets no
 * click handling of its own.
 */
package com.cyvonia.news.ui.main.adapter;

import android.app.Activity;
import android.widget.ImageView;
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
 * 专栏列表Adapter（图标与名称）
 */
public class NewSpecialHomeFollowAdapter extends BaseQuickAdapter<DataListBean, BaseViewHolder> {

    private final Activity activity;

    public NewSpecialHomeFollowAdapter(int item, List<DataListBean> data, Activity activity) {
        super(R.layout.item_home_special_follow, data);
        this.activity = activity;
        // 设置加载更多的View
        setLoadMoreView(new LoadMoreFooterView());
    }

    /**
     * The add-more icon serves as the placeholder while loading and as the error image, for
     * example when a face URL fails to load.
     */
    RequestOptions requestOptions = new RequestOptions().skipMemoryCache(false)
            .dontAnimate()
            .placeholder(R.drawable.icon_main_special_more_add)
            .error(R.drawable.icon_main_special_more_add)
            .centerCrop();


    @Override
    protected void convert(BaseViewHolder holder, DataListBean bean) {
        final int position = getItemPosition(holder);
        bindItemViews(holder, bean, position);
    }

    private void bindItemViews(BaseViewHolder holder, DataListBean bean, final int position) {
        ImageView iv_item_special_zhuanlan_icon_follow = (ImageView) holder.getView(R.id.iv_item_special_zhuanlan_icon_follow);
        TextView tv_item_special_zhuanlan_desc_follow = (TextView) holder.getView(R.id.tv_item_special_zhuanlan_desc_follow);

        // The name is set on every bind, so a recycled item always shows the current column's
        // name.
        tv_item_special_zhuanlan_desc_follow.setText(bean.getName());

        // The preference defaults to false, so by default the remote icon loads on any network.
        if (SpUtils.getBoolean(MyApplication.appContext, "only_wifi_load_photo", false)) {
            if (ParamSigner.isWifiConnected(MyApplication.appContext)) {
                Glide.with(MyApplication.appContext)
                        .load(bean.getFace())
                        .thumbnail(0.5f)
                        .apply(requestOptions)
                        .into(iv_item_special_zhuanlan_icon_follow);
            } else {
                // Loads icon_no_message_list, a different drawable from the placeholder, which
                // replaces any icon a recycled item still shows.
                Glide.with(MyApplication.appContext)
                        .load(R.drawable.icon_no_message_list)
                        .thumbnail(0.5f)
                        .apply(requestOptions)
                        .into(iv_item_special_zhuanlan_icon_follow);

            }
        } else {
            Glide.with(MyApplication.appContext)
                    .load(bean.getFace())
                    .thumbnail(0.5f)
                    .apply(requestOptions)
                    .into(iv_item_special_zhuanlan_icon_follow);
        }
    }

    /**
     * 获取正确的 position
     */
    protected int getItemPosition(RecyclerView.ViewHolder viewHolder) {
        // Returns RecyclerView.NO_POSITION (-1) while the holder's position cannot be resolved.
        return viewHolder.getAdapterPosition();
    }

}
