/*
 * Lists news system messages, one DataListBean per item_mine_messages_news row. Each row shows the
 * date, the content and an optional subject title. convert resolves the holder's adapter position
 * and calls bindNewsMessage. The constructor also sets a LoadMoreFooterView as the load-more
 * footer.
 */
package com.cyvonia.news.ui.main.adapter;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.cyvonia.news.R;
import com.cyvonia.news.bean.DataListBean;

import java.util.List;

import dialogs.LoadMoreFooterView;

/*資訊系統消息列表item*/
public class MessagesNewsListAdapter extends BaseQuickAdapter<DataListBean, BaseViewHolder> {

    private final MessageListener listener;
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

    public MessagesNewsListAdapter(int layoutResId, List<DataListBean> data, MessageListener listener, Activity activity) {
        super(R.layout.item_mine_messages_news, data);
        this.listener = listener;
        this.activity = activity;
        setLoadMoreView(new LoadMoreFooterView());
    }

    private void bindNewsMessage(BaseViewHolder baseViewHolder, DataListBean dataBean, int position) {

        TextView time = baseViewHolder.getView(R.id.tv_item_mine_system_messages_news_time);
        TextView content = baseViewHolder.getView(R.id.tv_item_mine_system_messages_news);
        TextView title = baseViewHolder.getView(R.id.tv_item_mine_system_messages_news_title);

        // Date and content are shown as the bean gives them, with no formatting and no "--"
        // fallback.
        time.setText(dataBean.getDate());
        content.setText(dataBean.getContent());
        // The title view is removed with GONE when the subject abbreviation is null or empty; any
        // non-empty value shows it. The else branch must reset VISIBLE because a recycled holder
        // may have been hidden on an earlier bind.
        if (dataBean.getSubject_abbr_name() == null || dataBean.getSubject_abbr_name().equals("")) {
            title.setVisibility(View.GONE);

        } else {
            title.setVisibility(View.VISIBLE);
            title.setText(dataBean.getSubject_abbr_name());
        }
    }

    @Override
    protected void convert(BaseViewHolder helper, DataListBean item) {
        bindNewsMessage(helper, item, resolvePosition(helper));
    }

    /**
     * getAdapterPosition returns RecyclerView.NO_POSITION (-1) if the holder is not bound to a
     * current adapter position.
     */
    protected int resolvePosition(RecyclerView.ViewHolder holder) {
        return holder.getAdapterPosition();
    }

    /**
     * Declares no methods, so an implementation passed to the constructor carries no callbacks.
     */
    public interface MessageListener {

    }
}
