/*
 * Searches bonds by name as the user types, shows the matches in a paged list, and keeps a
 * recent-search tag list stored in an LRU cache as JSON. Each text change calls requestSearchList,
 * which builds a sorted, signed parameter map and passes it to the presenter. The results come
 * back through returnDMarketBondComparedSearchList, which fills searchResults and switches between
 * the result list and the no-data view. Tapping a result moves it to the front of the history and
 * saves the history. It then either hands the bond back to the caller with result code 110 or
 * opens the detail screen. The fields page and requestPage are shared by request and response to
 * drive paging.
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
import com.cyvonia.news.ui.column.adapter.ColumnDMarketBondSearchAdapter;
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

/**
 * Acts both as the MVP view for the presenter and as the adapter's bond callback, which is why it
 * is passed to the search adapter twice.
 */
public class ColumnDMarketBondComparedSearchActivity extends BaseActivity<DMarketBodyPresenter, DMarketBodyModel> implements DMarketBodyContract.View, ColumnDMarketBondSearchAdapter.BondCallback {

    RecyclerView resultRecyclerView;
    TagFlowLayout historyTagLayout;
    EditText searchEditText;
    LinearLayout historyLayout, noDataLayout;
    TextView noDataText;
    private View clearButton, backButton, historyClearButton;
    private LruCacheHelper cacheHelper;
    private final List<DataListBean> searchResults = new ArrayList<>();
    private final List<DataListBean> historyList = new ArrayList<>();
    private ColumnDMarketBondSearchAdapter searchAdapter;
    private TagAdapter historyAdapter;
    /**
     * page is the next page to ask for and requestPage the page of the request in flight. Example:
     * a new search sends page 1; a non-empty reply sets page to 2; the next load-more then sends
     * page 2.
     */
    private final int PAGE_SIZE = 50;
    private int page = 1;
    private int requestPage = 1;// 最近一次请求的页码

    /**
     * Rebuilt from scratch on every request and used only as the input to the signature.
     */
    private String queryString;

    /**
     * Normalised in initView to either "dmarket_bond" or "", so the later type.equals call in the
     * item click handler always has a non-null receiver.
     */
    private String type;

    @Override
    public int getLayoutId() {
        return R.layout.activity_column_dmarket_body_search;
    }

    @Override
    public void initPresenter() {
        mPresenter.setVM(this, mModel);
    }

    @Override
    public void initView() {

        StatusBarUtils.setStatusBarColor(this, true, R.color.white);

        initViews(null);
        setupViews();

        //获取上个页面传过来的类型来区分点击状态
        type = getIntent().getStringExtra("type");

        // Any other extra, including a missing one, becomes "", which selects the
        // open-detail-screen path instead of returning a result.
        if (type != null && type.equals("dmarket_bond")) {
            type = "dmarket_bond";
        } else {
            type = "";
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
                // Moves the cursor to the end after every edit, including text set
                // programmatically from a history tag.
                searchEditText.setSelection(searchEditText.getText().toString().length());

                // Each non-blank change starts a fresh first-page search: page is reset to 1 and
                // load-more is re-enabled before the request, so the reply replaces the old
                // results.
                if (s.toString().trim().length() > 0) {
                    resultRecyclerView.setVisibility(View.VISIBLE);
                    historyTagLayout.setVisibility(View.GONE);
                    historyLayout.setVisibility(View.GONE);
                    page = 1;
                    searchAdapter.setEnableLoadMore(true);
                    requestSearchList(s.toString().trim());
                } else {
                    // Clearing the text empties the results. The history block is shown again only
                    // if it holds at least one entry.
                    searchResults.clear();
                    searchAdapter.notifyDataSetChanged();
                    if (historyList != null && historyList.size() > 0) {
                        historyTagLayout.setVisibility(View.VISIBLE);
                        historyLayout.setVisibility(View.VISIBLE);
                    } else {
                        historyTagLayout.setVisibility(View.GONE);
                        historyLayout.setVisibility(View.GONE);
                    }
                    resultRecyclerView.setVisibility(View.GONE);

                }
            }
        });

        // If the cache cannot be created, the exception is only printed, so cacheHelper stays null
        // and no history is loaded.
        try {
            cacheHelper = new LruCacheHelper(this);
            loadHistory();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Looks up all views by id and routes the three buttons to their handlers through method
     * references.
     */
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

        clearButton.setOnClickListener(this::onClearClick);
        backButton.setOnClickListener(this::onBackClick);
        historyClearButton.setOnClickListener(this::onHistoryClearClick);
    }

    private void setupViews() {

        final LinearLayoutManager layoutManager = new LinearLayoutManager(this) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };
        final GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 5) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };

        // The adapter is bound to searchResults itself, so results refresh by changing that list
        // and then calling notifyDataSetChanged.
        resultRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        searchAdapter = new ColumnDMarketBondSearchAdapter(R.layout.item_market_data_select_no_data, searchResults, this, this, false);
        resultRecyclerView.setAdapter(searchAdapter);

        // 初始化历史Adapter
        final LayoutInflater mInflater = LayoutInflater.from(this);
        // Tags are built over historyList, so the history must be notified through
        // notifyDataChanged after each change to that list. Each tag shows the bond's English
        // original name.
        historyAdapter = new TagAdapter<DataListBean>(historyList) {
            @Override
            public View getView(FlowLayout parent, int position, DataListBean s) {
                return createTagView(parent, position, s);
            }

            @Override
            public void onSelected(int position, View view) {
                super.onSelected(position, view);
            }

            public View createTagView(FlowLayout parent, int position, DataListBean data) {
                View view = mInflater.inflate(R.layout.item_flow_layout_search,
                        historyTagLayout, false);
                TextView tv = (TextView) view.findViewById(R.id.item_tv_flow_layout_search);
                tv.setText(data.getOrigin_bond_name_en());
                return view;
            }
        };
        historyTagLayout.setAdapter(historyAdapter);

        historyTagLayout.setOnTagClickListener(new TagFlowLayout.OnTagClickListener() {
            @Override
            public boolean onTagClick(View view, int position, FlowLayout parent) {
                // Setting the text fires the TextWatcher, so tapping a tag runs a new search for
                // that name rather than opening the bond directly.
                searchEditText.setText(historyList.get(position).getOrigin_bond_name_en());
                searchEditText.setSelection(searchEditText.getText().length());
                KeyboardUtils.hideSoftInput(searchEditText);
                return true;
            }
        });

        searchAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Copies the five fields that the detail screen and the caller need into a new
                // entry, so the history does not share objects with the result list.
                DataListBean history = new DataListBean();
                history.setName(searchResults.get(position).getName());
                history.setAbbr(searchResults.get(position).getAbbr());
                history.setBond_id(searchResults.get(position).getBond_id());
                history.setOrigin_bond_name_en(searchResults.get(position).getOrigin_bond_name_en());
                history.setIsin(searchResults.get(position).getIsin());
                // Drops any stored entry with the same bond id before re-inserting, so the tapped
                // bond moves to the front instead of appearing twice.
                for (int i = 0; i < historyList.size(); i++) {
                    if (history.getBond_id().trim().equals(historyList.get(i).getBond_id())) {
                        historyList.remove(i);
                    }
                }
                // Blank ids are never stored. The newest entry goes to index 0 and the list is
                // capped at 10. Example: with 10 entries, adding one gives 11, and the entry now
                // at index 10, the oldest, is removed.
                if (!history.getBond_id().trim().equals("")) {
                    historyList.add(0, history);
                    if (historyList.size() > 10) {
                        historyList.remove(10);
                    }
                }

                try {
                    // Written with fastjson under the same key that loadHistory reads back with
                    // Gson as a DataListBean array.
                    cacheHelper.put("lrucache_activity_dmarket_bond_compared_search_history", com.alibaba.fastjson.JSON.toJSONString(historyList));
                } catch (Exception e) {
                    e.printStackTrace();
                }

                Intent intent = new Intent(ColumnDMarketBondComparedSearchActivity.this, ColumnDMarketBodyDetailsActivity.class);
                Bundle bundle = new Bundle();
                // The listener sits on the result adapter, so position normally indexes
                // searchResults. The size checks leave the intent without extras if the position
                // is out of range.
                if (resultRecyclerView.getVisibility() == View.VISIBLE) {
                    if (searchResults.size() > position) {
                        intent.putExtra("id_type", searchResults.get(position).getBond_id());
                        intent.putExtra("body_name", searchResults.get(position).getName());
                        intent.putExtra("body_original_name", searchResults.get(position).getOrigin_bond_name_en());
                        bundle.putString("bond_id", searchResults.get(position).getBond_id());
                        bundle.putString("name", searchResults.get(position).getAbbr());
                        bundle.putString("isin", searchResults.get(position).getIsin());
                    }
                } else {
                    if (historyList.size() > position) {
                        intent.putExtra("id_type", historyList.get(position).getBond_id());
                        intent.putExtra("body_name", historyList.get(position).getName());
                        intent.putExtra("body_original_name", historyList.get(position).getOrigin_bond_name_en());
                        bundle.putString("bond_id", historyList.get(position).getBond_id());
                        bundle.putString("name", historyList.get(position).getAbbr());
                        bundle.putString("isin", historyList.get(position).getIsin());
                    }
                }
                // A caller that passed type "dmarket_bond" gets the bond id, abbreviation and ISIN
                // back with result code 110, and this screen closes. Otherwise the detail activity
                // is opened and this screen stays on the back stack.
                if (type.equals("dmarket_bond")) {
                    intent.putExtras(bundle);
                    setResult(110, intent);
                    finish();
                } else {
                    startActivity(intent);
                }
            }
        });

        // Load-more re-reads the current text and relies on page having been advanced by the
        // previous reply.
        searchAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                if (searchEditText != null) {
                    requestSearchList(searchEditText.getText().toString().trim());
                }
            }
        }, resultRecyclerView);
    }

    void onClearClick(View view) {
        clearSearchText();
    }

    void onBackClick(View view) {
        closeActivity();
    }

    void onHistoryClearClick(View view) {
        clearHistory();
    }

    /**
     * Stores an empty string under the history key rather than removing it, so the next
     * loadHistory still finds a value for that key.
     */
    private void clearHistory() {
        historyList.clear();
        historyTagLayout.setVisibility(View.GONE);
        historyLayout.setVisibility(View.GONE);
        historyAdapter.notifyDataChanged();
        cacheHelper.put("lrucache_activity_dmarket_bond_compared_search_history", "");

    }

    private void clearSearchText() {
        searchEditText.setText("");
    }

    private void closeActivity() {
        finish();
    }


    /**
     * Reads the saved history and parses it with Gson. A parse failure is logged and leaves the
     * list empty. The view state then depends only on whether any entries were loaded.
     */
    private void loadHistory() {
        historyList.clear();
        String jsonStr = cacheHelper.getAsString("lrucache_activity_dmarket_bond_compared_search_history");
        if (jsonStr != null) {
            try {
                Gson gson = new Gson();
                DataListBean[] array = gson.fromJson(jsonStr, DataListBean[].class);
                if (array != null) {
                    historyList.addAll(Arrays.asList(array));
                    Log.d("BondComparedSearch", "Loaded " + historyList.size() + " items");
                }
            } catch (Exception e) {
                Log.e("BondComparedSearch", "JSON parse error", e);
            }
        }

        historyAdapter.notifyDataChanged();

        // With no history, the no-data block is shown in place of the tags. With history, the tags
        // are shown and the result list is hidden.
        if (historyList.isEmpty()) {
            // 添加空状态
            noDataLayout.setVisibility(View.VISIBLE);
            historyTagLayout.setVisibility(View.GONE);
            historyLayout.setVisibility(View.GONE);
        } else {
            historyTagLayout.setVisibility(View.VISIBLE);
            resultRecyclerView.setVisibility(View.GONE);
        }


    }

    /**
     * 请求
     */
    private void requestSearchList(String keyword) {

        // Reset so that entries from an earlier request do not leak into this signature.
        queryString = "";

        HashMap<String, Object> params = new HashMap<>();
        params.put("name", keyword);
        params.put("count", PAGE_SIZE);
        params.put("page", page);
        params.put("platform", "android");
        params.put("access_token", MyApplication.accessToken);
        params.put("tradition_chinese", MyApplication.initialState);

        // Joins the entries as key=value pairs with "&" in the order sortParams returns them.
        // Example: entries a=1 and b=2 give "a=1&b=2".
        Map<String, Object> stringStringMap = ParamSigner.sortParams(params);

        for (Map.Entry<String, Object> stringEntry : stringStringMap.entrySet()) {
            if (!queryString.equals("")) {
                queryString += "&";
            }
            queryString += stringEntry.getKey() + "=" + stringEntry.getValue();
        }

        // The token is added to the map after the string is built, so the signature covers every
        // other parameter but not itself.
        stringStringMap.put("token", MyApplication.computeSignature(queryString));

        // Recorded just before sending so the reply handler knows which page it is answering.
        requestPage = page;
        mPresenter.getDMarketBondComparedSearchList(stringStringMap);
    }

    /**
     * Loading, error and the other list callbacks of the contract do nothing here. Only the
     * compared-bond search reply is handled.
     */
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
    public void returnDMarketBodyList(BaseColumnBean baseColumnBean) {
        
    }

    @Override
    public void returnDMarketBodyDetailInfo(BaseColumnBean baseColumnBean) {
        
    }

    @Override
    public void returnDMarketBodyDetailSendInfo(BaseColumnBean baseColumnBean) {
        
    }

    @Override
    public void returnDMarketBodySearchList(BaseDataListBean baseDataListBean) {
        
    }

    @Override
    public void returnDMarketBondComparedSearchList(BaseDataListBean baseDataListBean) {
        // Ends the load-more footer state first, whether or not this reply brings data.
        searchAdapter.loadMoreComplete();
        // A first-page reply replaces the old results; a later page is appended.
        if (requestPage == 1) {
            searchResults.clear();
        }
        // A non-empty page advances page past the page just received. An empty page turns
        // load-more off, so the list stops asking. Example: a reply to page 3 with 50 items sets
        // page to 4; an empty reply to page 4 stops paging.
        if (baseDataListBean.getData().getList().size() > 0) {
            page = requestPage + 1;
            historyTagLayout.setVisibility(View.GONE);
            resultRecyclerView.setVisibility(View.VISIBLE);
            noDataLayout.setVisibility(View.GONE);
            searchResults.addAll(baseDataListBean.getData().getList());
        } else {
            searchAdapter.setEnableLoadMore(false);
        }
        // Checked on the whole list, not the last page. A first-page search with no matches
        // therefore hides the list and shows the no-data view, while an empty later page keeps the
        // earlier results.
        if (searchResults.size() <= 0) {
            searchAdapter.setEnableLoadMore(false);
            resultRecyclerView.setVisibility(View.GONE);
            noDataLayout.setVisibility(View.VISIBLE);
        }
        if (searchAdapter != null)
            searchAdapter.notifyDataSetChanged();
    }

    /**
     * Stops further load-more callbacks and closes the cache before the base class tears the
     * activity down.
     */
    @Override
    public void onDestroy() {
        if (searchAdapter != null) {
            searchAdapter.setEnableLoadMore(false);
        }
        if (cacheHelper != null) {
            cacheHelper.close();
        }
        super.onDestroy();

    }

}
