/*
 * Shows a paged list of offshore bonds with pull-to-refresh and load-more. Every request goes
 * through loadBondList to the activity-scoped view model, and results come back through
 * offshoreBondListFlow. The collector reads the shared page field to decide whether to replace or
 * append items. Filter changes arriving through keyValueLiveData restart the list at page 1.
 */
package com.cyvonia.news.ui.newjiuqi.page_data.fragment

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.blankj.utilcode.util.ToastUtils
import com.cyvonia.architecture.base.BaseFragment
import com.cyvonia.architecture.util.collectIn
import com.cyvonia.architecture.util.launchRequest
import com.cyvonia.news.R
import com.cyvonia.news.databinding.FragmentOffshoreBondListBinding
import com.cyvonia.news.global.MyApplication
import com.cyvonia.news.ui.mine.activity.ContactSettingActivity
import com.cyvonia.news.ui.newjiuqi.page_data.adapter.OffshoreBondAdapter
import com.cyvonia.news.ui.newjiuqi.bean.OffshoreBondListBean
import com.cyvonia.news.ui.newjiuqi.page_data.viewmodel.OffshoreBondViewModel
import com.scwang.smart.refresh.footer.ClassicsFooter
import unnamed.CyvoNiaRefreshHeaderView
import viewbinding.ViewBindingProperty

/**
 * 离岸债券 > 列表
 */
class OffshoreBondListFragment : BaseFragment(R.layout.fragment_offshore_bond_list) {

    private val binding by ViewBindingProperty(FragmentOffshoreBondListBinding::class.java)
    /**
     * The adapter is built on this same list object, so every change to it must be followed by a
     * notify call.
     */
    private val items = mutableListOf<OffshoreBondListBean.Item>()
    /**
     * Total reported by the server; onComplete compares it with items.size to decide whether
     * load-more stays enabled.
     */
    private var totalCount = 0
    /**
     * The 1-based page last requested. Set it before each request, because the collector reads it
     * when the response arrives to choose between replacing and appending.
     */
    private var page = 1

    private lateinit var viewModel: OffshoreBondViewModel
    private lateinit var adapter: OffshoreBondAdapter

    companion object {
        fun newInstance(): OffshoreBondListFragment {
            return OffshoreBondListFragment()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Scoped to the activity, so fragments of that activity that get this class share one
        // instance, including its filter values.
        viewModel = ViewModelProvider(requireActivity()).get(OffshoreBondViewModel::class.java)
        return super.onCreateView(inflater, container, savedInstanceState)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // 列表是否显示空
        binding.emptyData.layoutEmpty.visibility = View.GONE

        binding.smartRefreshLayout.apply {
            if (isRefreshing()) finishRefresh()
            // 设置下拉刷新和上拉加载的样式
            setRefreshHeader(CyvoNiaRefreshHeaderView(requireActivity()))
            setRefreshFooter(ClassicsFooter(requireActivity()))

            // 监听下拉刷新和上拉加载：为下拉刷新和加载更多设置监听器
            setOnRefreshListener {
                // 初始化页码
                page = 1
                // 获取刷新的数据
                loadBondList(page, viewModel.keyValueLiveData.value)
            }
            // The page is raised before the request and lowered again in onError. For example, if
            // page 3 fails, page drops back to 2 and the next pull asks for 3 again.
            setOnLoadMoreListener {
                // 增加页码
                page += 1
                // 获取加载更多的数据
                loadBondList(page, viewModel.keyValueLiveData.value)
            }
        }

        binding.emptyData.btnContact.setOnClickListener {
            // 跳转联系页面
            com.blankj.utilcode.util.ActivityUtils.startActivity(Intent(requireActivity(), ContactSettingActivity::class.java))
        }

        // 请求第一页的数据
        val currentPage = page
        // The first request carries no filter values, only paging and device parameters.
        loadBondList(currentPage)

        // 1.设置列表布局
        binding.rv.layoutManager = LinearLayoutManager(requireActivity())
        // 2.创建适配器
        adapter = OffshoreBondAdapter(items)
        // 3.绑定适配器
        binding.rv.adapter = adapter

        // 观察数据
        viewModel.offshoreBondListFlow.collectIn(this, Lifecycle.State.STARTED) {
            onSuccess = {
                it?.let {
                    totalCount = it.count // 数据总数量
                    // Page 1 comes from the initial load, a refresh or a filter change. The whole
                    // list is replaced and the empty view follows the total count.
                    if (page == 1) {
                        // 刷新操作
                        if (totalCount == 0) {
                            binding.smartRefreshLayout.visibility = View.GONE
                            binding.emptyData.layoutEmpty.visibility = View.VISIBLE
                        } else {
                            binding.smartRefreshLayout.visibility = View.VISIBLE
                            binding.emptyData.layoutEmpty.visibility = View.GONE
                        }

                        // 先清空集合
                        items.clear()
                        // 添加数据
                        items.addAll(it.list)
                        // A full notify is used because every row may have changed.
                        adapter.notifyDataSetChanged()
                    } else {
                        // 获取刷新前的 item 的位置
                        val positionStart = items.size
                        // 追加新数据
                        items.addAll(it.list)
                        // 局部刷新
                        adapter.notifyItemRangeInserted(positionStart, it.list.size)
                    }
                }
            }
            // An empty result needs no handling here.
            onDataEmpty = {
            }
            onError = {
                // 加载更多失败时回退页码
                if (page > 1) page -= 1
                ToastUtils.showShort("Error")
            }
            // Ends whichever spinner is running. For example, 40 loaded of 45 keeps load-more on,
            // while 45 of 45 turns it off.
            onComplete = {
                binding.smartRefreshLayout.finishLoadMore()
                binding.smartRefreshLayout.finishRefresh()

                if (items.size >= totalCount) {
                    // 设置在完全加载数据后，不能上拉加载
                    binding.smartRefreshLayout.setNoMoreData(true)
                } else {
                    binding.smartRefreshLayout.setNoMoreData(false)
                }
            }
        }

        // Observed with the activity as lifecycle owner, so the observer outlives this fragment's
        // view. Each filter change resets the page field to 1 and asks for page 1.
        viewModel.keyValueLiveData.observe(requireActivity()) {
            // Reset before the request so the response replaces the list instead of being
            // appended.
            page = 1
            loadBondList(1, it)
        }
    }

    /**
     * 数据请求
     */
    private fun loadBondList(page: Int, values: Map<String, Any>? = null) {
        // Despite its name, this map holds request parameters. Filter entries are put after the
        // fixed ones, so a filter key equal to one of them overwrites it.
        val headerMap = HashMap<String, Any>()
        headerMap["platform"] = MyApplication.device
        headerMap["access_token"] = MyApplication.accessToken
        headerMap["page"] = page
        // Fixed page size. With 20 items per page, page n covers items 20(n-1) through 20n-1.
        headerMap["page_size"] = 20
        values?.forEach {
            headerMap[it.key] = it.value
        }

        // The response is not returned here; it reaches the fragment only through
        // offshoreBondListFlow.
        launchRequest {
            viewModel.getOffshoreBondList(headerMap)
        }
    }
}
