/*
 * Shows search results grouped into sections, one outer row per SearchData, each holding its own
 * nested RecyclerView whose adapter is chosen by the section's key. For each row, bindItem sets
 * the title and count, builds a new layout manager and nested adapter over data.getList(), and
 * wires nested item clicks to start a detail activity with that item's id. The special and market
 * nested adapters receive this adapter as their callback target. Their follow and collect events
 * come back through the overrides here and pass unchanged to the SearchActionListener given at
 * construction. The section's "all" link reports the section key through onMoreClick.
 */
package com.cyvonia.news.ui.main.adapter;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.cyvonia.news.R;
import com.cyvonia.news.bean.search.SearchData;
import com.cyvonia.news.ui.main.activity.NewsDetailsActivity;
import com.cyvonia.news.ui.main.activity.NewsFlashActivity;
import com.cyvonia.news.ui.main.activity.NewsSpecialActivity;
import com.cyvonia.news.ui.market.activity.MarketDetailsActivity;

import java.util.List;

import dialogs.LoadMoreFooterView;

/**
 * Implements the nested adapters' callback interfaces so that this adapter can be handed to them
 * as their listener and relay their events outward.
 */
public class NewListSearchMainAdapter extends BaseQuickAdapter<SearchData, BaseViewHolder> implements SpecialListSearchItemAdapter.SearchFollowClickListener, NewListDataSearchMarketItemAdapter.CollectListener {
    RequestOptions imageOptions = new RequestOptions().skipMemoryCache(false).dontAnimate()
            .placeholder(R.drawable.icon_no_message_list).error(R.drawable.icon_no_message_list).centerCrop();
    /**
     * Receives the forwarded follow, unfollow and collect events and the more clicks; it is called
     * without a null check, so it must be non-null when any of these fire.
     */
    private final SearchActionListener listener;
    /**
     * Serves as the Context for nested layout managers and adapters, and starts the detail screens
     * from nested item clicks.
     */
    private final Activity activity;

    /**
     * Rows always inflate item_search_main whatever layoutResId holds.
     */
    public NewListSearchMainAdapter(int layoutResId, List<SearchData> data, SearchActionListener listener, Activity context) {
        super(R.layout.item_search_main, data);
        this.listener = listener;
        this.activity = context;
        // Sets the footer view that BaseQuickAdapter's load-more mechanism shows at the end of the
        // outer list.
        setLoadMoreView(new LoadMoreFooterView());
    }

    /**
     * Rewrites every piece of row state on each call (nested adapter, header visibility, "all"
     * click target), because the holder may last have shown a different section.
     */
    private void bindItem(BaseViewHolder holder, SearchData data, int position) {
        TextView nameTextView = (TextView) holder.getView(R.id.tv_item_search_main_title);
        TextView countTextView = (TextView) holder.getView(R.id.tv_item_search_main_count);
        RecyclerView recyclerView = (RecyclerView) holder.getView(R.id.rv_item_search_main);
        LinearLayout head = (LinearLayout) holder.getView(R.id.ll_item_search_main_head);
        LinearLayout all = (LinearLayout) holder.getView(R.id.ll_item_search_main_all);
        nameTextView.setText(data.getName());
        // Concatenating with an empty string hands setText a CharSequence, so a count of 12 shows
        // as "12"; an int argument would select the string-resource-id overload instead.
        countTextView.setText(data.getCount() + "");
        // A fresh pool per bind keeps up to 10 recycled views of view type 0 for this nested list
        // alone, so sections never exchange recycled item views.
        RecyclerView.RecycledViewPool viewPool = new RecyclerView.RecycledViewPool();
        viewPool.setMaxRecycledViews(0, 10);
        recyclerView.setRecycledViewPool(viewPool);
        // With nested scrolling off, the inner list does not scroll by itself and drags move the
        // outer list.
        recyclerView.setNestedScrollingEnabled(false);
        recyclerView.setLayoutManager(new LinearLayoutManager(activity));
        // A null key skips the switch, and so does a key matching no case. Either way the nested
        // list keeps whatever adapter the recycled holder last had.
        if (data.getKey() != null) {
            switch (data.getKey()) {
                case "zhuanlan":
                    // Passing this adapter as the listener routes the special rows' follow
                    // callbacks to the overrides below.
                    SpecialListSearchItemAdapter specialListSearchItemAdapter = new SpecialListSearchItemAdapter(R.layout.item_search_flash, data.getList(), activity,NewListSearchMainAdapter.this);
                    recyclerView.setAdapter(specialListSearchItemAdapter);
                    // Nested lists never page; each shows exactly the list its section was given.
                    specialListSearchItemAdapter.setEnableLoadMore(false);
                    specialListSearchItemAdapter.setOnItemClickListener(new OnItemClickListener() {
                        @Override
                        public void onItemClick(BaseQuickAdapter adapter, View view, int listPosition) {
                            Intent intent = new Intent(activity, NewsSpecialActivity.class);
                            // listPosition indexes data.getList(), the list the nested adapter was built on,
                            // as captured when this row was bound.
                            intent.putExtra("special_id", data.getList().get(listPosition).getId());
                            activity.startActivity(intent);
                        }
                    });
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
                            // The flash screen reads its id under flash_id, whereas the market and
                            // news screens below use id.
                            intent.putExtra("flash_id", data.getList().get(listPosition).getId());
                            activity.startActivity(intent);
                        }
                    });
                    newListSearchFlashItemAdapter.notifyDataSetChanged();
                    break;
                case "hq":
                    // The market rows' collect callbacks also arrive at this adapter through the
                    // this argument.
                    NewListDataSearchMarketItemAdapter newListDataSearchMarketItemAdapter = new NewListDataSearchMarketItemAdapter(R.layout.item_market_data_search, data.getList(), activity,this);
                    recyclerView.setAdapter(newListDataSearchMarketItemAdapter);
                    newListDataSearchMarketItemAdapter.setEnableLoadMore(false);
                    newListDataSearchMarketItemAdapter.setOnItemClickListener(new OnItemClickListener() {
                        @Override
                        public void onItemClick(BaseQuickAdapter adapter, View view, int listPosition) {
                            Intent intent = new Intent(activity, MarketDetailsActivity.class);
                            // The market detail screen gets only the id, with no content URL.
                            intent.putExtra("id", data.getList().get(listPosition).getId());
                            activity.startActivity(intent);
                        }
                    });
                    newListDataSearchMarketItemAdapter.notifyDataSetChanged();
                    break;
                case "news":
                    // news rows use the item_news layout, unlike the other keys.
                    NewListHomeSearchItemAdapter dataListBeanAdapter = new NewListHomeSearchItemAdapter(R.layout.item_news, data.getList(), activity);
                    recyclerView.setAdapter(dataListBeanAdapter);
                    dataListBeanAdapter.setEnableLoadMore(false);
                    dataListBeanAdapter.setOnItemClickListener(new OnItemClickListener() {
                        @Override
                        public void onItemClick(BaseQuickAdapter adapter, View view, int listPosition) {
                            Intent intent = new Intent(activity, NewsDetailsActivity.class);
                            intent.putExtra("id", data.getList().get(listPosition).getId());
                            // The news detail screen needs both the id and the item's URL, passed
                            // as content_url.
                            intent.putExtra("content_url",data.getList().get(listPosition).getUrl());
                            activity.startActivity(intent);
                        }
                    });
                    dataListBeanAdapter.notifyDataSetChanged();
                    break;
                case "author":
                    // Clicking an author item opens the same news detail screen, with the same two
                    // extras as news.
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
        // data.getList() must be non-null even for a null or unmatched key. An empty list
        // collapses the header with GONE; a non-empty one sets VISIBLE again because the recycled
        // holder may have hidden it for an earlier item.
        if (data.getList().size() == 0) {
            head.setVisibility(View.GONE);
        } else {
            head.setVisibility(View.VISIBLE);
        }
        // The listener is replaced on each bind so that it reports this row's key rather than one
        // from an item the holder showed before.
        all.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onMoreClick(data.getKey());
            }
        });
    }

    /**
     * The three overrides map unfollow, onFollowClick and follow to onPrimaryAction,
     * onSecondaryAction and onTertiaryAction in that order, passing position, id and islist
     * through untouched.
     */
    @Override
    public void unfollow(int position,String id,int islist) {
        listener.onPrimaryAction( position,id,islist);
    }

    @Override
    public void onFollowClick(int position,String id,int islist) {
        listener.onSecondaryAction( position,id,islist);
    }

    @Override
    public void follow(int position,String id,int islist) {
        listener.onTertiaryAction( position,id,islist);
    }

    /**
     * Implemented by the host screen; the three action methods carry the nested item's position,
     * id and islist as the nested adapter reported them, and onMoreClick carries a section key.
     */
    public interface SearchActionListener {
        void onPrimaryAction(int position,String id,int islist);
        void onSecondaryAction(int position,String id,int islist);
        void onTertiaryAction(int position,String id,int islist);
        void onMoreClick(String key);
    }

    /**
     * BaseQuickAdapter calls this for each row; the position is resolved from the holder at bind
     * time.
     */
    @Override
    protected void convert(BaseViewHolder holder, SearchData item) {
        bindItem(holder,item, resolvePosition(holder));
    }

    /**
     * getAdapterPosition can return RecyclerView.NO_POSITION (-1) while an adapter update is still
     * pending layout. Being protected, this method can be overridden to supply a different
     * position.
     */
    protected int resolvePosition(RecyclerView.ViewHolder holder) {
        return holder.getAdapterPosition();
    }
}
