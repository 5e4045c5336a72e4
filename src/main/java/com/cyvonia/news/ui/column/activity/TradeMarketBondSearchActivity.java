/*
 * Bond search screen that sends each non-blank edit of the input as a search request through the
 * presenter and lists the results returned to returnTradeBondSearchList. Tapping a result moves it
 * to the front of a history of at most ten bonds, stored as JSON in an LRU cache. It then posts a
 * TradeBondEvent carrying the bond id on EventBus and closes. At start the history is read from
 * the cache and shown as tags; tapping a tag puts its English bond name into the input, which
 * starts a new search through the text watcher. initView binds views and creates adapters before
 * opening the cache, because loadHistory needs historyAdapter. The cache is closed in onDestroy.
 */
package com.cyvonia.news.ui.column.activity;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.KeyboardUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.jaydenxiao.common.base.BaseActivity;
import com.cyvonia.news.R;
import com.cyvonia.news.bean.BaseDataListBean;
import com.cyvonia.news.bean.DataListBean;
import com.cyvonia.news.global.MyApplication;
import com.cyvonia.news.ui.column.adapter.TradeMarketBondSearchAdapter;
import com.cyvonia.news.ui.column.contract.TradeBondsBodyContract;
import com.cyvonia.news.ui.column.model.TradeBondsBodyModel;
import com.cyvonia.news.ui.column.presenter.TradeBondsBodyPresenter;
import com.cyvonia.news.ui.newjiuqi.bean.TradeBondEvent;
import com.cyvonia.news.utils.ParamSigner;
import com.cyvonia.news.utils.lrucache.LruCacheHelper;
import com.cyvonia.news.utils.StatusBarUtils;
import com.cyvonia.news.widget.flowlayout.FlowLayout;
import com.cyvonia.news.widget.flowlayout.TagAdapter;
import com.cyvonia.news.widget.flowlayout.TagFlowLayout;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

public class TradeMarketBondSearchActivity extends BaseActivity<TradeBondsBodyPresenter, TradeBondsBodyModel> implements TradeBondsBodyContract.View, TradeMarketBondSearchAdapter.SearchCallback {

    /**
     * Accumulates result pages; cleared whenever the input text changes.
     */
    private final List searchResults = new ArrayList<>();
    private final List historyItems = new ArrayList<>();
    private final int pageSize = 50;
    /**
     * Starts at 1, is reset to 1 for each new query and advances by one for each non-empty
     * response.
     */
    private int pageIndex = 1;
    private LruCacheHelper historyCache;
    private String searchType;
    /**
     * Holds the joined key=value string of the latest request, not the raw text the user typed.
     */
    private String keyword;
    private void closeActivity() {
        finish();
    }

    RecyclerView resultList;
    TagFlowLayout historyFlowLayout;
    EditText searchInput;
    LinearLayout historyContainer;
    LinearLayout noDataContainer;
    TextView noDataText;
    private TradeMarketBondSearchAdapter resultAdapter;
    private View clearInputButton;
    private View backView;
    private View clearHistoryButton;

    private void initViews(View view) {
        resultList = (RecyclerView) findViewById(R.id.rv_activity_market_search);
        historyFlowLayout = (TagFlowLayout) findViewById(R.id.fl_activity_search_history);
        searchInput = (EditText) findViewById(R.id.et_fragment_data_search);
        historyContainer = (LinearLayout) findViewById(R.id.ll_fragment_data_search_history);
        noDataContainer = (LinearLayout) findViewById(R.id.ll_activity_market_search_no_data);
        noDataText = (TextView) findViewById(R.id.tv_activity_market_search_no_data);
        clearInputButton = findViewById(R.id.iv_fragment_data_clear);
        backView = findViewById(R.id.tv_fragment_data_back);
        clearHistoryButton = findViewById(R.id.iv_fragment_data_search_history_clear);
        clearInputButton.setOnClickListener(v -> onClearInputClick(v));
        backView.setOnClickListener(v -> onBackClick(v));
        clearHistoryButton.setOnClickListener(v -> onClearHistoryClick(v));
    }

    /**
     * The keyword parameter is the trimmed input. this.keyword is rebuilt from the sorted map with
     * "&" between pairs, so each call overwrites the previous string. The sorted map itself is
     * what goes to the presenter.
     */
    private void searchBonds(String keyword) {
        this.keyword = "";
        Map<String, Object> params = new HashMap<>();
        params.put("keyword", keyword);
        params.put("platform", "android");
        params.put("access_token", MyApplication.accessToken);
        Map<String, Object> sortMap = ParamSigner.sortParams(params);
        for (Map.Entry<String, Object> entry : sortMap.entrySet()) {
            if (!this.keyword.equals("")) {
                this.keyword += "&";
            }
            this.keyword = this.keyword + entry.getKey() + "=" + entry.getValue();
        }
        mPresenter.getTradeBondSearchList(sortMap);
    }

    /**
     * Empties the in-memory history and stores an empty string under the cache key. On the next
     * load Gson parses that empty string to null, so the history starts empty.
     */
    private void clearHistory() {
        historyItems.clear();
        historyAdapter.notifyDataChanged();
        historyCache.put("lrucache_activity_dmarket_bond_compared_search_history", "");
    }

    private void clearSearchInput() {
        searchInput.setText("");
    }

    private void setupAdapters() {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this) {
            @Override
            public boolean canScrollVertically() {
                //禁止滑动
                return false;
            }
        };
        GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 5) {
            @Override
            public boolean canScrollVertically() {
                // 禁止滑动
                return false;
            }
        };
        // The result list gets a plain vertical LinearLayoutManager with nested scrolling off.
        resultList.setLayoutManager(new LinearLayoutManager(this));
        resultList.setNestedScrollingEnabled(false);
        resultAdapter = new TradeMarketBondSearchAdapter(R.layout.item_market_data_select_no_data, searchResults, this, this,false);
        resultList.setAdapter(resultAdapter);

        LayoutInflater mLayoutInflater = LayoutInflater.from(this);
        // Each history tag shows getBond_name_en of its item, so every history entry must be a
        // DataListBean.
        historyAdapter = new TagAdapter(historyItems) {
            @Override
            public View getView(FlowLayout parent, int position, Object item) {
                return createTagView(parent, position, (DataListBean) item);
            }

            @Override
            public void onSelected(int position, View view) {
                super.onSelected(position, view);
            }

            public View createTagView(FlowLayout parent, int position, DataListBean item) {
                View inflate = mLayoutInflater.inflate(R.layout.item_flow_layout_search, historyFlowLayout, false);
                TextView textView = inflate.findViewById(R.id.item_tv_flow_layout_search);
                textView.setText(item.getBond_name_en());
                return inflate;
            }
        };
        historyFlowLayout.setAdapter(historyAdapter);
        /**
         * 搜索历史标签选择
         */
        historyFlowLayout.setOnTagClickListener(new TagFlowLayout.OnTagClickListener() {
            @Override
            public boolean onTagClick(View view, int position, FlowLayout parent) {
                /**
                 * 历史记录选择
                 */
                searchInput.setText(((DataListBean) historyItems.get(position)).getBond_name_en());
                // Moves the caret to the end. Setting the text has already fired afterTextChanged,
                // which starts a search for this name.
                searchInput.setSelection(searchInput.getText().length());
                KeyboardUtils.hideSoftInput(searchInput);
                return true;
            }
        });

        /**
         * 搜索结果选择
         */
        resultAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                /**
                 * 先从历史记录中移除相同的债券
                 */
                for (int i = 0; i < historyItems.size(); i++) {
                    if (((DataListBean) searchResults.get(position)).getBond_id().equals(((DataListBean) historyItems.get(i)).getBond_id())) {
                        historyItems.remove(i);
                    }
                }


                // Results with a blank id are not stored in history but are still posted and close
                // the screen. Capping example: ten stored entries plus the new one make eleven,
                // and removing index 10 drops the oldest to keep ten.
                if (!((DataListBean) searchResults.get(position)).getBond_id().trim().equals("")) {
                    historyItems.add(0, (DataListBean) searchResults.get(position));
                    if (historyItems.size() > 10) {
                        historyItems.remove(10);
                    }
                }

                try {
                    // History is written with fastjson but read back with Gson as
                    // List<DataListBean>, so both must agree on the field names. A write failure
                    // is only logged, and the event is still posted.
                    historyCache.put("lrucache_activity_dmarket_bond_compared_search_history", com.alibaba.fastjson.JSON.toJSONString(historyItems));
                } catch (Exception e) {
                    e.printStackTrace();
                }
                // Only the bond id travels in the event; the screen finishes right after posting
                // it.
                TradeBondEvent tradeBondEvent = new TradeBondEvent();
                tradeBondEvent.setId(((DataListBean) searchResults.get(position)).getBond_id());
                EventBus.getDefault().post(tradeBondEvent);
                finish();
            }
        });
    }

    private TagAdapter historyAdapter;

    /**
     * A null string from a missing key leaves the history empty, as does the empty string stored
     * by clearHistory. With no entries the no-data view is shown; otherwise the tags are shown and
     * the result list is hidden.
     */
    private void loadHistory() {
        historyItems.clear();
        String historyString = historyCache.getAsString("lrucache_activity_dmarket_bond_compared_search_history");
        if (historyString != null) {
            Type type = new TypeToken<List<DataListBean>>() {
            }.getType();
            Gson gson = new Gson();
            List<DataListBean> tempList = gson.fromJson(historyString, type);
            if (tempList != null) {
                historyItems.addAll(tempList);
            }
        }
        historyAdapter.notifyDataChanged();
        if (historyItems.size() == 0) {
            noDataContainer.setVisibility(View.VISIBLE);
        } else {
            historyFlowLayout.setVisibility(View.VISIBLE);
            resultList.setVisibility(View.GONE);
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_column_dmarket_body_search;
    }

    @Override
    public void initPresenter() {
        mPresenter.setVM(this, (TradeBondsBodyContract.Model) mModel);
    }

    @Override
    public void initView() {
        StatusBarUtils.setStatusBarColor(this, true, R.color.white);
        initViews(null);
        setupAdapters();
        String fromType = getIntent().getStringExtra("type");
        searchType = fromType;
        // searchType becomes "dmarket_all" only when the extra matches exactly; a null or any
        // other extra gives an empty string.
        if (fromType != null && fromType.equals("dmarket_all")) {
            searchType = "dmarket_all";
        } else {
            searchType = "";
        }
        searchInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence text, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence setSelection, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable search) {
                searchInput.setSelection(searchInput.getText().toString().length());
                // Every non-blank edit starts a fresh search from page 1 with cleared results and
                // load-more re-enabled. Whitespace-only text counts as empty and hides the
                // history, its container and the result list.
                if (search.toString().trim().length() > 0) {
                    resultList.setVisibility(View.VISIBLE);
                    historyFlowLayout.setVisibility(View.GONE);
                    historyContainer.setVisibility(View.GONE);
                    pageIndex = 1;
                    searchResults.clear();
                    resultAdapter.notifyDataSetChanged();
                    resultAdapter.setEnableLoadMore(true);
                    searchBonds(search.toString().trim());
                } else {
                    historyFlowLayout.setVisibility(View.GONE);
                    historyContainer.setVisibility(View.GONE);
                    resultList.setVisibility(View.GONE);
                }
            }
        });
        // If creating the cache or loading history throws, the error is logged and the screen
        // continues without history.
        try {
            historyCache = new LruCacheHelper(this);
            loadHistory();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    void onClearInputClick(View view) {
        clearSearchInput();
    }

    void onBackClick(View view) {
        closeActivity();
    }

    void onClearHistoryClick(View view) {
        clearHistory();
    }

    @Override
    public void onDestroy() {
        // historyCache is null here when its creation in initView failed.
        if (historyCache != null) {
            historyCache.close();
        }
        super.onDestroy();
    }

    @Override
    public void showLoading(String msg) {

    }

    @Override
    public void stopLoading() {

    }

    @Override
    public void showErrorTip(String msg) {

    }

    @Override
    public void returnTradeBondSearchList(BaseDataListBean result) {
        // A non-empty page is appended and shown, and pageIndex advances. Results are cleared only
        // on a text change, so later pages add to earlier ones.
        if (result.getData().getList().size() > 0) {
            pageIndex++;
            historyFlowLayout.setVisibility(View.GONE);
            resultList.setVisibility(View.VISIBLE);
            noDataContainer.setVisibility(View.GONE);
            searchResults.addAll(result.getData().getList());
        }
        // The no-data view appears only when nothing has been collected for the current query.
        if (searchResults.size() <= 0) {
            resultList.setVisibility(View.GONE);
            noDataContainer.setVisibility(View.VISIBLE);
        }

        resultAdapter.notifyDataSetChanged();
    }
}
