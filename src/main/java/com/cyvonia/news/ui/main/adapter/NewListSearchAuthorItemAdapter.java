/*
 * Binds SearchList results into item_search_author rows that show an author name, a title and a
 * display time, with no image or click handling. convert passes the holder's position to
 * bindItemViews. The title loses its <p> and </p> tags and is then parsed as HTML, and the
 * author's real name is parsed as HTML as it stands.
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
import com.cyvonia.news.bean.search.SearchList;

import java.util.List;

import dialogs.LoadMoreFooterView;

public class NewListSearchAuthorItemAdapter extends BaseQuickAdapter<SearchList, BaseViewHolder> {

    private final Activity activity;

    /**
     * Rows always inflate item_search_author, and LoadMoreFooterView serves as the load-more row.
     */
    public NewListSearchAuthorItemAdapter(int layoutResId, List<SearchList> data, Activity activity) {
        super(R.layout.item_search_author, data);
        this.activity = activity;

        setLoadMoreView(new LoadMoreFooterView());
    }

    // 列表图片的 Glide 选项
    RequestOptions glideOptions = new RequestOptions()
            .skipMemoryCache(false)
            .dontAnimate()
            .placeholder(R.drawable.icon_no_message_list)
            .error(R.drawable.icon_no_message_list)
            .centerCrop();

    @Override
    protected void convert(BaseViewHolder helper, SearchList item) {
        // The position is read from the holder at bind time.
        int position = getHolderPosition(helper);
        bindItemViews(helper, item, position);
    }

    private void bindItemViews(BaseViewHolder helper, SearchList history, int index) {

        TextView tv_item_search_author_name = helper.getView(R.id.tv_item_search_author_name);
        TextView tv_item_search_author_content = helper.getView(R.id.tv_item_search_author_content);
        TextView tv_item_search_author_time = helper.getView(R.id.tv_item_search_author_time);

        String contentTitle = history.getTitle();
        // Every <p> and </p> is removed, so "<p>Rates <i>up</i></p>" becomes "Rates <i>up</i>" and
        // shows "Rates up" with the last word italic. A null title throws here.
        String contentTitleData = contentTitle.replace("<p>", "").replace("</p>", "");
        tv_item_search_author_content.setText(Html.fromHtml(contentTitleData, Html.FROM_HTML_MODE_LEGACY));
        // The result must carry a non-null author, whose real name is parsed as HTML without tag
        // stripping.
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
