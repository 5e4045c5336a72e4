/*
 * Shows a paged list of overseas policy items with pull-to-refresh, load-more, a date-range filter
 * and a contact button on the empty view. Requests go from loadPolicyList through launchRequest
 * into the activity-scoped ViewModel. Results come back through the policyList collector, which
 * replaces the list on page 1 and appends on later pages. The fields page, startDate, endDate,
 * keyword and totalCount are shared between the request side and the collector. The ViewModel must
 * be assigned in onCreateView before onViewCreated runs initData.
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

import app.util.AppUtils

import viewbinding.ViewBindingProperty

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
import com.cyvonia.news.databinding.FragmentOverseasPolicyBinding
import com.cyvonia.news.global.MyApplication
import com.cyvonia.news.ui.mine.activity.ContactSettingActivity
import com.cyvonia.news.ui.newjiuqi.bean.OverseasPolicyBean
import com.cyvonia.news.ui.newjiuqi.page_data.viewmodel.OverseasManagementViewModel
import com.cyvonia.news.ui.newjiuqi.widget.DateRangePickerFragment
import com.scwang.smart.refresh.footer.ClassicsFooter

import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.api.RefreshHeader

import unnamed.CyvoNiaRefreshHeaderView

/**
 * 出海政策列表 Fragment
 */
class OverseasPolicyFragment : BaseFragment(R.layout.fragment_overseas_policy) {
    
    private val binding: FragmentOverseasPolicyBinding by ViewBindingProperty(FragmentOverseasPolicyBinding::class.java)
    
    /**
     * Scoped to the host activity, so other fragments of that activity share the same instance and
     * its policyList results.
     */
    private lateinit var viewModel: OverseasManagementViewModel
    /**
     * One-based page that the collector reads when a result arrives to choose between replacing
     * and appending, so it must already hold the requested page.
     */
    private var page = 1
    private var startDate: String = ""
    private var endDate: String = ""
    private var keyword: String = ""
    /**
     * Set from the response count and compared with the number of loaded models in onComplete to
     * decide when load-more stops.
     */
    private var totalCount = 0  // 总数据条数

    companion object {
        fun newInstance(): OverseasPolicyFragment {
            return OverseasPolicyFragment()
        }
    }
    
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Assigned before super so the lateinit field is ready when initData runs; reading it
        // earlier would throw UninitializedPropertyAccessException.
        viewModel = ViewModelProvider(requireActivity()).get(OverseasManagementViewModel::class.java)
        return super.onCreateView(inflater, container, savedInstanceState)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        initView()
        initData()
    }

    private fun initView() {
        setupRefreshHeader(CyvoNiaRefreshHeaderView(requireActivity()))

        // 图标点击事件，交给宿主 Activity 处理
        binding.searchIcon.setOnClickListener {
            onBackClick(it)
        }

        // 暂无数据联系我们
        binding.emptyData.btnContact.setOnClickListener {
            onContactClick(it)
        }
        
        // 选择日期范围
        binding.chooseDateText.setOnClickListener {
            onDateRangeClick(it)
        }

        binding.smartRefreshLayout.setOnRefreshListener {
            onRefresh(it)
        }
        
        binding.smartRefreshLayout.setOnLoadMoreListener {
            onLoadMore(it)
        }
    }

    private fun initData() {
        // The first load uses empty date and keyword values from the parameter defaults.
        loadPolicyList(page)
        swipeViewModelData()

        // 监听日期范围选择结果
        parentFragmentManager.setFragmentResultListener("date_range_selected", viewLifecycleOwner) { requestKey, bundle ->
            onDateRangeSelected(requestKey, bundle)
        }
    }
    
    /**
     * 加载政策列表
     */
    private fun loadPolicyList(page: Int, startDate: String = "", endDate: String = "", keyword: String = "") {
        // The parameters shadow the fields of the same names, so callers must pass the current
        // filters explicitly; page_size is fixed at 20 per request.
        val params = hashMapOf<String, Any>().apply {
            put("platform", MyApplication.device)
            put("access_token", MyApplication.accessToken)
            put("page", page)
            put("page_size", 20) 
            put("start_date", startDate)
            put("end_date", endDate)
            put("keyword", keyword)
        }
        launchRequest {
            viewModel.getPolicyList(params)
        }
    }

    private fun swipeViewModelData() {
        // 使用 collectIn 扩展函数监听 ViewModel 数据，在 Fragment 可见时自动收集
        viewModel.policyList.collectIn(this, Lifecycle.State.STARTED) {
            // Requires a non-null response whose count is non-null, because the double-bang
            // assertion throws otherwise.
            onSuccess = {
                // 处理成功
                totalCount = it?.count!!
                if (page == 1) {
                    // 显示/隐藏空数据视图
                    if (totalCount == 0) {
                        binding.smartRefreshLayout.visibility = View.GONE
                        binding.emptyData.layoutEmpty.visibility = View.VISIBLE
                    } else {
                        binding.smartRefreshLayout.visibility = View.VISIBLE
                        binding.emptyData.layoutEmpty.visibility = View.GONE
                    }

                    // The adapter setup runs again on every page-1 result and binds the title, the
                    // HTML summary as styled text, the city and the date.
                    binding.recyclerView.linear().setup {
                        addType<OverseasPolicyBean.Item>(R.layout.item_overseas_policy)
                        onBind {
                            this.findView<TextView>(R.id.tv_title).text = this.getModel<OverseasPolicyBean.Item>().title
                            val textView = findView<TextView>(R.id.tv_content)
                            // 先用 fromHtml 转换纯文本，再去除末尾多余换行
                            val plainText = androidx.core.text.HtmlCompat.fromHtml(this.getModel<OverseasPolicyBean.Item>().summary, androidx.core.text.HtmlCompat.FROM_HTML_MODE_LEGACY)
                            // Trailing line breaks that fromHtml can leave after block tags are
                            // trimmed so the card has no blank tail.
                            textView.text = AppUtils.trimTrailingNewlines(plainText)
                            // Lets links inside the converted summary respond to taps.
                            textView.movementMethod = android.text.method.LinkMovementMethod.getInstance()
                            this.findView<TextView>(R.id.tv_subject).text = this.getModel<OverseasPolicyBean.Item>().city
                            this.findView<TextView>(R.id.tv_date).text = this.getModel<OverseasPolicyBean.Item>().date
                            
                        }

                    }
                    // Page 1 replaces all models, which covers the first load, a refresh and a new
                    // date range.
                    binding.recyclerView.models = it.list
                } else {
                    // Later pages append to the models already shown.
                    binding.recyclerView.addModels(it.list)
                }
            }

            // The toast is shown and the page is rolled back, so the next load-more requests the
            // same page again.
            onError = {
                // 处理错误
                    ToastUtils.showShort("Error")
                    if (page > 1) page--

            }

            onDataEmpty = {
                // 处理空数据
            }

            // Both indicators are stopped whichever one started. For example, with count 45 and 20
            // per page, page 2 brings the total to 40, which is below 45, so load-more stays on;
            // page 3 brings it to 45, so setNoMoreData(true) is called.
            onComplete = {
                // 处理完成
                binding.smartRefreshLayout.finishLoadMore()
                binding.smartRefreshLayout.finishRefresh()

                // 检查是否加载完所有数据
                val dataSize = binding.recyclerView.models?.size ?: 0
                if (dataSize >= totalCount) {
                    // 所有数据已加载完成，禁用加载更多
                    binding.smartRefreshLayout.setNoMoreData(true)
                }
            }
        }
    }
    
    /**
     * 图标点击事件，交给宿主 Activity 处理
     */
    private fun onBackClick(view: View) {
        (activity as? com.cyvonia.news.ui.newjiuqi.page_data.activity.OverseasManagementActivity)?.showPolicySearch()
    }

    /**
     * 联系我们点击事件
     */
    private fun onContactClick(view: View) {
        ActivityUtils.startActivity(Intent(requireActivity(), ContactSettingActivity::class.java))
    }

    /**
     * 选择日期范围点击事件
     */
    private fun onDateRangeClick(view: View) {
        showDateRangePicker()
    }
    
    /**
     * 下拉刷新
     */
    private fun onRefresh(refreshLayout: RefreshLayout) {
        // A refresh clears the date filter and keyword in the fields before reloading page 1.
        page = 1
        startDate = ""
        endDate = ""
        keyword = ""
        loadPolicyList(page, startDate, endDate, keyword)
    }
    
    /**
     * 上拉加载
     */
    private fun onLoadMore(refreshLayout: RefreshLayout) {
        // The page is raised before the request and lowered again by the error handler if the
        // request fails.
        page++
        loadPolicyList(page, startDate, endDate, keyword)
    }
    
    /**
     * 处理日期范围选择结果
     */
    private fun onDateRangeSelected(requestKey: String, bundle: Bundle) {
        val selectedStartDate = bundle.getString("selected_start_date", "")
        val selectedEndDate = bundle.getString("selected_end_date", "")
        // getString with a default returns "" when the key is missing or its value is null, so
        // these assertions hold.
        startDate = selectedStartDate!!
        endDate = selectedEndDate!!
        // 更新日期显示
        binding.chooseDateText.text = "${startDate}至$endDate"
        // 重置页码并重新加载数据
        page = 1
        // Turns load-more back on after an earlier full load turned it off.
        binding.smartRefreshLayout.setNoMoreData(false)
        loadPolicyList(page, startDate, endDate, keyword)
    }

    /**
     * 设置刷新头部和尾部
     */
    private fun setupRefreshHeader(refreshHeader: RefreshHeader) {
        // 确保列表非下拉刷新状态
        if (binding.smartRefreshLayout.isRefreshing()) {
            // A pending refresh is ended before the header is swapped.
            binding.smartRefreshLayout.finishRefresh()
        }

        // 使用自定义的刷新头部
        binding.smartRefreshLayout.setRefreshHeader(refreshHeader)

        // 尾部使用经典刷新样式
        binding.smartRefreshLayout.setRefreshFooter(ClassicsFooter(requireActivity()))
    }

    /**
     * 显示日期范围选择器
     */
    private fun showDateRangePicker() {
        // The current range is passed in so the picker opens on the active filter.
        val dateRangePicker = DateRangePickerFragment.newInstance(startDate, endDate)

        // The picker is shown on parentFragmentManager, the same manager that initData registers
        // the "date_range_selected" listener on, so the picker's result must use that key.
        dateRangePicker.show(parentFragmentManager, "DateRangePicker")
    }
}
