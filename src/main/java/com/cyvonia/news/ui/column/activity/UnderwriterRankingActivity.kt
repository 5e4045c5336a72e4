/*
 * Shows the underwriter ranking list and lets the user filter it by date range, currency, bond
 * type and underwriter type. Filter options come from a separate request, whose callback builds
 * three option groups and adds them as tabs 1 to 3 beside the date tab at position 0. A single
 * params map, seeded with the platform, collects every filter value. It is re-sent in full
 * whenever a tab selection or date event arrives, so choices accumulate across requests. List
 * results replace the adapter data on code 200 and otherwise only show the returned message. The
 * date subscription is held between onStart and onStop.
 */
package com.cyvonia.news.ui.column.activity

import android.app.Dialog
import android.widget.ImageView

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import com.jaydenxiao.common.base.BaseActivity
import com.jaydenxiao.common.commonutils.ToastUtil
import com.cyvonia.news.R
import com.cyvonia.news.bean.FilterMulSelectEntity
import com.cyvonia.news.bean.FilterSelectedEntity
import com.cyvonia.news.bean.column.BondType
import com.cyvonia.news.bean.column.Currency
import com.cyvonia.news.bean.column.InsType
import com.cyvonia.news.bean.column.UnderwriterRankFilterBean
import com.cyvonia.news.bean.column.UnderwriterRankingBean
import com.cyvonia.news.ui.column.adapter.UnderwriterRankingListAdapter
import com.cyvonia.news.ui.column.contract.UnderwriterRankingContract
import com.cyvonia.news.ui.column.model.UnderwriterRankingModel
import com.cyvonia.news.ui.column.presenter.UnderwriterRankingPresenter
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
 * 承销商排行
 */
class UnderwriterRankingActivity : BaseActivity<UnderwriterRankingPresenter, UnderwriterRankingModel>(),
    UnderwriterRankingContract.View {

    private lateinit var recyclerView: RecyclerView
    private lateinit var underwriterAdapter: UnderwriterRankingListAdapter
    private lateinit var tipsDialog: Dialog
    /**
     * Shared request map; each filter writes its own key and no key is removed, so every request
     * carries all values chosen so far.
     */
    private val params = HashMap<String, String>()
    //筛选框
    private lateinit var filterTabView: FilterTabView
    /**
     * Each of these three lists receives one group per filter response and is passed whole to its
     * tab as data.
     */
    private val currencyEntities = ArrayList<FilterMulSelectEntity>()//币种
    private val bondTypeEntities = ArrayList<FilterMulSelectEntity>()//债券类型
    private val insTypeEntities = ArrayList<FilterMulSelectEntity>()//承销商类型

    /**
     * Main-thread handler; only a DateRangeEvent updates start_date and end_date, but any
     * BaseEvent triggers a reload with the current map.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(baseEvent: BaseEvent?) {
        if (baseEvent is DateRangeEvent) {
            params["start_date"] = baseEvent.startDate
            params["end_date"] = baseEvent.endDate
        }
        mPresenter.getUnderwriterRankingList(params)
    }

    override fun showErrorTip(msg: String?) {
        ToastUtil.showShort(msg)
    }

    /**
     * Paired with unregister in onStop, so the bus stops delivering events, and stops referencing
     * the activity, once it is no longer visible.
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

    override fun showLoading(title: String?) { }

    override fun stopLoading() { }

    override fun getLayoutId() = R.layout.activity_underwriter_ranking

    override fun initPresenter() {
        mPresenter.setVM(this, mModel)
    }

    override fun initView() {
        MobclickAgent.onEvent(this,"111")
        StatusBarUtils.setStatusBarColor(this, true, R.color.white)
        recyclerView = findViewById(R.id.recyclerView)
        filterTabView = findViewById(R.id.ftb_filter)
        filterTabView.setColorMain(ContextCompat.getColor(this, R.color.color_1f7aff))
        filterTabView.reset()
        //排行列表
        underwriterAdapter = UnderwriterRankingListAdapter(R.layout.item_underwriter_ranking,null)
        recyclerView.adapter = underwriterAdapter

        //获取排行数据
        params.put("platform", "android")
        // The platform entry is the only parameter before the first list request; the filter
        // request receives the same map object.
        mPresenter.getUnderwriterRankingList(params)

        //获取筛选项数据
        mPresenter.getUnderwriterRankFilterList(params)

        //筛选
        val configCategory = FilterConfig("选择日期", 18, null)
        // The date tab is added at position 0 with no option data; positions 1 to 3 are added when
        // the filter response arrives.
        filterTabView!!.addFilterItem(configCategory.title, null, configCategory.type, 0, false)
        filterTabView!!.setOnSelectResultListener(object : FilterSelectListener {
            override fun onSelectResultList(list: List<*>?, i: Int) {

            }

            // i is the tab position: 1 writes issue_currency, 2 writes category and 3 writes
            // ins_type, each from the first selected option's key. Other positions, such as the
            // date tab, change nothing before the reload.
            override fun onSelectResult(d: FilterResult?, i: Int) {
                when (i) {
                    // For example, picking a currency option keyed "USD" sets issue_currency to
                    // "USD", and the next request also carries any category, ins_type and dates
                    // already chosen.
                    1 -> if (d != null) {
                        //币种key
                        var currency_key = ""
                        if (d.selectedItems.size > 0) {
                            currency_key =
                                (d.selectedItems[0] as FilterResult.FilterOption).key
                            getRequestParams()["issue_currency"] = currency_key
                        }else{
                            // An empty selection stores an empty string, so the key stays in the
                            // map and is still sent.
                            getRequestParams()["issue_currency"] = ""
                        }
                    }
                    2 -> if (d != null) {
                        //债券类型key
                        var category_key = ""
                        if (d.selectedItems.size > 0) {
                            category_key =
                                (d.selectedItems[0] as FilterResult.FilterOption).key
                            getRequestParams()["category"] = category_key
                        }else{
                            getRequestParams()["category"] = ""
                        }
                    }
                    3 -> if (d != null) {
                        //承销商类型key
                        var bond_key = ""
                        if (d.selectedItems.size > 0) {
                            bond_key = (d.selectedItems[0] as FilterResult.FilterOption).key
                            getRequestParams()["ins_type"] = bond_key
                        }else{
                            getRequestParams()["ins_type"] = ""
                        }
                    }
                }
                // Every selection, whichever branch ran, ends in a reload with the full map.
                mPresenter.getUnderwriterRankingList(getRequestParams())
            }
        })
        /**
         * 说明弹框
         */
        tipsDialog = DialogUtils2.createUnderwriteRankTipsV2Dialog(this)
        val ivClose = tipsDialog.findViewById<ImageView>(R.id.iv_close)
        ivClose.setOnClickListener { tipsDialog.dismiss() }
        val ivExplain = findViewById<ImageView>(R.id.iv_explain)
        ivExplain.setOnClickListener { tipsDialog.show() }
        val ivBack = findViewById<ImageView>(R.id.iv_back)
        ivBack.setOnClickListener { finish() }
    }

    override fun returnUnderwriterRankingList(result: UnderwriterRankingBean) {
        // Any code other than 200 only shows the message, leaving the adapter's previous list on
        // screen.
        if (result.code != 200) {
            ToastUtil.showShort(result.msg)
        } else {
            underwriterAdapter.setNewData(result.data.list)
        }
    }

    /**
     * Builds the currency, bond type and underwriter type groups in that order and adds them at
     * positions 1, 2 and 3. These are the positions onSelectResult maps to issue_currency,
     * category and ins_type.
     */
    override fun returnUnderwriterRankFilterList(result: UnderwriterRankFilterBean) {
        //币种
        val advertEntity = FilterMulSelectEntity()
        val advertList = ArrayList<FilterSelectedEntity?>()
        // Each option gets a 1-based tid and only the first is selected; a currency list of two
        // entries yields tids 1 and 2 with selected 1 and 0.
        for (i in 0 until result.data.currency.size) {
            val newEntity = FilterSelectedEntity()
            newEntity.tid = i+1
            newEntity.selecteStatus = 0
            newEntity.name = result.data.currency[i].value
            newEntity.key = result.data.currency[i].key
            if (i==0){
                newEntity.selected = 1
            }else{
                newEntity.selected = 0
            }
            advertList.add(newEntity)
        }
        advertEntity.isCan = 0
        advertEntity.selecteStatus = 1
        advertEntity.sortdata = advertList
        advertEntity.sortname = "币种"
        // The tab receives the whole currencyEntities list, which holds this group, as its option
        // data.
        currencyEntities.add(advertEntity)
        val configPlate = FilterConfig("选择货币", 100, currencyEntities)
        filterTabView!!.addFilterItem(
            configPlate.title,
            configPlate.data,
            configPlate.type,
            1,
            false
        )
        //债券类型
        val bondEntity = FilterMulSelectEntity()
        val bondList = ArrayList<FilterSelectedEntity?>()
        // Same construction as the currency loop; keys are copied as they come, without
        // conversion.
        for (i in 0 until result.data.bond_types.size) {
            val newEntity = FilterSelectedEntity()
            newEntity.tid = i+1
            newEntity.selecteStatus = 0
            newEntity.name = result.data.bond_types[i].value
            newEntity.key = result.data.bond_types[i].key
            if (i==0){
                newEntity.selected = 1
            }else{
                newEntity.selected = 0
            }
            bondList.add(newEntity)
        }
        bondEntity.isCan = 0
        bondEntity.selecteStatus = 1
        bondEntity.sortdata = bondList
        bondEntity.sortname = "债券类型"
        bondTypeEntities.add(bondEntity)
        val configBondType = FilterConfig("债券类型", 100, bondTypeEntities)
        filterTabView!!.addFilterItem(
            configBondType.title,
            configBondType.data,
            configBondType.type,
            2,
            false
        )
        //承销商类型
        val insEntity = FilterMulSelectEntity()
        val insList = ArrayList<FilterSelectedEntity?>()
        // Same pattern for underwriter types; this group is added at position 3 and read by the
        // third branch of onSelectResult.
        for (i in 0 until result.data.ins_types.size) {
            val newEntity = FilterSelectedEntity()
            newEntity.tid = i+1
            newEntity.selecteStatus = 0
            newEntity.name = result.data.ins_types[i].value
            newEntity.key = result.data.ins_types[i].key
            if (i==0){
                newEntity.selected = 1
            }else{
                newEntity.selected = 0
            }
            insList.add(newEntity)
        }
        insEntity.isCan = 0
        insEntity.selecteStatus = 1
        insEntity.sortdata = insList
        insEntity.sortname = "承销商类型"
        insTypeEntities.add(insEntity)
        val configInsType = FilterConfig("承销商类型", 100, insTypeEntities)
        filterTabView!!.addFilterItem(
            configInsType.title,
            configInsType.data,
            configInsType.type,
            3,
            false
        )
    }

    //筛选项
    fun getRequestParams(): HashMap<String, String> {
        // Returns the same map instance that the list requests send, so writes through it take
        // effect on the next reload.
        return params
    }

}
