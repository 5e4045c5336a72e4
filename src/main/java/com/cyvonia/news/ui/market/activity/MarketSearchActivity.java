/*
 * A market search screen: each non-blank edit of the search box sends a signed keyword query
 * through the presenter, and returnSelectList shows the results, or the no-data view when there
 * are none. Tapping a result records it at the head of a recent-items history of up to ten
 * entries, saves that history as JSON in the LRU cache, and opens MarketDetailsActivity with the
 * item's id. loadHistory reads the saved history back at startup. Collect and uncollect taps build
 * the same signed request against whichever list is visible. Requests share the queryString field,
 * which each builder resets before use.
 */
package com.cyvonia.news.ui.market.activity;

import android.content.Intent;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSON;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.jaydenxiao.common.base.BaseActivity;
import com.jaydenxiao.common.commonutils.ToastUtil;
import com.cyvonia.news.R;
import com.cyvonia.news.bean.BaseDataListBean;
import com.cyvonia.news.bean.BaseDataStringBean;
import com.cyvonia.news.bean.DataListBean;
import com.cyvonia.news.global.MyApplication;
import com.cyvonia.news.ui.market.adapter.MarketDataSearchAdapter;
import com.cyvonia.news.ui.market.contract.MarketSelectSearchContract;
import com.cyvonia.news.ui.market.model.MarketSelectSearchModel;
import com.cyvonia.news.ui.market.presenter.MarketSelectSearchPresenter;
import com.cyvonia.news.utils.ParamSigner;
import com.cyvonia.news.utils.lrucache.LruCacheHelper;
import com.cyvonia.news.utils.StatusBarUtils;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class MarketSearchActivity extends BaseActivity<MarketSelectSearchPresenter, MarketSelectSearchModel> implements MarketSelectSearchContract.View, MarketDataSearchAdapter.CollectListener {

    private MarketDataSearchAdapter searchAdapter;
    /**
     * Only the first page (pageIndex 1) of up to 50 matches is ever requested; neither value
     * changes at runtime.
     */
    private static final int pageSize = 50;
    private static final int pageIndex = 1;
    private final List searchList = new ArrayList();
    EditText searchEditText;
    private View searchClearButton;
    private View backButton;
    RecyclerView searchRecyclerView;
    /**
     * Scratch buffer for the string being signed, shared by requestSearch, onCollect and
     * onUncollect; each resets it to empty before building.
     */
    private String queryString;
    LinearLayout noDataLayout;
    TextView noDataTextView;
    LinearLayout historyLayout;
    RecyclerView historyRecyclerView;
    private View historyClearButton;
    private MarketDataSearchAdapter historyAdapter;
    /**
     * Holds DataListBean entries, newest first, mirrored to the cache key
     * "lrucache_activity_market_search_history".
     */
    private final List historyList = new ArrayList();
    /**
     * Stays null if construction in initView throws, in which case history is never loaded.
     */
    private LruCacheHelper cacheHelper;

    @Override
    public int getLayoutId() {
        return R.layout.activity_market_search;
    }

    @Override
    public void initPresenter() {
        // Binds this view and the model to the presenter so that its getSelectList and
        // getSelectAddOrCancelInfo results come back through returnSelectList and
        // returnSelectAddOrCancelInfo.
        mPresenter.setVM(this, mModel);
    }

    @Override
    public void initView() {
        StatusBarUtils.setStatusBarColor(this, true, R.color.white);
        // Views must be looked up before initAdapters attaches adapters to the two RecyclerViews
        // and before the text watcher below touches them.
        initViews(null);
        initAdapters();

        searchEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Moves the cursor to the end of the text after every change.
                searchEditText.setSelection(searchEditText.getText().toString().length());
                // Any non-blank input hides history and fires a request on every edit, so typing
                // "abc" sends three searches in turn: "a", "ab", "abc".
                if (s.toString().trim().length() > 0) {
                    searchRecyclerView.setVisibility(View.VISIBLE);
                    historyRecyclerView.setVisibility(View.GONE);
                    historyLayout.setVisibility(View.GONE);
                    requestSearch(s.toString().trim());
                } else {
                    // Clearing the box hides all lists and does not redisplay history.
                    historyRecyclerView.setVisibility(View.GONE);
                    historyLayout.setVisibility(View.GONE);
                    searchRecyclerView.setVisibility(View.GONE);
                }
            }
        });
        // loadHistory needs cacheHelper, so it runs only if the helper was created; a failure is
        // printed and history stays empty.
        try{
            cacheHelper = new LruCacheHelper(MarketSearchActivity.this);
            loadHistory();
        } catch (Exception e){
            e.printStackTrace();
        }
    }

    private void finishActivity() {
        finish();
    }

    /**
     * The rootView argument is not read; each view comes from the activity's own layout via
     * findViewById.
     */
    private void initViews(View rootView) {       //初始化view
        searchRecyclerView = (RecyclerView) findViewById(R.id.rv_activity_market_search);
        historyRecyclerView = (RecyclerView) findViewById(R.id.rv_activity_market_search_history);
        searchEditText = (EditText) findViewById(R.id.et_fragment_data_search);
        historyLayout = (LinearLayout) findViewById(R.id.ll_fragment_data_search_history);
        noDataLayout = (LinearLayout) findViewById(R.id.ll_activity_market_search_no_data);
        noDataTextView = (TextView) findViewById(R.id.tv_activity_market_search_no_data);
        searchClearButton = findViewById(R.id.iv_fragment_data_clear);
        backButton = findViewById(R.id.tv_fragment_data_back);
        historyClearButton = findViewById(R.id.iv_fragment_data_search_history_clear);

        searchClearButton.setOnClickListener(view -> onClearClick(view));
        backButton.setOnClickListener(view -> onBackClick(view));
        historyClearButton.setOnClickListener(view -> onHistoryClearClick(view));
    }

    /**
     * Builds the keyword query, signs it and hands it to the presenter; the answer arrives in
     * returnSelectList.
     */
    private void requestSearch(String keyword) {
        queryString = "";
        Map<String, Object> map = new HashMap<>();
        map.put("keyword", keyword);
        map.put("page_size", pageSize);
        map.put("page", pageIndex);
        map.put("platform", "android");
        map.put("access_token", MyApplication.accessToken);
        map.put("tradition_chinese", MyApplication.initialState);
        // The signature string follows the iteration order of the map ParamSigner returns, so the
        // signing must walk that map rather than the unsorted one.
        Map<String, Object> sortedParams = ParamSigner.sortParams(map);
        //按参数拼接签名串
        for (Map.Entry<String, Object> entry : sortedParams.entrySet()) {
            if (!queryString.equals("")) {
                queryString += "&";
            }
            queryString += entry.getKey() + "=" + entry.getValue();
        }
        // Entries are joined as key=value with "&", e.g. keyword=bond and page=1 in that order
        // give "keyword=bond&page=1". The token is added after signing, so it is not part of the
        // signed text.
        sortedParams.put("token", MyApplication.computeSignature(queryString));
        mPresenter.getSelectList(sortedParams);
    }

    /**
     * Clears the in-memory list and overwrites the cached history with an empty string, which
     * loadHistory later treats as no history.
     */
    private void clearHistory() {
        historyList.clear();
        historyAdapter.notifyDataSetChanged();
        cacheHelper.put("lrucache_activity_market_search_history", "");
    }

    private void clearSearchText() {
        searchEditText.setText("");
    }

    private void initAdapters() {
        // Both lists use layout managers that refuse vertical scrolling, and nested scrolling is
        // off below, so the RecyclerViews do not scroll by themselves.
        final LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };
        final LinearLayoutManager historyLinearLayoutManager = new LinearLayoutManager(this) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };

        searchRecyclerView.setLayoutManager(linearLayoutManager);
        searchRecyclerView.setNestedScrollingEnabled(false);

        // Both adapters share an item layout and this activity as the collect listener; they
        // differ only in the last flag, false here and true for history.
        searchAdapter = new MarketDataSearchAdapter(R.layout.item_market_data_select_no_data, searchList, this, MarketSearchActivity.this, false);
        searchRecyclerView.setAdapter(searchAdapter);

        historyRecyclerView.setLayoutManager(historyLinearLayoutManager);
        historyRecyclerView.setNestedScrollingEnabled(false);

        historyAdapter = new MarketDataSearchAdapter(R.layout.item_market_data_select_no_data, historyList, this, MarketSearchActivity.this, true);
        historyRecyclerView.setAdapter(historyAdapter);

        // Although attached to the history adapter, the handler still checks which list is
        // visible. It adds the id extra only when the position is inside that list, and it starts
        // the detail screen either way.
        historyAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Intent intent = new Intent(MarketSearchActivity.this, MarketDetailsActivity.class);
                if (searchRecyclerView.getVisibility() == View.VISIBLE) {
                    if (searchList.size() > position) {
                        intent.putExtra("id", ((DataListBean) searchList.get(position)).getId());
                    }
                } else {
                    if (historyList.size() > position) {
                        intent.putExtra("id", ((DataListBean) historyList.get(position)).getId());
                    }
                }
                startActivity(intent);
            }
        });

        // The whole handler is wrapped so that a missing id or a bad position ends silently,
        // without recording history or opening details.
        searchAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                try{
                    // A new bean carrying only name, sub-name, price, change, change volume and id
                    // is what gets stored in history.
                    DataListBean lastHistory = new DataListBean();
                    lastHistory.setBond_name(((DataListBean) searchList.get(position)).getBond_name());
                    lastHistory.setBond_name_sub(((DataListBean) searchList.get(position)).getBond_name_sub());
                    lastHistory.setPrice(((DataListBean) searchList.get(position)).getPrice());
                    lastHistory.setRise_and_fall(((DataListBean) searchList.get(position)).getRise_and_fall());
                    lastHistory.setRise_and_fall_volume(((DataListBean) searchList.get(position)).getRise_and_fall_volume());
                    lastHistory.setId(((DataListBean) searchList.get(position)).getId());

                    // Drops entries whose id matches the tapped item so that re-adding it below
                    // moves it to the front.
                    for(int i = 0; i< historyList.size(); i++){
                        if(lastHistory.getId().trim().equals(((DataListBean) historyList.get(i)).getId())){
                            historyList.remove(i);
                        }
                    }
                    // An item with a blank id is not recorded.
                    if(!lastHistory.getId().trim().equals("")){
                        historyList.add(0, lastHistory);
                        // Adding one entry to a ten-entry list gives eleven; removing index 10
                        // drops the oldest and leaves ten.
                        if(historyList.size()>10){
                            historyList.remove(10);
                        }
                    }
                    String stringJson;
                    try{
                        // fastjson writes the list and Gson reads it back in loadHistory, so the
                        // bean's field names must survive both libraries.
                        stringJson = JSON.toJSONString(historyList);
                        cacheHelper.put("lrucache_activity_market_search_history", stringJson);
                    } catch (Exception e){
                        e.printStackTrace();
                    }

                    Intent intent = new Intent(MarketSearchActivity.this, MarketDetailsActivity.class);
                    // Search results are visible whenever this adapter can be tapped, so the id
                    // normally comes from searchList.
                    if (searchRecyclerView.getVisibility() == View.VISIBLE) {
                        if (searchList.size() > position) {
                            intent.putExtra("id", ((DataListBean) searchList.get(position)).getId());
                        }
                    } else {
                        if (historyList.size() > position) {
                            intent.putExtra("id", ((DataListBean) historyList.get(position)).getId());
                        }
                    }
                    startActivity(intent);
                }catch (Exception e){

                }

            }
        });
    }

    /**
     * Replaces the history list from the cache, then shows it or the no-data view.
     */
    private void loadHistory() {
        historyList.clear();
        String stringJson = cacheHelper.getAsString("lrucache_activity_market_search_history");
        // A missing key yields null and is skipped. The empty string written by clearHistory
        // parses to null in Gson, which the check below also skips.
        if (stringJson != null) {
            Gson gson = new Gson();
            Type type = new TypeToken<List<DataListBean>>() {
            }.getType();
            List<DataListBean> list = gson.fromJson(stringJson, type);
            if (list != null) {
                historyList.addAll(list);
            }
        }
        historyAdapter.notifyDataSetChanged();

        // An empty history shows the no-data view; otherwise the history list is shown and the
        // results list is hidden.
        if (historyList.size() == 0) {
            noDataLayout.setVisibility(View.VISIBLE);
        } else {
            historyRecyclerView.setVisibility(View.VISIBLE);
            searchRecyclerView.setVisibility(View.GONE);
        }
    }

    void onClearClick(View view) {
        clearSearchText();
    }

    void onBackClick(View view) {
        finishActivity();
    }

    void onHistoryClearClick(View view) {
        clearHistory();
    }

    @Override
    public void onDestroy() {
        // Skips closing when construction failed in initView, and closes before the superclass
        // teardown.
        if(cacheHelper!=null){
            cacheHelper.close();
        }
        super.onDestroy();
    }

    @Override
    public void onUncollect(View view, int position) {
        // An empty access token means not logged in; the toast asks the user to log in and try
        // again, and no request is sent.
        if(MyApplication.accessToken.equals("") ){
            ToastUtil.showShort("请登录后重试");
            return;
        }
        queryString = "";
        Map<String, Object> map = new HashMap<>();
        // The item id comes from the visible list. If the position is outside it, the request is
        // still sent, only without an id.
        if (searchRecyclerView.getVisibility() == View.VISIBLE) {
            if (searchList.size() > position) {
                map.put("id", ((DataListBean) searchList.get(position)).getId());
            }
        } else {
            if (historyList.size() > position) {
                map.put("id", ((DataListBean) historyList.get(position)).getId());
            }
        }
        // Same fixed parameters as onCollect, including type "optional", and the same presenter
        // call; only the callback that triggers it differs.
        map.put("platform", "android");
        map.put("type", "optional");
        map.put("access_token", MyApplication.accessToken);
        map.put("tradition_chinese", MyApplication.initialState);
        Map<String, Object> sortedParams = ParamSigner.sortParams(map);
        //按参数拼接签名串
        for (Map.Entry<String, Object> entry : sortedParams.entrySet()) {
            if (!queryString.equals("")) {
                queryString += "&";
            }
            queryString += entry.getKey() + "=" + entry.getValue();
        }
        // Signed exactly as in requestSearch: sort, join into key=value pairs with "&", then add
        // the token.
        sortedParams.put("token", MyApplication.computeSignature(queryString));
        mPresenter.getSelectAddOrCancelInfo(sortedParams);
    }

    @Override
    public void returnSelectAddOrCancelInfo(BaseDataStringBean uncollectBean) {
        // Shows the server's message for both collect and uncollect results.
        ToastUtil.showShort(uncollectBean.getMsg());
    }

    @Override
    public void showErrorTip(String msg) {

    }

    @Override
    public void showLoading(String title) {

    }

    @Override
    public void stopLoading() {

    }

    /**
     * Replaces searchList with the returned page. An empty page hides results and shows the
     * no-data view but leaves searchList cleared without notifying the adapter.
     */
    @Override
    public void returnSelectList(BaseDataListBean baseDataStringBean) {
        searchList.clear();
        if (baseDataStringBean.getData().getList().size() > 0) {
            historyRecyclerView.setVisibility(View.GONE);
            searchRecyclerView.setVisibility(View.VISIBLE);
            noDataLayout.setVisibility(View.GONE);
            searchList.addAll(baseDataStringBean.getData().getList());
            searchAdapter.notifyDataSetChanged();
        } else {
            searchRecyclerView.setVisibility(View.GONE);
            noDataLayout.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onCollect(View view, int position) {
        // Same login guard, id choice and signing as onUncollect; both send identical parameters
        // to getSelectAddOrCancelInfo.
        if(MyApplication.accessToken.equals("") ){
            ToastUtil.showShort("请登录后重试");
            return;
        }
        queryString = "";
        Map<String, Object> map = new HashMap<>();
        if (searchRecyclerView.getVisibility() == View.VISIBLE) {
            if (searchList.size() > position) {
                map.put("id", ((DataListBean) searchList.get(position)).getId());
            }
        } else {
            if (historyList.size() > position) {
                map.put("id", ((DataListBean) historyList.get(position)).getId());
            }
        }
        map.put("platform", "android");
        map.put("type", "optional");
        map.put("access_token", MyApplication.accessToken);
        map.put("tradition_chinese", MyApplication.initialState);
        Map<String, Object> sortedParams = ParamSigner.sortParams(map);
        //按参数拼接签名串
        for (Map.Entry<String, Object> entry : sortedParams.entrySet()) {
            if (!queryString.equals("")) {
                queryString += "&";
            }
            queryString += entry.getKey() + "=" + entry.getValue();
        }
        sortedParams.put("token", MyApplication.computeSignature(queryString));
        mPresenter.getSelectAddOrCancelInfo(sortedParams);
    }
}
