/*
 * Shows one special topic: a header with logo, title, introduction, article count and a follow
 * button, above a paged list of articles. initView, reloadFirstPage (pull-to-refresh) and
 * loadNextPage (adapter load-more) each build the same request map, join the entries of the map
 * ParamSigner.sortParams returns into a key=value string, add a "token" entry computed from that
 * string, and pass the map to the presenter. returnSpecialNewsDetailsListData fills the header and
 * either replaces or extends dataList, depending on isRefreshing, then advances page. The follow
 * button sends follow or unfollow according to followState, which returnSpecialFollowInfo flips on
 * success. A tapped row opens NewsDetailsActivity.
 */
package com.cyvonia.news.ui.main.activity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.jaydenxiao.common.base.BaseActivity;
import com.jaydenxiao.common.commonutils.ToastUtil;
import com.cyvonia.news.R;
import com.cyvonia.news.bean.BaseDataListBean;
import com.cyvonia.news.bean.BaseDataStringBean;
import com.cyvonia.news.bean.DataListBean;
import com.cyvonia.news.global.MyApplication;
import com.cyvonia.news.ui.main.adapter.NewSpecailListHomeAdapter;
import com.cyvonia.news.ui.main.contract.NewsSpecialDetailsContract;
import com.cyvonia.news.ui.main.model.NewsSpecialDetailsModel;
import com.cyvonia.news.ui.main.presenter.NewsSpecialDetailsPresenter;
import com.cyvonia.news.ui.mine.activity.LoginActivity;
import com.cyvonia.news.utils.ParamSigner;
import com.cyvonia.news.widget.ImageViewPlus;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * <p>
 * 专题详情页
 * </p>
 */
public class NewsSpecialActivity extends BaseActivity<NewsSpecialDetailsPresenter, NewsSpecialDetailsModel> implements NewsSpecialDetailsContract.View, NewSpecailListHomeAdapter.ChildClickListener {

    /**
     * Created in setupAdapter along with the header views, so initView must call setupAdapter
     * before any list response can arrive.
     */
    private NewSpecailListHomeAdapter adapter;
    //列表
    SwipeRefreshLayout swipeRefreshLayout;
    RecyclerView recyclerView;
    //空数据布局
    LinearLayout loadNullLayout;
    /**
     * Read from the "special_id" extra; sent as "id" in list requests and as "column_id" in follow
     * requests.
     */
    private String specialId;
    //分页页码
    private int page = 1;
    //一页返回几条
    int pageSize = 12;
    /**
     * Raw list shared with the adapter and changed in place, so the adapter sees every clear and
     * addAll; its items are cast to DataListBean in onChildClick.
     */
    private final List dataList = new ArrayList();
    /**
     * True only from reloadFirstPage until the next successful non-empty list response; it tells
     * that response to replace the list instead of appending to it.
     */
    private boolean isRefreshing = false;
    /**
     * Shared scratch string: every request builder resets it to "" and rebuilds it before signing.
     */
    private String paramString;
    //网络失败与加载失败布局
    LinearLayout netFailLayout;
    LinearLayout loadFailLayout;

    /**
     * 0 means not followed and 1 means followed; set from the list response's info and toggled by
     * a successful follow response, it chooses the follow or unfollow action.
     */
    private int followState = 0;
    /**
     * Holds the is_zhuanlan value of the last info block; "0" hides the follow button.
     */
    private String zhuanlanFlag = "";

    /**
     * glide加载图片的设置
     */
    RequestOptions glideOptions = new RequestOptions()
            .skipMemoryCache(false)
            .dontAnimate()
            .placeholder(R.drawable.icon_no_message_list)
            .error(R.drawable.icon_no_message_list)
            .centerCrop();

    //专题LOGO图片
    ImageViewPlus logoImage;
    //头部内容
    TextView descText;
    TextView titleText;
    TextView articleCountText;
    LinearLayout followAuthorLayout;
    TextView followAuthorText;

    /**
     * 关闭页面
     */
    private void finishActivity(){
        this.finish();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_news_special;
    }

    @Override
    public void initPresenter() {
        // Connects this view and the model to the presenter before initView sends the first
        // request.
        mPresenter.setVM(this,mModel);
    }

    @Override
    public void initView() {
        beforeInitView();
        specialId = getIntent().getStringExtra("special_id");
        //控件初始化
        bindViews(null);
        // bindViews must run first, because recyclerView and swipeRefreshLayout are null until it
        // has run.
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        dataList.clear();
        // setupAdapter comes before setupRefresh and before the request, so the adapter and header
        // views exist when a response is delivered.
        setupAdapter();
        setupRefresh();
        swipeRefreshLayout.setColorSchemeColors(Color.parseColor("#2E87FF"));
        // Builds the first-page request with page still 1. The "&" is added only once paramString
        // is non-empty, so entries page=1 and id=7 join as page=1&id=7 with no leading separator.
        paramString = "";
        Map<String,Object> requestMap = new HashMap<>();
        requestMap.put("page",page);
        requestMap.put("page_size",pageSize);
        requestMap.put("id",specialId);
        requestMap.put("access_token",MyApplication.accessToken);
        requestMap.put("tradition_chinese",MyApplication.initialState);
        Map<String,Object> sortedRequestMap = ParamSigner.sortParams(requestMap);
        for(Map.Entry<String,Object> entry : sortedRequestMap.entrySet()){
            if(!paramString.equals("")){
                paramString = paramString + "&";
            }
            paramString = paramString + entry.getKey() + "=" + entry.getValue();
        }
        // The token is added after joining, so the string it is computed from covers every other
        // entry but not the token itself.
        sortedRequestMap.put("token", MyApplication.computeSignature(paramString));
        mPresenter.getSpecialNewsDetailsList(sortedRequestMap);
    }

    private View backView;
    private void bindViews(View rootView){
        swipeRefreshLayout = (SwipeRefreshLayout)findViewById(R.id.swipeLayout_activity_news_details_special);
        recyclerView = (RecyclerView)findViewById(R.id.rv_activity_news_details_special);
        loadNullLayout = (LinearLayout)findViewById(R.id.ll_fragment_home_special_details_load_null);
        netFailLayout = (LinearLayout)findViewById(R.id.ll_fragment_home_special_details_net_fail);
        loadFailLayout = (LinearLayout)findViewById(R.id.ll_fragment_home_special_details_load_fail);
        backView = (View) findViewById(R.id.iv_activity_news_special_back);
        // Back only closes this screen.
        backView.setOnClickListener(v -> onBackClick(v));
    }

    //Adapter配置
    private void setupAdapter(){
        // The adapter is bound to dataList itself, not to a copy, so list changes made later show
        // once notifyDataSetChanged is called.
        adapter = new NewSpecailListHomeAdapter(R.layout.item_news,dataList,this,this);
        // Inflated without a parent, so the layout params the root declares are lost; the next
        // line sets full width and wrap-content height explicitly.
        @SuppressLint("InflateParams") View headView = getLayoutInflater().inflate(R.layout.rv_special_details_header,null);
        headView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        logoImage = (ImageViewPlus)headView.findViewById(R.id.iv_activity_news_details_special_logo);
        descText = (TextView)headView.findViewById(R.id.tv_activity_news_details_special_desc);
        titleText = (TextView)headView.findViewById(R.id.tv_activity_news_details_special_title);
        articleCountText = (TextView)headView.findViewById(R.id.tv_activity_news_details_special_count);
        followAuthorLayout = (LinearLayout)headView.findViewById(R.id.ll_news_details_special_follow_author);
        followAuthorText = (TextView)headView.findViewById(R.id.tv_news_details_special_follow_author);
        // The header takes adapter position 0 and shifts every article by one, which onChildClick
        // undoes.
        adapter.addHeaderView(headView);
        recyclerView.setAdapter(adapter);
        adapter.notifyDataSetChanged();
        // Load-more requests go through loadNextPage, which sends nothing while page is still 1.
        adapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                loadNextPage();
            }
        });
        followAuthorLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // An empty access token means no one is signed in, so the tap opens LoginActivity
                // instead of sending a request.
                if(!MyApplication.accessToken.equals("")){
                    paramString = "";
                    Map<String,Object> requestMap = new HashMap<>();
                    // The action follows the last known state: unfollowed (0) sends "follow", and
                    // anything else sends "unfollow".
                    if(followState == 0){
                        requestMap.put("action","follow");
                    }else{
                        requestMap.put("action","unfollow");
                    }
                    requestMap.put("column_id",specialId);
                    if(!MyApplication.accessToken.equals("")){
                        requestMap.put("access_token",MyApplication.accessToken);
                    }
                    requestMap.put("tradition_chinese",MyApplication.initialState);
                    Map<String,Object> sortedRequestMap = ParamSigner.sortParams(requestMap);
                    for (Map.Entry<String,Object> entry : sortedRequestMap.entrySet()){
                        if(!paramString.equals("")){
                            paramString = paramString + "&";
                        }
                        paramString = paramString + entry.getKey() + "=" + entry.getValue();
                    }
                    // Signed in the same way as the list requests, with the token computed after
                    // the other entries are joined.
                    sortedRequestMap.put("token", MyApplication.computeSignature(paramString));
                    mPresenter.getSpecialFollowInfo(sortedRequestMap);
                }else{
                    startActivity(new Intent(NewsSpecialActivity.this, LoginActivity.class));
                }
            }
        });
    }

    //刷新相关配置
    private void setupRefresh(){
        swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // A pull replaces the list with page 1 instead of appending.
                reloadFirstPage();
            }
        });
    }

    /**
     * 关闭页面
     */
    void onBackClick(View view){
        finishActivity();
    }
    /**
     * 加载下一页
     */
    private void loadNextPage(){
        // page stays 1 until a non-empty response advances it, so load-more cannot send a
        // duplicate page-1 request before the first page has arrived or after a refresh has reset
        // it.
        if (page != 1) {
            // Marks the coming response as an append.
            isRefreshing = false;
            paramString = "";
            Map<String, Object> requestMap = new HashMap<>();
            requestMap.put("page", page);
            requestMap.put("page_size",pageSize);
            requestMap.put("id",specialId);
            requestMap.put("access_token",MyApplication.accessToken);
            requestMap.put("tradition_chinese",MyApplication.initialState);
            Map<String,Object> sortedRequestMap = ParamSigner.sortParams(requestMap);
            for(Map.Entry<String,Object> entry : sortedRequestMap.entrySet()){
                if(!paramString.equals("")){
                    paramString = paramString + "&";
                }
                paramString = paramString + entry.getKey() + "=" + entry.getValue();
            }
            sortedRequestMap.put("token", MyApplication.computeSignature(paramString));
            mPresenter.getSpecialNewsDetailsList(sortedRequestMap);
        }
    }

    /**
     * 加载第一页
     */
    private void reloadFirstPage(){
        // Set before the request so the response clears dataList before adding; page is reset to 1
        // so the request and the later page++ start over.
        isRefreshing = true;
        paramString = "";
        page = 1;
        Map<String, Object> requestMap = new HashMap<>();
        requestMap.put("page", page);
        requestMap.put("page_size",pageSize);
        requestMap.put("id",specialId);
        requestMap.put("access_token",MyApplication.accessToken);
        requestMap.put("tradition_chinese",MyApplication.initialState);
        Map<String,Object> sortedRequestMap = ParamSigner.sortParams(requestMap);
        for(Map.Entry<String,Object> entry : sortedRequestMap.entrySet()){
            if(!paramString.equals("")){
                paramString = paramString + "&";
            }
            paramString = paramString + entry.getKey() + "=" + entry.getValue();
        }
        sortedRequestMap.put("token", MyApplication.computeSignature(paramString));
        mPresenter.getSpecialNewsDetailsList(sortedRequestMap);
    }

    @Override
    public void showLoading(String message) {
    }

    @Override
    public void stopLoading() {
        // Ends either kind of loading: load-more is enabled again and the pull spinner stops.
        adapter.setEnableLoadMore(true);
        swipeRefreshLayout.setRefreshing(false);
    }
    @Override
    public void showErrorTip(String msg) {
        // The exact message "error" swaps the list for the load-fail layout, and any other message
        // is only shown as a toast; both paths end the load-more and refresh states.
        if(msg.equals("error")){
            loadNullLayout.setVisibility(View.GONE);
            loadFailLayout.setVisibility(View.VISIBLE);
            recyclerView.setVisibility(View.GONE);
            netFailLayout.setVisibility(View.GONE);
        }else{
            ToastUtil.showShort(msg);
        }
        adapter.loadMoreFail();
        //开启上拉
        adapter.setEnableLoadMore(true);
        //停止顶部刷新
        swipeRefreshLayout.setRefreshing(false);
    }

    @Override
    public void returnSpecialNewsDetailsListData(BaseDataListBean baseDataListBean) {
        // Ends the pending load-more first, so a response with a non-success status leaves
        // everything else as it was.
        adapter.loadMoreComplete();
        if(baseDataListBean.getStatus().equals("success")){
            loadNullLayout.setVisibility(View.GONE);
            netFailLayout.setVisibility(View.GONE);
            loadFailLayout.setVisibility(View.GONE);
            recyclerView.setVisibility(View.VISIBLE);
            // Without an info block the header keeps its earlier values.
            if(baseDataListBean.getData().getInfo() != null){
                com.bumptech.glide.Glide.with(MyApplication.appContext).load(baseDataListBean.getData().getInfo().getFace()).thumbnail(0.5f).apply(glideOptions).into(logoImage);
                titleText.setText(baseDataListBean.getData().getInfo().getName());
                descText.setText(baseDataListBean.getData().getInfo().getIntroduce());
                articleCountText.setText("发表文章" + baseDataListBean.getData().getInfo().getArticle_count() + "篇");
                zhuanlanFlag = baseDataListBean.getData().getInfo().getIs_zhuanlan();
                // A null flag, or any value except "0", leaves the button visible.
                if(zhuanlanFlag != null && zhuanlanFlag.equals("0")){
                    followAuthorLayout.setVisibility(View.GONE);
                }else{
                    followAuthorLayout.setVisibility(View.VISIBLE);
                }

                // is_follow 0 gives state 0 and the "关注" label; any other value gives state 1 and
                // "已关注".
                if(baseDataListBean.getData().getInfo().getIs_follow() == 0){
                    followState = 0;
                    followAuthorLayout.setBackgroundResource(R.drawable.bg_follow_author_normal);
                    followAuthorText.setText("关注");
                    followAuthorText.setTextColor(getResources().getColor(R.color.main_color));
                }else{
                    followState = 1;
                    followAuthorLayout.setBackgroundResource(R.drawable.bg_follow_author_press);
                    followAuthorText.setText("已关注");
                    followAuthorText.setTextColor(getResources().getColor(R.color.main_color));
                }
            }
            // A non-empty page advances the counter, for example from 1 to 2, so the next
            // load-more asks for page 2.
            if(baseDataListBean.getData().getList() != null && baseDataListBean.getData().getList().size() > 0){
                page++;
                // Refresh path: the new page replaces the old items and the flag is cleared so
                // later pages append.
                if(isRefreshing) {
                    isRefreshing = false;
                    if (dataList.size() >= 0) {
                        dataList.clear();
                        dataList.addAll(baseDataListBean.getData().getList());
                        adapter.notifyDataSetChanged();
                    }
                    // A first page shorter than pageSize, for example 8 items against 12, is taken
                    // as the whole topic and load-more is ended.
                    if (dataList.size() < pageSize) {
                        //显示加载到底的提示
                        adapter.loadMoreEnd();
                    }
                }else{
                    // Append path: the new items go after the existing ones, and load-more stays
                    // open until a later page comes back empty.
                    if(baseDataListBean.getData().getList().size() > 0){
                        loadNullLayout.setVisibility(View.GONE);
                        //加载更多
                        dataList.addAll(baseDataListBean.getData().getList());
                        adapter.notifyDataSetChanged();
                    }else{
                        adapter.loadMoreEnd();
                    }
                }

                adapter.notifyDataSetChanged();
            }else{
                //加载数据为空
                if(page == 1){
                    // An empty first page clears any old items, while an empty later page keeps
                    // what is already shown.
                    dataList.clear();
                }
                adapter.loadMoreEnd();
                adapter.notifyDataSetChanged();
            }

        }
    }

    @Override
    public void returnSpecialFollowInfo(BaseDataStringBean info) {
        // On success the state flips from its current value, without reading the server reply
        // further; a non-success status changes nothing.
        if(info.getStatus().equals("success")){
            if(followState == 1){
                followState = 0;
                followAuthorLayout.setBackgroundResource(R.drawable.bg_follow_author_normal);
                followAuthorText.setText("关注");
                followAuthorText.setTextColor(Color.parseColor("#003DFF"));
            }else{
                followState = 1;
                followAuthorLayout.setBackgroundResource(R.drawable.bg_follow_author_press);
                followAuthorText.setText("已关注");
                followAuthorText.setTextColor(Color.parseColor("#003DFF"));
            }
        }
    }

    @Override
    public void onChildClick(View view, int child) {
        // The header takes the first position, so child 1 maps to dataList[0]; the size check
        // keeps position below the size, so with 3 items child 3 opens index 2 and child 4 is
        // ignored.
        int position = child - 1;
        if(position >= 0 && dataList.size() >= child){
            Intent intent = new Intent(NewsSpecialActivity.this, NewsDetailsActivity.class);
            // The detail screen gets the article's id and content URL as extras.
            intent.putExtra("id", ((DataListBean)dataList.get(position)).getId());
            intent.putExtra("content_url", ((DataListBean)dataList.get(position)).getContent_url());
            startActivity(intent);
        }
    }
}
