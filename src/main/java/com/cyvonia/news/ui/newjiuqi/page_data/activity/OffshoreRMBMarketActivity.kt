/*
 * Shows the offshore RMB market screen: a toolbar with a back button and fixed title above a tab
 * strip bound to a three-page ViewPager2. onCreate sets up the toolbar, then calls setupTabs,
 * which builds the labels, a selection listener and a FragmentStateAdapter that maps page
 * positions to the information, bond query and bond distribution fragments. TabLayoutMediator
 * links tab and page positions, so one label list drives both the tab titles and the page count.
 */
package com.cyvonia.news.ui.newjiuqi.page_data.activity

import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.cyvonia.architecture.base.BaseActivity
import com.cyvonia.news.R
import com.cyvonia.news.databinding.ActivityOffshoreRmbMarketBinding
import com.cyvonia.news.ui.newjiuqi.page_data.fragment.offshore_rmb.OffshoreRMBBondFragment
import com.cyvonia.news.ui.newjiuqi.page_data.fragment.offshore_rmb.OffshoreRMBDistributionFragment
import com.cyvonia.news.ui.newjiuqi.page_data.fragment.offshore_rmb.OffshoreRMBInformationFragment
import com.cyvonia.news.ui.newjiuqi.page_data.viewmodel.OffshoreRMBMarketViewModel
import kotlin.LazyThreadSafetyMode

class OffshoreRMBMarketActivity : BaseActivity(R.layout.activity_offshore_rmb_market) {

    /**
     * Inflated on first access, which also installs the binding root as the content view and makes
     * this activity the lifecycle owner for data-bound views. The first access happens in onCreate
     * after super.onCreate.
     */
    private val binding by lazy(LazyThreadSafetyMode.NONE) {
        ActivityOffshoreRmbMarketBinding.inflate(layoutInflater).also {
            setContentView(it.root)
            it.lifecycleOwner = this
        }
    }

    private val viewModel by viewModels<OffshoreRMBMarketViewModel>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding.toolbarBinding.ivBack.setOnClickListener(::onCloseClick)
        binding.toolbarBinding.tvTitle.text = "离岸人民币市场"

        setupTabs()
    }

    private fun onCloseClick(view: View) {
        finish()
    }

    private fun setupTabs() {
        val tabs = listOf("离岸人民币资讯", "离岸人民币债查询", "存量债券分布")
        for (tab in tabs) {
            binding.tabLayout.addTab(binding.tabLayout.newTab().setText(tab))
        }

        // Set tab click listener for selection effect via OnTabSelectedListener
        binding.tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            // Mirrors the tab's selection onto its view's selected state, so state-based drawables
            // or colors in the tab view follow the current tab.
            override fun onTabSelected(tab: TabLayout.Tab?) {
                tab?.view?.isSelected = true
            }
            override fun onTabUnselected(tab: TabLayout.Tab?) {
                tab?.view?.isSelected = false
            }
            override fun onTabReselected(tab: TabLayout.Tab?) = Unit
        })

        val adapter = object : FragmentStateAdapter(this) {
            // The page count comes from the label list, so positions run from 0 to 2 and each
            // label has one page.
            override fun getItemCount(): Int = tabs.size

            override fun createFragment(position: Int): Fragment {
                return when (position) {
                    0 -> OffshoreRMBInformationFragment.createInstance()
                    1 -> OffshoreRMBBondFragment.newInstance()
                    2 -> OffshoreRMBDistributionFragment.newInstance()
                    else -> OffshoreRMBInformationFragment.createInstance()
                }
            }
        }

        // Swiping is disabled, so pages change only when a tab is tapped.
        binding.viewPager.isUserInputEnabled = false
        binding.viewPager.adapter = adapter
        TabLayoutMediator(binding.tabLayout, binding.viewPager) { tab, position ->
            tab.text = tabs[position]
        }.attach()
    }
}
