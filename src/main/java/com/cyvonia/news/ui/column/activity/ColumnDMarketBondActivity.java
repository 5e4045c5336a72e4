/*
 * Lets the user build a list of bonds and compare them on two line charts. Bonds come back as
 * extras from a search screen started with request code 1010. They are de-duplicated by bond id
 * and kept in selectedBodies, which also feeds the list rows. Each change sends a signed request
 * through the presenter. The reply arrives in returnDMarketBondComparedList, which gives both
 * charts the same series, names and colors, while removing the last row clears both charts.
 */
package com.cyvonia.news.ui.column.activity;

import android.content.Intent;
import android.os.BaseBundle;
import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.github.mikephil.oldcharting.highlight.Highlight;

import com.github.mikephil.oldcharting.data.Entry;
import com.github.mikephil.oldcharting.utils.ChartColorUtil;
import com.jaydenxiao.common.base.BaseActivity;
import com.cyvonia.news.R;
import com.cyvonia.news.bean.BaseDataListBean;
import com.cyvonia.news.bean.BaseDataStringBean;
import com.cyvonia.news.bean.BaseTipListBean;
import com.cyvonia.news.bean.column.BaseColumnBean;
import com.cyvonia.news.bean.column.Info;
import com.cyvonia.news.bean.column.MainBodybean;
import com.cyvonia.news.bean.market.BaseMarketDetailsBase;
import com.cyvonia.news.global.MyApplication;
import com.cyvonia.news.ui.column.adapter.SelectMainBodyAdapter;
import com.cyvonia.news.ui.column.chart.line.ColumnDMarketBondLineOneView;
import com.cyvonia.news.ui.column.chart.line.ColumnDMarketBondLineTwoView;
import com.cyvonia.news.ui.column.contract.DMarketBondContract;
import com.cyvonia.news.ui.column.model.DMarketBondModel;
import com.cyvonia.news.ui.column.presenter.DMarketBondPresenter;
import com.cyvonia.news.utils.ParamSigner;
import com.cyvonia.news.utils.StatusBarUtils;
import com.cyvonia.news.utils.DataFormatter;
import com.umeng.analytics.MobclickAgent;
import com.umeng.socialize.UMShareAPI;

import dialogs.DialogUtils2;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import prefs.SpUtils;

/**
 * Most contract callbacks have empty bodies; only the compared-list reply, row clicks and the
 * search result change any state.
 */
public class ColumnDMarketBondActivity extends BaseActivity<DMarketBondPresenter, DMarketBondModel>
        implements DMarketBondContract.View, SelectMainBodyAdapter.BodyClickListener, ColumnDMarketBondLineOneView.ChartSelectionListener, ColumnDMarketBondLineTwoView.SelectionListener {
    private View backView;
    private final String threeTag="three",codeValue="1541";
    LinearLayout addMainBodyLayout; //增加主体
    RecyclerView recyclerView;
    private SelectMainBodyAdapter adapter;
    /**
     * One point list per returned series that has data, kept index-aligned with infoList.
     */
    private final List chartDataList=new ArrayList();
    /**
     * Picked MainBodybean entries; their order sets the order of ISINs sent in the request.
     */
    private final List selectedBodies=new ArrayList();
    ColumnDMarketBondLineOneView lineViewOne;
    ColumnDMarketBondLineTwoView lineViewTwo;
    private final List infoList=new ArrayList();
    /**
     * Reset to empty at the start of each request, then filled with the key=value string that gets
     * signed.
     */
    private String queryString;

    /**
     * Collects the ISINs of selectedBodies, joins the parameters in the iteration order of the map
     * from ParamSigner.sortParams, signs that string and hands the same map plus the signature to
     * the presenter.
     */
    private void requestComparedList(){
        List isins = new ArrayList();
        for(int index=0;index<selectedBodies.size();index++){
            MainBodybean info=(MainBodybean) selectedBodies.get(index);
            isins.add(info.getIsin());
        }
        queryString = "";
        Map<String, Object> params = new HashMap<>();
        params.put("access_token", MyApplication.accessToken);
        params.put("platform", "android");
        params.put("tradition_chinese", MyApplication.initialState);
        params.put("isin",DataFormatter.listToString(isins));
        Map<String, Object> signMap = ParamSigner.sortParams(params);
        for (Map.Entry<String, Object> entry : signMap.entrySet()) {
            // The separator goes before every pair except the first, so the string has no leading
            // or trailing '&'. Example: entries a=1 and b=2 give "a=1&b=2".
            if (!queryString.equals("")) {
                queryString += "&";
            }
            queryString = queryString + entry.getKey() + "=" + entry.getValue();
        }
        String token = MyApplication.computeSignature(queryString);
        // The token is added only after the query string is built, so it is not part of the signed
        // input; adding it earlier would change what is signed.
        signMap.put("token", token);

        mPresenter.getDMarketBondComparedList(signMap);
    }

    void onBackClicked(View view) {
        closeActivity();
    }

    private void closeActivity() {
        finish();
    }

    private void findViews(View view) {
        lineViewOne=(ColumnDMarketBondLineOneView)findViewById(R.id.line_view_activity_column_cmarket_bond_one);
        lineViewTwo=(ColumnDMarketBondLineTwoView) findViewById(R.id.line_view_activity_column_cmarket_bond_two);
        recyclerView=(RecyclerView)findViewById(R.id.rv_box);
        addMainBodyLayout=(LinearLayout) findViewById(R.id.ll_add_main_body);
        backView = findViewById(R.id.iv_back);
        backView.setOnClickListener(view1 -> onBackClicked(view1));
    }

    private void initRecyclerView(){
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        //给RecyclerView设置layoutManager布局管理器
        recyclerView.setLayoutManager(layoutManager);
        // The activity is passed as the BodyClickListener, so row clicks reach onBodyClick.
        adapter = new SelectMainBodyAdapter(this,  this);
        recyclerView.setAdapter(adapter);
    }

    @Override
    public void onValueSelected(Entry e, Highlight h) {

    }

    @Override
    public void onNothingSelected() {

    }

    @Override
    public void onBodyClick(int position) {//报价删除
        // The position must be a valid index into selectedBodies or remove throws. If rows remain,
        // the charts are requested again; if none remain, both charts get the emptied list with
        // null names and colors and no request is sent.
        selectedBodies.remove(position);
        adapter.notifyDataSetChanged();
        if(selectedBodies.size()>0){
            requestComparedList();
        }else{
            chartDataList.clear();
            lineViewOne.setChartData(chartDataList,null,null);
            lineViewTwo.setChartData(chartDataList,null,null);
        }
    }

    @Override
    public void returnUserTipInfo(BaseTipListBean data) {

    }

    @Override
    public void returnMarketChartHistory(BaseDataListBean data) {

    }

    @Override
    public void returnMarketChartBarList(BaseDataListBean data) {

    }

    @Override
    public void returnMarketChartHourList(BaseDataListBean data) {

    }

    @Override
    public void returnSelectAddOrCancelInfo(BaseDataStringBean data) {

    }

    @Override
    public void returnDMarketBondComparedList(BaseDataListBean data) {//分销比较
        chartDataList.clear();
        infoList.clear();
        // Series with no points are skipped, which keeps chartDataList, infoList, names and colors
        // index-aligned. Example: for three series where the second is empty, the first and third
        // series and their names are kept at indices 0 and 1.
        for(int i=0;i<data.getData().getList().size();i++){
            if(data.getData().getList().get(i).getData().size()>0){
                chartDataList.add(data.getData().getList().get(i).getData());
                Info info=new Info();
                info.setName(data.getData().getList().get(i).getName());
                infoList.add(info);
            }
        }
        List names=new ArrayList();
        List colors=new ArrayList();
        for(int i=0;i<infoList.size();i++){
            Info info=(Info)infoList.get(i);
            names.add(info.getName());
            // A palette sized to the kept series count is fetched for each series, and the i-th
            // color is taken from it.
            colors.add(ChartColorUtil.getColors(infoList.size()).get(i));
        }
        // Both views get the same lists, so their series and colors match.
        lineViewOne.setChartData(chartDataList,names,colors);
        lineViewTwo.setChartData(chartDataList,names,colors);
    }

    @Override
    public void returnAllComparedList(BaseColumnBean data) {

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

    @Override
    public void returnDetailsBondNowData(BaseMarketDetailsBase data) {

    }

    @Override
    public void returnDetailsMoreListData(BaseMarketDetailsBase data) {

    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_column_dmarket_bond;
    }

    @Override
    public void initPresenter() {
        mPresenter.setVM(this, mModel);
    }

    @Override
    public void initView() {
        MobclickAgent.onEvent(ColumnDMarketBondActivity.this, "130");
        StatusBarUtils.setStatusBarColor(ColumnDMarketBondActivity.this,true,R.color.white);

        // Must run before configureChart, setupChart and initRecyclerView, which use the fields assigned here.
        findViews(null);

        // Only a stored value of -1 shows the login prompt; the default 0 and any other value skip
        // it.
        int isExpired = SpUtils.getInt(mContext, "member_prompt_is_expired_alert", 0);
        if(isExpired == -1){
            DialogUtils2.showLoginFirstPromptDialog(this);
        }

        lineViewOne.configureChart(true,ColumnDMarketBondActivity.this);
        lineViewTwo.setupChart(true,ColumnDMarketBondActivity.this);

        //添加报价
        addMainBodyLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent=new Intent(ColumnDMarketBondActivity.this,ColumnDMarketBondComparedSearchActivity.class);
                intent.putExtra("type","dmarket_bond");
                // The request code 1010 must match the check in onActivityResult, or the picked
                // bond is ignored.
                startActivityForResult(intent,1010);
            }
        });
        initRecyclerView();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Every result is passed to the share SDK before the search result is handled.
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);

        // A bond is added only for request 1010 with result code 110; any other result is ignored.
        if(requestCode==1010 && resultCode==110){
            boolean isExist=false;
            BaseBundle bundle=data.getExtras();
            // Linear scan by bond_id; if the bond is already listed, it is not added again and no
            // request is sent.
            for(int i=0;i<selectedBodies.size();i++){
                MainBodybean info=(MainBodybean) selectedBodies.get(i);
                if(info.getBond_id().equals(bundle.getString("bond_id"))){
                    isExist=true;
                    break;
                }
            }

            if(!isExist){
                MainBodybean info=new MainBodybean();
                info.setName(bundle.getString("name"));
                info.setBodyName(bundle.getString("body_name"));
                info.setBond_id(bundle.getString("bond_id"));
                info.setOriginalName(bundle.getString("body_original_name"));
                info.setIsin(bundle.getString("isin"));
                selectedBodies.add(info);

                // The adapter gets the whole list again before the new chart request goes out.
                adapter.setData(selectedBodies);
                requestComparedList();
            }
        }
    }
}
