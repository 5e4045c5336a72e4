/*
 * Shows a paged list of market-trend entries under a row of three fixed tabs, requesting pages
 * through MarketTrendViewModel and rendering them in MarketTrendContentAdapter. Tab clicks,
 * pull-to-refresh and load-more all go through getMarketTrendList, which rewrites one shared
 * parameter map from the current page and selectedTab before each request. Results come back on
 * the view model's flow, collected in initObserver, which replaces or appends rows depending on
 * page. The observer is registered before the first request, and a failed load-more steps page
 * back so the next attempt asks for the same page again.
 */
package com.cyvonia.news.ui.newjiuqi.page_data.fragment

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import com.cyvonia.architecture.base.BaseFragment
import com.cyvonia.architecture.util.collectIn
import com.cyvonia.architecture.util.launchWithLoading
import com.cyvonia.architecture.util.launchRequest
import com.cyvonia.news.R
import com.cyvonia.news.databinding.FragmentMarketTrendBinding
import com.cyvonia.news.global.MyApplication
import com.cyvonia.news.ui.newjiuqi.bean.MarketTrendBean
import com.cyvonia.news.ui.newjiuqi.bean.MarketTrendTabNameBean
import com.cyvonia.news.ui.newjiuqi.page_data.activity.MarketTrendDetailsActivity
import com.cyvonia.news.ui.newjiuqi.page_data.adapter.MarketTrendContentAdapter
import com.cyvonia.news.ui.newjiuqi.page_data.adapter.MarketTrendTabNameAdapter
import com.cyvonia.news.ui.newjiuqi.page_data.viewmodel.MarketTrendViewModel
import com.umeng.analytics.MobclickAgent
import com.scwang.smart.refresh.layout.api.RefreshHeader
import unnamed.CyvoNiaRefreshHeaderView
import viewbinding.ViewBindingProperty

class MarketTrendFragment : BaseFragment(R.layout.fragment_market_trend) {
    private val viewModel: MarketTrendViewModel by viewModels()
    private val binding: FragmentMarketTrendBinding by ViewBindingProperty(FragmentMarketTrendBinding::class.java)
    private lateinit var tabNameAdapter: MarketTrendTabNameAdapter
    private lateinit var contentAdapter: MarketTrendContentAdapter
    private val tabs = ArrayList<MarketTrendTabNameBean>()
    /**
     * Reused by every request; each call overwrites all five keys, so no value from an earlier tab
     * or page survives.
     */
    private val requestParams = HashMap<String, Any>()
    /**
     * One-based; 1 means the result replaces the list, anything higher appends to it.
     */
    private var page = 1
    private val pageSize = 40
    /**
     * Tab index sent as "type", so the order tabs are added in onViewCreated decides which type
     * each tab requests.
     */
    private var selectedTab = 0

    private fun getMarketTrendList(showLoading: Boolean = true) {
        requestParams["platform"] = MyApplication.device
        requestParams["access_token"] = MyApplication.accessToken
        requestParams["type"] = selectedTab
        requestParams["page"] = page
        requestParams["page_size"] = pageSize

        // The first load and tab switches show the loading UI; refresh and load-more pass false.
        if (showLoading) {
            launchWithLoading {
                viewModel.requestMarketTrend(requestParams)
            }
        } else {
            launchRequest {
                viewModel.requestMarketTrend(requestParams)
            }
        }
    }

    private fun initObserver() {
        // Results are only collected while the fragment's view is at least STARTED.
        viewModel.flow.collectIn(viewLifecycleOwner, Lifecycle.State.STARTED) {
            onSuccess = { listBen ->
                listBen?.list?.takeIf { it.isNotEmpty() }?.let {
                    if (page > 1) {
                        contentAdapter.addData(it)
                    } else {
                        contentAdapter.setNewData(it)
                    }
                    // Example: count 40 is below 41, so load-more ends; a count of 41 or more
                    // leaves it enabled.
                    if ((listBen.count ?: 0) < pageSize + 1) {
                        contentAdapter.loadMoreEnd(true)
                    }
                    contentAdapter.loadMoreComplete()
                } ?: run {
                    if (page == 1) {
                        contentAdapter.setNewData(null)
                    }
                    contentAdapter.loadMoreEnd(true)
                }
            }
            onComplete = {}
            onFailed = { code, message -> onLoadFailed() }
            onError = { onLoadFailed() }
            onDataEmpty = {}
            binding.smartRefreshLayout.finishRefresh()
        }
    }

    /**
     * Undoes the page++ made by load-more; a page-1 failure leaves the list and page as they were.
     */
    private fun onLoadFailed() {
        if (page > 1) {
            page--
            contentAdapter.loadMoreFail()
        }
    }

    private fun setRefreshHeader(header: RefreshHeader) {
        // Ends any refresh still running before the header is swapped.
        if (binding.smartRefreshLayout.isRefreshing()) {
            binding.smartRefreshLayout.finishRefresh()
        }
        binding.smartRefreshLayout.setRefreshHeader(header)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        MobclickAgent.onEvent(requireActivity(), "135")
        context?.let { CyvoNiaRefreshHeaderView(it) }?.let { setRefreshHeader(it) }
        initObserver()

        // Captured by the tab click listener to remember the last selected index between clicks.
        var oldPosition = 0
        // The fragment instance can outlive its view, so state is reset here to keep tabs from
        // being added twice when the view is recreated.
        tabs.clear()
        selectedTab = 0
        page = 1
        val bean1 = MarketTrendTabNameBean().apply {
            isSelected = true
            name = "地产二级市场半月报"
        }
        tabs.add(bean1)
        val bean2 = MarketTrendTabNameBean().apply {
            isSelected = false
            name = "地产三支箭"
        }
        tabs.add(bean2)
        val bean3 = MarketTrendTabNameBean().apply {
            isSelected = false
            name = "10美元以下个债"
        }
        tabs.add(bean3)

        tabNameAdapter = MarketTrendTabNameAdapter(R.layout.item_market_trend_title, tabs)
        binding.secondaryRecyclerView.adapter = tabNameAdapter
        contentAdapter = MarketTrendContentAdapter(R.layout.item_market_trend_content, null)
        binding.recyclerView.adapter = contentAdapter
        contentAdapter.disableLoadMoreIfNotFullPage(binding.recyclerView)
        getMarketTrendList()
        tabNameAdapter.setOnItemClickListener { adapter, view, position ->
            if (oldPosition != position) {
                tabs[oldPosition].isSelected = false
                tabs[position].isSelected = true
            } else {
                tabs[position].isSelected = true
            }
            oldPosition = position
            selectedTab = position
            page = 1
            tabNameAdapter.notifyDataSetChanged()
            getMarketTrendList()
        }
        contentAdapter.setOnLoadMoreListener({
            page++
            getMarketTrendList(false)
        }, binding.recyclerView)
        binding.smartRefreshLayout.setOnRefreshListener {
            page = 1
            getMarketTrendList(false)
        }
        contentAdapter.setOnItemClickListener { adapter, view, position ->
            val intent = Intent(activity, MarketTrendDetailsActivity::class.java)
            // Items are read as MarketTrendBean.Data; url and title go to the details screen as
            // extras.
            val data = adapter.data[position] as MarketTrendBean.Data
            intent.putExtra("url", data.url)
            intent.putExtra("title", data.title)
            startActivity(intent)
        }
    }
}
