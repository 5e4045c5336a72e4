/*
 * A centered popup that loads an image URL with Glide and offers Close and Save actions. Save
 * draws the cl_title layout into a bitmap on the main thread, writes it as a JPEG on the IO
 * dispatcher, then shows a snackbar back on the main thread. All save work runs in one MainScope
 * whose jobs are cancelled when the popup leaves the window.
 */
package com.cyvonia.news.ui.newjiuqi.dialog

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.view.View
import android.widget.Button
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import app.util.BitmapUtils
import app.util.SnackbarUtils
import com.bumptech.glide.Glide
import com.cyvonia.news.R
import com.lxj.xpopup.core.CenterPopupView
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.cancelChildren
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

@SuppressLint("ViewConstructor")
class MeetingImagePopup(context: Context, private val imageUrl: String) : CenterPopupView(context) {

    /**
     * Owned by this popup: its children are cancelled on detach, but the scope itself stays
     * usable.
     */
    private val saveScope = MainScope()

    private fun onCloseClick(view: View) {
        dismiss()
    }

    private fun onSaveClick(layout:ConstraintLayout,view: View) {
        saveScope.launch {
            // The bitmap matches the layout's current measured size; Bitmap.createBitmap throws if
            // either width or height is 0, so the layout must already be laid out.
            val bitmap: Bitmap = Bitmap.createBitmap(
                layout.width,
                layout.height,
                Bitmap.Config.ARGB_8888
            )
            val canvas = Canvas(bitmap)
            layout.draw(canvas)
            // Only the file write leaves the main thread; the drawing above stays on the main
            // thread, where View.draw has to run.
            withContext(Dispatchers.IO) {
                BitmapUtils.saveBitmap(bitmap, context, "save_meeting_qrcode.jpg", null, 75)
            }
            // Runs only after the save returns, and is skipped if the job was cancelled by
            // detaching.
            SnackbarUtils.showSnackbar(rootView, "截图已保存")
        }
    }

    override fun getImplLayoutId(): Int {
        return R.layout.dialog_main_meeting
    }

    override fun onCreate() {
        super.onCreate()
        findViewById<ImageView>(R.id.iv_ad_close).setOnClickListener {
            onCloseClick(it)
        }

        val imageView = findViewById<ImageView>(R.id.iv_ad)
        Glide.with(this).load(imageUrl).into(imageView)

        //找到需要截图的布局
       val layout = findViewById<ConstraintLayout>(R.id.cl_title)
        //点击保存图片
        findViewById<Button>(R.id.btn_save_image).setOnClickListener {
            onSaveClick(layout,it)
        }


    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // cancelChildren stops a pending save without cancelling the scope, so a later launch in
        // this scope could still run.
        saveScope.coroutineContext.cancelChildren()
    }

}
