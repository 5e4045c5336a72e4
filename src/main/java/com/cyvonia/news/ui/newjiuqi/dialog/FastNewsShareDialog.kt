/*
 * Bottom sheet that shares one DataListBean item through the Umeng ShareAction API in one of two
 * modes. Two tab text views act as a toggle by storing "1" or "0" in their tags, and each of the
 * five target buttons reads only the link tab's tag. A tag of "1" sends a web card built from
 * content_url, title and content; anything else renders a screenshot layout into a rounded bitmap
 * and shares that image. The bitmap path runs createScreenshotView and then captureView, which
 * measures, lays out and draws the detached view itself.
 */
package com.cyvonia.news.ui.newjiuqi.dialog

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Path
import android.graphics.RectF
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView

import androidx.core.content.ContextCompat

import com.cyvonia.news.R
import com.cyvonia.news.bean.DataListBean
import com.lxj.xpopup.core.BottomPopupView
import com.umeng.socialize.ShareAction
import com.umeng.socialize.bean.SHARE_MEDIA
import com.umeng.socialize.media.UMImage
import com.umeng.socialize.media.UMWeb

/**
 * Takes an Activity separately from the view context because every ShareAction is built on it.
 */
@SuppressLint("ViewConstructor")
class FastNewsShareDialog(context: Context,private val activity: Activity,private val data:DataListBean): BottomPopupView(context) {

    override fun getImplLayoutId(): Int {
        return R.layout.dialog_fast_news_share
    }

    override fun onCreate() {
        // The views are looked up once and passed into each handler, so the handlers share no
        // fields; the link tab's tag is the only state that carries the chosen mode.
        val tvShareLink = findViewById<TextView>(R.id.tv_share_link)
        val tvShareImage = findViewById<TextView>(R.id.tv_share_image)
        val llWx = findViewById<LinearLayout>(R.id.ll_wx)
        val llPyq = findViewById<LinearLayout>(R.id.ll_pyq)
        val llQq = findViewById<LinearLayout>(R.id.ll_qq)
        val llWb = findViewById<LinearLayout>(R.id.ll_wb)
        val llMore = findViewById<LinearLayout>(R.id.ll_more)

        tvShareLink.setOnClickListener{ onLinkTabClick(tvShareLink,tvShareImage,it)}
        tvShareImage.setOnClickListener{ onImageTabClick(tvShareLink,tvShareImage,it)}
        llWx.setOnClickListener{ onWeChatShare(tvShareLink,it)}
        llPyq.setOnClickListener{ onWeChatCircleShare(tvShareLink,it)}
        llQq.setOnClickListener{ onQqShare(tvShareLink,it)}
        llWb.setOnClickListener{ onWeiboShare(tvShareLink,it)}
        llMore.setOnClickListener{ onMoreShare(tvShareLink,it)}
    }


    /**
     * Marks the image tab as active: the tags become "0" and "1", and the colors and backgrounds
     * swap, mirroring onLinkTabClick.
     */
    private fun onImageTabClick(linkTick: TextView, imageTick:TextView, view: View) {
        linkTick.tag="0"
        imageTick.tag="1"
        linkTick.setTextColor(Color.parseColor("#282828"))
        imageTick.setTextColor(Color.parseColor("#1F74FF"))
        linkTick.background= ContextCompat.getDrawable(context,R.drawable.shape_r_8dp_bg_f8f8f8)
        imageTick.background= ContextCompat.getDrawable(context,R.drawable.shape_r_8dp_bg_e9f1ff)
    }

    private fun onLinkTabClick(linkTick: TextView, imageTick:TextView, view: View) {
        linkTick.tag="1"
        imageTick.tag="0"
        linkTick.setTextColor(Color.parseColor("#1F74FF"))
        imageTick.setTextColor(Color.parseColor("#282828"))
        linkTick.background= ContextCompat.getDrawable(context,R.drawable.shape_r_8dp_bg_e9f1ff)
        imageTick.background= ContextCompat.getDrawable(context,R.drawable.shape_r_8dp_bg_f8f8f8)
    }
    /**
     * Before either tab is tapped, the tag is whatever the inflated layout set; any value other
     * than the string "1", including null, takes the image branch.
     */
    private fun onWeChatShare(linkTick: TextView,view: View){
        if (linkTick.tag=="1") {
            // The web card's thumbnail is a fixed drawable, not an image taken from the item.
            val image =UMImage(context, R.drawable.img_share_7x24)
            val web = UMWeb(data.content_url)
            web.setTitle(data.title)
            web.setThumb(image)
            web.setDescription(data.content)

            ShareAction(activity)
                .setPlatform(SHARE_MEDIA.WEIXIN)
                .withMedia(web)
                .share()
        }else{

            // The screenshot's time text is date and hi joined by one space; content goes into its
            // own view.
            val bitmap=buildShareBitmap(context,data.date+" "+data.hi,data.content)

            val image =UMImage(context, bitmap)
            // The same bitmap is wrapped twice, once as the shared image and once as its
            // thumbnail, and a fixed literal is sent along as text.
            image.setThumb(UMImage(context, bitmap))
            ShareAction(activity)
                .setPlatform(SHARE_MEDIA.WEIXIN)
                .withText("久期财经")
                .withMedia(image)
                .share()
        }

    }

    /**
     * Has the same two branches as onWeChatShare and differs only in the SHARE_MEDIA target, so
     * any change to the payload must be made in all five handlers.
     */
    private fun onWeChatCircleShare(linkTick: TextView,view: View){
        if (linkTick.tag=="1") {
            val image =UMImage(context, R.drawable.img_share_7x24)
            val web = UMWeb(data.content_url)
            web.setTitle(data.title)
            web.setThumb(image)
            web.setDescription(data.content)

            ShareAction(activity)
                .setPlatform(SHARE_MEDIA.WEIXIN_CIRCLE)
                .withMedia(web)
                .share()
        }else{

            val bitmap=buildShareBitmap(context,data.date+" "+data.hi,data.content)

            val image =UMImage(context, bitmap)
            image.setThumb(UMImage(context, bitmap))
            ShareAction(activity)
                .setPlatform(SHARE_MEDIA.WEIXIN_CIRCLE)
                .withText("久期财经")
                .withMedia(image)
                .share()
        }
    }

    /**
     * Same as onWeChatShare, with the QQ target.
     */
    private fun onQqShare(linkTick: TextView,view: View){
        if (linkTick.tag=="1") {

            val image =UMImage(context, R.drawable.img_share_7x24)
            val web = UMWeb(data.content_url)
            web.setTitle(data.title)
            web.setThumb(image)
            web.setDescription(data.content)

            ShareAction(activity)
                .setPlatform(SHARE_MEDIA.QQ)
                .withMedia(web)
                .share()
        }else{

            val bitmap=buildShareBitmap(context,data.date+" "+data.hi,data.content)

            val image =UMImage(context, bitmap)
            image.setThumb(UMImage(context, bitmap))
            ShareAction(activity)
                .setPlatform(SHARE_MEDIA.QQ)
                .withText("久期财经")
                .withMedia(image)
                .share()
        }
    }

    /**
     * Same as onWeChatShare, with the SINA target.
     */
    private fun onWeiboShare(linkTick: TextView,view: View){
        if (linkTick.tag=="1") {
            val image =UMImage(context, R.drawable.img_share_7x24)
            val web = UMWeb(data.content_url)
            web.setTitle(data.title)
            web.setThumb(image)
            web.setDescription(data.content)

            ShareAction(activity)
                .setPlatform(SHARE_MEDIA.SINA)
                .withMedia(web)
                .share()
        }else{

            val bitmap=buildShareBitmap(context,data.date+" "+data.hi,data.content)

            val image =UMImage(context, bitmap)
            image.setThumb(UMImage(context, bitmap))
            ShareAction(activity)
                .setPlatform(SHARE_MEDIA.SINA)
                .withText("久期财经")
                .withMedia(image)
                .share()
        }

    }

    /**
     * Same as onWeChatShare, with SHARE_MEDIA.MORE as the target.
     */
    private fun onMoreShare(linkTick: TextView,view: View){
        if (linkTick.tag=="1") {
            val image =UMImage(context, R.drawable.img_share_7x24)
            val web = UMWeb(data.content_url)
            web.setTitle(data.title)
            web.setThumb(image)
            web.setDescription(data.content)

            ShareAction(activity)
                .setPlatform(SHARE_MEDIA.MORE)
                .withMedia(web)
                .share()
        }else{

            val bitmap=buildShareBitmap(context,data.date+" "+data.hi,data.content)

            val image =UMImage(context, bitmap)
            image.setThumb(UMImage(context, bitmap))
            ShareAction(activity)
                .setPlatform(SHARE_MEDIA.MORE)
                .withText("久期财经")
                .withMedia(image)
                .share()
        }
    }

    /**
     * Builds a fresh view on every call, so each share tap renders a new bitmap from the current
     * data.
     */
    private fun buildShareBitmap(context: Context,time:String,content:String): Bitmap {
        val view = createScreenshotView(context,time,content)
        // 截取 view 视图
        return captureView(view)
    }

    /**
     * The layout is inflated with no parent, so it is attached to no window and only gets a size
     * when captureView measures it.
     */
    fun createScreenshotView(context: Context,time:String,content:String): View {
        // 加载截图布局
        val screenshotLayout = LayoutInflater.from(context).inflate(R.layout.layout_share_fast_news_screenshot, null)
        val tvTime =screenshotLayout.findViewById<TextView>(R.id.tv_time)
        val tvContent =screenshotLayout.findViewById<TextView>(R.id.tv_content)
        tvTime.text=time
        tvContent.text=content
        return screenshotLayout
    }

    /**
     * Rounded corners come from clipping: cornerRadius is 16 times the screen density, for example
     * 48 px at density 3.0. Pixels outside the rounded rectangle stay transparent in the ARGB_8888
     * bitmap.
     */
    private fun captureView(view: View): Bitmap {
        // 指定圆角半径
        val cornerRadius = 16 * view.resources.displayMetrics.density  // 16dp转换为像素

        // 测量 View 的大小，确保 View 有正确的尺寸
        val widthMeasureSpec = View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.AT_MOST)
        // Width is capped at 1080 px and height is unbounded, so a long item yields a tall bitmap;
        // at 4 bytes per pixel, a 1080 by 2000 image takes about 8.6 MB.
        val heightMeasureSpec = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)

        view.measure(widthMeasureSpec, heightMeasureSpec)
        // Layout must come after measure and before draw, because it assigns the bounds the
        // children draw into; a measured width or height of 0 makes createBitmap throw.
        view.layout(0, 0, view.measuredWidth, view.measuredHeight)

        // 创建 Bitmap，用于绘制 View 的内容
        val bitmap = Bitmap.createBitmap(view.measuredWidth, view.measuredHeight, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bitmap)

        // 创建一个 Paint 对象
        val paint = Paint(Paint.ANTI_ALIAS_FLAG)
        val path = Path().apply {
            addRoundRect(RectF(0f, 0f, bitmap.width.toFloat(), bitmap.height.toFloat()), cornerRadius, cornerRadius, Path.Direction.CW)
        }
        // The clip must be set before view.draw, since it only affects drawing done after it.
        canvas.clipPath(path)  // 设置圆角裁剪路径

        // 将 View 的内容绘制到这个 Canvas 上
        view.draw(canvas)

        return bitmap
    }
}
