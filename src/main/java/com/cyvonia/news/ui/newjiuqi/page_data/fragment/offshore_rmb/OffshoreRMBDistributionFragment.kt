/*
 * Shows bond distribution in two tabs, issuance and expiration, inside one frameLayout. Each
 * header click recolours the two tab labels and calls switchTab. switchTab hides every child
 * fragment, then shows the requested one, creating it on first use. Children are keyed by their
 * class simple name, so each tab has at most one instance, and later visits reuse it with its
 * state kept.
 */
package com.cyvonia.news.ui.newjiuqi.page_data.fragment.offshore_rmb

import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import viewbinding.ViewBindingProperty
import com.cyvonia.architecture.base.BaseFragment
import com.cyvonia.news.R
import com.cyvonia.news.databinding.FragmentOffshoreRmbDistributionBinding
import com.cyvonia.news.ui.newjiuqi.page_data.viewmodel.OffshoreRMBMarketViewModel

class OffshoreRMBDistributionFragment : BaseFragment(R.layout.fragment_offshore_rmb_distribution) {

    private lateinit var viewModel: OffshoreRMBMarketViewModel

    /**
     * Holds the tag of the tab last passed to switchTab. A repeated request for the same tag is
     * ignored.
     */
    private var currentTag: String = ""

    private val bindingDelegate =
        ViewBindingProperty(FragmentOffshoreRmbDistributionBinding::class.java)

    private val binding: FragmentOffshoreRmbDistributionBinding by bindingDelegate

    companion object {
        fun newInstance(): OffshoreRMBDistributionFragment {
            val fragment = OffshoreRMBDistributionFragment()

            return fragment
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        viewModel = ViewModelProvider(requireActivity())[OffshoreRMBMarketViewModel::class.java]
        return super.onCreateView(inflater, container, savedInstanceState)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // 加载发行分布
        switchTab(OffshoreRMBDistributionIssuesFragment::class.java.simpleName)

        // 发行分布
        binding.tvIssuanceDistribution.setOnClickListener {
            // The selected tab gets blue text on the light blue background, and the other tab is
            // reset to grey text on the grey background. The expiration handler mirrors this.
            binding.tvIssuanceDistribution.setTextColor(Color.parseColor("#1F74FF"))
            binding.tvIssuanceDistribution.setBackgroundResource(R.drawable.bg_20dp_e9f1ff)
            binding.tvExpirationDistribution.setTextColor(Color.parseColor("#868686"))
            binding.tvExpirationDistribution.setBackgroundResource(R.drawable.bg_20dp_f8f8f8)
            switchTab(OffshoreRMBDistributionIssuesFragment::class.java.simpleName)
        }

        // 到期分布
        binding.tvExpirationDistribution.setOnClickListener {
            binding.tvExpirationDistribution.setTextColor(Color.parseColor("#1F74FF"))
            binding.tvExpirationDistribution.setBackgroundResource(R.drawable.bg_20dp_e9f1ff)
            binding.tvIssuanceDistribution.setTextColor(Color.parseColor("#868686"))
            binding.tvIssuanceDistribution.setBackgroundResource(R.drawable.bg_20dp_f8f8f8)
            switchTab(OffshoreRMBDistributionExpirationFragment::class.java.simpleName)
        }

    }

    private fun switchTab(tag: String) {
        // Skips the transaction when the active tab is tapped again, so no redundant hide/show is
        // committed.
        if (currentTag == tag) {
            return
        }

        this.currentTag = tag

        val supportFragmentManager = childFragmentManager
        val transaction = supportFragmentManager.beginTransaction()
        val fragments = supportFragmentManager.fragments

        // 隐藏的
        fragments.forEach { transaction.hide(it) }

        // 显示的
        val fragment = supportFragmentManager.findFragmentByTag(tag)
        if (fragment == null) {
            // Any tag other than the issues class name creates the expiration fragment. For
            // example, the first tap on expiration finds no fragment tagged
            // OffshoreRMBDistributionExpirationFragment and adds one. A later tap on issues finds
            // the existing issues fragment and only shows it.
            transaction.add(
                R.id.frameLayout, if (tag == OffshoreRMBDistributionIssuesFragment::class.java.simpleName) {
                    OffshoreRMBDistributionIssuesFragment()
                } else {
                    OffshoreRMBDistributionExpirationFragment()
                }, tag
            )
        } else {
            transaction.show(fragment)
        }

        // commit schedules the transaction rather than running it immediately, so the fragment
        // manager's list of children does not change until it executes.
        transaction.commit()
    }

}
