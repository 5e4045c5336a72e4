/*
 * Shows a chart of offshore RMB bond issuance in a WebView and a paged list of the matching bonds
 * below it, both filtered by industry, time type and rating. Filter options arrive from the
 * activity-scoped view model and fill three picker dialogs. Picking an option re-requests the
 * distribution data, and a non-empty result takes its first date and requests page 1 of bonds. A
 * date tapped in the chart comes back through a JavaScript bridge and requests bonds for that
 * date. Chart data that arrives before the HTML page has finished loading is cached and rendered
 * once it has.
 */
package com.cyvonia.news.ui.newjiuqi.page_data.fragment.offshore_rmb

import android.annotation.SuppressLint
import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.JavascriptInterface
import android.webkit.WebChromeClient
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.TextView

import androidx.core.content.res.ResourcesCompat
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModelProvider

import com.drake.brv.utils.addModels
import com.drake.brv.utils.linear
import com.drake.brv.utils.models
import com.drake.brv.utils.setup
import com.google.gson.Gson
import com.cyvonia.architecture.base.BaseFragment
import com.cyvonia.architecture.util.collectIn
import com.cyvonia.architecture.util.launchRequest
import com.cyvonia.news.R
import com.cyvonia.news.databinding.FragmentDistributionIssuesBinding
import com.cyvonia.news.global.MyApplication
import com.cyvonia.news.ui.market.activity.MarketDetailsActivity
import com.cyvonia.news.ui.newjiuqi.bean.DistributionBean
import com.cyvonia.news.ui.newjiuqi.bean.OffshoreRMBChartBondBean
import com.cyvonia.news.ui.newjiuqi.bean.OffshoreRMBFilterBean
import com.cyvonia.news.ui.newjiuqi.bean.SelectableBean
import com.cyvonia.news.ui.newjiuqi.dialog.GridRatingIssuesDialog
import com.cyvonia.news.ui.newjiuqi.dialog.OffshoreRMBIndustryIssuesDialog
import com.cyvonia.news.ui.newjiuqi.page_data.viewmodel.OffshoreRMBMarketViewModel
import com.scwang.smart.refresh.footer.ClassicsFooter
import com.scwang.smart.refresh.layout.api.RefreshHeader

import unnamed.CyvoNiaRefreshHeaderView
import viewbinding.ViewBindingProperty

/**
 * Implements the picker listener so the industry, time and rating dialogs all report back through
 * onItemSelected, told apart by the flag each was built with.
 */
class OffshoreRMBDistributionIssuesFragment(

) : BaseFragment(R.layout.fragment_distribution_issues),
    OffshoreRMBIndustryIssuesDialog.IssuesSelectListener {

    private val binding: FragmentDistributionIssuesBinding by ViewBindingProperty(FragmentDistributionIssuesBinding::class.java)

    /**
     * Taken from the host activity's ViewModelProvider, so this fragment shares the view model and
     * its flows with anything else in that activity that uses the same provider.
     */
    private lateinit var viewModel: OffshoreRMBMarketViewModel

    // 图表数据缓存
    private var distributionList: List<DistributionBean>? = null
    /**
     * Becomes true in onPageFinished. Until then the distribution results are kept in
     * distributionList rather than sent through evaluateJavascript, so the data is not pushed into
     * a page that has not loaded yet.
     */
    private var chartLoaded = false


    /**
     * The count the server reported in the last bond response. It is compared with the number of
     * rows held to decide whether load-more stays on: with a count of 45 and pages of 20, three
     * pages give 45 rows, 45 ≥ 45, and load-more turns off.
     */
    private var totalCount = 0
    /**
     * A 1-based page index. It is reset to 1 on refresh, on a date tap and on new distribution
     * data, and raised before each load-more. Its value when a response arrives decides whether
     * the list is replaced (page 1) or appended to.
     */
    private var page = 1

    //1、行业类型选择框
    private lateinit var industryPicker: OffshoreRMBIndustryIssuesDialog

    //2、时间分类选择框
    private lateinit var timePicker: OffshoreRMBIndustryIssuesDialog

    //3、债券评级选择框
    private lateinit var ratingPicker: GridRatingIssuesDialog


    /**
     * Set from the first distribution entry or from a chart tap, and sent with every bond request.
     */
    private var selectedDate = ""
    private var selectedIndustry = ""
    private var selectedRating = ""
    /**
     * The starting time type, used until the time picker reports a choice. Industry and rating
     * start as empty strings and are sent as they are.
     */
    private var selectedTimeType = "month"

    /**
     * Filled from the filter response. A picker opened before that response arrives is built with
     * an empty list.
     */
    private var industryItems: List<SelectableBean> = listOf()
    private var timeItems: List<SelectableBean> = listOf()
    private var ratingItems: List<SelectableBean> = listOf()
    /**
     * Passed to each dialog as its category and matched in onItemSelected to route the choice to
     * the right field and dialog.
     */
    private val industryFlag = "INDUSTRY_FLAG"
    private val timeFlag = "TIME_FLAG"
    private val ratingFlag = "RATING_FLAG"

    /**
     * Marks only the first option as selected. An empty source gives an empty list.
     */
    private fun List<OffshoreRMBFilterBean.Item>.toSelectableListFirstSelected(): List<SelectableBean> {
        return mapIndexed { index, item ->
            SelectableBean(
                key = item.key,
                isSelected = index == 0,
                text = item.value
            )
        }
    }

    /**
     * Marks only the second option as selected, which is used for the time options. A one-item
     * source gives no selected entry.
     */
    private fun List<OffshoreRMBFilterBean.Item>.toSelectableListSecondSelected(): List<SelectableBean> {
        return mapIndexed { index, item ->
            SelectableBean(
                key = item.key,
                isSelected = index == 1,
                text = item.value
            )
        }
    }

    /**
     * The response is handled by the offshoreRMBChartBondFlow collector in onViewCreated, not
     * returned here. page_size is fixed at 20, and that collector's load-more check depends on it.
     */
    private fun requestChartBondPage(page: Int, category: String, timeType: String, rating: String, date: String) {
        val map = hashMapOf<String, Any>()
        map["platform"] = MyApplication.device
        map["access_token"] = MyApplication.accessToken
        map["time_type"] = timeType
        map["category"] = category
        map["rating"] = rating
        map["date"] = date
        map["page"] = page
        map["page_size"] = 20
        launchRequest { viewModel.getOffshoreRMBChartBondList(map) }
    }



    /**
     * Has no paging. Its response goes to the distributionBeanFlow collector, which in turn starts
     * a page-1 bond request when data is present.
     */
    private fun requestDistributionList(category: String, timeType: String, rating: String) {
        val map = hashMapOf<String, Any>()
        map["platform"] = MyApplication.device
        map["access_token"] = MyApplication.accessToken
        map["time_type"] = timeType
        map["category"] = category
        map["rating"] = rating
        launchRequest { viewModel.getDistributionBeanList(map) }
    }


    /**
     * Sends only device and token. The result fills the three picker option lists.
     */
    private fun requestFilterData() {
        val map = hashMapOf<String, Any>()
        map["platform"] = MyApplication.device
        map["access_token"] = MyApplication.accessToken
        launchRequest { viewModel.getOffshoreFilterList(map) }
    }

    //1、行业类型选择框
    private fun showIndustryPicker() {
        // A new dialog is built on every open with the current industryItems, and the field is
        // reassigned so that onItemSelected dismisses this latest instance.
        industryPicker =
            OffshoreRMBIndustryIssuesDialog(
                requireContext(),
                mListener = this,
                category = industryFlag,
                data = industryItems
            )
        industryPicker.show()
    }

    //2、时间分类选择框
    private fun showTimePicker() {
        // Same pattern as the industry picker, using timeItems and timeFlag.
        timePicker =
            OffshoreRMBIndustryIssuesDialog(
                requireContext(),
                mListener = this,
                category = timeFlag,
                data = timeItems
            )
        timePicker.show()
    }

    //3、债券评级选择框
    private fun showRatingPicker() {
        // Uses the grid dialog type, but reports through the same listener as the other two.
        ratingPicker =
            GridRatingIssuesDialog(
                requireContext(),
                mListener = this,
                category = ratingFlag,
                data = ratingItems
            )
        ratingPicker.show()
    }


    //4、选择框回调
    override fun onItemSelected(index: Int, item: String, flag: String?) {
        // Each branch stores the chosen value, requests the distribution data with the other two
        // current filters, then dismisses its dialog. A flag matching no branch is ignored. The
        // bond list is not requested here; it follows from the distribution response.
        when (flag) {
            industryFlag -> {
                selectedIndustry = item
                requestDistributionList(item, selectedTimeType, selectedRating)
                industryPicker.dismiss()
            }
            timeFlag -> {
                selectedTimeType = item
                requestDistributionList(selectedIndustry, item, selectedRating)
                timePicker.dismiss()
            }
            ratingFlag -> {
                selectedRating = item
                requestDistributionList(selectedIndustry, selectedTimeType, item)
                ratingPicker.dismiss()
            }
        }
    }


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        // Assigned before super so that it is ready when onViewCreated calls requests and
        // collectors.
        viewModel = ViewModelProvider(requireActivity())[OffshoreRMBMarketViewModel::class.java]
        return super.onCreateView(inflater, container, savedInstanceState)
    }

    /**
     * JavaScript must be on for the chart page to run renderChart and to call the AndroidBridge
     * object.
     */
    @SuppressLint("SetJavaScriptEnabled")

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        Log.d("FontDebug", "tv_industry_type.textSize = ${binding.tvIndustryType.textSize}")

        //1、自定义刷新头部
        setupRefreshHeader(CyvoNiaRefreshHeaderView(requireActivity()))
        //2、请求筛选器数据
        requestFilterData()
        //3、设置刷新监听
        binding.smartRefreshLayout.setOnRefreshListener {
            // Going back to page 1 makes the bond collector replace the list instead of appending
            // to it.
            page = 1
            requestChartBondPage(page, selectedIndustry, selectedTimeType, selectedRating, selectedDate)
        }
        binding.smartRefreshLayout.setOnLoadMoreListener {
            // Raised before the request so that the response is treated as a later page and
            // appended.
            page++
            requestChartBondPage(page, selectedIndustry, selectedTimeType, selectedRating, selectedDate)
        }
        //4、设置点击事件
        //4.1、行业类型
        binding.llIndustryType.setOnClickListener {
            showIndustryPicker()
        }
        //4.2、时间分类
        binding.llTimeClassification.setOnClickListener {
            showTimePicker()
        }
        //4.3、债券评级
        binding.llRatingClassification.setOnClickListener {
            showRatingPicker()
        }
        // 5、配置 WebView
        binding.webView.settings.javaScriptEnabled = true
        // 设置字体大小倍数
        binding.webView.settings.textZoom = 100
        //接收点击日期，刷新数据
        binding.webView.addJavascriptInterface(
            DateClickBridge { date ->
                view.post {
                    // JavascriptInterface methods run on a WebView background thread, so view.post
                    // moves this state change and the request onto the main thread. A tapped date
                    // also restarts paging at 1.
                    selectedDate = date
                    page = 1
                    requestChartBondPage(
                        page,
                        selectedIndustry,
                        selectedTimeType,
                        selectedRating,
                        selectedDate
                    )
                }
            },
            "AndroidBridge"
        )
        binding.webView.settings.apply {
            domStorageEnabled = true
            allowFileAccess = true
        }
        binding.webView.setLayerType(View.LAYER_TYPE_HARDWARE, null)

        // 开启 JS 弹窗支持（alert/confirm）
        binding.webView.webChromeClient = WebChromeClient()

        // 4️⃣ 页面加载完成后渲染图表
        binding.webView.webViewClient = object : WebViewClient() {
            // Fires after chart_issues.html loads. The flag is set before the cache is flushed,
            // and the cache is cleared after rendering so the same data is not drawn again.
            override fun onPageFinished(view: WebView, url: String) {
                chartLoaded = true
                // 渲染页面加载前缓存的图表数据
                distributionList?.let {
                    renderChartData(it)
                    distributionList = null
                }            }
        }


        // 加载 HTML 文件
        binding.webView.loadUrl("file:///android_asset/chart_issues.html")

        // One row type is bound to the bond item layout. Tapping a row opens the market details
        // screen.
        binding.recyclerView.linear().setup {
            addType<OffshoreRMBChartBondBean.Item>(R.layout.item_offshore_bond_distribution)

            onBind {
                val oswaldFont = ResourcesCompat.getFont(
                    requireActivity(),
                    R.font.oswald_regular
                )
                val tvBondName = findView<TextView>(R.id.tv_bond_name)
                tvBondName.typeface = oswaldFont
                tvBondName.text = getModel<OffshoreRMBChartBondBean.Item>().bond_name_en
                val tvBondCurrencyAndValue = findView<TextView>(R.id.tv_bond_currency)
                tvBondCurrencyAndValue.typeface = oswaldFont
                // Currency and volume share one TextView, separated by three spaces, and category
                // and rating share another the same way.
                tvBondCurrencyAndValue.text =
                    "${getModel<OffshoreRMBChartBondBean.Item>().issue_currency}   ${getModel<OffshoreRMBChartBondBean.Item>().issue_volume}"
                val tvBondCompany = findView<TextView>(R.id.tv_bond_company)
                tvBondCompany.text = getModel<OffshoreRMBChartBondBean.Item>().subject_abbr_ch
                val tvBondCategoryAndRank = findView<TextView>(R.id.tv_bond_category)
                tvBondCategoryAndRank.typeface = oswaldFont
                tvBondCategoryAndRank.text = "${getModel<OffshoreRMBChartBondBean.Item>().category}   ${getModel<OffshoreRMBChartBondBean.Item>().rating}"
                val tvBondDate = findView<TextView>(R.id.tv_bond_date)
                tvBondDate.typeface = oswaldFont
                tvBondDate.text = getModel<OffshoreRMBChartBondBean.Item>().issue_date
            }
            onClick(R.id.itemView) {
                // The bond id is passed under the "id" extra.
                val intent = Intent(requireActivity(), MarketDetailsActivity::class.java)
                intent.putExtra(
                    "id",
                    getModel<OffshoreRMBChartBondBean.Item>().id
                )
                requireActivity().startActivity(intent)
            }
        }

        // 请求图表数据
        requestDistributionList(selectedIndustry, selectedTimeType, selectedRating)

        //5、5、获取数据列表
        viewModel.distributionBeanFlow.collectIn(viewLifecycleOwner, Lifecycle.State.STARTED) {
            // A null or empty list does nothing here: the previous chart and bonds stay. A
            // non-empty list makes its first entry's date the selected one, requests page 1 of
            // bonds, and renders the chart now or caches it until the page loads.
            onSuccess = {
                if (it != null) {
                    if (it.isNotEmpty()) {
                        this@OffshoreRMBDistributionIssuesFragment.page = 1
                        this@OffshoreRMBDistributionIssuesFragment.selectedDate = it[0].date
                        this@OffshoreRMBDistributionIssuesFragment.requestChartBondPage(this@OffshoreRMBDistributionIssuesFragment.page, this@OffshoreRMBDistributionIssuesFragment.selectedIndustry, this@OffshoreRMBDistributionIssuesFragment.selectedTimeType, this@OffshoreRMBDistributionIssuesFragment.selectedRating, this@OffshoreRMBDistributionIssuesFragment.selectedDate)
                        if (chartLoaded) {
                            renderChartData(it)
                        } else {
                            distributionList = it   // 缓存待渲染
                        }
                    }
                }
            }
            // Clears the bond list and shows an empty chart. If the page has not loaded, the empty
            // list is cached so that onPageFinished renders it.
            onDataEmpty = {
                binding.recyclerView.models = arrayListOf<OffshoreRMBChartBondBean.Item>()
                if (chartLoaded) {
                    renderChartData(arrayListOf<DistributionBean>())
                } else {
                    distributionList = arrayListOf<DistributionBean>()
                }
            }
        }
        viewModel.offshoreRMBChartBondFlow.collectIn(viewLifecycleOwner, Lifecycle.State.STARTED) {
            onSuccess = {
                if (it != null) {

                    // Stored before the page check because both the visibility and the load-more
                    // decisions below read it.
                    this@OffshoreRMBDistributionIssuesFragment.totalCount = it.count
                    //清空之前的数据
                    if (this@OffshoreRMBDistributionIssuesFragment.page == 1) {
                        //判断是否为空
                        if (totalCount == 0) {
                            // With nothing at all to show, the whole refresh layout is hidden, not
                            // only the list.
                            binding.smartRefreshLayout.visibility = View.GONE
                        } else {
                            binding.smartRefreshLayout.visibility = View.VISIBLE
                        }
                        binding.recyclerView.models = it.list
                    } else {
                        binding.recyclerView.addModels(it.list)
                    }

                    //是否有更多数据
                    if ((binding.recyclerView.models?.size ?: 0) >= totalCount) {
                        binding.smartRefreshLayout.setEnableLoadMore(false)
                    } else {
                        binding.smartRefreshLayout.setEnableLoadMore(true)
                    }
                }
                this@OffshoreRMBDistributionIssuesFragment.binding.smartRefreshLayout.finishRefresh()
                //关闭加载
                this@OffshoreRMBDistributionIssuesFragment.binding.smartRefreshLayout.closeHeaderOrFooter()
            }

            // Stops the refresh and load indicators. Rows already shown are kept, and load-more is
            // turned off only when they already cover totalCount.
            onDataEmpty = {
                this@OffshoreRMBDistributionIssuesFragment.binding.smartRefreshLayout.closeHeaderOrFooter()
                this@OffshoreRMBDistributionIssuesFragment.binding.smartRefreshLayout.finishRefresh()
                //是否有更多数据
                if ((binding.recyclerView.models?.size ?: 0) >= totalCount) {
                    binding.smartRefreshLayout.setEnableLoadMore(false)
                }
            }
        }

        //7、获取筛选器数据
        viewModel.offshoreFilterFlow.collectIn(viewLifecycleOwner, Lifecycle.State.STARTED) {
            // Reads the groups by position: 0 is industry, 1 is rating, 2 is time. The response
            // must hold at least three groups. The selected fields are not changed here.
            onSuccess = {
                if (it != null) {
                    industryItems = it[0].list.toSelectableListFirstSelected()
                    ratingItems = it[1].list.toSelectableListFirstSelected()
                    timeItems = it[2].list.toSelectableListSecondSelected()
                }
            }
        }
    }

    /**
     * The list is serialised with Gson and embedded in a single-quoted JavaScript string, so
     * single quotes are escaped: a value O'Neil becomes O\'Neil. A null list serialises to null.
     * The script's return value is not used.
     */
    private fun renderChartData(list: List<DistributionBean>?) {
        val json = Gson().toJson(list)
        val escapedJson = json.replace("'", "\\'")

        binding.webView.evaluateJavascript(
            "renderChart('$escapedJson');",
            null
        )
    }

    /**
     * Any refresh in progress is finished before the header is swapped. The footer is always set
     * to a ClassicsFooter.
     */
    private fun setupRefreshHeader(headerView: RefreshHeader) {
        if (binding.smartRefreshLayout.isRefreshing) {
            binding.smartRefreshLayout.finishRefresh()
        }
        binding.smartRefreshLayout.setRefreshHeader(headerView)
        binding.smartRefreshLayout.setRefreshFooter(ClassicsFooter(requireActivity()))
    }

    // Java 兼容的桥梁类（@JavascriptInterface）
    class DateClickBridge(private val onDateSelected: (String) -> Unit) {
        /**
         * The annotation makes this method callable from the page as
         * AndroidBridge.onDateClicked(date). It runs on a WebView thread, which is why the
         * caller's lambda posts to the view.
         */
        @JavascriptInterface
        fun onDateClicked(date: String) {
            onDateSelected(date)
        }
    }

}
