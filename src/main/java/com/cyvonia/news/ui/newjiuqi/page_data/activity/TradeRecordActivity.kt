/*
 * Hosts a tabbed trade-record screen built from two parallel lists, tab titles and fragments.
 * initFragments fills the lists, and setupViewPager wraps them in a BaseFragmentAdapter, sets it
 * on the view pager and links the tab strip to that pager. The calls must run in that order,
 * because setupViewPager reads the lateinit lists and would throw if they were unset. Each list
 * holds one entry, a 挂单 tab backed by a HangUpOrderFragment.
 */
package com.cyvonia.news.ui.newjiuqi.page_data.activity

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import com.dylanc.viewbinding.binding
import com.jaydenxiao.common.base.BaseFragmentAdapter
import com.cyvonia.architecture.base.BaseActivity
import com.cyvonia.news.R
import com.cyvonia.news.databinding.ActivityTradeRecordBinding
import com.cyvonia.news.ui.newjiuqi.page_data.fragment.HangUpOrderFragment

/**
 * 交易记录
 */
class TradeRecordActivity : BaseActivity(R.layout.activity_trade_record) {

    private val getBinding: ActivityTradeRecordBinding by binding()

    private lateinit var fragmentAdapter: BaseFragmentAdapter

    /**
     * Kept in the same order and length as tabLayoutName, since both are handed together to the
     * adapter.
     */
    private lateinit var fragmentList: MutableList<Fragment>

    private lateinit var tabLayoutName: MutableList<String>

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        initFragments()
        setupViewPager()

        getBinding.toolbarBinding.tvTitle.text = "交易记录"
        getBinding.toolbarBinding.ivBack.setOnClickListener { onBackClick(it) }
    }

    private fun setupViewPager() {
        fragmentAdapter = BaseFragmentAdapter(
            supportFragmentManager,
            fragmentList,
            tabLayoutName
        )
        getBinding.viewPager.adapter = fragmentAdapter

        // Linked only after the adapter is set, so the strip is bound to a pager that already has
        // its pages.
        getBinding.tabLayout.setViewPager(getBinding.viewPager)
        getBinding.viewPager.currentItem = 0
        fragmentAdapter.notifyDataSetChanged()
    }

    private fun initFragments() {
        tabLayoutName = ArrayList()
        tabLayoutName.add("挂单")

        fragmentList = ArrayList()
        fragmentList.add(HangUpOrderFragment())
    }

    private fun onBackClick(view: View) {
        finish()
    }

}
