/*
 * Shows a page of up to 12 market rows for the category and type from its arguments, fetched
 * through the presenter with a signed parameter map and redrawn in returnMarketTableListData.
 * initView matches the header icons to the current sort, makes the first request and starts a
 * Handler loop that repeats it every 10 seconds until onDestroy. Tapping a header column cycles
 * its icon between ascending and descending, requests that order and passes it to the grandparent
 * MarketDataFragment. Row and title taps open detail or bond screens only with a non-empty
 * MyApplication.accessToken, otherwise a login dialog appears.
 */
package com.cyvonia.news.ui.market.fragment;

import android.app.Dialog;
import android.content.Intent;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.jaydenxiao.common.base.BaseFragment;
import com.cyvonia.news.R;
import com.cyvonia.news.bean.BaseDataListBean;
import com.cyvonia.news.bean.DataListBean;
import com.cyvonia.news.global.MyApplication;
import com.cyvonia.news.ui.market.activity.MarketBondActivity;
import com.cyvonia.news.ui.market.activity.MarketDetailsActivity;
import com.cyvonia.news.ui.market.adapter.MarketDataRecyclerItemAdapter;
import com.cyvonia.news.ui.market.contract.MarketDataTypeContract;
import com.cyvonia.news.ui.market.model.MarketDataTypeModel;
import com.cyvonia.news.ui.market.presenter.MarketDataTypePresenter;
import com.cyvonia.news.ui.mine.activity.LoginActivity;
import com.cyvonia.news.utils.ParamSigner;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import dialogs.DialogUtils2;

public class MarketDataRecyclerItemViewFragment extends BaseFragment<MarketDataTypePresenter, MarketDataTypeModel> implements MarketDataTypeContract.View, MarketDataRecyclerItemAdapter.OnItemChildClickListener, MarketDataFragment.RecyclerRefreshCallback {

    RecyclerView recyclerView;

    private MarketDataRecyclerItemAdapter adapter;

    /**
     * Shared with the adapter built in setupRecyclerView, so returnMarketTableListData refills
     * this same list in place before notifying; it holds DataListBean items, which the click and
     * merge code cast to.
     */
    private final List dataList = new ArrayList<>();



    /**
     * Each request built here sets this to 1 before sending, so the list always shows the first
     * page.
     */
    private int page = 0;
    private final int pageSize = 12;

    /**
     * Rebuilt from empty by each request builder as the key=value string passed to
     * MyApplication.computeSignature.
     */
    private String query;

    LinearLayout yieldSortContainer;

    ImageView yieldSortIcon;

    LinearLayout priceSortContainer;

    ImageView priceSortIcon;

    LinearLayout bpsSortContainer;

    ImageView bpsSortIcon;

    private String category;

    private String type;

    private View yieldSortLayout;

    private View priceSortLayout;

    private View bpsSortLayout;

    private View titleLayout;

    /**
     * 10 * 1000 = 10000 ms, the delay refreshTask waits before each repeated request.
     */
    private final int refreshIntervalMs = 10 * 1000; // 10秒自动刷新
    private final boolean autoRefresh = true; // 默认开启自动刷新

    /**
     * Set to true by each header toggle.
     */
    private boolean sortChanged = false;
    /**
     * Updated on every scroll callback with the adapter position of the first visible row.
     */
    private int firstVisiblePosition;
    /**
     * Sent as the "sort" value field=order, so the defaults send "amplitude=descending". initView
     * draws the icons from these values and the toggle methods later read the icons back, so icons
     * and fields must stay in step.
     */
    private String sortField = "amplitude"; // yields | price | amplitude
    private String sortOrder = "descending"; // ascending | descending

    /**
     * Created with the no-argument constructor, so refreshTask runs on the Looper of the thread
     * that constructs the fragment.
     */
    final Handler handler = new Handler();

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_market_data_item_recycler;
    }

    @Override
    public void initPresenter() {
        mPresenter.setVM(this, mModel);
    }

    @Override
    protected void initView() {
        // Arguments are read before the first request so category and type are filled in; without
        // arguments both stay null.
        if (getArguments() != null) {
            category = getArguments().getString("market_data_type");
            type = getArguments().getString("type");
        }
        // bindViews looks everything up through getView(), so this step needs the fragment's view
        // to exist already.
        bindViews(null);
        // Shows up or down on the active column and resets the other two; with the defaults the
        // bps icon shows the down arrow, so the first bps tap finds it descending and switches to
        // ascending.
        switch (sortField) {
            case "price":
                if ("ascending".equals(sortOrder)) {
                    priceSortIcon.setImageResource(R.drawable.icon_market_up_sort);
                } else {
                    priceSortIcon.setImageResource(R.drawable.icon_market_down_sort);
                }
                yieldSortIcon.setImageResource(R.drawable.icon_market_default_sort);
                bpsSortIcon.setImageResource(R.drawable.icon_market_default_sort);
                break;
            case "amplitude":
                if ("ascending".equals(sortOrder)) {
                    bpsSortIcon.setImageResource(R.drawable.icon_market_up_sort);
                } else {
                    bpsSortIcon.setImageResource(R.drawable.icon_market_down_sort);
                }
                priceSortIcon.setImageResource(R.drawable.icon_market_default_sort);
                yieldSortIcon.setImageResource(R.drawable.icon_market_default_sort);
                break;
            case "yields":
                if ("ascending".equals(sortOrder)) {
                    yieldSortIcon.setImageResource(R.drawable.icon_market_up_sort);
                } else {
                    yieldSortIcon.setImageResource(R.drawable.icon_market_down_sort);
                }
                priceSortIcon.setImageResource(R.drawable.icon_market_default_sort);
                bpsSortIcon.setImageResource(R.drawable.icon_market_default_sort);
                break;
        }
        // Set up before the first request so the adapter exists when the response calls
        // notifyDataSetChanged.
        setupRecyclerView();
        // 首次请求
        requestMarketList();
        // The first automatic refresh comes 10 seconds after this initial request, because
        // startAutoRefresh posts with a delay.
        startAutoRefresh();
        // 列表拖动
        recyclerView.setOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);

            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                //拿到线性布局
                LinearLayoutManager mLayoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
                // The cast holds because setupRecyclerView installs a LinearLayoutManager.
                firstVisiblePosition = mLayoutManager.findFirstVisibleItemPosition();
            }
        });
    }

    /**
     * The containers and the *SortLayout fields resolve the same three ids; listeners are attached
     * through the *SortLayout references.
     */
    private void bindViews(View view) {
        View root = getView();
        recyclerView = root.findViewById(R.id.rv_fragment_market_data_item_recycler);

        // 获取 LinearLayout 1 中的 ImageView 控件
        yieldSortContainer = root.findViewById(R.id.ll_fragment_market_data_yield_sort);
        yieldSortIcon = root.findViewById(R.id.iv_fragment_market_data_yield_sort);

        // 获取 LinearLayout 2 中的 ImageView 控件
        priceSortContainer = root.findViewById(R.id.ll_fragment_market_data_price_sort);
        priceSortIcon = root.findViewById(R.id.iv_fragment_market_data_price_sort);

        // 获取 LinearLayout 3 中的 ImageView 控件
        bpsSortContainer = root.findViewById(R.id.ll_fragment_market_data_bps_sort);
        bpsSortIcon = root.findViewById(R.id.iv_fragment_market_data_bps_sort);

        yieldSortLayout = root.findViewById(R.id.ll_fragment_market_data_yield_sort);
        priceSortLayout = root.findViewById(R.id.ll_fragment_market_data_price_sort);
        bpsSortLayout = root.findViewById(R.id.ll_fragment_market_data_bps_sort);
        titleLayout = root.findViewById(R.id.ll_market_data_item_recycler_title);

        // Each header column routes to its own toggle method, and the title row opens the bond
        // list.
        yieldSortLayout.setOnClickListener(this::onYieldSortClick);
        priceSortLayout.setOnClickListener(this::onPriceSortClick);
        bpsSortLayout.setOnClickListener(this::onAmplitudeSortClick);
        titleLayout.setOnClickListener(this::onBondClick);
    }

    private void setupRecyclerView() {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity()) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };
        // Rows use a plain vertical LinearLayoutManager, which the onScrolled cast relies on.
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        // The adapter gets this fragment as its child-click listener, so child taps arrive at
        // onItemChildClick.
        adapter = new MarketDataRecyclerItemAdapter(R.layout.item_market_data_recycler, dataList, getActivity(), this);
        recyclerView.setAdapter(adapter);

        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter baseQuickAdapter, View view, int i) {
                // A null or empty token counts as logged out; otherwise the id of the row at
                // position i in dataList goes to MarketDetailsActivity under "id".
                if (TextUtils.isEmpty(MyApplication.accessToken)) {
                    showLoginDialog();
                } else {
                    Intent intent = new Intent(getActivity(), MarketDetailsActivity.class);
                    intent.putExtra("id", ((DataListBean) dataList.get(i)).getId());
                    startActivity(intent);
                }
            }
        });
    }

    // 自动排序刷新任务
    Runnable refreshTask = new Runnable() {
        @Override
        public void run() {
            // Exceptions from building or sending the request are swallowed so the repost below
            // still happens and the loop keeps running.
            try {
                requestMarketList();
            } catch (Exception ignored) {
            }
            // Reposting itself turns this into a loop at refreshIntervalMs; it stops only when
            // onDestroy removes the callback.
            handler.postDelayed(this, refreshIntervalMs);
        }
    };

    /**
     * Called once from initView; a second call would schedule a second loop running alongside the
     * first.
     */
    private void startAutoRefresh() {
        handler.postDelayed(refreshTask, refreshIntervalMs);
    }

    @Override
    public void onItemChildClick(View view, int i) {
        // Opens the bond list for this fragment's category whatever position i was tapped; an
        // empty token shows the login prompt instead.
        if (MyApplication.accessToken.equals("")) {
            showLoginPrompt();
        } else {
            Intent intent = new Intent(getActivity(), MarketBondActivity.class);
            intent.putExtra("category", category);
            startActivity(intent);
        }
    }

    void onYieldSortClick(View view) {
        toggleYieldSort();
    }

    void onPriceSortClick(View view) {
        togglePriceSort();
    }

    void onAmplitudeSortClick(View view) {
        toggleAmplitudeSort();
    }

    void onBondClick(View view) {
        openBondPage();
    }

    /**
     * Same gate as onItemChildClick: the category goes to MarketBondActivity as "category" only
     * when a token is present.
     */
    private void openBondPage() {
        if (!MyApplication.accessToken.equals("")) {
            Intent intent = new Intent(getActivity(), MarketBondActivity.class);
            intent.putExtra("category", category);
            startActivity(intent);
        } else {
            showLoginPrompt();
        }
    }

    private void toggleYieldSort() {
        // Identifies the shown icon by comparing the current drawable's ConstantState with a
        // freshly loaded copy of each sort drawable; drawables loaded from the same resource share
        // one ConstantState, which makes the == test work.
        boolean isDefault = yieldSortIcon.getDrawable().getCurrent().getConstantState()
                == ContextCompat.getDrawable(getActivity(), R.drawable.icon_market_default_sort).getConstantState();
        boolean isAscending = yieldSortIcon.getDrawable().getCurrent().getConstantState()
                == ContextCompat.getDrawable(getActivity(), R.drawable.icon_market_up_sort).getConstantState();
        boolean isDescending = yieldSortIcon.getDrawable().getCurrent().getConstantState()
                == ContextCompat.getDrawable(getActivity(), R.drawable.icon_market_down_sort).getConstantState();

        // Cycle: default goes to ascending, ascending to descending, descending back to ascending.
        // If none of the three matches, no request is made, though the other icons are still reset
        // below.
        if (isDefault) {
            yieldSortIcon.setImageResource(R.drawable.icon_market_up_sort);
            requestSortedList("yields", "ascending", true);
        } else if (isAscending) {
            yieldSortIcon.setImageResource(R.drawable.icon_market_down_sort);
            requestSortedList("yields", "descending", true);
        } else if (isDescending) {
            yieldSortIcon.setImageResource(R.drawable.icon_market_up_sort);
            requestSortedList("yields", "ascending", true);
        }

        // 其余两列恢复默认排序图标
        priceSortIcon.setImageResource(R.drawable.icon_market_default_sort);
        bpsSortIcon.setImageResource(R.drawable.icon_market_default_sort);
        // requestSortedList has already stored the new sortField and sortOrder, so the grandparent
        // receives the new order; the cast needs this fragment's grandparent to be a
        // MarketDataFragment.
        sortChanged = true;
        ((MarketDataFragment) getParentFragment().getParentFragment()).refreshRecyclerFragments(sortField, sortOrder);
    }

    /**
     * Builds the same parameters as requestMarketList but stores sortField and sortOrder first, so
     * later automatic refreshes repeat this order; the sort entry is added only when isSort is
     * true, which every caller passes.
     */
    private void requestSortedList(String sortField, String sortOrder, boolean isSort) {
        this.sortField = sortField; // 设置排序字段
        this.sortOrder = sortOrder; // 设置排序顺序

        page = 1;
        query="";
        HashMap<String,Object> params=new HashMap<String,Object>();
        params.put("is_support_webp",1);
        params.put("version","v2");
        params.put("page",page);
        params.put("type", type);
        params.put("category",category);
        params.put("access_token",MyApplication.accessToken);
        params.put("page_size",pageSize);
        params.put("platform", "android");
        params.put("is_bps","0");
        if (isSort) {
            // 将排序字段和排序顺序添加到请求参数中
            params.put("sort", sortField + "=" + sortOrder);
        }
        params.put("tradition_chinese", MyApplication.initialState);
        Map<String,Object> signer=ParamSigner.sortParams(params);
        // Joins the entries of the map returned by ParamSigner.sortParams into key=value pairs
        // separated by &, in that map's iteration order; entries page=1 then page_size=12 give
        // "page=1&page_size=12".
        for (Map.Entry<String, Object> entry : signer.entrySet()) {

            if(!query.equals("")){
                query=query+"&";
            }
            query=query+entry.getKey()+"="+entry.getValue();
        }
        // The signature is added as "token" only after query is built, so the token is not part of
        // the signed string, and this same map is what gets sent.
        signer.put("token",MyApplication.computeSignature(query));
        mPresenter.getMarketTableListInfo(signer);
    }

    /**
     * Same three-state cycle as toggleYieldSort, read from and written to priceSortIcon and
     * requesting by "price"; the yield and bps icons are reset afterwards.
     */
    private void togglePriceSort() {
        boolean isDefault = priceSortIcon.getDrawable().getCurrent().getConstantState()
                == ContextCompat.getDrawable(getActivity(), R.drawable.icon_market_default_sort).getConstantState();
        boolean isAscending = priceSortIcon.getDrawable().getCurrent().getConstantState()
                == ContextCompat.getDrawable(getActivity(), R.drawable.icon_market_up_sort).getConstantState();
        boolean isDescending = priceSortIcon.getDrawable().getCurrent().getConstantState()
                == ContextCompat.getDrawable(getActivity(), R.drawable.icon_market_down_sort).getConstantState();

        if (isDefault) {
            priceSortIcon.setImageResource(R.drawable.icon_market_up_sort);
            requestSortedList("price", "ascending", true);
        } else if (isAscending) {
            priceSortIcon.setImageResource(R.drawable.icon_market_down_sort);
            requestSortedList("price", "descending", true);
        } else if (isDescending) {
            priceSortIcon.setImageResource(R.drawable.icon_market_up_sort);
            requestSortedList("price", "ascending", true);
        }

        // 其余两列恢复默认排序图标
        yieldSortIcon.setImageResource(R.drawable.icon_market_default_sort);
        bpsSortIcon.setImageResource(R.drawable.icon_market_default_sort);
        sortChanged = true;
        ((MarketDataFragment) getParentFragment().getParentFragment()).refreshRecyclerFragments(sortField, sortOrder);
    }

    /**
     * Same cycle for the amplitude column, whose icon is bpsSortIcon; the price and yield icons
     * are reset afterwards.
     */
    private void toggleAmplitudeSort() {
        boolean isDefault = bpsSortIcon.getDrawable().getCurrent().getConstantState()
                == ContextCompat.getDrawable(getActivity(), R.drawable.icon_market_default_sort).getConstantState();
        boolean isAscending = bpsSortIcon.getDrawable().getCurrent().getConstantState()
                == ContextCompat.getDrawable(getActivity(), R.drawable.icon_market_up_sort).getConstantState();
        boolean isDescending = bpsSortIcon.getDrawable().getCurrent().getConstantState()
                == ContextCompat.getDrawable(getActivity(), R.drawable.icon_market_down_sort).getConstantState();

        if (isDefault) {
            bpsSortIcon.setImageResource(R.drawable.icon_market_up_sort);
            requestSortedList("amplitude", "ascending", true);
        } else if (isAscending) {
            bpsSortIcon.setImageResource(R.drawable.icon_market_down_sort);
            requestSortedList("amplitude", "descending", true);
        } else if (isDescending) {
            bpsSortIcon.setImageResource(R.drawable.icon_market_up_sort);
            requestSortedList("amplitude", "ascending", true);
        }

        // 其余两列恢复默认排序图标
        priceSortIcon.setImageResource(R.drawable.icon_market_default_sort);
        yieldSortIcon.setImageResource(R.drawable.icon_market_default_sort);
        sortChanged = true;
        ((MarketDataFragment) getParentFragment().getParentFragment()).refreshRecyclerFragments(sortField, sortOrder);
    }

    /**
     * Shows the market login tip dialog; confirm closes it and starts LoginActivity through the
     * host activity, cancel only closes it.
     */
    private void showLoginDialog(){
        Dialog warnDialog = DialogUtils2.createMarketLoginTipDialog(getActivity());
        warnDialog.show();
        RelativeLayout confirm = (RelativeLayout) warnDialog.findViewById(R.id.rl_dialog_market_login_tip_confirm);
        RelativeLayout cancel = (RelativeLayout) warnDialog.findViewById(R.id.rl_dialog_market_login_tip_cancel);
        confirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (warnDialog != null) {
                    warnDialog.cancel();
                }
                getActivity().startActivity(new Intent(getActivity(), LoginActivity.class));
            }
        });
        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (warnDialog != null) {
                    warnDialog.cancel();
                }
            }
        });
    }

    /**
     * Reloads page 1 with the current sortField and sortOrder, so both the 10-second loop and
     * refresh() keep the last chosen order; the signing steps match requestSortedList.
     */
    private void requestMarketList() {
        page = 1;
        query="";
        HashMap<String,Object> params=new HashMap<String,Object>();
        params.put("access_token",MyApplication.accessToken);
        params.put("category", category);
        params.put("type", type);
        params.put("page", page);
        params.put("page_size", pageSize);
        params.put("platform", "android");
        params.put("sort", sortField+"="+sortOrder);
        params.put("tradition_chinese", MyApplication.initialState);
        params.put("is_support_webp", 1);
        params.put("version", "v2");
        params.put("is_bps","0");
        Map<String,Object> signer=ParamSigner.sortParams(params);
        for (Map.Entry<String, Object> entry : signer.entrySet()) {

            if(!query.equals("")){
                query=query+"&";
            }
            query=query+entry.getKey()+"="+entry.getValue();
        }
        signer.put("token",MyApplication.computeSignature(query));
        mPresenter.getMarketTableListInfo(signer);
    }

    /**
     * Same dialog as showLoginDialog, but confirm starts LoginActivity through the fragment's own
     * startActivity.
     */
    private void showLoginPrompt() {
        Dialog warnDialog = DialogUtils2.createMarketLoginTipDialog(getActivity());
        warnDialog.show();
        RelativeLayout confirm = (RelativeLayout) warnDialog.findViewById(R.id.rl_dialog_market_login_tip_confirm);
        RelativeLayout cancel = (RelativeLayout) warnDialog.findViewById(R.id.rl_dialog_market_login_tip_cancel);
        confirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (warnDialog != null) {
                    warnDialog.cancel();
                }
                startActivity(new Intent(getActivity(), LoginActivity.class));
            }
        });
        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (warnDialog != null) {
                    warnDialog.cancel();
                }
            }
        });
    }

    @Override
    public void returnMarketTableListData(BaseDataListBean marketTypeBean) {
        // A null response, or a missing data or list, leaves dataList unchanged, yet the adapter
        // is still notified below.
        if (marketTypeBean != null && marketTypeBean.getData() != null && marketTypeBean.getData().getList() != null) {
            // For each new row, finds the old row with the same id and compares their
            // rise_and_fall values as floats, once both are non-empty and not "-". Example: old
            // 1.20 and new 1.35 set isRise to 1; old 1.35 and new 1.20 set -1; equal values leave
            // isRise as received. Every old row is scanned for each new row.
            for (int i = 0; i < marketTypeBean.getData().getList().size(); i++) {
                for (int k = 0; k < dataList.size(); k++) {
                    if (marketTypeBean.getData().getList().get(i).getId().equals(((DataListBean)dataList.get(k)).getId())) {
                        // 比较涨跌幅，如果不是-或者空，则更新涨或跌，如果没有变化则不更新
                        if (!TextUtils.isEmpty(marketTypeBean.getData().getList().get(i).getRise_and_fall()) &&
                                !"-".equals(marketTypeBean.getData().getList().get(i).getRise_and_fall())) {
                            if (!TextUtils.isEmpty(((DataListBean)dataList.get(k)).getRise_and_fall()) &&
                                    !"-".equals(((DataListBean)dataList.get(k)).getRise_and_fall())) {
                                if (Float.parseFloat(marketTypeBean.getData().getList().get(i).getRise_and_fall()) > Float.parseFloat(((DataListBean)dataList.get(k)).getRise_and_fall())) {
                                    marketTypeBean.getData().getList().get(i).setIsRise(1);
                                } else if (Float.parseFloat(marketTypeBean.getData().getList().get(i).getRise_and_fall()) < Float.parseFloat(((DataListBean)dataList.get(k)).getRise_and_fall())) {
                                    marketTypeBean.getData().getList().get(i).setIsRise(-1);
                                }
                            }
                        }
                    }
                }
            }
            // The marked new rows replace the old list wholesale, so rows absent from the response
            // disappear and row order follows the response.
            dataList.clear();
            dataList.addAll(marketTypeBean.getData().getList());
        }
        // 更新 RecyclerView 的数据
        adapter.notifyDataSetChanged();
    }

    /**
     * Loading and error callbacks from the presenter have no effect on screen here.
     */
    @Override
    public void showLoading(String msg) {

    }

    @Override
    public void showErrorTip(String msg) {

    }

    @Override
    public void stopLoading() {

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Removing the pending refreshTask post ends the loop, so it issues no further requests.
        if(handler != null && refreshTask != null){
            handler.removeCallbacks(refreshTask);
        }
    }

    /**
     * Entry point for MarketDataFragment.RecyclerRefreshCallback; reloads page 1 with the stored
     * sort.
     */
    @Override
    public void refresh() {
        requestMarketList();
    }
}
