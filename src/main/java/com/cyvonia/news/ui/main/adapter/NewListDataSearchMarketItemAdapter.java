/*
 * Binds market search results (SearchList) into rows showing bond name, subject name rendered from
 * HTML, price and percent change, plus a collect toggle. Null or empty fields show "-", and the
 * percent's colour follows its sign. The collect icon is set from is_optional at bind time. A tap
 * flips the icon locally and reports unfollow or follow to CollectListener with is_follow, id and
 * the bind-time position. Sending the actual request and refreshing the data are left to the
 * listener.
 */
package com.cyvonia.news.ui.main.adapter;

import android.app.Activity;
import android.graphics.Typeface;
import android.text.Html;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.core.content.res.ResourcesCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.cyvonia.news.R;
import com.cyvonia.news.bean.search.SearchList;

import java.util.List;

import dialogs.LoadMoreFooterView;

public class NewListDataSearchMarketItemAdapter extends BaseQuickAdapter<SearchList, BaseViewHolder> {
    RequestOptions imageOptions;
    private final Activity activity;
    private final CollectListener collectListener;

    //列表适配器
    public NewListDataSearchMarketItemAdapter(int layoutResId, List<SearchList> data,
                                              Activity activity, CollectListener collectListener) {
        // The layout is always item_market_data_search, whatever layoutResId the caller passes.
        super(R.layout.item_market_data_search, data);
        //默认占位图
        imageOptions = new RequestOptions();
        imageOptions = imageOptions.skipMemoryCache(false).dontAnimate().placeholder(R.drawable.icon_no_message_list).error(R.drawable.icon_no_message_list).centerCrop();
        this.activity = activity;
        this.collectListener = collectListener;
        setLoadMoreView(new LoadMoreFooterView());
    }

    @Override
    protected void convert(BaseViewHolder holder, SearchList item) {
        final int position = positionOf(holder);
        //填充数据
        bindItem(holder, item, position);
    }

    private void bindItem(BaseViewHolder holder, SearchList item, int position) {
        TextView nameValue = holder.getView(R.id.tv_item_market_search_name);
        TextView tvValue = holder.getView(R.id.tv_item_market_search_value);
        TextView tvPriceValue = holder.getView(R.id.tv_item_market_search_price);
        TextView mTvUpPercentValue = holder.getView(R.id.tv_item_market_search_percent);
        ImageView collectValueCB = holder.getView(R.id.iv_item_market_search_collect);

        Typeface typeface = ResourcesCompat.getFont(activity, R.font.oswald_regular);
        nameValue.setTypeface(typeface);
        tvValue.setTypeface(typeface);
        tvPriceValue.setTypeface(typeface);
        mTvUpPercentValue.setTypeface(typeface);

        LinearLayout ll_item_market_search_collect = holder.getView(R.id.ll_item_market_search_collect);
        if (!"".equals(item.getPrice()) || item.getPrice() != null) {
            // getIs_optional must not be null; "1" shows the checked icon, and anything else shows
            // the unchecked one.
            if (item.getIs_optional().equals("1")) {
                //已收藏
                collectValueCB.setImageResource(R.drawable.icon_market_collect_check);
            } else {
                collectValueCB.setImageResource(R.drawable.icon_market_collect_uncheck);
            }
        }

        //收藏点击
        ll_item_market_search_collect.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The current state is read from the icon itself. Drawables loaded from the same
                // resource share a ConstantState, so a match means the row currently shows as
                // collected. The tap does not change the bean's is_optional, so a rebind restores
                // the icon from the bean unless the listener updates the data.
                if (collectValueCB.getDrawable().getCurrent().getConstantState() == ContextCompat.getDrawable(activity, R.drawable.icon_market_collect_check).getConstantState()) {
                    //已收藏
                    collectValueCB.setImageResource(R.drawable.icon_market_collect_uncheck);
                    collectListener.unfollow(item.getIs_follow(), item.getId(), position);
                } else {
                    //未收藏
                    collectValueCB.setImageResource(R.drawable.icon_market_collect_check);
                    collectListener.follow(item.getIs_follow(), item.getId(), position);
                }
            }
        });

        // Null or empty values show "-". The percent gets a "%" suffix only when present, e.g.
        // "1.25" becomes "1.25%".
        tvPriceValue.setText(item.getPrice() == null || item.getPrice().equals("") ? "-" : item.getPrice());
        mTvUpPercentValue.setText(item.getRise_and_fall() == null || item.getRise_and_fall().equals("") ? "-" : item.getRise_and_fall() + "%");
        nameValue.setText(item.getBond_name() == null || item.getBond_name().equals("") ? "-" : item.getBond_name());
        // Html.fromHtml renders markup in the subject name as styled text instead of showing the
        // tags.
        tvValue.setText(item.getSubject_name() == null || item.getSubject_name().equals("") ? "-" : Html.fromHtml(item.getSubject_name()));
        if (item.getRise_and_fall() != null && !item.getRise_and_fall().equals("")) {
            // "-" is checked before parsing so Float.parseFloat is never reached for it. Zero is
            // grey, positive uses tv_desc_color_red_e20909, and negative uses
            // tv_desc_color_green_0AA504; for example, "-0.8" parses to -0.8 and takes the green
            // branch.
            if (item.getRise_and_fall().equals("-") || Float.parseFloat(item.getRise_and_fall()) == 0) {
                mTvUpPercentValue.setTextColor(activity.getResources().getColor(R.color.tv_desc_color_868686));
            } else {
                if (Float.parseFloat(item.getRise_and_fall()) > 0) {
                    mTvUpPercentValue.setTextColor(activity.getResources().getColor(R.color.tv_desc_color_red_e20909));
                } else {
                    mTvUpPercentValue.setTextColor(activity.getResources().getColor(R.color.tv_desc_color_green_0AA504));
                }
            }
        }
    }

    protected int positionOf(RecyclerView.ViewHolder viewHolder) {
        return viewHolder.getAdapterPosition();
    }

    /**
     * Called from the collect tap after the icon has already been flipped; position is the value
     * captured when the row was bound.
     */
    public interface CollectListener {
        void unfollow(int isFollow, String id, int position);

        void follow(int isFollow, String id, int position);
    }

}
