/*
 * Searches bond products by keyword and shows the results as two matching lists: bond names on the
 * left, and detail columns on the right that scroll sideways together. A search action, pull to
 * refresh or load more calls handleSearch, which sends a paged request through a view model shared
 * across the activity. The results are read from that view model's searchProductsBond stream. The
 * fields page and count are shared between the request side and that collector. Page 1 replaces
 * both lists, later pages append to them, and an error rolls the page back.
 */
package com.cyvonia.news.ui.newjiuqi.page_data.fragment.overseas

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager
import android.widget.TextView
import androidx.activity.OnBackPressedCallback
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModelProvider
import viewbinding.ViewBindingProperty
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.ToastUtils
import com.drake.brv.utils.addModels
import com.drake.brv.utils.divider
import com.drake.brv.utils.linear
import com.drake.brv.utils.models
import com.drake.brv.utils.setup
import com.cyvonia.architecture.base.BaseFragment
import com.cyvonia.architecture.util.collectIn
import com.cyvonia.architecture.util.launchRequest
import com.cyvonia.news.R
import com.cyvonia.news.databinding.FragmentOverseasProductsBondSearchBinding
import com.cyvonia.news.global.MyApplication
import com.cyvonia.news.ui.market.activity.MarketDetailsActivity
import com.cyvonia.news.ui.mine.activity.ContactSettingActivity
import com.cyvonia.news.ui.newjiuqi.bean.ProductsBondBean
import com.cyvonia.news.ui.newjiuqi.page_data.viewmodel.OverseasManagementViewModel
import com.scwang.smart.refresh.footer.ClassicsFooter
import com.scwang.smart.refresh.layout.api.RefreshHeader
import unnamed.CyvoNiaRefreshHeaderView

class OverseasProductsBondSearchFragment : BaseFragment(R.layout.fragment_overseas_products_bond_search) {

    /**
     * Page of the latest request. The result callbacks read it to choose between replacing and
     * appending rows, so it must still equal the page that was requested.
     */
    private var page = 1
    /**
     * Total number of matches from the last successful response. When it is null it is taken as
     * zero. It is compared with the left list's size to detect the last page.
     */
    private var count = 0
    private lateinit var viewModel: OverseasManagementViewModel
    private val binding by ViewBindingProperty(FragmentOverseasProductsBondSearchBinding::class.java)

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The view model is scoped to the activity, so other fragments hosted there share it and
        // its searchProductsBond stream. It is assigned before the view is built so it is ready in
        // onViewCreated.
        viewModel = ViewModelProvider(requireActivity()).get(OverseasManagementViewModel::class.java)
        return super.onCreateView(inflater, container, savedInstanceState)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Back closes only this fragment by popping the parent back stack. The callback is tied to
        // viewLifecycleOwner, so it is removed with the view.
        val backPressedCallback = object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                parentFragmentManager.popBackStack()
            }
        }
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner, backPressedCallback)

        with(binding) {
            tvCancel.setOnClickListener {
                etSearch.setText("")
                backPressedCallback.handleOnBackPressed()
            }
            emptyData.btnContact.setOnClickListener {
                ActivityUtils.startActivity(Intent(requireActivity(), ContactSettingActivity::class.java))
            }
            with(etSearch) {
                // The field takes focus and asks for the keyboard as soon as the page opens.
                requestFocus()
                val imm =
                    requireContext().getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                imm.showSoftInput(etSearch, InputMethodManager.SHOW_IMPLICIT)
                setOnEditorActionListener { v, actionId, event ->
                    if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                        // A new search starts again at page 1. It also clears the no-more-data
                        // flag left by an earlier search that reached its end.
                        page = 1
                        binding.smartRefreshLayout.setNoMoreData(false)
                        handleSearch(page)
                        val imm =
                            requireContext().getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                        imm.hideSoftInputFromWindow(etSearch.windowToken, 0)
                        // Returning true consumes the search action. Other editor actions fall
                        // through by returning false.
                        true
                    } else {
                        false
                    }
                }
            }
            setRefreshHeader(CyvoNiaRefreshHeaderView(requireActivity()))
            // Keep both horizontal scroll views scrolling together
            shsvRight.setScrollView(shsvRightTop)
            shsvRightTop.setScrollView(shsvRight)
            // Both lists get the same rows in the same order, so row n on the left describes the
            // same bond as row n on the right. They must always be changed together.
            rvLeft.linear().divider(R.drawable.divider_horizontal).setup {
                addType<ProductsBondBean.Item>(R.layout.item_overseas_bond_left)
                onBind {
                    findView<TextView>(R.id.tv_bond_name).text =
                        getModel<ProductsBondBean.Item>().name
                }
                // Opens the market details screen, passing the row's bond_id under the key "id".
                onClick(R.id.item_view) {
                    startActivity(
                        Intent(
                            requireActivity(),MarketDetailsActivity::class.java
                        ).putExtra("id",getModel<ProductsBondBean.Item>().bond_id)
                    )
                }
            }
            rvRight.linear().divider(R.drawable.divider_horizontal).setup {
                addType<ProductsBondBean.Item>(R.layout.item_overseas_bond_right)
                onBind {
                    val model = getModel<ProductsBondBean.Item>()
                    findView<TextView>(R.id.tv_subject).text = model.subject_abbr_ch
                    findView<TextView>(R.id.tv_isin).text = model.isin
                    findView<TextView>(R.id.tv_category).text =
                        if (model.category == "1") "政府债券" else "企业债券"
                    findView<TextView>(R.id.tv_currency).text = model.currency
                    findView<TextView>(R.id.tv_coupon).text = model.coupon
                    findView<TextView>(R.id.tv_subscription_amount_min).text = model.subscription_amount_min
                    findView<TextView>(R.id.tv_risk_level).text = model.risk_level
                    // The three agency ratings are shown on separate lines within one cell.
                    findView<TextView>(R.id.tv_rating).text =
                        "标普:" + model.standard_poors_rating + "\n穆迪:" + model.moody_rating + "\n惠誉:" + model.fitch_rating
                    findView<TextView>(R.id.tv_maturity).text = model.maturity
                }
                onClick(R.id.item_view) {

                }
            }

            setRefreshListeners()
            // Results are handled only while the fragment is at least STARTED.
            viewModel.searchProductsBond.collectIn(this@OverseasProductsBondSearchFragment, Lifecycle.State.STARTED) {
                onSuccess = { bean ->
                    count = bean?.count ?: 0
                    if (page == 1){
                        // A first page with zero matches hides the list and shows the empty view,
                        // whose button opens the contact settings.
                        if (count == 0){
                            smartRefreshLayout.visibility = View.GONE
                            emptyData.emptyView.visibility = View.VISIBLE
                        }else{
                            smartRefreshLayout.visibility = View.VISIBLE
                            emptyData.emptyView.visibility = View.GONE
                            rvLeft.models = bean?.list
                            rvRight.models = bean?.list
                        }
                    }else{
                        // Later pages append the new rows to both lists.
                        rvRight.addModels(bean?.list)
                        rvLeft.addModels(bean?.list)
                    }
                }
                // This undoes the ++page from load more, so the next load more asks for the same
                // page again. Page 1 is never decremented.
                onError = {
                    if (page > 1) page--
                    ToastUtils.showShort("Error")
                }
                // Stops both spinners. For example, with count 45 and a page size of 20, the left
                // list holds 45 rows after page 3, and since 45 >= 45, loading more is turned off.
                onComplete = {
                    smartRefreshLayout.finishLoadMore()
                    smartRefreshLayout.finishRefresh()
                    if ((rvLeft.models?.size ?: 0) >= count){
                        smartRefreshLayout.setNoMoreData(true)
                    }
                }
            }
        }

    }

    /**
     * Ends any refresh in progress before the header is swapped. It then installs the given header
     * and a classic footer for load more.
     */
    private fun setRefreshHeader(header: RefreshHeader) {

        if (binding.smartRefreshLayout.isRefreshing) {
            binding.smartRefreshLayout.finishRefresh()
        }
        binding.smartRefreshLayout.setRefreshHeader(header)
        binding.smartRefreshLayout.setRefreshFooter(ClassicsFooter(requireActivity()))
    }

    private fun setRefreshListeners() {
        binding.smartRefreshLayout.setOnRefreshListener {
            // Pull to refresh behaves like a fresh search: back to page 1, with load more enabled
            // again.
            page = 1
            binding.smartRefreshLayout.setNoMoreData(false)
            handleSearch(page)
        }
        binding.smartRefreshLayout.setOnLoadMoreListener {
            // The field is incremented before the request, so the result callbacks see the new
            // page number.
            handleSearch(++page)
        }
    }

    /**
     * Builds the request from the trimmed keyword, with a fixed page size of 20 and the device and
     * token from MyApplication. Nothing is returned here; the only result handling in this
     * fragment is the searchProductsBond collector.
     */
    private fun handleSearch(page: Int) {
        val keyword = binding.etSearch.text.toString().trim()
        val params = hashMapOf<String, Any>()
        params["platform"] = MyApplication.device
        params["access_token"] = MyApplication.accessToken
        params["page"] = page
        params["page_size"] = 20
        params["keyword"] = keyword
        launchRequest {
            viewModel.getSearchProductsBondList(params)
        }
    }
}
