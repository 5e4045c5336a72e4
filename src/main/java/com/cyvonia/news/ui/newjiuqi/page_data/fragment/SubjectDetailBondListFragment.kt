/*
 * Shows a paged list of bonds for one subject as a two-pane table: a fixed left column, and a
 * right part whose body and title row scroll sideways together. fetchList sends the subject id and
 * the page counter to SubjectBondListModel. initObserver collects the result and either replaces
 * or appends the rows in both adapters. Pull-to-refresh resets the page to 1, load-more moves to
 * the next page, and a failed request undoes that move. Tapping a row in either pane opens
 * MarketDetailsActivity for that bond.
 */
package com.cyvonia.news.ui.newjiuqi.page_data.fragment

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.recyclerview.widget.LinearLayoutManager
import viewbinding.ViewBindingProperty
import com.cyvonia.architecture.base.BaseFragment
import com.cyvonia.architecture.util.collectIn
import com.cyvonia.architecture.util.launchRequest
import com.cyvonia.architecture.util.launchWithLoading
import com.cyvonia.news.R
import com.cyvonia.news.databinding.FragmentSubjectDetailsBondBinding
import com.cyvonia.news.global.MyApplication
import com.cyvonia.news.ui.market.activity.MarketDetailsActivity
import com.cyvonia.news.ui.newjiuqi.bean.SubjectBondListBean
import com.cyvonia.news.ui.newjiuqi.page_data.adapter.SubjectBondLeftAdapter
import com.cyvonia.news.ui.newjiuqi.page_data.adapter.SubjectBondRightAdapter
import com.cyvonia.news.ui.newjiuqi.page_data.viewmodel.SubjectBondListModel

class SubjectDetailBondListFragment : BaseFragment(R.layout.fragment_subject_details_bond) {
    private val viewModel by viewModels<SubjectBondListModel>()
    private lateinit var leftAdapter: SubjectBondLeftAdapter
    private lateinit var rightAdapter: SubjectBondRightAdapter
    private val binding: FragmentSubjectDetailsBondBinding by ViewBindingProperty(FragmentSubjectDetailsBondBinding::class.java)

    /**
     * The refresh listeners set page before calling fetchList, and the observer reads it to choose
     * between append and replace.
     */
    private var page = 1
    private val pageSize = 20
    private var subjectId = ""
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        // A missing "id" argument becomes an empty id. The first request starts here, and its
        // result reaches the adapters through the collector set up in onViewCreated.
        subjectId = arguments?.getString("id").orEmpty()
        fetchList(false)

        return super.onCreateView(inflater, container, savedInstanceState)

    }
    override fun onViewCreated(view: View, savedInstanceState: Bundle?){
        super.onViewCreated(view, savedInstanceState)

        // Each horizontal scroller is given the other, so scrolling either the body or the title
        // keeps the columns lined up.
        binding.shsRightBottom.setScrollView(binding.shsRightTopTitle)

        binding.shsRightTopTitle.setScrollView(binding.shsRightBottom)

        initAdapter()
        initObserver()
        // page is raised before the request so it asks for the next page. If the request fails,
        // onFailed or onError lowers it again.
        binding.pulltorefreshview.setOnFooterLoadListener {
            page++
            fetchList(false)
        }

        binding.pulltorefreshview.setOnHeaderRefreshListener {
            page = 1
            fetchList(false)
        }
    }

    /**
     * isLoading chooses launchWithLoading over launchRequest, but every call in this class passes
     * false.
     */
    private fun fetchList(isLoading: Boolean){
        val params = HashMap<String, Any>()
        params["platform"] = MyApplication.device
        params["access_token"] = MyApplication.accessToken
        params["id"] = subjectId
        params["page"] = page
        params["page_size"] = pageSize
        if (isLoading){
            launchWithLoading {
                viewModel.requestBondList(params)
            }
        }else{
            launchRequest {
                viewModel.requestBondList(params)
            }
        }
    }

    private fun initAdapter(){
        // Vertical and nested scrolling are turned off in both lists, so rows move only with the
        // outer container and the two panes stay level.
        val rightLayoutManager =
            object : LinearLayoutManager(activity) {
                override fun canScrollVertically(): Boolean {
                    return false
                }
            }
        val leftLayoutManager =
            object : LinearLayoutManager(activity) {
                override fun canScrollVertically(): Boolean {
                    return false
                }
            }

        binding.rlLeft.layoutManager = leftLayoutManager
        binding.rlRightBottom.layoutManager = rightLayoutManager
        binding.rlLeft.isNestedScrollingEnabled = false
        binding.rlRightBottom.isNestedScrollingEnabled = false
        // Both adapters receive the same list, so position n in each pane is the same bond. This
        // is what lets both click handlers read the id the same way.
        rightAdapter = SubjectBondRightAdapter(R.layout.item_subject_bond_right, null)
        leftAdapter = SubjectBondLeftAdapter(R.layout.item_active_bond_left, null)
        binding.rlLeft.adapter = leftAdapter
        binding.rlRightBottom.adapter = rightAdapter
        leftAdapter.setOnItemClickListener { adapter, view, position ->
            val intent = Intent(activity, MarketDetailsActivity::class.java)
            if (adapter != null) {
                val id = (adapter.getItem(position) as SubjectBondListBean.Bond).id
                intent.putExtra("id", id)
                startActivity(intent)
            }
        }
        rightAdapter.setOnItemClickListener { adapter, view, position ->
            val intent = Intent(activity, MarketDetailsActivity::class.java)
            if (adapter != null) {
                val id = (adapter.getItem(position) as SubjectBondListBean.Bond).id
                intent.putExtra("id", id)
                startActivity(intent)
            }
        }
    }

    private fun initObserver(){
        viewModel.bondList.collectIn(viewLifecycleOwner, Lifecycle.State.STARTED) {
            onSuccess = {
                if (it != null && it.list.isNotEmpty()){
                    // Page 2 and later append to both adapters. Page 1 replaces their contents and
                    // hides the empty view.
                    if (page > 1){
                        leftAdapter.addData(it.list)
                        rightAdapter.addData(it.list)
                    }else{
                        leftAdapter.setNewData(it.list)
                        rightAdapter.setNewData(it.list)
                        binding.llEmpty.visibility = View.GONE
                    }
                    binding.pulltorefreshview.onHeaderRefreshFinish()
                }else{
                    // A null or empty result on page 1 clears both panes and shows the empty view.
                    // On later pages the rows are kept; for example, an empty page 3 leaves pages
                    // 1 and 2 on screen.
                    if (page == 1){
                        leftAdapter.setNewData(it?.list)
                        rightAdapter.setNewData(it?.list)
                        binding.llEmpty.visibility = View.VISIBLE
                    }
                    binding.pulltorefreshview.onFooterLoadFinish()
                }
            }
            onComplete = {

            }
            // Lowering page means the next load-more asks for the same page again. The page > 1
            // check keeps it from going below 1.
            onFailed = { code, msg ->
                if (page > 1) page--

            }
            onError = { if (page > 1) page-- }
            onDataEmpty = {  }
            binding.pulltorefreshview.onHeaderRefreshFinish()
            binding.pulltorefreshview.onFooterLoadFinish()
        }
    }
}
