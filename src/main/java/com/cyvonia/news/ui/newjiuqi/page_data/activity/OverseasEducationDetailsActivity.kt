/*
 * Shows one cross-border wealth education item as a single screen-wide image. onCreate reads the
 * item id from the intent, sets up the toolbar and subscribes to the view model's details flow. It
 * then calls loadDetails, which sends the platform, access token and id to getDetails. When a
 * result arrives, the first URL in the bean is loaded into the content image.
 */
package com.cyvonia.news.ui.newjiuqi.page_data.activity

import android.os.Build
import android.os.Bundle
import android.util.DisplayMetrics
import android.view.View
import androidx.activity.viewModels
import androidx.lifecycle.Lifecycle
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.Target
import com.cyvonia.architecture.base.BaseActivity
import com.cyvonia.architecture.util.collectIn
import com.cyvonia.architecture.util.launchRequest
import com.cyvonia.news.R
import com.cyvonia.news.databinding.ActivityOverseasEducationDetailsBinding
import com.cyvonia.news.global.MyApplication
import com.cyvonia.news.ui.newjiuqi.page_data.viewmodel.OverseasEducationDetailsViewModel
import kotlin.LazyThreadSafetyMode

class OverseasEducationDetailsActivity : BaseActivity(R.layout.activity_overseas_education_details){
    private val binding by lazy(LazyThreadSafetyMode.NONE) {
        ActivityOverseasEducationDetailsBinding.inflate(layoutInflater).also {
            setContentView(it.root)
            it.lifecycleOwner = this
        }
    }
    private val viewModel by viewModels<OverseasEducationDetailsViewModel>()
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // If the extra is missing, this yields the text "null", because Kotlin's toString on a
        // null receiver returns that string.
        val id = intent.getStringExtra("id").toString()
        binding.toolbar.ivBack.setOnClickListener(::onBackClick)
        binding.toolbar.tvTitle.text = "跨境理财通投教"
        // The collector is registered before the request is launched. A null bean leaves the image
        // unloaded.
        viewModel.details.collectIn(this, Lifecycle.State.STARTED) {
            onSuccess = {bean ->
                val dm = DisplayMetrics()
                // 当 API >= 30 (Android 11) 时，用 WindowMetrics
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                    // On API 30 and above, only widthPixels is filled, from the window bounds, and
                    // that is the only field read below.
                    val windowMetrics = windowManager.currentWindowMetrics
                    dm.widthPixels = windowMetrics.bounds.width()
                } else {
                    // API < 30 兼容旧写法
                    @Suppress("DEPRECATION")
                    windowManager.defaultDisplay.getMetrics(dm)
                }
                val screenWidth = dm.widthPixels
                if (bean != null) {
                    // A height of SIZE_ORIGINAL combined with fitCenter keeps the aspect ratio and
                    // caps the width at the screen width. For example, a 2160x4000 image on a
                    // 1080-pixel screen is decoded at 1080x2000, while narrower images keep their
                    // size.
                    Glide.with(this@OverseasEducationDetailsActivity)
                        .load(bean.src_url[0] as String)
                        .override(screenWidth, Target.SIZE_ORIGINAL)
                        .fitCenter()
                        .into(binding.contentImage)
                }
            }
        }
        loadDetails(id)
    }

    private fun loadDetails(id: String){
        val map = HashMap<String,Any>()
        map["platform"] = MyApplication.device
        map["access_token"] = MyApplication.accessToken
        map["id"] =  id
        launchRequest {
            viewModel.getDetails(map)
        }
    }

    private fun onBackClick(view: View) {
        com.blankj.utilcode.util.ActivityUtils.finishActivity(this)
    }
}
