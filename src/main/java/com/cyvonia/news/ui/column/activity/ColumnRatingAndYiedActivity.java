/*
 * Shows a tabbed pager of rating and yield pages whose tabs come from a server configuration.
 * initView builds a request map, orders it with ParamSigner.sortParams, joins it into a key=value
 * string, adds a "token" computed from that string, and asks the presenter for the configuration.
 * The presenter answers through returnColumnRatingAndYiedConfigList. That method fills the
 * parallel name/value lists and ratingList, then calls setupViewPager to build one fragment per
 * tab. ratingList must be filled before setupViewPager runs, because createFragment puts it into
 * every fragment's arguments.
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
import com.cyvonia.news.global.MyApplication;
import com.cyvonia.news.ui.column.contract.CRatingAndYiedContract;
import com.cyvonia.news.ui.column.fragment.ColumnRatingAndYiedFragment;
import com.cyvonia.news.ui.column.model.CRatingAndYiedModel;
import com.cyvonia.news.ui.column.presenter.CRatingAndYiedPresenter;
import com.cyvonia.news.utils.ParamSigner;
import com.cyvonia.news.utils.StatusBarUtils;
import com.cyvonia.news.widget.market.SignMoreViewPager;
import com.umeng.analytics.MobclickAgent;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import prefs.SpUtils;

import dialogs.DialogUtils2;

public class ColumnRatingAndYiedActivity extends BaseActivity<CRatingAndYiedPresenter, CRatingAndYiedModel> implements CRatingAndYiedContract.View {

    CustomSlidingTablayout tabLayout;
    SignMoreViewPager viewPager;

    private BaseFragmentAdapter pagerAdapter;
    List fragments = new ArrayList<>();
    List tabTitles = new ArrayList<>();
    private final List pendingItems = new ArrayList<>();

    /**
     * configNames and configValues are parallel lists: index i of each describes the same tab, and
     * setupViewPager reads both by that index.
     */
    private final List configNames = new ArrayList<>();
    private final List configValues = new ArrayList<>();

    /**
     * Builds one tab page from the configured type string and the tab position. The same
     * ratingList instance goes into every page's arguments, and the pager is handed to the
     * fragment directly.
     */
    private ColumnRatingAndYiedFragment createFragment(String type,int index) {
        ColumnRatingAndYiedFragment Pendingfragment = new ColumnRatingAndYiedFragment();
        Bundle bundle = new Bundle();
        bundle.putString("type", type);
        bundle.putInt("index", index);
        bundle.putSerializable("rating", ratingList);
        Pendingfragment.setArguments(bundle);
        Pendingfragment.setViewPager(viewPager);
        return Pendingfragment;
    }

    private void setupViewPager() {
        // Returning false leaves every touch event to the pager's own handling, so swiping still
        // works.
        viewPager.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                motionEvent.getAction();
                return false;
            }
        });
        // Entries are appended to fragments and tabTitles. With three config entries, tabs 0 to 2
        // get titles configNames[0..2] and fragments of type configValues[0..2].
        for (int i = 0; i < configNames.size(); i++) {
            tabTitles.add((String) configNames.get(i));
            fragments.add(createFragment((String) configValues.get(i),i));
        }

        // The adapter is created on the first call; later calls pass the lists into the existing
        // adapter through setFragments.
        if (pagerAdapter == null) {
            pagerAdapter = new BaseFragmentAdapter(getSupportFragmentManager(), fragments, tabTitles);
        } else {
            pagerAdapter.setFragments(getSupportFragmentManager(), fragments, tabTitles);
        }
        viewPager.setAdapter(pagerAdapter);
        tabLayout.setViewPager(viewPager);
        setViewPagerGutter(viewPager);
    }

    private View backView;

    void onBackClick(View view) {
        goBack();
    }

    private void goBack() {
        finish();
    }


    ImageView backButton;

    private void initViews(View view) {
        backButton = (ImageView) findViewById(R.id.iv_back);
        tabLayout = (CustomSlidingTablayout) findViewById(R.id.tab_activity_column_rating_yied_recycler_bottom);
        viewPager = (SignMoreViewPager) findViewById(R.id.vp_activity_column_rating_yied_recycler_bottom);
        backView = findViewById(R.id.iv_back);
        backView.setOnClickListener(v -> onBackClick(v));

    }


    @Override
    public int getLayoutId() {
        return R.layout.activity_column_rating_and_yied;
    }

    @Override
    public void initPresenter() {
        mPresenter.setVM(this, (CRatingAndYiedContract.Model) mModel);
    }

    @Override
    public void initView() {
        MobclickAgent.onEvent(this, "126");
        StatusBarUtils.setStatusBarColor(this, true, R.color.white);
        initViews(null);
        // The prompt dialog opens only when the stored value is exactly -1; a missing key reads as
        // the default 0 and shows nothing.
        if (SpUtils.getInt(mContext, "member_prompt_is_expired_alert", 0) == -1) {
            //提示付费
            DialogUtils2.showLoginFirstPromptDialog(this);
        }

        Map<String, Object> params = new HashMap<>();
        // access_token is added only when the user has a non-empty token; the other three keys are
        // always sent.
        if (!MyApplication.accessToken.equals("")) {
            params.put("access_token", MyApplication.accessToken);
        }
        params.put("platform", "android");
        params.put("tradition_chinese", MyApplication.initialState);
        params.put("code", "RatingAndYield");
        // The signed string joins the sorted entries as key=value with "&" between them, so {a=1,
        // b=2} becomes "a=1&b=2". The first pair gets no separator because paramNew is still empty
        // at that point.
        Map<String, Object> sortMap = ParamSigner.sortParams(params);
        String paramNew = "";
        for (Map.Entry<String, Object> entry : sortMap.entrySet()) {
            if (!paramNew.equals("")) {
                paramNew += "&";
            }
            paramNew = paramNew + entry.getKey() + "=" + entry.getValue();
        }
        // token is put into the map after the string is built, so it is not part of its own
        // signature input.
        sortMap.put("token", MyApplication.computeSignature(paramNew));
        mPresenter.getColumnRatingAndYiedConfigList(sortMap);
    }

    @Override
    public void returnColumnRatingAndYiedConfigList(BaseDataListBean result) {

        // Tab names and values come only from the first group of the response; an empty group list
        // would throw here.
        for (int x = 0; x < result.getData().getList().get(0).getList().size(); x++) {
            configNames.add(result.getData().getList().get(0).getList().get(x).getName());
            configValues.add(result.getData().getList().get(0).getList().get(x).getValue());
        }
        // Clearing first means ratingList holds only this response's "rating" groups, concatenated
        // in response order; groups with any other key are ignored.
        ratingList.clear();
        for (int i = 0; i < result.getData().getList().size(); i++) {
            String key = result.getData().getList().get(i).getKey();
            switch (key) {
                case "rating":
                    ratingList.addAll(result.getData().getList().get(i).getList());
                    break;
            }
        }
        setupViewPager();
    }

    @Override
    public void returnColumnRatingAndYieldChartList(BaseDataListBean result) {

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

    /**
     * Uses reflection to set ViewPager's private mDefaultGutterSize to 0 and then requests a
     * relayout. Any failure, such as a missing field or denied access, is swallowed and leaves the
     * pager as it was.
     */
    public void setViewPagerGutter(ViewPager viewPager) {
        try {
            Field field = ViewPager.class.getDeclaredField("mDefaultGutterSize");
            field.setAccessible(true);
            field.set(viewPager, 0);
            viewPager.requestLayout();
        } catch (Exception e) {
        }
    }

    /**
     * Filled by returnColumnRatingAndYiedConfigList and handed to each page by createFragment.
     */
    private final ArrayList ratingList = new ArrayList<>();
}
