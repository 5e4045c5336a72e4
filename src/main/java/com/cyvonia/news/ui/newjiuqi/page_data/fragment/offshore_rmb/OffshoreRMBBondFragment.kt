/*
 * Hosts the offshore RMB bond list screen, where a filter panel and a result list share one
 * container and only one of them is visible at a time. The choice is driven by the isEnabled
 * LiveData of an activity-scoped OffshoreRMBMarketViewModel: the filter header click flips it, and
 * the observer swaps the two child fragments and the arrow icon. The child fragments are reused by
 * tag when they already exist, so recreation does not stack copies. Creating the view also
 * requests the filter options. The search and download entries start a search activity and show a
 * contact popup.
 */
package com.cyvonia.news.ui.newjiuqi.page_data.fragment.offshore_rmb

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import viewbinding.ViewBindingProperty
import com.blankj.utilcode.util.FragmentUtils
import com.cyvonia.architecture.base.BaseFragment
import com.cyvonia.architecture.util.launchRequest
import com.cyvonia.news.R
import com.cyvonia.news.databinding.FragmentOffshoreRmbBondBinding
import com.cyvonia.news.global.MyApplication
import com.cyvonia.news.ui.newjiuqi.dialog.OffshoreRMBToContactPopup
import com.cyvonia.news.ui.newjiuqi.page_data.activity.OffshoreRMBBondSearchActivity
import com.cyvonia.news.ui.newjiuqi.page_data.viewmodel.OffshoreRMBMarketViewModel
import com.lxj.xpopup.XPopup

class OffshoreRMBBondFragment : BaseFragment(R.layout.fragment_offshore_rmb_bond) {

    private val bindingDelegate =
        ViewBindingProperty(FragmentOffshoreRmbBondBinding::class.java)

    private val binding: FragmentOffshoreRmbBondBinding by bindingDelegate

    private lateinit var viewModel: OffshoreRMBMarketViewModel

    companion object {
        fun newInstance(): OffshoreRMBBondFragment {
            val fragment = OffshoreRMBBondFragment()

            return fragment
        }
    }

    private lateinit var offshoreRMBBondFilterFragment: OffshoreRMBBondFilterFragment
    private lateinit var offshoreRMBBondResultFragment: OffshoreRMBBondResultFragment

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        // Scoped to the activity, not this fragment, so every fragment of the same activity that
        // asks for this class gets the same instance, and with it the same isEnabled state and
        // filter data.
        viewModel = ViewModelProvider(requireActivity())[OffshoreRMBMarketViewModel::class.java]
        return super.onCreateView(inflater, container, savedInstanceState)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // After recreation the child fragment manager has already restored both children under
        // these tags. Adding new instances without this lookup would put a second filter and a
        // second list into frameLayout.
        val restoredFilter = childFragmentManager
            .findFragmentByTag("OffshoreRMBBondFilterFragment") as? OffshoreRMBBondFilterFragment
        val restoredResult = childFragmentManager
            .findFragmentByTag("OffshoreRMBBondResultFragment") as? OffshoreRMBBondResultFragment
        offshoreRMBBondFilterFragment = restoredFilter ?: OffshoreRMBBondFilterFragment()
        offshoreRMBBondResultFragment = restoredResult ?: OffshoreRMBBondResultFragment()

        // Only fragments that were just constructed are added. A restored one is already attached
        // and only needs its visibility reset below.
        if (restoredFilter == null) {
            FragmentUtils.add(
                childFragmentManager, offshoreRMBBondFilterFragment, R.id.frameLayout,
                "OffshoreRMBBondFilterFragment"
            )
        }
        if (restoredResult == null) {
            FragmentUtils.add(
                childFragmentManager, offshoreRMBBondResultFragment, R.id.frameLayout,
                "OffshoreRMBBondResultFragment"
            )
        }

        // 隐藏筛选页面
        FragmentUtils.hide(offshoreRMBBondFilterFragment)

        // 显示列表页面
        FragmentUtils.show(offshoreRMBBondResultFragment)

        // 加载过滤参数数据
        loadFilterData()

        // When false, the list shows with a down arrow. When true, the filter panel shows with an
        // up arrow and the list is hidden. Because it observes viewLifecycleOwner, the observer is
        // dropped with the view and registered again on each onViewCreated.
        viewModel.isEnabled.observe(viewLifecycleOwner) {
            if (!it) {
                binding.ivFilter.setImageResource(R.drawable.arrow_down_line)

                // 隐藏筛选页面
                FragmentUtils.hide(offshoreRMBBondFilterFragment)

                // 显示列表页面
                FragmentUtils.show(offshoreRMBBondResultFragment)
            } else {
                binding.ivFilter.setImageResource(R.drawable.arrow_up_line)

                // 显示筛选页面
                FragmentUtils.show(offshoreRMBBondFilterFragment)

                // 隐藏列表页面
                FragmentUtils.hide(offshoreRMBBondResultFragment)
            }
        }

        binding.llFilter.setOnClickListener {
            // The toggle requires isEnabled to already hold a value, because the !! throws if it
            // is still unset when the header is tapped.
            val state = viewModel.isEnabled.value!!
            viewModel.setEnabled(!state)
        }

        binding.llSearch.setOnClickListener {
            val intent = Intent(requireActivity(), OffshoreRMBBondSearchActivity::class.java)
            startActivity(intent)
        }

        // 下载
        binding.llDownload.setOnClickListener {
            XPopup.Builder(requireContext()).asCustom(
                OffshoreRMBToContactPopup(requireContext(), requireActivity())
            ).show()
        }
    }

    /**
     * 加载过滤参数数据
     */
    private fun loadFilterData() {
        // The request parameters are the device platform and the access token read from
        // MyApplication. Their values at call time are sent as they stand.
        val map = hashMapOf<String, Any>()
        map["platform"] = MyApplication.device
        map["access_token"] = MyApplication.accessToken

        // getFilterList receives the map and runs inside launchRequest. The result is not used
        // here, so any display of the filter options depends on what the ViewModel does with it.
        launchRequest {
            viewModel.getFilterList(map)
        }
    }
}
