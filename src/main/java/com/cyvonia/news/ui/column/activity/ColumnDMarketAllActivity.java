/*
 * Shows a side-by-side comparison of bodies the user picks, as a multi-line chart and a two-part
 * table. Picks come back from a search screen started for result, and each new id is appended to
 * selectedBodies. Each change to the selection makes requestComparedList sign the chosen ids and
 * ask the presenter for data. The presenter answers through returnAllComparedList, which refills
 * the left and right table lists and builds one chart series per returned row. The left and right
 * lists copy each other's scroll steps through listeners that a touch attaches and that remove
 * themselves when scrolling stops.
 */
package com.cyvonia.news.ui.column.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.github.mikephil.oldcharting.highlight.Highlight;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.github.mikephil.oldcharting.data.Entry;
import com.github.mikephil.oldcharting.utils.ChartColorUtil;
import com.jaydenxiao.common.base.BaseActivity;
import com.cyvonia.news.R;
import com.cyvonia.news.bean.BaseDataListBean;
import com.cyvonia.news.bean.BaseDataStringBean;
import com.cyvonia.news.bean.BaseTipListBean;
import com.cyvonia.news.bean.column.BaseColumnBean;
import com.cyvonia.news.bean.column.BaseColumnDataBean;
import com.cyvonia.news.bean.column.Fields;
import com.cyvonia.news.bean.column.Info;
import com.cyvonia.news.bean.column.MainBodybean;
import com.cyvonia.news.bean.market.BaseMarketDetailsBase;
import com.cyvonia.news.global.MyApplication;
import com.cyvonia.news.ui.column.adapter.ColumnDMarketAllTableContentTestAdapter;
import com.cyvonia.news.ui.column.adapter.ColumnDMarketAllTableContentTitleAdapter;
import com.cyvonia.news.ui.column.adapter.SelectMainBodyAdapter;
import com.cyvonia.news.ui.column.chart.line.ColumnDMarketAllLineView;
import com.cyvonia.news.ui.column.contract.DMarketAllContract;
import com.cyvonia.news.ui.column.model.DMarketAllModel;
import com.cyvonia.news.ui.column.presenter.DMarketAllPresenter;
import com.cyvonia.news.utils.StatusBarUtils;
import com.cyvonia.news.utils.DataFormatter;
import com.cyvonia.news.utils.ParamSigner;
import com.umeng.analytics.MobclickAgent;
import com.umeng.socialize.UMShareAPI;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import app.chart.model.TimeLineData;

import prefs.SpUtils;

import dialogs.DialogUtils2;

/**
 * Serves as the presenter's view, the chart's selection listener, the title adapter's touch
 * callback and the chip list's remove callback. Of these callbacks only returnAllComparedList and
 * onBodyClick do any work.
 */
public class ColumnDMarketAllActivity extends BaseActivity<DMarketAllPresenter, DMarketAllModel> implements DMarketAllContract.View
        , ColumnDMarketAllLineView.ValueSelectionListener, ColumnDMarketAllTableContentTitleAdapter.TouchCallback, SelectMainBodyAdapter.BodyClickListener {

    RecyclerView boxRecycler;
    private SelectMainBodyAdapter mainBodyAdapter;
    LinearLayout addMainBodyLayout;
    ColumnDMarketAllLineView lineView;
    private final String periodType = "three";
    private final String marketId = "1541";
    private final String searchKeyword = "";
    RecyclerView leftRecycler;
    RecyclerView rightRecycler;
    /**
     * Rows of the latest compared-list response. They back the right table, give the ids that item
     * clicks open, and give the chart series names. The list is cleared and refilled in place and
     * the adapter is then notified.
     */
    private final List<Info> infoList = new ArrayList<>();
    private ColumnDMarketAllTableContentTestAdapter contentAdapter;
    private ColumnDMarketAllTableContentTitleAdapter titleAdapter;
    private final List<Fields> fieldList = new ArrayList<>();
    /**
     * Bodies picked by the user, in pick order. Ids are unique because onActivityResult skips an
     * id that is already present, and this order sets the order of ids sent in
     * requestComparedList.
     */
    private final List<MainBodybean> selectedBodies = new ArrayList<>();
    List<Info> tempList = new ArrayList<>();
    private final TimeLineData helper = new TimeLineData();
    /**
     * Holds one series per info row, at the same index as infoList, so names and colours built
     * from infoList line up with it.
     */
    private final List<List<BaseColumnDataBean>> chartDataList = new ArrayList<>();
    /**
     * The string the request signature is computed over; requestComparedList rebuilds it on each
     * call.
     */
    private String query;
    private View backButton;

    private void initViews(View view){
        boxRecycler = findViewById(R.id.rv_box);
        addMainBodyLayout = findViewById(R.id.ll_add_main_body);
        lineView = findViewById(R.id.line_view_activity_column_cmarket_balance_one);
        rightRecycler = findViewById(R.id.rv_fragment_column_emarket_us_recycler_right);
        leftRecycler = findViewById(R.id.rv_fragment_column_emarket_us_recycler_left);
        backButton = findViewById(R.id.iv_activity_dmarket_all_back);
        backButton.setOnClickListener(this::onBackClick);
    }

    void onBackClick(View v) {
        closeSelf();
    }

    private void closeSelf() {
        finish();
    }

    private void setupRecyclers() {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        boxRecycler.setLayoutManager(linearLayoutManager);
        mainBodyAdapter = new SelectMainBodyAdapter(this, this);
        boxRecycler.setAdapter(mainBodyAdapter);
        // Both managers override canScrollVertically to return false; manager1 is then switched to
        // horizontal for the right list.
        LinearLayoutManager manager1 = new LinearLayoutManager(this) {
            // 禁止滑动
            @Override
            public boolean canScrollVertically() {
                // 返回false：禁止垂直方向滑动
                return false;
            }
        };

        LinearLayoutManager manager2 = new LinearLayoutManager(this) {
            // 禁止滑动
            @Override
            public boolean canScrollVertically() {
                // 返回false：禁止垂直方向滑动
                return false;
            }
        };
        manager1.setOrientation(LinearLayoutManager.HORIZONTAL);
        rightRecycler.setLayoutManager(manager1);
        leftRecycler.setLayoutManager(manager2);
        rightRecycler.setNestedScrollingEnabled(false);
        leftRecycler.setNestedScrollingEnabled(false);
        // Both adapters use the same row layout: right rows come from infoList and left rows come
        // from fieldList.
        contentAdapter = new ColumnDMarketAllTableContentTestAdapter(R.layout.item_market_data_table_content, infoList, this);
        rightRecycler.setAdapter(contentAdapter);
        titleAdapter = new ColumnDMarketAllTableContentTitleAdapter(R.layout.item_market_data_table_content, fieldList, this, this);
        leftRecycler.setAdapter(titleAdapter);
        //设置item点击监听
        contentAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Intent intent = new Intent(ColumnDMarketAllActivity.this, ColumnAMarketAllDetailsActivity.class);
                intent.putExtra("id", infoList.get(position).getId());
                startActivity(intent);
            }
        });
        // Tapping a title also opens details, using the infoList entry at the tapped title's
        // position.
        titleAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Intent intent = new Intent(ColumnDMarketAllActivity.this, ColumnAMarketAllDetailsActivity.class);
                intent.putExtra("id", infoList.get(position).getId());
                startActivity(intent);
            }
        });
        //停止滑动时移除自身，防止监听累计
        abstract class SelfRemovingScrollListener extends RecyclerView.OnScrollListener {
            @Override
            public final void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                //判断当前状态为停止滑动状态SCROLL_STATE_IDLE状态时移除监听器
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    recyclerView.removeOnScrollListener(this);
                }
            }
        }
        //实现左右相同滑动距离
        RecyclerView.OnScrollListener rightListener = new SelfRemovingScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                if (recyclerView.getScrollState() != RecyclerView.SCROLL_STATE_IDLE){
                    rightRecycler.scrollBy(dx, dy);
                }
            }
        };
        leftRecycler.addOnItemTouchListener(new RecyclerView.OnItemTouchListener() {
            // Scroll offset at finger down, compared at finger up to tell whether the gesture
            // scrolled.
            private int mDownScrollY;

            @Override
            public void onRequestDisallowInterceptTouchEvent(boolean b) {

            }

            /**
             * @param recyclerView 这里实际是 leftRecycler
             */
            @Override
            public boolean onInterceptTouchEvent(RecyclerView recyclerView, MotionEvent e) {
                //另一个列表正在惯性滑动时拦截
                if(rightRecycler.getScrollState() == RecyclerView.SCROLL_STATE_SETTLING){
                    // Returning true while the right list is still flinging sends this gesture to
                    // onTouchEvent instead of letting the left list scroll, so the two lists do
                    // not drive each other at the same time.
                    return true;
                }else if(recyclerView.getScrollState() != RecyclerView.SCROLL_STATE_IDLE){
                    //手指可以滑动
                    return false;
                }else { //leftRecycler 空闲时交给onTouchEvent处理
                    // When the list is idle the event is passed to onTouchEvent by hand so the
                    // mirror listener gets attached. Returning false then lets the list handle the
                    // touch as usual.
                    onTouchEvent(recyclerView, e);
                    return false;
                }
            }

            /**
             * @param recyclerView 这里实际时 leftRecycler
             */
            @Override
            public void onTouchEvent(RecyclerView recyclerView, MotionEvent e) {
                int action = e.getAction();
                // The listener is attached only if the other list is idle. Removing it before
                // adding it keeps a single copy registered after repeated down events.
                if (action == MotionEvent.ACTION_DOWN && rightRecycler.getScrollState() == RecyclerView.SCROLL_STATE_IDLE){
                    //手指按下时偏移量
                    mDownScrollY = recyclerView.getScrollY();
                    recyclerView.removeOnScrollListener(rightListener);
                    recyclerView.addOnScrollListener(rightListener);
                }else if ((action == MotionEvent.ACTION_UP && recyclerView.getScrollY() == mDownScrollY)){
                    //抬起时未发生滚动则移除监听
                    recyclerView.removeOnScrollListener(rightListener);
                }
            }
        });
        // Counterpart of rightListener: attached to rightRecycler, it copies that list's scroll
        // steps onto leftRecycler.
        RecyclerView.OnScrollListener leftListener = new SelfRemovingScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                if(recyclerView.getScrollState() != RecyclerView.SCROLL_STATE_IDLE){
                    leftRecycler.scrollBy(dx, dy);
                }
            }
        };

        // Handles touches the same way as the left list with the roles swapped: it checks
        // leftRecycler's state and attaches leftListener.
        rightRecycler.addOnItemTouchListener(new RecyclerView.OnItemTouchListener() {
            private int mDownScrollY;
            @Override
            public void onRequestDisallowInterceptTouchEvent(boolean b) {

            }

            /**
             * @param recyclerView 这里实际是 rightRecycler
             */
            @Override
            public boolean onInterceptTouchEvent(RecyclerView recyclerView, MotionEvent e) {
                //另一个列表正在惯性滑动时拦截
                if(leftRecycler.getScrollState() == RecyclerView.SCROLL_STATE_SETTLING){
                    return true;
                }else if(recyclerView.getScrollState() != RecyclerView.SCROLL_STATE_IDLE){
                    //手指可以滑动
                    return false;
                }else { //rightRecycler 空闲时交给onTouchEvent处理
                    onTouchEvent(recyclerView, e);
                    return false;
                }
            }

            /**
             * @param recyclerView 这里实际时 rightRecycler
             */
            @Override
            public void onTouchEvent(RecyclerView recyclerView, MotionEvent e) {
                int action = e.getAction();
                if (action == MotionEvent.ACTION_DOWN && leftRecycler.getScrollState() == RecyclerView.SCROLL_STATE_IDLE){
                    //手指按下时偏移量
                    mDownScrollY = recyclerView.getScrollY();
                    recyclerView.removeOnScrollListener(leftListener);
                    recyclerView.addOnScrollListener(leftListener);
                }else if ((action == MotionEvent.ACTION_UP && recyclerView.getScrollY() == mDownScrollY)){
                    //抬起时未发生滚动则移除监听
                    recyclerView.removeOnScrollListener(leftListener);
                }
            }
        });
    }

    @Override
    public void onNothingSelected() {

    }

    @Override
    public void onValueSelected(Entry e, Highlight h) {

    }

    @Override
    public void onBodyClick(int index) {
        // index comes from the chip adapter and must be a valid position in selectedBodies. With
        // one body fewer, the add button is shown again.
        selectedBodies.remove(index);
        addMainBodyLayout.setVisibility(View.VISIBLE);
        mainBodyAdapter.notifyDataSetChanged();
        // If bodies remain, the data is requested again. If none remain, the tables and chart are
        // emptied locally without a request, and the chart gets null names and colours.
        if(selectedBodies.size() > 0){
            requestComparedList();
        }else {
            chartDataList.clear();
            infoList.clear();
            fieldList.clear();
            lineView.setData(chartDataList, null, null);
            contentAdapter.notifyDataSetChanged();
            titleAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onTouchRelease(View view, int position) {

    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_column_dmarket_all;
    }

    @Override
    public void initPresenter() {
        mPresenter.setVM(this, mModel);
    }

    @Override
    public void initView() {
        MobclickAgent.onEvent(this, "128");
        StatusBarUtils.setStatusBarColor(this, true, R.color.white);
        //初始化控件
        initViews(null);
        // A stored value of -1 under this key shows the login prompt when the screen opens; a
        // missing key reads as 0 and shows nothing.
        if (SpUtils.getInt(mContext, "member_prompt_is_expired_alert", 0) == -1) {
            DialogUtils2.showLoginFirstPromptDialog(this);
        }
        lineView.init(true, this);
        setupRecyclers();
        // Opens the body search; its pick comes back in onActivityResult under request code 1010.
        addMainBodyLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(ColumnDMarketAllActivity.this, ColumnDMarketBodySearchActivity.class);
                intent.putExtra("type", "dmarket_all");
                startActivityForResult(intent, 1010);
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Every result is handed to the share SDK before the request codes are checked.
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
        if (requestCode == 1010) {
            // Only result code 110 carries a pick, and its bundle is read for "id", "name" and
            // "body_name". A body whose id is already selected is ignored, so no duplicate series
            // or request follows.
            if (resultCode == 110) {
                Bundle bundle = data.getExtras();
                boolean isExist = false;
                for (int i = 0; i < selectedBodies.size(); i++){
                    if(selectedBodies.get(i).getId().equals(bundle.getString("id"))){
                        isExist = true;
                        break;
                    }
                }
                if(isExist){
                    return;
                }
                MainBodybean bodybean = new MainBodybean();
                bodybean.setName(bundle.getString("name"));
                bodybean.setBodyName(bundle.getString("body_name"));
                bodybean.setId(bundle.getString("id"));
                // After the add, the whole comparison is requested again for all selected ids. At
                // five bodies the add button is hidden, which caps the selection: the fifth pick
                // sends five ids and hides the button.
                selectedBodies.add(bodybean);
                mainBodyAdapter.setData(selectedBodies);
                requestComparedList();
                if(selectedBodies.size() >= 5){
                    addMainBodyLayout.setVisibility(View.GONE);
                }
            }
        } else if (requestCode == 1011) {
            if (resultCode == 110) {
                Bundle bundle = data.getExtras();
            }
        } else if (requestCode == 1012) {
            if (resultCode == 110) {
                Bundle bundle = data.getExtras();
            }
        } else if (requestCode == 1013) {
            if (resultCode == 110) {
                Bundle bundle = data.getExtras();
            }
        } else if (requestCode == 1014) {
            if (resultCode == 110) {
                Bundle bundle = data.getExtras();
            }
        }
    }

    @Override
    public void returnSelectAddOrCancelInfo(BaseDataStringBean bean) {

    }

    @Override
    public void returnDetailsBondNowData(BaseMarketDetailsBase bean) {

    }

    @Override
    public void returnDetailsMoreListData(BaseMarketDetailsBase bean) {

    }

    @Override
    public void returnMarketChartHourList(BaseDataListBean bean) {

    }

    @Override
    public void returnMarketChartBarList(BaseDataListBean bean) {

    }

    @Override
    public void returnMarketChartHistory(BaseDataListBean bean) {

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

    @Override
    public void returnUserTipInfo(BaseTipListBean bean) {

    }

    @Override
    public void returnAllComparedList(BaseColumnBean columnBean) {
        // Both table lists are replaced with the response. The response's data, list, info and
        // fields must be non-null, or an exception is thrown before the chart is touched.
        infoList.clear();
        fieldList.clear();
        infoList.addAll(columnBean.getData().getList().getInfo());
        fieldList.addAll(columnBean.getData().getList().getFields());
        contentAdapter.notifyDataSetChanged();
        titleAdapter.notifyDataSetChanged();
        chartDataList.clear();
        // Rows with no data get an empty list instead of being skipped, so series i always matches
        // infoList row i. For example, three rows whose second has no data give series of sizes n,
        // 0 and m.
        for (int j = 0; j < columnBean.getData().getList().getInfo().size(); j++) {
            if (columnBean.getData().getList().getInfo().get(j).getBaseColumnDataBean().size() > 0) {
                chartDataList.add(columnBean.getData().getList().getInfo().get(j).getBaseColumnDataBean());
            } else {
                chartDataList.add(new ArrayList<BaseColumnDataBean>());
            }
        }
        // For each row, ChartColorUtil.getColors is asked for as many colours as there are rows
        // and entry i is taken. Any exception here is printed and setData is not called, while the
        // tables already show the new rows.
        try {
            List<String> names = new ArrayList<>();
            List<Integer> colours = new ArrayList<>();
            for (int i = 0; i < infoList.size(); i++) {
                names.add(infoList.get(i).getName());
                colours.add(ChartColorUtil.getColors(infoList.size()).get(i));
            }
            lineView.setData(chartDataList, names, colours);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void requestComparedList() {
        // query is a field, so it is reset first; otherwise each call would append to the previous
        // request's string.
        query = "";
        List<String> bodyIds = new ArrayList<>();
        for (int i = 0; i < selectedBodies.size(); i++){
            bodyIds.add(selectedBodies.get(i).getId());
        }
        // ids holds the selected body ids in pick order, joined by DataFormatter.listToString.
        Map<String, Object> map = new HashMap<>();
        map.put("access_token",MyApplication.accessToken);
        map.put("ids", DataFormatter.listToString(bodyIds));
        map.put("platform","android");
        map.put("tradition_chinese", MyApplication.initialState);
        // The signed string is the sorted params written as key=value pairs joined by "&", with no
        // separator before the first pair. For example, pairs a=1 and b=2 give "a=1&b=2".
        Map<String, Object> params = ParamSigner.sortParams(map);
        for (Map.Entry entry:params.entrySet()) {
            if (!query.equals("")){
                query += "&";
            }
            query += entry.getKey()+"="+entry.getValue();
        }
        // token is put into the request params after the string is built, so it is not part of
        // what is signed.
        params.put("token", MyApplication.computeSignature(query));
        mPresenter.getDMarketAllComparedList(params);
    }
}
