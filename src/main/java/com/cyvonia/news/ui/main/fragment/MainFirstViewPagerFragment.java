/*
 * Runs the home screen's first page: a ViewPager of news columns built from a server column
 * configuration, plus an ad banner with dot indicators, a text line of newly issued bonds, a
 * flash-news marquee and three horizontal previews for breached bonds, rating changes and today's
 * offerings. initView binds the views, starts a background read of the cached tab titles and keys,
 * and calls requestHomeData, which signs parameter maps and hands them to the presenter; the
 * presenter answers through the return* callbacks, which fill the views. returnHomeTabData builds
 * the pages and caches their titles and keys, and showErrorTip rebuilds pages from that cache when
 * a load fails. Pull-to-refresh first runs requestHomeData and, once the app bar has reported full
 * expansion, reloadData. Most navigation needs a non-empty MyApplication.accessToken and otherwise
 * opens a login prompt dialog.
 */
package com.cyvonia.news.ui.main.fragment;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewpager.widget.ViewPager;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.android.material.appbar.AppBarLayout;
import com.jaydenxiao.common.base.BaseFragment;
import com.jaydenxiao.common.base.BaseFragmentAdapter;
import com.jaydenxiao.common.commonutils.ToastUtil;
import com.cyvonia.architecture.ui.CustomSlidingTablayout;
import com.cyvonia.news.R;
import com.cyvonia.news.bean.BannerList;
import com.cyvonia.news.bean.BaseBannerListBean;
import com.cyvonia.news.bean.BaseDataListBean;
import com.cyvonia.news.bean.BaseDataStringBean;
import com.cyvonia.news.bean.BaseTipListBean;
import com.cyvonia.news.bean.DataListBean;
import com.cyvonia.news.bean.HomeFragmentJumpEvent;
import com.cyvonia.news.bean.JPushJumpEvent;
import com.cyvonia.news.bean.NewIssueBondsInfoBean;
import com.cyvonia.news.bean.NewsFlashInfoBean;
import com.cyvonia.news.bean.OfferBondsInfoBean;
import com.cyvonia.news.bean.RecentBreachInfoBean;
import com.cyvonia.news.bean.SubjectChangeInfoBean;
import com.cyvonia.news.bean.XingNiuUrlBean;
import com.cyvonia.news.global.MyApplication;
import com.cyvonia.news.ui.column.activity.ColumnAMarketAllNewActivity;
import com.cyvonia.news.ui.column.activity.ColumnAMarketDeadlineActivity;
import com.cyvonia.news.ui.column.activity.ColumnAMarketTypeActivity;
import com.cyvonia.news.ui.column.activity.ColumnBMarketHotActivity;
import com.cyvonia.news.ui.column.activity.ColumnBMarketSkipActivity;
import com.cyvonia.news.ui.column.activity.ColumnCMarketAllActivity;
import com.cyvonia.news.ui.column.activity.ColumnCMarketBalanceActivity;
import com.cyvonia.news.ui.column.activity.ColumnCMarketJudgeActivity;
import com.cyvonia.news.ui.column.activity.ColumnCMarketTrendActivity;
import com.cyvonia.news.ui.column.activity.ColumnDMarketAllActivity;
import com.cyvonia.news.ui.column.activity.ColumnDMarketBodyActivity;
import com.cyvonia.news.ui.column.activity.ColumnDMarketBondActivity;
import com.cyvonia.news.ui.column.activity.ColumnDMarketMediumActivity;
import com.cyvonia.news.ui.column.activity.ColumnEMarketChinaActivity;
import com.cyvonia.news.ui.column.activity.ColumnEMarketChinaIndexActivity;
import com.cyvonia.news.ui.column.activity.ColumnEMarketHiborActivity;
import com.cyvonia.news.ui.column.activity.ColumnEMarketLiborActivity;
import com.cyvonia.news.ui.column.activity.ColumnEMarketShiborActivity;
import com.cyvonia.news.ui.column.activity.ColumnEMarketUSActivity;
import com.cyvonia.news.ui.column.activity.ColumnEMarketUSGuessActivity;
import com.cyvonia.news.ui.column.activity.ColumnEMarketUSIndexActivity;
import com.cyvonia.news.ui.column.activity.ColumnRatingAndYiedActivity;
import com.cyvonia.news.ui.column.activity.LegalAdviserRankingActivity;
import com.cyvonia.news.ui.main.activity.AdvertActivity;
import com.cyvonia.news.ui.main.activity.BondOfferActivity;
import com.cyvonia.news.ui.main.activity.BondOfferDetailsActivity;
import com.cyvonia.news.ui.main.activity.BreachBondsSearchActivity;
import com.cyvonia.news.ui.main.activity.MainActivity;
import com.cyvonia.news.ui.main.activity.MessagesTypeListActivity;
import com.cyvonia.news.ui.main.activity.NewsDetailsActivity;
import com.cyvonia.news.ui.main.activity.SearchActivity;
import com.cyvonia.news.ui.main.activity.SubjectChangeActivity;
import com.cyvonia.news.ui.main.activity.SubjectChangeSearchActivity;
import com.cyvonia.news.ui.main.adapter.BondsOfferAbstractAdapter;
import com.cyvonia.news.ui.main.adapter.MainFirstTopItemAdapter;
import com.cyvonia.news.ui.main.adapter.RecentBreachAbstractAdapter;
import com.cyvonia.news.ui.main.adapter.SubjectChangeAbstractAdapter;
import com.cyvonia.news.ui.main.contract.HomeContract;
import com.cyvonia.news.ui.main.model.HomeModel;
import com.cyvonia.news.ui.main.presenter.HomePresenter;
import com.cyvonia.news.ui.mine.activity.LoginActivity;
import com.cyvonia.news.ui.newjiuqi.page_data.activity.BondFilterResultsActivity;
import com.cyvonia.news.ui.newjiuqi.page_data.activity.NewBreachBondsActivity;
import com.cyvonia.news.ui.newjiuqi.page_data.activity.OnlineMeetingActivity;
import com.cyvonia.news.utils.ParamSigner;
import com.cyvonia.news.utils.ScreenUtils;
import com.cyvonia.news.utils.lrucache.LruCacheHelper;
import com.cyvonia.news.widget.banner.Banner;
import com.cyvonia.news.widget.banner.BannerViewHolderCreator;
import com.cyvonia.news.widget.market.VerticalSwipeRefreshLayout;
import com.cyvonia.news.widget.tabrecyclerview.ColumnRecyclerAdapter;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMWeb;
import com.xj.marqueeview.MarqueeView;

import app.market.ImageTextAdapter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import marquee.MarqueeBaseAdapter;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import dialogs.CommonPopupWindow;
import dialogs.DialogUtils2;

import listener.BannerClickListener;

import prefs.SpUtils;

/**
 * The return* methods take presenter results and fill the views, while remove, add and onItemMoved
 * edit the shown and hidden column lists in place.
 */
public class MainFirstViewPagerFragment extends BaseFragment<HomePresenter, HomeModel> implements HomeContract.View, MainActivity.FirstFragmentCallback, ColumnRecyclerAdapter.ColumnActionListener {

    /**
     * Log tag, used by the marquee click log.
     */
    public static final String TAG = MainFirstViewPagerFragment.class.getSimpleName();
    /**
     * 上下文
     */
    private Context context;
    /**
     * Bound again to viewPager with setViewPager each time the pages are rebuilt, so its tab count
     * follows the adapter.
     */
    CustomSlidingTablayout tabLayout;
    /**
     * Column editing popup; returnChangeTabList checks it, and when it is set a successful change
     * dismisses it and snapshots the edited lists.
     */
    private CommonPopupWindow tabLayoutHelper;
    ViewPager viewPager;
    LinearLayout homeContainer;
    /**
     * Header信息
     */
    ImageView mineAvatar;
    /**
     * 信息未读标记
     */
    TextView unreadText;
    /**
     * banner
     */
    LinearLayout bannerContainer;
    /**
     * Auto play is started in onResume and stopped in onPause; its pages and listeners are set in
     * initBannerListener.
     */
    Banner banner;
    /**
     * Holds one dot ImageView per banner item, rebuilt by setupBannerIndicators.
     */
    LinearLayout indicatorContainer;

    RecyclerView breachRecycler;
    RecyclerView changeRecycler;
    RecyclerView bondOfferRecycler;

    /**
     * Receives the joined new-issue text and is given focus in initView and whenever the fragment
     * becomes visible again.
     */
    TextView newIssueText;
    /**
     * Fed by setupMarquee with the flash list; every item click leads to the news tab.
     */
    MarqueeView marqueeView;
    /**
     * Tab titles, cached together with the keys as comma-joined strings; filled by
     * returnHomeTabData and by loadCachedTabs, and read by showErrorTip to rebuild pages when a
     * load fails.
     */
    private final List tabTitles = new ArrayList<String>();
    /**
     * Parallel to tabTitles: the key at an index belongs to the title at the same index, and
     * showErrorTip rebuilds only when both sizes are equal.
     */
    private final List tabKeys = new ArrayList<String>();

    /**
     * Page titles and pages handed to BaseFragmentAdapter; they grow together, so index i of one
     * matches index i of the other, and reloadData looks up the visible page here by
     * currentTabIndex.
     */
    List titleList = new ArrayList<>();
    List fragmentList = new ArrayList<>();
    /**
     * Working column lists that remove, add and onItemMoved edit; returnHomeTabData refills them
     * by each entry's is_show flag.
     */
    private final List shownItems = new ArrayList<DataListBean>();
    private final List hiddenItems = new ArrayList<DataListBean>();
    /**
     * Snapshots of the shown and hidden lists as last confirmed; returnHomeTabData fills them
     * alongside the working lists, and returnChangeTabList copies the working lists into them
     * after a successful change.
     */
    private final List savedShownItems = new ArrayList<DataListBean>();
    private final List savedHiddenItems = new ArrayList<DataListBean>();
    /**
     * Banner items, matched by index with indicatorViews; the banner click handler checks
     * positions against this list before any lookup.
     */
    private final List bannerItems = new ArrayList<BannerList>();
    private final List indicatorViews = new ArrayList<ImageView>();
    /**
     * Key-value store for the comma-joined tab titles and keys; created in initView and closed in
     * onDestroy.
     */
    private LruCacheHelper cacheStore;
    /**
     * Adapters for the column editor's hidden and shown lists; remove and add notify them after
     * changing the lists.
     */
    private ColumnRecyclerAdapter hiddenColumnAdapter;
    private ColumnRecyclerAdapter shownColumnAdapter;
    private RecentBreachAbstractAdapter breachAdapter;
    private SubjectChangeAbstractAdapter changeAdapter;
    private BondsOfferAbstractAdapter bondOfferAdapter;
    private MainFirstTopItemAdapter topAdapter;
    LinearLayout newIssueLayout;
    LinearLayout marqueeLayout;
    ConstraintLayout recyclerLayout;
    /**
     * Enabled and disabled by the pager and app bar listeners, and its spinner is stopped by
     * stopLoading, showErrorTip and reloadData.
     */
    VerticalSwipeRefreshLayout refreshLayout;
    //头部行数据
    private final List topItems = new ArrayList<DataListBean>();
    /**
     * Raw banner pager position last selected; it can exceed the item count, so it is reduced
     * modulo the count before indexing indicatorViews.
     */
    private int currentBannerIndex = 0;
    /**
     * Pager index of the visible tab; reloadData reloads the page at this index.
     */
    private int currentTabIndex = 0;
    /**
     * Its offset listener allows pull-to-refresh only while the bar is fully expanded.
     */
    AppBarLayout appBarLayout;
    private View messageView;
    private View searchView;
    private View mineView;

    private View breachMoreView;

    private View changeMoreView;

    private View bondOfferMoreView;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_main_first;
    }

    /**
     * initViews must run first because every listener below uses the fields it binds; context is
     * then taken from the hosting activity and used for intents, dialogs, SpUtils and sharing.
     */
    @Override
    protected void initView() {
        initViews(null);
        context = getActivity();

        refreshLayout.setColorSchemeColors(Color.parseColor("#2E87FF"));
        // This first listener reloads everything through requestHomeData; the app bar listener
        // below later swaps it for reloadData.
        refreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                requestHomeData();
            }
        });
        //缓存tablayout title数据
        try {
            // The cache reads run on a new thread, and loadCachedTabs posts the result back to the
            // main thread before touching the tab lists. If creating the helper throws, cacheStore
            // stays null and the reader thread is not started.
            cacheStore = new LruCacheHelper(getActivity());
            new Thread(new Runnable() {
                @Override
                public void run() {
                    loadCachedTabs();
                }
            }).start();
        } catch (Exception e) {
            // Exceptions from creating the cache or starting the reader thread are printed and
            // otherwise ignored, so the home data below is still requested.
            e.printStackTrace();
        }

        // 获取首页各数据
        requestHomeData();

        //头部
        initTopAdapter();
        //断约债券
        LinearLayoutManager horizontalManager = new LinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL, false);
        // Each preview list scrolls horizontally, starts with no data, and gets a footer inflated
        // from item_look_all_foot_view that opens the full page behind the same login check as the
        // item clicks.
        breachRecycler.setLayoutManager(horizontalManager);
        breachAdapter = new RecentBreachAbstractAdapter(getActivity(), null);
        breachRecycler.setAdapter(breachAdapter);
        breachAdapter.setHeaderFooterEmpty(false, false);
        View footView = createBreachFooter(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A non-empty MyApplication.accessToken counts as logged in; an empty one shows
                // the login prompt dialog instead of opening the page.
                if (!TextUtils.isEmpty(MyApplication.accessToken)) {
                    startActivity(new Intent(getActivity(), NewBreachBondsActivity.class));
                } else {
                    showLoginTipDialog();
                }
            }
        });
        // Index 0 and orientation 0 place the footer first in the adapter's footer row laid out
        // horizontally, LinearLayout.HORIZONTAL being 0, which matches the horizontal list.
        breachAdapter.addFooterView(footView, 0, 0);
        //断约债券的条目点击
        breachAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                if (!TextUtils.isEmpty(MyApplication.accessToken)) {
                    Intent intent = new Intent(getActivity(), BreachBondsSearchActivity.class);
                    // A breach row's item is a RecentBreachInfoBean.DataBean; its subject_name_ch
                    // value is passed as searchContent so BreachBondsSearchActivity opens already
                    // searching for that subject.
                    RecentBreachInfoBean.DataBean item = (RecentBreachInfoBean.DataBean) adapter.getItem(position);
                    intent.putExtra("searchContent", item.getSubject_name_ch());
                    startActivity(intent);
                } else {
                    showLoginTipDialog();
                }
            }
        });


        //评级变更
        LinearLayoutManager changeManager = new LinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL, false);
        // Same setup as the breach list, with SubjectChangeAbstractAdapter for the rows and
        // SubjectChangeActivity behind the footer.
        changeRecycler.setLayoutManager(changeManager);
        changeAdapter = new SubjectChangeAbstractAdapter(getActivity(), null);
        changeRecycler.setAdapter(changeAdapter);
        changeAdapter.setHeaderFooterEmpty(false, false);
        View footView2 = createChangeFooter(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!TextUtils.isEmpty(MyApplication.accessToken)) {
                    startActivity(new Intent(getActivity(), SubjectChangeActivity.class));
                } else {
                    showLoginTipDialog();
                }
            }
        });
        changeAdapter.addFooterView(footView2, 0, 0);
        //评级变更的条目点击
        changeAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                if (!TextUtils.isEmpty(MyApplication.accessToken)) {
                    Intent intent = new Intent(getActivity(), SubjectChangeSearchActivity.class);
                    // Rows here are SubjectChangeInfoBean.DataBean.ListBean; the subject name goes
                    // to SubjectChangeSearchActivity as searchContent.
                    SubjectChangeInfoBean.DataBean.ListBean item = (SubjectChangeInfoBean.DataBean.ListBean) adapter.getItem(position);
                    intent.putExtra("searchContent", item.getSubject_name());
                    startActivity(intent);
                } else {
                    showLoginTipDialog();
                }
            }
        });


        //今日承销
        LinearLayoutManager bondOffset = new LinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL, false);
        // Same setup again, with BondsOfferAbstractAdapter for the rows and BondOfferActivity
        // behind the footer.
        bondOfferRecycler.setLayoutManager(bondOffset);
        bondOfferAdapter = new BondsOfferAbstractAdapter(getActivity(), null);
        bondOfferRecycler.setAdapter(bondOfferAdapter);
        bondOfferAdapter.setHeaderFooterEmpty(false, false);
        View footView3 = createBondOfferFooter(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!TextUtils.isEmpty(MyApplication.accessToken)) {
                    startActivity(new Intent(getActivity(), BondOfferActivity.class));
                } else {
                    showLoginTipDialog();
                }
            }
        });
        bondOfferAdapter.addFooterView(footView3, 0, 0);
        //今日承销的条目点击
        bondOfferAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                if (!TextUtils.isEmpty(MyApplication.accessToken)) {
                    Intent intent = new Intent(getActivity(), BondOfferDetailsActivity.class);
                    // Offer rows pass their id rather than a name, so BondOfferDetailsActivity
                    // opens a single offering.
                    OfferBondsInfoBean.DataBean.ListBean item = (OfferBondsInfoBean.DataBean.ListBean) adapter.getItem(position);
                    intent.putExtra("id", item.getId());
                    startActivity(intent);
                } else {
                    showLoginTipDialog();
                }
            }
        });
        //TablayoutViewpager滚动监听
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            // Any sideways page drag disables pull-to-refresh so the swipe is not read as a pull;
            // selecting a page or any change of scroll state turns it back on.
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                //禁用下滑刷新
                refreshLayout.setEnabled(false);

            }

            // currentTabIndex is what reloadData uses to pick the page whose data it retries.
            @Override
            public void onPageSelected(int position) {
                //记录当前Index
                currentTabIndex = position;
                //可以下滑刷新
                refreshLayout.setEnabled(true);
            }

            @Override
            public void onPageScrollStateChanged(int state) {
                refreshLayout.setEnabled(true);
            }
        });
        //注册AppBar展开关闭监听
        appBarLayout.addOnOffsetChangedListener(new AppBarLayout.OnOffsetChangedListener() {
            @Override
            public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
                // The offset is 0 when the app bar is fully expanded and negative as it collapses,
                // so refresh is allowed only with the header fully shown.
                if (verticalOffset >= 0) {
                    //开启下滑刷新
                    refreshLayout.setEnabled(true);
                    // After the app bar reports full expansion, pull-to-refresh switches from
                    // requestHomeData to reloadData and stays switched. The listener is replaced
                    // again on every such callback.
                    refreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
                        @Override
                        public void onRefresh() {
                            reloadData();
                        }
                    });
                } else {
                    //关闭下滑刷新
                    refreshLayout.setEnabled(false);
                }
            }
        });
        // The new-issue text gets focus here and again in onHiddenChanged. EventBus registration
        // below pairs with the unregister in onDestroyView, and it is when a pending sticky
        // JPushJumpEvent is delivered.
        newIssueText.requestFocus();
        //注册EventBus
        EventBus.getDefault().register(this);
    }

    /**
     * 初始化控件
     *
     * @param rootView
     */
    private void initViews(View rootView) {
        // The passed value is ignored and replaced with getView(), so this only works once the
        // fragment's view exists.
        rootView = getView();
        tabLayout = (CustomSlidingTablayout) rootView.findViewById(R.id.tabs_fragment_main_first);
        viewPager = (ViewPager) rootView.findViewById(R.id.vp_fragment_main_first);
        tabContainer = (LinearLayout) rootView.findViewById(R.id.ll_home_tab);
        mineAvatar = (ImageView) rootView.findViewById(R.id.iv_activity_main_mine);
        homeContainer = (LinearLayout) rootView.findViewById(R.id.ll_home);
        unreadText = (TextView) rootView.findViewById(R.id.tv_activity_main_message_unread);
        bannerContainer = (LinearLayout) rootView.findViewById(R.id.ll_fragment_home_banner);
        banner = (Banner) rootView.findViewById(R.id.banner_fragment_home_recycler);
        indicatorContainer = (LinearLayout) rootView.findViewById(R.id.ll_banner_fragment_home_recycler_indicator);
        newIssueText = (TextView) rootView.findViewById(R.id.tv_new_issue_bonds);
        marqueeView = (MarqueeView) rootView.findViewById(R.id.mv_image_text);
        breachRecycler = (RecyclerView) rootView.findViewById(R.id.rl_breach);
        changeRecycler = (RecyclerView) rootView.findViewById(R.id.rl_change);
        bondOfferRecycler = (RecyclerView) rootView.findViewById(R.id.rl_bond_offer);
        newIssueLayout = (LinearLayout) rootView.findViewById(R.id.ll_new_issue_bonds);
        marqueeLayout = (LinearLayout) rootView.findViewById(R.id.ll_MarqueeView);
        recyclerLayout = (ConstraintLayout) rootView.findViewById(R.id.cl_recyclerView);
        refreshLayout = (VerticalSwipeRefreshLayout) rootView.findViewById(R.id.swipeLayout_fragment_main_first_data);
        appBarLayout = (AppBarLayout) rootView.findViewById(R.id.ab_activity_fragment_main_first_details_appbar);

        // The avatar ImageView is bound twice, as mineAvatar for the picture and as mineView for
        // the click that opens the drawer.
        messageView = rootView.findViewById(R.id.rl_activity_main_message);
        searchView = rootView.findViewById(R.id.rl_item_recycler_alarm_abnormal_setting_change_plan);
        mineView = rootView.findViewById(R.id.iv_activity_main_mine);

        breachMoreView = rootView.findViewById(R.id.iv_more_breach);
        changeMoreView = rootView.findViewById(R.id.iv_more_change);
        bondOfferMoreView = rootView.findViewById(R.id.iv_more_bond_offer);

        // Each click lambda forwards to a one-line handler, which calls the matching private open*
        // method.
        messageView.setOnClickListener(v -> onMessageClick(v));
        searchView.setOnClickListener(v -> onSearchClick(v));
        mineView.setOnClickListener(v -> onMineClick(v));
        breachMoreView.setOnClickListener(v -> onBreachMoreClick(v));
        changeMoreView.setOnClickListener(v -> onChangeMoreClick(v));
        bondOfferMoreView.setOnClickListener(v -> onBondOfferMoreClick(v));
    }

    void onMessageClick(View view) {
        openMessageList();
    }

    void onSearchClick(View view) {
        openSearch();
    }

    void onMineClick(View view) {
        openDrawer();
    }

    /**
     * The three "more" icons use the same login check as the footers of the matching preview
     * lists.
     */
    void onBreachMoreClick(View view) {
        openBreachBondsPage();
    }

    void onChangeMoreClick(View view) {
        openSubjectChangePage();
    }

    void onBondOfferMoreClick(View view) {
        openBondOfferPage();
    }

    LinearLayout tabContainer;

    /**
     * Pager adapter reused across rebuilds through setFragments; returnChangeTabList sets it to
     * null so the next returnHomeTabData builds a new one.
     */
    private BaseFragmentAdapter adapter;

    /**
     * The drawer lives in the hosting activity's layout, so getActivity() must be non-null; it is
     * brought to the front before opening so it draws above the home content, and a drawer that is
     * already open is left alone.
     */
    private void openDrawer() {
        DrawerLayout drawerLayout = (DrawerLayout) getActivity().findViewById(R.id.simpleDrawerLayout);
        boolean drawerOpen = drawerLayout.isDrawerOpen(Gravity.START);
        if (!drawerOpen) {
            drawerLayout.bringToFront();
            drawerLayout.openDrawer(Gravity.START);
        }
    }

    /**
     * The message list and search open with no login check.
     */
    private void openMessageList() {
        startActivity(new Intent(getActivity(), MessagesTypeListActivity.class));
    }

    private void openSearch() {
        startActivity(new Intent(getActivity(), SearchActivity.class));
    }

    /**
     * The early return keeps a logged-out user on this screen with the login prompt showing.
     */
    private void openBondOfferPage() {
        if (TextUtils.isEmpty(MyApplication.accessToken)) {
            showLoginTipDialog();
            return;
        }
        startActivity(new Intent(getActivity(), BondOfferActivity.class));
    }

    private void openBreachBondsPage() {
        if (TextUtils.isEmpty(MyApplication.accessToken)) {
            showLoginTipDialog();
            return;
        }
        startActivity(new Intent(getActivity(), NewBreachBondsActivity.class));
    }

    private void openSubjectChangePage() {
        if (TextUtils.isEmpty(MyApplication.accessToken)) {
            showLoginTipDialog();
            return;
        }
        startActivity(new Intent(getActivity(), SubjectChangeActivity.class));
    }

    /**
     * 返回通知未读条数
     *
     * @param commonData
     */
    @Override
    public void returnUnreadCountList(BaseDataListBean commonData) {
        // The count arrives as a string: exactly "0" hides the badge with INVISIBLE, which keeps
        // its layout space, and any other value is shown as given, so "3" shows "3".
        if (commonData.getData().getCount().equals("0")) {
            unreadText.setVisibility(View.INVISIBLE);
        } else {
            unreadText.setVisibility(View.VISIBLE);
            unreadText.setText("" + commonData.getData().getCount());
        }
    }


    @Override
    public void onStart() {
        // The avatar is reloaded on every start, so a picture changed on another screen shows on
        // return. Banner turning starts in onResume and stops in onPause.
        String imgUrl = SpUtils.getString(context, "user_head_portrait", "");
        // With no stored portrait URL nothing is loaded here and the ImageView keeps its current
        // picture; requestHomeData and reloadData set the default head picture in that case
        // instead.
        if (!TextUtils.isEmpty(imgUrl)) {
            // thumbnail(0.5f) has Glide show a half-size version of the same image while the full
            // one loads.
            Glide.with(MyApplication.appContext).load(imgUrl).thumbnail(0.5f)
                    .apply(imageOptions).into(mineAvatar);
        }
        super.onStart();
    }

    @Override
    public void onResume() {
        // Auto play resumes each time the fragment resumes, paired with stopAutoPlay in onPause.
        super.onResume();
        //开始切换
        banner.startAutoPlay();
    }

    /**
     * 配置项点击回调
     *
     * @param index
     */
    @Override
    public void remove(int index) {
        // Moves the shown column at index to the front of the hidden list, and each adapter is
        // told about its own list. Example: shown [A,B,C], hidden [D], index 1 gives shown [A,C]
        // and hidden [B,D].
        DataListBean data = (DataListBean) shownItems.get(index);
        shownItems.remove(index);
        shownColumnAdapter.refreshAll(index);
        hiddenItems.add(0, data);
        hiddenColumnAdapter.refreshBean(data, 0);
    }

    /**
     * 配置项点击回调
     *
     * @param index
     */
    @Override
    public void add(int index) {
        // Moves the hidden column at index to the end of the shown list. Example: hidden [B,D],
        // shown [A,C], index 0 gives hidden [D] and shown [A,C,B].
        DataListBean data = (DataListBean) hiddenItems.get(index);
        hiddenItems.remove(index);
        hiddenColumnAdapter.refreshAll(index);
        shownItems.add(shownItems.size(), data);
        shownColumnAdapter.refreshBean(data, shownItems.size());
    }

    /**
     * Reorders a model list to match a drag: the item is inserted at its target first and the old
     * copy removed after, with the index shifted by one on the side the insert disturbed. Moving 1
     * to 3 in [A,B,C,D,E]: insert B at 4 gives [A,B,C,D,B,E], then removing index 1 gives
     * [A,C,D,B,E]. Moving 3 to 1: insert D at 1 gives [A,D,B,C,D,E], then removing index 4 gives
     * [A,D,B,C,E]. Equal indices change nothing.
     */
    @Override
    public void onItemMoved(boolean isItemShown, int idx, int toIndex) {
        // An out-of-range index makes get or add throw before the list changes, and the exception
        // is dropped.
        try {
            if (isItemShown) {
                if (toIndex > idx) {
                    shownItems.add(toIndex + 1, shownItems.get(idx));
                    shownItems.remove(idx);
                } else if (toIndex < idx) {
                    shownItems.add(toIndex, shownItems.get(idx));
                    shownItems.remove(idx + 1);
                }
            } else {
                if (toIndex > idx) {
                    hiddenItems.add(toIndex + 1, (DataListBean) hiddenItems.get(idx));
                    hiddenItems.remove(idx);
                } else if (toIndex < idx) {
                    hiddenItems.add(toIndex, hiddenItems.get(idx));
                    hiddenItems.remove(idx + 1);
                }
            }
        } catch (Exception e) {
        }
    }

    /**
     * Closes the tab cache created in initView; the null check covers a creation that threw.
     */
    @Override
    public void onDestroy() {
        if (cacheStore != null) {
            cacheStore.close();
        }
        super.onDestroy();
    }

    /**
     * 配置查询返回
     *
     * @param data
     */
    @Override
    public void returnHomeTabData(BaseDataListBean data) {
        // The working and saved column lists are cleared before the status check, so a reply whose
        // status is not exactly "success" leaves them empty while the current pages, titles and
        // tab lists stay as they were.
        shownItems.clear();
        savedShownItems.clear();
        hiddenItems.clear();
        savedHiddenItems.clear();
        if (data.getStatus().equals("success")) {
            // Pages are rebuilt only for a non-empty list; an empty one leaves the current pages
            // untouched.
            if (data.getData().getList() != null && data.getData().getList().size() > 0) {
                int defaultTab = 0;
                List<DataListBean> listAll = data.getData().getList();
                titleList.clear();
                tabTitles.clear();
                tabKeys.clear();
                fragmentList.clear();
                // Every config entry goes to shownItems or hiddenItems by is_show == 1. Only shown
                // entries get a title, a cached title and key, and a page, and the key picks the
                // page type: "zhuanlan" gets HomeSpecialViewFragment, "flash" gets
                // HomeAlarmRecyclerViewFragment and any other key gets
                // MainFirstRecyclerViewFragment.
                for (int i = 0; i < listAll.size(); i++) {
                    if (listAll.get(i).getKey().equals("zhuanlan")) {
                        if (listAll.get(i).getIs_show() == 1) {
                            shownItems.add(listAll.get(i));
                            savedShownItems.add(listAll.get(i));
                            titleList.add(listAll.get(i).getName());
                            tabTitles.add(listAll.get(i).getName());
                            tabKeys.add(listAll.get(i).getKey());
                            fragmentList.add(createSpecialFragment(listAll.get(i)));
                        } else {
                            hiddenItems.add(listAll.get(i));
                            savedHiddenItems.add(listAll.get(i));
                        }
                    } else if ("flash".equals(listAll.get(i).getKey())) {
                        if (listAll.get(i).getIs_show() == 1) {
                            shownItems.add(listAll.get(i));
                            savedShownItems.add(listAll.get(i));
                            titleList.add(listAll.get(i).getName());
                            tabTitles.add(listAll.get(i).getName());
                            tabKeys.add(listAll.get(i).getKey());
                            fragmentList.add(createFlashFragment(listAll.get(i)));
                        } else {
                            hiddenItems.add(listAll.get(i));
                            savedHiddenItems.add(listAll.get(i));
                        }
                    } else {
                        if (listAll.get(i).getIs_show() == 1) {
                            shownItems.add(listAll.get(i));
                            savedShownItems.add(listAll.get(i));
                            titleList.add(listAll.get(i).getName());
                            tabTitles.add(listAll.get(i).getName());
                            tabKeys.add(listAll.get(i).getKey());
                            fragmentList.add(createRecyclerFragment(listAll.get(i)));
                        } else {
                            hiddenItems.add(listAll.get(i));
                            savedHiddenItems.add(listAll.get(i));
                        }
                    }

                }

                // The last shown entry with is_default == 1 wins. Example: flags [0,1,0,1] give
                // defaultTab 3; with none set it stays 0.
                for (int i = 0; i < shownItems.size(); i++) {
                    if (((DataListBean) shownItems.get(i)).getIs_default() == 1) {
                        defaultTab = i;
                    }
                }
                // Titles and keys are stored as comma-joined strings with a trailing comma, for
                // example "News,Flash,"; loadCachedTabs splits them again, and Java's split drops
                // the trailing empty piece.
                String joinedTitles = "";
                for (String title : (ArrayList<String>) tabTitles) {
                    joinedTitles = joinedTitles + title + ",";
                }
                String joinedKeys = "";
                for (String key : (ArrayList<String>) tabKeys) {
                    joinedKeys = joinedKeys + key + ",";
                }
                cacheStore.put("lrucache_activity_home_tab_title", joinedTitles);
                cacheStore.put("lrucache_activity_home_tab_title_key", joinedKeys);

                // The adapter is kept across rebuilds and handed the new lists with setFragments;
                // it is null on first load and after returnChangeTabList.
                if (adapter == null) {
                    adapter = new BaseFragmentAdapter(getChildFragmentManager(), fragmentList, titleList);
                } else {
                    adapter.setFragments(getChildFragmentManager(), fragmentList, titleList);
                }

                // Setting the adapter again and rebinding the tab strip make both pick up the new
                // page count before the current item is moved.
                viewPager.setAdapter(adapter);
                tabLayout.setViewPager(viewPager);
                viewPager.setCurrentItem(0);
                adapter.notifyDataSetChanged();
                //设置粗体
                if (titleList.size() > 1) {
                    tabLayout.setCurrentTab(1);
                    tabLayout.setTextBold(1);
                } else {
                    tabLayout.setTextBold(2);
                }
                tabLayout.setCurrentTab(defaultTab);

            }

        }
    }

    /**
     * Each of the page factories hands the column key to its page as the "news_type" argument.
     */
    private HomeSpecialViewFragment createSpecialFragment(DataListBean dataListBean) {
        HomeSpecialViewFragment mainFirstRecyclerViewFragment = new HomeSpecialViewFragment();
        Bundle frag = new Bundle();
        frag.putString("news_type", dataListBean.getKey());
        mainFirstRecyclerViewFragment.setArguments(frag);
        return mainFirstRecyclerViewFragment;
    }

    private MainFirstRecyclerViewFragment createRecyclerFragment(DataListBean dataListBean) {
        MainFirstRecyclerViewFragment mainFirstRecyclerViewFragment = new MainFirstRecyclerViewFragment();
        Bundle frag = new Bundle();
        frag.putString("news_type", dataListBean.getKey());
        mainFirstRecyclerViewFragment.setArguments(frag);
        return mainFirstRecyclerViewFragment;
    }

    private HomeAlarmRecyclerViewFragment createFlashFragment(DataListBean dataListBean) {
        HomeAlarmRecyclerViewFragment mainFirstRecyclerViewFragment = new HomeAlarmRecyclerViewFragment();
        Bundle frag = new Bundle();
        frag.putString("news_type", dataListBean.getKey());
        mainFirstRecyclerViewFragment.setArguments(frag);
        return mainFirstRecyclerViewFragment;
    }

    /**
     * 配置改变query
     *
     * @param data
     */
    @Override
    public void returnChangeTabList(BaseDataStringBean data) {
        // After the server accepts a column change the pager jumps to page 0 without animation;
        // when the popup is set it is dismissed, the edited lists become the new saved snapshot
        // and the adapter is dropped so the following returnHomeTabData creates a fresh one.
        // requestHomeData then reloads the whole page, which is how the new tab order appears.
        // Replies whose status is not "success" change nothing.
        if (data.getStatus().equals("success")) {
            ToastUtil.showShort(data.getMsg());
            viewPager.setCurrentItem(0, false);
            if (tabLayoutHelper != null) {
                tabLayoutHelper.dismiss();
                savedShownItems.clear();
                savedHiddenItems.clear();
                savedShownItems.addAll(shownItems);
                savedHiddenItems.addAll(hiddenItems);
                adapter = null;
            }

            requestHomeData();
        }
    }

    @Override
    public void returnXingNiuUrlInfo(XingNiuUrlBean data) {}

    @Override
    public void showErrorTip(String msg) {
        try {
            // The spinner is stopped first, so it stops even if the rebuild below throws; any
            // exception in this method is swallowed.
            refreshLayout.setRefreshing(false);
            // This fallback runs only after a failed load. Pages are rebuilt from the cached
            // titles and keys only when no page exists yet and both cached lists are non-empty
            // and of equal length.
            if (titleList.size() == 0 && tabTitles.size() != 0 && tabTitles.size() == tabKeys.size()) {
                for (int i = 0; i < tabTitles.size(); i++) {
                    titleList.add(tabTitles.get(i));
                    // Titles and keys pair by index. The title cached with key "zhuanlan" gets a
                    // special-column page. Every other title, a flash tab included, gets a plain
                    // list page.
                    if ("zhuanlan".equals(tabKeys.get(i))) {
                        DataListBean mockDataListBean = new DataListBean();
                        mockDataListBean.setKey("zhuanlan");
                        fragmentList.add(createSpecialFragment(mockDataListBean));
                    } else {
                        fragmentList.add(createRecyclerFragmentByType((String) tabKeys.get(i)));
                    }
                }
                // Adapter reuse follows the same rule as in returnHomeTabData.
                if (adapter == null) {
                    adapter = new BaseFragmentAdapter(getChildFragmentManager(), fragmentList, titleList);
                } else {
                    adapter.setFragments(getChildFragmentManager(), fragmentList, titleList);
                }

                viewPager.setAdapter(adapter);
                tabLayout.setViewPager(viewPager);
                viewPager.setCurrentItem(0);
                adapter.notifyDataSetChanged();
            }

        } catch (Exception e) {
        }
    }

    /**
     * Builds a plain list page from a bare key string, for the cache path where no DataListBean
     * exists.
     */
    private MainFirstRecyclerViewFragment createRecyclerFragmentByType(String key) {
        MainFirstRecyclerViewFragment mainFirstRecyclerViewFragment = new MainFirstRecyclerViewFragment();
        Bundle frag = new Bundle();
        frag.putString("news_type", key);
        mainFirstRecyclerViewFragment.setArguments(frag);
        return mainFirstRecyclerViewFragment;
    }

    /**
     * Pairs with startAutoPlay in onResume so the banner does not turn while the fragment is
     * paused.
     */
    @Override
    public void onPause() {
        super.onPause();
        //停止切换
        banner.stopAutoPlay();
    }

    /**
     * Called when the host hides or shows this fragment; only the case of becoming visible does
     * anything.
     */
    @Override
    public void onHiddenChanged(boolean hidden) {
        if (!hidden) {
            newIssueText.requestFocus();
        }
    }

    @Override
    public void returnUserInfoData(BaseDataListBean commonData) {

    }

    /**
     * 轮播广告数据返回
     *
     * @param data
     */
    @Override
    public void returnMainAdvertData(BaseBannerListBean data) {
        // The banner is hidden only when the reply is null, has a code other than 200, or lacks
        // data. A 200 reply with an empty list clears bannerItems but leaves the banner and dots
        // as they were. For a non-empty list the dots are rebuilt before initBannerListener sets
        // the pages, so indicatorViews matches bannerItems in count.
        if (data != null && data.getCode() == 200 && data.getData() != null) {
            bannerItems.clear();
            if (data.getData().getList() != null && data.getData().getList().size() > 0) {
                if (banner != null && indicatorContainer != null) {
                    banner.setVisibility(View.VISIBLE);
                    indicatorContainer.setVisibility(View.VISIBLE);
                    indicatorViews.clear();
                    bannerItems.addAll(data.getData().getList());
                    setupBannerIndicators();
                    initBannerListener();
                }
            }
        } else {
            if (banner != null && indicatorContainer != null) {
                banner.setVisibility(View.GONE);
                indicatorContainer.setVisibility(View.GONE);
            }
        }
    }

    /**
     * 新发债券数据返回
     *
     * @param data
     */
    @Override
    public void returnNewIssuesBondsInfo(NewIssueBondsInfoBean data) {
        // Each bond adds six fields, each followed by two spaces. Example: one bond with name N,
        // duration D, volume V, price P, maturity M and rating R gives "N  D  V  P  M  R  ". An
        // empty list shows the layout with empty text.
        newIssueLayout.setVisibility(View.VISIBLE);
        StringBuilder builder = new StringBuilder();
        for (int i = 0; i < data.getData().getList().size(); i++) {
            builder.append(data.getData().getList().get(i).getSubject_name_ch());
            builder.append("  ");
            builder.append(data.getData().getList().get(i).getDuration());
            builder.append("  ");
            builder.append(data.getData().getList().get(i).getVolume());
            builder.append("  ");
            builder.append(data.getData().getList().get(i).getPrice());
            builder.append("  ");
            builder.append(data.getData().getList().get(i).getMaturity());
            builder.append("  ");
            builder.append(data.getData().getList().get(i).getRating());
            builder.append("  ");
        }
        newIssueText.setText(builder);
    }

    /**
     * 快讯数据返回
     *
     * @param data
     */
    @Override
    public void returnNewsFlashInfo(NewsFlashInfoBean data) {
        // The layout is made visible before the adapter is set, and the list reaches
        // ImageTextAdapter through a raw ArrayList cast.
        marqueeLayout.setVisibility(View.VISIBLE);
        setupMarquee(marqueeView, (ArrayList) data.getData().getList());
    }

    /**
     * setNewData replaces the offer preview's contents with the reply list.
     */
    @Override
    public void returnOfferBondsInfo(OfferBondsInfoBean data) {
        bondOfferAdapter.setNewData(data.getData().getList());
    }

    /**
     * Only this reply makes recyclerLayout visible; the rating change and offer replies just fill
     * their adapters.
     */
    @Override
    public void returnRecentBreachInfo(RecentBreachInfoBean data) {
        recyclerLayout.setVisibility(View.VISIBLE);
        breachAdapter.setNewData(data.getData());
    }

    @Override
    public void returnSubjectChangeInfo(SubjectChangeInfoBean data) {
        changeAdapter.setNewData(data.getData().getList());
    }

    /**
     * 设置快讯滚动内容，点击后切换到新闻Tab
     */
    private void setupMarquee(MarqueeView view, ArrayList list) {
        // Each marquee item reacts the same way: its position is only logged, then the host
        // activity switches to its news tab and a sticky HomeFragmentJumpEvent is posted, so a
        // subscriber registered afterwards still receives it. getActivity() must be a MainActivity
        // for the cast to hold.
        MarqueeBaseAdapter marqueeAdapter = new ImageTextAdapter(getContext(), R.layout.item_image_text, list);
        marqueeAdapter.setOnItemClickListener(new MarqueeBaseAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position, View itemView) {
                Log.i(TAG, "onItemClick: position = " + position);
                ((MainActivity) getActivity()).showNewsTab();
                EventBus.getDefault().postSticky(new HomeFragmentJumpEvent());
            }
        });
        view.setAdapter(marqueeAdapter);
    }

    /**
     * 返回App下载地址
     *
     * @param commonData
     */
    @Override
    public void returnAppDownUrl(BaseDataListBean commonData) {
        //这里不处理
    }

    @Override
    public void returnUserTipInfo(BaseTipListBean data) {
        //这里不处理
    }

    @Override
    public void returnUserShareData(BaseDataListBean commonData) {
        //这里不处理
    }

    @Override
    public void returnUserTipOldInfo(BaseDataListBean commonData) {
        //这里不处理
    }

    @Override
    public void initPresenter() {
        // Binds this fragment as the view and mModel as the model on the presenter, which every
        // mPresenter request in this class goes through.
        mPresenter.setVM(this, mModel);
    }

    /**
     * Asks again for the unread count and the banner, resets the avatar and retries the visible
     * column page; it requests neither the column config nor the preview and text lists, so those
     * stay as last loaded.
     */
    @Override
    public void reloadData() {
        // 获取未读消息数量的网络数据
        HashMap<String, Object> unreadMsgMap = new HashMap<>();
        // access_token is included only when logged in; platform and tradition_chinese are always
        // sent.
        if (!MyApplication.accessToken.equals("")) {
            unreadMsgMap.put("access_token", MyApplication.accessToken);
        }
        unreadMsgMap.put("platform", "android");
        unreadMsgMap.put("tradition_chinese", MyApplication.initialState);
        // Signing: the map returned by ParamSigner.sortParams is joined as key=value pairs in its
        // iteration order, with "&" only before the second and later pairs; the string goes to
        // MyApplication.computeSignature and the result is stored under "token". Example: entries
        // platform=android and tradition_chinese=1 give "platform=android&tradition_chinese=1".
        // The token is added after the string is built, so it is not itself signed.
        Map<String, Object> unreadMsgSignMap = ParamSigner.sortParams(unreadMsgMap);

        //签名组装
        StringBuilder sbUnreadMsgSignBuilder = new StringBuilder();

        for (Map.Entry<String, Object> entry : unreadMsgSignMap.entrySet()) {
            if (!sbUnreadMsgSignBuilder.toString().equals("")) {
                sbUnreadMsgSignBuilder.append("&");
            }
            sbUnreadMsgSignBuilder.append(entry.getKey()).append("=").append(entry.getValue());
        }
        String tempParam = sbUnreadMsgSignBuilder.toString();

        unreadMsgSignMap.put("token", MyApplication.computeSignature(tempParam));

        mPresenter.getUnreadCountList(unreadMsgSignMap);

        // 参数签名后未发送请求
        HashMap<String, Object> homeTabListMap = new HashMap<>();
        if (!MyApplication.accessToken.equals("")) {
            homeTabListMap.put("access_token", MyApplication.accessToken);
        }
        homeTabListMap.put("platform", "android");
        homeTabListMap.put("tradition_chinese", MyApplication.initialState);
        Map<String, Object> homeTabListSignMap = ParamSigner.sortParams(homeTabListMap);

        //签名组装
        StringBuilder sbHomeTabListSignBuilder = new StringBuilder();

        for (Map.Entry<String, Object> entry : homeTabListSignMap.entrySet()) {
            if (!sbHomeTabListSignBuilder.toString().equals("")) {
                sbHomeTabListSignBuilder.append("&");
            }
            sbHomeTabListSignBuilder.append(entry.getKey()).append("=").append(entry.getValue());
        }
        String tempParamHomeTabListSign = sbHomeTabListSignBuilder.toString();

        homeTabListSignMap.put("token", MyApplication.computeSignature(tempParamHomeTabListSign));

        // Banner配置
        HashMap<String, Object> advertMap = new HashMap<>();
        advertMap.put("platform", "android");
        // The banner request carries the screen width and height from ScreenUtils and the
        // placement code "banner_v2", and no access token.
        advertMap.put("width", ScreenUtils.getScreenWidth(getActivity()));
        advertMap.put("height", ScreenUtils.getScreenHeight(getActivity()));
        advertMap.put("code", "banner_v2");
        advertMap.put("tradition_chinese", MyApplication.initialState);
        Map<String, Object> advertParam = ParamSigner.sortParams(advertMap);

        //签名组装
        StringBuilder sbAdvertSignBuilder = new StringBuilder();

        for (Map.Entry<String, Object> entry : advertParam.entrySet()) {
            if (!sbAdvertSignBuilder.toString().equals("")) {
                sbAdvertSignBuilder.append("&");
            }
            sbAdvertSignBuilder.append(entry.getKey()).append("=").append(entry.getValue());
        }
        String tempAdvertParam = sbAdvertSignBuilder.toString();

        advertParam.put("token", MyApplication.computeSignature(tempAdvertParam));

        mPresenter.getMainAdvert(advertParam);

        // 重新设置Header信息
        String imgUrl = SpUtils.getString(context, "user_head_portrait", "");
        // Unlike onStart, an empty portrait URL here resets the avatar to the default head
        // picture, so a cleared URL replaces an old picture.
        if (!TextUtils.isEmpty(imgUrl)) {
            Glide.with(MyApplication.appContext).load(imgUrl).thumbnail(0.5f)
                    .apply(imageOptions).into(mineAvatar);
        } else {
            mineAvatar.setImageResource(R.drawable.icon_default_main_head);
        }

        //刷新当前Fragement为最新数据
        if (fragmentList.size() > 0 && currentTabIndex <= fragmentList.size() - 1) {
            BaseFragment baseFragment = (BaseFragment) fragmentList.get(currentTabIndex);
            baseFragment.onRetry();
            refreshLayout.setRefreshing(false);
        }

    }

    /**
     * 隐藏下拉刷新
     */
    @Override
    public void stopLoading() {
        // Presenter hook that ends the pull-to-refresh spinner.
        refreshLayout.setRefreshing(false);
    }

    @Override
    public void showLoading(String msg) {
    }

    /**
     * Dots are rebuilt from scratch for the current bannerItems: old dots are removed,
     * banner.setCurrentItem(0) is called, currentBannerIndex goes back to 0, and dot 0 starts
     * selected to match. Each dot gets the qb_px_1 margin on both sides.
     */
    private void setupBannerIndicators() {
        //全部隐藏后重新添加并重置数据
        indicatorContainer.removeAllViews();
        banner.setCurrentItem(0);
        currentBannerIndex = 0;
        for (int i = 0; i < bannerItems.size(); i++) {
            ImageView imageView = new ImageView(getActivity());
            imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            params.leftMargin = getResources().getDimensionPixelOffset(
                    R.dimen.qb_px_1);
            params.rightMargin = getResources().getDimensionPixelOffset(
                    R.dimen.qb_px_1);

            if (i == 0) {
                imageView.setImageResource(R.drawable.shape_selected);
            } else {
                imageView.setImageResource(R.drawable.shape_noraml);
            }
            indicatorViews.add(imageView);
            indicatorContainer.addView(imageView, params);
        }
    }

    /**
     * 初始化Banner监听
     */
    public void initBannerListener() {
        // Each call installs a new page listener and click listener, sets the pages again and
        // starts the banner with auto play every 4000 ms.
        banner.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                // Positions from the looping banner can run past the item count, so both dot
                // indices are taken modulo the count after adding it. Example with 3 items: moving
                // from position 4 to 5 clears dot (4+3)%3 = 1 and selects dot (3+5)%3 = 2. The
                // size checks keep the modulo from dividing by zero.
                if (bannerItems.size() > 0 && indicatorViews.size() > 0) {
                    ((ImageView) indicatorViews.get((currentBannerIndex + bannerItems.size()) % bannerItems.size())).setImageResource(R.drawable.shape_noraml);
                    ((ImageView) indicatorViews.get((bannerItems.size() + position) % bannerItems.size())).setImageResource(R.drawable.shape_selected);

                    //更新完毕记录当前页
                    currentBannerIndex = position;
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });
        //刷新指示灯状态
        banner.refreshDrawableState();
        banner.setAutoPlay(true).setPages(bannerItems, new BannerViewHolderCreator()).setDelayTime(4000).start();
        banner.setOnBannerListener(new BannerClickListener() {
            @Override
            public void onBannerClick(List list, int position) {
                // The position is checked against bannerItems before any lookup; out-of-range
                // positions are ignored.
                if (position < 0 || position >= bannerItems.size()) {
                    return;
                }
                // Dispatch by type: "share" shares the item's url, title, content and icon as a
                // web page to SHARE_MEDIA.WEIXIN. Any other type falls to link_type: "1" opens
                // NewsDetailsActivity with id and content_url, "2" opens AdvertActivity with url
                // and title, "3" shares like "share", and any other link type does nothing.
                switch (((BannerList) bannerItems.get(position)).getType()) {
                    case "share":
                        // ShareAction takes context cast to Activity, which holds because initView
                        // set it from getActivity(); any exception while building or starting the
                        // share shows a failure toast instead of propagating.
                        try {
                            UMWeb web = new UMWeb(((BannerList) bannerItems.get(position)).getUrl());
                            web.setTitle(((BannerList) bannerItems.get(position)).getTitle());
                            web.setDescription(((BannerList) bannerItems.get(position)).getContent());
                            web.setThumb(new UMImage(context, ((BannerList) bannerItems.get(position)).getIcon()));
                            new ShareAction(((Activity) context))
                                    .setPlatform(SHARE_MEDIA.WEIXIN)
                                    .withMedia(web)
                                    .setCallback(shareListener)
                                    .share();
                        } catch (Exception e) {
                            ToastUtil.showShort("分享失败");
                        }
                        break;
                    default:
                        switch (((BannerList) bannerItems.get(position)).getLink_type()) {
                            case "1":
                                Intent intent = new Intent(getActivity(),
                                        NewsDetailsActivity.class);
                                intent.putExtra("id", ((BannerList) bannerItems.get(position)).getId());
                                intent.putExtra("content_url", ((BannerList) bannerItems.get(position)).getContent_url());
                                startActivity(intent);
                                break;
                            case "2":
                                Intent advertIntent = new Intent(context, AdvertActivity.class);
                                advertIntent.putExtra("url", ((BannerList) bannerItems.get(position)).getUrl());
                                advertIntent.putExtra("title", ((BannerList) bannerItems.get(position)).getTitle());
                                context.startActivity(advertIntent);
                                break;
                            case "3":
                                try {
                                    UMWeb web = new UMWeb(((BannerList) bannerItems.get(position)).getUrl());
                                    web.setTitle(((BannerList) bannerItems.get(position)).getTitle());
                                    web.setDescription(((BannerList) bannerItems.get(position)).getContent());
                                    web.setThumb(new UMImage(context, ((BannerList) bannerItems.get(position)).getIcon()));
                                    new ShareAction(((Activity) context))
                                            .setPlatform(SHARE_MEDIA.WEIXIN)
                                            .withMedia(web)
                                            .setCallback(shareListener)
                                            .share();
                                } catch (Exception e) {
                                    ToastUtil.showShort("分享失败");
                                }
                                break;
                        }
                }
            }
        });
    }

    private void initTopAdapter() {
        LinearLayoutManager gridLayoutManager = new LinearLayoutManager(getActivity()){
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };

        // The top adapter shows topItems, and its click handler reads the clicked entry's code.
        topAdapter = new MainFirstTopItemAdapter(R.layout.item_market_data_top, topItems, getActivity());
        topAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {


                // "more" switches the host to its column tab without a login check; every other
                // code needs a non-empty access token, otherwise the login prompt shows. Codes not
                // listed below do nothing.
                if ("more".equals(((DataListBean) topItems.get(position)).getCode())) {
                    ((MainActivity) getActivity()).showColumnTab();
                } else if (!TextUtils.isEmpty(MyApplication.accessToken)) {
                    switch (((DataListBean) topItems.get(position)).getCode()) {
                        case "NewDebtPricing":
                            // Each case opens one market page for its code, for example "SHIBOR"
                            // opens ColumnEMarketShiborActivity; pages are started through
                            // context, the hosting activity.
                            Intent intentA = new Intent(context, ColumnAMarketAllNewActivity.class);
                            context.startActivity(intentA);
                            break;
                        case "MaturityDistribution":
                            //到期分布
                            Intent intentA2 = new Intent(context, ColumnAMarketDeadlineActivity.class);
                            context.startActivity(intentA2);
                            break;
                        case "TypeDistribution":
                            Intent intentA3 = new Intent(context, ColumnAMarketTypeActivity.class);
                            context.startActivity(intentA3);
                            break;
                        case "Distribution":
                            Intent intentA8 = new Intent(context, BondFilterResultsActivity.class);
                            context.startActivity(intentA8);
                            break;
                        case "BondComparison":
                            Intent intentA4 = new Intent(context, ColumnDMarketBondActivity.class);
                            context.startActivity(intentA4);
                            break;
                        case "BondsOffer":
                            Intent intentA5 = new Intent(context, BondOfferActivity.class);
                            context.startActivity(intentA5);
                            break;
                        case "Underwriter":
                            Intent intentA6 = new Intent(context, OnlineMeetingActivity.class);
                            context.startActivity(intentA6);
                            break;
                        case "LegalAdviser":
                            Intent intentA7 = new Intent(context, LegalAdviserRankingActivity.class);
                            context.startActivity(intentA7);
                            break;
                        case "HeatMap":
                            Intent intentB1 = new Intent(context, ColumnBMarketHotActivity.class);
                            context.startActivity(intentB1);
                            break;
                        case "ChangeRanking":
                            Intent intentB2 = new Intent(context, ColumnBMarketSkipActivity.class);
                            context.startActivity(intentB2);
                            break;
                        case "RatingAnalysis":
                            Intent intentC1 = new Intent(context, ColumnCMarketJudgeActivity.class);
                            context.startActivity(intentC1);
                            break;
                        case "IndustryComparison":
                            Intent intentC2 = new Intent(context, ColumnCMarketBalanceActivity.class);
                            context.startActivity(intentC2);
                            break;
                        case "IndustryTrends":
                            Intent intentC3 = new Intent(context, ColumnCMarketTrendActivity.class);
                            context.startActivity(intentC3);
                            break;
                        case "IndustryOverview":
                            Intent intentCAll = new Intent(context, ColumnCMarketAllActivity.class);
                            context.startActivity(intentCAll);
                            break;
                        case "SubjectContrast":
                            Intent intentD1 = new Intent(context, ColumnDMarketAllActivity.class);
                            context.startActivity(intentD1);
                            break;
                        case "Issuer":
                            Intent intentD2 = new Intent(context, ColumnDMarketBodyActivity.class);
                            context.startActivity(intentD2);
                            break;
                        case "Agency":
                            Intent intentD3 = new Intent(context, ColumnDMarketMediumActivity.class);
                            context.startActivity(intentD3);
                            break;
                        case "RatingAndYield":
                            Intent intentEA1 = new Intent(context, ColumnRatingAndYiedActivity.class);
                            context.startActivity(intentEA1);
                            break;
                        case "RatingChanged":
                            Intent intentEA2 = new Intent(context, SubjectChangeActivity.class);
                            context.startActivity(intentEA2);
                            break;
                        case "BreachBonds":
                            Intent intentRB = new Intent(context, NewBreachBondsActivity.class);
                            context.startActivity(intentRB);
                            break;
                        case "ChinaNationalDebt":
                            Intent intentE1 = new Intent(context, ColumnEMarketChinaActivity.class);
                            context.startActivity(intentE1);
                            break;
                        case "SHIBOR":
                            Intent intentE2 = new Intent(context, ColumnEMarketShiborActivity.class);
                            context.startActivity(intentE2);
                            break;
                        case "HIBOR":
                            Intent intentE3 = new Intent(context, ColumnEMarketHiborActivity.class);
                            context.startActivity(intentE3);
                            break;
                        case "LIBOR":
                            Intent intentE4 = new Intent(context, ColumnEMarketLiborActivity.class);
                            context.startActivity(intentE4);
                            break;
                        case "USTreasury":
                            Intent intentE5 = new Intent(context, ColumnEMarketUSActivity.class);
                            context.startActivity(intentE5);
                            break;
                        case "ChinaDebtCurve":
                            Intent intentE6 = new Intent(context, ColumnEMarketChinaIndexActivity.class);
                            context.startActivity(intentE6);
                            break;
                        case "USDollarIndex":
                            Intent intentE7 = new Intent(context, ColumnEMarketUSIndexActivity.class);
                            context.startActivity(intentE7);
                            break;
                        case "FederalReserveObservation":
                            Intent intentE8 = new Intent(context, ColumnEMarketUSGuessActivity.class);
                            context.startActivity(intentE8);
                            break;
                        case "more":
                            ((MainActivity) getActivity()).showColumnTab();
                            break;
                    }
                } else {
                    showLoginTipDialog();
                }
            }
        });
    }
    /**
     * The dialog comes from DialogUtils2 and is shown before its two buttons are looked up.
     * Confirm closes it and opens LoginActivity; cancel only closes it. A new dialog is created on
     * each call.
     */
    private void showLoginTipDialog() {
        final Dialog circleLoginTipDialog;
        circleLoginTipDialog = DialogUtils2.createMarketLoginTipDialog(context);
        circleLoginTipDialog.show();
        final RelativeLayout rlConfirm = (RelativeLayout) circleLoginTipDialog.findViewById(R.id.rl_dialog_market_login_tip_confirm);
        final RelativeLayout rlCancel = (RelativeLayout) circleLoginTipDialog.findViewById(R.id.rl_dialog_market_login_tip_cancel);
        rlConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (circleLoginTipDialog != null) {
                    circleLoginTipDialog.cancel();
                }
                context.startActivity(new Intent(context, LoginActivity.class));
            }
        });
        rlCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (circleLoginTipDialog != null) {
                    circleLoginTipDialog.cancel();
                }

            }
        });
    }

    /**
     * Inflating against the list as parent with attachToRoot false gives the footer the list's
     * layout params without adding it, leaving that to the adapter. The three footers share one
     * layout and differ only in parent and click listener.
     */
    private View createBreachFooter(View.OnClickListener onClickListener) {
        View footer = this.getLayoutInflater().inflate(R.layout.item_look_all_foot_view, breachRecycler, false);
        footer.setOnClickListener(onClickListener);
        return footer;
    }

    private View createChangeFooter(View.OnClickListener onClickListener) {
        View footer = this.getLayoutInflater().inflate(R.layout.item_look_all_foot_view, changeRecycler, false);
        footer.setOnClickListener(onClickListener);
        return footer;
    }

    private View createBondOfferFooter(View.OnClickListener onClickListener) {
        View footer = this.getLayoutInflater().inflate(R.layout.item_look_all_foot_view, bondOfferRecycler, false);
        footer.setOnClickListener(onClickListener);
        return footer;
    }

    /**
     * Runs on the background thread started in initView, so only the two cache reads happen off
     * the main thread; the list updates are posted to viewPager and run on the main thread. A
     * missing title or key string leaves both lists empty. Example: "News,Flash," and
     * "news,flash," become [News, Flash] and [news, flash].
     */
    private void loadCachedTabs() {
        final String tmpTitles, tmpKeys;
        tmpTitles = cacheStore.getAsString("lrucache_activity_home_tab_title");
        tmpKeys = cacheStore.getAsString("lrucache_activity_home_tab_title_key");
        viewPager.post(new Runnable() {
            @Override
            public void run() {
                tabTitles.clear();
                tabKeys.clear();
                if (tmpTitles == null || tmpKeys == null) {
                    return;
                }
                String[] stitles = tmpTitles.split(",");
                String[] skeys = tmpKeys.split(",");
                for (String t : stitles) {
                    tabTitles.add(t);
                }
                for (String k : skeys) {
                    tabKeys.add(k);
                }
            }
        });
    }

    /**
     * 请求首页各数据
     */
    protected void requestHomeData() {
        // Header区域图像加载
        String imgUrl = SpUtils.getString(context, "user_head_portrait", "");
        // A stored portrait URL is loaded through Glide; otherwise the default head picture is
        // set.
        if (!TextUtils.isEmpty(imgUrl)) {
            Glide.with(MyApplication.appContext).load(imgUrl).thumbnail(0.5f).apply(imageOptions).into(mineAvatar);
        } else {
            mineAvatar.setImageResource(R.drawable.icon_default_main_head);
        }

        // 获取栏目的网络数据
        HashMap<String, Object> homeTabListMap = new HashMap<>();
        // The column config request carries type=index, and its reply is what rebuilds the pages
        // in returnHomeTabData.
        if (!MyApplication.accessToken.equals("")) {
            homeTabListMap.put("access_token", MyApplication.accessToken);
        }
        homeTabListMap.put("type", "index");
        homeTabListMap.put("tradition_chinese", MyApplication.initialState);
        // This request sends MyApplication.device, while the other maps send the literal
        // "android".
        homeTabListMap.put("platform", MyApplication.device);
        Map<String, Object> homeTabListSignMap = ParamSigner.sortParams(homeTabListMap);
        //签名组装
        StringBuilder sbHomeTabListSignBuilder = new StringBuilder();

        for (Map.Entry<String, Object> entry : homeTabListSignMap.entrySet()) {
            if (!sbHomeTabListSignBuilder.toString().equals("")) {
                sbHomeTabListSignBuilder.append("&");
            }
            sbHomeTabListSignBuilder.append(entry.getKey()).append("=").append(entry.getValue());
        }
        String tempParamHomeTabListSign = sbHomeTabListSignBuilder.toString();
        homeTabListSignMap.put("token", MyApplication.computeSignature(tempParamHomeTabListSign));

        mPresenter.getHomeTabInfo(homeTabListSignMap);

        // 获取未读消息数量的网络数据
        HashMap<String, Object> unreadMsgMap = new HashMap<>();
        if (!MyApplication.accessToken.equals("")) {
            unreadMsgMap.put("access_token", MyApplication.accessToken);
        }
        unreadMsgMap.put("platform", "android");
        unreadMsgMap.put("tradition_chinese", MyApplication.initialState);
        Map<String, Object> unreadMsgSignMap = ParamSigner.sortParams(unreadMsgMap);

        //签名组装
        StringBuilder sbUnreadMsgSignBuilder = new StringBuilder();

        for (Map.Entry<String, Object> entry : unreadMsgSignMap.entrySet()) {
            if (!sbUnreadMsgSignBuilder.toString().equals("")) {
                sbUnreadMsgSignBuilder.append("&");
            }
            sbUnreadMsgSignBuilder.append(entry.getKey()).append("=").append(entry.getValue());
        }
        String tempParamUnreadMsgSign = sbUnreadMsgSignBuilder.toString();
        unreadMsgSignMap.put("token", MyApplication.computeSignature(tempParamUnreadMsgSign));

        mPresenter.getUnreadCountList(unreadMsgSignMap);

        // 首页业务动态参数，签名后未发送请求
        HashMap<String, Object> homeActivityMap = new HashMap<>();
        if (!MyApplication.accessToken.equals("")) {
            homeActivityMap.put("access_token", MyApplication.accessToken);
        }
        homeActivityMap.put("platform", "android");
        homeActivityMap.put("tradition_chinese", MyApplication.initialState);
        Map<String, Object> homeActivityParamSign = ParamSigner.sortParams(homeActivityMap);

        //签名组装
        StringBuilder sbHomeActivitySignBuilder = new StringBuilder();

        for (Map.Entry<String, Object> entry : homeActivityParamSign.entrySet()) {
            if (!sbHomeActivitySignBuilder.toString().equals("")) {
                sbHomeActivitySignBuilder.append("&");
            }
            sbHomeActivitySignBuilder.append(entry.getKey()).append("=").append(entry.getValue());
        }
        String tempParamHomeActivitySign = sbHomeActivitySignBuilder.toString();
        homeActivityParamSign.put("token", MyApplication.computeSignature(tempParamHomeActivitySign));

        // Banner配置
        HashMap<String, Object> advertMap = new HashMap<>();
        advertMap.put("platform", "android");
        advertMap.put("width", ScreenUtils.getScreenWidth(getActivity()));
        advertMap.put("height", ScreenUtils.getScreenHeight(getActivity()));
        advertMap.put("code", "banner_v2");
        advertMap.put("tradition_chinese", MyApplication.initialState);
        Map<String, Object> signMap = ParamSigner.sortParams(advertMap);

        //签名组装
        StringBuilder sbSignBuilder = new StringBuilder();
        for (Map.Entry<String, Object> entry : signMap.entrySet()) {
            if (!sbSignBuilder.toString().equals("")) {
                sbSignBuilder.append("&");
            }
            sbSignBuilder.append(entry.getKey()).append("=").append(entry.getValue());
        }
        String tempParam = sbSignBuilder.toString();
        signMap.put("token", MyApplication.computeSignature(tempParam));
        mPresenter.getMainAdvert(signMap);

        // 获取各列表数据
        HashMap<String, Object> signListMap = new HashMap<>();
        // The five list requests share one unsigned map that carries only platform=android and no
        // access token; the same map object is passed to each call.
        signListMap.put("platform", "android");
        mPresenter.getNewIssuesBondsInfo(signListMap);
        mPresenter.getNewsFlashInfo(signListMap);
        mPresenter.getRecentBreachInfo(signListMap);
        mPresenter.getSubjectChangeInfo(signListMap);
        mPresenter.getOfferBondsInfo(signListMap);

    }


    @Override
    public void onDestroyView() {
        // Pairs with the register call at the end of initView.
        super.onDestroyView();
        //反注册EventBus
        EventBus.getDefault().unregister(this);
    }

    /**
     * EventBus点击新闻提醒，切换到Tab
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onEvent(JPushJumpEvent jpushJumpEvent) {
        ((MainActivity) getActivity()).showNewsTab();
        // Sticky subscriber on the main thread, so a JPushJumpEvent posted before initView
        // registers is delivered at registration. It switches the host to the news tab and
        // forwards a sticky HomeFragmentJumpEvent, the same steps as a marquee click.
        EventBus.getDefault().postSticky(new HomeFragmentJumpEvent());
    }

    /**
     * One listener serves both banner share branches; it only shows toasts, the error one with the
     * throwable's message appended.
     */
    private final UMShareListener shareListener = new UMShareListener() {
        /**
         * 分享开始的回调
         * @param platform 平台类型
         */
        @Override
        public void onStart(SHARE_MEDIA platform) {

        }

        /**
         * 分享成功的回调
         * @param platform 平台类型
         */
        @Override
        public void onResult(SHARE_MEDIA platform) {
            ToastUtil.show("分享成功", 1);
        }

        /**
         * 分享失败的回调
         * @param platform 平台类型
         * @param t 错误原因
         */
        @Override
        public void onError(SHARE_MEDIA platform, Throwable t) {
            ToastUtil.show("分享失败" + t.getMessage(), 1);
        }

        /**
         * 分享取消的回调
         * @param platform 平台类型
         */
        @Override
        public void onCancel(SHARE_MEDIA platform) {
            ToastUtil.show("用户取消", 1);
        }
    };

    /**
     * Glide options for the avatar: the same drawable as placeholder and on error, centre crop, no
     * fade animation, and the memory cache left in use.
     */
    RequestOptions imageOptions = new RequestOptions().skipMemoryCache(false).dontAnimate().placeholder(R.drawable.icon_no_messages_head)
            .error(R.drawable.icon_no_messages_head).centerCrop();


}
