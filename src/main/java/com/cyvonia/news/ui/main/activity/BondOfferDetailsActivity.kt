/*
 * Shows one bond offer's details, identified by the id extra from the list screen, plus a list of
 * related links. initView binds every text view and the adapter, then requests the details.
 * returnBondOfferDetailsInfo fills the views from the nested data.data.data object and loads the
 * related entries. Tapping a related entry opens NewsDetailsActivity with that entry's url. The
 * error and loading callbacks do nothing, so a failed request leaves the views as laid out.
 */
package com.cyvonia.news.ui.main.activity

import android.content.Intent
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.jaydenxiao.common.base.BaseActivity
import com.cyvonia.news.R
import com.cyvonia.news.bean.BondsOfferDetailsBean
import com.cyvonia.news.bean.InfosRelated
import com.cyvonia.news.global.MyApplication
import com.cyvonia.news.ui.main.contract.BondOfferDetailsContract
import com.cyvonia.news.ui.main.model.BondOfferDetailsModel
import com.cyvonia.news.ui.main.presenter.BondOfferDetailsPresenter
import com.cyvonia.news.ui.newjiuqi.page_data.adapter.BondOfferContentUrlAdapter
import com.cyvonia.news.utils.StatusBarUtils
import com.umeng.analytics.MobclickAgent

class BondOfferDetailsActivity : BaseActivity<BondOfferDetailsPresenter, BondOfferDetailsModel>(),
    BondOfferDetailsContract.View {

    /**
     * Holds the infos_related entries; its click handler is installed only after data arrives.
     */
    private lateinit var adapter: BondOfferContentUrlAdapter

    private lateinit var title: TextView
    private lateinit var code: TextView
    private lateinit var subjectName: TextView
    private lateinit var bondCode: TextView
    private lateinit var offerPlan: TextView
    private lateinit var comparisonName: TextView
    private lateinit var offerMaxPrice: TextView
    private lateinit var minimumConsentRatio: TextView
    private lateinit var startTime: TextView
    private lateinit var endTime: TextView
    private lateinit var billInfo: TextView
    private lateinit var offerProcess: TextView
    private lateinit var relatedOrganization: TextView

    private lateinit var rlAbout: RecyclerView

    override fun getLayoutId(): Int {
        return R.layout.activity_bond_offer_details
    }

    override fun initPresenter() {
        mPresenter.setVM(this, mModel)
    }

    override fun initView() {
        MobclickAgent.onEvent(mContext, "109")
        StatusBarUtils.setStatusBarColor(this, true, R.color.white)
        findViewById<ImageView>(R.id.iv_activity_collect_back).setOnClickListener { v: View -> this.onBackClick(v) }
        // A missing extra becomes an empty string, which is still sent as the id.
        val id = intent.getStringExtra("id") ?: ""
        title = findViewById<TextView>(R.id.tv_title)
        code = findViewById<TextView>(R.id.tv_code)
        subjectName = findViewById<TextView>(R.id.tv_subject_name)
        bondCode = findViewById<TextView>(R.id.tv_bond_code)
        offerPlan = findViewById<TextView>(R.id.tv_offer_plan)
        // From here on the field names and view ids differ (for example, endTime is bound to
        // tv_contacts). When changing the layout, follow the ids, not the field names.
        comparisonName = findViewById<TextView>(R.id.tv_bidding_content)
        offerMaxPrice = findViewById<TextView>(R.id.tv_acceptable)
        minimumConsentRatio = findViewById<TextView>(R.id.tv_proj_day)
        startTime = findViewById<TextView>(R.id.tv_opening_time)
        endTime = findViewById<TextView>(R.id.tv_contacts)
        billInfo = findViewById<TextView>(R.id.tv_winner)
        offerProcess = findViewById<TextView>(R.id.tv_content_url)
        relatedOrganization = findViewById<TextView>(R.id.tv_status)
        rlAbout = findViewById<RecyclerView>(R.id.rl_about_url)
        adapter = BondOfferContentUrlAdapter(R.layout.item_bidding_content_url, null)
        rlAbout.adapter = adapter
        val map = HashMap<String, Any>()
        // Unlike the list screen, platform comes from MyApplication.device rather than a literal.
        map["platform"] = MyApplication.device
        map["access_token"] = MyApplication.accessToken
        map["id"] = id
        mPresenter.getBondOfferDetails(map)
    }

    override fun returnBondOfferDetailsInfo(data: BondsOfferDetailsBean) {
        // title and subjectName show the same value, subject_name_ch, and code and bondCode both
        // show bond_name_en.
        title.text = data.data.data.subject_name_ch
        code.text = data.data.data.bond_name_en
        subjectName.text = data.data.data.subject_name_ch
        bondCode.text = data.data.data.bond_name_en
        offerPlan.text = data.data.data.content
        comparisonName.text = data.data.data.consideration
        offerMaxPrice.text = data.data.data.acceptatble_amount_max
        minimumConsentRatio.text = data.data.data.consent_proportion_low
        startTime.text = data.data.data.start_date
        endTime.text = data.data.data.end_date
        billInfo.text = data.data.data.new_bond
        offerProcess.text = data.data.data.offer_status
        relatedOrganization.text = data.data.data.ins_related
        adapter.setNewData(data.data.data.infos_related)
        // This is set on every successful reply; a repeat call just sets the listener again.
        adapter.setOnItemClickListener { adapter, view, position ->
            onItemClick(
                adapter,
                view,
                position
            )
        }
    }

    /**
     * Failures are ignored here, and no retry or message is shown.
     */
    override fun showErrorTip(msg: String?) {
    }

    override fun showLoading(title: String?) {
    }

    override fun stopLoading() {
    }

    /**
     * If adapter is null, the activity starts without a content_url extra. Otherwise the item at
     * that position must be an InfosRelated, or the cast throws.
     */
    private fun onItemClick(adapter: BaseQuickAdapter<*, *>?, view: View, position: Int) {
        val intent = Intent(this@BondOfferDetailsActivity, NewsDetailsActivity::class.java)
        if (adapter != null) {
            intent.putExtra(
                "content_url",
                (adapter.getItem(position) as InfosRelated).url
            )
        }
        startActivity(intent)
    }

    private fun onBackClick(v: View) {
        finish()
    }

}
