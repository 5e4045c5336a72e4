/*
 * Shows breached-bond statistics by industry as a chart in a local HTML page inside a WebView,
 * with a RecyclerView legend below it. The industry list is requested through a view model shared
 * with the host activity. Each successful result is turned into JSON and passed to the page's
 * renderChart function. If the page is still loading, the result waits in bean until
 * onPageFinished. The page can call back through the AndroidInterface bridge with a detail object,
 * which fills the legend rows and the summary texts. The WebView is built in onViewCreated and
 * destroyed in onDestroyView, so it exists only as long as the view does.
 */
package com.cyvonia.news.ui.newjiuqi.page_data.fragment.breach

import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.JavascriptInterface
import android.webkit.WebChromeClient
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.TextView
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModelProvider
import com.drake.brv.utils.linear
import com.drake.brv.utils.setup
import com.google.gson.Gson
import com.cyvonia.architecture.base.BaseFragment
import com.cyvonia.architecture.util.collectIn
import com.cyvonia.architecture.util.launchRequest
import com.cyvonia.news.R
import com.cyvonia.news.databinding.FragmentBreachIndustryBinding
import viewbinding.ViewBindingProperty
import com.cyvonia.news.global.MyApplication
import com.cyvonia.news.ui.newjiuqi.bean.BreachIndustryBean
import com.cyvonia.news.ui.newjiuqi.bean.BreachIndustryDetailBean
import com.cyvonia.news.ui.newjiuqi.page_data.viewmodel.BreachBondsViewModel

class BreachIndustryFragment : BaseFragment(R.layout.fragment_breach_industry) {
    companion object {
        fun newInstance() = BreachIndustryFragment()
    }

    /**
     * Obtained from the activity's ViewModelProvider, so this instance and its industryFlow are
     * shared with anything else scoped to the same activity.
     */
    private lateinit var viewModel: BreachBondsViewModel
    private val binding by ViewBindingProperty(FragmentBreachIndustryBinding::class.java)
    /**
     * Created in code in onViewCreated rather than declared in the layout, so it must be removed
     * and destroyed by hand in onDestroyView.
     */
    private lateinit var webView: WebView
    /**
     * True only between onPageFinished and onDestroyView; it decides whether a result is pushed to
     * the chart at once or parked in bean.
     */
    private var pageLoaded = false
    /**
     * Latest result that arrived before the page finished loading; it is not cleared after
     * onPageFinished pushes it.
     */
    private var bean: BreachIndustryBean? = null

    /**
     * Page scripts call sendData with a JSON string, which Gson parses into a detail bean for the
     * listener. JavaScript interface calls do not arrive on the main thread, so the listener must
     * post any view work.
     */
    class ChartDataBridge(private val listener: (BreachIndustryDetailBean) -> Unit) {
        @JavascriptInterface
        fun sendData(json: String) {
            val model = Gson().fromJson(json, BreachIndustryDetailBean::class.java)
            listener(model)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        viewModel = ViewModelProvider(requireActivity()).get(BreachBondsViewModel::class.java)
        return super.onCreateView(inflater, container, savedInstanceState)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Built from the application context, so the WebView keeps no reference to the activity.
        webView = WebView(requireContext().applicationContext)
        webView.layoutParams = ViewGroup.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT
        )
        binding.webViewLayout.addView(webView)
        webView.settings.javaScriptEnabled = true
        webView.settings.domStorageEnabled = true
        webView.settings.allowFileAccess = true
        webView.settings.cacheMode = WebSettings.LOAD_NO_CACHE
        webView.webChromeClient = WebChromeClient()
        webView.webViewClient = object : WebViewClient() {
            override fun onPageFinished(view: WebView?, url: String?) {
                super.onPageFinished(view, url)
                pageLoaded = true
                bean?.let {
                    pushDataToChart(it)
                }
            }
        }
        val adapter = binding.recyclerView.linear().setup {
            addType<BreachIndustryDetailBean.Industry> { R.layout.item_breach_industry }
            onBind {
                val model = getModel<BreachIndustryDetailBean.Industry>()
                findView<TextView>(R.id.tv_name).text = model.name
                findView<TextView>(R.id.tv_total).text = "${model.volume}亿美元"
                findView<TextView>(R.id.tv_number).text = "${model.subject}个"
                // The background is reset on every bind so a recycled row does not keep the
                // previous row's colour. mutate() makes setColor change only this row's drawable,
                // not the other rows that share the resource's state.
                val drawable = findView<View>(R.id.view).apply { setBackgroundResource(R.drawable.gen_shape_background) }.background.mutate() as GradientDrawable
                // Names not listed here keep the layout's colour.
                when (model.name) {
                    "保险" -> {
                        drawable.setColor(Color.parseColor("#1A8CFF"))
                    }
                    "工业" -> {
                        drawable.setColor(Color.parseColor("#84C1FF"))
                    }
                    "材料" -> {
                        drawable.setColor(Color.parseColor("#14C9C9"))
                    }
                    "能源" -> {
                        drawable.setColor(Color.parseColor("#FF5F5F"))
                    }

                    "金融" -> {
                        drawable.setColor(Color.parseColor("#FF6F0E"))
                    }
                    "房地产" -> {
                        drawable.setColor(Color.parseColor("#D478EB"))
                    }
                    "信息技术" -> {
                        drawable.setColor(Color.parseColor("#8368FF"))
                    }
                    "公用事业" -> {
                        drawable.setColor(Color.parseColor("#A4F3A4"))
                    }
                    "医疗保健" -> {
                        drawable.setColor(Color.parseColor("#EEFF90"))
                    }
                    "医疗保险" -> {
                        drawable.setColor(Color.parseColor("#F04545"))
                    }
                    "可选消费" -> {
                        drawable.setColor(Color.parseColor("#FF9BB4"))
                    }
                    "日常消费" -> {
                        drawable.setColor(Color.parseColor("#FF5093"))
                    }
                    "电信服务" -> {
                        drawable.setColor(Color.parseColor("#FFF600"))
                    }
                    "通讯服务" -> {
                        drawable.setColor(Color.parseColor("#1FD000"))
                    }
                    "日常消费食品" -> {
                        drawable.setColor(Color.parseColor("#FEAC65"))
                    }
                }
            }
        }
        webView.addJavascriptInterface(ChartDataBridge {
            // Posts to the main thread, because the bridge callback runs on a WebView background
            // thread.
            binding.recyclerView.post {
                adapter.models = it.industryList.toList()
                binding.tvYear.text = it.year.toString()
                binding.view.setBackgroundResource(R.drawable.breach_circle)
                binding.tvTotal.text = "${it.total_volume}亿美元"
                binding.tvNumber.text = "${it.total_subject}个"
                binding.tvName.visibility = View.VISIBLE
            }

        }, "AndroidInterface")
        // 加载本地HTML
        webView.loadUrl("file:///android_asset/chart_breach_industry.html")
        // The request is fired before collection starts, and its result reaches this fragment only
        // through industryFlow.
        requestBreachIndustry()
        // Collects only while the view lifecycle is at least STARTED.
        viewModel.industryFlow.collectIn(viewLifecycleOwner, Lifecycle.State.STARTED) {
            onSuccess = {
                if (pageLoaded) {
                    // A null result while the page is loaded pushes nothing; before the page
                    // loads, a null result replaces any parked bean.
                    it?.let { pushDataToChart(it) }
                } else {
                    bean = it
                }
            }
        }
    }

    override fun onDestroyView() {
        // Reset so that a recreated view waits for its own page load before pushing data.
        pageLoaded = false
        (webView.parent as? ViewGroup)?.removeView(webView)
        // The WebView is detached from its parent before it is destroyed.
        webView.destroy()
        super.onDestroyView()
    }

    private fun requestBreachIndustry() {
        val map = HashMap<String, Any>()
        map["platform"] = MyApplication.device
        map["access_token"] = MyApplication.accessToken
        launchRequest {
            viewModel.getBreachIndustryList(map)
        }
    }

    private fun pushDataToChart(bean: BreachIndustryBean) {
        // Escapes backslashes first, then single quotes, so the JSON survives inside a
        // single-quoted JavaScript literal. For example, a value a'b becomes a\'b. Reversing the
        // order would double the backslash that was just added for the quote.
        val json = Gson().toJson(bean).replace("\\", "\\\\").replace("'", "\\'")
        webView.evaluateJavascript("renderChart('$json');", null)
    }
}
