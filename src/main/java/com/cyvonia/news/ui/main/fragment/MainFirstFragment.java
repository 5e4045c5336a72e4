/*
 * Builds the home screen: a header with avatar, unread badge, banner, two marquees, a hot-menu
 * grid and three horizontal summary lists, above a tabbed news pager. initView finds the views,
 * wires click handling and sends the first requests through the presenter, whose results come back
 * through the return* callbacks that fill the matching views. Most requests are signed by joining
 * the sorted parameters and adding a "token" entry; the five summary requests carry only the
 * platform. Tab editing changes shownTabs and hiddenTabs, and returnChangeTabList copies them into
 * the saved lists and rebuilds the pager. Sticky EventBus events are received between initView and
 * onDestroyView.
 */
package com.cyvonia.news.ui.main.fragment;

import android.app.Activity;
import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewpager.widget.ViewPager;
import androidx.viewpager2.widget.ViewPager2;

import com.blankj.utilcode.util.SPUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.android.material.appbar.AppBarLayout;
import com.google.gson.Gson;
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
import com.cyvonia.news.ui.main.adapter.RecentBreachAbstractAdapter;
import com.cyvonia.news.ui.main.adapter.SubjectChangeAbstractAdapter;
import com.cyvonia.news.ui.main.contract.HomeContract;
import com.cyvonia.news.ui.main.model.HomeModel;
import com.cyvonia.news.ui.main.presenter.HomePresenter;
import com.cyvonia.news.ui.mine.activity.LoginActivity;
import com.cyvonia.news.ui.newjiuqi.page_data.activity.NewBreachBondsActivity;
import com.cyvonia.news.utils.AssetFileReader;
import com.cyvonia.news.utils.ParamSigner;
import com.cyvonia.news.utils.ScreenUtils;
import com.cyvonia.news.widget.banner.Banner;
import com.cyvonia.news.widget.banner.BannerViewHolderCreator;
import com.cyvonia.news.widget.market.VerticalSwipeRefreshLayout;
import com.cyvonia.news.widget.tabrecyclerview.ColumnRecyclerAdapter;
import com.rd.PageIndicatorView;
import com.umeng.analytics.MobclickAgent;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMWeb;
import com.xj.marqueeview.MarqueeView;

import app.market.ImageTextAdapter;
import app.market.MarketGridAdapter;

import dialogs.DialogUtils2;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import listener.BannerClickListener;

import marquee.MarqueeBaseAdapter;

import me.simple.pager.PagerGridViewPager2;

import prefs.SpUtils;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * The presenter reports results through the HomeContract.View methods; reloadData, remove, add and
 * onItemMoved are overrides supplied through the other two interfaces.
 */
public class MainFirstFragment extends BaseFragment<HomePresenter, HomeModel> implements HomeContract.View, MainActivity.FirstFragmentCallback, ColumnRecyclerAdapter.ColumnActionListener {

    LinearLayout homeLayout;

    /**
     * Shown with the server's count, and made INVISIBLE (keeping its space) when the count is "0".
     */
    TextView unreadText;
    ImageView mineImage;

    //广播
    LinearLayout bannerLayout;
    /**
     * Pages come from bannerItems; bannerIndicatorLayout holds one dot per item, which
     * updateBannerIndicators builds.
     */
    Banner banner;
    LinearLayout bannerIndicatorLayout;

    //发债信息跑马灯
    TextView newIssueText;
    MarqueeView marqueeView;

    //近期违约债券等其他
    RecyclerView breachRecycler;
    RecyclerView changeRecycler;
    RecyclerView bondOfferRecycler;
    LinearLayout newIssueLayout;
    LinearLayout marqueeLayout;
    ConstraintLayout recyclerLayout;
    VerticalSwipeRefreshLayout refreshLayout;

    /**
     * Created in initView with no data; the return*Info callbacks replace their contents through
     * setNewData.
     */
    private RecentBreachAbstractAdapter breachAdapter;
    private SubjectChangeAbstractAdapter changeAdapter;
    private BondsOfferAbstractAdapter bondOfferAdapter;

    AppBarLayout appBarLayout;
    CustomSlidingTablayout tabLayout;
    ViewPager viewPager;

    LinearLayout homeTabLayout;


    /**
     * Header and "more" buttons, found in initViews and routed through the on*Click methods.
     */
    private View messageLayout, searchLayout, mineButton, moreBreachButton, moreChangeButton, moreBondOfferButton;

    /**
     * Created on the first tab build and reused afterwards through setFragments;
     * returnChangeTabList sets it to null so that the next build creates a new one.
     */
    private BaseFragmentAdapter pagerAdapter;

    /**
     * Names and keys of the shown tabs, kept in the same order, so that showErrorTip can rebuild
     * the pager from them when tabTitles is empty.
     */
    private final List<String> showTabNames = new ArrayList<>();
    private final List<String> showTabKeys = new ArrayList<>();

    public static final String TAG = "MainFirstFragment";

    @Override
    public void initPresenter() {
        mPresenter.setVM(this, mModel);
    }

    /**
     * Parallel to tabFragments: the title at index i belongs to the fragment at index i, and both
     * are passed to BaseFragmentAdapter.
     */
    List<String> tabTitles = new ArrayList<>();

    List<Fragment> tabFragments = new ArrayList<>();

    /**
     * Order matters here: initViews must fill the view fields before any listener is attached, and
     * context is set before refreshHomeData reads preferences through it. The presenter calls made
     * here return later through the return* callbacks.
     */
    @Override
    protected void initView() {
        // initViews looks views up through getView(), so the fragment's view must already exist
        // when this runs.
        initViews(null);

        context = getActivity();
        // This first listener is replaced by one that calls reloadData as soon as the app bar
        // reports an offset of zero or more.
        refreshLayout.setColorSchemeColors(Color.parseColor("#2E87FF"));
        refreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                refreshHomeData();
            }
        });

        // The tab list comes back in returnHomeTabData, which builds the pager.
        requestHomeTabs();

        refreshHomeData();

        disableVerticalScroll();

        //加载菜单
        loadHotMenu();


        // The result is written to preferences by returnXingNiuUrlInfo.
        requestXingNiuInfo();

        //近期违约样式
        LinearLayoutManager LayoutManager = new LinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL, false);
        // Horizontal list; the footer added below is appended after the last item.
        breachRecycler.setLayoutManager(LayoutManager);
        breachAdapter = new RecentBreachAbstractAdapter(getActivity(), null);
        breachRecycler.setAdapter(breachAdapter);
        breachAdapter.setHeaderFooterEmpty(false, false);
        //脚布局
        View lookAllFoot = createBreachFooter(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // An empty accessToken means no one is logged in, so the login prompt is shown
                // instead of the page.
                if (TextUtils.isEmpty(MyApplication.accessToken)) {
                    showLoginTip();
                } else {
                    startActivity(new Intent(getActivity(), NewBreachBondsActivity.class));
                }
            }
        });
        breachAdapter.addFooterView(lookAllFoot, 0, 0);
        // Each item is a RecentBreachInfoBean.DataBean; its subject name is passed as
        // "searchContent" to the breach search screen.
        breachAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                if (TextUtils.isEmpty(MyApplication.accessToken)) {
                    showLoginTip();
                } else {
                    // Analytics event, sent only for logged-in taps.
                    MobclickAgent.onEvent(context, "104");
                    Intent intent = new Intent(getActivity(), BreachBondsSearchActivity.class);
                    intent.putExtra("searchContent", ((RecentBreachInfoBean.DataBean) adapter.getItem(position)).getSubject_name_ch());
                    startActivity(intent);
                }
            }
        });

        //变更主体样式
        LinearLayoutManager LayoutManager1 = new LinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL, false);
        changeRecycler.setLayoutManager(LayoutManager1);
        changeAdapter = new SubjectChangeAbstractAdapter(getActivity(), null);
        changeRecycler.setAdapter(changeAdapter);
        changeAdapter.setHeaderFooterEmpty(false, false);
        //脚布局
        View lookAllFoot1 = createChangeFooter(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (TextUtils.isEmpty(MyApplication.accessToken)) {
                    showLoginTip();
                } else {
                    startActivity(new Intent(getActivity(), SubjectChangeActivity.class));
                }
            }
        });
        changeAdapter.addFooterView(lookAllFoot1, 0, 0);
        // Items here are SubjectChangeInfoBean.DataBean.ListBean; the subject name becomes the
        // search text.
        changeAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                if (TextUtils.isEmpty(MyApplication.accessToken)) {
                    showLoginTip();
                } else {
                    Intent intent = new Intent(getActivity(), SubjectChangeSearchActivity.class);
                    intent.putExtra("searchContent", ((SubjectChangeInfoBean.DataBean.ListBean) adapter.getItem(position)).getSubject_name());
                    startActivity(intent);
                }
            }
        });

        //Bonds Offer
        LinearLayoutManager LayoutManager2 = new LinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL, false);
        bondOfferRecycler.setLayoutManager(LayoutManager2);
        bondOfferAdapter = new BondsOfferAbstractAdapter(getActivity(), null);
        bondOfferRecycler.setAdapter(bondOfferAdapter);
        bondOfferAdapter.setHeaderFooterEmpty(false, false);
        //脚布局
        View lookAllFoot2 = createBondOfferFooter(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (TextUtils.isEmpty(MyApplication.accessToken)) {
                    showLoginTip();
                } else {
                    startActivity(new Intent(getActivity(), BondOfferActivity.class));
                }
            }
        });
        bondOfferAdapter.addFooterView(lookAllFoot2, 0, 0);
        // Items are OfferBondsInfoBean.DataBean.ListBean; only the item id is passed to the detail
        // screen.
        bondOfferAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                if (TextUtils.isEmpty(MyApplication.accessToken)) {
                    showLoginTip();
                } else {
                    Intent intent = new Intent(getActivity(), BondOfferDetailsActivity.class);
                    intent.putExtra("id", ((OfferBondsInfoBean.DataBean.ListBean) adapter.getItem(position)).getId());
                    startActivity(intent);
                }
            }
        });

        // Pull-to-refresh is turned off while pages are being swiped sideways, so a diagonal drag
        // is not taken as a refresh.
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                // Called repeatedly during the swipe, so the refresh stays disabled until a page
                // settles.
                refreshLayout.setEnabled(false);
            }

            @Override
            public void onPageSelected(int position) {
                // reloadData reads this to choose which tab fragment gets onRetry.
                tabPosition = position;
                refreshLayout.setEnabled(true);
            }

            @Override
            public void onPageScrollStateChanged(int state) {
                // Called on every state change, including the start of a drag; onPageScrolled
                // turns the refresh off again right after.
                refreshLayout.setEnabled(true);
            }
        });

        //appbarLayout滚动监听用来设置refreshLayout的Enable
        appBarLayout.addOnOffsetChangedListener(new AppBarLayout.OnOffsetChangedListener() {
            @Override
            public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
                // An offset of 0 means the app bar is fully expanded; pull-to-refresh is allowed
                // only then, and is disabled once the bar is even partly collapsed.
                if (verticalOffset >= 0) {
                    refreshLayout.setEnabled(true);
                    // A new listener is installed on each such offset event, so from then on a
                    // pull runs reloadData rather than refreshHomeData.
                    refreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
                        @Override
                        public void onRefresh() {
                            reloadData();
                        }
                    });
                } else {
                    refreshLayout.setEnabled(false);
                }
            }
        });
        // newIssueText asks for focus here and again in onHiddenChanged each time the fragment is
        // shown.
        newIssueText.requestFocus();
        // Paired with unregister in onDestroyView; with the subscriber being sticky, a
        // JPushJumpEvent posted earlier is delivered as soon as this registers.
        EventBus.getDefault().register(this);
    }

    /**
     * Fills every view field from getView(); its argument is not read. The six click handlers are
     * attached at the end, after their views are found.
     */
    private void initViews(View view) {
        View contentView = this.getView();
        tabLayout = (CustomSlidingTablayout) contentView.findViewById(R.id.tabs_fragment_main_first);
        viewPager = (ViewPager) contentView.findViewById(R.id.vp_fragment_main_first);
        homeTabLayout = contentView.findViewById(R.id.ll_home_tab);

        mineImage=(ImageView)contentView.findViewById(R.id.iv_activity_main_mine);

        homeLayout = (LinearLayout) contentView.findViewById(R.id.ll_home);

        unreadText = (TextView) contentView.findViewById(R.id.tv_activity_main_message_unread);

        bannerLayout = (LinearLayout) contentView.findViewById(R.id.ll_fragment_home_banner);
        banner = (Banner) contentView.findViewById(R.id.banner_fragment_home_recycler);
        bannerIndicatorLayout = (LinearLayout) contentView.findViewById(R.id.ll_banner_fragment_home_recycler_indicator);

        newIssueText = (TextView) contentView.findViewById(R.id.tv_new_issue_bonds);
        marqueeView = (MarqueeView) contentView.findViewById(R.id.mv_image_text);
        breachRecycler = (RecyclerView) contentView.findViewById(R.id.rl_breach);
        changeRecycler = (RecyclerView) contentView.findViewById(R.id.rl_change);
        bondOfferRecycler = (RecyclerView) contentView.findViewById(R.id.rl_bond_offer);
        newIssueLayout = (LinearLayout) contentView.findViewById(R.id.ll_new_issue_bonds);
        marqueeLayout = (LinearLayout) contentView.findViewById(R.id.ll_MarqueeView);
        recyclerLayout = (ConstraintLayout) contentView.findViewById(R.id.cl_recyclerView);
        refreshLayout = (VerticalSwipeRefreshLayout) contentView.findViewById(R.id.swipeLayout_fragment_main_first_data);
        appBarLayout = contentView.findViewById(R.id.ab_activity_fragment_main_first_details_appbar);

        pageIndicator = contentView.findViewById(R.id.indicatorView);
        pagerGridViewPager = contentView.findViewById(R.id.pagerGridViewPager2);

        messageLayout = contentView.findViewById(R.id.rl_activity_main_message);
        searchLayout = contentView.findViewById(R.id.rl_item_recycler_alarm_abnormal_setting_change_plan);
        mineButton = contentView.findViewById(R.id.iv_activity_main_mine);

        moreBreachButton = contentView.findViewById(R.id.iv_more_breach);
        moreChangeButton = contentView.findViewById(R.id.iv_more_change);
        moreBondOfferButton = contentView.findViewById(R.id.iv_more_bond_offer);

        // Each lambda forwards to an on*Click method, which calls the matching open* helper.
        messageLayout.setOnClickListener(view1 -> onMessageClick(view1));
        searchLayout.setOnClickListener(view12 -> onSearchClick(view12));
        mineButton.setOnClickListener(view13 -> onMineClick(view13));
        moreBreachButton.setOnClickListener(view14 -> onMoreBreachClick(view14));
        moreChangeButton.setOnClickListener(view15 -> onMoreChangeClick(view15));
        moreBondOfferButton.setOnClickListener(view16 -> onMoreBondOfferClick(view16));
    }

    void onMessageClick(View view) {
        openMessages();
    }

    void onSearchClick(View view) {
        openSearch();
    }

    void onMineClick(View view) {
        openDrawer();
    }

    void onMoreBreachClick(View view) {
        openNewBreachPage();
    }

    void onMoreChangeClick(View view) {
        openSubjectChangePage();
    }

    void onMoreBondOfferClick(View view) {
        openBondOfferPage();
    }

    /**
     * Only opens the drawer if it is closed; the drawer belongs to the host activity, so this
     * fragment must sit in an activity whose layout has simpleDrawerLayout.
     */
    private void openDrawer() {
        DrawerLayout drawerLayout = (DrawerLayout) getActivity().findViewById(R.id.simpleDrawerLayout);
        //判断抽屉布局是否已经显示出来
        if (!drawerLayout.isDrawerOpen(Gravity.START)) {
            drawerLayout.bringToFront();//将抽屉布局依附在父控件的最上层，放置
            drawerLayout.openDrawer(Gravity.START);//打开侧滑菜单啦
        }
    }

    /**
     * The only header entry that does not check login.
     */
    private void openMessages() {
        startActivity(new Intent(getActivity(), MessagesTypeListActivity.class));
    }

    private void openSearch() {
        // Search is not login-gated; only the analytics event is sent first.
        MobclickAgent.onEvent(context, "101");
        startActivity(new Intent(getActivity(), SearchActivity.class));
    }

    private void openNewBreachPage() {
        // Same gate as the list footers: without an access token the login dialog appears instead.
        if (TextUtils.isEmpty(MyApplication.accessToken)) {
            showLoginTip();
        } else {
            startActivity(new Intent(getActivity(), NewBreachBondsActivity.class));
        }
    }

    private void openSubjectChangePage() {
        if (TextUtils.isEmpty(MyApplication.accessToken)) {
            showLoginTip();
        } else {
            startActivity(new Intent(getActivity(), SubjectChangeActivity.class));
        }
    }

    private void openBondOfferPage() {
        if (TextUtils.isEmpty(MyApplication.accessToken)) {
            showLoginTip();
        } else {
            startActivity(new Intent(getActivity(), BondOfferActivity.class));
        }
    }

    /**
     * The dialog is shown before its two buttons are looked up by id. Confirm closes it and starts
     * LoginActivity, while cancel only closes it.
     */
    private void showLoginTip() {
        Dialog dialog = DialogUtils2.createMarketLoginTipDialog(context);
        dialog.show();
        RelativeLayout rl_confirm = (RelativeLayout) dialog.findViewById(R.id.rl_dialog_market_login_tip_confirm);
        RelativeLayout rl_cancel = (RelativeLayout) dialog.findViewById(R.id.rl_dialog_market_login_tip_cancel);
        rl_confirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (dialog != null) {
                    dialog.cancel();
                }
                // Started from the stored activity context, so this needs initView to have set
                // context.
                context.startActivity(new Intent(context, LoginActivity.class));
            }
        });

        rl_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (dialog != null) {
                    dialog.cancel();
                }
            }
        });
    }

    /**
     * Shared by every avatar load: the same drawable is shown while loading and on failure,
     * center-cropped, with no fade animation.
     */
    RequestOptions headOptions = new RequestOptions().skipMemoryCache(false).dontAnimate().placeholder(R.drawable.icon_no_messages_head).error(R.drawable.icon_no_messages_head).centerCrop();

    /**
     * Every signed request follows the same steps. ParamSigner.sortParams turns the map into strings,
     * and the result is joined as key=value pairs with "&" in the order the returned map iterates.
     * computeSignature of that string is added as "token" only afterwards, so the token is never part of
     * what it signs. For example, entries type=index and platform=android join to
     * "type=index&platform=android" when iterated in that order.
     */
    private void refreshHomeData() {
        //头像
        String headImg = SpUtils.getString(context, "user_head_portrait", "");
        // A stored portrait URL is loaded with a half-size thumbnail first; with none stored, the
        // default head image is shown.
        if (!TextUtils.isEmpty(headImg)) {
            Glide.with(MyApplication.appContext).load(headImg).thumbnail(0.5f).apply(headOptions).into(mineImage);
        } else {
            mineImage.setImageResource(R.drawable.icon_default_main_head);
        }

        StringBuilder signn=new StringBuilder();
        Map<String, Object> params_x1 = new HashMap<>();
        // access_token is added only when logged in, so a logged-out request is signed without it.
        if (!MyApplication.accessToken.equals("")) {
            params_x1.put("access_token", MyApplication.accessToken);
        }
        params_x1.put("type", "index");

        // Sent in every signed request and in reloadData.
        params_x1.put("tradition_chinese", MyApplication.initialState);
        Map<String, String> params_x= ParamSigner.sortParams(params_x1);

        for (Map.Entry<String, String> entry : params_x.entrySet()) {
            if (!signn.toString().equals("")) {
                signn.append("&");
            }
            signn.append(entry.getKey()).append("=").append(entry.getValue());
        }
        params_x.put("token",MyApplication.computeSignature(signn.toString()));

        StringBuilder sign = new StringBuilder();
        // Signed parameters for the unread-count request, built the same way as the others and
        // sent to getUnreadCountList.
        Map<String, Object> params = new HashMap<>();
        if (!MyApplication.accessToken.equals("")) {
            params.put("access_token", MyApplication.accessToken);
        }
        params.put("platform", "android");

        params.put("tradition_chinese", MyApplication.initialState);
        Map<String,Object> params1= ParamSigner.sortParams(params);
        for (Map.Entry<String, Object> entry : params1.entrySet()) {
            if (!sign.toString().equals("")) {
                sign.append("&");
            }
            sign.append(entry.getKey()).append("=").append(entry.getValue());
        }
        params1.put("token",MyApplication.computeSignature(sign.toString()));

        mPresenter.getUnreadCountList(params1);

        StringBuilder sign1 = new StringBuilder();
        Map<String, Object> params2 = new HashMap<>();
        if (!MyApplication.accessToken.equals("")) {
            params2.put("access_token", MyApplication.accessToken);
        }
        params2.put("platform", "android");

        params2.put("tradition_chinese", MyApplication.initialState);
        Map<String,String> params3= ParamSigner.sortParams(params2);
        for (Map.Entry<String, String> entry : params3.entrySet()) {
            if (!sign1.toString().equals("")) {
                sign1.append("&");
            }
            sign1.append(entry.getKey()).append("=").append(entry.getValue());
        }
        params3.put("token",MyApplication.computeSignature(sign1.toString()));

        StringBuilder sign2 = new StringBuilder();
        Map<String, Object> params4 = new HashMap<>();
        // The banner request sends the screen size in pixels and the "banner_v2" code; it never
        // includes access_token, so it is the same whether logged in or not.
        params4.put("platform", "android");
        params4.put("width", ScreenUtils.getScreenWidth(getActivity()));
        params4.put("height", ScreenUtils.getScreenHeight(getActivity()));
        params4.put("code", "banner_v2");

        params4.put("tradition_chinese", MyApplication.initialState);
        Map<String,Object> params5= ParamSigner.sortParams(params4);

        for (Map.Entry<String, Object> entry : params5.entrySet()) {
            if (!sign2.toString().equals("")) {
                sign2.append("&");
            }
            sign2.append(entry.getKey()).append("=").append(entry.getValue());
        }
        params5.put("token",MyApplication.computeSignature(sign2.toString()));

        mPresenter.getMainAdvert(params5);

        // One unsigned map with only "platform" is passed to all five summary requests; each
        // result arrives in its own return*Info callback.
        Map<String, Object> params6 = new HashMap<>();
        params6.put("platform", "android");
        //发债信息跑马灯
        mPresenter.getNewIssuesBondsInfo(params6);

        //快讯跑马灯
        mPresenter.getNewsFlashInfo(params6);

        //近期违约债券汇总
        mPresenter.getRecentBreachInfo(params6);

        //变更主体汇总
        mPresenter.getSubjectChangeInfo(params6);

        //Offer bonds
        mPresenter.getOfferBondsInfo(params6);
    }

    /**
     * The adapter takes the flash items as they are. Tapping any item switches the activity to the
     * news tab, whatever the position, and the tap position is only logged.
     */
    private void setupMarquee(MarqueeView v, ArrayList data) {
        MarqueeBaseAdapter marqueeAdapter = new ImageTextAdapter(getContext(), R.layout.item_image_text, data);

        marqueeAdapter.setOnItemClickListener(new MarqueeBaseAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position, View view) {
                Log.i(TAG, "onItemClick: position = " + position);
                ((MainActivity) getActivity()).showNewsTab();
                // Posted sticky so that the news page receives the jump even if it subscribes
                // after this post.
                EventBus.getDefault().postSticky(
                        new HomeFragmentJumpEvent());
            }
        });
        v.setAdapter(marqueeAdapter);
    }

    /**
     * Re-requests the unread count and banner with signed parameters, reloads the avatar, and
     * retries the visible tab. It then calls refreshHomeData, which sends the header requests
     * again along with the marquee and summary requests.
     */
    @Override
    public void reloadData() {//刷新
        Map<String, Object> params = new HashMap<>();
        if (!MyApplication.accessToken.equals("")) {
            params.put("access_token", MyApplication.accessToken);
        }
        params.put("platform", "android");
        params.put("tradition_chinese", MyApplication.initialState);
        Map<String,Object> params1=ParamSigner.sortParams(params);

        // Built by string concatenation; the "&" goes only between pairs, so with entries platform
        // and tradition_chinese in that order the result is "platform=android&tradition_chinese="
        // followed by initialState.
        String sign = "";
        for (Map.Entry<String, Object> entry : params1.entrySet()) {
            if (!sign.equals("")) {
                sign += "&";
            }
            sign += (entry.getKey() + "=" + entry.getValue());
        }
        // The token is added after the string is built, so it is not part of what it signs.
        params1.put("token",MyApplication.computeSignature(sign));
        mPresenter.getUnreadCountList(params1);

        Map<String, Object> params5 = new HashMap<>();
        if (!MyApplication.accessToken.equals("")) {
            params5.put("access_token", MyApplication.accessToken);
        }
        params5.put("platform", "android");
        params5.put("tradition_chinese", MyApplication.initialState);
        Map<String,String> params6=ParamSigner.sortParams(params5);

        String sign1 = "";
        for (Map.Entry<String, String> entry : params6.entrySet()) {
            if (!sign1.equals("")) {
                sign1 += "&";
            }
            sign1 += (entry.getKey() + "=" + entry.getValue());
        }
        params6.put("token",MyApplication.computeSignature(sign1));

        Map<String, Object> params7 = new HashMap<>();
        params7.put("platform", "android");
        params7.put("width", ScreenUtils.getScreenWidth(getActivity()));
        params7.put("height", ScreenUtils.getScreenHeight(getActivity()));
        params7.put("code", "banner_v2");

        params7.put("tradition_chinese", MyApplication.initialState);
        Map<String,Object> params8=ParamSigner.sortParams(params7);

        String sign2 = "";
        for (Map.Entry<String, Object> entry : params8.entrySet()) {
            if (!sign2.equals("")) {
                sign2 += "&";
            }
            sign2 += (entry.getKey() + "=" + entry.getValue());
        }
        params8.put("token",MyApplication.computeSignature(sign2));
        mPresenter.getMainAdvert(params8);

        //头像
        String headImg = SpUtils.getString(context, "user_head_portrait", "");
        if (!TextUtils.isEmpty(headImg)) {
            Glide.with(MyApplication.appContext).load(headImg).thumbnail(0.5f).apply(headOptions).into(mineImage);
        } else {
            mineImage.setImageResource(R.drawable.icon_default_main_head);
        }

        // tabPosition is checked against the fragment count, since the tab list may have been
        // rebuilt shorter. Only in that case is the spinner stopped here.
        if (tabFragments.size() > 0 && tabPosition <= tabFragments.size() - 1) {
            ((BaseFragment) tabFragments.get(tabPosition)).onRetry();
            refreshLayout.setRefreshing(false);
        }
        refreshHomeData();
    }

    /**
     * Every tab fragment receives its key under "news_type"; this one is used for the "zhuanlan"
     * tab.
     */
    private HomeSpecialViewFragment createSpecialFragment(DataListBean tab) {
        HomeSpecialViewFragment mFragment = new HomeSpecialViewFragment();
        Bundle bundle = new Bundle();
        bundle.putString("news_type", tab.getKey());

        mFragment.setArguments(bundle);
        return mFragment;
    }

    /**
     * Used for the tab whose key is "flash".
     */
    private HomeAlarmRecyclerViewFragment createFlashFragment(DataListBean tab) {
        HomeAlarmRecyclerViewFragment mFragment = new HomeAlarmRecyclerViewFragment();
        Bundle bundle = new Bundle();
        bundle.putString("news_type", tab.getKey());

        mFragment.setArguments(bundle);
        return mFragment;
    }

    /**
     * Default page for any other key.
     */
    private MainFirstRecyclerViewFragment createRecyclerFragment(DataListBean tab) {
        MainFirstRecyclerViewFragment mFragment = new MainFirstRecyclerViewFragment();
        Bundle bundle = new Bundle();
        bundle.putString("news_type", tab.getKey());

        mFragment.setArguments(bundle);
        return mFragment;
    }

    /**
     * Takes a bare key, for showErrorTip, which only has the saved keys and no DataListBean.
     */
    private MainFirstRecyclerViewFragment createRecyclerFragmentByType(String key) {
        MainFirstRecyclerViewFragment mFragment = new MainFirstRecyclerViewFragment();
        Bundle bundle = new Bundle();
        bundle.putString("news_type", key);
        mFragment.setArguments(bundle);
        return mFragment;
    }

    @Override
    public void onPause() {
        super.onPause();
        banner.stopAutoPlay();
    }

    @Override
    public void onResume() {
        super.onResume();
        banner.startAutoPlay();
    }

    /**
     * The avatar is refreshed only when a portrait is stored; unlike refreshHomeData, no default
     * image is set here. Banner autoplay starts in onResume, which always follows, and is stopped
     * in onPause.
     */
    @Override
    public void onStart() {
        //头像
        String headImg = SpUtils.getString(context, "user_head_portrait", "");
        if (!TextUtils.isEmpty(headImg)) {
            Glide.with(MyApplication.appContext).load(headImg).thumbnail(0.5f).apply(headOptions).into(mineImage);
        }
        super.onStart();
    }

    /**
     * Shared by every banner share action; each outcome shows a long toast, and the error toast
     * adds the exception message.
     */
    private final UMShareListener shareListener = new UMShareListener() {
        @Override
        public void onStart(SHARE_MEDIA platform) {
        }

        @Override
        public void onResult(SHARE_MEDIA platform) {
            ToastUtil.show("分享成功", Toast.LENGTH_LONG);
        }

        @Override
        public void onError(SHARE_MEDIA platform, Throwable t) {
            ToastUtil.show("分享失败" + t.getMessage(), Toast.LENGTH_LONG);
        }

        @Override
        public void onCancel(SHARE_MEDIA platform) {
            ToastUtil.show("用户取消", Toast.LENGTH_LONG);
        }
    };

    @Override
    public void showLoading(String title) {

    }

    /**
     * Ends the pull-to-refresh spinner when the presenter reports that loading has finished.
     */
    @Override
    public void stopLoading() {
        refreshLayout.setRefreshing(false);
    }

    /**
     * On any request error, stops the spinner and, if the pager has no tabs yet but names were
     * saved earlier, rebuilds it from showTabNames and showTabKeys. Any exception thrown while
     * doing so is caught and ignored.
     */
    @Override
    public void showErrorTip(String msg) {
        try {
            refreshLayout.setRefreshing(false);
            // Runs only when tabTitles is empty and both saved lists are non-empty, so a pager
            // that is already built is left as it is.
            if (tabTitles.size() == 0 && showTabNames.size() != 0 && showTabKeys.size() != 0) {
                for (int i = 0; i < showTabNames.size(); i++) {
                    tabTitles.add(showTabNames.get(i));
                    // The last saved tab always gets the "zhuanlan" special page, whatever its
                    // key; for example, names [A, B, C] give a recycler page for the keys of A and
                    // B, then the special page.
                    if (i == showTabNames.size() - 1) {
                        //专题加载
                        DataListBean dataListBean = new DataListBean();
                        dataListBean.setKey("zhuanlan");
                        tabFragments.add(createSpecialFragment(dataListBean));
                    } else {
                        tabFragments.add(createRecyclerFragmentByType(showTabKeys.get(i)));
                    }
                }

                // Same adapter handling as in returnHomeTabData: create once, or refill the
                // existing one.
                if (pagerAdapter == null) {
                    pagerAdapter = new BaseFragmentAdapter(getChildFragmentManager(), tabFragments, tabTitles);
                } else {
                    pagerAdapter.setFragments(getChildFragmentManager(), tabFragments, tabTitles);
                }
                // The adapter is set again and the tab strip rebound so that both show the new
                // page list, starting on page 0.
                viewPager.setAdapter(pagerAdapter);
                tabLayout.setViewPager(viewPager);
                viewPager.setCurrentItem(0);
                pagerAdapter.notifyDataSetChanged();
            }
        } catch (Exception ex) {
        }
    }

    @Override
    public void returnUserTipOldInfo(BaseDataListBean headBean) {

    }

    /**
     * Sets up the dot-switching listener, the pages and autoplay every 4000 ms, then the click
     * handling. It reads bannerItems and bannerDots, so it runs after updateBannerIndicators has
     * filled them.
     */
    public void initBanner() {
        banner.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                //修改指示器圆点的位置
                if (bannerItems.size() > 0 && bannerDots.size() > 0) {
                    // The page position is reduced modulo the item count to pick a dot. For
                    // example, with 3 items, moving from page 2 to page 4 resets dot (2+3)%3 = 2
                    // and selects dot (3+4)%3 = 1.
                    bannerDots.get((bannerPosition + bannerItems.size()) % bannerItems.size()).setImageResource(R.drawable.shape_noraml);
                    bannerDots.get((bannerItems.size() + position) % bannerItems.size()).setImageResource(R.drawable.shape_selected);
                    // Stored so that the next selection can reset the dot marked by this one.
                    bannerPosition = position;
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });

        banner.refreshDrawableState();
        // The banner displays bannerItems itself, so clearing and refilling that list changes what
        // it shows.
        banner.setAutoPlay(true).setPages(bannerItems, new BannerViewHolderCreator())
                .setIndicatorGravity(0).setDelayTime(4000).start();

        // A "share" type shares the item's URL, title, content and icon through the WEIXIN
        // platform. Otherwise link_type chooses the action: "1" opens the news detail, "2" opens
        // the URL externally, "3" shares like "share", and any other value does nothing.
        banner.setOnBannerListener(new BannerClickListener() {

            @Override
            public void onBannerClick(List bannerList, int position) {
                // The position is used to index bannerItems directly, so it must be a real item
                // index.
                if ("share".equals(bannerItems.get(position).getType())) {
                    try {
                        UMWeb web = new UMWeb(bannerItems.get(position).getUrl());
                        web.setTitle(bannerItems.get(position).getTitle());
                        web.setDescription(bannerItems.get(position).getContent());
                        UMImage image = new UMImage(context, bannerItems.get(position).getIcon());
                        web.setThumb(image);
                        new ShareAction((Activity) context).setPlatform(SHARE_MEDIA.WEIXIN).withMedia(web).setCallback(shareListener).share();
                    } catch (Exception ex) {
                        ToastUtil.showShort("分享失败");
                    }
                } else {
                    // Switching on a String compares with equals, so link_type must match one of
                    // the cases exactly.
                    switch (bannerItems.get(position).getLink_type()) {
                        case "1":
                            Intent intent = new Intent(getActivity(), NewsDetailsActivity.class);
                            intent.putExtra("id", bannerItems.get(position).getId());
                            intent.putExtra("content_url", bannerItems.get(position).getContent_url());
                            startActivity(intent);
                            break;
                        case "2":
                            // The phone number saved in preferences is attached to analytics event
                            // "142" before the link opens.
                            String phoneNumber = SpUtils.getString(MyApplication.getInstance(), "phoneNumber");
                            Map<String, Object> keyAndValueMap = new HashMap<>();
                            keyAndValueMap.put("phone", phoneNumber);
                            MobclickAgent.onEventObject(context, "142", keyAndValueMap);
                            // ACTION_VIEW lets any installed app that handles the URI open it.
                            Uri uri = Uri.parse(bannerItems.get(position).getUrl());
                            Intent browserIntent = new Intent(Intent.ACTION_VIEW, uri);
                            try {
                                context.startActivity(browserIntent);
                            } catch (ActivityNotFoundException e) {
                                // no installed app opens the link: the tap does nothing
                            }
                            break;
                        case "3":
                            try {
                                UMWeb web = new UMWeb(bannerItems.get(position).getUrl());
                                web.setTitle(bannerItems.get(position).getTitle());
                                web.setDescription(bannerItems.get(position).getContent());
                                UMImage image = new UMImage(context, bannerItems.get(position).getIcon());
                                web.setThumb(image);
                                new ShareAction((Activity) context).setPlatform(SHARE_MEDIA.WEIXIN).withMedia(web).setCallback(shareListener).share();
                            } catch (Exception ex) {
                                ToastUtil.showShort("分享失败");
                            }
                            break;
                    }
                }
            }
        });
    }


    /**
     * The count arrives as a string and is compared with "0" as text; any other value, even a
     * blank one, makes the badge visible with that text.
     */
    @Override
    public void returnUnreadCountList(BaseDataListBean countBean) {
        // getData() is read without a null check, so the response must always carry data.
        if (countBean.getData().getCount().equals("0")) {
            unreadText.setVisibility(View.INVISIBLE);
        } else {
            unreadText.setVisibility(View.VISIBLE);
            unreadText.setText("" + countBean.getData().getCount());
        }
    }

    /**
     * Parallel lists: bannerDots.get(i) is the dot for bannerItems.get(i). Both are refilled
     * together in returnMainAdvertData.
     */
    private final List<BannerList> bannerItems = new ArrayList<>();
    private final List<ImageView> bannerDots = new ArrayList<>();

    /**
     * Page last reported by the banner, reset to 0 whenever the dots are rebuilt.
     */
    private int bannerPosition = 0;

    @Override
    public void returnMainAdvertData(BaseBannerListBean bannerBean) {
        // Success needs a non-null bean, code 200 and data. Items are replaced only for a
        // non-empty list, so a successful but empty list keeps the previous items and visibility.
        // Any other response hides the banner and its dots.
        if (bannerBean != null && bannerBean.getCode() == 200 && bannerBean.getData() != null) {
            if (bannerBean.getData().getList() != null && bannerBean.getData().getList().size() > 0 && banner != null && bannerIndicatorLayout != null) {
                bannerItems.clear();
                banner.setVisibility(View.VISIBLE);
                bannerIndicatorLayout.setVisibility(View.VISIBLE);

                bannerDots.clear();
                bannerItems.addAll(bannerBean.getData().getList());
                updateBannerIndicators();
                initBanner();
            }
        } else {
            if (banner != null && bannerIndicatorLayout != null) {
                banner.setVisibility(View.GONE);
                bannerIndicatorLayout.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Rebuilds one dot per banner item, with the first one selected. The banner is moved back to
     * item 0 and bannerPosition reset to 0, so that the listener's first reset targets the dot
     * that is actually selected.
     */
    private void updateBannerIndicators() {
        bannerIndicatorLayout.removeAllViews();
        // Moves the banner back to the first page, to match the selected first dot.
        banner.setCurrentItem(0);
        bannerPosition = 0;

        for (int position = 0; position < bannerItems.size(); position++) {
            ImageView dot = new ImageView(getActivity());
            dot.setScaleType(ImageView.ScaleType.CENTER_CROP);

            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.WRAP_CONTENT,
                    LinearLayout.LayoutParams.WRAP_CONTENT
            );
            params.leftMargin = getResources().getDimensionPixelOffset(R.dimen.qb_px_1);
            params.rightMargin = getResources().getDimensionPixelOffset(R.dimen.qb_px_1);

            // Only the first dot starts selected; the others use the normal shape until
            // onPageSelected switches them.
            if (position == 0) {
                dot.setImageResource(R.drawable.shape_selected);
            } else {
                dot.setImageResource(R.drawable.shape_noraml);
            }

            bannerDots.add(dot);

            bannerIndicatorLayout.addView(dot, params);
        }
    }

    /**
     * Writes every new-issue item into one line of text: subject name, duration, volume, price,
     * maturity and rating, each followed by two spaces. Two items produce twelve fields in a row,
     * with two trailing spaces.
     */
    @Override
    public void returnNewIssuesBondsInfo(NewIssueBondsInfoBean newIssuesBondsInfoBean) {
        newIssueLayout.setVisibility(View.VISIBLE);
        StringBuilder newIssueMessage = new StringBuilder();
        // An empty list leaves the text empty, but the layout has already been made visible.
        for (int i = 0; i < newIssuesBondsInfoBean.getData().getList().size(); i++) {
            newIssueMessage.append(newIssuesBondsInfoBean.getData().getList().get(i).getSubject_name_ch());
            newIssueMessage.append("  ");
            newIssueMessage.append(newIssuesBondsInfoBean.getData().getList().get(i).getDuration());
            newIssueMessage.append("  ");
            newIssueMessage.append(newIssuesBondsInfoBean.getData().getList().get(i).getVolume());
            newIssueMessage.append("  ");
            newIssueMessage.append(newIssuesBondsInfoBean.getData().getList().get(i).getPrice());
            newIssueMessage.append("  ");
            newIssueMessage.append(newIssuesBondsInfoBean.getData().getList().get(i).getMaturity());
            newIssueMessage.append("  ");
            newIssueMessage.append(newIssuesBondsInfoBean.getData().getList().get(i).getRating());
            newIssueMessage.append("  ");
        }
        // The text is replaced on each response, so older items never build up.
        newIssueText.setText(newIssueMessage);
    }

    /**
     * The section becomes visible on any response, and the marquee gets a new adapter over the
     * returned list.
     */
    @Override
    public void returnNewsFlashInfo(NewsFlashInfoBean newsFlashInfoBean) {
        marqueeLayout.setVisibility(View.VISIBLE);
        // The list is cast to ArrayList because setupMarquee and ImageTextAdapter take that type.
        setupMarquee(marqueeView, (ArrayList) newsFlashInfoBean.getData().getList());
    }

    /**
     * Only this callback shows recyclerLayout, so the change and bond-offer lists stay hidden
     * until breach data has arrived.
     */
    @Override
    public void returnRecentBreachInfo(RecentBreachInfoBean recentBreachInfoBean) {
        recyclerLayout.setVisibility(View.VISIBLE);
        // Unlike the other two callbacks, this passes getData() itself as the list.
        breachAdapter.setNewData(recentBreachInfoBean.getData());
    }

    @Override
    public void returnSubjectChangeInfo(SubjectChangeInfoBean subjectChangeInfoBean) {
        // setNewData replaces the items and keeps the footer added in initView.
        changeAdapter.setNewData(subjectChangeInfoBean.getData().getList());
    }

    @Override
    public void returnOfferBondsInfo(OfferBondsInfoBean offerBondsInfoBean) {
        // Same replacement for the bond-offer list.
        bondOfferAdapter.setNewData(offerBondsInfoBean.getData().getList());
    }

    /**
     * Inflated against its own RecyclerView without attaching, so the footer gets layout params
     * suited to that list; the click is supplied by initView.
     */
    private View createBreachFooter(View.OnClickListener click) {
        View moreView = getLayoutInflater().inflate(R.layout.item_look_all_foot_view, breachRecycler, false);
        moreView.setOnClickListener(click);
        return moreView;
    }

    private View createChangeFooter(View.OnClickListener click) {
        View moreView2 = getLayoutInflater().inflate(R.layout.item_look_all_foot_view, changeRecycler, false);
        moreView2.setOnClickListener(click);
        return moreView2;
    }

    private View createBondOfferFooter(View.OnClickListener click) {
        View moreView2 = getLayoutInflater().inflate(R.layout.item_look_all_foot_view, bondOfferRecycler, false);
        moreView2.setOnClickListener(click);
        return moreView2;
    }

    /**
     * The tab request uses MyApplication.device, not the literal "android" used by the header
     * requests.
     */
    private void requestHomeTabs() {
        // Same signing steps as the header requests, here with type "index" and the device
        // platform value.
        StringBuilder sign = new StringBuilder();
        Map<String, Object> params = new HashMap<>();
        if (!MyApplication.accessToken.equals("")) {
            params.put("access_token", MyApplication.accessToken);
        }
        params.put("type", "index");

        params.put("tradition_chinese", MyApplication.initialState);
        params.put("platform", MyApplication.device);
        Map<String,Object> params1= ParamSigner.sortParams(params);

        for (Map.Entry<String, Object> entry : params1.entrySet()) {
            if (!sign.toString().equals("")) {
                sign.append("&");
            }
            sign.append(entry.getKey()).append("=").append(entry.getValue());
        }
        params1.put("token",MyApplication.computeSignature(sign.toString()));

        // The response is handled by returnHomeTabData.
        mPresenter.getHomeTabInfo(params1);
    }

    /**
     * Splits the server's tabs into shown and hidden ones and builds the pager from the shown
     * ones, with a page kind chosen by key. The four edit lists are cleared before the status
     * check, so a failed or empty response leaves them empty while the pager keeps its old pages.
     */
    @Override
    public void returnHomeTabData(BaseDataListBean homeTabBean) {//首页列表
        // Edit lists and saved lists start out equal; only remove, add and onItemMoved change the
        // edit lists afterwards.
        shownTabs.clear();
        savedShownTabs.clear();
        hiddenTabs.clear();
        savedHiddenTabs.clear();
        // Only a "success" status with a non-empty list rebuilds the titles, saved names, keys and
        // fragments.
        if (homeTabBean.getStatus().equals("success") && homeTabBean.getData().getList() != null && homeTabBean.getData().getList().size() > 0) {
            List<DataListBean> result = homeTabBean.getData().getList();
            tabTitles.clear();
            showTabNames.clear();
            showTabKeys.clear();
            tabFragments.clear();
            //用来表示标签选中默认
            int defaultTabPosition = 0;
            for (int i = 0; i < result.size(); i++) {
                //拦截专题特殊判断
                if (result.get(i).getKey().equals("zhuanlan")) {
                    // Only an is_show of 1 puts a tab in the pager; any other value sends it to
                    // the hidden lists.
                    if (result.get(i).getIs_show() == 1) {
                        shownTabs.add(result.get(i));
                        savedShownTabs.add(result.get(i));
                        tabTitles.add(result.get(i).getName());
                        showTabNames.add(result.get(i).getName());
                        showTabKeys.add(result.get(i).getKey());
                        tabFragments.add(createSpecialFragment(result.get(i)));
                    } else {
                        hiddenTabs.add(result.get(i));
                        savedHiddenTabs.add(result.get(i));
                    }
                }  else if ("flash".equals(result.get(i).getKey())) {
                    if (result.get(i).getIs_show() == 1) {
                        shownTabs.add(result.get(i));
                        savedShownTabs.add(result.get(i));
                        tabTitles.add(result.get(i).getName());
                        showTabNames.add(result.get(i).getName());
                        showTabKeys.add(result.get(i).getKey());
                        tabFragments.add(createFlashFragment(result.get(i)));
                    } else {
                        hiddenTabs.add(result.get(i));
                        savedHiddenTabs.add(result.get(i));
                    }
                } else {
                    if (result.get(i).getIs_show() == 1) {
                        shownTabs.add(result.get(i));
                        savedShownTabs.add(result.get(i));
                        tabTitles.add(result.get(i).getName());
                        showTabNames.add(result.get(i).getName());
                        showTabKeys.add(result.get(i).getKey());
                        tabFragments.add(createRecyclerFragment(result.get(i)));
                    } else {
                        hiddenTabs.add(result.get(i));
                        savedHiddenTabs.add(result.get(i));
                    }
                }
            }
            //计算默认的选中标签
            for (int i = 0; i < shownTabs.size(); i++) {
                // The loop does not stop at a match, so if several shown tabs have is_default 1,
                // the last one wins; with none, page 0 is used.
                if (shownTabs.get(i).getIs_default() == 1) {
                    defaultTabPosition = i;
                }

            }
            String tabNames = "";
            for (String name : showTabNames) {
                tabNames += name + ",";

            }
            String tabKeys = "";
            for (String key : showTabKeys) {
                tabKeys += key + ",";
            }
            // The adapter is made once and refilled afterwards, unless returnChangeTabList has
            // cleared it.
            if (pagerAdapter == null) {
                pagerAdapter = new BaseFragmentAdapter(getChildFragmentManager(), tabFragments, tabTitles);
            } else {
                pagerAdapter.setFragments(getChildFragmentManager(), tabFragments, tabTitles);
            }
            // The adapter is reset on the pager and the tab strip rebound so that both show the
            // new list, starting on page 0.
            viewPager.setAdapter(pagerAdapter);
            tabLayout.setViewPager(viewPager);
            viewPager.setCurrentItem(0);
            pagerAdapter.notifyDataSetChanged();

            // Tab 1 is selected and set bold when there are at least two tabs; otherwise
            // setTextBold is called with 2. The setCurrentTab call below then moves the selection
            // to the default tab.
            if (tabTitles.size() > 1) {
                tabLayout.setCurrentTab(1);
                tabLayout.setTextBold(1);
            } else {
                tabLayout.setTextBold(2);
            }
            // This call comes last, so the default tab is what stays selected.
            tabLayout.setCurrentTab(defaultTabPosition);

        }
    }

    @Override
    public void returnAppDownUrl(BaseDataListBean appDownLoadTipBean) {

    }

    @Override
    public void returnUserTipInfo(BaseTipListBean tipBean) {

    }

    @Override
    public void returnUserShareData(BaseDataListBean headBean) {

    }

    @Override
    public void returnUserInfoData(BaseDataListBean listBean) {

    }

    /**
     * Unsigned request carrying only the device platform; the result arrives in
     * returnXingNiuUrlInfo.
     */
    private void requestXingNiuInfo() {
        Map<String, Object> params = new HashMap<>();
        params.put("platform", MyApplication.device);
        mPresenter.getXingNiuInfo(params);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_main_first_viewpager;
    }

    /**
     * Index of the selected pager page, used by reloadData.
     */
    private int tabPosition = 0;
    /**
     * Host activity, set in initView and used for preferences, analytics, dialogs and sharing.
     */
    private Context context;

    //编辑相关
    private final List<DataListBean> shownTabs = new ArrayList<>();
    /**
     * Edit lists for the tab editor; shownTabs and hiddenTabs are what remove, add and onItemMoved
     * change.
     */
    private final List<DataListBean> hiddenTabs = new ArrayList<>();
    /**
     * Committed copies of the tab lists, refilled from the server response and from the edit lists
     * after a successful save.
     */
    private final List<DataListBean> savedShownTabs = new ArrayList<>();
    private final List<DataListBean> savedHiddenTabs = new ArrayList<>();

    PagerGridViewPager2 pagerGridViewPager;
    PageIndicatorView pageIndicator;
    /**
     * Menu entries read from the MainHotMenu.json asset, not from the server.
     */
    private final List<DataListBean> hotMenuItems = new ArrayList<>();

    /**
     * Parses the bundled asset into hotMenuItems and sets up the paged grid and its page
     * indicator. The indicator moves along as the inner ViewPager2 changes page.
     */
    private void loadHotMenu() {
        BaseDataListBean dataListBean = new Gson().fromJson(AssetFileReader.readAssetAsString(getActivity(), "MainHotMenu.json"), BaseDataListBean.class);
        hotMenuItems.clear();
        // A null or empty list leaves the menu with no items; getData() itself must not be null.
        if (dataListBean.getData().getList() != null && dataListBean.getData().getList().size() > 0) {
            hotMenuItems.addAll(dataListBean.getData().getList());
        }
        pagerGridViewPager.setAdapter(new MarketGridAdapter((MainActivity) getActivity(), getActivity(), hotMenuItems, 2));

        // The page count is derived at ten entries per page and rounded up; for example, 23
        // entries give ceil(2.3) = 3 dots, and 0 entries give 0.
        pageIndicator.setCount((int) Math.ceil(hotMenuItems.size() / 10.0F));
        // The callback is registered on the ViewPager2 inside the grid widget, since that is where
        // page changes are reported.
        pagerGridViewPager.getViewPager2().registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int position) {
                super.onPageSelected(position);
                pageIndicator.setSelected(position);
            }
        });
    }

    private void disableVerticalScroll() {
        RecyclerView.LayoutManager layoutManager = new LinearLayoutManager(getActivity()) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };
    }

    /**
     * Moves a shown tab to the front of hiddenTabs. Only the edit lists change; the saved lists
     * and the pager stay as they are until a save succeeds.
     */
    @Override
    public void remove(int position) {
        DataListBean dataTab = shownTabs.get(position);
        shownTabs.remove(position);
        hiddenTabs.add(0, dataTab);
    }

    /**
     * Moves a hidden tab to the end of shownTabs.
     */
    @Override
    public void add(int position) {
        DataListBean dataTab = hiddenTabs.get(position);
        hiddenTabs.remove(position);
        shownTabs.add(shownTabs.size(), dataTab);
    }

    //处理拖动
    @Override
    public void onItemMoved(boolean left, int startPos, int endPos) {
        // Moves an item within shownTabs when left is true, and within hiddenTabs otherwise. It
        // inserts a copy first and then removes the original at an index shifted to suit. Any
        // exception is caught and ignored.
        try {
            if (left) {
                if (endPos > startPos) {
                    // Moving forward, for example from 1 to 3: the copy is inserted at 4 and the
                    // original at 1 is removed, so the item ends up at index 3.
                    shownTabs.add(endPos + 1, shownTabs.get(startPos));
                    shownTabs.remove(startPos);
                } else if (endPos < startPos) {
                    // Moving back, for example from 3 to 1: the copy is inserted at 1, which
                    // pushes the original to 4, so index startPos + 1 is removed.
                    shownTabs.add(endPos, shownTabs.get(startPos));
                    shownTabs.remove(startPos + 1);
                }
            } else {
                if (endPos > startPos) {
                    hiddenTabs.add(endPos + 1, hiddenTabs.get(startPos));
                    hiddenTabs.remove(startPos);
                } else if (endPos < startPos) {
                    hiddenTabs.add(endPos, hiddenTabs.get(startPos));
                    hiddenTabs.remove(startPos + 1);
                }
            }
        } catch (Exception ex) {
        }
    }

    /**
     * Sticky delivery means an event posted before register in initView still reaches this method,
     * on the main thread.
     */
    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)  //sticky = true 代表接受粘性事件.
    public void onEvent(JPushJumpEvent event) {
        ((MainActivity) getActivity()).showNewsTab();
        // Passed on as a sticky HomeFragmentJumpEvent so that the news page can react even if it
        // subscribes later.
        EventBus.getDefault().postSticky(
                new HomeFragmentJumpEvent());
    }

    /**
     * Unregistering here matches the register call in initView, which runs each time the view is
     * created.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        EventBus.getDefault().unregister(this);
    }

    /**
     * Only the change back to visible is handled; hiding does nothing.
     */
    @Override
    public void onHiddenChanged(boolean hidden) {
        if (!hidden) {
            newIssueText.requestFocus();
        }
    }

    @Override
    public void returnChangeTabList(BaseDataStringBean changeTabListBean) {
        // On a successful save, the edited lists become the committed copies and the pager jumps
        // to the first page without animation. The adapter is also dropped, so the next tab build
        // creates a new one; then the tab list is requested again and header data is refreshed.
        if (changeTabListBean.getStatus().equals("success")) {
            ToastUtil.showShort(changeTabListBean.getMsg());
            viewPager.setCurrentItem(0, false);
            savedShownTabs.clear();
            savedHiddenTabs.clear();
            savedShownTabs.addAll(shownTabs);
            savedHiddenTabs.addAll(hiddenTabs);
            pagerAdapter = null;
            requestHomeTabs();
            refreshHomeData();
        }
    }

    /**
     * Saves the returned trade URL in the default SPUtils store under the key "xingxiu"; getData()
     * must be non-null.
     */
    @Override
    public void returnXingNiuUrlInfo(XingNiuUrlBean xingNiuUrlBean) {
        SPUtils.getInstance().put(
                "xingxiu",
                xingNiuUrlBean.getData().getTrade_url()
        );
    }

}
