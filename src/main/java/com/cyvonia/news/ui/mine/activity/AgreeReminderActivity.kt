/*
 * Shows a screen where the user must tick an agreement icon before the next button leads on to
 * WriteOffReasonActivity, while the protocol text opens WriteOffUserSettingActivity. The activity
 * adds itself to ActivityCollector in initView and removes itself in onDestroy, so a later
 * finishAll can close it. isClickAgree holds the tick state that the icon listener toggles, and
 * the contract's view callbacks do nothing here.
 */
package com.cyvonia.news.ui.mine.activity

import android.content.Intent
import android.graphics.Color
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.jaydenxiao.common.base.BaseActivity
import com.cyvonia.news.R
import com.cyvonia.news.ui.mine.contract.AgreeReminderContract
import com.cyvonia.news.ui.mine.model.AgreeReminderModel
import com.cyvonia.news.ui.mine.presenter.AgreeReminderPresenter
import com.cyvonia.news.utils.ActivityCollector
import com.cyvonia.news.utils.StatusBarUtils

class AgreeReminderActivity : BaseActivity<AgreeReminderPresenter, AgreeReminderModel?>(),
    AgreeReminderContract.View {
    /**
     * False until the icon is first tapped; each tap flips it together with the button's look.
     */
    private var isClickAgree = false


    override fun onDestroy() {
        super.onDestroy()
        ActivityCollector.removeActivity(this)
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_agree_reminder
    }

    override fun initPresenter() {
        mPresenter?.setVM(this, mModel)
    }

    override fun initView() {
        ActivityCollector.addActivity(this)
        StatusBarUtils.setStatusBarColor(this, true, R.color.white)
        val ivAgree = findViewById<ImageView>(R.id.iv_agree)
        val tvProtocol = findViewById<TextView>(R.id.tv_activity_password_confirm_protocol)
        val button: Button = findViewById(R.id.btn_next)
        findViewById<ImageView>(R.id.iv_back).setOnClickListener { finish() }
        button.setOnClickListener {
            val intent = Intent(this@AgreeReminderActivity, WriteOffReasonActivity::class.java)
            startActivity(intent)
        }
        // The button starts unclickable, so its listener above can only fire after a tap on the
        // icon makes it clickable.
        button.setClickable(false)

        // The first tap shows the selected icon, white text and the click background; the next tap
        // restores the grey text, the plain background and an unclickable button.
        ivAgree.setOnClickListener {
            if (!isClickAgree) {
                ivAgree.setImageDrawable(ContextCompat.getDrawable(this, R.mipmap.icon_settings_selected))
                button.setTextColor(ContextCompat.getColor(this, R.color.white))
                button.setClickable(true)
                button.background = ContextCompat.getDrawable(this, R.drawable.shape_radius_25dp_button_click_bg)
                isClickAgree = true
                button.setClickable(true)
            } else if (isClickAgree) {
                ivAgree.setImageDrawable(ContextCompat.getDrawable(this, R.mipmap.ellipse_18))
                button.setTextColor(Color.parseColor("#d8d8d8"))
                button.setClickable(false)
                button.background = ContextCompat.getDrawable(this, R.drawable.shape_radius_25dp_button_bg)
                isClickAgree = false
                button.setClickable(false)
            }
        }

        tvProtocol.setOnClickListener {
            val intent = Intent(this@AgreeReminderActivity, WriteOffUserSettingActivity::class.java)
            startActivity(intent)
        }
    }

    /**
     * These callbacks are empty because this screen makes no presenter request.
     */
    override fun showLoading(msg: String?) {}
    override fun showErrorTip(msg: String?) {}
    override fun stopLoading() {}
}
