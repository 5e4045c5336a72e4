/*
 * Shows a centered popup built from the dialog_vip_tips layout whose two buttons both close the
 * popup and finish the activity it was built with. The upload button first opens MyCardActivity
 * from that activity.
 */
package com.cyvonia.news.ui.newjiuqi.dialog

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.view.View
import android.widget.Button
import com.cyvonia.news.R
import com.cyvonia.news.ui.newjiuqi.page_data.activity.MyCardActivity
import com.lxj.xpopup.core.CenterPopupView

/**
 * 会员提示弹窗：跳转到我的名片或取消，两者都会关闭当前页面
 */
@SuppressLint("ViewConstructor")
class UserVipDateNoMainPopup protected constructor(activity: Activity) : CenterPopupView(activity) {

    private var activity: Activity = activity

    override fun getImplLayoutId(): Int {
        return R.layout.dialog_vip_tips
    }

    private fun onUploadClick(view: View) {
        // The card screen is started before the host activity finishes, so the card screen takes
        // its place.
        activity.startActivity(Intent(activity, MyCardActivity::class.java))
        activity.finish()
        dismiss()
    }

    private fun onCancelClick(view: View) {
        dismiss()
        activity.finish()
    }

    // 自定义布局需覆写该方法进行findViewById操作
    override fun onCreate() {
        super.onCreate()
        // Button listeners are attached here, after super.onCreate(), once the custom layout has
        // been inflated.
        findViewById<Button>(R.id.btn_upload).setOnClickListener {  onUploadClick(it) }
        findViewById<Button>(R.id.btn_cancel).setOnClickListener {onCancelClick(it) }
    }
}
