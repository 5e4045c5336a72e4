/*
 * Fetches open-account links for the trade section and wires two buttons to them. When the view is
 * created, a map holding the device platform and access token is sent through the view model's
 * open-account request. The fragment collects the resulting state while at least STARTED. On
 * success, each button launches OpenAccountTransferActivity with one of the two returned URLs.
 */
package com.cyvonia.news.ui.newjiuqi.page_data.trade.fragment

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import com.cyvonia.architecture.base.BaseFragment
import com.cyvonia.architecture.util.collectIn
import com.cyvonia.architecture.util.launchRequest
import com.cyvonia.news.R
import com.cyvonia.news.databinding.FragmentOpenAccountBinding
import com.cyvonia.news.global.MyApplication
import com.cyvonia.news.ui.newjiuqi.bean.OpenAccountBean
import com.cyvonia.news.ui.newjiuqi.page_data.trade.activity.OpenAccountTransferActivity
import com.cyvonia.news.ui.newjiuqi.page_data.viewmodel.TradeViewModel
import viewbinding.ViewBindingProperty

class OpenAccountFragment : BaseFragment(R.layout.fragment_open_account) {
    companion object {
        /**
         * Class simple name, usable as a fragment tag.
         */
        val tag: String = OpenAccountFragment::class.java.simpleName
    }

    private val binding by ViewBindingProperty(FragmentOpenAccountBinding::class.java)

    private val viewModel by viewModels<TradeViewModel>()

    override fun onViewCreated(view: View, bundle: Bundle?) {
        super.onViewCreated(view, bundle)
        HashMap<String, Any>().apply {
            put("platform", MyApplication.device)
            put("access_token", MyApplication.accessToken)
            // Inside apply the receiver is the map, so the fragment is named explicitly for
            // launchRequest, and the map is passed as this@apply.
            this@OpenAccountFragment.launchRequest { viewModel.requestOpenAccount(this@apply) }
        }
        viewModel.openAccount.collectIn(this, Lifecycle.State.STARTED) {
            onSuccess = {
                it?.let { data ->
                    binding.btnOpenAccount.setOnClickListener {
                        startH5Account(data, it)
                    }
                    binding.btnDownload.setOnClickListener {
                        startAppAccount(data, it)
                    }
                }
            }
            // Empty, failed and error outcomes are ignored, leaving the buttons unwired.
            onDataEmpty = { }
            onFailed = { _, _ -> }
            onError = { }
            onComplete = { }
        }
    }

    private fun startH5Account(data: OpenAccountBean, view: View) {
        // The two starters differ only in which URL goes under the "url" extra.
        Intent(context, OpenAccountTransferActivity::class.java).run {
            putExtra("url", data.data.open_account_h5)
            startActivity(this)
        }
    }

    private fun startAppAccount(data: OpenAccountBean, view: View) {
        Intent(context, OpenAccountTransferActivity::class.java).run {
            putExtra("url", data.data.open_account_app)
            startActivity(this)
        }
    }
}
