/*
 * Shows a paged, sortable table of active bonds, with a left column and a horizontally scrolling
 * right part, filtered by date, currency, category and ranking. onCreate wires up the toolbar,
 * filter bar, pull-to-refresh and sort headers, then asks ActiveBondViewModel for the first page
 * and for the filter options. Results come back through the collectors in initObserver, which fill
 * both adapters and build the filter bar. Every list request goes through fetchActiveBonds, which
 * adds paging, sorting, date and credentials to the shared map next to the filter keys left there
 * by the filter listener. page is the shared cursor: filter changes, sort clicks and pull-down
 * reset it to 1, pull-up increments it, and failed loads roll it back.
 */
package com.cyvonia.news.ui.newjiuqi.page_data.activity

import android.content.Intent
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.RelativeLayout
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import androidx.lifecycle.Lifecycle
import androidx.recyclerview.widget.LinearLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.cyvonia.architecture.base.BaseActivity
import com.cyvonia.architecture.util.collectIn
import com.cyvonia.architecture.util.launchWithLoading
import com.cyvonia.architecture.util.launchRequest
import com.cyvonia.news.R
import com.cyvonia.news.bean.FilterMulSelectEntity
import com.cyvonia.news.bean.FilterSelectedEntity
import com.cyvonia.news.databinding.ActivityActiveBondBinding
import com.cyvonia.news.global.MyApplication
import com.cyvonia.news.ui.market.activity.MarketDetailsActivity
import com.cyvonia.news.ui.mine.activity.LoginActivity
import com.cyvonia.news.ui.newjiuqi.bean.ActiveBondListBean
import com.cyvonia.news.ui.newjiuqi.page_data.adapter.ActiveBondLeftAdapter
import com.cyvonia.news.ui.newjiuqi.page_data.adapter.ActiveBondRightAdapter
import com.cyvonia.news.ui.newjiuqi.page_data.viewmodel.ActiveBondViewModel
import com.umeng.analytics.MobclickAgent
import dialogs.DialogUtils2
import filter.BaseEvent
import filter.DateRangeEvent
import filter.FilterConfig
import filter.FilterResult
import loading.LoadingDialogUtils
import listener.FilterSelectListener
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import prefs.SpUtils
import unnamed.CyvoNiaRefreshHeaderView

class ActiveBondActivity : BaseActivity(R.layout.activity_active_bond), View.OnClickListener {
    // Inflated on first access, then set as content view and bound to this lifecycle
    private val dataBinding: ActivityActiveBondBinding by lazy(LazyThreadSafetyMode.NONE) {
        val binding = ActivityActiveBondBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.lifecycleOwner = this
        binding
    }
    private val viewModel: ActiveBondViewModel by viewModels()

    /**
     * Constant states of the three sort icons, captured once in onCreate; onClick compares a
     * column's current icon state against downImage to decide the next sort direction.
     */
    private lateinit var defaultSortState: Drawable.ConstantState
    private lateinit var downImage: Drawable.ConstantState
    private lateinit var upSortState: Drawable.ConstantState
    /**
     * Both adapters are created in setData, which must run before any collector in initObserver
     * touches them.
     */
    private lateinit var rightAdapter: ActiveBondRightAdapter
    private lateinit var leftAdapter: ActiveBondLeftAdapter


    /**
     * Request parameters shared by all list requests. The filter listener writes the currency,
     * category and ranking keys and they stay until changed, while fetchActiveBonds overwrites the
     * paging, sort, date and credential keys on every call.
     */
    private val map: HashMap<String, Any> = HashMap()

    /**
     * One group per successful filter response is appended to each of these lists, and each list
     * is handed to the filter bar as its data.
     */
    private val currencyList: MutableList<FilterMulSelectEntity> = ArrayList()
    private val categoryList: MutableList<FilterMulSelectEntity> = ArrayList()
    private val rankingList: MutableList<FilterMulSelectEntity> = ArrayList()

    /**
     * Set only by DateRangeEvent and sent as "date" on the next list request; an empty string is
     * sent until such an event arrives.
     */
    private var date = ""
    /**
     * 1-based page cursor read by fetchActiveBonds and by the collector to decide between
     * replacing and appending rows.
     */
    private var page = 1
    private val pageSize = 20

    /**
     * Empty until a sort header is clicked, so the first requests carry empty sort_field and
     * sort_type.
     */
    private var sortField = ""
    private var sortType = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Reports an analytics event each time the screen is created.
        MobclickAgent.onEvent(this@ActiveBondActivity,"140")

        //联动
        dataBinding.shsRightBottom.setScrollView(dataBinding.shsRightTopTitle)
        dataBinding.shsRightTopTitle.setScrollView(dataBinding.shsRightBottom)

        // Clears the filter bar before the date and option items are added by the bondFilter
        // collector.
        dataBinding.ftbFilter.reset();

        val headerView: View = CyvoNiaRefreshHeaderView(this@ActiveBondActivity)

        dataBinding.toolbarShare.ivBack.setOnClickListener { finish() }
        dataBinding.toolbarShare.tvTitle.text = "活跃债券"
        dataBinding.toolbarShare.ivSearch.setOnClickListener {
            startActivity(
                Intent(
                    this@ActiveBondActivity,
                    ActiveBondSearchActivity::class.java
                )
            )
        }

        // Both requests only update viewModel state; the screen consumes it through the collectors
        // registered in initObserver further down.
        fetchActiveBonds();
        fetchBondFilters();

        setData()
        initObserver()

        // The !! calls require all three sort drawables to exist and to expose a constant state,
        // otherwise onCreate throws.
        var drawable: Drawable? = ContextCompat.getDrawable(this, R.drawable.icon_market_default_sort)
        defaultSortState = drawable!!.constantState!!
        drawable = ContextCompat.getDrawable(this, R.drawable.icon_market_down_sort)
        downImage = drawable!!.constantState!!
        drawable = ContextCompat.getDrawable(this, R.drawable.icon_market_up_sort)
        upSortState = drawable!!.constantState!!

        dataBinding.ftbFilter.setOnSelectResultListener(object : FilterSelectListener {
            override fun onSelectResultList(results: List<*>?, selectorType: Int) {

            }

            override fun onSelectResult(
                result: FilterResult?,
                selectorType: Int
            ) {
                // Any filter change restarts from the first page, even when result is null and the
                // map is left as it was.
                page = 1
                // selectorType matches the index passed as the fourth argument to addFilterItem: 1
                // currency, 2 category, 3 ranking. Only the first selected option's key is sent,
                // and an empty selection sends "", e.g. clearing the ranking filter puts ranking
                // to "".
                when (selectorType) {
                    1 -> {
                        if (result != null) {
                            if (result.selectedItems.size > 0){
                                val currencyKey = (result.selectedItems.get(0) as FilterResult.FilterOption).key
                                map.put("currency", currencyKey)
                            }
                            else
                                map.put("currency", "")
                        }
                    }
                    2 -> {
                        if (result != null) {
                            if (result.selectedItems.size > 0){
                                val categoryKey = (result.selectedItems.get(0) as FilterResult.FilterOption).key
                                map.put("category", categoryKey)
                            }
                            else
                                map.put("category", "")
                        }
                    }
                    3 -> {
                        if (result != null) {
                            if (result.selectedItems.size > 0){
                                val rankingKey = (result.selectedItems.get(0) as FilterResult.FilterOption).key
                                map.put("ranking", rankingKey)
                            }
                            else
                                map.put("ranking", "")
                        }
                    }
                }

                fetchActiveBonds();
            }

        })

        // Pull-up asks for the next page without the loading dialog; if it fails, the collector
        // steps page back so the same page is asked for again.
        dataBinding.pullToRefreshView.setOnFooterLoadListener { // 加载更多数据
            page++
            fetchActiveBonds(false);
        }
        // Pull-down reloads page 1, which the collector treats as a full replacement of both
        // columns.
        dataBinding.pullToRefreshView.setOnHeaderRefreshListener { // 刷新列表
            page = 1
            fetchActiveBonds(false);
        }
        // All three sort headers share this activity's onClick, which tells them apart by view id.
        dataBinding.itemRightTop.llTransPrice.setOnClickListener(this);
        dataBinding.itemRightTop.llTurnover.setOnClickListener(this);
        dataBinding.itemRightTop.llMaturity.setOnClickListener(this);

    }

    /**
     * Runs on the main thread and only while registered between onStart and onStop, so date events
     * posted while stopped are not received here. Storing the date does not refetch by itself.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: BaseEvent?) {
        if (event is DateRangeEvent) {
            date = event.startDate;
        }
    }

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

    /**
     * Default true shows a loading dialog around the request; pull gestures pass false. The map is
     * mutated in place, so later filter or sort changes affect the same object passed to the view
     * model.
     */
    private fun fetchActiveBonds(isShowLoading: Boolean = true) {
        map.put("platform", MyApplication.device);
        map.put("access_token", MyApplication.accessToken);
        map.put("date", date);
        map.put("page", page);
        map.put("page_size", pageSize);
        map.put("sort_field", sortField);
        map.put("sort_type", sortType);

        if (isShowLoading)
            launchWithLoading { viewModel.requestBondList(map) }
        else
            launchRequest { viewModel.requestBondList(map) }
    }

    /**
     * Uses its own local map with only platform and token, separate from the list request map.
     */
    private fun fetchBondFilters() {
        launchWithLoading {
            val map: HashMap<String, Any> = HashMap<String, Any>()
            map.put("platform", MyApplication.device)
            map.put("access_token", MyApplication.accessToken);
            viewModel.requestBondFilter(map)
        }
    }

    private fun setData() {
        // Neither list scrolls vertically by itself and nested scrolling is off, so the rows move
        // with the enclosing nsvList, which onClick scrolls back to the top.
        val lm1: LinearLayoutManager = object : LinearLayoutManager(this) {
            override fun canScrollVertically(): Boolean {
                return false
            }
        }

        val lm: LinearLayoutManager = object : LinearLayoutManager(this) {
            override fun canScrollVertically(): Boolean {
                return false
            }
        }

        dataBinding.rlLeft.layoutManager = lm
        dataBinding.rlRightBottom.layoutManager = lm1

        dataBinding.rlLeft.isNestedScrollingEnabled = false
        dataBinding.rlRightBottom.isNestedScrollingEnabled = false

        rightAdapter = ActiveBondRightAdapter(R.layout.item_active_bond_right, null)
        leftAdapter = ActiveBondLeftAdapter(R.layout.item_active_bond_left, null)

        dataBinding.rlLeft.adapter = leftAdapter
        dataBinding.rlRightBottom.adapter = rightAdapter

        // The right part reacts to child-view clicks and the left column to whole-row clicks; both
        // open the same details screen for the bond at that position.
        rightAdapter.setOnItemChildClickListener(object : BaseQuickAdapter.OnItemChildClickListener {
            override fun onItemChildClick(
                adapter: BaseQuickAdapter<*, *>?,
                view: View,
                position: Int
            ) {
                // An empty access token means not logged in, so the login prompt is shown instead
                // of the details screen.
                if (TextUtils.isEmpty(MyApplication.accessToken)) {
                    showLoginTip()
                    return
                }

                val intent = Intent(this@ActiveBondActivity, MarketDetailsActivity::class.java)
                if (adapter != null)
                    // The bond is passed under the "id" extra; when adapter is null the details
                    // screen is started without it.
                    intent.putExtra("id", (adapter.getItem(position) as ActiveBondListBean.Data).bond_id)
                startActivity(intent)
            }
        })

        leftAdapter.setOnItemClickListener(object : BaseQuickAdapter.OnItemClickListener {
            override fun onItemClick(
                adapter: BaseQuickAdapter<*, *>?,
                view: View,
                position: Int
            ) {
                if (TextUtils.isEmpty(MyApplication.accessToken)) {
                    showLoginTip()
                    return
                }

                val intent = Intent(this@ActiveBondActivity, MarketDetailsActivity::class.java)
                if (adapter != null)
                    intent.putExtra("id", (adapter.getItem(position) as ActiveBondListBean.Data).bond_id)
                startActivity(intent)
            }

        })
    }

    private fun initObserver() {
        // Collection is tied to the STARTED state of this activity.
        viewModel.bondList.collectIn(this@ActiveBondActivity, Lifecycle.State.STARTED) {
            onSuccess = {
                // A null or empty result on page 1 clears both columns and shows the empty view.
                if (it==null || it!!.list.isEmpty()){
                    if (page == 1) {
                        leftAdapter.setNewData(null);
                        rightAdapter.setNewData(null);
                        dataBinding.llEmpty.visibility = View.VISIBLE
                    }
                    dataBinding.pullToRefreshView.finishRefresh();
                }
                else{
                    // A non-empty response stores its current_search_date in preferences under
                    // "defaultTime".
                    SpUtils.put(MyApplication.getInstance(), "defaultTime", it!!.current_search_date)
                    dataBinding.llEmpty.visibility = View.GONE
                    // Later pages are appended through the left adapter and the right adapter is
                    // only told to redraw; page 1 replaces the data of both.
                    if (page > 1) {
                        leftAdapter.addData(it!!.list);
                        rightAdapter.notifyDataSetChanged();
                    } else {
                        leftAdapter.setNewData(it!!.list);
                        rightAdapter.setNewData(it!!.list);

                        if (it!!.list.isEmpty() ){
                            dataBinding.llEmpty.visibility = View.VISIBLE
                        }
                    }

                    dataBinding.pullToRefreshView.finishRefresh();
                }
            }
            onComplete = {
            }
            // Failure and error both undo the load-more increment; e.g. a failed load of page 3
            // leaves page at 2, so the next pull-up asks for 3 again. Page 1 is never lowered.
            onFailed = { errCode, errMsg ->
                if (page > 1) page--
            }
            onError = {
                if (page > 1) page--
            }
            onDataEmpty = {
            }
            dataBinding.pullToRefreshView.finishRefresh();
            dataBinding.pullToRefreshView.finishRefresh();
        }

        viewModel.bondFilter.collectIn(this@ActiveBondActivity, Lifecycle.State.STARTED) {
            // Builds the filter bar from the response: a date item at index 0, then currency,
            // category and ranking at indexes 1 to 3, which come back as selectorType in the
            // select listener.
            onSuccess = onSuccess@{
                // The date item has type 10 and no data, and is added before the null check, so it
                // appears even when the response is null.
                val configDate = FilterConfig("选择日期", 10, null)
                dataBinding.ftbFilter.addFilterItem(
                    configDate.title,
                    configDate.data as MutableList<FilterMulSelectEntity>?,
                    configDate.type,
                    0,
                    false
                )


                var mulSelect:FilterMulSelectEntity
                var optionList:ArrayList<FilterSelectedEntity>

                if (it == null)
                    return@onSuccess

                mulSelect = FilterMulSelectEntity()
                optionList = ArrayList<FilterSelectedEntity>()

                // Each option gets tid i + 1 and only the first is marked selected; e.g. three
                // currencies give tids 1, 2, 3 with the first preselected. The category and
                // ranking loops below follow the same pattern.
                for (i in 0 until it!!.currency.size){
                    var option = FilterSelectedEntity()
                    option.setTid(i + 1)
                    option.setSelecteStatus(0)
                    option.setName(it!!.currency.get(i).value)
                    option.setKey(it!!.currency.get(i).key)

                    if (i == 0)
                        option.setSelected(1)
                    else
                        option.setSelected(0)

                    optionList.add(option)
                }

                mulSelect.setIsCan(0)
                mulSelect.setSelecteStatus(1)
                mulSelect.setSortdata(optionList)
                mulSelect.setSortname("币种")
                currencyList.add(mulSelect)
                // Type 100 is used for all three option groups.
                val configCurrency = FilterConfig("选择货币", 100, currencyList)
                dataBinding.ftbFilter.addFilterItem(
                    configCurrency.title,
                    configCurrency.data as MutableList<FilterMulSelectEntity>?,
                    configCurrency.type,
                    1,
                    false
                )


                mulSelect = FilterMulSelectEntity()
                optionList = ArrayList<FilterSelectedEntity>()
                for (i in 0 until it!!.bond_category.size){
                    var option = FilterSelectedEntity()
                    option.setTid(i + 1)
                    option.setSelecteStatus(0)
                    option.setName(it!!.bond_category.get(i).value)
                    option.setKey(it!!.bond_category.get(i).key)

                    if (i == 0)
                        option.setSelected(1)
                    else
                        option.setSelected(0)

                    optionList.add(option)
                }

                mulSelect.setIsCan(0)
                mulSelect.setSelecteStatus(1)
                mulSelect.setSortdata(optionList)
                mulSelect.setSortname("板块类型")
                categoryList.add(mulSelect)
                val configSector = FilterConfig("板块类型", 100, categoryList)
                dataBinding.ftbFilter.addFilterItem(
                    configSector.title,
                    configSector.data as MutableList<FilterMulSelectEntity>?,
                    configSector.type,
                    2,
                    false
                )


                mulSelect = FilterMulSelectEntity()
                optionList = ArrayList<FilterSelectedEntity>()
                for (i in 0 until it!!.ranking.size){
                    var option = FilterSelectedEntity()
                    option.setTid(i + 1)
                    option.setSelecteStatus(0)
                    option.setName(it!!.ranking.get(i).value)
                    option.setKey(it!!.ranking.get(i).key)

                    if (i == 0)
                        option.setSelected(1)
                    else
                        option.setSelected(0)

                    optionList.add(option)
                }

                mulSelect.setIsCan(0)
                mulSelect.setSelecteStatus(1)
                mulSelect.setSortdata(optionList)
                mulSelect.setSortname("投资级别")
                rankingList.add(mulSelect)
                val configRank = FilterConfig("投资级别", 100, rankingList)
                dataBinding.ftbFilter.addFilterItem(
                    configRank.title,
                    configRank.data as MutableList<FilterMulSelectEntity>?,
                    configRank.type,
                    3,
                    false
                )
            }
            onComplete = {
            }
            onFailed = { errCode, errMsg ->
            }
            onError = {
            }
            onDataEmpty = {
            }
        }
    }

    /**
     * The dialog must be shown before its views are looked up; confirm closes it and opens
     * LoginActivity, cancel only closes it.
     */
    private fun showLoginTip() {
        val dialog = DialogUtils2.createMarketLoginTipDialog(this@ActiveBondActivity)!!
        dialog.show()
        val rl_confirm = dialog.findViewById<RelativeLayout>(R.id.rl_dialog_market_login_tip_confirm)
        val rl_cancel = dialog.findViewById<RelativeLayout>(R.id.rl_dialog_market_login_tip_cancel)

        rl_confirm.setOnClickListener {
            dialog.cancel()
            startActivity(Intent(this@ActiveBondActivity, LoginActivity::class.java)) }
        rl_cancel.setOnClickListener { dialog.cancel() }
    }

    /**
     * Each sort header cycles its own column: if its icon is the down arrow it switches to
     * ascending, otherwise to descending. Starting from the default icon, clicks give desc, asc,
     * desc. The other two headers are set back to the default icon, and page is reset to 1 before
     * refetching.
     */
    override fun onClick(v: View?) {
        if (v != null) {
            page = 1;

            if (v.id == dataBinding.itemRightTop.llTransPrice.getId()) {
                val state =
                    dataBinding.itemRightTop.ivTransPriceSort.getDrawable().getCurrent().getConstantState()
                if (state == downImage) {
                    dataBinding.itemRightTop.ivTransPriceSort.setImageResource(R.drawable.icon_market_up_sort)
                    sortField = "trans_price";
                    sortType = "asc"

                    fetchActiveBonds();
                } else {
                    dataBinding.itemRightTop.ivTransPriceSort.setImageResource(R.drawable.icon_market_down_sort)
                    sortField = "trans_price";
                    sortType = "desc"

                    fetchActiveBonds();
                }
                dataBinding.itemRightTop.ivTurnoverSort.setImageResource(R.drawable.icon_market_default_sort)
                dataBinding.itemRightTop.ivMaturitySort.setImageResource(R.drawable.icon_market_default_sort)
            } else if (v.id == dataBinding.itemRightTop.llTurnover.getId()) {
                val state =
                    dataBinding.itemRightTop.ivTurnoverSort.getDrawable().getCurrent().getConstantState()
                if (state == downImage) {
                    dataBinding.itemRightTop.ivTurnoverSort.setImageResource(R.drawable.icon_market_up_sort)
                    sortField = "turnover";
                    sortType = "asc"

                    fetchActiveBonds();
                } else {
                    dataBinding.itemRightTop.ivTurnoverSort.setImageResource(R.drawable.icon_market_down_sort)
                    sortField = "turnover";
                    sortType = "desc"

                    fetchActiveBonds();
                }
                dataBinding.itemRightTop.ivTransPriceSort.setImageResource(R.drawable.icon_market_default_sort)
                dataBinding.itemRightTop.ivMaturitySort.setImageResource(R.drawable.icon_market_default_sort)
            } else if (v.id == dataBinding.itemRightTop.llMaturity.getId()) {
                val state =
                    dataBinding.itemRightTop.ivMaturitySort.getDrawable().getCurrent().getConstantState()
                if (state == downImage) {
                    dataBinding.itemRightTop.ivMaturitySort.setImageResource(R.drawable.icon_market_up_sort)
                    sortField = "maturity";
                    sortType = "asc"

                    fetchActiveBonds();
                } else {
                    dataBinding.itemRightTop.ivMaturitySort.setImageResource(R.drawable.icon_market_down_sort)
                    sortField = "maturity";
                    sortType = "desc"

                    fetchActiveBonds();
                }
                dataBinding.itemRightTop.ivTransPriceSort.setImageResource(R.drawable.icon_market_default_sort)
                dataBinding.itemRightTop.ivTurnoverSort.setImageResource(R.drawable.icon_market_default_sort)
            }
        }

        // After any click the list scrolls back to the top and a loading dialog is shown.
        dataBinding.nsvList.scrollTo(0, 0);
        LoadingDialogUtils.showLoading(this@ActiveBondActivity, "加载中", false)
    }

}
