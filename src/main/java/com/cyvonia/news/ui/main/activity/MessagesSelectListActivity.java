/*
 * Shows a paged list of messages with pull-to-refresh, load-more, a floating date bar and empty or
 * error panels, plus a popup for switching push-notification categories on and off. Each request
 * builds a parameter map, passes it through ParamSigner.sortParams, in some cases adds a "token"
 * signature, and hands it to the presenter. Replies come back through the return callbacks and
 * showErrorTip, which rebuild dataList; the adapter holds that same list and redraws after
 * notifyDataSetChanged. pageIndex, isRefreshing, loadingMore and refreshPending are shared by the
 * request and reply methods so that a refresh asked for during load-more waits until that reply or
 * its error has been handled. The push-setting list is fetched when the view starts and again
 * after each change, and the popup is built from it.
 */
package com.cyvonia.news.ui.main.activity;

import android.content.Intent;
import android.graphics.Color;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.jaydenxiao.common.base.BaseActivity;
import com.jaydenxiao.common.commonutils.ToastUtil;
import com.cyvonia.news.R;
import com.cyvonia.news.bean.BaseDataListBean;
import com.cyvonia.news.bean.BaseDataStringBean;
import com.cyvonia.news.bean.DataListBean;
import com.cyvonia.news.global.MyApplication;
import com.cyvonia.news.ui.main.adapter.MessagesSelectListAdapter;
import com.cyvonia.news.ui.market.activity.MarketDetailsActivity;
import com.cyvonia.news.ui.mine.contract.SystemMessagesContract;
import com.cyvonia.news.ui.mine.model.SystemMessagesModel;
import com.cyvonia.news.ui.mine.presenter.SystemMessagesPresenter;
import com.cyvonia.news.utils.ParamSigner;
import com.cyvonia.news.utils.PopupPositioner;
import com.cyvonia.news.utils.StatusBarUtils;
import com.suke.widget.SwitchButton;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import dialogs.CommonPopupWindow;

/**
 * Acts as the presenter's view and as the adapter's SelectListener; initView must run before any
 * callback because every callback uses views and the adapter set up there.
 */
public class MessagesSelectListActivity extends BaseActivity<SystemMessagesPresenter, SystemMessagesModel> implements SystemMessagesContract.View, MessagesSelectListAdapter.SelectListener {


    /**
     * Raw list of DataListBean rows, handed to the adapter by reference, so every add or clear
     * here must be followed by notifyDataSetChanged to show on screen.
     */
    private final List dataList = new ArrayList();
    private final String channelId = "T1348647909107";
    private final String categoryId = "1";
    private final int offset = 0;
    SwipeRefreshLayout swipeRefreshLayout;
    RecyclerView recyclerView;
    LinearLayout dateTimeLayout;
    //时间轴
    TextView dateTimeView;
    //底部填充遮挡
    RelativeLayout fillingLayout;
    //暂无消息
    LinearLayout loadNullLayout;
    //请检查网络连接后重试
    LinearLayout netFailLayout;
    //为保证用户体验，\n请稍候刷新
    LinearLayout loadFailLayout;
    //跳转顶部
    ImageView upImage;
    //推送设置
    ImageView settingImage;
    /**
     * Next page number to ask for: reset to firstPage by a refresh and raised by one after each
     * reply that carries a non-empty list.
     */
    private int pageIndex = 1;
    /**
     * Rebuilt as "key=value&key=value" from the sorted parameters before each request; only the
     * push-setting requests feed it to computeSignature.
     */
    private String queryString;
    HashMap extraParams = new HashMap<>();
    /**
     * create_time of the first row of the most recent non-empty first-page reply.
     */
    private String latestCreateTime;

    /**
     * Set by requestFirstPage and cleared by the next non-empty reply; it tells the reply handlers
     * to replace the rows instead of appending. An empty reply leaves it set.
     */
    private boolean isRefreshing = false;

    /**
     * True while a load-more request is waiting for its response. A refresh asked for meanwhile
     * is held in refreshPending and sent once that response has been handled.
     */
    private boolean loadingMore = false;
    private boolean refreshPending = false;

    /**
     * Threshold used after a refresh: when fewer than 12 rows remain, load-more is ended at once.
     * For example, a reply of 8 rows gives 8 < 12, so the adapter stops asking for more.
     */
    int pageSize = 12;
    private MessagesSelectListAdapter adapter;
    private final int firstPage = 1;

    private final String defaultType = "0";

    //是否简洁模式
    private boolean importantOnly = false;
    //返回键
    private View backView;
    //推送设置
    private View settingView;
    private View netFailView;
    private View loadFailView;
    //跳转顶部
    private View upView;
    private CommonPopupWindow popupWindow;
    //取消
    private View reConfirmView;
    //确认
    private View confirmView;
    private View pushSet1Layout;
    private View pushSet2Layout;
    private View pushSet3Layout;
    private View pushSet4Layout;
    private TextView pushTitle1;
    private TextView pushTitle2;
    private TextView pushTitle3;
    private TextView pushTitle4;
    private SwitchButton pushSwitch1;
    private SwitchButton upSwitch;
    private SwitchButton downSwitch;
    private SwitchButton amplitudeSwitch;
    RelativeLayout tabLayout;

    /**
     * Each switch keeps one fragment here, and confirm joins them in order into the "key"
     * parameter. With status, up and amplitude on and down off it sends "status,up,amplitude";
     * with only status and up on it sends "status,up,".
     */
    private String statusValue = "";
    private String upValue = "";
    private String downValue = "";
    private String amplitudeValue = "";

    /**
     * Ends the activity; reached only from the back button.
     */
    private void closeActivity() {
        this.finish();
    }

    /**
     * The parameter is ignored: every lookup goes through the activity's own layout, so this must
     * run after the content view has been set.
     */
    private void bindViews(View view) {
        recyclerView = findViewById(R.id.rv_activity_messages_select_abnormal);
        swipeRefreshLayout = findViewById(R.id.swipeLayout_messages_select_abnormal_recycler);

        dateTimeView = findViewById(R.id.tv_activity_messages_select_abnormal_datetime);
        fillingLayout = findViewById(R.id.rl_filling);
        dateTimeLayout = findViewById(R.id.ll_activity_messages_select_abnormal_datetime);
        loadNullLayout = findViewById(R.id.ll_activity_messages_select_abnormal_load_null);
        netFailLayout = findViewById(R.id.ll_activity_messages_select_abnormal_net_fail);
        loadFailLayout = findViewById(R.id.ll_activity_messages_select_abnormal_load_fail);
        tabLayout = findViewById(R.id.rl_activity_messages_select_abnormal_tab);

        upImage = findViewById(R.id.iv_activity_messages_select_abnormal_up);
        settingImage = findViewById(R.id.iv_activity_messages_select_abnormal_setting);

        // settingView and settingImage point to the same view: settingImage has its visibility
        // changed by the settings-list reply, and settingView gets the click listener.
        settingView = findViewById(R.id.iv_activity_messages_select_abnormal_setting);
        backView = findViewById(R.id.iv_activity_messages_select_abnormal_back);
        netFailView = findViewById(R.id.ll_activity_messages_select_abnormal_net_fail);
        loadFailView = findViewById(R.id.ll_activity_messages_select_abnormal_load_fail);
        upView = findViewById(R.id.iv_activity_messages_select_abnormal_up);

        // The two fail panels are clickable, so tapping either one starts a fresh first-page load.
        settingView.setOnClickListener(v -> onSettingClick(v));
        backView.setOnClickListener(v -> onBackClick(v));
        netFailView.setOnClickListener(v -> onNetFailClick(v));
        loadFailView.setOnClickListener(v -> onLoadFailClick(v));
        upView.setOnClickListener(v -> onUpClick(v));
    }

    /**
     * Must run after bindViews, because it attaches the adapter to recyclerView.
     */
    private void initAdapter() {
        adapter = new MessagesSelectListAdapter(R.layout.item_messages_select_abnormal, dataList, this, this);
        // This footer is added once and stays under the rows for as long as the adapter exists.
        View footerView = LayoutInflater.from(mContext).inflate(R.layout.view_no_more_data, null, false);
        adapter.addFooterView(footerView);

        // The adapter calls this when the user scrolls near the end; requestNextPage sends nothing
        // until pageIndex has moved past 1.
        adapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                requestNextPage();
            }
        });
        recyclerView.setAdapter(adapter);
        adapter.notifyDataSetChanged();
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Intent intent = new Intent(MessagesSelectListActivity.this, MarketDetailsActivity.class);
                // position is used straight as an index into dataList. This works because the
                // adapter was built on that same list.
                intent.putExtra("id", ((DataListBean) dataList.get(position)).getId());
                startActivity(intent);
            }
        });
    }

    /**
     * A pull gesture goes through requestFirstPage, so a pull made while load-more is pending is
     * deferred in the same way as any other refresh.
     */
    private void initRefresh() {
        swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                requestFirstPage();
            }
        });
    }

    void onSettingClick(View view) {
        openPushSettings();
    }

    void onBackClick(View view) {
        closeActivity();
    }

    void onNetFailClick(View view) {
        reloadOnNetFail();
    }

    void onLoadFailClick(View view) {
        reloadOnLoadFail();
    }

    void onUpClick(View view) {
        scrollToTop();
    }

    private void reloadOnLoadFail() {
        requestFirstPage();
    }

    private void reloadOnNetFail() {
        requestFirstPage();
    }

    /**
     * The pageIndex != 1 guard blocks load-more until a first-page reply with rows has raised
     * pageIndex. Until then, calls from the adapter do nothing.
     */
    private void requestNextPage() {
        if (pageIndex != 1) {
            queryString = "";
            isRefreshing = false;
            // Stays true until returnMineSystemMessagesYDListData or showErrorTip clears it. Until
            // then, requestFirstPage only records refreshPending.
            loadingMore = true;

            HashMap params = new HashMap<>();
            params.put("page_size", 100);
            params.put("access_token", MyApplication.accessToken);
            params.put("platform", MyApplication.device);
            params.put("page", pageIndex);

            // The query string below is built from this returned map in its iteration order, not
            // from the original HashMap.
            Map signedParams = ParamSigner.sortParams(params);

            for (Map.Entry entry : (Set<Map.Entry>) signedParams.entrySet()) {
                if (!queryString.equals("")) {
                    queryString += "&";
                }
                queryString += entry.getKey() + "=" + entry.getValue();
            }

            // The same presenter call is used by requestFirstPage. The reply handler tells the two
            // apart only by isRefreshing and pageIndex.
            mPresenter.getMineSystemMessageYDInfo(signedParams);
        }
    }

    /**
     * Entry point for every reload: pull-to-refresh, the two fail panels, the first load in
     * initView, and a deferred refresh replayed after a load-more reply or error.
     */
    private void requestFirstPage() {
        // Sending a first-page request now would race the load-more reply, which would then append
        // old rows after the refresh. So the request is only marked, and the spinner is shown
        // while it waits.
        if (loadingMore) {
            refreshPending = true;
            swipeRefreshLayout.setRefreshing(true);
            return;
        }
        // Set before the request so the reply clears dataList instead of appending to it.
        isRefreshing = true;
        swipeRefreshLayout.setRefreshing(true);
        // Resetting to page 1 also makes an empty reply show the empty panel and clear any rows
        // shown before.
        pageIndex = firstPage;
        queryString = "";

        HashMap params = new HashMap<>();
        params.put("access_token", MyApplication.accessToken);
        params.put("platform", MyApplication.device);
        params.put("page_size", 100);
        params.put("page", pageIndex);

        // page_size is 100 here and in requestNextPage, while pageSize (12) is only the local
        // threshold for ending load-more.
        Map signedParams = ParamSigner.sortParams(params);

        for (Map.Entry entry : (Set<Map.Entry>) signedParams.entrySet()) {
            if (!queryString.equals("")) {
                queryString += "&";
            }
            queryString += entry.getKey() + "=" + entry.getValue();
        }
        mPresenter.getMineSystemMessageYDInfo(signedParams);
    }

    /**
     * Does nothing on an empty list, or when canScrollVertically(-1) is false, which means the
     * list is already at the top.
     */
    private void scrollToTop() {
        if (adapter.getData().size() > 0) {
            if (recyclerView.canScrollVertically(-1)) {
                recyclerView.smoothScrollToPosition(0);
            }
        }
    }

    /**
     * Inflates a new popup on each call and rebinds all the popup fields to its views. If no
     * setting list has arrived yet, nothing is shown at all.
     */
    private void showPushSettingPopup() {

        View popupView = LayoutInflater.from(this).inflate(R.layout.item_popwindow_messages_select_push, null);

        reConfirmView = popupView.findViewById(R.id.tv_activity_messages_select_push_re_confirm);
        confirmView = popupView.findViewById(R.id.tv_activity_messages_select_push_confirm);

        pushSet1Layout = popupView.findViewById(R.id.ll_push_set1);
        pushSet2Layout = popupView.findViewById(R.id.ll_push_set2);
        pushSet3Layout = popupView.findViewById(R.id.ll_push_set3);
        pushSet4Layout = popupView.findViewById(R.id.ll_push_set4);
        pushTitle1 = popupView.findViewById(R.id.tv_activity_market_push_set_title1);
        pushTitle2 = popupView.findViewById(R.id.tv_activity_market_push_set_title2);
        pushTitle3 = popupView.findViewById(R.id.tv_activity_market_push_set_title3);
        pushTitle4 = popupView.findViewById(R.id.tv_activity_market_push_set_title4);

        pushSwitch1 = popupView.findViewById(R.id.sb_activity_market_push_set_data1);
        upSwitch = popupView.findViewById(R.id.sb_activity_market_push_set_data2);
        downSwitch = popupView.findViewById(R.id.sb_activity_market_push_set_data3);
        amplitudeSwitch = popupView.findViewById(R.id.sb_activity_market_push_set_data4);
        // pushSettingList is set only by returnAbnormalPushSettingList when the server sends a
        // non-empty list.
        if (pushSettingList != null) {
            for (int i = 0; i < pushSettingList.size(); i++) {
                // Rows are matched by key, and keys other than the four below are skipped. A row's
                // layout is made visible only when its key is present.
                switch (((DataListBean) pushSettingList.get(i)).getKey()) {
                    case "status":
                        pushSet1Layout.setVisibility(View.VISIBLE);
                        if (pushTitle1 != null && pushSwitch1 != null) {
                            // A status of "0" means off; any other value turns the switch on and
                            // sets that row's fragment for the confirm request. getStatus() must
                            // not be null, since equals is called on it.
                            if (((DataListBean) pushSettingList.get(i)).getStatus().equals("0")) {
                                pushTitle1.setText(((DataListBean) pushSettingList.get(i)).getName());
                                pushSwitch1.setChecked(false);
                                statusValue = "";
                            } else {
                                pushTitle1.setText(((DataListBean) pushSettingList.get(i)).getName());
                                pushSwitch1.setChecked(true);
                                statusValue = "status,";
                            }
                        }
                        break;
                    case "up":
                        pushSet2Layout.setVisibility(View.VISIBLE);
                        if (pushTitle2 != null && upSwitch != null) {
                            if (((DataListBean) pushSettingList.get(i)).getStatus().equals("0")) {
                                pushTitle2.setText(((DataListBean) pushSettingList.get(i)).getName());
                                upSwitch.setChecked(false);
                                upValue = "";
                            } else {
                                pushTitle2.setText(((DataListBean) pushSettingList.get(i)).getName());
                                upSwitch.setChecked(true);
                                upValue = "up,";
                            }
                        }
                        break;
                    case "down":
                        pushSet3Layout.setVisibility(View.VISIBLE);
                        if (pushTitle3 != null && downSwitch != null) {
                            if (((DataListBean) pushSettingList.get(i)).getStatus().equals("0")) {
                                pushTitle3.setText(((DataListBean) pushSettingList.get(i)).getName());
                                downSwitch.setChecked(false);
                                downValue = "";
                            } else {
                                pushTitle3.setText(((DataListBean) pushSettingList.get(i)).getName());
                                downSwitch.setChecked(true);
                                downValue = "down,";
                            }
                        }
                        break;
                    case "amplitude":
                        pushSet4Layout.setVisibility(View.VISIBLE);
                        if (pushTitle4 != null && amplitudeSwitch != null) {
                            if (((DataListBean) pushSettingList.get(i)).getStatus().equals("0")) {
                                pushTitle4.setText(((DataListBean) pushSettingList.get(i)).getName());
                                amplitudeSwitch.setChecked(false);
                                amplitudeValue = "";
                            } else {
                                pushTitle4.setText(((DataListBean) pushSettingList.get(i)).getName());
                                amplitudeSwitch.setChecked(true);
                                amplitudeValue = "amplitude";
                            }
                        }
                        break;
                }
            }
            // Listeners are attached only after the initial setChecked calls, so loading the
            // server state does not run them.
            pushSwitch1.setOnCheckedChangeListener(new SwitchButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(SwitchButton view, boolean isChecked) {
                    if (isChecked) {//开关打开
                        statusValue = "status,";
                    } else {//开关关闭
                        statusValue = "";
                        // Turning the main switch off also unchecks the up, down and amplitude
                        // switches, so those categories are not left checked without the main one.
                        upSwitch.setChecked(false);
                        downSwitch.setChecked(false);
                        amplitudeSwitch.setChecked(false);
                    }
                }
            });
            upSwitch.setOnCheckedChangeListener(new SwitchButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(SwitchButton view, boolean isChecked) {
                    if (isChecked) {//开关打开
                        upValue = "up,";
                    } else {//开关关闭
                        upValue = "";
                    }
                }
            });
            downSwitch.setOnCheckedChangeListener(new SwitchButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(SwitchButton view, boolean isChecked) {
                    if (isChecked) {//开关打开
                        downValue = "down,";
                    } else {//开关关闭
                        downValue = "";
                    }
                }
            });
            amplitudeSwitch.setOnCheckedChangeListener(new SwitchButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(SwitchButton view, boolean isChecked) {
                    if (isChecked) {//开关打开
                        amplitudeValue = "amplitude";
                    } else {//开关关闭
                        amplitudeValue = "";
                    }
                }
            });
            // getLocationOnScreen on the next line writes tabLayout's screen coordinates into this
            // same array.
            int[] viewLocation = PopupPositioner.calculateLocationBelow(tabLayout, 45);

            tabLayout.getLocationOnScreen(viewLocation);
            // Converts 0 dp to pixels, which gives an offset of 0, so the popup sits right under
            // tabLayout.
            int yoff = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 0, getResources().getDisplayMetrics());


            // Full width and wrap-content height; outside touches are turned on, and the popup is
            // anchored as a dropdown below tabLayout.
            popupWindow = new CommonPopupWindow.Builder(this)
                    .setView(popupView)
                    .setWidthAndHeight(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT)
                    .setAnimationStyle(R.style.popmenu_animation)
                    .setOutsideTouchable(true)
                    .showAsDropDown(tabLayout, yoff);

            popupWindow.getPopupWindow().setOnDismissListener(new PopupWindow.OnDismissListener() {
                @Override
                public void onDismiss() {

                }
            });

            // Cancel only closes the popup. The fragment fields keep whatever the switches were
            // set to.
            reConfirmView.setOnClickListener(new View.OnClickListener() {
                public void onClick(View v) {
                    if (popupWindow != null) {
                        popupWindow.dismiss();
                    }
                }
            });

            // Confirm closes the popup, then sends the joined fragments as "key". The reply
            // reaches returnChangeAbnormalPushSettingData.
            confirmView.setOnClickListener(new View.OnClickListener() {
                public void onClick(View v) {
                    if (popupWindow != null) {
                        popupWindow.dismiss();
                    }
                    queryString = "";

                    HashMap params = new HashMap<>();
                    params.put("platform", "android");
                    params.put("category", "optional_notice");
                    params.put("access_token", MyApplication.accessToken);
                    // Fragments are joined in a fixed order (status, up, down, amplitude),
                    // whatever order the server list came in.
                    params.put("key", statusValue + upValue + downValue + amplitudeValue);
                    params.put("tradition_chinese", MyApplication.initialState);

                    Map signedParams = ParamSigner.sortParams(params);

                    for (Map.Entry entry : (Set<Map.Entry>) signedParams.entrySet()) {
                        if (!queryString.equals("")) {
                            queryString += "&";
                        }
                        queryString += entry.getKey() + "=" + entry.getValue();
                    }
                    // The signature is worked out from queryString before "token" is added, so the
                    // token is not part of the string it signs.
                    signedParams.put("token", MyApplication.computeSignature(queryString));

                    mPresenter.getChangeAbnormalPushSettingInfo(signedParams);
                }
            });
        }


    }

    /**
     * Reached from the settings icon, which is visible only after a non-empty setting list has
     * arrived.
     */
    private void openPushSettings() {
        showPushSettingPopup();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_messages_select_list;
    }

    @Override
    public void initPresenter() {
        // Links presenter, view and model; the base activity must call this before initView sends
        // any request.
        this.mPresenter.setVM(this, this.mModel);
    }

    @Override
    public void initView() {
        // The order matters: views are bound, then the adapter is attached, and only then can
        // requests run, because their replies touch both.
        StatusBarUtils.setStatusBarColor(this, true, R.color.white);
        bindViews(null);

        initAdapter();

        swipeRefreshLayout.setColorSchemeColors(Color.parseColor("#2E87FF"));
        // Raises the date bar above its siblings so it floats over the list.
        dateTimeLayout.bringToFront();
        //----------------------------第一次加载-------------------------------------------------
        swipeRefreshLayout.setRefreshing(true);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };
        // A plain vertical LinearLayoutManager is set; the scroll listener below casts to this
        // type.
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        dataList.clear();
        initRefresh();
        // Starts the first load. The spinner was already turned on above so it shows from the
        // start.
        requestFirstPage();

        pageIndex = firstPage;
        queryString = "";
        // On each scroll, the date bar shows getDate_week of the first visible row.
        recyclerView.setOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);

                LinearLayoutManager layoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
                int firstVisibleItemPosition = layoutManager.findFirstVisibleItemPosition();

                if (dataList.size() > 0) {
                    // The position from findFirstVisibleItemPosition is used straight as an index
                    // into dataList.
                    dateTimeView.setText(((DataListBean) dataList.get(firstVisibleItemPosition)).getDate_week());
                }
            }
        });
        // Fetches the push-setting list that decides whether the settings icon is shown.
        requestPushSettingList();
    }

    /**
     * Last non-empty setting list from the server. It stays null until one arrives, and an empty
     * reply later does not clear it.
     */
    private List pushSettingList;

    @Override
    public void returnAbnormalPushSettingList(BaseDataListBean baseBean) {

        // An empty or null list hides the settings icon, so the popup can't be opened. The earlier
        // list is kept.
        if (baseBean.getData().getList() != null && baseBean.getData().getList().size() > 0) {
            settingImage.setVisibility(View.VISIBLE);
            pushSettingList = baseBean.getData().getList();
        } else {
            settingImage.setVisibility(View.GONE);
        }
    }

    @Override
    public void returnChangeAbnormalPushSettingData(BaseDataStringBean baseBean) {
        ToastUtil.showShort(baseBean.getMsg());
        // Fetches the list again so that the next popup shows the state saved on the server.
        requestPushSettingList();
    }

    /**
     * Clears queryString first, because it is a shared field that earlier requests also built on.
     */
    private void requestPushSettingList() {
        queryString = "";
        HashMap params = new HashMap<>();
        params.put("platform", MyApplication.device);
        params.put("access_token", MyApplication.accessToken);
        params.put("tradition_chinese", MyApplication.initialState);

        Map signedParams = ParamSigner.sortParams(params);

        for (Map.Entry entry : (Set<Map.Entry>) signedParams.entrySet()) {
            if (!queryString.equals("")) {
                queryString += "&";
            }
            queryString += entry.getKey() + "=" + entry.getValue();
        }
        // The token is added after the string is built, so it is sent but not included in the
        // string that is signed.
        signedParams.put("token", MyApplication.computeSignature(queryString));
        mPresenter.getAbnormalPushSettingList(signedParams);
    }

    /**
     * Handles a list reply: it hides every status panel, then either merges rows into dataList or
     * shows the empty state. It does not clear loadingMore and does not replay a pending refresh.
     */
    @Override
    public void returnMineSystemMessagesListData(BaseDataListBean baseBean) {

        // Lets the adapter ask for more pages again; the loadMoreEnd calls below may stop it
        // again.
        adapter.loadMoreComplete();
        fillingLayout.setVisibility(View.GONE);

        loadNullLayout.setVisibility(View.GONE);
        netFailLayout.setVisibility(View.GONE);
        loadFailLayout.setVisibility(View.GONE);
        recyclerView.setVisibility(View.VISIBLE);
        if (baseBean.getData().getList() != null && baseBean.getData().getList().size() > 0) {

            upImage.setVisibility(View.VISIBLE);
            dateTimeLayout.setVisibility(View.VISIBLE);

            // Read before pageIndex is raised, so only a first-page reply records
            // latestCreateTime.
            if (pageIndex == firstPage) {
                latestCreateTime = baseBean.getData().getList().get(0).getCreate_time();
            }
            // Example: a refresh sets pageIndex to 1, its reply raises it to 2, and the next
            // load-more asks for page 2.
            pageIndex++;
            // A refresh replaces the rows; any other reply appends them after the existing ones.
            if (isRefreshing == true) {
                isRefreshing = false;
                if (dataList.size() >= 0) {
                    dataList.clear();

                    // In important-only mode, only rows whose getImportant() is "1" are kept. So
                    // 20 rows with 5 marked leave 5, which is below 12 and ends load-more.
                    if (importantOnly) {
                        for (int i = 0; i < baseBean.getData().getList().size(); i++) {
                            if (baseBean.getData().getList().get(i).getImportant().equals("1")) {
                                dataList.add(baseBean.getData().getList().get(i));
                            }
                        }
                    } else {
                        dataList.addAll(baseBean.getData().getList());
                    }
                    loadNullLayout.setVisibility(View.GONE);
                    adapter.notifyDataSetChanged();
                }
                // Counted after filtering, so this reflects the rows shown and not the rows
                // received.
                if (dataList.size() < pageSize) {
                    adapter.loadMoreEnd(true);
                }
            } else {

                // Always true here, because the outer check already needs a non-empty list.
                if (baseBean.getData().getList().size() > 0) {
                    loadNullLayout.setVisibility(View.GONE);

                    if (importantOnly) {
                        for (int i = 0; i < baseBean.getData().getList().size(); i++) {
                            if (baseBean.getData().getList().get(i).getImportant().equals("1")) {
                                dataList.add(baseBean.getData().getList().get(i));
                            }
                        }
                    } else {
                        dataList.addAll(baseBean.getData().getList());
                    }
                    adapter.notifyDataSetChanged();

                } else {
                    adapter.loadMoreEnd(true);
                }
            }
            // mark the first item of each new date group
            for (int i = 0; i < dataList.size(); i++) {
                // Compares each row with the next one. Where getDate_week changes, the later row
                // is flagged: with weeks A, A, B, only the row at index 2 is flagged. Rows from
                // earlier pages are checked again on every reply.
                if (i != dataList.size() - 1) {
                    if (!(((DataListBean) dataList.get(i)).getDate_week()).equals(((DataListBean) dataList.get(i + 1)).getDate_week())) {
                        ((DataListBean) dataList.get(i + 1)).setNew_time(true);
                    }
                }
            }
            adapter.notifyDataSetChanged();
        } else {
            // An empty reply to a refresh (pageIndex still 1) clears the rows and shows the empty
            // panel. An empty load-more reply keeps the rows already loaded.
            if (pageIndex == firstPage) {
                dataList.clear();
                loadNullLayout.setVisibility(View.VISIBLE);

                upImage.setVisibility(View.GONE);
                dateTimeLayout.setVisibility(View.GONE);
                fillingLayout.setVisibility(View.VISIBLE);
            }
            // Any empty reply ends load-more, and it stays off until a refresh or an error turns
            // it back on.
            adapter.loadMoreEnd(true);
            adapter.notifyDataSetChanged();
        }
    }

    /**
     * Works like returnMineSystemMessagesListData and also closes the load-more cycle: loadingMore
     * is cleared first, and a deferred refresh is sent last.
     */
    @Override
    public void returnMineSystemMessagesYDListData(BaseDataListBean baseBean) {

        // Cleared before anything else, so the requestFirstPage replayed at the end is not
        // deferred again.
        loadingMore = false;
        adapter.loadMoreComplete();
        fillingLayout.setVisibility(View.GONE);

        loadNullLayout.setVisibility(View.GONE);
        netFailLayout.setVisibility(View.GONE);
        loadFailLayout.setVisibility(View.GONE);
        recyclerView.setVisibility(View.VISIBLE);
        if (baseBean.getData().getList() != null && baseBean.getData().getList().size() > 0) {

            upImage.setVisibility(View.VISIBLE);
            dateTimeLayout.setVisibility(View.VISIBLE);

            if (pageIndex == firstPage) {
                latestCreateTime = baseBean.getData().getList().get(0).getCreate_time();
            }
            pageIndex++;
            // When a deferred refresh is pending, this reply is still treated as load-more and
            // appended. The refresh sent at the end then replaces the rows.
            if (isRefreshing == true) {
                isRefreshing = false;
                if (dataList.size() >= 0) {
                    dataList.clear();

                    if (importantOnly) {
                        for (int i = 0; i < baseBean.getData().getList().size(); i++) {
                            if (baseBean.getData().getList().get(i).getImportant().equals("1")) {
                                dataList.add(baseBean.getData().getList().get(i));
                            }
                        }
                    } else {
                        dataList.addAll(baseBean.getData().getList());
                    }
                    loadNullLayout.setVisibility(View.GONE);
                    adapter.notifyDataSetChanged();
                }
                // Same threshold as the other handler: after a refresh, fewer than 12 kept rows
                // ends load-more.
                if (dataList.size() < pageSize) {
                    adapter.loadMoreEnd(true);
                }
            } else {

                if (baseBean.getData().getList().size() > 0) {
                    loadNullLayout.setVisibility(View.GONE);

                    if (importantOnly) {
                        for (int i = 0; i < baseBean.getData().getList().size(); i++) {
                            if (baseBean.getData().getList().get(i).getImportant().equals("1")) {
                                dataList.add(baseBean.getData().getList().get(i));
                            }
                        }
                    } else {
                        dataList.addAll(baseBean.getData().getList());
                    }
                    adapter.notifyDataSetChanged();

                } else {
                    adapter.loadMoreEnd(true);
                }
            }
            // mark the first item of each new date group
            for (int i = 0; i < dataList.size(); i++) {
                if (i != dataList.size() - 1) {
                    if (!(((DataListBean) dataList.get(i)).getDate_week()).equals(((DataListBean) dataList.get(i + 1)).getDate_week())) {
                        ((DataListBean) dataList.get(i + 1)).setNew_time(true);
                    }
                }
            }
            adapter.notifyDataSetChanged();
        } else {
            // Only an empty first page clears the rows and shows the empty panel. An empty later
            // page just ends load-more.
            if (pageIndex == firstPage) {
                dataList.clear();
                loadNullLayout.setVisibility(View.VISIBLE);

                upImage.setVisibility(View.GONE);
                dateTimeLayout.setVisibility(View.GONE);
                fillingLayout.setVisibility(View.VISIBLE);
            }
            adapter.loadMoreEnd(true);
            adapter.notifyDataSetChanged();
        }
        // The deferred refresh runs only after this reply has been fully applied, so its clear
        // comes after the append.
        if (refreshPending) {
            refreshPending = false;
            requestFirstPage();
        }
    }

    /**
     * Picks a panel based on msg, so msg must not be null. A login failure shows the empty panel,
     * "error" shows the load-fail panel, and messages containing "504", "null" or "网络" show the
     * network panel; any other message appears only as a toast.
     */
    @Override
    public void showErrorTip(String msg) {

        // Each matched case hides the list and the other panels and brings its own panel to the
        // front, so only one state is visible.
        if (msg.equals("login_info_fail")) {
            loadNullLayout.bringToFront();
            loadNullLayout.setVisibility(View.VISIBLE);
            loadFailLayout.setVisibility(View.GONE);
            recyclerView.setVisibility(View.GONE);
            netFailLayout.setVisibility(View.GONE);
        } else if (msg.equals("error")) {
            loadFailLayout.bringToFront();
            loadNullLayout.setVisibility(View.GONE);
            loadFailLayout.setVisibility(View.VISIBLE);
            recyclerView.setVisibility(View.GONE);
            netFailLayout.setVisibility(View.GONE);
        } else if (msg.contains("504") || msg.contains("null") || msg.contains("网络")) {
            // Matched by substring, so any message that contains one of these texts lands here.
            netFailLayout.bringToFront();
            loadNullLayout.setVisibility(View.GONE);
            recyclerView.setVisibility(View.GONE);
            loadFailLayout.setVisibility(View.GONE);
            netFailLayout.setVisibility(View.VISIBLE);
        } else {
            ToastUtil.showLong(msg);
        }

        // Marks the current load-more as failed and turns load-more back on, so the user can try
        // again from the footer.
        adapter.loadMoreFail();
        adapter.setEnableLoadMore(true);

        // Stops the spinner whether the failed request was a refresh or a load-more.
        swipeRefreshLayout.setRefreshing(false);
        // Clears loadingMore, because after an error no load-more reply is coming, and a refresh
        // deferred until then would otherwise never be sent.
        loadingMore = false;
        // Sends the refresh that was deferred while the failed load-more was pending.
        if (refreshPending) {
            refreshPending = false;
            requestFirstPage();
        }
    }

    @Override
    public void showLoading(String msg) {

    }

    /**
     * Stops the spinner and turns load-more back on. It does not touch loadingMore or
     * refreshPending, so a deferred refresh still waits for the YD reply or an error.
     */
    @Override
    public void stopLoading() {

        adapter.setEnableLoadMore(true);

        swipeRefreshLayout.setRefreshing(false);
    }
}
