/*
 * Lets the user pick a reason for account write-off and passes it to AuthenticationCodeActivity.
 * initView wires the Next button and the radio group's change listener, then asks the presenter
 * for the reason list. returnWriteOffReasonInfo then adds one radio button per reason plus a
 * trailing "其他原因" option. The reason field is written by the change listener for preset options
 * and by the Next click for the free-text case. The activity is added to ActivityCollector in
 * initView and removed in onDestroy.
 */
package com.cyvonia.news.ui.mine.activity

import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RadioButton
import android.widget.RadioGroup

import androidx.core.content.ContextCompat

import com.jaydenxiao.common.base.BaseActivity
import com.cyvonia.news.R
import com.cyvonia.news.bean.WriteOffReasonBean
import com.cyvonia.news.ui.mine.contract.WriteOffReasonContract
import com.cyvonia.news.ui.mine.model.WriteOffReasonModel
import com.cyvonia.news.ui.mine.presenter.WriteOffReasonPresenter
import com.cyvonia.news.utils.ActivityCollector
import com.cyvonia.news.utils.StatusBarUtils

class WriteOffReasonActivity : BaseActivity<WriteOffReasonPresenter, WriteOffReasonModel>(), WriteOffReasonContract.View {
    private lateinit var radioGroup : RadioGroup
    /**
     * Starts empty; an empty free-text entry is also sent as an empty string.
     */
    private var reason = ""
    lateinit var next : Button

    override fun getLayoutId(): Int = R.layout.activity_write_off_reason

    override fun initPresenter() {
        mPresenter?.setVM(this, mModel)
    }

    override fun initView() {

        ActivityCollector.addActivity(this)
        StatusBarUtils.setStatusBarColor(this, true,  R.color.white)

        radioGroup = findViewById<View>(R.id.radio_group) as RadioGroup
        var text = findViewById<EditText>(R.id.et_reason)
        next = findViewById<View>(R.id.btn_next) as Button

        next.setOnClickListener {
            // The field is visible only while "其他原因" is checked, so typed text replaces the reason
            // only then; otherwise reason keeps the option text set by the change listener.
            if (text.visibility == View.VISIBLE) {
                reason = text.text.toString()
            }
            val intent = Intent(this@WriteOffReasonActivity, AuthenticationCodeActivity::class.java)
            // Sent under the key reasonContent, which the receiving screen must read.
            intent.putExtra("reasonContent",reason)
            startActivity(intent)
        }

        // Must come after setOnClickListener, which makes a view clickable again; this keeps Next
        // inert until an option is checked.
        next.setClickable(false)
        // Picking "其他原因" shows the free-text field; any other option becomes the reason directly
        radioGroup.setOnCheckedChangeListener { group, checkedId ->
            next.setClickable(true)
            next.background = ContextCompat.getDrawable(this@WriteOffReasonActivity, R.drawable.shape_radius_25dp_button_click_bg)
            next.setTextColor(ContextCompat.getColor(this@WriteOffReasonActivity, R.color.white))
            // Buttons added in code have no id of their own; RadioGroup assigns each child a
            // generated id when it is added, and that id arrives here as checkedId.
            val selectedButton: RadioButton = findViewById<RadioButton>(checkedId)
            if (selectedButton.text == "其他原因") {
              text.visibility = View.VISIBLE
            } else {
                text.visibility = View.GONE
                reason = selectedButton.text.toString()
            }
        }

        findViewById<ImageView>(R.id.iv_back).setOnClickListener {
            finish()
        }

        // Requested after the change listener is set, so the buttons added from the response
        // report through it.
        mPresenter?.getWriteOffReasonList()

    }
    override fun onDestroy() {
        super.onDestroy()
        ActivityCollector.removeActivity(this)
    }

    override fun showLoading(message: String?) {

    }

    override fun stopLoading() {
    }

    override fun showErrorTip(message: String?) {

    }

    /**
     * For a non-null bean, each list entry becomes a radio button in list order; the "其他原因" button
     * is appended afterwards even when info is null or the list is empty.
     */
    override fun returnWriteOffReasonInfo(info: WriteOffReasonBean?) {
        if (info != null) {
            if (info.data.list.isNotEmpty()){
                for (item in info.data.list) {
                    var rdBtn = RadioButton(this@WriteOffReasonActivity)
                    val params1: RadioGroup.LayoutParams =
                        RadioGroup.LayoutParams( // 组件宽度：
                            LinearLayout.LayoutParams.WRAP_CONTENT,  // 组件高度：
                            LinearLayout.LayoutParams.WRAP_CONTENT
                        )
                    params1.setMargins(
                        0,  //left
                        300,  //top
                        0,  //right
                        0 //bottom
                    )

                    rdBtn.setButtonDrawable(R.drawable.radio_style)
                    rdBtn.setPadding(25,0,0,0)
                    rdBtn.text = item.reason

                    val params = RadioGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                    // Rounds the dimension in pixels to the nearest int, e.g. 14.6f + 0.5f =
                    // 15.1f, which truncates to 15.
                    params.setMargins(
                        0,  //left
                        (resources.getDimension(R.dimen.qb_px_15) + 0.5f).toInt(),  //top
                        0,  //right
                        0 //bottom
                    )
                    radioGroup.addView(rdBtn, params)
                }
            }
        }

        var rdBtn = RadioButton(this@WriteOffReasonActivity)
        val params1: RadioGroup.LayoutParams =
            RadioGroup.LayoutParams( // 组件宽度：
                LinearLayout.LayoutParams.MATCH_PARENT,  // 组件高度：
                LinearLayout.LayoutParams.WRAP_CONTENT
            )
        params1.setMargins(
            0,  //left
            30,  //top
            0,  //right
            0 //bottom
        )

        rdBtn.setButtonDrawable(R.drawable.radio_style)
        rdBtn.setPadding(25,0,0,0)
        rdBtn.text = "其他原因"

        val params = RadioGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        params.setMargins(
            0,  //left
            (resources.getDimension(R.dimen.qb_px_15) + 0.5f).toInt(),  //top
            0,  //right
            0 //bottom
        )
        // Added last, so it sits below every listed reason; only this button's text shows the
        // free-text field.
        radioGroup.addView(rdBtn, params)
    }
}
