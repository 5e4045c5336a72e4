/*
 * Shows a paged, pull-to-refresh list of market entries in two modes, price change and yield
 * change, picked by two title tabs and narrowed by category, ranking and unit filters. Every
 * request builds a parameter map, passes it through ParamSigner.sortParams, joins the result into
 * a key=value query string, signs that string with MyApplication.computeSignature and adds the
 * signature under "token" before handing the map to the presenter. The presenter answers through
 * returnBMarketConfigList, returnBMarketPriceChangeList, returnBMarketYieldChangeList or
 * showErrorTip, which fill the items list shared with the adapter and switch between the list,
 * empty and load-fail views. sortType, pageNumber, isFirstPageLoad and the selected filter ids are
 * shared state that every request builder reads, so a tab switch or filter pick must update them
 * before its request is built.
 */
package com.cyvonia.news.ui.column.activity;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.res.ResourcesCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.jaydenxiao.common.base.BaseActivity;
import com.jaydenxiao.common.commonutils.ToastUtil;
import com.cyvonia.news.R;
import com.cyvonia.news.bean.BaseDataListBean;
import com.cyvonia.news.bean.DataListBean;
import com.cyvonia.news.bean.DataListPhoneLocationBean;
import com.cyvonia.news.global.MyApplication;
import com.cyvonia.news.ui.column.adapter.ColumnBMarketSkipAdapter;
import com.cyvonia.news.ui.column.contract.BMarketSkipContract;
import com.cyvonia.news.ui.column.model.BMarketSkipModel;
import com.cyvonia.news.ui.column.presenter.BMarketSkipPresenter;
import com.cyvonia.news.ui.market.activity.MarketDetailsActivity;
import com.cyvonia.news.ui.mine.activity.LoginActivity;
import com.cyvonia.news.utils.ParamSigner;
import com.cyvonia.news.utils.StatusBarUtils;
import com.cyvonia.news.utils.lrucache.LruCacheHelper;
import com.umeng.analytics.MobclickAgent;

import dialogs.DialogUtils2;
import dialogs.FilterDialog;
import dialogs.SingleSelectDialog;

import prefs.SpUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Acts as the presenter's view and as the listener for adapter skips and for both filter dialogs;
 * all filter picks come back through onItemSelected.
 */
public class ColumnBMarketSkipActivity extends BaseActivity<BMarketSkipPresenter, BMarketSkipModel> implements BMarketSkipContract.View, ColumnBMarketSkipAdapter.SkipListener, SingleSelectDialog.OnSingleSelectListener, FilterDialog.OnSelectionListener {
    private static final String PARAM_ID = "id";
    private static final String VALUE_PLATFORM_ANDROID = "android";
    private static final String VALUE_IS_BPS_ZERO = "0";
    private static final String VALUE_EMPTY = "";
    /**
     * Compared against the name of a picked unit option in onItemSelected to choose the first
     * column header; VALUE_SINCE_ISSUE is checked only in price mode.
     */
    private static final String VALUE_DEFAULT_DAY = "\u5f53\u65e5";
    private static final String VALUE_SINCE_ISSUE = "\u53d1\u884c\u81f3\u4eca";
    private static final String TEXT_ISSUE_PRICE = "\u53d1\u884c\u4ef7\u683c";
    private static final String TEXT_CURRENT_PRICE = "\u5f53\u524d\u4ef7\u683c";
    private static final String TEXT_LAST_TRADE_DAY = "\u4e0a\u4e00\u4ea4\u6613\u65e5";
    private static final String TEXT_ISSUE_YIELD_RATE = "\u53d1\u884c\u6536\u76ca\u7387";
    private static final String TEXT_CURRENT_YIELD_RATE = "\u5f53\u524d\u6536\u76ca\u7387";

    /**
     * Message value that showErrorTip treats as an expired login, sending the user to
     * LoginActivity and closing this screen.
     */
    private static final String ERROR_LOGIN_FAIL = "login_info_fail";

    private static final String PAGE = "page";
    private static final String PAGE_SIZE = "page_size";
    private static final String PLATFORM = "platform";
    private static final String ACCESS_TOKEN = "access_token";
    private static final String TRADITION_CHINESE = "tradition_chinese";
    private static final String CATEGORY = "category";
    private static final String RANKING = "ranking";
    private static final String UNIT = "unit";
    private static final String UNIT_YIELD = "unit_yield";
    private static final String TOKEN = "token";

    ImageView backButton;
    RecyclerView recyclerView;
    SwipeRefreshLayout swipeRefreshLayout;
    TextView descText1;
    TextView descText2;
    TextView descText3;
    TextView industriesText;
    TextView ratingText;
    TextView timeUnitText;
    LinearLayout emptyLayout;
    LinearLayout netFailLayout;
    LinearLayout loadFailLayout;
    private ColumnBMarketSkipAdapter marketAdapter;
    /**
     * Backing list handed to the adapter, so it is mutated in place: cleared and refilled for a
     * first page, appended to for later pages, never replaced by a new list.
     */
    private final List<DataListBean> items = new ArrayList<>();
    /**
     * Tells the response handlers whether to replace items (true) or append to them (false); set
     * true by every page-1 request and false once a non-empty reply arrives or loadNextPage runs.
     */
    private boolean isFirstPageLoad;
    /**
     * Next page to request. It starts at 1 and is incremented only when a reply carries at least
     * one item, so it stays 1 until the first non-empty page lands.
     */
    private int pageNumber = 1;
    int pageSize = 12;
    /**
     * Scratch buffer shared by all request builders; each one empties it, joins its own parameters
     * into it and signs it right away, so two builders running one after the other do not mix
     * their strings.
     */
    private String queryString;
    private LruCacheHelper cacheManager;
    private View bottomOfListView;
    private View priceTitleView;
    private View yieldTitleView;
    private View loadFailView;
    private FilterDialog filterDialog;
    private SingleSelectDialog sortDialog;
    private View backView;
    private View industriesFilterView;
    private View ratingFilterView;
    private View timeUnitFilterView;
    TextView priceTitleText;
    TextView yieldTitleText;
    /**
     * "price" selects the price endpoint, the "unit" key and is_bps; any other value is treated as
     * yield mode.
     */
    private String sortType = "price";

    /**
     * Selected positions in the option lists, one per filter per mode; they are given to the
     * dialogs as the preselected row and all are reset to 0 by resetAndReload.
     */
    private int categoryIndexPrice;
    private int rankingIndexPrice;
    private int unitIndexPrice;
    private int categoryIndexYield;
    private int rankingIndexYield;
    private int unitIndexYield;

    /**
     * Filled only by returnBMarketConfigList; the category and ranking lists of both modes receive
     * the same entries, while units come from separate "unit" and "unit_yield" groups.
     */
    private final List<DataListPhoneLocationBean> categoryOptionsPrice = new ArrayList<>();
    private final List<DataListPhoneLocationBean> categoryOptionsYield = new ArrayList<>();
    private final List<DataListPhoneLocationBean> rankingOptionsPrice = new ArrayList<>();
    private final List<DataListPhoneLocationBean> rankingOptionsYield = new ArrayList<>();
    private final List<DataListPhoneLocationBean> unitOptionsPrice = new ArrayList<>();
    private final List<DataListPhoneLocationBean> unitOptionsYield = new ArrayList<>();
    /**
     * Values sent as category, ranking and unit/unit_yield; they stay empty strings until the user
     * picks an option, and resetAndReload empties them again.
     */
    private String categoryId = VALUE_EMPTY;
    private String rankingId = VALUE_EMPTY;
    private String unitValue = VALUE_EMPTY;

    @Override
    public int getLayoutId() {
        return R.layout.activity_column_bmarket_skip;
    }

    /**
     * Binds this view and the model to the presenter so its results come back through the return
     * and error methods below.
     */
    @Override
    public void initPresenter() {
        mPresenter.setVM(this, mModel);
    }

    /**
     * The steps run in order: views are looked up before the adapter and refresh listener use
     * recyclerView and swipeRefreshLayout, and resetAndReload comes last because it sets the
     * spinner and fires the first list and config requests.
     */
    @Override
    public void initView() {
        MobclickAgent.onEvent(this, "122");
        StatusBarUtils.setStatusBarColor(this, true, R.color.white);

        initViews(null);

        swipeRefreshLayout.setColorSchemeColors(Color.parseColor("#2E87FF"));
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        items.clear();
        setupAdapter();
        setupRefresh();
        bottomOfListView = View.inflate(this, R.layout.bottom_of_list_dialog, null);

        // The prompt dialog appears only when the stored int is exactly -1; the default of 0 means
        // a missing key shows nothing.
        if (SpUtils.getInt(mContext, "member_prompt_is_expired_alert", 0) == -1) {
            DialogUtils2.showLoginFirstPromptDialog(this);
        }

        resetAndReload();
    }

    /**
     * Looks up the widgets by id and wires click listeners through method references; the plain
     * View fields point at the same widgets as the typed TextView and LinearLayout fields.
     */
    private void initViews(View rootView) {
        priceTitleText = (TextView) findViewById(R.id.tv_activity_column_bmarket_skip_title_price);
        yieldTitleText = (TextView) findViewById(R.id.tv_activity_column_bmarket_skip_title_yield);
        descText1 = (TextView) findViewById(R.id.tv_activity_column_bmarket_skip_desc1);
        descText2 = (TextView) findViewById(R.id.tv_activity_column_bmarket_skip_desc2);
        descText3 = (TextView) findViewById(R.id.tv_activity_column_bmarket_skip_desc3);
        backButton = (ImageView) findViewById(R.id.iv_activity_bmarket_skip_back);
        recyclerView = (RecyclerView) findViewById(R.id.rv_activity_bmarket_skip);
        swipeRefreshLayout = (SwipeRefreshLayout) findViewById(R.id.swipeLayout_activity_bmarket_skip);
        industriesText = (TextView) findViewById(R.id.tv_all_industries);
        ratingText = (TextView) findViewById(R.id.tv_all_rating);
        timeUnitText = (TextView) findViewById(R.id.tv_time_unit);
        emptyLayout = (LinearLayout) findViewById(R.id.ll_fragment_bmarket_skip_flash_load_null);
        netFailLayout = (LinearLayout) findViewById(R.id.ll_fragment_bmarket_skip_flash_net_fail);
        loadFailLayout = (LinearLayout) findViewById(R.id.ll_fragment_bmarket_skip_flash_load_fail);

        priceTitleView = findViewById(R.id.tv_activity_column_bmarket_skip_title_price);
        yieldTitleView = findViewById(R.id.tv_activity_column_bmarket_skip_title_yield);
        loadFailView = findViewById(R.id.ll_fragment_bmarket_skip_flash_load_fail);
        backView = findViewById(R.id.iv_activity_bmarket_skip_back);
        industriesFilterView = findViewById(R.id.ll_all_industries);
        ratingFilterView = findViewById(R.id.ll_all_rating);
        timeUnitFilterView = findViewById(R.id.ll_time_unit);

        priceTitleView.setOnClickListener(this::onPriceTabClick);
        yieldTitleView.setOnClickListener(this::onYieldTabClick);
        loadFailView.setOnClickListener(this::onNetFailRetryClick);
        backView.setOnClickListener(this::onBackButtonClick);
        industriesFilterView.setOnClickListener(this::onIndustriesFilterClick);
        ratingFilterView.setOnClickListener(this::onRatingFilterClick);
        timeUnitFilterView.setOnClickListener(this::onTimeUnitFilterClick);
    }

    /**
     * Styles the price tab as active, then sets sortType before resetAndReload because the request
     * builder reads it to choose the endpoint and the unit key; the reload also clears all filter
     * selections and refetches the filter config.
     */
    private void showPriceMode() {
        ResourcesCompat.getFont(this, R.font.oswald_regular);
        ResourcesCompat.getFont(this, R.font.oswald_light);
        priceTitleText.setTextColor(Color.parseColor("#282828"));
        yieldTitleText.setTextColor(Color.parseColor("#80282828"));
        priceTitleText.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
        yieldTitleText.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
        sortType = "price";
        resetAndReload();
        descText1.setText(TEXT_ISSUE_PRICE);
        descText2.setText(TEXT_CURRENT_PRICE);
        descText3.setText("\u53d8\u52a8%");
    }

    /**
     * Mirror of showPriceMode for the yield tab: sortType becomes "yield", so the reload calls the
     * yield endpoint with unit_yield and without is_bps.
     */
    private void showYieldMode() {
        ResourcesCompat.getFont(this, R.font.oswald_regular);
        ResourcesCompat.getFont(this, R.font.oswald_light);
        yieldTitleText.setTextColor(Color.parseColor("#282828"));
        priceTitleText.setTextColor(Color.parseColor("#80282828"));
        priceTitleText.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
        yieldTitleText.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
        sortType = "yield";
        resetAndReload();
        descText1.setText(TEXT_ISSUE_YIELD_RATE);
        descText2.setText(TEXT_CURRENT_YIELD_RATE);
        descText3.setText("\u53d8\u52a8\u5e45\u5ea6");
    }

    /**
     * Builds the adapter over the shared items list, so an adapter position indexes items
     * directly; load-more requests go to loadNextPage, and an item tap opens MarketDetailsActivity
     * with that row's id under "id".
     */
    private void setupAdapter() {
        marketAdapter = new ColumnBMarketSkipAdapter(R.layout.item_news, items, this, this);
        marketAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                loadNextPage();
            }
        }, recyclerView);
        recyclerView.setAdapter(marketAdapter);
        marketAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Intent intent = new Intent(mContext, MarketDetailsActivity.class);
                intent.putExtra(PARAM_ID, items.get(position).getId());
                startActivity(intent);
            }
        });
        marketAdapter.notifyDataSetChanged();
    }

    /**
     * Requests the filter option groups. Unlike the list requests, the access token is added only
     * when it is non-empty. The returned map is written to after the join, so the token itself is
     * not part of the signed string.
     */
    private void loadFilterConfig() {
        queryString = VALUE_EMPTY;
        Map<String, Object> params = new HashMap<>();
        if (!MyApplication.accessToken.equals(VALUE_EMPTY)) {
            params.put(ACCESS_TOKEN, MyApplication.accessToken);
        }
        params.put(PLATFORM, VALUE_PLATFORM_ANDROID);
        params.put(TRADITION_CHINESE, MyApplication.initialState);
        params.put("code", "ChangeRanking");
        params.put(CATEGORY, "condition");
        Map<String, Object> signedParams = ParamSigner.sortParams(params);
        // Join the parameters as key=value pairs; the signature token is computed over this string
        for (Map.Entry<String, Object> entry : signedParams.entrySet()) {
            if (!queryString.equals(VALUE_EMPTY)) {
                queryString = queryString + "&";
            }
            queryString = queryString + entry.getKey() + "=" + entry.getValue();
        }
        signedParams.put(TOKEN, MyApplication.computeSignature(queryString));
        mPresenter.getBMarketConfigList(signedParams);
    }

    /**
     * Requests page 1 with the current filter ids, unlike resetAndReload, which clears them first;
     * isFirstPageLoad makes the reply replace the list rather than append to it.
     */
    private void requestFirstPage() {
        isFirstPageLoad = true;
        pageNumber = 1;
        queryString = VALUE_EMPTY;
        Map<String, Object> params = new HashMap<>();
        params.put(PAGE, pageNumber);
        params.put(PAGE_SIZE, pageSize);
        params.put(PLATFORM, VALUE_PLATFORM_ANDROID);
        params.put(ACCESS_TOKEN, MyApplication.accessToken);
        params.put(TRADITION_CHINESE, MyApplication.initialState);
        params.put(CATEGORY, categoryId);
        params.put(RANKING, rankingId);
        // The same unitValue goes under "unit" with is_bps "0" in price mode, or under
        // "unit_yield" with no is_bps in yield mode.
        if (sortType.equals("price")) {
            params.put(UNIT, unitValue);
            params.put("is_bps", VALUE_IS_BPS_ZERO);
        } else {
            params.put(UNIT_YIELD, unitValue);
        }
        Map<String, Object> signedParams = ParamSigner.sortParams(params);
        for (Map.Entry<String, Object> entry : signedParams.entrySet()) {
            if (!queryString.equals(VALUE_EMPTY)) {
                queryString = queryString + "&";
            }
            queryString = queryString + entry.getKey() + "=" + entry.getValue();
        }
        signedParams.put(TOKEN, MyApplication.computeSignature(queryString));
        if (sortType.equals("price")) {
            mPresenter.getBMarketPriceChangeList(signedParams);
        } else {
            mPresenter.getBMarketYieldChangeList(signedParams);
        }
    }

    /**
     * A pull-to-refresh does a full reset: filters go back to their defaults and the config is
     * fetched again, not just the current page.
     */
    private void setupRefresh() {
        swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                resetAndReload();
            }
        });
    }

    void onPriceTabClick(View view) {
        showPriceMode();
    }

    void onYieldTabClick(View view) {
        showYieldMode();
    }

    /**
     * Bound to the load-fail layout, which showErrorTip reveals for an "error" message.
     */
    void onNetFailRetryClick(View view) {
        retryLoad();
    }

    void onBackButtonClick(View view) {
        goBack();
    }

    /**
     * The three filter handlers all forward to dispatchFilterClick, which tells them apart by view
     * id.
     */
    private void onIndustriesFilterClick(View view) {
        dispatchFilterClick(view);
    }

    private void onRatingFilterClick(View view) {
        dispatchFilterClick(view);
    }

    private void onTimeUnitFilterClick(View view) {
        dispatchFilterClick(view);
    }

    /**
     * Callback from both dialogs: type names the filter and id is a position in that filter's
     * option list. Price mode maps "one", "two" and "three" to category, ranking and unit; yield
     * mode maps "six", "five" and "four" to unit, ranking and category. An unknown type changes
     * nothing but still requests page 1. Example: price mode, type "three", id 2 stores
     * unitIndexPrice=2, shows and sends option 2's name and value, and sets the headers from that
     * name.
     */
    @Override
    public void onItemSelected(int id, String type) {
        if (sortType.equals("price")) {
            int optionIndex;
            switch (type) {
                case "one":
                    optionIndex = 0;
                    break;
                case "two":
                    optionIndex = 1;
                    break;
                case "three":
                    optionIndex = 2;
                    break;
                default:
                    optionIndex = -1;
                    break;
            }
            switch (optionIndex) {
                case 0:
                    categoryIndexPrice = id;
                    industriesText.setText(categoryOptionsPrice.get(id).getName());
                    categoryId = categoryOptionsPrice.get(id).getValue();
                    break;
                case 1:
                    rankingIndexPrice = id;
                    ratingText.setText(rankingOptionsPrice.get(id).getName());
                    rankingId = rankingOptionsPrice.get(id).getValue();
                    break;
                case 2:
                    unitIndexPrice = id;
                    timeUnitText.setText(unitOptionsPrice.get(id).getName());
                    unitValue = unitOptionsPrice.get(id).getValue();
                    // Chooses the first header by the option's display name: VALUE_DEFAULT_DAY and
                    // VALUE_SINCE_ISSUE get fixed labels, and any other name is shown as the label
                    // itself.
                    switch (unitOptionsPrice.get(id).getName()) {
                        case VALUE_DEFAULT_DAY:
                            descText1.setText(TEXT_LAST_TRADE_DAY);
                            descText2.setText(TEXT_CURRENT_PRICE);
                            break;
                        case VALUE_SINCE_ISSUE:
                            descText1.setText(TEXT_ISSUE_PRICE);
                            descText2.setText(TEXT_CURRENT_PRICE);
                            break;
                        default:
                            descText1.setText(unitOptionsPrice.get(id).getName());
                            descText2.setText(TEXT_CURRENT_PRICE);
                            break;
                    }
                    break;
            }
        } else {
            int optionIndex;
            switch (type) {
                case "six":
                    optionIndex = 0;
                    break;
                case "five":
                    optionIndex = 1;
                    break;
                case "four":
                    optionIndex = 2;
                    break;
                default:
                    optionIndex = -1;
                    break;
            }
            switch (optionIndex) {
                case 0:
                    unitIndexYield = id;
                    timeUnitText.setText(unitOptionsYield.get(id).getName());
                    unitValue = unitOptionsYield.get(id).getValue();
                    // Yield mode has only the VALUE_DEFAULT_DAY special case; every other unit
                    // name becomes the first header as it is.
                    switch (unitOptionsYield.get(id).getName()) {
                        case VALUE_DEFAULT_DAY:
                            descText1.setText(TEXT_LAST_TRADE_DAY);
                            descText2.setText(TEXT_CURRENT_YIELD_RATE);
                            break;
                        default:
                            descText1.setText(unitOptionsYield.get(id).getName());
                            descText2.setText(TEXT_CURRENT_YIELD_RATE);
                            break;
                    }
                    break;
                case 1:
                    rankingIndexYield = id;
                    ratingText.setText(rankingOptionsYield.get(id).getName());
                    rankingId = rankingOptionsYield.get(id).getValue();
                    break;
                case 2:
                    categoryIndexYield = id;
                    industriesText.setText(categoryOptionsYield.get(id).getName());
                    categoryId = categoryOptionsYield.get(id).getValue();
                    break;
            }
        }
        // Every pick reloads from page 1 with all current filter ids, so changing one filter keeps
        // the others.
        requestFirstPage();
    }

    /**
     * Builds the same request as requestFirstPage but for the current pageNumber and in append
     * mode.
     */
    private void loadNextPage() {
        // While pageNumber is still 1, no page has returned items yet, so a load-more request here
        // would repeat page 1; it is skipped. Example: a 12-item first page moves pageNumber to 2,
        // and the next load-more asks for page 2.
        if (pageNumber != 1) {
            isFirstPageLoad = false;
            queryString = VALUE_EMPTY;
            Map<String, Object> params = new HashMap<>();
            params.put(PAGE, pageNumber);
            params.put(PAGE_SIZE, pageSize);
            params.put(PLATFORM, VALUE_PLATFORM_ANDROID);
            params.put(ACCESS_TOKEN, MyApplication.accessToken);
            params.put(TRADITION_CHINESE, MyApplication.initialState);
            params.put(CATEGORY, categoryId);
            params.put(RANKING, rankingId);
            if (sortType.equals("price")) {
                params.put(UNIT, unitValue);
                params.put("is_bps", VALUE_IS_BPS_ZERO);
            } else {
                params.put(UNIT_YIELD, unitValue);
            }
            Map<String, Object> signedParams = ParamSigner.sortParams(params);
            for (Map.Entry<String, Object> entry : signedParams.entrySet()) {
                if (!queryString.equals(VALUE_EMPTY)) {
                    queryString = queryString + "&";
                }
                queryString = queryString + entry.getKey() + "=" + entry.getValue();
            }
            signedParams.put(TOKEN, MyApplication.computeSignature(queryString));
            if (sortType.equals("price")) {
                mPresenter.getBMarketPriceChangeList(signedParams);
            } else {
                mPresenter.getBMarketYieldChangeList(signedParams);
            }
        }
    }

    /**
     * Industries and rating open the single-select dialog and the time unit opens the filter
     * dialog; the type code passed along is "one", "two" or "three" in price mode and "four",
     * "five" or "six" in yield mode.
     */
    void dispatchFilterClick(View view) {
        switch (view.getId()) {
            case R.id.ll_all_industries:
                if (sortType.equals("price")) {
                    showSortDialog("one");
                } else {
                    showSortDialog("four");
                }
                break;
            case R.id.ll_all_rating:
                if (sortType.equals("price")) {
                    showSortDialog("two");
                } else {
                    showSortDialog("five");
                }
                break;
            case R.id.ll_time_unit:
                if (sortType.equals("price")) {
                    showFilterDialog("three");
                } else {
                    showFilterDialog("six");
                }
                break;
        }
    }

    /**
     * Full reset used by tab switches, pull-to-refresh and retry: clears all six indices and the
     * three ids, shows the refresh spinner, requests page 1 and then reloads the filter config.
     */
    private void resetAndReload() {
        categoryIndexPrice = 0;
        rankingIndexPrice = 0;
        unitIndexPrice = 0;
        categoryIndexYield = 0;
        rankingIndexYield = 0;
        unitIndexYield = 0;
        categoryId = VALUE_EMPTY;
        rankingId = VALUE_EMPTY;
        unitValue = VALUE_EMPTY;
        isFirstPageLoad = true;
        swipeRefreshLayout.setRefreshing(true);
        pageNumber = 1;
        queryString = VALUE_EMPTY;
        Map<String, Object> params = new HashMap<>();
        params.put(PAGE, pageNumber);
        params.put(PAGE_SIZE, pageSize);
        params.put(PLATFORM, VALUE_PLATFORM_ANDROID);
        params.put(ACCESS_TOKEN, MyApplication.accessToken);
        params.put(TRADITION_CHINESE, MyApplication.initialState);
        params.put(CATEGORY, categoryId);
        params.put(RANKING, rankingId);
        if (sortType.equals("price")) {
            params.put(UNIT, unitValue);
            params.put("is_bps", VALUE_IS_BPS_ZERO);
        } else {
            params.put(UNIT_YIELD, unitValue);
        }
        Map<String, Object> signedParams = ParamSigner.sortParams(params);
        for (Map.Entry<String, Object> entry : signedParams.entrySet()) {
            if (!queryString.equals(VALUE_EMPTY)) {
                queryString = queryString + "&";
            }
            queryString = queryString + entry.getKey() + "=" + entry.getValue();
        }
        signedParams.put(TOKEN, MyApplication.computeSignature(queryString));
        if (sortType.equals("price")) {
            mPresenter.getBMarketPriceChangeList(signedParams);
        } else {
            mPresenter.getBMarketYieldChangeList(signedParams);
        }

        // The config reply also drops both dialogs and resets the filter labels to the server's
        // defaults, matching the cleared selections above.
        loadFilterConfig();
    }

    /**
     * Created once and reused until a config reply sets it to null, so the next open rebuilds it
     * over the refreshed option lists. The selected position, data and type are applied after
     * show(), and setType lets the callback report which filter was picked.
     */
    private void showFilterDialog(String type) {
        if (filterDialog == null) {
            filterDialog = new FilterDialog(this, true, true, this);
        }
        filterDialog.show();
        switch (type) {
            case "one":
                filterDialog.setSelectedPosition(categoryIndexPrice);
                filterDialog.setData(categoryOptionsPrice);
                break;
            case "two":
                filterDialog.setSelectedPosition(rankingIndexPrice);
                filterDialog.setData(rankingOptionsPrice);
                break;
            case "three":
                filterDialog.setSelectedPosition(unitIndexPrice);
                filterDialog.setData(unitOptionsPrice);
                break;
            case "four":
                filterDialog.setSelectedPosition(categoryIndexYield);
                filterDialog.setData(categoryOptionsYield);
                break;
            case "five":
                filterDialog.setSelectedPosition(rankingIndexYield);
                filterDialog.setData(rankingOptionsYield);
                break;
            case "six":
                filterDialog.setSelectedPosition(unitIndexYield);
                filterDialog.setData(unitOptionsYield);
                break;
        }
        filterDialog.setType(type);
    }

    /**
     * Same lazy create, reuse and show-then-fill steps as showFilterDialog, for the category and
     * ranking lists of both modes.
     */
    private void showSortDialog(String type) {
        if (sortDialog == null) {
            sortDialog = new SingleSelectDialog(this, true, true, this);
        }
        sortDialog.show();
        switch (type) {
            case "one":
                sortDialog.setSelectedPosition(categoryIndexPrice);
                sortDialog.setData(categoryOptionsPrice);
                break;
            case "two":
                sortDialog.setSelectedPosition(rankingIndexPrice);
                sortDialog.setData(rankingOptionsPrice);
                break;
            case "four":
                sortDialog.setSelectedPosition(categoryIndexYield);
                sortDialog.setData(categoryOptionsYield);
                break;
            case "five":
                sortDialog.setSelectedPosition(rankingIndexYield);
                sortDialog.setData(rankingOptionsYield);
                break;
        }
        sortDialog.setType(type);
    }

    @Override
    protected void onStart() {
        super.onStart();
    }

    /**
     * Closes the cache helper only when one has been created, and does so before the superclass
     * teardown.
     */
    @Override
    protected void onDestroy() {
        if (cacheManager != null) {
            cacheManager.close();
        }
        super.onDestroy();
    }

    private void retryLoad() {
        resetAndReload();
    }

    private void goBack() {
        finish();
    }

    /**
     * Clears all six option lists before refilling them, so a repeated config reply does not
     * duplicate options. Both dialogs are set to null so they are rebuilt over the new lists. Each
     * group is routed by its key, and its getValue text becomes the filter's label; a unit label
     * is shown only when it belongs to the current mode. Groups with other keys are ignored.
     */
    @Override
    public void returnBMarketConfigList(BaseDataListBean dataBean) {
        categoryOptionsPrice.clear();
        rankingOptionsPrice.clear();
        unitOptionsPrice.clear();
        categoryOptionsYield.clear();
        rankingOptionsYield.clear();
        unitOptionsYield.clear();
        filterDialog = null;
        sortDialog = null;
        for (int i = 0; i < dataBean.getData().getList().size(); i++) {
            switch (dataBean.getData().getList().get(i).getKey()) {
                case "unit":
                    unitOptionsPrice.addAll(dataBean.getData().getList().get(i).getList());
                    if (sortType.equals("price")) {
                        timeUnitText.setText(dataBean.getData().getList().get(i).getValue());
                    }
                    break;
                case "unit_yield":
                    unitOptionsYield.addAll(dataBean.getData().getList().get(i).getList());
                    if (!sortType.equals("price")) {
                        timeUnitText.setText(dataBean.getData().getList().get(i).getValue());
                    }
                    break;
                case "ranking":
                    rankingOptionsPrice.addAll(dataBean.getData().getList().get(i).getList());
                    rankingOptionsYield.addAll(dataBean.getData().getList().get(i).getList());
                    ratingText.setText(dataBean.getData().getList().get(i).getValue());
                    break;
                case "category":
                    categoryOptionsPrice.addAll(dataBean.getData().getList().get(i).getList());
                    categoryOptionsYield.addAll(dataBean.getData().getList().get(i).getList());
                    industriesText.setText(dataBean.getData().getList().get(i).getValue());
                    break;
            }
        }

    }

    /**
     * loadMoreComplete runs first to release the adapter's load-more footer. Only a "success"
     * status changes the views. A non-empty list advances pageNumber and then replaces items on a
     * first load or appends them on later loads. An empty or null list ends load-more and, while
     * pageNumber is still 1, clears the list and shows the empty layout.
     */
    @Override
    public void returnBMarketPriceChangeList(BaseDataListBean dataBean) {
        marketAdapter.loadMoreComplete();
        if (dataBean.getStatus().equals("success")) {
            emptyLayout.setVisibility(View.GONE);
            netFailLayout.setVisibility(View.GONE);
            loadFailLayout.setVisibility(View.GONE);
            recyclerView.setVisibility(View.VISIBLE);
            if (dataBean.getData().getList() != null && dataBean.getData().getList().size() > 0) {
                pageNumber++;
                if (isFirstPageLoad) {
                    isFirstPageLoad = false;
                    if (items.size() >= 0) {
                        items.clear();
                        items.addAll(dataBean.getData().getList());
                        emptyLayout.setVisibility(View.GONE);
                        marketAdapter.notifyDataSetChanged();
                    }
                    // A short first page means there is nothing more to load. Example: 7 items
                    // against a pageSize of 12 ends load-more at once.
                    if (items.size() < pageSize) {
                        marketAdapter.loadMoreEnd();
                    }
                } else {
                    if (dataBean.getData().getList().size() > 0) {
                        emptyLayout.setVisibility(View.GONE);
                        items.addAll(dataBean.getData().getList());
                        marketAdapter.notifyDataSetChanged();
                    } else {
                        marketAdapter.loadMoreEnd();
                    }
                }
                marketAdapter.notifyDataSetChanged();
            } else {
                // pageNumber 1 here means no page has returned items yet, so the empty reply is
                // the whole result; on later pages an empty reply only stops paging and keeps the
                // items already loaded.
                if (pageNumber == 1) {
                    items.clear();
                    emptyLayout.setVisibility(View.VISIBLE);
                }
                marketAdapter.loadMoreEnd();
                marketAdapter.notifyDataSetChanged();
            }
        }
    }

    /**
     * Same steps as returnBMarketPriceChangeList for the yield endpoint; a change to one handler
     * needs the same change in the other, since both write the shared items list and pageNumber.
     */
    @Override
    public void returnBMarketYieldChangeList(BaseDataListBean dataBean) {
        marketAdapter.loadMoreComplete();
        if (dataBean.getStatus().equals("success")) {
            emptyLayout.setVisibility(View.GONE);
            netFailLayout.setVisibility(View.GONE);
            loadFailLayout.setVisibility(View.GONE);
            recyclerView.setVisibility(View.VISIBLE);
            if (dataBean.getData().getList() != null && dataBean.getData().getList().size() > 0) {
                pageNumber++;
                if (isFirstPageLoad) {
                    isFirstPageLoad = false;
                    if (items.size() >= 0) {
                        items.clear();
                        items.addAll(dataBean.getData().getList());
                        emptyLayout.setVisibility(View.GONE);
                        marketAdapter.notifyDataSetChanged();
                    }
                    if (items.size() < pageSize) {
                        marketAdapter.loadMoreEnd();
                    }
                } else {
                    if (dataBean.getData().getList().size() > 0) {
                        emptyLayout.setVisibility(View.GONE);
                        items.addAll(dataBean.getData().getList());
                        marketAdapter.notifyDataSetChanged();
                    } else {
                        marketAdapter.loadMoreEnd();
                    }
                }
                marketAdapter.notifyDataSetChanged();
            } else {
                if (pageNumber == 1) {
                    items.clear();
                    emptyLayout.setVisibility(View.VISIBLE);
                }
                marketAdapter.loadMoreEnd();
                marketAdapter.notifyDataSetChanged();
            }
        }
    }

    /**
     * Handles three cases: the login-failure message shows the empty layout, shows a short notice,
     * opens LoginActivity and finishes this screen; "error" shows the load-fail layout, whose tap
     * retries; any other text is shown as a short toast. In every case load-more is marked failed
     * and re-enabled, and the spinner stops.
     */
    @Override
    public void showErrorTip(String msg) {
        if (msg.equals(ERROR_LOGIN_FAIL)) {
            emptyLayout.setVisibility(View.VISIBLE);
            loadFailLayout.setVisibility(View.GONE);
            recyclerView.setVisibility(View.GONE);
            netFailLayout.setVisibility(View.GONE);
            ToastUtil.showShort("\u8bf7\u767b\u5f55\u540e\u91cd\u8bd5");
            Intent LoginIntent = new Intent(this, LoginActivity.class);
            startActivity(LoginIntent);
            finish();
        } else if (msg.equals("error")) {
            emptyLayout.setVisibility(View.GONE);
            loadFailLayout.setVisibility(View.VISIBLE);
            recyclerView.setVisibility(View.GONE);
            netFailLayout.setVisibility(View.GONE);
        } else {
            ToastUtil.showShort(msg);
        }
        marketAdapter.loadMoreFail();
        marketAdapter.setEnableLoadMore(true);
        swipeRefreshLayout.setRefreshing(false);
    }

    @Override
    public void showLoading(String title) {

    }

    /**
     * Re-enables load-more and hides the refresh spinner that resetAndReload turned on.
     */
    @Override
    public void stopLoading() {
        marketAdapter.setEnableLoadMore(true);
        swipeRefreshLayout.setRefreshing(false);
    }

}
