/*
 * Shows a paged list of new bond issues under a filter bar, fetching pages through
 * NewBondingViewModel and drawing them with NewBondingListAdapter. onCreate sets up the adapter,
 * observers and toolbar, then starts the first list load and a separate request for filter
 * options. Every list request reuses one shared filterParams map, so page, date range and project
 * status set earlier carry into later loads. Pull-to-refresh and filter changes reset page to 1
 * and load-more increments it; the list observer then uses page to decide whether to replace or
 * append rows. Date bounds arrive as DateRangeEvent over EventBus, which is registered in onStart
 * and unregistered in onDestroy.
 */
package com.cyvonia.news.ui.newjiuqi.page_data.activity

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import androidx.activity.viewModels
import androidx.lifecycle.Lifecycle
import com.chad.library.adapter.base.BaseQuickAdapter
import com.cyvonia.architecture.base.BaseActivity
import com.cyvonia.architecture.util.collectIn
import com.cyvonia.architecture.util.launchRequest
import com.cyvonia.architecture.util.launchWithLoading
import com.cyvonia.news.R
import com.cyvonia.news.bean.FilterMulSelectEntity
import com.cyvonia.news.bean.FilterSelectedEntity
import com.cyvonia.news.databinding.ActivityNewBondBinding
import com.cyvonia.news.global.MyApplication
import com.cyvonia.news.ui.newjiuqi.page_data.adapter.NewBondingListAdapter
import com.cyvonia.news.ui.newjiuqi.page_data.viewmodel.NewBondingViewModel
import filter.BaseEvent
import filter.DateRangeEvent
import filter.FilterConfig
import filter.FilterResult
import listener.FilterSelectListener
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.api.RefreshHeader
import unnamed.CyvoNiaRefreshHeaderView

/**
 * 新债进行时页面
 */
class NewBondingActivity : BaseActivity(R.layout.activity_new_bond) {

    /**
     * The first read of binding in onCreate, when the adapter is attached to the RecyclerView, is
     * what calls setContentView. NONE skips locking, so binding must only be touched from the main
     * thread.
     */
    private val binding by lazy(LazyThreadSafetyMode.NONE) {
        ActivityNewBondBinding.inflate(layoutInflater).apply {
            setContentView(root)
            lifecycleOwner = this@NewBondingActivity
        }
    }

    private val viewModel: NewBondingViewModel by viewModels()

    /**
     * Holds the project-status filter groups handed to the filter tab; each successful filter
     * response appends another entry.
     */
    private val dataList = ArrayList<Any>()
    /**
     * One request map shared by every list load. loadData overwrites the paging and date keys each
     * time, but only the filter listener writes status, so status survives across pages and
     * refreshes.
     */
    private val filterParams = HashMap<String, Any>()

    private val adapter by lazy { NewBondingListAdapter(R.layout.item_new_bond, null) }

    // 开始时间 结束时间
    private var startDate = ""
    private var endDate = ""

    /**
     * 1-based page index; onLoadMore increments it before requesting, and the failure callbacks
     * step it back.
     */
    private var page = 1
    private val pageSize = 20

    // ======================== 数据加载 ========================

    private fun loadData(isRefresh: Boolean = true) {
        // Rewrites every key except status before each request; startDate and endDate stay empty
        // until a DateRangeEvent arrives.
        filterParams["platform"] = MyApplication.device
        filterParams["access_token"] = MyApplication.accessToken
        filterParams["start_date"] = startDate
        filterParams["end_date"] = endDate
        filterParams["page"] = page
        filterParams["page_size"] = pageSize

        // The first load and filter changes pass true and go through launchWithLoading;
        // pull-to-refresh and load-more pass false and use launchRequest.
        if (isRefresh) {
            launchWithLoading {
                viewModel.requestNewBondingList(filterParams)
            }
        } else {
            launchRequest {
                viewModel.requestNewBondingList(filterParams)
            }
        }
    }

    // ======================== 观察数据流 ========================

    private fun initObservers() {
        // Collects only while the activity is at least STARTED. page tells the handler whether a
        // response is a follow-up page to append or a first page that replaces the list.
        viewModel.newBondingListFlow.collectIn(this, Lifecycle.State.STARTED) {
            onSuccess = { result ->
                if (page > 1) {
                    result?.list?.let { adapter.addData(it) }
                    // An empty follow-up page ends paging; the empty view stays off because
                    // earlier pages are still shown.
                    if (result?.list.isNullOrEmpty()) {
                        adapter.isUseEmpty(false)
                        adapter.loadMoreComplete()
                        adapter.loadMoreEnd()
                    } else {
                        adapter.loadMoreComplete()
                    }
                } else {
                    if (result?.list.isNullOrEmpty()) {
                        adapter.setNewData(null)
                        adapter.isUseEmpty(true)
                    } else {
                        adapter.setNewData(result?.list)
                        // Turns load-more off when the first page does not fill the RecyclerView,
                        // so a short list does not immediately request page 2.
                        adapter.disableLoadMoreIfNotFullPage(binding.recyclerView)
                    }
                }
            }
            onComplete = { }
            // If a follow-up page fails, this undoes onLoadMore's increment, so retrying asks for
            // the same page again; a failed first page leaves the current rows alone. onError
            // below does the same.
            onFailed = { _, _ ->
                if (page > 1) {
                    page--
                    adapter.loadMoreFail()
                }
            }
            onError = {
                if (page > 1) {
                    page--
                    adapter.loadMoreFail()
                }
            }
            // For example, with page 3 and no data, load-more ends; with page 1 the list is
            // cleared and the empty view is shown.
            onDataEmpty = {
                if (page > 1) {
                    adapter.loadMoreEnd()
                } else {
                    adapter.setNewData(null)
                    adapter.isUseEmpty(true)
                }
            }
            binding.smartRefreshLayout.finishRefresh()
        }

        setRefreshHeader(CyvoNiaRefreshHeaderView(this))
        binding.smartRefreshLayout.setOnRefreshListener { onRefresh(it) }

        adapter.apply {
            setOnItemClickListener { _, view, position -> onItemClick(this, view, position) }
            setOnLoadMoreListener({ onLoadMore() }, binding.recyclerView)
        }

        viewModel.newBondingFilterFlow.collectIn(this, Lifecycle.State.STARTED) {
            onSuccess = { result ->
                result?.let {
                    // Tab position 0 is a date filter with no option data; onSelectResult receives
                    // the tab position and only reacts specially to position 1.
                    val filter1 = FilterConfig("定价日", 9, null)
                    binding.filterTabView.addFilterItem(
                        filter1.title, filter1.data, filter1.type,
                        0, false
                    )

                    val sortBeanList: MutableList<FilterSelectedEntity?> = mutableListOf()
                    for (i in result.project_status.indices) {
                        val sortBean = FilterSelectedEntity()
                        // Each project_status key must parse as an integer; otherwise parseInt
                        // throws NumberFormatException before the status tab is added.
                        sortBean.tid = Integer.parseInt(result.project_status[i].key)
                        sortBean.selecteStatus = 0
                        sortBean.name = result.project_status[i].value
                        sortBean.key = result.project_status[i].key
                        sortBean.selected = 0
                        sortBeanList.add(sortBean)
                    }
                    val sortBeanListFilterMul = FilterMulSelectEntity()
                    sortBeanListFilterMul.isCan = 0
                    sortBeanListFilterMul.selecteStatus = 1
                    sortBeanListFilterMul.sortdata = sortBeanList
                    sortBeanListFilterMul.sortname = "项目状态"
                    dataList.add(sortBeanListFilterMul)
                    // Position 1 is the status tab whose first selected option supplies the status
                    // key in onSelectResult.
                    val filter2 = FilterConfig("项目状态", 100, dataList)
                    binding.filterTabView.addFilterItem(
                        filter2.title, filter2.data, filter2.type,
                        1, false
                    )
                }
            }
            onComplete = { }
            onFailed = { _, _ -> }
            onError = { }
            onDataEmpty = { }
        }
    }

    private fun onRefresh(it: RefreshLayout) {
        page = 1
        loadData(false)
    }

    private fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        val intent = Intent(this@NewBondingActivity, NewBondingDetailActivity::class.java)
        // this.adapter reads the field because the parameter of the same name shadows it. getItem
        // returns null for an out-of-range position, so the id extra may be null.
        intent.putExtra("id", this.adapter.getItem(position)?.id)
        startActivity(intent)
    }

    private fun onLoadMore() {
        page += 1
        loadData(false)
    }

    private fun onBackClick(view: View) {
        finish()
    }

    private fun onSearchClick(view: View) {
        startActivity(Intent(this@NewBondingActivity, NewBondingSearchActivity::class.java))
    }

    // 正在刷新时先结束刷新，再设置刷新头
    private fun setRefreshHeader(header: RefreshHeader) {
        if (binding.smartRefreshLayout.isRefreshing()) {
            binding.smartRefreshLayout.finishRefresh()
        }
        binding.smartRefreshLayout.setRefreshHeader(header)
    }

    // ======================== 生命周期 ========================

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The empty view is set before the adapter is attached, so a first page with no rows shows
        // it.
        adapter.apply {
            emptyView = LayoutInflater.from(this@NewBondingActivity)
                .inflate(R.layout.item_no_data, null)
            isUseEmpty(true)
        }
        binding.recyclerView.adapter = adapter

        initObservers()

        binding.toolbarShareBinding.ivBack.setOnClickListener { onBackClick(it) }
        binding.toolbarShareBinding.tvTitle.text = "新债进行时"
        binding.toolbarShareBinding.ivSearch.setOnClickListener { onSearchClick(it) }

        // 初始化请求数据
        loadData()

        // The filter-options request sends only platform, in its own map, so it shares nothing
        // with filterParams.
        val map = HashMap<String, Any>()
        map["platform"] = MyApplication.device
        launchRequest {
            viewModel.requestNewBondingFilter(map)
        }

        binding.filterTabView.setOnSelectResultListener(object : FilterSelectListener {
            override fun onSelectResultList(list: List<*>?, pos: Int) {}

            // Any selection restarts from page 1. Only tab 1 writes status: picking an option
            // whose key is "2" sends status=2, and clearing the selection sends an empty string.
            // Selections on other tabs just reload with the current date bounds.
            override fun onSelectResult(result: FilterResult?, position: Int) {
                page = 1
                if (position == 1) {
                    if (result != null) {
                        if (result.selectedItems.size > 0) {
                            filterParams["status"] =
                                (result.selectedItems[0] as FilterResult.FilterOption).key
                        } else {
                            filterParams["status"] = ""
                        }
                    }
                }
                loadData()
            }
        })
    }

    override fun onDestroy() {
        super.onDestroy()
        // Registration lasts from onStart to onDestroy, so events still arrive while the activity
        // is stopped.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this)
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: BaseEvent?) {
        // Only stores the range; it is sent on the next loadData call, such as a filter selection,
        // refresh or load-more.
        when (event) {
            is DateRangeEvent -> {
                startDate = event.startDate
                endDate = event.endDate
            }
        }
    }

    override fun onStart() {
        super.onStart()
        // onStart runs each time the activity returns to the foreground; the check stops EventBus
        // from rejecting a second register of the same subscriber.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
    }
}
