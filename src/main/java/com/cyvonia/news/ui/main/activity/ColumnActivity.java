/*
 * Displays a list of columns and an unread message badge, with buttons that open search and the
 * message type list. Both requests carry signed parameters built the same way. The platform, the
 * "tradition_chinese" value and, when logged in, the access token go through
 * ParamSigner.sortParams and are joined into a key=value query string. The signature of that
 * string is then added as "token". The menu request is made once in initView and the unread count
 * request on every resume, and the presenter's replies refill the list and set the badge.
 */
package com.cyvonia.news.ui.main.activity;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.Gson;
import com.jaydenxiao.common.base.BaseActivity;
import com.cyvonia.news.R;
import com.cyvonia.news.bean.BaseDataListBean;
import com.cyvonia.news.global.MyApplication;
import com.cyvonia.news.ui.column.activity.ColumnBMarketHotActivity;
import com.cyvonia.news.ui.column.adapter.ColumnTitleAdapter;
import com.cyvonia.news.ui.main.contract.ColumnContract;
import com.cyvonia.news.ui.main.model.ColumnModel;
import com.cyvonia.news.ui.main.presenter.ColumnPresenter;
import com.cyvonia.news.utils.AssetFileReader;
import com.cyvonia.news.utils.ParamSigner;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class ColumnActivity extends BaseActivity<ColumnPresenter, ColumnModel> implements ColumnContract.View
        , ColumnTitleAdapter.ColumnTitleListener {

    @Override
    public int getLayoutId() {
        return R.layout.fragment_column;
    }

    @Override
    public void initPresenter() {
        mPresenter.setVM(this, mModel);
    }

    @Override
    public void initView() {
        // Binds recyclerView and the header buttons, which the following lines use.
        initViews(null);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));

        currentQuery = "";
        HashMap<String, String> stringModelHashMap = new HashMap<String, String>();
        stringModelHashMap.put("tradition_chinese", MyApplication.initialState);
        // The key is left out entirely when the token is empty, so a logged-out request signs one
        // pair fewer.
        if (!MyApplication.accessToken.equals("")) {
            stringModelHashMap.put("access_token", MyApplication.accessToken);
        }
        stringModelHashMap.put("platform", MyApplication.device);
        signedParams = ParamSigner.sortParams(stringModelHashMap);
        // Entries are joined in the returned map's iteration order, with "&" before all but the
        // first; e.g. platform=a and tradition_chinese=0 give "platform=a&tradition_chinese=0".
        for (Map.Entry<String, String> entry : (Set<Map.Entry<String, String>>) signedParams.entrySet()) {
            if (!currentQuery.equals("")) {
                currentQuery += "&";
            }
            currentQuery += entry.getKey() + "=" + entry.getValue();
        }
        // The token is added after the query string is built, so it is not part of the signed
        // text.
        signedParams.put("token", MyApplication.computeSignature(currentQuery));

        // returnColumnMenuList calls notifyDataSetChanged on the adapter, so setupAdapter below
        // must have run by the time the reply is delivered.
        mPresenter.getColumnMenuList(signedParams);

        setupAdapter();
    }

    private ColumnTitleAdapter mColumnTItle;
    private String currentQuery;
    private Map signedParams;

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onResume() {
        super.onResume();

        // Uses local signedParams and currentQuery that hide the fields, so the fields set in
        // initView keep their values.
        HashMap<String, String> stringModelHashMap = new HashMap<String, String>();
        if (!MyApplication.accessToken.equals("")) {
            stringModelHashMap.put("access_token", MyApplication.accessToken);
        }
        stringModelHashMap.put("platform", MyApplication.device);
        stringModelHashMap.put("tradition_chinese", MyApplication.initialState);
        Map signedParams = ParamSigner.sortParams(stringModelHashMap);
        String currentQuery = "";
        for (Map.Entry<String, String> entry : (Set<Map.Entry<String, String>>) signedParams.entrySet()) {
            if (!currentQuery.equals("")) {
                currentQuery += "&";
            }
            currentQuery += entry.getKey() + "=" + entry.getValue();
        }
        // currentQuery is reused to hold the signature of the joined string.
        currentQuery = MyApplication.computeSignature(currentQuery);
        signedParams.put("token", currentQuery);

        mPresenter.getUnreadCountList(signedParams);
    }

    //RecyclerView
    RecyclerView recyclerView;
    /**
     * The adapter holds this same list, so it is cleared and refilled in place rather than
     * replaced.
     */
    private final List listColumnDatas = new ArrayList<>();

    private void setupAdapter() {
        mColumnTItle = new ColumnTitleAdapter(R.layout.item_recycler_phone_location_code, listColumnDatas, this, this);
        mColumnTItle.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
            }
        });
        recyclerView.setAdapter(mColumnTItle);
        // Load more stays off even though a listener is set above.
        mColumnTItle.setEnableLoadMore(false);
        mColumnTItle.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The clicked position is not used, so every item opens the same activity.
                Intent intent = new Intent(ColumnActivity.this, ColumnBMarketHotActivity.class);
                startActivity(intent);
            }
        });
    }

    TextView unreadText;

    private View searchView;
    private View messagesView;


    void onSearchClick(View view) {
        openSearch();
    }
    void onMessagesClick(View view) {
        openMessages();
    }
    private void openSearch() {
        Intent intent = new Intent(this, SearchActivity.class);
        startActivity(intent);
    }

    private void openMessages() {
        Intent intent = new Intent(this, MessagesTypeListActivity.class);
        startActivity(intent);
    }

    private void initViews(View rootView) {

        recyclerView = (RecyclerView) findViewById(R.id.rv_activity_location_code);
        unreadText = (TextView) findViewById(R.id.tv_activity_main_message_unread);
        searchView = findViewById(R.id.ll_column_tab_search);
        messagesView = findViewById(R.id.rl_column_tab_messages);
        searchView.setOnClickListener((v) -> onSearchClick(v));
        messagesView.setOnClickListener((v) -> onMessagesClick(v));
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
    public void returnColumnMenuList(BaseDataListBean bean) {
        // The menu is filled from the bundled asset file, not from the response
        Gson gson = new Gson();
        BaseDataListBean columnBaseDataListBean = gson.fromJson(AssetFileReader.readAssetAsString(this, "dataImage.json"), BaseDataListBean.class);
        // The list is replaced only when the asset parses with status "success" and a non-empty
        // list; otherwise the current items stay.
        if (columnBaseDataListBean.getStatus().equals("success") && columnBaseDataListBean.getData().getList() != null && columnBaseDataListBean.getData().getList().size() > 0) {
            if (listColumnDatas != null) {
                listColumnDatas.clear();
            }
            listColumnDatas.addAll(columnBaseDataListBean.getData().getList());
            mColumnTItle.notifyDataSetChanged();
        }
    }

    @Override
    public void returnUnreadCountList(BaseDataListBean bean) {
        // The count is compared as text, so only the exact string "0" hides the badge, and any
        // other value is shown as it is.
        if (bean.getData().getCount().equals("0")) {
            unreadText.setVisibility(View.INVISIBLE);
        } else {
            unreadText.setVisibility(View.VISIBLE);
            unreadText.setText("" + bean.getData().getCount());
        }
    }
}
