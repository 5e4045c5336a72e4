/*
 * Shows the paged news list for one item, whose id comes from the host activity's intent and whose
 * news_type comes from arguments. initView first starts a background read of the cached first page
 * for that type, then sends a signed page-1 request. The presenter answers through
 * returnNewsListData, which caches page one, switches the state layouts and either replaces or
 * appends rows, or through showErrorTip, which picks an error layout. newsList, page and
 * refreshing are shared by the cache path, the network path and refreshNews; item clicks open
 * detail screens.
 */
package com.cyvonia.news.ui.market.fragment;

import android.content.Intent;
import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.jaydenxiao.common.base.BaseFragment;
import com.jaydenxiao.common.commonutils.ToastUtil;
import com.cyvonia.news.R;
import com.cyvonia.news.bean.BaseDataListBean;
import com.cyvonia.news.bean.DataListBean;
import com.cyvonia.news.global.MyApplication;
import com.cyvonia.news.ui.main.activity.NewsDetailsActivity;
import com.cyvonia.news.ui.main.activity.NewsFlashActivity;
import com.cyvonia.news.ui.main.adapter.NewListHomeAdapter;
import com.cyvonia.news.ui.market.contract.MarketDetailsRecyclerViewContract;
import com.cyvonia.news.ui.market.model.MarketDetailsRecyclerModel;
import com.cyvonia.news.ui.market.presenter.MarketDetailsRecyclerPresenter;
import com.cyvonia.news.utils.ParamSigner;
import com.cyvonia.news.utils.JsonUtils;
import com.cyvonia.news.utils.lrucache.LruCacheHelper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

public class MarketDetailsNewsFragment extends BaseFragment<MarketDetailsRecyclerPresenter, MarketDetailsRecyclerModel> implements MarketDetailsRecyclerViewContract.View, NewListHomeAdapter.OnItemClickListener {


    RecyclerView recyclerView;
    private NewListHomeAdapter adapter;


    /**
     * Backing list of the adapter; it is only changed in place on the UI thread (the cache thread
     * posts through runOnUiThread) and followed by notifyDataSetChanged.
     */
    private final List newsList = new ArrayList();

    /**
     * Four state containers; returnNewsListData and showErrorTip keep one of them shown and hide
     * the others.
     */
    LinearLayout nullLayout;

    LinearLayout netFailLayout;
    LinearLayout loadFailLayout;

    LinearLayout contentLayout;

    /**
     * Same views as loadFailLayout and netFailLayout (same ids); their click listeners re-run the
     * page-1 request.
     */
    private View loadFailView;
    private View netFailView;


    /**
     * Created in initView and closed in onDestroy; stays null if the LruCacheHelper constructor
     * throws, which the null check in onDestroy allows for.
     */
    private LruCacheHelper cache;

    private String targetId;
    private Map<String, Object> signedParams;
    private HashMap params;
    private String queryString;

    private String cursor;

    /**
     * Defaults to "all", which matches no named case: loadFromCache then reads nothing and
     * page-one responses are stored under the '_other' key, which loadFromCache never reads.
     */
    private String newsType="all";

    private final String channelId="T1348647909107";
    /**
     * Next page to request, 1-based; reset to 1 before each fresh request and incremented after
     * each non-empty response, so page==1 in returnNewsListData marks the first page's reply.
     */
    private int page=1;

    private final int defaultPosition=0;
    /**
     * When true, the next non-empty response replaces newsList instead of appending; set by
     * refreshNews and by the cache path, cleared when consumed.
     */
    private boolean refreshing=false;
    private final int startPage=1;
    /**
     * A refreshed page with fewer rows than this ends load-more; for example 12 rows gives 12 < 20
     * and loadMoreEnd is called.
     */
    int pageSize=20;
    private final String defaultCategory="";
    private final String defaultKeyword="";
    private final String defaultTag="";
    private boolean active=true;
    private final int refreshIntervalMs=60000;
    private final int initialOffset=0;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_main_first_recycler_list;
    }

    @Override
    public void initPresenter() {
        mPresenter.setVM(this, mModel);
    }

    @Override
    protected void initView() {
        initViews(null);
        // The target id is read from the host activity's intent, not from arguments; if absent,
        // targetId stays null and the request carries a null id.
        if(getActivity().getIntent().getStringExtra("id")!=null){
            targetId=getActivity().getIntent().getStringExtra("id");
        }
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        // Emptying the list before the cache thread starts lets loadFromCache's size()==0 check
        // tell whether the network reply has already filled it.
        newsList.clear();

        prepareData();

        if (getArguments() != null) {
            // When arguments exist they must carry 'news_type': a null value reaches the String
            // switch in loadFromCache, which throws.
            newsType = getArguments().getString("news_type");
        }

        setupAdapter();

        // The cache read races the network request: cached rows are only inserted if the list is
        // still empty when the posted runnable runs, so a faster network reply wins and the cache
        // is skipped.
        try {
            cache=new LruCacheHelper(getActivity());
            new Thread(new Runnable() {
                @Override
                public void run() {
                    loadFromCache();
                }
            }).start();
        } catch (Exception e) {
            e.printStackTrace();
        }

        page = 1;
        queryString="";
        params=new HashMap();
        params.put("page",page);
        params.put("platform","android");
        params.put("page_size",pageSize);
        params.put("id",targetId);
        params.put("tradition_chinese", MyApplication.initialState);
        // The signed string is built from the map sortParams returns, so its iteration order fixes
        // the order of pairs; the token is added after joining and is not part of the signed text.
        signedParams= ParamSigner.sortParams(params);

        for(Map.Entry<String, Object> param : signedParams.entrySet()) {
            if(!queryString.equals("")) {
                queryString += "&";
            }
            queryString += param.getKey() + "=" + param.getValue();
        }

        signedParams.put("token",MyApplication.computeSignature(queryString));

        mPresenter.getNewsListInfo(signedParams);
    }

    private void initViews(View view) {
        View childView= getView();
        recyclerView = (RecyclerView) childView.findViewById(R.id.rv_list_first_main_recycler);

        contentLayout = (LinearLayout) childView.findViewById(R.id.ll_fragment_first_main_recycler);
        nullLayout = (LinearLayout) childView.findViewById(R.id.ll_fragment_first_main_load_null);
        netFailLayout = (LinearLayout) childView.findViewById(R.id.ll_fragment_first_main_net_fail);
        loadFailLayout = (LinearLayout) childView.findViewById(R.id.ll_fragment_first_main_load_fail);

        loadFailView = childView.findViewById(R.id.ll_fragment_first_main_load_fail);
        netFailView = childView.findViewById(R.id.ll_fragment_first_main_net_fail);
        loadFailView.setOnClickListener((view12) -> onLoadFailClicked(view12));
        netFailView.setOnClickListener((view1) -> onNetFailClicked(view1));
    }

    private void setupAdapter() {
        // This fragment is passed as the adapter's click listener, so taps arrive in
        // onArticleClick and onFlashClick.
        adapter = new NewListHomeAdapter(R.layout.item_news, newsList, this,getActivity());
        recyclerView.setAdapter(adapter);
        adapter.notifyDataSetChanged();
    }




    private void prepareData() {
    }

    void onLoadFailClicked(View view){
        reloadFromLoadFail();
    }

    void onNetFailClicked(View view){
        reloadFromNetFail();
    }

    private void reloadFromNetFail(){
        //这里实现点击重新加载
        refreshNews();
    }

    private void reloadFromLoadFail(){
        //这里实现点击重新加载
        refreshNews();
    }

    /**
     * Builds its own local maps instead of reusing the fields from initView, and sets refreshing
     * before sending so the reply replaces the list rather than appending to it.
     */
    public void refreshNews(){
        refreshing=true;
        recyclerView.smoothScrollToPosition(0);

        page=1;
        queryString="";
        HashMap params1=new HashMap();
        params1.put("page",page);
        params1.put("page_size",pageSize);
        params1.put("id",targetId);
        params1.put("platform","android");
        params1.put("tradition_chinese",MyApplication.initialState);
        Map<String, Object> signedParams1= ParamSigner.sortParams(params1);

        for(Map.Entry<String, Object> param : signedParams1.entrySet()) {
            if(!queryString.equals("")) {
                queryString += "&";
            }
            queryString += param.getKey() + "=" + param.getValue();
        }

        signedParams1.put("token",MyApplication.computeSignature(queryString));

        mPresenter.getNewsListInfo(signedParams1);
    }

    @Override
    public void returnNewsListData(BaseDataListBean dataListBean) {
        // Load-more is marked complete first, so the adapter leaves its loading state even when
        // the status is not "success" and nothing else happens.
        adapter.loadMoreComplete();
        String json = "";
        if (dataListBean.getStatus().equals("success")) {
            try {
                // Only the first page's reply is cached, as JSON of the whole bean; a
                // serialization or cache failure is printed and the list has already been cleared.
                if(page==1){
                    newsList.clear();
                    json = JsonUtils.toJson(dataListBean);
                    JSONObject jsonObject = new JSONObject(json);

                    // Keys here mirror those read in loadFromCache; a type added to one switch
                    // needs the same key in the other.
                    switch (newsType) {
                        case "shouye":
                            cache.put("lrucache_fragment_home_recycler_all", jsonObject);

                            break;
                        case "yaowen":
                            cache.put("lrucache_fragment_home_recycler_1", jsonObject);

                            break;
                        case "gongsi":
                            cache.put("lrucache_fragment_home_recycler_2", jsonObject);

                            break;
                        case "xinzhai":
                            cache.put("lrucache_fragment_home_recycler_3", jsonObject);

                            break;
                        case "shichang":
                            cache.put("lrucache_fragment_home_recycler_4", jsonObject);

                            break;
                        default:
                            cache.put("lrucache_fragment_home_recycler_other", jsonObject);

                            break;
                    }
                }

            }catch(Exception e) {
                e.printStackTrace();
            }
            // Any success shows the content layout, even with no rows; the empty layout may be
            // shown again just below.
            nullLayout.setVisibility(View.GONE);
            netFailLayout.setVisibility(View.GONE);
            loadFailLayout.setVisibility(View.GONE);
            contentLayout.setVisibility(View.VISIBLE);

            // A non-empty page advances page, so the next request asks for the following page.
            if(dataListBean.getData().getList()!=null&&dataListBean.getData().getList().size()>0){
                cursor = dataListBean.getData().getCursor();
                page++;

                if(refreshing){
                    refreshing=false;
                    if (newsList.size() >= 0) {
                        newsList.clear();

                        newsList.addAll(dataListBean.getData().getList());

                        nullLayout.setVisibility(View.GONE);
                        adapter.notifyDataSetChanged();
                    }
                    // A refresh that returns fewer rows than pageSize means no further page
                    // exists, so load-more is ended.
                    if(newsList.size()<pageSize){
                        adapter.loadMoreEnd();
                    }
                }else{
                    if(dataListBean.getData().getList().size()>0){
                        nullLayout.setVisibility(View.GONE);
                        newsList.addAll(dataListBean.getData().getList());
                        adapter.notifyDataSetChanged();
                    }else{
                        adapter.loadMoreEnd();
                    }
                }
            }else{
                // An empty reply on the first page shows the empty state; on later pages it only
                // ends load-more, and page is not advanced.
                if(page==1){
                    newsList.clear();
                    nullLayout.setVisibility(View.VISIBLE);
                }

                adapter.loadMoreEnd();
                adapter.notifyDataSetChanged();

            }
        }
    }

    @Override
    public void showErrorTip(String msg) {
        // Messages map to layouts in order: exactly "login_info_fail" shows the empty layout,
        // exactly "error" the load-fail layout, any text containing "504" or "null" the
        // network-fail layout, and anything else only a toast. For example "error 504" is not
        // exactly "error" and so shows network-fail. msg must be non-null.
        if(msg.equals("login_info_fail")){
            nullLayout.bringToFront();
            nullLayout.setVisibility(View.VISIBLE);
            loadFailLayout.setVisibility(View.GONE);
            contentLayout.setVisibility(View.GONE);
            netFailLayout.setVisibility(View.GONE);
        }else if(msg.equals("error")){
            loadFailLayout.bringToFront();
            nullLayout.setVisibility(View.GONE);
            contentLayout.setVisibility(View.GONE);
            netFailLayout.setVisibility(View.GONE);
            loadFailLayout.setVisibility(View.VISIBLE);
        }else if(msg.contains("504")||msg.contains("null")){
            netFailLayout.bringToFront();
            nullLayout.setVisibility(View.GONE);
            contentLayout.setVisibility(View.GONE);
            loadFailLayout.setVisibility(View.GONE);
            netFailLayout.setVisibility(View.VISIBLE);
        }else{
            ToastUtil.showShort("数据错误,请重试");
        }
        // In every case load-more is marked failed and re-enabled, so scrolling can retry.
        adapter.loadMoreFail();
        adapter.setEnableLoadMore(true);
    }


    @Override
    public void onArticleClick(View v, int position) {
        // Adapter positions run one ahead of list indexes; position 0 is ignored, and the size
        // check keeps position-1 in range. For example with 5 rows, position 5 opens index 4 and
        // position 6 does nothing.
        int listNum=position-1;
        if(listNum<0){
            return;
        }
        if(newsList.size()>=position) {
            Intent details=new Intent(getActivity(), NewsDetailsActivity.class);
            details.putExtra("id", ((DataListBean)newsList.get(listNum)).getId());
            details.putExtra("content_url", ((DataListBean)newsList.get(listNum)).getContent_url());
            startActivity(details);
        }
    }

    @Override
    public void onFlashClick(View v, int position) {
        int listNum=position-1;
        if(listNum<0){
            return;
        }

        if(newsList.size()>=position) {
            Intent details=new Intent(getActivity(), NewsFlashActivity.class);
            details.putExtra("flash_id", ((DataListBean)newsList.get(listNum)).getId());
            startActivity(details);
        }

    }

    @Override
    public void showLoading(String contentDes) {

    }

    @Override
    public void stopLoading() {
        // Re-enables load-more once a request finishes loading.
        adapter.setEnableLoadMore(true);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onDestroy() {
        if(cache!=null){
            cache.close();
        }
        active=false;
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

    /**
     * Runs on the background thread started in initView. Cached rows are shown, with refreshing set
     * on the UI thread, so the first network result replaces them instead of appending to them.
     */
    private void loadFromCache() {
        // Only the five named types have a cache key; any other type leaves cacheInfo null and
        // nothing is shown from cache.
        JSONObject cacheInfo=null;
        switch (newsType) {
            case "shouye":
                cacheInfo=cache.getAsJSONObject("lrucache_fragment_home_recycler_all");
                break;
            case "yaowen":
                cacheInfo=cache.getAsJSONObject("lrucache_fragment_home_recycler_1");
                break;
            case "gongsi":
                cacheInfo=cache.getAsJSONObject("lrucache_fragment_home_recycler_2");
                break;
            case "xinzhai":
                cacheInfo=cache.getAsJSONObject("lrucache_fragment_home_recycler_3");
                break;
            case "shichang":
                cacheInfo=cache.getAsJSONObject("lrucache_fragment_home_recycler_4");
                break;
            default:
                break;
        }

        if(cacheInfo!=null){
            final BaseDataListBean bean = JsonUtils.fromJson(cacheInfo.toString(), BaseDataListBean.class);
            // Assumes the cached bean has non-null data; only a non-empty list is posted to the UI
            // thread.
            if(bean.getData().getList()!=null&&bean.getData().getList().size()>0){
                // Skipped when the fragment is no longer attached, since there is no activity to
                // post to.
                if(getActivity()!=null){
                    getActivity().runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            if(bean.getData().getList().size()>0){
                                // Cached rows are only used if nothing has filled the list yet;
                                // setting refreshing makes the first network reply replace them.
                                if(newsList!=null&&newsList.size()==0){
                                    refreshing=true;
                                    newsList.addAll(bean.getData().getList());

                                    adapter.notifyDataSetChanged();
                                }
                            }

                            adapter.notifyDataSetChanged();
                        }
                    });
                }
            }
        }
    }
}
