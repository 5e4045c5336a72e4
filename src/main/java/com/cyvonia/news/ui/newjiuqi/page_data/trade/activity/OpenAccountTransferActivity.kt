/*
 * Shows a loading animation for three seconds, then opens the URL from the intent's "url" extra
 * with an ACTION_VIEW intent and finishes. onCreate reads the URL and schedules openUrlRunnable on
 * handler. The back button and onDestroy both remove that pending callback, so the URL is not
 * opened after the user has left the screen.
 */
package com.cyvonia.news.ui.newjiuqi.page_data.trade.activity

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.view.View
import com.bumptech.glide.Glide
import com.cyvonia.architecture.base.BaseActivity
import com.cyvonia.news.R
import com.cyvonia.news.databinding.ActivityOpenAccountTransferBinding

class OpenAccountTransferActivity : BaseActivity(R.layout.activity_open_account_transfer) {
    private val binding: ActivityOpenAccountTransferBinding by lazy(LazyThreadSafetyMode.NONE) {
        ActivityOpenAccountTransferBinding.inflate(layoutInflater).also {
            setContentView(it.root)
            it.lifecycleOwner = this
        }
    }
    /**
     * Created when the activity is constructed, so it uses the main thread's looper, and the
     * delayed runnable runs on the UI thread.
     */
    private val handler = Handler()
    private var url = ""

    private fun onBackClicked(view: View) {
        handler.removeCallbacks(openUrlRunnable)
        finish()
    }

    private val openUrlRunnable = Runnable {
        val uri = Uri.parse(url)
        val intent = Intent(Intent.ACTION_VIEW, uri)
        startActivity(intent)
        finish()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // 使用Glide加载图片
        Glide.with(this)
            .load(R.drawable.skip_loading)
            .into(binding.backIcon)

        // The runnable reads this field when it fires, so it must be set before the post below.
        url = intent.getStringExtra("url").toString()
        binding.toolbarBinding.tvTitle.text=""
        // 返回按钮点击事件
        binding.toolbarBinding.ivBack.setOnClickListener {
            onBackClicked(it)

        }

        // 3秒后执行跳转
        handler.postDelayed(openUrlRunnable, 3000)
    }

    override fun onDestroy() {
        handler.removeCallbacks(openUrlRunnable)
        super.onDestroy()
    }
}
