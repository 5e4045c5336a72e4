/*
 * Shows trade records as a tab strip over a view pager, currently with one tab titled 挂单 and
 * backed by a single HangUpOrderFragment. onCreate must call initData before setupViewPager,
 * because the adapter is built from the lateinit title and fragment lists and would throw if they
 * were still unset. The toolbar gets a fixed title and a back button that finishes the activity.
 */
package com.cyvonia.news.ui.newjiuqi.page_data.trade.activity

import android.os.Bundle
import com.jaydenxiao.common.base.BaseFragmentAdapter
import com.cyvonia.architecture.base.BaseActivity
import com.cyvonia.news.R
import com.cyvonia.news.databinding.ActivityTradeRecordBinding
import com.cyvonia.news.ui.newjiuqi.page_data.fragment.HangUpOrderFragment

/**
 * 交易记录Activity - 显示交易记录
 */
class TradeRecordActivity : BaseActivity(R.layout.activity_trade_record) {
    /**
     * The first access inflates the layout and sets it as the content view, so the first binding
     * use in setupViewPager also installs the screen.
     */
    private val binding: ActivityTradeRecordBinding by lazy(LazyThreadSafetyMode.NONE) {
        ActivityTradeRecordBinding.inflate(layoutInflater).also {
            setContentView(it.root)
            it.lifecycleOwner = this
        }
    }
    
    private lateinit var tabLayoutName: MutableList<String>
    private lateinit var fragmentList: MutableList<HangUpOrderFragment>
    private lateinit var fragmentAdapter: BaseFragmentAdapter
    
    private fun setupViewPager() {
        val fragmentManager: androidx.fragment.app.FragmentManager = supportFragmentManager
        fragmentAdapter = BaseFragmentAdapter(fragmentManager, fragmentList, tabLayoutName)
        binding.viewPager.adapter = fragmentAdapter
        binding.tabLayout.setViewPager(binding.viewPager)
        // 默认展示跳转到第一个tab
        binding.viewPager.currentItem = 0
        fragmentAdapter.notifyDataSetChanged()
    }

    private fun initData() {
        tabLayoutName = mutableListOf<String>()
        tabLayoutName.add("挂单")
        fragmentList = mutableListOf<HangUpOrderFragment>()
        fragmentList.add(HangUpOrderFragment())
    }
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initData()
        setupViewPager()

        binding.toolbarBinding.tvTitle.text = "交易记录"
        
        // 返回按钮
        binding.toolbarBinding.ivBack.setOnClickListener {
            finish()
        }
    }

}
