/*
 * Hosts four content tabs in a pager whose swiping is turned off, so pages change only through the
 * tab bar. The tabs list supplies both the labels and the item count. The adapter maps each
 * position to a fragment in that same order, so the list and the mapping must stay aligned. The
 * mediator links tab selection to the pager and labels each tab from the list by position.
 */
package com.cyvonia.news.ui.newjiuqi.page_data.fragment.overseas

import android.os.Bundle
import android.view.View

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter

import viewbinding.ViewBindingProperty

import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.cyvonia.architecture.base.BaseFragment
import com.cyvonia.news.R
import com.cyvonia.news.databinding.FragmentOverseasManagementBinding

class OverseasManagementFragment : BaseFragment(R.layout.fragment_overseas_management) {

    private val binding by ViewBindingProperty(FragmentOverseasManagementBinding::class.java)

    /**
     * Copies the selection onto the tab view's selected state, so state-dependent resources on
     * that view can change with it.
     */
    class TabSelectedListener : TabLayout.OnTabSelectedListener {
        override fun onTabSelected(tab: TabLayout.Tab?) {
            tab?.view?.isSelected = true
        }

        override fun onTabUnselected(tab: TabLayout.Tab?) {
            tab?.view?.isSelected = false
        }

        override fun onTabReselected(tab: TabLayout.Tab?) {
        }

    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val tabs = listOf("政策", "产品", "机构", "投教")
        tabs.forEach {
            binding.tabLayout.addTab(binding.tabLayout.newTab().setText(it))
        }
        binding.tabLayout.addOnTabSelectedListener(TabSelectedListener())

        val viewPageAdapter = object : FragmentStateAdapter(this) {
            override fun createFragment(position: Int): Fragment {
                // Positions 1 to 3 each map to their own fragment. Every other position, which
                // with four tabs is only 0, gets the policy fragment.
                return when (position) {
                    1 -> OverseasParentsProductsFragment.create()
                    2 -> OverseasInstitutionsFragment.newInstance()
                    3 -> OverseasEducationFragment.newInstance()
                    else -> OverseasPolicyFragment.newInstance()
                }
            }

            override fun getItemCount(): Int {
                return tabs.size
            }
        }
        binding.viewPager.apply {
            isUserInputEnabled = false
            adapter = viewPageAdapter
        }

        TabLayoutMediator(binding.tabLayout, binding.viewPager) { tab, position ->
            tab.text = tabs[position]
        }.attach()
    }

}
