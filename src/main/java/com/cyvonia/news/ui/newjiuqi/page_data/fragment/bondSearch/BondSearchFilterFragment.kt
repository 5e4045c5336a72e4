/*
 * Builds a bond search filter panel from the filter list collected from a view model shared across
 * the activity. Each entry after the first becomes a FilterView, and the first entry's list is
 * cached as bond codes. Query reads the selections from the FilterViews, the area codes (only
 * while the area row is visible) and the date range into a string map, passes it to the view model
 * and hides the panel. The date range comes back as a fragment result on parentFragmentManager.
 * The area comes through the address callback, which stores the codes in the area text view's tag.
 */
package com.cyvonia.news.ui.newjiuqi.page_data.fragment.bondSearch

import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModelProvider
import app.util.BondCodeCache
import viewbinding.ViewBindingProperty
import com.github.gzuliyujiang.wheelpicker.entity.CityEntity
import com.github.gzuliyujiang.wheelpicker.entity.CountyEntity
import com.github.gzuliyujiang.wheelpicker.entity.ProvinceEntity
import com.cyvonia.architecture.base.BaseFragment
import com.cyvonia.architecture.util.collectIn
import com.cyvonia.news.R
import com.cyvonia.news.databinding.FragmentBondSearchFilterBinding
import com.cyvonia.news.ui.newjiuqi.bean.FilterItemBean
import com.cyvonia.news.ui.newjiuqi.page_data.viewmodel.BondFilterResultViewModel
import com.cyvonia.news.ui.newjiuqi.widget.BondFilterAddressPicker
import com.cyvonia.news.ui.newjiuqi.widget.DateRangePickerFragment
import com.cyvonia.news.ui.newjiuqi.widget.FilterView
import picker.OnAddressSelectedListener

/**
 * @ClassName: BondSearchFilterFragment
 */
class BondSearchFilterFragment : BaseFragment(R.layout.fragment_bond_search_filter) ,
    OnAddressSelectedListener {

    companion object

    // ViewBinding 委托
    private val binding by ViewBindingProperty(FragmentBondSearchFilterBinding::class.java)

    /**
     * Obtained with the activity as owner, so other fragments of the same activity asking for this
     * type get the same instance.
     */
    private lateinit var viewModel: BondFilterResultViewModel

    /**
     * Keys are each FilterView's titleKey plus "address" and "issue_date". Values are comma-joined
     * strings, and the map is cleared and rebuilt on every query.
     */
    private var filterParams = mutableMapOf<String,String>()

    /**
     * An empty string means no date is chosen. Both dates must be non-empty before a date
     * condition is sent.
     */
    private var startDate = ""
    private var endDate = ""

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Assigned before super.onCreateView, so it is ready when onViewCreated starts collecting.
        viewModel = ViewModelProvider(requireActivity())[BondFilterResultViewModel::class.java]
        return super.onCreateView(inflater, container, savedInstanceState)

    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Collected only while the view lifecycle is at least STARTED, and the block runs on every
        // success emission.
        viewModel.getFilterList().collectIn(viewLifecycleOwner, Lifecycle.State.STARTED){
            onSuccess = {
                if (it != null) {
                    // 第一项不生成筛选视图
                    it.drop(1).forEach {
                        // Because of drop(1), a list of four entries yields three FilterViews, and
                        // the skipped first entry is cached as bond codes further down.
                        val filterView = FilterView(requireActivity())
                        // Only the "region" filter is bound with false as the second argument, and
                        // only its item clicks drive the area row.
                        if (it.key == "region"){
                            filterView.bindFilter(it,false)
                            filterView.setOnFilterItemClickListener(object : FilterView.OnFilterItemClickListener{
                                override fun onItemClick(item: FilterItemBean, position: Int) {
                                    // An item key of "1" shows the area row, and any other key
                                    // hides it, which also decides whether applyFilters sends the
                                    // address.
                                    if (item.key == "1"){
                                        binding.clArea.visibility = View.VISIBLE
                                    }else{
                                        binding.clArea.visibility = View.GONE
                                    }
                                }
                            })
                        }else{
                            filterView.bindFilter(it,true)
                        }
                        // The order of addition is the child index order that applyFilters and
                        // resetFilters walk.
                        binding.filterContainer.addView(filterView)
                    }
                    // 绑定查询按钮点击事件
                    binding.tvQuery.setOnClickListener { view ->
                        applyFilters(view)
                    }
                    // 绑定重置按钮点击事件
                    binding.tvReset.setOnClickListener { view ->
                        resetFilters(view)
                    }
                    //存债券code缓存
                    BondCodeCache.cacheBondCodes(requireContext(),it.first().list)
                    // 绑定区域选择点击事件
                    binding.llArea.setOnClickListener { view ->
                        openAddressPicker(view)
                    }

                    // 绑定日期选择点击事件
                    binding.llStartDate.setOnClickListener { view ->
                        onStartDateClick(view)
                    }
                    // The start and end rows both open the same range picker.
                    binding.llEndDate.setOnClickListener { view ->
                        onEndDateClick(view)
                    }
                }
            }
        }

        // 监听日期选择结果
        parentFragmentManager.setFragmentResultListener(
            "date_range_selected", viewLifecycleOwner) { _, bundle  ->
            val selectedStartDate = bundle.getString(
                "selected_start_date", "")
            // A missing key yields the "" default, so the later non-null assertions hold.
            val selectedEndDate = bundle.getString(
                "selected_end_date", "")

            startDate = selectedStartDate!!
            endDate = selectedEndDate!!
            // 更新UI显示选择的日期
            binding.tvStartDate.text = startDate
            binding.tvEndDate.text = endDate
            // The dark color marks a chosen value, and resetFilters restores the grey.
            binding.tvStartDate.setTextColor(Color.parseColor("#282828"))
            binding.tvEndDate.setTextColor(Color.parseColor("#282828"))
        }
    }

    override fun onAddressSelected(province: ProvinceEntity?, city: CityEntity?, county: CountyEntity?) {
        // A province named "全部" shows only that name. Otherwise the text is province and city
        // joined by " - ", for example A and B give "A - B".
        if (province?.name == "全部") {
            binding.tvAreaFilter.text = province?.name
        } else {
            binding.tvAreaFilter.text = "${province?.name} - ${city?.name}"
        }
        // The tag is written for every selection as province code, comma, city code, and
        // applyFilters sends it as "address".
        binding.tvAreaFilter.tag = "${province?.code},${city?.code}"
        binding.tvAreaFilter.setTextColor(Color.parseColor("#282828"))
    }

    /**
     * 打开区域选择器
     */
    private fun openAddressPicker(view: View) {
        val context = requireActivity()
        val addressPicker = BondFilterAddressPicker(context)
        // Every time the picker opens, these province and city values with an empty county are
        // preselected.
        addressPicker.selectAddress("广东省","深圳市","")
        addressPicker.setListener(this)
        addressPicker.show()
    }

    /**
     * 应用筛选条件
     */
    private fun applyFilters(v: View) {
        // Only FilterViews with at least one selection get an entry here.
        val selectedFilters = mutableMapOf<String, List<String>>()

        // 遍历所有子视图
        for (i in 0 until binding.filterContainer.childCount) {
            val childView = binding.filterContainer.getChildAt(i)
            if (childView is FilterView) {
                val selections = childView.getSelectedFilters()
                if (selections.isNotEmpty()) {
                    selectedFilters[childView.titleKey] = selections
                }
            }
        }
        filterParams.clear()
        selectedFilters.forEach { (key, selections) ->
            if (selections.isNotEmpty()){
                // For example, selections ["a","b"] under titleKey k become k to "a,b".
                filterParams[key] = selections.joinToString(",")
            }
        }

        // 区域可见时加入地址条件
        if (binding.clArea.visibility == View.VISIBLE){
            // The tag is skipped while the row is hidden. Reset does not clear it, so this check
            // is what keeps an earlier address out of a later query.
            binding.tvAreaFilter.tag?.let { filterParams["address"] = it.toString() }
        }

        // For example, dates X and Y give "X,Y". If either date is empty, no date condition is
        // sent.
        if (startDate.length > 0 && endDate.length >0){
            filterParams["issue_date"] = startDate + "," + endDate
        }

        // The map is handed over before the panel is hidden.
        viewModel.setKeyValueMap(filterParams)
        viewModel.setShowFilter(false)
    }

    /**
     * 重置筛选条件
     */
    private fun resetFilters(v: View) {
        // 清除所有子视图选择
        for (i in 0 until binding.filterContainer.childCount) {
            val childView = binding.filterContainer.getChildAt(i)
            if (childView is FilterView) {
                childView.clearSelection()
            }
            // These three calls sit inside the loop, so they run once per child view.
            filterParams.clear()
            viewModel.setShowFilter(false)
            viewModel.setKeyValueMap(filterParams)
        }

        // 清除区域选择
        binding.clArea.visibility = View.GONE
        // The area tag is left as is. Hiding the row above keeps applyFilters from reading it.
        binding.tvAreaFilter.text = "全部"
        binding.tvAreaFilter.setTextColor(Color.parseColor("#B1B1B1"))

        // 清除日期选择
        binding.tvStartDate.text = "起始时间"
        // Emptying the dates keeps "issue_date" out of the next query until a new range arrives.
        startDate = ""
        binding.tvStartDate.setTextColor(Color.parseColor("#B1B1B1"))
        binding.tvEndDate.text = "结束时间"
        endDate = ""
        binding.tvEndDate.setTextColor(Color.parseColor("#B1B1B1"))
    }

    /**
     * 处理日选择点击
     */
    private fun onStartDateClick(view: View) {
        getShowDate()
    }

    /**
     * 处理日选结束时间点击
     */
    private fun onEndDateClick(view: View) {
        getShowDate()
    }

    /**
     * The current dates are passed to the picker so it can preselect them. The picked range
     * returns through the "date_range_selected" result listener registered on this same
     * parentFragmentManager.
     */
    private fun getShowDate(){
        // 打开日期范围选择器
        val dateRangePickerFragment = DateRangePickerFragment.newInstance(
            startDate,
            endDate
        )

        dateRangePickerFragment.show(
            parentFragmentManager,
            "DateRangePicker"
        )
    }
}
