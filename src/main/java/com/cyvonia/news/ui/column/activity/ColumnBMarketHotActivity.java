/*
 * Shows a heat map screen whose tabs come from the server. initView records a Umeng analytics
 * event, may show a login prompt, then sends a signed request with code "HeatMap" for the tab
 * configuration. returnBMarketHotConfigList copies each entry's name and value into paired lists
 * on the UI thread and calls setupViewPager. setupViewPager makes one fragment per entry, passes
 * the value as its "type" argument, titles the tab with the name and links the pager to the
 * sliding tab layout.
 */
package com.cyvonia.news.ui.column.activity;

import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;

import androidx.viewpager.widget.ViewPager;

import com.jaydenxiao.common.base.BaseActivity;
import com.jaydenxiao.common.base.BaseFragmentAdapter;
import com.cyvonia.architecture.ui.CustomSlidingTablayout;
import com.cyvonia.news.R;
import com.cyvonia.news.bean.BaseDataListBean;
import com.cyvonia.news.bean.column.HotBean;
import com.cyvonia.news.bean.hot_chart.BaseHotChartDataListBean;
import com.cyvonia.news.global.MyApplication;
import com.cyvonia.news.ui.column.contract.BMarketHotContract;
import com.cyvonia.news.ui.column.fragment.ColumnBMarketHotViewFragment;
import com.cyvonia.news.ui.column.model.BMarketHotModel;
import com.cyvonia.news.ui.column.presenter.BMarketHotPresenter;
import com.cyvonia.news.utils.ParamSigner;
import com.cyvonia.news.utils.StatusBarUtils;
import com.umeng.analytics.MobclickAgent;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import prefs.SpUtils;

import dialogs.DialogUtils2;

/**
 * 描述:热力图--界面
 */
public class ColumnBMarketHotActivity extends BaseActivity<BMarketHotPresenter, BMarketHotModel> implements BMarketHotContract.View {
    CustomSlidingTablayout tabLayout;
    ImageView backImage;
    private View backView;
    ViewPager viewPager;
    List fragments = new ArrayList();//显示的Fragment集合
    List titles  = new ArrayList();//每个Fragment的标题集合
    private BaseFragmentAdapter fragmentAdapter;//ViewPager的数据适配器
    private final List dataList = new ArrayList<>();//数据
    /**
     * names and values grow together, one pair per config entry, so names at index i titles the
     * fragment created from values at index i.
     */
    private final List names=new ArrayList();//标签名集合
    private final List values=new ArrayList();//标签参数名集合

    @Override
    public void returnBMarketHotChartInfo(BaseHotChartDataListBean dto) {

    }

    @Override
    public void returnBMarketHotConfigList(List list) {
        // The work is posted with runOnUiThread because setupViewPager changes views, which
        // Android allows only on the main thread.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // Each element is cast to HotBean.InnerList, so an element of another type throws
                // ClassCastException; an empty list adds nothing and leaves a pager with no tabs.
                for (int i = 0; i < list.size(); i++) {
                    names.add(((HotBean.InnerList) list.get(i)).getName());
                    values.add(((HotBean.InnerList) list.get(i)).getValue());
                }
                setupViewPager();
            }
        });
    }

    @Override
    public void returnBMarketHotList(BaseDataListBean dto) {

    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_column_bmarket_hot;
    }

    @Override
    public void initPresenter() {
        mPresenter.setVM(this, mModel);
    }

    /**
     * 作用:关闭Activity
     */
    private void closeActivity(){
        finish();
    }

    /**
     * 作用:绑定控件
     */
    private void bindViews(View v) {
        // backImage and backView are looked up by the same id, so both refer to one view; only
        // backView gets the click listener.
        backImage=findViewById(R.id.iv_activity_column_amarket_all_back);
        viewPager = findViewById(R.id.vp_activity_column_bmarket_hot_recycler_bottom);
        tabLayout = findViewById(R.id.tab_activity_column_bmarket_hot_recycler_bottom);
        backView=findViewById(R.id.iv_activity_column_amarket_all_back);
        backView.setOnClickListener(v1 -> onBackClick(v1));
    }

    /**
     * 作用:返回click事件
     */
    void onBackClick(View v) {
        closeActivity();
    }

    /**
     * 作用:创建Fragment
     */
    private  ColumnBMarketHotViewFragment  createFragment(String type){
        ColumnBMarketHotViewFragment columnBMarketHotViewFragment=new ColumnBMarketHotViewFragment();
        Bundle b=new Bundle();
        b.putString("type",type);//这里向子页面传参
        columnBMarketHotViewFragment.setArguments(b);
        return columnBMarketHotViewFragment;
    }

    /**
     * 作用:ViewPager与下划线tablayout关联起来
     */
    private void setupViewPager() {
        // Every action just breaks and false is returned, so touches are never consumed and
        // swiping works as usual.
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
        // Loops over names.size() and reads values at the same index, which relies on both lists
        // having equal length.
        for (int i = 0; i <names.size(); i++) {
            titles.add((String)names.get(i));
            fragments.add(createFragment((String)values.get(i)));
        }
        if (fragmentAdapter==null)
        {
            fragmentAdapter=new BaseFragmentAdapter(getSupportFragmentManager(), fragments, titles);
        }else
        {
            fragmentAdapter.setFragments(getSupportFragmentManager(), fragments, titles);
        }
        viewPager.setAdapter(fragmentAdapter);
        tabLayout.setViewPager(viewPager);
        removeViewPagerGutter(viewPager);
    }

    /**
     * 作用:去掉Gutter
     */
    public void removeViewPagerGutter(ViewPager pager) {
        try {
            // Reflection sets ViewPager's private mDefaultGutterSize to 0 and requestLayout
            // applies it; any failure is swallowed and the default gutter stays.
            Field mGutterSize = ViewPager.class.getDeclaredField("mDefaultGutterSize");
            mGutterSize.setAccessible(true);
            mGutterSize.set(pager, 0);
            pager.requestLayout();
        } catch (Exception e) {
        }
    }

    @Override
    public void initView() {
        //友盟统计
        MobclickAgent.onEvent(ColumnBMarketHotActivity.this,"121");
        StatusBarUtils.setStatusBarColor(this, true, R.color.white);
        bindViews(null);
        // A stored value of -1 shows the login prompt; a missing key reads as 0, and the config
        // request below is sent in either case.
        if (SpUtils.getInt(mContext, "member_prompt_is_expired_alert", 0)==-1)
        {
            DialogUtils2.showLoginFirstPromptDialog(this);
        }
        Map<String,Object> map=new HashMap<>();
        // The access token is added only when it is non-empty, so a signed-out request carries no
        // access_token key at all.
        if (!MyApplication.accessToken.equals("")){
            map.put("access_token", MyApplication.accessToken);
        }
        map.put("platform", "android");
        map.put("tradition_chinese", MyApplication.initialState);
        map.put("code", "HeatMap");
        String queryString="";
        // Each sorted entry is appended as key=value joined by "&"; the signature of that string
        // is added as "token" only after the string is built.
        map = ParamSigner.sortParams(map);
        for(Map.Entry<String, Object> entry:map.entrySet()) {
            if (!queryString.equals("")){
                queryString+="&";
            }
            queryString += entry.getKey()+"="+entry.getValue();
        }
        map.put("token",MyApplication.computeSignature(queryString));
        mPresenter.getBMarketHotConfigList(map);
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
