/*
 * Binds followed special-column entries, showing each DataListBean's title, created-time text,
 * author real name and author face image. Every field is rewritten on each bind so that recycled
 * rows keep nothing from earlier items. The face loads through Glide with the application context
 * and follows the shared Wi-Fi-only preference. A local head icon is used when there is no face
 * URL or when the preference blocks loading.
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

public class NewSpecailListFollowAdapter extends BaseQuickAdapter<DataListBean, BaseViewHolder> {
    /**
     * Placeholder and error are both icon_no_messages_head, so a face URL that fails to load looks
     * the same as the no-face fallback.
     */
    RequestOptions imageOptions = new RequestOptions().skipMemoryCache(false).dontAnimate()
            .placeholder(R.drawable.icon_no_messages_head).error(R.drawable.icon_no_messages_head).centerCrop();
    /**
     * Stored from the constructor; the interface declares no methods.
     */
    private final FollowActionListener listener;
    private final Activity activity;

    /**
     * Rows always inflate item_home_follow_special_new. The constructor takes the activity before
     * the listener, the reverse of the search adapters' order.
     */
    public NewSpecailListFollowAdapter(int layoutResId, List<DataListBean> data, Activity activity, FollowActionListener listener) {
        super(R.layout.item_home_follow_special_new, data);
        this.activity = activity;
        this.listener = listener;
        setLoadMoreView(new LoadMoreFooterView());
    }

    /**
     * Reads the author through getAuthor() for both the name and the face, so one non-null author
     * is needed for the whole bind.
     */
    private void bindItem(BaseViewHolder holder, DataListBean data, int position) {
        ImageView logoView = (ImageView) holder.getView(R.id.iv_item_home_special_logo);
        TextView titleTextView = (TextView) holder.getView(R.id.tv_title);
        TextView timeTextView = (TextView) holder.getView(R.id.tv_message_time);
        TextView nameTextView = (TextView) holder.getView(R.id.tv_message_name);
        titleTextView.setText(data.getTitle());
        // getCreated_show is displayed as given; no date formatting happens here.
        timeTextView.setText(data.getCreated_show());
        // getAuthor() must not be null. When realname is null, the name view is cleared so a
        // recycled holder shows no text from another item.
        if (data.getAuthor().getRealname() != null) {
            nameTextView.setText(data.getAuthor().getRealname());
        } else {
            nameTextView.setText("");
        }
        // With the Wi-Fi-only preference set, remote images load only on Wi-Fi
        if (data.getAuthor().getFace() != null) {
            // The preference defaults to false, so without it the face loads on any network.
            if (SpUtils.getBoolean(MyApplication.appContext, "only_wifi_load_photo", false)) {
                if (ParamSigner.isWifiConnected(MyApplication.appContext)) {
                    Glide.with(MyApplication.appContext)
                            .load(data.getAuthor().getFace())
                            .thumbnail(0.5f)
                            .apply(imageOptions)
                            .into(logoView);
                } else {
                    // With the preference on and no Wi-Fi, the local head icon stands in for the
                    // remote face.
                    Glide.with(MyApplication.appContext)
                            .load(R.drawable.icon_no_messages_head)
                            .thumbnail(0.5f)
                            .apply(imageOptions)
                            .into(logoView);
                }
            } else {
                // The preference is off, so the face URL loads whatever the network.
                Glide.with(MyApplication.appContext)
                        .load(data.getAuthor().getFace())
                        .thumbnail(0.5f)
                        .apply(imageOptions)
                        .into(logoView);
            }
        } else {
            // No face URL: the local icon overwrites any image the recycled view still showed.
            Glide.with(MyApplication.appContext)
                    .load(R.drawable.icon_no_messages_head)
                    .thumbnail(0.5f)
                    .apply(imageOptions)
                    .into(logoView);
        }
    }

    public interface FollowActionListener {
    }

    @Override
    protected void convert(BaseViewHolder holder, DataListBean item) {
        // Invoked by BaseQuickAdapter for each row with the holder's current adapter position.
        bindItem(holder, item, resolvePosition(holder));
    }

    /**
     * Gives RecyclerView.NO_POSITION (-1) while the holder's position awaits layout; subclasses
     * can override it.
     */
    protected int resolvePosition(RecyclerView.ViewHolder holder) {
        return holder.getAdapterPosition();
    }
}
