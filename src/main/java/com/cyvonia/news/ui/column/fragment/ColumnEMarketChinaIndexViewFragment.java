/*
 * Shows a line chart and a list of index series for one product code, fetched through the
 * presenter with signed request parameters. The code comes from the "type" argument and otherwise
 * defaults to hibor_pound. A caller may hand over request parameters with setPendingParams before
 * the view is built, and setupRecycler then sends them at once; otherwise requestData must be
 * called later. Each response rebuilds two index-aligned lists, row summaries in periodList and
 * raw series in seriesDataList, and then redraws the chart and the list. Clicking the select area
 * reports the current code to an optional listener.
 */
package com.cyvonia.news.ui.column.fragment;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.github.mikephil.oldcharting.utils.ChartColorUtil;
import com.jaydenxiao.common.base.BaseFragment;
import com.cyvonia.news.R;
import com.cyvonia.news.bean.BaseDataListBean;
import com.cyvonia.news.bean.Periods;
import com.cyvonia.news.bean.column_emarket.BaseColumnEmarketBean;
import com.cyvonia.news.global.MyApplication;
import com.cyvonia.news.ui.column.adapter.ColumnEMarketChinaIndexAdapter;
import com.cyvonia.news.ui.column.adapter.ColumnEMarketHiborItemAdapter;
import com.cyvonia.news.ui.column.chart.line.ColumnEMarketChinaIndexLineView;
import com.cyvonia.news.ui.column.contract.EMarketChinaIndexContract;
import com.cyvonia.news.ui.column.model.EMarketChinaIndexModel;
import com.cyvonia.news.ui.column.presenter.EMarketChinaIndexPresenter;
import com.cyvonia.news.utils.ParamSigner;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ColumnEMarketChinaIndexViewFragment extends BaseFragment<EMarketChinaIndexPresenter, EMarketChinaIndexModel>
        implements EMarketChinaIndexContract.View,
        ColumnEMarketChinaIndexLineView.ChartCallback,
        ColumnEMarketHiborItemAdapter.HiborItemListener {

    // ── 栏目ID ────────────────────────────────────────────────────────────
    private final String columnId = "1541";

    // ── 运行时数据 ────────────────────────────────────────────────────────
    private String pCode = "hibor_pound";
    /**
     * Only setupRecycler reads this, so a value set after initView has run is never sent
     * automatically.
     */
    private HashMap pendingParams;

    // ── 品种切换回调接口 ──────────────────────────────────────────────────
    public interface OnCodeSelectedListener {
        void onCodeSelected(String code);
    }
    private OnCodeSelectedListener codeListener;

    /** 保存请求参数，列表初始化后据此拉取数据 */
    public void setPendingParams(HashMap params) {
        this.pendingParams = params;
    }

    public void setCodeListener(OnCodeSelectedListener listener) {
        this.codeListener = listener;
    }

    /**
     * Holds the text that is signed for the most recent request; requestData resets it before
     * building it.
     */
    private String queryString;

    // ── 数据列表 ──────────────────────────────────────────────────────────
    List periodList = new ArrayList();
    /**
     * Holds one series per row of periodList, in the same order, as filled by
     * returnEMarketEarningRateDataList.
     */
    private final List seriesDataList = new ArrayList();

    // ── View 引用 ─────────────────────────────────────────────────────────
    LinearLayout selectDataLayout;
    private View selectDataView;
    private ColumnEMarketChinaIndexAdapter chinaIndexAdapter;
    RecyclerView periodRecycler;
    ColumnEMarketChinaIndexLineView lineView;

    // ── 生命周期 ──────────────────────────────────────────────────────────

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        readArguments(context);
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
    }

    /** 读取品种 code */
    protected void readArguments(Context context) {
        // Without arguments pCode keeps its current value; with arguments it takes whatever "type"
        // holds.
        if (getArguments() != null) {
            pCode = getArguments().getString("type");
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    // ── BaseFragment 抽象方法 ─────────────────────────────────────────────

    @Override
    protected int getLayoutId() { return R.layout.fragment_column_emarket_china_index_view; }

    @Override
    public void initPresenter() {
        mPresenter.setVM(this, mModel);
    }

    @Override
    public void initView() {
        // Repeats the read done in onAttach(Context), so pCode reflects the arguments when the
        // view is built.
        if (getArguments() != null) {
            pCode = getArguments().getString("type");
        }

        // Order matters here. The views come first, then the chart with this fragment as its
        // callback, then the list; setupRecycler may already send a request, so it runs last.
        initViews(rootView);
        lineView.setupChart(true,this);
        setupRecycler();
    }

    // ── 初始化 View ───────────────────────────────────────────────────────

    private void initViews(View view) {
        // These lookups use getView(), not the passed view, so the root view must already belong
        // to the fragment.
        periodRecycler = getView().findViewById(R.id.rv_activity_column_cmarket_all);

        selectDataLayout = getView().findViewById(R.id.ll_select_data);

        lineView = getView().findViewById(R.id.line_view_activity_column_cmarket_balance_one);

        // Uses the same id as selectDataLayout; the click handler is set on this reference.
        selectDataView = getView().findViewById(R.id.ll_select_data);
        selectDataView.setOnClickListener(v -> onSelectClick(v));
    }

    private void setupRecycler() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        periodRecycler.setLayoutManager(layoutManager);
        periodRecycler.setNestedScrollingEnabled(false);
        chinaIndexAdapter = new ColumnEMarketChinaIndexAdapter(R.layout.item_column_edmarket_hibor_item, periodList, this, getActivity());
        periodRecycler.setAdapter(chinaIndexAdapter);
        // Sends the saved parameters only after the adapter exists, because the response handler
        // calls chinaIndexAdapter.
        if (pendingParams != null) {
            requestData(pendingParams);
        }
    }

    void onSelectClick(View v) {
        notifyCodeListener();
    }

    private void notifyCodeListener() {
        if (codeListener != null) codeListener.onCodeSelected(pCode);
    }


    // ── Presenter 调用 ────────────────────────────────────────────────────

    public void requestData(HashMap params) {
        // queryString is reset so that each call signs only its own parameters.
        queryString = "";
        HashMap map = new HashMap();
        map.put("access_token", MyApplication.accessToken);
        map.put("platform", "android");
        map.put("p_code", pCode);
        // Caller entries are copied after the fixed ones, so a caller key such as p_code replaces
        // the value set above.
        if (params.size() != 0) {
            for (Object entry : params.entrySet()) {
                Map.Entry mapEntry = (Map.Entry) entry;
                map.put(mapEntry.getKey(), mapEntry.getValue());
            }
        }
        // This is put after the caller entries, so its value wins for its key.
        map.put("tradition_chinese", MyApplication.initialState);
        // Entries are joined in the order sortParams returns, as key=value pairs separated by '&';
        // for example, {a=1, b=2} gives "a=1&b=2". The token is added only after the string is
        // built, so it is not part of the signed text.
        Map signMap = ParamSigner.sortParams(map);
        for (Object entry : signMap.entrySet()) {
            Map.Entry mapEntry = (Map.Entry) entry;
            if (!queryString.equals("")) queryString += "&";
            queryString = queryString + mapEntry.getKey() + "=" + mapEntry.getValue();
        }
        signMap.put("token", MyApplication.computeSignature(queryString));
        Log.i("lrs", "ffdff:" + signMap.keySet());
        // If there is no presenter yet, the request is not sent.
        EMarketChinaIndexPresenter presenter = mPresenter;
        if (presenter != null) {
            presenter.getEMarketEarningRateDataList(signMap);
        }
    }

    // ── Presenter 回调 ────────────────────────────────────────────────────

    @Override
    public void returnEMarketEarningRateDataList(BaseColumnEmarketBean dataListBean) {
        // When the list is null, both lists keep their old contents, but the chart and the adapter
        // are still refreshed below.
        if (dataListBean.getData().getList() != null) {
            periodList.clear();
            seriesDataList.clear();
            // Both lists are filled in the same loop, so after it index i in periodList and in
            // seriesDataList refers to the same entry.
            for (int i = 0; i < dataListBean.getData().getList().size(); i++) {
                Periods item = new Periods();
                item.setName(dataListBean.getData().getList().get(i).getAbbr_name());
                // A row shows the newest point: element 0 of the last series point is the rate and
                // element 1 is the change. For example, a series ending in [x, y] gives rate x and
                // change y. An empty series leaves both unset.
                if (dataListBean.getData().getList().get(i).getSeriesData().size() > 0) {
                    item.setRate(dataListBean.getData().getList().get(i).getSeriesData().get(dataListBean.getData().getList().get(i).getSeriesData().size() - 1).get(0));
                    item.setChange(dataListBean.getData().getList().get(i).getSeriesData().get(dataListBean.getData().getList().get(i).getSeriesData().size() - 1).get(1));
                }
                periodList.add(item);
                seriesDataList.add(dataListBean.getData().getList().get(i).getSeriesData());
            }
        }
        updateChart();
        chinaIndexAdapter.notifyDataSetChanged();
    }


    @Override
    public void returnEMarketEarningRateConfigList(BaseDataListBean dataListBean) {

    }

    @Override
    public void returnEarningRateStaticDataAppList(BaseDataListBean dataListBean) {

    }

    @Override
    public void onPeriodsChanged(List periods) {
        if (periods != null) {
            periodList.clear();
            periodList.addAll(periods);
        }
        chinaIndexAdapter.notifyDataSetChanged();
    }

    @Override
    public void onDeselected() {

    }



    //图表更新
    public void updateChart() {
        try {
            // Builds one name and one colour per row. Any exception is caught and printed, so the
            // adapter refresh that follows in the caller still runs.
            List xValuesList = new ArrayList();
            List colors = new ArrayList();
            for (int i = 0; i < periodList.size(); i++) {
                xValuesList.add(((Periods) periodList.get(i)).getName());
                // Entry i of ChartColorUtil.getColors(n), where n is the row count, so each row gets its own
                // position.
                colors.add(ChartColorUtil.getColors(periodList.size()).get(i));
            }
            Log.i("lrs", "mmp:" + seriesDataList.size());
            // The series list is passed as it is, so its order must match the names and colours
            // built above.
            lineView.setChartData(seriesDataList,xValuesList,colors);

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void showErrorTip(String msg) {}

    @Override
    public void showLoading(String title) {}

    @Override
    public void stopLoading() {}
}
