/*
 * Shows a paged list of funds for the organisation id held in a view model shared across the
 * activity. A change of that id, a pull-to-refresh or a load-more each build a request map and
 * launch the view model's fetch; results come back through the view model's fund list stream, not
 * as a return value. The shared page counter links the two sides: page 1 replaces the list or
 * shows the empty layout, and later pages append. A failed later page steps the counter back.
 * Completion stops both spinners and locks load-more once the rows shown reach the reported count.
 */
package com.cyvonia.news.ui.newjiuqi.page_data.fragment.overseas

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModelProvider
import viewbinding.ViewBindingProperty
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.ToastUtils
import com.drake.brv.utils.addModels
import com.drake.brv.utils.linear
import com.drake.brv.utils.models
import com.drake.brv.utils.setup
import com.cyvonia.architecture.base.BaseFragment
import com.cyvonia.architecture.util.collectIn
import com.cyvonia.architecture.util.launchRequest
import com.cyvonia.news.R
import com.cyvonia.news.databinding.FragmentInstitutionsDetailsFundBinding
import com.cyvonia.news.global.MyApplication
import com.cyvonia.news.ui.mine.activity.ContactSettingActivity
import com.cyvonia.news.ui.newjiuqi.bean.ProductsFundBean
import com.cyvonia.news.ui.newjiuqi.page_data.viewmodel.OverseasInstitutionsDetailsViewModel
import com.scwang.smart.refresh.footer.ClassicsFooter
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.api.RefreshHeader
import unnamed.CyvoNiaRefreshHeaderView

/**
 * 海外机构详情-基金列表
 *
 * */
class InstitutionsDetailsFundFragment :
    BaseFragment(R.layout.fragment_institutions_details_fund) {
    private val bindingDelegate = ViewBindingProperty(FragmentInstitutionsDetailsFundBinding::class.java)
    private val binding by bindingDelegate
    /**
     * Last page requested, starting at 1 and stepped back when a later page fails; the result handler reads it to decide between replacing
     * and appending the list.
     */
    private var page = 1
    /**
     * Total reported by the last successful response, or 0 when the result is null; compared with
     * the rows shown to decide when no pages remain.
     */
    private var totalCount = 0

    /**
     * Scoped to the activity, so this fragment sees the same selected id and fund list as other
     * fragments of that activity.
     */
    private lateinit var viewModel: OverseasInstitutionsDetailsViewModel

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Assigned before the view exists because onViewCreated observes and collects from it.
        viewModel = ViewModelProvider(requireActivity()).get(OverseasInstitutionsDetailsViewModel::class.java)
        return super.onCreateView(inflater, container, savedInstanceState)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setRefreshHeader(CyvoNiaRefreshHeaderView(requireActivity()))
        binding.emptyData.btnContact.setOnClickListener { onContactClick(it) }

        bindRefreshListeners()

        // ===== 监听机构 id 变化 =====
        viewModel.selectedId.observe(viewLifecycleOwner) { id ->
            page = 1
            // Clears the no-more-data lock left from the previous organisation so load-more works
            // again.
            binding.smartRefreshLayout.setNoMoreData(false)
            // Requires a non-null id; a null emitted value throws here.
            loadFunds(page, id!!)
        }

        binding.recyclerView.linear().setup {
            addType<ProductsFundBean.Item>(R.layout.item_overseas_products_fund)
            onBind {
                val item = getModel<ProductsFundBean.Item>()
                findView<TextView>(R.id.tv_fund_name).text = item.fund_name_cn
                findView<TextView>(R.id.tv_fund_en_name).text = item.fund_name_en
                findView<TextView>(R.id.tv_currency).text = item.fund_currency
                // Category codes "1", "2" and "3" map to bond, money-market and equity labels; any
                // other value, null included, shows "--".
                findView<TextView>(R.id.tv_category).text =
                    when (item.fund_category) {
                        "1" -> "债券类"
                        "2" -> "货币类"
                        "3" -> "权益类"
                        else -> "--"
                    }
                //产品等级
                findView<TextView>(R.id.tv_level).text = item.product_rating
                //信用等级
                findView<TextView>(R.id.tv_credit_rating).text = item.credit_rating
                //年化收益率
                findView<TextView>(R.id.tv_year_ytm).text = item.year_ytm

            }
        }

        //观察数据
        viewModel.fundList.collectIn(
            this,
            Lifecycle.State.STARTED
        ) {

            // Branches on the shared page counter, so it treats the result as the page most
            // recently requested.
            onSuccess = { result ->
                totalCount = result?.count ?: 0
                if (page==1){
                    // A first page with count 0, or a null result, hides the list and shows the
                    // contact empty layout.
                    if (totalCount==0){
                        binding.smartRefreshLayout.visibility = View.GONE
                        binding.emptyData.layoutEmpty.visibility = View.VISIBLE
                    }else{
                        binding.smartRefreshLayout.visibility = View.VISIBLE
                        binding.emptyData.layoutEmpty.visibility = View.GONE
                         binding.recyclerView.models = result?.list
                    }
                }else{
                    // Later pages append to the rows already bound; for example, page 2 adds rows
                    // 21–40.
                    binding.recyclerView.addModels(result?.list)
                }

            }
            // Rolls the counter back so the next load-more retries the same page; a failed first
            // page stays at 1.
            onError = {
                if (page > 1) page--
                ToastUtils.showShort("Error")
            }
            onComplete = {
                binding.smartRefreshLayout.finishLoadMore()
                binding.smartRefreshLayout.finishRefresh()
                val totalCount = binding.recyclerView.models?.size ?: 0
                if (totalCount >= this@InstitutionsDetailsFundFragment.totalCount) {
                    // Example: count 35 and page 2 brings the shown rows to 35, so 35 >= 35 locks
                    // load-more; an empty first page with count 0 also locks it.
                    binding.smartRefreshLayout.setNoMoreData(true)
                }
            }
        }
    }

    /**
     * 获取产品列表
     */
   private fun loadFunds(page: Int, id: String) {
        val map = HashMap<String, Any>()
        map["platform"] = MyApplication.device
        map["access_token"] = MyApplication.accessToken
        map["id"] = id
        map["page"] = page
        // Each request asks for 20 rows, so page n covers rows 20(n-1)+1 to 20n.
        map["page_size"] = 20

        // The response is not returned here; it arrives through viewModel.fundList, which is
        // collected in onViewCreated.
        launchRequest { viewModel.getFundList(map) }
    }

    /**
     *  点击联系
     */
    private fun onContactClick(v: View) {
        ActivityUtils.startActivity(Intent(requireActivity(), ContactSettingActivity::class.java))
    }



    /**
     *  设置刷新头
     */
    private fun setRefreshHeader(refreshHeader: RefreshHeader) {
        // Ends a running refresh before the header is swapped.
        if (binding.smartRefreshLayout.isRefreshing()) binding.smartRefreshLayout.finishRefresh()
        binding.smartRefreshLayout.setRefreshHeader(refreshHeader)
        binding.smartRefreshLayout.setRefreshFooter(ClassicsFooter(requireActivity()))
    }

    /**
     * 绑定刷新监听器
     */
    private fun bindRefreshListeners() {
        binding.smartRefreshLayout.setOnRefreshListener { onRefresh(it) }
        binding.smartRefreshLayout.setOnLoadMoreListener { onLoadMore(it) }
    }

    /**
     * 刷新
     */
    private fun onRefresh(contentView: RefreshLayout) {
        page = 1
        //每次刷新时，设置为可以加载更多状态
        binding.smartRefreshLayout.setNoMoreData(false)
        // toString turns a null id into the text "null" rather than failing.
        loadFunds(page,viewModel.selectedId.value.toString())
    }

    /**
     * 加载更多
     */
    private fun onLoadMore(contentView: RefreshLayout) {
        // Increments the counter before the call, so the result handler sees page > 1 and appends.
        loadFunds(++page,viewModel.selectedId.value.toString())
    }

}
