/*
 * Confirms an account write-off with a phone verification code: the user requests a code, types it
 * in, and the next button sends it to the presenter for checking. A successful check shows the
 * write-off dialog, whose confirm button sends the code, the reason from the intent and platform
 * data to writeOffUser. Its success callback then calls logoutUser, and logoutUserInfo clears the
 * token and account data and finishes the activities in ActivityCollector. A 60-second
 * CountDownTimer locks the get-code text while it counts down.
 */
package com.cyvonia.news.ui.mine.activity

import android.app.Dialog
import android.graphics.Color
import android.os.CountDownTimer
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.Button
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.jaydenxiao.common.base.BaseActivity
import com.jaydenxiao.common.commonutils.ToastUtil
import com.cyvonia.news.R
import com.cyvonia.news.bean.BaseDataStringBean
import com.cyvonia.news.bean.PhoneCodeBean
import com.cyvonia.news.global.MyApplication
import com.cyvonia.news.ui.mine.contract.AuthenticationCodeContract
import com.cyvonia.news.ui.mine.model.AuthenticationCodeModel
import com.cyvonia.news.ui.mine.presenter.AuthenticationCodePresenter
import com.cyvonia.news.utils.AccountCleaner
import com.cyvonia.news.utils.ActivityCollector
import com.cyvonia.news.utils.StatusBarUtils
import com.cyvonia.news.utils.lrucache.LruCacheHelper
import dialogs.DialogUtils2
import prefs.SpUtils
import java.util.HashMap

class AuthenticationCodeActivity : BaseActivity<AuthenticationCodePresenter, AuthenticationCodeModel?>(),
    AuthenticationCodeContract.View {
    private lateinit var tvPhoneNumber: TextView
    private lateinit var tvGetVerifyCode: TextView
    private lateinit var etPhoneCode: EditText
    private lateinit var btnNext: Button
    /**
     * Null until logoutUserInfo creates it, which is why onDestroy checks it before closing.
     */
    private var cacheManager: LruCacheHelper? = null
    private lateinit var writeOffDialog: Dialog
    /**
     * Filled from the reasonContent extra in initView and sent as the reason field on confirm.
     */
    private var reason: String = ""

    override fun onDestroy() {
        // The timer is cancelled first so that no tick touches the views after the activity is
        // destroyed.
        countDownTimer.cancel()
        super.onDestroy()
        if (cacheManager != null) {
            cacheManager!!.close()
        }
    }
    override fun getLayoutId(): Int {
        return R.layout.activity_authentication_code
    }

    override fun initPresenter() {
        mPresenter?.setVM(this, mModel)
    }

    override fun initView() {
        StatusBarUtils.setStatusBarColor(this, true, R.color.white)
        val ivBack = findViewById<ImageView>(R.id.iv_back)
        tvPhoneNumber = findViewById<TextView>(R.id.tv_phone_number)
        tvGetVerifyCode = findViewById<TextView>(R.id.tv_get_verify_code)
        etPhoneCode = findViewById(R.id.et_phone_code)
        btnNext = findViewById(R.id.btn_next)
        reason = getIntent().getStringExtra("reasonContent").toString()

        // access_token and verify_code are added only when a token is set, but the request is sent
        // either way.
        btnNext.setOnClickListener(View.OnClickListener {
            val params: HashMap<String, Any> = HashMap<String, Any>()
            if (MyApplication.accessToken != "") {
                val access_token: String = MyApplication.accessToken
                params.put("access_token", access_token)
                params.put("verify_code", etPhoneCode.getText().trim())
            }
            mPresenter.checkPhoneVerifyCode(params)
        })

        // Starts unclickable; the text watcher enables it once the code field holds any character.
        btnNext.setClickable(false)

        val phone = SpUtils.getString(
            applicationContext, "phoneNumber")
        // Masks the stored number only when it has exactly 15 characters. The first 7 are kept,
        // the 4 at indexes 7 to 10 become ****, and index 11 onward is kept, so "abcdefghijklmno"
        // becomes "abcdefg****lmno". Any other length leaves the text as laid out.
        if (phone.length == 15) {
            val phoneHead: String =
                phone.substring(0, 7) //截取前面7位
            val phoneTail: String =
                phone.substring(11, phone.length)
            tvPhoneNumber.setText("$phoneHead****$phoneTail")
        }
        ivBack.setOnClickListener { finish() }

        // Every tap sends the request and starts the countdown, and the timer then makes this text
        // unclickable on each tick.
        tvGetVerifyCode.setOnClickListener(View.OnClickListener {
            val params: HashMap<String, Any> = HashMap<String, Any>()
            if (MyApplication.accessToken != "") {
                val access_token: String = MyApplication.accessToken
                params.put("access_token", access_token)
                val platForm: String = MyApplication.device
                params.put("platform", platForm)
            }
            mPresenter.getPhoneVerifyCode(params)
            countDownTimer.start()
        })

        etPhoneCode.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(charSequence: CharSequence?, start: Int, count: Int, after: Int) {}
            // Any non-empty content, even spaces, enables and restyles the button, and clearing
            // the field disables it again.
            override fun onTextChanged(charSequence: CharSequence?, start: Int, before: Int, count: Int) {
                if (charSequence != null && charSequence.length > 0) {
                    btnNext.setClickable(true)
                    btnNext.background =
                        ContextCompat.getDrawable(this@AuthenticationCodeActivity, R.drawable.shape_radius_25dp_button_click_bg)
                    btnNext.setTextColor(ContextCompat.getColor(this@AuthenticationCodeActivity, R.color.white))
                } else {
                    btnNext.setClickable(false)
                    btnNext.background =
                        ContextCompat.getDrawable(this@AuthenticationCodeActivity, R.drawable.shape_radius_25dp_button_bg)
                    btnNext.setTextColor(Color.parseColor("#d8d8d8"))
                }
            }
            override fun afterTextChanged(editable: Editable?) {}
        })

        //显示销户dialog
        writeOffDialog = DialogUtils2.createMineWriterOffDialog(this)
        // The dialog is built once here and shown only by checkPhoneVerifyCodeInfo; its buttons
        // are looked up inside the dialog's own layout.
        val tvConfirm = writeOffDialog.findViewById<TextView>(R.id.tv_confirm)
        val tvCancel = writeOffDialog.findViewById<TextView>(R.id.tv_cancel)
        tvConfirm.setOnClickListener {
            val params: HashMap<String, Any> = HashMap<String, Any>()
            if (MyApplication.accessToken != "") {
                val access_token: String = MyApplication.accessToken
                params.put("access_token", access_token)
            }
            // Unlike the other requests, platform is added even without a token, and is_save is
            // always "1".
            val platForm: String = MyApplication.device
            params.put("platform", platForm)
            params.put("is_save", "1")
            params.put("reason", reason.toString())
            params.put("verify_code", etPhoneCode.getText().trim())
            mPresenter.writeOffUser(params)
        }
        tvCancel.setOnClickListener { writeOffDialog.dismiss() }
    }

    //判断验证码正确性dialog显示
    override fun checkPhoneVerifyCodeInfo(phoneCodeBean: PhoneCodeBean) {
        // Any successful check reply shows the dialog; the bean's content is not inspected.
        writeOffDialog.show()
    }

    //重新获取验证码
    override fun getPhoneVerifyCodeInfo(phoneCodeBean: PhoneCodeBean) {
        ToastUtil.showShort(phoneCodeBean.msg)
    }

    override fun showLoading(msg: String?) {}
    override fun showErrorTip(msg: String?) {
        ToastUtil.showShort(msg)
    }

    override fun stopLoading() {}

    //销户成功后清空数据
    override fun writeOffUserInfo(phoneCodeBean: PhoneCodeBean) {
        writeOffDialog.dismiss()
        ToastUtil.showShort(phoneCodeBean.msg)
        // The local prompt and avatar prefs are reset before the logout request is sent.
        SpUtils.putLong(mContext, "login_first_prompt", 0)
        SpUtils.putString(mContext, "user_head_portrait", "")
        val params: HashMap<String, Any> = HashMap<String, Any>()
        if (MyApplication.accessToken != "") {
            val access_token: String = MyApplication.accessToken
            params.put("access_token", access_token)
            val platForm: String = MyApplication.device
            params.put("platform", platForm)
        }
        // Logout follows the write-off, and a successful reply arrives in logoutUserInfo.
        mPresenter.logoutUser(params)
    }
    //清空账号数据
    override fun logoutUserInfo(baseDataStringBean: BaseDataStringBean) {
        ToastUtil.showShort(baseDataStringBean.msg)
        // The token is cleared in memory and in prefs, so later requests built in this class leave
        // out access_token.
        MyApplication.accessToken = ""
        SpUtils.putString(MyApplication.appContext, "access_token", "")
        AccountCleaner.clearAccount(this)
        // The cache helper is opened here after the account is cleared, and onDestroy closes it.
        cacheManager = LruCacheHelper(this)
        cacheManager!!.open()
        // finishAll closes the registered activities, and finish() also ends this one.
        ActivityCollector.finishAll()
        finish()
    }

    /**
     * Runs for 60 s and ticks every second. The label shows the whole seconds left, so 59500 ms
     * remaining displays 59.
     */
    private val countDownTimer: CountDownTimer = object : CountDownTimer(60000, 1000) {
        // 第二个参数表示间隔多少毫秒后调用一次onTick()方法
        override fun onTick(millisUntilFinished: Long) {
            tvGetVerifyCode.setClickable(false)
            tvGetVerifyCode.setTextColor(Color.parseColor("#868686"))
            tvGetVerifyCode.text = "重新发送" + millisUntilFinished / 1000 + "秒"
        }
        // At the end the text becomes clickable again and shows the resend label.
        override fun onFinish() {
            tvGetVerifyCode.setClickable(true)
            tvGetVerifyCode.setTextColor(Color.parseColor("#1F7AFF"))
            tvGetVerifyCode.text = "重新获取"
        }
    }
}
