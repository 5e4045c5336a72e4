/*
 * Runs the app's launch screen, which shows a privacy-consent dialog on first launch, fires
 * several startup requests through the presenter, and stores their results in preferences. It
 * moves on to MainActivity after a countdown skip button or an ad delay. Accepting the dialog
 * saves the consent flag, starts the SDKs and requests the ad. The ad reply, or any error reply,
 * posts delayedStartTask for 3000 ms. That task sends message 0 to SplashHandler, which opens
 * MainActivity only if the consent flag is set. onDestroy clears the handler and timer so nothing
 * fires after the screen is gone.
 */
package com.cyvonia.news.ui.main.activity

import android.annotation.SuppressLint
import android.app.Dialog
import android.content.Intent
import android.os.CountDownTimer
import android.os.Handler
import android.os.Message
import android.text.Html
import android.text.Spannable
import android.text.SpannableString
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import cn.jpush.android.api.JPushInterface
import com.blankj.utilcode.util.AppUtils
import com.blankj.utilcode.util.SPStaticUtils
import com.bumptech.glide.Glide
import com.jaydenxiao.common.base.BaseActivity
import com.cyvonia.news.R
import com.cyvonia.news.bean.AuditBean
import com.cyvonia.news.bean.BackgroundBean
import com.cyvonia.news.bean.ResponseCodeBean
import com.cyvonia.news.bean.SplashAdBean
import com.cyvonia.news.bean.UserTradeBean
import com.cyvonia.news.bean.market.AppPermissionBean
import com.cyvonia.news.global.MyApplication
import com.cyvonia.news.ui.main.contract.NewSplashContract
import com.cyvonia.news.ui.main.model.NewSplashModel
import com.cyvonia.news.ui.main.presenter.NewSplashPresenter
import com.cyvonia.news.ui.mine.activity.PrivacySettingActivity
import com.u2tzjtne.globalgray.GlobalGray
import dialogs.DialogUtils2
import java.lang.ref.WeakReference
import prefs.SpUtils

@SuppressLint("CustomSplashScreen")
class NewSplashActivity : BaseActivity<NewSplashPresenter, NewSplashModel>(), NewSplashContract.View {

    companion object {
        /**
         * The consent flag is written before anything else, because SplashHandler later reads that
         * flag to decide whether to leave the splash. The getAd call then starts the ad, delay and
         * navigation chain that the else branch of checkFirstEnter starts on later launches.
         */
        private fun onPrivacyAccepted(instance: NewSplashActivity, dialog: Dialog?, v: View?) {
            SpUtils.putBoolean(MyApplication.appContext, "frist_enter_main_private_agree", true)
            MyApplication.getInstance().initThirdPartySdks()
            val map: HashMap<String, Any> = HashMap()
            map["platform"] = "android"
            map["push_token"] = JPushInterface.getRegistrationID(instance)
            instance.mPresenter.registrationPush(map)
            instance.mPresenter.getAd(instance.adParams)
            dialog?.cancel()
        }

        /**
         * Declining only closes the dialog and the activity without saving a flag, so the dialog
         * appears again on the next launch.
         */
        private fun onPrivacyDeclined(dialog: Dialog?, instance: NewSplashActivity, v: View?) {
            dialog?.cancel()
            instance.finish()
        }

        private fun onSkipClick(instance: NewSplashActivity, v: View) {
            instance.startActivity(Intent(instance, MainActivity::class.java))
            instance.finish()
        }

        /**
         * Sends what = 0, the only message code SplashHandler acts on.
         */
        private fun sendInitMessage(instance: NewSplashActivity) {
            val msg = instance.handler.obtainMessage(0)
            instance.handler.sendMessage(msg)
        }

    }

    /**
     * Set from FIRST_GUIDE_PAGE in initView, defaulting to true when that key is absent.
     */
    private var firstGuide = true
    /**
     * Created during construction with no Looper argument, so it binds to the thread building the
     * activity.
     */
    private val handler = SplashHandler(this)
    private lateinit var skipView: TextView
    private lateinit var adImage: ImageView
    /**
     * Filled in initView before checkFirstEnter runs, because its else branch passes these params
     * to getAd straight away.
     */
    private val adParams = HashMap<String, Any>()

    override fun getLayoutId() = R.layout.activity_new_splash

    /**
     * Connects the presenter to this view and the model, so the mPresenter calls below can deliver
     * their replies to this activity's callbacks.
     */
    override fun initPresenter() = mPresenter.setVM(this, mModel)

    override fun getAuditInfo(data: AuditBean) {
        // IS_AUDIT is 1 only when the server version equals AppUtils.getAppVersionName(); any other value stores 0.
        if (data.data.data.version.equals(AppUtils.getAppVersionName())) {
            SpUtils.putInt(MyApplication.appContext, "IS_AUDIT", 1)
        } else {
            SpUtils.putInt(MyApplication.appContext, "IS_AUDIT", 0)
        }

    }

    override fun getBGC(data: BackgroundBean) {
        // A null data field falls to the else branch, so grayscale is turned off unless color_type
        // is exactly 1.
        if (data.data?.color_type == 1) {
            GlobalGray.enable(true)
        } else {
            GlobalGray.enable(false)
        }
    }

    override fun initView() {
        adImage = findViewById(R.id.iv_ad)
        firstGuide = SpUtils.getBoolean(MyApplication.getInstance(), "FIRST_GUIDE_PAGE", true)
        adParams["code"] = "start_up"
        adParams["platform"] = MyApplication.device
        adParams["width"] = "46"
        adParams["height"] = "100"

        // Clears this value to 0 on every launch of the splash.
        SpUtils.putLong(mContext, "login_first_prompt", 0L)

        checkFirstEnter()

        skipView = findViewById(R.id.tv_skip)
        // Kept unclickable until skipTimer finishes and installs its listener.
        skipView.isClickable = false
        var params: HashMap<String, Any> = HashMap()
        params["platform"] = MyApplication.device
        mPresenter.getBGC(params)
        mPresenter.getAuditInfo(params)

        params = HashMap()
        params["platform"] = MyApplication.device
        params["access_token"] = MyApplication.accessToken
        mPresenter.getUserTradeType(params)
        mPresenter.getAppPermission(params)

        params = HashMap()
        params["platform"] = MyApplication.device
        params["push_token"] = JPushInterface.getRegistrationID(this)
        params["access_token"] = MyApplication.accessToken
        mPresenter.setPushConfig(params)

        // skipTimer is a property initializer, so it already exists here even though it is
        // declared further down.
        skipTimer.start()
    }

    /**
     * The dialog is shown until consent is stored, and the consent flag decides whether this runs
     * the dialog path or the push-and-ad path.
     */
    private fun checkFirstEnter() {
        if (!SpUtils.getBoolean(MyApplication.appContext, "frist_enter_main_private_agree", false)) {
            val dialogMainFirstTip: Dialog = DialogUtils2.createMainFirstTipDialog(this)
            dialogMainFirstTip.show()
            val tvMainFirst = dialogMainFirstTip.findViewById<TextView>(R.id.tv_dialog_main_first_tip_desc)
            val tvDialogMainFirstLikeTipCancel =
                dialogMainFirstTip.findViewById<TextView>(R.id.tv_dialog_main_first_like_tip_cancel)
            val tvDialogMainFirsLikeTipConfirm =
                dialogMainFirstTip.findViewById<TextView>(R.id.tv_dialog_main_first_like_tip_confirm)
            val msg =
                "我们非常重视您的个人信息和隐私保护。请务必审慎阅读<font color='#cc2929'>《隐私政策》</font>的各项条款。\n我们需要向您收集相应的个人信息，包括但不限于设备信息、操作日志等。<br>\n" +
                        "如您同意并接受<font color='#cc2929'>《隐私政策》</font>的全部条款，请点击“同意并继续”开始接受我们的服务。如您有任何疑问，可通过人工客服或发邮件至Service@mail.example与我们联系。"
            // Html.fromHtml drops the font tags, so the indexes below are measured on the plain
            // text the user sees.
            tvMainFirst.text = Html.fromHtml(msg, 0)
            val startSelection = tvMainFirst.text.toString().indexOf("《隐私政策》", 0, false)
            // Six is the character count of the bracketed policy title, so each span covers
            // exactly one title.
            val endSelection = startSelection + 6

            // The search starts after the first title, so this finds the second title in the
            // message.
            val startSelection2 = tvMainFirst.text.toString().indexOf("《隐私政策》", endSelection, false)
            val endSelection2 = startSelection2 + 6
            // The new SpannableString is built from plain toString() text, so only the two click
            // spans set below are on it.
            val spanableInfo = SpannableString(tvMainFirst.text.toString())
            val clickableSpan: ClickableSpan = object : ClickableSpan() {
                override fun onClick(widget: View) {
                    startActivity(Intent(mContext, PrivacySettingActivity::class.java))
                }
            }
            val clickableSpan2: ClickableSpan = object : ClickableSpan() {
                override fun onClick(widget: View) {
                    startActivity(Intent(mContext, PrivacySettingActivity::class.java))
                }
            }
            spanableInfo.setSpan(clickableSpan, startSelection, endSelection, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
            spanableInfo.setSpan(clickableSpan2, startSelection2, endSelection2, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
            tvMainFirst.text = spanableInfo
            // ClickableSpan only receives taps when the TextView uses LinkMovementMethod.
            tvMainFirst.movementMethod = LinkMovementMethod.getInstance()
            tvDialogMainFirstLikeTipCancel.setOnClickListener { v: View? ->
                onPrivacyDeclined(dialogMainFirstTip, this@NewSplashActivity, v)
            }
            tvDialogMainFirsLikeTipConfirm.setOnClickListener { v: View? ->
                onPrivacyAccepted(this@NewSplashActivity, dialogMainFirstTip, v)
            }

        } else {
            // This branch runs only when consent was already given on an earlier launch.
            val params: HashMap<String, Any> = HashMap()
            params["platform"] = MyApplication.device
            params["push_token"] = JPushInterface.getRegistrationID(this)
            mPresenter.registrationPush(params)
            mPresenter.getAd(adParams)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Passing null removes every pending Runnable and message, which drops any queued
        // delayedStartTask and message 0.
        handler.removeCallbacksAndMessages(null)
        skipTimer.cancel()
    }

    override fun onStart() {
        super.onStart()
        // Runs before the trade-type reply arrives, so the value is 0 unless returnUserTradeType
        // later stores 1 or 2.
        SpUtils.putInt(MyApplication.appContext, "USER_TYPE_IS_TRADE", 0)
    }

    override fun returnAdInfo(data: SplashAdBean) {
        if (data.data.ad.image != null && data.data.ad.image != "") {
            val builder = Glide.with(this).load(data.data.ad.image)
            builder.into(adImage)

        }
        // The 3000 ms delay is posted whether or not an image URL came back.
        handler.postDelayed(delayedStartTask, 3000)
    }

    override fun returnRegistrationPush(data: ResponseCodeBean) {}

    override fun showErrorTip(msg: String?) {
        // An error from any request also posts the task, so the app can still leave the splash.
        // Extra queued messages are ignored by SplashHandler once the activity is finishing.
        handler.postDelayed(delayedStartTask, 3000)
        SpUtils.putInt(MyApplication.appContext, "USER_TYPE_IS_TRADE", 0)
    }

    override fun stopLoading() {}

    override fun showLoading(msg: String?) {}

    override fun returnUserTradeType(data: UserTradeBean) {
        val isTrade = data.data.data.`is_trade`
        // Values other than 0, 1 or 2 leave the stored value untouched, which is the 0 written in
        // onStart.
        when (isTrade) {
            0 -> {
                SpUtils.putInt(MyApplication.appContext, "USER_TYPE_IS_TRADE", 0)
            }
            1 -> {
                SpUtils.putInt(MyApplication.appContext, "USER_TYPE_IS_TRADE", 1)
            }
            2 -> {
                SpUtils.putInt(MyApplication.appContext, "USER_TYPE_IS_TRADE", 2)
            }
        }
    }

    override fun setPushConfig() {
    }

    override fun returnAppPermission(data: AppPermissionBean) {
        // Copies each permission field of perm_list into its own PERM_ key so later screens can
        // read it.
        SPStaticUtils.put("PERM_MEETING", data.data.perm_list.meeting)
        SPStaticUtils.put("PERM_MACROSCOPIC_CONTENT", data.data.perm_list.macroscopic_content)
        SPStaticUtils.put("PERM_RESEARCH_CONTENT", data.data.perm_list.research_content)
        SPStaticUtils.put("PERM_DEFAULTED_CONTENT", data.data.perm_list.defaulted_content)
        SPStaticUtils.put("PERM_SUBJECT_CONTENT", data.data.perm_list.subject_content)
        SPStaticUtils.put("PERM_MARKET_REPORT_CONTENT", data.data.perm_list.market_report_content)
        SPStaticUtils.put("PERM_MARKET_CHANGES_CONTENT", data.data.perm_list.market_changes_content)
        SPStaticUtils.put("PERM_RATING_CONTENT", data.data.perm_list.rating_content)
        SPStaticUtils.put("PERM_ISSUE_CONTENT", data.data.perm_list.issue_content)
        SPStaticUtils.put("PERM_FLASH_NEW", data.data.perm_list.flashnew)
        SPStaticUtils.put("PERM_BOND_ISSUE_RS", data.data.perm_list.bond_issue_rs)
        SPStaticUtils.put("PERM_BOND_LEGAL_ADVISER", data.data.perm_list.bond_legal_adviser)
        SPStaticUtils.put("PERM_BONDS_DEFAULTED", data.data.perm_list.bonds_defaulted)
        SPStaticUtils.put("PERM_BOND_PROJ_TENDERING", data.data.perm_list.bond_proj_tendering)
        SPStaticUtils.put("PERM_JQ_DEFAULTED_RATE", data.data.perm_list.jq_defaulted_rate)
        SPStaticUtils.put("PERM_PROPERTY_FINANCE", data.data.perm_list.property_finance)
        SPStaticUtils.put("PERM_SUBJECT_RATING_CHANGE", data.data.perm_list.subject_rating_change)
        SPStaticUtils.put("PERM_BONDS_OFFER", data.data.perm_list.bonds_offer)
        SPStaticUtils.put("PERM_REAL_ESTATE_DATA", data.data.perm_list.real_estate_data)
        SPStaticUtils.put("PERM_PROPERTY_PIC", data.data.perm_list.property_pic)
        SPStaticUtils.put("PERM_PROPERTY_POLITICS", data.data.perm_list.property_politics)
        SPStaticUtils.put("PERM_BOND_OPTIONAL", data.data.perm_list.bond_optional)
        SPStaticUtils.put("PERM_BOND_IN_PROGRESS", data.data.perm_list.bond_in_progress)
    }

    /**
     * The countdown runs for 3000 ms with a 1 ms tick interval, so the label is rewritten very
     * often but only changes once per second.
     */
    private val skipTimer: CountDownTimer = object : CountDownTimer(3000, 1) {
        override fun onFinish() {
            skipView.isClickable = true
            skipView.text = "跳过"
            // The skip button opens MainActivity and finishes the splash without checking the
            // consent flag.
            skipView.setOnClickListener { v: View -> onSkipClick(this@NewSplashActivity, v) }
        }

        override fun onTick(millisUntilFinished: Long) {
            // Integer division rounds down, so 2999 ms shows 2 and anything under 1000 ms shows 0.
            val time = (millisUntilFinished / 1000).toInt().toString()
            skipView.text = "跳过$time"
        }
    }

    private val delayedStartTask = Runnable { sendInitMessage(this@NewSplashActivity) }

    // Opens the main screen once the privacy agreement has been accepted
    private class SplashHandler(instance: NewSplashActivity) :
        WeakActivityHandler<NewSplashActivity?>(instance) {
        /**
         * The message is dropped when the activity has been collected or is already finishing.
         * With two posted tasks, for example, only the first one navigates.
         */
        override fun handleMessage(msg: Message) {
            super.handleMessage(msg)
            val reference = activityRef
            val instance = reference?.get()
            if (instance?.isFinishing == true) {
                return
            }
            if (instance != null) {
                if (msg.what == 0) {
                    if (SpUtils.getBoolean(MyApplication.appContext, "frist_enter_main_private_agree", false)) {
                        instance.startActivity(Intent(instance, MainActivity::class.java))
                        instance.finish()
                    }
                }
            }
        }
    }

    /**
     * Holds the activity weakly, so queued messages do not keep a destroyed activity in memory.
     */
    abstract class WeakActivityHandler<T>(instance: T) : Handler() {
        var activityRef: WeakReference<T>? = WeakReference(instance)
            private set
    }
}
