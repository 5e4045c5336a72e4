/*
 * Shows a list of issue records, a bar chart of overview figures and a side drawer of tag filters,
 * all fed by a presenter. initView builds and signs three requests (filter config, first record
 * page, chart overview) and passes them to mPresenter. The presenter answers through the contract
 * callbacks: returnAMarketScatterConfigList fills the eight filter lists,
 * returnAMarketScatterIssueRecordList fills items, and returnAMarketScatterOverList loads the
 * chart. Each request this class sends is signed the same way: the parameters are sorted by
 * ParamSigner.sortParams, joined as key=value pairs with "&", and the string is passed to
 * MyApplication.computeSignature, whose result is stored under "token". Pull-to-refresh and a date
 * picked on the chart both reset page and set reloading, so the next record response replaces the
 * list instead of extending it.
 */
package com.cyvonia.news.ui.column.activity;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.alibaba.fastjson.JSON;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.internal.NavigationMenuView;
import com.google.android.material.navigation.NavigationView;
import com.jaydenxiao.common.base.BaseActivity;
import com.cyvonia.news.R;
import com.cyvonia.news.bean.BaseDataListBean;
import com.cyvonia.news.bean.DataListBean;
import com.cyvonia.news.bean.DataListPhoneLocationBean;
import com.cyvonia.news.bean.early.BaseEarlyDataListBean;
import com.cyvonia.news.global.MyApplication;
import com.cyvonia.news.ui.column.adapter.ColumnAMarketScatterAdapter;
import com.cyvonia.news.ui.column.chart.bar.amarket.BarChartView;
import com.cyvonia.news.ui.column.contract.AMarketScatterContract;
import com.cyvonia.news.ui.column.model.AMarketScatterModel;
import com.cyvonia.news.ui.column.presenter.AMarketScatterPresenter;
import com.cyvonia.news.ui.market.activity.MarketDetailsActivity;
import com.cyvonia.news.utils.ParamSigner;
import com.cyvonia.news.utils.StatusBarUtils;
import com.cyvonia.news.utils.lrucache.LruCacheHelper;
import com.cyvonia.news.widget.flowlayout.FlowLayout;
import com.cyvonia.news.widget.flowlayout.TagAdapter;
import com.cyvonia.news.widget.flowlayout.TagFlowLayout;
import com.cyvonia.news.widget.popwindow.PopItemAction;
import com.cyvonia.news.widget.popwindow.PopWindow;

import stock.kline.KLineChartData;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Implements the contract View so the presenter can deliver results here. Implements the adapter's
 * item listener, since this activity is passed into the adapter's constructor. Implements the
 * chart's date listener, so a date picked on the bar chart comes back through onSelectDate and
 * refetches the records for that day.
 */
public class ColumnAMarketScatterActivity extends BaseActivity<AMarketScatterPresenter, AMarketScatterModel> implements AMarketScatterContract.View, ColumnAMarketScatterAdapter.ScatterItemListener, BarChartView.OnSelectDateListener {

    private final int refreshInterval = 60 * 1000;
    /**
     * Not read anywhere in this class.
     */
    private final String channelId = "T1348647909107";
    private final int offset = 0;
    private final String channelType = "all";//频道类型
    private final int minIndex = 0;
    /**
     * The eight filter lists are filled only by returnAMarketScatterConfigList, and only while a
     * list is still empty. In each entry, is_selected (0 or 1) is the single source of a tag's
     * selected state; multi_select is copied from the group. The lists are final and each is
     * handed to one TagAdapter in initFilterLayouts.
     */
    private final List<DataListBean> sectorList = new ArrayList<>();
    private final List<DataListBean> categoryList = new ArrayList<>();
    private final List<DataListBean> provinceList = new ArrayList<>();
    private final List<DataListBean> currencyList = new ArrayList<>();
    /**
     * Holds the group with key "issue_yr" and is shown in issueYrLayout (data5). issueYearList
     * below holds the group with key "issue_year" and is shown in issueYearLayout (data4).
     */
    private final List<DataListBean> issueYrList = new ArrayList<>();
    private final List<DataListBean> issueYearList = new ArrayList<>();
    private final List<DataListBean> evidenceList = new ArrayList<>();
    private final List<DataListBean> cityList = new ArrayList<>();
    /**
     * Page number used for every fresh load. returnAMarketScatterIssueRecordList compares page
     * with it to decide whether an empty response should wipe the list.
     */
    private final int firstPage = 1;
    private LruCacheHelper lruCacheManager;
    /**
     * Created in initRecycler over items. Its load-more state is driven from the record callback
     * and showErrorTip.
     */
    private ColumnAMarketScatterAdapter adapter;
    RecyclerView recyclerView;
    ImageView backImage;
    TextView issuanceScaleText;
    SwipeRefreshLayout refreshLayout;
    /**
     * Rows shown by the record adapter. Each change here is followed by
     * adapter.notifyDataSetChanged(), and the item click handler reads ids from this list by
     * position, so it must stay in step with what the adapter displays.
     */
    private final List<DataListBean> items = new ArrayList<>();
    /**
     * Next page to ask for. Reset to firstPage before each fresh request and incremented once per
     * non-empty record response; for example, a fresh load sends 1 and leaves page at 2 after data
     * arrives.
     */
    private int page = 1;
    DrawerLayout drawerLayout;
    NavigationView navigationView;
    private TagFlowLayout sectorLayout;
    private TagFlowLayout categoryLayout;
    private TagFlowLayout currencyLayout;
    private TagFlowLayout issueYearLayout;
    private TagFlowLayout issueYrLayout;
    private TagFlowLayout evidenceLayout;
    private TagFlowLayout provinceLayout;
    private TagFlowLayout cityLayout;
    private TagAdapter sectorAdapter;
    private TagAdapter categoryAdapter;
    private TagAdapter currencyAdapter;
    private TagAdapter issueYearAdapter;
    private TagAdapter issueYrAdapter;
    private TagAdapter evidenceAdapter;
    private TagAdapter provinceAdapter;
    private TagAdapter cityAdapter;
    private boolean active = true;
    /**
     * Cleared by refreshData and onSelectDate before a reload starts.
     */
    private final List pendingItems = new ArrayList();
    /**
     * Sent as page_size. After a reload, a response with fewer rows than this is treated as the
     * last page (see returnAMarketScatterIssueRecordList).
     */
    int pageSize = 100;
    /**
     * Counts the selected category tags while categoryAdapter builds its views. It is reset to 0
     * before the adapter is created and on every category tap, so each rebuild counts from zero;
     * for example, 3 tags with 2 selected leaves it at 2.
     */
    private double selectedCount = 0;
    /**
     * Set from inside the category adapter's createItemView.
     */
    private boolean filterChanged = false;
    /**
     * Created in initChart and used in returnAMarketScatterOverList, so that callback depends on
     * initChart having run.
     */
    private KLineChartData chartHelper;
    AppBarLayout appBarLayout;
    BarChartView barChartView;
    TextView typeTextView;
    TextView timeTextView;
    private View siftButton;
    private View typeTopLayout;
    private View timeTopLayout;
    private View backButton;
    /**
     * Set in getLayoutId from the launching Intent's "map" extra; it is an empty map when the
     * Intent has no extras. Its entries are copied into record and chart requests after the
     * defaults, so a key present here replaces the default of the same name.
     */
    private HashMap extraParams;
    // 跟踪是否正在进行重新请求
    private boolean reloading = false;
    private LayoutInflater inflater;
    private final String query = "";
    private final String sortField = "";
    private final String sortOrder = "";
    /**
     * Taken from each non-empty record response.
     */
    private String cursor;
    /**
     * Signing buffer for refreshData and onSelectDate, which reset it to "" before joining.
     * initView declares a local of the same name, so its three signing loops never touch this
     * field.
     */
    private String queryString;
    /**
     * Unsigned parameters for the first record page, built once in initView.
     */
    private HashMap issueParams;
    /**
     * Sorted, signed copy of issueParams from initView. refreshData and onSelectDate declare
     * locals with the same name, so only initView writes this field.
     */
    private Map signedIssueParams;

    /**
     * Resolves every view through the activity's own findViewById, so the parameter plays no part;
     * initView passes null. Views must be looked up before any listener or init step touches them,
     * which is why initView calls this early.
     */
    private void initViews(View view) {
        backImage = findViewById(R.id.iv_activity_market_details_back);
        recyclerView = findViewById(R.id.rv_column_amarket_scatter);
        refreshLayout = findViewById(R.id.swipeLayout_market_abnormal_recycler);
        appBarLayout = findViewById(R.id.ab_activity_market_abnormal_appbar);
        navigationView = findViewById(R.id.navigation_view);
        drawerLayout = findViewById(R.id.simpleDrawerLayout);
        barChartView = findViewById(R.id.barhart_activity_column_market_all);
        issuanceScaleText = findViewById(R.id.tv_issuance_scale);
        typeTextView = findViewById(R.id.tv_activity_column_amarket_scatter_type_top);
        timeTextView = findViewById(R.id.tv_activity_column_amarket_scatter_time_top);
        siftButton = findViewById(R.id.tv_activity_column_amarket_scatter_sift);
        typeTopLayout = findViewById(R.id.ll_activity_column_amarket_scatter_type_top);
        timeTopLayout = findViewById(R.id.ll_activity_column_amarket_scatter_time_top);
        // Same id as backImage, so both fields refer to one view.
        backButton = findViewById(R.id.iv_activity_market_details_back);

        // Each lambda only forwards to a handler method; the handlers need the lookups above to
        // have succeeded.
        siftButton.setOnClickListener(v -> onSiftClick(v));
        typeTopLayout.setOnClickListener(v -> onTypeClick(v));
        timeTopLayout.setOnClickListener(v -> onTimeClick(v));
        backButton.setOnClickListener(v -> onBackClick(v));
    }

    /**
     * Opens the end-side drawer only when it is closed, so repeated taps do nothing more.
     * bringToFront moves the drawer layout to the top of its siblings' drawing order before
     * opening. The drawer is locked closed in initView, which blocks swipe gestures but still lets
     * this call open it.
     */
    private void openFilterDrawer() {
        if (!drawerLayout.isDrawerOpen(Gravity.END)) {
            drawerLayout.bringToFront();
            drawerLayout.openDrawer(Gravity.END);
        }
    }

    /**
     * Builds a pop-up with day, month and year choices plus cancel. Each choice only changes the
     * text of timeTextView; no request is sent from here.
     */
    private void showTimePopup() {
        PopWindow popWindow = new PopWindow.Builder(this).setStyle(PopWindow.PopWindowStyle.PopUp)
                .addItemAction(new PopItemAction("日", new PopItemAction.ActionListener() {
                    @Override
                    public void onClick() {
                        timeTextView.setText("日");
                    }
                }))
                .addItemAction(new PopItemAction("月", new PopItemAction.ActionListener() {
                    @Override
                    public void onClick() {
                        timeTextView.setText("月");
                    }
                }))
                .addItemAction(new PopItemAction("年", new PopItemAction.ActionListener() {
                    @Override
                    public void onClick() {
                        timeTextView.setText("年");
                    }
                }))
                .addItemAction(new PopItemAction("取消", PopItemAction.PopItemStyle.Cancel))
                .create();
        popWindow.show();

    }

    /**
     * Offers six type labels plus cancel. Each choice only sets typeTextView's text and sends no
     * request, so the list and chart stay as they are.
     */
    private void showTypePopup() {
        PopWindow popWindow = new PopWindow.Builder(this).setStyle(PopWindow.PopWindowStyle.PopUp)
                .addItemAction(new PopItemAction("全部", new PopItemAction.ActionListener() {
                    @Override
                    public void onClick() {
                        typeTextView.setText("全部");
                    }
                }))
                .addItemAction(new PopItemAction("政府债", new PopItemAction.ActionListener() {
                    @Override
                    public void onClick() {
                        typeTextView.setText("政府债");
                    }
                }))
                .addItemAction(new PopItemAction("城投债", new PopItemAction.ActionListener() {
                    @Override
                    public void onClick() {
                        typeTextView.setText("城投债");
                    }
                }))
                .addItemAction(new PopItemAction("地产债", new PopItemAction.ActionListener() {
                    @Override
                    public void onClick() {
                        typeTextView.setText("地产债");
                    }
                }))
                .addItemAction(new PopItemAction("金融债", new PopItemAction.ActionListener() {
                    @Override
                    public void onClick() {
                        typeTextView.setText("金融债");
                    }
                }))
                .addItemAction(new PopItemAction("产业债", new PopItemAction.ActionListener() {
                    @Override
                    public void onClick() {
                        typeTextView.setText("产业债");
                    }
                }))
                .addItemAction(new PopItemAction("取消", PopItemAction.PopItemStyle.Cancel))
                .create();
        popWindow.show();
    }

    /**
     * Builds the record adapter from the item layout, items and this activity, then attaches it. A
     * tap opens MarketDetailsActivity with the tapped row's id under the "id" extra. The id is
     * read from items at the clicked position.
     */
    private void initRecycler() {
        adapter = new ColumnAMarketScatterAdapter(R.layout.item_column_amarket_scatter, items, this, this);
        recyclerView.setAdapter(adapter);
        adapter.notifyDataSetChanged();
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Intent intent = new Intent(ColumnAMarketScatterActivity.this, MarketDetailsActivity.class);
                intent.putExtra("id", items.get(position).getId());
                startActivity(intent);
            }
        });
    }

    /**
     * Lets pull-to-refresh work only while the app bar is fully expanded. For example, an offset
     * of -120 (bar partly collapsed) disables the refresh layout, so a downward drag expands the
     * bar instead of starting a reload; an offset of 0 turns refresh back on.
     */
    private void initAppBarListener() {
        appBarLayout.addOnOffsetChangedListener(new AppBarLayout.OnOffsetChangedListener() {
            @Override
            public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
                float alphaPercent = Float.valueOf(Math.abs(verticalOffset));
                float totalPercent = Float.valueOf(appBarLayout.getTotalScrollRange());
                float alpha = appBarLayout.getTotalScrollRange();
                float percent = Math.abs(verticalOffset) / alpha;

                // Only the sign of verticalOffset decides the result.
                if (verticalOffset < 0) {
                    refreshLayout.setEnabled(false);
                } else {
                    refreshLayout.setEnabled(true);
                }
            }
        });
    }

    /**
     * Turns the chart on with configureChart(true), turns limit lines off, and registers this
     * activity so chart date picks arrive in onSelectDate. It also creates the KLineChartData that
     * the overview callback fills.
     */
    private void initChart() {
        barChartView.configureChart(true);
        barChartView.setAddLimitLined(false);
        barChartView.setOnSelectDateListener(this);
        chartHelper = new KLineChartData(this);
    }

    /**
     * Finds the eight TagFlowLayouts inside the navigation drawer and gives each one a TagAdapter
     * over its list; some layouts also get a tap handler. The whole setup sits in one try with an
     * empty catch, so any exception ends it quietly and leaves the later adapters unassigned.
     * returnAMarketScatterConfigList calls notifyDataChanged on all eight adapters.
     */
    private void initFilterLayouts() {
        try {
            sectorLayout = navigationView.findViewById(R.id.fl_drawer_column_scatter_sift_data1);
            categoryLayout = navigationView.findViewById(R.id.fl_drawer_column_scatter_sift_data2);
            currencyLayout = navigationView.findViewById(R.id.fl_drawer_column_scatter_sift_data3);
            issueYearLayout = navigationView.findViewById(R.id.fl_drawer_column_scatter_sift_data4);
            issueYrLayout = navigationView.findViewById(R.id.fl_drawer_column_scatter_sift_data5);
            evidenceLayout = navigationView.findViewById(R.id.fl_drawer_column_scatter_sift_data6);
            provinceLayout = navigationView.findViewById(R.id.fl_drawer_column_scatter_sift_data7);
            cityLayout = navigationView.findViewById(R.id.fl_drawer_column_scatter_sift_data8);

            // Toggles one sector tag. Tapping a selected tag sets it to 0. Tapping an unselected
            // tag in a single-choice group first clears every entry, then selects the tapped one.
            // For example, single choice [A=1, B=0] and a tap on B gives [A=0, B=1]; in a
            // multi-choice group the same tap gives [A=1, B=1]. The listener is set before
            // sectorAdapter is assigned, which works because the adapter is only read when a tap
            // happens.
            sectorLayout.setOnTagClickListener(new TagFlowLayout.OnTagClickListener() {
                @Override
                public boolean onTagClick(View view, int position, FlowLayout parent) {
                    RelativeLayout itemRlItem = view.findViewById(R.id.item_rl_flow_layout_sift_radio);
                    ImageView itemImageView = view.findViewById(R.id.item_iv_flow_layout_sift_radio);
                    if (sectorList.get(position).getIs_selected() == 1) { //已经是选中的
                        itemRlItem.setBackground(getResources().getDrawable(R.drawable.bg_sift_blue_solid_line));
                        itemImageView.setVisibility(View.VISIBLE);
                        //选中为未选中
                        sectorList.get(position).setIs_selected(0);
                    } else {
                        itemRlItem.setBackground(getResources().getDrawable(R.drawable.bg_sift_gray_solid_line));
                        itemImageView.setVisibility(View.INVISIBLE);
                        //未选中为选中
                        if (sectorList.size() > 0 && sectorList.get(0).getMulti_select() == 0){
                            for (DataListBean dataListBean : sectorList) {
                                dataListBean.setIs_selected(0);
                            }
                        }

                        sectorList.get(position).setIs_selected(1);
                    }

                    // The list flags are the real state. Styling in createItemView is chosen from
                    // is_selected, so the adapter is notified after the flags change.
                    sectorAdapter.notifyDataChanged();
                    // Returning true marks the tap as handled.
                    return true;
                }
            });

            // getView hands each DataListBean to createItemView. bindView adds nothing to the base
            // behaviour.
            sectorAdapter = new TagAdapter(sectorList) {
                @Override
                public View getView(FlowLayout parent, int position, Object s) {
                    return createItemView(parent, position, (DataListBean) s);
                }

                @Override
                public void bindView(int position, View view) {
                    super.bindView(position, view);
                }

                public View createItemView(final FlowLayout parent, int position, DataListBean item) {
                    // Inflates with sectorLayout as parent for layout parameters but does not
                    // attach (false), leaving it to the flow layout to add the returned view. The
                    // inflater field must be set before this runs; initView assigns it before
                    // calling initFilterLayouts.
                    View view = inflater.inflate(R.layout.item_flow_layout_radio_button, sectorLayout, false);
                    TextView textView = view.findViewById(R.id.item_tv_flow_layout_sift_radio);
                    RelativeLayout itemRlItem = view.findViewById(R.id.item_rl_flow_layout_sift_radio);
                    ImageView itemImageView = view.findViewById(R.id.item_iv_flow_layout_sift_radio);

                    textView.setText(item.getName());
                    // Selected tags get the blue background, the visible check icon and
                    // indicator_blue text. Unselected tags get the gray background, a hidden icon
                    // and tv_desc_color text.
                    if (item.getIs_selected() == 1) {
                        itemRlItem.setBackground(getResources().getDrawable(R.drawable.bg_sift_blue_solid_line));
                        itemImageView.setVisibility(View.VISIBLE);
                        textView.setTextColor(getResources().getColor(R.color.indicator_blue));
                    } else {
                        itemRlItem.setBackground(getResources().getDrawable(R.drawable.bg_sift_gray_solid_line));
                        itemImageView.setVisibility(View.INVISIBLE);
                        textView.setTextColor(getResources().getColor(R.color.tv_desc_color));
                    }
                    return view;
                }
            };

            sectorLayout.setAdapter(sectorAdapter);

            categoryLayout.setOnTagClickListener(new TagFlowLayout.OnTagClickListener() {
                @Override
                public boolean onTagClick(View view, int position, FlowLayout parent) {
                    // The counter is reset before the rebuild that notifyDataChanged triggers, so
                    // the counting in createItemView starts from zero for each refresh.
                    selectedCount = 0;
                    RelativeLayout itemRlItem = view.findViewById(R.id.item_rl_flow_layout_sift_radio);
                    ImageView itemImageView = view.findViewById(R.id.item_iv_flow_layout_sift_radio);
                    if (categoryList.get(position).getIs_selected() == 1) { //已经是选中的
                        itemRlItem.setBackground(getResources().getDrawable(R.drawable.bg_sift_blue_solid_line));
                        itemImageView.setVisibility(View.VISIBLE);
                        //选中为未选中
                        categoryList.get(position).setIs_selected(0);
                    } else {
                        itemRlItem.setBackground(getResources().getDrawable(R.drawable.bg_sift_gray_solid_line));
                        itemImageView.setVisibility(View.INVISIBLE);
                        //未选中为选中
                        if (categoryList.size() > 0 && categoryList.get(0).getMulti_select() == 0){
                            for (DataListBean dataListBean : categoryList) {
                                dataListBean.setIs_selected(0);
                            }
                        }

                        categoryList.get(position).setIs_selected(1);
                    }

                    categoryAdapter.notifyDataChanged();
                    return true;
                }
            });

            selectedCount = 0;

            categoryAdapter = new TagAdapter(categoryList) {
                @Override
                public View getView(FlowLayout parent, int position, Object s) {
                    return createItemView(parent, position, (DataListBean) s);
                }

                @Override
                public void bindView(int position, View view) {
                    super.bindView(position, view);
                }

                // Styles category tags the same way as sector tags, and also adds 1 to
                // selectedCount for each selected tag it builds.
                public View createItemView(final FlowLayout parent, int position, DataListBean item) {
                    View view = inflater.inflate(R.layout.item_flow_layout_radio_button, categoryLayout, false);
                    TextView textView = view.findViewById(R.id.item_tv_flow_layout_sift_radio);
                    RelativeLayout itemRlItem = view.findViewById(R.id.item_rl_flow_layout_sift_radio);
                    ImageView itemImageView = view.findViewById(R.id.item_iv_flow_layout_sift_radio);

                    textView.setText(item.getName());
                    if (item.getIs_selected() == 1) {
                        // 统计已选中的标签数
                        selectedCount++;
                        itemRlItem.setBackground(getResources().getDrawable(R.drawable.bg_sift_blue_solid_line));
                        itemImageView.setVisibility(View.VISIBLE);
                        textView.setTextColor(getResources().getColor(R.color.indicator_blue));
                    } else {
                        itemRlItem.setBackground(getResources().getDrawable(R.drawable.bg_sift_gray_solid_line));
                        itemImageView.setVisibility(View.INVISIBLE);
                        textView.setTextColor(getResources().getColor(R.color.tv_desc_color));
                    }

                    if (selectedCount == categoryList.size()) {
                        filterChanged = true;
                    } else {
                        filterChanged = true;
                    }
                    return view;
                }
            };

            categoryLayout.setAdapter(categoryAdapter);

            // Toggles currency tags with the same single-choice and multi-choice rule as the
            // sector group.
            currencyLayout.setOnTagClickListener(new TagFlowLayout.OnTagClickListener() {
                @Override
                public boolean onTagClick(View view, int position, FlowLayout parent) {
                    RelativeLayout itemRlItem = view.findViewById(R.id.item_rl_flow_layout_sift_radio);
                    ImageView itemImageView = view.findViewById(R.id.item_iv_flow_layout_sift_radio);
                    if (currencyList.get(position).getIs_selected() == 1) { //已经是选中的
                        itemRlItem.setBackground(getResources().getDrawable(R.drawable.bg_sift_blue_solid_line));
                        itemImageView.setVisibility(View.INVISIBLE);
                        //选中为未选中
                        currencyList.get(position).setIs_selected(0);
                    } else {
                        itemRlItem.setBackground(getResources().getDrawable(R.drawable.bg_sift_gray_solid_line));
                        itemImageView.setVisibility(View.INVISIBLE);
                        //未选中为选中
                        if (currencyList.size() > 0 && currencyList.get(0).getMulti_select() == 0){
                            for (DataListBean dataListBean : currencyList) {
                                dataListBean.setIs_selected(0);
                            }
                        }

                        currencyList.get(position).setIs_selected(1);
                    }

                    currencyAdapter.notifyDataChanged();
                    return true;
                }
            });

            // Currency tags show selection only through background and text color; the check icon
            // is hidden in both states. The issue-year, issue_yr, evidence, province and city
            // adapters below style their tags the same way.
            currencyAdapter = new TagAdapter(currencyList) {
                @Override
                public View getView(FlowLayout parent, int position, Object s) {
                    return createItemView(parent, position, (DataListBean) s);
                }

                @Override
                public void bindView(int position, View view) {
                    super.bindView(position, view);
                }

                public View createItemView(final FlowLayout parent, int position, DataListBean item) {
                    View view = inflater.inflate(R.layout.item_flow_layout_radio_button, currencyLayout, false);
                    TextView textView = view.findViewById(R.id.item_tv_flow_layout_sift_radio);
                    RelativeLayout itemRlItem = view.findViewById(R.id.item_rl_flow_layout_sift_radio);
                    ImageView itemImageView = view.findViewById(R.id.item_iv_flow_layout_sift_radio);

                    textView.setText(item.getName());
                    if (item.getIs_selected() == 1) {
                        itemRlItem.setBackground(getResources().getDrawable(R.drawable.bg_sift_blue_solid_line));
                        itemImageView.setVisibility(View.INVISIBLE);
                        textView.setTextColor(getResources().getColor(R.color.indicator_blue));
                    } else {
                        itemRlItem.setBackground(getResources().getDrawable(R.drawable.bg_sift_gray_solid_line));
                        itemImageView.setVisibility(View.INVISIBLE);
                        textView.setTextColor(getResources().getColor(R.color.tv_desc_color));
                    }

                    return view;
                }
            };

            currencyLayout.setAdapter(currencyAdapter);

            currencyLayout.setOnTagClickListener(new TagFlowLayout.OnTagClickListener() {
                @Override
                public boolean onTagClick(View view, int position, FlowLayout parent) {
                    RelativeLayout itemRlItem = view.findViewById(R.id.item_rl_flow_layout_sift_radio);
                    ImageView itemImageView = view.findViewById(R.id.item_iv_flow_layout_sift_radio);
                    if (currencyList.get(position).getIs_selected() == 1) { //已经是选中的
                        itemRlItem.setBackground(getResources().getDrawable(R.drawable.bg_sift_blue_solid_line));
                        itemImageView.setVisibility(View.INVISIBLE);
                        //选中为未选中
                        currencyList.get(position).setIs_selected(0);
                    } else {
                        itemRlItem.setBackground(getResources().getDrawable(R.drawable.bg_sift_gray_solid_line));
                        itemImageView.setVisibility(View.INVISIBLE);
                        //未选中为选中
                        if (currencyList.size() > 0 && currencyList.get(0).getMulti_select() == 0){
                            for (DataListBean dataListBean : currencyList) {
                                dataListBean.setIs_selected(0);
                            }
                        }

                        currencyList.get(position).setIs_selected(1);
                    }

                    currencyAdapter.notifyDataChanged();
                    return true;
                }
            });

            // Toggles issue-year tags in issueYearList with the same single-choice and
            // multi-choice rule.
            issueYearLayout.setOnTagClickListener(new TagFlowLayout.OnTagClickListener() {
                @Override
                public boolean onTagClick(View view, int position, FlowLayout parent) {
                    RelativeLayout itemRlItem = view.findViewById(R.id.item_rl_flow_layout_sift_radio);
                    ImageView itemImageView = view.findViewById(R.id.item_iv_flow_layout_sift_radio);
                    if (issueYearList.get(position).getIs_selected() == 1) { //已经是选中的
                        itemRlItem.setBackground(getResources().getDrawable(R.drawable.bg_sift_blue_solid_line));
                        itemImageView.setVisibility(View.INVISIBLE);
                        //选中为未选中
                        issueYearList.get(position).setIs_selected(0);
                    } else {
                        itemRlItem.setBackground(getResources().getDrawable(R.drawable.bg_sift_gray_solid_line));
                        itemImageView.setVisibility(View.INVISIBLE);
                        //未选中为选中
                        if (issueYearList.size() > 0 && issueYearList.get(0).getMulti_select() == 0){
                            for (DataListBean dataListBean : issueYearList) {
                                dataListBean.setIs_selected(0);
                            }
                        }

                        issueYearList.get(position).setIs_selected(1);
                    }

                    issueYearAdapter.notifyDataChanged();
                    return true;
                }
            });

            // Adapter for the "issue_year" group, shown in the data4 layout.
            issueYearAdapter = new TagAdapter(issueYearList) {
                @Override
                public View getView(FlowLayout parent, int position, Object s) {
                    return createItemView(parent, position, (DataListBean) s);
                }

                @Override
                public void bindView(int position, View view) {
                    super.bindView(position, view);
                }

                public View createItemView(final FlowLayout parent, int position, DataListBean item) {
                    View view = inflater.inflate(R.layout.item_flow_layout_radio_button, issueYearLayout, false);
                    TextView textView = view.findViewById(R.id.item_tv_flow_layout_sift_radio);
                    RelativeLayout itemRlItem = view.findViewById(R.id.item_rl_flow_layout_sift_radio);
                    ImageView itemImageView = view.findViewById(R.id.item_iv_flow_layout_sift_radio);

                    textView.setText(item.getName());
                    if (item.getIs_selected() == 1) {
                        itemRlItem.setBackground(getResources().getDrawable(R.drawable.bg_sift_blue_solid_line));
                        itemImageView.setVisibility(View.INVISIBLE);
                        textView.setTextColor(getResources().getColor(R.color.indicator_blue));
                    } else {
                        itemRlItem.setBackground(getResources().getDrawable(R.drawable.bg_sift_gray_solid_line));
                        itemImageView.setVisibility(View.INVISIBLE);
                        textView.setTextColor(getResources().getColor(R.color.tv_desc_color));
                    }

                    return view;
                }
            };

            issueYearLayout.setAdapter(issueYearAdapter);

            // Toggles tags of the "issue_yr" group with the same single-choice and multi-choice
            // rule.
            issueYrLayout.setOnTagClickListener(new TagFlowLayout.OnTagClickListener() {
                @Override
                public boolean onTagClick(View view, int position, FlowLayout parent) {
                    RelativeLayout itemRlItem = view.findViewById(R.id.item_rl_flow_layout_sift_radio);
                    ImageView itemImageView = view.findViewById(R.id.item_iv_flow_layout_sift_radio);
                    if (issueYrList.get(position).getIs_selected() == 1) { //已经是选中的
                        itemRlItem.setBackground(getResources().getDrawable(R.drawable.bg_sift_blue_solid_line));
                        itemImageView.setVisibility(View.INVISIBLE);
                        //选中为未选中
                        issueYrList.get(position).setIs_selected(0);
                    } else {
                        itemRlItem.setBackground(getResources().getDrawable(R.drawable.bg_sift_gray_solid_line));
                        itemImageView.setVisibility(View.INVISIBLE);
                        //未选中为选中
                        if (issueYrList.size() > 0 && issueYrList.get(0).getMulti_select() == 0){
                            for (DataListBean dataListBean : issueYrList) {
                                dataListBean.setIs_selected(0);
                            }
                        }

                        issueYrList.get(position).setIs_selected(1);
                    }

                    issueYrAdapter.notifyDataChanged();
                    return true;
                }
            });

            // Adapter for the "issue_yr" group, shown in the data5 layout.
            issueYrAdapter = new TagAdapter(issueYrList) {
                @Override
                public View getView(FlowLayout parent, int position, Object s) {
                    return createItemView(parent, position, (DataListBean) s);
                }

                @Override
                public void bindView(int position, View view) {
                    super.bindView(position, view);
                }

                public View createItemView(final FlowLayout parent, int position, DataListBean item) {
                    View view = inflater.inflate(R.layout.item_flow_layout_radio_button, issueYrLayout, false);
                    TextView textView = view.findViewById(R.id.item_tv_flow_layout_sift_radio);
                    RelativeLayout itemRlItem = view.findViewById(R.id.item_rl_flow_layout_sift_radio);
                    ImageView itemImageView = view.findViewById(R.id.item_iv_flow_layout_sift_radio);

                    textView.setText(item.getName());
                    if (item.getIs_selected() == 1) {
                        itemRlItem.setBackground(getResources().getDrawable(R.drawable.bg_sift_blue_solid_line));
                        itemImageView.setVisibility(View.INVISIBLE);
                        textView.setTextColor(getResources().getColor(R.color.indicator_blue));
                    } else {
                        itemRlItem.setBackground(getResources().getDrawable(R.drawable.bg_sift_gray_solid_line));
                        itemImageView.setVisibility(View.INVISIBLE);
                        textView.setTextColor(getResources().getColor(R.color.tv_desc_color));
                    }

                    return view;
                }
            };

            issueYrLayout.setAdapter(issueYrAdapter);

            // The evidence, province and city adapters render tags from their lists' is_selected
            // flags, which start at 0 when the config is parsed.
            evidenceAdapter = new TagAdapter(evidenceList) {
                @Override
                public View getView(FlowLayout parent, int position, Object s) {
                    return createItemView(parent, position, (DataListBean) s);
                }

                @Override
                public void bindView(int position, View view) {
                    super.bindView(position, view);
                }

                public View createItemView(final FlowLayout parent, int position, DataListBean item) {
                    View view = inflater.inflate(R.layout.item_flow_layout_radio_button, evidenceLayout, false);
                    TextView textView = view.findViewById(R.id.item_tv_flow_layout_sift_radio);
                    RelativeLayout itemRlItem = view.findViewById(R.id.item_rl_flow_layout_sift_radio);
                    ImageView itemImageView = view.findViewById(R.id.item_iv_flow_layout_sift_radio);

                    textView.setText(item.getName());
                    if (item.getIs_selected() == 1) {
                        itemRlItem.setBackground(getResources().getDrawable(R.drawable.bg_sift_blue_solid_line));
                        itemImageView.setVisibility(View.INVISIBLE);
                        textView.setTextColor(getResources().getColor(R.color.indicator_blue));
                    } else {
                        itemRlItem.setBackground(getResources().getDrawable(R.drawable.bg_sift_gray_solid_line));
                        itemImageView.setVisibility(View.INVISIBLE);
                        textView.setTextColor(getResources().getColor(R.color.tv_desc_color));
                    }

                    return view;
                }
            };

            evidenceLayout.setAdapter(evidenceAdapter);

            provinceAdapter = new TagAdapter(provinceList) {
                @Override
                public View getView(FlowLayout parent, int position, Object s) {
                    return createItemView(parent, position, (DataListBean) s);
                }

                @Override
                public void bindView(int position, View view) {
                    super.bindView(position, view);
                }

                public View createItemView(final FlowLayout parent, int position, DataListBean item) {
                    View view = inflater.inflate(R.layout.item_flow_layout_radio_button, provinceLayout, false);
                    TextView textView = view.findViewById(R.id.item_tv_flow_layout_sift_radio);
                    RelativeLayout itemRlItem = view.findViewById(R.id.item_rl_flow_layout_sift_radio);
                    ImageView itemImageView = view.findViewById(R.id.item_iv_flow_layout_sift_radio);

                    textView.setText(item.getName());
                    if (item.getIs_selected() == 1) {
                        itemRlItem.setBackground(getResources().getDrawable(R.drawable.bg_sift_blue_solid_line));
                        itemImageView.setVisibility(View.INVISIBLE);
                        textView.setTextColor(getResources().getColor(R.color.indicator_blue));
                    } else {
                        itemRlItem.setBackground(getResources().getDrawable(R.drawable.bg_sift_gray_solid_line));
                        itemImageView.setVisibility(View.INVISIBLE);
                        textView.setTextColor(getResources().getColor(R.color.tv_desc_color));
                    }

                    return view;
                }
            };

            provinceLayout.setAdapter(provinceAdapter);

            cityAdapter = new TagAdapter(cityList) {
                @Override
                public View getView(FlowLayout parent, int position, Object s) {
                    return createItemView(parent, position, (DataListBean) s);
                }

                @Override
                public void bindView(int position, View view) {
                    super.bindView(position, view);
                }

                public View createItemView(final FlowLayout parent, int position, DataListBean item) {
                    View view = inflater.inflate(R.layout.item_flow_layout_radio_button, cityLayout, false);
                    TextView textView = view.findViewById(R.id.item_tv_flow_layout_sift_radio);
                    RelativeLayout itemRlItem = view.findViewById(R.id.item_rl_flow_layout_sift_radio);
                    ImageView itemImageView = view.findViewById(R.id.item_iv_flow_layout_sift_radio);

                    textView.setText(item.getName());
                    if (item.getIs_selected() == 1) {
                        itemRlItem.setBackground(getResources().getDrawable(R.drawable.bg_sift_blue_solid_line));
                        itemImageView.setVisibility(View.INVISIBLE);
                        textView.setTextColor(getResources().getColor(R.color.indicator_blue));
                    } else {
                        itemRlItem.setBackground(getResources().getDrawable(R.drawable.bg_sift_gray_solid_line));
                        itemImageView.setVisibility(View.INVISIBLE);
                        textView.setTextColor(getResources().getColor(R.color.tv_desc_color));
                    }

                    return view;
                }
            };

            cityLayout.setAdapter(cityAdapter);

        } catch (Exception e) {

        }

    }

    /**
     * A swipe-down gesture, which is allowed only while the app bar is fully expanded, starts a
     * full reload through refreshData.
     */
    private void initRefresh() {
        refreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                refreshData();
            }
        });
    }

    void onSiftClick(View view) {
        openFilterDrawer();
    }

    void onTypeClick(View view) {
        showTypePopup();
    }

    void onTimeClick(View view) {
        showTimePopup();
    }

    /**
     * The back view finishes the activity.
     */
    void onBackClick(View view) {
        goBack();
    }


    private void goBack() {
        finish();
    }

    /**
     * Besides returning the layout, reads the Intent's "map" extra into extraParams. initView,
     * refreshData and onSelectDate call extraParams.size(), so they depend on this having run
     * first. When the Intent has no extras at all, an empty map is used.
     */
    @Override
    public int getLayoutId() {
        //接收外面传来的数据
        Intent intent = getIntent();
        Bundle extras = intent.getExtras();
        if (extras != null) {
            extraParams = (HashMap) extras.getSerializable("map");
        } else {
            extraParams = new HashMap();
        }

        return R.layout.activity_column_market_scatterl;
    }

    /**
     * Treats the NavigationView's first child as its NavigationMenuView and turns off that view's
     * vertical scrollbar. A null view or a missing child leaves things unchanged.
     */
    public void hideNavigationScrollBar(NavigationView navigationView) {
        if (navigationView != null) {
            NavigationMenuView navigationMenuView = (NavigationMenuView) navigationView.getChildAt(0);
            if (navigationMenuView != null) {
                navigationMenuView.setVerticalScrollBarEnabled(false);
            }
        }
    }

    /**
     * Binds this view and the model to the presenter; mPresenter and mModel come from
     * BaseActivity.
     */
    @Override
    public void initPresenter() {
        mPresenter.setVM(this, mModel);
    }

    /**
     * Setup order matters here. Views are looked up first, then the inflater is created, which the
     * filter adapters need. The list is cleared and its adapter attached before any request is
     * sent. The three signed requests go out next, followed by the filter adapters, the chart and
     * drawer tweaks.
     */
    @Override
    public void initView() {
        StatusBarUtils.setStatusBarColor(this, true, R.color.white);
        initViews(null);
        initAppBarListener();
        inflater = LayoutInflater.from(this);
        // Locked closed means swipe gestures cannot open the drawer; only the sift button opens
        // it, through openFilterDrawer.
        drawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED);
        // 下拉进度条显示
        refreshLayout.setColorSchemeColors(Color.parseColor("#2E87FF"));
        // Shows the spinner right away. It is turned off by the config callback, the record
        // callback, returnEarlyResultData or showErrorTip.
        refreshLayout.setRefreshing(true);
        //进入增加下拉刷新监听
        initRefresh();
        //设置布局管理器，第一参数上下文
        LinearLayoutManager layoutManager = new LinearLayoutManager(this) {
            @Override
            public boolean canScrollVertically() {
                // 禁止滚动影响
                return false;
            }
        };
        // Gives the list a plain vertical LinearLayoutManager.
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        // 先清空再请求
        items.clear();
        initRecycler();
        try {
            //新建LRU管理器
            lruCacheManager = new LruCacheHelper(this);
            new Thread(new Runnable() {
                @Override
                public void run() {
                }
            }).start();
        } catch (Exception e) {
            e.printStackTrace();

        }

        // 调用筛选条件接口
        HashMap map = new HashMap();
        if (!MyApplication.accessToken.equals("")){
            map.put("access_token", MyApplication.accessToken);
        }
        map.put("platform", "android");
        map.put("tradition_chinese",MyApplication.initialState);
        map.put("code", "DistributionSenior");
        map.put("category", "condition");

        // Signing step: the sorted map is joined in its own iteration order. For example, entries
        // platform=android and code=DistributionSenior, iterated in that order, give
        // "platform=android&code=DistributionSenior".
        Map sortedParams = ParamSigner.sortParams(map);
        String queryString = "";

        // 字符串拼接
        for (Map.Entry entry : (Set<Map.Entry>) sortedParams.entrySet()) {
            // "&" is added before every pair except the first, which is why the check is made on
            // the string built so far.
            if (!queryString.equals("")){
                queryString += "&";
            }
            queryString += entry.getKey() + "=" + entry.getValue();
        }

        // The token is added only after the string is built, so the signature covers every other
        // parameter but not itself. Any parameter added after this line would be sent unsigned.
        sortedParams.put("token", MyApplication.computeSignature(queryString));

        mPresenter.getAMarketScatterConfigList(sortedParams);



        // First record page. The field page stays at firstPage until a non-empty response
        // increments it.
        page = firstPage;
        // 调用信息列表
        issueParams = new HashMap();
        issueParams.put("page", page);
        issueParams.put("platform", "android");
        issueParams.put("page_size", pageSize);
        issueParams.put("channel_type", channelType);
        issueParams.put("tradition_chinese", MyApplication.initialState);
        // 传输页面参数
        if (extraParams.size() != 0) {
            Iterator mmp = extraParams.entrySet().iterator();
            while (mmp.hasNext()) {
                Map.Entry entry = (Map.Entry) mmp.next();
                issueParams.put(entry.getKey(), entry.getValue());
            }
        }

        signedIssueParams = ParamSigner.sortParams(issueParams);
        // This assigns the local declared above, not the field, so the second signature starts
        // from an empty string.
        queryString = "";

        // 字符串拼接
        for (Map.Entry entry : (Set<Map.Entry>) signedIssueParams.entrySet()) {
            if (!queryString.equals("")){
                queryString += "&";
            }
            queryString += entry.getKey() + "=" + entry.getValue();
        }

        signedIssueParams.put("token", MyApplication.computeSignature(queryString));

        mPresenter.getAMarketScatterIssueRecordList(signedIssueParams);

        // 调用概览图表接口
        HashMap signedOverParams = new HashMap();
        signedOverParams.put("platform", "android");
        signedOverParams.put("tradition_chinese", MyApplication.initialState);
        // 传输页面参数
        if (extraParams.size() != 0) {
            Iterator mmp = extraParams.entrySet().iterator();
            while (mmp.hasNext()) {
                Map.Entry entry = (Map.Entry) mmp.next();
                signedOverParams.put(entry.getKey(), entry.getValue());
            }
        }

        sortedParams = ParamSigner.sortParams(signedOverParams);
        queryString = "";

        // 字符串拼接
        for (Map.Entry entry : (Set<Map.Entry>) sortedParams.entrySet()) {
            if (!queryString.equals("")){
                queryString += "&";
            }
            queryString += entry.getKey() + "=" + entry.getValue();
        }

        sortedParams.put("token", MyApplication.computeSignature(queryString));

        mPresenter.getAMarketScatterOverList(sortedParams);

        // Gives the list its own pool, keeping up to 10 spare views of view type 0.
        RecyclerView.RecycledViewPool recycledViewPool = new RecyclerView.RecycledViewPool();
        recycledViewPool.setMaxRecycledViews(0, 10);
        recyclerView.setRecycledViewPool(recycledViewPool);

        // Creates the eight filter adapters that returnAMarketScatterConfigList notifies when the
        // config arrives.
        initFilterLayouts();
        initChart();
        //去掉导航条下面滚动条
        hideNavigationScrollBar(navigationView);
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * Releases the LRU helper if it was created, and clears active before the base teardown.
     */
    @Override
    public void onDestroy() {
        if (lruCacheManager != null) {
            lruCacheManager.close();
        }
        active = false;
        super.onDestroy();
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onPointerCaptureChanged(boolean hasCapture) {
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onStart() {
        super.onStart();

    }

    /**
     * Restarts the record list from the first page. reloading=true makes the next successful
     * response replace items rather than append to them. The local signedIssueParams hides the
     * field of the same name. The queryString field is reset so the signature starts from an empty
     * string. The request carries no start_date or end_date, so a refresh after a chart date pick
     * asks for the undated list again.
     */
    public void refreshData() {
        refreshLayout.setRefreshing(true);
        pendingItems.clear();
        // 标记为需要重新加载
        reloading = true;
        // 开始重新加载前先滚动到列表顶部
        recyclerView.smoothScrollToPosition(0);
        HashMap signedIssueParams;
        page = firstPage;
        queryString = "";
        signedIssueParams = new HashMap();
        signedIssueParams.put("page", page);
        signedIssueParams.put("page_size", pageSize);
        signedIssueParams.put("channel_type", channelType);
        signedIssueParams.put("platform", "android");
        signedIssueParams.put("tradition_chinese", MyApplication.initialState);

        // 传输页面参数
        if (extraParams.size() != 0) {
            Iterator mmp = extraParams.entrySet().iterator();
            while (mmp.hasNext()) {
                Map.Entry entry = (Map.Entry) mmp.next();
                // Launch extras are copied after the defaults and replace them, the same as in
                // initView.
                signedIssueParams.put(entry.getKey(), entry.getValue());
            }
        }

        Map sortedParams = ParamSigner.sortParams(signedIssueParams);

        // 字符串拼接
        for (Map.Entry entry : (Set<Map.Entry>) sortedParams.entrySet()) {
            if (!queryString.equals("")){
                queryString += "&";
            }
            queryString += entry.getKey() + "=" + entry.getValue();
        }

        // The token covers every parameter above it and is added last.
        sortedParams.put("token", MyApplication.computeSignature(queryString));

        mPresenter.getAMarketScatterIssueRecordList(sortedParams);

    }

    /**
     * Stops the spinner, reports the failed load to the adapter and re-enables load-more so the
     * user can retry. reloading is left as it was, so the next success after a failed reload still
     * replaces the list.
     */
    @Override
    public void showErrorTip(String msg) {
        refreshLayout.setRefreshing(false);
        adapter.loadMoreFail();
        adapter.setEnableLoadMore(true);
    }

    @Override
    public void showLoading(String title) {
    }

    /**
     * Re-enables load-more on the record adapter.
     */
    @Override
    public void stopLoading() {
        adapter.setEnableLoadMore(true);
    }

    @Override
    public void returnNewsListData(BaseDataListBean moreListBean) {

    }


    /**
     * Only stops the refresh spinner; the response is not read.
     */
    @Override
    public void returnEarlyResultData(BaseDataListBean moreListBean) {
        refreshLayout.setRefreshing(false);
    }

    @Override
    public void returnEarlyData(BaseEarlyDataListBean baseEarlyDataListBean) {

    }

    /**
     * Builds the filter tags from the config response. Groups are matched by key, and a list is
     * filled only while it is empty, so a second response adds no duplicates. Each tag copies its
     * name and value, starts unselected, and takes its group's multi_select flag. Unknown keys are
     * ignored. On a non-"success" status nothing is parsed, but all eight adapters are still
     * notified.
     */
    @Override
    public void returnAMarketScatterConfigList(BaseDataListBean baseDataListBean) {
        refreshLayout.setRefreshing(false);
        if (baseDataListBean.getStatus().equals("success")) {
            for (DataListBean dataListBean : baseDataListBean.getData().getList()) {
                // 类型
                switch (dataListBean.getKey()) {
                    case "sector": // 一级行业
                        if (sectorList.size() == 0) {
                            for (DataListPhoneLocationBean dataListPhoneLocationBean : dataListBean.getList()) {
                                DataListBean dataListBean1 = new DataListBean();
                                dataListBean1.setName(dataListPhoneLocationBean.getName());
                                dataListBean1.setValue(dataListPhoneLocationBean.getValue());
                                dataListBean1.setIs_selected(0); // 初始0未选中
                                // Every entry of a group gets the group's flag, which is why the
                                // tap handlers can read it from entry 0 alone.
                                dataListBean1.setMulti_select(dataListBean.getMulti_select());

                                sectorList.add(dataListBean1);
                            }
                        }

                        break;

                    case "category": // 债券大类
                        if (categoryList.size() == 0) {
                            for (DataListPhoneLocationBean dataListPhoneLocationBean : dataListBean.getList()) {
                                DataListBean dataListBean1 = new DataListBean();
                                dataListBean1.setName(dataListPhoneLocationBean.getName());
                                dataListBean1.setValue(dataListPhoneLocationBean.getValue());
                                dataListBean1.setIs_selected(0); // 初始0未选中
                                dataListBean1.setMulti_select(dataListBean.getMulti_select()); // 1多选 0单选

                                categoryList.add(dataListBean1);
                            }
                        }
                        break;

                    case "province": // 省
                        if (provinceList.size() == 0) {
                            for (DataListPhoneLocationBean dataListPhoneLocationBean : dataListBean.getList()) {
                                DataListBean dataListBean1 = new DataListBean();
                                dataListBean1.setName(dataListPhoneLocationBean.getName());
                                dataListBean1.setValue(dataListPhoneLocationBean.getValue());
                                dataListBean1.setIs_selected(0); // 初始0未选中
                                dataListBean1.setMulti_select(dataListBean.getMulti_select()); // 1多选 0单选

                                provinceList.add(dataListBean1);
                            }
                        }
                        break;

                    case "currency": // 币种
                        if (currencyList.size() == 0) {
                            for (DataListPhoneLocationBean dataListPhoneLocationBean : dataListBean.getList()) {
                                DataListBean dataListBean1 = new DataListBean();
                                dataListBean1.setName(dataListPhoneLocationBean.getName());
                                dataListBean1.setValue(dataListPhoneLocationBean.getValue());
                                dataListBean1.setIs_selected(0); // 初始0未选中
                                dataListBean1.setMulti_select(dataListBean.getMulti_select()); // 1多选 0单选

                                currencyList.add(dataListBean1);
                            }
                        }
                        break;

                    case "issue_yr":
                        if (issueYrList.size() == 0) {
                            for (DataListPhoneLocationBean dataListPhoneLocationBean : dataListBean.getList()) {
                                DataListBean dataListBean1 = new DataListBean();
                                dataListBean1.setName(dataListPhoneLocationBean.getName());
                                dataListBean1.setValue(dataListPhoneLocationBean.getValue());
                                dataListBean1.setIs_selected(0); // 初始0未选中
                                dataListBean1.setMulti_select(dataListBean.getMulti_select()); // 1多选 0单选

                                issueYrList.add(dataListBean1);
                            }
                        }

                        break;

                    case "issue_year":
                        if (issueYearList.size() == 0) {
                            for (DataListPhoneLocationBean dataListPhoneLocationBean : dataListBean.getList()) {
                                DataListBean dataListBean1 = new DataListBean();
                                dataListBean1.setName(dataListPhoneLocationBean.getName());
                                dataListBean1.setValue(dataListPhoneLocationBean.getValue());
                                dataListBean1.setIs_selected(0); // 初始0未选中
                                dataListBean1.setMulti_select(dataListBean.getMulti_select()); // 1多选 0单选

                                issueYearList.add(dataListBean1);
                            }
                        }

                        break;

                    case "is_perpare_evidence":
                        if (evidenceList.size() == 0) {
                            for (DataListPhoneLocationBean dataListPhoneLocationBean : dataListBean.getList()) {
                                DataListBean dataListBean1 = new DataListBean();
                                dataListBean1.setName(dataListPhoneLocationBean.getName());
                                dataListBean1.setValue(dataListPhoneLocationBean.getValue());
                                dataListBean1.setIs_selected(0); // 初始0未选中
                                dataListBean1.setMulti_select(dataListBean.getMulti_select()); // 1多选 0单选

                                evidenceList.add(dataListBean1);
                            }
                        }

                        break;

                    case "city": // 市
                        if (cityList.size() == 0) {
                            for (DataListPhoneLocationBean dataListPhoneLocationBean : dataListBean.getList()) {
                                DataListBean dataListBean1 = new DataListBean();
                                dataListBean1.setName(dataListPhoneLocationBean.getName());
                                dataListBean1.setValue(dataListPhoneLocationBean.getValue());
                                dataListBean1.setIs_selected(0); // 初始0未选中
                                dataListBean1.setMulti_select(dataListBean.getMulti_select()); // 1多选 0单选

                                cityList.add(dataListBean1);
                            }
                        }

                        break;

                    default:
                        break;
                }


            }

        }

        // All eight adapters must exist by now, since each is called without a null check.
        sectorAdapter.notifyDataChanged();
        categoryAdapter.notifyDataChanged();
        currencyAdapter.notifyDataChanged();
        issueYearAdapter.notifyDataChanged();
        issueYrAdapter.notifyDataChanged();
        evidenceAdapter.notifyDataChanged();
        provinceAdapter.notifyDataChanged();
        cityAdapter.notifyDataChanged();
    }

    /**
     * Applies one page of records. An empty or missing list on the first page wipes items and ends
     * load-more; on a later page it only ends load-more. A non-empty page stores the cursor and
     * increments page. After a reload it replaces items; otherwise it appends. A non-"success"
     * status only stops the spinner and load-more progress.
     */
    @Override
    public void returnAMarketScatterIssueRecordList(BaseDataListBean baseDataListBean) {
        adapter.loadMoreComplete();
        refreshLayout.setRefreshing(false);
        if (baseDataListBean.getStatus().equals("success")) {
            recyclerView.setVisibility(View.VISIBLE);

            if (baseDataListBean.getData().getList() == null || baseDataListBean.getData().getList().size() <= 0) {
                // A later page that comes back empty keeps the rows already shown and only ends
                // load-more.
                if (page == firstPage) {
                    items.clear();
                }
                adapter.loadMoreEnd();
                adapter.notifyDataSetChanged();
            } else {
                // Updated only by non-empty responses.
                cursor = baseDataListBean.getData().getCursor();

                // 页面递增
                page++;

                // 检查是否需要重新加载
                if (reloading) {
                    reloading = false; // 标记为已重新加载
                    if (items.size() >= 0) {
                        items.clear();
                        items.addAll(baseDataListBean.getData().getList());
                        adapter.notifyDataSetChanged();
                    }

                    // After a reload, a short page means there is nothing more. For example, 40
                    // rows with a page size of 100 ends load-more, while exactly 100 rows leaves
                    // it open.
                    if (items.size() < pageSize) {
                        adapter.loadMoreEnd();
                    }

                } else {
                    if (baseDataListBean.getData().getList().size() > 0) {
                        items.addAll(baseDataListBean.getData().getList());
                        adapter.notifyDataSetChanged();
                    } else {
                        adapter.loadMoreEnd();
                    }
                }
            }
        }
    }

    /**
     * Turns the overview list into JSON with fastjson and reloads the chart from it. If
     * serialization throws, result stays "" and that is what loadData receives.
     */
    @Override
    public void returnAMarketScatterOverList(BaseDataListBean baseDataListBean) {
        String result = "";
        List<DataListBean> list = baseDataListBean.getData().getList();
        try {
            result = JSON.toJSONString(list);
        } catch (Exception e) {

        }

        // The old models are cleared before loading, so a repeat response replaces the chart
        // instead of stacking onto it.
        chartHelper.getModels().clear();
        chartHelper.clearModels();
        chartHelper.loadData(result, "000001.IDX.SH", true, 1); // 上证

        // Shows the helper's maximum value, followed by a label for issuance scale in millions.
        issuanceScaleText.setText(chartHelper.getMaxValue() + "(发行规模：百万)");

        // The bar count passed to the chart equals the number of models just loaded.
        barChartView.bindStockData(chartHelper,
                chartHelper.getModels().size());

    }

    /**
     * Reloads the record list for the single date picked on the bar chart. It works like
     * refreshData, and also sends start_date and end_date both set to that date; for example, date
     * D sends start_date=D and end_date=D. Launch extras are copied afterwards, so an extra with
     * either key would replace the chosen date.
     */
    @Override
    public void onSelectDate(String date) {
        refreshLayout.setRefreshing(true);
        pendingItems.clear();
        // 标记为需要重新加载
        reloading = true;
        // 开始重新加载前先滚动到列表顶部
        recyclerView.smoothScrollToPosition(0);
        HashMap signedIssueParams;
        page = firstPage;
        queryString = "";
        signedIssueParams = new HashMap();
        signedIssueParams.put("page", page);
        signedIssueParams.put("page_size", pageSize);
        signedIssueParams.put("channel_type", channelType);
        signedIssueParams.put("platform", "android");
        signedIssueParams.put("tradition_chinese", MyApplication.initialState);
        // The same value for both bounds limits the list to one day.
        signedIssueParams.put("start_date", date);
        signedIssueParams.put("end_date", date);



        // 传输页面参数
        if (extraParams.size() != 0) {
            Iterator mmp = extraParams.entrySet().iterator();
            while (mmp.hasNext()) {
                Map.Entry entry = (Map.Entry) mmp.next();
                signedIssueParams.put(entry.getKey(), entry.getValue());
            }
        }

        Map sortedParams = ParamSigner.sortParams(signedIssueParams);

        // 字符串拼接
        for (Map.Entry entry : (Set<Map.Entry>) sortedParams.entrySet()) {
            if (!queryString.equals("")){
                queryString += "&";
            }
            queryString += entry.getKey() + "=" + entry.getValue();
        }

        // Signed after the date keys are added, so the dates are covered by the token.
        sortedParams.put("token", MyApplication.computeSignature(queryString));

        mPresenter.getAMarketScatterIssueRecordList(sortedParams);
    }
}
