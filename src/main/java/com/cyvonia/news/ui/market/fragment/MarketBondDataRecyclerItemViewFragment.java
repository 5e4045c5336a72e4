/*
 * Shows a paged, sortable list of market rows for one category and type, loaded through the
 * presenter and drawn by the adapter. initView binds the views, reads the arguments, builds the
 * recycler and sends the first request through reloadData. After that, pull-to-refresh, taps on
 * the three sort columns and load-more each build a signed parameter map and call
 * getMarketTableListInfo. Every result comes back in returnMarketTableListData, which replaces the
 * rows when page is 1, appends them otherwise, and then advances page. Row taps read from the same
 * items list that was passed to the adapter. The current sort is kept both in sortField/sortOrder
 * and in the arrow icon each column shows.
 */
package com.cyvonia.news.ui.market.fragment;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.jaydenxiao.common.base.BaseFragment;
import com.cyvonia.news.R;
import com.cyvonia.news.bean.BaseDataListBean;
import com.cyvonia.news.bean.DataListBean;
import com.cyvonia.news.global.MyApplication;
import com.cyvonia.news.ui.market.activity.MarketBondActivity;
import com.cyvonia.news.ui.market.activity.MarketDetailsActivity;
import com.cyvonia.news.ui.market.adapter.MarketAllDataRecyclerItemAdapter;
import com.cyvonia.news.ui.market.contract.MarketDataTypeContract;
import com.cyvonia.news.ui.market.model.MarketDataTypeModel;
import com.cyvonia.news.ui.market.presenter.MarketDataTypePresenter;
import com.cyvonia.news.ui.mine.activity.LoginActivity;
import com.cyvonia.news.utils.ParamSigner;
import com.cyvonia.news.widget.market.VerticalSwipeRefreshLayout;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import dialogs.DialogUtils2;

/**
 * Acts as the presenter's view for market table results and as the adapter's listener for value,
 * title and tip taps on a row.
 */
public class MarketBondDataRecyclerItemViewFragment extends BaseFragment<MarketDataTypePresenter, MarketDataTypeModel> implements MarketDataTypeContract.View, MarketAllDataRecyclerItemAdapter.MarketDataClickListener {

    LinearLayout loadFailLayout;
    LinearLayout emptyLayout;
    LinearLayout netFailLayout;
    private MarketAllDataRecyclerItemAdapter adapter;

    VerticalSwipeRefreshLayout refreshLayout;
    RecyclerView recyclerView;
    LinearLayout yieldSortLayout;
    ImageView yieldSortIcon;
    LinearLayout priceSortLayout;
    ImageView priceSortIcon;
    LinearLayout bpsSortLayout;
    ImageView bpsSortIcon;

    private View yieldSortView;
    private View priceSortView;
    private View bpsSortView;

    private String category;
    private String type;

    /**
     * Holds the rows as DataListBean, which the tap handlers cast by position. It is cleared
     * whenever a page-1 result arrives.
     */
    private final List items = new ArrayList();

    private int firstVisiblePosition;
    /**
     * The next page to request. reloadData and loadSortedData reset it to 1, and it goes up only
     * after a non-empty result.
     */
    private int page = 1;
    /**
     * A result with fewer rows than this is taken as the last page and ends load-more.
     */
    private final int pageSize = 12;
    private final int maxCount = 10000;
    private final boolean enabled = true;
    private String queryString;

    /**
     * The starting sort, sent as the "sort" parameter "amplitude=descending" until a column tap
     * changes it.
     */
    private String sortField = "amplitude";
    private String sortOrder = "descending";

    /**
     * Must run after the fragment's view exists, because every lookup goes through getView(). The
     * three sort layouts are looked up twice under the same ids, and the click listeners are set
     * on the View references.
     */
    private void bindViews(View savedInstanceState) {
        refreshLayout = getView().findViewById(R.id.swipeLayout_market_data);
        recyclerView = getView().findViewById(R.id.rv_fragment_market_data_item_recycler);
        yieldSortLayout = getView().findViewById(R.id.ll_fragment_market_data_yield_sort);
        yieldSortIcon = getView().findViewById(R.id.iv_fragment_market_data_yield_sort);
        priceSortLayout = getView().findViewById(R.id.ll_fragment_market_data_price_sort);
        priceSortIcon = getView().findViewById(R.id.iv_fragment_market_data_price_sort);
        bpsSortLayout = getView().findViewById(R.id.ll_fragment_market_data_bps_sort);
        bpsSortIcon = getView().findViewById(R.id.iv_fragment_market_data_bps_sort);
        emptyLayout = getView().findViewById(R.id.ll_fragment_first_main_load_null);
        netFailLayout = getView().findViewById(R.id.ll_fragment_first_main_net_fail);
        loadFailLayout = getView().findViewById(R.id.ll_fragment_first_main_load_fail);
        yieldSortView = getView().findViewById(R.id.ll_fragment_market_data_yield_sort);
        priceSortView = getView().findViewById(R.id.ll_fragment_market_data_price_sort);
        bpsSortView = getView().findViewById(R.id.ll_fragment_market_data_bps_sort);

        yieldSortView.setOnClickListener(this::onYieldSortClick);
        priceSortView.setOnClickListener(this::onPriceSortClick);
        bpsSortView.setOnClickListener(this::onBpsSortClick);
    }

    /**
     * The next state is chosen by comparing the icon's current constant state with each sort
     * drawable: default goes to up (ascending), up goes to down (descending), and down goes back
     * to up (ascending). For example, the first tap from default shows the up arrow and loads
     * "price=ascending". If no drawable matches, no request is sent, but the other icons are still
     * reset.
     */
    private void togglePriceSort() {
        if (priceSortIcon.getDrawable().getCurrent().getConstantState() == ContextCompat
                .getDrawable(getActivity(), R.drawable.icon_market_default_sort).getConstantState()) {
            priceSortIcon.setImageResource(R.drawable.icon_market_up_sort);
            loadSortedData("price", "ascending");
        } else if (priceSortIcon.getDrawable().getCurrent().getConstantState() == ContextCompat
                .getDrawable(getActivity(), R.drawable.icon_market_up_sort).getConstantState()) {
            priceSortIcon.setImageResource(R.drawable.icon_market_down_sort);
            loadSortedData("price", "descending");
        } else if (priceSortIcon.getDrawable().getCurrent().getConstantState() == ContextCompat
                .getDrawable(getActivity(), R.drawable.icon_market_down_sort).getConstantState()) {
            priceSortIcon.setImageResource(R.drawable.icon_market_up_sort);
            loadSortedData("price", "ascending");
        }

        // Resetting the other two columns means only one arrow shows a direction, so the next
        // column tapped starts again at ascending.
        yieldSortIcon.setImageResource(R.drawable.icon_market_default_sort);
        bpsSortIcon.setImageResource(R.drawable.icon_market_default_sort);
    }

    /**
     * Uses the same three-state cycle as togglePriceSort, driven by the bps icon, and sends the
     * field "amplitude".
     */
    private void toggleAmplitudeSort() {
        if (bpsSortIcon.getDrawable().getCurrent().getConstantState() == ContextCompat
                .getDrawable(getActivity(), R.drawable.icon_market_default_sort).getConstantState()) {
            bpsSortIcon.setImageResource(R.drawable.icon_market_up_sort);
            loadSortedData("amplitude", "ascending");
        } else if (bpsSortIcon.getDrawable().getCurrent().getConstantState() == ContextCompat
                .getDrawable(getActivity(), R.drawable.icon_market_up_sort).getConstantState()) {
            bpsSortIcon.setImageResource(R.drawable.icon_market_down_sort);
            loadSortedData("amplitude", "descending");
        } else if (bpsSortIcon.getDrawable().getCurrent().getConstantState() == ContextCompat
                .getDrawable(getActivity(), R.drawable.icon_market_down_sort).getConstantState()) {
            bpsSortIcon.setImageResource(R.drawable.icon_market_up_sort);
            loadSortedData("amplitude", "ascending");
        }

        priceSortIcon.setImageResource(R.drawable.icon_market_default_sort);
        yieldSortIcon.setImageResource(R.drawable.icon_market_default_sort);
    }

    /**
     * Uses the same three-state cycle, driven by the yield icon, and sends the field "yields".
     */
    private void toggleYieldSort() {
        if (yieldSortIcon.getDrawable().getCurrent().getConstantState() == ContextCompat
                .getDrawable(getActivity(), R.drawable.icon_market_default_sort).getConstantState()) {
            yieldSortIcon.setImageResource(R.drawable.icon_market_up_sort);
            loadSortedData("yields", "ascending");
        } else if (yieldSortIcon.getDrawable().getCurrent().getConstantState() == ContextCompat
                .getDrawable(getActivity(), R.drawable.icon_market_up_sort).getConstantState()) {
            yieldSortIcon.setImageResource(R.drawable.icon_market_down_sort);
            loadSortedData("yields", "descending");
        } else if (yieldSortIcon.getDrawable().getCurrent().getConstantState() == ContextCompat
                .getDrawable(getActivity(), R.drawable.icon_market_down_sort).getConstantState()) {
            yieldSortIcon.setImageResource(R.drawable.icon_market_up_sort);
            loadSortedData("yields", "ascending");
        }

        priceSortIcon.setImageResource(R.drawable.icon_market_default_sort);
        bpsSortIcon.setImageResource(R.drawable.icon_market_default_sort);
    }

    private void setupRecycler() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity()) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };

        layoutManager = new LinearLayoutManager(getActivity());
        recyclerView.setLayoutManager(layoutManager);
        adapter = new MarketAllDataRecyclerItemAdapter(R.layout.item_market_data_recycler, items, getActivity(), this);

        recyclerView.setAdapter(adapter);
        // Load-more calls loadNextPage, which requests the current page value; that value was
        // already advanced by the previous result.
        adapter.setOnLoadMoreListener(() -> loadNextPage(), recyclerView);
    }

    void onYieldSortClick(View v) {
        toggleYieldSort();
    }

    void onPriceSortClick(View v) {
        togglePriceSort();
    }

    void onBpsSortClick(View v) {
        toggleAmplitudeSort();
    }

    /**
     * Sends the same parameters as reloadData but leaves page unchanged, so it fetches the page
     * after the rows already held, with the current sort.
     */
    private void loadNextPage() {
        queryString = "";
        Map<String, Object> params = new HashMap<>();
        params.put("access_token", MyApplication.accessToken);
        params.put("category", category);
        params.put("type", type);
        params.put("page", page);
        params.put("page_size", pageSize);
        params.put("platform", "android");
        // The field and order are joined with "=", so this entry appears in the signed string as,
        // for example, sort=amplitude=descending.
        params.put("sort", sortField + "=" + sortOrder);
        params.put("tradition_chinese", MyApplication.initialState);
        params.put("is_support_webp", 1);
        params.put("version", "v2");
        params.put("is_bps", "0");
        // The signed string follows the iteration order of the map that sortParams returns, not
        // the order of the put calls above.
        params = ParamSigner.sortParams(params);
        for (Map.Entry entry : params.entrySet()) {
            // Adds no separator before the first entry, so the string has the form k1=v1&k2=v2
            // with no leading "&".
            if (!queryString.equals("")) {
                queryString += "&";
            }
            queryString += entry.getKey() + "=" + entry.getValue();
        }
        // The token is added only after queryString is built. It is sent with the request but is
        // not part of the signed text.
        params.put("token", MyApplication.computeSignature(queryString));
        mPresenter.getMarketTableListInfo(params);
    }

    /**
     * Ends any pending load-more and turns load-more off until a result turns it back on. It then
     * scrolls to the top and requests page 1, so the reply replaces the rows. The current
     * sortField and sortOrder are kept.
     */
    private void reloadData() {
        adapter.loadMoreComplete();
        adapter.setEnableLoadMore(false);
        recyclerView.smoothScrollToPosition(0);
        page = 1;
        queryString = "";
        Map<String, Object> params = new HashMap<>();
        params.put("access_token", MyApplication.accessToken);

        params.put("category", category);
        params.put("type", type);
        params.put("page", page);
        params.put("page_size", pageSize);
        params.put("platform", "android");
        params.put("sort", sortField + "=" + sortOrder);

        params.put("tradition_chinese", MyApplication.initialState);
        params.put("is_support_webp", 1);
        params.put("version", "v2");
        params.put("is_bps", "0");
        params = ParamSigner.sortParams(params);
        for (Map.Entry entry : params.entrySet()) {
            if (!queryString.equals("")) {
                queryString += "&";
            }
            queryString += entry.getKey() + "=" + entry.getValue();
        }
        params.put("token", MyApplication.computeSignature(queryString));
        mPresenter.getMarketTableListInfo(params);
    }

    /**
     * Stores the new sort so that later load-more and refresh requests reuse it, and resets page
     * so the reply replaces the rows. Unlike reloadData, it does not change the load-more state or
     * the scroll position.
     */
    private void loadSortedData(String sortField, String sortOrder) {
        // The parameters shadow the fields, so the fields are written through this.
        this.sortField = sortField;
        this.sortOrder = sortOrder;
        page = 1;
        queryString = "";
        Map<String, Object> params = new HashMap<>();
        params.put("is_support_webp", 1);
        params.put("version", "v2");
        params.put("page", page);
        params.put("type", type);
        params.put("category", category);
        params.put("access_token", MyApplication.accessToken);
        params.put("page_size", pageSize);
        params.put("platform", "android");
        params.put("sort", sortField + "=" + sortOrder);
        params.put("tradition_chinese", MyApplication.initialState);
        params.put("is_bps", "0");
        params = ParamSigner.sortParams(params);
        for (Map.Entry entry : params.entrySet()) {
            if (!queryString.equals("")) {
                queryString += "&";
            }
            queryString += entry.getKey() + "=" + entry.getValue();
        }
        params.put("token", MyApplication.computeSignature(queryString));
        mPresenter.getMarketTableListInfo(params);
    }

    /**
     * Used when there is no access token. Confirm closes the dialog and opens LoginActivity;
     * cancel only closes it.
     */
    private void showLoginTip() {
        Dialog tipDialog = DialogUtils2.createMarketLoginTipDialog(getActivity());
        tipDialog.show();
        RelativeLayout confirm = tipDialog.findViewById(R.id.rl_dialog_market_login_tip_confirm);
        RelativeLayout cancel = tipDialog.findViewById(R.id.rl_dialog_market_login_tip_cancel);
        confirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (tipDialog != null) {
                    tipDialog.cancel();
                }
                startActivity(new Intent(getActivity(), LoginActivity.class));
            }
        });
        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (tipDialog != null) {
                    tipDialog.cancel();
                }
            }
        });
    }

    /**
     * Title and text come from the row at the tapped position, whose tip the adapter's icon shows.
     */
    private void showItemTip(int position) {
        Dialog tipDialog = DialogUtils2.createMarketTipDialog(getActivity());
        tipDialog.show();
        TextView title = tipDialog.findViewById(R.id.tv_dialog_market_tip_title);
        TextView desc = tipDialog.findViewById(R.id.tv_dialog_market_tip_desc);
        // position must be a valid index into items, since the row is read directly by index.
        title.setText(((DataListBean) items.get(position)).getName());
        desc.setText(((DataListBean) items.get(position)).getTip());
        TextView confirm = tipDialog.findViewById(R.id.tv_dialog_market_tip_confirm);
        confirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (tipDialog != null) {
                    tipDialog.cancel();
                }
            }
        });
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_all_market_data_item_recycler;
    }

    @Override
    public void initPresenter() {
        // Runs before initView() in the base lifecycle order shown here.
        mPresenter.setVM(this, mModel);
    }

    /**
     * The order matters. Views must be bound before setupRecycler uses recyclerView, and category
     * and type must be read before reloadData sends them. The adapter must exist before reloadData
     * calls it. With no arguments, category and type stay null and are sent as null.
     */
    @Override
    protected void initView() {
        bindViews(null);
        if (getArguments() != null) {
            category = getArguments().getString("market_data_type");
            type = getArguments().getString("type");
        }
        setupRecycler();
        // Sets the color of the pull-to-refresh spinner.
        refreshLayout.setColorSchemeColors(Color.parseColor("#2E87FF"));
        refreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                reloadData();
            }
        });
        reloadData();
        // Updates firstVisiblePosition on every scroll. The cast works because setupRecycler
        // installs a LinearLayoutManager.
        recyclerView.setOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                LinearLayoutManager layoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
                firstVisiblePosition = layoutManager.findFirstVisibleItemPosition();
            }
        });
    }

    /**
     * An empty access token sends the user to the login tip instead. Otherwise the details screen
     * opens with the row's id and its comparison value passed as "isExpired". equals throws if
     * accessToken is null.
     */
    @Override
    public void onValueClick(View view, int position) {
        if (!MyApplication.accessToken.equals("")) {
            Intent intent = new Intent(getActivity(), MarketDetailsActivity.class);
            intent.putExtra("id", ((DataListBean) items.get(position)).getId());
            intent.putExtra("isExpired", ((DataListBean) items.get(position)).getComparison());
            startActivity(intent);
        } else {
            showLoginTip();
        }
    }

    /**
     * Does not use position. Every row opens the bond screen with this fragment's category once a
     * token is present.
     */
    @Override
    public void onTitleClick(View view, int position) {
        if (!MyApplication.accessToken.equals("")) {
            Intent intent = new Intent(getActivity(), MarketBondActivity.class);
            intent.putExtra("category", category);
            startActivity(intent);
        } else {
            showLoginTip();
        }
    }

    /**
     * For a non-empty list, fewer than 12 rows ends load-more and exactly 12 keeps it on. Page 1
     * clears the old rows before the new ones are appended, and page then goes up by one. Example:
     * 12 rows arrive and page becomes 2; a later reply of 5 rows appends them to make 17, ends
     * load-more, and sets page to 3.
     */
    @Override
    public void returnMarketTableListData(BaseDataListBean baseDataListBean) {
        // Clears the load-more spinner and shows the list by default. Only the empty branch below
        // hides the list again.
        adapter.loadMoreComplete();
        recyclerView.setVisibility(View.VISIBLE);
        emptyLayout.setVisibility(View.GONE);
        if (baseDataListBean != null
                && baseDataListBean.getData() != null
                && baseDataListBean.getData().getList() != null
                && baseDataListBean.getData().getList().size() > 0) {
            if (baseDataListBean.getData().getList().size() < pageSize) {
                adapter.loadMoreEnd(true);
            } else {
                adapter.setEnableLoadMore(true);
            }
            if (page == 1) {

                items.clear();
                adapter.setNewData(items);
            }
            items.addAll(baseDataListBean.getData().getList());
            page++;
        } else {
            adapter.loadMoreEnd(true);
            // An empty first page clears old rows; an empty later page keeps the rows already
            // shown. The empty view appears only when none are held.
            if (page == 1) {
                items.clear();
            }
            if (items.size() <= 0) {
                recyclerView.setVisibility(View.GONE);
                emptyLayout.setVisibility(View.VISIBLE);
            }
        }
        // The rows were changed in place, so the adapter is told to redraw all of them.
        adapter.notifyDataSetChanged();
    }

    /**
     * Does nothing, so the only spinners are the refresh gesture's and the adapter's load-more.
     */
    @Override
    public void showLoading(String title) {

    }

    /**
     * Stops both the load-more and the pull-to-refresh spinners once a request finishes.
     */
    @Override
    public void stopLoading() {
        adapter.loadMoreComplete();
        refreshLayout.setRefreshing(false);
    }

    /**
     * Stops the same spinners as stopLoading. msg is not shown here, and the failure layouts bound
     * in bindViews are not changed here.
     */
    @Override
    public void showErrorTip(String msg) {
        adapter.loadMoreComplete();
        refreshLayout.setRefreshing(false);
    }

    @Override
    public void onTipClick(View view, int position) {
        showItemTip(position);
    }
}
