/*
 * Shows a paged list of overseas education items in a pull-to-refresh list, loading 20 items per
 * request through a view model taken from the hosting activity. onViewCreated sets up the refresh
 * header and footer and the row binding, requests page 1, and then collects the view model's
 * educationList results. The page field is shared by the refresh and load-more listeners and the
 * collector: refresh resets it to 1, load-more increments it before requesting, and an error steps
 * it back. The collector replaces the list for page 1 and appends for later pages, then stops
 * load-more once the shown item count reaches the server's total.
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
import com.cyvonia.news.databinding.FragmentOverseasEducationBinding
import com.cyvonia.news.global.MyApplication
import com.cyvonia.news.ui.mine.activity.ContactSettingActivity
import com.cyvonia.news.ui.newjiuqi.bean.EducationListBean
import com.cyvonia.news.ui.newjiuqi.page_data.activity.OverseasEducationDetailsActivity
import com.cyvonia.news.ui.newjiuqi.page_data.viewmodel.OverseasManagementViewModel
import com.scwang.smart.refresh.footer.ClassicsFooter
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.api.RefreshHeader
import unnamed.CyvoNiaRefreshHeaderView

class OverseasEducationFragment : BaseFragment(R.layout.fragment_overseas_education) {

    companion object {
        fun newInstance(): OverseasEducationFragment {
            return OverseasEducationFragment()
        }
    }

    private val binding: FragmentOverseasEducationBinding by ViewBindingProperty(FragmentOverseasEducationBinding::class.java)

    /**
     * One-based number of the page last requested; the collector reads it to decide between
     * replacing and appending.
     */
    private var page: Int = 1
    /**
     * Item total reported by the latest successful response, or 0 when the response is null.
     */
    private var totalCount: Int = 0

    private lateinit var viewModel: OverseasManagementViewModel

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        // Scoped to the activity, so every caller using the same activity's provider gets this
        // same instance.
        viewModel = ViewModelProvider(requireActivity()).get(OverseasManagementViewModel::class.java)
        return super.onCreateView(inflater, container, savedInstanceState)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        initRefreshHeader(CyvoNiaRefreshHeaderView(requireActivity()))

        // The empty-state layout carries a contact button that opens the contact settings screen.
        binding.emptyData.btnContact.setOnClickListener { openContactSettings(it) }

        binding.recyclerView.linear().setup {
            addType<EducationListBean.Item>(R.layout.item_overseas_institutions)

            onBind {
                val data = getModel<EducationListBean.Item>()
                findView<TextView>(R.id.tv_title).text = data.title
            }

            onClick(R.id.itemView) {
                val item = getModel<EducationListBean.Item>()
                val intent = Intent(requireActivity(), OverseasEducationDetailsActivity::class.java)
                // Only the item id is passed on to the detail screen, under the "id" key.
                intent.putExtra("id", item.id)
                startActivity(intent)
            }
        }

        // Results are not handled here; they arrive through the educationList collection set up
        // below.
        loadEducationList(page)
        setRefreshListeners()

        // Collection runs only while the view lifecycle is at least STARTED.
        viewModel.educationList.collectIn(viewLifecycleOwner, Lifecycle.State.STARTED) {
            onSuccess = {
                totalCount = it?.count ?: 0
                if (page == 1) {
                    // A zero total on page 1 hides the refresh layout and shows the empty layout
                    // instead.
                    if (totalCount == 0) {
                        binding.smartRefreshLayout.visibility = View.GONE
                        binding.emptyData.layoutEmpty.visibility = View.VISIBLE
                    } else {
                        binding.smartRefreshLayout.visibility = View.VISIBLE
                        binding.emptyData.layoutEmpty.visibility = View.GONE
                        binding.recyclerView.models = it?.list
                    }
                } else {
                    // Later pages add to the existing rows rather than replacing them.
                    binding.recyclerView.addModels(it?.list)
                }
            }
            onError = {
                ToastUtils.showShort("Error")
                // Step back so the next load-more requests the page that failed.
                if (page > 1) {
                    page--
                }
            }
            // Runs after both success and error so both spinners stop; for example, with a total
            // of 45 the third page brings the rows to 45, and 45 >= 45 turns load-more off.
            onComplete = {
                binding.smartRefreshLayout.finishLoadMore()
                binding.smartRefreshLayout.finishRefresh()

                // All items loaded: stop offering further pages
                if ((binding.recyclerView.models?.size ?: 0) >= totalCount) {
                    binding.smartRefreshLayout.setNoMoreData(true)
                }
            }
        }

    }

    /**
     * The page number is the only value that changes between requests; the page size stays fixed
     * at 20.
     */
    private fun loadEducationList(page: Int) {
        val m = HashMap<String, Any>()
        m["platform"] = MyApplication.device
        m["access_token"] = MyApplication.accessToken
        m["page"] = page
        m["page_size"] = 20

        launchRequest {
            viewModel.getEducationList(m)
        }
    }

    private fun openContactSettings(it: View) {
        ActivityUtils.startActivity(Intent(requireActivity(), ContactSettingActivity::class.java))
    }

    private fun initRefreshHeader(header: RefreshHeader) {
        binding.smartRefreshLayout.apply {
            // Any refresh already in progress is finished before the header is replaced.
            if (isRefreshing()) {
                finishRefresh()
            }
            setRefreshHeader(header)
            setRefreshFooter(ClassicsFooter(requireActivity()))
        }
    }

    private fun setRefreshListeners() {
        binding.smartRefreshLayout.apply {
            setOnRefreshListener(::refreshFirstPage)
            setOnLoadMoreListener(::loadNextPage)
        }
    }

    private fun refreshFirstPage(layout: RefreshLayout) {
        page = 1
        // Clears the no-more-data state from an earlier full load so that load-more is offered
        // again.
        binding.smartRefreshLayout.setNoMoreData(false)
        loadEducationList(page)
    }

    private fun loadNextPage(layout: RefreshLayout) {
        // Pre-increment stores the new page number before the request, so the collector sees it as
        // later than page 1.
        loadEducationList(++page)
    }

}
