/*
 * Runs a keyword search screen for bond lists with filter and sort tabs, switching between a
 * search-history panel while the search field has focus and a result panel once it loses focus.
 * Submitting a keyword or tapping a history entry saves or reuses the keyword, resets paging and
 * every filter id, requests page 1 through the presenter, and rebuilds the tabs from cached filter
 * metadata. The presenter answers through returnBreachBondsListFilterInfo, which is called once
 * per filter request made in initView, and through returnBreachBondsListInfo, which replaces or
 * appends rows depending on the current page. The fields page, keyword and the three id lists are
 * shared state that loadBreachBondsList reads for each request.
 */
package com.cyvonia.news.ui.main.activity

import android.content.Intent
import android.view.KeyEvent
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

import com.drake.brv.utils.models
import com.drake.brv.utils.setup
import com.google.android.flexbox.FlexDirection
import com.google.android.flexbox.FlexWrap
import com.google.android.flexbox.FlexboxLayoutManager
import com.google.android.flexbox.JustifyContent
import com.jaydenxiao.common.base.BaseActivity
import com.jaydenxiao.common.baseapp.BaseApplication
import com.cyvonia.news.R
import com.cyvonia.news.bean.BaseBreachBondsListBean
import com.cyvonia.news.bean.BaseBreachBondsListFilterBean
import com.cyvonia.news.bean.BreachBondsListBean
import com.cyvonia.news.bean.FilterMulSelectEntity
import com.cyvonia.news.bean.FilterSelectedEntity
import com.cyvonia.news.global.MyApplication
import com.cyvonia.news.ui.main.adapter.BreachBondsListAdapter
import com.cyvonia.news.ui.main.contract.BreachBondsContract
import com.cyvonia.news.ui.main.model.BreachBondsModel
import com.cyvonia.news.ui.main.presenter.BreachBondsPresenter
import com.cyvonia.news.ui.newjiuqi.dialog.GuideDialog
import com.cyvonia.news.utils.StatusBarUtils
import com.yangbin.base.BaseFilterBean
import com.yangbin.view.FilterTabView

import filter.FilterConfig
import filter.FilterResult

import prefs.SpUtils

import listener.FilterSelectListener

import app.util.AppUtils
import app.util.SearchHistoryStore

class BreachBondsSearchActivity :
    BaseActivity<BreachBondsPresenter?, BreachBondsModel?>(),
    BreachBondsContract.View {
    private lateinit var refreshLayout: SwipeRefreshLayout
    private lateinit var filterTableView: FilterTabView
    private lateinit var recyclerView: RecyclerView
    private lateinit var breachBondsListAdapter: BreachBondsListAdapter
    /**
     * Filter metadata from the last filter response, kept so the tabs can be rebuilt after each
     * new search; it stays null until the presenter answers.
     */
    private var filterInfo: BaseBreachBondsListFilterBean? = null
    private lateinit var emptyView: LinearLayout
    private lateinit var historyLayout: LinearLayout
    private lateinit var resultLayout: LinearLayout
    private lateinit var clearHistory: TextView
    private lateinit var recyclerViewHistory: RecyclerView
    private lateinit var searchView: EditText

    /**
     * Tab entries that buildFilterTabs appends to; callers clear them first so a rebuild does not
     * duplicate entries.
     */
    private val filterItems = java.util.ArrayList<FilterMulSelectEntity>()
    private val sortItems = java.util.ArrayList<FilterSelectedEntity>()
    /**
     * Selected bond-type ids, industry names and sort id, all sent with every list request.
     */
    private val categoryIds = java.util.ArrayList<Int>()
    private val industryIds = java.util.ArrayList<String>()
    private val sortTypeIds = java.util.ArrayList<Int>()
    /**
     * Page of the last request; 1 means refresh and replace, any larger value means append.
     */
    private var page = 1
    private var keyword: String = ""

    override fun showLoading(s: String?) {
    }

    override fun stopLoading() {
    }

    override fun showErrorTip(s: String?) {
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_breach_bonds_search
    }

    override fun initPresenter() {
        // Binds this view and the model to the presenter; mPresenter must already exist when this
        // runs.
        mPresenter!!.setVM(this, mModel)
    }

    override fun initView() {
        // The flag defaults to true when absent, and it is written false right after, so the guide
        // appears only on the first visit.
        if (SpUtils.getBoolean(
                MyApplication.getInstance(),
                "FIRST_GUIDE_SUBJECT_PAGE", true
            )
        ) {
            val guideDialog = GuideDialog(this, intArrayOf(R.mipmap.ic_page8))
            guideDialog.show()
        }
        SpUtils.putBoolean(
            MyApplication.appContext,
            "FIRST_GUIDE_SUBJECT_PAGE", false
        )
        StatusBarUtils.setStatusBarColor(
            this,
            true,
            R.color.white
        )
        // The passed text only prefills the field; nothing loads until the user submits or taps a
        // history entry.
        val searchContent = intent.getStringExtra("searchContent") ?: ""
        emptyView = findViewById(R.id.ll_empty_view)
        recyclerView = findViewById(R.id.rl_content)
        filterTableView = findViewById(R.id.ftb_filter)
        historyLayout = findViewById(R.id.ll_history)
        resultLayout = findViewById(R.id.ll_result)
        clearHistory = findViewById(R.id.tv_clear_history)
        recyclerViewHistory = findViewById(R.id.recyclerView_history)

        filterTableView.setColorMain(
            ContextCompat.getColor(
                this,
                R.color.color_1f7aff
            )
        )
        // Clears the tabs so none show before the filter metadata arrives.
        filterTableView.reset()

        breachBondsListAdapter = BreachBondsListAdapter(R.layout.item_breach_bonds_list_1, null)
        val layoutm = LinearLayoutManager(this, RecyclerView.VERTICAL, false)
        recyclerView.layoutManager = layoutm
        recyclerView.adapter = breachBondsListAdapter

        val tvCancel = findViewById<TextView>(R.id.tv_cancel)
        tvCancel.setOnClickListener { view: View? -> finish() }
        searchView = findViewById(R.id.et_search)
        // The field starts focused, so the history panel is shown first.
        searchView.requestFocus()
        historyLayout.visibility = View.VISIBLE
        resultLayout.visibility = View.GONE
        searchView.setText(searchContent)
        searchView.setOnEditorActionListener(object : TextView.OnEditorActionListener {
            override fun onEditorAction(v: TextView, actionId: Int, event: KeyEvent?): Boolean {
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    // The trimmed text becomes the keyword; an empty keyword is not saved but
                    // still triggers a page-1 load.
                    keyword = searchView.text.toString().trim()
                    if (keyword.isNotEmpty()) {
                        SearchHistoryStore.saveSearchKeyword(BaseApplication.getAppContext(), keyword)
                    }
                    AppUtils.hideKeyboard(searchView)
                    recyclerViewHistory.models =
                        SearchHistoryStore.getKeywords(BaseApplication.getAppContext())
                    // A new search starts from page 1 with no category, industry or sort filters
                    // left from the previous one.
                    page = 1
                    categoryIds.clear()
                    industryIds.clear()
                    sortTypeIds.clear()
                    loadBreachBondsList(page)
                    // 清除焦点
                    searchView.clearFocus()
                    // Posting defers the rebuild to the view's message queue; both lists are
                    // cleared because buildFilterTabs only appends, and if filterInfo is still
                    // null the tabs are reset with whatever entries the lists hold.
                    filterTableView.post(object : Runnable {
                        override fun run() {
                            // 在这里执行视图创建完成后的操作
                            filterItems.clear()
                            sortItems.clear()
                            buildFilterTabs(filterInfo)
                        }
                    })
                    // Returning false leaves the action unconsumed, so the editor's default
                    // handling still runs.
                    return false
                }
                return false
            }
        })

        clearHistory.setOnClickListener {
            // Removes stored keywords and empties the shown list at once.
            SearchHistoryStore.clearKeywords(BaseApplication.getAppContext())
            recyclerViewHistory.models = emptyList()
        }

        // Wrapped rows let history entries flow left to right and continue on the next line.
        val manager = FlexboxLayoutManager(this)
        manager.setFlexDirection(FlexDirection.ROW)
        manager.setFlexWrap(FlexWrap.WRAP)
        manager.setJustifyContent(JustifyContent.FLEX_START)
        recyclerViewHistory.setLayoutManager(manager)
        val adapter = recyclerViewHistory.setup {
            addType<String> {
                R.layout.item_offshore_rmb_search_history
            }
            onBind {
                findView<TextView>(R.id.tv_history_text).text = getModel<String>()
            }
            // Repeats the submit flow for a stored keyword without saving it again or hiding the
            // keyboard.
            onClick(R.id.item_text_view) {
                searchView.setText(getModel<String>())
                page = 1
                keyword = getModel()
                categoryIds.clear()
                industryIds.clear()
                sortTypeIds.clear()
                loadBreachBondsList(page)
                // 清除焦点
                searchView.clearFocus()
                filterTableView.post(object : Runnable {
                    override fun run() {
                        // 在这里执行视图创建完成后的操作
                        filterItems.clear()
                        sortItems.clear()
                        buildFilterTabs(filterInfo)
                    }
                })
            }
        }
        adapter.models = SearchHistoryStore.getKeywords(BaseApplication.getAppContext())
        searchView.setOnFocusChangeListener(object : View.OnFocusChangeListener {
            override fun onFocusChange(view: View, focus: Boolean) {
                if (focus) {
                    historyLayout.visibility = View.VISIBLE
                    resultLayout.visibility = View.GONE
                } else {
                    historyLayout.visibility = View.GONE
                    resultLayout.visibility = View.VISIBLE
                }
            }
        })
        // Requests filter metadata once; the access token is added only when non-empty.
        val map = HashMap<String, Any>()
        if (MyApplication.accessToken != "") {
            map["access_token"] = MyApplication.accessToken
        }
        map["platform"] = MyApplication.device
        mPresenter!!.getBreachBondsFilterInfo(map)

        filterTableView.setOnSelectResultListener(object : FilterSelectListener {
            override fun onSelectResultList(list: List<*>?, i: Int) {}

            // A result with selected items comes from the multi-select filter tab; one without
            // them carries a single sort id.
            override fun onSelectResult(result: FilterResult?, i: Int) {
                if (result?.getSelectedItems() != null) {
                    if (result.getSelectedItems().size > 0) {
                        categoryIds.clear()
                        industryIds.clear()
                        for (index in 0 until result.getSelectedItems().size) {
                            // Positive ids go to categoryIds and the rest are sent by name as
                            // industries; buildFilterTabs gives bond types tids 1 to 5 and
                            // industries tid 0.
                            if (result.getSelectedItems()[index].getId() > 0) {
                                categoryIds.add(result.getSelectedItems()[index].getId())
                            } else {
                                industryIds.add(result.getSelectedItems()[index].getName())
                            }
                        }
                    } else {
                        categoryIds.clear()
                        industryIds.clear()
                    }
                } else if (result != null) {
                    // Sort is single choice, so the list is replaced rather than extended.
                    sortTypeIds.clear()
                    sortTypeIds.add(result.getItemId())
                }
                // Every selection, including a null result, reloads from page 1 with the current
                // keyword.
                page = 1
                loadBreachBondsList(page)
            }
        })

        refreshLayout = findViewById(R.id.swipeRefreshLayout)
        // Pull-to-refresh keeps keyword and filters and reloads page 1.
        refreshLayout.setOnRefreshListener {
            page = 1
            loadBreachBondsList(page)
        }
        breachBondsListAdapter.setOnLoadMoreListener({
            // The page is raised before the request, so returnBreachBondsListInfo sees page above
            // 1 and appends.
            page++
            loadBreachBondsList(page)
        }, recyclerView)
        // Opens the detail screen with id 1 and, when the row exists, its article URL.
        breachBondsListAdapter.setOnItemChildClickListener({ adapter, childView, position ->
            val intent = Intent(this, NewsDetailsActivity::class.java)
            val bean = breachBondsListAdapter.getItem(position) as BreachBondsListBean?
            intent.putExtra("id", 1)
            if (bean != null) {
                intent.putExtra("content_url", bean.android_status.article_url)
            }
            startActivity(intent)
        })
    }

    /**
     * Builds the request from shared state; page_size goes as the string "20" while page is an
     * Int, and the id lists are the field objects themselves.
     */
    private fun loadBreachBondsList(page: Int) {
        val map = HashMap<String, Any>()
        if (MyApplication.accessToken != "") {
            map["access_token"] = MyApplication.accessToken
        }
        map["platform"] = MyApplication.device
        map["page_size"] = "20"
        map["page"] = page
        map["keyword"] = keyword
        map["category"] = categoryIds
        map["industry"] = industryIds
        map["sort_type"] = sortTypeIds
        mPresenter!!.getBreachBondsList(map)
    }

    /**
     * Caching lets later searches rebuild tabs without another request.
     */
    override fun returnBreachBondsListFilterInfo(r: BaseBreachBondsListFilterBean?) {
        filterInfo = r
        buildFilterTabs(r)
    }

    /**
     * Appends one filter group of five fixed bond types and one group of industries, plus one sort
     * entry per sort name, then re-adds both tabs; a null bean skips the appending but still
     * resets and re-adds the tabs.
     */
    private fun buildFilterTabs(bean: BaseBreachBondsListFilterBean?) {
        if (bean != null) {
            // 债券类型
            val types = ArrayList<FilterSelectedEntity>()
            val type = FilterMulSelectEntity()
            type.isCan = 1
            type.selecteStatus = 1
            type.sortdata = types
            type.sortname = "债券类型"
            var dto = FilterSelectedEntity()
            dto.selected = 0
            // Bond types get tids 1 to 5 in order, which become category ids when selected.
            dto.name = bean.data.control.bond.type1
            dto.selecteStatus = 0
            dto.tid = 1
            types.add(dto)
            dto = FilterSelectedEntity()
            dto.selected = 0
            dto.name = bean.data.control.bond.type2
            dto.selecteStatus = 0
            dto.tid = 2
            types.add(dto)
            dto = FilterSelectedEntity()
            dto.selected = 0
            dto.name = bean.data.control.bond.type3
            dto.selecteStatus = 0
            dto.tid = 3
            types.add(dto)
            dto = FilterSelectedEntity()
            dto.selected = 0
            dto.name = bean.data.control.bond.type4
            dto.selecteStatus = 0
            dto.tid = 4
            types.add(dto)
            dto = FilterSelectedEntity()
            dto.selected = 0
            dto.name = bean.data.control.bond.type5
            dto.selecteStatus = 0
            dto.tid = 5
            types.add(dto)
            val industrys = java.util.ArrayList<FilterSelectedEntity>()
            val industry = FilterMulSelectEntity()
            for (index in 0 until bean.data.control.industry.size) {
                dto = FilterSelectedEntity()
                dto.selected = 0
                dto.name = bean.data.control.industry
                    .get(index)
                dto.selecteStatus = 0
                // Every industry gets tid 0, so a selection is sent by its name.
                dto.tid = 0
                industrys.add(dto)
            }
            industry.isCan = 1
            industry.selecteStatus = 1
            industry.sortdata = industrys
            industry.sortname = "行业类型"
            filterItems.add(type!!)
            filterItems.add(industry!!)

            for (index in 0 until bean.data.sort.size) {
                dto = FilterSelectedEntity()
                // Sort tids are one-based, so sort names ["a","b"] give tids 1 and 2.
                dto.tid = index + 1
                dto.name =
                    bean.data.sort.get(index)
                dto.selected = 0
                sortItems.add(dto!!)
            }
        }

        val filterConfig = FilterConfig("筛选条件", 3, filterItems)
        val sortConfig = FilterConfig("排序", 5, sortItems)

        // Resetting first stops repeated rebuilds from stacking duplicate tabs.
        filterTableView.reset()

        // The filter tab goes at position 0 and the sort tab at position 1.
        filterTableView.addFilterItem(filterConfig.getTitle(), filterConfig.getData() as List<BaseFilterBean<FilterMulSelectEntity>>, filterConfig.getType(), 0, false)
        filterTableView.addFilterItem(sortConfig.getTitle(), sortConfig.getData() as MutableList<BaseFilterBean<FilterSelectedEntity>>?, sortConfig.getType(), 1, false)
    }

    /**
     * Pages above 1 append rows or end load-more; page 1 replaces rows, stops the refresh spinner
     * and toggles the empty view.
     */
    override fun returnBreachBondsListInfo(bean: BaseBreachBondsListBean?) {
        if (page > 1) {
            if (bean != null) {
                if (bean.data.list.isNotEmpty()) {
                    breachBondsListAdapter.addData(bean.data.list)
                    breachBondsListAdapter.loadMoreComplete();
                } else {
                    // An empty page ends load-more, leaving page at the number just requested.
                    breachBondsListAdapter.loadMoreEnd()
                }
            } else {
                breachBondsListAdapter.loadMoreEnd();
            }
        } else {
            refreshLayout.isRefreshing = false
            if (bean != null) {
                val dataList = bean.data.list
                // An empty first page shows the empty view and hides the list.
                if (dataList == null || dataList.isEmpty()) {
                    emptyView.visibility = View.VISIBLE;
                    refreshLayout.visibility = View.GONE;
                    breachBondsListAdapter.setNewData(null);
                } else {
                    emptyView.visibility = View.GONE;
                    refreshLayout.visibility = View.VISIBLE;
                    breachBondsListAdapter.setNewData(dataList.toMutableList());
                }
            } else {
                // A null first-page response clears rows but leaves both views' visibility
                // unchanged.
                breachBondsListAdapter.setNewData(null);
            }
        }
    }
}
