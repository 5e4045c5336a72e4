/*
 * Shows search results grouped into sections, one SearchData per item_search_main_relate row: a
 * title, a header and a nested RecyclerView of results. For sections of type "subject" or "bond",
 * a child OptionalBodySearchAdapter is created with this adapter as its listener. The child's
 * follow and unfollow callbacks are forwarded to the SearchActionListener given at construction.
 * Tapping a subject opens MarketBondActivity directly. Tapping a bond does so only when
 * MyApplication.accessToken is non-empty, and otherwise shows a login prompt dialog.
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
import com.cyvonia.news.ui.column.adapter.OptionalBodySearchAdapter;
import com.cyvonia.news.ui.market.activity.MarketBondActivity;
import com.cyvonia.news.ui.mine.activity.LoginActivity;

import java.util.List;

import dialogs.DialogUtils2;
import dialogs.LoadMoreFooterView;

/*關系數據列表item*/
public class MarketOptionalSearchAdapter extends BaseQuickAdapter<SearchData, BaseViewHolder> implements OptionalBodySearchAdapter.SearchItemListener, NewListDataSearchMarketItemAdapter.CollectListener {

    private final Activity activity;
    /**
     * Receives the follow and unfollow events forwarded from nested adapters. It is called with no
     * null check, so it must be non-null.
     */
    private final SearchActionListener listener;
    RequestOptions requestOptions;

    {
        requestOptions = new RequestOptions()
                .skipMemoryCache(false)
                .dontAnimate()
                .placeholder(R.drawable.icon_no_message_list)
                .error(R.drawable.icon_no_message_list)
                .centerCrop();
    }

    public MarketOptionalSearchAdapter(int layoutResId, List<SearchData> data, SearchActionListener listener, Activity activity) {
        super(R.layout.item_search_main_relate, data);
        this.listener = listener;
        this.activity = activity;
        setLoadMoreView(new LoadMoreFooterView());
    }

    private void bindSearchSection(BaseViewHolder baseViewHolder, SearchData dataBean, int position) {

        TextView title = baseViewHolder.getView(R.id.tv_item_search_main_title);
        RecyclerView recyclerView = baseViewHolder.getView(R.id.rv_item_search_main);
        LinearLayout headLayout = baseViewHolder.getView(R.id.ll_item_search_main_head);

        title.setText(dataBean.getName());

        // A fresh pool is created on each bind, so the nested lists of different rows do not share
        // recycled views. View type 0 keeps up to 10 spare holders.
        RecyclerView.RecycledViewPool recycledViewPool = new RecyclerView.RecycledViewPool();
        recycledViewPool.setMaxRecycledViews(0, 10);
        recyclerView.setRecycledViewPool(recycledViewPool);
        // Nested scrolling is off, so scroll gestures inside the inner list move the outer list.
        recyclerView.setNestedScrollingEnabled(false);
        // A new vertical LinearLayoutManager replaces whatever layout manager the recycled holder
        // had from an earlier bind.
        recyclerView.setLayoutManager(new LinearLayoutManager(activity));

        // For a null type, or any type other than "subject" or "bond", setAdapter is not called. A
        // recycled holder then keeps whichever child adapter it was last given.
        if (dataBean.getType() != null) {
            switch (dataBean.getType()) {
                //主体
                case "subject": {
                    OptionalBodySearchAdapter optionalSearchAdapter = new OptionalBodySearchAdapter(R.layout.item_market_data_search, dataBean.getList(), activity, this);
                    recyclerView.setAdapter(optionalSearchAdapter);
                    // Load-more is switched off, so the child list shows exactly the items in
                    // dataBean.getList().
                    optionalSearchAdapter.setEnableLoadMore(false);
                    optionalSearchAdapter.setOnItemClickListener(new OnItemClickListener() {
                        @Override
                        public void onItemClick(BaseQuickAdapter adapter, View view, int position) {

                            //主体id
                            Intent intent = new Intent(activity, MarketBondActivity.class);
                            // For a subject, the id is sent under both "id_type" and "id". The
                            // extras also carry "body_name", "search_id_type" (here "subject") and
                            // isSearch=true. Position is the child adapter's row index into
                            // dataBean.getList().
                            intent.putExtra("id_type", dataBean.getList().get(position).getId());
                            intent.putExtra("body_name", dataBean.getList().get(position).getName());
                            intent.putExtra("search_id_type", dataBean.getType());
                            intent.putExtra("id", dataBean.getList().get(position).getId());
                            intent.putExtra("isSearch", true);

                            activity.startActivity(intent);

                        }
                    });
                    optionalSearchAdapter.notifyDataSetChanged();

                }
                break;
                //债券
                case "bond": {
                    OptionalBodySearchAdapter optionalSearchAdapter = new OptionalBodySearchAdapter(R.layout.item_market_data_search, dataBean.getList(), activity, this);
                    recyclerView.setAdapter(optionalSearchAdapter);
                    optionalSearchAdapter.setEnableLoadMore(false);
                    optionalSearchAdapter.setOnItemClickListener(new OnItemClickListener() {
                        @Override
                        public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                            // A bond opens only when the access token is non-empty. Unlike a
                            // subject, it sends no "body_name" or "id_type" extra.
                            if (!TextUtils.isEmpty(MyApplication.accessToken)) {
                                //债券id
                                Intent intent = new Intent(activity, MarketBondActivity.class);
                                intent.putExtra("id", dataBean.getList().get(position).getId());
                                intent.putExtra("search_id_type", dataBean.getType());
                                intent.putExtra("isSearch", true);
                                activity.startActivity(intent);

                            } else {
                                Dialog dialog = DialogUtils2.createMarketLoginTipDialog(mContext);
                                dialog.show();

                                //確定登錄
                                RelativeLayout login = (RelativeLayout) dialog.findViewById(R.id.rl_dialog_market_login_tip_confirm);
                                //取消
                                RelativeLayout cancel = (RelativeLayout) dialog.findViewById(R.id.rl_dialog_market_login_tip_cancel);


                                login.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        if (dialog != null) {
                                            dialog.cancel();
                                        }
                                        mContext.startActivity(new Intent(mContext, LoginActivity.class));
                                        return;
                                    }
                                });

                                cancel.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        if (dialog != null) {
                                            dialog.cancel();
                                        }
                                        return;
                                    }
                                });
                            }
                        }
                    });
                    optionalSearchAdapter.notifyDataSetChanged();

                }
                break;
                default:
                    break;
            }
        }
        // The section header is hidden when the result list is empty and shown otherwise.
        // getList() is read here and in the type branches without a null check.
        if (dataBean.getList().size() == 0) {
            headLayout.setVisibility(View.GONE);
        } else {
            headLayout.setVisibility(View.VISIBLE);
        }
    }

    //關注
    @Override
    public void unfollow(int position, String ids, int follow_type) {
        // Passes position, ids and follow_type from the nested adapter unchanged to
        // onSearchDeselected.
        listener.onSearchDeselected(position, ids, follow_type);
    }

    //關注
    @Override
    public void follow(int position, String ids, int follow_type) {
        // Counterpart of unfollow: the same three values go to onSearchSelected.
        listener.onSearchSelected(position, ids, follow_type);
    }

    @Override
    protected void convert(BaseViewHolder helper, SearchData item) {
        bindSearchSection(helper, item, resolvePosition(helper));
    }

    protected int resolvePosition(RecyclerView.ViewHolder holder) {
        return holder.getAdapterPosition();
    }

    /**
     * Callback for follow and unfollow actions raised in any nested result row. Its arguments are
     * exactly what the nested adapter passed.
     */
    public interface SearchActionListener {
        void onSearchSelected(int position, String ids, int follow_type);

        void onSearchDeselected(int position, String ids, int follow_type);
    }
}
