/*
 * Shows three fragments in a ViewPager2 under a bar with a back button and a title, one page for
 * each entry of the tabs list. The adapter builds each fragment from its position, and
 * TabLayoutMediator labels the tab at that same position from the list. So the list's size sets
 * the page count, and its order must match the when branches.
 */
package com.cyvonia.news.ui.newjiuqi.page_data.activity

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.google.android.material.tabs.TabLayoutMediator
import com.cyvonia.architecture.base.BaseActivity
import com.cyvonia.news.R
import com.cyvonia.news.databinding.ActivityBreachBondsV1Binding
import com.cyvonia.news.ui.main.activity.BreachBondsListFragment
import com.cyvonia.news.ui.newjiuqi.page_data.fragment.breach.BreachIndustryFragment
import com.cyvonia.news.ui.newjiuqi.page_data.fragment.breach.BreachOverviewFragment

/**
 * Defaulted bonds: the default list, the overview (totals and category pie) and the industry
 * breakdown, one tab each.
 */
class NewBreachBondsActivity : BaseActivity(R.layout.activity_breach_bonds_v1) {

    /**
     * Inflating here and calling setContentView in also means the first access to binding, in
     * onCreate, puts this layout on screen.
     */
    private val binding by lazy(LazyThreadSafetyMode.NONE) {
        ActivityBreachBondsV1Binding.inflate(layoutInflater).also { setContentView(it.root) }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding.include.ivBack.setOnClickListener { finish() }
        binding.include.tvTitle.text = "违约债券"

        val tabs = listOf("违约债券", "违约概况", "行业分布")
        // Swiping is off, so pages change only through the tabs.
        binding.viewPager.isUserInputEnabled = false
        binding.viewPager.adapter = object : FragmentStateAdapter(this) {
            override fun getItemCount(): Int = tabs.size

            override fun createFragment(position: Int): Fragment = when (position) {
                1 -> BreachOverviewFragment.newInstance()
                2 -> BreachIndustryFragment.newInstance()
                else -> BreachBondsListFragment.newInstance()
            }
        }
        // attach() needs the adapter already set on the pager, so it comes after the adapter is
        // assigned.
        TabLayoutMediator(binding.tabLayout, binding.viewPager) { tab, position ->
            tab.text = tabs[position]
        }.attach()
    }
}
