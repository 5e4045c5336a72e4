/*
 * Shows a paged list of overseas fund products. The fragment sends list requests through an
 * activity-scoped OverseasManagementViewModel and reads the results from its productsFund stream.
 * The page field is shared by three triggers: the initial load, pull-to-refresh or load-more, and
 * filter changes from fundKeyValue. Each trigger sets page before it calls loadFundListPage. The
 * result handler then uses page to decide whether to replace the list or append to it.
 */
package com.cyvonia.news.ui.newjiuqi.page_data.fragment.overseas

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.ToastUtils
import com.drake.brv.utils.addModels
import com.drake.brv.utils.linear
import com.drake.brv.utils.models
import com.drake.brv.utils.setup
import com.cyvonia.architecture.base.BaseFragment
import com.cyvonia.architecture.util.collectIn
import com.cyvonia.architecture.util.launchRequest
import com.cyvonia.news.R
import com.cyvonia.news.databinding.FragmentOverseasProductsFundBinding
import com.cyvonia.news.global.MyApplication
import com.cyvonia.news.ui.mine.activity.ContactSettingActivity
import com.cyvonia.news.ui.newjiuqi.bean.ProductsFundBean
import com.cyvonia.news.ui.newjiuqi.page_data.viewmodel.OverseasManagementViewModel
import com.scwang.smart.refresh.footer.ClassicsFooter
import unnamed.CyvoNiaRefreshHeaderView
import viewbinding.ViewBindingProperty

class OverseasProductsFundFragment :
    BaseFragment(R.layout.fragment_overseas_products_fund) {

    private val binding by ViewBindingProperty(FragmentOverseasProductsFundBinding::class.java)
    /**
     * One-based page number of the latest request. It is rolled back in onError when a load-more
     * request fails, so the next attempt asks for the same page again.
     */
    private var page = 1
    /**
     * Total item count reported by the server. onComplete compares it with the number of loaded
     * rows to stop further load-more.
     */
    private var totalCount = 0
    private lateinit var viewModel: OverseasManagementViewModel

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // The ViewModel is taken from the activity, not the fragment, so the fundKeyValue filter
        // is shared with anything else in that activity using the same class. It is assigned
        // before super so it is ready when onViewCreated runs.
        viewModel = ViewModelProvider(requireActivity())[OverseasManagementViewModel::class.java]
        return super.onCreateView(inflater, container, savedInstanceState)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setupRefreshLayout(CyvoNiaRefreshHeaderView(requireActivity()))
        binding.emptyData.btnContact.setOnClickListener {
            ActivityUtils.startActivity(Intent(requireActivity(), ContactSettingActivity::class.java))
        }

        // Only starts the request. The response reaches the list through the productsFund
        // collector below.
        loadFundListPage(page)
        setupRefreshListeners()

        binding.recyclerView.linear().setup {
            addType<ProductsFundBean.Item>(R.layout.item_overseas_products_fund)
            onBind {
                val model = getModel<ProductsFundBean.Item>()
                findView<TextView>(R.id.tv_fund_name).text = model.fund_name_cn
                findView<TextView>(R.id.tv_fund_en_name).text = model.fund_name_en
                findView<TextView>(R.id.tv_currency).text = model.fund_currency
                // Category codes "1" to "3" map to fixed labels. Any other value, including null,
                // shows "--".
                findView<TextView>(R.id.tv_category).text = when (model.fund_category) {
                    "1" -> "债券类"
                    "2" -> "货币类"
                    "3" -> "权益类"
                    else -> "--"
                }
                findView<TextView>(R.id.tv_level).text = model.product_rating
                findView<TextView>(R.id.tv_credit_rating).text = model.credit_rating
                findView<TextView>(R.id.tv_year_ytm).text = model.year_ytm
            }
        }

        viewModel.productsFund.collectIn(this, Lifecycle.State.STARTED) {
            onSuccess = { data ->
                totalCount = data?.count ?: 0
                if (page == 1) {
                    if (totalCount == 0) {
                        binding.smartRefreshLayout.visibility = View.GONE
                        binding.emptyData.layoutEmpty.visibility = View.VISIBLE
                    } else {
                        binding.smartRefreshLayout.visibility = View.VISIBLE
                        binding.emptyData.layoutEmpty.visibility = View.GONE
                        binding.recyclerView.models = data?.list
                    }
                } else {
                    binding.recyclerView.addModels(data?.list)
                }
            }
            onError = {
                if (page > 1) page--
                ToastUtils.showShort("Error")
            }
            onComplete = {
                binding.smartRefreshLayout.finishLoadMore()
                binding.smartRefreshLayout.finishRefresh()
                if ((binding.recyclerView.models?.size ?: 0) >= totalCount) {
                    binding.smartRefreshLayout.setNoMoreData(true)
                }
            }
        }

        // Reloads the first page with the selected filter values
        viewModel.fundKeyValue.observe(viewLifecycleOwner, Observer {
            // A filter change restarts paging from the first page. It also clears the no-more-data
            // flag so load-more works again.
            page = 1
            binding.smartRefreshLayout.setNoMoreData(false)
            loadFundListPage(page, it)
        })
    }

    /**
     * The parameter shadows the page field. Filter entries are copied in last, so a filter key
     * that matches a base key such as page overrides it.
     */
    private fun loadFundListPage(page: Int, map: Map<String, Any>? = null) {
        val queryMap = HashMap<String, Any>()
        queryMap["platform"] = MyApplication.device
        queryMap["access_token"] = MyApplication.accessToken
        queryMap["page"] = page
        queryMap["page_size"] = 20
        map?.forEach { (key, value) ->
            queryMap[key] = value
        }
        launchRequest { viewModel.getProductsFundList(queryMap) }
    }

    private fun setupRefreshLayout(header: CyvoNiaRefreshHeaderView) {
        // Ends any refresh in progress before the header and footer are replaced.
        if (binding.smartRefreshLayout.isRefreshing) {
            binding.smartRefreshLayout.finishRefresh()
        }
        binding.smartRefreshLayout.setRefreshHeader(header)
        binding.smartRefreshLayout.setRefreshFooter(ClassicsFooter(requireActivity()))
    }

    private fun setupRefreshListeners() {
        binding.smartRefreshLayout.setOnRefreshListener {
            page = 1
            binding.smartRefreshLayout.setNoMoreData(false)
            // Reuses the current filter, so refreshing keeps the selection the user made.
            loadFundListPage(page, viewModel.fundKeyValue.value)
        }
        binding.smartRefreshLayout.setOnLoadMoreListener {
            // Advances the page before the request is sent. If the request fails, onError undoes
            // this.
            page++
            loadFundListPage(page, viewModel.fundKeyValue.value)
        }
    }

}
