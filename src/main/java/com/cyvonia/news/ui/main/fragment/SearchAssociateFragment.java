/*
 * Drives the search screen's lower pane, which switches between saved-keyword tags and a
 * suggestion list as the host activity passes in the search text. Non-empty text clears the
 * suggestions and sends a signed request through the presenter, and the reply lands in
 * returnDMarketMindList; empty text shows the history tags if any exist. History is read from and
 * written to SearchHistoryStore and mirrored into historyList, which the tag adapter renders,
 * while mindList backs the suggestion adapter. initView must run after the view exists, since it
 * binds views with getView() and then builds the adapters before loading history.
 */
package com.cyvonia.news.ui.main.fragment;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.jaydenxiao.common.base.BaseFragment;
import com.jaydenxiao.common.baseapp.BaseApplication;
import com.cyvonia.news.R;
import com.cyvonia.news.bean.DataListBean;
import com.cyvonia.news.bean.search.SearchBaseDataList;
import com.cyvonia.news.global.MyApplication;
import com.cyvonia.news.ui.column.contract.DMarketMindContract;
import com.cyvonia.news.ui.column.model.DMarketMindModel;
import com.cyvonia.news.ui.column.presenter.DMarketMindPresenter;
import com.cyvonia.news.ui.main.activity.SearchActivity;
import com.cyvonia.news.ui.main.adapter.OptionalSearchAdapter;
import com.cyvonia.news.utils.ParamSigner;
import com.cyvonia.news.utils.lrucache.LruCacheHelper;
import com.cyvonia.news.widget.flowlayout.FlowLayout;
import com.cyvonia.news.widget.flowlayout.TagFlowLayout;
import com.cyvonia.news.widget.flowlayout.TagAdapter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import app.util.SearchHistoryStore;

public class SearchAssociateFragment extends BaseFragment<DMarketMindPresenter, DMarketMindModel> implements DMarketMindContract.View,
        OptionalSearchAdapter.SearchActionListener {
    RecyclerView recyclerView;
    TagFlowLayout tagLayout;
    LinearLayout historyLayout;
    LinearLayout noDataLayout;
    TextView noDataText;
    private Context context;

    /**
     * Backs optionalAdapter. It is final and only mutated in place so the adapter keeps seeing the
     * same list, and each change is followed by notifyDataSetChanged.
     */
    private final List mindList = new ArrayList();
    /**
     * Backs tagAdapter and holds one DataListBean per saved keyword, with the text stored in
     * origin_bond_name_en; it is only cleared and refilled, never replaced.
     */
    private final List historyList = new ArrayList();

    private View clearButton;

    private OptionalSearchAdapter optionalAdapter;

    private TagAdapter tagAdapter;

    /**
     * Not the search text: searchMind reuses it to build the query string that gets signed.
     */
    private String keyword;
    private final int pageSize = 50;
    // 页数，自增长
    private int pageNumber = 1;
    private LruCacheHelper lruCache;

    private String type;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_search_associate;
    }

    @Override
    public void setKeyword(String keyword) {
        if (!TextUtils.isEmpty(keyword)){//搜索框不为空
            // Old suggestions are cleared before the request goes out, so the list stays empty
            // until returnDMarketMindList fills it.
            mindList.clear();
            optionalAdapter.notifyDataSetChanged();
            // 输入内容时显示联想布局
            recyclerView.setVisibility(View.VISIBLE);
            tagLayout.setVisibility(View.GONE);
            historyLayout.setVisibility(View.GONE);
            // 调用底层搜索
            searchMind(keyword);
        }else{//搜索框为空
            // Empty text falls back to the history pane, but only when there are saved keywords;
            // otherwise both history views stay hidden and neither list shows.
            if(historyList != null && historyList.size() > 0){//有历史记录
                tagLayout.setVisibility(View.VISIBLE);
                historyLayout.setVisibility(View.VISIBLE);
            }else{//没有历史记录
                tagLayout.setVisibility(View.GONE);
                historyLayout.setVisibility(View.GONE);
            }
            recyclerView.setVisibility(View.GONE);
        }
        // 更新标签（如果有）
        if (tagAdapter != null)
            tagAdapter.notifyDataChanged();
    }

    @Override
    public void initPresenter() {
        mPresenter.setVM(this, mModel);
    }

    @Override
    protected void initView() {
        // Order matters: initViews reads getView(), context must be set before initAdapters builds
        // the layout manager and casts it to Activity, and loadHistory calls tagAdapter, so it
        // must follow initAdapters.
        initViews(null);
        context = getActivity();
        initAdapters();
        loadHistory();

        // Any value other than "dmarket_bond", including a missing extra, becomes an empty string,
        // so type is never null after this.
        type = getActivity().getIntent().getStringExtra("type");
        if (type!=null&&type.equals("dmarket_bond")){
            type = "dmarket_bond";
        }else{
            type = "";
        }
    }

    /**
     * 保存搜索记录，并刷新历史标签
     */
    public void saveHistory(String keyword) {
        // Saves first, then rereads the whole stored list so the tags match however the store
        // ordered or trimmed it; an exception at either step is printed and leaves historyList as
        // it was.
        try {
            SearchHistoryStore.saveSearchKeyword(BaseApplication.getAppContext(), keyword);
            List<String> historyDatas = SearchHistoryStore.getKeywords(BaseApplication.getAppContext());
            List<DataListBean> historyList1 = new ArrayList<>();
            for (int i=0; i<historyDatas.size(); i++){
                DataListBean dataListBean = new DataListBean();
                dataListBean.setOrigin_bond_name_en(historyDatas.get(i));
                historyList1.add(dataListBean);
            }

            // Cleared and refilled rather than reassigned because tagAdapter holds this list
            // instance.
            this.historyList.clear();
            this.historyList.addAll(historyList1);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // 更新数据
        if (this.tagAdapter != null)
            this.tagAdapter.notifyDataChanged();
    }

    @Override
    public void onItemAction(int action, String title, int position) {

    }

    @Override
    public void onItemSelect(int position, String dataSetId, int action) {

    }

    @Override
    public void onDestroy() {
        // Closed only if a cache was set, so destroy still works when none was created.
        if (lruCache != null)
            lruCache.close();
        super.onDestroy();
    }

    /**
     * 搜索
     * @param paramString paramString
     */
    private void searchMind(String paramString) {
        // Reset so the loop starts from an empty string; the separator is added only once the
        // string is non-empty, so entries keyword=ab and platform=android give
        // "keyword=ab&platform=android", in the order sortParams returns.
        keyword = "";
        HashMap hashMap = new HashMap();
        hashMap.put("keyword",paramString);
        hashMap.put("platform","android");
        hashMap.put("access_token", MyApplication.accessToken);
        Map stringMap = ParamSigner.sortParams(hashMap);

        // 拼接参数串用于计算 token
        for (Map.Entry entry : (Iterable<Map.Entry>) stringMap.entrySet()){
            if (!keyword.equals("")){
                keyword +="&";
            }
            keyword = keyword+((String)entry.getKey())+"="+entry.getValue();

        }
        // The token is added after the string is built, so it covers every other parameter but not
        // itself; the sorted map, not the raw HashMap, is what the presenter sends.
        stringMap.put("token", MyApplication.computeSignature(keyword));

        mPresenter.getMindSearchList(stringMap);
    }

    private void initViews(View view) {
        View viewRoot = this.getView();
        recyclerView = viewRoot.findViewById(R.id.rv_activity_market_search);
        tagLayout = viewRoot.findViewById(R.id.fl_activity_search_history);
        historyLayout = viewRoot.findViewById(R.id.ll_fragment_data_search_history);
        noDataLayout = viewRoot.findViewById(R.id.ll_activity_market_search_no_data);
        noDataText = viewRoot.findViewById(R.id.tv_activity_market_search_no_data);

        clearButton = viewRoot.findViewById(R.id.iv_fragment_data_search_history_clear);

        clearButton.setOnClickListener(this::onClearClick);
    }

    /**
     * Hides the history views at once and then wipes the stored keywords; tagAdapter is used
     * without a null check, so initAdapters must have run.
     */
    void clearHistory() {
        historyList.clear();
        tagLayout.setVisibility(View.GONE);
        historyLayout.setVisibility(View.GONE);
        this.tagAdapter.notifyDataChanged();
        SearchHistoryStore.clearKeywords(BaseApplication.getAppContext());
    }

    private void initAdapters() {
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        // The adapter gets mindList by reference and this fragment as listener; context is cast to
        // Activity, so it must be the host activity set in initView.
        optionalAdapter = new OptionalSearchAdapter(R.layout.item_market_data_select_no_data,
                this.mindList, this, (Activity) context);
        recyclerView.setAdapter(optionalAdapter);

        LayoutInflater mInflater = LayoutInflater.from(context);
        tagAdapter = new TagAdapter<DataListBean>(historyList) {
            @Override
            public View getView(FlowLayout parent, int position, DataListBean bean) {
                // Inflated against tagLayout with attachToRoot false so layout parameters come
                // from the flow layout while the flow layout adds the view itself.
                View view = mInflater.inflate(R.layout.item_flow_layout_search,
                        tagLayout, false);
                ((TextView) view.findViewById(R.id.item_tv_flow_layout_search)).setText(bean.getOrigin_bond_name_en());
                return view;
            }

            @Override
            public void onSelected(int position, View view) {
                super.onSelected(position, view);
            }
        };
        tagLayout.setAdapter(tagAdapter);
        tagLayout.setOnTagClickListener(new TagFlowLayout.OnTagClickListener() {
            @Override
            public boolean onTagClick(View view, int position, FlowLayout parent) {
                ((SearchActivity)getActivity()).setKeyword(((DataListBean) historyList.get(position)).getOrigin_bond_name_en());
                return true;
            }
        });
    }

    /**
     * Reads the stored keywords into historyList and picks the first pane: no history shows the
     * no-data layout, while any history shows the tags and hides the suggestion list.
     */
    private void loadHistory() {
        historyList.clear();
        try {
            List<String> historyDatas = SearchHistoryStore.getKeywords(BaseApplication.getAppContext());
            List<DataListBean> historyList1 = new ArrayList<>();
            for (int i=0; i<historyDatas.size(); i++){
                DataListBean dataListBean = new DataListBean();
                dataListBean.setOrigin_bond_name_en(historyDatas.get(i));
                historyList1.add(dataListBean);
            }
            historyList.addAll(historyList1);
        } catch (Exception e) {
            e.printStackTrace();
        }
        tagAdapter.notifyDataChanged();
        if (historyList.size() == 0) {
            noDataLayout.setVisibility(View.VISIBLE);
            tagLayout.setVisibility(View.GONE);
            historyLayout.setVisibility(View.GONE);
        } else {
            tagLayout.setVisibility(View.VISIBLE);
            recyclerView.setVisibility(View.GONE);
        }
    }

    private void onClearClick(View view) {
        clearHistory();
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
    public void returnDMarketMindList(SearchBaseDataList markeMindList) {//返回搜索结果
        // Called first so the load-more footer leaves its loading state whatever the reply holds;
        // getData() must be non-null or the size check throws.
        optionalAdapter.loadMoreComplete();
        // Each response is a full suggestion list, so it replaces the list. pageNumber advances
        // only on a non-empty response.
        mindList.clear();
        optionalAdapter.notifyDataSetChanged();
        if (markeMindList.getData().size() > 0) {
            pageNumber++;
            tagLayout.setVisibility(View.GONE);
            recyclerView.setVisibility(View.VISIBLE);
            noDataLayout.setVisibility(View.GONE);
            mindList.addAll(markeMindList.getData());
            optionalAdapter.notifyDataSetChanged();
        }
        // Also reached when a response comes back empty, which swaps the list for the no-data
        // layout.
        if (mindList.size() <= 0) {
            recyclerView.setVisibility(View.GONE);
            noDataLayout.setVisibility(View.VISIBLE);
        }

    }

}
