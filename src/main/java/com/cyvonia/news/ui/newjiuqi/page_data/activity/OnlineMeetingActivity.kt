/*
 * Shows a paged list of online meetings under an image banner, with pull-to-refresh and load-more.
 * initViews wires the views and sends the first list request and the banner request through the
 * view model. observeData collects the view model's meetingList and banner results with
 * Lifecycle.State.STARTED and feeds them to the two adapters. The page field is shared state:
 * refresh resets it to 1, load-more raises it, a failure rolls it back, and the success handler
 * reads it to choose between replacing and appending. Tapping a row opens MeetingDetailsActivity
 * with that row's id.
 */
package com.cyvonia.news.ui.newjiuqi.page_data.activity

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import androidx.lifecycle.Lifecycle
import com.chad.library.adapter.base.BaseQuickAdapter
import com.cyvonia.architecture.base.BaseActivity
import com.cyvonia.architecture.util.collectIn
import com.cyvonia.architecture.util.launchRequest
import com.cyvonia.architecture.util.launchWithLoading
import com.cyvonia.news.R
import com.cyvonia.news.databinding.ActivityOnlineMeetingBinding
import com.cyvonia.news.global.MyApplication
import com.cyvonia.news.ui.newjiuqi.page_data.adapter.MeetingListAdapter
import com.cyvonia.news.ui.newjiuqi.page_data.viewmodel.OnlineMeetingViewModel
import com.cyvonia.news.ui.newjiuqi.page_optional.adapter.BannerImageAdapter
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.scwang.smart.refresh.layout.api.RefreshHeader
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.umeng.analytics.MobclickAgent
import com.youth.banner.indicator.CircleIndicator
import unnamed.CyvoNiaRefreshHeaderView

class OnlineMeetingActivity : BaseActivity(R.layout.activity_online_meeting) {
    private val viewModel: OnlineMeetingViewModel by viewModels()

    //界面数据绑定
    private val binding by lazy(LazyThreadSafetyMode.NONE) {
        // The first access inflates the layout and calls setContentView, so the screen's content
        // is set the first time initViews touches binding.
        ActivityOnlineMeetingBinding.inflate(layoutInflater).also {
            setContentView(it.root)
            it.lifecycleOwner = this
        }
    }

    //界面上侧拉刷新布局
    private lateinit var refreshLayout: SmartRefreshLayout

    //adapter
    private val adapter by lazy { MeetingListAdapter(R.layout.item_online_meeting, null) }

    /**
     * Page numbers start at 1. The request reads this field when it is built, so callers change it
     * before calling loadMeetingList.
     */
    private var page = 1
    private val pageSize = 20


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initViews()
        observeData()
    }

    //请求数据
    private fun loadMeetingList(isShowLoading: Boolean = true) {
        val params = HashMap<String, Any>()
        params["platform"] = "android"
        params["page"] = page
        params["page_size"] = pageSize
        params["access_token"] = MyApplication.accessToken
        // Only the first load passes true. Refresh and load-more pass false, so the refresh header
        // or load-more footer shows progress instead.
        if(isShowLoading){
            launchWithLoading {
                viewModel.requestMeetingList(params)
            }
        } else {
            launchRequest {
                viewModel.requestMeetingList(params)
            }
        }
    }

    private fun initViews() {
        MobclickAgent.onEvent(this, "112")

        // 返回按钮点击事件
        binding.toolbarBinding.ivBack.setOnClickListener { onBackClick(it) }
        //标题
        binding.toolbarBinding.tvTitle.text="研讨会"
        //获取数据
        binding.recyclerView.adapter = adapter
        // The first page goes out with page still 1, so its result replaces the list.
        loadMeetingList()

        // Must be assigned before setRefreshHeader, which reads refreshLayout.
        refreshLayout = binding.refreshLayout
        //刷新
        setRefreshHeader(CyvoNiaRefreshHeaderView(this@OnlineMeetingActivity))
        refreshLayout.setOnRefreshListener {
            onRefresh(it)
        }
        //加载
        adapter.run {
            // Reaching the list's end calls onLoadMore, which requests the next page.
            setOnLoadMoreListener({ onLoadMore() }, binding.recyclerView)
            //设置监听
            setOnItemClickListener { adapter, view, position ->
                onItemClick(adapter, view, position)
            }
        }
        // banner
        val params = HashMap<String, Any>()
        // The banner request sends MyApplication.device as platform, not the fixed string the list
        // request uses.
        params["platform"] = MyApplication.device
        params["access_token"] = MyApplication.accessToken
        launchWithLoading {
            viewModel.requestMeetingBanner(params)
        }
        // Starts with no data; setDatas fills it when the banner result arrives.
        bannerImageAdapter = BannerImageAdapter(null, this)
        binding.banner.addBannerLifecycleObserver(this).setAdapter(bannerImageAdapter).setIndicator(CircleIndicator(this))
    }

    //左侧按钮
    private fun onBackClick(view: View?) {
        this.finish()
    }

    //刷新
    private fun onRefresh(refreshLayout: RefreshLayout) {
        // Going back to page 1 makes the success handler replace the list instead of appending.
        page = 1
        loadMeetingList(false)
    }

    //加载更多
    private fun onLoadMore() {
        // Raised before the request; onFailed and onError lower it again.
        page++
        loadMeetingList(false)
    }

    //点击item事件
    private fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        val intent =Intent(this, MeetingDetailsActivity::class.java)
        // Reads the row from this activity's list adapter. A null item puts a null id extra in the
        // intent.
        val item = this.adapter.getItem(position)
        intent.putExtra("id", item?.id)
        startActivity(intent)
    }

    //获取数据响应的数据
    private fun observeData() {
        //会议列表
        viewModel.meetingList.collectIn(this, Lifecycle.State.STARTED) {
            onSuccess = {
                if (it == null || it.list.isNullOrEmpty()) {
                    //没有更多数据了
                    adapter.loadMoreEnd(true)
                } else {
                    // Any page after the first is appended; page 1 replaces the data and ends the
                    // refresh animation.
                    if (page > 1) {
                        adapter.addData(it.list)
                    } else {
                        refreshLayout.finishRefresh()
                        adapter.setNewData(it.list)
                    }
                    // With pageSize 20, a count of 20 gives 20 < 21, so load-more ends. A count of
                    // 21 keeps it on. A null count becomes 0 and also ends it.
                    if ((it.count?.toInt() ?: 0) < pageSize + 1) {
                        adapter.loadMoreEnd(true)
                    }
                    adapter.loadMoreComplete()
                }
            }

            // Every outcome calls loadMoreComplete so the load-more footer does not stay in its
            // loading state, and ends a pull-to-refresh.
            onComplete = {
                refreshLayout.finishRefresh()
                adapter.loadMoreComplete()
            }

            // Lowering page means the next load-more asks for the same page again, and the guard
            // keeps page at 1 or more.
            onFailed = { code, message ->
                if (page > 1) page--
                adapter.loadMoreComplete()
            }

            onError = {
                if (page > 1) page--
                adapter.loadMoreComplete()
            }

            // An empty result only closes the footer; the list and page stay as they are.
            onDataEmpty = {
                adapter.loadMoreComplete()
            }
        }

        //Banner顶部滚动栏
        viewModel.banner.collectIn(this, Lifecycle.State.STARTED){
            onSuccess = {
                it?.let {
                    // The banner is made visible only for a non-empty list. Otherwise its
                    // visibility stays as it was.
                    if (!it.list.isNullOrEmpty()) {
                        binding.banner.visibility = View.VISIBLE
                    }
                    bannerImageAdapter.setDatas(it.list)
                }
            }

            onComplete = {

            }

            onFailed = { code, message ->

            }

            onError = {

            }

            onDataEmpty = {

            }
        }
    }

    /**
     * Assigned in initViews, which onCreate runs before observeData starts collecting.
     */
    private lateinit var bannerImageAdapter: BannerImageAdapter
    //刷新头部
    private fun setRefreshHeader(header: RefreshHeader) {
        // A refresh still running is finished before the header is replaced.
        if (refreshLayout.isRefreshing()) {
            refreshLayout.finishRefresh()
        }
        refreshLayout.setRefreshHeader(header)
    }
}
