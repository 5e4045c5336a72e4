/*
 * Shows a searchable, filterable, paged list of bond quotes and opens an order screen for a tapped
 * quote. Every query goes through getQuoteList, which writes paging, credentials and dates into
 * the shared params map and asks QuotePanelViewModel for a page. The quoteList collector then
 * appends, replaces or empties the adapter depending on the current page. Search text, filter-tab
 * choices and EventBus date ranges all leave values in params, so each later refresh or load-more
 * request reuses them. Filter options arrive once from requestFilter and are turned into
 * filter-tab items when that request succeeds.
 */
package com.cyvonia.news.ui.newjiuqi.page_data.trade.activity

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.Toast
import androidx.activity.viewModels
import androidx.lifecycle.Lifecycle
import com.cyvonia.architecture.base.BaseActivity
import com.cyvonia.architecture.util.collectIn
import com.cyvonia.architecture.util.launchWithLoading
import com.cyvonia.architecture.util.launchRequest
import com.cyvonia.news.R
import com.cyvonia.news.bean.FilterMulSelectEntity
import com.cyvonia.news.bean.FilterSelectedEntity
import com.cyvonia.news.databinding.ActivityQuotePanelSearchBinding
import com.cyvonia.news.global.MyApplication
import com.cyvonia.news.ui.newjiuqi.bean.QuotePanelBean
import com.cyvonia.news.ui.newjiuqi.page_data.adapter.QuoteListAdapter
import com.cyvonia.news.ui.newjiuqi.page_data.viewmodel.QuotePanelViewModel
import com.scwang.smart.refresh.layout.api.RefreshHeader
import filter.BaseEvent
import filter.DateRangeEvent
import filter.FilterConfig
import filter.FilterResult
import listener.FilterSelectListener
import kotlin.LazyThreadSafetyMode
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import unnamed.CyvoNiaRefreshHeaderView

class QuotePanelSearchActivity : BaseActivity(R.layout.activity_quote_panel_search) {

    /**
     * The first access inflates the layout and calls setContentView, so the view tree only exists
     * after binding is first touched; NONE locking assumes main-thread access only.
     */
    private val binding by lazy(LazyThreadSafetyMode.NONE) {
        ActivityQuotePanelSearchBinding.inflate(layoutInflater).also {
            setContentView(it.root)
            it.lifecycleOwner = this
        }
    }

    private val viewModel by viewModels<QuotePanelViewModel>()
    /**
     * One-based page number: load more increments it, while refresh, search and filter changes
     * reset it to 1.
     */
    private var page = 1
    private val pageSize = 20

    private lateinit var adapter: QuoteListAdapter

    /**
     * Shared request arguments; keys such as keyword, bond_category and trading_type stay in the
     * map across requests until they are overwritten.
     */
    private val params: HashMap<String, Any> = HashMap()

    private val bondTypeFilters: ArrayList<FilterMulSelectEntity> = ArrayList()
    private val tradingDirectionFilters: ArrayList<FilterMulSelectEntity> = ArrayList()
    /**
     * params stores this same list object, so clearing it also empties any bond_category value
     * sent earlier.
     */
    private val bondCategoryIds: ArrayList<Int> = ArrayList()

    /**
     * Both dates stay empty strings until a DateRangeEvent arrives, and they are sent as they are.
     */
    private var startDate: String = ""
    private var endDate: String = ""

    /**
     * Overwrites the paging, credential and date keys on every call, then sends the whole map;
     * refresh and load more pass false, and search and filter changes show the loading wrapper.
     */
    private fun getQuoteList(showLoading: Boolean = true) {
        params["platform"] = MyApplication.device
        params["access_token"] = MyApplication.accessToken
        params["page"] = page
        params["page_size"] = pageSize
        params["start_date"] = startDate
        params["end_date"] = endDate

        if (showLoading)
            launchWithLoading { viewModel.requestQuoteList(params) }
        else
            launchRequest { viewModel.requestQuoteList(params) }
    }

    /**
     * Only a failed load-more rolls the page back, so the next load-more asks for the same page
     * again; e.g. a failure on page 3 leaves page at 2, and the retry requests 3 again.
     */
    private fun onQuoteListFailed() {
        if (page > 1) {
            page--
            adapter.loadMoreFail()
        }
    }

    /**
     * Any refresh in progress is finished before the header is replaced.
     */
    private fun setRefreshHeader(refreshHeader: RefreshHeader) {
        if (binding.smartRefreshLayout.isRefreshing()) {
            binding.smartRefreshLayout.finishRefresh()
        }
        binding.smartRefreshLayout.setRefreshHeader(refreshHeader)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // This is the first use of binding, so it inflates and sets the content view.
        setRefreshHeader(CyvoNiaRefreshHeaderView(this))

        binding.toolbarSearch.backButton.setOnClickListener { finish() }

        binding.filterTab.reset()

        adapter = QuoteListAdapter(R.layout.item_quote, null)
        // The item_no_data view appears whenever the adapter is empty and isUseEmpty is on.
        adapter.setEmptyView(LayoutInflater.from(this).inflate(R.layout.item_no_data, null, true))
        binding.recyclerView.apply { this.adapter = this@QuotePanelSearchActivity.adapter }

        // The filter-options request only needs the device and token.
        val filterMap = hashMapOf<String, Any>(
            "platform" to MyApplication.device,
            "access_token" to MyApplication.accessToken
        )
        launchRequest { viewModel.requestFilter(filterMap) }

        // Results are collected only while the activity is at least STARTED.
        viewModel.quoteList.collectIn(this, Lifecycle.State.STARTED) {
            onSuccess = {
                binding.dateImage.visibility = View.VISIBLE
                binding.dateText.text = it?.date

                if (page > 1) {
                    // For page 2 and beyond, new rows are appended; an empty page ends load more
                    // and turns the empty view off so the rows already shown stay visible.
                    it?.list?.let { list -> adapter.addData(list) }
                    adapter.loadMoreComplete()
                    if (it?.list.isNullOrEmpty()) {
                        adapter.isUseEmpty(false)
                        adapter.loadMoreEnd()
                    }
                } else {
                    // For page 1 the list is replaced, and load more is disabled when the rows do
                    // not fill the RecyclerView.
                    if (it?.list.isNullOrEmpty().not()) {
                        adapter.setNewData(it?.list)
                        adapter.disableLoadMoreIfNotFullPage(binding.recyclerView)
                    } else {
                        // An empty first page clears the rows and shows the no-data view.
                        adapter.setNewData(null)
                        adapter.isUseEmpty(true)
                    }
                }
            }
            onComplete = { }
            onFailed = { code, msg ->
                onQuoteListFailed()
                Toast.makeText(this@QuotePanelSearchActivity, msg.toString(), Toast.LENGTH_SHORT).show()
            }
            onError = { onQuoteListFailed() }
            // An empty response is handled like an empty list: it ends paging after page 1, or
            // shows the no-data view on page 1.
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

        viewModel.filter.collectIn(this, Lifecycle.State.STARTED) {
            // Adds three tab items at positions 0, 1 and 2: a date picker of type 7 with no
            // options, then bond type and trading direction, both of type 3.
            onSuccess = {
                val tiQuanDate = FilterConfig("选择日期", 7, null)

                binding.filterTab.addFilterItem(
                    tiQuanDate.title,
                    tiQuanDate.data as MutableList<FilterMulSelectEntity>?,
                    tiQuanDate.type,
                    0,
                    false
                )


                val bondTypeEntity = FilterMulSelectEntity()
                val data = ArrayList<FilterSelectedEntity>()
                for (i in 0 until (it?.data?.bond_category?.size ?: 0)) {
                    // Each bond category becomes an option whose tid is its one-based index, e.g.
                    // three categories get tids 1, 2 and 3; none starts selected.
                    val cha = FilterSelectedEntity()
                    cha.tid = i + 1
                    cha.selecteStatus = 0
                    cha.name = it?.data?.bond_category?.get(i)?.value
                    cha.key = it?.data?.bond_category?.get(i)?.key
                    cha.selected = 0
                    data.add(cha)
                }

                bondTypeEntity.isCan = 1
                bondTypeEntity.selecteStatus = 1
                bondTypeEntity.sortdata = data
                bondTypeEntity.sortname = "债券类型"

                bondTypeFilters.add(bondTypeEntity)

                val lixiFilter =
                    FilterConfig("债券类型", 3, bondTypeFilters)
                binding.filterTab.addFilterItem(
                    lixiFilter.title,
                    lixiFilter.data as MutableList<FilterMulSelectEntity>?,
                    lixiFilter.type,
                    1,
                    false
                )

                val tradingDirectionEntity = FilterMulSelectEntity()
                val data1 = ArrayList<FilterSelectedEntity>()
                for (i in 0 until (it?.data?.trading_type?.size ?: 0)) {
                    val cha = FilterSelectedEntity()
                    cha.tid = i + 1
                    cha.selecteStatus = 0
                    cha.name = it?.data?.trading_type?.get(i)?.value
                    cha.key = it?.data?.trading_type?.get(i)?.key
                    // Only the first trading direction starts selected.
                    if (i == 0)
                        cha.selected = 1
                    else
                        cha.selected = 0
                    data1.add(cha)
                }
                tradingDirectionEntity.isCan = 0
                tradingDirectionEntity.selecteStatus = 1
                tradingDirectionEntity.sortdata = data1
                tradingDirectionEntity.sortname = "交易方向"

                tradingDirectionFilters.add(tradingDirectionEntity)

                val jinEFilter =
                    FilterConfig("交易方向", 3, tradingDirectionFilters)
                binding.filterTab.addFilterItem(
                    jinEFilter.title,
                    jinEFilter.data as MutableList<FilterMulSelectEntity>?,
                    jinEFilter.type,
                    2,
                    false
                )
            }
            onComplete = { }
            // When the request fails, no filter items are added and the tab stays as it was after
            // reset().
            onFailed = { code, msg -> }
            onError = { }
            onDataEmpty = { }
        }

        binding.filterTab.setOnSelectResultListener(object :
            FilterSelectListener {
            override fun onSelectResultList(options: List<*>?, type: Int) {

            }

            // Each selection restarts from page 1 and triggers a request; a type other than 1 or 2
            // changes no parameters but still refetches.
            override fun onSelectResult(result: FilterResult?, type: Int) {
                page = 1
                when (type) {
                    1 -> {
                        bondCategoryIds.clear()
                        if (null != result) {
                            if (result.selectedItems.size > 0) {
                                for (i in 0 until result.selectedItems.size) {
                                    // Collects the id of every selected category; the list is
                                    // stored in params only when at least one id was collected.
                                    bondCategoryIds.add(result.selectedItems[i].id)
                                }
                            }
                            if (bondCategoryIds.isNotEmpty()) {
                                params["bond_category"] = bondCategoryIds
                            }
                        }
                    }
                    2 -> {
                        if (null != result) {
                            if (result.selectedItems.size > 0) {
                                // Only the first selected key is sent; no selection sends an empty
                                // string, and a null result keeps the previous trading_type.
                                val key = result.selectedItems[0].key
                                params["trading_type"] = key
                            } else {
                                params["trading_type"] = ""
                            }
                        }
                    }
                }

                getQuoteList()
            }
        })

        adapter.setOnItemClickListener { adapter, _, position ->
            val intent = Intent(this@QuotePanelSearchActivity, QuoteTradeOrderActivity::class.java)
            // Each extra is read from the tapped row, which is cast to QuotePanelBean.Data.
            intent.putExtra("bondId", (adapter?.getItem(position) as QuotePanelBean.Data).bond_id)
            intent.putExtra("bondValue", (adapter.getItem(position) as QuotePanelBean.Data).face_value)
            intent.putExtra("orderType", (adapter.getItem(position) as QuotePanelBean.Data).order_type)
            intent.putExtra("orderTimeLimit", (adapter.getItem(position) as QuotePanelBean.Data).order_time_limit)
            intent.putExtra("limitPrice", (adapter.getItem(position) as QuotePanelBean.Data).limit_price)
            startActivity(intent)
        }

        // Pull-to-refresh reloads page 1 without the loading wrapper, keeping every filter already
        // stored in params.
        binding.smartRefreshLayout.setOnRefreshListener {
            page = 1
            getQuoteList(false)
        }

        adapter.setOnLoadMoreListener({
            // The page is advanced before the request; onQuoteListFailed undoes the increment if
            // the request fails.
            page++
            getQuoteList(false)
        }, binding.recyclerView)

        binding.toolbarSearch.searchEdit.setOnEditorActionListener { view, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                // The keyword stays in params, so later refreshes, load-mores and filter changes
                // keep searching for it.
                params["keyword"] = binding.toolbarSearch.searchEdit.text.toString()
                page = 1
                getQuoteList()
            }
            // Returning false leaves the editor action unconsumed.
            false
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // The subscription lasts from the first onStart until destruction, so events are also
        // received while the activity is stopped.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this)
        }
    }

    override fun onStart() {
        super.onStart()
        // The isRegistered check stops a repeated onStart from registering twice.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
    }

    /**
     * Runs on the main thread; a DateRangeEvent only stores the dates, which take effect with the
     * next request, and other BaseEvent types are ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: BaseEvent?) {
        when (event) {
            is DateRangeEvent -> {
                startDate = event.startDate
                endDate = event.endDate
            }
        }
    }
}
