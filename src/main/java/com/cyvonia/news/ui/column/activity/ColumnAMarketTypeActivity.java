/*
 * Shows a market-type breakdown for a date range. On start, the range runs from January 1 of the
 * current year to today, and a signed request goes through the presenter. The reply's three groups
 * fill two pie charts, two grids and a list of animated bar rows. The date dialog keeps its wheel
 * choices in the startYear to endDay fields and resizes each day wheel to the chosen month. On
 * confirm, it checks the order of the dates and sends a new request for the new range.
 */
package com.cyvonia.news.ui.column.activity;

import android.app.Dialog;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.github.mikephil.oldcharting.highlight.Highlight;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.github.mikephil.oldcharting.data.Entry;
import com.jaydenxiao.common.base.BaseActivity;
import com.jaydenxiao.common.commonutils.ToastUtil;
import com.cyvonia.news.R;
import com.cyvonia.news.bean.column_atype.BaseColumnTypeBean;
import com.cyvonia.news.bean.column_atype.BaseColumnTypeListBean;
import com.cyvonia.news.global.MyApplication;
import com.cyvonia.news.ui.column.adapter.ColumnAMarketTypeItemAdapter;
import com.cyvonia.news.ui.column.chart.pie.ColumnAMarketPieView;
import com.cyvonia.news.ui.column.contract.AMarketTypeContract;
import com.cyvonia.news.ui.column.model.AMarketTypeModel;
import com.cyvonia.news.ui.column.presenter.AMarketTypePresenter;
import com.cyvonia.news.utils.ParamSigner;
import com.cyvonia.news.utils.StatusBarUtils;
import com.cyvonia.news.widget.MyScrollView;
import com.cyvonia.news.widget.tabrecyclerview.SpaceItemDecoration;
import com.cyvonia.news.widget.wheelview.common.WheelData;
import com.cyvonia.news.widget.wheelview.widget.WheelView;
import com.umeng.analytics.MobclickAgent;

import app.wheel.adapter.WheelDataAdapter;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import prefs.SpUtils;

import dialogs.DialogUtils2;

public class ColumnAMarketTypeActivity extends BaseActivity<AMarketTypePresenter, AMarketTypeModel> implements AMarketTypeContract.View, ColumnAMarketPieView.SelectionCallback, ColumnAMarketTypeItemAdapter.TypeItemListener {

    ImageView backImage;
    ScrollView allScrollView;
    MyScrollView myScrollView;
    /**
     * pieChartOne shows reply group 0 and pieChartThree shows group 2.
     */
    ColumnAMarketPieView pieChartOne, pieChartThree;
    RecyclerView recyclerOne, recyclerThree;
    /**
     * Holds one inflated bar row per item of reply group 1, rebuilt by fillBars.
     */
    LinearLayout itemContainer;
    TextView timeText;
    private View timeLayout, backButton;
    /**
     * A new dialog is built each time the picker opens; onDestroy cancels it.
     */
    private Dialog datePickerDialog;
    private WheelView startYearWheel;
    private WheelView startMonthWheel;
    private WheelView startDayWheel;
    private WheelView endYearWheel;
    private WheelView endMonthWheel;
    private WheelView endDayWheel;
    /**
     * The list most recently returned by buildDayList.
     */
    private ArrayList dayList;
    /**
     * The range for the picker and the next request. Months and days are 1-based. The wheel
     * listeners set them and the confirm handler compares them.
     */
    private int startYear;
    private int startMonth;
    private int startDay;
    private int endYear;
    private int endMonth;
    private int endDay;
    /**
     * Filled by buildYearList and given to both year wheels, so the year listeners can look up the
     * year at a wheel position here.
     */
    ArrayList yearList = new ArrayList();
    /**
     * A staging list reused for each reply group; after a reply it holds the last group handled.
     */
    private final List distributionData = new ArrayList();

    /**
     * Backing lists for the two grid adapters. They are cleared and refilled in place, then the
     * adapter is notified.
     */
    private final List topAdapterData = new ArrayList();
    private final List bottomAdapterData = new ArrayList();
    private ColumnAMarketTypeItemAdapter topAdapter;
    private ColumnAMarketTypeItemAdapter bottomAdapter;
    /**
     * Rebuilt on each requestDistribution call.
     */
    private HashMap requestParams;
    private String queryString;
    private Map signedParams;

    @Override
    public int getLayoutId() {
        return R.layout.activity_column_amarket_type;
    }

    @Override
    public void initPresenter() {
        mPresenter.setVM(this, mModel);
    }

    @Override
    public void initView() {
        MobclickAgent.onEvent(this, "119");
        StatusBarUtils.setStatusBarColor(ColumnAMarketTypeActivity.this, true, R.color.white);
        initViews(null);
        // Links the inner scroll view to the outer scroll view it sits in.
        myScrollView.setParentScrollView(allScrollView);
        Calendar now = Calendar.getInstance();
        startYear = now.get(Calendar.YEAR);
        endYear = now.get(Calendar.YEAR);
        // Calendar.MONTH is 0-based, so 1 is added to get the 1-based month the wheels and
        // requests use.
        endMonth = now.get(Calendar.MONTH) + 1;
        endDay = now.get(Calendar.DATE);
        // The default start is January 1 of the current year.
        startMonth = 1;
        startDay = 1;
        timeText.setText(startYear + "-01-01" + "~" + startYear + "-" + endMonth + "-" + endDay);

        // A stored -1 under this key shows the login prompt; when the key is missing, the default
        // of 0 shows nothing.
        if(SpUtils.getInt(mContext, "member_prompt_is_expired_alert", 0) == -1){
            DialogUtils2.showLoginFirstPromptDialog(ColumnAMarketTypeActivity.this);
        }

        // The adapters must exist before the first request, because the reply handler calls
        // notifyDataSetChanged on them.
        initRecyclerViews();
        String newStartDate = startYear + "-01-01";
        // Month and day go into the request without zero padding, as they do after confirm.
        String newEndDate = startYear + "-" + endMonth + "-" + endDay;
        requestDistribution(newStartDate, newEndDate);
    }


    private void initViews(View inflate) {
        pieChartOne = (ColumnAMarketPieView) findViewById(R.id.piechart_activity_column_amarket_type_one);
        pieChartThree = (ColumnAMarketPieView) findViewById(R.id.piechart_activity_column_amarket_type_three);

        recyclerOne = findViewById(R.id.rv_activity_column_amarket_type_one);
        recyclerThree = findViewById(R.id.rv_activity_column_amarket_type_three);

        itemContainer = (LinearLayout) findViewById(R.id.ll_container);
        timeText = findViewById(R.id.tv_time);
        backImage = findViewById(R.id.iv_back);
        allScrollView = findViewById(R.id.sv_all);
        myScrollView = findViewById(R.id.sv_My);

        timeLayout = findViewById(R.id.ll_time);
        backButton = findViewById(R.id.iv_back);

        timeLayout.setOnClickListener(v -> onTimeClick(v));
        backButton.setOnClickListener(v -> onBackClick(v));
    }

    /**
     * Builds the dialog fresh and wires cancel and confirm. It sets up six wheels, year, month and
     * day for the start and for the end, and after a short delay scrolls each wheel to the value
     * stored in its field.
     */
    private void showDatePicker() {
        datePickerDialog = DialogUtils2.createDialog(ColumnAMarketTypeActivity.this, R.layout.dialog_column_amarket_switch_time_new);
        datePickerDialog.show();

        TextView cancel = (TextView) datePickerDialog.findViewById(R.id.tv_dialog_market_delete_like_tip_cancel);
        TextView submit = (TextView) datePickerDialog.findViewById(R.id.tv_dialog_market_delete_like_tip_confirm);

        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (datePickerDialog != null) {
                    datePickerDialog.cancel();
                }
            }
        });
        submit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Compares year, then month, then day. Equal dates pass, so a one-day range is
                // allowed. An earlier end date only shows a short toast and leaves the dialog
                // open.
                if (endYear < startYear || endYear == startYear && endMonth < startMonth || endYear == startYear && endMonth == startMonth && endDay < startDay) {
                    ToastUtil.showShort("结束时间不能小于开始时间");
                } else {

                    if (datePickerDialog != null) {
                        datePickerDialog.cancel();
                    }
                    String startDate = startYear + "-" + startMonth + "-" + startDay;
                    String endDate = endYear + "-" + endMonth + "-" + endDay;
                    // The request gets unpadded numbers; only the label below pads month and day
                    // to two digits, e.g. 3 becomes "03".
                    requestDistribution(startDate, endDate);

                    timeText.setText(startYear + "-" + (startMonth < 10 ? ("0" + startMonth) : startMonth) + "-" + (startDay < 10 ? ("0" + startDay) : startDay) + "~" + endYear + "-" + (endMonth < 10 ? ("0" + endMonth) : endMonth) + "-" + (endDay < 10 ? ("0" + endDay) : endDay));
                }
            }
        });

        // One style is shared by all six wheels: larger dark text for the selected row and smaller
        // grey text for the others.
        WheelView.WheelStyle style = new WheelView.WheelStyle();
        style.selectedTextColor = ContextCompat.getColor(mContext, R.color.color_212121);
        style.selectedTextSize = 18;
        style.textColor = ContextCompat.getColor(mContext, R.color.tv_desc_color_b1b1b1);
        style.textSize = 14;

        startYearWheel = (WheelView) datePickerDialog.findViewById(R.id.wheel_dialog_amarket_start_time_year);
        startMonthWheel = (WheelView) datePickerDialog.findViewById(R.id.wheel_dialog_amarket_start_time_month);
        startDayWheel = (WheelView) datePickerDialog.findViewById(R.id.wheel_dialog_amarket_start_time_day);
        startYearWheel.setStyle(style);
        startMonthWheel.setStyle(style);
        startDayWheel.setStyle(style);

        // 有数据的情况
        ArrayList startYearList = buildYearList();
        ArrayList startMonthList = buildMonthList();
        // buildDayList's bound is exclusive, so 32 gives days 01 to 31, the longest month, as the
        // opening list.
        ArrayList startDayList = buildDayList(32);

        // 获取数据后   对数据适配器的设置
        WheelDataAdapter adapterstartyear = new WheelDataAdapter(this);
        startYearWheel.setWheelAdapter(adapterstartyear);
        // Each wheel shows three rows at a time.
        startYearWheel.setWheelSize(3);
        startYearWheel.setWheelData(startYearList);
        startYearWheel.setSkin(WheelView.Skin.None);
        startYearWheel.setWheelClickable(true);

        WheelDataAdapter adapterstartmonth = new WheelDataAdapter(this);
        startMonthWheel.setWheelAdapter(adapterstartmonth);
        startMonthWheel.setWheelSize(3);
        startMonthWheel.setWheelData(startMonthList);
        startMonthWheel.setSkin(WheelView.Skin.None);
        startMonthWheel.setWheelClickable(true);

        WheelDataAdapter adapterstartday = new WheelDataAdapter(this);
        startDayWheel.setWheelAdapter(adapterstartday);
        startDayWheel.setWheelSize(3);
        startDayWheel.setWheelData(startDayList);
        startDayWheel.setSkin(WheelView.Skin.None);
        startDayWheel.setWheelClickable(true);

        startYearWheel.setOnWheelItemSelectedListener(new WheelView.OnWheelItemSelectedListener() {
            @Override
            public void onWheelItemSelected(int position, Object o) {
                // Reads from yearList, the same list the wheel shows, so position 0 is 1970 and
                // position 54 is 2024.
                int year = Integer.parseInt(((WheelData) yearList.get(position)).getName());
                startYear = year;
                Log.i("dbg", "mStartYear:" + startYear);
                // Only February depends on the year, so the day list is rebuilt only while the
                // start month is 2. The leap test is: divisible by 4 but not by 100, or divisible
                // by 400. 2000 and 2024 get bound 30, which is 29 days; 1900 gets bound 29, which
                // is 28 days.
                if (year > 0 && startMonth == 2) {
                    if (year % 4 == 0 && year % 100 != 0 || year % 400 == 0) {
                        // 闰年
                        startDayWheel.setWheelData(buildDayList(30));
                    } else {
                        // 平年
                        startDayWheel.setWheelData(buildDayList(29));
                    }
                }
            }
        });

        startMonthWheel.setOnWheelItemSelectedListener(new WheelView.OnWheelItemSelectedListener() {
            @Override
            public void onWheelItemSelected(int position, Object o) {
                // The month list runs 01 to 12 in order, so position 0 is January.
                startMonth = position + 1;
                Log.i("dbg", "mStartMonth:" + startMonth);
                // Each branch passes the day count plus one, because the bound is exclusive: 32
                // for 31-day months, 31 for 30-day months, and 30 or 29 for February by the leap
                // rule.
                switch (startMonth) {
                    case 1:
                    case 3:
                    case 5:
                    case 7:
                    case 8:
                    case 10:
                    case 12:
                        startDayWheel.setWheelData(buildDayList(32));
                        break;
                    case 2:
                        // This local copy of the stored start year hides the field only inside
                        // this case.
                        int startYear = ColumnAMarketTypeActivity.this.startYear;
                        if (startYear > 0) {
                            if (startYear % 4 == 0 && startYear % 100 != 0 || startYear % 400 == 0) {
                                // 闰年
                                startDayWheel.setWheelData(buildDayList(30));
                            } else {
                                // 平年
                                startDayWheel.setWheelData(buildDayList(29));
                            }
                        }
                        break;
                    case 4:
                    case 6:
                    case 9:
                    case 11:
                        startDayWheel.setWheelData(buildDayList(31));
                        break;
                }

            }
        });
        // The day wheel sets only startDay; the month and year listeners decide how many days it
        // lists.
        startDayWheel.setOnWheelItemSelectedListener(new WheelView.OnWheelItemSelectedListener() {
            @Override
            public void onWheelItemSelected(int position, Object o) {
                // Day lists always start at "01", so the day number is position + 1.
                int day = position + 1;
                startDay = day;
                Log.i("dbg", "mStartDay:" + startDay);
            }
        });


        // Runs 100 ms later and scrolls each start wheel to the entry whose parsed number equals
        // the stored field. parseInt turns "03" into 3, so the zero padding does not block a
        // match.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                for (int i = 0; i < startYearList.size(); i++) {
                    if (startYear == Integer.parseInt(((WheelData) startYearList.get(i)).getName())) {
                        startYearWheel.setSelection(i);
                    }
                }
                for (int i = 0; i < startMonthList.size(); i++) {
                    if (startMonth == Integer.parseInt(((WheelData) startMonthList.get(i)).getName())) {
                        startMonthWheel.setSelection(i);
                    }
                }
                // Matched against the opening 31-day list, so any stored day from 1 to 31 finds an
                // entry.
                int d = startDay;
                for (int i = 0; i < startDayList.size(); i++) {
                    if (d == Integer.parseInt(((WheelData) startDayList.get(i)).getName())) {
                        startDayWheel.setSelection(i);
                    }
                }

            }
        }, 100);

        // The end wheels mirror the start wheels and get the very same year, month and day list
        // objects.
        endYearWheel = (WheelView) datePickerDialog.findViewById(R.id.wheel_dialog_amarket_end_time_year);
        endMonthWheel = (WheelView) datePickerDialog.findViewById(R.id.wheel_dialog_amarket_end_time_month);
        endDayWheel = (WheelView) datePickerDialog.findViewById(R.id.wheel_dialog_amarket_end_time_day);
        endYearWheel.setStyle(style);
        endMonthWheel.setStyle(style);
        endDayWheel.setStyle(style);

        // 获取数据后   对数据适配器的设置
        WheelDataAdapter adapterendyear = new WheelDataAdapter(this);
        endYearWheel.setWheelAdapter(adapterendyear);
        endYearWheel.setWheelSize(3);
        endYearWheel.setWheelData(startYearList);
        endYearWheel.setSkin(WheelView.Skin.None);
        endYearWheel.setWheelClickable(true);

        WheelDataAdapter adapterendmonth = new WheelDataAdapter(this);
        endMonthWheel.setWheelAdapter(adapterendmonth);
        endMonthWheel.setWheelSize(3);
        endMonthWheel.setWheelData(startMonthList);
        endMonthWheel.setSkin(WheelView.Skin.None);
        endMonthWheel.setWheelClickable(true);

        WheelDataAdapter adapterendday = new WheelDataAdapter(this);
        endDayWheel.setWheelAdapter(adapterendday);
        endDayWheel.setWheelSize(3);
        endDayWheel.setWheelData(startDayList);
        endDayWheel.setSkin(WheelView.Skin.None);
        endDayWheel.setWheelClickable(true);

        // The same yearList lookup and leap-year check as the start year wheel, applied to the end
        // day wheel while the end month is February.
        endYearWheel.setOnWheelItemSelectedListener(new WheelView.OnWheelItemSelectedListener() {
            @Override
            public void onWheelItemSelected(int position, Object o) {
                int year = Integer.parseInt(((WheelData) yearList.get(position)).getName());
                endYear = year;
                Log.i("dbg", "mEndYear:" + endYear);
                if (year > 0 && endMonth == 2) {
                    if (year % 4 == 0 && year % 100 != 0 || year % 400 == 0) {
                        // 闰年
                        endDayWheel.setWheelData(buildDayList(30));
                    } else {
                        // 平年
                        endDayWheel.setWheelData(buildDayList(29));
                    }
                }
            }
        });

        // The same month-to-length mapping as the start month wheel, applied to the end day wheel.
        endMonthWheel.setOnWheelItemSelectedListener(new WheelView.OnWheelItemSelectedListener() {
            @Override
            public void onWheelItemSelected(int position, Object o) {
                endMonth = position + 1;
                Log.i("dbg", "mEndMonth:" + endMonth);
                switch (endMonth) {
                    case 1:
                    case 3:
                    case 5:
                    case 7:
                    case 8:
                    case 10:
                    case 12:
                        endDayWheel.setWheelData(buildDayList(32));
                        break;
                    case 2:
                        // Reads the selected end year. The local startYear is only a name and
                        // hides the field.
                        int startYear = endYear;
                        if (startYear > 0) {
                            if (startYear % 4 == 0 && startYear % 100 != 0 || startYear % 400 == 0) {
                                // 闰年
                                endDayWheel.setWheelData(buildDayList(30));
                            } else {
                                // 平年
                                endDayWheel.setWheelData(buildDayList(29));
                            }
                        }
                        break;
                    case 4:
                    case 6:
                    case 9:
                    case 11:
                        endDayWheel.setWheelData(buildDayList(31));
                        break;
                }

            }
        });
        endDayWheel.setOnWheelItemSelectedListener(new WheelView.OnWheelItemSelectedListener() {
            @Override
            public void onWheelItemSelected(int position, Object o) {
                // Like the start day wheel, the day number is position + 1.
                int day = position + 1;
                endDay = day;
                Log.i("dbg", "mEnd:" + endDay);
            }
        });


        // The same delayed selection as for the start wheels, matching the end fields instead.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                for (int i = 0; i < startYearList.size(); i++) {
                    if (endYear == Integer.parseInt(((WheelData) startYearList.get(i)).getName())) {
                        endYearWheel.setSelection(i);
                    }
                }
                for (int i = 0; i < startMonthList.size(); i++) {
                    if (endMonth == Integer.parseInt(((WheelData) startMonthList.get(i)).getName())) {
                        endMonthWheel.setSelection(i);
                    }
                }
                int d = endDay;
                for (int i = 0; i < startDayList.size(); i++) {
                    if (d == Integer.parseInt(((WheelData) startDayList.get(i)).getName())) {
                        endDayWheel.setSelection(i);
                    }
                }

            }
        }, 100);
    }

    /**
     * Refills the shared yearList in place with 1970 to 2070, 101 entries, and returns that same
     * object, so the wheels and the year listeners index one list.
     */
    private ArrayList buildYearList() {
        yearList.clear();
        for (int i = 1970; i < 2071; i++) {
            WheelData wheelData = new WheelData();
            wheelData.setName(i + "");
            yearList.add(wheelData);
        }
        return yearList;
    }

    /**
     * Returns a new list of zero-padded days from 01 up to num - 1 and keeps it in dayList; e.g.
     * num 29 gives 01 to 28. Lists returned earlier are left unchanged.
     */
    private ArrayList buildDayList(int num) {
        dayList = new ArrayList();
        dayList.clear();
        for (int i = 1; i < num; i++) {
            WheelData wheelData = new WheelData();
            wheelData.setName((i < 10 ? "0" : "") + i);
            dayList.add(wheelData);
        }
        return dayList;
    }

    /**
     * Twelve entries, 01 to 12; position i holds month i + 1, which the month listeners rely on.
     */
    private ArrayList buildMonthList() {
        ArrayList monthList = new ArrayList();
        for (int i = 1; i < 13; i++) {
            WheelData wheelData = new WheelData();
            wheelData.setName((i < 10 ? "0" : "") + i);
            monthList.add(wheelData);
        }
        return monthList;
    }

    private void initRecyclerViews() {

        // The top grid has five columns plus spacing between items.
        recyclerOne.setLayoutManager(new GridLayoutManager(this, 5));
        recyclerOne.addItemDecoration(new SpaceItemDecoration(getResources().getDimensionPixelSize(R.dimen.qb_px_5)));
        // The reply handler refills topAdapterData and then calls notifyDataSetChanged on this
        // adapter.
        topAdapter = new ColumnAMarketTypeItemAdapter(R.layout.item_column_cdmarket_judge_item, topAdapterData, this, this);
        topAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
            }
        });
        recyclerOne.setAdapter(topAdapter);

        // The bottom grid has six columns and no spacing decoration.
        recyclerThree.setLayoutManager(new GridLayoutManager(this, 6));
        bottomAdapter = new ColumnAMarketTypeItemAdapter(R.layout.item_column_cdmarket_judge_item, bottomAdapterData, this, this);
        bottomAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
            }
        });
        recyclerThree.setAdapter(bottomAdapter);
    }

    @Override
    public void returnAMarketTypeDistribution(BaseColumnTypeBean baseColumnTypeBean) {
        // Handles groups by position. Group 0 feeds the first pie and the top grid, group 1 the
        // bar rows, and group 2 the second pie and the bottom grid. Groups past index 2 are
        // ignored, and a section whose group is missing keeps what it showed before.
        for (int i = 0; i < baseColumnTypeBean.getData().size(); i++) {
            switch (i) {
                case 0:
                    // distributionData is cleared and refilled for each group, so after the loop
                    // it holds the last group handled.
                    distributionData.clear();
                    distributionData.addAll(baseColumnTypeBean.getData().get(0).getList());
                    pieChartOne.setPieData(ColumnAMarketTypeActivity.this, distributionData);
                    topAdapterData.clear();
                    topAdapterData.addAll(baseColumnTypeBean.getData().get(0).getList());
                    topAdapter.notifyDataSetChanged();
                    break;
                case 1:
                    distributionData.clear();
                    distributionData.addAll(baseColumnTypeBean.getData().get(1).getList());
                    fillBars(baseColumnTypeBean.getData().get(1).getList());
                    break;
                case 2:
                    distributionData.clear();
                    distributionData.addAll(baseColumnTypeBean.getData().get(2).getList());
                    pieChartThree.setPieData(ColumnAMarketTypeActivity.this, distributionData);
                    bottomAdapterData.clear();
                    bottomAdapterData.addAll(baseColumnTypeBean.getData().get(2).getList());
                    bottomAdapter.notifyDataSetChanged();
                    break;
            }
        }
    }

    private void fillBars(List<BaseColumnTypeListBean> dataList) {
        // Old rows are removed before the empty check, so a null or empty list leaves the section
        // blank.
        itemContainer.removeAllViews();
        if (dataList == null || dataList.size() == 0) return;
        // Fixed at 100, so each value is read as a percentage of the free bar width.
        double maxValue = 100.0;
        for (int i = 0; i < dataList.size(); i++) {
            View rowView = LayoutInflater.from(this).inflate(R.layout.item_column_cmarket_judge, itemContainer, false);
            BaseColumnTypeListBean item = dataList.get(i);
            TextView tvName = rowView.findViewById(R.id.tv_name);
            tvName.setText(item.getName());
            View tvBar = rowView.findViewById(R.id.tv_bar);
            TextView tvPercent = rowView.findViewById(R.id.tv_percent);
            // Values containing "-" are shown as they are; others get a "%" suffix, e.g. 12.5
            // shows as "12.5%".
            tvPercent.setText(item.getValue().contains("-") ? item.getValue() : item.getValue() + "%");
            // The row is not attached yet. Android merges this temporary observer's listeners into
            // the window's observer when the row is added, so the listener fires before the row's
            // first draw.
            ViewTreeObserver vto = rowView.getViewTreeObserver();
            vto.addOnPreDrawListener(new BarPreDrawListener(this, rowView, tvBar, item, maxValue));
            itemContainer.addView(rowView);
        }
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
     * Each tap on the time row opens a newly built picker.
     */
    void onTimeClick(View view) {
        showDatePicker();
    }

    void onBackClick(View view) {
        finishActivity();
    }

    private void finishActivity() {
        finish();
    }

    @Override
    public void onReset() {
    }

    @Override
    protected void onDestroy() {
        // Cancelled here so a still-open picker does not outlive the activity's window.
        if (datePickerDialog != null) {
            datePickerDialog.cancel();
            datePickerDialog = null;
        }
        super.onDestroy();
    }

    @Override
    public void onValueSelected(Entry e, Highlight h) {

    }

    private void requestDistribution(String startDate, String endDate) {
        // The query string and parameter map are rebuilt on every call, so nothing carries over
        // from an earlier range.
        queryString = "";
        requestParams = new HashMap();
        requestParams.put("platform", "android");
        // access_token is sent only when a token is set.
        if (!MyApplication.accessToken.equals("")) {
            requestParams.put("access_token", MyApplication.accessToken);
        }
        requestParams.put("tradition_chinese", MyApplication.initialState);

        // The dates are added only as a pair; if either one is empty, neither is sent.
        if (!TextUtils.isEmpty(startDate) && !TextUtils.isEmpty(endDate)) {
            requestParams.put("start_date", startDate);
            requestParams.put("end_date", endDate);
        }

        signedParams = ParamSigner.sortParams(requestParams);
        // Joins entries as key=value pairs separated by "&", in the iteration order of the map
        // that sortParams returns; e.g. entries a=1 and b=2 give "a=1&b=2".
        for (Map.Entry entry : ((Set<Map.Entry>) signedParams.entrySet())) {
            if (!queryString.equals("")) {
                queryString += "&";
            }
            queryString += (String) entry.getKey() + '=' + entry.getValue();
        }
        // The signature is computed over the joined string and then added under "token", so the
        // token itself is not part of the signed text.
        signedParams.put("token", MyApplication.computeSignature(queryString));
        mPresenter.getAMarketTypeDistribution(signedParams);
    }
}
