/*
 * A bond search screen that sends a signed, paged name search through the presenter each time the
 * search text changes, and shows the reply rows in a list that grows as the user scrolls. Tapping
 * a result moves that bond to the front of a history of at most ten bonds, saves the history as
 * JSON in an LRU cache, and opens the market details screen for its id. The history is read back
 * from the same cache key when the screen starts and is shown as tags that refill the search box.
 * `page` is the next page to ask for, and `requestPage` records which page the pending request
 * asked for, so each reply knows whether to replace or append rows.
 */
package com.cyvonia.news.ui.column.activity;

import android.content.Intent;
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

import com.alibaba.fastjson.JSON;
import com.blankj.utilcode.util.KeyboardUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.jaydenxiao.common.base.BaseActivity;
import com.cyvonia.news.R;
import com.cyvonia.news.bean.BaseDataListBean;
import com.cyvonia.news.bean.DataListBean;
import com.cyvonia.news.bean.column.BaseColumnBean;
import com.cyvonia.news.global.MyApplication;
import com.cyvonia.news.ui.column.adapter.ColumnDMarketBondSearchAdapter;
import com.cyvonia.news.ui.column.contract.DMarketBodyContract;
import com.cyvonia.news.ui.column.model.DMarketBodyModel;
import com.cyvonia.news.ui.column.presenter.DMarketBodyPresenter;
import com.cyvonia.news.ui.market.activity.MarketDetailsActivity;
import com.cyvonia.news.utils.ParamSigner;
import com.cyvonia.news.utils.lrucache.LruCacheHelper;
import com.cyvonia.news.utils.StatusBarUtils;
import com.cyvonia.news.widget.flowlayout.FlowLayout;
import com.cyvonia.news.widget.flowlayout.TagFlowLayout;
import com.cyvonia.news.widget.flowlayout.TagAdapter;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Serves as the view for the presenter's replies and as the callback target handed to the result
 * adapter.
 */
public class ColumnDMarketBondSearchActivity extends BaseActivity<DMarketBodyPresenter, DMarketBodyModel> implements DMarketBodyContract.View , ColumnDMarketBondSearchAdapter.BondCallback {
    RecyclerView resultRecyclerView;
    private ColumnDMarketBondSearchAdapter resultAdapter;
    private final List<DataListBean> searchResults = new ArrayList<>();
    TagFlowLayout historyTagLayout;
    private final List<DataListBean> historyList = new ArrayList<>();
    private TagAdapter historyAdapter;
    EditText searchEditText;
    LinearLayout historyLayout;
    LinearLayout noDataLayout;
    TextView noDataText;
    private LruCacheHelper cache;
    private View clearButton;
    private View backButton;
    private View historyClearButton;
    /**
     * Reset to 1 on each text change, and advanced only by a reply that carries rows.
     */
    private int page = 1;
    private int requestPage = 1;// 最近一次请求的页码
    /**
     * Sent as page_size with every request.
     */
    private final int pageSize = 50;
    private String searchType;
    /**
     * Set in initView and cleared in onDestroy only while it still points at this activity, so
     * destroying an older screen never clears a newer one.
     */
    public static ColumnDMarketBondSearchActivity instance;
    /**
     * Rebuilt from empty on every search; it holds the joined key=value string that gets signed.
     */
    private String queryString;
    @Override
    public int getLayoutId() {
        return R.layout.activity_column_dmarket_body_search;
    }

    @Override
    public void initPresenter() {
        mPresenter.setVM(this, mModel);
    }

    @Override
    public void showLoading(String title) {

    }

    @Override
    public void stopLoading() {

    }

    @Override
    public void showErrorTip(String msg) {

    }

    @Override
    public void initView() {
        StatusBarUtils.setStatusBarColor(this, true, R.color.white);
        initViews(null);
        setupAdapters();
        instance = this ;

        // A missing extra, or any value other than "dmarket_all", ends up as the empty string.
        searchType = getIntent().getStringExtra("type") ;
        if (searchType!=null && searchType.equals("dmarket_all")){
            searchType = "dmarket_all";
        }else {
            searchType = "";
        }

        searchEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Keeps the cursor at the end, including after setText from a history tag tap.
                searchEditText.setSelection(searchEditText.getText().toString().length());

                // Text that is only whitespace counts as empty and hides the history and result
                // areas.
                if (s.toString().trim().length()>0){
                    resultRecyclerView.setVisibility(View.VISIBLE);
                    historyTagLayout.setVisibility(View.GONE);
                    historyLayout.setVisibility(View.GONE);
                    // A new query restarts at page 1 and turns load-more back on, since an earlier
                    // query may have turned it off.
                    page = 1 ;
                    resultAdapter.setEnableLoadMore(true);
                    searchBondsByName(s.toString().trim());
                }else{
                    historyTagLayout.setVisibility(View.GONE);
                    historyLayout.setVisibility(View.GONE);
                    resultRecyclerView.setVisibility(View.GONE);
                }
            }
        });

        // If the cache cannot be created, it stays null and the history is not loaded; onDestroy
        // checks for that null.
        try {
            cache = new LruCacheHelper(this);
            loadHistory();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onDestroy() {
        if (cache != null) {
            cache.close();
        }
        if (instance == this) {
            instance = null;
        }
        super.onDestroy();
    }

    private void goBack() {
        finish();
    }

    private void initViews(View view) {
        resultRecyclerView = findViewById(R.id.rv_activity_market_search);
        historyTagLayout = findViewById(R.id.fl_activity_search_history);
        searchEditText = findViewById(R.id.et_fragment_data_search);
        historyLayout = findViewById(R.id.ll_fragment_data_search_history);
        noDataLayout = findViewById(R.id.ll_activity_market_search_no_data);
        noDataText = findViewById(R.id.tv_activity_market_search_no_data);
        clearButton = findViewById(R.id.iv_fragment_data_clear);
        backButton = findViewById(R.id.tv_fragment_data_back);
        historyClearButton = findViewById(R.id.iv_fragment_data_search_history_clear);
        // 设置点击事件
        clearButton.setOnClickListener(this::onClearClick);
        backButton.setOnClickListener(this::onBackClick);
        historyClearButton.setOnClickListener(this::onHistoryClearClick);
    }

    private void setupAdapters() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(this){
            @Override
            public boolean canScrollVertically(){
                return false;
            }
        };
        GridLayoutManager mLayoutManager = new GridLayoutManager(this,5){
            @Override
            public boolean canScrollVertically(){
                return false;
            }
        };
        // The result list uses a plain vertical layout with nested scrolling off.
        resultRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        resultRecyclerView.setNestedScrollingEnabled(false);
        // The adapter is given the searchResults list itself, so the reply handler changes that
        // list and then notifies the adapter.
        resultAdapter = new ColumnDMarketBondSearchAdapter(R.layout.item_market_data_select_no_data, searchResults, this , this,false);
        resultRecyclerView.setAdapter(resultAdapter);
        LayoutInflater mInflater = LayoutInflater.from(this);
        // Tags are backed by historyList, and each tag shows the bond's English origin name.
        historyAdapter = new TagAdapter(historyList) {
            @Override
            public View getView(FlowLayout parent, int position, Object t) {
                return createItemView(parent, position, (DataListBean) t);
            }

            @Override
            public void onSelected(int position, View view) {
                super.onSelected(position, view);
            }

            public View createItemView(FlowLayout parent, int position, final DataListBean rm) {
                View layout = mInflater.inflate(R.layout.item_flow_layout_search, historyTagLayout, false);
                TextView tv = layout.findViewById(R.id.item_tv_flow_layout_search);
                tv.setText(rm.getOrigin_bond_name_en());
                return layout;
            }
        };

        // Load-more re-reads the current text and asks for `page`, which the last reply with rows
        // has already advanced.
        resultAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                if (null != searchEditText) {
                    searchBondsByName(String.valueOf(searchEditText.getText().toString().trim()));
                }
            }
        }, resultRecyclerView);

        historyTagLayout.setAdapter(historyAdapter);
        // Setting the text fires afterTextChanged, which starts a fresh page-1 search for the
        // tapped name.
        historyTagLayout.setOnTagClickListener(new TagFlowLayout.OnTagClickListener() {
            @Override
            public boolean onTagClick(View view, int position, FlowLayout parent) {
                searchEditText.setText(historyList.get(position).getOrigin_bond_name_en());
                searchEditText.setSelection(searchEditText.getText().length());
                KeyboardUtils.hideSoftInput(searchEditText);
                return true;
            }
        });
        resultAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Move the clicked bond to the front of the history, keeping at most 10 entries
                for (int i = 0; i < historyList.size(); i++) {
                    // Drops existing history entries with the same bond id, so the bond is not
                    // listed twice once it is re-added at the front.
                    if (searchResults.get(position).getBond_id().equals(historyList.get(i).getBond_id())) {
                        historyList.remove(i);
                    }
                }

                // A blank bond id is never added, though matching entries have already been
                // removed above.
                if (!searchResults.get(position).getBond_id().trim().equals("")) {
                    historyList.add(0, searchResults.get(position));
                    // With ten entries already stored, adding one makes eleven, and removing index
                    // 10 drops the oldest.
                    if (historyList.size() > 10)
                        historyList.remove(10);
                }

                try {
                    // Written with fastjson under the same key that loadHistory reads back with
                    // Gson; a failed write is only logged, and the details screen still opens.
                    String list_history = JSON.toJSONString(historyList);
                    cache.put("lrucache_activity_dmarket_bond_compared_search_history", list_history);
                } catch (Exception e) {
                    e.printStackTrace();
                }

                Intent intent = new Intent(ColumnDMarketBondSearchActivity.this, MarketDetailsActivity.class);
                // The details screen receives the bond id under the "id" extra.
                intent.putExtra("id", searchResults.get(position).getBond_id());
                startActivity(intent);
            }
        });
    }

    private void loadHistory() {
        historyList.clear();
        String s = cache.getAsString("lrucache_activity_dmarket_bond_compared_search_history");
        if (s != null) {
            // The TypeToken carries the generic List<DataListBean> type so that Gson builds
            // DataListBean items.
            Type listType = new TypeToken<List<DataListBean>>() {
            }.getType();
            List<DataListBean> tags = new Gson().fromJson(s, listType);
            // Guards against a null result from parsing the stored string.
            if (tags != null) {
                historyList.addAll(tags);
            }
        }

        historyAdapter.notifyDataChanged();
        // An empty history shows the no-data layout; otherwise the tags are shown and the result
        // list is hidden.
        if (historyList.size() == 0) {
            noDataLayout.setVisibility(View.VISIBLE);
        } else {
            historyTagLayout.setVisibility(View.VISIBLE);
            resultRecyclerView.setVisibility(View.GONE);
        }
    }

    void onClearClick(View v) {
        clearSearchText();
    }

    void onBackClick(View v) {
        goBack();
    }

    void onHistoryClearClick(View v) {
        clearHistory();
    }

    /**
     * Name, paging, platform, token and language flag are passed through ParamSigner.sortParams
     * and joined with "&" in the order it returns, for example "name=ab&page=1". The signature of
     * that string is then added as "token" after joining, so the token itself is not part of the
     * signed text.
     */
    private void searchBondsByName(String name) {
        queryString = "";

        Map<String, Object> map = new HashMap<>();
        map.put("name", name);
        map.put("page_size", pageSize);
        map.put("page", page);
        map.put("platform", "android");
        map.put("access_token", MyApplication.accessToken);
        map.put("tradition_chinese", MyApplication.initialState);
        Map<String, Object> paramMap = ParamSigner.sortParams(map);
        for (Map.Entry<String, Object> stringStringEntry : paramMap.entrySet()) {
            if (!queryString.equals(""))
                queryString += "&";
            queryString += stringStringEntry.getKey() + "=" + stringStringEntry.getValue();
        }
        paramMap.put("token", MyApplication.computeSignature(queryString));

        // Remembers which page this request asked for, so the reply can decide between replace and
        // append and work out the next page.
        requestPage = page;
        mPresenter.getDMarketBondComparedSearchList(paramMap);
    }

    private void clearSearchText() {
        // Clearing the text triggers afterTextChanged, which hides the history and result areas.
        searchEditText.setText("");
    }

    private void clearHistory() {
        historyList.clear();
        historyAdapter.notifyDataChanged();
        // Stores an empty string rather than removing the key.
        cache.put("lrucache_activity_dmarket_bond_compared_search_history", "");
    }

    /**
     * Only returnDMarketBondComparedSearchList handles data here; these other contract callbacks
     * do nothing.
     */
    @Override
    public void returnDMarketBodyList(BaseColumnBean baseClass) {

    }

    @Override
    public void returnDMarketBodyDetailInfo(BaseColumnBean baseClass) {

    }

    @Override
    public void returnDMarketBodyDetailSendInfo(BaseColumnBean baseClass) {

    }

    @Override
    public void returnDMarketBodySearchList(BaseDataListBean baseClass) {

    }

    @Override
    public void returnDMarketBondComparedSearchList(BaseDataListBean baseClass) {
        // Ends the load-more spinner before the rows are changed.
        resultAdapter.loadMoreComplete();
        // A page-1 reply replaces the old rows, and later pages append to them.
        if (requestPage == 1)
            searchResults.clear();
        if (baseClass.getData().getList().size() > 0) {
            // For example, a reply with rows for page 2 sets the next request to page 3; an empty
            // page turns load-more off instead.
            page = requestPage + 1;

            historyTagLayout.setVisibility(View.GONE);
            resultRecyclerView.setVisibility(View.VISIBLE);
            noDataLayout.setVisibility(View.GONE);
            searchResults.addAll(baseClass.getData().getList());

        } else {
            resultAdapter.setEnableLoadMore(false);
        }

        // If no rows have built up across pages, the no-data layout replaces the list and paging
        // stops.
        if (searchResults.size() <= 0) {
            resultRecyclerView.setVisibility(View.GONE);
            noDataLayout.setVisibility(View.VISIBLE);
            resultAdapter.setEnableLoadMore(false);
        }
        // Runs after all changes to the shared list, so the adapter redraws once with the final
        // rows.
        resultAdapter.notifyDataSetChanged();
    }


}
