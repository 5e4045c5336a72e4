/*
 * Switches which of three child fragments fills a single container, driven by the fragmentType
 * LiveData of an OverseasManagementViewModel shared at activity scope. The view model is fetched
 * in onCreateView so that it exists before onViewCreated starts observing it. Each emitted type
 * runs one fragment transaction. That transaction looks up every child by its enum-name tag,
 * creating an instance only when the lookup finds none. It then hides all current children and
 * either shows the requested child or adds it the first time.
 */
package com.cyvonia.news.ui.newjiuqi.page_data.fragment.overseas

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import viewbinding.ViewBindingProperty
import com.cyvonia.architecture.base.BaseFragment
import com.cyvonia.news.R
import com.cyvonia.news.databinding.FragmentOverseasParentsProductsBinding
import com.cyvonia.news.ui.newjiuqi.page_data.viewmodel.OverseasFragmentType
import com.cyvonia.news.ui.newjiuqi.page_data.viewmodel.OverseasManagementViewModel

/**
 * @description 境外产品 父类
 */
class OverseasParentsProductsFragment : BaseFragment(R.layout.fragment_overseas_parents_products) {

    private val binding by ViewBindingProperty(FragmentOverseasParentsProductsBinding::class.java)

    private lateinit var viewModel: OverseasManagementViewModel

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Scoping to requireActivity() gives this fragment the same view model instance as other
        // fragments of that activity that request it the same way.
        viewModel = ViewModelProvider(requireActivity())[OverseasManagementViewModel::class.java]
        return super.onCreateView(inflater, container, savedInstanceState)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Tying the observer to viewLifecycleOwner removes it when the view is destroyed. A newly
        // attached observer receives the current value, so the selected child is reapplied after
        // view recreation.
        viewModel.fragmentType.observe(viewLifecycleOwner) { showFragment(it!!) }
    }

    private fun showFragment(type: OverseasFragmentType) {
        val transaction = childFragmentManager.beginTransaction()
        // A tag lookup reuses a child added by an earlier call or restored by the manager. A fresh
        // instance is created only when none exists, and it is added only if its branch below
        // runs.
        var overseasProductsFragment =
            childFragmentManager.findFragmentByTag(OverseasFragmentType.PRODUCTS.name)
        if (overseasProductsFragment == null) {
            overseasProductsFragment = OverseasProductsFragment()
        }
        var productsBondFilterFragment =
            childFragmentManager.findFragmentByTag(OverseasFragmentType.BOND_FILTER.name)
        if (productsBondFilterFragment == null) {
            productsBondFilterFragment = OverseasProductsBondFilterFragment()
        }
        var productsFundFilterFragment =
            childFragmentManager.findFragmentByTag(OverseasFragmentType.FUND_FILTER.name)
        if (productsFundFilterFragment == null) {
            productsFundFilterFragment = OverseasProductsFundFilterFragment()
        }
        // Hiding everything first leaves only the selected child visible. For example, going from
        // PRODUCTS to BOND_FILTER hides the products child, then adds the bond filter under tag
        // "BOND_FILTER" the first time and merely shows it on later switches.
        childFragmentManager.fragments.forEach { transaction.hide(it) }
        // A type with no branch leaves every child hidden.
        when (type) {
            OverseasFragmentType.PRODUCTS -> {
                if (overseasProductsFragment.isAdded) {
                    transaction.show(overseasProductsFragment)
                } else {
                    transaction.add(
                        R.id.fragment_container,
                        overseasProductsFragment,
                        OverseasFragmentType.PRODUCTS.name
                    )
                }
            }

            OverseasFragmentType.BOND_FILTER -> {
                if (productsBondFilterFragment.isAdded) {
                    transaction.show(productsBondFilterFragment)
                } else {
                    transaction.add(
                        R.id.fragment_container,
                        productsBondFilterFragment,
                        OverseasFragmentType.BOND_FILTER.name
                    )
                }
            }

            OverseasFragmentType.FUND_FILTER -> {
                if (productsFundFilterFragment.isAdded) {
                    transaction.show(productsFundFilterFragment)
                } else {
                    transaction.add(
                        R.id.fragment_container,
                        productsFundFilterFragment,
                        OverseasFragmentType.FUND_FILTER.name
                    )
                }
            }

            else -> {
            }
        }
        // commit() schedules the transaction instead of running it immediately.
        transaction.commit()
    }

    companion object {
        /**
         * 返回实例
         */
        fun create(): OverseasParentsProductsFragment {
            return OverseasParentsProductsFragment()
        }
    }


}
