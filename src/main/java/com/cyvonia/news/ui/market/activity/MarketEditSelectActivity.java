/*
 * Lets the user reorder, delete and bulk-select rows of a paged list of DataListBean entries, then
 * saves the result. refreshData loads page 1 and loadNextPage loads later pages, both as signed
 * parameter maps sent through the presenter; the replies come back in returnSelectList,
 * showErrorTip and stopLoading. Drag, per-row check and move-to-top callbacks edit dataList in
 * place. The bottom select-all box is kept in step with the rows through the skipCheck flag.
 * Deleting only changes the local list; confirm sends the ids of the rows that remain, in their
 * current order, and the screen closes when that reply arrives.
 */
package com.cyvonia.news.ui.market.activity;

import android.app.Dialog;
import android.graphics.Color;
import android.os.Handler;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.TextView;

import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.callback.ItemDragAndSwipeCallback;
import com.chad.library.adapter.base.listener.OnItemDragListener;
import com.jaydenxiao.common.base.BaseActivity;
import com.jaydenxiao.common.commonutils.ToastUtil;
import com.cyvonia.news.R;
import com.cyvonia.news.bean.BaseDataListBean;
import com.cyvonia.news.bean.BaseDataStringBean;
import com.cyvonia.news.bean.DataListBean;
import com.cyvonia.news.global.MyApplication;
import com.cyvonia.news.ui.market.adapter.MarketEditSelectItemAdapter;
import com.cyvonia.news.ui.market.contract.MarketSelectEditContract;
import com.cyvonia.news.ui.market.model.MarketSelectEditModel;
import com.cyvonia.news.ui.market.presenter.MarketSelectEditPresenter;
import com.cyvonia.news.utils.ParamSigner;
import com.cyvonia.news.utils.StatusBarUtils;
import com.cyvonia.news.widget.shadow.ShadowLayout;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import dialogs.DialogUtils2;

/**
 * @Description: 行情-自选编辑
 */
public class MarketEditSelectActivity extends BaseActivity<MarketSelectEditPresenter, MarketSelectEditModel>
        implements MarketSelectEditContract.View, MarketEditSelectItemAdapter.OnSelectItemListener {

    RecyclerView recyclerView; // 列表
    SwipeRefreshLayout refreshLayout; // 刷新

    CheckBox bottomCheckBox; // 底部全选勾选框

    private MarketEditSelectItemAdapter adapter;
    private ItemTouchHelper itemTouchHelper;
    /**
     * Rows handed to the adapter and read by submitDragInfo, so whatever order this list holds at
     * confirm time is the order that is sent.
     */
    private final List<DataListBean> dataList = new ArrayList<>();
    /**
     * Scratch list that the delete dialog reuses to collect the rows being kept, which are the
     * unchecked ones, not the checked ones.
     */
    private final List<DataListBean> selectedList = new ArrayList<>();
    /**
     * Tells returnSelectList whether a reply replaces the list (true, set by refreshData) or is
     * appended to it (false, set by loadNextPage).
     */
    private boolean refreshing;
    /**
     * Cleared in finishLoadMore after both successful and failed replies.
     */
    private boolean loadingMore;            // 加载更多请求进行中
    private boolean pendingRefresh;         // 加载更多返回后再刷新
    /**
     * Next page to request. refreshData resets it to 1, and it is bumped only when a reply carries
     * rows, so after a non-empty first page it is 2 and loadNextPage may run.
     */
    private int pageNumber = 1;
    private final int pageSize = 100;   // max:100

    /**
     * The next select-all callback consumes this flag by resetting it to false, so it may be
     * raised only when a setChecked call will really change the box.
     */
    private boolean skipCheck = false;      // 代码设置全选框时跳过全选逻辑
    private String signedQuery;             // 签名

    private int dragPosition = -1;
    private final int defaultPosition = -1;

    private Dialog deleteDialog;

    private View backView;
    private View confirmView;
    private View deleteView;


    /**
     *  拖拽回调
     */
    OnItemDragListener dragListener = new OnItemDragListener() {
        // Pull-to-refresh is switched off for the whole drag so that a downward drag near the top
        // moves the row instead of starting a reload; the shadow marks the lifted row.
        @Override
        public void onItemDragStart(RecyclerView.ViewHolder viewHolder, int pos) { // viewHolder：被拖动的viewHolder，pos：被拖动的item索引值

            ShadowLayout mSlShadowItemData = viewHolder.itemView.findViewById(R.id.sl_shadow_item_data);
            mSlShadowItemData.setVisibility(View.VISIBLE);

            refreshLayout.setEnabled(false);
            dragPosition = pos;
        }

        @Override
        public void onItemDragMoving(RecyclerView.ViewHolder source, int from, RecyclerView.ViewHolder target, int to) {
        }
        // Reverses onItemDragStart: hides the shadow, re-enables refresh and rebinds every row so
        // each one shows the data at its new position.
        @Override
        public void onItemDragEnd(RecyclerView.ViewHolder viewHolder, int pos) {

            ShadowLayout mSlShadowItemData = viewHolder.itemView.findViewById(R.id.sl_shadow_item_data);
            mSlShadowItemData.setVisibility(View.GONE);

            refreshLayout.setEnabled(true);
            adapter.notifyDataSetChanged();

            mSlShadowItemData.setVisibility(View.GONE);

        }
    };








    private void closeActivity() {
        finish();
    }

    /**
     * Looks the views up on the activity itself; the view argument is not read. This must run
     * before initRecyclerView and refreshData, which use these fields.
     */
    private void bindViews(View view) {

        recyclerView = (RecyclerView) findViewById(R.id.rv_activity_market_edit_select);
        refreshLayout = (SwipeRefreshLayout) findViewById(R.id.swipeLayout_market_select_edit);
        bottomCheckBox = (CheckBox) findViewById(R.id.cb_activity_market_edit_select_bottom);

        backView = findViewById(R.id.iv_activity_market_edit_select_back);
        backView.setOnClickListener(v -> onBackClick(v));

        confirmView = findViewById(R.id.tv_activity_market_edit_select_confirm);
        confirmView.setOnClickListener(v -> onConfirmClick(v));

        deleteView = findViewById(R.id.tv_activity_market_edit_select_delete);
        deleteView.setOnClickListener(v -> onDeleteClick(v));

    }


    /**
     * Joins the ids of dataList with commas in display order; for example, ids 7, 3 and 12 give
     * "7,3,12", and an empty list gives an empty string.
     */
    private void submitDragInfo() {

        signedQuery = "";
        Map<String, Object> paramsMap = new HashMap<>();

        String num = "";
        for (int i = 0; i < dataList.size(); i++) {
            if (i == 0) {
                num = dataList.get(i).getId();
            } else {
                num += ("," + dataList.get(i).getId());
            }
        }

        paramsMap.put("ids", num);
        paramsMap.put("access_token", MyApplication.accessToken);
        paramsMap.put("platform", "android");
        paramsMap.put("tradition_chinese", MyApplication.initialState);

        // Signing used by every request here: sort the parameters with ParamSigner, join them as
        // key=value pairs with & in that order, pass the string to computeSignature, then add the
        // result as token, so token itself is outside the signed string.
        Map<String, Object> signedParams = ParamSigner.sortParams(paramsMap);


        for (Map.Entry<String, Object> entry : signedParams.entrySet()) {
            if (!signedQuery.equals("")) {
                signedQuery += "&";
            }
            signedQuery += entry.getKey() + "=" + entry.getValue();
        }

        String sign = MyApplication.computeSignature(signedQuery);
        signedParams.put("token", sign);

        // The reply arrives in returnSelectDragInfo, which closes the screen.
        mPresenter.getSelectDragInfo(signedParams);


    }


    /**
     *  弹窗
     */
    private void showDeleteDialog() {

        // A new dialog is built on each delete tap, and its two buttons are wired from the
        // dialog's own layout after it is shown.
        deleteDialog = DialogUtils2.createMarketDeleteLikeTipDialog(MarketEditSelectActivity.this);
        deleteDialog.show();

        TextView sureDelete = deleteDialog.findViewById(R.id.tv_dialog_market_delete_like_tip_confirm);
        TextView cancelDelete = deleteDialog.findViewById(R.id.tv_dialog_market_delete_like_tip_cancel);

        cancelDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (deleteDialog != null) {
                    deleteDialog.cancel();
                }
            }
        });

        sureDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // Keeps only the unchecked rows: rows whose isCheck is false go into selectedList,
                // which then becomes the new dataList. For example, A (checked), B and C (checked)
                // leave [B]. Nothing is sent to the presenter at this point.
                selectedList.clear();
                for (int i = 0; i < dataList.size(); i++) {
                    if (!dataList.get(i).isCheck()) {
                        selectedList.add(dataList.get(i));
                    }
                }
                dataList.clear();
                dataList.addAll(selectedList);
                adapter.notifyDataSetChanged();
                // No remaining row is checked, so the select-all box is cleared without running
                // its listener.
                uncheckSelectAll();

                if (deleteDialog != null) {
                    deleteDialog.cancel();
                }
            }
        });
    }


    /**
     *  初始化列表
     */
    private void initRecyclerView() {

        recyclerView.setLayoutManager(new LinearLayoutManager(MarketEditSelectActivity.this));
        // This activity implements OnSelectItemListener and is handed to the adapter, so row taps
        // come back as onItemChecked and onTopClick.
        adapter = new MarketEditSelectItemAdapter(R.layout.item_market_edit_select_item, dataList, MarketEditSelectActivity.this, MarketEditSelectActivity.this);
        adapter.openLoadAnimation(BaseQuickAdapter.ALPHAIN);
        recyclerView.setAdapter(adapter);
        // Load-more goes through loadNextPage, which does nothing until the first page from
        // refreshData has moved pageNumber past 1.
        adapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                loadNextPage();
            }
        });
        ItemDragAndSwipeCallback itemDragAndSwipeCallback = new ItemDragAndSwipeCallback(adapter);
        // Drags are limited to up and down moves; no swipe flags are set here.
        itemDragAndSwipeCallback.setDragMoveFlags(ItemTouchHelper.UP | ItemTouchHelper.DOWN);

        itemTouchHelper = new ItemTouchHelper(itemDragAndSwipeCallback);
        itemTouchHelper.attachToRecyclerView(recyclerView);

        // Each row's view with this id starts a drag; false means a touch on it is enough and no
        // long press is needed.
        adapter.enableDragItem(itemTouchHelper, R.id.ll_item_market_edit_select_all, false);

        adapter.setOnItemDragListener(dragListener);

    }


    void onBackClick(View view) {
        closeActivity();
    }


    /**
     *   确认
     */
    void onConfirmClick(View view) {
       submitDragInfo();
    }

    /**
     *   删除
     */
    void onDeleteClick(View view) {
       showDeleteDialog();
    }

    /**
     * 加载下一页
     */
    private void loadNextPage() {
        // Page 1 belongs to refreshData; this method fetches only later pages. It sets refreshing
        // to false so the reply is appended, and sets loadingMore so a refresh asked for meanwhile
        // is deferred.
        if (pageNumber != 1) {
            signedQuery = "";
            refreshing = false;
            loadingMore = true;
            Map<String, Object> paramsMap = new HashMap<>();
            paramsMap.put("page", pageNumber);
            paramsMap.put("page_size", pageSize);
            paramsMap.put("platform", "android");
            paramsMap.put("access_token", MyApplication.accessToken);
            paramsMap.put("tradition_chinese", MyApplication.initialState);

            Map<String, Object> signedParams = ParamSigner.sortParams(paramsMap);


            for (Map.Entry<String, Object> entry : signedParams.entrySet()) {
                if (!signedQuery.equals("")) {
                    signedQuery += "&";
                }
                signedQuery += entry.getKey() + "=" + entry.getValue();
            }

            String sign = MyApplication.computeSignature(signedQuery);
            signedParams.put("token", sign);

            mPresenter.getSelectList(signedParams);
        }
    }



    /**
     * 初始化数据
     */
    private void refreshData() {
        // A refresh requested while a later page is loading is deferred. pendingRefresh makes
        // finishLoadMore start it once that reply or error arrives, so the late page cannot land
        // after the fresh page 1.
        if (loadingMore) {
            pendingRefresh = true;
            return;
        }
        refreshing = true;
        refreshLayout.setRefreshing(true);
        // Resetting here makes the reply count as page 1, and later loads restart from page 2.
        pageNumber = 1;






        signedQuery = "";
        Map<String, Object> paramsMap = new HashMap<>();
        paramsMap.put("page", pageNumber);
        paramsMap.put("page_size", pageSize);
        paramsMap.put("access_token", MyApplication.accessToken);
        paramsMap.put("platform", "android");
        paramsMap.put("tradition_chinese", MyApplication.initialState);

        Map<String, Object> signedParams = ParamSigner.sortParams(paramsMap);


        for (Map.Entry<String, Object> entry : signedParams.entrySet()) {
            if (!signedQuery.equals("")) {
                signedQuery += "&";
            }
            signedQuery += entry.getKey() + "=" + entry.getValue();
        }

        String sign = MyApplication.computeSignature(signedQuery);
        signedParams.put("token", sign);


        mPresenter.getSelectList(signedParams);



    }




    /**
     * 初始化布局
     */
    @Override
    public int getLayoutId() {
        return R.layout.activity_market_edit_select;
    }


    @Override
    public void initPresenter() {
        mPresenter.setVM(this, mModel);
    }

    @Override
    public void initView() {

        StatusBarUtils.setStatusBarColor(this, true, R.color.white);

        bindViews(null);

        refreshLayout.setColorSchemeColors(Color.parseColor("#2E87FF"));
        // The spinner is shown before the first load; stopLoading or showErrorTip turns it off.
        refreshLayout.setRefreshing(true);
        // The adapter must exist before refreshData, because the replies go straight to it.
        initRecyclerView();

        refreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                refreshData();
            }
        });

        refreshData();

        bottomCheckBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
                // Only a user tap applies the box's state to every row. When uncheckSelectAll or
                // onItemChecked set the box from code, skipCheck turns this into a no-op so each
                // row keeps its own check state. The flag is reset on every callback.
                if (!skipCheck) {
                    for (int i = 0; i < dataList.size(); i++) {
                        dataList.get(i).setCheck(isChecked);
                    }
                    adapter.notifyDataSetChanged();
                }
                skipCheck = false;
            }
        });

    }



    /**
     *   条目勾选变化，同步底部全选框
     */
    @Override
    public void onItemChecked(View view, int position, boolean isChecked) {

        // Recounts the checked rows after the change. The box is ticked only when every row is
        // checked (for example, 3 of 3); any lower count clears it.
        if (dataList.size() > position) {
            dataList.get(position).setCheck(isChecked);

            int tempSelected = 0;
            for (int i = 0; i < dataList.size(); i++) {
                if (dataList.get(i).isCheck()) {
                    tempSelected++;
                }
            }

            if (tempSelected == dataList.size()) {
                if (!bottomCheckBox.isChecked()) {
                    // Raised only when the box will really change, because setChecked on a box
                    // that is already ticked fires no callback, and the flag would then swallow
                    // the next user tap.
                    skipCheck = true;
                    bottomCheckBox.setChecked(true);
                }
            } else {
                uncheckSelectAll();
            }

            // The rebind is posted 100 ms later instead of running at once, so it happens after
            // this checkbox callback has returned.
            final Handler handler = new Handler();
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    adapter.notifyDataSetChanged();
                }
            }, 100);

        }



    }



    @Override
    public void returnSelectDragInfo(BaseDataStringBean itemListBean) {
        // The message is shown only when present, but the screen closes on any reply.
        if(itemListBean.getMsg() != null){
            ToastUtil.showShort(itemListBean.getMsg());
        }
        finish();
    }




    @Override
    public void returnSelectList(BaseDataListBean list) {

        // Ends the adapter's loading footer whether or not rows came back.
        adapter.loadMoreComplete();
        recyclerView.setVisibility(View.VISIBLE);

        // Non-empty reply: bump pageNumber, then replace the list on a refresh or append to it on
        // a load-more. A refresh page shorter than pageSize ends load-more; for example, 37 rows
        // stops it, while 100 rows leaves it on.
        if (list.getData().getList() != null && list.getData().getList().size() > 0) {
            pageNumber++;
            if (refreshing == true) {
                refreshing = false;
                if(dataList.size() >= 0){
                    dataList.clear();
                    dataList.addAll(list.getData().getList());
                    adapter.notifyDataSetChanged();
                    uncheckSelectAll();
                }
                if (dataList.size() < pageSize) {
                    adapter.loadMoreEnd();
                }
            } else {
                if (list.getData().getList().size() > 0) {
                    dataList.addAll(list.getData().getList());
                    adapter.notifyDataSetChanged();
                } else {
                    adapter.loadMoreEnd();
                }
            }

            adapter.notifyDataSetChanged();
        } else {
            // Empty reply: only page 1 clears the list, so an empty later page keeps the loaded
            // rows and just ends load-more.
            if(pageNumber == 1){
                dataList.clear();
                uncheckSelectAll();
            }
            adapter.loadMoreEnd();
            adapter.notifyDataSetChanged();
        }
        // Clears loadingMore and runs any refresh that refreshData deferred.
        finishLoadMore();
    }


    @Override
    public void showErrorTip(String msg) {
        // Marks the load-more footer as failed but leaves load-more enabled so it can be retried,
        // and releases loadingMore through finishLoadMore.
        adapter.loadMoreFail();
        adapter.setEnableLoadMore(true);
        refreshLayout.setRefreshing(false);
        finishLoadMore();
    }

    /**
     * Clears the box without touching the rows. skipCheck is raised only when the box is ticked,
     * since an unchanged box fires no callback that would reset the flag.
     */
    private void uncheckSelectAll() {
        if (bottomCheckBox.isChecked()) {
            skipCheck = true;
            bottomCheckBox.setChecked(false);
        }
    }

    private void finishLoadMore() {
        loadingMore = false;
        if (pendingRefresh) {
            pendingRefresh = false;
            refreshData();
        }
    }

    @Override
    public void showLoading(String msg) {
    }

    /**
     * Turns off the refresh spinner and allows load-more again once the presenter reports the end
     * of a request.
     */
    @Override
    public void stopLoading() {
        adapter.setEnableLoadMore(true);
        refreshLayout.setRefreshing(false);
    }




    @Override
    public void onTopClick(View view, int position) {

        // Moves the row to the top in place by removing it at its position and reinserting it at
        // index 0; for example, position 4 in [A,B,C,D,E] gives [E,A,B,C,D].
        DataListBean topData = dataList.get(position);
        if (dataList.size() > position) {
            dataList.remove(position);
            adapter.notifyItemRemoved(position);
            adapter.notifyItemRangeChanged(position, 0);
            dataList.add(0, topData);
            adapter.notifyItemInserted(0);
            adapter.notifyItemRangeChanged(position, 0);

            LinearLayoutManager lay = (LinearLayoutManager) recyclerView.getLayoutManager();
            int first = lay.findFirstVisibleItemPosition();

            // Scrolls to 0 only when the first row is already in view, so the new top row shows
            // without moving a user who has scrolled down.
            if (first < 1) {
                recyclerView.scrollToPosition(0);
            }

            // A full rebind 500 ms later, after the move animations, so rows bound with positions
            // from before the move are bound again.
            final Handler handler = new Handler();
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    adapter.notifyDataSetChanged();
                }
            }, 500);

        }




    }
}
