/*
 * Shows related search sections the way the main search adapter does, with a title and a nested
 * list per SearchData whose adapter is picked by the key. It has no count view, no "all" link and
 * no outer listener. Each bind takes the Activity from the row view's own context and stores it in
 * a field. That field then serves as the context for the nested layout manager and adapters and
 * starts the detail screens. The protected constructor passes layout id 0, so instances come from
 * subclasses or from this package.
 */
package com.cyvonia.news.ui.main.adapter;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.cyvonia.news.R;
import com.cyvonia.news.bean.search.SearchData;
import com.cyvonia.news.ui.main.activity.NewsDetailsActivity;
import com.cyvonia.news.ui.main.activity.NewsFlashActivity;
import com.cyvonia.news.ui.main.activity.NewsSpecialActivity;
import com.cyvonia.news.ui.market.activity.MarketDetailsActivity;

public class NewListSearchMainRelateAdapter extends BaseQuickAdapter<SearchData, BaseViewHolder> implements SpecialListSearchItemAdapter.SearchFollowClickListener, NewListDataSearchMarketItemAdapter.CollectListener {
    /**
     * Set during binding, not construction: it is null until a row whose context is an Activity
     * has been bound, and afterwards it holds the last such Activity seen.
     */
    private Activity activity;

    private void bindItem(BaseViewHolder holder, SearchData data, int position) {
        // The instanceof check guards the cast. A context that is not itself an Activity leaves
        // the previously stored value in place.
        if (holder.itemView.getContext() instanceof Activity) {
            activity = (Activity) holder.itemView.getContext();
        }
        TextView nameTextView = (TextView) holder.getView(R.id.tv_item_search_main_title);
        // Unlike the main search layout, this row has no count view and no "all" link to bind.
        RecyclerView recyclerView = (RecyclerView) holder.getView(R.id.rv_item_search_main);
        LinearLayout head = (LinearLayout) holder.getView(R.id.ll_item_search_main_head);
        nameTextView.setText(data.getName());
        // Each bind gets a new pool holding up to 10 recycled views of view type 0, private to
        // this nested list.
        RecyclerView.RecycledViewPool viewPool = new RecyclerView.RecycledViewPool();
        viewPool.setMaxRecycledViews(0, 10);
        recyclerView.setRecycledViewPool(viewPool);
        // Turning off nested scrolling sends scroll gestures to the enclosing list instead of the
        // inner one.
        recyclerView.setNestedScrollingEnabled(false);
        recyclerView.setLayoutManager(new LinearLayoutManager(activity));
        // With a null key, or one no case matches, the nested list keeps the adapter left on the
        // recycled holder.
        if (data.getKey() !=  null) {
            switch (data.getKey()) {
                case "zhuanlan":
                    // This adapter is given as the special rows' follow-callback target.
                    SpecialListSearchItemAdapter specialListSearchItemAdapter = new SpecialListSearchItemAdapter(R.layout.item_search_flash, data.getList(), activity, NewListSearchMainRelateAdapter.this);
                    recyclerView.setAdapter(specialListSearchItemAdapter);
                    // Load-more is turned off on every nested adapter, so a section shows only its
                    // given list.
                    specialListSearchItemAdapter.setEnableLoadMore(false);
                    specialListSearchItemAdapter.setOnItemClickListener(new OnItemClickListener() {
                        @Override
                        public void onItemClick(BaseQuickAdapter adapter, View view, int listPosition) {
                            Intent intent = new Intent(activity, NewsSpecialActivity.class);
                            // listPosition indexes data.getList() as captured when this row was bound.
                            intent.putExtra("special_id", data.getList().get(listPosition).getId());
                            activity.startActivity(intent);
                        }
                    });
                    // Redraws the newly attached adapter so that it shows this section's list.
                    specialListSearchItemAdapter.notifyDataSetChanged();
                    break;
                case "kuaixun":
                    NewListSearchFlashItemAdapter newListSearchFlashItemAdapter = new NewListSearchFlashItemAdapter(R.layout.item_search_flash, data.getList(), activity);
                    recyclerView.setAdapter(newListSearchFlashItemAdapter);
                    newListSearchFlashItemAdapter.setEnableLoadMore(false);
                    newListSearchFlashItemAdapter.setOnItemClickListener(new OnItemClickListener() {
                        @Override
                        public void onItemClick(BaseQuickAdapter adapter, View view, int listPosition) {
                            Intent intent = new Intent(activity, NewsFlashActivity.class);
                            // The flash screen expects flash_id, not id.
                            intent.putExtra("flash_id", data.getList().get(listPosition).getId());
                            activity.startActivity(intent);
                        }
                    });
                    newListSearchFlashItemAdapter.notifyDataSetChanged();
                    break;
                case "hq":
                    // The market rows are given this adapter as their collect-callback target.
                    NewListDataSearchMarketItemAdapter newListDataSearchMarketItemAdapter = new NewListDataSearchMarketItemAdapter(R.layout.item_market_data_search, data.getList(), activity, NewListSearchMainRelateAdapter.this);
                    recyclerView.setAdapter(newListDataSearchMarketItemAdapter);
                    newListDataSearchMarketItemAdapter.setEnableLoadMore(false);
                    newListDataSearchMarketItemAdapter.setOnItemClickListener(new OnItemClickListener() {
                        @Override
                        public void onItemClick(BaseQuickAdapter adapter, View view, int listPosition) {
                            Intent intent = new Intent(activity, MarketDetailsActivity.class);
                            // The market detail screen is sent the id alone.
                            intent.putExtra("id", data.getList().get(listPosition).getId());
                            activity.startActivity(intent);
                        }
                    });
                    newListDataSearchMarketItemAdapter.notifyDataSetChanged();
                    break;
                case "news":
                    // news rows inflate item_news; the other keys use item_search_flash or
                    // item_market_data_search.
                    NewListHomeSearchItemAdapter dataListBeanAdapter = new NewListHomeSearchItemAdapter(R.layout.item_news, data.getList(), activity);
                    recyclerView.setAdapter(dataListBeanAdapter);
                    dataListBeanAdapter.setEnableLoadMore(false);
                    dataListBeanAdapter.setOnItemClickListener(new OnItemClickListener() {
                        @Override
                        public void onItemClick(BaseQuickAdapter adapter, View view, int listPosition) {
                            Intent intent = new Intent(activity, NewsDetailsActivity.class);
                            intent.putExtra("id", data.getList().get(listPosition).getId());
                            // The news detail screen reads both id and content_url.
                            intent.putExtra("content_url",data.getList().get(listPosition).getUrl());
                            activity.startActivity(intent);
                        }
                    });
                    dataListBeanAdapter.notifyDataSetChanged();
                    break;
                case "author":
                    // author items open the news detail screen with the same extras as news.
                    NewListSearchAuthorItemAdapter newListSearchAuthorItemAdapter = new NewListSearchAuthorItemAdapter(R.layout.item_search_flash, data.getList(), activity);
                    recyclerView.setAdapter(newListSearchAuthorItemAdapter);
                    newListSearchAuthorItemAdapter.setEnableLoadMore(false);
                    newListSearchAuthorItemAdapter.setOnItemClickListener(new OnItemClickListener() {
                        @Override
                        public void onItemClick(BaseQuickAdapter adapter, View view, int listPosition) {
                            Intent intent = new Intent(activity, NewsDetailsActivity.class);
                            intent.putExtra("id", data.getList().get(listPosition).getId());
                            intent.putExtra("content_url",data.getList().get(listPosition).getUrl());
                            activity.startActivity(intent);
                        }
                    });
                    newListSearchAuthorItemAdapter.notifyDataSetChanged();
                    break;
            }
        }
        // data.getList() must be non-null for every key. An empty list hides the header with GONE,
        // and a non-empty one restores VISIBLE, since a recycled holder may arrive hidden.
        if (data.getList().size() == 0) {
            head.setVisibility(View.GONE);
        } else {
            head.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void unfollow(int position,String id,int islist) {
        throw null;
    }

    @Override
    public void onFollowClick(int position,String id,int islist) {
        throw null;
    }

    @Override
    public void follow(int position,String id,int islist) {
        throw null;
    }

    /**
     * Called by BaseQuickAdapter once per row bind; the position comes from the holder at that
     * moment.
     */
    @Override
    protected void convert(BaseViewHolder holder, SearchData item) {
        bindItem(holder,item, resolvePosition(holder));
    }

    /**
     * Returns RecyclerView.NO_POSITION (-1) if the holder's adapter position is pending;
     * subclasses may override.
     */
    protected int resolvePosition(RecyclerView.ViewHolder holder) {
        return holder.getAdapterPosition();
    }

    /**
     * Layout id 0 is passed to BaseQuickAdapter, and the constructor is protected, so it can be
     * reached only from subclasses or from this package.
     */
    protected NewListSearchMainRelateAdapter() {
        super(0);
    }
}
