/*
 * Shows a centered ad popup that loads imageUrl into iv_ad and, on tap, records an analytics event
 * and then opens jumpUrl. The event is sent before jumpUrl is checked, so it is recorded even when
 * there is nowhere to go. linkType chooses between the in-app AdDetailsActivity and an external
 * VIEW intent. Tapping the image does not dismiss the popup; only the close icon does.
 */
package com.cyvonia.news.ui.newjiuqi.dialog

import android.annotation.SuppressLint
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.view.View
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions
import prefs.SpUtils
import com.cyvonia.news.R
import com.cyvonia.news.global.MyApplication
import com.cyvonia.news.ui.main.activity.AdDetailsActivity
import com.lxj.xpopup.core.CenterPopupView
import com.umeng.analytics.MobclickAgent
import java.util.HashMap

@SuppressLint("ViewConstructor")
class SingleImageToWebPopup(
    context: Context,
    private val imageUrl: String,
    private val jumpUrl: String,
    private val linkType: String
) : CenterPopupView(context) {


    override fun getImplLayoutId(): Int = R.layout.dialog_main_ad

    override fun onCreate() {
        super.onCreate()
        findViewById<ImageView>(R.id.iv_ad_close).setOnClickListener { onCloseClick(it) }
        val iv = findViewById<ImageView>(R.id.iv_ad)
        // Glide.with(this) binds the request to this view, and RoundedCorners(25) gives the loaded
        // bitmap a 25-pixel corner radius.
        Glide.with(this).load(imageUrl)
            .apply(RequestOptions.bitmapTransform(RoundedCorners(25)))
            .into(iv)

        iv.setOnClickListener { onImageClick(it) }
    }

    private fun onImageClick(view: View) {
        // Reads the phone number stored under "phoneNumber" in shared preferences and sends it
        // with event "141" through MobclickAgent.onEventObject.
        val phone = SpUtils.getString(MyApplication.getInstance(), "phoneNumber")
        val map: MutableMap<String, Any> = HashMap()
        map["phone"] = phone
        MobclickAgent.onEventObject(context, "141", map)
        // With an empty jumpUrl, the tap only records the event.
        if (jumpUrl.isNotEmpty()) {
            // link type "1" opens the in-app ad page, anything else goes to an external viewer
            if (linkType == "1") {
                var intent: Intent? = Intent(context, AdDetailsActivity::class.java)
                // AdDetailsActivity receives the target under the key "content_url".
                intent!!.putExtra("content_url", jumpUrl)
                context.startActivity(intent)
            } else {
                // Any other link type is handed to the system as a VIEW intent. If no installed app
                // handles the URI, the tap does nothing.
                val uri = Uri.parse(jumpUrl)
                val intent: Intent = Intent(Intent.ACTION_VIEW, uri)
                try {
                    context.startActivity(intent)
                } catch (e: ActivityNotFoundException) {
                }
            }
        }
    }

    private fun onCloseClick(view: View) {
        dismiss()
    }
}
