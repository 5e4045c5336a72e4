/*
 * Shows a paged list of offshore RMB information items, requesting 20 per page from a view model
 * shared with the host activity and rendering each result it emits. Pull-to-refresh resets the
 * page counter to 1 and load-more increments it. The flow collector reads that counter to decide
 * whether a result replaces the list or is appended, and swaps in an empty layout when the first
 * page reports zero items. Tapping an item opens the details screen with its id and URL.
 */
package com.cyvonia.news.ui.newjiuqi.page_data.fragment.offshore_rmb

import android.content.Context
import android.content.Intent
import android.graphics.BitmapFactory
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.core.graphics.drawable.RoundedBitmapDrawable
import androidx.core.graphics.drawable.RoundedBitmapDrawableFactory
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModelProvider

import viewbinding.ViewBindingProperty

import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.request.RequestOptions
import app.util.ActivityUtils
import com.blankj.utilcode.util.ToastUtils
import com.drake.brv.utils.addModels
import com.drake.brv.utils.linear
import com.drake.brv.utils.models
import com.drake.brv.utils.setup
import com.cyvonia.architecture.base.BaseFragment
import com.cyvonia.architecture.util.collectIn
import com.cyvonia.architecture.util.launchRequest
import com.cyvonia.news.R
import com.cyvonia.news.databinding.FragmentInformationRmbBinding
import com.cyvonia.news.global.MyApplication
import com.cyvonia.news.ui.main.activity.NewsDetailsActivity
import com.cyvonia.news.ui.mine.activity.ContactSettingActivity
import com.cyvonia.news.ui.newjiuqi.bean.RMBInformationListBean
import com.cyvonia.news.ui.newjiuqi.page_data.viewmodel.OffshoreRMBMarketViewModel
import com.scwang.smart.refresh.footer.ClassicsFooter

import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.api.RefreshHeader

import app.util.AppUtils

import unnamed.CyvoNiaRefreshHeaderView

class OffshoreRMBInformationFragment : BaseFragment(R.layout.fragment_information_rmb) {
    private val binding by ViewBindingProperty(FragmentInformationRmbBinding::class.java)
    companion object {
        fun createInstance(): OffshoreRMBInformationFragment {
            return OffshoreRMBInformationFragment()
        }
    }
    /**
     * Assigned in onCreateView with the activity as owner, so it must exist before onViewCreated
     * starts the request and the collector.
     */
    private lateinit var viewModel: OffshoreRMBMarketViewModel
    /**
     * Total item count from the last successful response; onComplete compares the list size
     * against it to stop further load-more.
     */
    private var count = 0
    /**
     * Page most recently requested. The collector reads it when a result arrives, so it must be
     * changed before each request is launched.
     */
    private var page = 1

    /**
     * Returns nothing. The response arrives later through filterResultFlow, which is collected in
     * onViewCreated.
     */
    private fun loadInformationList(page : Int){
        val hashMap: HashMap<String, Any> = HashMap<String, Any>()
        hashMap["platform"] = MyApplication.device
        hashMap["access_token"] = MyApplication.accessToken
        hashMap["page"] = page
        hashMap["page_size"] = 20

        launchRequest {
            viewModel.requestFilterResult(hashMap)
        }

    }

    private fun onContactClick(view: View) {
        ActivityUtils.startActivity(Intent(requireActivity(), ContactSettingActivity::class.java))
    }
    /**
     * Resetting to 1 makes the collector replace the list instead of appending to it.
     */
    private fun onRefresh(it : RefreshLayout){
        page = 1
        loadInformationList(page)


    }

    private fun onLoadMore(it : RefreshLayout){
        // Incremented before the request. On failure onError steps it back, so if page 3 fails the
        // counter returns to 2 and the next load-more asks for 3 again.
        page++
        loadInformationList(page)
    }
    /**
     * An active refresh is finished before the header is replaced; the footer is set here as well,
     * enabling the load-more indicator.
     */
    private fun setRefreshHeader(header: RefreshHeader) {
        if (binding.smartRefreshLayout.isRefreshing()) {
            binding.smartRefreshLayout.finishRefresh()
        }
        binding.smartRefreshLayout.setRefreshHeader(header)
        binding.smartRefreshLayout.setRefreshFooter(ClassicsFooter(requireActivity()))
    }
    fun createRoundedDrawable(context: Context, resId: Int, radiusDp: Int): Drawable {
        // Converts dp to pixels, rounding to nearest: 4 dp at density 2.75 gives 11.0 + 0.5 =
        // 11.5, truncated to 11 px.
        val radiusPx = (radiusDp * context.resources.displayMetrics.density + 0.5f).toInt()
        val bitmap = BitmapFactory.decodeResource(context.resources, resId)
        val roundedDrawable: RoundedBitmapDrawable = RoundedBitmapDrawableFactory.create(context.resources, bitmap)
        roundedDrawable.cornerRadius = radiusPx.toFloat()
        roundedDrawable.isCircular = false
        return roundedDrawable
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        viewModel = ViewModelProvider(
            (requireActivity())
        ).get(OffshoreRMBMarketViewModel::class.java)

        return super.onCreateView(inflater, container, savedInstanceState)
    }
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setRefreshHeader(CyvoNiaRefreshHeaderView(requireActivity()))
        binding.emptyData.btnContact.setOnClickListener(this::onContactClick)

        binding.recyclerView.linear().setup {
            addType<RMBInformationListBean.Item>(R.layout.item_information_rmb)
            onBind {
                // The same rounded image serves as both the loading placeholder and the error
                // image.
                val placeholder : Drawable = createRoundedDrawable(context, R.drawable.icon_no_message_list, 4)
                findView<TextView>(R.id.tv_title).text = getModel<RMBInformationListBean.Item>().title
                findView<TextView>(R.id.tv_author).text = getModel<RMBInformationListBean.Item>().create_user.realname
                findView<TextView>(R.id.tv_date).text = getModel<RMBInformationListBean.Item>().create_time
                // CenterCrop runs before RoundedCorners, so the 2 dp corners are cut on the
                // cropped frame that fills the ImageView.
                context.let { Glide.with(it).load(getModel<RMBInformationListBean.Item>().image)
                    .apply(RequestOptions()
                        .placeholder(placeholder)
                        .error(placeholder)
                        .transform(CenterCrop(), RoundedCorners(AppUtils.dpToPx(it, 2))))
                    .into(findView<ImageView>(R.id.iv_image)) }
            }
            onClick(R.id.item_view) {
                // The details screen receives the item's content_id under "id" and its content_url
                // under "content_url".
                requireActivity().startActivity(Intent(requireActivity(), NewsDetailsActivity::class.java)
                    .putExtra("id", getModel<RMBInformationListBean.Item>().content_id)
                    .putExtra("content_url", getModel<RMBInformationListBean.Item>().content_url)
                )
            }
        }
        // The first load resets page to 1, so its result replaces the list.
        page = 1
        loadInformationList(page)
        // Both listeners route through helpers that set page before requesting.
        binding.smartRefreshLayout.setOnRefreshListener {
            onRefresh(it)
        }
        binding.smartRefreshLayout.setOnLoadMoreListener {
            onLoadMore(it)
        }
        // Results are handled only while the fragment's view is at least STARTED.
        viewModel.filterResultFlow.collectIn(viewLifecycleOwner, Lifecycle.State.STARTED) {
            // count is taken with a non-null assertion, so a null result throws here. On page 1
            // the item list replaces the models and count chooses between the list and the empty
            // layout; later pages only append.
            onSuccess = {
                count = it?.count!!
                if (page == 1){
                    if (count == 0){
                        binding.smartRefreshLayout.setVisibility(View.GONE)
                        binding.emptyData.layoutEmpty.setVisibility(View.VISIBLE)
                    }else{
                        binding.smartRefreshLayout.setVisibility(View.VISIBLE)
                        binding.emptyData.layoutEmpty.setVisibility(View.GONE)
                    }
                    binding.recyclerView.models = it!!.list
                }
                else{
                    binding.recyclerView.addModels(it!!.list)
                }
            }
            // Only pages after the first are rolled back, so page never drops below 1.
            onError = {
                if (page > 1) page--
                ToastUtils.showShort("Error")
            }
            onDataEmpty = {}
            // Runs after either outcome, so both the refresh and the load-more spinners are closed
            // whichever one triggered the request. For example, with count 45, pages of 20, 20 and
            // 5 bring the list to 45, and load-more is then disabled.
            onComplete = {
                binding.smartRefreshLayout.finishLoadMore()
                binding.smartRefreshLayout.finishRefresh()
                // Every item of the list has been loaded
                if((binding.recyclerView.models?.size ?: 0) >= count){
                    binding.smartRefreshLayout.setNoMoreData(true)
                }
            }
        }
    }

}
