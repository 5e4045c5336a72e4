/*
 * Shows bond and fund product lists as child fragments behind two tabs, keeping each tab's
 * selected state and colour in step. Search and filter clicks are routed by whichever tab is
 * selected. Each child fragment is created once under its class simple name as a tag, then hidden
 * or shown on later switches, so its state survives tab changes. The bond tab is chosen when the
 * view is created. Filter clicks change the shared view model's fragment type, while search clicks
 * call methods on OverseasManagementActivity.
 */
package com.cyvonia.news.ui.newjiuqi.page_data.fragment.overseas

import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import viewbinding.ViewBindingProperty
import com.cyvonia.architecture.base.BaseFragment
import com.cyvonia.news.R
import com.cyvonia.news.databinding.FragmentOverseasProductsBinding
import com.cyvonia.news.ui.newjiuqi.page_data.activity.OverseasManagementActivity
import com.cyvonia.news.ui.newjiuqi.page_data.viewmodel.OverseasFragmentType
import com.cyvonia.news.ui.newjiuqi.page_data.viewmodel.OverseasManagementViewModel

class OverseasProductsFragment : BaseFragment(R.layout.fragment_overseas_products) {

    companion object {
    }

    private val binding by ViewBindingProperty(FragmentOverseasProductsBinding::class.java)

    private lateinit var viewModel: OverseasManagementViewModel

    /**
     * Tag of the child last shown. It stays empty until the first showFragment call, which
     * therefore always runs.
     */
    private var currentTag: String = ""

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        viewModel = ViewModelProvider(requireActivity())[OverseasManagementViewModel::class.java]
        return super.onCreateView(inflater, container, savedInstanceState)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The bond tab is the default, so its state and fragment are set together.
        selectTab(binding.tvBond, binding.tvFund)
        showFragment(OverseasProductsBondFragment::class.java.simpleName)
        binding.tvFund.setOnClickListener(::onFundTabClick)
        binding.tvBond.setOnClickListener(::onBondTabClick)
        binding.searchIcon.setOnClickListener(::onDrawerToggleClick)
        binding.filterIcon.setOnClickListener(::onFilterClick)
    }

    private fun onFundTabClick(view: View) {
        showFragment(OverseasProductsFundFragment::class.java.simpleName)
        selectTab(binding.tvFund, binding.tvBond)
    }

    private fun onBondTabClick(view: View) {
        showFragment(OverseasProductsBondFragment::class.java.simpleName)
        selectTab(binding.tvBond, binding.tvFund)
    }

    private fun onDrawerToggleClick(view: View) {
        // tvBond.isSelected, set by selectTab, is the only record of the active tab.
        val isBond = binding.tvBond.isSelected
        // If the host is not OverseasManagementActivity, the safe cast gives null and the click
        // does nothing.
        val activity = activity as? OverseasManagementActivity
        if (isBond) activity?.showProductsBondSearch()
        else activity?.showProductsFundSearch()
    }

    private fun onFilterClick(view: View) {
        val isBond = binding.tvBond.isSelected
        if (isBond) viewModel.setFragmentType(OverseasFragmentType.BOND_FILTER)
        else viewModel.setFragmentType(OverseasFragmentType.FUND_FILTER)
    }

    /**
     * The isSelected flags are what the search and filter handlers read; the colours mark the
     * selected and unselected tabs.
     */
    private fun selectTab(selectedTab: TextView, otherTab: TextView) {
        selectedTab.isSelected = true
        selectedTab.setTextColor(Color.parseColor("#1F74FF"))
        otherTab.isSelected = false
        otherTab.setTextColor(Color.parseColor("#868686"))
    }

    private fun showFragment(tag: String) {
        // Clicking the tab that is already showing does nothing, so no transaction is built.
        if (currentTag == tag) return
        currentTag = tag
        val fragmentManager = childFragmentManager
        val transaction = fragmentManager.beginTransaction()

        // Every existing child is hidden, including the target; the else branch shows the target
        // again.
        fragmentManager.fragments.forEach { transaction.hide(it) }

        val fragment = fragmentManager.findFragmentByTag(tag)
        if (fragment == null) {
            // Any tag other than the bond fragment's simple name creates a fund fragment.
            val newFragment = when (tag) {
                OverseasProductsBondFragment::class.java.simpleName -> OverseasProductsBondFragment()
                else -> OverseasProductsFundFragment()
            }
            transaction.add(R.id.fragment_container, newFragment, tag)
        } else {
            transaction.show(fragment)
        }
        // commit schedules the transaction rather than running it at once.
        transaction.commit()
    }
}
