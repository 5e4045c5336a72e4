/*
 * Shows a paged list of breach-bond items under a filter tab that offers a multi-select filter and
 * a sort choice. initView builds one shared request map and asks the presenter for both the first
 * list page and the filter options. The presenter answers through returnBreachBondsListFilterInfo,
 * which fills the filter tab, and returnBreachBondsListInfo, which shows the list. Filter changes,
 * pull-to-refresh and load-more all change that same map and the page field before asking again.
 * The list callback then reads page to decide whether to replace the rows or append to them.
 */
package com.cyvonia.news.ui.main.activity

import android.content.Intent
import android.view.View
import android.widget.ImageView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.chad.library.adapter.base.BaseQuickAdapter
import com.jaydenxiao.common.base.BaseActivity
import com.cyvonia.news.R
import com.cyvonia.news.bean.BaseBreachBondsListBean
import com.cyvonia.news.bean.BaseBreachBondsListFilterBean
import com.cyvonia.news.bean.FilterMulSelectEntity
import com.cyvonia.news.bean.FilterSelectedEntity
import com.cyvonia.news.global.MyApplication
import com.cyvonia.news.ui.main.adapter.BreachBondsListAdapter
import com.cyvonia.news.ui.main.contract.BreachBondsContract
import com.cyvonia.news.ui.main.model.BreachBondsModel
import com.cyvonia.news.ui.main.presenter.BreachBondsPresenter
import com.cyvonia.news.ui.newjiuqi.dialog.GuideDialog
import com.cyvonia.news.utils.StatusBarUtils
import com.umeng.analytics.MobclickAgent
import com.yangbin.base.BaseFilterBean
import com.yangbin.view.FilterTabView
import prefs.SpUtils
import filter.FilterConfig
import filter.FilterResult
import listener.FilterSelectListener

/**
 * 违约相关
 */
class BreachBondsActivity : BaseActivity<BreachBondsPresenter, BreachBondsModel>(), BreachBondsContract.View {

    private lateinit var recyclerView: RecyclerView
    private lateinit var breachBondsListAdapter: BreachBondsListAdapter
    private lateinit var filterTableView: FilterTabView
    private lateinit var refreshLayout: SwipeRefreshLayout

    /**
     * Both filter groups are appended here by returnBreachBondsListFilterInfo, and the list then
     * becomes the data of the tab's first category; nothing here ever clears it.
     */
    private val filterMulEntities = ArrayList<FilterMulSelectEntity>()

    private val sortEntities = ArrayList<FilterSelectedEntity>()

    /**
     * Page 1 means the response replaces the list and anything above 1 means it is appended.
     * Filter changes and refresh reset it to 1, and load-more increments it.
     */
    private var page = 1

    override fun getLayoutId(): Int {
        return R.layout.activity_breach_bonds
    }

    override fun initPresenter() {
        mPresenter.setVM(this,mModel)
    }

    override fun initView() {
        MobclickAgent.onEvent(this, "103")
        StatusBarUtils.setStatusBarColor(this, true, R.color.white)
        // The key defaults to true when absent, so the guide image shows only until the put below
        // stores false; later launches skip the dialog.
        val showStatus = SpUtils.get(MyApplication.appContext, "FIRST_GUIDE_SUBJECT_PAGE", true) as Boolean
        if (showStatus) {
            val guideDialog =
                GuideDialog(this, intArrayOf(R.mipmap.ic_page8))
            guideDialog.show()
        }
        SpUtils.put(MyApplication.appContext, "FIRST_GUIDE_SUBJECT_PAGE", false)

        recyclerView = findViewById<RecyclerView>(R.id.rl_content)
        filterTableView = findViewById<FilterTabView>(R.id.ftb_filter)
        filterTableView.reset()
        // The adapter starts with null data; returnBreachBondsListInfo fills it.
        breachBondsListAdapter = BreachBondsListAdapter(R.layout.item_breach_bonds_list_1, null)
        val linearLayoutManager = LinearLayoutManager(this, RecyclerView.VERTICAL, false)
        recyclerView.layoutManager = linearLayoutManager
        recyclerView.adapter = breachBondsListAdapter
        findViewById<ImageView>(R.id.iv_activity_collect_back).setOnClickListener(this::onBackClick)
        findViewById<ImageView>(R.id.iv_search).setOnClickListener(this::onSearchClick)
        // This map is captured by the listeners below and changed in place, so every later request
        // carries the latest filter, sort and page values. The first request has no page key at
        // all.
        val hashMap: HashMap<String, Any> = HashMap<String, Any>()
        // The token is sent only when non-empty, so a signed-out user requests without it.
        if (MyApplication.accessToken != "") {
            hashMap["access_token"] = MyApplication.accessToken
        }
        hashMap["platform"] = "android"
        hashMap["page_size"] = "20"
        mPresenter.getBreachBondsList(hashMap)

        // The filter-info request reuses the same map, so it sends the same token, platform and
        // page size.
        mPresenter.getBreachBondsFilterInfo(hashMap)

        // 筛选条件
        filterTableView.setOnSelectResultListener(object : FilterSelectListener {

            // 单选返回值 selection
            override fun onSelectResult(selection: FilterResult?, position: Int) {
                // Non-null selectedItems come from the multi-select category, and both lists are
                // rebuilt from scratch each time. A result with null selectedItems is taken as a
                // sort pick, which replaces sortTypes with its single itemId.
                if (selection?.selectedItems != null) {
                    if(selection.selectedItems.size>0){
                        categoryIds.clear()
                        industryNames.clear()
                        for (i in 0 until selection.selectedItems.size) {
                            val option = selection.selectedItems[i] as FilterResult.FilterOption
                            // Options with a positive id go into categoryIds and all others go
                            // into industryNames by name. For example, picking an option with id 2
                            // plus an industry option with id 0 named "X" sends category [2] and
                            // industry ["X"].
                            if(option.id> 0 ){
                                categoryIds.add(option.id)
                            }else{
                                industryNames.add(option.name)
                            }
                        }
                    }else{
                        categoryIds.clear()
                        industryNames.clear()
                    }

                }else{
                    if (selection != null) {
                        sortTypes.clear()
                        sortTypes.add(selection.itemId)
                    }
                }
                // All three lists are written on every selection, so a sort change still sends the
                // current filters and a filter change keeps the last sort. Page goes back to 1 so
                // the new result replaces the rows.
                hashMap["category"] = categoryIds
                hashMap["industry"] = industryNames
                hashMap["sort_type"] = sortTypes
                page = 1
                hashMap["page"] = page
                mPresenter.getBreachBondsList(hashMap)
            }

            // 多选返回值 items
            override fun onSelectResultList(items: List<*>?, position: Int) {

            }

        })


        refreshLayout = findViewById<SwipeRefreshLayout>(R.id.swipeRefreshLayout)
        // A refresh reloads page 1 with the current filters; the spinner is stopped in the page-1
        // branch of returnBreachBondsListInfo.
        refreshLayout.setOnRefreshListener{
            page = 1
            hashMap["page"] = page
            mPresenter.getBreachBondsList(hashMap)
        }

        // Page is incremented before the request, so after the first page the next call asks for
        // page 2 and the response is appended.
        breachBondsListAdapter.setOnLoadMoreListener({
            page++
            hashMap["page"] = page
            mPresenter.getBreachBondsList(hashMap)

        }, recyclerView)


        // Any child click opens the detail screen with a fixed id of 1. The article URL is added
        // only when getItem finds a row at that position.
        breachBondsListAdapter.onItemChildClickListener =
            BaseQuickAdapter.OnItemChildClickListener { adapter, view, position ->
                val intent = Intent(this, NewsDetailsActivity::class.java)
                val item = breachBondsListAdapter.getItem(position)
                intent.putExtra("id", 1)
                if (item != null) {
                    intent.putExtra("content_url", item.android_status.article_url)
                }
                startActivity(intent)
            }

    }


    /**
     * These properties are set up when the object is constructed, before initView runs, so the
     * selection listener can use them even though they are declared after it.
     */
    private val categoryIds = ArrayList<Int>()
    private val industryNames = ArrayList<String>()
    private val sortTypes = ArrayList<Int>()

    private fun onBackClick(view: View) {
        finish()
    }
    /**
     * Search opens a separate screen and passes none of the current filters or sort.
     */
    private fun onSearchClick(view: View){
        MobclickAgent.onEvent(mContext, "105")
        val intent = Intent(this, BreachBondsSearchActivity::class.java)
        startActivity(intent)
    }


    /**
     * The bond-type group always gets exactly five entries, type1 to type5 with tid 1 to 5.
     * Industry entries all get tid 0, and sort entries get tid index+1, so three sort names give
     * tids 1, 2 and 3. When bean is null the tab is still built from whatever the lists already
     * hold, which is empty on the first call.
     */
    override fun returnBreachBondsListFilterInfo(bean: BaseBreachBondsListFilterBean?) {
        if (bean != null) {
            //债券类型
            val controlList1 = ArrayList<FilterSelectedEntity>()
            val mulSelectEntity1 = FilterMulSelectEntity()
            mulSelectEntity1.isCan = 1
            mulSelectEntity1.selecteStatus = 1
            mulSelectEntity1.sortdata = controlList1
            mulSelectEntity1.sortname = "债券类型"

            val bondsEntity1 = FilterSelectedEntity()
            bondsEntity1.selected = 0
            bondsEntity1.name = bean.data.control.bond.type1
            bondsEntity1.selecteStatus = 0
            bondsEntity1.tid = 1
            controlList1.add(bondsEntity1)

            val bondsEntity2 = FilterSelectedEntity()
            bondsEntity2.selected = 0
            bondsEntity2.name = bean.data.control.bond.type2
            bondsEntity2.selecteStatus = 0
            bondsEntity2.tid = 2
            controlList1.add(bondsEntity2)

            val bondsEntity3 = FilterSelectedEntity()
            bondsEntity3.selected = 0
            bondsEntity3.name = bean.data.control.bond.type3
            bondsEntity3.selecteStatus = 0
            bondsEntity3.tid = 3
            controlList1.add(bondsEntity3)

            val bondsEntity4 = FilterSelectedEntity()
            bondsEntity4.selected = 0
            bondsEntity4.name = bean.data.control.bond.type4
            bondsEntity4.selecteStatus = 0
            bondsEntity4.tid = 4
            controlList1.add(bondsEntity4)

            val bondsEntity5 = FilterSelectedEntity()
            bondsEntity5.selected = 0
            bondsEntity5.name = bean.data.control.bond.type5
            bondsEntity5.selecteStatus = 0
            bondsEntity5.tid = 5
            controlList1.add(bondsEntity5)

            //行业类型
            val mulSelectEntity2 = FilterMulSelectEntity()
            val controlList2 = ArrayList<FilterSelectedEntity>()
            for (i in 0 until bean.data.control.industry.size) {
                val bondsEntity = FilterSelectedEntity()
                bondsEntity.selected = 0
                bondsEntity.name = bean.data.control.industry[i]
                bondsEntity.selecteStatus = 0
                bondsEntity.tid = 0
                controlList2.add(bondsEntity)
            }
            mulSelectEntity2.isCan = 1
            mulSelectEntity2.selecteStatus = 1
            mulSelectEntity2.sortdata = controlList2
            mulSelectEntity2.sortname = "行业类型"


            filterMulEntities.add(mulSelectEntity1)
            filterMulEntities.add(mulSelectEntity2)

            val sortList = bean.data.sort
            for (i in sortList.indices) {
                val entity = FilterSelectedEntity()
                entity.tid = i + 1
                entity.name = sortList[i]
                entity.selected = 0
                sortEntities.add(entity)
            }
        }
        //排序筛选条件数据
        val category1 = FilterConfig("筛选条件", 3, filterMulEntities)
        val category2 = FilterConfig("排序", 2, sortEntities)
        /*为FilterTabView添加筛选分类数据*/
        val filterData1 = category1.data as List<BaseFilterBean<FilterMulSelectEntity>>
        filterTableView.addFilterItem(category1.title, filterData1, category1.type, 0, false)

        val filterData2 = category2.data as MutableList<BaseFilterBean<FilterSelectedEntity>>?
        filterTableView.addFilterItem(category2.title, filterData2, category2.type, 1, false)

    }


    /**
     * Past page 1, a non-empty page is appended and load-more is marked complete. An empty or null
     * page calls loadMoreEnd so no further pages are requested. On page 1 the spinner stops and
     * the rows are replaced, and a null response clears them.
     */
    override fun returnBreachBondsListInfo(bean: BaseBreachBondsListBean?) {
        if (page > 1) {
            if (bean != null) {
                if (bean.data.list.isNotEmpty()) {
                    breachBondsListAdapter.addData(bean.data.list)
                    breachBondsListAdapter.loadMoreComplete()
                } else {
                    breachBondsListAdapter.loadMoreEnd()
                }
            }else{
                breachBondsListAdapter.loadMoreEnd()
            }
        } else {
            refreshLayout.isRefreshing = false
                if (bean != null) {
                    breachBondsListAdapter.setNewData(bean.data.list.toMutableList())
                }else{
                    breachBondsListAdapter.setNewData(null)
                }
        }

    }

    /**
     * This does nothing, so the only progress this screen shows is the pull-to-refresh spinner.
     */
    override fun showLoading(msg: String?) {

    }

    override fun stopLoading() {

    }

    override fun showErrorTip(msg: String?) {

    }

}
