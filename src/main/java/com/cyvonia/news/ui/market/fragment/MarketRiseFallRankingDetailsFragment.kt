/*
 * Shows a market ranking as a two-part table: a left list of rows beside a right list of columns,
 * with the right header and right body scrolling sideways together. When the view is created it
 * binds every view, reads the screen arguments and asks the presenter for page 1, sorted by
 * rise_and_fall in descending order. The presenter answers through returnMarketRankingListInfo,
 * showErrorTip or stopLoading. The shared fields sortField, sortOrder and page set the content of
 * every request. Header clicks and pull-down reset page to 1 so the list is replaced, pull-up
 * raises page so rows are appended, and a failed request steps page back. Opening details or the
 * full list requires a non-empty access token; otherwise a login prompt appears.
 */
package com.cyvonia.news.ui.market.fragment

import android.content.Intent
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import androidx.core.content.ContextCompat
import androidx.core.widget.NestedScrollView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.jaydenxiao.common.base.BaseFragment
import com.cyvonia.news.R
import com.cyvonia.news.bean.market.MarketRiseFallRankingBean
import com.cyvonia.news.bean.market.MarketRiseFallRankingContent
import com.cyvonia.news.global.MyApplication
import com.cyvonia.news.ui.market.activity.MarketBondActivity
import com.cyvonia.news.ui.market.activity.MarketDetailsActivity
import com.cyvonia.news.ui.market.adapter.MarketRiseFallLeftAdapter
import com.cyvonia.news.ui.market.adapter.MarketRiseFallRightAdapter
import com.cyvonia.news.ui.market.contract.MarketRiseFallRankingContract
import com.cyvonia.news.ui.market.model.MarketRiseFallRankingModel
import com.cyvonia.news.ui.market.presenter.MarketRiseFallRankingPresenter
import com.cyvonia.news.ui.mine.activity.LoginActivity
import com.cyvonia.news.ui.newjiuqi.widget.SyncHorizontalScrollView
import com.cyvonia.news.widget.pullrefresh.AbPullToRefreshView
import dialogs.DialogUtils2
import loading.LoadingDialogUtils

/**
 * Acts as the view side of the ranking contract and as the single click listener for all nine
 * sortable column headers; onClick tells them apart by view id.
 */
class MarketRiseFallRankingDetailsFragment : BaseFragment<MarketRiseFallRankingPresenter, MarketRiseFallRankingModel>(),
    MarketRiseFallRankingContract.View, View.OnClickListener {

    /**
     * Filled from the "type" argument in onViewCreated and sent unchanged as the type parameter of
     * every request.
     */
    private var type = ""
    // 同步滚动
    private lateinit var scrollViewRightBottom: SyncHorizontalScrollView
    private lateinit var scrollViewRightTop: SyncHorizontalScrollView
    private lateinit var leftRecyclerView: RecyclerView
    private lateinit var rightRecyclerView: RecyclerView
    private lateinit var rightAdapter: MarketRiseFallRightAdapter
    private lateinit var leftAdapter: MarketRiseFallLeftAdapter
    private lateinit var pullToRefreshView: AbPullToRefreshView
    private lateinit var llEmpty: LinearLayout

    /**
     * Together with sortOrder this makes the request's sort value "field=order"; the defaults give
     * "rise_and_fall=descending" for the first load, and every header click overwrites both
     * fields.
     */
    private var sortField = "rise_and_fall"
    private var sortOrder = "descending"
    /**
     * Copied from the market_data_type, search_id_type and id arguments once, then sent with every
     * page request; category is also passed on to the full-list screen.
     */
    private var category = ""
    private var searchIdType = ""
    private var searchId = ""
    // 排序逻辑判断
    private lateinit var priceImage: ImageView
    private lateinit var yieldsImage: ImageView
    private lateinit var riseAndFallImage: ImageView
    private lateinit var weekPriceChangeImage: ImageView
    private lateinit var monthPriceChangeImage: ImageView
    private lateinit var threeMonthPriceChangeImage: ImageView
    private lateinit var sixMonthPriceChangeImage: ImageView
    private lateinit var yearPriceChangeImage: ImageView
    private lateinit var toNowPriceChangeImage: ImageView
    private lateinit var defaultSortIcon: Drawable.ConstantState
    /**
     * The click handler compares each column's current icon against this state to decide whether
     * the next sort is ascending or descending.
     */
    private lateinit var downImage: Drawable.ConstantState
    private lateinit var upSortIcon: Drawable.ConstantState
    private lateinit var nestedScrollView: NestedScrollView
    private lateinit var priceLayout: LinearLayout
    private lateinit var yieldsLayout: LinearLayout
    private lateinit var riseAndFallLayout: LinearLayout
    private lateinit var weekPriceChangeLayout: LinearLayout
    private lateinit var monthPriceChangeLayout: LinearLayout
    private lateinit var threeMonthPriceChangeLayout: LinearLayout
    private lateinit var sixMonthPriceChangeLayout: LinearLayout
    private lateinit var yearPriceChangeLayout: LinearLayout
    private lateinit var toNowPriceChangeLayout: LinearLayout

    /**
     * 1-based page number of the next or current request; 1 means replace the table, and anything
     * above 1 means append to it.
     */
    private var page: Int = 1

    /**
     * The layout must contain every id looked up in onViewCreated, or the lookups fail.
     */
    override fun getLayoutId(): Int = R.layout.fragment_market_rise_fall_ranking_details

    /**
     * Links this fragment and the model to the presenter, so that presenter results arrive in the
     * callbacks further down.
     */
    override fun initPresenter() {
        mPresenter.setVM(this, mModel)
    }

    /**
     * Left empty; views are found and wired in onViewCreated instead.
     */
    override fun initView() {
    }

    /**
     * Handles a tap on a column header, and each branch follows the same three steps. It reads
     * which icon the column shows, flips the sort order and requests page 1. Then it sets every
     * other column's icon back to the default, so only one column ever shows a direction.
     */
    override fun onClick(view: View?) {
        if (view != null) {
            // 点击后数据重置第一页，重新请求接口获取数据
            page = 1
            when(view.id) {
                priceLayout.id -> {
                    // The check uses ConstantState identity, so the icon only counts as "down" if
                    // it was loaded from the same resource as downImage.
                    val currentConstant = priceImage.drawable.current.constantState
                    // Worked case: a column showing the default icon goes to down/descending on
                    // the first tap, to up/ascending on the second, and back to down on the third,
                    // because any state that is not "down", including "up", leads to descending.
                    if (currentConstant == downImage) {
                        priceImage.setImageResource(R.drawable.icon_market_up_sort)
                        sortField = "price"
                        sortOrder = "ascending"
                        requestRankingList(sortField, sortOrder)
                    } else {
                        priceImage.setImageResource(R.drawable.icon_market_down_sort)
                        sortField = "price"
                        sortOrder = "descending"
                        requestRankingList(sortField, sortOrder)
                    }
                    // 重置其它栏目
                    yieldsImage.setImageResource(R.drawable.icon_market_default_sort)
                    riseAndFallImage.setImageResource(R.drawable.icon_market_default_sort)
                    weekPriceChangeImage.setImageResource(R.drawable.icon_market_default_sort)
                    monthPriceChangeImage.setImageResource(R.drawable.icon_market_default_sort)
                    threeMonthPriceChangeImage.setImageResource(R.drawable.icon_market_default_sort)
                    sixMonthPriceChangeImage.setImageResource(R.drawable.icon_market_default_sort)
                    yearPriceChangeImage.setImageResource(R.drawable.icon_market_default_sort)
                    toNowPriceChangeImage.setImageResource(R.drawable.icon_market_default_sort)
                }
                // Same toggle as the price column, sorting by the server field "yields".
                yieldsLayout.id -> {
                    val currentConstant = yieldsImage.drawable.current.constantState
                    if (currentConstant == downImage) {
                        yieldsImage.setImageResource(R.drawable.icon_market_up_sort)
                        sortField = "yields"
                        sortOrder = "ascending"
                        requestRankingList(sortField, sortOrder)
                    } else {
                        yieldsImage.setImageResource(R.drawable.icon_market_down_sort)
                        sortField = "yields"
                        sortOrder = "descending"
                        requestRankingList(sortField, sortOrder)
                    }
                    // 重置其它栏目
                    priceImage.setImageResource(R.drawable.icon_market_default_sort)
                    riseAndFallImage.setImageResource(R.drawable.icon_market_default_sort)
                    weekPriceChangeImage.setImageResource(R.drawable.icon_market_default_sort)
                    monthPriceChangeImage.setImageResource(R.drawable.icon_market_default_sort)
                    threeMonthPriceChangeImage.setImageResource(R.drawable.icon_market_default_sort)
                    sixMonthPriceChangeImage.setImageResource(R.drawable.icon_market_default_sort)
                    yearPriceChangeImage.setImageResource(R.drawable.icon_market_default_sort)
                    toNowPriceChangeImage.setImageResource(R.drawable.icon_market_default_sort)
                }
                // Same toggle, sorting by "rise_and_fall", which is also the field used for the
                // first load.
                riseAndFallLayout.id -> {
                    val currentConstant = riseAndFallImage.drawable.current.constantState
                    if (currentConstant == downImage) {
                        riseAndFallImage.setImageResource(R.drawable.icon_market_up_sort)
                        sortField = "rise_and_fall"
                        sortOrder = "ascending"
                        requestRankingList(sortField, sortOrder)
                    } else {
                        riseAndFallImage.setImageResource(R.drawable.icon_market_down_sort)
                        sortField = "rise_and_fall"
                        sortOrder = "descending"
                        requestRankingList(sortField, sortOrder)
                    }
                    // 重置其它栏目
                    priceImage.setImageResource(R.drawable.icon_market_default_sort)
                    yieldsImage.setImageResource(R.drawable.icon_market_default_sort)
                    weekPriceChangeImage.setImageResource(R.drawable.icon_market_default_sort)
                    monthPriceChangeImage.setImageResource(R.drawable.icon_market_default_sort)
                    threeMonthPriceChangeImage.setImageResource(R.drawable.icon_market_default_sort)
                    sixMonthPriceChangeImage.setImageResource(R.drawable.icon_market_default_sort)
                    yearPriceChangeImage.setImageResource(R.drawable.icon_market_default_sort)
                    toNowPriceChangeImage.setImageResource(R.drawable.icon_market_default_sort)
                }
                // Same toggle for the one-week change, server field "quote_change_week".
                weekPriceChangeLayout.id -> {
                    val currentConstant = weekPriceChangeImage.drawable.current.constantState
                    if (currentConstant == downImage) {
                        weekPriceChangeImage.setImageResource(R.drawable.icon_market_up_sort)
                        sortField = "quote_change_week"
                        sortOrder = "ascending"
                        requestRankingList(sortField, sortOrder)
                    } else {
                        weekPriceChangeImage.setImageResource(R.drawable.icon_market_down_sort)
                        sortField = "quote_change_week"
                        sortOrder = "descending"
                        requestRankingList(sortField, sortOrder)
                    }
                    // 重置其它栏目
                    priceImage.setImageResource(R.drawable.icon_market_default_sort)
                    yieldsImage.setImageResource(R.drawable.icon_market_default_sort)
                    riseAndFallImage.setImageResource(R.drawable.icon_market_default_sort)
                    monthPriceChangeImage.setImageResource(R.drawable.icon_market_default_sort)
                    threeMonthPriceChangeImage.setImageResource(R.drawable.icon_market_default_sort)
                    sixMonthPriceChangeImage.setImageResource(R.drawable.icon_market_default_sort)
                    yearPriceChangeImage.setImageResource(R.drawable.icon_market_default_sort)
                    toNowPriceChangeImage.setImageResource(R.drawable.icon_market_default_sort)
                }
                // Same toggle for the one-month change, server field "quote_change_month".
                monthPriceChangeLayout.id -> {
                    val currentConstant = monthPriceChangeImage.drawable.current.constantState
                    if (currentConstant == downImage) {
                        monthPriceChangeImage.setImageResource(R.drawable.icon_market_up_sort)
                        sortField = "quote_change_month"
                        sortOrder = "ascending"
                        requestRankingList(sortField, sortOrder)
                    } else {
                        monthPriceChangeImage.setImageResource(R.drawable.icon_market_down_sort)
                        sortField = "quote_change_month"
                        sortOrder = "descending"
                        requestRankingList(sortField, sortOrder)
                    }
                    // 重置其它栏目
                    priceImage.setImageResource(R.drawable.icon_market_default_sort)
                    yieldsImage.setImageResource(R.drawable.icon_market_default_sort)
                    riseAndFallImage.setImageResource(R.drawable.icon_market_default_sort)
                    weekPriceChangeImage.setImageResource(R.drawable.icon_market_default_sort)
                    threeMonthPriceChangeImage.setImageResource(R.drawable.icon_market_default_sort)
                    sixMonthPriceChangeImage.setImageResource(R.drawable.icon_market_default_sort)
                    yearPriceChangeImage.setImageResource(R.drawable.icon_market_default_sort)
                    toNowPriceChangeImage.setImageResource(R.drawable.icon_market_default_sort)
                }
                // Same toggle for the three-month change, server field "quote_change_three_month".
                threeMonthPriceChangeLayout.id -> {
                    val currentConstant = threeMonthPriceChangeImage.drawable.current.constantState
                    if (currentConstant == downImage) {
                        threeMonthPriceChangeImage.setImageResource(R.drawable.icon_market_up_sort)
                        sortField = "quote_change_three_month"
                        sortOrder = "ascending"
                        requestRankingList(sortField, sortOrder)
                    } else {
                        threeMonthPriceChangeImage.setImageResource(R.drawable.icon_market_down_sort)
                        sortField = "quote_change_three_month"
                        sortOrder = "descending"
                        requestRankingList(sortField, sortOrder)
                    }
                    // 重置其它栏目
                    priceImage.setImageResource(R.drawable.icon_market_default_sort)
                    yieldsImage.setImageResource(R.drawable.icon_market_default_sort)
                    riseAndFallImage.setImageResource(R.drawable.icon_market_default_sort)
                    weekPriceChangeImage.setImageResource(R.drawable.icon_market_default_sort)
                    monthPriceChangeImage.setImageResource(R.drawable.icon_market_default_sort)
                    sixMonthPriceChangeImage.setImageResource(R.drawable.icon_market_default_sort)
                    yearPriceChangeImage.setImageResource(R.drawable.icon_market_default_sort)
                    toNowPriceChangeImage.setImageResource(R.drawable.icon_market_default_sort)
                }
                // Same toggle for the six-month change, sent as "quote_change_half_year".
                sixMonthPriceChangeLayout.id -> {
                    val currentConstant = sixMonthPriceChangeImage.drawable.current.constantState
                    if (currentConstant == downImage) {
                        sixMonthPriceChangeImage.setImageResource(R.drawable.icon_market_up_sort)
                        sortField = "quote_change_half_year"
                        sortOrder = "ascending"
                        requestRankingList(sortField, sortOrder)
                    } else {
                        sixMonthPriceChangeImage.setImageResource(R.drawable.icon_market_down_sort)
                        sortField = "quote_change_half_year"
                        sortOrder = "descending"
                        requestRankingList(sortField, sortOrder)
                    }
                    // 重置其它栏目
                    priceImage.setImageResource(R.drawable.icon_market_default_sort)
                    yieldsImage.setImageResource(R.drawable.icon_market_default_sort)
                    riseAndFallImage.setImageResource(R.drawable.icon_market_default_sort)
                    weekPriceChangeImage.setImageResource(R.drawable.icon_market_default_sort)
                    monthPriceChangeImage.setImageResource(R.drawable.icon_market_default_sort)
                    threeMonthPriceChangeImage.setImageResource(R.drawable.icon_market_default_sort)
                    yearPriceChangeImage.setImageResource(R.drawable.icon_market_default_sort)
                    toNowPriceChangeImage.setImageResource(R.drawable.icon_market_default_sort)
                }
                // Same toggle for the one-year change, server field "quote_change_year".
                yearPriceChangeLayout.id -> {
                    val currentConstant = yearPriceChangeImage.drawable.current.constantState
                    if (currentConstant == downImage) {
                        yearPriceChangeImage.setImageResource(R.drawable.icon_market_up_sort)
                        sortField = "quote_change_year"
                        sortOrder = "ascending"
                        requestRankingList(sortField, sortOrder)
                    } else {
                        yearPriceChangeImage.setImageResource(R.drawable.icon_market_down_sort)
                        sortField = "quote_change_year"
                        sortOrder = "descending"
                        requestRankingList(sortField, sortOrder)
                    }
                    // 重置其它栏目
                    priceImage.setImageResource(R.drawable.icon_market_default_sort)
                    yieldsImage.setImageResource(R.drawable.icon_market_default_sort)
                    riseAndFallImage.setImageResource(R.drawable.icon_market_default_sort)
                    weekPriceChangeImage.setImageResource(R.drawable.icon_market_default_sort)
                    monthPriceChangeImage.setImageResource(R.drawable.icon_market_default_sort)
                    threeMonthPriceChangeImage.setImageResource(R.drawable.icon_market_default_sort)
                    sixMonthPriceChangeImage.setImageResource(R.drawable.icon_market_default_sort)
                    toNowPriceChangeImage.setImageResource(R.drawable.icon_market_default_sort)
                }
                // Same toggle for the change since the start date, server field
                // "quote_change_to_now".
                toNowPriceChangeLayout.id -> {
                    val currentConstant = toNowPriceChangeImage.drawable.current.constantState
                    if (currentConstant == downImage) {
                        toNowPriceChangeImage.setImageResource(R.drawable.icon_market_up_sort)
                        sortField = "quote_change_to_now"
                        sortOrder = "ascending"
                        requestRankingList(sortField, sortOrder)
                    } else {
                        toNowPriceChangeImage.setImageResource(R.drawable.icon_market_down_sort)
                        sortField = "quote_change_to_now"
                        sortOrder = "descending"
                        requestRankingList(sortField, sortOrder)
                    }
                    // 重置其它栏目
                    priceImage.setImageResource(R.drawable.icon_market_default_sort)
                    yieldsImage.setImageResource(R.drawable.icon_market_default_sort)
                    riseAndFallImage.setImageResource(R.drawable.icon_market_default_sort)
                    weekPriceChangeImage.setImageResource(R.drawable.icon_market_default_sort)
                    monthPriceChangeImage.setImageResource(R.drawable.icon_market_default_sort)
                    threeMonthPriceChangeImage.setImageResource(R.drawable.icon_market_default_sort)
                    yearPriceChangeImage.setImageResource(R.drawable.icon_market_default_sort)
                    sixMonthPriceChangeImage.setImageResource(R.drawable.icon_market_default_sort)
                }
            }
        }
        // 点击操作重置到顶层
        nestedScrollView.scrollTo(0, 0)
        // The loading dialog opened here is closed again by returnMarketRankingListInfo or
        // showErrorTip. Pull-to-refresh and load-more do not open it.
        LoadingDialogUtils.showLoading(activity, "加载中", false)
    }

    /**
     * Must finish all lateinit assignments before the first click or presenter callback. Each
     * lateinit property read before it is set throws.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        scrollViewRightBottom = requireView().findViewById<SyncHorizontalScrollView>(R.id.shsv_right_bottom_view)
        scrollViewRightTop = requireView().findViewById<SyncHorizontalScrollView>(R.id.shsv_right_top_title)
        leftRecyclerView = requireView().findViewById<RecyclerView>(R.id.rl_left)
        rightRecyclerView = requireView().findViewById<RecyclerView>(R.id.rl_right_bottom)
        llEmpty = requireView().findViewById<LinearLayout>(R.id.ll_empty)
        priceImage = requireView().findViewById(R.id.iv_price)
        yieldsImage = requireView().findViewById(R.id.iv_yields)
        riseAndFallImage = requireView().findViewById(R.id.iv_rise_and_fall)
        weekPriceChangeImage = requireView().findViewById(R.id.iv_week_price_change)
        monthPriceChangeImage = requireView().findViewById(R.id.iv_month_price_change)
        threeMonthPriceChangeImage = requireView().findViewById(R.id.iv_three_months_price_change)
        sixMonthPriceChangeImage = requireView().findViewById(R.id.iv_six_months_price_change)
        yearPriceChangeImage = requireView().findViewById(R.id.iv_year_price_change)
        toNowPriceChangeImage = requireView().findViewById(R.id.iv_to_now_price_change)
        nestedScrollView = requireView().findViewById(R.id.nsv_list)
        priceLayout = requireView().findViewById(R.id.ll_price)
        yieldsLayout = requireView().findViewById(R.id.ll_yields)
        riseAndFallLayout = requireView().findViewById(R.id.ll_rise_and_fall)
        weekPriceChangeLayout = requireView().findViewById(R.id.ll_week_price_change)
        monthPriceChangeLayout = requireView().findViewById(R.id.ll_month_price_change)
        threeMonthPriceChangeLayout = requireView().findViewById(R.id.ll_three_months_price_change)
        sixMonthPriceChangeLayout = requireView().findViewById(R.id.ll_six_months_price_change)
        yearPriceChangeLayout = requireView().findViewById(R.id.ll_year_price_change)
        toNowPriceChangeLayout = requireView().findViewById(R.id.ll_to_now_price_change)
        pullToRefreshView = requireView().findViewById<AbPullToRefreshView>(R.id.pulltorefreshview)
        // 设置点击事件
        priceLayout.setOnClickListener(this)
        yieldsLayout.setOnClickListener(this)
        riseAndFallLayout.setOnClickListener(this)
        weekPriceChangeLayout.setOnClickListener(this)
        monthPriceChangeLayout.setOnClickListener(this)
        threeMonthPriceChangeLayout.setOnClickListener(this)
        sixMonthPriceChangeLayout.setOnClickListener(this)
        yearPriceChangeLayout.setOnClickListener(this)
        toNowPriceChangeLayout.setOnClickListener(this)
        // The three icon states are read once here. The !! operators make the fragment crash at
        // creation if a drawable or its constant state is missing.
        defaultSortIcon = ContextCompat.getDrawable(requireActivity(), R.drawable.icon_market_default_sort)!!.constantState!!
        downImage = ContextCompat.getDrawable(requireActivity(), R.drawable.icon_market_down_sort)!!.constantState!!
        upSortIcon = ContextCompat.getDrawable(requireActivity(), R.drawable.icon_market_up_sort)!!.constantState!!
        // 设置横向同步滚动
        scrollViewRightBottom.setScrollView(scrollViewRightTop)
        scrollViewRightTop.setScrollView(scrollViewRightBottom)
        // 获取参数
        type = "${requireArguments()?.getString("type")}"
        category = "${requireArguments()?.getString("market_data_type")}"
        searchIdType = "${requireArguments()?.getString("search_id_type")}"
        searchId = "${requireArguments()?.getString("id")}"
        // 初始化适配器
        initAdapter()
        // Builds the first request by hand instead of calling requestRankingList. It uses
        // MyApplication.device as the platform, the literal page 1 and the default sort
        // "rise_and_fall=descending".
        val params = HashMap<String, Any>()
        val platform = MyApplication.device
        params["platform"] = platform
        params["type"] = type
        val sort = sortField + "=" + sortOrder
        params["sort"] = sort
        params["page"] = 1
        params["page_size"] = 10
        params["category"] = category
        params["is_bps"] = 0
        params["search_id_type"] = searchIdType
        params["search_id"] = searchId
        mPresenter.getMarketRankingList(params)
        // The "more" entry opens the full bond list for the same category, but only when the
        // access token is not exactly the empty string.
        var ivMore = requireView().findViewById<LinearLayout>(R.id.ll_more)
        ivMore.setOnClickListener { view ->
            if(MyApplication.accessToken!="") {
                val intent = Intent(activity, MarketBondActivity::class.java)
                intent.putExtra("category", category)
                startActivity(intent)
            }else{
                showLoginDialog()
            }
        }
        // 下拉刷新
        pullToRefreshView.setOnHeaderRefreshListener(object : AbPullToRefreshView.OnHeaderRefreshListener {
            // Pull-down resets to page 1 and sends the request 100 ms later on the main looper. It
            // keeps the current sort, so the refreshed list replaces the table in the same order.
            override fun onHeaderRefresh(view: AbPullToRefreshView?) {
                // 刷新，重置第一页后延时请求接口
                page = 1
                Handler(Looper.getMainLooper()).postDelayed({
                    requestRankingList(sortField, sortOrder)
                }, 100)
            }
        })
        // 上拉加载
        pullToRefreshView.setOnFooterLoadListener(object : AbPullToRefreshView.OnFooterLoadListener {
            // Pull-up moves to the next page with the current sort. For example, after pages 1 and
            // 2 have loaded it asks for page 3, and the result is appended.
            override fun onFooterLoad(view: AbPullToRefreshView?) {
                // 加载更多，请求加载下一页，追加数据
                page++
                requestRankingList(sortField, sortOrder)
            }
        })
    }

    /**
     * Sends one page request from the current fields, with page size 10 and is_bps 0. For example,
     * page 2 sorted by price ascending is sent as sort "price=ascending" and page 2. The platform
     * is always "android" here, unlike the first load.
     */
    private fun requestRankingList(sortField: String, sortOrder: String) {
        val params = HashMap<String, Any>()
        params["platform"] = "android"
        params["type"] = type
        params["sort"] = sortField + "=" + sortOrder
        params["page"] = page
        params["page_size"] = 10
        params["is_bps"] = 0
        params["category"] = category
        params["search_id_type"] = searchIdType
        params["search_id"] = searchId
        mPresenter.getMarketRankingList(params)
    }

    /**
     * Sets up the left and right lists as two parallel lists that show the same rows, and sends
     * item taps from either list to the detail screen.
     */
    private fun initAdapter() {
        val context = activity
        // Vertical scrolling is turned off in both lists, together with nested scrolling below, so
        // both lists move only with the enclosing scroll view and their rows stay side by side.
        val rightLinearLayoutManager: LinearLayoutManager = object : LinearLayoutManager(context){
            override fun canScrollVertically(): Boolean {
                return false
            }
        }
        val leftLinearLayoutManager: LinearLayoutManager = object : LinearLayoutManager(context){
            override fun canScrollVertically(): Boolean {
                return false
            }
        }
        rightRecyclerView!!.layoutManager = rightLinearLayoutManager
        leftRecyclerView!!.layoutManager = leftLinearLayoutManager
        rightRecyclerView!!.isNestedScrollingEnabled = false
        leftRecyclerView!!.isNestedScrollingEnabled = false
        // Both adapters start with no data and are filled by returnMarketRankingListInfo.
        rightAdapter = MarketRiseFallRightAdapter(R.layout.item_market_rise_fall_right, null)
        leftAdapter = MarketRiseFallLeftAdapter(R.layout.item_market_rise_fall_left, null)
        rightRecyclerView!!.adapter = rightAdapter
        leftRecyclerView!!.adapter = leftAdapter
        // Tapping a row in the right list either asks for login when the token is null or empty,
        // or opens the detail screen with the row's id as a string.
        rightAdapter!!.onItemClickListener = BaseQuickAdapter.OnItemClickListener{ adapter, view, position ->
            // 右侧列表点击
            if(TextUtils.isEmpty(MyApplication.accessToken)){
                showLoginDialog()
            }else{
                val intent = Intent(activity, MarketDetailsActivity::class.java)
                if (adapter != null) {
                    // The cast assumes the adapter holds MarketRiseFallRankingContent items; any
                    // other item type throws here. If the adapter is null, the screen opens
                    // without an id extra.
                    val item = adapter.getItem(position) as MarketRiseFallRankingContent
                    intent.putExtra("id",item.id.toString())
                }
                startActivity(intent)
            }

        }
        // Left-list taps behave the same way as right-list taps, so a row can be opened from
        // either list.
        leftAdapter!!.setOnItemClickListener { adapter, view, position ->
            // 左侧列表点击
            if(TextUtils.isEmpty(MyApplication.accessToken)){
                showLoginDialog()
            }else{
                val intent = Intent(activity, MarketDetailsActivity::class.java)
                if (adapter != null) {
                    val item = adapter.getItem(position) as MarketRiseFallRankingContent
                    intent.putExtra("id",item.id.toString())
                }
                startActivity(intent)
            }
        }
    }

    /**
     * Ends both the pull-down and the pull-up indicators. It does not close the loading dialog.
     */
    override fun stopLoading() {
        pullToRefreshView!!.onHeaderRefreshFinish();
        pullToRefreshView!!.onFooterLoadFinish();
    }

    /**
     * Ends both indicators, steps page back after a failed load-more and closes the loading
     * dialog; msg is not shown. For example, if page 3 fails, page returns to 2, so the next
     * pull-up asks for page 3 again. A failure on page 1 leaves page at 1.
     */
    override fun showErrorTip(msg: String?) {
        pullToRefreshView!!.onHeaderRefreshFinish();
        pullToRefreshView!!.onFooterLoadFinish();
        if (page > 1) page--
        LoadingDialogUtils.dismissLoading()
    }

    /**
     * Left empty; the loading dialog is opened directly in onClick instead.
     */
    override fun showLoading(title: String?) {
    }


    /**
     * Fills both lists from the same row list, so the left and right lists stay in the same length
     * and order. For page 1 it replaces their contents, and for later pages it appends.
     */
    override fun returnMarketRankingListInfo(data: MarketRiseFallRankingBean) {
        if (page > 1){
            // 加载使用，追加数据
            data.data?.list?.let { leftAdapter!!.addData(it) }
            data.data?.list?.let { rightAdapter!!.addData(it) }
            // Ends only the pull-up indicator here; the pull-down indicator is ended through
            // stopLoading.
            pullToRefreshView.onFooterLoadFinish();
        } else {
            // 重置 adapter 数据
            leftAdapter!!.setNewData(data.data?.list)
            rightAdapter!!.setNewData(data.data?.list?.toMutableList())
            // The empty view shows only for a list that is present but empty. A null list gives
            // false here and hides it, while both adapters are still given null.
            if (data.data?.list?.isEmpty() == true){
                llEmpty.visibility = View.VISIBLE
            } else {
                llEmpty.visibility = View.GONE
            }
        }
        // Closes the dialog opened by a header click; with no dialog showing, this runs after
        // every page.
        LoadingDialogUtils.dismissLoading()
    }

    /**
     * Builds the login prompt and wires its two buttons. The !! crashes if the dialog cannot be
     * created.
     */
    private fun showLoginDialog() {
        val dialogUtilsLoginTip = DialogUtils2.createMarketLoginTipDialog(activity)!!
        dialogUtilsLoginTip.show()
        val confirm = dialogUtilsLoginTip.findViewById<RelativeLayout>(R.id.rl_dialog_market_login_tip_confirm)
        val cancel = dialogUtilsLoginTip.findViewById<RelativeLayout>(R.id.rl_dialog_market_login_tip_cancel)
        // Confirm closes the prompt and then opens the login screen.
        confirm.setOnClickListener { view ->
            dialogUtilsLoginTip.cancel()
            requireActivity().startActivity(Intent(activity, LoginActivity::class.java))
        }
        // Cancel only closes the prompt, and the user stays on the ranking.
        cancel.setOnClickListener { view ->
            dialogUtilsLoginTip.cancel()
        }
    }
}
