/*
 * Shows a paged list of rate-decision items, with a header that counts down to the first item's
 * meeting time. Every request follows the same steps: build a parameter map, pass it to
 * ParamSigner.sortParams, join the returned entries as key=value pairs separated by '&', compute a
 * token from that string with MyApplication.computeSignature, add the token and hand the map to
 * the presenter. Results come back through returnRateObservationDataList or showErrorTip. The
 * fields page, cursor, isRefreshing, isLoadingMore and refreshDeferred tie swipe refresh and
 * load-more together, so that a refresh asked for while a load-more is pending runs only after
 * that response arrives.
 */
package com.cyvonia.news.ui.column.activity;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.CountDownTimer;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.res.ResourcesCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.jaydenxiao.common.base.BaseActivity;
import com.jaydenxiao.common.commonutils.ToastUtil;
import com.cyvonia.news.R;
import com.cyvonia.news.bean.BaseDataListBean;
import com.cyvonia.news.global.MyApplication;
import com.cyvonia.news.ui.column.adapter.ColumnEMarketUSGuessAdapter;
import com.cyvonia.news.ui.column.contract.EMarketUSGuessContract;
import com.cyvonia.news.ui.column.model.EMarketUSGuessModel;
import com.cyvonia.news.ui.column.presenter.EMarketUSGuessPresenter;
import com.cyvonia.news.utils.ParamSigner;
import com.cyvonia.news.utils.DateUtils2;
import com.cyvonia.news.utils.LogHelper;
import com.cyvonia.news.utils.lrucache.LruCacheHelper;
import com.cyvonia.news.utils.StatusBarUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import dialogs.DialogUtils2;
import dialogs.DialogUtils2;
import prefs.SpUtils;

/*
*   美国利率猜测页，列表逻辑
* */
public class ColumnEMarketUSGuessActivity extends BaseActivity<EMarketUSGuessPresenter, EMarketUSGuessModel> implements EMarketUSGuessContract.View,
        ColumnEMarketUSGuessAdapter.USGuessCallback
{
    //内容列表
    private final List dataList = new ArrayList();
    private ColumnEMarketUSGuessAdapter adapter;
    private final String channelId = "T1348647909107";
    //type
    private final String channelType = "all";
    //当前第几页，用于初始化 和 加载更多
    private int page = 1;
    //非首页请求时附带的 cursor
    private String cursor;
    //向后端请求的参数key-value
    private Map requestData;
    //拼接后的请求参数串，用于计算 token
    private String params;
    private final int offset = 0;
    //数据列表
    RecyclerView recyclerView;
    //下拉刷新View
    SwipeRefreshLayout refreshLayout;
    //获取该数据列表是否为空的View ，用来监听列表为空的数据错误，显示空数据界面
    LinearLayout nullLayout;
    //获取该数据列表网络请求失败的View，显示网络连接错误界面，点击刷新，重新请求数据
    LinearLayout netFailLayout;
    //获取该数据列表网络请求失败的其他情况的View，显示数据加载错误界面，点击刷新，重新请求数据
    LinearLayout loadFailLayout;
    //列表头部标题与描述
    private TextView tv_column_emarket_us_guess_head_title,tv_column_emarket_us_guess_head_desc;
    //判断是否为刷新状态
    private boolean isRefreshing = false;
    //是否有加载更多请求未返回
    private boolean isLoadingMore = false;
    //加载更多返回后需要执行的刷新
    private boolean refreshDeferred = false;
    private LruCacheHelper pendingRequest;
    private final int firstPage = 1;
    /**
     * Sent as page_size and also used as the end test: if the first page returns fewer items than
     * this (for example 7 of 12), load-more is ended at once.
     */
    int pageSize = 12;
    private final String blankTextA = "";
    private final String blankTextB = "";
    private final String blankTextC = "";

    private View v_load_fail,v_net_fail,v_back,v_activity_column_emarket_us_guess_tip;
    private Dialog dlg_logout;
    private boolean isActive = true;

    private final List cache = new ArrayList();

    private HashMap hashMap;

    private final int TIME_OUT = 60*1000;

    private final int RNum = 0;
    private CountDownTimer timer;

    /*
     *@Description：页面布局
     */
    @Override
    public int getLayoutId()
    {
        return R.layout.activity_column_emarket_us_guess;
    }

    /*
     *@Description：绑定 presenter 与 model
     */
    @Override
    public void initPresenter()
    {
        mPresenter.setVM(this,mModel);
    }

    /*
     *@Description：初始化页面
     */
    @Override
    public void initView()
    {
        //设置状态栏
        StatusBarUtils.setStatusBarColor(this, true, R.color.white);
        // 1.UI
        initViews();
        refreshLayout.setColorSchemeColors(Color.parseColor("#2E87FF"));
        // The spinner is shown by hand because initView sends its first request directly instead
        // of going through refreshData; showErrorTip and stopLoading are the places here that hide
        // it.
        refreshLayout.setRefreshing(true);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        //数据列表
        dataList.clear();

        // Only a stored value of -1 shows the login prompt; a missing key reads as the default 0
        // and shows nothing.
        if(SpUtils.getInt(mContext,"member_prompt_is_expired_alert",0) == -1) {
            DialogUtils2.showLoginFirstPromptDialog(this);
        }
        //数据刷新
        initRefresh();

        //初始化 adapter 与列表头部
        initAdapter();
        //表示刷新首页
        isRefreshing = true;
        // page names the next page to request; it starts at firstPage and is raised by one after
        // each successful non-empty response, so the first load-more after this request sends
        // page=2.
        page = firstPage;
        // Starting from an empty string lets the join loop skip the '&' before the first pair.
        params = blankTextA;

        //初始化HashMap，存放请求参数
        hashMap = new HashMap();
        hashMap.put("page",page);
        hashMap.put("platform","android");
        hashMap.put("page_size",pageSize);
        hashMap.put("channel_type",channelType);
        hashMap.put("tradition_chinese", MyApplication.initialState);
        //签名，返回签名后的请求参数
        requestData = ParamSigner.sortParams(hashMap);

        //把签名后的参数拼接到 params
        for (Map.Entry entry : (Set<Map.Entry>) requestData.entrySet()) {
            // The separator goes only between pairs, so entries page=1 and platform=android become
            // "page=1&platform=android"; the pairs follow the iteration order of the map that
            // sortParams returns, and the token is computed from this exact string.
            if(!params.equals("")){
                params += "&";
            }
            params += entry.getKey()+"="+entry.getValue();
        }
        //根据 params 计算 token
        String token = MyApplication.computeSignature(params);
        // The token is added after the string is built, so it is not part of the text it was
        // computed from.
        requestData.put("token", token);

        //加载数据
        mPresenter.getRateObservationDataList(requestData);

        RecyclerView.RecycledViewPool mRecycledViewPool = new RecyclerView.RecycledViewPool();
        // Keeps up to 10 spare item views of view type 0 for reuse while scrolling.
        mRecycledViewPool.setMaxRecycledViews(0, 10);
        recyclerView.setRecycledViewPool(mRecycledViewPool);
    }

    /*
     *@Description：初始化Views，提取元素，便于控制
     */
    private void initViews() {
        recyclerView     = findViewById(R.id.rv_column_emarket_us_guess);
        refreshLayout    = findViewById(R.id.swipeLayout_column_emarket_us_guess);
        nullLayout       = findViewById(R.id.ll_fragment_home_load_null);
        netFailLayout    = findViewById(R.id.ll_fragment_home_net_fail);
        // loadFailLayout and v_load_fail are looked up from the same id, as are netFailLayout and
        // v_net_fail, so each pair refers to one view.
        loadFailLayout    = findViewById(R.id.ll_fragment_home_load_fail);

        v_load_fail    = findViewById(R.id.ll_fragment_home_load_fail);
        v_net_fail    = findViewById(R.id.ll_fragment_home_net_fail);
        v_back    = findViewById(R.id.iv_activity_market_details_back);
        v_activity_column_emarket_us_guess_tip    = findViewById(R.id.tv_activity_column_emarket_us_guess_tip);
        // Both failure views act as retry buttons; each ends in refreshData, so a retry follows
        // the same deferral rule as a swipe.
        v_load_fail.setOnClickListener(v -> onLoadFailClick(v));
        v_net_fail.setOnClickListener(v -> onNetFailClick(v));
        v_back.setOnClickListener(v -> onBackClick(v));
        v_activity_column_emarket_us_guess_tip.setOnClickListener(v -> onTipClick(v));
    }

    /**
     * 初始化 adapter 与列表头部
     */
    private void initAdapter() {
        // The adapter is built over dataList; the response handler clears or appends to that list
        // and then calls notifyDataSetChanged to redraw.
        adapter = new ColumnEMarketUSGuessAdapter(R.layout.item_column_emarket_us_guess, dataList, this, this);
        // Inflating with a null parent loses the layout params of the header's root, which is why
        // full-width, wrap-content params are set on the next line.
        View headerView = getLayoutInflater().inflate(R.layout.rv_column_emarket_us_guess, null);
        headerView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        //字体自定义
        Typeface typeface1 = ResourcesCompat.getFont(this, R.font.oswald_regular);
        ResourcesCompat.getFont(this, R.font.oswald_light);
        tv_column_emarket_us_guess_head_title = headerView.findViewById(R.id.tv_column_emarket_us_guess_head_title);
        tv_column_emarket_us_guess_head_title.setTypeface(typeface1);
        tv_column_emarket_us_guess_head_desc = headerView.findViewById(R.id.tv_column_emarket_us_guess_head_desc);
        // The header is added to the adapter, so it sits above the items and scrolls with them.
        adapter.addHeaderView(headerView);
        headerView.setVisibility(View.VISIBLE);

        // The adapter calls this when the list is scrolled near its end; requestNextPage decides
        // whether a request is actually sent.
        adapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                requestNextPage();
            }
        });
        recyclerView.setAdapter(adapter);
        adapter.notifyDataSetChanged();
    }

    /**
     * Description：数据刷新
     */
    private void initRefresh() {
        // A swipe-down gesture goes through refreshData, like the retry buttons.
        refreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                refreshData();
            }
        });
    }

    /**
     * 重新刷新
     */
    public void refreshData() {
        cache.clear();
        if (refreshLayout != null) {
            refreshLayout.setRefreshing(true);
        }
        // A refresh requested while a load-more is pending waits for that response.
        if (isLoadingMore) {
            refreshDeferred = true;
            return;
        }
        // Marks the next successful response as a first page, so it replaces the list instead of
        // appending to it.
        isRefreshing = true;
        firstPageInitData();
    }

    /**
     * Called at the end of both response handlers, after isLoadingMore has been reset, so the
     * postponed refresh now runs instead of being postponed again; the flag is cleared first so it
     * runs once.
     */
    private void runDeferredRefresh() {
        if (refreshDeferred) {
            refreshDeferred = false;
            refreshData();
        }
    }

    //请求首页数据
    private void firstPageInitData() {
        // Scrolls back to the top so the replaced first page is shown from its start.
        recyclerView.smoothScrollToPosition(0);
        page = firstPage;
        params = blankTextC;
        //初始化HashMap，存放请求参数
        HashMap map = new HashMap();
        map.put("page",page);
        map.put("page_size",pageSize);
        map.put("channel_type",channelType);
        map.put("platform","android");
        map.put("tradition_chinese", MyApplication.initialState);

        //签名，返回签名后的请求参数
        Map signedData = ParamSigner.sortParams(map);

        //把签名后的参数拼接到 params
        for (Map.Entry entry : (Set<Map.Entry>) signedData.entrySet()) {
            if(!params.equals("")){
                params += "&";
            }
            params += entry.getKey()+"="+entry.getValue();
        }
        //根据 params 计算 token
        String token =  MyApplication.computeSignature(params);
        signedData.put("token", token);

        //加载数据
        mPresenter.getRateObservationDataList(signedData);
    }

    /**
     * 关闭页面
     */
    private void closePage(){
        finish();
    }

    /**
     * Description：点击刷新按钮
     */
    void onLoadFailClick(View v) {
        retryAfterLoadFail();
    }

    void onNetFailClick(View v) {
        retryAfterNetFail();
    }

    void onBackClick(View v) {
        closePage();
    }

    void onTipClick(View v)    {
        showTipDialog();
    }

    /**
     * Description：重新刷新数据
     */
    private void retryAfterNetFail() {
        refreshData();
    }

    private void retryAfterLoadFail() {
        refreshData();
    }

    /**
     * Description：加载更多
     */
    private void requestNextPage() {
        //首页由刷新加载，此处只加载后续页
        if(page != firstPage) {
            // Tells the response handler to append the coming items rather than replace the list.
            isRefreshing = false;
            //重置 params
            params = blankTextB;

            //初始化HashMap，存放请求参数
            HashMap map = new HashMap();
            //放入除token外的其他参数
            map.put("page",page);
            map.put("page_size",pageSize);
            if (cursor != null) {
                map.put("cursor",cursor);
            }
            map.put("channel_type",channelType);
            map.put("platform","android");
            map.put("tradition_chinese", MyApplication.initialState);
            //签名，返回签名后的请求参数
            Map signedData = ParamSigner.sortParams(map);

            //向params放所有的请求参数
            for (Map.Entry entry : (Set<Map.Entry>) signedData.entrySet()) {
                if(!params.equals("")){
                    params += "&";
                }
                params += entry.getKey()+"="+entry.getValue();
            }
            //往签名后的请求参数中放入 token ，这是参数签名的最后一步
            String token =  MyApplication.computeSignature(params);
            signedData.put("token", token);

            //加载数据
            isLoadingMore = true;
            mPresenter.getRateObservationDataList(signedData);
        }
    }

    /*
     *@Description：提示弹窗
     */
    private void showTipDialog() {
        // A new dialog is created on each tap and kept in dlg_logout, so the confirm button and
        // onDestroy can cancel it and drop the reference.
        dlg_logout = DialogUtils2.createTipDialog(this);
        dlg_logout.show();
        TextView btn_cancel = (TextView) dlg_logout.findViewById(R.id.tv_dialog_market_delete_like_tip_confirm);
        btn_cancel.setOnClickListener(new View.OnClickListener(){
            @Override
            public void onClick(View v) {
                if (dlg_logout != null) {
                    dlg_logout.cancel();
                    dlg_logout = null;
                }
            }
        });
    }

    @Override
    public void onPointerCaptureChanged(boolean hasCapture) {

    }

    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public void onResume() {
        super.onResume();
    }


    @Override
    public void onPause() {
        super.onPause();
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onDestroy() {
        // Cleanup happens before super.onDestroy: the dialog is cancelled and the countdown
        // stopped, so no later tick writes to the header views of a destroyed page.
        if (pendingRequest != null) {
            pendingRequest.close();
        }
        if (dlg_logout != null) {
            dlg_logout.cancel();
            dlg_logout = null;
        }
        isActive = false;
        if (timer != null) {
            timer.cancel();
        }
        super.onDestroy();
    }

    /*
     *@Description：返回利率观察列表数据
     */
    @Override
    public void returnRateObservationDataList(BaseDataListBean returnData) {
        // This runs for every response, whatever its status. A status other than "success" changes
        // nothing else on the page, apart from starting a refresh that waited for this response.
        adapter.loadMoreComplete();
        // Cleared for every response, successful or not, so a postponed refresh can run once this
        // method reaches runDeferredRefresh.
        isLoadingMore = false;
        String status = returnData.getStatus();
        if(status.equals("success")) {
            //请求成功，显示列表
            nullLayout.setVisibility(View.GONE);
            netFailLayout.setVisibility(View.GONE);
            loadFailLayout.setVisibility(View.GONE);
            recyclerView.setVisibility(View.VISIBLE);
            // The header and countdown are driven only by the first item of a non-empty list; an
            // empty list leaves them as they were.
            if(returnData.getData().getList() != null&& returnData.getData().getList().size() > 0) {
                // getMeeting_time is in seconds and is scaled to milliseconds to compare with the
                // clock; a meeting 100 seconds away gives 100000 ms.
                final long remaining = returnData.getData().getList().get(0).getMeeting_time()*1000L - System.currentTimeMillis();
                tv_column_emarket_us_guess_head_desc.setText("美国利率决议"+ DateUtils2.formatTimestamp(returnData.getData().getList().get(0).getMeeting_time(),"yyyy年MM月dd日 HH:mm"));
                // The old timer is stopped before a new one is made, so after any number of
                // reloads only one timer writes to the title.
                if (timer != null) {
                    timer.cancel();
                }
                //距会议时间的倒计时
                timer = new CountDownTimer(remaining, 1000L) {
                    @Override
                    public void onTick(long l) {
                        // Each unit is taken from what the larger units leave: 90061000 ms gives 1
                        // day (86400000), then 1 hour from 3661000, 1 minute from 61000 and 1
                        // second, shown as "01:01:01:01".
                        long day  = l / (60 * 1000 * 60 * 24L);
                        long hour = (l - (day * (60 * 1000 * 60 * 24L))) / (60 * 1000 * 60L);
                        long min  = (l - (day * (60 * 1000 * 60 * 24L)) - (hour * (60 * 1000 * 60L))) / (60 * 1000L);
                        long sec  = (l - (day * (60 * 1000 * 60 * 24L)) - (hour * (60 * 1000 * 60L)) - (min * (60 * 1000L))) / 1000L;

                        String day_str  = Long.toString(day);
                        String hour_str = Long.toString(hour);
                        String min_str  = Long.toString(min);
                        String sec_str  = Long.toString(sec);

                        // Values below 10 get a leading zero; a day count of 100 or more prints
                        // all its digits.
                        if(day < 10) {
                            day_str = "0" + day_str;
                        }
                        if(hour < 10) {
                            hour_str = "0" + hour_str;
                        }
                        if(min < 10) {
                            min_str = "0" + min_str;
                        }
                        if(sec < 10) {
                            sec_str = "0" + sec_str;
                        }
                        tv_column_emarket_us_guess_head_title.setText(day_str+":"+hour_str+":"+min_str+":"+sec_str);
                    }

                    @Override
                    public void onFinish() {
                        LogHelper.logInfo("ColumnEmarketUSGuessActivity","CountDownTimer : onFinish");
                        // When the count reaches zero, the title is set to all zeros.
                        tv_column_emarket_us_guess_head_title.setText("00:00:00:00");
                    }
                }.start();

                // The cursor and page advance only when a non-empty page arrives, so an empty or
                // failed page is asked for again with the same values.
                cursor = returnData.getData().getCursor();
                page++;
                //是否为刷新首页，若是，先清空再加载；否则，在后面加入刷新的list
                if(isRefreshing) {
                    isRefreshing = false;
                    if(dataList.size() >= 0) {
                        dataList.clear();
                        dataList.addAll(returnData.getData().getList());
                        nullLayout.setVisibility(View.GONE);
                        adapter.notifyDataSetChanged();
                    }
                    // A first page shorter than pageSize means there is nothing more, so the
                    // load-more footer is ended.
                    if (dataList.size()<pageSize) {
                        adapter.loadMoreEnd();
                    }
                } else {

                    if (returnData.getData().getList().size()>0) {

                        nullLayout.setVisibility(View.GONE);
                        // Load-more results are appended after the items already shown.
                        dataList.addAll(returnData.getData().getList());
                        adapter.notifyDataSetChanged();
                    } else {
                        adapter.loadMoreEnd();
                    }
                }
            } else {
                //列表为空
                if(page == firstPage) {
                    dataList.clear();
                    nullLayout.setVisibility(View.VISIBLE);
                }
                adapter.loadMoreEnd();
                adapter.notifyDataSetChanged();
            }
        }
        // Runs on every path, including a non-success status, so a postponed refresh is never
        // lost.
        runDeferredRefresh();
    }

    /*
     *@Description：错误提示
     */
    @Override
    public void showErrorTip(String tip) {
        // The tip text chooses the view: "login_info_fail" shows the empty view, "error" the
        // load-failure view, text containing "504" or "null" the network-failure view, and any
        // other text only a toast, leaving the current views as they are.
        if(tip.equals("login_info_fail")) {
            nullLayout.bringToFront();
            nullLayout.setVisibility(View.VISIBLE);
            loadFailLayout.setVisibility(View.GONE);
            recyclerView.setVisibility(View.GONE);
            netFailLayout.setVisibility(View.GONE);
        } else if(tip.equals("error")) {
            loadFailLayout.bringToFront();
            nullLayout.setVisibility(View.GONE);
            recyclerView.setVisibility(View.GONE);
            netFailLayout.setVisibility(View.GONE);
            loadFailLayout.setVisibility(View.VISIBLE);
        } else {
            if(tip.contains("504") || tip.contains("null")) {
                netFailLayout.bringToFront();
                nullLayout.setVisibility(View.GONE);
                recyclerView.setVisibility(View.GONE);
                loadFailLayout.setVisibility(View.GONE);
                netFailLayout.setVisibility(View.VISIBLE);
            } else {
                ToastUtil.showShort("数据错误,请重试");
            }
        }
        // The load-more footer is marked failed and load-more re-enabled, so scrolling to the end
        // can try the same page again.
        adapter.loadMoreFail();
        adapter.setEnableLoadMore(true);
        refreshLayout.setRefreshing(false);
        // Cleared here as in the success handler, so runDeferredRefresh can start a postponed
        // refresh after a failed load-more.
        isLoadingMore = false;
        runDeferredRefresh();
    }

    /**
     * 显示加载
     */
    @Override
    public void showLoading(String title) {

    }

    /**
     * 隐藏加载
     */
    @Override
    public void stopLoading() {
        // Undoes the loading state: load-more is switched back on and the swipe spinner hidden.
        adapter.setEnableLoadMore(true);//打开加载更多 增加容错
        refreshLayout.setRefreshing(false);//设置刷新为false
    }

}
