/*
 * Base activity that hides the action bar, sets a white status bar, shows toasts for messages on
 * the "show_toast" channel, and implements IUiView with one loading dialog.
 */
package com.cyvonia.architecture.base

import android.os.Bundle
import android.util.Log
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.Observer
import com.cyvonia.architecture.R
import com.cyvonia.news.utils.StatusBarUtils
import util.showToast
import y1.LoadingDialog

abstract class BaseActivity(layoutId: Int) : AppCompatActivity(layoutId), IUiView {
    /**
     * Created on the first showLoading call and reused after that, so each activity has at most
     * one dialog.
     */
    private var loadingDialog: LoadingDialog? = null

    private fun observeToastEvents() {
        val context = this
        r1.MessageChannel.get("show_toast").observe(this, Observer<String> { message ->
            context.showToast(message!!)
        })
    }

    override fun showLoading() {
        if (loadingDialog == null) {
            loadingDialog =
                LoadingDialog(this)
        }
        loadingDialog?.show()
    }

    override fun dismissLoading() {
        loadingDialog?.takeIf { it.isShowing }?.dismiss()
    }
    override fun onCreate(savedInstanceState: Bundle?) {
        supportActionBar?.hide()
        StatusBarUtils.setStatusBarColor(this,true,R.color.white)
        Log.d("oncreate", javaClass.name)
        super.onCreate(savedInstanceState)
        // Registered after super.onCreate and tied to this activity's lifecycle; ToastHelper.show
        // posts on the same "show_toast" key.
        observeToastEvents()
    }
}
