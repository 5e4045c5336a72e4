/*
 * Runs a bond search screen that shows one paged result list in two adapters, a left list and a
 * right list. The filter bar is built from the response to requestBondFilter. The chosen filter
 * keys, the search keyword, the date taken from a DateRangeEvent and the column sort all collect
 * in requestParams. loadBondList adds paging and access values to that map and hands it to the
 * view model. Results come back through the bondList flow, where the current page decides whether
 * rows are replaced or appended, and a failed later page moves page back by one. Opening a row's
 * details needs a non-empty access token; otherwise a login prompt is shown.
 */
package com.cyvonia.news.ui.newjiuqi.page_data.activity

import android.app.Dialog
import android.content.Intent
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.RelativeLayout
import android.widget.Toast
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import androidx.lifecycle.Lifecycle
import androidx.recyclerview.widget.LinearLayoutManager
import com.cyvonia.architecture.base.BaseActivity
import com.cyvonia.architecture.util.collectIn
import com.cyvonia.architecture.util.launchRequest
import com.cyvonia.architecture.util.launchWithLoading
import com.cyvonia.news.R
import com.cyvonia.news.databinding.ActivityActiveBondSearchBinding
import com.cyvonia.news.global.MyApplication
import com.cyvonia.news.ui.market.activity.MarketDetailsActivity
import com.cyvonia.news.ui.mine.activity.LoginActivity
import com.cyvonia.news.ui.newjiuqi.bean.ActiveBondListBean
import com.cyvonia.news.ui.newjiuqi.page_data.adapter.ActiveBondLeftAdapter
import com.cyvonia.news.ui.newjiuqi.page_data.adapter.ActiveBondRightAdapter
import com.cyvonia.news.ui.newjiuqi.page_data.viewmodel.ActiveBondViewModel
import com.cyvonia.news.bean.FilterMulSelectEntity
import com.cyvonia.news.bean.FilterSelectedEntity
import dialogs.DialogUtils2
import listener.FilterSelectListener
import loading.LoadingDialogUtils
import prefs.SpUtils
import filter.BaseEvent
import filter.DateRangeEvent
import filter.FilterConfig
import filter.FilterResult
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * Description: 活跃债券页面
 **/
class ActiveBondSearchActivity : BaseActivity(R.layout.activity_active_bond_search), View.OnClickListener {
    /**
     * Calls setContentView and sets the lifecycle owner on first access, so the first use of
     * binding in onCreate also attaches the layout.
     */
    private val binding: ActivityActiveBondSearchBinding by lazy(LazyThreadSafetyMode.NONE) { ActivityActiveBondSearchBinding.inflate(layoutInflater).also {
        setContentView(it.root)
        it.lifecycleOwner = this
    }}

    private val viewModel: ActiveBondViewModel by viewModels()
    private lateinit var rightAdapter: ActiveBondRightAdapter
    private lateinit var leftAdapter: ActiveBondLeftAdapter

    private lateinit var upIcon: Drawable.ConstantState
    /**
     * Loaded in onCreate; onClick compares an icon's current ConstantState with downImage to tell
     * whether a column is sorted descending.
     */
    private lateinit var defaultIcon: Drawable.ConstantState
    private lateinit var downImage: Drawable.ConstantState

    /**
     * Shared request map: filter keys and keyword stay between calls, while loadBondList
     * overwrites the paging, date, sort and access entries on every call.
     */
    private val requestParams = HashMap<String, Any>()
    private val currencyFilters = mutableListOf<FilterMulSelectEntity>()
    private val categoryFilters = mutableListOf<FilterMulSelectEntity>()
    private val rankingFilters = mutableListOf<FilterMulSelectEntity>()

    /**
     * Set only by a DateRangeEvent and sent with the next list request; receiving the event does
     * not reload by itself.
     */
    private var startDate: String = ""
    /**
     * One-based page of the list; each new query resets it to 1, load-more raises it, and a failed
     * or empty later page lowers it again.
     */
    private var page = 1
    private val pageSize = 20
    private var sortField: String = ""
    private var sortType: String = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Each horizontal scroller is handed the other, linking the right-hand title row and the
        // right-hand body in both directions.
        binding.shsRightBottom.setScrollView(binding.shsRightTopTitle )
        binding.shsRightTopTitle.setScrollView(binding.shsRightBottom )

        // The filter bar is reset before requestBondFilter, whose result adds the date item and
        // the three option items.
        binding.ftbFilter.reset()
        requestBondFilter()
        setupRecyclerViews()
        observeData()

        defaultIcon = ContextCompat.getDrawable(this, R.drawable.icon_market_default_sort)!!.constantState!!
        downImage = ContextCompat.getDrawable(this, R.drawable.icon_market_down_sort)!!.constantState!!
        upIcon = ContextCompat.getDrawable(this, R.drawable.icon_market_up_sort)!!.constantState!!

        binding.ftbFilter.setOnSelectResultListener(object : FilterSelectListener {
            override fun onSelectResult(filterResult: FilterResult?, index: Int) {
                // Every filter pick restarts from the first page, including index 0 (the date
                // item), which sets no parameter but still reloads.
                page = 1
                // Indexes 1, 2 and 3 are the positions passed to addFilterItem for currency,
                // category and ranking. Only the first selected option's key is used. A null
                // result leaves the parameter unchanged but still reloads.
                when(index) {
                    1 -> {
                        filterResult?.let {
                            if (it.selectedItems.size > 0) {
                                val selectedOption = it.selectedItems[0] as FilterResult.FilterOption
                                requestParams["currency"] = selectedOption.key
                            } else {
                                // An empty selection sends an empty string rather than removing
                                // the key, so the parameter stays in every later request.
                                requestParams["currency"] = ""
                            }
                        }
                    }
                    2 -> {
                        filterResult?.let {
                            if (it.selectedItems.size > 0) {
                                val selectedOption = it.selectedItems[0] as FilterResult.FilterOption
                                requestParams["category"] = selectedOption.key
                            } else {
                                requestParams["category"] = ""
                            }
                        }
                    }
                    3 -> {
                        filterResult?.let {
                            if (it.selectedItems.size > 0) {
                                val selectedOption = it.selectedItems[0] as FilterResult.FilterOption
                                requestParams["ranking"] = selectedOption.key
                            } else {
                                requestParams["ranking"] = ""
                            }
                        }
                    }
                }
                loadBondList()

            }

            override fun onSelectResultList(filterResults: List<*>?, index: Int) {
            }
        })

        // Only the search action stores the keyword and reloads page 1. Returning false lets the
        // editor's default handling of the action continue.
        binding.toolbarSearch.searchEdit.setOnEditorActionListener { v, actionId, event ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                requestParams["keyword"] = binding.toolbarSearch.searchEdit.text.toString()
                page = 1
                loadBondList()
            }
            false
        }

        binding.toolbarSearch.backButton.setOnClickListener { finish() }

        // Load-more asks for the next page without the loading variant. onBondListFailed or an
        // empty result lowers page again, so the same page is retried next time.
        binding.pullToRefreshView.setOnFooterLoadListener { vResfresh ->
            page++
            loadBondList(false)
        }

        // Pull-down refresh goes back to page 1 with the current filters, keyword and sort kept.
        binding.pullToRefreshView.setOnHeaderRefreshListener { vResfresh ->
            page = 1
            loadBondList(false)
        }

        binding.itemRightTop.llTransPrice.setOnClickListener(this)
        binding.itemRightTop.llTurnover.setOnClickListener(this)
        binding.itemRightTop.llMaturity.setOnClickListener(this)
    }

    /**
     * 获取筛选条件
     */
    private fun requestBondFilter() {
        launchRequest {
            // Only the platform and the access token are sent; the response reaches the bondFilter
            // collector in observeData.
            viewModel.requestBondFilter(HashMap<String, String>().apply {
                put("platform", MyApplication.device)
                put("access_token", MyApplication.accessToken)
            })
        }
    }

    /**
     * 获取列表
     */
    private fun loadBondList(showLoading: Boolean = true) {
        // Example after a currency pick and a price-sort tap: the map holds currency, platform,
        // access_token, date, page=1, page_size=20, sort_field=trans_price and sort_type=desc.
        requestParams["platform"] = MyApplication.device
        requestParams["access_token"] = MyApplication.accessToken
        requestParams["date"] = startDate
        requestParams["page"] = page
        requestParams["page_size"] = pageSize
        requestParams["sort_field"] = sortField
        requestParams["sort_type"] = sortType

        // Queries started by the user use launchWithLoading; pull-to-refresh and load-more pass
        // false and use launchRequest.
        if (showLoading) {
            launchWithLoading {
                viewModel.requestBondList(requestParams)
            }
        } else {
            launchRequest {
                viewModel.requestBondList(requestParams)
            }
        }

    }

    /**
     * 设置左右两侧列表
     */
    private fun setupRecyclerViews() {
        // Both layout managers refuse vertical scrolling and nested scrolling is turned off below,
        // so neither list scrolls vertically on its own.
        val rightLayoutManager = object : LinearLayoutManager(this) {
            override fun canScrollVertically(): Boolean = false
        }
        val leftLayoutManager = object : LinearLayoutManager(this) {
            override fun canScrollVertically(): Boolean = false
        }
        binding.rlLeft.layoutManager = leftLayoutManager
        binding.rlRightBottom.layoutManager = rightLayoutManager
        binding.rlLeft.isNestedScrollingEnabled = false
        binding.rlRightBottom.isNestedScrollingEnabled = false
        // Both adapters start with no data and are filled with the same bean.list in observeData.
        rightAdapter = ActiveBondRightAdapter(R.layout.item_active_bond_right, null)
        leftAdapter = ActiveBondLeftAdapter(R.layout.item_active_bond_left, null)
        binding.rlLeft.adapter = leftAdapter
        binding.rlRightBottom.adapter = rightAdapter

        // Right-hand rows react to child-view clicks, while left-hand rows react to whole-item
        // clicks; both follow the same login check and open details.
        rightAdapter.setOnItemChildClickListener { adapter, view, position ->
            if (TextUtils.isEmpty(MyApplication.accessToken)) {
                showLoginTipDialog()
                return@setOnItemChildClickListener
            }

            val intent: Intent = Intent(this@ActiveBondSearchActivity, MarketDetailsActivity::class.java)

            // The bond_id of the tapped row is sent as the "id" extra; if the callback's adapter
            // is null, the details screen is started without it.
            adapter?.let {
                intent.putExtra("id", (adapter.getItem(position) as ActiveBondListBean.Data).bond_id)
            }
            startActivity(intent)
        }

        leftAdapter.setOnItemClickListener { adapter, view, position ->
            if (TextUtils.isEmpty(MyApplication.accessToken)) {
                showLoginTipDialog()
                return@setOnItemClickListener
            }

            val intent: Intent = Intent(this@ActiveBondSearchActivity, MarketDetailsActivity::class.java)

            adapter?.let {
                intent.putExtra("id", (adapter.getItem(position) as ActiveBondListBean.Data).bond_id)
            }
            startActivity(intent)
        }
    }

    /**
     * 观察数据列表
     */
    private fun observeData() {
        // Collected only while the activity is at least STARTED.
        viewModel.bondList.collectIn(
            owner = this,
            minActiveState = Lifecycle.State.STARTED,
        ) {
            onSuccess = { bean ->
                if (bean != null && bean.list.isNotEmpty()) {
                    // The server's current_search_date is stored under "defaultTime" only when a
                    // non-empty page arrives.
                    SpUtils.put(MyApplication.getInstance(), "defaultTime", bean.current_search_date)

                    // Page 1 replaces the rows in both adapters; a later page appends its rows to
                    // the left adapter and redraws the right one.
                    if (page > 1) {
                        leftAdapter.addData(bean.list)
                        rightAdapter.notifyDataSetChanged()
                    } else {
                        leftAdapter.setNewData(bean.list)
                        rightAdapter.setNewData(bean.list)

                        if (bean.list.isEmpty()) {
                            binding.llEmpty.visibility = View.VISIBLE
                        }
                    }

                    // Any non-empty result hides the empty view and ends the header refresh.
                    binding.llEmpty.visibility = View.GONE
                    binding.pullToRefreshView.onHeaderRefreshFinish()
                } else if (page > 1) {
                    // An empty later page only ends paging; the rows already shown stay.
                    page--
                    binding.pullToRefreshView.onFooterLoadFinish()
                } else {
                    // A null or empty first page clears both lists and shows the empty view.
                    leftAdapter.setNewData(null)
                    rightAdapter.setNewData(null)
                    binding.llEmpty.visibility = View.VISIBLE
                    binding.pullToRefreshView.onFooterLoadFinish()
                }
            }

            onComplete = {
            }

            // Failure and error both undo a load-more page step through onBondListFailed and close
            // both refresh indicators before the toast.
            onFailed = { code, msg ->
                onBondListFailed()
                Toast.makeText(this@ActiveBondSearchActivity, msg, Toast.LENGTH_SHORT).show()
            }

            onError = {
                onBondListFailed()
                Toast.makeText(this@ActiveBondSearchActivity, "加载失败", Toast.LENGTH_SHORT).show()
            }

            onDataEmpty = {

            }

            binding.pullToRefreshView.onHeaderRefreshFinish()
            binding.pullToRefreshView.onFooterLoadFinish()
        }

        // Turns the filter response into filter-bar items: first the date item at position 0, then
        // currency, category and ranking at positions 1, 2 and 3. If the bean is null, only the
        // date item is added.
        viewModel.bondFilter.collectIn(
            owner = this,
            minActiveState = Lifecycle.State.STARTED,
        ) {
            onSuccess = { bean ->
                val defaultConfig = FilterConfig(
                    "选择日期",
                    10,
                    null
                )
                binding.ftbFilter.addFilterItem(defaultConfig.title, defaultConfig.data, defaultConfig.type, 0, false)

                val currencyBean = FilterMulSelectEntity()
                val currencyChildBeans = mutableListOf<FilterSelectedEntity>()

                bean?.let {

                    // Each server option becomes a child entry with tid = index + 1 and only index
                    // 0 selected. Example: three currencies give tids 1, 2, 3, with the first
                    // shown as selected.
                    for (index in 0 until it.currency.size) {
                        val childBean = FilterSelectedEntity()
                        childBean.tid = index + 1
                        childBean.selecteStatus = 0
                        childBean.name = it.currency[index].value
                        childBean.key = it.currency[index].key
                        if (index == 0) {
                            childBean.selected = 1
                        } else {
                            childBean.selected = 0
                        }

                        currencyChildBeans.add(childBean)
                    }

                    // Each group list is appended to and then passed as the item's data; type 100
                    // is used for the three option items, and 10 with null data for the date item.
                    currencyBean.isCan = 0
                    currencyBean.selecteStatus = 1
                    currencyBean.sortdata = currencyChildBeans
                    currencyBean.sortname = "币种"
                    currencyFilters.add(currencyBean)

                    val currencyConfig = FilterConfig (
                        "选择货币",
                        100,
                        currencyFilters
                    )

                    // Position 1 here must match the index that onSelectResult maps to the
                    // "currency" parameter, as 2 and 3 below do for category and ranking.
                    binding.ftbFilter.addFilterItem(currencyConfig.title, currencyConfig.data, currencyConfig.type, 1, false)


                    val categoryBean = FilterMulSelectEntity()
                    val categoryChildBeans = mutableListOf<FilterSelectedEntity>()
                    for (index in 0 until it.bond_category.size) {
                        val childBean = FilterSelectedEntity()
                        childBean.tid = index + 1
                        childBean.selecteStatus = 0
                        childBean.name = it.bond_category[index].value
                        childBean.key = it.bond_category[index].key
                        if (index == 0) {
                            childBean.selected = 1
                        } else {
                            childBean.selected = 0
                        }

                        categoryChildBeans.add(childBean)
                    }

                    categoryBean.isCan = 0
                    categoryBean.selecteStatus = 1
                    categoryBean.sortdata = categoryChildBeans
                    categoryBean.sortname = "板块类型"
                    categoryFilters.add(categoryBean)

                    val categoryConfig = FilterConfig (
                        "板块类型",
                        100,
                        categoryFilters
                    )

                    binding.ftbFilter.addFilterItem(categoryConfig.title, categoryConfig.data, categoryConfig.type, 2, false)


                    val rankingBean = FilterMulSelectEntity()
                    val rankingChildBeans = mutableListOf<FilterSelectedEntity>()
                    for (index in 0 until it.ranking.size) {
                        val childBean = FilterSelectedEntity()
                        childBean.tid = index + 1
                        childBean.selecteStatus = 0
                        childBean.name = it.ranking[index].value
                        childBean.key = it.ranking[index].key
                        if (index == 0) {
                            childBean.selected = 1
                        } else {
                            childBean.selected = 0
                        }

                        rankingChildBeans.add(childBean)
                    }

                    rankingBean.isCan = 0
                    rankingBean.selecteStatus = 1
                    rankingBean.sortdata = rankingChildBeans
                    rankingBean.sortname = "投资级别"
                    rankingFilters.add(rankingBean)

                    val rankingConfig = FilterConfig (
                        "投资级别",
                        100,
                        rankingFilters
                    )

                    binding.ftbFilter.addFilterItem(rankingConfig.title, rankingConfig.data, rankingConfig.type, 3, false)
                }


            }

            onComplete = {

            }

            onFailed = { code, msg ->

            }

            onError = {

            }

            onDataEmpty = {

            }
        }
    }

    /**
     * Example: if a load of page 3 fails, page becomes 2, so the next load-more asks for page 3
     * again. Page 1 is left as it is.
     */
    private fun onBondListFailed() {
        if (page > 1) page--
        binding.pullToRefreshView.onHeaderRefreshFinish()
        binding.pullToRefreshView.onFooterLoadFinish()
    }

    /**
     * The dialog is shown before its confirm and cancel views are looked up. Confirm closes the
     * dialog and opens LoginActivity; cancel only closes it.
     */
    private fun showLoginTipDialog() {

        val dialog: Dialog? = DialogUtils2.createMarketLoginTipDialog(
            this
        )

        //开始布局dialog页面
        dialog!!.show()
        val rlDialogMarketLoginTipConfirm = dialog.findViewById<RelativeLayout>(R.id.rl_dialog_market_login_tip_confirm)
        val rlDialogMarketLoginTipCancel = dialog.findViewById<RelativeLayout>(R.id.rl_dialog_market_login_tip_cancel)
        rlDialogMarketLoginTipConfirm.setOnClickListener {

            dialog.cancel()
            startActivity(Intent(this, LoginActivity::class.java))
        }

        rlDialogMarketLoginTipCancel.setOnClickListener {

            dialog.cancel()
        }
    }

    /**
     * Delivered on the main thread only while registered (between onStart and onStop); events of
     * any type other than DateRangeEvent are ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(baseEvent: BaseEvent?) {
        baseEvent?.let {
            when (baseEvent) {
                is DateRangeEvent -> {
                    startDate = baseEvent.startDate
                }

                else -> {}
            }
        }
    }

    /**
     * Every header tap restarts at page 1. A column whose icon shows down switches to ascending;
     * from the default or up icon it switches to descending. The other two columns are reset to
     * the default icon.
     */
    override fun onClick(v: View?) {
        v?.let {
            page = 1
            when (v.id) {
                binding.itemRightTop.llTransPrice.id -> {
                    val priceIcon = binding.itemRightTop.ivTransPriceSort

                    // The check relies on drawables from the same resource sharing one
                    // ConstantState, so the icon set by setImageResource compares equal to the
                    // downImage loaded in onCreate.
                    val currentIcon = priceIcon.drawable.current

                    val currentIconConstantState = currentIcon.constantState
                    // Example for price: first tap (default icon) gives desc, second tap (down
                    // icon) gives asc, third tap (up icon) gives desc again.
                    if (currentIconConstantState == downImage) {
                        priceIcon.setImageResource(R.drawable.icon_market_up_sort)
                        sortField = "trans_price"
                        sortType = "asc"

                        loadBondList()

                    } else {
                        priceIcon.setImageResource(R.drawable.icon_market_down_sort)
                        sortField = "trans_price"
                        sortType = "desc"

                        loadBondList()
                    }

                    // Because the other columns drop back to the default icon, switching to
                    // another column always starts that column with desc.
                    binding.itemRightTop.ivTurnoverSort.setImageResource(R.drawable.icon_market_default_sort)
                    binding.itemRightTop.ivMaturitySort.setImageResource(R.drawable.icon_market_default_sort)
                }

                binding.itemRightTop.llTurnover.id -> {
                    val priceIcon = binding.itemRightTop.ivTurnoverSort

                    val currentIcon = priceIcon.drawable.current

                    val currentIconConstantState = currentIcon.constantState
                    if (currentIconConstantState == downImage) {
                        priceIcon.setImageResource(R.drawable.icon_market_up_sort)
                        sortField = "turnover"
                        sortType = "asc"

                        loadBondList()

                    } else {
                        priceIcon.setImageResource(R.drawable.icon_market_down_sort)
                        sortField = "turnover"
                        sortType = "desc"

                        loadBondList()
                    }

                    binding.itemRightTop.ivTransPriceSort.setImageResource(R.drawable.icon_market_default_sort)
                    binding.itemRightTop.ivMaturitySort.setImageResource(R.drawable.icon_market_default_sort)
                }

                binding.itemRightTop.llMaturity.id -> {
                    val maturityIcon = binding.itemRightTop.ivMaturitySort
                    val currentIcon = maturityIcon.drawable.current

                    val currentIconConstantState = currentIcon.constantState
                    if (currentIconConstantState == downImage) {
                        maturityIcon.setImageResource(R.drawable.icon_market_up_sort)

                        sortField = "maturity"
                        sortType = "asc"

                        loadBondList()
                    } else {
                        maturityIcon.setImageResource(R.drawable.icon_market_down_sort)

                        sortField = "maturity"
                        sortType = "desc"

                        loadBondList()
                    }

                    binding.itemRightTop.ivTransPriceSort.setImageResource(R.drawable.icon_market_default_sort)
                    binding.itemRightTop.ivTurnoverSort.setImageResource(R.drawable.icon_market_default_sort)
                }
            }
        }

        // Runs after the when block for any click, so the list is scrolled back to the top for the
        // new first page.
        binding.nsvList.scrollTo(0, 0)
        LoadingDialogUtils.showLoading(this, "加载中", false)
    }

    /**
     * Registering in onStart and unregistering in onStop pairs each registration with one removal;
     * the isRegistered checks keep repeated calls from registering or unregistering twice.
     */
    override fun onStart() {
        super.onStart()

        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
    }

    override fun onStop() {
        super.onStop()

        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this)
        }
    }
}
