/*
 * Shows a paged bidding list with a date tab and a "招标进度" tab, and opens a detail screen when a
 * row is tapped. initViews starts the first list request and the progress-filter request, builds
 * the adapter, and wires filter, refresh and load-more callbacks. initObserver collects the view
 * model's two flows: list results are appended or replace the list depending on `page`, and filter
 * options become the second filter tab. `page`, `requestParams`, `startDate` and `endDate` are
 * shared by every list request. The date range comes in through EventBus, which is registered only
 * between onStart and onStop.
 */
package com.cyvonia.news.ui.newjiuqi.page_data.activity

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import androidx.lifecycle.Lifecycle
import com.cyvonia.architecture.base.BaseActivity
import com.cyvonia.architecture.util.collectIn
import com.cyvonia.architecture.util.launchRequest
import com.cyvonia.architecture.util.launchWithLoading
import com.cyvonia.news.R
import com.cyvonia.news.bean.FilterMulSelectEntity
import com.cyvonia.news.bean.FilterSelectedEntity
import com.cyvonia.news.databinding.ActivityBiddingBinding
import com.cyvonia.news.global.MyApplication
import com.cyvonia.news.ui.mine.activity.ContactSettingActivity
import com.cyvonia.news.ui.newjiuqi.bean.BiddingListBean
import com.cyvonia.news.ui.newjiuqi.page_data.adapter.BiddingListAdapter
import com.cyvonia.news.ui.newjiuqi.page_data.viewmodel.BiddingViewModel
import com.blankj.utilcode.util.SPStaticUtils
import com.umeng.analytics.MobclickAgent
import filter.BaseEvent
import filter.DateRangeEvent
import filter.FilterConfig
import filter.FilterResult
import listener.FilterSelectListener
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import unnamed.CyvoNiaRefreshHeaderView

class BiddingActivity : BaseActivity(R.layout.activity_bidding) {
    /**
     * The first access inflates the layout and calls setContentView, so whichever line in onCreate
     * touches `binding` first sets the content view. NONE means no locking, so the binding must
     * only be touched from the main thread.
     */
    private val binding: ActivityBiddingBinding by lazy(LazyThreadSafetyMode.NONE) {
        ActivityBiddingBinding.inflate(layoutInflater).also {
            setContentView(it.root)
            it.lifecycleOwner = this
        }
    }
    private val viewModel: BiddingViewModel by viewModels()
    private lateinit var biddingAdapter:BiddingListAdapter
    /**
     * One-based page number. Load-more raises it before the request, refresh and filter changes
     * reset it to 1, and onFailed/onError roll it back.
     */
    private var page = 1 //当前页
    private  val pageSize = 20//每页显示条目个数
    private val filterList: MutableList<FilterMulSelectEntity> = ArrayList()
    /**
     * Shared by all list requests. The paging and date keys are rewritten on every load, but
     * "status" is only written by the filter callback and keeps its last value for later pages and
     * refreshes.
     */
    private val requestParams = HashMap<String, Any>()
    /**
     * Empty until a DateRangeEvent arrives. The value is sent as is.
     */
    private var startDate:String = ""
    private var endDate:String = ""
    /**
     * 获取招投标列表
     */
    private fun loadBiddingList(isLoading:Boolean=true) {
        // All keys are rewritten on each call, so the current `page` and dates are read at request
        // time.
        requestParams["platform"] = MyApplication.device
        requestParams["access_token"] = MyApplication.accessToken
        requestParams["start_date"] = startDate
        requestParams["end_date"] = endDate
        requestParams["page"] = page
        requestParams["page_size"] = pageSize

        // The first load and filter changes use launchWithLoading. Refresh and load-more pass
        // false and use launchRequest.
        if (isLoading){
            launchWithLoading {
                viewModel.requestBiddingList(requestParams)
            }
        }else{
            launchRequest {
                viewModel.requestBiddingList(requestParams)
            }
        }
    }

    /**
     * 获取招投标 期次筛选(招标进度筛选)
     */
    private fun loadProgressFilter() {
        // A separate map, so this request carries no paging, date or status keys.
        val params = HashMap<String, Any>()
        params["platform"] = MyApplication.device
        params["access_token"] = MyApplication.accessToken
        launchRequest {
            viewModel.requestBiddingProgressFilter(params)
        }
    }
    private fun initViews(){
        MobclickAgent.onEvent(this@BiddingActivity, "113")
        binding.layoutToolbarShare.ivBack.setOnClickListener { finish() }
        binding.layoutToolbarShare.tvTitle.setText("招投标")
        binding.layoutToolbarShare.ivSearch
            .setOnClickListener {
                val intent = Intent(this, BiddingSearchActivity::class.java)
                startActivity(intent)
            }

        //加载招投标列表数据
        loadBiddingList()
        //筛选框
        loadProgressFilter()
        //列表adapter
        biddingAdapter = BiddingListAdapter(R.layout.item_bidding, null)
        binding.recyclerView.adapter = biddingAdapter
        //筛选组件
        binding.ftbFilter.reset()
        // The date tab takes index 0. The progress tab is added later at index 1 once its options
        // arrive, and that index is the one onSelectResult checks.
        val filterConfig1 = FilterConfig("选择日期", 0x07, null)

        binding.ftbFilter.addFilterItem(
            filterConfig1.title, filterConfig1.data,
            filterConfig1.type,
            0, false
        )
        binding.ftbFilter
            .setOnSelectResultListener(object : FilterSelectListener {
                override fun onSelectResultList(
                    resultList: List<*>?,
                    actionTabIndex: Int
                ) {
                }

                override fun onSelectResult(
                    result: FilterResult?,
                    actionTabIndex: Int
                ) {
                    // Any selection starts over at page 1, so the result replaces the list instead
                    // of being appended.
                    page = 1
                    // Selecting the date tab only triggers a reload. Its dates are whatever
                    // onMessageEvent last stored.
                    if (actionTabIndex == 1) { //期次筛选
                        result?.let {
                            // Only the first selected option's key is used. An empty selection
                            // sends "" and a null result leaves "status" unchanged.
                            if (it.selectedItems.size > 0) {
                                val status: String = (it.selectedItems[0] as FilterResult.FilterOption).key
                                requestParams["status"] = status
                            } else {
                                requestParams["status"] = ""
                            }
                        }
                    }
                    //重新加载列表
                    loadBiddingList()
                }
            })
        //点击了哪一个赞单条条目
        biddingAdapter
            .setOnItemClickListener { adapter, view, position ->
                val intent = Intent(this@BiddingActivity, BiddingDetailsActivity::class.java)
                // The extra is null if the item at `position` is missing or not a BiddingBean.
                intent.putExtra("id",(biddingAdapter.getItem(position) as BiddingListBean.BiddingBean?)?.id)
                startActivity(intent)
            }



        // setRefreshHeader ends any refresh in progress before the header is replaced.
        setRefreshHeader(CyvoNiaRefreshHeaderView(this@BiddingActivity))
        binding.smartRefreshLayout
            .setOnRefreshListener {
                page = 1
                loadBiddingList(false)
            }
        biddingAdapter
            .setOnLoadMoreListener(
                {
                    // Raised before the request, so the response handler sees page > 1 and
                    // appends.
                    page++
                    loadBiddingList(false)
                }, binding.recyclerView
            )
    }
    private fun setRefreshHeader(refreshHeader: com.scwang.smart.refresh.layout.api.RefreshHeader) {
        if (binding.smartRefreshLayout.isRefreshing()) {
            binding.smartRefreshLayout.finishRefresh()
        }
        binding.smartRefreshLayout
            .setRefreshHeader(refreshHeader)
    }

    private fun initObserver(){
        viewModel.biddingList.collectIn(
            this,
            Lifecycle.State.STARTED
        ) {
            // A non-empty page 1 replaces the data and ends the refresh spinner. A non-empty later
            // page is appended.
            this.onSuccess = { data ->
                val biddingData = data?.list
                if (data != null && !biddingData.isNullOrEmpty()) {
                    if (page > 1) {
                        biddingAdapter.addData(biddingData)
                    } else {
                        binding.smartRefreshLayout.finishRefresh()
                        biddingAdapter.setNewData(biddingData)
                    }
                    // A null count becomes 0. With pageSize 20, a count of 20 or less (20 < 21)
                    // ends load-more, while a count of 35 keeps it open.
                    val maxPageCount = if(data.count==null) 0 else data.count!!
                    if (maxPageCount < pageSize + 1) {
                        // 说明此次请求已经加载全部数据
                        biddingAdapter.loadMoreEnd(true)
                    }
                    biddingAdapter.loadMoreComplete()
                } else {
                    // An empty first page clears the list. An empty later page only ends
                    // load-more, and `page` is not rolled back.
                    if (page == 1) {
                        binding.smartRefreshLayout.finishRefresh()
                        biddingAdapter.setNewData(null)
                    }
                    biddingAdapter.loadMoreEnd(true)
                }
            }
            this.onComplete = {
                biddingAdapter.loadMoreComplete()
            }
            // On a later page, `page` is lowered so the next load-more asks for the same page
            // again. On page 1 only the refresh spinner is stopped.
            this.onFailed = { code, msg ->
                if (page > 1) page-- else binding.smartRefreshLayout.finishRefresh()
                biddingAdapter.loadMoreComplete()
            }
            this.onError = {
                if (page > 1) page-- else binding.smartRefreshLayout.finishRefresh()
                biddingAdapter.loadMoreComplete()
            }
            this.onDataEmpty = {
                biddingAdapter.loadMoreEnd()
            }
        }
        viewModel.biddingProgressFilter.collectIn(
            this,
            Lifecycle.State.STARTED
        ) {

            this.onSuccess = { data -> //招投标 期次筛选(招标进度筛选)
                if (data != null) {
                    // Builds a single option group from status_list. Each key is parsed to Int for
                    // `tid`, and a null entry gives tid 0 and an empty name.
                    val filterMulSelectEntity = FilterMulSelectEntity()
                    val filterData: MutableList<FilterSelectedEntity> = ArrayList()
                    for (i in data.status_list!!.indices) {
                        val filterSelectedEntity = FilterSelectedEntity()
                        val recordTypeBean = data.status_list!![i]
                        filterSelectedEntity.tid = recordTypeBean?.key?.toInt() ?: 0
                        filterSelectedEntity.selecteStatus = 0
                        filterSelectedEntity.name = recordTypeBean?.value ?: ""
                        filterSelectedEntity.key = recordTypeBean?.key
                        filterSelectedEntity.selected = 0
                        filterData.add(filterSelectedEntity)
                    }
                    // 默认选中
                    filterMulSelectEntity.setIsCan(0)
                    filterMulSelectEntity.setSelecteStatus(1)
                    filterMulSelectEntity.setSortdata(filterData)
                    filterMulSelectEntity.setSortname("招标进度")
                    // Each successful response appends a group to the shared filterList, which is
                    // passed to the tab at index 1.
                    filterList.add(filterMulSelectEntity)
                    val filterConfig2 = FilterConfig("招标进度", 100, filterList)

                    binding.ftbFilter.addFilterItem(
                        filterConfig2.title, filterConfig2.data,
                        filterConfig2.type,
                        1, false
                    )
                }
            }
            // If this request fails or is empty, the progress tab is never added, so only the date
            // tab exists.
            this.onComplete = {  }
            this.onFailed = { code, msg ->  }
            this.onError = {  }
            this.onDataEmpty = {  }
        }
    }
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // When SPStaticUtils.getBoolean returns false for this key, llContent is placed on top and its contact button
        // opens the contact settings. The list still loads underneath.
        if (!SPStaticUtils.getBoolean("PERM_BOND_PROJ_TENDERING")){
            //只能在显示状态的控件上切换到最上层，如果是隐藏的控件，这个方法没效
            binding.llContent.bringToFront()
            binding.llContent.visibility = View.VISIBLE
            binding.authority!!.contact.setOnClickListener {
                startActivity(Intent(this, ContactSettingActivity::class.java))
            }
        }
        // initViews creates biddingAdapter, which the collectors in initObserver use, so it must
        // run first.
        initViews()
        initObserver()
    }

    /**
     * Delivered on the main thread. Only DateRangeEvent is handled: it stores the dates without
     * reloading, and the next list load sends them.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: BaseEvent?) {
        if (event is DateRangeEvent) {
            startDate = event.startDate
            endDate = event.endDate
        }
    }
    override fun onStart() {
        super.onStart()
        // The check avoids registering twice if onStart runs again while still registered. Events
        // posted while the activity is stopped are not received.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
    }
    override fun onStop() {
        super.onStop()
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this)
        }
    }

}
