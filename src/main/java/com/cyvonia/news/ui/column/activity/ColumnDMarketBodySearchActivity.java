/*
 * Runs a search-as-you-type screen for credit bodies. It uses a presenter that fetches paged
 * results and a local cache of recently opened bodies. Each text change resets paging and calls
 * searchBodies, which builds a signed parameter map; the answer comes back in
 * returnDMarketBodySearchList, which replaces or appends to searchList depending on requestPage.
 * Tapping a result puts it at the front of a history list of at most ten entries, stored as JSON
 * under one cache key, then either returns the body to the caller or opens its details screen,
 * depending on the "type" extra. History is loaded once in initView and shown as tags that refill
 * the search box when tapped.
 */
package com.cyvonia.news.ui.column.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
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
import com.jaydenxiao.common.base.BaseActivity;
import com.cyvonia.news.R;
import com.cyvonia.news.bean.BaseDataListBean;
import com.cyvonia.news.bean.DataListBean;
import com.cyvonia.news.bean.column.BaseColumnBean;
import com.cyvonia.news.global.MyApplication;
import com.cyvonia.news.ui.column.adapter.ColumnDMarketBodySearchAdapter;
import com.cyvonia.news.ui.column.contract.DMarketBodyContract;
import com.cyvonia.news.ui.column.model.DMarketBodyModel;
import com.cyvonia.news.ui.column.presenter.DMarketBodyPresenter;
import com.cyvonia.news.utils.ParamSigner;
import com.cyvonia.news.utils.lrucache.LruCacheHelper;
import com.cyvonia.news.utils.StatusBarUtils;
import com.cyvonia.news.widget.flowlayout.FlowLayout;
import com.cyvonia.news.widget.flowlayout.TagFlowLayout;
import com.cyvonia.news.widget.flowlayout.TagAdapter;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ColumnDMarketBodySearchActivity extends BaseActivity<DMarketBodyPresenter, DMarketBodyModel> implements DMarketBodyContract.View {
    TagFlowLayout historyTagLayout;
    RecyclerView resultRecyclerView;// 搜索结果的RecyclerView实例
    EditText searchEditText;// 结果和搜索输入框EditText实例
    LinearLayout historyLayout, noDataLayout;// 历史记录和无数据的LinearLayout实例
    TextView noDataText;// 无数据提示文字
    private View clearButton, backButton, historyClearButton;
    /**
     * Holds DataListBean items from every loaded page in order; searchAdapter reads this same
     * list, so each change must be followed by a notify call.
     */
    private final List searchList = new ArrayList();// 搜索结果集合
    private ColumnDMarketBodySearchAdapter searchAdapter;
    /**
     * Most recently opened bodies first, at most ten after a click; shared by the tag adapter, the
     * tag click handler and the code that writes the cache.
     */
    private final List historyList = new ArrayList();// 搜索历史记录集合
    private TagAdapter historyTagAdapter; // 历史记录标签适配器
    private LruCacheHelper cache;
    /**
     * Either "dmarket_all" or the empty string after initView; it decides between finishing with a
     * result and starting the details screen.
     */
    private String type;
    /**
     * page is the next page to request; it is reset to 1 on each new term and moved to requestPage
     * + 1 only when a response brings items. pageSize is sent as "count".
     */
    private int page = 1, pageSize = 50;
    /**
     * Lets the response handler tell a fresh search (1) from a load-more page, since page itself
     * may already have moved on.
     */
    private int requestPage = 1;// 最近一次请求的页码
    /**
     * Rebuilt on each request as the "key=value&..." string that is passed to computeSignature.
     */
    private String queryString;

    @Override
    public int getLayoutId() {
        return R.layout.activity_column_dmarket_body_search;
    }

    @Override
    public void initPresenter() {
        // Binds this activity and mModel into mPresenter; searchBodies relies on this being done
        // before the first request.
        mPresenter.setVM(this, mModel);
    }

    @Override
    public void initView() {
        StatusBarUtils.setStatusBarColor(ColumnDMarketBodySearchActivity.this, true, R.color.white);
        // The views must be found and the adapters built before the text watcher and loadHistory
        // below use them.
        initViews(null);
        setupViews();
        type = getIntent().getStringExtra("type");
        if (type == null) {
            type = "";
        }
        // Any other extra, or none, becomes the empty string, so a later item click opens the
        // details screen instead of finishing with a result.
        if (type.equals("dmarket_all")) {
            type = "dmarket_all";// 全部的返回
        } else {
            type = "";// 数量统计的跳转
        }
        // editText文字改变
        searchEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // 文字改变后设置新的光标位置
                searchEditText.setSelection(searchEditText.getText().toString().length());
                // 非空搜索
                if (editable.toString().trim().length() > 0) {
                    // 显示搜索列表
                    resultRecyclerView.setVisibility(View.VISIBLE);
                    historyTagLayout.setVisibility(View.GONE);
                    historyLayout.setVisibility(View.GONE);
                    // 当我们搜索新的内容时，page值都设定成1
                    page = 1;
                    // Re-enabling load more undoes a disable left by an earlier term that ran out
                    // of pages; a request is sent on every non-empty change, not only on submit.
                    searchAdapter.setEnableLoadMore(true);
                    // 根据搜索词条进行搜索
                    searchBodies(editable.toString().trim());
                } else {
                    // 否则隐藏搜索列表和搜索历史记录
                    historyTagLayout.setVisibility(View.GONE);
                    // Clearing the box hides the history as well, and the no-data layout is left
                    // as it was.
                    historyLayout.setVisibility(View.GONE);
                    resultRecyclerView.setVisibility(View.GONE);
                }
            }
        });

        // If the cache cannot be created, loadHistory is skipped and cache stays null, which
        // onDestroy checks for.
        try {
            //初始化缓存
            cache = new LruCacheHelper(this);
            loadHistory();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 从本地缓存中加载历史记录
     */
    private void loadHistory() {
        historyList.clear();
        // The same key is written by the item click handler with fastjson and by clearHistory with
        // an empty string, and read here with Gson as a DataListBean array.
        String historyJson = cache.getAsString("lrucache_activity_dmarket_body_search_history");
        if (historyJson != null) {
            try {
                Gson gson = new Gson();
                DataListBean[] histories = gson.fromJson(historyJson, DataListBean[].class);
                // The null check covers a parse that yields no array; a malformed value is caught
                // below and leaves the list empty.
                if (histories != null) {
                    historyList.addAll(Arrays.asList(histories));
                    Log.d("devuser", "Loaded " + historyList.size() + " items");
                }
            } catch (Exception e) {
                Log.e("devuser", "JSON parse error", e);
            }
        }
        // Runs after the list is refilled so the tag layout redraws from historyList.
        historyTagAdapter.notifyDataChanged();
        // With no history, the no-data layout is shown in place of the tags; otherwise the tags
        // are shown and the result list is hidden.
        if (historyList.isEmpty()) {
            noDataLayout.setVisibility(View.VISIBLE);
            historyTagLayout.setVisibility(View.GONE);
            historyLayout.setVisibility(View.GONE);
        } else {
            historyTagLayout.setVisibility(View.VISIBLE);
            resultRecyclerView.setVisibility(View.GONE);
        }
    }

    /**
     * 搜索主体 - 搜所接口
     */
    private void searchBodies(String result) {
        // Reset so the joined string holds only this request's parameters.
        queryString =  "";
        Map<String, Object> params = new HashMap<>();
        params.put("name", result);
        params.put("count", pageSize);
        params.put("page", page);
        // Recorded before sending so the response handler knows which page it answers. Example: a
        // new term sends page 1; a response with items sets page to 2; a load-more then sends page
        // 2, and its response appends and sets page to 3.
        requestPage = page;
        params.put("platform", "android");
        params.put("access_token", MyApplication.accessToken);
        params.put("tradition_chinese", MyApplication.initialState);
        // From here on the map is the one sortParams returns, so its iteration order decides the
        // order of pairs in queryString.
        params = ParamSigner.sortParams(params);
        // 拼接URL参数
        for (Map.Entry<String, Object> entry : params.entrySet()) {
            // Puts "&" only between pairs, so entries a→1 and b→2 give "a=1&b=2" with no leading
            // or trailing separator.
            if (!queryString.equals("")) {
                queryString += "&";
            }
            queryString += (entry.getKey() + "=" + entry.getValue());
        }
        String token = MyApplication.computeSignature(queryString);
        // The token is added after the string is signed, so it is not part of queryString.
        params.put("token", token);
        mPresenter.getDMarketBodySearchList(params);
    }

    /**
     * backButton点击事件
     */
    void onBackClick(View view) {
        closeActivity();
    }

    /**
     * clearButton点击事件
     */
    void onClearClick(View view) {
        clearSearchText();
    }

    /**
     * historyClearButton点击事件
     */
    private void onHistoryClearClick(View view) {
        clearHistory();
    }

    /**
     * 关闭当前Activity
     */
    private void closeActivity() {
        finish();
    }

    /**
     * 初始化控件并设置点击事件
     */
    private void initViews(View view) {
        resultRecyclerView = (RecyclerView) findViewById(R.id.rv_activity_market_search);
        historyTagLayout = (TagFlowLayout) findViewById(R.id.fl_activity_search_history);
        searchEditText = (EditText) findViewById(R.id.et_fragment_data_search);
        searchEditText.setHint("请输入信用主体名称");
        historyLayout = (LinearLayout) findViewById(R.id.ll_fragment_data_search_history);
        noDataLayout = (LinearLayout) findViewById(R.id.ll_activity_market_search_no_data);
        noDataText = (TextView) findViewById(R.id.tv_activity_market_search_no_data);
        backButton = findViewById(R.id.tv_fragment_data_back);
        clearButton = findViewById(R.id.iv_fragment_data_clear);
        historyClearButton = findViewById(R.id.iv_fragment_data_search_history_clear);
        // Each lambda only forwards to its handler; the ids must exist in the layout, or
        // findViewById returns null and setOnClickListener throws.
        clearButton.setOnClickListener(
                (v) -> onClearClick(v));
        backButton.setOnClickListener(
                (v) -> onBackClick(v));
        historyClearButton.setOnClickListener(
                (v) -> onHistoryClearClick(v));
    }

    /**
     * @Description 设置各种Adapter
     */
    private void setupViews() {
        LinearLayoutManager finalLayoutManager1 = new LinearLayoutManager(this) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };
        GridLayoutManager finalLayoutManager = new GridLayoutManager(this, 5) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };
        resultRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        resultRecyclerView.setNestedScrollingEnabled(false);
        // searchAdapter is built on searchList itself, so the response handler only changes the
        // list and then notifies.
        searchAdapter = new ColumnDMarketBodySearchAdapter(R.layout.item_market_data_select_no_data, searchList, this, false);
        resultRecyclerView.setAdapter(searchAdapter);
        final LayoutInflater inflater = LayoutInflater.from(this);

        historyTagAdapter = new TagAdapter<DataListBean>(historyList) {

            @Override
            public View getView(FlowLayout parent, int position, DataListBean s) {

                return createTagView(parent, position, s);
            }

            @Override
            public void onSelected(int position, View view) {
                super.onSelected(position, view);
            }

            // Each tag shows the body's abbreviation; it is inflated against historyTagLayout
            // without attaching, so the flow layout adds it itself.
            public View createTagView(FlowLayout parent, int position, DataListBean body) {
                View view = inflater.inflate(R.layout.item_flow_layout_search, historyTagLayout, false);
                TextView textView = (TextView) view.findViewById(R.id.item_tv_flow_layout_search);
                textView.setText(body.getAbbr());
                return view;
            }
        };
        // 设置加载更多监听
        searchAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                // 上拉分页
                if (searchEditText != null) {
                    // Uses the current text and the page set by the last non-empty response, so a
                    // load-more continues the same term.
                    searchBodies(searchEditText.getText().toString().trim());
                }
            }
        }, resultRecyclerView);
        historyTagLayout.setAdapter(historyTagAdapter);

        // 历史记录的click
        historyTagLayout.setOnTagClickListener(new TagFlowLayout.OnTagClickListener() {
            @Override
            public boolean onTagClick(View view, int position, FlowLayout parent) {
                // setText fires afterTextChanged, so tapping a tag starts a fresh page-1 search
                // for that abbreviation.
                searchEditText.setText(((DataListBean) historyList.get(position)).getAbbr());
                searchEditText.setSelection(searchEditText.getText().length());
                KeyboardUtils.hideSoftInput(searchEditText);
                return true;
            }
        });

        // 结果列表的Click
        searchAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter baseQuickAdapter, View view, int i) {

                try {
                    DataListBean body = new DataListBean();
                    body.setName(((DataListBean) searchList.get(i)).getName());
                    // The history entry stores getSubject_abbr_ch as its abbreviation, which is
                    // the text the tags display.
                    body.setAbbr(((DataListBean) searchList.get(i)).getSubject_abbr_ch());
                    body.setId(((DataListBean) searchList.get(i)).getId());
                    // 历史列表中已存在相同主体则删除
                    for (int j = 0; j < historyList.size(); j++) {
                        // Drops stored entries with the same id as the clicked body, so it is not
                        // listed twice once it is inserted at the front.
                        if (body.getId().trim().equals(((DataListBean) historyList.get(j)).getId())) {
                            historyList.remove(j);
                        }
                    }
                    // An entry with a blank id is not stored, though the cache is still rewritten
                    // below.
                    if (!body.getId().trim().equals("")) {
                        // 把当前点击的主体插入到历史列表的首位
                        historyList.add(0, body);
                        // 若搜索历史记录大于十条的话删除较早记录
                        if (historyList.size() > 10) {
                            // Example: ten stored entries plus the new one make eleven, and index
                            // 10, the oldest, is removed.
                            historyList.remove(10);
                        }
                    }
                    //更新最新的历史记录
                    try {
                        // Written as a JSON array so loadHistory can read it back as
                        // DataListBean[].
                        String historyJson = com.alibaba.fastjson.JSON.toJSONString(historyList);
                        cache.put("lrucache_activity_dmarket_body_search_history", historyJson);
                    } catch (Exception exp) {
                        exp.printStackTrace();
                    }
                    Intent intent = new Intent(ColumnDMarketBodySearchActivity.this, ColumnDMarketBodyDetailsActivity.class);
                    Bundle bundle = new Bundle();
                    // The index comes from searchAdapter, but when the result list is hidden it is
                    // applied to historyList. Either branch is skipped if the index is past the
                    // end of its list, which leaves the intent without ids.
                    if (resultRecyclerView.getVisibility() == View.VISIBLE) {
                        if (searchList.size() > i) {
                            intent.putExtra("id_type", ((DataListBean) (searchList.get(i))).getId());
                            intent.putExtra("body_name", ((DataListBean) (searchList.get(i))).getName());
                            bundle.putString("id", ((DataListBean) (searchList.get(i))).getId());
                            bundle.putString("name", ((DataListBean) (searchList.get(i))).getAbbr());
                        }
                    } else {
                        if (historyList.size() > i) {
                            intent.putExtra("id_type", ((DataListBean) (historyList.get(i))).getId());
                            intent.putExtra("body_name", ((DataListBean) (historyList.get(i))).getName());
                            bundle.putString("id", ((DataListBean) (historyList.get(i))).getId());
                            bundle.putString("name", ((DataListBean) (historyList.get(i))).getAbbr());
                        }
                    }
                    // In "dmarket_all" mode the bundle with id and name goes back to the caller
                    // with result code 110. Otherwise the details screen starts with only the
                    // id_type and body_name extras.
                    if (type.equals("dmarket_all")) {
                        intent.putExtras(bundle);
                        setResult(110, intent);
                        finish();
                    } else {
                        startActivity(intent);
                    }

                } catch (Exception e) {
                }
            }
        });
    }

    /**
     * 删除Searchview上的文字
     */
    private void clearSearchText() {
        // Fires afterTextChanged with empty text, which hides the result list and the history.
        searchEditText.setText("");
    }

    // 清除历史记录
    void clearHistory() {
        // Clears the list in memory, the tag view and the stored value; the visibility of the
        // history views is left unchanged.
        historyList.clear();
        historyTagAdapter.notifyDataChanged();
        cache.put("lrucache_activity_dmarket_body_search_history", "");
    }

    /**
     * 信用市场--------------------------------------------------------------------------------------------------------
     */
    @Override
    public void returnDMarketBodyList(BaseColumnBean data) {

    }

    /**
     * These contract callbacks do nothing on this screen; only returnDMarketBodySearchList is
     * handled.
     */
    @Override
    public void returnDMarketBondComparedSearchList(BaseDataListBean data) {

    }

    /**
     * 信用主体搜索
     */
    @Override
    public void returnDMarketBodySearchList(BaseDataListBean data) {
        // 关闭加载更多标识
        searchAdapter.loadMoreComplete();
        // A latest request for page 1 marks a new search term, so earlier results are dropped; any
        // later page is appended to what is already shown.
        if (requestPage == 1) {
            searchList.clear();
            searchAdapter.setEnableLoadMore(true);
        }
        // A non-empty page moves page past the one just answered and shows the results. An empty
        // or missing page disables load more because no later page is expected. Example: page 2
        // returns an empty list, so load more stops and the items from page 1 stay.
        if (data != null && data.getData() != null && data.getData().getList() != null && data.getData().getList().size() > 0) {
            page = requestPage + 1;
            historyTagLayout.setVisibility(View.GONE);
            resultRecyclerView.setVisibility(View.VISIBLE);
            noDataLayout.setVisibility(View.GONE);
            searchList.addAll(data.getData().getList());
        } else {
            // 如果是最后一页并且没有数据 设置setEnableLoadMore，防止多次请求加载更多
            searchAdapter.setEnableLoadMore(false);
        }
        // Checked after appending, so the no-data view appears only when no page of the current
        // term has brought items.
        if (searchList.size() <= 0) {
            resultRecyclerView.setVisibility(View.GONE);
            noDataLayout.setVisibility(View.VISIBLE);
            searchAdapter.setEnableLoadMore(false);
        }
        // Notifies every time, because the list may have been cleared even when nothing was added.
        searchAdapter.notifyDataSetChanged();
    }

    @Override
    public void returnDMarketBodyDetailInfo(BaseColumnBean data) {

    }

    @Override
    public void returnDMarketBodyDetailSendInfo(BaseColumnBean data) {

    }

    /**
     * The loading and error hooks are empty, so these calls show no spinner or error text.
     */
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
    public void onDestroy() {
        // cache is null when creating it failed in initView, so it is closed only when it exists.
        if (null != cache)
            cache.close();
        super.onDestroy();
    }
}
