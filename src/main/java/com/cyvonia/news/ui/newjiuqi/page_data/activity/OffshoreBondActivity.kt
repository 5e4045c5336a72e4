/*
 * Shows an offshore bond quote screen with a filter page and a bond list page placed in one
 * container, only one of them visible at a time. On creation it asks the shared view model for
 * filter data and a trade path, adds both fragments, and shows the list first. The view model's
 * boolean flag decides which page shows: true shows the filter page, false shows the list. Tapping
 * the filter area flips that flag. Once a trade path arrives, tapping the right-hand area opens it
 * in an external app.
 */
package com.cyvonia.news.ui.newjiuqi.page_data.activity

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import androidx.activity.viewModels
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import com.blankj.utilcode.util.FragmentUtils
import com.blankj.utilcode.util.ToastUtils
import com.cyvonia.architecture.base.BaseActivity
import com.cyvonia.architecture.util.collectIn
import com.cyvonia.architecture.util.launchRequest
import com.cyvonia.news.R
import com.cyvonia.news.databinding.ActivityOffshoreBondBinding
import com.cyvonia.news.global.MyApplication
import com.cyvonia.news.ui.newjiuqi.page_data.fragment.OffshoreBondFilterFragment
import com.cyvonia.news.ui.newjiuqi.page_data.fragment.OffshoreBondListFragment
import com.cyvonia.news.ui.newjiuqi.page_data.viewmodel.OffshoreBondViewModel
import kotlin.LazyThreadSafetyMode

class OffshoreBondActivity : BaseActivity(R.layout.activity_offshore_bond) {
    /**
     * The first read of the binding inflates it and sets it as the content view, so the first use
     * in onCreate must come before any view is touched; the lazy delegate has no locking, so it is
     * read only from the main thread.
     */
    private val bindingDelegate by lazy(LazyThreadSafetyMode.NONE) {
        ActivityOffshoreBondBinding.inflate(layoutInflater)
            .apply {
                setContentView(root)
                lifecycleOwner = this@OffshoreBondActivity
            }
    }
    private val viewModelDelegate by viewModels<OffshoreBondViewModel>()
    private lateinit var bondListFragment: Fragment
    private lateinit var filterFragment: Fragment

    /**
     * The result is not returned here; the view model receives it.
     */
    private fun getFilterData() {
        val params = HashMap<String, Any>()
        params["platform"] = MyApplication.device
        params["access_token"] = MyApplication.accessToken
        launchRequest {
            viewModelDelegate.getFilterList(params)
        }
    }

    /**
     * Sends the same platform and token parameters as the filter request; the result comes back
     * through tradePathStateFlow.
     */
    private fun getTradePath() {
        val params = HashMap<String, Any>()
        params["platform"] = MyApplication.device
        params["access_token"] = MyApplication.accessToken
        launchRequest {
            viewModelDelegate.getTradePath(params)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // initialize view
        bindingDelegate.backLayout.setOnClickListener { finish() }
        bindingDelegate.title.setText("离岸债券报价")
        // request from server
        getFilterData()
        getTradePath()
        // init fragments
        filterFragment = OffshoreBondFilterFragment.newInstance()
        bondListFragment = OffshoreBondListFragment.newInstance()
        // Both fragments go into the same frame layout under distinct tags, so showing and hiding
        // them switches pages without replacing them.
        FragmentUtils.add(
            supportFragmentManager,
            filterFragment as OffshoreBondFilterFragment,
            R.id.frameLayout,
            "OffshoreBondFilterFragment"
        )
        FragmentUtils.add(
            supportFragmentManager,
            bondListFragment as OffshoreBondListFragment,
            R.id.frameLayout,
            "OffshoreBondListFragment"
        )
        FragmentUtils.hide(filterFragment)
        FragmentUtils.show(bondListFragment)
        viewModelDelegate.flagLiveData.observe(this) { flag ->
            if (!flag) {
                // hide filter page
                bindingDelegate.filterIcon.setImageResource(R.drawable.icon_16pt_pulldown_black)
                FragmentUtils.hide(filterFragment)
                FragmentUtils.show(bondListFragment)
            } else {
                // show filter page
                bindingDelegate.filterIcon.setImageResource(R.drawable.icon_16pt_pullup_black)
                FragmentUtils.show(filterFragment)
                FragmentUtils.hide(bondListFragment)
            }
        }

        bindingDelegate.filterLayout.setOnClickListener {
            // Expects the flag to already hold a value, or the `!!` throws; for example, a flag of
            // false becomes true and the filter page shows.
            viewModelDelegate.setFlag(!(viewModelDelegate.flagLiveData.value!!))
        }

        // Collects only while the activity is at least STARTED.
        viewModelDelegate.tradePathStateFlow.collectIn(
            this, Lifecycle.State.STARTED
        ) {
            // The right-hand area gets its click listener here, only after a trade path has
            // loaded.
            onSuccess = { tradePathEntity ->
                bindingDelegate.rightLayout.setOnClickListener {
                    // A tap does nothing if the entity or its trade path is null.
                    val tradePath = tradePathEntity?.trade_path ?: return@setOnClickListener
                    val intent = Intent(Intent.ACTION_VIEW, Uri.parse(tradePath))
                    // If no installed app can handle the URI, a toast is shown instead of starting
                    // the activity.
                    if (intent.resolveActivity(packageManager) != null) {
                        startActivity(intent)
                    } else {
                        ToastUtils.showShort("未找到可用的浏览器")
                    }
                }
            }
        }
    }
}
