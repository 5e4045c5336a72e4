/*
 * Shows a paged, filterable list of industry policies and reloads it when the user picks tags, a
 * date range or a region. Each control writes its choice into fragment fields, resets page to 1
 * and calls loadData, which copies every field into one shared params map and asks the view model
 * for data. observeIndustryPolicy collects the view model's flow and either replaces the adapter
 * contents for page 1 or appends them for later pages. Date values arrive separately through
 * EventBus, and the fragment listens for them only between onStart and onStop.
 */
package com.cyvonia.news.ui.newjiuqi.page_data.fragment

import android.graphics.Color
import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import viewbinding.ViewBindingProperty
import com.chad.library.adapter.base.BaseQuickAdapter
import com.github.gzuliyujiang.wheelpicker.AddressPicker
import com.github.gzuliyujiang.wheelpicker.entity.CityEntity
import com.github.gzuliyujiang.wheelpicker.entity.CountyEntity
import com.github.gzuliyujiang.wheelpicker.entity.ProvinceEntity
import com.cyvonia.architecture.base.BaseFragment
import com.cyvonia.architecture.util.collectIn
import com.cyvonia.architecture.util.launchWithLoading
import com.cyvonia.architecture.util.launchRequest
import com.cyvonia.news.R
import com.cyvonia.news.bean.FilterMulSelectEntity
import com.cyvonia.news.bean.FilterSelectedEntity
import com.cyvonia.news.databinding.FragmentIndustryPolicyBinding
import com.cyvonia.news.global.MyApplication
import com.cyvonia.news.ui.newjiuqi.page_data.adapter.IndustryPolicyItemAdapter
import com.cyvonia.news.ui.newjiuqi.page_data.viewmodel.IndustryPolicyViewModel
import com.umeng.analytics.MobclickAgent
import filter.BaseEvent
import filter.DateRangeEvent
import filter.FilterConfig
import filter.FilterResult
import listener.FilterSelectListener
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import unnamed.CyvoNiaRefreshHeaderView

/**
 * 行业政策 fragment
 */
class IndustryPolicyFragment : BaseFragment(R.layout.fragment_industry_policy) {

    private val binding by ViewBindingProperty(FragmentIndustryPolicyBinding::class.java)
    private val viewModel: IndustryPolicyViewModel by viewModels()
    /**
     * One map is reused for every request, so any key set earlier, such as tags, is sent again
     * with later pages and refreshes.
     */
    private val params = hashMapOf<String, Any>()
    private lateinit var adapter: IndustryPolicyItemAdapter
    /**
     * The 1-based page being requested; loads of later pages roll it back by one when they fail.
     */
    private var page = 1
    private val list: MutableList<FilterMulSelectEntity> = ArrayList<FilterMulSelectEntity>()
    private val tagList: MutableList<Int> = ArrayList()
    /**
     * An empty city or province means no region filter; onRegionSelected writes an empty string
     * when the user picks the all entry.
     */
    private var city = ""
    private var provice = ""
    private var startDate = ""
    private var endDate = ""

    /**
     * Passing true shows a loading dialog through launchWithLoading; paging and pull-to-refresh
     * pass false because they already show their own progress.
     */
    private fun loadData(true_false: Boolean = true) {
        params["platform"] = MyApplication.device
        params["access_token"] = MyApplication.accessToken
        params["page"] = page
        params["page_size"] = 40
        params["city"] = city
        params["province"] = provice
        params["start_date"] = startDate
        params["end_date"] = endDate
        if (true_false)
            launchWithLoading { viewModel.requestIndustryPolicy(params) }
    else
        launchRequest { viewModel.requestIndustryPolicy(params) }
    }

    /**
     * Builds one multi-select group with six policy tags whose tid values run from 0 to 5, then
     * registers it on ftbFilter as the only item in list.
     */
    private fun initFilterTabs() {
        val items = ArrayList<FilterSelectedEntity>()
        val mulItem = FilterMulSelectEntity().apply {
            isCan = 1
            selecteStatus = 1
            sortdata = items
            sortname = "政策分类"
        }
        val one = FilterSelectedEntity().apply {
            selected = 0
            name = "购房政策"
            selecteStatus = 0
            tid = 0
        }
        items.add(one)
        val two = FilterSelectedEntity().apply {
            selected = 0
            name = "保交楼政策"
            selecteStatus = 0
            tid = 1
        }
        items.add(two)
        val third = FilterSelectedEntity().apply {
            selected = 0
            name = "监管政策"
            selecteStatus = 0
            tid = 2
        }
        items.add(third)
        val four = FilterSelectedEntity().apply {
            selected = 0
            name = "利率政策"
            selecteStatus = 0
            tid = 3
        }
        items.add(four)
        val five = FilterSelectedEntity().apply {
            selected = 0
            name = "人才政策"
            selecteStatus = 0
            tid = 4
        }
        items.add(five)
        val six = FilterSelectedEntity().apply {
            selected = 0
            name = "三支箭"
            selecteStatus = 0
            tid = 5
        }
        items.add(six)
        list.add(mulItem)
        val config = FilterConfig("选择标签", 3, list)
        binding.ftbFilter.addFilterItem(
            config.title,
            config.data as MutableList<FilterMulSelectEntity>?,
            config.type,
            0,
            false
        )
        binding.ftbFilter.setOnSelectResultListener(object : FilterSelectListener {

            override fun onSelectResultList(list: List<*>?, index: Int) {


            }

            override fun onSelectResult(
                results: FilterResult?,
                filterPosition: Int
            ) {
                // The tag list is rebuilt from scratch on every result, so deselected tags drop
                // out of it.
                tagList.clear()
                page = 1
                val options = results!!.selectedItems
                // When selectedItems is null nothing is reloaded; an empty selection still resets
                // the page and reloads.
                if (null != options) {
                    if (options.size > 0) {
                        for (i in options.indices) {
                            tagList.add(options[i].id)
                        }
                    }
                    if (tagList.isNotEmpty()) {
                        params["tags"] = tagList
                    }
                    page = 1
                    loadData()
                }

            }
        })

    }

    /**
     * The adapter must already be created, because these callbacks use the lateinit adapter.
     */
    private fun observeIndustryPolicy() {
        viewModel.flow.collectIn(viewLifecycleOwner, Lifecycle.State.STARTED) {
            onSuccess = {
                val data = it
                if (data != null) {
                    // For later pages the rows are appended; for page 1 every row is copied with
                    // isExpanded set to false, so a refresh starts with all rows collapsed.
                    if (page > 1) {//加载更多
                        if (null != data!!.list)
                            adapter.addData(data.list!!)
                    } else {//刷新
                        adapter.setNewData(data.list?.map { item -> item.copy(isExpanded = false) } ?: emptyList())
                    }
                    // Paging stops once page + 1 exceeds count. For example, with count 3, page 2
                    // gives 3 < 3, which is false, so paging goes on; page 3 gives 3 < 4, which is
                    // true, so loadMoreEnd is called.
                    if ((data.count ?: 0) < page + 1) {//已经加载全部数据
                        adapter.loadMoreEnd(true)
                    }
                    //关闭加载更多
                    adapter.loadMoreComplete()
                } else {
                    // A null payload is treated as the end of the list.
                    adapter.loadMoreEnd(true)
                }
            }
            onComplete = {

            }
            onFailed = { errNo, errMessage ->
                if (page > 1) {
                    // Stepping the page back means the next load-more retries the same page
                    // instead of skipping it.
                    page--
                    adapter.loadMoreFail()
                }
            }
            onError = {
                if (page > 1) {
                    page--
                    adapter.loadMoreFail()
                }
            }
            onDataEmpty = {

            }
            binding.smartRefreshLayout.finishRefresh()
        }
    }

    private fun showCityPicker() {
        // The picker is built only when the fragment is attached to an activity; the later
        // non-null assertion relies on that.
        val picker = activity?.let { AddressPicker(it) }
        picker?.setTitle("选择城市")
        picker?.setAddressMode("china_address.json", 1)
        // Confirming a choice applies it as a filter, while scrolling the wheels only updates the
        // picker title through updateCityLabel.
        picker!!.setOnAddressPickedListener { province, city, county ->
            onRegionSelected(province, city, county)
        }
        picker.wheelLayout.setOnLinkageSelectedListener { provinceItem, cityItem, countyItem ->
            updateCityLabel(picker, provinceItem, cityItem, countyItem)
        }
        picker.show()

    }

    private fun onRegionSelected(province: ProvinceEntity?, city: CityEntity?, county: CountyEntity?) {
        if (province != null) {
            // The entry "全部" clears the province filter instead of sending that name as a value.
            if ("全部" == province.name) {
                provice = ""
            }else{
                provice = province!!.name
            }
        }
        if (city != null) {
            // When the city is "全部", the label shows the province name and the city filter is
            // cleared.
            if ("全部" == city.name) {
                this.city = ""
                binding.tvCity.text = province!!.name
            } else {
                this.city = city.name
                binding.tvCity.text = city.name
            }
            binding.tvCity.setTextColor(Color.parseColor("#1F7AFF"))
        }
        // Any region choice restarts at page 1 with the loading dialog.
        page = 1
        loadData()
    }

    private fun updateCityLabel(picker: AddressPicker, provinceItem: Any?, cityItem: Any?, countyItem: Any?) {

        // Joins the formatted text of all three wheels, so the title shows the full province, city
        // and county path as the user scrolls.
        picker.titleView.text = String.format("%s%s%s", picker.firstWheelView.formatItem(provinceItem), picker.secondWheelView.formatItem(cityItem),
            picker.thirdWheelView.formatItem(countyItem)
        )
    }

    private fun initTimeFilter() {
        // 创建一个 FilterConfig 实例
        val config=FilterConfig("选择日期",7,null)
        // This filter has no preset data; its result only triggers a reload, and the dates
        // themselves come from DateRangeEvent.
        binding.ftvTime.addFilterItem(config.title, config.data as MutableList<FilterMulSelectEntity>?, config.type, 0, false)
        binding.ftvTime.setOnSelectResultListener(object :FilterSelectListener{
            override fun onSelectResultList(list: List<*>?, index: Int) {

            }

            override fun onSelectResult(result: FilterResult?, index: Int) {
                // The request uses whatever startDate and endDate onMessageEvent stored most
                // recently.
                page = 1
                loadData()
            }
        })

    }

    /**
     * Called by the adapter's load-more listener; if this page fails, onFailed or onError
     * decrements page again.
     */
    private fun loadNextPage() {
        page++
        loadData(false)
    }

    private fun reloadFirstPage(refreshLayout: com.scwang.smart.refresh.layout.api.RefreshLayout) {
        page = 1
        loadData(false)
    }

    private fun attachRefreshHeader(header: com.scwang.smart.refresh.layout.api.RefreshHeader){
        // Any refresh in progress is finished before the header is replaced.
        if(binding.smartRefreshLayout.isRefreshing()) binding.smartRefreshLayout.finishRefresh()
        binding.smartRefreshLayout.setRefreshHeader(header)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: BaseEvent?) {
        // Only DateRangeEvent changes state here, and it does not reload; the next loadData call
        // picks up the new dates.
        when (event) {
            is DateRangeEvent -> {
                startDate = event.startDate
                endDate = event.endDate
            }
            else -> {}
        }
    }

    override fun onStart() {
        // The isRegistered check avoids registering twice, which EventBus rejects with an
        // exception.
        if (!EventBus.getDefault().isRegistered(this@IndustryPolicyFragment)) {
            EventBus.getDefault().register(this@IndustryPolicyFragment)
        }
        super.onStart()
    }


    override fun onStop() {
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this)
        }
        super.onStop()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        MobclickAgent.onEvent(requireActivity(), "133")
        context?.let { context ->
            attachRefreshHeader(CyvoNiaRefreshHeaderView(context))
        }
        adapter = IndustryPolicyItemAdapter(R.layout.item_industry_policy, null)
        binding.recyclerView.adapter = adapter
        // The first page is requested with the loading dialog as soon as the adapter exists; the
        // filters and the observer are set up afterwards.
        loadData()
        //加载更多
        adapter.setOnLoadMoreListener(BaseQuickAdapter.RequestLoadMoreListener { loadNextPage() }, binding.recyclerView)
        // 刷新
        binding.smartRefreshLayout.setOnRefreshListener { reloadFirstPage(it) }

        observeIndustryPolicy()
        initFilterTabs()
        binding.llCity.setOnClickListener {
            showCityPicker()
        }
        initTimeFilter()

    }
}
