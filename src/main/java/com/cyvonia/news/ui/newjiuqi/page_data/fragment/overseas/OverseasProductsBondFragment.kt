/*
 * Shows a paged list of overseas bonds as two side-by-side RecyclerViews inside a
 * SmartRefreshLayout. The left list holds bond names and the right list holds the detail columns.
 * Requests go through getBondList into the OverseasManagementViewModel shared with the host
 * activity, and their results come back on the productsBond flow. The result handler uses the page
 * field to decide whether to replace the rows or append to them, so page must be updated before
 * each request. Changes to the filter arrive through bondKeyValue; each change resets paging to
 * page 1 and sends a new request.
 */
package com.cyvonia.news.ui.newjiuqi.page_data.fragment.overseas

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.content.res.ResourcesCompat
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModelProvider
import viewbinding.ViewBindingProperty
import com.drake.brv.utils.addModels
import com.drake.brv.utils.divider
import com.drake.brv.utils.linear
import com.drake.brv.utils.models
import com.drake.brv.utils.setup
import com.cyvonia.architecture.base.BaseFragment
import com.cyvonia.architecture.util.collectIn
import com.cyvonia.architecture.util.launchRequest
import com.cyvonia.news.R
import com.cyvonia.news.databinding.FragmentOverseasProductsBondBinding
import com.cyvonia.news.global.MyApplication
import com.cyvonia.news.ui.market.activity.MarketDetailsActivity
import com.cyvonia.news.ui.mine.activity.ContactSettingActivity
import com.cyvonia.news.ui.newjiuqi.bean.ProductsBondBean
import com.cyvonia.news.ui.newjiuqi.page_data.viewmodel.OverseasManagementViewModel
import com.blankj.utilcode.util.ToastUtils
import com.blankj.utilcode.util.ActivityUtils
import com.scwang.smart.refresh.footer.ClassicsFooter
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.api.RefreshHeader
import unnamed.CyvoNiaRefreshHeaderView

class OverseasProductsBondFragment : BaseFragment(R.layout.fragment_overseas_products_bond) {
    
    private val binding by ViewBindingProperty(FragmentOverseasProductsBondBinding::class.java)
    private lateinit var viewModel: OverseasManagementViewModel

    /**
     * Page number of the latest request. The result handler reads it to choose between replacing
     * and appending, and onError steps it back after a failed load-more.
     */
    private var page = 1
    /**
     * Total row count from the last response, or 0 when the bean is null. onComplete compares it
     * with the number of rows already loaded to stop load-more.
     */
    private var count = 0

    /**
     * Puts the entries of map into param after the four base keys, so a map key with the same
     * name, such as "page", overrides the base value. Nothing is returned here; the response
     * reaches the productsBond collector set up in onViewCreated.
     */
    private fun getBondList(page: Int, map: Map<String, Any>? = null) {
        val param = hashMapOf<String, Any>()
        param["platform"] = MyApplication.device
        param["access_token"] = MyApplication.accessToken
        param["page"] = page
        param["page_size"] = 20
        map?.forEach { (key, value) ->
            param[key] = value
        }
        launchRequest {
            viewModel.getProductsBondList(param)
        }
    }

    /**
     * 打开联系设置页面
     */
    private fun onContactClick(view: View) {
        ActivityUtils.startActivity(Intent(requireActivity(), ContactSettingActivity::class.java))
    }

    /**
     * Ends any refresh still in progress before the header is swapped, and attaches a classic
     * footer for load-more.
     */
    private fun setRefreshHeader(header: RefreshHeader) {
        if (binding.smartRefreshLayout.isRefreshing()) {
            binding.smartRefreshLayout.finishRefresh()
        }
        binding.smartRefreshLayout.setRefreshHeader(header)
        binding.smartRefreshLayout.setRefreshFooter(ClassicsFooter(requireActivity()))
    }

    private fun bindRefreshListeners() {
        binding.smartRefreshLayout.setOnRefreshListener { onRefresh(it) }
        binding.smartRefreshLayout.setOnLoadMoreListener { onLoadMore(it) }
    }

    /**
     * Resets paging and clears the no-more-data flag so load-more works again, then requests page
     * 1 with the current filter; a null filter adds no extra keys.
     */
    private fun onRefresh(it: RefreshLayout) {
        page = 1
        binding.smartRefreshLayout.setNoMoreData(false)
        getBondList(page, viewModel.bondKeyValue.value)
    }

    /**
     * Increments page before the request. If the request fails, onError steps page back, so a
     * failed load of page 2 returns page to 1 and the next pull asks for page 2 again.
     */
    private fun onLoadMore(it: RefreshLayout) {
        page++
        getBondList(page, viewModel.bondKeyValue.value)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // 从宿主 Activity 获取共享的 ViewModel 实例
        viewModel = ViewModelProvider(requireActivity())[OverseasManagementViewModel::class.java]
        return super.onCreateView(inflater, container, savedInstanceState)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setRefreshHeader(CyvoNiaRefreshHeaderView(requireActivity()))
        // 点击客户联系
        binding.emptyData.btnContact.setOnClickListener {
            onContactClick(it)
        }

        // 左右两侧滚动联动
        binding.rightScrollView.setScrollView(binding.rightTopScrollView)
        binding.rightTopScrollView.setScrollView(binding.rightScrollView)

        //设置字体
        val oswaldFont = ResourcesCompat.getFont(requireContext(), R.font.oswald_regular)

        // Both lists receive the same bean.list, so row i in each list refers to the same item. A
        // click on either row opens MarketDetailsActivity with that bond_id under the "id" extra.
        binding.rvLeft.linear().divider(R.drawable.divider_horizontal).setup {
            // ✅ 设置item布局
            addType<ProductsBondBean.Item>(R.layout.item_overseas_bond_left)
            // ✅ 绑定view
            onBind {
                findView<TextView>(R.id.tv_bond_name).run {
                    val item = getModel<ProductsBondBean.Item>()
                    text = item.name
                    typeface = oswaldFont
                }
            }
            onClick(R.id.item_view) {
                val item = getModel<ProductsBondBean.Item>()
                val intent =
                    Intent(this@OverseasProductsBondFragment.requireActivity(), MarketDetailsActivity::class.java)
                intent.putExtra("id", item.bond_id)
                startActivity(intent)
            }
        }

        binding.rvRight.linear().divider(R.drawable.divider_horizontal).setup {
            // ✅ 设置item布局
            addType<ProductsBondBean.Item>(R.layout.item_overseas_bond_right)
            // ✅ 绑定view
            onBind {
                //✅ 获取数据模型
                val item = getModel<ProductsBondBean.Item>()
                findView<TextView>(R.id.tv_subject).run {
                    text = item.subject_abbr_ch
                    typeface = oswaldFont
                }
                findView<TextView>(R.id.tv_isin).run {
                    text = item.isin
                    typeface = oswaldFont
                }
                findView<TextView>(R.id.tv_category).run {
                    // Category "1" shows the government-bond label; any other value, including
                    // null, shows the corporate-bond label.
                    text = if (item.category == "1") "政府债券" else "企业债券"
                    typeface = oswaldFont
                }
                findView<TextView>(R.id.tv_currency).run {
                    text = item.currency
                    typeface = oswaldFont
                }
                findView<TextView>(R.id.tv_coupon).run {
                    text = item.coupon
                    typeface = oswaldFont
                }
                findView<TextView>(R.id.tv_subscription_amount_min).run {
                    text = item.subscription_amount_min
                    typeface = oswaldFont
                }
                findView<TextView>(R.id.tv_risk_level).run {
                    text = item.risk_level
                    typeface = oswaldFont
                }
                findView<TextView>(R.id.tv_rating).run {
                    // Puts the three agency ratings on separate lines. A null rating appears as
                    // the text "null" because of the string template.
                    text = "标普:${item.standard_poors_rating}\n穆迪:${item.moody_rating}\n惠誉:${item.fitch_rating}"
                    typeface = oswaldFont
                }
                findView<TextView>(R.id.tv_maturity).run {
                    text = item.maturity
                    typeface = oswaldFont
                }
            }
            onClick(R.id.item_view) {
                val item = getModel<ProductsBondBean.Item>()
                val intent =
                    Intent(this@OverseasProductsBondFragment.requireActivity(), MarketDetailsActivity::class.java)
                intent.putExtra("id", item.bond_id)
                startActivity(intent)
            }
        }

        // 请求数据
        getBondList(page)
        bindRefreshListeners()

        // Results are collected only while the fragment is at least STARTED.
        viewModel.productsBond.collectIn(this, Lifecycle.State.STARTED) {
            onSuccess = { bean ->
                count = bean?.count ?: 0
                if (page == 1) {
                    // On page 1, a count of 0 hides the list and shows the empty layout with its
                    // contact button; otherwise both lists are replaced and shown.
                    if (count == 0) {
                        binding.smartRefreshLayout.visibility = View.GONE
                        binding.emptyData.layoutEmpty.visibility = View.VISIBLE
                    } else {
                        binding.smartRefreshLayout.visibility = View.VISIBLE
                        binding.emptyData.layoutEmpty.visibility = View.GONE
                        binding.rvLeft.models = bean?.list
                        binding.rvRight.models = bean?.list
                    }
                } else {
                    // For pages after 1, the same rows are appended to both lists so the two
                    // columns stay aligned.
                    binding.rvRight.addModels(bean?.list)
                    binding.rvLeft.addModels(bean?.list)
                }
            }
            // Closes both the refresh and the load-more indicators. It then sets no-more-data once
            // the left list holds at least count rows; for example, with count 45, pages of 20, 20
            // and 5 rows give a size of 45, which stops further loading.
            onComplete = {
                // 关闭SmartRefreshLayout
                binding.smartRefreshLayout.finishLoadMore()
                binding.smartRefreshLayout.finishRefresh()
                // 已加载全部数据时不再加载更多
                if ((binding.rvLeft.models?.size ?: 0) >= count) {
                    binding.smartRefreshLayout.setNoMoreData(true)
                }
            }
            // Undoes the page increment from onLoadMore so the failed page can be requested again;
            // the page is never lowered below 1.
            onError = {
                if (page > 1) page--
                ToastUtils.showShort("Error")
            }
        }

        // The observer is tied to this fragment's view lifecycle. It resets the page field to 1
        // and requests page 1 with the given key-value pairs.
        viewModel.bondKeyValue.observe(viewLifecycleOwner) { map ->
            // 成功获取到 bond 的键值对
            // 请求数据
            page = 1
            // Clears any earlier end-of-list state so load-more works for the new filter.
            binding.smartRefreshLayout.setNoMoreData(false)
            // Passes the new key-value map straight through, so its entries are added to the
            // request parameters.
            getBondList(page, map)
        }
    }

}
