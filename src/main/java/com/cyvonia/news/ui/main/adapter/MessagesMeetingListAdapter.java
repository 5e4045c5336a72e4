/*
 * Lists meeting messages, one DataListBean per item_mine_messages_meeting row. Each row shows the
 * update time, title and content text, a fixed default avatar and a content image from
 * getExtend_img. convert passes each item straight to bindMeetingMessage, which needs no position.
 */
package com.cyvonia.news.ui.main.adapter;

import android.app.Activity;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.cyvonia.news.R;
import com.cyvonia.news.bean.DataListBean;
import com.cyvonia.news.utils.DateUtils2;
import com.cyvonia.news.widget.ImageViewPlus;

import java.util.List;

import dialogs.LoadMoreFooterView;

public class MessagesMeetingListAdapter extends BaseQuickAdapter<DataListBean, BaseViewHolder> {

    private final Activity activity;
    RequestOptions requestOptions;

    {
        requestOptions = new RequestOptions()
                .skipMemoryCache(false)
                .dontAnimate()
                .placeholder(R.drawable.icon_no_message_list)
                .error(R.drawable.icon_no_message_list)
                .centerCrop();
    }

    public MessagesMeetingListAdapter(int layoutResId, List<DataListBean> data, Activity activity) {
        super(R.layout.item_mine_messages_meeting, data);
        this.activity = activity;
        setLoadMoreView(new LoadMoreFooterView());
    }

    private void bindMeetingMessage(BaseViewHolder baseViewHolder, DataListBean dataBean) {

        TextView time = baseViewHolder.getView(R.id.tv_item_mine_system_messages_meeting_time);
        TextView title = baseViewHolder.getView(R.id.tv_item_mine_system_messages_meeting);
        TextView content = baseViewHolder.getView(R.id.tv_content);

        //头像
        ImageViewPlus iv_avatar = baseViewHolder.getView(R.id.iv_avatar);
        ImageView iv_content_image = baseViewHolder.getView(R.id.iv_content_image);

        // A null timestamp clears the time text. Otherwise the time is formatted as
        // "yyyy-MM-dd HH:mm".
        if (dataBean.getUpdated_at() != null) {
            time.setText(DateUtils2.formatTimestamp(dataBean.getUpdated_at(), "yyyy-MM-dd HH:mm"));
        } else {
            time.setText("");
        }
        // Title and content are set exactly as the bean gives them, with no fallback for null or
        // empty values, unlike the time.
        title.setText(dataBean.getExtend_title());
        content.setText(dataBean.getContent());

        // The avatar always loads the local icon_no_messages_head drawable, so every row shows the
        // same picture in the ImageViewPlus.
        Glide.with(mContext)
                .load(R.drawable.icon_no_messages_head)
                //加载到这个imageViewPlus中
                .into(iv_avatar);

        // The content image URL goes to Glide with no placeholder or error drawable. Loading into
        // the view cancels any earlier request for this recycled ImageView.
        Glide.with(mContext)
                .load(dataBean.getExtend_img())
                //加载到这个imageView中
                .into(iv_content_image);

    }

    @Override
    protected void convert(BaseViewHolder helper, DataListBean item) {
        bindMeetingMessage(helper, item);
    }
}
