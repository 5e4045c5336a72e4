/*
 * Shows a paged list of quotes with filter tabs built from server-supplied options, plus a help
 * popup. On create it fetches the filter options and help tips, then loads page 1. It then wires
 * collectors on the view model's flows to fill the list, the filter tabs and the popup. Filter
 * picks, pull-to-refresh and load-more all write into the shared filterMap and page and call
 * loadQuoteList again. A date range arrives as an EventBus event between onStart and onDestroy and
 * is only stored, so it takes effect on the next load.
 */
package com.cyvonia.news.ui.newjiuqi.page_data.trade.activity

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import androidx.activity.viewModels
import androidx.lifecycle.Lifecycle
import com.chad.library.adapter.base.BaseQuickAdapter
import com.cyvonia.architecture.base.BaseActivity
import com.cyvonia.architecture.util.collectIn
import com.cyvonia.architecture.util.launchRequest
import com.cyvonia.architecture.util.launchWithLoading
import com.cyvonia.news.R
import com.cyvonia.news.bean.FilterMulSelectEntity
import com.cyvonia.news.bean.FilterSelectedEntity
import com.cyvonia.news.databinding.ActivityQuotePanelBinding
import com.cyvonia.news.global.MyApplication
import com.cyvonia.news.ui.newjiuqi.bean.HelpTipsBean
import com.cyvonia.news.ui.newjiuqi.bean.QuotePanelBean
import com.cyvonia.news.ui.newjiuqi.dialog.TradeHelpTipPopup
import com.cyvonia.news.ui.newjiuqi.page_data.adapter.QuoteListAdapter
import com.cyvonia.news.ui.newjiuqi.page_data.viewmodel.QuotePanelViewModel
import com.lxj.xpopup.core.BasePopupView
import com.scwang.smart.refresh.layout.api.RefreshHeader
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.lxj.xpopup.XPopup
import filter.BaseEvent
import filter.DateRangeEvent
import filter.FilterConfig
import filter.FilterResult
import app.util.loadImage
import listener.FilterSelectListener
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import unnamed.CyvoNiaRefreshHeaderView

/**
 * @Package:        com.cyvonia.news.ui.newjiuqi.page_data.trade.activity
 * @Description:     报价面板
 */
class QuotePanelActivity :  BaseActivity
    (R.layout.activity_quote_panel) {

    // The first access inflates the layout, sets it as the content view and binds the lifecycle
    // owner. The first touch of binding in onCreate, inside setRefreshHeader, is what puts these
    // views on screen.
    private val binding: ActivityQuotePanelBinding by lazy(LazyThreadSafetyMode.NONE) {
        ActivityQuotePanelBinding.inflate(layoutInflater).also {
            setContentView(it.root)
            it.lifecycleOwner = this
        }
    }

    private val viewModel: QuotePanelViewModel by viewModels()

    private lateinit var adapter: QuoteListAdapter

    // The page number starts at 1 and is shared by refresh, load-more and filter changes. The
    // quote collector reads it to decide whether a result replaces the list (page 1) or is
    // appended to it.
    private var page = 1
    private val pageSize = 20

    /**
     * 帮助蒙层弹窗
     */
    private var helpTipPopup: BasePopupView? = null


    // This map lives across requests, so a filter key stays in it until it is overwritten. Paging,
    // credential and date keys are rewritten on every load.
    private val filterMap = HashMap<String, Any>()
    private val bondCategoryFilters = ArrayList<FilterMulSelectEntity>()
    private val tradingTypeFilters = ArrayList<FilterMulSelectEntity>()
    private val bondCategoryIds = ArrayList<Int>()

    // These stay empty until a DateRangeEvent arrives, and are sent as start_date and end_date on
    // every load.
    private var startDate: String =""
    private var endDate : String =""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setRefreshHeader(CyvoNiaRefreshHeaderView(this))
        binding.toolbarShare.tvTitle.text = "报价面板"
        binding.toolbarShare.ivRightIcon.loadImage(this, R.mipmap.icon_22pt_explain)
        binding.toolbarShare.ivClose.setOnClickListener { onHelpTipCloseClick(it) }
        binding.toolbarShare.ivBack.setOnClickListener { onBackClick(it) }
        binding.searchLayout.setOnClickListener { onSearchClick(it) }
        adapter = QuoteListAdapter(R.layout.item_quote, null)
        // The empty view is attached but switched off. It only appears once page 1 comes back with
        // no rows, so it cannot show before the first result.
        adapter.setEmptyView(LayoutInflater.from(this).inflate(R.layout.item_no_data, null))
        adapter.isUseEmpty(false)
        binding.recyclerView.adapter = adapter



        // The filter options request carries only the platform and access token. Its result builds
        // the filter tabs.
        var maps = hashMapOf<String, Any>()
        maps["platform"] = MyApplication.device
        maps["access_token"] = MyApplication.accessToken
        launchRequest { viewModel.requestFilter(maps) }

        var maps1 = hashMapOf<String, Any>()
        maps1["platform"] = MyApplication.device
        maps1["access_token"] = MyApplication.accessToken
        maps1["type"] =2
        launchRequest { viewModel.requestHelpTips(maps1) }

        // The first load uses the default isHide = true, so it runs through launchWithLoading.
        loadQuoteList()
        initCollectListeners()
    }

    private fun initCollectListeners(){
        viewModel.quoteList.collectIn(this, Lifecycle.State.STARTED) {
            onSuccess = {
                binding.dateImage.visibility = View.VISIBLE
                binding.dateText.text = it?.date
                if (page > 1) {
                    // On a later page, rows are appended. An empty page ends load-more, while a
                    // non-empty one only completes the current load-more round.
                    it?.list?.let { list -> adapter.addData(list) }
                    if (it?.list.isNullOrEmpty()){
                        adapter.isUseEmpty(false)
                        adapter.loadMoreComplete()
                        adapter.loadMoreEnd()
                    } else {
                        adapter.loadMoreComplete()
                    }
                } else {
                    // On page 1 the list is replaced. Load-more is disabled when the rows do not
                    // fill the screen. An empty page clears the list and turns on the empty view.
                    if (!it?.list.isNullOrEmpty()){
                        adapter.setNewData(it?.list)
                        adapter.disableLoadMoreIfNotFullPage(binding.recyclerView)
                    }else{
                        adapter.setNewData(null)
                        adapter.isUseEmpty(true)
                    }
                }
            }
            onComplete = {  }
            // A failed later page undoes the increment made in onLoadMore. For example, if page 3
            // fails, page drops back to 2, and the next load-more asks for 3 again. A failed page
            // 1 leaves page at 1.
            onFailed = { code, msg ->
                if (page > 1) {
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
            // With no data, a later page just ends load-more, while page 1 clears the list and
            // shows the empty view.
            onDataEmpty = {
                if (page > 1) {
                    adapter.loadMoreEnd()
                } else {
                    adapter.setNewData(null)
                    adapter.isUseEmpty(true)
                }
            }
            binding.smartRefreshLayout.finishRefresh()
        }

        //筛选条件
        viewModel.filter.collectIn(this, Lifecycle.State.STARTED) {
            // Three tabs are added at indexes 0, 1 and 2: date (type 7, no data), bond type (type
            // 3) and trading direction (type 3). These indexes come back as the type argument of
            // onSelectResult.
            onSuccess = {
                //选择日期
                var timeBean = FilterConfig(
                    "选择日期", 7,
                    null
                )
                binding.filterTab.addFilterItem(
                    timeBean.title,
                    timeBean.data,
                    timeBean.type,
                    0,
                    false
                )
                //债券类型
                var entity = FilterMulSelectEntity()
                var logistList = ArrayList<FilterSelectedEntity>()
                entity.isCan = 1
                entity.selecteStatus = 1
                entity.sortdata = logistList
                entity.sortname = "债券类型"
                if (it != null) {
                    // Each bond category becomes an unselected option whose tid runs from 1. For
                    // example, three categories get tids 1, 2 and 3.
                    for (i in 0 until it.data.bond_category.size) {
                        val entity = FilterSelectedEntity()
                        entity.tid = i+1
                        entity.selecteStatus = 0
                        entity.name = it.data.bond_category[i].value
                        entity.key = it.data.bond_category[i].key
                        entity.selected = 0
                        logistList.add(entity)
                    }
                }

                bondCategoryFilters.add(entity)
                var bondCategoryBean = FilterConfig(
                    "债券类型", 3,
                    bondCategoryFilters
                )
                binding.filterTab.addFilterItem(
                    bondCategoryBean.title,
                    bondCategoryBean.data,
                    bondCategoryBean.type,
                    1,
                    false
                )

                //交易方向
                var entity1 = FilterMulSelectEntity()
                var tradinTypeList = ArrayList<FilterSelectedEntity>()
                if (it != null) {
                    // Trading types are built the same way, except the first one (i == 0) starts
                    // out selected.
                    for (i in 0 until it.data.trading_type.size) {
                        val entity = FilterSelectedEntity()
                        entity.tid = i+1
                        entity.selecteStatus = 0
                        entity.name = it.data.trading_type[i].value
                        entity.key = it.data.trading_type[i].key
                        if (i==0){
                            entity.selected = 1
                        }else{
                            entity.selected = 0
                        }
                        tradinTypeList.add(entity)
                    }
                }

                entity1.isCan = 0
                entity1.selecteStatus = 1
                entity1.sortdata = tradinTypeList
                entity1.sortname = "交易方向"
                tradingTypeFilters.add(entity1)

                var tradingTypeOrderBean = FilterConfig(
                    "交易方向", 3,
                    tradingTypeFilters
                )
                binding.filterTab.addFilterItem(
                    tradingTypeOrderBean.title,
                    tradingTypeOrderBean.data,
                    tradingTypeOrderBean.type,
                    2,
                    false
                )

            }
            onComplete = {  }
            onFailed = { code, msg ->  }
            onError = { }
            onDataEmpty = {

            }
        }

        //筛选器
        binding.filterTab.setOnSelectResultListener(object : FilterSelectListener {
            override fun onSelectResultList(result: List<*>?, type: Int) {
            }

            // Any selection resets paging to page 1 and reloads with the loading indicator. The
            // date tab's index 0 is not handled here, because dates arrive through onMessageEvent
            // instead.
            override fun onSelectResult(
                result: FilterResult?,
                type: Int
            ) {
                page = 1
                when (type) {
                    1 -> {//债券类型
                        bondCategoryIds.clear()

                        result?.let {
                            // The ids of all chosen bond types are gathered. For example, picking
                            // items with ids 4 and 9 gives [4, 9], which is sent as bond_category.
                            if (it.selectedItems.size > 0){
                                var  size = it.selectedItems.size
                                for (i in 0 until size){
                                    bondCategoryIds.add(it.selectedItems[i].id)
                                }
                            }

                            // The map holds this same list object, not a copy. So the clear()
                            // above also empties the bond_category value already in the map when
                            // nothing is selected.
                            if (!bondCategoryIds.isNullOrEmpty()){
                                filterMap["bond_category"] = bondCategoryIds
                            }
                        }

                    }
                    2 -> {//交易方向

                        result?.let {
                            // Only the key of the first selected item is sent. With no selection,
                            // trading_type becomes an empty string rather than being removed.
                            if (it.selectedItems.size > 0){
                                var   strategyKey = it.selectedItems[0].key
                                filterMap["trading_type"] = strategyKey
                            }else{
                                filterMap["trading_type"] = ""
                            }
                        }

                    }

                }

                loadQuoteList()
            }
        })

        //帮助提示
        viewModel.helpTips.collectIn(this, Lifecycle.State.STARTED) {
            // The popup is only built here. It is shown later, when the toolbar close icon is
            // tapped.
            onSuccess = {
                it?.let { showHelpTip(it.data) }
            }
            onComplete = {  }
            onFailed = { code, msg ->  }
            onError = { }
            onDataEmpty = {

            }

        }

        adapter.setOnItemClickListener { quickAdapter, view, position -> onItemClick(quickAdapter, view, position) }
        binding.smartRefreshLayout.setOnRefreshListener { onRefresh(it) }
        adapter.setOnLoadMoreListener({ onLoadMore() }, binding.recyclerView)
    }

    // Events are delivered on the main thread, and only DateRangeEvent is acted on. The dates are
    // stored without triggering a reload.
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: BaseEvent?) {

        if (event is DateRangeEvent){
            startDate = event.startDate
            endDate = event.endDate


        }
    }


    // Unregistering happens only here, so events are still received while the activity is stopped.
    override fun onDestroy() {
        super.onDestroy()
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this)
        }
    }

    // onStart runs every time the activity becomes visible. The isRegistered check keeps the
    // subscriber from being registered twice.
    override fun onStart() {
        super.onStart()
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }

    }

    // Each call refreshes the paging, credential and date entries in the shared filterMap, keeping
    // any filter keys already set. isHide = true shows the loading indicator through
    // launchWithLoading. Refresh and load-more pass false and use launchRequest.
    private fun loadQuoteList(isHide: Boolean = true) {
        filterMap["platform"] = MyApplication.device
        filterMap["access_token"] = MyApplication.accessToken
        filterMap["page"] = page
        filterMap["page_size"] = pageSize
        filterMap["start_date"] = startDate
        filterMap["end_date"] = endDate

        if (isHide) launchWithLoading { viewModel.requestQuoteList(filterMap) } else launchRequest {  viewModel.requestQuoteList(filterMap) }
    }

    // Touching outside the popup and pressing back are both disabled. It can only be closed
    // through its own views.
    private fun showHelpTip(data:HelpTipsBean.Data) {
        helpTipPopup = XPopup.Builder(this)
            .dismissOnTouchOutside(false)
            .dismissOnBackPressed(false)
            .asCustom(
                TradeHelpTipPopup(this, data)
            )


    }

    // Nothing happens until the help tips request has succeeded and helpTipPopup has been built.
    private fun onHelpTipCloseClick(v: View) {
        if (helpTipPopup!=null) helpTipPopup!!.show()
    }


    private fun onBackClick(v: View) {
        finish()
    }

    private fun onSearchClick(v: View) {
        startActivity(Intent(this, QuotePanelSearchActivity::class.java))
    }

    // Pull-to-refresh goes back to page 1 without the loading indicator. The collector then
    // replaces the list and finishes the refresh.
    private fun onRefresh(refreshLayout: RefreshLayout) {
        page = 1
        loadQuoteList(false)
    }

    // The item is cast to QuotePanelBean.Data. Only quotes whose order_status is "1" open the
    // order screen, with the bond id, face value, order type, time limit and limit price as
    // extras.
    private fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        val quote = adapter.getItem(position) as QuotePanelBean.Data

        if (quote.order_status == "1") {
            val intent = Intent(this, QuoteTradeOrderActivity::class.java)
            intent.putExtra("bondId", quote.bond_id)

            intent.putExtra("bondValue", quote.face_value)  //面值
            intent.putExtra("orderType", quote.order_type)
            intent.putExtra("orderTimeLimit", quote.order_time_limit)
            intent.putExtra("limitPrice", quote.limit_price)

            startActivity(intent)

        }

    }

    // page is incremented before the request. The failure and error handlers decrement it again if
    // this page does not load.
    private fun onLoadMore() {
        page++
        loadQuoteList(false)
    }

    /**
     * 设置刷新控件
     */
    private fun setRefreshHeader(header: RefreshHeader) {
        // Any refresh already running is finished before the header is replaced.
        if (binding.smartRefreshLayout.isRefreshing()) {
            binding.smartRefreshLayout.finishRefresh()
        }
        binding.smartRefreshLayout.setRefreshHeader(header)
    }
}
