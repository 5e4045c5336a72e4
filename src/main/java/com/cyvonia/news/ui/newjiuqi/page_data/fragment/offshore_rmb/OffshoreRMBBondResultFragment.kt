/*
 * Shows a paged list of offshore RMB bonds, filtered by parameters from a view model shared with
 * the hosting activity. Filter changes, pull-to-refresh and load-more all go through
 * getBondListData, which builds the request map and asks the view model to fetch. Results arrive
 * through offshoreRMBBondFlow, collected while the fragment is started. In that collector,
 * currentPage decides whether the list is replaced or appended to, and whether the empty view is
 * shown. The listeners and the collector share three fields: currentPage, totalCount and
 * filterParams.
 */
package com.cyvonia.news.ui.newjiuqi.page_data.fragment.offshore_rmb

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import app.util.AppUtils
import viewbinding.ViewBindingProperty
import com.blankj.utilcode.util.ToastUtils
import com.drake.brv.utils.addModels
import com.drake.brv.utils.divider
import com.drake.brv.utils.grid
import com.drake.brv.utils.linear
import com.drake.brv.utils.models
import com.drake.brv.utils.setup
import com.cyvonia.architecture.base.BaseFragment
import com.cyvonia.architecture.util.collectIn
import com.cyvonia.architecture.util.launchRequest
import com.cyvonia.news.R
import com.cyvonia.news.databinding.FragmentOffshoreRmbBondResultBinding
import com.cyvonia.news.global.MyApplication
import com.cyvonia.news.ui.market.activity.MarketDetailsActivity
import com.cyvonia.news.ui.newjiuqi.bean.OffshoreRMBBondListBean
import com.cyvonia.news.ui.newjiuqi.page_data.viewmodel.OffshoreRMBMarketViewModel
import com.scwang.smart.refresh.footer.ClassicsFooter
import com.scwang.smart.refresh.layout.api.RefreshHeader
import com.scwang.smart.refresh.layout.api.RefreshLayout
import unnamed.CyvoNiaRefreshHeaderView

class OffshoreRMBBondResultFragment :
    BaseFragment(R.layout.fragment_offshore_rmb_bond_result) {


    private val binding by ViewBindingProperty(FragmentOffshoreRmbBondResultBinding::class.java)


    private lateinit var viewModel: OffshoreRMBMarketViewModel


    /**
     * Last filter received from keyValue. It stays null until the first emission, so a refresh
     * before then sends no filter keys.
     */
    private var filterParams: Map<String, String>? = null
    /**
     * One-based page number of the latest request. The collector reads it to choose replace or
     * append, and onError rolls it back.
     */
    private var currentPage = 1
    /**
     * Item count reported by the latest successful response. It is compared with the number of
     * rows shown to decide when load-more stops.
     */
    private var totalCount = 0

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Scoped to the activity, so this fragment shares the same instance, and the same filter
        // LiveData, with the activity.
        viewModel = ViewModelProvider(requireActivity()).get(OffshoreRMBMarketViewModel::class.java)

        return super.onCreateView(inflater, container, savedInstanceState)

    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setRefreshHeader(CyvoNiaRefreshHeaderView(requireActivity()))
        binding.smartRefreshLayout.setOnRefreshListener { onRefresh(it) }
        binding.smartRefreshLayout.setOnLoadMoreListener { onLoadMore(it) }

        // 观察 LiveData
        viewModel.keyValue.observe(viewLifecycleOwner) { params ->
            filterParams = params
            // A new filter restarts paging from page 1 and re-enables load-more, which an earlier
            // filter may have switched off.
            currentPage = 1
            binding.smartRefreshLayout.setNoMoreData(false)
            getBondListData(1, params)
        }

        binding.recyclerView.linear().divider(R.drawable.divider_horizontal_bond_filter).setup {
            addType<OffshoreRMBBondListBean.Item>(R.layout.item_bond_filter_results)
            onBind {
                val item = getModel<OffshoreRMBBondListBean.Item>()
                findView<TextView>(R.id.tv_bond_name).text = getModel<OffshoreRMBBondListBean.Item>().bond_name_en
                findView<TextView>(R.id.tv_bond_company).text = getModel<OffshoreRMBBondListBean.Item>().subject_abbr_ch
                // Each bond row holds a nested two-column grid of name/value units.
                findView<RecyclerView>(R.id.recyclerView_item).grid(2).setup {
                    addType<OffshoreRMBBondListBean.Item.Unit>(R.layout.item_bond_filter_key_value)
                    onBind {
                        val position = bindingAdapterPosition
                        val layoutParams = itemView.layoutParams as ViewGroup.MarginLayoutParams
                        // In a grid of two, an even position is the left column. It gets 16dp
                        // start and 10dp end margins, while the right column gets 20dp and 16dp.
                        if (position % 2 == 0) {
                            layoutParams.marginStart = AppUtils.dpToPx(context, 16)
                            layoutParams.marginEnd =  AppUtils.dpToPx(context, 10)
                        }else{
                            layoutParams.marginStart =  AppUtils.dpToPx(context, 20)
                            layoutParams.marginEnd =  AppUtils.dpToPx(context, 16)
                        }
                        // The modified params are assigned back so that the new margins take
                        // effect.
                        itemView.layoutParams = layoutParams

                        findView<TextView>(R.id.tv_bond_key).text = getModel<OffshoreRMBBondListBean.Item.Unit>().name
                        findView<TextView>(R.id.tv_bond_value).text = getModel<OffshoreRMBBondListBean.Item.Unit>().value

                    }
                    // Tapping a unit cell opens the same detail page as tapping the row, using
                    // bond_id from the outer item captured when the row was bound.
                    onClick(R.id.item_view) {
                        // 跳转到详情页面
                        val intent = Intent(requireActivity(),MarketDetailsActivity::class.java)
                        intent.putExtra("id",item.bond_id)
                        startActivity(intent)
                    }
                }.models = getModel<OffshoreRMBBondListBean.Item>().units
            }
            onClick(R.id.item_view) {
                // 跳转到详情页面
                val intent = Intent(requireActivity(),MarketDetailsActivity::class.java)
                intent.putExtra("id",getModel<OffshoreRMBBondListBean.Item>().bond_id)
                startActivity(intent)
            }
        }

        // 收集债券列表结果
        viewModel.offshoreRMBBondFlow.collectIn(this, Lifecycle.State.STARTED) {
            // A page-1 result replaces the list, or shows the empty view when count is zero. Later
            // pages are appended.
            onSuccess = { data ->
                totalCount = data?.count ?: 0
                if (currentPage == 1) {
                    if (totalCount == 0) {
                        binding.smartRefreshLayout.visibility = View.GONE
                        binding.llEmptyView.visibility = View.VISIBLE
                    } else {
                        binding.smartRefreshLayout.visibility = View.VISIBLE
                        binding.llEmptyView.visibility = View.GONE
                        binding.recyclerView.models = data?.list
                    }

                } else {
                    binding.recyclerView.addModels(data?.list)
                }
            }
            // Rolls back the page increment, so the next load-more requests the failed page again.
            onError = {
                if (currentPage > 1) currentPage -= 1
                ToastUtils.showShort("Error")
            }
            // Runs after every result, on success or error, to stop both spinners. Example: with
            // count 45 and 20 items per page, 45 rows are shown after page 3, 45 >= 45 holds, and
            // load-more is disabled.
            onComplete = {
                binding.smartRefreshLayout.finishLoadMore()
                binding.smartRefreshLayout.finishRefresh()
                if (binding.recyclerView.models?.size ?: 0 >= totalCount) {
                    binding.smartRefreshLayout.setNoMoreData(true)
                }
            }
        }
    }

    /**
     * 刷新数据
     */
    private fun onRefresh(layout: RefreshLayout) {
        currentPage = 1
        getBondListData(currentPage, filterParams)
    }

    /**
     * 加载更多
     */
    private fun onLoadMore(layout: RefreshLayout) {
        currentPage += 1
        getBondListData(currentPage, filterParams)
    }

    /**
     * @param paramsMap 筛选参数
     */
    private fun getBondListData(page: Int, paramsMap: Map<String, String>?) {
        // Fixed fields are put in first and the filter entries are copied in after them. A filter
        // key with the same name as a fixed field therefore overrides it.
        val baseMap = HashMap<String, Any>()
        baseMap["platform"] = MyApplication.device
        baseMap["access_token"] = MyApplication.accessToken

        baseMap["page"] = page
        baseMap["page_size"] = 20
        paramsMap?.let {
            for (entry in it) {
                baseMap[entry.key] = entry.value
            }
        }
        // Nothing is returned here. Results are consumed by the offshoreRMBBondFlow collector set
        // up in onViewCreated.
        launchRequest {
            viewModel.getOffshoreRMBBondList(baseMap)
        }
    }

    /**
     * [设置头部view]
     */
    private fun setRefreshHeader(header: RefreshHeader) {
        // Finishes any refresh in progress before the header is replaced.
        if (binding.smartRefreshLayout.isRefreshing){
            binding.smartRefreshLayout.finishRefresh()
        }

        binding.smartRefreshLayout.setRefreshHeader(header)
        binding.smartRefreshLayout.setRefreshFooter(ClassicsFooter(requireActivity()))
    }

}
