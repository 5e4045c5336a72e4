/*
 * Shows an overseas institution's detail screen: it reads an id from the launching intent, asks
 * the view model for details, and shows a bond tab and a fund tab, kept in sync with a ViewPager2.
 * When the view model's details flow emits a non-null result, is_show_other decides whether the
 * tabs, the pager and the app bar's scroll behavior are present, and the description is wrapped in
 * an HTML page and loaded into the WebView. The binding is touched first in onCreate because its
 * lazy initializer is what calls setContentView.
 */
package com.cyvonia.news.ui.newjiuqi.page_data.activity

import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.lifecycle.Lifecycle
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import com.blankj.utilcode.util.ActivityUtils
import com.google.android.material.appbar.AppBarLayout
import com.cyvonia.architecture.base.BaseActivity
import com.cyvonia.architecture.base.BaseFragment
import com.cyvonia.architecture.util.collectIn
import com.cyvonia.architecture.util.launchRequest
import com.cyvonia.news.R
import com.cyvonia.news.databinding.ActivityOverseasInstitutionsDetailsBinding
import com.cyvonia.news.global.MyApplication
import com.cyvonia.news.ui.newjiuqi.page_data.fragment.overseas.InstitutionsDetailsBondFragment
import com.cyvonia.news.ui.newjiuqi.page_data.fragment.overseas.InstitutionsDetailsFundFragment
import com.cyvonia.news.ui.newjiuqi.page_data.viewmodel.OverseasInstitutionsDetailsViewModel
import com.cyvonia.news.ui.newjiuqi.widget.CustomTabLayout

/**
 *
 * 海外机构详情界面
 */
class OverseasInstitutionsDetailsActivity : BaseActivity(
    R.layout.activity_overseas_institutions_details
) {

    // 懒加载绑定：首次访问时设置内容视图并绑定生命周期
    private val binding: ActivityOverseasInstitutionsDetailsBinding by lazy(LazyThreadSafetyMode.NONE) {
        // LazyThreadSafetyMode.NONE does no locking, so the binding must only be first read on the
        // main thread.
        ActivityOverseasInstitutionsDetailsBinding.inflate(layoutInflater).also {
            setContentView(it.root)
            it.lifecycleOwner = this
        }
    }

    private val viewModel by viewModels<OverseasInstitutionsDetailsViewModel>()

    /**
     * The result is not returned here; it reaches the screen through the institutionDetails flow
     * collected in onCreate.
     */
    private fun requestDetails(id:String){
        val map = hashMapOf<String, Any>()
        map["platform"] = MyApplication.device
        map["access_token"] = MyApplication.accessToken
        map["id"] = id

        launchRequest {
            viewModel.getDetails(map)
        }
    }

    /**
     * The description is inserted as-is into the body, and trimIndent strips the shared leading
     * whitespace of the template. The viewport tag and img rules keep wide images within the
     * screen width.
     */
    private fun buildHtml(content: String): String {
        return """
        <html>
        <head>
            <meta name="viewport" content="width=device-width, initial-scale=1.0">
            <style>
                img {
                    max-width: 100%;  /* 图片最大宽度 = 屏幕宽度 */
                    height: auto;     /* 保持图片原始比例 */
                    display: block;   /* 避免 inline 排版问题 */
                    margin: 0 auto;   /* 居中显示 */
                }
                body {
                    font-size: 16px;
                    color: #333;
                    line-height: 1.6;
                }
            </style>
        </head>
        <body>
            $content
        </body>
        </html>
    """.trimIndent()
    }

    private fun finishOnClick(v: View){
        ActivityUtils.finishActivity(this)
    }

    /**
     * Showing the tabs also installs a fresh AppBarLayout.Behavior so the app bar can respond to
     * scrolling. Hiding them removes the behavior so the bar stays fixed. Assigning layoutParams
     * back is what makes the view apply the changed behavior.
     */
    private fun setTabVisible(isVisible: Boolean){
        if(isVisible){
            binding.customTabLayout.visibility = View.VISIBLE
            binding.viewPager.visibility = View.VISIBLE

            val params = binding.appbar.layoutParams as CoordinatorLayout.LayoutParams
            // 设置 behavior 实例（无论之前是否有，都强制重置）
            params.behavior = AppBarLayout.Behavior()
            binding.appbar.layoutParams = params
        }else{
            binding.customTabLayout.visibility = View.GONE
            binding.viewPager.visibility = View.GONE

            // 获取 AppBarLayout 的布局参数
            val params = binding.appbar.layoutParams as CoordinatorLayout.LayoutParams
            // 移除 behavior
            params.behavior = null
            binding.appbar.layoutParams = params
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)


        binding.toolbar.ivBack.setOnClickListener {finishOnClick(it)  }

        binding.toolbar.tvTitle.text = "机构介绍"

        // If the extra is missing, getStringExtra returns null and toString turns it into the text
        // "null", which is then requested and stored as the id.
        val id = intent.getStringExtra("id").toString()
        requestDetails(id)

        //设置机构id
        viewModel.setId(id)


        val tabs = listOf("债券", "基金")
        // 先配置再绑定 ViewPager2 最健壮
        binding.customTabLayout.setTabs(tabs,0)
        binding.customTabLayout.selectTab(1)
        // 绑定 ViewPager2
        binding.customTabLayout.attachToViewPager2(binding.viewPager)


        // Each fragment is created once and handed back by createFragment. Index 0 is the bond
        // page and index 1 the fund page, matching the order of the tab titles.
        val fragments: List<BaseFragment> = listOf(
            InstitutionsDetailsBondFragment(),
            InstitutionsDetailsFundFragment(),
        )
        binding.viewPager.adapter = object : FragmentStateAdapter(this) {
            override fun getItemCount(): Int = fragments.size

            override fun createFragment(position: Int): BaseFragment = fragments[position]
        }

        // 监听 Tab 变化 -> 切换页面
        binding.customTabLayout.setOnTabSelectedListener { position ->
            binding.viewPager.setCurrentItem(position)
        }

        // 监听滑动 -> 更新选中状态
        binding.viewPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            // Together with the tab listener above, this keeps the tabs and pages in two-way sync:
            // tapping a tab moves the pager, and swiping selects the tab.
            override fun onPageSelected(position: Int) {
                binding.customTabLayout.selectTab(position)
            }
        })

        // Collection runs only while the activity is at least STARTED. A null result is ignored,
        // so the tabs and WebView keep their current state.
        viewModel.institutionDetails.collectIn(this,Lifecycle.State.STARTED){
            onSuccess = {
                if (it != null) {
                    // A value of 0 hides the tabs and pager, and any other value shows them.
                    if(it.is_show_other == 0) {
                        setTabVisible(false)
                    }else{
                        setTabVisible(true)
                    }

                    // These settings are set again on every emission, before the page loads. Wide
                    // viewport plus overview mode fits the page to the screen width.
                    binding.webView.settings.apply {
                        javaScriptEnabled = true
                        loadWithOverviewMode = true
                        useWideViewPort = true
                        domStorageEnabled = true
                    }

                    val html = buildHtml(it.description)

                    // With a null base URL and a null history URL, the page is loaded from the
                    // string itself as UTF-8 HTML.
                    binding.webView.loadDataWithBaseURL(
                        null,
                        html,
                        "text/html",
                        "utf-8",
                        null
                    )
                }
            }
        }

    }
}
