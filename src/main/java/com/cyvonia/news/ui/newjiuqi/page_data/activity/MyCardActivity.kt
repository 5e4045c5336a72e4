/*
 * Shows the user's card image and lets them replace it with a gallery photo that is freely
 * cropped, compressed, then uploaded as base64. On create it requests the current card state, then
 * collects two view-model flows: one for the fetched state and one for the upload result. The
 * picker's result returns through onActivityResult under code 188 or 909, which encodes the first
 * selected item and sends it. The nested classes adapt Glide and Luban to the selector's crop and
 * compress engine interfaces.
 */
package com.cyvonia.news.ui.newjiuqi.page_data.activity

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import androidx.activity.viewModels
import androidx.lifecycle.Lifecycle
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.cyvonia.architecture.base.BaseActivity
import com.cyvonia.architecture.util.ContextUtils
import com.cyvonia.architecture.util.ImageEngineFactory
import com.cyvonia.architecture.util.collectIn
import com.cyvonia.architecture.util.launchRequest
import com.cyvonia.news.R
import com.cyvonia.news.databinding.ActivityMyCardBinding
import com.cyvonia.news.global.MyApplication
import com.cyvonia.news.ui.newjiuqi.dialog.LoginCardSuccessPopup
import com.cyvonia.news.ui.newjiuqi.dialog.LoginCardingPopup
import com.cyvonia.news.ui.newjiuqi.page_data.viewmodel.MyCardViewModel
import com.cyvonia.news.utils.AssetFileReader
import com.luck.picture.lib.basic.PictureSelectionModel
import com.luck.picture.lib.basic.PictureSelector
import com.luck.picture.lib.config.SelectMimeType
import com.luck.picture.lib.config.SelectModeConfig
import com.luck.picture.lib.engine.CompressFileEngine
import com.luck.picture.lib.interfaces.OnKeyValueResultCallbackListener
import com.luck.picture.lib.utils.DateUtils
import com.yalantis.ucrop.UCrop
import com.yalantis.ucrop.UCropImageEngine
import com.yangbin.luban.Luban
import com.yangbin.luban.OnCompressListener
import com.lxj.xpopup.XPopup
import java.io.File

class MyCardActivity : BaseActivity(R.layout.activity_my_card) {

    // ── ViewModel ─────────────────────────────────────────────────────────────
    private val viewModel: MyCardViewModel by viewModels()
    /**
     * The first access inflates the layout and calls setContentView, so the content view appears
     * only once initViews touches binding. NONE mode skips locking, so this must only be read from
     * the main thread.
     */
    private val binding: ActivityMyCardBinding by lazy(LazyThreadSafetyMode.NONE) {
        ActivityMyCardBinding.inflate(layoutInflater).also {
            setContentView(it.root)
            it.lifecycleOwner = this
        }
    }
    private val requestCode = 1

    // ── PictureSelector ───────────────────────────────────────────────────────
    private fun openPicker(model: PictureSelectionModel) {
        // 188 is one of the two codes that onActivityResult routes to handleGalleryCrop.
        model.forResult(188)
    }

    // ── 初始化 ────────────────────────────────────────────────────────────────
    private fun initViews() {
        binding.titleBar.ivBack.setOnClickListener { finish() }
        binding.titleBar.tvTitle.text = "我的名片"

        // The state query sends the device value and token from MyApplication; the result arrives
        // on userCardStateFlow.
        val map = hashMapOf<String, Any>(
            "platform" to MyApplication.device,
            "access_token" to MyApplication.accessToken,
        )
        launchRequest { viewModel.getUserCardState(map) }


        binding.ivCard.setOnClickListener {
            val selectionModel = PictureSelector.create(this)
                .openGallery(SelectMimeType.ofImage())
                .setImageEngine(ImageEngineFactory.create())
                .setCropEngine { top, source, destination, dataSource, requestCode ->
                    val uCropOptions = UCrop.Options()
                    // Free-style mode lets the user drag the crop frame to any aspect ratio.
                    uCropOptions.setFreeStyleCropEnabled(true)
                    // 创建 UCrop 裁剪类
                    val uCrop = UCrop.of(source!!, destination!!, dataSource)
                    uCrop.withOptions(uCropOptions)
                    uCrop.setImageEngine(CropImageEngine())
                    uCrop.start(top.requireActivity(), top, requestCode)
                }
                .setCompressEngine(CompressEngine())
                .setSelectionMode(SelectModeConfig.SINGLE)
                .isPreviewImage(true)
            openPicker(selectionModel!!)
        }
    }

    // ── Flow 监听 ─────────────────────────────────────────────────────────────
    private fun observeState() {

        // Upload results are collected only while the activity is at least STARTED. On success the
        // image is shown only for a non-empty img_url, but the success popup opens even if the
        // body is null.
        viewModel.putUserCardStateFlow.collectIn(this, Lifecycle.State.STARTED) {
            onSuccess = {
                it?.let {
                    if (it.img_url!=null&&!it.img_url.isEmpty()){
                        binding.layoutCard.visibility = View.VISIBLE
                        Glide.with(this@MyCardActivity).load(it.img_url).into(binding.ivCard)
                    }

                }
                XPopup.Builder(this@MyCardActivity).dismissOnTouchOutside(false)
                    .dismissOnBackPressed(false).asCustom(
                        LoginCardSuccessPopup(this@MyCardActivity).setListener(object :
                            LoginCardSuccessPopup.OnConfirmListener {
                            // Confirming the popup runs no extra action here.
                            override fun onConfirm() {
                            }
                        })
                    ).show()
            }
            onComplete = {

            }
            onFailed = { _, _ -> }
            onError = { }
            onDataEmpty = {}
        }


        // For the fetched state, a non-empty img_url shows the card. Only status 0 also opens the
        // blocking review popup; any other status just shows the image.
        viewModel.userCardStateFlow.collectIn(this, Lifecycle.State.STARTED) {
            onSuccess = {
                it?.let {       if (it.img_url!=null&&!it.img_url.isEmpty()){
                    binding.layoutCard.visibility = View.VISIBLE
                    Glide.with(this@MyCardActivity).load(it.img_url).into(binding.ivCard)
                    val status = it.status
                    if (status==0){
                       //审核中
                        XPopup.Builder(this@MyCardActivity).dismissOnTouchOutside(false)
                            .dismissOnBackPressed(false).asCustom(
                                LoginCardingPopup(this@MyCardActivity).setListener(object :
                                    LoginCardingPopup.OnConfirmListener {
                                    override fun onConfirm() {
                                    }
                                })
                            ).show()
                    }
                }}
            }
            onComplete = {

            }
            onFailed = { _, _ -> }
            onError = { }
            onDataEmpty = {}
        }
    }




    /**
     * Cancelled or failed results return early. Codes 188 and 909 share one handler, so a crop
     * result and a plain selection are processed identically.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode != Activity.RESULT_OK) return

        when (requestCode) {
            188, 909 -> handleGalleryCrop(data)
        }
    }

    private fun handleGalleryCrop(data: Intent?) {
        // This takes the first item of the selector's result list and assumes the list is not
        // empty. availablePath is the file the selector reports for that item after its crop and
        // compress engines ran.
        val selectedMedia = PictureSelector.obtainSelectorList(data)[0]
        val base64 = AssetFileReader.fileToBase64(selectedMedia.availablePath)
        // The upload sends "android" as platform, whereas the state query in initViews sends
        // MyApplication.device.
        val map = hashMapOf<String, Any>(
            "card_data" to base64!!,
            "platform" to "android"
        )
        // The token is added only when it is not empty, so an anonymous upload carries just
        // card_data and platform.
        if (MyApplication.accessToken!="")
            map["access_token"] = MyApplication.accessToken
        launchRequest { viewModel.putUserCard(map) }
    }

    // ── 生命周期 ──────────────────────────────────────────────────────────────
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initViews()
        observeState()

    }

    // ── 图片裁剪引擎 ──────────────────────────────────────────────────────────
    private class CropImageEngine : UCropImageEngine {
        override fun loadImage(context: Context, url: String, imageView: ImageView) {
            // An invalid context (for example a finishing activity) is skipped so that Glide is
            // not started on it.
            if (!ContextUtils.isValid(context)) return
            // Previews are loaded at a fixed 180×180 size.
            Glide.with(context).load(url).override(180, 180).into(imageView)
        }

        override fun loadImage(
            context: Context, url: Uri,
            maxWidth: Int, maxHeight: Int,
            call: UCropImageEngine.OnCallbackListener<Bitmap>,
        ) {
            // The bitmap is capped at the size the crop view asks for and handed back through
            // CropTarget rather than bound to a view.
            Glide.with(context).asBitmap().load(url).override(maxWidth, maxHeight)
                .into(CropTarget(call))
        }
    }

    // ── 图片压缩引擎 ──────────────────────────────────────────────────────────
    private class CompressEngine : CompressFileEngine {
        override fun onStartCompress(
            context: Context,
            source: ArrayList<Uri>,
            call: OnKeyValueResultCallbackListener,
        ) {
            // Luban leaves files under 100 KB uncompressed. Each output is renamed by
            // buildCompressName, and results reach the selector through CompressCallback.
            Luban.with(context).load(source)
                .ignoreBy(100)
                .setRenameListener { buildCompressName(it) }
                .setCompressListener(CompressCallback(call))
                .launch()
        }

        /**
         * buildCompressName keeps the text from the last dot onward, so "a.b.png" yields the
         * DateUtils "CMP_" name plus ".png". A name with no dot gets ".jpg".
         */
        companion object {
            /**
             * 根据原始文件名构造压缩后的文件名。
             */
            private fun buildCompressName(fileName: String): String =
                DateUtils.getCreateFileName("CMP_") +
                        (if (fileName.lastIndexOf(".") != -1) fileName.substring(fileName.lastIndexOf("."))
                        else ".jpg")
        }
    }

    // ── 工具类 ────────────────────────────────────────────────────────────────
    private class CompressCallback(
        private val listener: OnKeyValueResultCallbackListener,
    ) : OnCompressListener {
        /**
         * The compressed path is reported under the original source key so that the selector can
         * link it to the picked item.
         */
        override fun onSuccess(source: String?, compressFile: File) {
            listener.onCallback(source, compressFile.absolutePath)
        }

        override fun onError(source: String?, e: Throwable?) {
            // On failure a null path is reported for that source, so compression errors are not
            // propagated as exceptions.
            listener.onCallback(source, null)
        }

        override fun onStart() {}
    }

    private class CropTarget(
        private val listener: UCropImageEngine.OnCallbackListener<Bitmap>,
    ) : CustomTarget<Bitmap>() {
        override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
            // The loaded bitmap is passed straight to the crop view's callback.
            listener.onCall(resource)
        }

        override fun onLoadCleared(placeholder: Drawable?) {
            // When Glide clears the target, null is reported so that the crop view stops
            // referencing a recycled bitmap.
            listener.onCall(null)
        }
    }
}
