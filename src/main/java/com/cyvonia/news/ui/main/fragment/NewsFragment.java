/*
 * Asks the server for the flash channel list when the view is set up, signing the parameters, and
 * builds one page per channel from the reply. The fragments and titles lists hold the pages and
 * their tab names side by side. The pager adapter is created on the first good reply and refilled
 * on later ones, after which the pager returns to the first tab.
 */
package com.cyvonia.news.ui.main.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.cyvonia.architecture.ui.CustomSlidingTablayout;
import com.jaydenxiao.common.base.BaseFragment;
import com.jaydenxiao.common.base.BaseFragmentAdapter;
import com.cyvonia.news.R;
import com.cyvonia.news.bean.BaseDataListBean;
import com.cyvonia.news.bean.BaseDataStringBean;
import com.cyvonia.news.bean.DataListBean;
import com.cyvonia.news.global.MyApplication;
import com.cyvonia.news.ui.main.activity.MainActivity;
import com.cyvonia.news.ui.main.activity.MessagesTypeListActivity;
import com.cyvonia.news.ui.main.activity.SearchActivity;
import com.cyvonia.news.ui.main.contract.AlarmConsensusContract;
import com.cyvonia.news.ui.main.model.AlarmConsensusModel;
import com.cyvonia.news.ui.main.presenter.AlarmConsensusPresenter;
import com.cyvonia.news.utils.ParamSigner;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The 7x24 tab of MainActivity: the flash-news channels from the server as tabs, each page an
 * AlarmRecyclerViewFragment of that channel, with the search row and the message entry.
 */
public class NewsFragment extends BaseFragment<AlarmConsensusPresenter, AlarmConsensusModel>
        implements AlarmConsensusContract.View, MainActivity.NewsFragmentCallback {
    public static final String TAG = "NewsFragment";

    CustomSlidingTablayout tbMarket;
    ViewPager vpMarket;
    LinearLayout llSearch;
    TextView tvUnread;

    /**
     * Index i of fragments and of titles always describes the same tab; returnAlarmTabData clears
     * and refills both together.
     */
    private final List<Fragment> fragments = new ArrayList<>();
    private final List<String> titles = new ArrayList<>();
    /**
     * Created on the first successful tab reply and reused afterwards through setFragments.
     */
    private BaseFragmentAdapter pagerAdapter;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_news;
    }

    @Override
    public void initPresenter() {
        mPresenter.setVM(this, mModel);
    }

    @Override
    protected void initView() {
        requestTabs();
    }

    /**
     * Builds the tab request: access_token is sent only when a token is held, then type flash,
     * platform and the tradition_chinese value are added before signing.
     */
    private void requestTabs() {
        HashMap<String, Object> map = new HashMap<>();
        if (!MyApplication.accessToken.equals("")) {
            map.put("access_token", MyApplication.accessToken);
        }
        map.put("type", "flash");
        map.put("platform", MyApplication.device);
        map.put("tradition_chinese", MyApplication.initialState);
        Map<String, Object> sortedParams = ParamSigner.sortParams(map);
        // The payload joins the sorted entries as key=value pairs with an & between them and none
        // in front; for entries a=1 and b=2 it becomes a=1&b=2.
        String payload = "";
        for (Map.Entry<String, Object> item : sortedParams.entrySet()) {
            if (!payload.equals("")) {
                payload += "&";
            }
            payload += item.getKey() + "=" + item.getValue();
        }
        // token is added only after the payload is built, so the signature covers every other
        // parameter but not itself.
        sortedParams.put("token", MyApplication.computeSignature(payload));
        mPresenter.getAlarmTabInfo(sortedParams);
    }

    void enterSearch() {
        startActivity(new Intent(getActivity(), SearchActivity.class));
    }

    void enterMessages() {
        startActivity(new Intent(getActivity(), MessagesTypeListActivity.class));
    }

    /** A tap on the selected 7x24 tab reloads the page shown. */
    @Override
    public void refreshData() {
        // Guards against a pager not yet set and a current index past the end of fragments, as
        // happens before the first tab reply while the list is still empty.
        if (vpMarket != null && fragments.size() > vpMarket.getCurrentItem()) {
            ((BaseFragment) fragments.get(vpMarket.getCurrentItem())).onRetry();
        }
    }

    @Override
    public void returnAlarmTabData(BaseDataListBean listBean) {
        // A failed or empty reply returns before anything is cleared, so the tabs already shown
        // stay in place.
        if (!"success".equals(listBean.getStatus()) || listBean.getData() == null || listBean.getData().getList() == null) {
            return;
        }
        fragments.clear();
        titles.clear();
        for (DataListBean tab : listBean.getData().getList()) {
            AlarmRecyclerViewFragment page = new AlarmRecyclerViewFragment();
            Bundle bundle = new Bundle();
            // Each page learns its channel only through the news_type argument, which is set
            // before the fragment is added.
            bundle.putString("news_type", tab.getKey());
            page.setArguments(bundle);
            fragments.add(page);
            titles.add(tab.getName());
        }
        if (pagerAdapter == null) {
            pagerAdapter = new BaseFragmentAdapter(getChildFragmentManager(), fragments, titles);
        } else {
            pagerAdapter.setFragments(getChildFragmentManager(), fragments, titles);
        }
        vpMarket.setAdapter(pagerAdapter);
        tbMarket.setViewPager(vpMarket);
        // After every reload the pager goes back to the first tab, whatever was selected before.
        vpMarket.setCurrentItem(0);
    }

    @Override
    public void returnChangeTabList(BaseDataStringBean baseDataStringBean) {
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
