/*
 * Shows the detail page for one entry named by the "subject_id" intent extra. initView binds the
 * views, builds a signed parameter map and asks the presenter for details. The presenter answers
 * through returnAMarketScatterDetailsList, which fills the header text views. Right after the
 * request, setupViewPager builds four tab fragments, each given its tab key and the same subject
 * id as arguments. Tapping the bond name opens a list dialog, and the back view finishes the
 * activity.
 */
package com.cyvonia.news.ui.column.activity;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.jaydenxiao.common.base.BaseActivity;
import com.jaydenxiao.common.base.BaseFragmentAdapter;
import com.cyvonia.news.R;
import com.cyvonia.news.bean.BaseDataListBean;
import com.cyvonia.news.bean.DataListBean;
import com.cyvonia.news.bean.market.BaseMarketDetailsBase;
import com.cyvonia.news.global.MyApplication;
import com.cyvonia.news.ui.column.adapter.ColumnAMarketScatterDeatailsDialogAdapter;
import com.cyvonia.news.ui.column.contract.AMarketScatterDetailsContract;
import com.cyvonia.news.ui.column.fragment.ColumnAMarketScatterDetailsFragment;
import com.cyvonia.news.ui.column.model.AMarketScatterDetailsModel;
import com.cyvonia.news.ui.column.presenter.AMarketScatterDetailsPresenter;
import com.cyvonia.news.utils.ParamSigner;
import com.cyvonia.news.utils.StatusBarUtils;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import dialogs.DialogUtils2;

/**
 * 描述:离散债分析--子页面--详情页--界面
 */
public class ColumnAMarketScatterDetailsActivity extends BaseActivity<AMarketScatterDetailsPresenter, AMarketScatterDetailsModel> implements AMarketScatterDetailsContract.View, ColumnAMarketScatterDeatailsDialogAdapter.DialogItemListener
{
    TextView bondNameView;
    TextView categoryView;
    TextView rankingView;
    TextView allNameView;
    TextView typeView;
    TextView usdPriceView;
    ViewPager viewPager;
    private View backView;
    private View nameClickView;
    /**
     * fragments and tabTitles are filled together by setupViewPager, so index i of one matches
     * index i of the other when both go to the adapter.
     */
    List fragments = new ArrayList();//显示的Fragment集合
    List tabTitles = new ArrayList();//每个Fragment的标题集合
    private BaseFragmentAdapter fragmentAdapter;//ViewPager的数据适配器
    private final List dataList = new ArrayList<>();//数据
    /**
     * tabLabels and tabKeys must keep the same length and order: the label at index i titles the
     * tab whose fragment gets the key at index i, e.g. "基本信息" pairs with "jiben".
     */
    private final String[] tabLabels={"主体信息","基本信息","债券特性","债项评级"};//各标签中文
    private final String[] tabKeys={"zhuti","jiben","zhaiquan","pingji"};//各标签英文
    /**
     * initView replaces this value before any fragment is created, so fragments only ever receive
     * the id from the intent.
     */
    private String subjectId="1541";//id
    private String queryString="";//参数字符串

    @Override
    public void returnAMarketScatterConfigList(BaseDataListBean dto) {

    }

    /**
     * Each header field goes into its own text view; the last one joins issue currency and volume
     * with one space, so currency "USD" and volume "500" display as "USD 500".
     */
    @Override
    public void returnAMarketScatterDetailsList(BaseDataListBean dto) {
        bondNameView.setText(dto.getData().getHeader().getBond_name());
        categoryView.setText(dto.getData().getHeader().getCategory());
        rankingView.setText(dto.getData().getHeader().getRating());
        allNameView.setText(dto.getData().getHeader().getSubject_name());
        typeView.setText(dto.getData().getHeader().getIndusty());
        usdPriceView.setText(dto.getData().getHeader().getIssue_currency()+" "+dto.getData().getHeader().getIssue_volume());
    }

    @Override
    public void returnDetailsMoreListData(BaseMarketDetailsBase dto) {

    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_column_amarket_scatter_details;
    }

    @Override
    public void initPresenter() {
        mPresenter.setVM(this, mModel);
    }

    /**
     * 作用:弹框
     */
    private void showSelectDialog(){
        //创建
        Dialog dialog2 = DialogUtils2.createDetailsDialog(ColumnAMarketScatterDetailsActivity.this);
        dialog2.show();
        RecyclerView rv= (RecyclerView) dialog2.findViewById(R.id.rv_dialog_column_amarket_scatter_details);
        rv.setLayoutManager(new LinearLayoutManager(ColumnAMarketScatterDetailsActivity.this));
        // Four empty DataListBean items give the dialog four rows; the activity is passed in both
        // trailing arguments since it also implements DialogItemListener.
        List tempList=new ArrayList();
        tempList.add(new DataListBean());
        tempList.add(new DataListBean());
        tempList.add(new DataListBean());
        tempList.add(new DataListBean());
        ColumnAMarketScatterDeatailsDialogAdapter dialogAdapter= new ColumnAMarketScatterDeatailsDialogAdapter(R.layout.item_column_amarket_scatter_details_dialog,tempList,this,this);
        rv.setAdapter(dialogAdapter);
        dialogAdapter.notifyDataSetChanged();
    }

    /**
     * 作用:关闭Activity
     */
    private void closeActivity(){
        finish();
    }

    /**
     * 作用:名称点击事件--弹框
     */
    void onNameClick(View v) {
        showSelectDialog();
    }

    /**
     * 作用:返回click事件
     */
    void onBackClick(View v) {
        closeActivity();
    }

    /**
     * 作用:绑定控件
     */
    private void bindViews(View v) {
        categoryView=findViewById(R.id.tv_activity_column_amarket_scatter_details_category);
        rankingView=findViewById(R.id.tv_activity_column_amarket_scatter_details_ranking);
        allNameView=findViewById(R.id.tv_activity_column_amarket_scatter_details_all_name);
        typeView=findViewById(R.id.tv_activity_column_amarket_scatter_details_type);
        usdPriceView=findViewById(R.id.tv_activity_column_amarket_scatter_details_usd_price);
        bondNameView=findViewById(R.id.tv_activity_column_amarket_scatter_details_name);
        viewPager = findViewById(R.id.vp_activity_column_amarket_scatter);
        backView=findViewById(R.id.iv_activity_dmarket_body_back);
        // Same id as bondNameView, so the bond name text itself is the tap target that opens the
        // dialog.
        nameClickView=findViewById(R.id.tv_activity_column_amarket_scatter_details_name);
        backView.setOnClickListener(v1 -> onBackClick(v1));
        nameClickView.setOnClickListener(v1 -> onNameClick(v1));
    }

    /**
     * 作用:创建Fragment
     */
    private  ColumnAMarketScatterDetailsFragment  createTabFragment(String type){
        ColumnAMarketScatterDetailsFragment messageFragment=new ColumnAMarketScatterDetailsFragment();
        // The fragment must look up these exact keys, "type" and "id"; subjectId has already been
        // set by initView when this runs.
        Bundle b=new Bundle();
        b.putString("type",type);//这里向子页面传参
        b.putString("id",subjectId);//这里向子页面传参
        messageFragment.setArguments(b);
        return messageFragment;
    }

    /**
     * 作用:初始化ViewPager及各标签页
     */
    private void setupViewPager() {
        // Every action just breaks and false is returned, so the listener never consumes a touch
        // and ViewPager keeps its normal swiping.
        viewPager.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                switch (event.getAction()) {
                    case MotionEvent.ACTION_DOWN:
                        break;
                    case MotionEvent.ACTION_MOVE:
                        break;
                    case MotionEvent.ACTION_CANCEL:
                        break;
                    case MotionEvent.ACTION_UP:
                        break;
                    default:
                        break;

                }
                return false;
            }
        });
        // Appends one title and one fragment per label, four in all, to lists that start empty.
        for (int i = 0; i <tabLabels.length; i++) {
            tabTitles.add(tabLabels[i]);
            fragments.add(createTabFragment(tabKeys[i]));
        }
        // The adapter is created only once; if it already exists it receives the new lists
        // instead, and is then set on the pager again.
        if (fragmentAdapter==null)
        {
            fragmentAdapter=new BaseFragmentAdapter(getSupportFragmentManager(), fragments, tabTitles);
        }else
        {
            fragmentAdapter.setFragments(getSupportFragmentManager(), fragments, tabTitles);
        }
        viewPager.setAdapter(fragmentAdapter);
        removeViewPagerGutter(viewPager);
    }

    /**
     * 作用:去掉Gutter
     */
    public void removeViewPagerGutter(ViewPager pager) {
        try {
            // Reflection sets ViewPager's private mDefaultGutterSize to 0 and requestLayout
            // applies it; if the field cannot be found or set, the exception is swallowed and the
            // default gutter stays.
            Field mGutterSize = ViewPager.class.getDeclaredField("mDefaultGutterSize");
            mGutterSize.setAccessible(true);
            mGutterSize.set(pager, 0);
            pager.requestLayout();
        } catch (Exception e) {
        }
    }

    @Override
    public void initView() {
        StatusBarUtils.setStatusBarColor(this, true, R.color.white);
        bindViews(null);
        Intent intent = getIntent();
        // A missing extra yields null, and the early return then skips both the request and the
        // tabs, leaving the header empty.
        subjectId = intent.getStringExtra("subject_id");
        if (subjectId ==null)
        {
            return;
        }
        queryString = "";
        Map<String, Object> map = new HashMap<>();
        map.put("access_token", MyApplication.accessToken);
        map.put("id", subjectId);
        map.put("platform", "android");
        map.put("tradition_chinese", MyApplication.initialState);
        // After sortParams, each entry is appended as key=value with "&" only between entries,
        // e.g. a=1 then b=2 give "a=1&b=2". The signature of that string is stored under "token"
        // after it is built, so the token is not part of the signed text.
        map = ParamSigner.sortParams(map);
        for (Map.Entry<String, Object> entry : map.entrySet())
        {
            if (!queryString.equals(""))
            {
                queryString += "&";
            }
            queryString += entry.getKey() + "=" + entry.getValue();
        }
        map.put("token", MyApplication.computeSignature(queryString));
        mPresenter.getAMarketScatterDetailsList(map);
        // The tabs are set up right after the request is sent, without waiting for the header
        // response.
        setupViewPager();
    }

    @Override
    public void showLoading(String message) {

    }

    @Override
    public void stopLoading() {

    }

    @Override
    public void showErrorTip(String msg) {

    }
}
