/*
 * Shows search results grouped into sections. Each SearchData row has a title and a nested
 * RecyclerView that lists its items through OptionalBodySearchAdapter, with this adapter as the
 * inner callback. Tapping a "subject" item opens the subject details screen, and tapping a "bond"
 * item opens the market details screen. Both need a non-empty MyApplication.accessToken; without
 * one, a login-tip dialog offers to open LoginActivity. Follow and unfollow events from inner rows
 * reach this class through the listener interfaces it implements, and are relayed to
 * SearchActionListener.
 */
package com.cyvonia.news.ui.main.adapter;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.cyvonia.news.R;
import com.cyvonia.news.bean.search.SearchData;
import com.cyvonia.news.global.MyApplication;
import com.cyvonia.news.ui.column.activity.ColumnDMarketBodyDetailsActivity;
import com.cyvonia.news.ui.column.adapter.OptionalBodySearchAdapter;
import com.cyvonia.news.ui.market.activity.MarketDetailsActivity;
import com.cyvonia.news.ui.mine.activity.LoginActivity;

import java.util.List;

import dialogs.DialogUtils2;
import dialogs.LoadMoreFooterView;

/**
 * 主体/债券自选搜索结果列表Adapter
 */
public class OptionalSearchAdapter extends BaseQuickAdapter<SearchData, BaseViewHolder> implements OptionalBodySearchAdapter.SearchItemListener, NewListDataSearchMarketItemAdapter.CollectListener {
    private final Activity activity;
    /**
     * Receives follow and unfollow events relayed from the inner rows. It is called without a
     * check, so it must be non-null.
     */
    private final SearchActionListener listener;
    RequestOptions requestOptions = new RequestOptions().skipMemoryCache(false)
            .dontAnimate()
            .placeholder(R.drawable.icon_no_message_list)
            .error(R.drawable.icon_no_message_list)
            .centerCrop();

    /**
     * The outer row layout is always item_search_main_relate. Each row is one section holding a
     * title and its own nested list.
     */
    public OptionalSearchAdapter(int item, List<SearchData> data, SearchActionListener listener, Activity activity) {
        super(R.layout.item_search_main_relate, data);
        this.listener = listener;
        this.activity = activity;
        // 设置加载更多的View
        setLoadMoreView(new LoadMoreFooterView());
    }

    @Override
    protected void convert(BaseViewHolder holder, SearchData data) {
        final int position = getItemPosition(holder);
        bindSearchItem(holder, data, position);
    }

    /**
     * 获取正确的 position
     */
    protected int getItemPosition(RecyclerView.ViewHolder viewHolder) {
        return viewHolder.getAdapterPosition();
    }

    /**
     * Binds a section in order: the title from data.getName(), then the inner list, then the
     * header visibility. data.getList() must be non-null, because its size is read at the end.
     */
    private void bindSearchItem(BaseViewHolder baseViewHolder, SearchData data, int position) {
        TextView tv_item_search_main_title = (TextView) baseViewHolder.getView(R.id.tv_item_search_main_title);
        RecyclerView rv_item_search_main = (RecyclerView) baseViewHolder.getView(R.id.rv_item_search_main);
        LinearLayout ll_item_search_main_head = (LinearLayout) baseViewHolder.getView(R.id.ll_item_search_main_head);

        tv_item_search_main_title.setText(data.getName());

        // A fresh pool is created on every bind, so sections do not share recycled inner views.
        // Each pool keeps up to 10 spare views of view type 0.
        RecyclerView.RecycledViewPool recycledViewPool = new RecyclerView.RecycledViewPool();
        recycledViewPool.setMaxRecycledViews(0, 10);
        rv_item_search_main.setRecycledViewPool(recycledViewPool);
        // With nested scrolling off, scroll gestures over the inner list move the outer list
        // instead of being consumed by nested scrolling.
        rv_item_search_main.setNestedScrollingEnabled(false);
        // Each bind gives the inner list a new vertical LinearLayoutManager.
        rv_item_search_main.setLayoutManager(new LinearLayoutManager(activity));

        // Only the "subject" and "bond" types set an adapter on the inner list. A null or any
        // other type leaves the inner list as it was.
        if (data.getType() != null) {
            String type = data.getType();
            switch (type) {
                case "subject":
                    // Both branches build the same OptionalBodySearchAdapter on data.getList(),
                    // with this adapter as its callback. Only the screen opened on tap differs
                    // between them.
                    OptionalBodySearchAdapter optionalBodySearchAdapter = new OptionalBodySearchAdapter(R.layout.item_market_data_search, data.getList(), activity, this);
                    rv_item_search_main.setAdapter(optionalBodySearchAdapter);
                    // Load more is turned off, so the inner list never shows a load-more footer or
                    // asks for more pages.
                    optionalBodySearchAdapter.setEnableLoadMore(false);
                    optionalBodySearchAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                        @Override
                        public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                            //点击后跳转主体详情
                            if (!TextUtils.isEmpty(MyApplication.accessToken)) {
                                // Here position is the inner adapter's index into data.getList(),
                                // not the outer section's position. The item's id goes in as
                                // id_type and its name as body_name.
                                Intent intent = new Intent(activity, ColumnDMarketBodyDetailsActivity.class);
                                intent.putExtra("id_type", data.getList().get(position).getId());
                                intent.putExtra("body_name", data.getList().get(position).getName());
                                activity.startActivity(intent);
                            } else {
                                // Without an access token, a login-tip dialog is shown instead.
                                // mContext is the context kept by BaseQuickAdapter.
                                Dialog dialog = DialogUtils2.createMarketLoginTipDialog(mContext);
                                dialog.show();
                                RelativeLayout rl_market_login_tip_confirm = dialog.findViewById(R.id.rl_dialog_market_login_tip_confirm);
                                RelativeLayout rl_market_login_tip_cancel = dialog.findViewById(R.id.rl_dialog_market_login_tip_cancel);
                                //登陆
                                rl_market_login_tip_confirm.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        if (dialog != null) {
                                            dialog.cancel();
                                        }
                                        // Confirm closes the dialog first, then opens
                                        // LoginActivity.
                                        mContext.startActivity(new Intent(mContext, LoginActivity.class));
                                    }
                                });
                                //取消
                                rl_market_login_tip_cancel.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        // Cancel only closes the dialog.
                                        if (dialog != null) {
                                            dialog.cancel();
                                        }
                                    }
                                });
                            }

                        }
                    });
                    optionalBodySearchAdapter.notifyDataSetChanged();
                    break;
                case "bond":
                    OptionalBodySearchAdapter bondSearchAdapter = new OptionalBodySearchAdapter(R.layout.item_market_data_search, data.getList(), activity, this);
                    rv_item_search_main.setAdapter(bondSearchAdapter);
                    bondSearchAdapter.setEnableLoadMore(false);
                    bondSearchAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                        @Override
                        public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                            //点击后跳转行情详情
                            if (!TextUtils.isEmpty(MyApplication.accessToken)) {
                                Intent intent = new Intent(activity, MarketDetailsActivity.class);
                                // Bond taps open MarketDetailsActivity with only the item id,
                                // under the extra "id". They need the same access token as subject
                                // taps.
                                intent.putExtra("id", data.getList().get(position).getId());
                                activity.startActivity(intent);
                            } else {
                                Dialog dialog = DialogUtils2.createMarketLoginTipDialog(mContext);
                                dialog.show();
                                RelativeLayout rl_market_login_tip_confirm = dialog.findViewById(R.id.rl_dialog_market_login_tip_confirm);
                                RelativeLayout rl_market_login_tip_cancel = dialog.findViewById(R.id.rl_dialog_market_login_tip_cancel);
                                //登陆
                                rl_market_login_tip_confirm.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        if (dialog != null) {
                                            dialog.cancel();
                                        }
                                        mContext.startActivity(new Intent(mContext, LoginActivity.class));
                                    }
                                });
                                //取消
                                rl_market_login_tip_cancel.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        if (dialog != null) {
                                            dialog.cancel();
                                        }
                                    }
                                });
                            }
                        }
                    });
                    bondSearchAdapter.notifyDataSetChanged();
                    break;
            }
        }
        // An empty list hides the whole header layout, while a list with, say, 3 items shows it.
        // This runs for every type, including ones that set no inner adapter.
        if (data.getList().size() == 0) {
            ll_item_search_main_head.setVisibility(View.GONE);
        } else {
            ll_item_search_main_head.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Implemented by the hosting screen. onItemAction receives follow events and onItemSelect
     * receives unfollow events from the inner rows.
     */
    public interface SearchActionListener {
        void onItemAction(int position, String id, int is_follow);

        void onItemSelect(int position, String id, int is_follow);
    }


    @Override
    public void unfollow(int is_follow, String id, int position) {
        // An unfollow from an inner row is handed to onItemSelect.
        listener.onItemSelect(is_follow, id, position);
    }

    @Override
    public void follow(int is_follow, String id, int position) {
        // A follow from an inner row is handed to onItemAction.
        listener.onItemAction(is_follow, id, position);
    }
}
