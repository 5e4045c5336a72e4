/*
 * Shows a paged list of bonds related to the item whose "id" the hosting activity received. The id
 * is read in onCreateView. onViewCreated then sets up the list and its listeners, and starts the
 * first load. Each load fills the shared params map from the current page and asks the view model
 * for data. Results come back through viewModel.flow, collected while the fragment is at least
 * STARTED. The shared page counter decides whether a result replaces or extends the list.
 */
package com.cyvonia.news.ui.newjiuqi.page_data.fragment

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.recyclerview.widget.LinearLayoutManager
import viewbinding.ViewBindingProperty
import com.cyvonia.architecture.base.BaseFragment
import com.cyvonia.architecture.util.collectIn
import com.cyvonia.architecture.util.launchWithLoading
import com.cyvonia.architecture.util.launchRequest
import com.cyvonia.news.R
import com.cyvonia.news.databinding.FragmentMarketDetailsRelateBondBinding
import com.cyvonia.news.global.MyApplication
import com.cyvonia.news.ui.market.activity.MarketDetailsActivity
import com.cyvonia.news.ui.newjiuqi.bean.RelateBondItemBean
import com.cyvonia.news.ui.newjiuqi.page_data.adapter.MarketDetailsRelateBondAdapter
import com.cyvonia.news.ui.newjiuqi.page_data.viewmodel.MarketDetailRelateBondViewModel
import com.scwang.smart.refresh.layout.api.RefreshHeader
import unnamed.CyvoNiaRefreshHeaderView

/**
 * 行情详情-相关债券
 */
class MarketDetailsRelateBondFragment : BaseFragment(R.layout.fragment_market_details_relate_bond) {
    private val viewModel: MarketDetailRelateBondViewModel by viewModels()

    private lateinit var contentAdapter: MarketDetailsRelateBondAdapter

    private val params = hashMapOf<String, Any>()
    /**
     * One-based page number. Load-more raises it, pull-to-refresh resets it to 1, and the
     * collector reads it to choose between append and replace.
     */
    private var page = 1
    private val pageSize = 500
    private var itemId = ""
    private val binding by ViewBindingProperty(FragmentMarketDetailsRelateBondBinding::class.java)

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // If there is no activity or no extra, toString() on null gives the text "null", and that
        // text is then used as the id.
        itemId = activity?.intent?.getStringExtra("id").toString()
        return super.onCreateView(inflater, container, savedInstanceState)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Without an attached context no header is built and the layout's default header stays.
        context?.let { CyvoNiaRefreshHeaderView(it) }?.let { setRefreshHeader(it) }
        // Created with no data. Rows arrive only through the view model's flow.
        contentAdapter = MarketDetailsRelateBondAdapter(R.layout.item_relate_bond, null)
        binding.recyclerView.layoutManager = LinearLayoutManager(requireContext())
        binding.recyclerView.adapter = contentAdapter
        contentAdapter.disableLoadMoreIfNotFullPage(binding.recyclerView)
        getRelateBondList()

        contentAdapter.setOnLoadMoreListener({
            page++
            getRelateBondList(false)
        }, binding.recyclerView)

        binding.smartRefreshLayout.setOnRefreshListener {
            page = 1
            getRelateBondList(false)
        }
        contentAdapter.setOnItemClickListener { adapter, view, position ->
            val item = adapter.data[position] as RelateBondItemBean.Item0
            val intent = Intent(activity, MarketDetailsActivity::class.java)
            intent.putExtra("id", item.bond_id)
            startActivity(intent)
        }
        viewModel.flow.collectIn(this@MarketDetailsRelateBondFragment, Lifecycle.State.STARTED) {
            onSuccess = onSuccess@{
                // A null or empty result ends load-more. The empty view is shown only on page 1,
                // so rows from earlier pages stay visible.
                if (it == null || it.list.isNullOrEmpty()) {
                    contentAdapter.loadMoreEnd(true)
                    if (page == 1) {
                        binding.llEmpty.visibility = View.VISIBLE
                    }
                    return@onSuccess
                }
                binding.llEmpty.visibility = View.GONE
                if (page > 1) {
                    contentAdapter.addData(it.list)
                } else {
                    contentAdapter.setNewData(it.list)
                }
                // Load-more closes unless count is at least pageSize + 1. For example, a count of
                // 500 gives 500 < 501, so it ends.
                if (it.count < pageSize + 1) {
                    contentAdapter.loadMoreEnd(true)
                }
                contentAdapter.loadMoreComplete()
            }
            binding.smartRefreshLayout.finishRefresh()
        }
    }

    private fun getRelateBondList(showDialog: Boolean = true) {
        // The same map is reused for every call. Each key is overwritten, so a request always
        // carries the latest page and id.
        params["platform"] = MyApplication.device
        params["access_token"] = MyApplication.accessToken
        params["id"] = itemId
        params["page"] = page
        params["page_size"] = pageSize
        if (showDialog) {
            launchWithLoading {
                viewModel.requestRelateBondData(params)
            }
        } else {
            launchRequest {
                viewModel.requestRelateBondData(params)
            }
        }
    }

    private fun setRefreshHeader(headerLayout: RefreshHeader) {
        // A refresh that is running is finished before its header is replaced.
        if (binding.smartRefreshLayout.isRefreshing) {
            binding.smartRefreshLayout.finishRefresh()
        }
        binding.smartRefreshLayout.setRefreshHeader(headerLayout)
    }
}
