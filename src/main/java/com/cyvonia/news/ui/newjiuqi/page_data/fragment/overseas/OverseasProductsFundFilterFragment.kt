/*
 * Shows a fund filter panel whose groups come from a server request, and passes the user's choices
 * to a ViewModel shared with the host Activity. When the view is created it requests the fund
 * filter data. For each non-null result collected while started, it adds one FilterView per group
 * to the container and attaches the confirm and reset handlers. Confirm collects each view's
 * selections into comma-joined strings keyed by group, sends them to the ViewModel and switches it
 * to the products page. Reset clears every view and the stored selection.
 */
package com.cyvonia.news.ui.newjiuqi.page_data.fragment.overseas

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModelProvider
import viewbinding.ViewBindingProperty
import com.cyvonia.architecture.base.BaseFragment
import com.cyvonia.architecture.util.collectIn
import com.cyvonia.architecture.util.launchRequest
import com.cyvonia.news.R
import com.cyvonia.news.databinding.FragmentOverseasFundFilterBinding
import com.cyvonia.news.global.MyApplication
import com.cyvonia.news.ui.newjiuqi.page_data.viewmodel.OverseasFragmentType
import com.cyvonia.news.ui.newjiuqi.page_data.viewmodel.OverseasManagementViewModel
import com.cyvonia.news.ui.newjiuqi.widget.FilterView
import java.util.HashMap

class OverseasProductsFundFilterFragment : BaseFragment(R.layout.fragment_overseas_fund_filter) {

    private val binding by ViewBindingProperty(FragmentOverseasFundFilterBinding::class.java)

    // 与宿主 Activity 共享的 ViewModel
    private lateinit var viewModel: OverseasManagementViewModel

    // 选中筛选条件 map
    private var selectedFilterMap: MutableMap<String, String> = mutableMapOf()

    // 基金 筛选
    private fun loadFundFilter() {
        // Request parameters are the device platform, the access token, and a fixed type of
        // "fund".
        val map = HashMap<String, String>()
        map["platform"] = MyApplication.device
        map["access_token"] = MyApplication.accessToken
        map["type"] = "fund"
        launchRequest {
            viewModel.getFundFilter(map)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val activity = requireActivity()
        // The ViewModel is scoped to the Activity, so other fragments of that Activity get the
        // same instance. It must be set here, before onViewCreated reads it.
        viewModel = ViewModelProvider(activity).get(OverseasManagementViewModel::class.java)
        return super.onCreateView(inflater, container, savedInstanceState)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        loadFundFilter() // 调用基金筛选
        with(binding) {
            // Tapping the filter area switches back to the products page without applying any
            // selection.
            clFilter.setOnClickListener { onProductsClick(it) }
            viewModel.fundFilter.collectIn(this@OverseasProductsFundFilterFragment, Lifecycle.State.STARTED) {
                onSuccess = {
                    if (it != null) {
                        it.forEach {
                            filterContainer.addView(FilterView(requireActivity()).apply {
                                bindFilter(it, true)
                            })
                        }
                        // The query and reset listeners are attached only after a non-null result
                        // arrives, so both buttons do nothing until then.
                        tvQuery.setOnClickListener { onConfirmClick(it) }
                        tvReset.setOnClickListener { onResetClick(it) }
                    }
                }
            }
        }
    }

    private fun onProductsClick(view: View) {
        viewModel.setFragmentType(OverseasFragmentType.PRODUCTS)
    }

    // 点击确定触发方法
    private fun onConfirmClick(view: View) {
        val filterMap = mutableMapOf<String, List<String>>()
        for (i in 0 until binding.filterContainer.childCount) {
            val child = binding.filterContainer.getChildAt(i) as? FilterView ?: continue
            val selected = child.getSelectedFilters()
            if (selected.isNotEmpty()) {
                // If two views share a titleKey, the later child's selection replaces the earlier
                // one.
                filterMap[child.titleKey] = selected // 同名覆盖
            }
        }

        // The map is cleared first so that groups left empty at this confirm do not keep values
        // from an earlier confirm.
        selectedFilterMap.clear()
        for ((key, values) in filterMap) {
            if (values.isNotEmpty()) {
                // For example, a selection of ["A", "B"] is stored as "A,B".
                selectedFilterMap[key] = values.joinToString(",")
            }
        }

        viewModel.setLoading(false)
        viewModel.setFundKeyValue(selectedFilterMap)

        // Unlike reset, confirm also switches the page to products.
        viewModel.setFragmentType(OverseasFragmentType.PRODUCTS)

    }

    private fun onResetClick(view: View) {
        //清空选中的筛选条件
        for (i in 0 until binding.filterContainer.childCount) {
            val child = binding.filterContainer.getChildAt(i) as? FilterView
            // Children that are not FilterView are skipped through the null-safe call.
            child?.clearSelection()
            // These three steps sit inside the loop, so they run once for each child.
            viewModel.setLoading(false)
            selectedFilterMap.clear()
            viewModel.setFundKeyValue(selectedFilterMap)



        }
    }

}
