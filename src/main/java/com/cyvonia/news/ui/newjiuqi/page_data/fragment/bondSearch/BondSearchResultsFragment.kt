/*
 * Shows a paged list of bond search results and, beside it, a wrapping list of saved search
 * keywords, all driven by a ViewModel shared with the host activity. Filter-map, bond-code and
 * bond-name LiveData emissions update the query state, reset paging to page 1 where they trigger a
 * search, and call loadBondList. loadBondList builds the request parameters and asks the ViewModel
 * to fetch; results come back through a flow collected while the fragment is STARTED. The loading
 * LiveData switches between the results area and the history area. pageIndex is shared by all of
 * these paths: it is reset for new queries, pre-incremented for load-more and rolled back when a
 * later page fails.
 */
package com.cyvonia.news.ui.newjiuqi.page_data.fragment.bondSearch

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import viewbinding.ViewBindingProperty
import com.blankj.utilcode.util.ToastUtils
import com.drake.brv.utils.addModels
import com.drake.brv.utils.divider
import com.drake.brv.utils.grid
import com.drake.brv.utils.linear
import com.drake.brv.utils.models
import com.drake.brv.utils.setup
import com.google.android.flexbox.FlexDirection
import com.google.android.flexbox.FlexWrap
import com.google.android.flexbox.FlexboxLayoutManager
import com.google.android.flexbox.JustifyContent
import com.jaydenxiao.common.baseapp.BaseApplication
import com.cyvonia.architecture.base.BaseFragment
import com.cyvonia.architecture.util.collectIn
import com.cyvonia.architecture.util.launchRequest
import com.cyvonia.news.R
import com.cyvonia.news.databinding.FragmentBondSearchResultsBinding
import com.cyvonia.news.global.MyApplication
import com.cyvonia.news.ui.market.activity.MarketDetailsActivity
import com.cyvonia.news.ui.newjiuqi.bean.BondFilterResultBean
import com.cyvonia.news.ui.newjiuqi.page_data.viewmodel.BondFilterResultViewModel
import com.scwang.smart.refresh.footer.ClassicsFooter
import com.scwang.smart.refresh.layout.api.RefreshHeader
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.yangbin.util.DateFormatUtil
import app.util.SearchHistoryStore
import unnamed.CyvoNiaRefreshHeaderView

class BondSearchResultsFragment : BaseFragment(R.layout.fragment_bond_search_results)  {

    private val binding by ViewBindingProperty(FragmentBondSearchResultsBinding::class.java)
    private lateinit var viewModel: BondFilterResultViewModel
    /**
     * Count reported by the last successful response (0 when absent); onComplete compares it with
     * the loaded rows to decide whether load-more stays enabled.
     */
    private var totalCount = 0
    /**
     * Last filter map from the ViewModel, merged into every request; it is null until the first
     * emission, and then no extra keys are sent.
     */
    private var filterMap: Map<String, String>? = null
    /**
     * One-based page of the most recent request, read by the result callbacks to choose between
     * replacing and appending rows.
     */
    private var pageIndex: Int = 1
    /**
     * Sent as the "keyword" parameter; both the bond-code and bond-name observers overwrite it.
     */
    private var keyword: String = ""

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Scoped to the activity, so this fragment sees the same instance and LiveData as anything
        // else that gets it from that activity.
        viewModel = ViewModelProvider(requireActivity()).get(BondFilterResultViewModel::class.java)
        return super.onCreateView(inflater, container, savedInstanceState)
    }

    override fun onDestroyView() {
        // Undoes the two registrations made in onViewCreated; the safe cast makes both calls
        // no-ops under any other host activity.
        super.onDestroyView()
        (requireActivity() as? com.cyvonia.news.ui.newjiuqi.page_data.activity.BondFilterResultsActivity)?.unregisterExcludeFocusView(binding.recyclerViewHistory)
        (requireActivity() as? com.cyvonia.news.ui.newjiuqi.page_data.activity.BondFilterResultsActivity)?.unregisterExcludeFocusView(binding.llHistory)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupRefreshLayout(CyvoNiaRefreshHeaderView(requireContext()))
        (requireActivity() as? com.cyvonia.news.ui.newjiuqi.page_data.activity.BondFilterResultsActivity)?.registerExcludeFocusView(binding.recyclerViewHistory)
        (requireActivity() as? com.cyvonia.news.ui.newjiuqi.page_data.activity.BondFilterResultsActivity)?.registerExcludeFocusView(binding.llHistory)

        binding.tvClearHistory.run {
            setOnClickListener {
                // The list is also emptied here because it only reloads from the store on view
                // creation or a non-empty bond code.
                SearchHistoryStore.clearKeywords(BaseApplication.getAppContext())
                binding.recyclerViewHistory.models = emptyList()
            }
        }

        // Row direction with wrapping lets keyword chips flow onto new lines instead of scrolling
        // sideways.
        binding.recyclerViewHistory.layoutManager = FlexboxLayoutManager(requireContext()).apply {
            flexDirection = FlexDirection.ROW
            flexWrap = FlexWrap.WRAP
            justifyContent = JustifyContent.FLEX_START
        }
        binding.recyclerViewHistory.setup {
            addType<String>(R.layout.item_offshore_rmb_search_history)
            onClick(R.id.item_text_view) {
                // Tapping a saved keyword pushes it into the ViewModel as a bond name, which fires
                // the bond-name observer and starts a page-1 search.
                viewModel.setBondName(getModel<String>())
            }
            onBind {
                findView<TextView>(R.id.tv_history_text).text = getModel<String>()
            }
        }.run { models = SearchHistoryStore.getKeywords(BaseApplication.getAppContext()) }

        binding.smartRefreshLayout.setOnRefreshListener { onRefresh(it) }
        binding.smartRefreshLayout.setOnLoadMoreListener { onLoadMore(it) }
        viewModel.getLoading().observe(viewLifecycleOwner) {
            // True shows the results area and hides history; false shows history and also hides
            // the empty view.
            if (it) {
                binding.smartRefreshLayout.visibility = View.VISIBLE
                binding.llHistory.visibility = View.GONE
            } else {
                binding.smartRefreshLayout.visibility = View.GONE
                binding.llHistory.visibility = View.VISIBLE
                binding.llEmptyView.visibility = View.GONE
            }
        }
        // Every filter change restarts at page 1 and keeps the current keyword.
        viewModel.getKeyValueMap().observe(viewLifecycleOwner) {
                filterMap = it
                pageIndex = 1
                loadBondList(pageIndex, it)
        }
        viewModel.getBondCode().observe(viewLifecycleOwner) {
            // A non-empty code starts a page-1 search and reloads the history chips from the
            // store; an empty code clears the results and shows the first view without sending a
            // request.
            if (it.isNotEmpty()) {
                pageIndex = 1
                keyword = it
                loadBondList(pageIndex, filterMap)
                binding.recyclerViewHistory.models = SearchHistoryStore.getKeywords(BaseApplication.getAppContext())
            } else {
                keyword = it
                binding.recyclerView.models = emptyList()
                binding.llFirstView.visibility = View.VISIBLE
            }
        }
        viewModel.getBondName().observe(viewLifecycleOwner) {
            // Unlike bond codes, an empty name only resets paging and the keyword and sends
            // nothing.
            pageIndex = 1
            keyword = it
            if (keyword.isNotEmpty()) {
                loadBondList(pageIndex, filterMap)
            }
        }
        // Each result row hosts its own nested two-column grid of name/value units.
        binding.recyclerView.linear().divider(R.drawable.divider_horizontal_bond_filter).setup {
            addType<BondFilterResultBean.Item0>(R.layout.item_bond_filter_results)
            onClick(R.id.item_view) {
                val intent = Intent(requireActivity(), MarketDetailsActivity::class.java)
                intent.putExtra("id", getModel<BondFilterResultBean.Item0>().bond_id)
                startActivity(intent)
            }
            onBind {
                val item = getModel<BondFilterResultBean.Item0>()
                findView<TextView>(R.id.tv_bond_name).text = getModel<BondFilterResultBean.Item0>().bond_name_en
                findView<TextView>(R.id.tv_bond_company).text = getModel<BondFilterResultBean.Item0>().subject_abbr_ch
                // The grid is set up again on every bind; the captured item lets a tap on any cell
                // open the same bond as the row.
                findView<RecyclerView>(R.id.recyclerView_item).grid(spanCount = 2).setup {
                    addType<BondFilterResultBean.Item0.Unit>(R.layout.item_bond_filter_key_value)

                    onBind {
                        val position = bindingAdapterPosition
                        val layoutParams = itemView.layoutParams as ViewGroup.MarginLayoutParams

                        // Left and right columns of the two-column grid get different margins
                        if (position % 2 == 0) {
                            layoutParams.marginStart = DateFormatUtil.dp2px(requireContext(), 16)
                            layoutParams.marginEnd = DateFormatUtil.dp2px(requireContext(), 10)
                        } else {
                            layoutParams.marginStart = DateFormatUtil.dp2px(requireContext(), 20)
                            layoutParams.marginEnd = DateFormatUtil.dp2px(requireContext(), 16)
                        }
                        itemView.layoutParams = layoutParams
                        findView<TextView>(R.id.tv_bond_key).text = getModel<BondFilterResultBean.Item0.Unit>().name
                        findView<TextView>(R.id.tv_bond_value).text = getModel<BondFilterResultBean.Item0.Unit>().value
                    }
                    onClick(R.id.item_view) {
                        val intent = Intent(requireActivity(), MarketDetailsActivity::class.java)
                        intent.putExtra("id", item.bond_id)
                        startActivity(intent)
                    }
                }.models = getModel<BondFilterResultBean.Item0>().units
            }
        }
        // Collected only while STARTED, so responses are not applied to views while the fragment
        // is stopped.
        viewModel.getFilterResultFlow().collectIn(this@BondSearchResultsFragment, Lifecycle.State.STARTED) {
            onSuccess = {
                binding.llFirstView.visibility = View.GONE
                totalCount = it?.count ?: 0
                if (pageIndex == 1) {
                    if (totalCount == 0) {
                        binding.smartRefreshLayout.visibility = View.GONE
                        binding.llEmptyView.visibility = View.VISIBLE
                    } else {
                        binding.smartRefreshLayout.visibility = View.VISIBLE
                        binding.llEmptyView.visibility = View.GONE
                        binding.recyclerView.models = it?.list
                    }
                } else {
                    binding.recyclerView.addModels(it?.list)
                }

            }
            // Rolls back the pre-increment from onLoadMore: if page 3 fails, pageIndex returns to
            // 2 and the next load-more asks for page 3 again.
            onFailed = { _, _ -> if (pageIndex > 1) pageIndex-- }
            onError = {
                if (pageIndex > 1) pageIndex--
                ToastUtils.showShort("Error")
            }
            // Both refresh and load-more indicators are stopped, since either may have started the
            // request.
            onComplete = {
                binding.smartRefreshLayout.finishLoadMore()
                binding.smartRefreshLayout.finishRefresh()
                // Stop paging once every result has been loaded
                val size = binding.recyclerView.models?.size ?: 0
                binding.smartRefreshLayout.setNoMoreData(size >= totalCount)
            }
        }
    }

    private fun onRefresh(it: RefreshLayout) {
        pageIndex = 1
        loadBondList(pageIndex, filterMap)
    }

    private fun onLoadMore(it: RefreshLayout) {
        // Pre-increment, so pageIndex already names the requested page when its result arrives.
        loadBondList(++pageIndex, filterMap)

    }

    /**
     * Results are not returned here; they arrive through the filter-result flow collected in
     * onViewCreated.
     */
    private fun loadBondList(page: Int, map: Map<String, String>?) {
        val parmas = hashMapOf<String, Any>()
        parmas["platform"] = MyApplication.device
        parmas["access_token"] = MyApplication.accessToken
        parmas["page"] = page
        // Fixed page size of 20 rows.
        parmas["page_size"] = 20
        parmas["keyword"] = keyword

        // Filter entries are added last, so a filter key named like page or keyword would
        // overwrite the value set above.
        map?.forEach { (key, value) ->
            parmas[key] = value
        }
        launchRequest { viewModel.requestFilterResult(parmas) }
    }

    private fun setupRefreshLayout(header: RefreshHeader) {
        // Any refresh in progress is finished before the header and footer are swapped.
        if (binding.smartRefreshLayout.isRefreshing) {
            binding.smartRefreshLayout.finishRefresh()
        }

        binding.smartRefreshLayout.setRefreshHeader(header)
        binding.smartRefreshLayout.setRefreshFooter(ClassicsFooter(requireContext()))
    }

}
