/*
 * Binds a list of SubjectChangeInfo into single-cell title rows, showing the subject name in the
 * Oswald font. The constructor fixes the row layout to
 * item_column_emarket_china_table_content_title, installs a LoadMoreFooterView and keeps the
 * activity, which it uses to load the font. convert passes each holder's adapter position to
 * bindTitle.
 */
package com.cyvonia.news.ui.main.adapter;

import android.app.Activity;
import android.graphics.Typeface;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.res.ResourcesCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.cyvonia.news.R;
import com.cyvonia.news.bean.column.SubjectChangeInfo;

import java.util.List;

import dialogs.LoadMoreFooterView;

public class SubjectChangeTitleAdapter extends BaseQuickAdapter<SubjectChangeInfo, BaseViewHolder> {

    public SubjectChangeTitleAdapter(int layoutResId, List<SubjectChangeInfo> data, Activity activity, TitleListener listener) {
        super(R.layout.item_column_emarket_china_table_content_title, data);
        this.listener = listener;
        this.activity = activity;
        LoadMoreFooterView lm = new LoadMoreFooterView();
        setLoadMoreView(lm);
    }

    private final TitleListener listener;
    private final Activity activity;
    RequestOptions requestOptions = new RequestOptions().skipMemoryCache(false).dontAnimate().placeholder(R.drawable.icon_no_message_list).error(R.drawable.icon_no_message_list).centerCrop();

    @Override
    protected void convert(BaseViewHolder helper, SubjectChangeInfo bean) {
        bindTitle(helper, bean, getHolderPosition(helper));
    }

    protected int getHolderPosition(RecyclerView.ViewHolder viewHolder) {
        return viewHolder.getAdapterPosition();
    }

    /**
     * Only the subject name is bound; the row's LinearLayout is looked up but not changed.
     */
    private void bindTitle(BaseViewHolder holder, SubjectChangeInfo bean, final int position) {
        LinearLayout ll_item_market_data_table_title = holder.getView(R.id.ll_item_market_data_table_title);
        TextView tv_item_market_data_table_title = holder.getView(R.id.tv_item_market_data_table_title);
        // The font is fetched from the stored activity on every bind.
        Typeface typeface = ResourcesCompat.getFont(activity, R.font.oswald_regular);
        tv_item_market_data_table_title.setTypeface(typeface);
        tv_item_market_data_table_title.setText(bean.getSubject_name());
    }

    /**
     * 给子部件绑定事件监听器
     */
    public interface TitleListener {

    }

}
