/*
 * Shows how offshore RMB bond expirations are spread over time, as a chart in a local WebView page
 * with a paged bond list below it, filtered by industry, time granularity and rating. Each filter
 * change calls loadDistributions, and the result goes to renderChart3. renderChart3 picks the bar
 * for the current day, month or year, stores its date and requests the bond list for it. Tapping a
 * bar in the chart sends a new date through DateBridge and reloads the list, while pull-to-refresh
 * and load-more page through it. All requests go through the activity-scoped
 * OffshoreRMBMarketViewModel, and the fields industry, timeType, rating, date and page carry the
 * current query between these paths.
 */
package com.cyvonia.news.ui.newjiuqi.page_data.fragment.offshore_rmb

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
import viewbinding.ViewBindingProperty
import com.drake.brv.utils.addModels
import com.drake.brv.utils.linear
import com.drake.brv.utils.models
import com.drake.brv.utils.setup
import com.google.gson.Gson
import com.cyvonia.architecture.base.BaseFragment
import com.cyvonia.architecture.util.collectIn
import com.cyvonia.architecture.util.launchRequest
import com.cyvonia.news.R
import com.cyvonia.news.databinding.FragmentDistributionExpirationBinding
import com.cyvonia.news.global.MyApplication
import com.cyvonia.news.ui.market.activity.MarketDetailsActivity
import com.cyvonia.news.ui.newjiuqi.bean.DistributionBean
import com.cyvonia.news.ui.newjiuqi.bean.OffshoreRMBChartBondBean
import com.cyvonia.news.ui.newjiuqi.bean.OffshoreRMBFilterBean
import com.cyvonia.news.ui.newjiuqi.bean.SelectableBean
import com.cyvonia.news.ui.newjiuqi.dialog.GridRatingExpirationDialog
import com.cyvonia.news.ui.newjiuqi.dialog.OffshoreRMBIndustryExpirationDialog
import com.cyvonia.news.ui.newjiuqi.page_data.viewmodel.OffshoreRMBMarketViewModel
import com.scwang.smart.refresh.footer.ClassicsFooter
import java.time.Duration
import java.time.LocalDate
import java.time.YearMonth
import java.time.format.DateTimeFormatter
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.api.RefreshHeader
import unnamed.CyvoNiaRefreshHeaderView

/**
 * Also receives picks from both dialog types, which send them back to onItemSelected along with
 * the key it gave them.
 */
class OffshoreRMBDistributionExpirationFragment
    : BaseFragment(R.layout.fragment_distribution_expiration),
    OffshoreRMBIndustryExpirationDialog.ExpirationSelectListener {

    companion object
    private val binding: FragmentDistributionExpirationBinding by ViewBindingProperty(FragmentDistributionExpirationBinding::class.java)
    // Taken from the activity's ViewModelProvider, so the same instance is returned to anything
    // else that asks the same activity for it.
    private lateinit var viewModel: OffshoreRMBMarketViewModel
    // Holds distribution data that arrived before the chart page finished loading; onPageFinished
    // renders it and then clears it.
    private var distributionData: List<DistributionBean>? = null
    // Set only in onPageFinished; until then, chart data cannot be sent to the page and is
    // buffered in distributionData instead.
    private var pageLoaded = false
    private lateinit var industryPicker: OffshoreRMBIndustryExpirationDialog
    private lateinit var timePicker: OffshoreRMBIndustryExpirationDialog
    private lateinit var ratingPicker: GridRatingExpirationDialog

    // Total number of bonds reported by the last list response, compared against the loaded size
    // to decide whether load-more stays on.
    private var count: Int = 0
    private var industry = ""
    private var rating = ""
    // Starts as "month", one of the three values renderChart3 matches when choosing which date
    // lookup to run.
    private var timeType = "month"
    // Page of the bond list to request next; reset to 1 by refresh, by a chart tap and by each new
    // distribution result, and raised by load-more.
    private var page = 1
    // Date of the chart bar the bond list is filtered by, set by renderChart3 or by a tap in the
    // chart.
    private var date = ""


    // Filled from the filter response and handed to the pickers; while still empty, a picker opens
    // with no options.
    private var industryOptions: List<SelectableBean> = emptyList()
    private var timeOptions: List<SelectableBean> = emptyList()
    private var ratingOptions: List<SelectableBean> = emptyList()

    // These keys go to the dialogs and come back in onItemSelected, where they tell which filter
    // was changed.
    private val industryFlag = "INDUSTRY_FLAG"
    private val timeFlag = "TIME_FLAG"
    private val ratingFlag = "RATING_FLAG"

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        viewModel = ViewModelProvider(requireActivity())[OffshoreRMBMarketViewModel::class.java]
        return super.onCreateView(inflater, container, savedInstanceState)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        Log.d("FontDebug", "tv_industry_type.textSize = ${binding.tvIndustryType.textSize}")

        // Must run before the refresh listeners are attached, because it swaps in the header and
        // footer on the same layout.
        setupRefreshHeader(CyvoNiaRefreshHeaderView(requireActivity()))
        loadFilters()

        // Refresh and load-more only reload the bond list; the chart keeps its data.
        binding.smartRefreshLayout.setOnRefreshListener { onRefresh(it) }
        binding.smartRefreshLayout.setOnLoadMoreListener { onLoadMore(it) }
        binding.llIndustryType.setOnClickListener { onIndustryClick(it) }
        binding.llTimeClassification.setOnClickListener { onTimeClick(it) }
        binding.llRatingClassification.setOnClickListener { onRatingClick(it) }

        binding.webView.settings.javaScriptEnabled = true
        binding.webView.settings.textZoom = 100
        // JavaScript in the page calls onDateClicked on a WebView background thread, so view.post
        // moves the update onto the main thread before fields are changed and a request is made.
        binding.webView.addJavascriptInterface(
            DateBridge { selectedDate ->
                view.post {
                    date = selectedDate
                    // A new date starts the list again from the first page.
                    page = 1
                    loadChartBonds(page, industry, timeType, rating, date)
                }
            },
            "AndroidExpirationBridge"
        )
        binding.webView.settings.domStorageEnabled = true
        binding.webView.settings.allowFileAccess = true
        binding.webView.setLayerType(View.LAYER_TYPE_HARDWARE, null)

        binding.webView.webChromeClient = WebChromeClient()
        binding.webView.webViewClient = object : WebViewClient() {
            // Sends any distribution data that arrived early, now that the page's renderChart
            // function can be called.
            override fun onPageFinished(view: WebView, url: String) {
                pageLoaded = true
                distributionData?.let {
                    renderChart3(it)
                    // Cleared so the same data is not drawn again if the page reloads.
                    distributionData = null
                }
            }
        }

        // The bundled page defines renderChart, which renderChart3 calls, and reports bar taps
        // through AndroidExpirationBridge.
        binding.webView.loadUrl("file:///android_asset/chart_expiration.html")

        binding.recyclerView.linear().setup {
            addType<OffshoreRMBChartBondBean.Item>(R.layout.item_offshore_bond_distribution)
            onBind {
                val model = getModel<OffshoreRMBChartBondBean.Item>()
                // Loaded again on every bind and applied to each text view except the company
                // name.
                val oswaldFont = ResourcesCompat.getFont(requireActivity(), R.font.oswald_regular)

                findView<TextView>(R.id.tv_bond_name).apply {
                    typeface = oswaldFont
                    text = model.bond_name_en
                }

                findView<TextView>(R.id.tv_bond_currency).apply {
                    typeface = oswaldFont
                    text = "${model.issue_currency}   ${model.issue_volume}"
                }

                findView<TextView>(R.id.tv_bond_company).text =
                    model.subject_abbr_ch

                findView<TextView>(R.id.tv_bond_category).apply {
                    typeface = oswaldFont
                    text = "${model.category}   ${model.rating}"
                }

                findView<TextView>(R.id.tv_bond_date).apply {
                    typeface = oswaldFont
                    text = model.issue_date
                }

            }
            // Opens the details screen with the tapped bond's id as the "id" extra.
            onClick(R.id.itemView) {
                val intent = Intent(requireActivity(), MarketDetailsActivity::class.java)
                intent.putExtra("id", getModel<OffshoreRMBChartBondBean.Item>().id)
                requireActivity().startActivity(intent)
            }
        }

        // The first chart request uses the default filters: empty industry and rating, and time
        // type "month".
        loadDistributions(industry, timeType, rating)

        viewModel.distributionExpirationBeanFlow.collectIn(viewLifecycleOwner, Lifecycle.State.STARTED) {
            onSuccess = {
                if (!it.isNullOrEmpty()) {
                    // A new distribution means a new query, so the list reloads from page one,
                    // either right away through renderChart3 or after the page finishes loading.
                    page = 1
                    if (pageLoaded) {
                        renderChart3(it)
                    } else {
                        distributionData = it
                    }
                }
            }

            // An empty result clears the list and sends an empty chart; with an empty list
            // renderChart3 finds index -1 and keeps the old date, but still requests the list.
            onDataEmpty = {
                binding.recyclerView.models = emptyList()
                if (pageLoaded) {
                    renderChart3(emptyList())
                } else {
                    distributionData = emptyList()
                }
            }
        }

        viewModel.offshoreRMBChartExpirationBondFlow.collectIn(viewLifecycleOwner, Lifecycle.State.STARTED) {
            onSuccess = {
                it?.let {
                    count = it.count
                    // The first page replaces the list and hides the whole refresh layout when the
                    // server reports zero bonds; later pages are appended.
                    if (page == 1) {
                        // 首次加载
                        if (count == 0) {
                            binding.smartRefreshLayout.visibility = View.GONE
                        } else {
                            binding.smartRefreshLayout.visibility = View.VISIBLE
                        }
                        binding.recyclerView.models = it.list

                    } else {
                        // 加载更多
                        binding.recyclerView.addModels(it.list)
                    }

                    // For example, with count 45 and pages of 20, load-more stays on after 20 and
                    // 40 items and turns off once 45 are loaded.
                    val currentSize = binding.recyclerView.models?.size ?: 0
                    binding.smartRefreshLayout.setEnableLoadMore(currentSize < count)
                }
                binding.smartRefreshLayout.finishRefresh()
                binding.smartRefreshLayout.finishLoadMore()
            }
            // Ends whichever refresh or load-more gesture is pending and recomputes load-more from
            // what is already shown.
            onDataEmpty = {
                binding.smartRefreshLayout.finishLoadMore()
                binding.smartRefreshLayout.finishRefresh()

                val currentSize = binding.recyclerView.models?.size ?: 0
                binding.smartRefreshLayout.setEnableLoadMore(currentSize < count)
            }
        }

        viewModel.offshoreExpirationFilterFlow.collectIn(viewLifecycleOwner, Lifecycle.State.STARTED) {
            // The response is read by position: entry 0 is industry, entry 1 is rating and entry 2
            // is time type. Time type preselects its second option; the other two preselect their
            // first.
            onSuccess = {
                it?.let {
                    industryOptions = it[0].list.toFirstSelectedList()
                    ratingOptions = it[1].list.toFirstSelectedList()
                    timeOptions = it[2].list.toSecondSelectedList()
                }
            }
        }
    }

    // The response arrives through offshoreExpirationFilterFlow, which fills the three option
    // lists.
    private fun loadFilters() {
        val params: HashMap<String, Any> = HashMap()
        params["platform"] = MyApplication.device
        params["access_token"] = MyApplication.accessToken


        launchRequest { viewModel.getOffshoreExpirationFilterList(params) }
    }

    // The result arrives through distributionExpirationBeanFlow; the industry value is sent as
    // "category".
    private fun loadDistributions(treeDecompositionCode: String, type: String, ratingTypeCode: String) {
        val params: HashMap<String, Any> = HashMap()
        params["platform"] = MyApplication.device
        params["access_token"] = MyApplication.accessToken
        params["time_type"] = type
        params["category"] = treeDecompositionCode
        params["rating"] = ratingTypeCode


        launchRequest { viewModel.getDistributionExpirationBeanList(params) }
    }

    // Always asks for 20 items per page; the result arrives through
    // offshoreRMBChartExpirationBondFlow, which decides whether to replace or append by comparing
    // page with 1.
    private fun loadChartBonds(page: Int, treeDecompositionCode: String, type: String, ratingTypeCode: String, date: String) {
        val params: HashMap<String, Any> = HashMap()
        params["platform"] = MyApplication.device
        params["access_token"] = MyApplication.accessToken
        params["time_type"] = type
        params["category"] = treeDecompositionCode
        params["rating"] = ratingTypeCode
        params["date"] = date
        params["page"] = page
        params["page_size"] = 20


        launchRequest { viewModel.getOffshoreRMBChartExpirationBondList(params) }
    }

    private fun onIndustryClick(view: View) {
        showIndustryPicker()
    }

    private fun onTimeClick(view: View) {
        showTimePicker()
    }

    private fun onRatingClick(view: View) {
        showRatingPicker()
    }

    // A new dialog is built on each tap, so it shows the options as they are at that moment; the
    // field keeps it so onItemSelected can dismiss it.
    private fun showIndustryPicker() {
        industryPicker = OffshoreRMBIndustryExpirationDialog(
            requireContext(),
            mListener = this,
            category = industryFlag,
            data = industryOptions
        )
        industryPicker.show()
    }

    private fun showTimePicker() {
        timePicker =
            OffshoreRMBIndustryExpirationDialog(requireContext(), mListener = this, category = timeFlag, data = timeOptions)
        timePicker.show()
    }

    private fun showRatingPicker() {
        ratingPicker = GridRatingExpirationDialog(
            requireContext(),
            listener = this,
            selectionKey = ratingFlag,
            items = ratingOptions
        )
        ratingPicker.show()
    }

    // Each branch stores the picked value, redraws the chart for the new filters, which in turn
    // reloads the list, and closes the dialog that sent it. An unknown key does nothing.
    override fun onItemSelected(position: Int, item: String, selectionKey: String?) {
        when (selectionKey) {
            industryFlag -> {
                industry = item
                loadDistributions(industry, timeType, rating)
                industryPicker.dismiss()
            }

            timeFlag -> {
                timeType = item
                loadDistributions(industry, timeType, rating)
                timePicker.dismiss()
            }

            ratingFlag -> {
                rating = item
                loadDistributions(industry, timeType, rating)
                ratingPicker.dismiss()
            }
        }
    }

    private fun setupRefreshHeader(refreshHeader: RefreshHeader) {
        // Ends any refresh still running before the header is replaced.
        if (binding.smartRefreshLayout.isRefreshing) {
            binding.smartRefreshLayout.finishRefresh()
        }
        binding.smartRefreshLayout.setRefreshHeader(refreshHeader)
        binding.smartRefreshLayout.setRefreshFooter(ClassicsFooter(requireActivity()))
    }

    private fun onRefresh(refreshLayout: RefreshLayout) {
        page = 1
        loadChartBonds(page, industry, timeType, rating, date)
    }

    private fun onLoadMore(refreshLayout: RefreshLayout) {
        // The page is raised before the request, so the collector sees a page above 1 and appends.
        loadChartBonds(++page, industry, timeType, rating, date)
    }

    // Marks only the item at index 0 as selected; the key and value carry over unchanged.
    private fun List<OffshoreRMBFilterBean.Item>.toFirstSelectedList(): List<SelectableBean> {
        return mapIndexed { index, item ->
            SelectableBean(
                key = item.key,
                isSelected = index == 0,
                text = item.value
            )
        }
    }

    // Same as toFirstSelectedList, except that the item at index 1 is selected; on a one-item list
    // nothing is selected.
    private fun List<OffshoreRMBFilterBean.Item>.toSecondSelectedList(): List<SelectableBean> {
        return mapIndexed { index, item ->
            SelectableBean(
                key = item.key,
                isSelected = index == 1,
                text = item.value
            )
        }
    }

    // Exposed to the page's JavaScript; only methods marked @JavascriptInterface can be called
    // from there.
    class DateBridge(private val onDateSelected: (String) -> Unit) {
        @JavascriptInterface
        fun onDateClicked(date: String) {
            onDateSelected(date)
        }
    }

    // Runs on each distribution result and on each filter change. It picks the bar to highlight,
    // requests the bond list for that bar's date, and then sends the data and index to the page.
    fun renderChart3(data: List<DistributionBean>) {
        // 计算需要高亮的日期索引
        val today = YearMonth.now().format(DateTimeFormatter.ofPattern("yyyy-MM"))
        val todayToday = LocalDate.now().year.toString()
        val todayTimeTimeTime = LocalDate.now().format(DateTimeFormatter.ofPattern("yyyy-MM-dd"))
        // Each granularity compares against today in a matching format; an unknown time type gives
        // -1, so no bar is highlighted.
        val dateIndex = when (timeType) {
            "day" -> findDayIndex(data, todayTimeTimeTime)
            "year" -> findYearIndex(data, todayToday)
            "month" -> findMonthIndex(data, today)
            else -> -1
        }
        // With no match the previous date stays and is still used for the list request below.
        if (dateIndex != -1)
            date = data[dateIndex].date

        // 加载图表数据
        loadChartBonds(page, industry, timeType, rating, date)
        // Single quotes are escaped because the JSON is placed inside a single-quoted JavaScript
        // string literal.
        val dataJson = Gson().toJson(data).replace("'", "\\'")
        binding.webView.evaluateJavascript("renderChart('$dataJson', $dateIndex);", null)
    }

    // Returns the exact match for the target day if there is one, or otherwise the latest day on
    // or before it; days after the target are never chosen.
    private fun findDayIndex(data: List<DistributionBean>, targetDate: String): Int {
        // 先尝试精确匹配
        val exactIndex = data.indexOfFirst { it.date == targetDate }
        if (exactIndex != -1) return exactIndex

        // 如果不存在则找最近的一天（下面有数据）
        val target = try {
            // A target that cannot be parsed gives -1, so no bar is highlighted.
            LocalDate.parse(targetDate, DateTimeFormatter.ofPattern("yyyy-MM-dd"))
        } catch (e: Exception) {
            return -1
        }

        var minWeeks = Long.MAX_VALUE
        var nearestIndex = -1

        data.forEachIndexed { index, item ->
            try {
                val itemDate =
                    LocalDate.parse(item.date, DateTimeFormatter.ofPattern("yyyy-MM-dd"))
                // The difference is in days, positive when the item is before the target. For
                // example, items 3 and 10 days before the target and 2 days after give 3, 10 and
                // -2, and the item at 3 wins.
                val weeks = Duration.between(itemDate.atStartOfDay(), target.atStartOfDay()).toDays()

                // 只考虑目标日期下面的数据（itemDate <= target）
                if (weeks >= 0 && weeks < minWeeks) {
                    minWeeks = weeks
                    nearestIndex = index
                }
            } catch (e: Exception) {
                // 忽略解析错误
            }
        }

        return nearestIndex
    }

    // Works like findDayIndex, but with "yyyy-MM" months; items that cannot be parsed are skipped.
    private fun findMonthIndex(data: List<DistributionBean>, targetYearMonth: String): Int {
        // 先尝试精确匹配
        val exactIndex = data.indexOfFirst { it.date == targetYearMonth }
        if (exactIndex != -1) return exactIndex

        // 如果不存在则找最近的一月（下面有数据）
        val target = try {
            java.time.YearMonth.parse(targetYearMonth, DateTimeFormatter.ofPattern("yyyy-MM"))
        } catch (e: Exception) {
            return -1
        }

        var minMonths = Int.MAX_VALUE
        var nearestIndex = -1

        data.forEachIndexed { index, item ->
            try {
                val itemYearMonth =
                    java.time.YearMonth.parse(item.date, DateTimeFormatter.ofPattern("yyyy-MM"))
                // Months are counted as year times 12 plus month. For a target in month 2 and an
                // item in month 11 of the year before, the result is 12Y+2 minus (12Y-12+11),
                // which is 3.
                val months = target.year * 12 + target.monthValue - (itemYearMonth.year * 12 + itemYearMonth.monthValue)

                // 只考虑目标月份下面的数据（itemYearMonth <= target）
                if (months >= 0 && months < minMonths) {
                    minMonths = months
                    nearestIndex = index
                }
            } catch (e: Exception) {
                // 忽略解析错误
            }
        }

        return nearestIndex
    }

    // Works like findMonthIndex, with dates that are plain year numbers; items whose date is not a
    // number are skipped.
    private fun findYearIndex(data: List<DistributionBean>, targetYear: String): Int {
        // 先尝试精确匹配
        val exactIndex = data.indexOfFirst { it.date == targetYear }
        if (exactIndex != -1) return exactIndex

        // 如果不存在则找最近的一年（下面有数据）
        val targetYearInt = targetYear.toIntOrNull() ?: return -1

        var minYears = Int.MAX_VALUE
        var nearestIndex = -1

        data.forEachIndexed { index, item ->
            val itemYear = item.date.toIntOrNull() ?: return@forEachIndexed
            // For example, with target year Y and items Y-2, Y-1 and Y+1, the differences are 2, 1
            // and -1, so the item at Y-1 is chosen.
            val years = targetYearInt - itemYear

            // 只考虑目标年份下面的数据（itemYear <= targetYear）
            if (years >= 0 && years < minYears) {
                minYears = years
                nearestIndex = index
            }
        }

        return nearestIndex
    }
}
