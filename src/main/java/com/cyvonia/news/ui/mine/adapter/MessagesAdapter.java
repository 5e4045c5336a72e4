/*
 * Binds DataListBean messages into item_mine_messages rows, with a time line, a title, a fixed
 * avatar and an optional content block that holds an image and a description. The content block is
 * shown only when the item has both an extend image and an extend title. Every image load uses one
 * shared Glide RequestOptions. Unlike the news adapters, no position or click callback is
 * involved, and a LoadMoreFooterView is set as the paging footer.
 */
package com.cyvonia.news.ui.mine.adapter;

import android.app.Activity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.cyvonia.news.R;
import com.cyvonia.news.bean.DataListBean;
import com.cyvonia.news.global.MyApplication;
import com.cyvonia.news.utils.DateUtils2;
import com.cyvonia.news.widget.ImageViewPlus;

import java.util.List;

import dialogs.LoadMoreFooterView;

public class MessagesAdapter extends BaseQuickAdapter<DataListBean, BaseViewHolder> {
    /**
     * Serves both the avatar and the content image: the same placeholder and error drawable,
     * memory cache on, no animation, center-crop.
     */
    RequestOptions requestOptions = new RequestOptions()
            .skipMemoryCache(false)
            .dontAnimate()
            .placeholder(R.drawable.icon_no_message_list)
            .error(R.drawable.icon_no_message_list)
            .centerCrop();
    private final Activity activity;

    public MessagesAdapter(int layoutResId, @Nullable List<DataListBean> data, Activity activity) {
        super(R.layout.item_mine_messages, data);
        this.activity = activity;
        setLoadMoreView(new LoadMoreFooterView());
    }

    @Override
    protected void convert(BaseViewHolder helper, DataListBean item) {
        bindItem(helper, item);
    }

    private void bindItem(BaseViewHolder helper, final DataListBean item) {
        TextView tv_time = helper.getView(R.id.tv_item_mine_system_messages_time);
        TextView tv_title = helper.getView(R.id.tv_item_mine_system_messages);
        ImageViewPlus civ_avatar = helper.getView(R.id.tv_item_mine_system_messages_avatar);
        ImageView iv_content = helper.getView(R.id.tv_item_mine_system_messages_img);
        TextView tv_desc = helper.getView(R.id.tv_item_mine_system_messages_desc);
        LinearLayout ll_content = helper.getView(R.id.ll_item_mine_system_messages);


        // Without an update time the time text is cleared at this bind.
        if (item.getUpdated_at() != null) {
            // The pattern gives minute precision on a 24-hour clock, with the date written year
            // first.
            tv_time.setText(DateUtils2.formatTimestamp(item.getUpdated_at(),"yyyy-MM-dd HH:mm"));
        } else {
            tv_time.setText("");
        }

        // The title is set on every bind, so a null title clears text left over from a recycled
        // row.
        tv_title.setText(item.getExtend_title());

        // 设置作者头像
        Glide.with(MyApplication.appContext)
                .load(R.drawable.icon_no_messages_head)
                .thumbnail(0.5f)
                .apply(requestOptions)
                .into(civ_avatar);

        // Both fields must be non-null and non-empty; for example, a title with an empty image
        // string hides the block. tv_desc is written only in the visible case, because it sits
        // inside this block.
        if (item.getExtend_img() != null && item.getExtend_title() != null && !item.getExtend_img().equals("") && !item.getExtend_title().equals("")) {
            ll_content.setVisibility(View.VISIBLE);
            Glide.with(MyApplication.appContext)
                    .load(item.getExtend_img())
                    .thumbnail(0.5f)
                    .apply(requestOptions)
                    .into(iv_content);
            tv_desc.setText(item.getContent());
        }else {
            ll_content.setVisibility(View.GONE);
        }
    }
}
