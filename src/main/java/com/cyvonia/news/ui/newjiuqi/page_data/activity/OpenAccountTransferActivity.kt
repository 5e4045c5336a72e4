/*
 * Shows a loading image and, after a delay, hands the url from the launching intent to whatever
 * app handles ACTION_VIEW, then closes itself. onCreate posts openUrlRunnable to handler, and both
 * the back button and onDestroy remove it, so the view intent fires only while this page is still
 * open.
 */
package com.cyvonia.news.ui.newjiuqi.page_data.activity

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.view.View
import com.bumptech.glide.Glide
import com.dylanc.viewbinding.binding
import com.cyvonia.architecture.base.BaseActivity
import com.cyvonia.news.R
import com.cyvonia.news.databinding.ActivityOpenAccountTransferBinding

class OpenAccountTransferActivity  : BaseActivity(R.layout.activity_open_account_transfer) {
    private val getBinding: ActivityOpenAccountTransferBinding by binding()
    private val handler: Handler = Handler()

    private var url: String = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        Glide.with(this).load(R.drawable.skip_loading).into(getBinding.backIcon)

        // The string template turns a missing extra into the text "null" rather than a null url.
        url = "${intent.getStringExtra("url")}"
        getBinding.toolbarBinding.tvTitle.setText("")
        getBinding.toolbarBinding.ivBack.setOnClickListener { onCloseClick(it) }

        // Opens the url after 3 seconds unless the page is closed first
        handler.postDelayed(openUrlRunnable, 3000)
    }

    private val openUrlRunnable = Runnable {
        openUrlAndFinish()
    }

    private fun onCloseClick(view: View) {
        handler.removeCallbacks(openUrlRunnable)
        finish()
    }

    override fun onDestroy() {
        handler.removeCallbacks(openUrlRunnable)
        super.onDestroy()
    }

    /**
     * finish follows startActivity, so this page leaves the back stack once the viewer is
     * launched.
     */
    private fun openUrlAndFinish() {
        val uri = Uri.parse(url)
        val intent = Intent(Intent.ACTION_VIEW, uri)
        startActivity(intent)
        finish()
    }
}
