/*
 * A market ranking table that lists instruments from the presenter in two RecyclerViews, a left
 * one and a right one, both fed the same list so that row i on each side is the same item. Nine
 * header layouts act as sort buttons. A tap flips that column between descending and ascending,
 * resets the other icons to the default icon and asks for page 1 with 10 rows again. A main-looper
 * Handler repeats the same request every five minutes until onDestroyView clears it. Tapping a row
 * or the "more" link needs an access token; without one a login prompt dialog appears instead.
 */
package com.cyvonia.news.ui.market.fragment

import android.app.Dialog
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
import androidx.asynclayoutinflater.view.AsyncLayoutInflater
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
import dialogs.DialogUtils2
import loading.LoadingDialogUtils

/**
 * Acts as the contract's View for the presenter and as the one click listener shared by all nine
 * sortable header layouts. Every lateinit field below is assigned in onViewCreated, so onClick,
 * the refresh loop and the presenter callbacks must not run before that method has finished.
 */
class MarketRiseFallRankingFragment : BaseFragment<MarketRiseFallRankingPresenter, MarketRiseFallRankingModel>(), MarketRiseFallRankingContract.View, View.OnClickListener {
    
    /**
     * Both values are read from the fragment arguments in onViewCreated and sent unchanged as the
     * "type" and "category" query parameters of every ranking request.
     */
    private var type = ""
    private var category = ""

    /**
     * Each header's current icon is identified by comparing its drawable's ConstantState with
     * these. Only downImage is used in the comparisons, and it decides whether the next tap sorts
     * ascending or descending.
     */
    private lateinit var defaultSortState: Drawable.ConstantState
    private lateinit var downImage: Drawable.ConstantState
    private lateinit var upSortState: Drawable.ConstantState
    
    private lateinit var scrollViewRightBottom: SyncHorizontalScrollView
    private lateinit var scrollViewRightTop: SyncHorizontalScrollView
    private lateinit var leftRecyclerView: RecyclerView
    private lateinit var rightRecyclerView: RecyclerView
    private lateinit var leftAdapter: MarketRiseFallLeftAdapter
    private lateinit var rightAdapter: MarketRiseFallRightAdapter
    
    private lateinit var priceImage: ImageView
    private lateinit var yieldsImage: ImageView
    private lateinit var riseAndFallImage: ImageView
    private lateinit var weekPriceChangeImage: ImageView
    private lateinit var monthPriceChangeImage: ImageView
    private lateinit var threeMonthPriceChangeImage: ImageView
    private lateinit var sixMonthPriceChangeImage: ImageView
    private lateinit var yearPriceChangeImage: ImageView
    private lateinit var toNowPriceChangeImage: ImageView
    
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
    private lateinit var emptyLayout: LinearLayout

    // 排序字段
    private var sortField = "rise_and_fall"
    // 排序方式（升序、降序）
    private var sortOrder = "descending"

    // 定时更新数据
    private lateinit var handler: Handler

    /**
     * The interval works out to 5 * 60 * 1000 = 300000 ms between refresh requests. While
     * refreshEnabled is true, every tick sends a request.
     */
    private val refreshEnabled = true
    private val refreshIntervalMillis = 5 * 60 * 1000


    override fun getLayoutId(): Int {
        return R.layout.fragment_market_rise_fall_ranking
    }

    /**
     * Passes this fragment as the view and mModel as the model to the presenter, whose
     * getMarketRankingList is used for every request below.
     */
    override fun initPresenter() {
        mPresenter.setVM(this, mModel)
    }

    override fun initView() {

    }

    fun onSortChanged(sortType: String, upOrDown:String){

    }

    /**
     * The nine branches all follow one rule. If the tapped column's icon is the down icon, it
     * becomes the up icon and the sort order is ascending; otherwise, whether the icon was the
     * default or the up icon, it becomes the down icon and the order is descending. So the first
     * tap on an unsorted column sorts descending, the second ascending and the third descending
     * again. For example, tapping price while its icon shows down sends sort "price=ascending".
     */
    override fun onClick(view: View?) {
        when (view?.id) {
            priceLayout.id -> {
                // Resources usually give drawables loaded from the same resource a shared
                // ConstantState, so this equality tells which icon setImageResource last put in
                // place. The check stays valid only while icons are set through setImageResource
                // with these same resources.
                if (priceImage.drawable.current.constantState == downImage) {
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
                // The other eight icons go back to the default icon, so at most one header shows a
                // direction, and a later tap on any of them starts again at descending.
                yieldsImage.setImageResource(R.drawable.icon_market_default_sort)
                riseAndFallImage.setImageResource(R.drawable.icon_market_default_sort)
                weekPriceChangeImage.setImageResource(R.drawable.icon_market_default_sort)
                monthPriceChangeImage.setImageResource(R.drawable.icon_market_default_sort)
                threeMonthPriceChangeImage.setImageResource(R.drawable.icon_market_default_sort)
                sixMonthPriceChangeImage.setImageResource(R.drawable.icon_market_default_sort)
                yearPriceChangeImage.setImageResource(R.drawable.icon_market_default_sort)
                toNowPriceChangeImage.setImageResource(R.drawable.icon_market_default_sort)
            }
            yieldsLayout.id -> {
                if (yieldsImage.drawable.current.constantState == downImage) {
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
                priceImage.setImageResource(R.drawable.icon_market_default_sort)
                riseAndFallImage.setImageResource(R.drawable.icon_market_default_sort)
                weekPriceChangeImage.setImageResource(R.drawable.icon_market_default_sort)
                monthPriceChangeImage.setImageResource(R.drawable.icon_market_default_sort)
                threeMonthPriceChangeImage.setImageResource(R.drawable.icon_market_default_sort)
                sixMonthPriceChangeImage.setImageResource(R.drawable.icon_market_default_sort)
                yearPriceChangeImage.setImageResource(R.drawable.icon_market_default_sort)
                toNowPriceChangeImage.setImageResource(R.drawable.icon_market_default_sort)
            }
            riseAndFallLayout.id -> {
                if (riseAndFallImage.drawable.current.constantState == downImage) {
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
                priceImage.setImageResource(R.drawable.icon_market_default_sort)
                yieldsImage.setImageResource(R.drawable.icon_market_default_sort)
                weekPriceChangeImage.setImageResource(R.drawable.icon_market_default_sort)
                monthPriceChangeImage.setImageResource(R.drawable.icon_market_default_sort)
                threeMonthPriceChangeImage.setImageResource(R.drawable.icon_market_default_sort)
                sixMonthPriceChangeImage.setImageResource(R.drawable.icon_market_default_sort)
                yearPriceChangeImage.setImageResource(R.drawable.icon_market_default_sort)
                toNowPriceChangeImage.setImageResource(R.drawable.icon_market_default_sort)
            }
            weekPriceChangeLayout.id -> {
                if (weekPriceChangeImage.drawable.current.constantState == downImage) {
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
                priceImage.setImageResource(R.drawable.icon_market_default_sort)
                yieldsImage.setImageResource(R.drawable.icon_market_default_sort)
                riseAndFallImage.setImageResource(R.drawable.icon_market_default_sort)
                monthPriceChangeImage.setImageResource(R.drawable.icon_market_default_sort)
                threeMonthPriceChangeImage.setImageResource(R.drawable.icon_market_default_sort)
                sixMonthPriceChangeImage.setImageResource(R.drawable.icon_market_default_sort)
                yearPriceChangeImage.setImageResource(R.drawable.icon_market_default_sort)
                toNowPriceChangeImage.setImageResource(R.drawable.icon_market_default_sort)
            }
            monthPriceChangeLayout.id -> {
                if (monthPriceChangeImage.drawable.current.constantState == downImage) {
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
                priceImage.setImageResource(R.drawable.icon_market_default_sort)
                yieldsImage.setImageResource(R.drawable.icon_market_default_sort)
                riseAndFallImage.setImageResource(R.drawable.icon_market_default_sort)
                weekPriceChangeImage.setImageResource(R.drawable.icon_market_default_sort)
                threeMonthPriceChangeImage.setImageResource(R.drawable.icon_market_default_sort)
                sixMonthPriceChangeImage.setImageResource(R.drawable.icon_market_default_sort)
                yearPriceChangeImage.setImageResource(R.drawable.icon_market_default_sort)
                toNowPriceChangeImage.setImageResource(R.drawable.icon_market_default_sort)
            }
            threeMonthPriceChangeLayout.id -> {
                if (threeMonthPriceChangeImage.drawable.current.constantState == downImage) {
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
                priceImage.setImageResource(R.drawable.icon_market_default_sort)
                yieldsImage.setImageResource(R.drawable.icon_market_default_sort)
                riseAndFallImage.setImageResource(R.drawable.icon_market_default_sort)
                weekPriceChangeImage.setImageResource(R.drawable.icon_market_default_sort)
                monthPriceChangeImage.setImageResource(R.drawable.icon_market_default_sort)
                sixMonthPriceChangeImage.setImageResource(R.drawable.icon_market_default_sort)
                yearPriceChangeImage.setImageResource(R.drawable.icon_market_default_sort)
                toNowPriceChangeImage.setImageResource(R.drawable.icon_market_default_sort)
            }
            sixMonthPriceChangeLayout.id -> {
                if(sixMonthPriceChangeImage.drawable.current.constantState == downImage) {
                    sixMonthPriceChangeImage.setImageResource(R.drawable.icon_market_up_sort)
                    sortField = "quote_change_half_year"
                    sortOrder = "ascending"
                    requestRankingList(sortField, sortOrder)
                }else{
                    sixMonthPriceChangeImage.setImageResource(R.drawable.icon_market_down_sort)
                    sortField = "quote_change_half_year"
                    sortOrder = "descending"
                    requestRankingList(sortField, sortOrder)
                }
                priceImage.setImageResource(R.drawable.icon_market_default_sort)
                yieldsImage.setImageResource(R.drawable.icon_market_default_sort)
                riseAndFallImage.setImageResource(R.drawable.icon_market_default_sort)
                weekPriceChangeImage.setImageResource(R.drawable.icon_market_default_sort)
                monthPriceChangeImage.setImageResource(R.drawable.icon_market_default_sort)
                threeMonthPriceChangeImage.setImageResource(R.drawable.icon_market_default_sort)
                yearPriceChangeImage.setImageResource(R.drawable.icon_market_default_sort)
                toNowPriceChangeImage.setImageResource(R.drawable.icon_market_default_sort)
            }
            yearPriceChangeLayout.id -> {
                if(yearPriceChangeImage.drawable.current.constantState == downImage) {
                    yearPriceChangeImage.setImageResource(R.drawable.icon_market_up_sort)
                    sortField = "quote_change_year"
                    sortOrder = "ascending"
                    requestRankingList(sortField, sortOrder)
                }else{
                    yearPriceChangeImage.setImageResource(R.drawable.icon_market_down_sort)
                    sortField = "quote_change_year"
                    sortOrder = "descending"
                    requestRankingList(sortField, sortOrder)
                }
                priceImage.setImageResource(R.drawable.icon_market_default_sort)
                yieldsImage.setImageResource(R.drawable.icon_market_default_sort)
                riseAndFallImage.setImageResource(R.drawable.icon_market_default_sort)
                weekPriceChangeImage.setImageResource(R.drawable.icon_market_default_sort)
                monthPriceChangeImage.setImageResource(R.drawable.icon_market_default_sort)
                threeMonthPriceChangeImage.setImageResource(R.drawable.icon_market_default_sort)
                sixMonthPriceChangeImage.setImageResource(R.drawable.icon_market_default_sort)
                toNowPriceChangeImage.setImageResource(R.drawable.icon_market_default_sort)
            }
            toNowPriceChangeLayout.id -> {
                if(toNowPriceChangeImage.drawable.current.constantState == downImage) {
                    toNowPriceChangeImage.setImageResource(R.drawable.icon_market_up_sort)
                    sortField = "quote_change_to_now"
                    sortOrder = "ascending"
                    requestRankingList(sortField, sortOrder)
                }else{
                    toNowPriceChangeImage.setImageResource(R.drawable.icon_market_down_sort)
                    sortField = "quote_change_to_now"
                    sortOrder = "descending"
                    requestRankingList(sortField, sortOrder)
                }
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
        // The loading dialog is shown after the request has been sent. It is dismissed in
        // stopLoading, showErrorTip or returnMarketRankingListInfo. The timed refresh never shows
        // it, so only user-chosen sorts block the screen.
        LoadingDialogUtils.showLoading(activity, "加载中", false)
        // Scrolling back to the top means the new ordering is seen from its first row rather than
        // at the old scroll offset.
        nestedScrollView.scrollTo(0, 0)
    }

    /**
     * This drops the pending refresh runnable. Without it, the self-re-posting loop would keep
     * requesting data after the view is gone. onViewCreated sets handler and posts a new loop.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        handler.removeCallbacksAndMessages(null)
    }

    /**
     * The order here matters. Views are bound and listeners attached first, then icon states,
     * arguments, adapters and the refresh Handler are set up, and only then is the first request
     * sent. This way a fast response or click finds every lateinit field in place.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        scrollViewRightBottom = requireView().findViewById(R.id.shsv_right_bottom_view)
        scrollViewRightTop = requireView().findViewById(R.id.shsv_right_top_title)
        leftRecyclerView = requireView().findViewById(R.id.rl_left)
        rightRecyclerView = requireView().findViewById(R.id.rl_right_bottom)
        // Fixed size lets RecyclerView skip re-measuring itself when setNewData swaps the list
        // contents.
        leftRecyclerView.setHasFixedSize(true)
        rightRecyclerView.setHasFixedSize(true)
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
        emptyLayout = requireView().findViewById(R.id.ll_empty)

        priceLayout.setOnClickListener(this)
        yieldsLayout.setOnClickListener(this)
        riseAndFallLayout.setOnClickListener(this)
        weekPriceChangeLayout.setOnClickListener(this)
        monthPriceChangeLayout.setOnClickListener(this)
        threeMonthPriceChangeLayout.setOnClickListener(this)
        sixMonthPriceChangeLayout.setOnClickListener(this)
        yearPriceChangeLayout.setOnClickListener(this)
        toNowPriceChangeLayout.setOnClickListener(this)

        // Each `!!` throws if the resource cannot be loaded or has no ConstantState, so these
        // three drawables must exist before the fragment can show anything.
        defaultSortState = ContextCompat.getDrawable(requireActivity(), R.drawable.icon_market_default_sort)!!.constantState!!
        downImage = ContextCompat.getDrawable(requireActivity(), R.drawable.icon_market_down_sort)!!.constantState!!
        upSortState = ContextCompat.getDrawable(requireActivity(), R.drawable.icon_market_up_sort)!!.constantState!!

        // Each horizontal scroll view is given the other, linking the header row and the body in
        // both directions.
        scrollViewRightBottom.setScrollView(scrollViewRightTop)
        scrollViewRightTop.setScrollView(scrollViewRightBottom)

        // getString returns null when the key is absent, and Kotlin's toString on null yields the
        // text "null". That text would then be sent as the parameter value. requireArguments
        // throws if the fragment was created with no arguments at all.
        type = requireArguments().getString("type").toString()
        category = requireArguments().getString("market_data_type").toString()

        if (activity != null) {
            AsyncLayoutInflater(activity!!)
        }

        // The adapters must exist before the first request goes out, because
        // returnMarketRankingListInfo writes straight into both of them.
        initAdapter()

        // 定时更新数据
        handler = Handler(Looper.getMainLooper())
        // Every tick reads the current sortField and sortOrder, so the refresh keeps whatever
        // column the user picked. The re-post sits outside the try, so an exception from the
        // request is swallowed and the loop still continues.
        val refreshRunnable = object : Runnable {
            override fun run() {
                try {
                    if (refreshEnabled) {
                        requestRankingList(sortField, sortOrder)
                    }
                } catch (ex: Exception) {
                }
                // 传this代表当前的Runnable
                handler.postDelayed(this, refreshIntervalMillis.toLong())
            }
        }
        // The first tick comes one full interval after view creation. The initial data comes from
        // the explicit request below, not from the loop.
        handler.postDelayed(refreshRunnable, refreshIntervalMillis.toLong())

        // These are the same parameters that requestRankingList builds. With the defaults, sort is
        // "rise_and_fall=descending". No loading dialog is shown for this first load.
        val queryMap = HashMap<String, Any>()
        queryMap["platform"] = "android"
        queryMap["type"] = type
        queryMap["sort"] = "$sortField=$sortOrder"
        queryMap["page"] = 1
        queryMap["page_size"] = 10
        queryMap["category"] = category
        queryMap["is_bps"] = 0

        mPresenter.getMarketRankingList(queryMap)

        val layoutMore: LinearLayout = requireView().findViewById(R.id.ll_more)
        layoutMore.setOnClickListener {
            // When accessToken differs from the empty string, the bond list opens with the current
            // category. Otherwise the same login prompt as a row tap is shown.
            if(MyApplication.accessToken!="") {
                startActivity(Intent(activity, MarketBondActivity::class.java).apply {
                    putExtra("category", category)
                })
            }else{
                showLoginDialog()
            }
        }
    }

    /**
     * Both lists get layout managers that refuse vertical scrolling and have nested scrolling
     * turned off. The enclosing NestedScrollView then moves the full height of both lists as one,
     * and the two columns stay row-aligned.
     */
    private fun initAdapter(){
        val leftLinearLayoutManager = object : LinearLayoutManager(activity) {
            override fun canScrollVertically(): Boolean {
                return false
            }
        }
        val rightLinearLayoutManager = object : LinearLayoutManager(activity) {
            override fun canScrollVertically(): Boolean {
                return false
            }
        }

        rightRecyclerView.layoutManager = rightLinearLayoutManager
        leftRecyclerView.layoutManager = leftLinearLayoutManager

        rightRecyclerView.isNestedScrollingEnabled = false
        leftRecyclerView.isNestedScrollingEnabled = false

        // The adapters start with no data. The rows appear only once returnMarketRankingListInfo
        // passes a non-empty list.
        rightAdapter = MarketRiseFallRightAdapter(R.layout.item_market_rise_fall_right,null)
        leftAdapter = MarketRiseFallLeftAdapter(R.layout.item_market_rise_fall_left,null)

        rightRecyclerView.adapter = rightAdapter
        leftRecyclerView.adapter = leftAdapter

        // Row taps on either side do the same thing. Without a token the login prompt shows. With
        // a token, the item at position is cast to MarketRiseFallRankingContent and its id is sent
        // to the details screen as a String extra named "id".
        rightAdapter.setOnItemClickListener { adapter, view, position ->
            if (TextUtils.isEmpty(MyApplication.accessToken)) {
                showLoginDialog()
            } else {
                val intent = Intent(activity, MarketDetailsActivity::class.java)
                // Because of the safe call, a null adapter still starts the details activity, just
                // without an "id" extra. A non-matching item type would throw ClassCastException
                // at the cast.
                adapter?.apply {
                    val dataBean: MarketRiseFallRankingContent =
                        getItem(position) as MarketRiseFallRankingContent
                    intent.putExtra("id", dataBean.id.toString())
                }
                startActivity(intent)
            }
        }

        leftAdapter.setOnItemClickListener { adapter, view, position ->
            if (TextUtils.isEmpty(MyApplication.accessToken)) {
                showLoginDialog()
            } else {
                val intent = Intent(activity, MarketDetailsActivity::class.java)
                adapter?.apply {
                    val dataBean: MarketRiseFallRankingContent =
                        getItem(position) as MarketRiseFallRankingContent
                    intent.putExtra("id", dataBean.id.toString())
                }
                startActivity(intent)
            }
        }

    }

    /**
     * Builds the full query for a ranking request and sends it through the presenter. Both onClick
     * and the refresh loop use it, and onViewCreated builds the same map inline for its first
     * load.
     */
    private fun requestRankingList(key:String,order:String){
        val queryMap = HashMap<String, Any>()
        queryMap["platform"] = "android"
        queryMap["type"] = type
        // The key and order are joined with "=". For example, quote_change_week with descending
        // gives "quote_change_week=descending".
        queryMap["sort"] = "$key=$order"
        // Requests always ask for page 1 with 10 rows, so the table shows only the top ten of the
        // chosen sort and has no paging of its own.
        queryMap["page"] = 1
        queryMap["page_size"] = 10
        queryMap["category"] = category
        queryMap["is_bps"] = 0

        mPresenter.getMarketRankingList(queryMap)
    }

    override fun showLoading(message: String?) {

    }

    /**
     * Along with showErrorTip and returnMarketRankingListInfo, this dismisses the dialog that
     * onClick showed. Dismissing when nothing is showing is left to LoadingDialogUtils.
     */
    override fun stopLoading() {
        LoadingDialogUtils.dismissLoading()
    }

    /**
     * The error message is not displayed. The table keeps the rows it already had.
     */
    override fun showErrorTip(msg: String?) {
        LoadingDialogUtils.dismissLoading()
    }

    /**
     * Only a non-empty list replaces the rows. It goes to both adapters so the left and right
     * columns stay in step, and it hides the empty layout. With a null data field or an empty
     * list, the old rows and visibilities stay as they were.
     */
    override fun returnMarketRankingListInfo(data: MarketRiseFallRankingBean) {
        if(data.data != null) {
            if (!data.data.list.isNullOrEmpty()) {
                leftAdapter.setNewData(data.data.list)
                rightAdapter.setNewData(data.data.list)
                emptyLayout.visibility = View.GONE
                nestedScrollView.visibility = View.VISIBLE
            }
        }
        // The dismiss runs whatever the payload held, so a sort tap that returns no rows still
        // clears the loading dialog.
        LoadingDialogUtils.dismissLoading()
    }

    /**
     * Builds and shows the login prompt. Its two buttons are looked up after show(), once the
     * dialog's content is in place, and both buttons cancel the dialog.
     */
    private fun showLoginDialog(){
        val dialog: Dialog = DialogUtils2.createMarketLoginTipDialog(activity)
        dialog.show()
        val confirmActionButton:RelativeLayout = dialog.findViewById(R.id.rl_dialog_market_login_tip_confirm)
        val cancelButton:RelativeLayout = dialog.findViewById(R.id.rl_dialog_market_login_tip_cancel)
        // Confirm cancels the dialog before launching LoginActivity. requireActivity throws if the
        // fragment is no longer attached when the button is pressed.
        confirmActionButton.setOnClickListener {
            dialog.cancel()
            requireActivity().startActivity(Intent(activity, LoginActivity::class.java))
        }
        cancelButton.setOnClickListener {
            dialog.cancel()
        }
    }

}
