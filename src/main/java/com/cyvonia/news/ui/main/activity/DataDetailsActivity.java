/*
 * Shows detail rows for one item whose ISIN, name, type and id arrive as Intent extras. initView
 * binds the views, fills the header text, attaches an adapter over dataList and sends the first
 * request; pull-to-refresh sends the same request again. requestDetails builds a signed parameter
 * map and passes it to the presenter. The presenter answers through returnEarlyDetailsData or
 * showErrorTip, and both stop the refresh spinner. dataList is the same list the adapter holds, so
 * it is changed in place and followed by notifyDataSetChanged.
 */
package com.cyvonia.news.ui.main.activity;

import android.graphics.Color;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.jaydenxiao.common.base.BaseActivity;
import com.jaydenxiao.common.commonutils.ToastUtil;
import com.cyvonia.news.R;
import com.cyvonia.news.bean.BaseDataListBean;
import com.cyvonia.news.global.MyApplication;
import com.cyvonia.news.ui.main.adapter.DataDetailsListAdapter;
import com.cyvonia.news.ui.main.contract.DataDetailsContract;
import com.cyvonia.news.ui.main.model.DataDetailsModel;
import com.cyvonia.news.ui.main.presenter.DataDetailsPresenter;
import com.cyvonia.news.utils.ParamSigner;
import com.cyvonia.news.utils.StatusBarUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class DataDetailsActivity   extends BaseActivity<DataDetailsPresenter, DataDetailsModel> implements DataDetailsContract.View {

    RecyclerView recyclerView;//数据列表
    /**
     * Handed to the adapter in setupAdapter, so it must be changed in place rather than replaced,
     * or the adapter would keep showing the old list.
     */
    private final List dataList = new ArrayList<>();
    private View backView;
    SwipeRefreshLayout refreshLayout;//下拉刷新控件
    TextView tvIsin,tvName,tvType;
    /**
     * Read from the "id_details" extra in initView and may be null if the caller did not supply
     * it.
     */
    private String detailsId;

    /**
     * Rebuilt on every request as the string the token is computed from.
     */
    private String queryString;
    private DataDetailsListAdapter adapter;


    void onBackClick(View view) {
        closeActivity();
    }

    private void closeActivity() {
        finish();
    }


    private void initViews(View rootView) {

        tvIsin= findViewById(R.id.tv_activity_data_details_isin);
        tvType=findViewById(R.id.tv_activity_data_details_type);
        tvName=findViewById(R.id.tv_activity_data_details_name);
        recyclerView= findViewById(R.id.rv_fragment_data_details);
        refreshLayout= findViewById(R.id.swipeLayout_data_details_recycler);

        backView=findViewById(R.id.iv_activity_data_details_back);
        backView.setOnClickListener(this::onBackClick);
    }

    //请求早期数据详情
    public void requestDetails( ) {
        // Reset first because the field outlives each call; without this a refresh would append
        // its pairs to the previous request's string and produce a different token.
        queryString = "";
        HashMap params = new HashMap();
        if(detailsId!=null){
            params.put("id", detailsId);
        } else {
            ToastUtil.showShort("未获取到正确的id");
        }
        params.put("platform", "android");
        params.put("tradition_chinese",MyApplication.initialState);


        //处理参数列表并拼接成签名字符串
        Map paramsEncryption = ParamSigner.sortParams(params);
        // Joins the entries in the order sortParams returns them, as key=value separated by "&";
        // entries a=1 then b=2 give "a=1&b=2".
        for (Map.Entry entry : (Set<Map.Entry>) paramsEncryption.entrySet()) {
            if (!queryString.equals("")) {
                queryString += "&";
            }
            queryString = queryString + (String) entry.getKey() + "=" + entry.getValue();
        }
        // The token is added after the string is built, so it is not part of what it signs.
        paramsEncryption.put("token", MyApplication.computeSignature(queryString));

        mPresenter.getEarlyDataDetailsInfo(paramsEncryption);

    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_data_details;
    }

    @Override
    public void initPresenter() {
        mPresenter.setVM(this, mModel);
    }

    @Override
    public void initView() {
        //在这里初始化数据adapter等
        StatusBarUtils.setStatusBarColor(this,true, R.color.white);

        initViews(null);


        //设置下拉刷新控件的颜色
        refreshLayout.setColorSchemeColors(Color.parseColor("#2E87FF"));

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };
        recyclerView.setLayoutManager(linearLayoutManager);


        //初始化时获取ISIN
        String initialIsin = getIntent().getStringExtra("isin_details");

        //初始化时获取名称
        String initialName = getIntent().getStringExtra("name_details");

        //初始化时获取类型
        String initialType = getIntent().getStringExtra("type_details");

        //初始化时获取id
        detailsId = getIntent().getStringExtra("id_details");

        // A missing ISIN shows "ISIN:--", while a missing name or type shows empty text.
        tvIsin.setText(initialIsin!=null?"ISIN:"+initialIsin:"ISIN:--");
        tvName.setText(initialName==null?"":initialName);
        tvType.setText(initialType==null?"":initialType);
        dataList.clear();

        recyclerView.setNestedScrollingEnabled(false);

        setupAdapter();

        //下拉刷新动作
        setupRefreshListener();

        // Runs after setupAdapter so that the adapter exists when the response arrives.
        requestDetails();
    }

    //初始化Adapter
    private void setupAdapter() {
        adapter = new DataDetailsListAdapter(R.layout.item_data_details, dataList, this);
        recyclerView.setAdapter(adapter);
        adapter.notifyDataSetChanged();
    }

    //下拉刷新动作
    private void setupRefreshListener() {
        refreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                requestDetails( );
            }
        });
    }

    @Override
    public void showErrorTip(String msg) {
        refreshLayout.setRefreshing(false);//获取到数据或者加载发生错误是都需要取消下拉刷新控件
    }

    @Override
    public void returnEarlyDetailsData(BaseDataListBean baseDataListBean) {
        // Stopped before the status check so the spinner also ends on a non-success reply.
        refreshLayout.setRefreshing(false);

        if(baseDataListBean.getStatus().equals("success")){

            // A null or empty list leaves the rows already shown untouched instead of clearing
            // them.
            if(baseDataListBean.getData().getList()!=null&&baseDataListBean.getData().getList().size()>0){

                    dataList.clear();
                    //重新添加
                    dataList.addAll(baseDataListBean.getData().getList());

                    adapter.notifyDataSetChanged();
            }

        }

    }

    @Override
    public void showLoading(String title) {

    }

    @Override
    public void stopLoading() {

    }
}
