/*
 * Builds and applies the offshore RMB bond filter. Filter rows come from the activity-scoped view
 * model's filter list, the area comes from an address picker, and the date range comes from a
 * dialog fragment. On query, all choices are packed into a string map and handed to the view
 * model, then this fragment is hidden and the list fragment shown. The first entry of the filter
 * list feeds the area code cache and the rest become FilterView rows. Click listeners are wired
 * only once that list is delivered. Dates live in startDate/endDate; the chosen area lives in the
 * text and tag of tvAreaFilter.
 */
package com.cyvonia.news.ui.newjiuqi.page_data.fragment.offshore_rmb

import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModelProvider
import viewbinding.ViewBindingProperty
import com.blankj.utilcode.util.FragmentUtils
import com.github.gzuliyujiang.wheelpicker.entity.CityEntity
import com.github.gzuliyujiang.wheelpicker.entity.CountyEntity
import com.github.gzuliyujiang.wheelpicker.entity.ProvinceEntity
import com.cyvonia.architecture.base.BaseFragment
import com.cyvonia.architecture.util.collectIn
import com.cyvonia.news.R
import com.cyvonia.news.databinding.FragmentOffshoreRmbBondFilterBinding
import com.cyvonia.news.ui.newjiuqi.page_data.viewmodel.OffshoreRMBMarketViewModel
import com.cyvonia.news.ui.newjiuqi.widget.DateRangePickerFragment
import com.cyvonia.news.ui.newjiuqi.widget.FilterView
import com.cyvonia.news.ui.newjiuqi.widget.MyAddressPicker
import app.util.PcaCodeCache
import picker.OnAddressSelectedListener

class OffshoreRMBBondFilterFragment :
    BaseFragment(R.layout.fragment_offshore_rmb_bond_filter), OnAddressSelectedListener {

    private val binding by ViewBindingProperty(FragmentOffshoreRmbBondFilterBinding::class.java)
    private lateinit var viewModel: OffshoreRMBMarketViewModel

    /**
     * Rebuilt on every query: each key maps to its selected values joined by commas.
     */
    private var filterParams = mutableMapOf<String, String>()

    /**
     * Empty means not chosen; issue_date is sent only when both dates are non-empty.
     */
    private var startDate = ""
    private var endDate = ""

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Taken from the activity, so the same instance is seen by other fragments hosted in that
        // activity.
        viewModel = ViewModelProvider(requireActivity()).get(OffshoreRMBMarketViewModel::class.java)
        return super.onCreateView(inflater, container, savedInstanceState)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        viewModel.filterList.collectIn(this, Lifecycle.State.STARTED) {
            onSuccess = {
                it?.let {
                    // The first entry is skipped here because it is the area list cached below;
                    // the list must have at least one entry for first() to succeed.
                    it.drop(1).forEach { changeBean ->
                        val filterView = FilterView(requireActivity())
                        filterView.bindFilter(changeBean, true)
                        binding.filterContainer.addView(filterView)
                    }

                    binding.tvQuery.setOnClickListener(::onSearchClick)
                    binding.tvReset.setOnClickListener(::onResetClick)
                    // 缓存城市列表
                    PcaCodeCache.cachePcaCodes(requireContext(), it.first().list)
                    binding.llArea.setOnClickListener(::onAddressClick)
                    binding.llStartDate.setOnClickListener(::onStartDateClick)
                    binding.llEndDate.setOnClickListener(::onEndDateClick)
                }
            }
        }
        // Listens on parentFragmentManager, the same manager the picker dialog is shown on, so its
        // result reaches here; tied to viewLifecycleOwner, so it stops when the view is destroyed.
        parentFragmentManager.setFragmentResultListener("date_range_selected", viewLifecycleOwner) { _, bundle ->
            // 获取从 DateRangePickerFragment 传过来的时间范围
            onDateRangeSelected(bundle)
        }
    }

    // 时间范围选择完成后的回调处理
    private fun onDateRangeSelected(bundle: Bundle) {
        // Missing keys fall back to "", which keeps issue_date out of the query.
        val selectedStartDate = bundle.getString("selected_start_date", "")
        val selectedEndDate = bundle.getString("selected_end_date", "")

        // 更新 UI（例如显示选中的开始时间和结束时间）
        startDate = selectedStartDate
        endDate = selectedEndDate

        binding.tvStartDate.text = startDate
        binding.tvEndDate.text = endDate

        // The dark colour marks a chosen value; reset restores the grey placeholder colour.
        binding.tvStartDate.setTextColor(Color.parseColor("#282828"))
        binding.tvEndDate.setTextColor(Color.parseColor("#282828"))

    }


    private fun showDateRangePicker() {
        // The current dates are passed to the dialog.
        val dialog = DateRangePickerFragment.newInstance(startDate, endDate)
        dialog.show(parentFragmentManager, "DateRangePicker")
    }

    override fun onAddressSelected(
        province: ProvinceEntity?,
        city: CityEntity?,
        county: CountyEntity?
    ) {
        // For "全部" only the province name is shown; otherwise "province - city".
        if (province?.name == "全部") {
            binding.tvAreaFilter.text = province?.name
        } else {
            binding.tvAreaFilter.text = "${province?.name} - ${city?.name}"
        }
        // Codes are kept in the tag for the query, e.g. codes 44 and 4403 give "44,4403"; a null
        // city gives "44,null".
        binding.tvAreaFilter.tag = "${province?.code},${city?.code}"
        binding.tvAreaFilter.setTextColor(Color.parseColor("#282828"))
    }

    private fun onSearchClick(view: View) {
        val selectedFilters = mutableMapOf<String, List<String>>()
        // 遍历容器中的所有筛选项视图
        for (i in 0 until binding.filterContainer.childCount) {
            val filterView = binding.filterContainer.getChildAt(i) as? FilterView
            filterView?.let {
                val selectedValues = it.getSelectedFilters()
                if (selectedValues.isNotEmpty()) {
                    // Rows with no selection add no key.
                    selectedFilters[it.titleKey] = selectedValues // 以标题为键存储选中的值
                    // 对每个title来说，其选中的内容将获取到List<String>，如果要拼接成String，请对List进行遍历拼接特定符号即可
                }
            }
        }
        filterParams.clear()
        selectedFilters.forEach { (key, value) ->
            if (value.isNotEmpty())
                // E.g. selections ["A", "B"] become "A,B".
                filterParams[key] = value.joinToString(",")
        }
        // The area goes into the query only when the text is not "全部", so a reset area is left out
        // even though its tag is kept.
        if (binding.tvAreaFilter.text != "全部") {
            filterParams["address"] = binding.tvAreaFilter.tag.toString()
        }
        if (startDate.isNotEmpty() && endDate.isNotEmpty()) {
            filterParams["issue_date"] = "$startDate,$endDate"
        }

        viewModel.setKeyValue(filterParams)
        viewModel.setEnabled(false)
        // 隐藏当前 Fragment
        FragmentUtils.hide(this)

        // 查找列表 Fragment 并显示它
        val offshoreBondListFragment =
            activity?.supportFragmentManager?.findFragmentByTag("OffshoreBondListFragment")
        // If no fragment has that tag in the activity's manager, nothing is shown.
        offshoreBondListFragment?.let {
            FragmentUtils.show(it)
        }

    }

    /**
     * The view model calls sit inside the loop, so they run once per row and not at all when the
     * container has no rows.
     */
    private fun onResetClick(view: View) {
        for (i in 0 until binding.filterContainer.childCount) {
            val filterView = binding.filterContainer.getChildAt(i) as? FilterView
            filterView?.clearSelection()
            filterParams.clear()
            viewModel.setEnabled(false)
            viewModel.setKeyValue(filterParams)
        }
        // Placeholder texts and grey colour mark fields as unset; clearing the dates keeps
        // issue_date out of the next query.
        binding.tvAreaFilter.text = "全部"
        binding.tvAreaFilter.setTextColor(Color.parseColor("#B1B1B1"))

        binding.tvStartDate.text = "起始时间"
        startDate = ""
        binding.tvStartDate.setTextColor(Color.parseColor("#B1B1B1"))

        binding.tvEndDate.text = "结束时间"
        endDate = ""
        binding.tvEndDate.setTextColor(Color.parseColor("#B1B1B1"))


    }

    private fun onAddressClick(view: View) {
        val picker = MyAddressPicker(requireActivity())
        // The picker opens preset to 广东省/深圳市 each time, not to the previous choice.
        picker.setSelectedAddress("广东省", "深圳市", "")
        picker.setOnAddressPickedListener(this)
        picker.show()
    }

    /**
     * Start and end both open the same range dialog.
     */
    private fun onStartDateClick(view: View) {
        showDateRangePicker()
    }

    private fun onEndDateClick(view: View) {
        showDateRangePicker()
    }

    companion object

}
