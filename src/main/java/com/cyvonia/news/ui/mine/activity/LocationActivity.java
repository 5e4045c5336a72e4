/*
 * Shows a searchable list of phone area codes and hands the chosen code back to the screen that
 * opened it. initView builds one signed request: the sorted parameters are joined as key=value
 * pairs with "&", and a "token" is computed over that string. Every keystroke in the search box
 * sends that same stored parameter map again. returnPhoneLocationData refills the shared codes
 * list, drops entries that don't match the search text, and refreshes the adapter. Tapping a code
 * closes the screen with that code as the result.
 */
package com.cyvonia.news.ui.mine.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.jaydenxiao.common.base.BaseActivity;
import com.jaydenxiao.common.commonutils.ToastUtil;
import com.cyvonia.news.R;
import com.cyvonia.news.bean.BaseDataListBean;
import com.cyvonia.news.bean.DataListBean;
import com.cyvonia.news.global.MyApplication;
import com.cyvonia.news.ui.mine.adapter.PhoneLocationCodeAdapter;
import com.cyvonia.news.ui.mine.contract.SwitchLocationCodeContract;
import com.cyvonia.news.ui.mine.model.SwitchLocationCodeModel;
import com.cyvonia.news.ui.mine.presenter.SwitchLocationCodePresenter;
import com.cyvonia.news.utils.ParamSigner;
import com.cyvonia.news.utils.StatusBarUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class LocationActivity extends BaseActivity<SwitchLocationCodePresenter, SwitchLocationCodeModel>
        implements SwitchLocationCodeContract.View, PhoneLocationCodeAdapter.AreaCodeClickListener {

    RecyclerView codeList;
    ImageView deleteButton;
    ImageView backButton;
    private PhoneLocationCodeAdapter adapter;
    EditText searchInput;

    /**
     * Raw list shared with the adapter by reference, so it is cleared and refilled in place rather
     * than reassigned; each element is a DataListBean group holding an inner list of codes.
     */
    private final List codes = new ArrayList<>();

    private String queryString;
    /**
     * Built once in initView with its "token" entry added, then reused unchanged for every search
     * request.
     */
    private Map params;
    private View deleteView;
    private View backView;

    @Override
    public int getLayoutId() {
        return R.layout.activity_location;
    }

    @Override
    public void initPresenter() {
        mPresenter.setVM(this, mModel);
    }

    @Override
    public void initView() {
        StatusBarUtils.setStatusBarColor(this, true, R.color.white);
        // Views must be bound first, because the layout manager, adapter and text watcher below
        // are all attached to them.
        bindViews(null);
        codeList.setLayoutManager(new LinearLayoutManager(this));
        queryString = "";
        Map cn = new HashMap<String,Object>();
        cn.put("tradition_chinese", MyApplication.initialState);
        // Sorting fixes the key order so the string signed below follows the order sortParams
        // returns; with the single key here it is just "tradition_chinese=" plus the value.
        params = ParamSigner.sortParams(cn);
        for (Map.Entry<String, Object> entry : ((Map<String, Object>) params).entrySet()) {
            if (!queryString.equals("")) {
                queryString += "&";
            }
            queryString += entry.getKey() + "=" + entry.getValue();
        }
        // The token is added after the string is built, so it is not part of the signed text.
        params.put("token", MyApplication.computeSignature(queryString));
        mPresenter.getPhoneLocation(params);
        initAdapter();
        searchInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                getSearchInput().setSelection(s.length()); //将光标移至文字末尾
                Map cn = new HashMap<String,Object>();
                cn.put("tradition_chinese", MyApplication.initialState);
                // The request carries no search term; filtering is done locally in
                // returnPhoneLocationData against the box's current text.
                mPresenter.getPhoneLocation(getRequestParams());
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
    }

    private void initAdapter() {
        adapter = new PhoneLocationCodeAdapter(R.layout.item_recycler_phone_location_code, this.codes, this, this);
        adapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {

            }
        });
        codeList.setAdapter(adapter);
        // Load-more is switched off because the whole list arrives in one response, so the empty
        // load-more listener has nothing to do.
        adapter.setEnableLoadMore(false);
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
            }
        });
    }

    @Override
    public void showLoading(String title) {
    }

    @Override
    public void stopLoading() {
    }

    @Override
    public void showErrorTip(String msg) {
        ToastUtil.showShort(msg);
    }

    private void bindViews(View view) {
        codeList = (RecyclerView) findViewById(R.id.rv_activity_location_code);
        deleteButton = (ImageView) findViewById(R.id.iv_activity_location_delete);
        backButton = (ImageView) findViewById(R.id.iv_activity_location_code_back);
        deleteView = findViewById(R.id.iv_activity_location_delete);
        backView = findViewById(R.id.iv_activity_location_code_back);
        searchInput = (EditText) findViewById(R.id.et_activity_location_code);
        // Clearing the box fires onTextChanged, which sends a new request; an empty filter then
        // keeps every entry.
        deleteView.setOnClickListener(v -> onDeleteClicked(v));
        backView.setOnClickListener(v -> onBackClicked(v));
    }


    // 清空搜索框
    private void clearSearchInput() {
        searchInput.setText("");
    }


    // 返回之前一页面
    private void goBack() {
        finish();
    }


    void onDeleteClicked(View view) {
        clearSearchInput();
    }

    void onBackClicked(View view) {
        goBack();
    }

    private EditText getSearchInput() {
        return searchInput;
    }


    private Map getRequestParams() {
        return params;
    }

    @Override
    public void returnPhoneLocationData(BaseDataListBean bean) {
        // A status other than "success", or an empty list, leaves the displayed list as it was.
        if (bean.getStatus().equals("success")) {
            if (bean.getData().getList()!= null && bean.getData().getList().size() > 0) {
                if (codes != null) codes.clear();
                codes.addAll(bean.getData().getList());

                // 按搜索内容过滤区号和名称
                for (int j = 0; j < codes.size(); j++) {
                    // Each code is kept only if its area code followed by its name contains the
                    // trimmed search text; an empty search text matches everything, since
                    // contains("") is true.
                    for (int k = 0; k < ((DataListBean) codes.get(j)).getList().size(); k++) {
                        String areaCode = ((DataListBean) codes.get(j)).getList().get(k).getArea_code();
                        String name = ((DataListBean) codes.get(j)).getList().get(k).getName();
                        String searchContent = areaCode + name;
                        if (!searchContent.contains(searchInput.getText().toString().trim())) {
                            ((DataListBean) codes.get(j)).getList().remove(k);
                            // Stepping back after a removal keeps the index on the element that
                            // slid into position k: with [A,B,C] and B removed at k=1, k drops to
                            // 0 and the loop's k++ checks C at 1 next.
                            k--;
                        }
                    }
                }

                // Groups whose inner list became empty stay in codes.
                adapter.notifyDataSetChanged();
            }
        }
    }

    @Override
    public void onAreaCodeClick(View parentView, String locationCode) {
        Bundle bundle = new Bundle();
        bundle.putString("location_code", locationCode);
        Intent intent = new Intent();
        intent.putExtras(bundle);
        // The caller reads the code from the "location_code" extra and must check for result code
        // 103.
        setResult(103, intent);
        finish();
    }
}
