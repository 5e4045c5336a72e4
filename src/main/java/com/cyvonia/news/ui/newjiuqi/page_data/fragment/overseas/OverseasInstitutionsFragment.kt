/*
 * Shows a paged list of institutions that can be refreshed by pulling down and extended by loading
 * more at the bottom. loadPage sends a request for a page number through a view model scoped to
 * the activity. The results come back through the view model's institutions stream, where the page
 * field decides whether the list is replaced or appended to. After each response the refresh and
 * load-more indicators are ended, and load-more stops once the shown items reach the reported
 * total.
 */
package com.cyvonia.news.ui.newjiuqi.page_data.fragment.overseas

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModelProvider

import viewbinding.ViewBindingProperty

import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.ToastUtils
import com.drake.brv.utils.addModels
import com.drake.brv.utils.linear
import com.drake.brv.utils.models
import com.drake.brv.utils.setup
import com.cyvonia.architecture.base.BaseFragment
import com.cyvonia.architecture.util.collectIn
import com.cyvonia.architecture.util.launchRequest
import com.cyvonia.news.R
import com.cyvonia.news.databinding.FragmentOverseasInstitutionsBinding
import com.cyvonia.news.global.MyApplication
import com.cyvonia.news.ui.mine.activity.ContactSettingActivity
import com.cyvonia.news.ui.newjiuqi.bean.InstitutionsListBean
import com.cyvonia.news.ui.newjiuqi.page_data.activity.OverseasInstitutionsDetailsActivity
import com.cyvonia.news.ui.newjiuqi.page_data.viewmodel.OverseasManagementViewModel
import com.scwang.smart.refresh.footer.ClassicsFooter
import com.scwang.smart.refresh.layout.api.RefreshHeader

import unnamed.CyvoNiaRefreshHeaderView

class OverseasInstitutionsFragment : BaseFragment(R.layout.fragment_overseas_institutions) {

    companion object {
        fun newInstance(): OverseasInstitutionsFragment {
            return OverseasInstitutionsFragment()
        }
    }

    private val binding by ViewBindingProperty(FragmentOverseasInstitutionsBinding::class.java)
    private lateinit var viewModel: OverseasManagementViewModel
    /**
     * The page currently requested. It is reset to 1 on refresh, raised on load-more, and lowered
     * again if that request fails.
     */
    private var page = 1
    /**
     * The item count from the last successful response, compared with the shown list size to
     * decide when to stop load-more.
     */
    private var total = 0

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Taken from the host activity, so this is the same instance any other fragment of that
        // activity gets for this class.
        viewModel = ViewModelProvider(requireActivity()).get(OverseasManagementViewModel::class.java)
        return super.onCreateView(inflater, container, savedInstanceState)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initRefreshLayout(CyvoNiaRefreshHeaderView(requireActivity()))
        binding.emptyData.btnContact.setOnClickListener {
            ActivityUtils.startActivity(Intent(requireActivity(), ContactSettingActivity::class.java))
        }
        binding.recyclerView.linear().setup {
            addType<InstitutionsListBean.Item>(R.layout.item_overseas_institutions)
            onBind {
                findView<TextView>(R.id.tv_title).setText(getModel<InstitutionsListBean.Item>().name)
            }
            onClick(R.id.itemView) {
                val intent = Intent(requireActivity(), OverseasInstitutionsDetailsActivity::class.java)
                intent.putExtra("id",getModel<InstitutionsListBean.Item>().id)
                ActivityUtils.startActivity(intent)
            }
        }
        loadPage(page)
        //刷新
        binding.smartRefreshLayout.setOnRefreshListener {
            page = 1
            // Turns load-more back on, since the completion handler may have turned it off after
            // the previous list was complete.
            binding.smartRefreshLayout.setNoMoreData(false)
            loadPage(page)
        }
        //加载更多
        binding.smartRefreshLayout.setOnLoadMoreListener {
            page++
            loadPage(page)
        }
        viewModel.institutions.collectIn(viewLifecycleOwner, Lifecycle.State.STARTED) {
            onSuccess = {
                total = it?.count?:0
                if (page == 1) {
                    // An empty first page hides the list and shows the empty layout with its
                    // contact button instead.
                    if (total == 0) {
                        binding.smartRefreshLayout.setVisibility(View.GONE)
                        binding.emptyData.layoutEmpty.setVisibility(View.VISIBLE)
                    } else {
                        binding.smartRefreshLayout.setVisibility(View.VISIBLE)
                        binding.emptyData.layoutEmpty.setVisibility(View.GONE)
                        binding.recyclerView.models = it?.list
                    }
                } else {
                    // Later pages are appended to the models already shown instead of replacing
                    // them.
                    binding.recyclerView.addModels(it?.list)
                }
            }
            // Rolling page back makes the next load-more ask for the same page again. For example,
            // a failed page 3 leaves page at 2, so the retry requests 3.
            onError = {
                if (page > 1) page--
                ToastUtils.showShort("Error")
            }
            // Ends whichever indicator started this request. With page_size 20 and a count of 45,
            // the list holds 20, then 40, then 45 items, and load-more is turned off only once 45
            // >= 45.
            onComplete = {
                binding.smartRefreshLayout.finishLoadMore()
                binding.smartRefreshLayout.finishRefresh()
                val list = binding.recyclerView.models
                if ((list?.size ?: 0) >= total) {
                    //加载全部数据完成,禁止加载更多
                    binding.smartRefreshLayout.setNoMoreData(true)
                }
            }
        }
    }

    /**
     * Finishes any refresh still in progress before installing the given header and a classic
     * footer for load-more.
     */
    private fun initRefreshLayout(header: RefreshHeader) {
        if (binding.smartRefreshLayout.isRefreshing()) {
            binding.smartRefreshLayout.finishRefresh()
        }
        binding.smartRefreshLayout.setRefreshHeader(header)
        binding.smartRefreshLayout.setRefreshFooter(ClassicsFooter(requireActivity()))
    }

    /**
     * The page parameter shadows the field, so callers pass the value to request. page_size is
     * fixed at 20 for every request.
     */
    private fun loadPage(page: Int) {
        val map = hashMapOf<String, Any>()
        val platform = MyApplication.device
        map["platform"] = platform
        map["access_token"] = MyApplication.accessToken
        map["page"] = page
        map["page_size"] = 20
        launchRequest {
            viewModel.getInstitutionsList(map)
        }
    }

}
