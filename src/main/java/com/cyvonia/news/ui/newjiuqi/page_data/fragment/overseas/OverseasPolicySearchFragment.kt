/*
 * Searches policies by keyword and shows the paged results, with pull-to-refresh and load-more.
 * The search key, refresh and load-more all go through loadPage, which records the requested page
 * and asks the activity-scoped view model. Replies arrive on the view model's searchPolicy flow,
 * whose success handler moves page to requestedPage and then replaces or appends rows. A new
 * search or a refresh resets page to 1 and clears the no-more-data mark before loading.
 */
package com.cyvonia.news.ui.newjiuqi.page_data.fragment.overseas

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager
import android.widget.TextView
import androidx.activity.OnBackPressedCallback
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModelProvider
import app.util.AppUtils
import com.drake.brv.utils.addModels
import com.drake.brv.utils.linear
import com.drake.brv.utils.models
import com.drake.brv.utils.setup
import com.cyvonia.architecture.base.BaseFragment
import com.cyvonia.architecture.util.collectIn
import com.cyvonia.architecture.util.launchRequest
import com.cyvonia.news.R
import com.cyvonia.news.databinding.FragmentOverseasProductsFundSearchBinding
import com.cyvonia.news.global.MyApplication
import com.cyvonia.news.ui.newjiuqi.bean.OverseasPolicyBean
import com.cyvonia.news.ui.newjiuqi.page_data.viewmodel.OverseasManagementViewModel
import com.scwang.smart.refresh.footer.ClassicsFooter
import unnamed.CyvoNiaRefreshHeaderView
import viewbinding.ViewBindingProperty

/**
 * 出海政策搜索：按关键字搜索政策列表，布局与产品搜索页相同（搜索框、取消、列表、空数据）
 */
class OverseasPolicySearchFragment : BaseFragment(R.layout.fragment_overseas_products_fund_search) {

    private val binding by ViewBindingProperty(FragmentOverseasProductsFundSearchBinding::class.java)

    /**
     * Taken from the activity, so this fragment shares the instance and its searchPolicy results
     * with anything else in the activity that asks for it.
     */
    private lateinit var viewModel: OverseasManagementViewModel

    /**
     * The last page shown. It moves only when a reply succeeds, so a failed load-more asks for the
     * same next page again.
     */
    private var page = 1
    /**
     * Page of the request in flight, copied into page once its reply succeeds.
     */
    private var requestedPage = 1
    private var totalCount = 0

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        viewModel = ViewModelProvider(requireActivity())[OverseasManagementViewModel::class.java]
        return super.onCreateView(inflater, container, savedInstanceState)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val onBackPressedCallback = object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                parentFragmentManager.popBackStack()
            }
        }
        // Tied to the view's lifecycle, so back pops this fragment only while its view exists, and
        // the callback goes away with the view.
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner, onBackPressedCallback)
        binding.tvCancel.setOnClickListener {
            binding.etSearch.setText("")
            onBackPressedCallback.handleOnBackPressed()
        }
        binding.etSearch.setOnEditorActionListener { _, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                // A new search starts from page 1 and clears the no-more-data mark left by an
                // earlier search, so load-more works again.
                page = 1
                binding.smartRefreshLayout.setNoMoreData(false)
                loadPage(page)
                val imm = requireContext().getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                imm.hideSoftInputFromWindow(binding.etSearch.windowToken, 0)
                true
            } else {
                false
            }
        }
        binding.smartRefreshLayout.setRefreshHeader(CyvoNiaRefreshHeaderView(requireActivity()))
        binding.smartRefreshLayout.setRefreshFooter(ClassicsFooter(requireActivity()))
        binding.smartRefreshLayout.setOnRefreshListener {
            page = 1
            binding.smartRefreshLayout.setNoMoreData(false)
            loadPage(page)
        }
        // Asks for the page after the last one shown; page itself changes only when the reply
        // succeeds.
        binding.smartRefreshLayout.setOnLoadMoreListener { loadPage(page + 1) }
        binding.recyclerView.linear().setup {
            addType<OverseasPolicyBean.Item>(R.layout.item_overseas_policy)
            onBind {
                val item = getModel<OverseasPolicyBean.Item>()
                findView<TextView>(R.id.tv_title).text = item.title
                findView<TextView>(R.id.tv_content).text =
                    AppUtils.trimTrailingNewlines(androidx.core.text.HtmlCompat.fromHtml(item.summary, androidx.core.text.HtmlCompat.FROM_HTML_MODE_LEGACY))
                findView<TextView>(R.id.tv_subject).text = item.city
                findView<TextView>(R.id.tv_date).text = item.date
            }
        }
        viewModel.searchPolicy.collectIn(this, Lifecycle.State.STARTED) {
            // A null result counts as zero matches, which shows the empty view when it is the
            // first page.
            onSuccess = { result ->
                page = requestedPage
                totalCount = result?.count ?: 0
                // The first page replaces the list and picks list or empty view; later pages append.
                if (page == 1) {
                    binding.smartRefreshLayout.visibility = if (totalCount == 0) View.GONE else View.VISIBLE
                    binding.emptyData.layoutEmpty.visibility = if (totalCount == 0) View.VISIBLE else View.GONE
                    binding.recyclerView.models = result?.list
                } else {
                    binding.recyclerView.addModels(result?.list)
                }
            }
            // Closes both loading indicators, then marks the end once the rows shown reach the
            // server's count. With 45 matches and 20 per page, pages 1 and 2 give 40 rows, page 3
            // brings 45 and load-more stops. With 0 matches, 0 >= 0 sets the mark at once.
            onComplete = {
                binding.smartRefreshLayout.finishLoadMore()
                binding.smartRefreshLayout.finishRefresh()
                if ((binding.recyclerView.models?.size ?: 0) >= totalCount) {
                    binding.smartRefreshLayout.setNoMoreData(true)
                }
            }
        }
    }

    private fun loadPage(page: Int) {
        // Recorded before the request so the success handler knows which page the reply belongs
        // to.
        requestedPage = page
        val params = hashMapOf<String, Any>(
            "platform" to MyApplication.device,
            "access_token" to MyApplication.accessToken,
            "page" to page,
            "page_size" to 20,
            "keyword" to binding.etSearch.text.toString().trim()
        )
        launchRequest { viewModel.getSearchPolicyList(params) }
    }
}
