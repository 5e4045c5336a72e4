/*
 * Full-screen guide dialog that shows the drawables in ids one per tap and dismisses after the
 * last.
 */
package com.cyvonia.news.ui.newjiuqi.dialog

import android.app.Dialog
import android.content.Context
import android.view.View
import android.widget.ImageView
import com.cyvonia.news.R
import app.util.ActivityUtils

/**
 * 新手指引
 */
class GuideDialog(context: Context, private val ids:IntArray) : Dialog(context),
    View.OnClickListener {


    /**
     * 当前模块
     */
    private var currentIndex  = 0

    private val imageView: ImageView by lazy {
        findViewById(R.id.iv_img)
    }

    /**
     * ids must hold at least one entry, since ids[0] is read unconditionally. Touches outside do
     * not cancel the dialog, so only a tap on the image advances the guide.
     */
    init {
        setContentView(R.layout.dialog_guide)
        window!!.apply {
            val layoutAttributes = attributes
            layoutAttributes.width = context.resources.displayMetrics.widthPixels
            layoutAttributes.height = context.resources.displayMetrics.heightPixels
            attributes = layoutAttributes
        }
        setCanceledOnTouchOutside(false)
        imageView.setImageResource(ids[0])
        imageView.setOnClickListener(this)
    }

    /**
     * With three ids, the first two taps show ids[1] and ids[2], and the third tap makes
     * currentIndex 3 and dismisses.
     */
    override fun onClick(view: View) {
        currentIndex++

       if (currentIndex<ids.size)
       {
           imageView.setImageResource(ids[currentIndex])
       }else{
           dismiss()
       }


    }


    /**
     * Does nothing when the dialog is already showing or when the context resolves to no activity
     * or to one that is finishing.
     */
    override fun show() {
        val activity= ActivityUtils.findActivity(context)
        if (!isShowing&& activity != null&& !activity.isFinishing)
        {
            super.show()
        }
    }
}
