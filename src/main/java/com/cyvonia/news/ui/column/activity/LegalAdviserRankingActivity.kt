/*
 * Shows a ranked list fetched through the presenter and lets the user narrow it by a date range
 * and by a type chosen from options loaded in a second request. One params map is shared by every
 * request. initView seeds it with platform and access token, and date events and type-tab
 * selections write into it. Each change re-requests the list with the whole map, so earlier
 * choices carry over. Results return through the contract callbacks, which fill the adapter or
 * show the empty view, and which build the type tab at position 1. Date events only arrive between
 * onStart and onStop, while the bus registration is held.
 */
package com.cyvonia.news.ui.column.activity

import android.app.Dialog
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import com.jaydenxiao.common.base.BaseActivity
import com.jaydenxiao.common.commonutils.ToastUtil
import com.cyvonia.news.R
import com.cyvonia.news.bean.FilterMulSelectEntity
import com.cyvonia.news.bean.FilterSelectedEntity
import com.cyvonia.news.bean.column.LegalAdviserRankingBean
import com.cyvonia.news.bean.column.LegalAdviserRankingTypeBean
import com.cyvonia.news.global.MyApplication
import com.cyvonia.news.ui.column.adapter.LegalAdviserRankingListAdapter
import com.cyvonia.news.ui.column.contract.LegalAdviserRankingContract
import com.cyvonia.news.ui.column.model.LegalAdviserRankingModel
import com.cyvonia.news.ui.column.presenter.LegalAdviserRankingPresenter
import com.cyvonia.news.utils.StatusBarUtils
import com.umeng.analytics.MobclickAgent
import com.yangbin.view.FilterTabView

import java.util.ArrayList
import java.util.HashMap

import filter.BaseEvent
import filter.DateRangeEvent
import filter.FilterConfig
import filter.FilterResult

import listener.FilterSelectListener

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

import dialogs.DialogUtils2

/**
 * 律师事务所
 */
class LegalAdviserRankingActivity : BaseActivity<LegalAdviserRankingPresenter, LegalAdviserRankingModel>(),
    LegalAdviserRankingContract.View {

    private lateinit var recyclerView: RecyclerView
    private lateinit var legalAdviserAdapter: LegalAdviserRankingListAdapter
    private lateinit var tipsDialog: Dialog
    /**
     * Request parameters shared by the list and type requests; keys are only added or overwritten,
     * so a filter set once is sent with every later request.
     */
    private val params = HashMap<String, String>()
    //筛选框
    private lateinit var filterTabView: FilterTabView
    /**
     * Option groups for the type tab; each type response appends one group, and the whole list is
     * handed to the tab as its data.
     */
    private val filterEntities = ArrayList<FilterMulSelectEntity>()

    /**
     * Runs on the main thread; any BaseEvent triggers a reload, but only a DateRangeEvent changes
     * the map, so other events re-send the current params unchanged.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(baseEvent: BaseEvent?) {
        if (baseEvent is DateRangeEvent) {
            params["start_date"] = baseEvent.startDate
            params["end_date"] = baseEvent.endDate
        }
        mPresenter.getLegalAdviserRankingList(params)
    }

    override fun showErrorTip(msg: String?) {
        ToastUtil.showShort(msg)
    }

    /**
     * Registering here and unregistering in onStop ties the subscription to the visible lifetime,
     * so the bus holds no reference to the activity once it is stopped.
     */
    override fun onStart() {
        super.onStart()
        //订阅
        EventBus.getDefault().register(this)
    }

    override fun onStop() {
        super.onStop()
        //取消订阅
        EventBus.getDefault().unregister(this)
    }

    override fun showLoading(title: String?) {}

    override fun stopLoading() {}

    override fun getLayoutId() = R.layout.activity_legal_adviser_ranking

    override fun initPresenter() {
        mPresenter.setVM(this, mModel)
    }

    override fun initView() {
        MobclickAgent.onEvent(this,"131")
        StatusBarUtils.setStatusBarColor(this, true, R.color.white)
        val tv_name = findViewById<TextView>(R.id.tv_name)
        tv_name.text = "律师事务所"
        recyclerView = findViewById(R.id.recyclerView)
        filterTabView = findViewById(R.id.ftb_filter)
        filterTabView.setColorMain(ContextCompat.getColor(this, R.color.color_1f7aff))
        filterTabView.reset()
        //排行列表
        legalAdviserAdapter = LegalAdviserRankingListAdapter(R.layout.item_underwriter_ranking,null)
        // The adapter shows this layout only while isUseEmpty is enabled, which happens after a
        // failed list response.
        legalAdviserAdapter.setEmptyView(LayoutInflater.from(this).inflate(R.layout.item_no_data,null,true))
        recyclerView.adapter = legalAdviserAdapter

        //获取排行数据
        params.put("platform", MyApplication.device)
        // The access token joins the platform entry before the first request, since both requests
        // below receive this same map object.
        params.put("access_token", MyApplication.accessToken)
        mPresenter.getLegalAdviserRankingList(params)

        //获取筛选项数据
        mPresenter.getLegalAdviserRankingType(params)
        //筛选
        val configCategory = FilterConfig("选择日期", 19, null)
        // The date tab takes position 0; the type tab is added later at position 1 when the type
        // response arrives, matching the branch in onSelectResult.
        filterTabView!!.addFilterItem(configCategory.title, configCategory.data, configCategory.type, 0, false)
        filterTabView!!.setOnSelectResultListener(object : FilterSelectListener {
            override fun onSelectResultList(list: List<*>?, i: Int) {

            }

            // i is the tab position; only position 1 writes the type key, and every selection,
            // including one on the date tab, ends with a list reload. For example, choosing an
            // option whose key is "3" sets type to "3", and the request then carries platform,
            // access_token, type and any dates already set.
            override fun onSelectResult(d: FilterResult?, i: Int) {
                when (i) {
                    1 -> if (d != null) {
                        //法律顾问类型key
                        var category_key = ""
                        if (d.selectedItems.size > 0) {
                            category_key =
                                (d.selectedItems[0] as FilterResult.FilterOption).key
                            getRequestParams()["type"] = category_key
                        }else{
                            // An empty selection stores an empty string rather than removing the
                            // key, so type is still sent.
                            getRequestParams()["type"] = category_key
                        }
                    }
                }
                mPresenter.getLegalAdviserRankingList(getRequestParams())
            }
        })
        /**
         * 说明弹框
         */
        tipsDialog = DialogUtils2.createUnderwriteRankTipsDialog(this)
        val ivClose = tipsDialog.findViewById<ImageView>(R.id.iv_close)
        ivClose.setOnClickListener { tipsDialog.dismiss() }
        val ivExplain = findViewById<ImageView>(R.id.iv_explain)
        ivExplain.visibility = View.GONE
        ivExplain.setOnClickListener { tipsDialog.show() }
        val ivBack = findViewById<ImageView>(R.id.iv_back)
        ivBack.setOnClickListener { finish() }
    }

    override fun returnLegalAdviserRankingList(result: LegalAdviserRankingBean) {
        // Any code other than 200 clears the list and turns on the empty view; on success the
        // empty view is turned off and the returned list replaces the old data.
        if (result.code != 200) {
            legalAdviserAdapter.setNewData(null)
            legalAdviserAdapter.isUseEmpty(true)
        } else {
            legalAdviserAdapter.isUseEmpty(false)
            legalAdviserAdapter.setNewData(result.data.list)
        }
    }

    /**
     * Builds one option group from the response list with 1-based tids and only the first option
     * marked selected; for three entries the tids are 1, 2, 3 and selected is 1, 0, 0. Each key is
     * converted with toString before being stored.
     */
    override fun returnLegalAdviserRankingType(result: LegalAdviserRankingTypeBean) {
        //法律顾问类型
        val contentFilter = FilterMulSelectEntity()
        val contentList = ArrayList<FilterSelectedEntity?>()
        for (i in 0 until result.data.list.size) {
            val newEntity = FilterSelectedEntity()
            newEntity.tid = i+1
            newEntity.selecteStatus = 0
            newEntity.name = result.data.list[i].value
            newEntity.key = result.data.list[i].key.toString()
            if (i==0){
                newEntity.selected = 1
            }else{
                newEntity.selected = 0
            }
            contentList.add(newEntity)
        }
        contentFilter.isCan = 0
        contentFilter.selecteStatus = 1
        contentFilter.sortdata = contentList
        contentFilter.sortname = "法律顾问类型"
        filterEntities.add(contentFilter)
        // Position 1 places this group in the tab that onSelectResult reads in its position 1
        // branch.
        val configPlate = FilterConfig("法律顾问类型", 100, filterEntities)
        filterTabView!!.addFilterItem(
            configPlate.title,
            configPlate.data,
            configPlate.type,
            1,
            false
        )
    }

    //筛选项
    fun getRequestParams(): HashMap<String, String> {
        // Returns the same map instance, so writes made through it change params directly.
        return params
    }

}
