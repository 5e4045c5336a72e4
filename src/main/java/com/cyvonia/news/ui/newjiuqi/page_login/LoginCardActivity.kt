/*
 * Lets the user pick one image from the gallery, crop it, compress it and upload it as Base64
 * text, then reacts to the upload result. Tapping the card image runs openGallery2, which sets up
 * the selector with the crop and compress engines declared below and launches it with
 * CHOOSE_REQUEST. onActivityResult takes the chosen file, builds the request parameters and calls
 * viewModel.putUserCard. initObserver collects viewModel.state while the activity is at least
 * STARTED. A success shows the returned image and a popup whose confirm sets result 1000, posts
 * LoginEvent and closes the screen; a failure shows an upload-failed tip.
 */
package com.cyvonia.news.ui.newjiuqi.page_login

import com.lxj.xpopup.XPopup
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import androidx.activity.viewModels
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import com.cyvonia.architecture.base.BaseActivity
import com.cyvonia.architecture.util.ContextUtils
import com.cyvonia.architecture.util.ImageEngineFactory
import com.cyvonia.architecture.util.collectIn
import com.cyvonia.architecture.util.launchRequest
import com.cyvonia.news.R
import com.cyvonia.news.databinding.ActivityLoginCardBinding
import com.cyvonia.news.global.MyApplication
import com.cyvonia.news.bean.LoginEvent
import com.cyvonia.news.ui.newjiuqi.dialog.LoginCardSuccessPopup
import com.cyvonia.news.ui.newjiuqi.dialog.TradeTipPopup
import com.cyvonia.news.ui.newjiuqi.page_login.viewmodel.LoginCardViewModel
import com.cyvonia.news.utils.AssetFileReader
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.luck.picture.lib.basic.PictureSelectionModel
import com.luck.picture.lib.basic.PictureSelector
import com.luck.picture.lib.config.PictureConfig
import com.luck.picture.lib.config.SelectMimeType
import com.luck.picture.lib.config.SelectModeConfig
import com.luck.picture.lib.engine.CompressFileEngine
import com.luck.picture.lib.interfaces.OnKeyValueResultCallbackListener
import com.luck.picture.lib.utils.DateUtils
import com.yalantis.ucrop.UCrop
import com.yalantis.ucrop.UCropImageEngine
import com.yangbin.luban.Luban
import com.yangbin.luban.OnCompressListener
import java.io.File

class LoginCardActivity : BaseActivity(R.layout.activity_login_card) {

    /**
     * The first access inflates the layout, calls setContentView and binds the lifecycle owner.
     * initViews makes that first access from onCreate.
     */
    private val binding: ActivityLoginCardBinding by lazy(LazyThreadSafetyMode.NONE) {
        ActivityLoginCardBinding.inflate(layoutInflater).apply {
            setContentView(root)
            lifecycleOwner = this@LoginCardActivity
        }
    }

    private val viewModel: LoginCardViewModel by viewModels()

    /**
     * Fixed at SINGLE, so startForResult always takes its only branch.
     */
    private val pickMode = SelectModeConfig.SINGLE

    /**
     * The popup cannot be closed by tapping outside it or by pressing back. Both failure paths in
     * initObserver pass false as type.
     */
    private fun showTradeTip(info: String, type: Boolean) {
        XPopup.Builder(this)
            .dismissOnTouchOutside(false)
            .dismissOnBackPressed(false)
            .asCustom(TradeTipPopup(this, info, type))
            ?.show()
    }

    /**
     * Only SINGLE launches the selector. Any other pickMode value would match no branch and open
     * nothing.
     */
    private fun startForResult(model: PictureSelectionModel) {
        when (pickMode) {
            SelectModeConfig.SINGLE -> model.forResult(PictureConfig.CHOOSE_REQUEST)
        }
    }

    private fun initViews() {
        binding.toolbarBinding.tvTitle.text = "我的名片"

        binding.cardImage.setOnClickListener { openGallery2() }

        binding.toolbarBinding.ivBack.setOnClickListener { finish() }
    }

    private fun initObserver() {

        viewModel.state.collectIn(this@LoginCardActivity, Lifecycle.State.STARTED) {
            // The image is shown only when the response is non-null and img_url is non-empty. The
            // success popup opens in every success case, including a null or empty response.
            onSuccess = {
                if (it != null && it.img_url.isNotEmpty()) {
                    binding.reloadLayout.visibility = View.VISIBLE
                    Glide.with(this@LoginCardActivity).load(it.img_url).into(binding.cardImage)
                }

                XPopup.Builder(this@LoginCardActivity)
                    .dismissOnTouchOutside(false)
                    .dismissOnBackPressed(false)
                    .asCustom(LoginCardSuccessPopup(this@LoginCardActivity).setListener(
                        object : LoginCardSuccessPopup.OnConfirmListener {
                            override fun onConfirm() {
                                // The confirm handler runs these steps in order: set the result,
                                // post the event on the default EventBus, then close the screen.
                                setResult(1000)
                                org.greenrobot.eventbus.EventBus.getDefault().post(LoginEvent())
                                finish()
                            }
                        }
                    )).show()


            }

            onComplete = {

            }

            // Failure and error both show the same non-dismissable tip. The code and message are
            // not shown to the user.
            onFailed = { code, msg ->
                showTradeTip("上传失败", false)
            }

            onError = {
                showTradeTip("上传失败", false)
            }

            onDataEmpty = {

            }
        }
    }

    private fun openGallery2() {
        val model = PictureSelector.create(this@LoginCardActivity)
            .openGallery(SelectMimeType.ofImage())
            .setImageEngine(ImageEngineFactory.create())
            .setCropEngine { fragment: Fragment, srcUri: Uri?, destinationUri: Uri?, dataSource: ArrayList<String>?, requestCode: Int ->
                startCrop(fragment, srcUri!!, destinationUri!!, dataSource, requestCode)
            }
            .setCompressEngine(CompressEngine())
            .setSelectionMode(SelectModeConfig.SINGLE)
            .isPreviewImage(true)
        startForResult(model)
    }

    private fun startCrop(
        fragment: Fragment,
        srcUri: Uri,
        destinationUri: Uri,
        dataSource: ArrayList<String>?,
        requestCode: Int
    ) {
        val options = UCrop.Options()
        // Free-style cropping lets the user change the crop frame's aspect ratio instead of
        // keeping a fixed one.
        options.setFreeStyleCropEnabled(true)
        val uCrop = UCrop.of(srcUri, destinationUri, dataSource)
        uCrop.withOptions(options)
        uCrop.setImageEngine(GlideCropImageEngine())
        uCrop.start(fragment.requireActivity(), fragment, requestCode)
    }

    /**
     * Supplies Glide-based image loading to the UCrop screen that startCrop opens.
     */
    private class GlideCropImageEngine : UCropImageEngine {

        override fun loadImage(context: Context, url: String, imageView: ImageView) {
            // Loading is skipped when ContextUtils.isValid rejects the context.
            if (!ContextUtils.isValid(context)) {
                return
            }
            // Images loaded through this overload are capped at 180 by 180 pixels.
            Glide.with(context).load(url).override(180, 180).into(imageView)
        }

        override fun loadImage(
            context: Context,
            url: Uri,
            maxWidth: Int,
            maxHeight: Int,
            call: UCropImageEngine.OnCallbackListener<Bitmap>
        ) {
            // The decoded bitmap is bounded by maxWidth and maxHeight. The callback receives null
            // when the load fails or the target is cleared, so its receiver must accept null.
            Glide.with(context)
                .asBitmap()
                .load(url)
                .override(maxWidth, maxHeight)
                .into(object : CustomTarget<Bitmap>() {
                    override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
                        call.onCall(resource)
                    }

                    override fun onLoadCleared(placeholder: Drawable?) {
                        call.onCall(null)
                    }

                    override fun onLoadFailed(errorDrawable: Drawable?) {
                        call.onCall(null)
                    }
                })
        }
    }

    private class CompressEngine : CompressFileEngine {

        override fun onStartCompress(context: Context, source: ArrayList<Uri>, call: OnKeyValueResultCallbackListener) {
            // Luban skips files under 100 KB and compresses larger ones, naming the outputs with
            // buildCompressName. Each result is passed back to the selector through
            // CompressCallback.
            Luban.with(context).load(source).ignoreBy(100).setRenameListener(this::buildCompressName).setCompressListener(CompressCallback(call)).launch()
        }

        private fun buildCompressName(filePath: String?): String {
            var suffix = ""
            // Everything from the first dot of the file name is kept as the suffix, so "card.v2.png" keeps
            // ".v2.png". A name without a dot gets ".jpg", and the result reads "CMP_" plus a
            // generated name plus that suffix.
            val fileName = filePath!!.substringAfterLast('/')
            val index: Int = fileName.indexOf(".")
            if (index != -1) {
                suffix = fileName.substring(index)
            } else {
                suffix = ".jpg"
            }
            return DateUtils.getCreateFileName("CMP_") + suffix
        }

        /**
         * Reports each compressed file to the selector under its original key.
         */
        private class CompressCallback(private val callback: OnKeyValueResultCallbackListener) : OnCompressListener {

            override fun onStart() {
            }

            override fun onSuccess(key: String?, compressFile: File) {
                // On success the selector receives the compressed file's absolute path.
                callback.onCallback(key, compressFile.absolutePath)
            }

            override fun onError(key: String?, e: Throwable?) {
                // On error the selector receives the key with a null path.
                callback.onCallback(key, null)
            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Cancelled or failed results are ignored. Both the gallery and the camera request codes
        // are handled the same way.
        if (resultCode == RESULT_OK) {
            if (requestCode == PictureConfig.CHOOSE_REQUEST || requestCode == PictureConfig.REQUEST_CAMERA) {
                // In single-selection mode the selector list holds the one chosen image, so index
                // 0 is the pick. If the list were empty, this index would throw.
                val resultImagePath = PictureSelector.obtainSelectorList(data)[0].availablePath

                val cardData = AssetFileReader.fileToBase64(resultImagePath)

                val params = HashMap<String, Any>()
                // access_token is sent only when the stored token is non-empty. platform and
                // card_data are always added.
                if (MyApplication.accessToken != "")
                    params["access_token"] = MyApplication.accessToken
                params["platform"] = MyApplication.device
                // The !! throws if the file cannot be converted to Base64 and null is returned.
                params["card_data"] = cardData!!

                // The result of putUserCard reaches the screen through the state collected in
                // initObserver, not through a return value.
                launchRequest {
                    viewModel.putUserCard(params)
                }
            }

        }
    }

    /**
     * Back closes the screen without setting a result.
     */
    override fun onBackPressed() {
        finish()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // initViews runs before initObserver. Its first use of binding inflates and attaches the
        // layout before any state arrives.
        initViews()
        initObserver()
    }

    companion object

}
