/*
 * Runs the offshore RMB bond search screen: a keyword, entered through the keyboard's search
 * action or tapped from a saved history list, sets the page to 1 and asks the view model for a
 * page of 20 bonds. Results come back through a flow collected while the activity is at least
 * started. The fields page, keyword and totalCount are shared by the search, refresh, load-more
 * and flow handlers. Page 1 replaces the result list or shows the empty view, and later pages
 * append to it.
 */
package com.cyvonia.news.ui.newjiuqi.page_data.activity

import android.content.Intent
import android.os.Bundle
import android.view.KeyEvent
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.TextView
import androidx.activity.viewModels
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.Lifecycle
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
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
import com.cyvonia.architecture.base.BaseActivity
import com.cyvonia.architecture.util.collectIn
import com.cyvonia.architecture.util.launchRequest
import com.cyvonia.news.R
import com.cyvonia.news.databinding.ActivityOffshoreRmbBondSearchBinding
import com.cyvonia.news.global.MyApplication
import com.cyvonia.news.ui.market.activity.MarketDetailsActivity
import com.cyvonia.news.ui.newjiuqi.bean.OffshoreRMBBondListBean
import com.cyvonia.news.ui.newjiuqi.page_data.viewmodel.OffshoreRMBBondSearchViewModel
import com.scwang.smart.refresh.footer.ClassicsFooter
import com.scwang.smart.refresh.layout.api.RefreshHeader
import kotlin.LazyThreadSafetyMode
import unnamed.CyvoNiaRefreshHeaderView
import app.util.AppUtils
import app.util.SearchHistoryStore

class OffshoreRMBBondSearchActivity : BaseActivity(R.layout.activity_offshore_rmb_bond_search) {
    /**
     * Inflating the binding also calls setContentView, so the first access of binding sets the
     * screen's content. For a data binding, the lifecycle owner is set to this activity.
     */
    private val binding by lazy(LazyThreadSafetyMode.NONE) {
        ActivityOffshoreRmbBondSearchBinding.inflate(layoutInflater).also {
            setContentView(it.root)
            val viewBinding: ViewBinding = it
            if (viewBinding is ViewDataBinding) {
                viewBinding.lifecycleOwner = this@OffshoreRMBBondSearchActivity
            }
        }
    }
    private val viewModel: OffshoreRMBBondSearchViewModel by viewModels()

    /**
     * The server's total item count from the latest response; onComplete compares it with the
     * number of loaded rows to stop load-more.
     */
    private var totalCount = 0
    /**
     * The page number starts at 1; the value 1 means the response replaces the list instead of
     * appending to it.
     */
    private var page = 1
    /**
     * The last submitted keyword, reused by refresh and load-more; it stays empty until a search
     * or a history tap.
     */
    private var keyword = ""

    private fun initRefresh(headerView: RefreshHeader) {
        // Ends any refresh in progress before the header is swapped.
        if (binding.smartRefreshLayout.isRefreshing) {
            binding.smartRefreshLayout.finishRefresh()
        }
        binding.smartRefreshLayout.setRefreshHeader(headerView)
        //设置 Footer 为 经典样式
        binding.smartRefreshLayout.setRefreshFooter(ClassicsFooter(this))
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // This is the first use of binding in onCreate, so the content view is set here.
        initRefresh(CyvoNiaRefreshHeaderView(this))
        binding.smartRefreshLayout.setOnRefreshListener { onRefresh() }
        binding.smartRefreshLayout.setOnLoadMoreListener { onLoadMore() }
        binding.backLayout.setOnClickListener { onBackClick() }
        binding.tvCancel.setOnClickListener { onCloseClick() }
        // Only the search action is handled; other actions return false so the text field keeps
        // its default handling.
        binding.etSearch.setOnEditorActionListener { view, actionId, keyEvent ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                onSearchAction(view, actionId, keyEvent)
            } else {
                false
            }
        }

        binding.tvClearHistory.setOnClickListener {
            onClearHistoryClick()
        }

        // The row direction with wrapping lets the history keywords flow left to right and wrap
        // onto new lines.
        val flexboxLayoutManager = FlexboxLayoutManager(this)
        flexboxLayoutManager.flexDirection = FlexDirection.ROW;  // 设置主轴排列方式
        flexboxLayoutManager.flexWrap = FlexWrap.WRAP;
        flexboxLayoutManager.justifyContent = JustifyContent.FLEX_START;
        binding.recyclerViewHistory.layoutManager = flexboxLayoutManager
        binding.recyclerViewHistory.setup {
            addType<String>(R.layout.item_offshore_rmb_search_history)

            onBind {
                itemView.findViewById<TextView>(R.id.tv_history_text).text = getModel<String>()
            }

            // A history tap fills the box and starts a page 1 search, but unlike onSearchAction it
            // does not save the keyword again.
            onClick(R.id.item_text_view) {
                binding.etSearch.setText(getModel<String>())
                page = 1
                keyword = getModel<String>()
                getBondListData(page, keyword)
            }
        }.models = SearchHistoryStore.getKeywords(BaseApplication.getAppContext())

        binding.recyclerView.linear().divider(R.drawable.divider_horizontal_bond_filter).setup {
            addType<OffshoreRMBBondListBean.Item>(R.layout.item_bond_filter_results)

            onBind {

                val model = getModel<OffshoreRMBBondListBean.Item>()

                itemView.findViewById<TextView>(R.id.tv_bond_name).text = model.bond_name_en

                itemView.findViewById<TextView>(R.id.tv_bond_company).text = model.subject_abbr_ch

                val recyclerView = itemView.findViewById<RecyclerView>(R.id.recyclerView_item)

                // Each result row has a nested two-column grid of name/value units taken from
                // model.units.
                recyclerView.grid(2).setup {

                    addType<OffshoreRMBBondListBean.Item.Unit>(R.layout.item_bond_filter_key_value)

                    onBind {
                        val currentIndex = bindingAdapterPosition
                        val layoutParams = itemView.layoutParams as ViewGroup.MarginLayoutParams
                        // Column margins follow position parity: even positions (left column) get
                        // 16dp start and 10dp end, odd ones (right column) get 20dp start and 16dp
                        // end. For example, position 3 is in the right column.
                        if (currentIndex % 2 == 0) {
                            layoutParams.marginStart = AppUtils.dpToPx(context, 16)
                            layoutParams.marginEnd = AppUtils.dpToPx(context, 10)
                        } else {
                            layoutParams.marginStart = AppUtils.dpToPx(context, 20)
                            layoutParams.marginEnd = AppUtils.dpToPx(context, 16)
                        }
                        itemView.layoutParams = layoutParams

                        itemView.findViewById<TextView>(R.id.tv_bond_key).text =
                            getModel<OffshoreRMBBondListBean.Item.Unit>().name
                        itemView.findViewById<TextView>(R.id.tv_bond_value).text =
                            getModel<OffshoreRMBBondListBean.Item.Unit>().value
                    }

                    // Tapping a unit cell opens the same details as the row, using the bond_id of
                    // the outer row's model from this bind.
                    onClick(R.id.item_view) {
                        val intent = Intent(this@OffshoreRMBBondSearchActivity, MarketDetailsActivity::class.java)
                        intent.putExtra("id", model.bond_id)
                        startActivity(intent)
                    }

                }.models = model.units

            }

            onClick(R.id.item_view) {
                val intent = Intent(this@OffshoreRMBBondSearchActivity, MarketDetailsActivity::class.java)
                intent.putExtra("id", getModel<OffshoreRMBBondListBean.Item>().bond_id)
                startActivity(intent)
            }
        }

        //监听网络请求Flow流
        viewModel.offshoreRMBBondListFlow.collectIn(this, Lifecycle.State.STARTED) {
            binding.llHistory.visibility = View.GONE
            // A missing bean or count counts as 0. On page 1 a total of 0 shows the empty view in
            // place of the list.
            onSuccess = { bean ->
                totalCount = bean?.count ?: 0
                if (page == 1) {
                    if (totalCount == 0) {
                        binding.smartRefreshLayout.visibility = View.GONE
                        binding.llEmptyView.visibility = View.VISIBLE
                    } else {
                        binding.smartRefreshLayout.visibility = View.VISIBLE
                        binding.llEmptyView.visibility = View.GONE
                        binding.recyclerView.models = bean?.list
                    }
                } else {
                    // Later pages are appended to the rows already loaded.
                    binding.recyclerView.addModels(bean?.list)
                }
            }
            onError = {
                // A failed load-more steps back so the next load asks for the same page again.
                if (page > 1) page--
                ToastUtils.showShort("Error")
            }
            // Both the refresh and the load-more indicators are stopped whatever the outcome.
            // Load-more is turned off once loaded rows reach the total. For example, with a total
            // of 45, pages of 20, 20 and 5 give 45 rows after page 3.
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
     * The parameters shadow the fields of the same name, so the request uses the values passed in.
     * page_size 20 is the page length the paging counts on.
     */
    private fun getBondListData(
        page: Int, keyword: String
    ) {
        val map = HashMap<String, Any>()
        map["platform"] = MyApplication.device
        map["access_token"] = MyApplication.accessToken
        map["page"] = page
        map["page_size"] = 20
        map["keyword"] = keyword
        this.launchRequest {
            viewModel.getOffshoreRMBBondList(map)
        }
    }

    /**
     * Pull-to-refresh restarts from page 1 with the current keyword, so the result replaces the
     * list.
     */
    private fun onRefresh() {
        page = 1
        getBondListData(page = page, keyword = keyword)
    }

    private fun onLoadMore() {
        // The page is increased before the request, so the response handler sees page > 1 and
        // appends.
        page++
        getBondListData(page = page, keyword = keyword)
    }

    private fun onBackClick() {
        finish()
    }

    private fun onCloseClick() {
        finish()
    }

    /**
     * The input is trimmed first. Blank input still consumes the action but starts no search and
     * leaves the keyboard open. A non-empty keyword is saved to history, the keyboard is hidden
     * and page 1 is requested.
     */
    private fun onSearchAction(view: TextView, actionId: Int, event: KeyEvent?): Boolean {
        if (actionId == EditorInfo.IME_ACTION_SEARCH) {
            val input = binding.etSearch.text.toString().trim()
            if (input.isNotEmpty()) {
                keyword = input
                SearchHistoryStore.saveSearchKeyword(BaseApplication.getAppContext(), input)
                AppUtils.hideKeyboard(binding.etSearch)
                page = 1
                getBondListData(page = page, keyword = input)
            }
            return true
        }
        return false
    }

    /**
     * Clears the stored keywords and empties the displayed history so the two stay in step.
     */
    private fun onClearHistoryClick() {
        SearchHistoryStore.clearKeywords(BaseApplication.getAppContext())
        binding.recyclerViewHistory.models = listOf()
    }
}
