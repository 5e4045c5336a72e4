package com.cyvonia.news.ui.main.fragment;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.jaydenxiao.common.base.BaseFragment;
import com.cyvonia.news.R;
import com.cyvonia.news.bean.BaseDataListBean;
import com.cyvonia.news.bean.DataListBean;
import com.cyvonia.news.global.MyApplication;
import com.cyvonia.news.ui.column.adapter.ColumnTitleAdapter;
import com.cyvonia.news.ui.main.activity.MessagesTypeListActivity;
import com.cyvonia.news.ui.main.activity.SearchActivity;
import com.cyvonia.news.ui.main.contract.ColumnContract;
import com.cyvonia.news.ui.main.model.ColumnModel;
import com.cyvonia.news.ui.main.presenter.ColumnPresenter;
import com.cyvonia.news.utils.ParamSigner;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Tab 3 of MainActivity, the fragment twin of ColumnActivity: the catalogue of columns and data
 * tools by category (each tile opens its screen through ColumnTitleAdapter), the unread-message
 * badge, search and messages.
 */
public class ColumnFragment extends BaseFragment<ColumnPresenter, ColumnModel>
        implements ColumnContract.View, ColumnTitleAdapter.ColumnTitleListener {
    public static final String TAG = "ColumnFragment";

    RecyclerView rvCode;
    TextView tvUnread;

    private final List<DataListBean> columns = new ArrayList<>();
    private ColumnTitleAdapter adapter;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_column;
    }

    @Override
    public void initPresenter() {
        mPresenter.setVM(this, mModel);
    }

    @Override
    protected void initView() {
        rvCode.setLayoutManager(new LinearLayoutManager(getActivity()));
        adapter = new ColumnTitleAdapter(R.layout.item_recycler_main_column_title, columns, getActivity(), this);
        rvCode.setAdapter(adapter);
        adapter.setEnableLoadMore(false);
        mPresenter.getColumnMenuList(signed());
    }

    @Override
    public void onResume() {
        super.onResume();
        mPresenter.getUnreadCountList(signed());
    }

    /** The common parameters, with the token signed over "k=v&..." of the others. */
    private Map<String, Object> signed() {
        HashMap<String, Object> map = new HashMap<>();
        map.put("tradition_chinese", MyApplication.initialState);
        if (!MyApplication.accessToken.equals("")) {
            map.put("access_token", MyApplication.accessToken);
        }
        map.put("platform", MyApplication.device);
        Map<String, Object> params = ParamSigner.sortParams(map);
        String query = "";
        for (Map.Entry<String, Object> entry : params.entrySet()) {
            if (!query.equals("")) {
                query += "&";
            }
            query += entry.getKey() + "=" + entry.getValue();
        }
        params.put("token", MyApplication.computeSignature(query));
        return params;
    }

    void enterSearch() {
        startActivity(new Intent(getActivity(), SearchActivity.class));
    }

    void enterMessages() {
        startActivity(new Intent(getActivity(), MessagesTypeListActivity.class));
    }

    @Override
    public void returnColumnMenuList(BaseDataListBean bean) {
        if ("success".equals(bean.getStatus()) && bean.getData() != null && bean.getData().getList() != null
                && bean.getData().getList().size() > 0) {
            columns.clear();
            columns.addAll(bean.getData().getList());
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    public void returnUnreadCountList(BaseDataListBean bean) {
        if (bean.getData().getCount().equals("0")) {
            tvUnread.setVisibility(View.INVISIBLE);
        } else {
            tvUnread.setVisibility(View.VISIBLE);
            tvUnread.setText("" + bean.getData().getCount());
        }
    }

    @Override
    public void showErrorTip(String msg) {
    }

    @Override
    public void showLoading(String msg) {
    }

    @Override
    public void stopLoading() {
    }
}
