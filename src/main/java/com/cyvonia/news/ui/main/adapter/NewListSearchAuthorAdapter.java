/*
 * Binds DataListBean items into item_search_author rows that show an author name, a title and a
 * display time, with no image or click handling. convert passes the holder's position to
 * bindItemViews. Both the title and the author's real name are parsed as HTML, so markup inside
 * them appears as styled text. The title has its <p> and </p> tags stripped first, which stops
 * legacy-mode parsing from adding paragraph breaks.
 */
package com.cyvonia.news.ui.main.adapter;

import android.app.Activity;
import android.text.Html;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.cyvonia.news.R;
import com.cyvonia.news.bean.DataListBean;

import java.util.List;

import dialogs.LoadMoreFooterView;

public class NewListSearchAuthorAdapter extends BaseQuickAdapter<DataListBean, BaseViewHolder> {

    private final Activity activity;

    /**
     * Rows always inflate item_search_author, and LoadMoreFooterView serves as the load-more row.
     */
    public NewListSearchAuthorAdapter(int layoutResId, List<DataListBean> data, SearchAuthorListener listener, Activity activity) {
        super(R.layout.item_search_author, data);
        this.listener = listener;
        this.activity = activity;

        setLoadMoreView(new LoadMoreFooterView());
    }

    private final SearchAuthorListener listener;
    public interface SearchAuthorListener {
    }

    // 列表图片的 Glide 选项
    RequestOptions glideOptions = new RequestOptions()
            .skipMemoryCache(false)
            .dontAnimate()
            .placeholder(R.drawable.icon_no_message_list)
            .error(R.drawable.icon_no_message_list)
            .centerCrop();

    @Override
    protected void convert(BaseViewHolder helper, DataListBean item) {
        // The position is read from the holder at bind time.
        int position = getHolderPosition(helper);
        bindItemViews(helper, item, position);
    }

    private void bindItemViews(BaseViewHolder helper, DataListBean history, int index) {

        TextView tv_item_search_author_name = helper.getView(R.id.tv_item_search_author_name);
        TextView tv_item_search_author_content = helper.getView(R.id.tv_item_search_author_content);
        TextView tv_item_search_author_time = helper.getView(R.id.tv_item_search_author_time);

        String contentTitle = history.getTitle();
        // A null title throws here. For example, "<p>A <b>B</b></p>" becomes "A <b>B</b>" and
        // renders as "A B" with B bold.
        String contentTitleData = contentTitle.replace("<p>", "").replace("</p>", "");
        tv_item_search_author_content.setText(Html.fromHtml(contentTitleData, Html.FROM_HTML_MODE_LEGACY));
        // The real name is parsed as HTML without any tag stripping, and getAuthor() must not
        // return null.
        tv_item_search_author_name.setText(Html.fromHtml(history.getAuthor().getRealname(), Html.FROM_HTML_MODE_LEGACY));
        tv_item_search_author_time.setText(history.getCreated_show());
    }

    /**
     * Returns RecyclerView.NO_POSITION (-1) when the holder has no current adapter position.
     */
    protected int getHolderPosition(RecyclerView.ViewHolder holder) {
        return holder.getAdapterPosition();
    }
}
