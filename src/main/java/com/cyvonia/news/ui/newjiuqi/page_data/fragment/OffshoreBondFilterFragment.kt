/*
 * Builds a filter panel from the filter list held in an activity-scoped view model, and sends the
 * chosen filters back to it. Each list the flow delivers appends one FilterView per entry to the
 * container and wires the query and reset buttons. On query, every FilterView's selections are
 * joined per titleKey, passed to the view model, and this fragment is hidden in favour of the
 * fragment tagged "OffshoreBondListFragment". The view model is fetched in onCreateView, so it is
 * ready before onViewCreated starts collecting.
 */
package com.cyvonia.news.ui.newjiuqi.page_data.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModelProvider
import viewbinding.ViewBindingProperty
import com.blankj.utilcode.util.FragmentUtils
import com.cyvonia.architecture.base.BaseFragment
import com.cyvonia.architecture.util.collectIn
import com.cyvonia.news.R
import com.cyvonia.news.databinding.FragmentOffshoreBondFilterBinding
import com.cyvonia.news.ui.newjiuqi.page_data.viewmodel.OffshoreBondViewModel
import com.cyvonia.news.ui.newjiuqi.widget.FilterView

class OffshoreBondFilterFragment : BaseFragment(R.layout.fragment_offshore_bond_filter) {

    companion object {
        fun newInstance() = OffshoreBondFilterFragment()
    }

    private val binding by ViewBindingProperty(FragmentOffshoreBondFilterBinding::class.java)
    private lateinit var viewModel: OffshoreBondViewModel
    /**
     * Rebuilt from scratch on each query and emptied on reset. Keys are FilterView titleKeys and
     * values are comma-joined selections.
     */
    private var filterParams = mutableMapOf<String, String>()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Scoping to the activity gives every fragment of that activity that asks for this class
        // the same instance.
        viewModel =
            requireActivity().run {
                ViewModelProvider(this).get(OffshoreBondViewModel::class.java)
            }
        return super.onCreateView(inflater, container, savedInstanceState)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewModel.filterListStateFlow.collectIn(this@OffshoreBondFilterFragment, Lifecycle.State.STARTED) {
            onSuccess = { dataList ->
                dataList?.let {
                    // 动态添加FilterView
                    for (filterBean in it) {
                        // A list of three filter beans adds three FilterView children after any
                        // already in the container.
                        val filterView = FilterView(requireActivity())
                        filterView.bindFilter(filterBean, true)
                        binding.filterContainer.addView(filterView)
                    }
                    // 确认按钮
                    binding.tvQuery.setOnClickListener { v: View ->
                        onConfirmClick(v)
                    }
                    // 重置按钮
                    binding.tvReset.setOnClickListener { v: View ->
                        onResetClick(v)
                    }
                }
            }
        }
    }

    private fun onConfirmClick(view: View) {
        val filtersMap = mutableMapOf<String, List<String>>()
        val container = binding.filterContainer
        // Children that are not FilterViews are skipped. A view with nothing selected adds no key,
        // so its filter is absent rather than empty.
        for (i in 0 until container.childCount) {
            val child = container.getChildAt(i)
            if (child is FilterView) {
                val selectedFilters = child.getSelectedFilters()
                if (selectedFilters.isNotEmpty()) {
                    filtersMap[child.titleKey] = selectedFilters
                }
            }
        }
        filterParams.clear()
        filtersMap.forEach { (key, value) ->
            if (value.isNotEmpty()) {
                // For example, selections "A" and "B" under key "k" become "k" -> "A,B".
                filterParams[key] = value.joinToString(",")
            }
        }
        viewModel.setFlag(false)
        viewModel.setKeyValue(filterParams)

        // If no fragment carries the tag, this one is hidden and nothing is shown.
        FragmentUtils.hide(this)

        activity?.run {
            val fragment = this.supportFragmentManager?.findFragmentByTag("OffshoreBondListFragment")
            if (fragment != null) {
                FragmentUtils.show(fragment)
            }
        }
    }

    private fun onResetClick(view: View) {
        val container = binding.filterContainer
        for (i in 0 until container.childCount) {
            // These steps run once per child, so an empty container sends nothing to the view
            // model.
            val child = container.getChildAt(i) as? FilterView
            child?.clearSelection()
            viewModel.setFlag(false)
            filterParams.clear()
            viewModel.setKeyValue(filterParams)
        }
    }
}
