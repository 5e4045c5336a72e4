/*
 * Shows a set of tabs whose lists are filtered from a right-hand drawer of chip lists and a date
 * picker, keeping up to four tabs' filter state in fixed fields. On start it sends one signed
 * request for filter metadata. The response handler pre-checks default chips, builds a rating,
 * quota and term adapter and a date for each known tab code, creates one fragment per tab, and
 * asks each fragment to load using params from buildFilterParams. Turning the pager swaps that
 * tab's adapters, date and term-row visibility into the one shared drawer, and confirming the
 * drawer reloads only the visible tab. A fragment's code callback opens the drawer, the date
 * dialog writes the chosen date into the visible tab's date field, and FlowLayoutManager wraps the
 * chips into rows.
 */
package com.cyvonia.news.ui.column.activity;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Rect;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.util.ArrayMap;
import android.util.Log;
import android.util.SparseArray;
import android.view.MotionEvent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.navigation.NavigationView;
import com.jaydenxiao.common.base.BaseActivity;
import com.jaydenxiao.common.base.BaseFragmentAdapter;
import com.jaydenxiao.common.commonutils.TimeUtil;
import com.cyvonia.architecture.ui.CustomSlidingTablayout;
import com.cyvonia.news.bean.BaseDataListBean;
import com.cyvonia.news.bean.Conditions;
import com.cyvonia.news.bean.column_emarket.BaseColumnEmarketBean;
import com.cyvonia.news.global.MyApplication;
import com.cyvonia.news.ui.column.adapter.ColumnEmChinaIndexItemFilterMoreSelectAdapter;
import com.cyvonia.news.ui.column.adapter.ColumnEmChinaIndexItemFilterOneSelectAdapter;
import com.cyvonia.news.ui.column.contract.EMarketChinaIndexContract;
import com.cyvonia.news.ui.column.fragment.ColumnEMarketChinaIndexViewFragment;
import com.cyvonia.news.ui.column.model.EMarketChinaIndexModel;
import com.cyvonia.news.ui.column.presenter.EMarketChinaIndexPresenter;
import com.cyvonia.news.utils.ParamSigner;
import com.cyvonia.news.utils.StatusBarUtils;
import com.cyvonia.news.widget.wheelview.common.WheelData;
import com.cyvonia.news.widget.wheelview.widget.WheelView;
import app.wheel.adapter.WheelDataAdapter;
import dialogs.DialogUtils2;
import prefs.SpUtils;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

/**
 * Acts as the presenter's view, the listener for fragment code picks and chip changes, and the
 * click handler for the drawer's buttons and date row, so all filter state for every tab lives in
 * this one object.
 */
public class ColumnEMarketChinaIndexActivity extends BaseActivity<EMarketChinaIndexPresenter, EMarketChinaIndexModel>
        implements EMarketChinaIndexContract.View,
        ColumnEMarketChinaIndexViewFragment.OnCodeSelectedListener,
        View.OnClickListener, ColumnEmChinaIndexItemFilterMoreSelectAdapter.OnSelectionChangeListener,
        ColumnEmChinaIndexItemFilterOneSelectAdapter.OnSingleSelectListener

{

    /**
     * Pages follow the order of tabNames, and that position is also the index used for fragments,
     * currentTab, tabVisibility and buildFilterParams.
     */
    ViewPager viewPager;
    /**
     * tab滑动布局
     */
    CustomSlidingTablayout tabLayout;
    /**
     * 分页数据适配器
     */
    private BaseFragmentAdapter pagerAdapter;

    //各个子界面的集合
    List<ColumnEMarketChinaIndexViewFragment> fragments = new ArrayList<>();

    /**
     * Locked closed for gestures in initView, so users cannot swipe it open; it opens through
     * openDrawer in onCodeSelected and closes through the drawer's cancel and confirm buttons.
     */
    DrawerLayout drawerLayout;
    NavigationView navigationView;
    /**
     * Holds the date dialog most recently built by showDatePickerDialog; each open builds a new
     * one and overwrites this field, and the dialog's buttons cancel whichever instance is stored
     * here.
     */
    private Dialog dialog;

    //定义三个滚轮的值
    private int mStartYear;
    /**
     * Month and day last reported by the wheel listeners, as 1-based values; like mStartYear they
     * are 0 until a listener fires, and the dialog's confirm button formats all three into the
     * visible tab's date.
     */
    private int mStartMonth;
    private int mStartDay;

    //总共的界面标题
    List<String> tabTitles = new ArrayList<>();


    /**
     * Per-tab chip adapters, filled from the filter response by tab code: Tab0 from "zzzzmyz",
     * Tab1 from "zzqyz", Tab2 from "zzctz" and Tab3 from "zzsyyh". Each stays null when the
     * response lacks that code or condition, which the null checks in the refresh callbacks allow
     * for.
     */
    private ColumnEmChinaIndexItemFilterMoreSelectAdapter quotaAdapterTab0;
    private ColumnEmChinaIndexItemFilterOneSelectAdapter termAdapterTab0;
    private ColumnEmChinaIndexItemFilterMoreSelectAdapter ratingAdapterTab0;

    /**
     * Date string sent as the "date" parameter for tab 0; it starts as the name of the first
     * default_date item and is replaced by the picker's yyyy-MM-dd value on confirm.
     */
    private String defaultDateTab0;//日期默认标签

    private ColumnEmChinaIndexItemFilterMoreSelectAdapter quotaAdapterTab1;
    private ColumnEmChinaIndexItemFilterOneSelectAdapter termAdapterTab1;
    private ColumnEmChinaIndexItemFilterMoreSelectAdapter ratingAdapterTab1;

    /**
     * Same role as defaultDateTab0, for tab 1.
     */
    private String defaultDateTab1;//日期默认标签
    private ColumnEmChinaIndexItemFilterMoreSelectAdapter quotaAdapterTab2;
    private ColumnEmChinaIndexItemFilterOneSelectAdapter termAdapterTab2;
    private ColumnEmChinaIndexItemFilterMoreSelectAdapter ratingAdapterTab2;

    /**
     * Same role as defaultDateTab0, for tab 2.
     */
    private String defaultDateTab2;//日期默认标签

    private ColumnEmChinaIndexItemFilterMoreSelectAdapter quotaAdapterTab3;
    private ColumnEmChinaIndexItemFilterOneSelectAdapter termAdapterTab3;
    private ColumnEmChinaIndexItemFilterMoreSelectAdapter ratingAdapterTab3;

    /**
     * Same role as defaultDateTab0, for tab 3.
     */
    private String defaultDateTab3;//日期默认标签

    /**
     * Whole filter response, kept so buildFilterParams can read each tab's condition items by
     * position and their checked flags at request time.
     */
    private BaseDataListBean filterData;
    String selectedKeyword;
    private RecyclerView ratingRecycler;
    private RecyclerView indexRecycler;
    private RecyclerView deadlineRecycler;
    private View backButton;
    private LinearLayout ratingLayout;
    private LinearLayout indexLayout;
    private LinearLayout deadlineLayout;
    private TextView cancelFilterView;
    private TextView confirmFilterView;
    private LinearLayout dateLayout;
    private View timeRow;
    private TextView selectedDateView;

    private final List pendingItems = new ArrayList<>();
    private final List tabNames = new ArrayList<>();
    private final List tabCodes = new ArrayList<>();
    private final List pendingCodes = new ArrayList<>();
    /**
     * Changed only by onPageSelected; it starts at 0, matching the pager's first page, and picks
     * the tab that onTermsToggled and the drawer's confirm button act on.
     */
    private int currentTab = 0;
    /**
     * Records per tab whether the term row should show, so switching pages restores that tab's
     * choice.
     */
    private final Map<Integer, Boolean> tabVisibility = new ArrayMap<>(); // tab可视集合

    @Override
    public int getLayoutId() {
        return com.cyvonia.news.R.layout.activity_column_emarket_china_index;
    }

    @Override
    public void initPresenter() {
        // Gives the presenter this view and the model it works with, which requestFilterData
        // relies on when it calls mPresenter.
        mPresenter.setVM(this, mModel);
    }

    @Override
    public void initView() {
        StatusBarUtils.setStatusBarColor(this, true, com.cyvonia.news.R.color.white);
        // Finds the pager, tabs, drawer and back button first, since every later step here uses
        // them.
        initViews(null);
        // A stored value of -1 under this key shows the login prompt; a missing key reads as 0 and
        // shows nothing.
        if (SpUtils.getInt(mContext, "member_prompt_is_expired_alert", 0) == -1) {
            DialogUtils2.showLoginFirstPromptDialog(this);
        }
        // Seeds every tab slot with false, so onPageSelected finds an entry for pages 0 to 3 and
        // hides the term row before any toggle.
        tabVisibility.put(0, false);
        tabVisibility.put(1, false);
        tabVisibility.put(2, false);
        tabVisibility.put(3, false);
        // The handler for this request fills the recyclers and date view that initFilterViews
        // assigns below, so those fields must be set before that callback runs.
        requestFilterData();

        // Locking closed stops edge swipes from opening the drawer; openDrawer in onCodeSelected
        // still opens it.
        drawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED);
        initFilterViews();
    }

    /**
     * The view parameter is not read; every lookup goes through the activity's own content view.
     */
    private void initViews(View view) {
        viewPager = findViewById(com.cyvonia.news.R.id.vp_activity_column_emarket_china_index_recycler_bottom);
        tabLayout = findViewById(com.cyvonia.news.R.id.tab_activity_column_emarket_china_index_recycler_bottom);
        drawerLayout = findViewById(com.cyvonia.news.R.id.simpleDrawerLayout);
        navigationView = findViewById(com.cyvonia.news.R.id.navigation_view);

        backButton = findViewById(com.cyvonia.news.R.id.iv_activity_market_details_back);
        // The back button finishes the activity through onBackClicked and closeScreen.
        backButton.setOnClickListener(v -> onBackClicked(v));
    }

    /**
     * 初始化侧滑筛选栏
     */
    private void initFilterViews() {
        // All drawer widgets are looked up in navigationView's hierarchy rather than from the
        // activity root.
        ratingLayout = navigationView.findViewById(com.cyvonia.news.R.id.ll_select_rating);
        indexLayout = navigationView.findViewById(com.cyvonia.news.R.id.ll_select_index);
        deadlineLayout = navigationView.findViewById(com.cyvonia.news.R.id.ll_select_deadline);
        ratingRecycler = navigationView.findViewById(com.cyvonia.news.R.id.rv_select_rating);
        indexRecycler = navigationView.findViewById(com.cyvonia.news.R.id.rv_select_index);
        deadlineRecycler = navigationView.findViewById(com.cyvonia.news.R.id.rv_select_deline);
        timeRow = navigationView.findViewById(com.cyvonia.news.R.id.rl_time);
        selectedDateView = navigationView.findViewById(com.cyvonia.news.R.id.tv_select_date);
        cancelFilterView = navigationView.findViewById(com.cyvonia.news.R.id.tv_cancel_fliter);
        confirmFilterView = navigationView.findViewById(com.cyvonia.news.R.id.tv_confirm_fliter);
        // Cancel, confirm and the date row all route to onClick, which tells them apart by view
        // id.
        cancelFilterView.setOnClickListener(this);
        confirmFilterView.setOnClickListener(this);
        // Each chip list gets its own FlowLayoutManager with reportFullScroll true, so vertical
        // drags are always reported as fully consumed by the list.
        ratingRecycler.setLayoutManager(new FlowLayoutManager(this, true));
        indexRecycler.setLayoutManager(new FlowLayoutManager(this, true));
        deadlineRecycler.setLayoutManager(new FlowLayoutManager(this, true));
        dateLayout = navigationView.findViewById(com.cyvonia.news.R.id.ll_select_date);
        timeRow.setOnClickListener(this);
        // This text stays until the filter response arrives, a page is selected or a date is
        // picked.
        String defaultDate = TimeUtil.formatOffsetDate(TimeUtil.DATE_PATTERN, 11, -1);
        selectedDateView.setText(defaultDate);
    }

    /**
     * Refills the shared yearItems with 2001 to the current year. The year listener and the
     * preselect step both read yearItems by wheel position.
     */
    private ArrayList buildYearItems() {
        // The upper bound is read from Calendar on each pass, so with N as the current year the
        // list holds N - 2000 entries, 2001 at position 0 and N last.
        yearItems.clear();
        for (int i = 2001; i <= Calendar.getInstance().get(Calendar.YEAR); i++) {
            WheelData item = new WheelData();
            if (i < 10) {
                item.setName("0" + i);
            } else {
                item.setName("" + i);
            }
            yearItems.add(item);
        }
        return yearItems;
    }

    /**
     * Builds day labels 1 to index - 1, so callers pass one more than the day count: 32 gives 31
     * days, 31 gives 30, 30 gives 29 and 29 gives 28.
     */
    private ArrayList buildDayItems(int index) {
        // A fresh list replaces dayItems each time, so the day listener always indexes the list
        // that was just handed to dayWheel.
        dayItems = new ArrayList<>();
        dayItems.clear();
        for (int i = 1; i < index; i++) {
            WheelData item = new WheelData();
            // Days below 10 are padded, so day 7 is labelled 07 and parses back to 7 in the day
            // listener.
            if (i < 10) {
                item.setName("0" + i);
            } else {
                item.setName("" + i);
            }
            dayItems.add(item);
        }
        return dayItems;
    }
    /**
     * Builds twelve labels 01 to 12; the month listener maps a position back with position + 1
     * instead of reading these labels.
     */
    private ArrayList buildMonthItems() {
        ArrayList monthItems3 = new ArrayList<>();

        for (int i = 1; i < 13; i++) {
            WheelData item = new WheelData();
            if (i < 10) {
                item.setName("0" + i);
            } else {
                item.setName("" + i);
            }
            monthItems3.add(item);
        }
        return monthItems3;
    }
    void onBackClicked(View view) {
        closeScreen();
    }
    private void closeScreen() {
        finish();
    }


    /**
     * Each fragment receives its tab code under the "type" argument and reports code picks back
     * through onCodeSelected.
     */
    private ColumnEMarketChinaIndexViewFragment createFragment(String type) {

        ColumnEMarketChinaIndexViewFragment fragment = new ColumnEMarketChinaIndexViewFragment();
        fragment.setCodeListener(this);
        Bundle bundle = new Bundle();
        bundle.putString("type",type);
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * 获取选择标签数据
     */
    private void requestFilterData() {
        // Sends the access token, platform, code and language flag from MyApplication; the result
        // comes back in returnEarningRateStaticDataAppList.
        HashMap bodyParams = new HashMap<>();
        bodyParams.put("access_token", MyApplication.accessToken);
        bodyParams.put("platform", "android");
        bodyParams.put("p_code", "android");
        bodyParams.put("tradition_chinese", MyApplication.initialState);
        // The signed text follows the iteration order of the map returned by
        // ParamSigner.sortParams.
        Map params = ParamSigner.sortParams(bodyParams);

        String result = "";
        // Joins entries as key=value pairs separated by &, with no separator before the first; two
        // entries a=1 and b=2 give a=1&b=2.
        for (Object item : params.entrySet()) {
            Map.Entry entry = (Map.Entry) item;
            if (!result.equals("")) {
                result += "&";
            }
            result += entry.getKey() + "=" + entry.getValue();
        }
        // The signature is added after the text is built, so the token itself is not part of the
        // signed text; the same map, token included, is what goes to the presenter.
        params.put("token", MyApplication.computeSignature(result));
        mPresenter.getEarningRateStaticDataAppList(params);
    }


    @Override
    public void onItemSelected(int position) {
        switch (viewPager.getCurrentItem()) {
            case 0:
                if (this.termAdapterTab0 != null) {
                    this.termAdapterTab0.notifyDataSetChanged();
                }

                break;
            case 1:
                if (this.termAdapterTab1 != null) {
                    this.termAdapterTab1.notifyDataSetChanged();
                }

                break;
            case 2:
                if (this.termAdapterTab2 != null) {
                    this.termAdapterTab2.notifyDataSetChanged();
                }

                break;
            case 3:
                if (this.termAdapterTab3 != null) {
                    this.termAdapterTab3.notifyDataSetChanged();
                }
                break;

        }
    }

    @Override
    public void onItemClicked(int position) {
        if (this.ratingAdapterTab0 != null) {
            this.ratingAdapterTab0.notifyDataSetChanged();
        }

        if (this.quotaAdapterTab0!= null) {
            this.quotaAdapterTab0.notifyDataSetChanged();
        }

        if (this.termAdapterTab0 != null) {
            this.termAdapterTab0.notifyDataSetChanged();
        }
        if (this.ratingAdapterTab1!= null) {
            this.ratingAdapterTab1.notifyDataSetChanged();
        }

        if (this.quotaAdapterTab1!= null) {
            this.quotaAdapterTab1.notifyDataSetChanged();
        }

        if (this.termAdapterTab1!= null) {
            this.termAdapterTab1.notifyDataSetChanged();
        }
        if (this.ratingAdapterTab2!= null) {
            this.ratingAdapterTab2.notifyDataSetChanged();
        }

        if (this.quotaAdapterTab2!= null) {
            this.quotaAdapterTab2.notifyDataSetChanged();
        }

        if (this.termAdapterTab2 != null) {
            this.termAdapterTab2.notifyDataSetChanged();
        }
        if (this.ratingAdapterTab3!= null) {
            this.ratingAdapterTab3.notifyDataSetChanged();
        }

        if (this.quotaAdapterTab3!= null) {
            this.quotaAdapterTab3.notifyDataSetChanged();
        }

        if (this.termAdapterTab3!= null) {
            this.termAdapterTab3.notifyDataSetChanged();
        }
    }


    @Override
    public void onCodeSelected(String keyword) {

        // Keeps the keyword from the fragment and opens the end-side drawer if it is closed; a
        // pick while the drawer is open only updates selectedKeyword.
        this.selectedKeyword = keyword;
        // 处理获取到的 keyword
        if (!drawerLayout.isDrawerOpen(GravityCompat.END)) {
            // bringToFront raises the drawer above its siblings in the parent's drawing order
            // before it opens.
            drawerLayout.bringToFront(); // 将Drawer置于顶层
            drawerLayout.openDrawer(GravityCompat.END);
        }
    }

    @Override
    public void onTermsToggled(boolean isSelected) {
        // Shows or hides the term row and stores the choice under currentTab, which onPageSelected
        // reads back when the user returns to that page.
        deadlineLayout.setVisibility(isSelected ? View.VISIBLE : View.GONE);
        tabVisibility.put(currentTab, isSelected);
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

    @Override
    public void returnEMarketEarningRateConfigList(BaseDataListBean data) {

    }

    @Override
    public void returnEMarketEarningRateDataList(BaseColumnEmarketBean data) {

    }


    private void setupViewPager() {
        // The touch listener returns false, so every touch still reaches the pager's own handling.
        viewPager.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                event.getAction();
                return false;
            }
        });
        // Appends one title and one fragment per tab in response order, so the tab code at index i
        // becomes fragment i's type argument; these lists are not cleared here.
        for (int i = 0; i < tabNames.size(); i++) {
            tabTitles.add((String) tabNames.get(i));
            fragments.add(createFragment((String) tabCodes.get(i)));
        }
        // The first call builds the adapter; later calls hand the new lists to the existing one
        // through setFragments.
        if (pagerAdapter == null) {
            pagerAdapter = new BaseFragmentAdapter(getSupportFragmentManager(), fragments, tabTitles);
        } else {
            pagerAdapter.setFragments(getSupportFragmentManager(), fragments, tabTitles);
        }
        viewPager.setAdapter(pagerAdapter);
        tabLayout.setViewPager(viewPager);
        // Drops the pager's edge gutter once the adapter and tab strip are attached.
        disableViewPagerGutter(viewPager);
    }


    @Override
    public void returnEarningRateStaticDataAppList(BaseDataListBean data) {
        // Stored first because buildFilterParams, called at the end of this method, reads it.
        filterData = data;
        // Cleared so a repeated response rebuilds the name and code lists rather than appending to
        // them.
        tabNames.clear();
        tabCodes.clear();

        for (int i = 0; i < data.getData().getList().size(); i++) {
            tabNames.add(data.getData().getList().get(i).getName());
            tabCodes.add(data.getData().getList().get(i).getCode());
            // Routes each tab by its code to a fixed slot, so which adapter fields a tab fills
            // depends on its code, not on its position in the list.
            switch (data.getData().getList().get(i).getCode()) {

                // This code fills the Tab3 fields.
                case "zzsyyh":
                    for (int indexInner = 0; indexInner < data.getData().getList().get(i).getConditions().size(); indexInner++) {
                        switch (data.getData().getList().get(i).getConditions().get(indexInner).getCode()) {
                            case "default_date":
                                // Only the first item's name is taken as the default date; an
                                // empty item list here throws IndexOutOfBoundsException.
                                this.defaultDateTab3 = data.getData().getList().get(i).getConditions().get(indexInner).getList().get(0).getName();
                                break;
                            case "rating":

                                List<Conditions.ConditionsInnerList> listRating3 = data.getData().getList().get(i).getConditions().get(indexInner).getList();
                                // Checks the first four rating items, or all of them when fewer
                                // than four exist; with three items, positions 0 to 2 are checked.
                                // setChecked changes the items inside filterData itself, so
                                // buildFilterParams sees these defaults.
                                if (listRating3 != null && listRating3.size() >= 4) {
                                    listRating3.get(0).setChecked(true);
                                    listRating3.get(1).setChecked(true);
                                    listRating3.get(2).setChecked(true);
                                    listRating3.get(3).setChecked(true);
                                } else if (listRating3 != null && listRating3.size() >= 3) {
                                    listRating3.get(0).setChecked(true);
                                    listRating3.get(1).setChecked(true);
                                    listRating3.get(2).setChecked(true);
                                } else if (listRating3 != null && listRating3.size() >= 2) {
                                    listRating3.get(0).setChecked(true);
                                    listRating3.get(1).setChecked(true);
                                } else if (listRating3 != null && listRating3.size() >= 1) {
                                    listRating3.get(0).setChecked(true);
                                }
                                // The adapter is built over the same list object and reports
                                // changes back to this activity.
                                this.ratingAdapterTab3 = new ColumnEmChinaIndexItemFilterMoreSelectAdapter(mContext, listRating3, this);
                                break;
                            case "quota":
                                List<Conditions.ConditionsInnerList> listQuota3 = data.getData().getList().get(i).getConditions().get(indexInner).getList();
                                // Quota starts with only its first item checked.
                                if (listQuota3 != null && listQuota3.size() > 0) {
                                    listQuota3.get(0).setChecked(true);
                                }
                                this.quotaAdapterTab3 = new ColumnEmChinaIndexItemFilterMoreSelectAdapter(mContext, listQuota3, this);
                                break;
                            case "term":
                                List<Conditions.ConditionsInnerList> listTerm3 = data.getData().getList().get(i).getConditions().get(indexInner).getList();
                                // Term uses the single-select adapter, with its first item as the
                                // starting choice.
                                if (listTerm3 != null && listTerm3.size() > 0) {
                                    listTerm3.get(0).setChecked(true);
                                }
                                this.termAdapterTab3 = new ColumnEmChinaIndexItemFilterOneSelectAdapter(mContext, listTerm3, this);
                                break;
                        }
                    }

                    break;
                // Same parsing as above, filling the Tab1 fields.
                case "zzqyz":
                    for (int indexInner = 0; indexInner < data.getData().getList().get(i).getConditions().size(); indexInner++) {
                        switch (data.getData().getList().get(i).getConditions().get(indexInner).getCode()) {
                            case "default_date":
                                this.defaultDateTab1 = data.getData().getList().get(i).getConditions().get(indexInner).getList().get(0).getName();
                                break;

                            case "rating":

                                List<Conditions.ConditionsInnerList> listRating1 = data.getData().getList().get(i).getConditions().get(indexInner).getList();
                                if (listRating1 != null && listRating1.size() >= 4) {
                                    listRating1.get(0).setChecked(true);
                                    listRating1.get(1).setChecked(true);
                                    listRating1.get(2).setChecked(true);
                                    listRating1.get(3).setChecked(true);
                                } else if (listRating1 != null && listRating1.size() >= 3) {
                                    listRating1.get(0).setChecked(true);
                                    listRating1.get(1).setChecked(true);
                                    listRating1.get(2).setChecked(true);
                                } else if (listRating1 != null && listRating1.size() >= 2) {
                                    listRating1.get(0).setChecked(true);
                                    listRating1.get(1).setChecked(true);
                                } else if (listRating1 != null && listRating1.size() >= 1) {
                                    listRating1.get(0).setChecked(true);
                                }
                                this.ratingAdapterTab1 = new ColumnEmChinaIndexItemFilterMoreSelectAdapter(mContext, listRating1, this);
                                break;
                            case "quota":
                                List<Conditions.ConditionsInnerList> listQuota1 = data.getData().getList().get(i).getConditions().get(indexInner).getList();
                                if (listQuota1 != null && listQuota1.size() > 0) {
                                    listQuota1.get(0).setChecked(true);
                                }
                                this.quotaAdapterTab1 = new ColumnEmChinaIndexItemFilterMoreSelectAdapter(mContext, listQuota1, this);
                                break;
                            case "term":
                                List<Conditions.ConditionsInnerList> listTerm1 = data.getData().getList().get(i).getConditions().get(indexInner).getList();
                                if (listTerm1 != null && listTerm1.size() > 0) {
                                    listTerm1.get(0).setChecked(true);
                                }
                                this.termAdapterTab1 = new ColumnEmChinaIndexItemFilterOneSelectAdapter(mContext, listTerm1, this);
                                break;
                        }
                    }


                    break;
                // Same parsing as above, filling the Tab2 fields.
                case "zzctz":
                    for (int indexInner = 0; indexInner < data.getData().getList().get(i).getConditions().size(); indexInner++) {
                        switch (data.getData().getList().get(i).getConditions().get(indexInner).getCode()) {
                            case "default_date":
                                this.defaultDateTab2 = data.getData().getList().get(i).getConditions().get(indexInner).getList().get(0).getName();
                                break;
                            case "rating":

                                List<Conditions.ConditionsInnerList> listRating2 = data.getData().getList().get(i).getConditions().get(indexInner).getList();
                                if (listRating2 != null && listRating2.size() >= 4) {
                                    listRating2.get(0).setChecked(true);
                                    listRating2.get(1).setChecked(true);
                                    listRating2.get(2).setChecked(true);
                                    listRating2.get(3).setChecked(true);
                                } else if (listRating2 != null && listRating2.size() >= 3) {
                                    listRating2.get(0).setChecked(true);
                                    listRating2.get(1).setChecked(true);
                                    listRating2.get(2).setChecked(true);
                                } else if (listRating2 != null && listRating2.size() >= 2) {
                                    listRating2.get(0).setChecked(true);
                                    listRating2.get(1).setChecked(true);
                                } else if (listRating2 != null && listRating2.size() >= 1) {
                                    listRating2.get(0).setChecked(true);
                                }
                                this.ratingAdapterTab2 = new ColumnEmChinaIndexItemFilterMoreSelectAdapter(mContext, listRating2, this);
                                break;
                            case "quota":
                                List<Conditions.ConditionsInnerList> listQuota2 = data.getData().getList().get(i).getConditions().get(indexInner).getList();
                                if (listQuota2 != null && listQuota2.size() > 0) {
                                    listQuota2.get(0).setChecked(true);
                                }
                                this.quotaAdapterTab2 = new ColumnEmChinaIndexItemFilterMoreSelectAdapter(mContext, listQuota2, this);
                                break;
                            case "term":
                                List<Conditions.ConditionsInnerList> listTerm2 = data.getData().getList().get(i).getConditions().get(indexInner).getList();
                                if (listTerm2 != null && listTerm2.size() > 0) {
                                    listTerm2.get(0).setChecked(true);
                                }
                                this.termAdapterTab2 = new ColumnEmChinaIndexItemFilterOneSelectAdapter(mContext, listTerm2, this);
                                break;
                        }
                    }


                    break;
                // Same parsing as above, filling the Tab0 fields, which the drawer shows first.
                case "zzzzmyz":
                    for (int indexInner = 0; indexInner < data.getData().getList().get(i).getConditions().size(); indexInner++) {
                        switch (data.getData().getList().get(i).getConditions().get(indexInner).getCode()) {
                            case "default_date":
                                this.defaultDateTab0 = data.getData().getList().get(i).getConditions().get(indexInner).getList().get(0).getName();
                                break;
                            case "rating":

                                List<Conditions.ConditionsInnerList> listRating0 = data.getData().getList().get(i).getConditions().get(indexInner).getList();
                                if (listRating0 != null && listRating0.size() >= 4) {
                                    listRating0.get(0).setChecked(true);
                                    listRating0.get(1).setChecked(true);
                                    listRating0.get(2).setChecked(true);
                                    listRating0.get(3).setChecked(true);
                                } else if (listRating0 != null && listRating0.size() >= 3) {
                                    listRating0.get(0).setChecked(true);
                                    listRating0.get(1).setChecked(true);
                                    listRating0.get(2).setChecked(true);
                                } else if (listRating0 != null && listRating0.size() >= 2) {
                                    listRating0.get(0).setChecked(true);
                                    listRating0.get(1).setChecked(true);
                                } else if (listRating0 != null && listRating0.size() >= 1) {
                                    listRating0.get(0).setChecked(true);
                                }
                                this.ratingAdapterTab0 = new ColumnEmChinaIndexItemFilterMoreSelectAdapter(mContext, listRating0, this);
                                break;
                            case "quota":
                                List<Conditions.ConditionsInnerList> listQuota0 = data.getData().getList().get(i).getConditions().get(indexInner).getList();
                                if (listQuota0 != null && listQuota0.size() > 0) {
                                    listQuota0.get(0).setChecked(true);
                                }
                                this.quotaAdapterTab0 = new ColumnEmChinaIndexItemFilterMoreSelectAdapter(mContext, listQuota0, this);
                                break;
                            case "term":
                                List<Conditions.ConditionsInnerList> listTerm0 = data.getData().getList().get(i).getConditions().get(indexInner).getList();
                                if (listTerm0 != null && listTerm0.size() > 0) {
                                    listTerm0.get(0).setChecked(true);
                                }
                                this.termAdapterTab0 = new ColumnEmChinaIndexItemFilterOneSelectAdapter(mContext, listTerm0, this);
                                break;
                        }
                    }


                    break;
            }
        }
        // Fragments must exist before the requests below, which index into fragments.
        setupViewPager();
        // The drawer starts on the Tab0 adapters and date to match page 0, which is shown first;
        // this replaces the offset date set in initFilterViews.
        ratingRecycler.setAdapter(ratingAdapterTab0);
        indexRecycler.setAdapter(this.quotaAdapterTab0);
        deadlineRecycler.setAdapter(this.termAdapterTab0);
        selectedDateView.setText(defaultDateTab0);
        // Each page change points the three shared recyclers at that tab's adapters and date, so
        // the drawer always edits the visible tab.
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                // currentTab follows the selected page; it is the index onClick and onTermsToggled
                // use.
                currentTab=position;
                switch (position) {
                    case 0:
                        ratingRecycler.setAdapter(ratingAdapterTab0);
                        indexRecycler.setAdapter(quotaAdapterTab0);
                        deadlineRecycler.setAdapter(termAdapterTab0);
                        selectedDateView.setText(defaultDateTab0);

                        // 更新每个子项的可见性
                        for (Map.Entry<Integer, Boolean> entry : tabVisibility.entrySet()) {
                            if (entry.getKey() == 0) {
                                deadlineLayout.setVisibility(entry.getValue() ? View.VISIBLE : View.GONE);
                            }

                        }
                        break;
                    case 1:
                        ratingRecycler.setAdapter(ratingAdapterTab1);
                        indexRecycler.setAdapter(quotaAdapterTab1);
                        deadlineRecycler.setAdapter(termAdapterTab1);
                        selectedDateView.setText(defaultDateTab1);
                        // 更新每个子项的可见性
                        for (Map.Entry<Integer, Boolean> entry : tabVisibility.entrySet()) {
                            if (entry.getKey() == 1) {
                                deadlineLayout.setVisibility(entry.getValue() ? View.VISIBLE : View.GONE);
                            }

                        }
                        break;

                    case 2:
                        ratingRecycler.setAdapter(ratingAdapterTab2);
                        indexRecycler.setAdapter(quotaAdapterTab2);
                        deadlineRecycler.setAdapter(termAdapterTab2);
                        selectedDateView.setText(defaultDateTab2);

                        // 更新每个子项的可见性
                        for (Map.Entry<Integer, Boolean> entry : tabVisibility.entrySet()) {
                            if (entry.getKey() == 2) {
                                deadlineLayout.setVisibility(entry.getValue() ? View.VISIBLE : View.GONE);
                            }

                        }
                        break;
                    case 3:

                        ratingRecycler.setAdapter(ratingAdapterTab3);
                        indexRecycler.setAdapter(quotaAdapterTab3);
                        deadlineRecycler.setAdapter(termAdapterTab3);
                        selectedDateView.setText(defaultDateTab3);

                        // 更新每个子项的可见性
                        for (Map.Entry<Integer, Boolean> entry : tabVisibility.entrySet()) {
                            if (entry.getKey() == 3) {
                                deadlineLayout.setVisibility(entry.getValue() ? View.VISIBLE : View.GONE);
                            }
                        }
                        break;

                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });

        // Each fragment gets two separately built maps with the same content, one to load now and
        // one kept by setPendingParams; fragments.get(3) needs at least four tabs, and fewer throw
        // IndexOutOfBoundsException.
        fragments.get(0).requestData(buildFilterParams(0,defaultDateTab0));
        fragments.get(0).setPendingParams(buildFilterParams(0,defaultDateTab0));


        fragments.get(1).requestData(buildFilterParams(1,defaultDateTab1));
        fragments.get(1).setPendingParams(buildFilterParams(1,defaultDateTab1));


        fragments.get(2).requestData(buildFilterParams(2,defaultDateTab2));
        fragments.get(2).setPendingParams(buildFilterParams(2,defaultDateTab2));


        fragments.get(3).requestData(buildFilterParams(3,defaultDateTab3));
        fragments.get(3).setPendingParams(buildFilterParams(3,defaultDateTab3));
    }

    /**
     * Builds the request map for the tab at position key: per condition, the codes of checked
     * items are stored under c_code for rating, types for quota, term for term and date for
     * default_date, and conditions with other codes are dropped.
     */
    public HashMap buildFilterParams(int key,String defaultDate) {
        Map<String, List<String>> map = new HashMap<>();
        // key selects filterData's tab by position while the adapters and dates are stored by
        // code, so both describe the same tab only when the response lists zzzzmyz, zzqyz, zzctz
        // and zzsyyh in that order.
        for (int j = 0; j < filterData.getData().getList().get(key).getConditions().size(); j++) {
            List<String> myList = new ArrayList<String>();
            for (int m = 0; m < filterData.getData().getList().get(key).getConditions().get(j).getList().size(); m++) {
                if (filterData.getData().getList().get(key).getConditions().get(j).getList().get(m).isChecked()) {
                    myList.add(filterData.getData().getList().get(key).getConditions().get(j).getList().get(m).getCode());
                }

            }
            switch (filterData.getData().getList().get(key).getConditions().get(j).getCode()) {
                case "rating":
                    map.put("c_code", myList);
                    break;
                case "quota":
                    map.put("types", myList);
                    break;
                case "term":
                    map.put("term", myList);
                    break;

                case "default_date":
                    map.put("date", myList);
                    break;
            }
        }
        // Conditions with nothing checked are removed, so their parameter is left out of the
        // request rather than sent empty.
        Iterator<Map.Entry<String, List<String>>> iterator = map.entrySet().iterator();
        while (iterator.hasNext()) {
            Map.Entry<String, List<String>> entry = iterator.next();
            if (entry.getValue().size() == 0) {
                iterator.remove();
            }
        }



        HashMap<String, String> pr = new HashMap<>();
        // Joins each list with commas; checked rating codes a and b become c_code mapped to "a,b".
        for (Map.Entry<String, List<String>> entry : map.entrySet()) {
            StringBuilder stringBuilder = new StringBuilder();
            for (int i = 0; i < entry.getValue().size(); i++) {
                if (stringBuilder.length() > 0) {
                    stringBuilder.append(",");
                }
                stringBuilder.append(entry.getValue().get(i));
            }
            pr.put(entry.getKey(), stringBuilder.toString());

        }

        // 传入的日期不为空时覆盖 date 参数
        if (!TextUtils.isEmpty(defaultDate)) {
            pr.put("date", defaultDate);
        }

        // A new HashMap comes back on each call, so each caller gets its own map.
        return pr;
    }
    /**
     * 去掉ViewPager默认的边缘拖拽区域
     */
    public void disableViewPagerGutter(ViewPager pager){
        // Sets ViewPager's private mDefaultGutterSize field to 0 by reflection and requests a
        // layout; any exception, such as the field being absent, is caught and the pager keeps its
        // default gutter.
        try {
            Field field = ViewPager.class.getDeclaredField("mDefaultGutterSize");
            field.setAccessible(true);
            field.set(pager,0);
            pager.requestLayout();

        } catch (Exception ex) {

        }
    }
    @Override
    public void onClick(View v) {

        int id = v.getId();
        // Cancel only closes the drawer and sends no request.
        if (id == com.cyvonia.news.R.id.tv_cancel_fliter) {
            if (this.drawerLayout.isDrawerOpen(GravityCompat.END)) {
                this.drawerLayout.closeDrawers();

            }
        } else if (id == com.cyvonia.news.R.id.tv_confirm_fliter) {
            if (this.drawerLayout.isDrawerOpen(GravityCompat.END)) {
                this.drawerLayout.closeDrawers();
            }
            // Reloads only the visible tab's fragment with its current chips and date; the other
            // tabs keep their last data.
            switch (currentTab){
                case 0:
                    fragments.get(currentTab).requestData(buildFilterParams(currentTab,defaultDateTab0));
                    break;
                case 1:
                    fragments.get(currentTab).requestData(buildFilterParams(currentTab,defaultDateTab1));
                    break;
                case 2:
                    fragments.get(currentTab).requestData(buildFilterParams(currentTab,defaultDateTab2));
                    break;
                case 3:
                    fragments.get(currentTab).requestData(buildFilterParams(currentTab,defaultDateTab3));
                    break;
            }
        } else if (id == com.cyvonia.news.R.id.rl_time) {
            // The date row opens a freshly built picker dialog on each tap.
            showDatePickerDialog();
        }
    }
    private void showDatePickerDialog() {
        // Builds a new dialog on every call and keeps it in the dialog field that the button
        // listeners cancel.
        this.dialog = DialogUtils2.createDialog(mContext, com.cyvonia.news.R.layout.dialog_column_rating_yied_switch_time);
        this.dialog.show();
        TextView cancel = this.dialog.findViewById(com.cyvonia.news.R.id.tv_dialog_market_delete_like_tip_cancel);
        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (dialog != null) {
                    dialog.cancel();
                }
            }
        });
        TextView confirm = this.dialog.findViewById(com.cyvonia.news.R.id.tv_dialog_market_delete_like_tip_confirm);
        confirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Confirm cancels the dialog, then writes the wheel values as yyyy-MM-dd into the
                // visible tab's date field and label, with month 3 and day 7 written as 03 and 07;
                // nothing is requested until the drawer's confirm button.
                if (dialog != null) {
                    dialog.cancel();
                }

               switch (viewPager.getCurrentItem()){
                   case 0:
                       defaultDateTab0=mStartYear + "-" + (mStartMonth  < 10 ? "0"+ mStartMonth  : mStartMonth ) + "-" + (mStartDay < 10 ? "0" + mStartDay : mStartDay);
                       selectedDateView.setText(defaultDateTab0);
                       break;
                   case 1:
                       defaultDateTab1=mStartYear + "-" + (mStartMonth  < 10 ? "0"+ mStartMonth  : mStartMonth ) + "-" + (mStartDay < 10 ? "0" + mStartDay : mStartDay);
                       selectedDateView.setText(defaultDateTab1);
                       break;
                   case 2:
                       defaultDateTab2=mStartYear + "-" + (mStartMonth  < 10 ? "0"+ mStartMonth  : mStartMonth ) + "-" + (mStartDay < 10 ? "0" + mStartDay : mStartDay);
                       selectedDateView.setText(defaultDateTab2);
                       break;
                   case 3:
                       defaultDateTab3=mStartYear + "-" + (mStartMonth  < 10 ? "0"+ mStartMonth  : mStartMonth ) + "-" + (mStartDay < 10 ? "0" + mStartDay : mStartDay);
                       selectedDateView.setText(defaultDateTab3);
                       break;

               }

            }
        });

        // Selected rows draw at size 18 in one color and the rest at 14 in another; all three
        // wheels share this one style object.
        WheelView.WheelStyle style = new WheelView.WheelStyle();
        style.selectedTextColor = ContextCompat.getColor(mContext, com.cyvonia.news.R.color.color_212121);
        style.selectedTextSize = 18;
        style.textColor = ContextCompat.getColor(mContext, com.cyvonia.news.R.color.tv_desc_color_b1b1b1);
        style.textSize = 14;

         yearWheel = (WheelView) this.dialog.findViewById(com.cyvonia.news.R.id.wheel_dialog_rating_time_year);
         monthWheel = (WheelView) this.dialog.findViewById(com.cyvonia.news.R.id.wheel_dialog_rating_time_month);
         dayWheel = (WheelView) this.dialog.findViewById(com.cyvonia.news.R.id.wheel_dialog_rating_time_day);

        yearWheel.setStyle(style);
        monthWheel.setStyle(style);
        dayWheel.setStyle(style);

        //传入Adapter
        WheelDataAdapter yearWheelDataAdapter = new WheelDataAdapter(mContext);
        yearWheel.setWheelAdapter(yearWheelDataAdapter);
        // Each wheel shows five rows at a time.
        yearWheel.setWheelSize(5);

        // The year list is rebuilt against the current year every time the dialog opens.
        yearWheel.setWheelData(buildYearItems());
        yearWheel.setSkin(WheelView.Skin.None);
        yearWheel.setWheelClickable(true);
        //传入Adapter
        WheelDataAdapter monthWheelDataAdapter = new WheelDataAdapter(mContext);
        monthWheel.setWheelAdapter(monthWheelDataAdapter);
        monthWheel.setWheelSize(5);

        monthWheel.setWheelData(buildMonthItems());
        monthWheel.setSkin(WheelView.Skin.None);
        monthWheel.setWheelClickable(true);
        //传入Adapter
        WheelDataAdapter dayWheelDataAdapter = new WheelDataAdapter(mContext);
        dayWheel.setWheelAdapter(dayWheelDataAdapter);
        dayWheel.setWheelSize(5);
        // Starts with 31 days; the month and year listeners swap in a shorter list when needed.
        dayWheel.setWheelData(buildDayItems(32));
        dayWheel.setSkin(WheelView.Skin.None);
        dayWheel.setWheelClickable(true);


        //选择监听
        yearWheel.setOnWheelItemSelectedListener(new WheelView.OnWheelItemSelectedListener() {
            @Override
            public void onWheelItemSelected(int position, Object o) {
                // Parses the label at the wheel position, so yearItems must be the list passed to
                // setWheelData; position 0 gives 2001.
                int mYear = Integer.parseInt(((WheelData) yearItems.get(position)).getName());
                mStartYear = mYear;
                Log.i("DatePicker", "mStartYear:" + mStartYear);
                int days = 30;
                // Days are rebuilt only while February is the chosen month: a leap year passes 30
                // for 29 days and others pass 29 for 28. For 2004, 2004 % 4 == 0 and 2004 % 100 !=
                // 0, so February gets 29 days; for 2003 it gets 28.
                if (mYear > 0 && mStartMonth == 2) {
                    if (((mYear % 4 == 0) && (mYear % 100 != 0)) || (mYear % 400 == 0)) {
                        days = 30;
                        dayWheel.setWheelData(buildDayItems(days));

                    } else {
                        days = 29;
                        dayWheel.setWheelData(buildDayItems(days));

                    }
                }
            }
        });

        monthWheel.setOnWheelItemSelectedListener(new WheelView.OnWheelItemSelectedListener() {
            @Override
            public void onWheelItemSelected(int position, Object o) {
                // Month comes from the wheel position, not the label: position 0 is January.
                int month = position + 1;
                mStartMonth = month;
                Log.i("DatePicker", "mStartMonth:" + mStartMonth);
                int days = 28;
                // Picks the day list by month: 31-day months pass 32, 30-day months pass 31, and
                // February depends on mStartYear. While mStartYear is still 0, February leaves the
                // day list as it was.
                switch (month) {
                    case 1:
                    case 3:
                    case 5:
                    case 7:
                    case 8:
                    case 10:
                    case 12:
                        days = 32;
                        dayWheel.setWheelData(buildDayItems(days));

                        break;
                    case 4:
                    case 6:
                    case 9:
                    case 11:
                        days = 31;
                        dayWheel.setWheelData(buildDayItems(days));

                        break;
                    case 2:
                        int mYear = mStartYear;
                        if (mYear > 0) {
                            if (((mYear % 4 == 0) && (mYear % 100 != 0)) || (mYear % 400 == 0)) {
                                days = 30;
                                dayWheel.setWheelData(buildDayItems(days));

                            } else {
                                days = 29;
                                dayWheel.setWheelData(buildDayItems(days));

                            }
                        }
                        break;
                }
            }
        });

        dayWheel.setOnWheelItemSelectedListener(new WheelView.OnWheelItemSelectedListener() {
            @Override
            public void onWheelItemSelected(int position, Object o) {
                // Reads dayItems, which buildDayItems replaces on each rebuild, so the position
                // refers to the list currently on the wheel.
                int mDay = Integer.parseInt(((WheelData) dayItems.get(position)).getName());
                mStartDay = mDay;
                Log.i("DatePicker", "mStartDay:" + mStartDay);
            }
        });


        // Waits 100 ms after the dialog shows, then preselects from today's date on the wheels it
        // has just filled.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                // Formats today with colons and splits on them; it goes on only with at least
                // three parts and no minus sign in any of them, so parseInt never gets a part with
                // a minus sign.
                String date = TimeUtil.getCurrentDate("yyyy:MM:dd");
                String[] arrayStr = date.split(":");
                if (arrayStr.length > 2) {
                    if (!arrayStr[0].contains("-") && !arrayStr[1].contains("-") && !arrayStr[2].contains("-")) {
                        int mYear = Integer.parseInt(arrayStr[0]);
                        int mMonth = Integer.parseInt(arrayStr[1]);
                        int mDay = Integer.parseInt(arrayStr[2]);
                        // The year to select is one less than the current year.
                        mYear = mYear - 1;
                        int yearIndex = 0;
                        for (int i = 0; i < yearItems.size(); i++) {
                            int year = Integer.parseInt(((WheelData) yearItems.get(i)).getName());
                            if (mYear == year) {
                                yearIndex = i + 1;
                                yearWheel.setSelection(yearIndex);
                            }
                        }
                        // Month and day wheels are indexed from 0, so month 3 selects position 2
                        // and day 7 selects position 6.
                        monthWheel.setSelection(mMonth - 1);
                        dayWheel.setSelection(mDay - 1);
                    }
                }
            }
        }, 100L);

    }

    /**
     * Wheels of the open dialog; the listeners and the delayed preselect read these fields, and
     * each new dialog overwrites them.
     */
    private WheelView yearWheel;
    private WheelView monthWheel;
    private WheelView dayWheel;

    /**
     * Year labels shared by the year listener and the preselect runnable; buildYearItems refills
     * this same list instead of replacing it.
     */
    ArrayList yearItems = new ArrayList<>();
    /**
     * Day labels currently on dayWheel; null until the first dialog builds them.
     */
    private ArrayList dayItems;

    /**
     * 流式布局：子项从左到右排列，放不下时换行
     */
    public class FlowLayoutManager extends RecyclerView.LayoutManager {
        /**
         * usableWidth and usableHeight are the size inside padding from the last measure,
         * contentHeight is the height of all rows, and verticalOffset is how far the rows have
         * been scrolled up, reset to 0 on each measure.
         */
        private int usableWidth;
        private int usableHeight;
        private int contentHeight;
        private int verticalOffset;
        private final String tag = getClass().getName();
        /**
         * Child views and their frames by adapter position, filled in onMeasure and read by
         * onLayoutChildren; every item gets a view, none are skipped for being off screen.
         */
        private final SparseArray<View> itemViews = new SparseArray<>();
        private final SparseArray<Rect> itemRects = new SparseArray<>();
        // 为 true 时滚动距离总是按全部消耗上报
        private final boolean reportFullScroll;

        /**
         * The context is not kept; only the scroll reporting flag is stored.
         */
        public FlowLayoutManager(Context context, boolean reportFullScroll) {
            this.reportFullScroll = reportFullScroll;
        }

        @Override
        public boolean canScrollHorizontally() {
            // Claims horizontal scrolling, but scrollHorizontallyBy moves nothing and reports the
            // whole dx as consumed.
            return true;
        }

        @Override
        public boolean canScrollVertically() {
            return true;
        }

        @Override
        public RecyclerView.LayoutParams generateDefaultLayoutParams() {
            // -2 is ViewGroup.LayoutParams.WRAP_CONTENT, used for both width and height.
            return new RecyclerView.LayoutParams(-2, -2);
        }

        @Override
        public void onAdapterChanged(RecyclerView.Adapter oldAdapter, RecyclerView.Adapter newAdapter) {
            // Removes the old adapter's chips when onPageSelected swaps adapters; the next measure
            // builds views for the new one.
            removeAllViews();
        }

        @Override
        public void onLayoutChildren(RecyclerView.Recycler recycler, RecyclerView.State state) {
            // Places each view at the frame stored by onMeasure, so onMeasure must have run for
            // the current item count; the frames carry no scroll offset, matching the offset of 0
            // that onMeasure sets.
            for (int i = 0; i < getItemCount(); i++) {
                View child = itemViews.get(i);
                Rect rect = itemRects.get(i);
                layoutDecorated(child, rect.left, rect.top, rect.right, rect.bottom);
            }
        }

        @Override
        public void onMeasure(RecyclerView.Recycler recycler, RecyclerView.State state, int widthSpec, int heightSpec) {
            super.onMeasure(recycler, state, widthSpec, heightSpec);
            View.MeasureSpec.getMode(widthSpec);
            int heightMode = View.MeasureSpec.getMode(heightSpec);
            int widthSize = View.MeasureSpec.getSize(widthSpec);
            int heightSize = View.MeasureSpec.getSize(heightSpec);
            // Recycles and clears everything first, so each measure rebuilds every child view from
            // the adapter.
            removeAndRecycleAllViews(recycler);
            recycler.clear();
            itemViews.clear();
            verticalOffset = 0;
            int position = 0;
            contentHeight = 0;
            usableWidth = widthSize - getPaddingRight() - getPaddingLeft();
            int left = getPaddingLeft();
            int maxBottom = getPaddingTop();
            // Every item is fetched, added and measured before placement, so the row loop below
            // only reads sizes.
            for (int i = 0; i < getItemCount(); i++) {
                View child = recycler.getViewForPosition(i);
                addView(child);
                measureChildWithMargins(child, 0, 0);
                itemViews.put(i, child);
            }
            int top = maxBottom;
            while (position < getItemCount()) {
                View child = itemViews.get(position);
                int childWidth = getDecoratedMeasuredWidth(child);
                int childHeight = getDecoratedMeasuredHeight(child);
                // Wraps when the child is wider than the space left: with no padding, a usable
                // width of 300 and widths 120, 120 and 100, the first two sit at 0 and 120, and
                // the third, needing 100 with 60 left, moves to a new row at left 0.
                if (childWidth > usableWidth - left) {
                    // 当前行放不下，换到下一行
                    left = getPaddingLeft();
                    // The new row starts at the lowest bottom seen so far, so a tall chip pushes
                    // the whole next row below it.
                    top = maxBottom;
                }
                int right = childWidth + left;
                int bottom = childHeight + top;
                Rect rect = new Rect(left, top, right, bottom);
                itemRects.put(position, rect);
                if (bottom >= maxBottom) {
                    maxBottom = bottom;
                }
                position++;
                left = right;
            }
            // contentHeight is the rows' total height without padding; the measured height adds
            // top and bottom padding back.
            int measuredHeight = (contentHeight = maxBottom - getPaddingTop()) + getPaddingTop() + getPaddingBottom();
            // With AT_MOST the content height is used when it fits within the limit, EXACTLY keeps
            // the given size, and UNSPECIFIED always uses the content height; AT_MOST 400 with
            // content 250 gives 250, and with content 500 it stays 400.
            if (heightMode != View.MeasureSpec.AT_MOST ? heightMode != View.MeasureSpec.EXACTLY : measuredHeight <= heightSize) {
                heightSize = measuredHeight;
            }
            // usableHeight is what scrollVerticallyBy compares with contentHeight to decide
            // whether the rows can scroll.
            usableHeight = heightSize - getPaddingTop() - getPaddingBottom();
            setMeasuredDimension(widthSize, heightSize);
        }

        @Override
        public int scrollHorizontallyBy(int dx, RecyclerView.Recycler recycler, RecyclerView.State state) {
            return dx;
        }

        @Override
        public int scrollVerticallyBy(int dy, RecyclerView.Recycler recycler, RecyclerView.State state) {
            int totalHeight = contentHeight;
            int visibleHeight = usableHeight;
            int consumed = 0;
            // Scrolls only when content is taller than the visible area, clamping the offset to 0
            // through contentHeight - usableHeight; content 500, visible 200, offset 250 and dy
            // 100 give a target of 350, clamped to 300, so children move up 50.
            if (totalHeight - visibleHeight > 0) {
                int oldOffset = verticalOffset;
                int target = oldOffset + dy;
                int newOffset = 0;
                // A negative target clamps to 0, scrolling back to the first row.
                if (target >= 0) {
                    if (target > totalHeight - visibleHeight) {
                        newOffset = totalHeight - visibleHeight;
                    } else {
                        newOffset = target;
                    }
                }
                consumed = newOffset - oldOffset;
                offsetChildrenVertical(-consumed);
                verticalOffset = newOffset;
            }
            // With reportFullScroll true, as all three chip lists set it, dy is returned even when
            // less or none was consumed, so the caller sees the whole scroll as used.
            return !reportFullScroll ? consumed : dy;
        }

        @Override
        public boolean supportsPredictiveItemAnimations() {
            return true;
        }
    }

}
