/*
 * Shows a paged, searchable bidding list that can be narrowed by keyword, date range and progress
 * status. onCreate wires the views, then the observers. loadProgressFilter fetches the status
 * options, which become a second filter tab. loadBiddingList writes the shared params map and the
 * page number, then launches the request. Results come back through the view model's biddingList
 * flow, which replaces or appends rows depending on page. Refresh, search and filter reset page to
 * 1, load-more increments it and failures roll it back; date ranges arrive over EventBus and are
 * only used on the next load.
 */
package com.cyvonia.news.ui.newjiuqi.page_data.activity

import android.content.Intent
import android.os.Bundle
import android.view.inputmethod.EditorInfo
import android.widget.TextView
import androidx.activity.viewModels
import androidx.lifecycle.Lifecycle
import com.cyvonia.architecture.base.BaseActivity
import com.cyvonia.architecture.util.collectIn
import com.cyvonia.architecture.util.launchRequest
import com.cyvonia.news.R
import com.cyvonia.news.bean.FilterMulSelectEntity
import com.cyvonia.news.bean.FilterSelectedEntity
import com.cyvonia.news.databinding.ActivityBiddingSearchBinding
import com.cyvonia.news.global.MyApplication
import com.cyvonia.news.ui.newjiuqi.bean.BiddingListBean
import com.cyvonia.news.ui.newjiuqi.page_data.adapter.BiddingListAdapter
import com.cyvonia.news.ui.newjiuqi.page_data.viewmodel.BiddingViewModel
import com.scwang.smart.refresh.layout.api.RefreshHeader
import listener.FilterSelectListener
import filter.BaseEvent
import filter.DateRangeEvent
import filter.FilterConfig
import filter.FilterResult
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import unnamed.CyvoNiaRefreshHeaderView

class BiddingSearchActivity : BaseActivity(R.layout.activity_bidding_search) {

    private val viewModel: BiddingViewModel by viewModels()
    /**
     * The first access inflates the layout and calls setContentView, so the initViews call in
     * onCreate is what puts this view on screen.
     */
    private val binding: ActivityBiddingSearchBinding by lazy(LazyThreadSafetyMode.NONE) {
        ActivityBiddingSearchBinding.inflate(layoutInflater).also { binding ->
            setContentView(binding.root)
            binding.lifecycleOwner = this@BiddingSearchActivity
        }
    }

    private var page = 1
    private val pageSize = 20

    private lateinit var biddingAdapter: BiddingListAdapter
    private val biddingList: MutableList<Any?> = mutableListOf()

    /**
     * Kept across requests, so keyword and status stay in effect until they are overwritten;
     * nothing removes them.
     */
    private val params = hashMapOf<String, Any>()
    private var startDate = ""
    private var endDate = ""


    /**
     * Rewrites the fixed keys on every call, so the current dates and page always go out together
     * with whatever keyword and status are already stored.
     */
    private fun loadBiddingList() {
        params["platform"] = MyApplication.device
        params["access_token"] = MyApplication.accessToken
        params["start_date"] = startDate
        params["end_date"] = endDate
        params["page"] = page
        params["page_size"] = pageSize
        launchRequest {
            viewModel.requestBiddingList(params)
        }
    }

    private fun loadProgressFilter() {
        // A local map that shadows the field, so the filter request never picks up keyword, status
        // or paging keys.
        val params = hashMapOf<String, Any?>()
        params["platform"] = MyApplication.device
        params["access_token"] = MyApplication.accessToken
        launchRequest {
            viewModel.requestBiddingProgressFilter(params)
        }
    }


    private fun initViews() {
        binding.toolbar.searchEdit.setHint("请输出项目名称、招标单位、中标单位")
        loadProgressFilter()
        biddingAdapter = BiddingListAdapter(R.layout.item_bidding, null)
        binding.recyclerView.adapter = biddingAdapter
        binding.filterTab.apply {
            reset()
            // The date filter sits at slot 0; the progress tab goes into slot 1 only after its
            // options arrive in initObservers.
            val fc = FilterConfig("选择日期", 7, null)
            addFilterItem(fc.title, fc.data, fc.type, 0, false)
            setOnSelectResultListener(object : FilterSelectListener {
                override fun onSelectResultList(list: List<*>?, type: Int) {
                }

                // Every selection restarts at page 1 and reloads. Status is written only for type
                // 1 with at least one item, using the key of the first selected option, so
                // clearing the selection leaves the earlier status in params.
                override fun onSelectResult(filterResult: FilterResult?, type: Int) {
                    page = 1
                    if (type == 1 && filterResult != null && filterResult.selectedItems.size > 0) {
                        val status =
                            (filterResult.selectedItems[0] as FilterResult.FilterOption).key
                        params["status"] = status
                    }
                    loadBiddingList()
                }
            })
        }
        biddingAdapter.setOnItemClickListener { _, _, position ->
            startActivity(Intent(this@BiddingSearchActivity, BiddingDetailsActivity::class.java).apply {
                // Passes the clicked row's id to the details screen under the "id" extra.
                putExtra("id", (biddingAdapter.getItem(position) as BiddingListBean.BiddingBean?)?.id)
            })
        }
        setRefreshHeader(CyvoNiaRefreshHeaderView(this))
        binding.smartRefreshLayout.setOnRefreshListener {
            page = 1
            loadBiddingList()
        }
        // Page is raised before the request; onFailed and onError lower it again, so a failed page
        // is retried on the next scroll.
        biddingAdapter.setOnLoadMoreListener({
            page++
            loadBiddingList()
        }, binding.recyclerView)
        // Only the search action stores the keyword and restarts at page 1. Returning false leaves
        // the event unconsumed.
        binding.toolbar.searchEdit.setOnEditorActionListener(TextView.OnEditorActionListener { v, actionId, event ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                params["keyword"] = binding.toolbar.searchEdit.text.toString()
                page = 1
                loadBiddingList()
            }
            false
        })
        binding.toolbar.backButton.setOnClickListener { finish() }
    }

    private fun initObservers() {
        viewModel.biddingList.collectIn(this, Lifecycle.State.STARTED) {
            onSuccess = setOnSuccess@{
                // A null or empty result ends load-more. On page 1 it also clears the rows and
                // ends the refresh.
                if (it == null || it.list.isNullOrEmpty()) {
                    // Page 1 with no rows clears the list; on later pages the existing rows stay.
                    if (page == 1) {
                        binding.smartRefreshLayout.finishRefresh()
                        biddingAdapter.setNewData(null)
                    }
                    biddingAdapter.loadMoreEnd(true)
                    return@setOnSuccess
                }
                if (page > 1) {
                    biddingAdapter.addData(it.list!!)
                } else {
                    binding.smartRefreshLayout.finishRefresh()
                    biddingAdapter.setNewData(it.list)
                }
                // With pageSize 20, a count of 20 or less marks the end (20 < 21), while 21 or
                // more leaves load-more open.
                if ((it.count ?: 0) < pageSize + 1) biddingAdapter.loadMoreEnd(true)
                biddingAdapter.loadMoreComplete()
            }
            onComplete = {
                biddingAdapter.loadMoreComplete()

            }
            // Undoes the page++ from load-more and stops both spinners, so the user can pull or
            // scroll again.
            onFailed = { _,msg ->
                if (page > 1) page--
                binding.smartRefreshLayout.finishRefresh()
                biddingAdapter.loadMoreComplete()

            }
            onError = {
                if (page > 1) page--
                binding.smartRefreshLayout.finishRefresh()
                biddingAdapter.loadMoreComplete()
            }
            // An empty response is treated as the last page.
            onDataEmpty = { biddingAdapter.loadMoreEnd(true) }
        }
        viewModel.biddingProgressFilter.collectIn(this, Lifecycle.State.STARTED) {
            onSuccess = {
                if (it != null) {
                    val filterMulSelectEntity = FilterMulSelectEntity()
                    val itemList = mutableListOf<FilterSelectedEntity>()
                    // Builds one option per status entry. A missing key gives tid 0 and a missing
                    // value gives an empty name.
                    for (i in it.status_list?.indices!!) {
                        val FilterSelectedEntity = FilterSelectedEntity()
                        FilterSelectedEntity.tid = it.status_list[i]?.key?.toInt() ?: 0
                        FilterSelectedEntity.selecteStatus = 0
                        FilterSelectedEntity.name = it.status_list[i]?.value ?: ""
                        FilterSelectedEntity.key = it.status_list[i]?.key
                        FilterSelectedEntity.selected = 0
                        itemList.add(FilterSelectedEntity)
                    }
                    filterMulSelectEntity.isCan = 0

                    filterMulSelectEntity.selecteStatus = 1
                    filterMulSelectEntity.sortdata = itemList
                    filterMulSelectEntity.sortname = "招标进度"
                    // biddingList is a field, so each successful response appends another group to
                    // the same list before it is passed to the tab.
                    biddingList.add(filterMulSelectEntity)
                    val fc = FilterConfig("招标进度", 100, biddingList)
                    binding.filterTab.addFilterItem(fc.title, fc.data, fc.type, 1, false)

                }
            }
            onComplete = {  }
            onFailed = { _, _ ->   }
            onError = {  }
            onDataEmpty = {   }
        }

    }

    private fun setRefreshHeader(header: RefreshHeader) {
        // Finishes any refresh still running before the header is replaced.
        if (binding.smartRefreshLayout.isRefreshing())
            binding.smartRefreshLayout.finishRefresh()
        binding.smartRefreshLayout.setRefreshHeader(header)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initViews()
        initObservers()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: BaseEvent?) {
        if (event is DateRangeEvent) {
            startDate = event.startDate
            endDate = event.endDate
        }
    }

    override fun onStart() {
        super.onStart()
        // Registration only lasts while the screen is started, so date-range events sent while it
        // is stopped are not received here.
        EventBus.getDefault().register(this)
    }

    override fun onStop() {
        super.onStop()
        EventBus.getDefault().unregister(this)
    }
}
