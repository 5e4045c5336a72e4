/*
 * Shows the user's message categories and opens the matching list screen when one is tapped.
 * loadTypeList requests the categories on every onResume and on swipe-to-refresh. ContactPresenter
 * delivers them to returnSystemMsgTypeList, which replaces typeList in place. The all-read button
 * sends a signed request through markAllRead, and its reply triggers a new loadTypeList so the
 * categories are fetched again.
 */
package com.cyvonia.news.ui.main.activity;

import android.content.Intent;
import android.graphics.Color;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.jaydenxiao.common.base.BaseActivity;
import com.cyvonia.news.R;
import com.cyvonia.news.bean.BaseDataArrayBean;
import com.cyvonia.news.bean.BaseDataListBean;
import com.cyvonia.news.bean.BaseDataStringBean;
import com.cyvonia.news.bean.DataListBean;
import com.cyvonia.news.global.MyApplication;
import com.cyvonia.news.ui.main.adapter.MessagesTypeListAdapter;
import com.cyvonia.news.ui.mine.activity.MessagesActivity;
import com.cyvonia.news.ui.mine.contract.ContactContract;
import com.cyvonia.news.ui.mine.model.ContactViewModel;
import com.cyvonia.news.ui.mine.presenter.ContactPresenter;
import com.cyvonia.news.utils.ParamSigner;
import com.cyvonia.news.utils.StatusBarUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class MessagesTypeListActivity extends BaseActivity<ContactPresenter, ContactViewModel> implements ContactContract.View {

    private View backBt, allreadBt;
    TextView tv_all_read;
    ImageView iv_back;
    private String queryString;
    SwipeRefreshLayout swipeLayout;
    RecyclerView recyclerView;
    private MessagesTypeListAdapter mAdapter;
    /**
     * Shared with the adapter and read directly by the click handler. It is cleared and refilled,
     * never reassigned.
     */
    private final List typeList = new ArrayList<>();

    @Override
    public int getLayoutId() {
        return R.layout.activity_messages_type_list;
    }

    @Override
    public void initPresenter() {
        // 将当前 Activity（作为 V 层）与获取到的 Model 层相关联
        mPresenter.setVM(this, mModel);
    }

    @Override
    public void initView() {
        StatusBarUtils.setStatusBarColor(this, true, R.color.white);
        initViews(null);
        swipeLayout.setColorSchemeColors(Color.parseColor("#2E87FF"));
        // Swipe refresh reuses loadTypeList, and the spinner is stopped in both the success
        // callback and the error callback.
        swipeLayout.setOnRefreshListener(() -> loadTypeList());
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        // The list is not requested here. onResume fetches it, so it is also refreshed whenever
        // the user returns from a category screen.
        typeList.clear();
        setupAdapter();
        initExtra();
    }

    private void exit() {
        finish();
    }

    private void initViews(View view) {
        tv_all_read = this.findViewById(R.id.tv_activity_messages_type_all_read);
        iv_back = this.findViewById(R.id.iv_activity_messages_type_back);
        recyclerView = this.findViewById(R.id.rv_activity_messages_type_list);
        swipeLayout = this.findViewById(R.id.swipeLayout_activity_messages_type_list);


        backBt = this.findViewById(R.id.iv_activity_messages_type_back);
        allreadBt = this.findViewById(R.id.tv_activity_messages_type_all_read);
        backBt.setOnClickListener(view1 -> onBackClicked(view1));
        allreadBt.setOnClickListener(view1 -> onAllReadClicked(view1));
    }

    private void setupAdapter() {
        mAdapter = new MessagesTypeListAdapter(R.layout.item_messages_type_list, typeList, this);
        recyclerView.setAdapter(mAdapter);
        mAdapter.notifyDataSetChanged();

        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The item's code picks the destination: TYPE_OPTIONAL, TYPE_NEWS, TYPE_SYSTEM and
                // TYPE_ACTIVE each open their own screen, and any other code does nothing.
                if (((DataListBean) typeList.get(position)).getCode().equals("TYPE_OPTIONAL")){
                    Intent intent=new Intent(MessagesTypeListActivity.this, MessagesSelectListActivity.class);
                    startActivity(intent);
                }else if (((DataListBean) typeList.get(position)).getCode().equals("TYPE_NEWS")){
                    Intent intent=new Intent(MessagesTypeListActivity.this, MessagesNewsListActivity.class);
                    startActivity(intent);
                }else if (((DataListBean) typeList.get(position)).getCode().equals("TYPE_SYSTEM")){
                    Intent intent=new Intent(MessagesTypeListActivity.this, MessagesActivity.class);
                    startActivity(intent);
                }else if (((DataListBean) typeList.get(position)).getCode().equals("TYPE_ACTIVE")){
                    Intent intent=new Intent(MessagesTypeListActivity.this, MessagesMeetingListActivity.class);
                    startActivity(intent);
                }

            }
        });

    }

    void onBackClicked(View view) {
        exit();
    }

    void onAllReadClicked(View view) {
        markAllRead();
    }

    private void markAllRead() {

        // access_token is always added here, even when empty, and platform is the literal
        // "android". The query string is joined from the sorted map and signed into "token" in the
        // same way as in loadTypeList.
        queryString = "";
        Map<String, Object> params = new HashMap<>();
        params.put("platform", "android");
        params.put("tradition_chinese", MyApplication.initialState);
        params.put("access_token", MyApplication.accessToken);
        // 拼接查询串并计算 token
        Map<String, Object> returnMap = ParamSigner.sortParams(params);
        for (Map.Entry<String, Object> entry : returnMap.entrySet()) {
            if (!queryString.equals("")) {
                queryString += "&";
            }
            queryString += entry.getKey() + "=" + entry.getValue();
        }
        returnMap.put("token", MyApplication.computeSignature(queryString));
        mPresenter.getReadMsgAllList(returnMap);
    }

    private void loadTypeList() {
        queryString = "";
        Map<String, Object> params2 = new HashMap<>();
        // platform here comes from MyApplication.device rather than from a literal.
        params2.put("platform", MyApplication.device);
        params2.put("tradition_chinese", MyApplication.initialState);
        params2.put("access_token", MyApplication.accessToken);
        Map<String, Object> returnMap = ParamSigner.sortParams(params2);
        for (Map.Entry<String, Object> entry : returnMap.entrySet()) {
            if (!queryString.equals("")) {
                queryString += "&";
            }
            queryString += entry.getKey() + "=" + entry.getValue();
        }
        returnMap.put("token", MyApplication.computeSignature(queryString));
        mPresenter.getSystemMsgTypeList(returnMap);
    }

    private void initExtra() {

    }

    @Override
    protected void onResume() {
        super.onResume();
        // Fetching on every resume keeps the categories current after the user comes back from any
        // screen opened from this list.
        loadTypeList();
    }

    @Override
    public void showLoading(String title) {

    }

    @Override
    public void stopLoading() {

    }

    @Override
    public void showErrorTip(String msg) {
        // On error only the spinner stops, and the current list stays visible.
        swipeLayout.setRefreshing(false);
    }

    @Override
    public void returnSystemMsgTypeList(BaseDataListBean data) {
        swipeLayout.setRefreshing(false);
        // A status other than "success" leaves typeList unchanged. On success the whole list is
        // replaced, so categories that are no longer returned disappear.
        if (data.getStatus().equals("success")){

            typeList.clear();
            typeList.addAll(data.getData().getList());
            mAdapter.notifyDataSetChanged();
        }

    }

    @Override
    public void returnReadMsgAllList(BaseDataStringBean data) {
        // The reply's status is not checked, so the list is reloaded whatever the outcome.
        loadTypeList();
    }

    @Override
    public void returnMineContactData(BaseDataArrayBean data) {

    }
}
