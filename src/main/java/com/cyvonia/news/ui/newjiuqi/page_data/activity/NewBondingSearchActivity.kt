/*
 * A search screen for new bond listings. The toolbar keyword and the filter tab choices are merged
 * into one shared queryParams map, and loadNewBondingList adds the paging, session and date fields
 * before asking NewBondingViewModel for a page. Results arrive through newBondingListFlow, where
 * the current page number decides whether rows replace the list or are appended for load-more. A
 * second flow delivers the filter options once at startup and builds the date and project-status
 * tabs. Date ranges arrive separately as EventBus events, which only store the dates for the next
 * request.
 */
package com.cyvonia.news.ui.newjiuqi.page_data.activity

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.inputmethod.EditorInfo
import androidx.activity.viewModels
import androidx.lifecycle.Lifecycle
import com.chad.library.adapter.base.BaseQuickAdapter
import com.cyvonia.architecture.base.BaseActivity
import com.cyvonia.architecture.util.collectIn
import com.cyvonia.architecture.util.launchWithLoading
import com.cyvonia.architecture.util.launchRequest
import com.cyvonia.news.R
import com.cyvonia.news.bean.FilterMulSelectEntity
import com.cyvonia.news.bean.FilterSelectedEntity
import com.cyvonia.news.databinding.ActivityNewBondSearchBinding
import com.cyvonia.news.global.MyApplication
import com.cyvonia.news.ui.newjiuqi.bean.NewBondBean
import com.cyvonia.news.ui.newjiuqi.page_data.adapter.NewBondingListAdapter
import com.cyvonia.news.ui.newjiuqi.page_data.viewmodel.NewBondingViewModel
import kotlin.LazyThreadSafetyMode
import filter.BaseEvent
import filter.DateRangeEvent
import filter.FilterConfig
import filter.FilterResult
import listener.FilterSelectListener
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import unnamed.CyvoNiaRefreshHeaderView

class NewBondingSearchActivity : BaseActivity(R.layout.activity_new_bond_search) {

    /**
     * The first access inflates the layout and calls setContentView, so the binding must be
     * touched in onCreate before any view is used. NONE mode means it must only be read from the
     * main thread.
     */
    private val binding: ActivityNewBondSearchBinding by lazy(LazyThreadSafetyMode.NONE) {
        ActivityNewBondSearchBinding.inflate(layoutInflater).also {
            setContentView(it.root)
            it.lifecycleOwner = this
        }
    }
    private val viewModel by viewModels<NewBondingViewModel>()
    private val filterList: ArrayList<FilterMulSelectEntity> = arrayListOf()

    /**
     * Shared across every request: keyword and status stay in the map until they are overwritten,
     * while each load rewrites the paging, session and date entries.
     */
    private val queryParams = hashMapOf<String, Any>()
    /**
     * These stay empty strings until a DateRangeEvent arrives, and are sent as empty values until
     * then.
     */
    private var startDate: String = ""
    private var endDate: String = ""
    /**
     * One-based page index. Load-more increments it before the request and a failed later page
     * decrements it again; search, filter changes and refresh reset it to 1.
     */
    private var page = 1
    private val pageSize = 20
    private lateinit var adapter: NewBondingListAdapter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The adapter is lateinit and is used by initObserver and the listeners, so it must be
        // created before initObserver is called.
        adapter = NewBondingListAdapter(R.layout.item_new_bond, null)
        val emptyView = LayoutInflater.from(this).inflate(R.layout.item_no_data, null)
        adapter.setEmptyView(emptyView)
        adapter.isUseEmpty(true)
        binding.recyclerView.adapter = adapter
        initObserver()

        /*初始化头部*/
        binding.toolbarSearchBinding.searchEdit.hint = "请输入信用主体、承销商名称"
        // The search action stores the keyword and restarts at page 1. Returning false leaves the
        // action unconsumed, so the editor's default handling still runs.
        binding.toolbarSearchBinding.searchEdit.setOnEditorActionListener { v, actionId, event ->
            when (actionId) {
                EditorInfo.IME_ACTION_SEARCH -> {
                    queryParams["keyword"] = binding.toolbarSearchBinding.searchEdit.text.toString()
                    page = 1
                    loadNewBondingList()
                }
            }
            return@setOnEditorActionListener false
        }
        binding.toolbarSearchBinding.backButton.setOnClickListener { finish() }

        //加载筛选条件
        val filterParams = hashMapOf<String, Any>()
        // Filter options are requested once per onCreate; the tabs are built when
        // newBondingFilterFlow succeeds.
        filterParams["platform"] = MyApplication.device
        launchRequest {
            viewModel.requestNewBondingFilter(
                filterParams
            )
        }

        binding.filterTabView.setOnSelectResultListener(object : FilterSelectListener {

            override fun onSelectResultList(mulData: List<*>?, style: Int) {

            }

            // Position 1 is the project-status tab added in the filter observer. Any other
            // position, such as the date tab at 0, only resets the page and reloads, since date
            // values come from EventBus. A null result keeps the previous status, an empty
            // selection sends an empty status, and only the first selected option is used.
            override fun onSelectResult(result: FilterResult?, filterPosition: Int) {
                page = 1
                if (filterPosition == 1) {
                    if (result != null) {
                        if (result.selectedItems.size > 0) {
                            queryParams["status"] =
                                (result.selectedItems.get(0) as FilterResult.FilterOption).key
                        } else {
                            queryParams["status"] = ""
                        }
                    }
                }
                loadNewBondingList()
            }
        })
    }

    /**
     * Search and filter changes use the default loading wrapper. Refresh and load-more pass false
     * because the refresh layout and the adapter show their own progress.
     */
    private fun loadNewBondingList(isLoadingAnimation: Boolean = true) {
        queryParams["platform"] = MyApplication.device
        queryParams["access_token"] = MyApplication.accessToken
        queryParams["start_date"] = startDate
        queryParams["end_date"] = endDate
        queryParams["page"] = page
        queryParams["page_size"] = pageSize
        if (isLoadingAnimation) {
            launchWithLoading { viewModel.requestNewBondingList(queryParams) }
        } else {
            launchRequest { viewModel.requestNewBondingList(queryParams) }
        }
    }

    private fun initObserver() {

        viewModel.apply {
            newBondingListFlow.collectIn(
                this@NewBondingSearchActivity,
                Lifecycle.State.STARTED
            ) {
                // Page 1 replaces the list, and a page that is not full disables load-more. Later
                // pages append rows; if page 3 returns no rows, load-more is ended and the empty
                // view is turned off, so it cannot appear below the existing rows.
                onSuccess = {
                    if (page > 1) {
                        it?.list?.let { list -> adapter.addData(list) }
                        adapter.loadMoreComplete()
                        // This is true when the response, its list, or the list contents are
                        // missing or empty.
                        if (it?.list?.isEmpty() != false) {
                            adapter.isUseEmpty(false)
                            adapter.loadMoreEnd()
                        }
                    } else {
                        if (!it?.list.isNullOrEmpty()) {
                            adapter.setNewData(it?.list)
                            adapter.disableLoadMoreIfNotFullPage(binding.recyclerView)
                        } else {
                            adapter.setNewData(null)
                            adapter.isUseEmpty(true)
                        }
                    }
                }
                onComplete = {

                }
                // Rolling the page back makes the next load-more ask for the same page again: if
                // page 2 fails, page becomes 1 and the next scroll requests 2 again. A page 1
                // failure leaves the shown list unchanged.
                onFailed = { code, msg ->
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
                // A later page only ends load-more; page 1 clears the list.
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
        }

        // Any refresh still in progress is finished before the header is swapped.
        setRefreshHeader(CyvoNiaRefreshHeaderView(this))
        // Pull-to-refresh restarts from page 1 without the loading wrapper.
        binding.smartRefreshLayout.setOnRefreshListener {
            page = 1
            loadNewBondingList(false)
        }
        adapter.onItemClickListener =
            BaseQuickAdapter.OnItemClickListener { adapter, view, position ->
                val intent = Intent(this@NewBondingSearchActivity, NewBondingDetailActivity::class.java)
                // The clicked row is cast to NewBondBean.Data, and its id, which may be null, is
                // passed as the "id" extra to the detail screen.
                val bean = adapter.getItem(position) as NewBondBean.Data?
                intent.putExtra("id", bean?.id)
                startActivity(intent)
            }

        // The page is incremented before loading; the onFailed and onError handlers undo it if
        // that page fails.
        adapter.setOnLoadMoreListener({
            page++
            loadNewBondingList(false)
        }, binding.recyclerView)

        //筛选条件
        viewModel.apply {
            newBondingFilterFlow.collectIn(this@NewBondingSearchActivity, Lifecycle.State.STARTED) {
                onSuccess = {
                    if(it != null){
                        // The date tab is added at position 0 with type 9 and no option data.
                        val date = FilterConfig("定价日",9,null)
                        binding.filterTabView.addFilterItem(
                            date.title,
                            date.data as MutableList<FilterMulSelectEntity>?,
                            date.type,
                            0,
                            false
                        )

                        // Each project_status entry becomes one unselected option. Its key is
                        // parsed with toInt for tid, so a non-numeric key throws
                        // NumberFormatException.
                        val projectStatusEntity = FilterMulSelectEntity()
                        val statusList = ArrayList<FilterSelectedEntity>()
                        for (i in 0 until it.project_status.size) {
                            val selectedEntity = FilterSelectedEntity()
                            selectedEntity.tid = it.project_status[i].key.toInt()
                            selectedEntity.selecteStatus = 0
                            selectedEntity.name = it.project_status[i].value
                            selectedEntity.key = it.project_status[i].key
                            selectedEntity.setSelected(0)
                            statusList.add(selectedEntity)
                        }
                        projectStatusEntity.isCan = 0
                        projectStatusEntity.selecteStatus = 1
                        projectStatusEntity.sortdata = statusList
                        projectStatusEntity.sortname = "项目状态"
                        filterList.add(projectStatusEntity)
                        // The tab is added at position 1, which is the position onSelectResult
                        // checks before writing the status parameter.
                        val status = FilterConfig("项目状态",100,filterList)
                        binding.filterTabView.addFilterItem(
                            status.title,
                            status.data as MutableList<FilterMulSelectEntity>?,
                            status.type,
                            1,
                            false
                        )
                    }
                }
                onComplete = {

                }
                onFailed = { code, msg ->
                }
                onError = {
                }
                onDataEmpty = {

                }
            }
        }
    }

    private fun setRefreshHeader(header: CyvoNiaRefreshHeaderView) {
        if (binding.smartRefreshLayout.isRefreshing()) {
            binding.smartRefreshLayout.finishRefresh()
        }
        binding.smartRefreshLayout.setRefreshHeader(header)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Registration happens in onStart but removal only here, so date events are still received
        // while the activity is stopped.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this)
        }
    }


    /**
     * Only DateRangeEvent is handled. It stores the dates without reloading, so the new range
     * applies to the next search, filter change, refresh or load-more.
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
        // The isRegistered check keeps repeated onStart calls from registering the activity twice.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
    }
}
