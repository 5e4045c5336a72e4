/*
 * Runs a keyword search over overseas fund products and shows the results in a paged list, or an
 * empty-state layout when nothing matches. The keyboard's search action, pull-to-refresh and
 * load-more each set the shared page counter and call loadPage, which asks the activity-scoped
 * view model for 20 items. Results come back through one collector of the view model's
 * searchProductsFund stream. That collector reads the same counter to decide whether to replace or
 * append list items. Both the cancel button and the back press pop this fragment off the parent's
 * back stack.
 */
package com.cyvonia.news.ui.newjiuqi.page_data.fragment.overseas

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager
import android.widget.TextView
import androidx.activity.OnBackPressedCallback
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModelProvider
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
import com.cyvonia.news.databinding.FragmentOverseasProductsFundSearchBinding
import com.cyvonia.news.global.MyApplication
import com.cyvonia.news.ui.mine.activity.ContactSettingActivity
import com.cyvonia.news.ui.newjiuqi.bean.ProductsFundBean
import com.cyvonia.news.ui.newjiuqi.page_data.viewmodel.OverseasManagementViewModel
import com.scwang.smart.refresh.footer.ClassicsFooter
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.api.RefreshHeader
import unnamed.CyvoNiaRefreshHeaderView
import viewbinding.ViewBindingProperty

class OverseasProductsFundSearchFragment : BaseFragment(R.layout.fragment_overseas_products_fund_search) {

    private val binding by ViewBindingProperty(FragmentOverseasProductsFundSearchBinding::class.java)

    /**
     * Scoped to the hosting activity rather than this fragment. It is assigned in onCreateView,
     * before onViewCreated registers the listeners and the collector that use it.
     */
    private lateinit var viewModel: OverseasManagementViewModel

    /**
     * Number of the page most recently requested, starting at 1. The results collector reads it to
     * choose between replacing and appending, so it must be set before loadPage is called.
     */
    private var page = 1
    /**
     * Total match count from the latest result, or 0 when the result or its count is null. It is
     * compared with the number of items shown to decide when load-more stops.
     */
    private var totalCount = 0

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        viewModel = ViewModelProvider(requireActivity())[OverseasManagementViewModel::class.java]
        return super.onCreateView(inflater, container, savedInstanceState)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Enabled from the start, so a back press pops this fragment. Because it is registered
        // with viewLifecycleOwner, the callback is dropped together with the view.
        val onBackPressedCallback = object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                parentFragmentManager.popBackStack()
            }
        }
        requireActivity().onBackPressedDispatcher.addCallback(
            viewLifecycleOwner, onBackPressedCallback
        )
        binding.tvCancel.setOnClickListener { onBackClick(onBackPressedCallback, it) }
        binding.emptyData.btnContact.setOnClickListener { onSettingsClick(it) }
        // Focuses the field and asks for the keyboard so the user can type at once.
        binding.etSearch.requestFocus()
        val imm = requireContext().getSystemService(Context.INPUT_METHOD_SERVICE)
                as InputMethodManager
        imm.showSoftInput(binding.etSearch, InputMethodManager.SHOW_IMPLICIT)
        binding.etSearch.setOnEditorActionListener { v, actionId, event ->
            onSearchAction(v, actionId, event)
        }
        setRefreshHeader(CyvoNiaRefreshHeaderView(requireActivity()))
        bindRefreshListeners()
        binding.recyclerView.linear().setup {
            addType<ProductsFundBean.Item>(R.layout.item_overseas_products_fund)
            onBind {
                val item = getModel<ProductsFundBean.Item>()
                findView<TextView>(R.id.tv_fund_name).text = item.fund_name_cn
                findView<TextView>(R.id.tv_fund_en_name).text = item.fund_name_en
                findView<TextView>(R.id.tv_currency).text = item.fund_currency
                // Category codes map to labels for bond, money market and equity funds. Any other
                // value, including null, shows "--".
                findView<TextView>(R.id.tv_category).text = when (item.fund_category) {
                    "1" -> "债券类"
                    "2" -> "货币类"
                    "3" -> "权益类"
                    else -> "--"
                }
                findView<TextView>(R.id.tv_level).text = item.product_rating
                findView<TextView>(R.id.tv_credit_rating).text = item.credit_rating
                findView<TextView>(R.id.tv_year_ytm).text = item.year_ytm
            }
        }
        viewModel.searchProductsFund.collectIn(this, Lifecycle.State.STARTED) {
            onSuccess = { result ->
                totalCount = result?.count ?: 0
                if (page == 1) {
                    // On the first page, a total of zero hides the list and shows the empty layout
                    // with its contact button. Otherwise the list is shown again and its items are
                    // replaced.
                    if (totalCount == 0) {
                        binding.smartRefreshLayout.visibility = View.GONE
                        binding.emptyData.layoutEmpty.visibility = View.VISIBLE
                    } else {
                        binding.smartRefreshLayout.visibility = View.VISIBLE
                        binding.emptyData.layoutEmpty.visibility = View.GONE
                        binding.recyclerView.models = result?.list
                    }
                } else {
                    binding.recyclerView.addModels(result?.list)
                }
            }
            onError = {
                // A failed later page is requested again on the next load more.
                if (page > 1) page--
                ToastUtils.showShort("Error")
            }
            // Both the refresh and the load-more animations are finished because either one may
            // have started this request. Example: with totalCount 45, pages of 20, 20 and 5 give
            // 45 items, and 45 >= 45 turns load-more off. An empty result also meets this test (0
            // >= 0).
            onComplete = {
                binding.smartRefreshLayout.finishLoadMore()
                binding.smartRefreshLayout.finishRefresh()
                if ((binding.recyclerView.models?.size ?: 0) >= totalCount) {
                    binding.smartRefreshLayout.setNoMoreData(true)
                }
            }
        }
    }

    /**
     * Clears the keyword, then reuses the back callback's handler, so cancel and back press leave
     * the same way.
     */
    private fun onBackClick(callback: OnBackPressedCallback, v: View) {
        binding.etSearch.setText("")
        callback.handleOnBackPressed()
    }

    private fun onSettingsClick(v: View) {
        ActivityUtils.startActivity(Intent(requireActivity(), ContactSettingActivity::class.java))
    }

    /**
     * Only the search action is consumed; returning false leaves every other editor action to
     * default handling. Resetting the page to 1 and clearing the no-more-data flag makes a new
     * keyword start from the first page.
     */
    private fun onSearchAction(v: TextView, actionId: Int, event: KeyEvent?): Boolean {
        return if (actionId == EditorInfo.IME_ACTION_SEARCH) {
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

    /**
     * Any refresh already running is finished before the header is swapped. The classic footer
     * added here is what shows load-more progress.
     */
    private fun setRefreshHeader(header: RefreshHeader) {
        if (binding.smartRefreshLayout.isRefreshing()) {
            binding.smartRefreshLayout.finishRefresh()
        }
        binding.smartRefreshLayout.setRefreshHeader(header)
        binding.smartRefreshLayout.setRefreshFooter(ClassicsFooter(requireActivity()))
    }

    private fun bindRefreshListeners() {
        binding.smartRefreshLayout.setOnRefreshListener { onRefreshRequested(it) }
        binding.smartRefreshLayout.setOnLoadMoreListener { onLoadMoreRequested(it) }
    }

    /**
     * Reloads page 1 using whatever text is in the field at that moment, and re-enables load-more.
     */
    private fun onRefreshRequested(it: RefreshLayout) {
        page = 1
        binding.smartRefreshLayout.setNoMoreData(false)
        loadPage(page)
    }

    /**
     * Pre-increments so the field holds the requested number before the response arrives. For
     * example, with page 2 shown, this requests 3; if that fails, onError steps the field back to
     * 2.
     */
    private fun onLoadMoreRequested(it: RefreshLayout) {
        loadPage(++page)
    }

    /**
     * The parameter shadows the field. The keyword is read and trimmed at call time, so a later
     * page uses the current text, not the text of the original search. The result is not returned
     * here; it arrives through the searchProductsFund collector.
     */
    private fun loadPage(page: Int) {
        val trim = binding.etSearch.text.toString().trim()
        val params = hashMapOf<String, Any>()
        params["platform"] = MyApplication.device
        params["access_token"] = MyApplication.accessToken
        params["page"] = page
        params["page_size"] = 20
        params["keyword"] = trim
        launchRequest {
            viewModel.getSearchProductsFundList(params)
        }
    }
}
