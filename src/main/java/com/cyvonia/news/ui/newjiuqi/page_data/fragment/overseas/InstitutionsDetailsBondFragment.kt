/*
 * Shows a paged list of bonds for the id held in an activity-scoped view model, split into two
 * RecyclerViews: a left column with names and a right column with detail fields, whose horizontal
 * scroll views are linked. Each request goes through loadBondPage, and each result comes back
 * through the bondList flow, where page 1 replaces both lists (or shows the empty layout) and
 * later pages are appended. The pageIndex field is shared state: a new selection and
 * pull-to-refresh reset it to 1, load-more increments it, and an error steps it back.
 */
package com.cyvonia.news.ui.newjiuqi.page_data.fragment.overseas

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModelProvider
import viewbinding.ViewBindingProperty
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.ToastUtils
import com.drake.brv.utils.addModels
import com.drake.brv.utils.divider
import com.drake.brv.utils.linear
import com.drake.brv.utils.models
import com.drake.brv.utils.setup
import com.cyvonia.architecture.base.BaseFragment
import com.cyvonia.architecture.util.collectIn
import com.cyvonia.architecture.util.launchRequest
import com.cyvonia.news.R
import com.cyvonia.news.databinding.FragmentInstitutionsDetailsBondBinding
import com.cyvonia.news.global.MyApplication
import com.cyvonia.news.ui.market.activity.MarketDetailsActivity
import com.cyvonia.news.ui.mine.activity.ContactSettingActivity
import com.cyvonia.news.ui.newjiuqi.bean.ProductsBondBean
import com.cyvonia.news.ui.newjiuqi.page_data.viewmodel.OverseasInstitutionsDetailsViewModel
import com.scwang.smart.refresh.footer.ClassicsFooter
import com.scwang.smart.refresh.layout.api.RefreshHeader
import com.scwang.smart.refresh.layout.api.RefreshLayout
import unnamed.CyvoNiaRefreshHeaderView

class InstitutionsDetailsBondFragment : BaseFragment(R.layout.fragment_institutions_details_bond) {

    private val bindingDelegate = ViewBindingProperty(FragmentInstitutionsDetailsBondBinding::class.java)
    private val binding: FragmentInstitutionsDetailsBondBinding by bindingDelegate

    /**
     * Taken from the activity's ViewModelProvider, so selectedId and bondList belong to the
     * activity, not to this fragment.
     */
    private lateinit var viewModel: OverseasInstitutionsDetailsViewModel

    /**
     * One-based page number of the latest request, read again when a response arrives.
     */
    private var pageIndex = 1
    /**
     * Total reported by the last successful response, or 0 if the response is null; it decides
     * whether load-more stays enabled.
     */
    private var bondCount = 0

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Assigned before super so that onViewCreated can use it.
        viewModel = ViewModelProvider(requireActivity())[OverseasInstitutionsDetailsViewModel::class.java]

        return super.onCreateView(inflater, container, savedInstanceState)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val refreshHeaderView = CyvoNiaRefreshHeaderView(requireActivity())
        setupRefreshHeader(refreshHeaderView)
        binding.emptyData.btnContact.setOnClickListener(this::onContactClick)
        // Keep the two horizontal scroll views scrolling together
        binding.shsvRight.setScrollView(binding.shsvRightTop)
        binding.shsvRightTop.setScrollView(binding.shsvRight)

        // Both columns are bound to the same list, so row i on the left and row i on the right
        // describe the same item. A click on either opens MarketDetailsActivity with bond_id under
        // "id".
        binding.rvLeft.linear().divider(R.drawable.divider_horizontal).setup {
            addType<ProductsBondBean.Item>(R.layout.item_overseas_bond_left)
            onBind {
                findView<TextView>(R.id.tv_bond_name).text = this.getModel<ProductsBondBean.Item>().name
            }
            onClick(R.id.item_view){
                val intent = Intent(requireActivity(), MarketDetailsActivity::class.java)
                intent.putExtra("id",this.getModel<ProductsBondBean.Item>().bond_id)
                startActivity(intent)
            }
        }
        binding.rvRight.linear().divider(R.drawable.divider_horizontal).setup {
            addType<ProductsBondBean.Item>(R.layout.item_overseas_bond_right)
            onBind {
                findView<TextView>(R.id.tv_subject).text = this.getModel<ProductsBondBean.Item>().subject_abbr_ch
                findView<TextView>(R.id.tv_isin).text = this.getModel<ProductsBondBean.Item>().isin
                // Only category "1" gets the government bond label; any other value, null
                // included, gets the corporate label.
                findView<TextView>(R.id.tv_category).text = if (this.getModel<ProductsBondBean.Item>().category == "1") "政府债券" else "企业债券"
                findView<TextView>(R.id.tv_currency).text = this.getModel<ProductsBondBean.Item>().currency
                findView<TextView>(R.id.tv_coupon).text = this.getModel<ProductsBondBean.Item>().coupon
                findView<TextView>(R.id.tv_subscription_amount_min).text = this.getModel<ProductsBondBean.Item>().subscription_amount_min
                findView<TextView>(R.id.tv_risk_level).text = this.getModel<ProductsBondBean.Item>().risk_level
                // The three agency ratings, one per line, each after its agency label.
                findView<TextView>(R.id.tv_rating).text = "标普:"+this.getModel<ProductsBondBean.Item>().standard_poors_rating+"\n穆迪:"+ this.getModel<ProductsBondBean.Item>().moody_rating+"\n惠誉:"+ this.getModel<ProductsBondBean.Item>().fitch_rating
                findView<TextView>(R.id.tv_maturity).text = this.getModel<ProductsBondBean.Item>().maturity
            }
            onClick(R.id.item_view){
                val intent = Intent(requireActivity(), MarketDetailsActivity::class.java)
                intent.putExtra("id",this.getModel<ProductsBondBean.Item>().bond_id)
                startActivity(intent)
            }
        }

        // Each new selection starts again from the first page.
        viewModel.selectedId.observe(viewLifecycleOwner,{
            pageIndex = 1
            // The !! throws if the selection is ever set to null.
            loadBondPage(pageIndex, it!!)
        })

        setupRefreshListeners()

        // Results are handled only while the fragment is at least STARTED.
        viewModel.bondList.collectIn(this, Lifecycle.State.STARTED) {
            onSuccess = {
                bondCount = it?.count ?: 0
                if (pageIndex == 1) {
                    if (bondCount == 0) {
                        binding.smartRefreshLayout.visibility = View.GONE
                        binding.emptyData.layoutEmpty.visibility = View.VISIBLE
                    } else {
                        binding.smartRefreshLayout.visibility = View.VISIBLE
                        binding.emptyData.layoutEmpty.visibility = View.GONE
                        // Page 1 replaces both columns, so a refresh or new selection drops any
                        // earlier pages.
                        binding.rvLeft.models = it?.list
                        binding.rvRight.models = it?.list
                    }
                } else {
                    // Later pages are added to both columns so the rows stay aligned.
                    binding.rvRight.addModels(it?.list)
                    binding.rvLeft.addModels(it?.list)
                }
            }
            onError = {
                ToastUtils.showShort("Error")
                if (pageIndex > 1) pageIndex -= 1
            }
            onComplete = {
                binding.smartRefreshLayout.finishLoadMore()
                binding.smartRefreshLayout.finishRefresh()
                binding.smartRefreshLayout.setEnableLoadMore((binding.rvLeft.models?.size ?: 0) < bondCount)
            }
        }
    }

    private fun setupRefreshHeader(refreshHeaderView: RefreshHeader) {
        // Ends any refresh in progress before the header is replaced.
        if (binding.smartRefreshLayout.isRefreshing) binding.smartRefreshLayout.finishRefresh()
        binding.smartRefreshLayout.setRefreshHeader(refreshHeaderView)
        binding.smartRefreshLayout.setRefreshFooter(ClassicsFooter(requireActivity()))
    }

    private fun setupRefreshListeners() {
        binding.smartRefreshLayout.apply {
            setOnRefreshListener { onRefreshStart(it) }
            setOnLoadMoreListener { onLoadMore(it) }
        }
    }

    private fun onRefreshStart(refreshLayout: RefreshLayout) {
        pageIndex = 1
        // Load-more stays off until onComplete re-checks it after the page 1 response.
        binding.smartRefreshLayout.setEnableLoadMore(false)
        loadBondPage(pageIndex,"${viewModel.selectedId.value}")
    }

    private fun onLoadMore(refreshLayout: RefreshLayout) {
        pageIndex += 1
        loadBondPage(pageIndex,"${viewModel.selectedId.value}")
    }

    /**
     * The parameter shadows the field. Page size is fixed at 20, so a count of 45 takes 3 pages.
     */
    private fun loadBondPage(pageIndex: Int,id:String) {
        val params = HashMap<String, Any>().apply {
            put("platform", MyApplication.device)
            put("access_token", MyApplication.accessToken)
            put("id", id)
            put("page", pageIndex)
            put("page_size", 20)
        }
        // Nothing is returned here: the response reaches the fragment through the bondList
        // collector.
        launchRequest {
            viewModel.getBondList(params)
        }
    }

    /**
     * Bound to the contact button inside the empty-data layout.
     */
    private fun onContactClick(v: View?) {
        val intent = Intent(requireActivity(), ContactSettingActivity::class.java)
        ActivityUtils.startActivity(intent)

    }
}
