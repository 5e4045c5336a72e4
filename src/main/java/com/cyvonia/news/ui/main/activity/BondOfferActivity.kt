/*
 * Shows a paged list of bond offers with pull-to-refresh and load-more, and opens a search screen
 * or a detail screen. initView builds one parameter map and issues the first request; the refresh
 * and load-more callbacks change that same map's page entry and call the presenter again. The page
 * field records which page was last requested. returnBondOfferListInfo and showErrorTip both read
 * it to decide between replacing the list and appending to it.
 */
package com.cyvonia.news.ui.main.activity

import android.content.Intent
import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.chad.library.adapter.base.BaseQuickAdapter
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
import com.umeng.analytics.MobclickAgent

/**
 * 债券要约
 */
class BondOfferActivity : BaseActivity<BondOfferPresenter, BondOfferModel>(), BondOfferContract.View {

    private lateinit var adapter: BondOfferListAdapter
    private lateinit var refreshLayout: SwipeRefreshLayout

    /**
     * Starts at 1 to match the first request from initView, which sends no page key at all.
     */
    private var page = 1
    override fun getLayoutId(): Int {
        return R.layout.activity_bond_offer
    }

    override fun initPresenter() {
        mPresenter.setVM(this, mModel)
    }

    override fun initView() {
        MobclickAgent.onEvent(mContext, "108")
        StatusBarUtils.setStatusBarColor(this, true, R.color.white)
        val rvBondOffer = findViewById<RecyclerView>(R.id.rl_content)
        adapter = BondOfferListAdapter(R.layout.item_bond_offer_list, null)
        rvBondOffer.layoutManager = LinearLayoutManager(this, RecyclerView.VERTICAL, false)
        rvBondOffer.adapter = adapter

        // This map is captured by both the refresh and the load-more lambdas, so the page value
        // written by one carries over into the next request.
        val map = HashMap<String, Any>()
        map["access_token"] = MyApplication.accessToken
        map["platform"] = "android"
        map["page_size"] = "20"
        mPresenter.getBondOfferList(map)

        findViewById<ImageView>(R.id.iv_search).setOnClickListener { v: View -> onSearchClick(v)}
        findViewById<ImageView>(R.id.iv_activity_collect_back).setOnClickListener { v: View -> onBackClick(v)}
        adapter.setOnItemClickListener { adapter, view, position ->
            onItemClick(
                adapter,
                view,
                position
            )
        }
        refreshLayout = findViewById(R.id.swipeRefreshLayout)
        refreshLayout.setOnRefreshListener { onRefresh(map) }
        adapter.setOnLoadMoreListener({ onLoadMore(map) }, rvBondOffer)
    }

    override fun returnBondOfferListInfo(data: BaseBondOfferListBean) {
        // A later page with an empty list marks the end, so load-more stops. The first page always
        // replaces the data, even when it is empty.
        if (page > 1) {
            if (data.data.list.isNotEmpty()) {
                adapter.addData(data.data.list)
                adapter.loadMoreComplete()
            } else {
                adapter.loadMoreEnd()
            }
        } else {
            refreshLayout.isRefreshing = false
            adapter.setNewData(data.data.list)
        }
    }

    override fun showErrorTip(msg: String?) {
        if (page > 1) {
            // Rolls back the increment from onLoadMore. After two successful load-mores page is 3;
            // if that request fails, page returns to 2, so the next load-more asks for page 3
            // again.
            page--
            adapter.loadMoreFail()
        } else {
            refreshLayout.isRefreshing = false
        }
    }

    override fun showLoading(title: String?) {
    }

    override fun stopLoading() {
    }

    private fun onSearchClick(v: View) {
        val intent = Intent(this@BondOfferActivity, BondOfferSearchActivity::class.java)
        startActivity(intent)
    }
    private fun onBackClick(v: View) {
        finish()
    }

    private fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        // Taps are ignored while there is no access token.
        if (TextUtils.isEmpty(MyApplication.accessToken)) {
            return
        }
        val intent = Intent(this@BondOfferActivity, BondOfferDetailsActivity::class.java)
        val bondOfferBean = adapter.getItem(position) as BondOfferBean?
        intent.putExtra("id", bondOfferBean!!.id)
        startActivity(intent)
    }

    private fun onRefresh(map: HashMap<String, Any>) {
        // Reset before the request so the reply is handled as first-page data and replaces the
        // list.
        page = 1
        map["page"] = 1
        mPresenter.getBondOfferList(map)
    }

    private fun onLoadMore(map: HashMap<String, Any>) {
        page++
        map["page"] = page
        mPresenter.getBondOfferList(map)
    }

}
