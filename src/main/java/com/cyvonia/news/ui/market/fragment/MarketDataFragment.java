package com.cyvonia.news.ui.market.fragment;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.view.MotionEvent;
import android.view.View;
import android.widget.AbsListView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewpager.widget.ViewPager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.android.material.appbar.AppBarLayout;
import com.jaydenxiao.common.base.BaseFragment;
import com.jaydenxiao.common.base.BaseFragmentAdapter;
import com.cyvonia.architecture.ui.CustomSlidingTablayout;
import com.cyvonia.news.R;
import com.cyvonia.news.bean.BaseDataListBean;
import com.cyvonia.news.bean.DataListBean;
import com.cyvonia.news.global.MyApplication;
import com.cyvonia.news.ui.main.activity.MarketSearchActivity;
import com.cyvonia.news.ui.main.activity.MessagesTypeListActivity;
import com.cyvonia.news.ui.market.activity.MarketAbnormalActivity;
import com.cyvonia.news.ui.market.activity.MarketDetailsActivity;
import com.cyvonia.news.ui.market.adapter.MarketDataPagerAdapter;
import com.cyvonia.news.ui.market.adapter.MarketDataTopItemAdapter;
import com.cyvonia.news.ui.market.contract.MarketDataContract;
import com.cyvonia.news.ui.market.model.MarketDataModel;
import com.cyvonia.news.ui.market.presenter.MarketDataPresenter;
import com.cyvonia.news.ui.mine.activity.LoginActivity;
import com.cyvonia.news.utils.ParamSigner;
import com.cyvonia.news.widget.VerticalScrollLayout;
import com.cyvonia.news.widget.market.VerticalSwipeRefreshLayout;
import com.umeng.analytics.MobclickAgent;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import adapters.MarketAbnormalAdapter;

import dialogs.DialogUtils2;

public class MarketDataFragment extends BaseFragment<MarketDataPresenter, MarketDataModel> implements MarketDataContract.View {
    public static final String TAG = "MarketDataFragment";

    private View messagesButtonView;
    TextView unreadCountText;
    List fragments = new ArrayList<>();
    List titles = new ArrayList<>();

    VerticalSwipeRefreshLayout refreshLayout;
    AppBarLayout appBarLayout;

    VerticalScrollLayout scrollLayout;
    private MarketAbnormalAdapter abnormalAdapter;
    /**
     * This list is shared with topItemAdapter and handed to abnormalAdapter, and it is only ever
     * changed in place.
     */
    private final List marketItems = new ArrayList<>();
    private View searchButtonView;
    ViewPager topLayoutPager;
    View indexOneView;
    View indexTwoView;
    private MarketDataPagerAdapter topPagerAdapter;

    CustomSlidingTablayout tabLayout;
    private final String[] tabTitles = {"综合","政府","城投","地产","金融","产业"};
    private final String[] tabKeys = {"all","gov","city","estate","finance","industry"};
    ViewPager topViewPager;
    private View tipsButtonView;
    private BaseFragmentAdapter fragmentAdapter;

    private int page = 1; // 当前显示的页码
    private final int pageSize = 3; // 每页显示的项目数量

    private MarketDataTopItemAdapter topItemAdapter;
    private String signSource;

    private Handler handler;
    private final int refreshIntervalMs = 10000; // 定时刷新的时间间隔（10秒）
    private final boolean autoRefreshEnabled = true;

    private RecyclerRefreshCallback recyclerCallback;

    public interface RecyclerRefreshCallback {
        void refresh();
    }

    private LinearLayout homeTabLayout;
    private Dialog tipDialog;

    /**
     * This list is shared with the current topPagerAdapter and is refilled on every lending-rate
     * response.
     */
    private final List lendingRateItems = new ArrayList<>();

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_market_data;
    }

    @Override
    public void initPresenter() {
        mPresenter.setVM(this, mModel);
    }


    @Override
    protected void initView() {
        // The argument is unused. The views are looked up from getView(), so this must run after
        // the fragment's view exists.
        bindViews(null);

        // The lookup is in the host activity's layout, not this fragment's, and gives null if the
        // activity has no such view.
        homeTabLayout = (LinearLayout) getActivity().findViewById(R.id.ll_home_tab);
        initTopPagers();

        refreshLayout.setColorSchemeColors(Color.parseColor("#2E87FF"));

        refreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                loadData();
            }
        });

        removePageGutter(topViewPager);
        loadData();
        startAutoRefresh();

        initAbnormalList();
    }

    /**
     * 用于移除 Viewpager 里的 item 间距
     * */
    public void removePageGutter(ViewPager viewPager) {
        // This reaches into a private ViewPager field by reflection. If the field is absent or not
        // writable, the exception is ignored and the pager keeps its default.
        try {
            Class clazz = ViewPager.class ;
            Field mDefaultGutterSize = clazz.getDeclaredField("mDefaultGutterSize");
            mDefaultGutterSize.setAccessible(true);
            mDefaultGutterSize.set(viewPager, 0);
            viewPager.requestLayout();
        } catch(Exception e) {

        }
    }

    public void refreshRecyclerFragments(String key, String timestamp) {
        // Every element must be a MarketDataRecyclerViewFragment, or the cast throws.
        // initTopPagers adds only those.
        for (Fragment fragment : (List<Fragment>) fragments) {
            MarketDataRecyclerViewFragment targetFragment = (MarketDataRecyclerViewFragment) fragment;
            targetFragment.applySort(key, timestamp);
        }
    }
    /**
     * 在嵌套的 fragment attach 的时候回调
     * 根据 fragment tag 区分并处理嵌套的 fragment
     * @param childFragment 子 fragment
     */
    @Override
    public void onAttachFragment(Fragment childFragment) {
        try {
            // Only a child tagged "MarketDataRecyclerViewFragment" becomes the refresh callback,
            // and a later such child replaces an earlier one. A null tag or a child that does not
            // implement the interface throws, and that is ignored here.
            if (childFragment.getTag().equals("MarketDataRecyclerViewFragment")) {
                recyclerCallback = (RecyclerRefreshCallback) childFragment;
            }
        } catch (Exception e) {

        }

        super.onAttachFragment(childFragment);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // 在 onDestroy 中取消定时任务
        if (handler != null) {
            // This removes the repeating auto-refresh runnable. Without it the runnable would keep
            // re-posting itself and calling into a destroyed fragment every 10 seconds.
            handler.removeCallbacksAndMessages(null);
        }
    }

    private void bindViews(View view) {
        View viewRoot = getView();

        // top
        topViewPager = viewRoot.findViewById(R.id.vp_top_market_data);
        tabLayout = viewRoot.findViewById(R.id.tab_top_market_data);
        refreshLayout = viewRoot.findViewById(R.id.swipeLayout_market_data);
        appBarLayout = viewRoot.findViewById(R.id.ab_activity_market_details_appbar);

        scrollLayout = viewRoot.findViewById(R.id.scroll_layout_top_market_data);
        topLayoutPager = viewRoot.findViewById(R.id.vp_layout_top_market_data);
        indexOneView = viewRoot.findViewById(R.id.view_layout_top_market_data_index_one);
        indexTwoView = viewRoot.findViewById(R.id.view_layout_top_market_data_index_two);
        unreadCountText = viewRoot.findViewById(R.id.tv_activity_main_message_unread);

        searchButtonView = viewRoot.findViewById(R.id.ll_select_tab_search);
        messagesButtonView = viewRoot.findViewById(R.id.rl_select_tab_messages);
        tipsButtonView = viewRoot.findViewById(R.id.ll_tab_tips);

        searchButtonView.setOnClickListener(v -> onSearchClick(v));
        messagesButtonView.setOnClickListener(v -> onMessagesClick(v));
        tipsButtonView.setOnClickListener(v -> onTipsClick(v));
    }

    private MarketDataRecyclerViewFragment createRecyclerFragment(String type) {
        MarketDataRecyclerViewFragment recyclerFragment = new MarketDataRecyclerViewFragment();
        Bundle bundle = new Bundle();
        // The child reads its category from "market_data_type", using one of the tabKeys values.
        bundle.putString("market_data_type", type);
        recyclerFragment.setArguments(bundle);
        return recyclerFragment;
    }

    private void initTopPagers() {
        topPagerAdapter = new MarketDataPagerAdapter(getActivity(), lendingRateItems);
        topLayoutPager.setAdapter(topPagerAdapter);
        topLayoutPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // There are two indicator dots. Position 0 lights the first one, and any other
                // position lights the second, matching the at most two pages built in
                // returnLendingRateListInfo.
                if (position == 0) {
                    indexOneView.setBackgroundResource(R.drawable.bg_home_solid_blue);
                    indexTwoView.setBackgroundResource(R.drawable.bg_home_solid_gray);
                } else {
                    indexOneView.setBackgroundResource(R.drawable.bg_home_solid_gray);
                    indexTwoView.setBackgroundResource(R.drawable.bg_home_solid_blue);
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });

        topItemAdapter = new MarketDataTopItemAdapter(R.layout.item_market_data_top, marketItems, getActivity());
        topItemAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // An empty accessToken means the user is not logged in. In that case the login
                // prompt opens instead of the details page.
                if (!MyApplication.accessToken.equals("")) {
                    Intent intent = new Intent(getActivity(), MarketDetailsActivity.class);
                    intent.putExtra("id", ((DataListBean)marketItems.get(position)).getId());
                    startActivity(intent);
                } else {
                    showLoginDialog();
                }
            }
        });

        topViewPager.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                event.getAction();
                return false;
            }
        });
        // Pull-to-refresh is turned off while the pager is being swiped sideways, so a horizontal
        // drag does not start a refresh. It is turned back on when a page is selected or the
        // scroll state changes.
        topViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                refreshLayout.setEnabled(false);
            }

            @Override
            public void onPageSelected(int position) {
                refreshLayout.setEnabled(true);
            }

            @Override
            public void onPageScrollStateChanged(int state) {
                refreshLayout.setEnabled(true);
            }
        });

        // There is one list fragment per tab. tabTitles and tabKeys are paired by index, so both
        // arrays must keep the same length and order.
        titles.clear();
        fragments.clear();
        for (int i = 0; i < tabTitles.length; i++) {
            titles.add(tabTitles[i]);
            if (i == tabTitles.length - 1) {
                fragments.add(createRecyclerFragment(tabKeys[i]));
            } else {
                fragments.add(createRecyclerFragment(tabKeys[i]));
            }
        }

        // add fragments
        if (fragmentAdapter == null) {
            fragmentAdapter = new BaseFragmentAdapter(getChildFragmentManager(), fragments, titles);
        } else {
            fragmentAdapter.setFragments(getChildFragmentManager(), fragments, titles);
        }
        topViewPager.setAdapter(fragmentAdapter);
        topViewPager.setCurrentItem(6);
        tabLayout.setViewPager(topViewPager);
        tabLayout.setSnapOnTabClick(true);
        tabLayout.setCurrentTab(0);
        appBarLayout.addOnOffsetChangedListener(new AppBarLayout.OnOffsetChangedListener() {
            @Override
            public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
                // An offset of 0 means the app bar is fully expanded, and only then is
                // pull-to-refresh allowed. Once the bar is collapsed even slightly, refresh stays
                // off.
                if (verticalOffset >= 0) {
                    refreshLayout.setEnabled(true);
                    refreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
                        @Override
                        public void onRefresh() {
                            loadData();
                        }
                    });
                } else {
                    refreshLayout.setEnabled(false);
                }
            }
        });
    }

    private void startAutoRefresh() {
        // The Handler binds to the looper of the calling thread. Called from initData, it runs
        // this runnable on the main thread, so the view and presenter calls inside are made there.
        handler = new Handler();
        Runnable runnable = new Runnable() {
            @Override
            public void run() {
                try {
                    // Rescheduling comes first so that the next run is queued even if the rest of
                    // this body throws; the catch below swallows that exception. The loop then
                    // repeats every refreshIntervalMs until onDestroy clears the handler.
                    handler.postDelayed(this, refreshIntervalMs);

                    page = 1;

                    signSource = "";
                    HashMap params = new HashMap<>();
                    params.put("access_token", MyApplication.accessToken);
                    params.put("page", page);
                    params.put("page_size", pageSize);
                    params.put("new", "1");
                    params.put("platform", "android");
                    params.put("tradition_chinese", MyApplication.initialState);

                    Map<String, Object> apiParams = ParamSigner.sortParams(params);

                    for (Map.Entry<String, Object> entry : apiParams.entrySet()){
                        if (!signSource.equals("")) {
                            signSource = signSource + "&";
                        }
                        signSource = signSource + entry.getKey() + "=" + entry.getValue();
                    }

                    apiParams.put("token", MyApplication.computeSignature(signSource));

                    mPresenter.getMarketAbnormalListInfo(apiParams);

                    // 刷新行情列表
                    HashMap apiParams25 = new HashMap<>();
                    apiParams25.put("access_token", MyApplication.accessToken);
                    apiParams25.put("platform", "android");
                    apiParams25.put("tradition_chinese", MyApplication.initialState);
                    Map<String, Object> apiParams01 = ParamSigner.sortParams(apiParams25);

                    signSource = "";
                    for (Map.Entry<String, Object> entry : apiParams01.entrySet()){
                        if (!signSource.equals("")) {
                            signSource = signSource + "&";
                        }
                        signSource = signSource + entry.getKey() + "=" + entry.getValue();
                    }

                    apiParams01.put("token", MyApplication.computeSignature(signSource));

                    mPresenter.getLendingRateListInfo(apiParams01);

                    if (recyclerCallback != null) {
                        recyclerCallback.refresh();
                    }

                } catch(Exception e) {

                }
            }
        };
        // The first tick comes one interval after start, not at once, because initData has already
        // called loadData.
        handler.postDelayed(runnable, refreshIntervalMs);
    }

    private void initAbnormalList() {
        abnormalAdapter = new MarketAbnormalAdapter(getActivity());
        scrollLayout.setAdapter(abnormalAdapter);
        scrollLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!MyApplication.accessToken.equals("")) {
                    startActivity(new Intent(getActivity(), MarketAbnormalActivity.class));
                } else {
                    showLoginDialog();
                }
            }
        });
    }

    void onSearchClick(View view) {
        openSearch();
    }

    void onMessagesClick(View view) {
        openMessages();
    }

    void onTipsClick(View view) {
        showTipDialog();
    }

    private void onTipCloseClick(View view) {
        tipDialog.dismiss();
    }

    private void openMessages() {
        startActivity(new Intent(getActivity(), MessagesTypeListActivity.class));
    }

    private void openSearch() {
        MobclickAgent.onEvent(getActivity(), "117");
        startActivity(new Intent(getActivity(), MarketSearchActivity.class));
    }

    /**
     * Each tap builds a new dialog, and tipDialog always points at the latest one. The close
     * button dismisses that one.
     */
    private void showTipDialog() {
        tipDialog = DialogUtils2.createMarketDataTipsDialog(getActivity());
        ((ImageView) tipDialog.findViewById(R.id.iv_close)).setOnClickListener(v -> onTipCloseClick(v));
        tipDialog.show();
    }

    private void loadData() {
        // Each load restarts at page 1 with pageSize 3, so only the first three abnormal items are
        // ever requested here.
        page = 1;
        signSource = "";
        HashMap params = new HashMap<>();
        params.put("access_token", MyApplication.accessToken);
        params.put("page", page);
        params.put("page_size", pageSize);
        params.put("platform", "android");
        params.put("new", "1");
        params.put("tradition_chinese", MyApplication.initialState);

        Map<String, Object> apiParams = ParamSigner.sortParams(params);

        // The signature input is the signed map joined as "key=value" pairs with "&", in the map's
        // iteration order. For example, entries a=1 and b=2 give "a=1&b=2". An empty map gives "".
        for (Map.Entry<String, Object> entry : apiParams.entrySet()){
            if (!signSource.equals("")) {
                signSource = signSource + "&";
            }
            signSource = signSource + entry.getKey() + "=" + entry.getValue();
        }

        // "token" is added only after the string is built, so it is never part of its own
        // signature input.
        apiParams.put("token", MyApplication.computeSignature(signSource));

        mPresenter.getMarketAbnormalListInfo(apiParams);

        if (recyclerCallback != null) {
            recyclerCallback.refresh();
        }

        // 刷新行情列表
        HashMap apiParams25 = new HashMap<>();
        apiParams25.put("access_token", MyApplication.accessToken);
        apiParams25.put("platform", "android");
        apiParams25.put("tradition_chinese", MyApplication.initialState);
        Map<String, Object> apiParams01 = ParamSigner.sortParams(apiParams25);

        signSource = "";
        for (Map.Entry<String, Object> entry : apiParams01.entrySet()){
            if (!signSource.equals("")) {
                signSource = signSource + "&";
            }
            signSource = signSource + entry.getKey() + "=" + entry.getValue();
        }

        apiParams01.put("token", MyApplication.computeSignature(signSource));

        mPresenter.getLendingRateListInfo(apiParams01);

        HashMap apiParams2 = new HashMap<>();
        // A logged-out user has an empty accessToken. In that case the key is left out, so it
        // appears in neither the request nor the signed string.
        if (!MyApplication.accessToken.equals("")) {
            apiParams2.put("access_token", MyApplication.accessToken);
        }
        apiParams2.put("platform", "android");
        apiParams2.put("tradition_chinese", MyApplication.initialState);
        Map<String, Object> unreadParams = ParamSigner.sortParams(apiParams2);

        // This uses its own local string, so it does not carry over the content built in
        // signSource above.
        String signString = "";
        for (Map.Entry<String, Object> entry : unreadParams.entrySet()){
            if (!signString.equals("")) {
                signString = signString + "&";
            }
            signString = signString + entry.getKey() + "=" + entry.getValue();
        }

        unreadParams.put("token", MyApplication.computeSignature(signString));

        mPresenter.getUnreadCountList(unreadParams);
    }

    private void showLoginDialog() {
        Dialog dialog = DialogUtils2.createMarketLoginTipDialog(getActivity());
        dialog.show();

        // The buttons are looked up after show(), once the dialog's content view has been created.
        RelativeLayout confirmButton = dialog.findViewById(R.id.rl_dialog_market_login_tip_confirm);
        RelativeLayout cancelButton = dialog.findViewById(R.id.rl_dialog_market_login_tip_cancel);

        confirmButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (dialog != null) {
                    dialog.cancel();
                }
                startActivity(new Intent(getActivity(), LoginActivity.class));
            }
        });

        cancelButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (dialog != null) {
                    dialog.cancel();
                }
            }
        });
    }


    @Override
    public void returnMarketAbnormalListData(BaseDataListBean data) {
        // A null or empty list keeps the current items. They are replaced only when the size
        // differs or any id differs at the same position. The same ids in the same order leave the
        // flipping scroll untouched.
        if (data.getData().getList() != null && data.getData().getList().size() > 0) {
            if (data.getData().getList() != null && data.getData().getList().size() == marketItems.size()) {
                int count = 0;
                for (int i = 0; i < data.getData().getList().size(); i++) {
                    if (!data.getData().getList().get(i).getId().equals(((DataListBean)marketItems.get(i)).getId())) {
                        count++;
                    }
                }
                if (count != 0) {
                    // listview 中存储的数据发生变化
                    scrollLayout.stopFlipping();
                    marketItems.clear();
                    // The list is refilled in place, because topItemAdapter was built on this same
                    // list object and has to see the new contents.
                    marketItems.addAll(data.getData().getList());

                    // The scroll adapter gets the data one second after flipping stops. It reads
                    // marketItems as it stands at that moment.
                    Handler handler = new Handler();
                    handler.postDelayed(new Runnable() {
                        public void run() {
                            abnormalAdapter.setData(marketItems);
                        }
                    }, 1000);
                }
            } else {
                scrollLayout.stopFlipping();
                marketItems.clear();
                marketItems.addAll(data.getData().getList());

                Handler handler = new Handler();
                handler.postDelayed(new Runnable() {
                    public void run() {
                        abnormalAdapter.setData(marketItems);
                    }
                }, 1000);
            }
        }

        // This runs on every response, whether or not the items changed.
        topItemAdapter.notifyDataSetChanged();
    }

    @Override
    public void returnUnreadCountList(BaseDataListBean data) {
        // A count of "0" hides the badge with INVISIBLE, which keeps its layout space. Any other
        // value is shown as it is.
        if (data.getData().getCount().equals("0")) {
            unreadCountText.setVisibility(View.INVISIBLE);
        } else {
            unreadCountText.setVisibility(View.VISIBLE);
            unreadCountText.setText(data.getData().getCount() + "");
        }
    }

    @Override
    public void showErrorTip(String msg) {
        // On error, the spinner stops and load-more is re-enabled so the user can retry.
        topItemAdapter.loadMoreFail();
        topItemAdapter.setEnableLoadMore(true);
        refreshLayout.setRefreshing(false);
    }


    @Override
    public void showLoading(String title) {

    }

    @Override
    public void stopLoading() {
        topItemAdapter.setEnableLoadMore(true);
        refreshLayout.setRefreshing(false);
    }

    /**
     * 仅在列表滚动到顶部时启用下拉刷新
     */
    public AbsListView.OnScrollListener scrollListener = new AbsListView.OnScrollListener() {

        public void onScrollStateChanged(AbsListView view,
                                         int scrollState) {

        }

        // Refresh is enabled only when the first visible row is row 0 and its top is flush with
        // the list, or when the list has no children. When firstVisibleItem is 0, getChildAt(0) is
        // that top row.
        public void onScroll(AbsListView view, int firstVisibleItem,
                             int visibleItemCount, int totalItemCount) {

            View firstView = view.getChildAt(firstVisibleItem);
            boolean topRow = firstVisibleItem == 0;
            boolean isTop = firstView == null || firstView.getTop() == 0;

            // 判断是否滚动到顶部
            refreshLayout.setEnabled(topRow && isTop);
        }
    };

    /**
     * The rates are packed three per pager page: list items 0–2 fill the unsuffixed, 1 and 2
     * fields of the first bean, and items 3–5 fill the second bean. For example, 5 items give page
     * one with items 0,1,2 and page two with items 3,4, leaving its third slot unset. Lists of 1
     * or 2 items produce no pages, and items past index 5 are dropped.
     */
    @Override
    public void returnLendingRateListInfo(BaseDataListBean data) {
        // Cleared first, so a null or short response leaves the pager empty rather than showing
        // stale rates.
        lendingRateItems.clear();

        if (data.getData().getList() != null && data.getData().getList().size() > 0) {
            if (data.getData().getList().size() >= 4) {
                DataListBean items = new DataListBean();
                items.setName(data.getData().getList().get(0).getName());
                items.setPrice(data.getData().getList().get(0).getPrice());
                items.setChange_percent(data.getData().getList().get(0).getChange_percent());
                items.setChange(data.getData().getList().get(0).getChange());
                items.setDate_time(data.getData().getList().get(0).getDate_time());
                items.setType(data.getData().getList().get(0).getType());
                items.setName1(data.getData().getList().get(1).getName());
                items.setPrice1(data.getData().getList().get(1).getPrice());
                items.setChange_percent1(data.getData().getList().get(1).getChange_percent());
                items.setChange1(data.getData().getList().get(1).getChange());
                items.setDate_time1(data.getData().getList().get(1).getDate_time());
                items.setType1(data.getData().getList().get(1).getType());
                items.setName2(data.getData().getList().get(2).getName());
                items.setPrice2(data.getData().getList().get(2).getPrice());
                items.setChange_percent2(data.getData().getList().get(2).getChange_percent());
                items.setChange2(data.getData().getList().get(2).getChange());
                items.setDate_time2(data.getData().getList().get(2).getDate_time());
                items.setType2(data.getData().getList().get(2).getType());
                lendingRateItems.add(items);

                DataListBean items1 = new DataListBean();
                items1.setName(data.getData().getList().get(3).getName());
                items1.setPrice(data.getData().getList().get(3).getPrice());
                items1.setChange_percent(data.getData().getList().get(3).getChange_percent());
                items1.setChange(data.getData().getList().get(3).getChange());
                items1.setDate_time(data.getData().getList().get(3).getDate_time());
                items1.setType(data.getData().getList().get(3).getType());

                if (data.getData().getList().size() >= 5) {
                    items1.setName1(data.getData().getList().get(4).getName());
                    items1.setPrice1(data.getData().getList().get(4).getPrice());
                    items1.setChange_percent1(data.getData().getList().get(4).getChange_percent());
                    items1.setChange1(data.getData().getList().get(4).getChange());
                    items1.setDate_time1(data.getData().getList().get(4).getDate_time());
                    items1.setType1(data.getData().getList().get(4).getType());
                }
                if (data.getData().getList().size() >= 6) {
                    items1.setName2(data.getData().getList().get(5).getName());
                    items1.setPrice2(data.getData().getList().get(5).getPrice());
                    items1.setChange_percent2(data.getData().getList().get(5).getChange_percent());
                    items1.setChange2(data.getData().getList().get(5).getChange());
                    items1.setDate_time2(data.getData().getList().get(5).getDate_time());
                    items1.setType2(data.getData().getList().get(5).getType());
                }

                lendingRateItems.add(items1);

            } else if (data.getData().getList().size() >= 3) {
                DataListBean items = new DataListBean();
                items.setName(data.getData().getList().get(0).getName());
                items.setPrice(data.getData().getList().get(0).getPrice());
                items.setChange_percent(data.getData().getList().get(0).getChange_percent());
                items.setChange(data.getData().getList().get(0).getChange());
                items.setDate_time(data.getData().getList().get(0).getDate_time());
                items.setType(data.getData().getList().get(0).getType());
                items.setName1(data.getData().getList().get(1).getName());
                items.setPrice1(data.getData().getList().get(1).getPrice());
                items.setChange_percent1(data.getData().getList().get(1).getChange_percent());
                items.setChange1(data.getData().getList().get(1).getChange());
                items.setDate_time1(data.getData().getList().get(1).getDate_time());
                items.setType1(data.getData().getList().get(1).getType());
                items.setName2(data.getData().getList().get(2).getName());
                items.setPrice2(data.getData().getList().get(2).getPrice());
                items.setChange_percent2(data.getData().getList().get(2).getChange_percent());
                items.setChange2(data.getData().getList().get(2).getChange());
                items.setDate_time2(data.getData().getList().get(2).getDate_time());
                items.setType2(data.getData().getList().get(2).getType());
                lendingRateItems.add(items);
            }
        }

        // A new adapter is built on every response, which rebuilds the pager's pages from the
        // refilled list.
        topPagerAdapter = new MarketDataPagerAdapter(getActivity(), lendingRateItems);
        topLayoutPager.setAdapter(topPagerAdapter);
    }
}
