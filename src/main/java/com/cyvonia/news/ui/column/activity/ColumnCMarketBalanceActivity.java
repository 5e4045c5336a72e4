/*
 * Shows a market-balance screen with four charts: an adjusted-state multi-line chart, a
 * same-industry/different-rating chart, a same-rating/different-industry chart, and a two-line
 * A-versus-B comparison. initView binds the views, builds the right-hand filter drawer and sends
 * two signed requests through mPresenter. The config response fills the dialog option lists and
 * the drawer tag lists, picks default selections, and then starts the same-category, same-rating
 * and compare requests. Every request builds a parameter map, signs the key=value string taken
 * from ParamSigner.sortParams with MyApplication.computeSignature, and passes the map to the
 * presenter, whose return callbacks feed the charts and their colour legends. Selections made in
 * dialogs and in the drawer are kept in fields and re-sent with each new request.
 */
package com.cyvonia.news.ui.column.activity;

import android.graphics.Color;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;

import com.github.mikephil.oldcharting.data.Entry;
import com.github.mikephil.oldcharting.utils.ChartColorUtil;
import com.google.android.material.navigation.NavigationView;
import com.jaydenxiao.common.base.BaseActivity;
import com.jaydenxiao.common.commonutils.ToastUtil;
import com.cyvonia.news.R;
import com.cyvonia.news.bean.BaseDataListBean;
import com.cyvonia.news.bean.BaseDataListObjectBean;
import com.cyvonia.news.bean.DataListBean;
import com.cyvonia.news.bean.DataListPhoneLocationBean;
import com.cyvonia.news.global.MyApplication;
import com.cyvonia.news.ui.column.chart.line.ColumnCMarketBalanceLineView;
import com.cyvonia.news.ui.column.chart.line.ColumnCmarketBalanceTwoLineView;
import com.cyvonia.news.ui.column.contract.CMarketBalanceContract;
import com.cyvonia.news.ui.column.model.CMarketBalanceModel;
import com.cyvonia.news.ui.column.presenter.CMarketBalancePresenter;
import com.cyvonia.news.utils.ParamSigner;
import com.cyvonia.news.utils.StatusBarUtils;
import com.cyvonia.news.widget.BottomGirdDialog;
import com.cyvonia.news.widget.LVCircularRing;
import com.cyvonia.news.widget.flowlayout.FlowLayout;
import com.cyvonia.news.widget.flowlayout.TagAdapter;
import com.cyvonia.news.widget.flowlayout.TagFlowLayout;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import com.github.mikephil.oldcharting.highlight.Highlight;
import dialogs.DialogUtils2;
import dialogs.FilterDialog;
import dialogs.SingleSelectDialog;
import prefs.SpUtils;

/**
 * Serves as the presenter's view and as the listener for both chart types and all three dialog
 * types. As a result, every server response and every dialog choice arrives back in one of this
 * class's callbacks.
 */
public class ColumnCMarketBalanceActivity extends BaseActivity<CMarketBalancePresenter, CMarketBalanceModel> implements CMarketBalanceContract.View, ColumnCMarketBalanceLineView.SelectionListener, FilterDialog.OnSelectionListener, BottomGirdDialog.ConfirmListener, ColumnCmarketBalanceTwoLineView.ValueSelectionListener, SingleSelectDialog.OnSingleSelectListener{
    private static final String MODULE_ID = "1541";

    /**
     * Created on first use and reused after that. returnColumnConfigList sets ratingDialog and
     * filterDialog back to null so they are rebuilt, but it leaves industryDialog as it is.
     */
    private SingleSelectDialog industryDialog; //行业弹框
    private BottomGirdDialog ratingDialog; //评级弹框
    private FilterDialog filterDialog; //筛选弹框

    /**
     * Colour legend for the adjusted-state chart. It holds at most the first six series names.
     */
    LinearLayout categoryGrid;
    /**
     * Together with sameCategoryRowTwo, this is the legend for lineChartOne, with six entries per
     * row and twelve entries at most.
     */
    LinearLayout sameCategoryRowOne; //同行业不同评级gridview
    LinearLayout sameCategoryRowTwo; //同行业不同评级gridview
    /**
     * Together with sameRatingRowTwo, this is the legend for lineChartTwo, laid out the same way
     * as the same-category rows.
     */
    LinearLayout sameRatingRowOne; //同评级不同行业gridview
    LinearLayout sameRatingRowTwo; //同评级不同行业gridview

    TextView aIndustryText;
    LinearLayout aIndustryLayout;
    /**
     * Position in industryAConfigs last chosen in a dialog, passed back to the dialog as its
     * preselected item. It starts at 0. The other five *SelectedIndex fields follow the same
     * pattern for their own list.
     */
    private int industryASelectedIndex;
    TextView aRatingText;
    LinearLayout aRatingLayout;
    private int ratingASelectedIndex;
    TextView aDeadlineText;
    LinearLayout aDeadlineLayout;
    private int deadlineASelectedIndex;
    TextView bIndustryText;
    LinearLayout bIndustryLayout;
    /**
     * Besides user choices, returnColumnConfigList also sets this field to the position of the
     * default B-side industry.
     */
    private int industryBSelectedIndex;
    TextView bRatingText;
    LinearLayout bRatingLayout;
    private int ratingBSelectedIndex;
    TextView bDeadlineText;
    LinearLayout bDeadlineLayout;
    private int deadlineBSelectedIndex;

    ScrollView scrollView;
    ImageView backButton;
    LVCircularRing loadingView;

    /**
     * The drawer holds two panels, and only one is visible at a time. Panel one edits the
     * same-industry chart filters, and panel two edits the same-rating chart filters.
     */
    NavigationView drawerNavigationView; //左滑筛选布局
    private View drawerOneView; //左滑筛选布局1
    private View drawerTwoView; //左滑筛选布局2
    private TagFlowLayout filterFlowOne;
    private TagFlowLayout filterFlowTwo;
    private TagFlowLayout filterFlowThree;
    private TagFlowLayout filterFlowFour;
    private TextView resetRatingButton;
    private TextView resetIndustryButton;
    private TextView confirmFilterButtonOne;
    private TextView cancelFilterButtonOne;
    private TextView confirmFilterButtonTwo;
    private TextView cancelFilterButtonTwo;
    private LayoutInflater layoutInflater;
    DrawerLayout drawerLayout;
    /**
     * Set to 0 when panel one is shown and to 1 when panel two is shown.
     */
    private int drawerMode;
    /**
     * Each adapter wraps the list of the same role below. Any change to that list must be followed
     * by notifyDataChanged so the tags are restyled.
     */
    private TagAdapter<DataListBean> categoryAdapter;
    private TagAdapter<DataListBean> ratingFilterAdapter;
    private TagAdapter<DataListBean> ratingOptionAdapter;
    private TagAdapter<DataListBean> industryOptionAdapter;

    ColumnCMarketBalanceLineView lineChartOne;
    ColumnCMarketBalanceLineView lineChartTwo;
    ColumnCmarketBalanceTwoLineView twoLineChartOne;
    ColumnCmarketBalanceTwoLineView twoLineChartTwo;

    private View sameCategoryView;
    private View sameRatingView;
    private View aIndustryItem;
    private View aRatingItem;
    private View aDeadlineItem;
    private View bIndustryItem;
    private View bRatingItem;
    private View bDeadlineItem;
    private View backIcon;

    private boolean filterChanged;
    /**
     * Shared by the two capped multi-select tag groups: their click handlers reset it to 0, and
     * their adapters add one for each selected tag they draw.
     */
    private int selectedCount;

    /**
     * Tag lists for the drawer, filled once from the config response. categoryFilterList and
     * ratingFilterList belong to panel one (flows one and two), and ratingOptionList and
     * industryOptionList belong to panel two (flows three and four). An is_selected value of 1
     * marks a chosen tag.
     */
    private final List<DataListBean> categoryFilterList = new ArrayList<>();
    private final List<DataListBean> ratingFilterList = new ArrayList<>();
    private final List<DataListBean> ratingOptionList = new ArrayList<>();
    private final List<DataListBean> industryOptionList = new ArrayList<>();

    /**
     * Dialog option lists. The A and B sides are filled from the same server group, but each side
     * keeps its own list and its own selected index.
     */
    private final List<DataListPhoneLocationBean> industryAConfigs = new ArrayList<>();
    private final List<DataListPhoneLocationBean> ratingAConfigs = new ArrayList<>();
    private final List<DataListPhoneLocationBean> deadlineAConfigs = new ArrayList<>();
    private final List<DataListPhoneLocationBean> industryBConfigs = new ArrayList<>();
    private final List<DataListPhoneLocationBean> ratingBConfigs = new ArrayList<>();
    private final List<DataListPhoneLocationBean> deadlineBConfigs = new ArrayList<>();
    /**
     * Values sent by loadCompare. An empty value leaves its parameter out of the request entirely.
     */
    private String categoryA = "", ratingA = "", deadlineA = "";
    private String categoryB = "", ratingB = "", deadlineB = "";
    /**
     * selectedCategory and selectedRatingValues drive loadSameCategory, while selectedRating and
     * selectedIndustry drive loadSameRating. The two multi-value fields hold comma-joined values
     * such as "3,5,7".
     */
    private String selectedCategory;
    private String selectedRating;
    private String selectedIndustry;
    private String selectedRatingValues;

    /**
     * Working string reused by the three load methods to build the text that gets signed. Each
     * method resets it to empty before building.
     */
    private String queryString;
    List<DataListBean> categoryResultBeans = new ArrayList<>();
    List<DataListBean> ratingResultBeans = new ArrayList<>();
    /**
     * Point lists, one per non-empty series in the last same-category response. They are cleared
     * at the start of each response.
     */
    private final List<List<DataListPhoneLocationBean>> sameCategoryLists = new ArrayList<>();
    private final List<DataListBean> sameCategoryBeans = new ArrayList<>();
    private final List<List<DataListPhoneLocationBean>> sameRatingLists = new ArrayList<>();
    private final List<DataListBean> sameRatingBeans = new ArrayList<>();
    private final List<List<DataListPhoneLocationBean>> adjustedLists = new ArrayList<>();
    private final List<DataListBean> adjustedBeans = new ArrayList<>();

    @Override
    public int getLayoutId() {
        return R.layout.activity_column_cmarket_balance;
    }

    @Override
    public void initPresenter() {
        mPresenter.setVM(this, mModel);
    }

    @Override
    public void onSelectionCleared() {

    }

    @Override
    public void initView() {
        // Records a Umeng analytics event for opening this screen.
        MobclickAgent.onEvent(this, "129");
        StatusBarUtils.setStatusBarColor(this, true, R.color.white);
        // Must run first, because setupDrawer and loadInitialData both use the views it looks up.
        bindViews();
        // The tag adapters' createItemView uses this inflater, so it must be set before
        // setupDrawer builds them.
        layoutInflater = LayoutInflater.from(mContext);
        // The stored flag defaults to 0. Only a stored value of -1 shows the login prompt dialog.
        if (SpUtils.getInt(mContext, "member_prompt_is_expired_alert", 0) == -1) {
            DialogUtils2.showLoginFirstPromptDialog(this);
        }
        // Builds the four tag adapters before any request goes out, because returnColumnConfigList
        // calls notifyDataChanged on all of them.
        setupDrawer();
        loadInitialData();
        // Locked closed so a swipe cannot open the drawer. showDrawerOne and showDrawerTwo still
        // open it programmatically, which DrawerLayout allows in this lock mode.
        drawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED);
    }

    @Override
    public void onValueSelected(Entry e, Highlight h) {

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

    /**
     * Looks up every view this screen uses and wires the click handlers as method references. The
     * six A/B selector items all end up in onFilterItemClicked, which decides what to do from the
     * view id.
     */
    private void bindViews() {
        lineChartOne = findViewById(R.id.line_view_activity_column_cmarket_balance_one);
        lineChartTwo = findViewById(R.id.line_view_activity_column_cmarket_balance_two);
        twoLineChartOne = findViewById(R.id.line_view_activity_column_cmarket_balance_three);
        twoLineChartTwo = findViewById(R.id.line_view_activity_column_cmarket_balance_four);
        scrollView = findViewById(R.id.sv_all);
        sameCategoryRowOne = findViewById(R.id.ll_one_1);
        sameCategoryRowTwo = findViewById(R.id.ll_one_2);
        sameRatingRowOne = findViewById(R.id.ll_two_1);
        sameRatingRowTwo = findViewById(R.id.ll_two_2);
        categoryGrid = findViewById(R.id.ll_three);
        aIndustryText = findViewById(R.id.tv_a_industry);
        aIndustryLayout = findViewById(R.id.ll_a_industry);
        aRatingText = findViewById(R.id.tv_a_rating);
        aRatingLayout = findViewById(R.id.ll_a_rating);
        aDeadlineText = findViewById(R.id.tv_a_deadline);
        aDeadlineLayout = findViewById(R.id.ll_a_deadline);
        bIndustryText = findViewById(R.id.tv_b_industry);
        bIndustryLayout = findViewById(R.id.ll_b_industry);
        bRatingText = findViewById(R.id.tv_b_rating);
        bRatingLayout = findViewById(R.id.ll_b_rating);
        bDeadlineText = findViewById(R.id.tv_b_deadline);
        bDeadlineLayout = findViewById(R.id.ll_b_deadline);
        backButton = findViewById(R.id.iv_activity_column_cmarket_balance_back);
        drawerNavigationView = findViewById(R.id.navigation_view);
        drawerLayout = findViewById(R.id.simpleDrawerLayout);
        loadingView = findViewById(R.id.load_activity_news_details_loading);
        sameCategoryView = findViewById(R.id.ll_activity_column_cmarket_balance_same_category);
        sameRatingView = findViewById(R.id.ll_activity_column_cmarket_balance_same_rating);
        aIndustryItem = findViewById(R.id.ll_a_industry);
        aRatingItem = findViewById(R.id.ll_a_rating);
        aDeadlineItem = findViewById(R.id.ll_a_deadline);
        bIndustryItem = findViewById(R.id.ll_b_industry);
        bRatingItem = findViewById(R.id.ll_b_rating);
        bDeadlineItem = findViewById(R.id.ll_b_deadline);
        backIcon = findViewById(R.id.iv_activity_column_cmarket_balance_back);

        // The two section headers open drawer panel one and drawer panel two.
        sameCategoryView.setOnClickListener(this::onSameCategoryClicked);
        sameRatingView.setOnClickListener(this::onSameRatingClicked);
        aIndustryItem.setOnClickListener(this::onIndustryAClicked);
        aRatingItem.setOnClickListener(this::onRatingAClicked);
        aDeadlineItem.setOnClickListener(this::onDeadlineAClicked);
        bIndustryItem.setOnClickListener(this::onIndustryBClicked);
        bRatingItem.setOnClickListener(this::onRatingBClicked);
        bDeadlineItem.setOnClickListener(this::onDeadlineBClicked);
        backIcon.setOnClickListener(this::onBackClicked);
    }

    private void showDrawerOne() {
        // Opens the end-side drawer only if it is not already open. Calling this while the drawer
        // is open just switches which panel is visible.
        if (!drawerLayout.isDrawerOpen(GravityCompat.END)) {
            // Brings the drawer layout in front of sibling views so the opened panel draws above
            // the scrolling content.
            drawerLayout.bringToFront();
            drawerLayout.openDrawer(GravityCompat.END);
        }
        drawerMode = 0;
        drawerOneView.setVisibility(View.VISIBLE);
        drawerTwoView.setVisibility(View.GONE);
    }

    private void showDrawerTwo() {
        // Same open logic as showDrawerOne, but it shows panel two.
        if (!drawerLayout.isDrawerOpen(GravityCompat.END)) {
            drawerLayout.bringToFront();
            drawerLayout.openDrawer(GravityCompat.END);
        }
        drawerMode = 1;
        drawerOneView.setVisibility(View.GONE);
        drawerTwoView.setVisibility(View.VISIBLE);
    }

    private void loadInitialData() {
        // Sets up each chart with this activity as its listener before any data arrives.
        lineChartOne.initChart(true, this);
        lineChartTwo.initChart(true, this);
        twoLineChartOne.initChart(true, this);
        twoLineChartTwo.initChart(true, this);

        HashMap<String, Object> map = new HashMap<>();
        // The config request includes access_token only when the token is non-empty. The
        // adjusted-list request below always sends it.
        if (!MyApplication.accessToken.equals("")) {
            map.put("access_token", MyApplication.accessToken);
        }
        map.put("platform", "android");
        map.put("tradition_chinese",  MyApplication.initialState);
        // Asks the server for the option groups (category, rating, deadline). The response arrives
        // in returnColumnConfigList.
        map.put("code", "IndustryComparison");
        Map<String, Object> signedParams = ParamSigner.sortParams(map);
        String signingString = "";
        // Joins the map's entries in the order the returned map iterates them, adding "&" before
        // every pair except the first. For example, entries code, platform and tradition_chinese
        // become "code=IndustryComparison&platform=android&tradition_chinese=<value>".
        for (Map.Entry<String, Object> entry : signedParams.entrySet()) {
            if (!signingString.equals("")) {
                signingString += "&";
            }
            signingString += entry.getKey() + "=" + entry.getValue();
        }
        // The signature is added only after the string is built, so the token itself is never part
        // of the signed text.
        signedParams.put("token", MyApplication.computeSignature(signingString));
        mPresenter.getColumnConfigList(signedParams);

        // Second request, with no code parameter, for the adjusted-state chart. Its result goes to
        // returnColumnCMarketBalanceAdjustedList.
        HashMap<String, Object> map2 = new HashMap<>();
        map2.put("access_token", MyApplication.accessToken);
        map2.put("platform", "android");
        map2.put("tradition_chinese",  MyApplication.initialState);
        Map<String, Object> signedParams2 = ParamSigner.sortParams(map2);
        String signingString2 = "";
        for (Map.Entry<String, Object> entry : signedParams2.entrySet()) {
            if (!signingString2.equals("")) {
                signingString2 += "&";
            }
            signingString2 += entry.getKey() + "=" + entry.getValue();
        }
        signedParams2.put("token", MyApplication.computeSignature(signingString2));
        mPresenter.getColumnCMarketBalanceAdjustedList(signedParams2);
    }

    /**
     * Requests the same-industry/different-rating series for the current panel-one selection. The
     * result goes to returnColumnCMarketBalanceSameCategoryList.
     */
    private void loadSameCategory() {
        queryString = "";
        HashMap<String, Object> map = new HashMap<>();
        map.put("access_token", MyApplication.accessToken);
        map.put("platform", "android");
        map.put("tradition_chinese",  MyApplication.initialState);
        // A null or empty selection is sent as "0". For example, before any config arrives
        // selectedCategory is null, so the request carries category=0 and rating=0.
        map.put("category", TextUtils.isEmpty(selectedCategory) ? "0" : selectedCategory);
        map.put("rating", !TextUtils.isEmpty(selectedRatingValues) ? selectedRatingValues : "0");
        Map<String, Object> signedParams = ParamSigner.sortParams(map);
        for (Map.Entry<String, Object> entry : signedParams.entrySet()) {
            if (!queryString.equals("")) {
                queryString += "&";
            }
            queryString += entry.getKey() + "=" + entry.getValue();
        }
        signedParams.put("token", MyApplication.computeSignature(queryString));
        mPresenter.getColumnCMarketBalanceSameCategoryList(signedParams);
    }

    /**
     * Requests the same-rating/different-industry series. Here category carries the comma-joined
     * industry values and rating carries the single selected rating, with "0" for anything empty.
     */
    private void loadSameRating() {
        queryString = "";
        HashMap<String, Object> map = new HashMap<>();
        map.put("access_token", MyApplication.accessToken);
        map.put("platform", "android");
        map.put("tradition_chinese",  MyApplication.initialState);
        map.put("category", TextUtils.isEmpty(selectedIndustry) ? "0" : selectedIndustry);
        map.put("rating", !TextUtils.isEmpty(selectedRating) ? selectedRating : "0");
        Map<String, Object> signedParams = ParamSigner.sortParams(map);
        for (Map.Entry<String, Object> entry : signedParams.entrySet()) {
            if (!queryString.equals("")) {
                queryString += "&";
            }
            queryString += entry.getKey() + "=" + entry.getValue();
        }
        signedParams.put("token", MyApplication.computeSignature(queryString));
        mPresenter.getColumnCMarketBalanceSameRatingList(signedParams);
    }

    /**
     * Shows and animates the loading ring. Only returnColumnCMarketBalanceCompareList hides it
     * again.
     */
    private void loadCompare() {
        loadingView.setVisibility(View.VISIBLE);
        loadingView.setViewColor(Color.parseColor("#2E87FF"));
        loadingView.startAnim();
        queryString = "";
        HashMap<String, Object> map = new HashMap<>();
        map.put("access_token", MyApplication.accessToken);
        map.put("platform", "android");
        map.put("tradition_chinese",  MyApplication.initialState);
        // Each A/B field is sent only when non-empty. For example, on the first call after the
        // config loads, usually only category_b is set, because the default B industry is filled
        // in then.
        if (!TextUtils.isEmpty(categoryA)) {
            map.put("category_a", categoryA);
        }
        if (!TextUtils.isEmpty(ratingA)) {
            map.put("rating_a", ratingA);
        }
        if (!TextUtils.isEmpty(deadlineA)) {
            map.put("deadline_a", deadlineA);
        }
        if (!TextUtils.isEmpty(categoryB)) {
            map.put("category_b", categoryB);
        }
        if (!TextUtils.isEmpty(ratingB)) {
            map.put("rating_b", ratingB);
        }
        if (!TextUtils.isEmpty(deadlineB)) {
            map.put("deadline_b", deadlineB);
        }
        Map<String, Object> signedParams = ParamSigner.sortParams(map);
        for (Map.Entry<String, Object> entry : signedParams.entrySet()) {
            if (!queryString.equals("")) {
                queryString += "&";
            }
            queryString += entry.getKey() + "=" + entry.getValue();
        }
        signedParams.put("token", MyApplication.computeSignature(queryString));
        mPresenter.getColumnCMarketBalanceCompareList(signedParams);
    }

    /**
     * Resolves the views of both drawer panels, installs a click listener and an adapter on each
     * of the four tag flows, and wires the confirm, cancel and reset buttons. If any step throws,
     * the stack trace is printed and the drawers are closed.
     */
    private void setupDrawer() {
        try {
            drawerOneView = drawerNavigationView.findViewById(R.id.drawer_one);
            drawerTwoView = drawerNavigationView.findViewById(R.id.drawer_two);

            resetIndustryButton = (TextView) drawerNavigationView.findViewById(R.id.tv_reset);
            resetIndustryButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // This reset button clears every tag in both panel-one lists and redraws both
                    // flows. The selection fields are only updated on the next confirm.
                    categoryFilterList.forEach(cfb -> cfb.setIs_selected(0));
                    ratingFilterList.forEach(rfb -> rfb.setIs_selected(0));
                    categoryAdapter.notifyDataChanged();
                    ratingFilterAdapter.notifyDataChanged();
                }
            });

            resetRatingButton = (TextView) drawerNavigationView.findViewById(R.id.tv_reset_2);
            resetRatingButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // This reset button does the same for the two panel-two lists.
                    ratingOptionList.forEach(cfb -> cfb.setIs_selected(0));
                    industryOptionList.forEach(rfb -> rfb.setIs_selected(0));
                    ratingOptionAdapter.notifyDataChanged();
                    industryOptionAdapter.notifyDataChanged();
                }
            });

            filterFlowOne = drawerNavigationView.findViewById(R.id.fl_drawer_column_scatter_sift_data1);
            filterFlowTwo = drawerNavigationView.findViewById(R.id.fl_drawer_column_scatter_sift_data2);
            confirmFilterButtonOne = drawerNavigationView.findViewById(R.id.tv_confirm_fliter);
            cancelFilterButtonOne = drawerNavigationView.findViewById(R.id.tv_cancel_fliter);

            filterFlowOne.setOnTagClickListener(new TagFlowLayout.OnTagClickListener() {
                @Override
                public boolean onTagClick(View view, int position, FlowLayout parent) {
                    RelativeLayout item_rl_flow_layout_sift_radio = (RelativeLayout) view.findViewById(R.id.item_rl_flow_layout_sift_radio);
                    ImageView item_iv_flow_layout_sift_radio = (ImageView) view.findViewById(R.id.item_iv_flow_layout_sift_radio);

                    // Toggles the clicked category tag. The background set here is immediate
                    // feedback only, because notifyDataChanged below restyles every tag from
                    // is_selected through createItemView.
                    if (categoryFilterList.get(position).getIs_selected() == 1) {
                        item_rl_flow_layout_sift_radio.setBackground(ContextCompat.getDrawable( mContext,  R.drawable.shape_high_filter_select));
                        item_iv_flow_layout_sift_radio.setVisibility(View.INVISIBLE);
                        categoryFilterList.get(position).setIs_selected(0);
                    } else {
                        item_rl_flow_layout_sift_radio.setBackground(ContextCompat.getDrawable( mContext,  R.drawable.shape_high_filter_unselect));
                        item_iv_flow_layout_sift_radio.setVisibility(View.INVISIBLE);
                        if (categoryFilterList.size() > 0) {
                            // multi_select is copied from the server group onto every tag, so
                            // checking the first tag decides the mode for all of them. A value of
                            // 0 means single-select: every tag is cleared before the clicked one
                            // is set.
                            if (categoryFilterList.get(0).getMulti_select() == 0) { // 单选
                                for (DataListBean flb: categoryFilterList) {
                                    flb.setIs_selected(0);
                                }
                            }
                        }
                        categoryFilterList.get(position).setIs_selected(1);
                    }
                    categoryAdapter.notifyDataChanged();
                    return true;
                }
            });
            categoryAdapter = new TagAdapter<DataListBean>(categoryFilterList) {
                @Override
                public View getView(FlowLayout parent, int position, DataListBean s) {
                    return createItemView(parent, position, s);
                }

                @Override
                public void onSelected(int position, View view) {
                    super.onSelected(position, view);
                }

                public View createItemView(FlowLayout parent, int position, DataListBean s) {
                    // Inflates without attaching, because the flow layout adds the returned view
                    // itself.
                    View view = layoutInflater.inflate(R.layout.item_flow_layout_radio_button, filterFlowOne, false);
                    TextView title = (TextView) view.findViewById(R.id.item_tv_flow_layout_sift_radio);
                    RelativeLayout item_rl_flow_layout_sift_radio = (RelativeLayout) view.findViewById(R.id.item_rl_flow_layout_sift_radio);
                    ImageView item_iv_flow_layout_sift_radio = (ImageView) view.findViewById(R.id.item_iv_flow_layout_sift_radio);

                    title.setText(s.getName());
                    // Selected tags get the filled background and white text, and unselected tags
                    // get the outline background and tv_desc_color text. The radio icon stays
                    // INVISIBLE in both states.
                    if (s.getIs_selected() == 1) {
                        item_rl_flow_layout_sift_radio.setBackground(getResources().getDrawable(R.drawable.shape_high_filter_select));
                        item_iv_flow_layout_sift_radio.setVisibility(View.INVISIBLE);
                        title.setTextColor(getResources().getColor(R.color.white));
                    } else {
                        item_rl_flow_layout_sift_radio.setBackground(getResources().getDrawable(R.drawable.shape_high_filter_unselect));
                        item_iv_flow_layout_sift_radio.setVisibility(View.INVISIBLE);
                        title.setTextColor(getResources().getColor(R.color.tv_desc_color));
                    }
                    return view;
                }
            };
            filterFlowOne.setAdapter(categoryAdapter);

            filterFlowTwo.setOnTagClickListener(new TagFlowLayout.OnTagClickListener() {
                @Override
                public boolean onTagClick(View view, int position, FlowLayout parent) {
                    selectedCount = 0;
                    RelativeLayout item_rl_flow_layout_sift_radio = (RelativeLayout) view.findViewById(R.id.item_rl_flow_layout_sift_radio);
                    ImageView item_iv_flow_layout_sift_radio = (ImageView) view.findViewById(R.id.item_iv_flow_layout_sift_radio);

                    // Deselecting is always allowed. Selecting first counts the tags already
                    // chosen.
                    if (ratingFilterList.get(position).getIs_selected() == 1) {
                        item_rl_flow_layout_sift_radio.setBackground(getResources().getDrawable(R.drawable.shape_high_filter_select));
                        item_iv_flow_layout_sift_radio.setVisibility(View.INVISIBLE);
                        ratingFilterList.get(position).setIs_selected(0);
                    } else {
                        int selectedRatingCount = 0;
                        for (int i = 0; i < ratingFilterList.size(); i++) {
                            if (ratingFilterList.get(i).getIs_selected() == 1) {
                                selectedRatingCount++;
                            }
                        }
                        // Caps panel one's rating tags at eight. With eight already chosen, a
                        // click shows a toast and returns false without changing the list.
                        if (selectedRatingCount == 8) {
                            ToastUtil.showShort("最多选择8个元素");
                            return false;
                        }
                        item_rl_flow_layout_sift_radio.setBackground(getResources().getDrawable(R.drawable.shape_high_filter_unselect));
                        item_iv_flow_layout_sift_radio.setVisibility(View.INVISIBLE);
                        ratingFilterList.get(position).setIs_selected(1);
                    }
                    ratingFilterAdapter.notifyDataChanged();
                    return true;
                }
            });
            // Reset before the adapter's first draw so the count starts from 0.
            selectedCount = 0;
            ratingFilterAdapter = new TagAdapter<DataListBean>(ratingFilterList) {
                @Override
                public View getView(FlowLayout parent, int position, DataListBean s) {
                    return createItemView(parent, position, s);
                }

                @Override
                public void onSelected(int position, View view) {
                    super.onSelected(position, view);
                }

                public View createItemView(FlowLayout parent, int position, DataListBean s) {
                    View view = layoutInflater.inflate(R.layout.item_flow_layout_radio_button, filterFlowTwo, false);
                    TextView title = (TextView) view.findViewById(R.id.item_tv_flow_layout_sift_radio);
                    RelativeLayout item_rl_flow_layout_sift_radio = (RelativeLayout) view.findViewById(R.id.item_rl_flow_layout_sift_radio);
                    ImageView item_iv_flow_layout_sift_radio = (ImageView) view.findViewById(R.id.item_iv_flow_layout_sift_radio);

                    title.setText(s.getName());
                    if (s.getIs_selected() == 1) {
                        // Counts selected tags as they are drawn. The same field is also counted
                        // up by the industry adapter in panel two.
                        selectedCount++;
                        item_rl_flow_layout_sift_radio.setBackground(getResources().getDrawable(R.drawable.shape_high_filter_select));
                        item_iv_flow_layout_sift_radio.setVisibility(View.INVISIBLE);
                        title.setTextColor(getResources().getColor(R.color.white));
                    } else {
                        item_rl_flow_layout_sift_radio.setBackground(getResources().getDrawable(R.drawable.shape_high_filter_unselect));
                        item_iv_flow_layout_sift_radio.setVisibility(View.INVISIBLE);
                        title.setTextColor(getResources().getColor(R.color.tv_desc_color));
                    }

                    if (selectedCount == ratingFilterList.size()) {
                        filterChanged = true;
                    } else {
                        filterChanged = true;
                    }
                    return view;
                }
            };
            filterFlowTwo.setAdapter(ratingFilterAdapter);

            filterFlowThree = drawerNavigationView.findViewById(R.id.fl_drawer_column_scatter_sift_data3);
            filterFlowFour = drawerNavigationView.findViewById(R.id.fl_drawer_column_scatter_sift_data4);
            confirmFilterButtonTwo = drawerNavigationView.findViewById(R.id.tv_confirm_fliter2);
            cancelFilterButtonTwo = drawerNavigationView.findViewById(R.id.tv_cancel_fliter2);

            filterFlowThree.setOnTagClickListener(new TagFlowLayout.OnTagClickListener() {
                @Override
                public boolean onTagClick(View view, int position, FlowLayout parent) {
                    RelativeLayout item_rl_flow_layout_sift_radio = (RelativeLayout) view.findViewById(R.id.item_rl_flow_layout_sift_radio);
                    ImageView item_iv_flow_layout_sift_radio = (ImageView) view.findViewById(R.id.item_iv_flow_layout_sift_radio);

                    // Same toggle as the category flow. Panel two's rating tags fall back to
                    // single-select when the group's multi_select is 0.
                    if (ratingOptionList.get(position).getIs_selected() == 1) {
                        item_rl_flow_layout_sift_radio.setBackground(getResources().getDrawable(R.drawable.shape_high_filter_select));
                        item_iv_flow_layout_sift_radio.setVisibility(View.INVISIBLE);
                        ratingOptionList.get(position).setIs_selected(0);
                    } else {
                        item_rl_flow_layout_sift_radio.setBackground(getResources().getDrawable(R.drawable.shape_high_filter_unselect));
                        item_iv_flow_layout_sift_radio.setVisibility(View.INVISIBLE);
                        if (ratingOptionList.size() > 0) {
                            if (ratingOptionList.get(0).getMulti_select() == 0) { // 单选
                                for (DataListBean rfb: ratingOptionList) {
                                    rfb.setIs_selected(0);
                                }
                            }
                        }
                        ratingOptionList.get(position).setIs_selected(1);
                    }
                    ratingOptionAdapter.notifyDataChanged();
                    return true;
                }
            });
            ratingOptionAdapter = new TagAdapter<DataListBean>(ratingOptionList) {
                @Override
                public View getView(FlowLayout parent, int position, DataListBean s) {
                    return createItemView(parent, position, s);
                }

                @Override
                public void onSelected(int position, View view) {
                    super.onSelected(position, view);
                }

                public View createItemView(FlowLayout parent, int position, DataListBean s) {
                    View view = layoutInflater.inflate(R.layout.item_flow_layout_radio_button, filterFlowThree, false);
                    TextView title = (TextView) view.findViewById(R.id.item_tv_flow_layout_sift_radio);
                    RelativeLayout item_rl_flow_layout_sift_radio = (RelativeLayout) view.findViewById(R.id.item_rl_flow_layout_sift_radio);
                    ImageView item_iv_flow_layout_sift_radio = (ImageView) view.findViewById(R.id.item_iv_flow_layout_sift_radio);

                    title.setText(s.getName());
                    if (s.getIs_selected() == 1) {
                        item_rl_flow_layout_sift_radio.setBackground(getResources().getDrawable(R.drawable.shape_high_filter_select));
                        item_iv_flow_layout_sift_radio.setVisibility(View.INVISIBLE);
                        title.setTextColor(getResources().getColor(R.color.white));
                    } else {
                        item_rl_flow_layout_sift_radio.setBackground(getResources().getDrawable(R.drawable.shape_high_filter_unselect));
                        item_iv_flow_layout_sift_radio.setVisibility(View.INVISIBLE);
                        title.setTextColor(getResources().getColor(R.color.tv_desc_color));
                    }
                    return view;
                }
            };
            filterFlowThree.setAdapter(ratingOptionAdapter);

            filterFlowFour.setOnTagClickListener(new TagFlowLayout.OnTagClickListener() {
                @Override
                public boolean onTagClick(View view, int position, FlowLayout parent) {
                    selectedCount = 0;
                    RelativeLayout item_rl_flow_layout_sift_radio = (RelativeLayout) view.findViewById(R.id.item_rl_flow_layout_sift_radio);
                    ImageView item_iv_flow_layout_sift_radio = (ImageView) view.findViewById(R.id.item_iv_flow_layout_sift_radio);

                    if (industryOptionList.get(position).getIs_selected() == 1) {
                        item_rl_flow_layout_sift_radio.setBackground(getResources().getDrawable(R.drawable.shape_high_filter_select));
                        item_iv_flow_layout_sift_radio.setVisibility(View.INVISIBLE);
                        industryOptionList.get(position).setIs_selected(0);
                    } else {
                        // Counts the industries already selected before adding another one.
                        int selectedIndustryCount = 0;
                        for (int i = 0; i < industryOptionList.size(); i++) {
                            if (industryOptionList.get(i).getIs_selected() == 1) {
                                selectedIndustryCount++;
                            }
                        }
                        // Caps the industries at eight. Because returnColumnConfigList selects
                        // every industry by default, a group with more than eight entries starts
                        // above the cap: the user must deselect tags until fewer than eight remain
                        // before any new one can be added.
                        if (selectedIndustryCount >= 8) {
                            ToastUtil.showShort("最多选择8个元素");
                            return false;
                        }
                        item_rl_flow_layout_sift_radio.setBackground(getResources().getDrawable(R.drawable.shape_high_filter_unselect));
                        item_iv_flow_layout_sift_radio.setVisibility(View.INVISIBLE);
                        industryOptionList.get(position).setIs_selected(1);
                    }
                    industryOptionAdapter.notifyDataChanged();
                    return true;
                }
            });
            // Reset before the industry adapter's first draw, just as it was for the rating
            // adapter.
            selectedCount = 0;
            industryOptionAdapter = new TagAdapter<DataListBean>(industryOptionList) {
                @Override
                public View getView(FlowLayout parent, int position, DataListBean s) {
                    return createItemView(parent, position, s);
                }

                @Override
                public void onSelected(int position, View view) {
                    super.onSelected(position, view);
                }

                public View createItemView(FlowLayout parent, int position, DataListBean s) {
                    View view = layoutInflater.inflate(R.layout.item_flow_layout_radio_button, filterFlowFour, false);
                    TextView title = (TextView) view.findViewById(R.id.item_tv_flow_layout_sift_radio);
                    RelativeLayout item_rl_flow_layout_sift_radio = (RelativeLayout) view.findViewById(R.id.item_rl_flow_layout_sift_radio);
                    ImageView item_iv_flow_layout_sift_radio = (ImageView) view.findViewById(R.id.item_iv_flow_layout_sift_radio);

                    title.setText(s.getName());
                    if (s.getIs_selected() == 1) {
                        selectedCount++;
                        item_rl_flow_layout_sift_radio.setBackground(getResources().getDrawable(R.drawable.shape_high_filter_select));
                        item_iv_flow_layout_sift_radio.setVisibility(View.INVISIBLE);
                        title.setTextColor(getResources().getColor(R.color.white));
                    } else {
                        item_rl_flow_layout_sift_radio.setBackground(getResources().getDrawable(R.drawable.shape_high_filter_unselect));
                        item_iv_flow_layout_sift_radio.setVisibility(View.INVISIBLE);
                        title.setTextColor(getResources().getColor(R.color.tv_desc_color));
                    }

                    if (selectedCount == industryOptionList.size()) {
                        filterChanged = true;
                    } else {
                        filterChanged = true;
                    }
                    return view;
                }
            };
            filterFlowFour.setAdapter(industryOptionAdapter);

            // Applies panel one. Closes the drawer, stores the value of the last selected category
            // tag, joins the selected rating values, then reloads the same-category chart.
            confirmFilterButtonOne.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    drawerLayout.closeDrawers();
                    for (int i = 0; i < categoryFilterList.size(); i++) {
                        if (categoryFilterList.get(i).getIs_selected() == 1) {
                            selectedCategory = categoryFilterList.get(i).getValue();
                        }
                    }
                    StringBuilder stringBuilder = new StringBuilder();
                    for (int i = 0; i < ratingFilterList.size(); i++) {
                        if (ratingFilterList.get(i).getIs_selected() == 1) {
                            stringBuilder.append(ratingFilterList.get(i).getValue());
                            stringBuilder.append(',');
                        }
                    }
                    // Drops the trailing comma: for example, "AAA,AA+," becomes "AAA,AA+". If no
                    // rating is selected, the builder is empty and selectedRatingValues keeps its
                    // previous value.
                    if (stringBuilder.toString().length() >= 1) {
                        selectedRatingValues = stringBuilder.substring(0, stringBuilder.toString().length() - 1);
                    }
                    loadSameCategory();
                    Log.i("lrs", "同行业不同评级：" + selectedCategory + "," + selectedRatingValues);
                }
            });
            // Only closes the drawer. Toggles already written into the lists stay in place and are
            // read the next time selections are collected.
            cancelFilterButtonOne.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    drawerLayout.closeDrawers();
                }
            });

            // Applies panel two the same way. The last selected rating becomes selectedRating, the
            // chosen industries are comma-joined into selectedIndustry, and then loadSameRating
            // runs.
            confirmFilterButtonTwo.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    drawerLayout.closeDrawers();
                    for (int i = 0; i < ratingOptionList.size(); i++) {
                        if (ratingOptionList.get(i).getIs_selected() == 1) {
                            selectedRating = ratingOptionList.get(i).getValue();
                        }
                    }
                    StringBuilder stringBuilder = new StringBuilder();
                    for (int i = 0; i < industryOptionList.size(); i++) {
                        if (industryOptionList.get(i).getIs_selected() == 1) {
                            stringBuilder.append(industryOptionList.get(i).getValue());
                            stringBuilder.append(',');
                        }
                    }
                    // Same trailing-comma trim as panel one. With no industry selected, the
                    // previous selectedIndustry is kept.
                    if (stringBuilder.toString().length() >= 1) {
                        selectedIndustry = stringBuilder.substring(0, stringBuilder.toString().length() - 1);
                    }
                    Log.i("lrs", "同评级不同行业：" + selectedRating + "," +  selectedIndustry);
                    loadSameRating();
                }
            });
            cancelFilterButtonTwo.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    drawerLayout.closeDrawers();
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
            drawerLayout.closeDrawers();
        }
    }

    /**
     * 同行业不同评级点击事件
     */
    void onSameCategoryClicked(View v) {
        showDrawerOne();
    }

    /**
     * 同评级不同行业点击事件
     */
    void onSameRatingClicked(View v) {
        showDrawerTwo();
    }

    /**
     * 行业A点击事件
     */
    private void onIndustryAClicked(View v) {
        onFilterItemClicked(v);
    }

    /**
     * 评级A点击事件
     */
    private void onRatingAClicked(View v) {
        onFilterItemClicked(v);
    }

    /**
     * 年限A点击事件
     */
    private void onDeadlineAClicked(View v) {
        onFilterItemClicked(v);
    }

    /**
     * 行业B点击事件
     */
    private void onIndustryBClicked(View v) {
        onFilterItemClicked(v);
    }

    /**
     * 评级B点击事件
     */
    private void onRatingBClicked(View v) {
        onFilterItemClicked(v);
    }

    /**
     * 年限B点击事件
     */
    private void onDeadlineBClicked(View v) {
        onFilterItemClicked(v);
    }

    /**
     * 返回按钮点击事件
     */
    void onBackClicked(View v) {
        closePage();
    }

    /**
     * 关闭页面
     */
    private void closePage() {
        finish();
    }

    /**
     * 点击筛选点击事件
     */
    void onFilterItemClicked(View view) {
        // The view id decides the dialog. Industry items open the single-select dialog with "one"
        // or "four", rating items open the grid dialog with "one" or "two", and deadline items
        // open the filter dialog with "three" or "six". These strings must match the cases in
        // onItemSelected and onConfirm.
        switch (view.getId()) {
            case R.id.ll_a_industry:
                showIndustryDialog("one");
                break;
            case R.id.ll_a_rating:
                showRatingDialog("one");
                break;
            case R.id.ll_a_deadline:
                showFilterDialog("three");
                break;
            case R.id.ll_b_industry:
                showIndustryDialog("four");
                break;
            case R.id.ll_b_rating:
                showRatingDialog("two");
                break;
            case R.id.ll_b_deadline:
                showFilterDialog("six");
                break;
            default:
                break;
        }
    }

    /**
     * 选择项
     * @param position 选择项
     * @param location 位置
     * */
    @Override
    public void onItemSelected(int position, String location) {
        // Receives choices from both the single-select and the filter dialog. position indexes the
        // config list for that location. The method stores the index for the next preselection,
        // shows the label, stores the value and refreshes the compare chart. For example, picking
        // position 2 under "one" sets categoryA to industryAConfigs.get(2).getValue().
        switch (location) {
            case "one": {
                industryASelectedIndex = position;
                aIndustryText.setText(industryAConfigs.get(position).getName());
                categoryA = industryAConfigs.get(position).getValue();
                loadCompare();
                break;
            }
            case "three": {
                deadlineASelectedIndex = position;
                aDeadlineText.setText(deadlineAConfigs.get(position).getName());
                deadlineA = deadlineAConfigs.get(position).getValue();
                loadCompare();
                break;
            }
            case "four": {
                industryBSelectedIndex = position;
                bIndustryText.setText(industryBConfigs.get(position).getName());
                categoryB = industryBConfigs.get(position).getValue();
                loadCompare();
                break;
            }
            case "six": {
                deadlineBSelectedIndex = position;
                bDeadlineText.setText(deadlineBConfigs.get(position).getName());
                deadlineB = deadlineBConfigs.get(position).getValue();
                loadCompare();
                break;
            }
            default:
                break;
        }
    }

    /**
     * 评级选择项
     * @param position 选择项
     * @param location 位置
     */
    @Override
    public void onConfirm(int position, String location) {
        // Receives rating choices from the grid dialog. Here "one" means side A and "two" means
        // side B, and either choice triggers a new compare request.
        switch (location) {
            case "one":
                ratingASelectedIndex = position;
                aRatingText.setText(ratingAConfigs.get(position).getName());
                ratingA = ratingAConfigs.get(position).getValue();
                loadCompare();
                break;
            case "two":
                ratingBSelectedIndex = position;
                bRatingText.setText(ratingBConfigs.get(position).getName());
                ratingB = ratingBConfigs.get(position).getValue();
                loadCompare();
                break;
            default:
                break;
        }
    }

    /**
     * 行业弹框
     * */
    private void showIndustryDialog(String location) {
        // Created once and reused. For each show, the preselected position and the option list are
        // set for the requested side, then the location is stored with setType so the choice can
        // be routed back.
        if (industryDialog == null) {
            industryDialog = new SingleSelectDialog(this, true, true, this);
        }
        industryDialog.show();
        switch (location) {
            case "one":
                industryDialog.setSelectedPosition(industryASelectedIndex);
                industryDialog.setData(industryAConfigs);
                break;
            case "four":
                industryDialog.setSelectedPosition(industryBSelectedIndex);
                industryDialog.setData(industryBConfigs);
                break;
            default:
                break;
        }
        industryDialog.setType(location);
    }
    /**
     * 评级弹框
     * */
    private void showRatingDialog(String location) {
        // Same lazy creation as the industry dialog. This instance is dropped and rebuilt after
        // each config response.
        if (ratingDialog == null) {
            ratingDialog = new BottomGirdDialog(this, true, true, this);
        }
        ratingDialog.show();
        switch (location) {
            case "one":
                ratingDialog.setPosition(ratingASelectedIndex);
                ratingDialog.setItems(ratingAConfigs);
                break;
            case "two":
                ratingDialog.setPosition(ratingBSelectedIndex);
                ratingDialog.setItems(ratingBConfigs);
                break;
            default:
                break;
        }
        ratingDialog.setValue(location);
    }
    /**
     * 筛选弹框
     * */
    private void showFilterDialog(String location) {
        // Also handles "one" and "four" for industries, but onFilterItemClicked only opens it for
        // the deadline locations.
        if (filterDialog == null) {
            filterDialog = new FilterDialog(this, true, true, this);
        }
        filterDialog.show();
        switch (location) {
            case "one":
                filterDialog.setSelectedPosition(industryASelectedIndex);
                filterDialog.setData(industryAConfigs);
                break;
            case "three":
                filterDialog.setSelectedPosition(deadlineASelectedIndex);
                filterDialog.setData(deadlineAConfigs);
                break;
            case "four":
                filterDialog.setSelectedPosition(industryBSelectedIndex);
                filterDialog.setData(industryBConfigs);
                break;
            case "six":
                filterDialog.setSelectedPosition(deadlineBSelectedIndex);
                filterDialog.setData(deadlineBConfigs);
                break;
            default:
                break;
        }
        filterDialog.setType(location);
    }

    /**
     * 调整状态图返回数据
     * */
    @Override
    public void returnColumnCMarketBalanceAdjustedList(BaseDataListBean response) {
        // Only the series lists are cleared here. names and colors are rebuilt with one item per
        // response entry, including entries whose point list is empty, while adjustedLists only
        // receives the non-empty ones.
        adjustedLists.clear();
        List<String> names = new ArrayList<>();
        List<Integer> colors = new ArrayList<>();
        for (int i = 0; i < response.getData().getList().size(); i++) {
            if (response.getData().getList().get(i).getList().size() > 0) {
                DataListBean temp_cmb_db = new DataListBean();
                temp_cmb_db.setCategory(response.getData().getList().get(i).getName());

                adjustedBeans.add(temp_cmb_db);
                adjustedLists.add(response.getData().getList().get(i).getList());
            }
            names.add(response.getData().getList().get(i).getName());
            // Colour i comes from a palette requested for the full entry count, so each name keeps
            // the same colour position as its entry in the response.
            colors.add(ChartColorUtil.getColors(response.getData().getList().size()).get(i));
        }
        twoLineChartOne.setMultiLineData(adjustedLists, names, colors);

        categoryGrid.removeAllViews();
        // The legend shows only the first six names. Each item gets width 0 and weight 1, so the
        // items share the row evenly.
        for (int i = 0; i < names.size(); i++) {
            if (i < 6) {
                View view = LayoutInflater.from(mContext).inflate(R.layout.item_market_balance_gridview, null);
                ImageView iv_icon = view.findViewById(R.id.iv_icon);
                TextView tv_name = view.findViewById(R.id.tv_name);
                iv_icon.setColorFilter(colors.get(i));
                tv_name.setText(names.get(i));
                LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1);
                view.setLayoutParams(layoutParams);
                categoryGrid.addView(view);
            }
        }
    }

    /**
     * 行业四图数据
     * */
    @Override
    public void returnColumnCMarketBalanceCompareList(BaseDataListObjectBean response) {
        // The ring is hidden before parsing, so it stops even if the response is incomplete.
        loadingView.setVisibility(View.GONE);
        loadingView.stopAnim();
        // Any missing part of the A/B structure throws here and is swallowed, leaving the
        // comparison chart as it was.
        try {
            List<String> chartNames = new ArrayList<>();
            List<Integer> chartColors = new ArrayList<>();
            chartNames.add(response.getData().getList().getA().getName());
            chartNames.add(response.getData().getList().getB().getName());
            // Both lines take their colours from a two-colour palette: A gets the first colour and
            // B gets the second.
            chartColors.add(ChartColorUtil.getColors(2).get(0));
            chartColors.add(ChartColorUtil.getColors(2).get(1));
            twoLineChartTwo.setTwoLineData(response.getData().getList().getA().getList(), response.getData().getList().getB().getList(), chartNames, chartColors);
        } catch (Exception e) {

        }
    }

    /**
     * 同行业不同评级数据
     * */
    @Override
    public void returnColumnCMarketBalanceSameCategoryList(BaseDataListBean response) {
        // Builds one series per entry that has points and labels each entry by its rating. names
        // and colors include every entry, even those with empty point lists.
        sameCategoryLists.clear();
        List<String> names = new ArrayList<>();
        List<Integer> colors = new ArrayList<>();
        for (int i = 0; i < response.getData().getList().size(); i++) {
            if (response.getData().getList().get(i).getList().size() > 0) {
                DataListBean temp_cmb_db = new DataListBean();
                temp_cmb_db.setRating(response.getData().getList().get(i).getRating());

                sameCategoryBeans.add(temp_cmb_db);
                sameCategoryLists.add(response.getData().getList().get(i).getList());
            }
            names.add(response.getData().getList().get(i).getRating());
            colors.add(ChartColorUtil.getColors(response.getData().getList().size()).get(i));
        }
        lineChartOne.setChartData(sameCategoryLists, names, colors);

        sameCategoryRowOne.removeAllViews();
        sameCategoryRowTwo.removeAllViews();
        for (int i = 0; i < names.size(); i++) {
            View view = LayoutInflater.from(mContext).inflate(R.layout.item_market_balance_gridview, null);
            ImageView iv_icon = view.findViewById(R.id.iv_icon);
            TextView tv_name = view.findViewById(R.id.tv_name);
            iv_icon.setColorFilter(colors.get(i));
            tv_name.setText(names.get(i));
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1);
            view.setLayoutParams(layoutParams);

            // Entries 0 to 5 go into row one and entries 6 to 11 into row two. Entries from index
            // 12 onward get no legend item.
            if (i < 6) {
                sameCategoryRowOne.addView(view);
            } else if (i < 12) {
                sameCategoryRowTwo.addView(view);
                // When the last name falls in row two before its final slot, a spacer fills the
                // remaining width. For example, with 8 names the last index is 7, giving a spacer
                // weight of 6-(8-6)=4. Two items of weight 1 plus the spacer make 6 units, so
                // row-two items are as wide as row-one items. With exactly 12 names the row is
                // full and no spacer is added.
                if (i == names.size() - 1 && i < 11) {
                    View empty_view = new View(mContext);
                    LinearLayout.LayoutParams layoutParamsEmpty = new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 6 - (i + 1 - 6));
                    empty_view.setLayoutParams(layoutParamsEmpty);
                    sameCategoryRowTwo.addView(empty_view);
                }
            }
        }
    }

    /**
     * 同评级不同行业数据
     * */
    @Override
    public void returnColumnCMarketBalanceSameRatingList(BaseDataListBean response) {
        // Same construction as the same-category handler, but each entry is labelled by its
        // category.
        sameRatingLists.clear();
        List<String> names = new ArrayList<>();
        List<Integer> colors = new ArrayList<>();
        for (int i = 0; i < response.getData().getList().size(); i++) {
            if (response.getData().getList().get(i).getList().size() > 0) {
                DataListBean temp_cmb_db = new DataListBean();
                temp_cmb_db.setCategory(response.getData().getList().get(i).getCategory());

                sameRatingBeans.add(temp_cmb_db);
                sameRatingLists.add(response.getData().getList().get(i).getList());
            }
            names.add(response.getData().getList().get(i).getCategory());
            colors.add(ChartColorUtil.getColors(response.getData().getList().size()).get(i));
        }
        // The legend that follows uses the same six-per-row layout and the same spacer rule as the
        // same-category legend.
        lineChartTwo.setChartData(sameRatingLists, names, colors);

        sameRatingRowOne.removeAllViews();
        sameRatingRowTwo.removeAllViews();
        for (int i = 0; i < names.size(); i++) {
            View view = LayoutInflater.from(mContext).inflate(R.layout.item_market_balance_gridview, null);
            ImageView iv_icon = view.findViewById(R.id.iv_icon);
            TextView tv_name = view.findViewById(R.id.tv_name);
            iv_icon.setColorFilter(colors.get(i));
            tv_name.setText(names.get(i));
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1);
            view.setLayoutParams(layoutParams);

            if (i < 6) {
                sameRatingRowOne.addView(view);
            } else if (i < 12) {
                sameRatingRowTwo.addView(view);
                if (i == names.size() - 1 && i < 11) {
                    View empty_view = new View(mContext);
                    LinearLayout.LayoutParams layoutParamsEmpty = new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 6 - (i + 1 - 6));
                    empty_view.setLayoutParams(layoutParamsEmpty);
                    sameRatingRowTwo.addView(empty_view);
                }
            }
        }
    }

    /**
     * 获取配置列表
     * */
    @Override
    public void returnColumnConfigList(BaseDataListBean response) {
        // The option lists, the dialog resets and the drawer tags are rebuilt only when the status
        // is "success". The notifications and the three requests at the end run in either case,
        // using whatever lists and selections already exist.
        if (response.getStatus().equals("success")) {
            // Cleared first so that a repeated response replaces the options rather than adding
            // duplicates.
            industryAConfigs.clear();
            ratingAConfigs.clear();
            deadlineAConfigs.clear();
            industryBConfigs.clear();
            ratingBConfigs.clear();
            deadlineBConfigs.clear();

            // Dropped so the next show builds fresh dialogs for the refilled lists.
            filterDialog = null;
            ratingDialog = null;

            for (int i = 0; i < response.getData().getList().size(); i++) {
                // Dispatches each server group by its key. Every group fills both the A and the B
                // copy with the same items, and any other key is ignored.
                switch (response.getData().getList().get(i).getKey()) {
                    case "category":
                        industryAConfigs.addAll(response.getData().getList().get(i).getList());
                        industryBConfigs.addAll(response.getData().getList().get(i).getList());
                        // Picks the default B-side industry by its display name, setting the
                        // index, the label and the compare value. If several entries match, the
                        // last one wins.
                        for (int j = 0; j < industryBConfigs.size(); j++) {
                            if ("城投债".equals(industryBConfigs.get(j).getName())) {
                                industryBSelectedIndex = j;
                                bIndustryText.setText(industryBConfigs.get(j).getName());
                                categoryB = industryBConfigs.get(j).getValue();
                            }
                        }
                        break;
                    case "rating":
                        ratingAConfigs.addAll(response.getData().getList().get(i).getList());
                        ratingBConfigs.addAll(response.getData().getList().get(i).getList());
                        break;
                    case "deadline":
                        deadlineAConfigs.addAll(response.getData().getList().get(i).getList());
                        deadlineBConfigs.addAll(response.getData().getList().get(i).getList());
                        break;
                    default:
                        break;
                }
            }
            // Second pass over the same groups, building the drawer tags. Each tag list is built
            // only while it is empty, so a later config response keeps the user's toggles. Entries
            // with an empty name or the name 全部 are skipped.
            for (DataListBean dcb: response.getData().getList()) {
                switch (dcb.getKey()) {
                    case "category":
                        if (categoryFilterList.size() == 0) {
                            for (DataListPhoneLocationBean plb_category: dcb.getList()) {
                                if (!TextUtils.isEmpty(plb_category.getName())) {
                                    if (!"全部".equals(plb_category.getName())) {
                                        DataListBean temp_flb = new DataListBean();
                                        temp_flb.setName(plb_category.getName());
                                        temp_flb.setValue(plb_category.getValue());
                                        // Panel one starts with only the tag named 城投债 selected.
                                        if ("城投债".equals(plb_category.getName())) {
                                            temp_flb.setIs_selected(1);
                                        } else {
                                            temp_flb.setIs_selected(0);
                                        }
                                        temp_flb.setMulti_select(dcb.getMulti_select());
                                        categoryFilterList.add(temp_flb);
                                    }
                                }
                            }
                        }

                        if (industryOptionList.size() == 0) {
                            for (DataListPhoneLocationBean plb_category: dcb.getList()) {
                                if (!TextUtils.isEmpty(plb_category.getName())) {
                                    if (!"全部".equals(plb_category.getName())) {
                                        DataListBean temp_flb = new DataListBean();
                                        temp_flb.setName(plb_category.getName());
                                        temp_flb.setValue(plb_category.getValue());
                                        // Panel two starts with every industry selected.
                                        temp_flb.setIs_selected(1);
                                        temp_flb.setMulti_select(dcb.getMulti_select());
                                        industryOptionList.add(temp_flb);
                                    }
                                }
                            }
                        }
                        break;
                    case "rating":
                        if (ratingFilterList.size() == 0) {
                            int flag = 0;
                            for (DataListPhoneLocationBean plb_category: dcb.getList()) {
                                if (!TextUtils.isEmpty(plb_category.getName())) {
                                    if (!"全部".equals(plb_category.getName())) {
                                        DataListBean temp_flb = new DataListBean();
                                        temp_flb.setName(plb_category.getName());
                                        temp_flb.setValue(plb_category.getValue());

                                        // flag counts only tags actually added, so the first eight
                                        // become selected, matching the cap of eight. For example,
                                        // ten ratings give eight selected tags and two unselected.
                                        if (flag < 8) {
                                            temp_flb.setIs_selected(1);
                                        } else {
                                            temp_flb.setIs_selected(0);
                                        }

                                        temp_flb.setMulti_select(dcb.getMulti_select());
                                        ratingFilterList.add(temp_flb);
                                        flag += 1;
                                    }
                                }
                            }
                        }
                        if (ratingOptionList.size() == 0) {
                            for (DataListPhoneLocationBean plb_category: dcb.getList()) {
                                if (!TextUtils.isEmpty(plb_category.getName())) {
                                    if (!"全部".equals(plb_category.getName())) {
                                        DataListBean temp_flb = new DataListBean();
                                        temp_flb.setName(plb_category.getName());
                                        temp_flb.setValue(plb_category.getValue());

                                        // Panel two starts with only the rating named AA+
                                        // selected.
                                        if ("AA+".equals(plb_category.getName())) {
                                            temp_flb.setIs_selected(1);
                                        } else {
                                            temp_flb.setIs_selected(0);
                                        }
                                        temp_flb.setMulti_select(dcb.getMulti_select());
                                        ratingOptionList.add(temp_flb);
                                    }
                                }
                            }
                        }
                        break;
                    default:
                        break;
                }
            }
        }
        // Redraws all four tag flows from their lists.
        categoryAdapter.notifyDataChanged();
        ratingFilterAdapter.notifyDataChanged();
        ratingOptionAdapter.notifyDataChanged();
        industryOptionAdapter.notifyDataChanged();
        // Derives the request fields from the tag lists, just as the two confirm buttons do: the
        // last selected category, the comma-joined ratings, the last selected rating and the
        // comma-joined industries.
        for (int i = 0; i < categoryFilterList.size(); i++) {
            if (categoryFilterList.get(i).getIs_selected() == 1) {
                selectedCategory = categoryFilterList.get(i).getValue();
            }
        }
        StringBuilder stringBuilder = new StringBuilder();
        for (int i = 0; i < ratingFilterList.size(); i++) {
            if (ratingFilterList.get(i).getIs_selected() == 1) {
                stringBuilder.append(ratingFilterList.get(i).getValue());
                stringBuilder.append(',');
            }
        }
        if (stringBuilder.toString().length() >= 1) {
            selectedRatingValues = stringBuilder.substring(0, stringBuilder.toString().length() - 1);
        }
        // Loads the same-category chart with the panel-one defaults.
        loadSameCategory();
        for (int i = 0; i < ratingOptionList.size(); i++) {
            if (ratingOptionList.get(i).getIs_selected() == 1) {
                selectedRating = ratingOptionList.get(i).getValue();
            }
        }
        StringBuilder stringBuilder2 = new StringBuilder();
        for (int i = 0; i < industryOptionList.size(); i++) {
            if (industryOptionList.get(i).getIs_selected() == 1) {
                stringBuilder2.append(industryOptionList.get(i).getValue());
                stringBuilder2.append(',');
            }
        }
        if (stringBuilder2.toString().length() >= 1) {
            selectedIndustry = stringBuilder2.substring(0, stringBuilder2.toString().length() - 1);
        }
        Log.i("lrs", "同评级不同行业：" + selectedRating + "," +  selectedIndustry);
        // Loads the same-rating chart with the panel-two defaults.
        loadSameRating();
        // Loads the comparison, usually carrying only the default category_b at this point.
        loadCompare();
    }
}
