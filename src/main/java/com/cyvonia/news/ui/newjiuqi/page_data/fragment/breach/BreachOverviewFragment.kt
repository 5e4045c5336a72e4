/*
 * Shows a breach-bond overview screen: four count figures and a category pie chart drawn by a
 * local HTML page inside a WebView, filtered by a selectable year. Requests go through an
 * activity-scoped BreachBondsViewModel, whose flows deliver results to collectors set up in
 * onViewCreated. Chart data can arrive before the HTML page finishes loading, so the latest list
 * is kept in pendingData, and the pageLoaded flag decides whether to render now or when
 * onPageFinished fires. The chosen year lives in the tag of tvYear and is replaced when the year
 * picker posts a fragment result.
 */
package com.cyvonia.news.ui.newjiuqi.page_data.fragment.breach

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebChromeClient
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.core.content.res.ResourcesCompat
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModelProvider
import viewbinding.ViewBindingProperty
import com.google.gson.Gson
import com.cyvonia.architecture.base.BaseFragment
import com.cyvonia.architecture.util.collectIn
import com.cyvonia.architecture.util.launchRequest
import com.cyvonia.news.R
import com.cyvonia.news.databinding.FragmentBreachOverviewBinding
import com.cyvonia.news.global.MyApplication
import com.cyvonia.news.ui.newjiuqi.bean.BreachCategoryPieBean
import com.cyvonia.news.ui.newjiuqi.bean.BreachOverviewBean
import com.cyvonia.news.ui.newjiuqi.page_data.viewmodel.BreachBondsViewModel
import com.cyvonia.news.ui.newjiuqi.widget.YearPickerDialogFragment
import java.util.Calendar

class BreachOverviewFragment: BaseFragment(R.layout.fragment_breach_overview) {
    private val binding by ViewBindingProperty(FragmentBreachOverviewBinding::class.java)

    /**
     * Assigned in onCreateView, which runs before onViewCreated uses it; being scoped to the host
     * activity, the same instance is returned to any fragment of that activity asking for it.
     */
    private lateinit var viewModel: BreachBondsViewModel

    private lateinit var webView: WebView
    /**
     * Turns true only in onPageFinished and back to false in onDestroyView.
     */
    private var pageLoaded = false
    /**
     * Holds the last list from pieChartFlow so a page that finishes loading later can still draw
     * it.
     */
    private var pendingData: List<BreachCategoryPieBean>? = null

    companion object {
        fun newInstance() = BreachOverviewFragment()
    }

    /**
     * Nothing is returned here; the result arrives through overviewFlow, collected in
     * onViewCreated.
     */
    private fun loadBreachOverviewData() {
        val params = HashMap<String, Any>()
        params["platform"] = MyApplication.device
        params["access_token"] = MyApplication.accessToken

        launchRequest {
            viewModel.getBreachOverviewData(params)
        }
    }

    /**
     * year is the plain year string from the tag of tvYear, e.g. "2024"; the resulting list comes
     * back through pieChartFlow.
     */
    private fun loadPieChart(year: String) {
        val params = HashMap<String, Any>()
        params["platform"] = MyApplication.device
        params["access_token"] = MyApplication.accessToken
        params["year"] = year

        launchRequest {
            viewModel.getPieChartDataList(params)
        }
    }

    @SuppressLint("JavascriptInterface")
    private fun renderChart2(list: List<BreachCategoryPieBean>) {
        // Backslashes are doubled and single quotes escaped so the JSON can sit inside a
        // single-quoted JavaScript literal and reach renderChart unchanged, e.g. an escaped quote
        // \" in the JSON becomes \\" in the script and reads back as \". Doubling runs first so
        // the backslashes added before quotes are not doubled again.
        val json = Gson().toJson(list)
            .replace("\\", "\\\\")
            .replace("'", "\\'")
        val js = "renderChart('$json');"
        webView.evaluateJavascript(js, null)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        viewModel = ViewModelProvider(requireActivity())[BreachBondsViewModel::class.java]
        return super.onCreateView(inflater, container, savedInstanceState)
    }

    @SuppressLint("SetJavaScriptEnabled", "JavascriptInterface")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The text adds the 年 suffix for display, e.g. 2024年, while the tag keeps "2024" for
        // requests and the picker.
        binding.tvYear.text = "${Calendar.getInstance().get(Calendar.YEAR)}年"
        binding.tvYear.tag = Calendar.getInstance().get(Calendar.YEAR).toString()
        binding.llYear.setOnClickListener { showYearPicker(binding.tvYear.tag.toString()) }

        // Built with the application context and added to flChart in code.
        webView = WebView(requireContext().applicationContext).apply {
            layoutParams = ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT
            )
        }
        binding.flChart.addView(webView)

        webView.settings.javaScriptEnabled = true
        webView.settings.domStorageEnabled = true
        webView.settings.allowFileAccess = true
        webView.settings.cacheMode = WebSettings.LOAD_NO_CACHE
        webView.webChromeClient = WebChromeClient()
        // Marks the page ready and draws any list that arrived while it was still loading.
        webView.webViewClient = object : WebViewClient() {
            override fun onPageFinished(view: WebView?, url: String?) {
                super.onPageFinished(view, url)
                pageLoaded = true
                pendingData?.let { renderChart2(it) }
            }
        }
        webView.loadUrl("file:///android_asset/chart_breach_category_pie.html")

        // This request is sent right after loadUrl, so its result can arrive before the page; the
        // collector below handles that case.
        loadPieChart(binding.tvYear.tag.toString())
        viewModel.pieChartFlow
            .collectIn(viewLifecycleOwner, Lifecycle.State.STARTED) {
                // The list is always stored, even when null, and drawn at once only if the page is
                // ready; otherwise onPageFinished draws it.
                onSuccess = { list ->
                    pendingData = list
                    if (pageLoaded) {
                        list?.let { renderChart2(it) }
                    }
                }
            }

        loadBreachOverviewData()
        viewModel.overviewFlow
            .collectIn(this, Lifecycle.State.STARTED) {
                onSuccess = { result: BreachOverviewBean? ->
                    result?.let {
                        // The same font goes on all four counts: the totals under all first, then
                        // those under year.
                        val anton = ResourcesCompat.getFont(requireContext(), R.font.oswald_regular)
                        binding.tvTotalBonds.text = it.all.bond_count.toString()
                        binding.tvTotalBonds.typeface = anton
                        binding.tvTotalSubject.text = it.all.subject_count.toString()
                        binding.tvTotalSubject.typeface = anton
                        binding.tvNewBonds.text = it.year.bond_count.toString()
                        binding.tvNewBonds.typeface = anton
                        binding.tvNewSubject.text = it.year.subject_count.toString()
                        binding.tvNewSubject.typeface = anton
                    }
                }
            }

        // Listens under the year_range_selected key on the parent fragment manager, where
        // showYearPicker shows the dialog; a new year reloads the pie and updates both the text
        // and the tag.
        parentFragmentManager.setFragmentResultListener(
            "year_range_selected",
            viewLifecycleOwner
        ) { requestKey: String, bundle: Bundle ->
            //获取传递过来的数据
            val year = bundle.getString("selected_start_year", "")
            loadPieChart(year)
            binding.tvYear.text = "${year}年"
            binding.tvYear.tag = year.toString()
        }
    }

    override fun onDestroyView() {
        // Resetting the flag makes a recreated view wait for its own page before drawing; the
        // WebView is detached from its parent before it is destroyed.
        pageLoaded = false
        (webView.parent as? ViewGroup)?.removeView(webView)
        webView.destroy()
        super.onDestroyView()
    }

    /**
     * The current tag value is handed to the picker as startYear.
     */
    private fun showYearPicker(
        startYear: String
    ) {
        YearPickerDialogFragment.newInstance(
            startYear
        ).show(parentFragmentManager, "YearPickerDialogFragment")
    }
}
