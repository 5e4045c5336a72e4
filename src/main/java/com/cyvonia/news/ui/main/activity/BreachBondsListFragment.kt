/*
 * Shows a paged list of bonds with filter and sort tabs, pull-to-refresh and load-more. initView
 * builds a single request map that is shared by the filter listener, the refresh listener and the
 * load-more listener. Each of these edits the map in place and asks the presenter for the list
 * again. The presenter answers through two callbacks. returnBreachBondsListFilterInfo builds the
 * two filter tabs, and returnBreachBondsListInfo fills the list. pageNo ties the two sides
 * together: a value of 1 means the list is replaced, and any higher value means results are
 * appended.
 */
package com.cyvonia.news.ui.main.activity

import android.content.Intent
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.jaydenxiao.common.base.BaseFragment
import com.cyvonia.news.R
import com.cyvonia.news.bean.BaseBreachBondsListBean
import com.cyvonia.news.bean.BaseBreachBondsListFilterBean
import com.cyvonia.news.bean.FilterMulSelectEntity
import com.cyvonia.news.bean.FilterSelectedEntity
import com.cyvonia.news.global.MyApplication
import com.cyvonia.news.ui.main.adapter.BreachBondsListAdapterV2
import com.cyvonia.news.ui.main.contract.BreachBondsContract
import com.cyvonia.news.ui.main.model.BreachBondsModel
import com.cyvonia.news.ui.main.presenter.BreachBondsPresenter
import com.cyvonia.news.ui.newjiuqi.dialog.GuideDialog
import com.cyvonia.news.utils.StatusBarUtils
import com.scwang.smart.refresh.footer.ClassicsFooter
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.umeng.analytics.MobclickAgent
import com.yangbin.base.BaseFilterBean
import com.yangbin.view.FilterTabView
import filter.FilterConfig
import filter.FilterResult
import listener.FilterSelectListener
import prefs.SpUtils
import unnamed.CyvoNiaRefreshHeaderView

class BreachBondsListFragment : BaseFragment<BreachBondsPresenter, BreachBondsModel>(),
    BreachBondsContract.View {
    private lateinit var breachBondsListAdapter: BreachBondsListAdapterV2
    private lateinit var recyclerView: RecyclerView

    override fun getLayoutId(): Int {
        return R.layout.fragment_breach_bonds
    }

    override fun initPresenter() {
        mPresenter.setVM(this, mModel)
    }

    override fun initView() {

        // An analytics event is logged on every initView call.
        MobclickAgent.onEvent(requireContext(), "103")
        StatusBarUtils.setStatusBarColor(requireActivity(),true,R.color.white)

        // The guide shows only while the stored flag still holds its default of true. The flag is
        // written false right after, so every later initView skips the guide.
        if (SpUtils.get(MyApplication.getInstance(), "FIRST_GUIDE_SUBJECT_PAGE", true)) {
            GuideDialog(requireContext(), intArrayOf(R.mipmap.ic_page8)).show()
        }
        SpUtils.put(
            MyApplication.appContext,
            "FIRST_GUIDE_SUBJECT_PAGE",
            false
        )
        // emptyView and the refresh layout switch visibility in returnBreachBondsListInfo,
        // depending on whether the first page came back empty.
        emptyView=requireView().findViewById<LinearLayout>(R.id.ll_empty_view)
        recyclerView=requireView().findViewById<RecyclerView>(R.id.rl_content)


        // Keep parent views from intercepting the list's touch events
        recyclerView?.setOnTouchListener(View.OnTouchListener { v, event ->
            v.parent?.requestDisallowInterceptTouchEvent(true)
            false
        })
        filterTableView=requireView().findViewById<FilterTabView>(R.id.ftb_filter)


        // The tab view is reset before any tabs exist; the tabs are added only when the filter
        // info callback arrives.
        filterTableView?.reset()

        breachBondsListAdapter = BreachBondsListAdapterV2(R.layout.item_breach_bonds_list_2, null)
        recyclerView?.layoutManager = LinearLayoutManager(requireContext(), LinearLayoutManager.VERTICAL, false)
        recyclerView?.adapter = breachBondsListAdapter

        val searchLayout = requireView().findViewById<ImageView>(R.id.iv_search)
        searchLayout.setOnClickListener { view: View? ->
            MobclickAgent.onEvent(requireContext(), "105")
            val intent = Intent(requireActivity(), BreachBondsSearchActivity::class.java)
            startActivity(intent)
        }
        // This one map is captured by every listener below, so category, industry, sort_type and
        // page stay set between requests. The first request carries only page_size and has no page
        // entry. The access token is added only when it is not empty.
        val map: HashMap<String, Any> = HashMap()
        if (MyApplication.accessToken != "") {
            map["access_token"] = MyApplication.accessToken
        }
        map["platform"] = MyApplication.device

        map["page_size"] = "20"

        mPresenter.getBreachBondsList(map)
        //获取筛选信息
        mPresenter.getBreachBondsFilterInfo(map)
        filterTableView?.setOnSelectResultListener(object : FilterSelectListener {
            override fun onSelectResult(result: FilterResult?, position: Int) {

                // Null selectedItems are treated as a sort selection below. Non-null ones are treated
                // as the category/industry selection and fully replace both lists. An empty list
                // clears both.
                if (result?.selectedItems != null) {
                    if (result.selectedItems!!.size > 0) {
                        categoryIds.clear()
                        industryNames.clear()
                        for (i in result.selectedItems!!.indices) {
                            // Items with a positive id are collected as category ids. Every other
                            // item contributes its name to industryNames instead.
                            if (result.selectedItems!![i].id > 0) {
                                categoryIds.add(result.selectedItems!![i].id)
                            } else {
                                industryNames.add(result.selectedItems!![i].name)
                            }
                        }
                    } else {
                        categoryIds.clear()
                        industryNames.clear()
                    }
                } else {
                    if (result != null) {
                        // sortTypes never holds more than one value, because each sort pick
                        // replaces the earlier one.
                        sortTypes.clear()
                        sortTypes.add(result.itemId)

                    }

                }

                // All three lists are written on every selection, so changing the category keeps
                // the last sort and changing the sort keeps the last category. Resetting page to 1
                // makes returnBreachBondsListInfo replace the list instead of appending to it. For
                // example, after scrolling to page 3, a new sort pick requests page 1.
                map["category"] = categoryIds
                map["industry"] = industryNames
                map["sort_type"] = sortTypes
                pageNo = 1
                map["page"] = pageNo
            mPresenter.getBreachBondsList(map)

            }

            override fun onSelectResultList(list: List<*>?, position: Int) {
            }
        })

        refreshLayout=requireView().findViewById(R.id.swipeRefreshLayout)

        if (refreshLayout?.isRefreshing() == true) {
            refreshLayout?.finishRefresh()
        }


        val cyvoNiaRefreshHeaderView= CyvoNiaRefreshHeaderView(requireActivity())
        refreshLayout?.setRefreshHeader(cyvoNiaRefreshHeaderView)

        refreshLayout?.setRefreshFooter(
            ClassicsFooter(
                requireActivity()
            )
        )

        refreshLayout?.setOnRefreshListener {
            // Refresh goes back to page 1 with the current filters, so the response replaces the
            // list.
            pageNo = 1
            map["page"] = pageNo
            mPresenter.getBreachBondsList(map)
        }

        refreshLayout?.setOnLoadMoreListener {
            // pageNo goes up before the response arrives and is not lowered when a page comes back
            // empty. After two load-mores it is 3, and a third would request page 4.
            pageNo += 1
            map["page"] = pageNo
            mPresenter.getBreachBondsList(map)

        }

        // This uses the child-click listener, not the item-click listener. The details screen gets
        // a fixed id extra and the article_url from the tapped bean's android_status.
        breachBondsListAdapter.setOnItemChildClickListener { adapter, view, position ->

            val intent = Intent(requireActivity(), NewsDetailsActivity::class.java)
            var bean=breachBondsListAdapter.getItem(position)
            intent.putExtra("id",1)
            if (bean != null) {
                intent.putExtra("content_url",bean.android_status.article_url)
            }

            startActivity(intent)
        }
    }

    private lateinit var emptyView: LinearLayout

    /**
     * mainFilters and sortFilters are filled by returnBreachBondsListFilterInfo and handed to the
     * tab view as the data for the two tabs.
     */
    private val mainFilters: MutableList<FilterMulSelectEntity> = ArrayList()
    private val sortFilters: MutableList<FilterSelectedEntity> = ArrayList()
    private lateinit var filterTableView: FilterTabView
    private lateinit var refreshLayout:SmartRefreshLayout
    /**
     * categoryIds and industryNames are rebuilt from each non-sort selection and sent as the
     * category and industry lists.
     */
    private val categoryIds = ArrayList<Int>()
    private val industryNames = ArrayList<String>()
    private val sortTypes = ArrayList<Int>()
    /**
     * A value of 1 marks the first page, which returnBreachBondsListInfo uses to choose between
     * replacing and appending results.
     */
    private var pageNo=1



    /**
     * Builds the first tab from two groups. The type group has five fixed entries taken from type1
     * to type5, with tid 1 to 5. The industry group has one entry per industry name, each with tid
     * 0. The sort tab gets one entry per sort label. If bean is null, both tabs are still added
     * with whatever the two lists already hold.
     */
    override fun returnBreachBondsListFilterInfo(bean: BaseBreachBondsListFilterBean?) {
                                if (bean!=null){
                                    val typeString=ArrayList<FilterSelectedEntity>()
                                    val typeFiled=FilterMulSelectEntity()
                                   typeFiled.isCan=1
                                    typeFiled.selecteStatus=1
                                    typeFiled.sortdata=typeString
                                    typeFiled.sortname="债券类型"
                                    var bddjString=FilterSelectedEntity()
                                    bddjString.selected=0
                                    bddjString.name=bean.data.control.bond .type1
                                    bddjString.selecteStatus=0
                                    bddjString.tid=1
                                    typeString.add(bddjString)
                                    var bdbrzString=FilterSelectedEntity()
                                    bdbrzString.selected=0
                                    bdbrzString.name=bean.data.control.bond .type2
                                    bdbrzString.selecteStatus=0
                                    bdbrzString.tid=2
                                    typeString.add(bdbrzString)
                                    var bdjysString=FilterSelectedEntity()
                                    bdjysString.selected=0
                                    bdjysString.name=bean.data.control.bond .type3
                                    bdjysString.selecteStatus=0
                                    bdjysString.tid=3
                                    typeString.add(bdjysString)
                                    var bdslString=FilterSelectedEntity()
                                    bdslString.selected=0
                                    bdslString.name=bean.data.control.bond .type4
                                    bdslString.selecteStatus=0
                                    bdslString.tid=4
                                    typeString.add(bdslString)
                                    var bdzhString=FilterSelectedEntity()
                                    bdzhString.selected=0
                                    bdzhString.name=bean.data.control.bond .type5
                                    bdzhString.selecteStatus=0
                                    bdzhString.tid=5
                                    typeString.add(bdzhString)
                                    val industryFiled=FilterMulSelectEntity()
                                    val industryString=ArrayList<FilterSelectedEntity>()
                                    for (index in bean.data.control.industry.indices) {
                                        val entity=FilterSelectedEntity()
                                        entity.selected=0
                                        entity.name=bean.data.control.industry[index]
                                        entity.selecteStatus=0
                                        entity.tid= 0
                                        industryString.add(entity)
                                    }
                                    industryFiled.isCan=1
                                    industryFiled.selecteStatus=1
                                    industryFiled.sortdata=industryString
                                    industryFiled.sortname="行业类型"
                                    mainFilters.add(typeFiled)
                                    mainFilters.add(industryFiled)
                                    for (index in bean.data.sort.indices) {
                                        val entity=FilterSelectedEntity()
                                        // Sort entries are numbered from 1, so sort labels
                                        // ["a","b"] get tids 1 and 2.
                                        entity.tid=index+1
                                        entity.name=bean.data.sort[index]
                                        entity.selected=0
                                        sortFilters.add(entity)
                                    }
                                }
                                var tab: FilterConfig =FilterConfig("筛选条件", 3, mainFilters)
                                var sortTab: FilterConfig =FilterConfig("排序", 2, sortFilters)
                                // The main filter tab goes in at position 0 and the sort tab at
                                // position 1. Each list is cast to the element type that
                                // addFilterItem expects.
                                filterTableView?.addFilterItem(tab.title, tab.data as List<BaseFilterBean<FilterMulSelectEntity>>, tab.type, 0, false)
                                //排序
                                filterTableView?.addFilterItem(sortTab.title, sortTab.data as MutableList<BaseFilterBean<FilterSelectedEntity>>, sortTab.type, 1, false)
    }
    override fun returnBreachBondsListInfo(bean: BaseBreachBondsListBean?) {
        // A first-page response also clears the no-more-data flag, so load-more works again after
        // a refresh or a filter change.
        if (pageNo == 1) { // 1、查询是否有数据 若没有数据 提示无数据
            refreshLayout.setNoMoreData(false)
            // A null bean, null data or null list counts as empty here, the same as an empty list.
            if (bean?.data?.list.isNullOrEmpty()) {
                refreshLayout.setVisibility(View.GONE)
                emptyView.setVisibility(View.VISIBLE)
            } else {
                refreshLayout.setVisibility(View.VISIBLE)
                emptyView.setVisibility(View.GONE)
                breachBondsListAdapter.setNewData(bean?.data?.list?.toMutableList())
            }
        } else { // 2、 不是第一页 如果 加载为空 则 显示 没有更多数据
            // For example, if pageNo is 3 and the response is empty, the footer switches to no
            // more data and pageNo stays at 3.
            if (bean?.data?.list.isNullOrEmpty()) {
                refreshLayout.finishLoadMore()
                refreshLayout.finishRefresh()
                refreshLayout.setNoMoreData(true)
            } else {  // 3、第二页 有值 则 加载更多数据
                // The null-or-empty check above rules out a null list here, so the non-null
                // assertion holds in this branch.
                breachBondsListAdapter.addData(bean?.data?.list!!)
            }
        }
        // This runs after every branch, including the empty-later-page branch, which has already
        // called finishLoadMore() and finishRefresh() once.
        refreshLayout.finishLoadMore()
        refreshLayout.finishRefresh()
    }

    companion object {
        /**
         * Creates the fragment with no arguments; everything it needs is read in initView.
         */
        fun newInstance(): BreachBondsListFragment {
            return BreachBondsListFragment()
        }
    }

    override fun showLoading(title: String?) {
    }

    override fun stopLoading() {
    }

    override fun showErrorTip(msg: String?) {
    }
}
