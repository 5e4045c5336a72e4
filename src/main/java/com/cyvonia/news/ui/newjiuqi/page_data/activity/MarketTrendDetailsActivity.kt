package com.cyvonia.news.ui.newjiuqi.page_data.activity

import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.os.Bundle
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.cyvonia.architecture.base.BaseActivity
import com.cyvonia.news.R
import com.cyvonia.news.databinding.ActivityMarketTrendDetailsBinding
import com.davemorrissey.labs.subscaleview.ImageSource

/**
 * 市场走势详情: the chart image of one market-trend item ("url"), zoomable, under its "title".
 */
class MarketTrendDetailsActivity : BaseActivity(R.layout.activity_market_trend_details) {

    private val binding by lazy(LazyThreadSafetyMode.NONE) {
        ActivityMarketTrendDetailsBinding.inflate(layoutInflater).also {
            setContentView(it.root)
            it.lifecycleOwner = this
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding.toolbarBinding.tvTitle.text = intent.getStringExtra("title")
        binding.toolbarBinding.ivBack.setOnClickListener { finish() }
        // The image may be large, so it is loaded as a bitmap and shown in the zoomable view.
        Glide.with(this).asBitmap().load(intent.getStringExtra("url")).into(object : CustomTarget<Bitmap>() {
            override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
                binding.imageView.setImage(ImageSource.bitmap(resource))
            }

            override fun onLoadCleared(placeholder: Drawable?) {
            }
        })
    }
}
