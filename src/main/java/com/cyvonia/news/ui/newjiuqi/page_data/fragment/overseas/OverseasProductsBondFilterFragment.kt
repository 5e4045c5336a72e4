/*
 * Lets the user choose bond filter options and a maturity date range, then hands the chosen values
 * to the activity-scoped OverseasManagementViewModel and switches back to the products screen.
 * When the view is created it requests bond filter definitions. When the view model's bondFilter
 * flow reports success, it adds one FilterView per item to filterContainer. Dates chosen in
 * DateRangePickerFragment come back as a fragment result on the parent fragment manager and are
 * kept in startDate and endDate, which also seed the picker the next time it opens. Applying
 * rebuilds filterParams from the FilterViews and the dates, and resetting empties them.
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
import com.cyvonia.news.databinding.FragmentProductsBondFilterBinding
import com.cyvonia.news.global.MyApplication
import com.cyvonia.news.ui.newjiuqi.page_data.viewmodel.OverseasFragmentType
import com.cyvonia.news.ui.newjiuqi.page_data.viewmodel.OverseasManagementViewModel
import com.cyvonia.news.ui.newjiuqi.widget.DateRangePickerFragment
import com.cyvonia.news.ui.newjiuqi.widget.FilterView

class OverseasProductsBondFilterFragment : BaseFragment(R.layout.fragment_products_bond_filter) {
    private val binding by ViewBindingProperty(FragmentProductsBondFilterBinding::class.java)

    /**
     * Taken from the activity's ViewModelProvider in onCreateView, so it is the same instance the
     * sibling fragments use; it must be set before onViewCreated reads it.
     */
    private lateinit var viewModel: OverseasManagementViewModel

    /**
     * The same map is cleared and refilled on every apply or reset, and the map object itself is
     * what gets passed to setBondKeyValue.
     */
    private val filterParams = mutableMapOf<String, String>()

    /**
     * An empty string means no date has been picked.
     */
    private var startDate = ""

    private var endDate = ""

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

        fetchBondFilter()

        binding.clFilter.setOnClickListener(::onProductsNavClick)

        binding.llEndDate.setOnClickListener(::onDateRangeIconClick)

        binding.llStartDate.setOnClickListener(::onDateRangeIconClick)

        // Collected while the fragment is at least STARTED. Each success appends one FilterView
        // per bean without clearing filterContainer first.
        viewModel.bondFilter.collectIn(this, Lifecycle.State.STARTED) {
            onSuccess = onSuccess@{ data ->
                data ?: return@onSuccess
                data.forEach { bean ->
                    val filterView = FilterView(requireActivity())
                    filterView.bindFilter(bean, true)
                    binding.filterContainer.addView(filterView)
                }
                // Query and reset become clickable only after a successful load arrives.
                binding.tvQuery.setOnClickListener(::onApplyFilters)
                binding.tvReset.setOnClickListener(::onResetFilters)
            }
        }

        // Tied to viewLifecycleOwner, so results arriving after the view is destroyed are not
        // handled. The request key and the bundle keys read in onDateRangeSelected must match
        // whatever sets the result.
        parentFragmentManager.setFragmentResultListener(
            "date_range_selected",
            viewLifecycleOwner
        ) { requestKey, bundle ->
            onDateRangeSelected(requestKey, bundle)
        }
    }

    private fun fetchBondFilter() {
        val map = HashMap<String, String>()
        // Platform and token come from MyApplication, and the type is fixed to "bond".
        map["platform"] = MyApplication.device
        map["access_token"] = MyApplication.accessToken
        map["type"] = "bond"

        // The outcome is not read here; it reaches the UI through the bondFilter collection in
        // onViewCreated.
        launchRequest {
            viewModel.getBondFilter(map)
        }
    }

    private fun onProductsNavClick(view: View) {
        viewModel.setFragmentType(OverseasFragmentType.PRODUCTS)
    }

    private fun onDateRangeIconClick(view: View) {
        showDateRangePicker()
    }

    private fun onDateRangeSelected(requestKey: String, bundle: Bundle) {
        val start = bundle.getString("selected_start_date", "")
        val end = bundle.getString("selected_end_date", "")

        // getString with a non-null default returns "" for a missing key, so the !! operators do
        // not throw.
        startDate = start!!
        endDate = end!!
        // 更新 UI
        binding.tvStartDate.setText(startDate)
        binding.tvEndDate.setText(endDate)
    }

    private fun showDateRangePicker() {
        // Passes the current range so the picker can open on it; both values are empty the first
        // time.
        val picker = DateRangePickerFragment.newInstance(startDate, endDate)
        picker.show(parentFragmentManager, "DateRangePicker")
    }

    private fun onApplyFilters(view: View) {
        val selectedValues = mutableMapOf<String, List<String>>()

        // Children are walked in order. Non-FilterView children are ignored, and a view with no
        // selection adds nothing, so its titleKey is absent from filterParams.
        val childCount = binding.filterContainer.childCount
        for (i in 0 until childCount) {
            val view = binding.filterContainer.getChildAt(i)
            if (view is FilterView) {
                val selected = view.getSelectedFilters()
                if (selected.isNotEmpty()) {
                    val key = view.titleKey
                    selectedValues[key] = selected
                }
            }
        }

        filterParams.clear()
        selectedValues.forEach { (key, value) ->
            if (value.isNotEmpty()) {
                // For example, selections ["A", "B"] under key k become filterParams[k] = "A,B".
                filterParams[key] = value.joinToString(",")
            }
        }

        // Maturity range is sent as "start,end" taken from the picked dates, only when a range was picked
        if (startDate.isNotEmpty() || endDate.isNotEmpty()) {
            filterParams["maturity"] = "$startDate,$endDate"
        }
        // The key values are set before the screen switch is requested.
        viewModel.setLoading(false)
        viewModel.setBondKeyValue(filterParams)
        viewModel.setFragmentType(OverseasFragmentType.PRODUCTS)
    }

    private fun onResetFilters(view: View) {
        val childCount = binding.filterContainer.childCount
        for (i in 0 until childCount) {
            // For each child, this clears any FilterView's selection and publishes the emptied
            // filterParams. Reset does not switch screens.
            val view = binding.filterContainer.getChildAt(i)
            (view as? FilterView)?.clearSelection()
            viewModel.setLoading(false)
            filterParams.clear()
            viewModel.setBondKeyValue(filterParams)
        }
        // Restores the placeholder labels and clears the startDate and endDate fields passed to
        // the picker.
        startDate = ""
        endDate = ""
        binding.tvStartDate.text = "开始日期"
        binding.tvEndDate.text = "结束日期"
    }
}
