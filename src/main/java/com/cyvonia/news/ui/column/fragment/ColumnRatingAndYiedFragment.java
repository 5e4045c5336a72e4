/*
 * Shows a rating-and-yield scatter chart for one category, with a rating filter and a date picker
 * that both request the chart again. Arguments read on attach supply the category and the rating
 * option list; initView binds the views and sends the first chart request. The presenter answers
 * through returnColumnRatingAndYieldChartList, which plots each item and, on the first answer,
 * takes over the first parseable trade date. The rating dialog changes the rating field and the
 * time dialog changes selectedYear, selectedMonth and selectedDay; both then call refreshData,
 * which ends in requestChartData, where those fields become signed request parameters. The scatter
 * view calls back onSelectionChanged with a list that becomes the RecyclerView's data.
 */
package com.cyvonia.news.ui.column.fragment;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Handler;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.github.mikephil.oldcharting.charts.ScatterChart;
import com.github.mikephil.oldcharting.data.Entry;
import com.github.mikephil.oldcharting.data.ScatterDataSet;
import com.google.android.material.appbar.AppBarLayout;
import com.jaydenxiao.common.base.BaseFragment;
import com.jaydenxiao.common.commonutils.TimeUtil;
import com.cyvonia.news.R;
import com.cyvonia.news.bean.BaseDataListBean;
import com.cyvonia.news.bean.DataListBean;
import com.cyvonia.news.bean.DataListPhoneLocationBean;
import com.cyvonia.news.global.MyApplication;
import com.cyvonia.news.ui.column.adapter.ColumnAMarketRatingAndYiedAdapter;
import com.cyvonia.news.ui.column.chart.scatter.ColumnCRatingYiedScatterView;
import com.cyvonia.news.ui.column.contract.CRatingAndYiedContract;
import com.cyvonia.news.ui.column.model.CRatingAndYiedModel;
import com.cyvonia.news.ui.column.presenter.CRatingAndYiedPresenter;
import com.cyvonia.news.utils.ParamSigner;
import com.cyvonia.news.widget.BottomGirdDialog;
import com.cyvonia.news.widget.market.SignMoreViewPager;
import com.cyvonia.news.widget.wheelview.common.WheelData;
import com.cyvonia.news.widget.wheelview.widget.WheelView;

import app.wheel.adapter.WheelDataAdapter;

import dialogs.DialogUtils2;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * 评级与收益
 */
public class ColumnRatingAndYiedFragment extends BaseFragment<CRatingAndYiedPresenter, CRatingAndYiedModel> implements CRatingAndYiedContract.View, BottomGirdDialog.ConfirmListener, ColumnCRatingYiedScatterView.Callback {
    private SignMoreViewPager viewPager;
    RecyclerView recyclerView;
    SwipeRefreshLayout refreshLayout;
    /**
     * Sent as page_size by refreshData; the page number is always reset to 1 there.
     */
    int pageSize = 12;
    private Map paramsMap;
    private HashMap requestParams;
    /**
     * Shared scratch buffer for the signed string; both request builders reset it to empty before
     * appending, otherwise the previous request's pairs would prefix the new ones.
     */
    private String paramString = "";
    private boolean isActive = true;

    private final List dataList = new ArrayList<>();
    private int dateIndex = 1;
    ColumnCRatingYiedScatterView scatterChart;
    AppBarLayout appBarLayout;
    /**
     * Stays "all" only when the fragment has no arguments; otherwise it is replaced by the "type"
     * argument, which may be null.
     */
    private String category = "all";
    private boolean isLoading = false;

    private BottomGirdDialog typeDialog;
    private int page = 1;
    private int pageCount, itemCount;
    private int typeIndex;
    TextView typeTextView;

    /**
     * Rating filter value sent with every chart request; replaced by the chosen option's value in
     * onConfirm.
     */
    private String rating = "0";
    /**
     * Options for the rating dialog, read from the "rating" argument; initView reads element 0, so
     * it must be present and non-empty before the view is built.
     */
    private List ratingList;
    TextView timeTextView;

    private final List chartItems = new ArrayList<>();
    /**
     * Zero means no date has been chosen yet: requestChartData then omits "date", and the first
     * chart answer fills these three fields from a trade date.
     */
    private int selectedYear = 0;
    private int selectedMonth = 1;
    private int selectedDay = 1;
    private WheelView yearWheel;
    private WheelView monthWheel;
    private WheelView dayWheel;
    ArrayList yearList = new ArrayList<>();
    private Dialog timeDialog;
    /**
     * Wheel picks held here until the dialog's confirm button copies them into the selected
     * fields; cancelling discards them.
     */
    private int tempYear;
    private int tempMonth;
    private int tempDay;
    private ArrayList dayList;
    private View typeContainer;
    View timeContainer;
    private View timeClickView;

    /**
     * 在调用onCreate方法前执行，用于读取参数。
     */
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Arguments are read here so that category and ratingList are set before initView uses
        // them.
        readArguments(context);
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
    }

    private void initViews(View view) {
        // Views are looked up from getView(), so this must run after the layout is inflated; the
        // view parameter is not used.
        scatterChart = getView().findViewById(R.id.scatter_chart_fragment_column_rating_yied);
        recyclerView = getView().findViewById(R.id.rv_column_amarket_scatter);
        refreshLayout = getView().findViewById(R.id.swipeLayout_amarket_deadline_recycler);
        appBarLayout = getView().findViewById(R.id.ab_activity_amarket_deadline_appbar);
        typeTextView = getView().findViewById(R.id.tv_activity_column_amarket_scatter_type_top);
        timeContainer = getView().findViewById(R.id.ll_activity_column_amarket_scatter_time_top);
        timeTextView = getView().findViewById(R.id.tv_activity_column_amarket_scatter_time_top);

        typeContainer = getView().findViewById(R.id.ll_activity_column_amarket_scatter_type_top);
        // Same layout id as timeContainer: one view is both the tap target and the container shown
        // once a date is known.
        timeClickView = getView().findViewById(R.id.ll_activity_column_amarket_scatter_time_top);

        typeContainer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onTypeClick(v);
            }
        });
        timeClickView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onTimeClick(v);
            }
        });
    }

    private void showTimeDialog() {
        // A new dialog and new wheels are built on every open; the wheel fields always point at
        // the latest dialog.
        timeDialog = DialogUtils2.createDialog(getActivity(), R.layout.dialog_column_rating_yied_switch_time);
        timeDialog.show();
        TextView cancelTextView = timeDialog.findViewById(R.id.tv_dialog_market_delete_like_tip_cancel);
        TextView confirmTextView = timeDialog.findViewById(R.id.tv_dialog_market_delete_like_tip_confirm);

        cancelTextView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (timeDialog != null) {
                    timeDialog.cancel();
                }
            }
        });
        confirmTextView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (timeDialog != null) {
                    timeDialog.cancel();
                }
                // Copies the wheel picks into the request fields only on confirm, then pads to two
                // digits, e.g. month 3 and day 7 give "-03-07".
                selectedYear = tempYear;
                selectedMonth = tempMonth;
                selectedDay = tempDay;
                timeTextView.setText(tempYear + "-" + (tempMonth < 10 ? ("0" + tempMonth) : tempMonth) + "-" + (tempDay < 10 ? ("0" + tempDay) : tempDay));
                refreshData();
            }
        });

        WheelView.WheelStyle wheelStyle = new WheelView.WheelStyle();
        int color_212121 = ContextCompat.getColor(getActivity(), R.color.color_212121);
        wheelStyle.selectedTextColor = color_212121;
        wheelStyle.selectedTextSize = 18;//字体大小
        wheelStyle.textColor = ContextCompat.getColor(getActivity(), R.color.tv_desc_color_b1b1b1);
        wheelStyle.textSize = 14;//字体大小
        yearWheel = timeDialog.findViewById(R.id.wheel_dialog_rating_time_year);
        monthWheel = timeDialog.findViewById(R.id.wheel_dialog_rating_time_month);
        dayWheel = timeDialog.findViewById(R.id.wheel_dialog_rating_time_day);
        yearWheel.setStyle(wheelStyle);
        monthWheel.setStyle(wheelStyle);
        dayWheel.setStyle(wheelStyle);

        WheelDataAdapter adapterStart = new WheelDataAdapter(getActivity());
        yearWheel.setWheelAdapter(adapterStart);
        yearWheel.setWheelSize(5);
        yearWheel.setWheelData(buildYearList());
        yearWheel.setSkin(WheelView.Skin.None);
        yearWheel.setWheelClickable(true);


        WheelDataAdapter adapterStart1 = new WheelDataAdapter(getActivity());
        monthWheel.setWheelAdapter(adapterStart1);
        monthWheel.setWheelSize(5);
        monthWheel.setWheelData(buildMonthList());
        monthWheel.setSkin(WheelView.Skin.None);
        monthWheel.setWheelClickable(true);


        WheelDataAdapter adapterStart2 = new WheelDataAdapter(getActivity());
        dayWheel.setWheelAdapter(adapterStart2);
        dayWheel.setWheelSize(5);
        // buildDayList returns days 1 to n-1, so 32 yields 31 days; the month listener replaces
        // this list once a month is picked.
        dayWheel.setWheelData(buildDayList(32));
        dayWheel.setSkin(WheelView.Skin.None);
        dayWheel.setWheelClickable(true);
        yearWheel.setOnWheelItemSelectedListener(new WheelView.OnWheelItemSelectedListener() {
            @Override
            public void onWheelItemSelected(int position, Object o) {
                // Looks the year up in yearList by position, which matches the wheel because
                // buildYearList filled that same list.
                int year = Integer.parseInt(((WheelData) yearList.get(position)).getName());
                tempYear = year;
                Log.i("lrs", "mStartYear:" + tempYear);
                // Re-applies the February day count when the year changes while February is
                // picked: leap years get buildDayList(30), i.e. 29 days, other years 28.
                if (year > 0 && tempMonth == 2) {
                    if (((year % 4 == 0 && year % 100 != 0) || year % 400 == 0)) {
                        //闰年
                        dayWheel.setWheelData(buildDayList(30));
                    } else {
                        dayWheel.setWheelData(buildDayList(29));
                    }
                }

            }
        });

        monthWheel.setOnWheelItemSelectedListener(new WheelView.OnWheelItemSelectedListener() {
            @Override
            public void onWheelItemSelected(int position, Object o) {
                // Month list starts at "01", so wheel position 0 is month 1.
                int month = position + 1;
                tempMonth = month;
                switch (month) {
                    case 1:
                    case 3:
                    case 5:
                    case 7:
                    case 8:
                    case 10:
                    case 12:
                        dayWheel.setWheelData(buildDayList(32));
                        break;
                    case 4:
                    case 6:
                    case 9:
                    case 11:
                        dayWheel.setWheelData(buildDayList(31));
                        break;
                    case 2:
                        // February needs a known year; while tempYear is still 0 the day wheel
                        // keeps its previous list.
                        int year = tempYear;
                        if (year > 0) {
                            if (((year % 4 == 0 && year % 100 != 0) || year % 400 == 0)) {
                                //闰年
                                dayWheel.setWheelData(buildDayList(30));
                            } else {
                                dayWheel.setWheelData(buildDayList(29));
                            }
                        }

                        break;
                    default:
                        break;
                }
            }
        });

        dayWheel.setOnWheelItemSelectedListener(new WheelView.OnWheelItemSelectedListener() {
            @Override
            public void onWheelItemSelected(int position, Object o) {
                // Reads from dayList, the list most recently built by buildDayList, which is the
                // one the day wheel currently shows.
                int day = Integer.parseInt(((WheelData) dayList.get(position)).getName());
                tempDay = day;
                Log.i("lrs", "mStartDay:" + tempDay);
            }
        });
        // Runs the preselection 100 ms later rather than right away, after the dialog and wheel
        // data have been set.
        new Handler().postDelayed(
                new Runnable() {
                    @Override
                    public void run() {
                        // Today's date is split on ':'; the '-' check skips the parse when a part
                        // contains a minus sign.
                        String currentTime = TimeUtil.getCurrentDate("yyyy:MM:dd");
                        String[] split = currentTime.split(":");
                        if (split.length > 2) {
                            if (!split[0].contains("-") && !split[1].contains("-") && !split[2].contains("-"))
                            {
                                // Every value is reduced by one. Month and day become zero-based
                                // wheel positions (month 5 gives position 4, the "05" entry). For
                                // the year, the loop finds last year's entry and selects the slot
                                // after it, which in this ascending, gap-free list is the current
                                // year; if last year is not in the list, no year is selected.
                                int year = Integer.parseInt(split[0])-1;
                                int month = Integer.parseInt(split[1])-1;
                                int day = Integer.parseInt(split[2])-1;

                                for (int i = 0; i < yearList.size(); i++) {
                                    if (year== Integer.parseInt(((WheelData) yearList.get(i)).getName())) {
                                        yearWheel.setSelection(i+1);
                                    }
                                }
                                monthWheel.setSelection(month);
                                dayWheel.setSelection(day);

                            }
                        }
                    }
                }, 100);

    }


    private void showTypeDialog() {
        String type = "one";
        showBottomDialog(type);
    }


    /**
     * Fills yearList with 2001 through the current year. The year listener and the preselection
     * look years up in this same list by position.
     */
    private ArrayList buildYearList() {
        // yearList is a field reused on every dialog open, so it is cleared to avoid duplicate
        // years.
        yearList.clear();

        for (int i = 2001; i <= Calendar.getInstance().get(Calendar.YEAR); i++) {
            WheelData wheelYearData = new WheelData();
            wheelYearData.setName("" + ((i < 10) ? "0" + i : i));
            yearList.add(wheelYearData);
        }
        return yearList;
    }

    private ArrayList buildDayList(int days) {
        dayList = new ArrayList();
        dayList.clear();

        // The bound is exclusive: the argument is one more than the number of days produced, each
        // name padded to two digits.
        for (int i = 1; i < days; i++) {
            WheelData wheelDayData = new WheelData();
            wheelDayData.setName("" + ((i < 10) ? "0" + i : i));
            dayList.add(wheelDayData);
        }
        return dayList;
    }

    private ArrayList buildMonthList() {
        ArrayList wheelDataList = new ArrayList();
        // Twelve entries "01" to "12"; the month listener relies on position + 1 being the month.
        for (int i = 1; i < 13; i++) {
            WheelData wheelData = new WheelData();
            wheelData.setName("" + ((i < 10) ? "0" + i : i));
            wheelDataList.add(wheelData);
        }
        return wheelDataList;
    }

    private void initAppBarListener() {
        appBarLayout.addOnOffsetChangedListener(new AppBarLayout.OnOffsetChangedListener() {
            @Override
            public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
                float curPos = Float.valueOf(Math.abs(verticalOffset)).floatValue();
                float total = Float.valueOf(appBarLayout.getTotalScrollRange()).floatValue();
                int range = appBarLayout.getTotalScrollRange();
                float pos = Math.abs(verticalOffset);

                // Pull-to-refresh works only while the app bar is fully expanded (offset 0); any
                // collapse gives a negative offset and disables it.
                refreshLayout.setEnabled(verticalOffset >= 0);

            }
        });
    }
    private void initRefreshListener() {
        refreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                refreshData();
            }
        });
    }

    void onTypeClick(View view) {
        showTypeDialog();
    }

    void onTimeClick(View view) {
        showTimeDialog();
    }

    private void showBottomDialog(String type) {
        // The bottom dialog is created once and reused, with this fragment as its confirm
        // listener.
        if (typeDialog == null) {
            typeDialog = new BottomGirdDialog(getActivity(), true, true, this);
        }
        typeDialog.show();
        switch (type) {
            case "one":
                // Selects the current rating index before handing over the options; the "one" key
                // set below is the only value onConfirm handles.
                typeDialog.setPosition(typeIndex);
                typeDialog.setItems(ratingList);
                break;
        }
        typeDialog.setValue(type);
    }


    @Override
    protected int getLayoutId() {
        return R.layout.fragment_column_rating_and_yied_view;
    }

    @Override
    public void initPresenter() {
        mPresenter.setVM(this, mModel);
    }

    @Override
    public void initView() {
        initViews(null);
        // Shows the first rating option as the initial label, while the rating field itself still
        // holds "0" until a choice is confirmed.
        typeTextView.setText(((DataListPhoneLocationBean) ratingList.get(0)).getName());

        Calendar cldr = Calendar.getInstance();
        initAppBarListener();
        refreshLayout.setColorSchemeColors(Color.parseColor("#2E87FF"));

        // The spinner is turned off only by the chart answer or showErrorTip.
        refreshLayout.setRefreshing(true);
        initRefreshListener();
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        dataList.clear();
        page = 1;

        // refreshData below also ends in requestChartData, so building the view sends two chart
        // requests.
        requestChartData();
        RecyclerView.RecycledViewPool recycledViewPool = new RecyclerView.RecycledViewPool();
        // Keeps up to 10 recycled holders for view type 0.
        recycledViewPool.setMaxRecycledViews(0, 10);
        recyclerView.setRecycledViewPool(recycledViewPool);
        refreshData();
    }

    @Override
    public void onDeselect() {

    }

    @Override
    public void showErrorTip(String msg) {
        refreshLayout.setRefreshing(false);
    }

    @Override
    public void showLoading(String msg) {

    }

    @Override
    public void stopLoading() {

    }

    @Override
    public void onSelectionChanged(List list) {
        // A new adapter is built on each callback, replacing the list shown before.
        BaseQuickAdapter<DataListBean, BaseViewHolder> adapter = new ColumnAMarketRatingAndYiedAdapter(list, getActivity());
        recyclerView.setAdapter(adapter);

        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {

            }
        });
    }

    /**
     * Builds the chart request from the filter fields: date only once selectedYear is set, always
     * category and rating, plus the access token, platform and script flag.
     */
    public void requestChartData() {
        paramString = "";

        requestParams = new HashMap<>();
        requestParams.put("access_token", MyApplication.accessToken);
        requestParams.put("platform", "android");
        requestParams.put("tradition_chinese", MyApplication.initialState);
        // Date is formatted yyyy-MM-dd with zero-padded month and day, matching the trade_date
        // form that returnColumnRatingAndYieldChartList parses.
        if (selectedYear != 0) {
            requestParams.put("date", selectedYear + "-" + (selectedMonth < 10 ? ("0" + selectedMonth) : selectedMonth) + "-" + (selectedDay < 10 ? ("0" + selectedDay) : selectedDay));
        }
        requestParams.put("category", category);
        requestParams.put("rating", rating);

        // The signed string joins key=value pairs with '&' in the iteration order of the map
        // sortParams returns. The token is put in afterwards, so it is not part of the string
        // it signs.
        paramsMap = ParamSigner.sortParams(requestParams);
        Set entrySet = paramsMap.entrySet();
        for (Iterator i = entrySet.iterator(); i.hasNext(); ) {
            Map.Entry entry = (Map.Entry) i.next();
            if (!paramString.equals("")) {
                paramString += "&";
            }
            paramString += entry.getKey() + "=" + entry.getValue();

        }
        paramsMap.put("token", MyApplication.computeSignature(paramString));
        mPresenter.getColumnRatingAndYieldChartList(paramsMap);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }


    @Override
    public void onDestroy() {
        // Only cleared here; nothing in this class reads the flag.
        isActive = false;
        super.onDestroy();
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public void returnColumnRatingAndYiedConfigList(BaseDataListBean dataList) {

    }

    @Override
    public void returnColumnRatingAndYieldChartList(BaseDataListBean dataList) {
        // Getters are chained on each use, so a response without data or list throws here.
        List<DataListBean> scatterData = dataList.getData().getList();

        ArrayList<ScatterDataSet> dataSets = new ArrayList<>();
        for (int i = 0; i < dataList.getData().getList().size(); i++) {
            // Until a date is known, each item's trade date is shown and parsed; once one splits
            // into three parts, e.g. month "05" becomes 5, selectedYear is non-zero and later
            // items and later answers leave the date alone.
            if (selectedYear == 0) {
                timeTextView.setText(dataList.getData().getList().get(i).getTrade_date());
                timeContainer.setVisibility(View.VISIBLE);
                String[] split = dataList.getData().getList().get(i).getTrade_date().split("-");
                if (split.length == 3) {
                    selectedYear = Integer.parseInt(split[0]);
                    selectedMonth = Integer.parseInt(split[1]);
                    selectedDay = Integer.parseInt(split[2]);
                }
            }
            ArrayList<Entry> values = new ArrayList<>();
            // Only a value made of dashes alone is plotted as 0, so "-1.2" stays negative. Any other
            // non-numeric text makes Float.parseFloat throw NumberFormatException.
            values.add(new Entry(i, Float.parseFloat(dataList.getData().getList().get(i).getYr().matches("-+") ? "0" : dataList.getData().getList().get(i).getYr()), Float.parseFloat(dataList.getData().getList().get(i).getYield().matches("-+") ? "0" : dataList.getData().getList().get(i).getYield()), dataList.getData().getList().get(i)));
            // Each item gets its own single-point data set with identical styling, so the data-set
            // index equals the item index.
            ScatterDataSet set1 = new ScatterDataSet(values, "1");
            set1.setScatterShape(ScatterChart.ScatterShape.CIRCLE);
            set1.setColor(Color.parseColor("#1F7AFF"));
            set1.setScatterShapeSize(com.blankj.utilcode.util.SizeUtils.dp2px(1.5f));
            set1.setScatterShapeHoleRadius(3f);
            dataSets.add(set1);
        }

        // viewPager is whatever setViewPager stored, or null if it was never called.
        scatterChart.setup(this, scatterData, dataSets, viewPager);
        refreshLayout.setRefreshing(false);
    }

    /**
     * 读取Arguments传递过来的数据
     */
    protected void readArguments(Context context) {
        // Without arguments, category, dateIndex and ratingList keep their field values, leaving
        // ratingList null.
        if (getArguments() != null) {
            category = getArguments().getString("type");
            // Defaults to 0 when the key is missing, unlike the field's initial value of 1.
            dateIndex = getArguments().getInt("index", 0);
            ratingList = (List) getArguments().getSerializable("rating");
        }
    }


    /**
     * 刷新数据
     */
    public void refreshData() {
        // Resets paging state and the spinner before the request so that a pull, a new rating or a
        // new date all start from the top.
        pageCount = itemCount = 0;
        refreshLayout.setRefreshing(true);
        chartItems.clear();
        isLoading = true;

        // Scrolls the list to the top; the list itself is replaced only when onSelectionChanged
        // delivers a new one.
        recyclerView.smoothScrollToPosition(0);
        page = 1;
        paramString = "";

        HashMap requestHashMap = new HashMap<>();
        requestHashMap.put("page", page);
        requestHashMap.put("page_size", pageSize);
        requestHashMap.put("category", category);
        requestHashMap.put("platform", "android");
        requestHashMap.put("tradition_chinese", MyApplication.initialState);
        requestHashMap.put("rating", rating);

        // Signs the paged parameters the same way requestChartData does: '&'-joined pairs in
        // sortParams order, with the signature stored under "token".
        Map stringParamsMap = ParamSigner.sortParams(requestHashMap);
        Set entrySet = stringParamsMap.entrySet();
        for (Iterator i = entrySet.iterator(); i.hasNext(); ) {
            Map.Entry entry = (Map.Entry) i.next();
            if (!paramString.equals("")) {
                paramString += "&";
            }
            paramString += entry.getKey() + "=" + entry.getValue();

        }
        stringParamsMap.put("token", MyApplication.computeSignature(paramString));

        // The chart request picks up the current rating and date fields, which callers update
        // before calling this method.
        requestChartData();
    }

    /**
     * Must be called before a chart answer arrives for the scatter view to receive a pager.
     */
    public void setViewPager(SignMoreViewPager viewPager) {
        this.viewPager = viewPager;
    }

    @Override
    public void onConfirm(int position, String value) {
        switch (value) {
            case "one":
                // Re-picking the current option does nothing; a new one updates the label and
                // rating value, then reloads.
                if (typeIndex != position) {
                    typeIndex = position;
                    typeTextView.setText(((DataListPhoneLocationBean) ratingList.get(position)).getName());
                    rating = ((DataListPhoneLocationBean) ratingList.get(position)).getValue();
                    refreshData();
                }
                break;
        }
    }
}
