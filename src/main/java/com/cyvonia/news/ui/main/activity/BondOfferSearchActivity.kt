/*
 * Shows bond offer results for a keyword passed in the launching intent, and lets the user search
 * again from the same screen. initView builds one request map from the access token, the platform
 * and the keyword, and sends it through the presenter. The presenter answers through
 * returnBondOfferListInfo, which puts the results in the adapter. A search action on the keyboard
 * overwrites the keyword in that same map and sends the request again. Tapping a result opens
 * BondOfferDetailsActivity with the item's id, but only while an access token is present.
 */
package com.cyvonia.news.ui.main.activity

import android.content.Intent
import android.text.TextUtils
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.jaydenxiao.common.base.BaseActivity
import com.cyvonia.news.R
import com.cyvonia.news.bean.BaseBondOfferListBean
import com.cyvonia.news.bean.BondOfferBean
import com.cyvonia.news.global.MyApplication
import com.cyvonia.news.ui.main.adapter.BondOfferListAdapter
import com.cyvonia.news.ui.main.contract.BondOfferContract
import com.cyvonia.news.ui.main.model.BondOfferModel
import com.cyvonia.news.ui.main.presenter.BondOfferPresenter
import com.cyvonia.news.utils.StatusBarUtils

class BondOfferSearchActivity:BaseActivity<BondOfferPresenter, BondOfferModel>(), BondOfferContract.View {
    private lateinit var adapter:BondOfferListAdapter

    override fun initPresenter() {

        // Connects the presenter to this view and to the model, so list results come back through
        // returnBondOfferListInfo.
        mPresenter.setVM(this, mModel)
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_bond_offer_search
    }

    override fun initView() {
        StatusBarUtils.setStatusBarColor(this,true,R.color.white)
        val rlContent=findViewById<RecyclerView>(R.id.rl_content)
        // A missing extra becomes an empty string, so the first request goes out with an empty
        // keyword and the search box starts blank.
        val searchContent= intent.getStringExtra("searchContent")?:""
        adapter = BondOfferListAdapter(R.layout.item_bond_offer_list,null).apply {
            rlContent.layoutManager = LinearLayoutManager(this@BondOfferSearchActivity,LinearLayoutManager.VERTICAL,false)
            rlContent.adapter = this
        }
        // The editor listener below captures this map and changes only its keyword entry, so every
        // later search keeps the original access_token and platform values.
        val map= HashMap<String,Any>()
        map["access_token"]= MyApplication.accessToken
        map["platform"]= "android"
        map["keyword"]= searchContent
        mPresenter.getBondOfferList(map)
        val activity=this
        findViewById<TextView>(R.id.tv_cancel).setOnClickListener {
            finish()
        }
        val etSearch=findViewById<EditText>(R.id.et_search)

        etSearch.setText(searchContent)
        etSearch.setOnEditorActionListener { v, actionId, event ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                map["keyword"] = etSearch.text.toString()

                mPresenter.getBondOfferList(map)
            }
            // Returning false leaves the search action unconsumed, so the default editor handling
            // still runs after the request is sent.
            false
        }
        adapter.setOnItemClickListener { baseQuickAdapter, view, i ->

            if (TextUtils.isEmpty(MyApplication.accessToken)){
                return@setOnItemClickListener
            }
            val intent = Intent(activity, BondOfferDetailsActivity::class.java)
            var bean= baseQuickAdapter.getItem(i) as BondOfferBean
            intent.putExtra("id",bean.id)
            activity.startActivity(intent)
        }
    }

    override fun returnBondOfferListInfo(data: BaseBondOfferListBean) {
        // Each response replaces the whole list; this screen has no paging or append step.
        adapter.setNewData(data.data.list)

    }

    override fun showLoading(title: String?) {
    }

    override fun stopLoading() {
    }

    override fun showErrorTip(msg: String?) {
    }
}
