/*
 * Draws one probability bar per EleBean. The row at targetIndex uses the first layout group and
 * every other row uses the second, each with a progress bar out of 100 and the target label. The
 * now value gives the bar length. targetIndex comes from the caller and is compared with each
 * holder's adapter position.
 */
package com.cyvonia.news.ui.column.adapter;

import android.app.Activity;
import android.graphics.Typeface;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.core.content.res.ResourcesCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.cyvonia.news.R;
import com.cyvonia.news.bean.EleBean;
import com.cyvonia.news.widget.numberprogress.NumberProgressBar;

import java.util.List;

import dialogs.LoadMoreFooterView;

public class ColumnEMarketUSGuessItemBarAdapter extends BaseQuickAdapter<EleBean, BaseViewHolder> {
    RequestOptions requestOptions = new RequestOptions()
            .skipMemoryCache(false)
            .placeholder(R.drawable.icon_no_message_list)
            .error(R.drawable.icon_no_message_list)
            .dontAnimate()
            .centerCrop();
    private final Activity activity;
    /**
     * The row index drawn in the first group. ColumnEMarketUSGuessAdapter leaves it at 0 when no
     * now value is zero or more, so the first row then takes this style.
     */
    private final int targetIndex;

    public ColumnEMarketUSGuessItemBarAdapter(int layoutResId, @Nullable List<EleBean> data,
                                              Activity activity, int targetIndex) {
        super(R.layout.item_column_emarket_us_guess_bar, data);
        this.activity = activity;
        this.targetIndex = targetIndex;
        setLoadMoreView(new LoadMoreFooterView());
    }

    private void fillItem(BaseViewHolder helper, EleBean item, int pos) {
        LinearLayout ll_target = helper.getView(R.id.ll_item_activity_column_emarket_us_guess_bar_target1);
        LinearLayout ll_target2 = helper.getView(R.id.ll_item_activity_column_emarket_us_guess_bar_target2);
        NumberProgressBar number_progress_bar = helper.getView(R.id.tv_item_column_us_guess_progress_bar1);
        NumberProgressBar number_progress_bar2 = helper.getView(R.id.tv_item_column_us_guess_progress_bar2);
        TextView tv_target = helper.getView(R.id.tv_item_activity_column_emarket_us_guess_bar_target);
        TextView tv_target2 = helper.getView(R.id.tv_item_activity_column_emarket_us_guess_bar_target2);


        Typeface oswaldRegular = ResourcesCompat.getFont(activity, R.font.oswald_regular);
        tv_target.setTypeface(oswaldRegular);
        tv_target2.setTypeface(oswaldRegular);
        // Both branches set the visibility of both groups, so a recycled row never shows the group
        // left over from its earlier position.
        if (pos == targetIndex) {
            ll_target.setVisibility(View.VISIBLE);
            ll_target2.setVisibility(View.GONE);

            number_progress_bar.setMax(100);
            if (!item.getNow().contains("—")) {
                // The percent sign is dropped and the float is cast to int, which truncates:
                // "62.8%" sets 62. Values outside 0 to 100 are passed to the bar unchanged.
                number_progress_bar.setProgress((int) Float.parseFloat(item.getNow().replace("%", "")));
            } else {
                // An em dash carries no number, so the bar is drawn empty.
                number_progress_bar.setProgress(0);
            }
            tv_target.setText(item.getTarget());
        } else {
            ll_target.setVisibility(View.GONE);
            ll_target2.setVisibility(View.VISIBLE);

            number_progress_bar2.setMax(100);
            if (!item.getNow().contains("—")) {
                // Same parsing as for the target row, applied to the second bar.
                number_progress_bar2.setProgress((int) Float.parseFloat(item.getNow().replace("%", "")));
            } else {
                number_progress_bar2.setProgress(0);
            }
            tv_target2.setText(item.getTarget());
        }

    }

    @Override
    public long getItemId(int position) {
        // Ids follow positions, as in the table adapter that shares this list.
        return position;
    }

    @Override
    protected void convert(BaseViewHolder helper, EleBean item) {
        int pos = getHolderPosition(helper);
        fillItem(helper, item, pos);
    }

    protected int getHolderPosition(RecyclerView.ViewHolder viewHolder) {
        return viewHolder.getAdapterPosition();
    }
}
