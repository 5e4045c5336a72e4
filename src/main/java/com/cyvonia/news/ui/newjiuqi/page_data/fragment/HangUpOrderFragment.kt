/*
 * Shows a paged list of the user's pending trade orders as two vertically locked lists, a fixed
 * left column and a horizontally scrollable right part, and lets the user modify or cancel an
 * order. On view creation it wires scroll sync, requests page 1 and builds the adapters before
 * collecting the view model's list and modify flows. Pull-to-refresh and load-more change pageNum,
 * which is rolled back when a load fails or returns nothing. Cancellation goes through a confirm
 * popup, and the modify flow's callbacks update the selected row in place. An EventBus event
 * triggers a success tip and a reload from page 1.
 */
package com.cyvonia.news.ui.newjiuqi.page_data.fragment

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.recyclerview.widget.LinearLayoutManager
import viewbinding.ViewBindingProperty
import com.blankj.utilcode.util.DeviceUtils
import com.jaydenxiao.common.commonutils.ToastUtil
import com.cyvonia.architecture.base.BaseFragment
import com.cyvonia.architecture.util.collectIn
import com.cyvonia.architecture.util.launchRequest
import com.cyvonia.news.R
import com.cyvonia.news.databinding.FragmentTradeHangUpOrderBinding
import com.cyvonia.news.global.MyApplication
import com.cyvonia.news.ui.newjiuqi.bean.FetchTradeStateEvent
import com.cyvonia.news.ui.newjiuqi.bean.RecordOrderListBean
import com.cyvonia.news.ui.newjiuqi.dialog.BaseTitleContentPopup
import com.cyvonia.news.ui.newjiuqi.dialog.TradeTipPopup
import com.cyvonia.news.ui.newjiuqi.page_data.activity.ModifyTradeOrderActivity
import com.cyvonia.news.ui.newjiuqi.page_data.adapter.TradeRecordLeftAdapter
import com.cyvonia.news.ui.newjiuqi.page_data.adapter.TradeRecordRightAdapter
import com.cyvonia.news.ui.newjiuqi.page_data.viewmodel.HangUpOrderViewModel
import com.lxj.xpopup.core.BasePopupView
import event.BaseEvent
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import com.lxj.xpopup.XPopup

/**
 * 委托
 */
class HangUpOrderFragment :
    BaseFragment(R.layout.fragment_trade_hang_up_order) {

    private val viewModel: HangUpOrderViewModel by viewModels()
    private val binding: FragmentTradeHangUpOrderBinding by ViewBindingProperty(FragmentTradeHangUpOrderBinding::class.java)

    /**
     * One-based page index. Refresh resets it to 1, load-more increments it before the request,
     * and the failure paths below step it back down.
     */
    private var pageNum = 1
    private val pageSize = 100

    private lateinit var rightAdapter: TradeRecordRightAdapter
    private lateinit var leftAdapter: TradeRecordLeftAdapter
    /**
     * Set together with itemData on every row-child click. The modify-flow callbacks later use
     * both to update the row whose cancel was confirmed.
     */
    private var position = 0 //选中的item的下标
    private lateinit var itemData: RecordOrderListBean.Data //选中的item
    /**
     * Only assigned when the cancel button is tapped. The modify-flow callbacks that dismiss it
     * can only fire after that request is launched from its confirm listener.
     */
    private lateinit var revocationPopup: BasePopupView //撤销委托弹窗
    private var tipPopup: BasePopupView? = null

    private fun initObserver() {
        viewModel.orderListFlow.collectIn(this, Lifecycle.State.STARTED){
            // On page 1, both adapters get the same list and the empty placeholder is swapped for
            // the list. On later pages, rows are appended through the left adapter and the right
            // adapter is only told to redraw.
            onSuccess = {
                if (it != null && it.list.isNotEmpty()) {
                    if (pageNum > 1) {
                        leftAdapter.addData(it.list)
                        rightAdapter.notifyDataSetChanged()
                    } else {
                        leftAdapter.setNewData(it.list)
                        rightAdapter.setNewData(it.list)
                        binding.llEmpty.visibility = View.GONE
                        binding.nsvList.visibility = View.VISIBLE
                    }
                } else {
                    // Undo the load-more increment so the next footer pull asks for the same page
                    // again. For example, page 2 plus a footer pull makes 3, and an empty result
                    // brings it back to 2.
                    if (pageNum > 1) pageNum--
                    ToastUtil.showLong("没有更多数据了")
                }
            }
            // Both the header and footer indicators are finished, whichever one started the load.
            onComplete = {
                binding.pullToRefreshView.onHeaderRefreshFinish()
                binding.pullToRefreshView.onFooterLoadFinish()
            }
            // The failed, error and empty paths each roll back pageNum and stop the indicators.
            onFailed = { _, _ ->
                if (pageNum > 1) pageNum--
                binding.pullToRefreshView.onHeaderRefreshFinish()
                binding.pullToRefreshView.onFooterLoadFinish()
            }
            onError = {
                if (pageNum > 1) pageNum--
                binding.pullToRefreshView.onHeaderRefreshFinish()
                binding.pullToRefreshView.onFooterLoadFinish()
            }
            onDataEmpty = {
                if (pageNum > 1) pageNum--
                binding.pullToRefreshView.onHeaderRefreshFinish()
                binding.pullToRefreshView.onFooterLoadFinish()
            }
        }
        // Handles the result of a cancel request sent from the confirm popup.
        viewModel.modifyFlow.collectIn(this, Lifecycle.State.STARTED){
            onSuccess = {

            }
            onComplete = {

            }
            onFailed = { code, msg ->
                showTip("委托交易撤销失败", false)
                revocationPopup.dismiss()
            }
            onError = {
                showTip("委托交易撤销失败", false)
                revocationPopup.dismiss()
            }
            // The code treats the empty-data callback as a successful cancel. It marks the cached
            // row with status "4", the same value sent as order_status, and redraws only that row
            // with a payload so the adapter can do a partial bind.
            onDataEmpty = {
                itemData.orderStatus = "4"
                rightAdapter.notifyItemChanged(position, 899)
                revocationPopup.dismiss()
                showTip("委托交易撤销成功")
            }
        }
    }

    /**
     * The first request is sent before the adapters exist. This works because results are only
     * consumed by the collectors set up later in initObserver, after initAdapter has run.
     */
    private fun initViews() {
        // 初始化滑动同步
        binding.shsvRightBottomView.setScrollView(binding.shsvRightTopTitle)
        binding.shsvRightTopTitle.setScrollView(binding.shsvRightBottomView)
        // 获取数据
        requestTradeRecordList()
        // 初始化适配器
        initAdapter()
        binding.pullToRefreshView.setOnHeaderRefreshListener {
            pageNum = 1
            requestTradeRecordList()
        }
        binding.pullToRefreshView.setOnFooterLoadListener {
            pageNum ++
            requestTradeRecordList()

        }
    }

    /**
     * Both recycler views refuse vertical scrolling and have nested scrolling turned off, so the
     * enclosing scroll container moves them as one and the left and right rows stay aligned.
     */
    private fun initAdapter() {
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
        binding.rlRightBottom.layoutManager = rightLinearLayoutManager
        binding.rlLeft.layoutManager = leftLinearLayoutManager
        binding.rlRightBottom.isNestedScrollingEnabled = false
        binding.rlLeft.isNestedScrollingEnabled = false
        // Both adapters start empty. Rows arrive from the list flow.
        rightAdapter = TradeRecordRightAdapter(R.layout.item_trade_content_right, null)
        leftAdapter = TradeRecordLeftAdapter(R.layout.item_trade_title_left, null)
        binding.rlRightBottom.adapter = rightAdapter
        binding.rlLeft.adapter = leftAdapter
        // Clicks on child views of the right list both cache the tapped row and choose an action
        // by view id.
        rightAdapter.setOnItemChildClickListener { adapter, view, itemPosition ->
            itemData = adapter.getItem(itemPosition) as RecordOrderListBean.Data
            position = itemPosition
            when (view.id) {
                R.id.tv_order_modify -> {
                    // 修改委托
                    val intent = Intent(activity, ModifyTradeOrderActivity::class.java)
                    // The modify screen is started with only the order's entrustNo. Its outcome
                    // comes back through the EventBus handler below.
                    intent.putExtra("order_no", itemData.entrustNo)
                    startActivity(intent)
                }
                R.id.tv_order_revocation -> {
                    // 撤销委托
                    revocationPopup = XPopup.Builder(activity)
                        .dismissOnTouchOutside(false)
                        .hasShadowBg(false)
                        .asCustom(
                            BaseTitleContentPopup(
                                requireActivity(),
                                "撤销订单",
                                "撤销则无法继续当前交易委托 是否确认撤销？"
                            )
                                .setConfirmListener(
                                    object : BaseTitleContentPopup.ConfirmListener {
                                        // Builds the cancel request from the globally held
                                        // platform, token and device id, using order_status 4.
                                        override fun onConfirm() {
                                            val params = HashMap<String, Any>()
                                            params["platform"] = MyApplication.device
                                            params["access_token"] = MyApplication.accessToken
                                            params["order_no"] = itemData.entrustNo
                                            params["order_status"] = 4
                                            params["device_id"] = DeviceUtils.getUniqueDeviceId()
                                            launchRequest {
                                                viewModel.requestModifyTradeOrder(params)
                                            }
                                        }
                                    })
                        )
                    revocationPopup.show()

                }
            }
        }

    }

    /**
     * 请求委托信息
     */
    private fun requestTradeRecordList() {
        // Sends the current pageNum with a fixed page size of 100. Results are delivered through
        // orderListFlow.
        val params = HashMap<String, Any>()
        params["platform"] = MyApplication.device
        params["access_token"] = MyApplication.accessToken
        params["page_size"] = pageSize
        params["page"] = pageNum
        launchRequest { viewModel.requestHangUpOrderList(params) }
    }



    /**
     * Unregisters only here, while registration happens in onStart. Events are therefore still
     * received while the fragment is stopped but not yet destroyed.
     */
    override fun onDestroy() {
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this)
        }
        super.onDestroy()
    }

    /**
     * Runs on the main thread. Of the events that reach it, only FetchTradeStateEvent is acted on:
     * it shows a success tip and reloads from page 1.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(baseEvent: BaseEvent?) {
        if (baseEvent is FetchTradeStateEvent) {
            showTip("委托交易修改成功")
            //刷新列表
            pageNum = 1
            requestTradeRecordList()
        }

    }

    /**
     * Replaces tipPopup with a new popup on each call. state defaults to true, and only the
     * cancel-failure paths pass false.
     */
    private fun showTip(text: String, state: Boolean = true) {
        tipPopup = XPopup.Builder(context)
            .dismissOnTouchOutside(false)
            .hasShadowBg(false)
            .asCustom(TradeTipPopup(requireActivity(), text, state))
        tipPopup?.show()
    }

    /**
     * The isRegistered check keeps repeated onStart calls from registering twice.
     */
    override fun onStart() {
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
        super.onStart()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // initViews must run before initObserver, because the collectors use the lateinit adapters
        // that initViews creates.
        initViews()
        initObserver()
    }


}
