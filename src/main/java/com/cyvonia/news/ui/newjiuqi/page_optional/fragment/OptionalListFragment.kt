/*
 * Shows a list of securities as a two-pane table: a left column plus a right block with a sortable
 * header, both filled from the same MainOptionalData rows. initView wires up the header, the
 * scroll-view pairing, pull-to-refresh and the navigation buttons, then sends the first request.
 * initObserver then collects viewModel.sharedFlow, and only that collector changes the rows, the
 * title count and the empty layout. Every request reads the shared sortField, sortOrder and page
 * fields, so a refresh repeats the last sort chosen in the header. Row taps and the title button
 * check MyApplication.accessToken before opening the detail or edit screens, and show a login tip
 * dialog when it is empty.
 */
package com.cyvonia.news.ui.newjiuqi.page_optional.fragment

import android.content.Intent
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.RelativeLayout
import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.recyclerview.widget.LinearLayoutManager
import viewbinding.ViewBindingProperty
import com.chad.library.adapter.base.BaseQuickAdapter
import com.cyvonia.architecture.base.BaseFragment
import com.cyvonia.architecture.util.collectIn
import com.cyvonia.architecture.util.launchRequest
import com.cyvonia.news.R
import com.cyvonia.news.databinding.FragmentMainRiseOptionalBinding
import com.cyvonia.news.global.MyApplication
import com.cyvonia.news.ui.main.activity.SearchActivity
import com.cyvonia.news.ui.main.fragment.MarketFragment
import com.cyvonia.news.ui.market.activity.MarketDetailsActivity
import com.cyvonia.news.ui.market.activity.MarketEditSelectActivity
import com.cyvonia.news.ui.mine.activity.LoginActivity
import com.cyvonia.news.ui.newjiuqi.bean.MainOptionalData
import com.cyvonia.news.ui.newjiuqi.page_optional.adapter.OptionalRiseFallLeftAdapter
import com.cyvonia.news.ui.newjiuqi.page_optional.adapter.OptionalRiseFallRightAdapter
import com.cyvonia.news.ui.newjiuqi.page_optional.viewmodel.OptionalListViewModel
import app.util.SnackbarUtils
import dialogs.DialogUtils2

/**
 * The fragment is the click listener only for the nine header column layouts registered in
 * initView. The title and more buttons use their own lambdas instead.
 */
class OptionalListFragment : BaseFragment(R.layout.fragment_main_rise_optional), View.OnClickListener {
    private val binding by ViewBindingProperty(FragmentMainRiseOptionalBinding::class.java)
    private val viewModel by viewModels<OptionalListViewModel>()
    /**
     * rightAdapter and leftAdapter are lateinit and are set in initAdapter. On each first-page
     * result they get the same list, so position N in both panes is the same item.
     */
    private lateinit var rightAdapter: OptionalRiseFallRightAdapter
    private lateinit var leftAdapter: OptionalRiseFallLeftAdapter

    //图片的基础状态
    private lateinit var defaultSortState: Drawable.ConstantState

    //图片的降序状态
    private lateinit var downImage: Drawable.ConstantState

    //图片的升序状态
    private lateinit var upSortState: Drawable.ConstantState

    //排序的字段
    private var sortField = ""

    /**
     * This is the order half of the sort parameter. It is empty until the first header tap and
     * then holds "ascending" or "descending". Together with sortField it is kept between requests,
     * so pull-to-refresh reuses it.
     */
    private var sortOrder = ""
    /**
     * This is the page number sent with each request. Header taps and pull-to-refresh both set it
     * back to 1, and the success handler treats page 1 as a full replacement of both panes.
     */
    private var page = 1

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // initView must run before initObserver. It assigns the lateinit adapters that the success
        // handler writes to, so both adapters exist before any result can be handled.
        initView()
        initObserver()

    }

    /**
     * Attaches a layout manager and an adapter to each pane and gives both panes the same row-tap
     * behaviour.
     */
    private fun initAdapter() {

        // Vertical scrolling is turned off in both lists, so neither list scrolls on its own.
        val rightLinearLayoutManager = object : LinearLayoutManager(activity) {
            override fun canScrollVertically(): Boolean {
                return false
            }
        }
        val leftLinearLayoutManager = object : LinearLayoutManager(activity) {
            override fun canScrollVertically(): Boolean {
                return false
            }
        }
        binding.rightBottomList.layoutManager = rightLinearLayoutManager
        binding.leftList.layoutManager = leftLinearLayoutManager
        // With nested scrolling off, a drag on either list is not dispatched as a nested scroll to
        // its parents.
        binding.rightBottomList.isNestedScrollingEnabled = false
        binding.leftList.isNestedScrollingEnabled = false

        // Both adapters start with a null list. They get rows only from the success handler in
        // initObserver.
        rightAdapter = OptionalRiseFallRightAdapter(R.layout.item_market_rise_fall_right, null)
        leftAdapter = OptionalRiseFallLeftAdapter(R.layout.item_market_rise_fall_left, null)
        binding.rightBottomList.adapter = rightAdapter
        binding.leftList.adapter = leftAdapter

        //跳转证券详情
        rightAdapter.setOnItemClickListener(object : BaseQuickAdapter.OnItemClickListener{
            override fun onItemClick(adapter: BaseQuickAdapter<*, *>?, view: View?, position: Int) {
                // A tap on a right-pane row needs a non-empty access token. Without one, the login
                // tip dialog opens and no detail screen starts.
                if(TextUtils.isEmpty(MyApplication.accessToken)){
                    showLoginTipDialog()
                }else{
                    val intent =Intent(activity,MarketDetailsActivity::class.java)
                    if (adapter != null) {
                        // The item is cast to MainOptionalData, which is the type both adapters
                        // receive in initObserver. Its id goes into the "id" extra as a string. If
                        // adapter is null, the detail screen starts with no id.
                        intent.putExtra("id", (adapter.getItem(position) as MainOptionalData).id.toString())
                    }
                    startActivity(intent)
                }
            }
        })

        // The left pane uses the same token check and the same detail intent. Because both panes
        // hold the same list, tapping either half of a row opens the same entry.
        leftAdapter.setOnItemClickListener(object : BaseQuickAdapter.OnItemClickListener{
            override fun onItemClick(adapter: BaseQuickAdapter<*, *>?, view: View?, position: Int) {
                if(TextUtils.isEmpty(MyApplication.accessToken)){
                    showLoginTipDialog()
                }else{
                    val intent =Intent(activity,MarketDetailsActivity::class.java)
                    if (adapter != null) {
                        intent.putExtra("id", (adapter.getItem(position) as MainOptionalData).id.toString())
                    }
                    startActivity(intent)
                }
            }
        })


    }

    /**
     * Must run after the view exists: it reads the binding and resources, sends the first request
     * and registers every click and refresh listener.
     */
    private fun initView() {
        // Each of the two right-hand scroll views is handed the other through setScrollView, with
        // one call for each direction.
        binding.rightBottomScrollView.setScrollView(binding.rightTopScrollView)
        binding.rightTopScrollView.setScrollView(binding.rightBottomScrollView)


        // The three sort images are loaded once as constant states for comparison in onClick. The
        // !! operators mean a missing drawable, or one without a constant state, throws here
        // before any request is sent.
        defaultSortState = ContextCompat.getDrawable(
            requireActivity(),
            R.drawable.icon_market_default_sort
        )!!.constantState!!
        // onClick decides the next order by comparing a header image's current constant state with
        // downImage. This relies on drawables from the same resource sharing an equal constant
        // state after setImageResource.
        downImage = ContextCompat.getDrawable(
            requireActivity(),
            R.drawable.icon_market_down_sort
        )!!.constantState!!
        upSortState = ContextCompat.getDrawable(
            requireActivity(),
            R.drawable.icon_market_up_sort
        )!!.constantState!!

        // The first load uses the initial empty field and order. The sort parameter is therefore
        // just "=" (nothing on either side), sent with page 1 and page_size 100.
        requestMainOptionalList(sortField, sortOrder)
        // initAdapter runs after the request is launched. Rows are written only by the collector
        // that initObserver registers after initView returns, so the adapters are in place first.
        initAdapter()

        // All nine column layouts route to onClick. Each one flips its own arrow and resets the
        // other eight.
        binding.rightTopBinding.priceLayout.setOnClickListener(this)//最新价
        binding.rightTopBinding.yieldsLayout.setOnClickListener(this)
        binding.rightTopBinding.riseFallLayout.setOnClickListener(this)//涨跌额
        binding.rightTopBinding.weekLayout.setOnClickListener(this)//周涨跌幅
        binding.rightTopBinding.monthLayout.setOnClickListener(this)//月涨跌幅
        binding.rightTopBinding.threeMonthLayout.setOnClickListener(this)
        binding.rightTopBinding.halfYearLayout.setOnClickListener(this)
        binding.rightTopBinding.yearLayout.setOnClickListener(this)//年涨跌幅
        binding.rightTopBinding.toNowLayout.setOnClickListener(this)
        // When a token is present, the title opens the edit screen; otherwise it shows the login
        // tip dialog built from context.
        binding.titleText.setOnClickListener{
            if (MyApplication.accessToken != "") {
                val intent = Intent(activity, MarketEditSelectActivity::class.java)
                startActivity(intent)

            } else {
                // dialog!! requires DialogUtils2 to return a dialog. The confirm and cancel
                // layouts are looked up inside that dialog once it is shown.
                val dialog = DialogUtils2.createMarketLoginTipDialog(context)
                dialog!!.show()
                val confirmLayout = dialog.findViewById<RelativeLayout>(R.id.rl_dialog_market_login_tip_confirm)
                val cancelLayout = dialog.findViewById<RelativeLayout>(R.id.rl_dialog_market_login_tip_cancel)
                confirmLayout.setOnClickListener {
                    dialog.cancel()
                    val intent =
                        Intent(activity, LoginActivity::class.java)
                    // Login is started with request code 102 on this fragment, so the result is
                    // delivered to this fragment. showLoginTipDialog, by contrast, starts login
                    // from the activity without asking for a result.
                    startActivityForResult(intent, 102)
                }
                cancelLayout.setOnClickListener {
                    // Cancel closes the dialog and asks the parent to reload through
                    // onPrepareData. The cast requires this fragment to be hosted inside a
                    // MarketFragment and throws otherwise.
                    dialog.cancel()
                    (parentFragment as MarketFragment).onPrepareData()
                }
            }
        }
        // The more button opens search with no login check.
        binding.moreLayout.setOnClickListener{
            val intent =Intent(activity, SearchActivity::class.java)
            startActivity(intent)
        }
        // Refresh resets to page 1 but keeps the sort. For example, after a tap that left price
        // descending, it re-sends "price=descending".
        binding.pullToRefreshView.setOnHeaderRefreshListener {
            page=1
            requestMainOptionalList(sortField, sortOrder)
        }

        // Only pull-down refresh is enabled; load-more is switched off.
        binding.pullToRefreshView.setLoadMoreEnable(false)

    }

    /**
     * Registers the result handlers on viewModel.sharedFlow through collectIn, with this fragment
     * and Lifecycle.State.STARTED. The request methods only launch the call, and these handlers
     * are what update the screen.
     */
    private fun initObserver() {
        viewModel.sharedFlow.collectIn(this, Lifecycle.State.STARTED) {
            onSuccess = { data ->
                data?.let {
                    // A null or empty first page clears the rows and shows the empty layout. On later
                    // pages it changes nothing.
                    if (it.list.isNullOrEmpty()) {
                        if (page == 1) {
                            // The title shows the returned count out of 100; for example, a count
                            // of 7 gives "债券管理(7/100)". It is updated even when the list comes
                            // back empty.
                            binding.titleText.text="债券管理(${data.count}/100)"
                            leftAdapter.setNewData(null)
                            rightAdapter.setNewData(null)
                            binding.emptyLayout.visibility = View.VISIBLE
                            binding.listScrollView.visibility = View.GONE
                        }
                    } else {
                        if (page > 1) {
                            leftAdapter.addData(data.list)
                            rightAdapter.notifyDataSetChanged()
                        } else {
                            binding.titleText.text="债券管理(${data.count}/100)"
                            // A non-empty first page replaces both panes with the same list so
                            // rows line up by position. It then shows the list and hides the empty
                            // layout, which reverses the empty-page branch above.
                            leftAdapter.setNewData(data.list)
                            rightAdapter.setNewData(data.list)
                            binding.emptyLayout.visibility = View.GONE
                            binding.listScrollView.visibility = View.VISIBLE
                        }
                    }
                }
            }
            // onComplete and all three failure-type handlers below stop both the header refresh
            // indicator and the footer load indicator.
            onComplete = {
                binding.pullToRefreshView.onHeaderRefreshFinish()
                binding.pullToRefreshView.onFooterLoadFinish()
            }
            // onFailed ignores its code and message. Like onError, it leaves the current rows in
            // place and shows the same snackbar anchored on the title text.
            onFailed = { code, msg ->
                binding.pullToRefreshView.onHeaderRefreshFinish()
                binding.pullToRefreshView.onFooterLoadFinish()
                SnackbarUtils.showSnackbar(binding.titleText, "数据加载出错！")
            }
            onError = {
                binding.pullToRefreshView.onHeaderRefreshFinish()
                binding.pullToRefreshView.onFooterLoadFinish()
                SnackbarUtils.showSnackbar(binding.titleText, "数据加载出错！")
            }
            // onDataEmpty only stops the indicators and leaves the rows and the empty layout as
            // they were. Only onSuccess with an empty first page switches to the empty layout.
            onDataEmpty = {
                binding.pullToRefreshView.onHeaderRefreshFinish()
                binding.pullToRefreshView.onFooterLoadFinish()
            }
        }
    }


    /**
     * Both row-tap handlers use this dialog. Confirm closes it and starts LoginActivity from the
     * host activity with no result expected. Cancel just closes it, without the parent reload that
     * the title dialog's cancel performs.
     */
    private fun showLoginTipDialog() {
        val dialog = DialogUtils2.createMarketLoginTipDialog(activity)
        // dialog!! requires DialogUtils2 to return a dialog for the host activity. The two button
        // layouts are looked up inside that dialog after show.
        dialog!!.show()
        val confirmLayout = dialog.findViewById<RelativeLayout>(R.id.rl_dialog_market_login_tip_confirm)
        val cancelLayout = dialog.findViewById<RelativeLayout>(R.id.rl_dialog_market_login_tip_cancel)
        confirmLayout.setOnClickListener {
            dialog.cancel()

            val intent = Intent(activity, LoginActivity::class.java)
            requireActivity().startActivity(intent)
        }
        cancelLayout.setOnClickListener {
            dialog.cancel()
        }
    }


    /**
     * onClick uses this method after changing the sort. It builds the same parameters as
     * requestMainOptionalList. access_token is read from MyApplication at call time and page from
     * the field, so each call sends the current values.
     */
    private fun requestMainOptionalListWithLoading(sortType: String, sortOrder: String) {
        val paramMap = HashMap<String, Any>()
        paramMap["platform"] = "android"
        paramMap["access_token"] = MyApplication.accessToken
        // The field and order are joined with "=". For example, "quote_change_week" and
        // "ascending" give "quote_change_week=ascending".
        paramMap["sort"] = "$sortType=$sortOrder"
        paramMap["page_size"] = 100
        paramMap["is_bps"] = 0
        paramMap["page"] = page

        // launchRequest wraps the ViewModel call. This method reads no result back.
        launchRequest {
            viewModel.requestMainOptionalList(paramMap)
        }
    }

    /**
     * This public method has the same body. initView calls it for the first load and for
     * pull-to-refresh. The second argument fills the order half of the sort parameter.
     */
    fun requestMainOptionalList(sortType: String, upOrDown: String) {
        val paramMap = HashMap<String, Any>()
        paramMap["platform"] = "android"
        paramMap["access_token"] = MyApplication.accessToken
        paramMap["sort"] = "$sortType=$upOrDown"
        paramMap["page_size"] = 100
        paramMap["is_bps"] = 0
        paramMap["page"] = page

        launchRequest {
            viewModel.requestMainOptionalList(paramMap)

        }
    }


    /**
     * Every header tap resets page to 1 and reads the tapped column's arrow. If the arrow is down,
     * the column switches to the up arrow and ascending; if it is default or up, it switches to
     * the down arrow and descending. For example, successive taps on price send
     * "price=descending", "price=ascending", then "price=descending" again. Tapping the same
     * column never brings back the default arrow.
     */
    override fun onClick(v: View?) {
        if (v != null) {
            page=1
            when (v.id) {
                // Each branch compares the tapped view's id with an id read from the header
                // binding, so only the nine registered layouts match.
                binding.rightTopBinding.priceLayout.id -> {

                    // drawable.current is used so that a container drawable is judged by the image
                    // it is currently showing.
                    val currentState = binding.rightTopBinding.priceImage.drawable.current.constantState
                    if (currentState == downImage) {
                        binding.rightTopBinding.priceImage.setImageResource(R.drawable.icon_market_up_sort)
                        // sortField and sortOrder are stored before the request so that a later
                        // pull-to-refresh sends the same sort.
                        sortField = "price"
                        sortOrder = "ascending"
                        requestMainOptionalListWithLoading(sortField, sortOrder)
                    } else {
                        binding.rightTopBinding.priceImage.setImageResource(R.drawable.icon_market_down_sort)
                        sortField = "price"
                        sortOrder = "descending"
                        requestMainOptionalListWithLoading(sortField, sortOrder)
                    }

                    //  处于升降序的时候其他图片改变为默认的样式
                    binding.rightTopBinding.yieldsImage.setImageResource(R.drawable.icon_market_default_sort)
                    // Resetting the other eight arrows leaves at most one column marked sorted.
                    // The next tap on any of them therefore starts at descending.
                    binding.rightTopBinding.riseFallImage.setImageResource(R.drawable.icon_market_default_sort)
                    binding.rightTopBinding.weekImage.setImageResource(R.drawable.icon_market_default_sort)
                    binding.rightTopBinding.monthImage.setImageResource(R.drawable.icon_market_default_sort)
                    binding.rightTopBinding.threeMonthImage.setImageResource(R.drawable.icon_market_default_sort)
                    binding.rightTopBinding.halfYearImage.setImageResource(R.drawable.icon_market_default_sort)
                    binding.rightTopBinding.yearImage.setImageResource(R.drawable.icon_market_default_sort)
                    binding.rightTopBinding.toNowImage.setImageResource(R.drawable.icon_market_default_sort)
                }

                // This is the same toggle as price, sorting by "yields". Price and the other seven
                // columns return to the default arrow.
                binding.rightTopBinding.yieldsLayout.id -> {

                    val currentState = binding.rightTopBinding.yieldsImage.drawable.current.constantState
                    if (currentState == downImage) {
                        binding.rightTopBinding.yieldsImage.setImageResource(R.drawable.icon_market_up_sort)
                        sortField = "yields"
                        sortOrder = "ascending"
                        requestMainOptionalListWithLoading(sortField, sortOrder)
                    } else {
                        binding.rightTopBinding.yieldsImage.setImageResource(R.drawable.icon_market_down_sort)
                        sortField = "yields"
                        sortOrder = "descending"
                        requestMainOptionalListWithLoading(sortField, sortOrder)

                    }
                    //  处于升降序的时候其他图片改变为默认的样式
                    binding.rightTopBinding.priceImage.setImageResource(R.drawable.icon_market_default_sort)
                    binding.rightTopBinding.riseFallImage.setImageResource(R.drawable.icon_market_default_sort)
                    binding.rightTopBinding.weekImage.setImageResource(R.drawable.icon_market_default_sort)
                    binding.rightTopBinding.monthImage.setImageResource(R.drawable.icon_market_default_sort)
                    binding.rightTopBinding.threeMonthImage.setImageResource(R.drawable.icon_market_default_sort)
                    binding.rightTopBinding.halfYearImage.setImageResource(R.drawable.icon_market_default_sort)
                    binding.rightTopBinding.yearImage.setImageResource(R.drawable.icon_market_default_sort)
                    binding.rightTopBinding.toNowImage.setImageResource(R.drawable.icon_market_default_sort)
                }

                // This is the same toggle for the rise-and-fall column, sent as "rise_and_fall".
                // Every other column's arrow is reset.
                binding.rightTopBinding.riseFallLayout.id -> {

                    val currentState = binding.rightTopBinding.riseFallImage.drawable.current.constantState
                    if (currentState == downImage) {
                        binding.rightTopBinding.riseFallImage.setImageResource(R.drawable.icon_market_up_sort)
                        sortField = "rise_and_fall"
                        sortOrder = "ascending"
                        requestMainOptionalListWithLoading(sortField, sortOrder)
                    } else {
                        binding.rightTopBinding.riseFallImage.setImageResource(R.drawable.icon_market_down_sort)
                        sortField = "rise_and_fall"
                        sortOrder = "descending"
                        requestMainOptionalListWithLoading(sortField, sortOrder)
                    }

                    //  处于升降序的时候其他图片改变为默认的样式
                    binding.rightTopBinding.priceImage.setImageResource(R.drawable.icon_market_default_sort)
                    binding.rightTopBinding.yieldsImage.setImageResource(R.drawable.icon_market_default_sort)
                    binding.rightTopBinding.weekImage.setImageResource(R.drawable.icon_market_default_sort)
                    binding.rightTopBinding.monthImage.setImageResource(R.drawable.icon_market_default_sort)
                    binding.rightTopBinding.threeMonthImage.setImageResource(R.drawable.icon_market_default_sort)
                    binding.rightTopBinding.halfYearImage.setImageResource(R.drawable.icon_market_default_sort)
                    binding.rightTopBinding.yearImage.setImageResource(R.drawable.icon_market_default_sort)
                    binding.rightTopBinding.toNowImage.setImageResource(R.drawable.icon_market_default_sort)
                }

                // This is the same toggle for the week column, sent as "quote_change_week". The
                // other eight arrows go back to default.
                binding.rightTopBinding.weekLayout.id -> {

                    val currentState = binding.rightTopBinding.weekImage.drawable.current.constantState
                    if (currentState == downImage) {
                        binding.rightTopBinding.weekImage.setImageResource(R.drawable.icon_market_up_sort)
                        sortField = "quote_change_week"
                        sortOrder = "ascending"
                        requestMainOptionalListWithLoading(sortField, sortOrder)
                    } else {
                        binding.rightTopBinding.weekImage.setImageResource(R.drawable.icon_market_down_sort)
                        sortField = "quote_change_week"
                        sortOrder = "descending"
                        requestMainOptionalListWithLoading(sortField, sortOrder)
                    }

                    //  处于升降序的时候其他图片改变为默认的样式
                    binding.rightTopBinding.priceImage.setImageResource(R.drawable.icon_market_default_sort)
                    binding.rightTopBinding.yieldsImage.setImageResource(R.drawable.icon_market_default_sort)
                    binding.rightTopBinding.riseFallImage.setImageResource(R.drawable.icon_market_default_sort)
                    binding.rightTopBinding.monthImage.setImageResource(R.drawable.icon_market_default_sort)
                    binding.rightTopBinding.threeMonthImage.setImageResource(R.drawable.icon_market_default_sort)
                    binding.rightTopBinding.halfYearImage.setImageResource(R.drawable.icon_market_default_sort)
                    binding.rightTopBinding.yearImage.setImageResource(R.drawable.icon_market_default_sort)
                    binding.rightTopBinding.toNowImage.setImageResource(R.drawable.icon_market_default_sort)
                }

                // This is the same toggle for the month column, sent as "quote_change_month". The
                // other eight arrows are reset.
                binding.rightTopBinding.monthLayout.id -> {
                    val currentState = binding.rightTopBinding.monthImage.drawable.current.constantState
                    if (currentState == downImage) {
                        binding.rightTopBinding.monthImage.setImageResource(R.drawable.icon_market_up_sort)
                        sortField = "quote_change_month"
                        sortOrder = "ascending"
                        requestMainOptionalListWithLoading(sortField, sortOrder)

                    } else {
                        binding.rightTopBinding.monthImage.setImageResource(R.drawable.icon_market_down_sort)
                        sortField = "quote_change_month"
                        sortOrder = "descending"
                        requestMainOptionalListWithLoading(sortField, sortOrder)
                    }

                    //  处于升降序的时候其他图片改变为默认的样式
                    binding.rightTopBinding.priceImage.setImageResource(R.drawable.icon_market_default_sort)
                    binding.rightTopBinding.yieldsImage.setImageResource(R.drawable.icon_market_default_sort)
                    binding.rightTopBinding.riseFallImage.setImageResource(R.drawable.icon_market_default_sort)
                    binding.rightTopBinding.weekImage.setImageResource(R.drawable.icon_market_default_sort)
                    binding.rightTopBinding.threeMonthImage.setImageResource(R.drawable.icon_market_default_sort)
                    binding.rightTopBinding.halfYearImage.setImageResource(R.drawable.icon_market_default_sort)
                    binding.rightTopBinding.yearImage.setImageResource(R.drawable.icon_market_default_sort)
                    binding.rightTopBinding.toNowImage.setImageResource(R.drawable.icon_market_default_sort)
                }

                // This is the same toggle for the three-month column, sent as
                // "quote_change_three_month". The other eight arrows are reset.
                binding.rightTopBinding.threeMonthLayout.id -> {
                    val currentState = binding.rightTopBinding.threeMonthImage.drawable.current.constantState
                    if (currentState == downImage) {
                        binding.rightTopBinding.threeMonthImage.setImageResource(R.drawable.icon_market_up_sort)
                        sortField = "quote_change_three_month"
                        sortOrder = "ascending"
                        requestMainOptionalListWithLoading(sortField, sortOrder)
                    } else {
                        binding.rightTopBinding.threeMonthImage.setImageResource(R.drawable.icon_market_down_sort)
                        sortField = "quote_change_three_month"
                        sortOrder = "descending"
                        requestMainOptionalListWithLoading(sortField, sortOrder)
                    }

                    //  处于升降序的时候其他图片改变为默认的样式
                    binding.rightTopBinding.priceImage.setImageResource(R.drawable.icon_market_default_sort)
                    binding.rightTopBinding.yieldsImage.setImageResource(R.drawable.icon_market_default_sort)
                    binding.rightTopBinding.riseFallImage.setImageResource(R.drawable.icon_market_default_sort)
                    binding.rightTopBinding.weekImage.setImageResource(R.drawable.icon_market_default_sort)
                    binding.rightTopBinding.monthImage.setImageResource(R.drawable.icon_market_default_sort)
                    binding.rightTopBinding.halfYearImage.setImageResource(R.drawable.icon_market_default_sort)
                    binding.rightTopBinding.yearImage.setImageResource(R.drawable.icon_market_default_sort)
                    binding.rightTopBinding.toNowImage.setImageResource(R.drawable.icon_market_default_sort)
                }

                // This is the same toggle for the half-year column, sent as
                // "quote_change_half_year". The other eight arrows are reset.
                binding.rightTopBinding.halfYearLayout.id -> {
                    val currentState = binding.rightTopBinding.halfYearImage.drawable.current.constantState
                    if (currentState == downImage) {
                        binding.rightTopBinding.halfYearImage.setImageResource(R.drawable.icon_market_up_sort)
                        sortField = "quote_change_half_year"
                        sortOrder = "ascending"
                        requestMainOptionalListWithLoading(sortField, sortOrder)
                    } else {
                        binding.rightTopBinding.halfYearImage.setImageResource(R.drawable.icon_market_down_sort)
                        sortField = "quote_change_half_year"
                        sortOrder = "descending"
                        requestMainOptionalListWithLoading(sortField, sortOrder)
                    }

                    //  处于升降序的时候其他图片改变为默认的样式
                    binding.rightTopBinding.priceImage.setImageResource(R.drawable.icon_market_default_sort)
                    binding.rightTopBinding.yieldsImage.setImageResource(R.drawable.icon_market_default_sort)
                    binding.rightTopBinding.riseFallImage.setImageResource(R.drawable.icon_market_default_sort)
                    binding.rightTopBinding.weekImage.setImageResource(R.drawable.icon_market_default_sort)
                    binding.rightTopBinding.monthImage.setImageResource(R.drawable.icon_market_default_sort)
                    binding.rightTopBinding.threeMonthImage.setImageResource(R.drawable.icon_market_default_sort)
                    binding.rightTopBinding.yearImage.setImageResource(R.drawable.icon_market_default_sort)
                    binding.rightTopBinding.toNowImage.setImageResource(R.drawable.icon_market_default_sort)
                }

                // This is the same toggle for the year column, sent as "quote_change_year". The
                // other eight arrows are reset.
                binding.rightTopBinding.yearLayout.id -> {
                    val currentState = binding.rightTopBinding.yearImage.drawable.current.constantState
                    if (currentState == downImage) {
                        binding.rightTopBinding.yearImage.setImageResource(R.drawable.icon_market_up_sort)
                        sortField = "quote_change_year"
                        sortOrder = "ascending"
                        requestMainOptionalListWithLoading(sortField, sortOrder)
                    } else {
                        binding.rightTopBinding.yearImage.setImageResource(R.drawable.icon_market_down_sort)
                        sortField = "quote_change_year"
                        sortOrder = "descending"
                        requestMainOptionalListWithLoading(sortField, sortOrder)
                    }

                    //  处于升降序的时候其他图片改变为默认的样式
                    binding.rightTopBinding.priceImage.setImageResource(R.drawable.icon_market_default_sort)
                    binding.rightTopBinding.yieldsImage.setImageResource(R.drawable.icon_market_default_sort)
                    binding.rightTopBinding.riseFallImage.setImageResource(R.drawable.icon_market_default_sort)
                    binding.rightTopBinding.weekImage.setImageResource(R.drawable.icon_market_default_sort)
                    binding.rightTopBinding.monthImage.setImageResource(R.drawable.icon_market_default_sort)
                    binding.rightTopBinding.threeMonthImage.setImageResource(R.drawable.icon_market_default_sort)
                    binding.rightTopBinding.halfYearImage.setImageResource(R.drawable.icon_market_default_sort)
                    binding.rightTopBinding.toNowImage.setImageResource(R.drawable.icon_market_default_sort)
                }
                // This is the same toggle for the to-now column, sent as "quote_change_to_now".
                // After the when block, listScrollView is scrolled to the top on every call, even
                // when v is null or no branch matched.
                binding.rightTopBinding.toNowLayout.id -> {
                    val currentState = binding.rightTopBinding.toNowImage.drawable.current.constantState
                    if (currentState == downImage) {
                        binding.rightTopBinding.toNowImage.setImageResource(R.drawable.icon_market_up_sort)
                        sortField = "quote_change_to_now"
                        sortOrder = "ascending"
                        requestMainOptionalListWithLoading(sortField, sortOrder)
                    } else {
                        binding.rightTopBinding.toNowImage.setImageResource(R.drawable.icon_market_down_sort)
                        sortField = "quote_change_to_now"
                        sortOrder = "descending"
                        requestMainOptionalListWithLoading(sortField, sortOrder)
                    }

                    //  处于升降序的时候其他图片改变为默认的样式
                    binding.rightTopBinding.priceImage.setImageResource(R.drawable.icon_market_default_sort)
                    binding.rightTopBinding.yieldsImage.setImageResource(R.drawable.icon_market_default_sort)
                    binding.rightTopBinding.riseFallImage.setImageResource(R.drawable.icon_market_default_sort)
                    binding.rightTopBinding.weekImage.setImageResource(R.drawable.icon_market_default_sort)
                    binding.rightTopBinding.monthImage.setImageResource(R.drawable.icon_market_default_sort)
                    binding.rightTopBinding.threeMonthImage.setImageResource(R.drawable.icon_market_default_sort)
                    binding.rightTopBinding.halfYearImage.setImageResource(R.drawable.icon_market_default_sort)
                    binding.rightTopBinding.yearImage.setImageResource(R.drawable.icon_market_default_sort)
                }
            }

        }
        //滑动列表位置回到顶部
        binding.listScrollView.scrollTo(0,0)

    }

}
