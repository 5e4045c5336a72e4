/*
 * Binds special-column search results: each row shows the name rendered from HTML, a count with a
 * suffix, a logo and a follow toggle. The toggle's look comes from is_follow, and its clicks
 * report the row's bind-time adapter position to FollowClickListener. The toggle is shown only
 * when the item has a name. The logo loads through Glide with the application context. It falls
 * back to a local head icon when there is no face URL, or when the Wi-Fi-only preference is on and
 * Wi-Fi is not connected.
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
import com.cyvonia.news.bean.DataListBean;
import com.cyvonia.news.global.MyApplication;
import com.cyvonia.news.utils.ParamSigner;

import java.util.List;

import dialogs.LoadMoreFooterView;
import prefs.SpUtils;

public class NewListSearchSpecialAdapter extends BaseQuickAdapter<DataListBean, BaseViewHolder> {
    /**
     * Used by the remote face loads and the local fallback loads below. Placeholder and error are
     * both icon_no_message_list, so a face URL that fails to load shows that icon; images are
     * center-cropped without animation.
     */
    RequestOptions imageOptions = new RequestOptions().skipMemoryCache(false).dontAnimate()
            .placeholder(R.drawable.icon_no_message_list).error(R.drawable.icon_no_message_list).centerCrop();
    private final Activity activity;
    private final FollowClickListener listener;

    public NewListSearchSpecialAdapter(int layoutResId, List<DataListBean> data, FollowClickListener listener, Activity context) {
        // Rows always inflate item_search_special regardless of layoutResId.
        super(R.layout.item_search_special, data);
        this.listener = listener;
        this.activity = context;
        // Supplies the footer view that BaseQuickAdapter's load-more mechanism shows.
        setLoadMoreView(new LoadMoreFooterView());
    }

    private void bindItem(BaseViewHolder holder, DataListBean data, int position) {
        ImageView logoView = (ImageView) holder.getView(R.id.iv_item_search_special_logo);
        TextView nameTextView = (TextView) holder.getView(R.id.tv_item_search_special_title);
        TextView countTextView = (TextView) holder.getView(R.id.tv_item_search_special_desc);
        LinearLayout specialAuthorFollow = (LinearLayout) holder.getView(R.id.ll_list_special_follow_author);
        TextView specialAuthorFollowTv = (TextView) holder.getView(R.id.tv_list_special_follow_author);
        // The toggle is hidden first so that a recycled row whose item has no name does not keep
        // it visible from an earlier item. Only the non-null-name branch below shows it again.
        specialAuthorFollow.setVisibility(View.GONE);
        // is_follow 0 selects the normal background and the follow label; any other value selects
        // the pressed background and the followed label. The text color is the same in both cases.
        if (data.getIs_follow() == 0) {
            specialAuthorFollow.setBackgroundResource(R.drawable.bg_follow_author_normal);
            specialAuthorFollowTv.setText("关注");
            specialAuthorFollowTv.setTextColor(activity.getResources().getColor(R.color.main_color));
        } else {
            specialAuthorFollow.setBackgroundResource(R.drawable.bg_follow_author_press);
            specialAuthorFollowTv.setText("已关注");
            specialAuthorFollowTv.setTextColor(activity.getResources().getColor(R.color.main_color));
        }
        specialAuthorFollow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The reported position is the adapter position resolved when this row was last
                // bound, not at click time; it is -1 if none was available then.
                listener.onFollowClick(position);
            }
        });
        if (data.getName() != null) {
            // Html.fromHtml with a flags argument requires API 24 or higher; markup in the name is
            // rendered as styled text.
            nameTextView.setText(Html.fromHtml(data.getName(), Html.FROM_HTML_MODE_LEGACY));
            // The count gets a suffix, so a count of 5 shows as "5篇".
            countTextView.setText(data.getCount()+"篇");
            specialAuthorFollow.setVisibility(View.VISIBLE);
        } else {
            // Both texts are cleared so that a recycled row shows no name or count from another
            // item.
            nameTextView.setText("");
            countTextView.setText("");
        }
        // With the Wi-Fi-only preference set, remote images load only on Wi-Fi
        if (data.getFace()!=null){
            // The preference defaults to false when unset, so the remote face then loads on any
            // network.
            if (SpUtils.getBoolean(MyApplication.appContext,"only_wifi_load_photo",false)){
                if (ParamSigner.isWifiConnected(MyApplication.appContext)){
                    // Loading through the application context ties the request to the app's
                    // lifetime rather than the activity's.
                    Glide.with(MyApplication.appContext)
                            .load(data.getFace())
                            .thumbnail(0.5f)
                            .apply(imageOptions)
                            .into(logoView);
                }else {
                    // Off Wi-Fi, the local head icon is shown instead of the remote face.
                    Glide.with(MyApplication.appContext)
                            .load(R.drawable.icon_no_messages_head)
                            .thumbnail(0.5f)
                            .apply(imageOptions)
                            .into(logoView);
                }
            }else {
                Glide.with(MyApplication.appContext)
                        .load(data.getFace())
                        .thumbnail(0.5f)
                        .apply(imageOptions)
                        .into(logoView);
            }
        }else {
            // With no face URL, the local head icon also replaces any image the recycled view
            // still held.
            Glide.with(MyApplication.appContext)
                    .load(R.drawable.icon_no_messages_head)
                    .thumbnail(0.5f)
                    .apply(imageOptions)
                    .into(logoView);
        }
    }

    /**
     * Implemented by the host; it receives only the row position, as resolved at bind time.
     */
    public interface FollowClickListener {
        public void onFollowClick(int position);
    }

    @Override
    protected void convert(BaseViewHolder holder, DataListBean item) {
        // BaseQuickAdapter calls convert for each row; the position is taken from the holder here.
        bindItem(holder,item, resolvePosition(holder));
    }

    protected int resolvePosition(RecyclerView.ViewHolder holder) {
        return holder.getAdapterPosition();
    }
}
