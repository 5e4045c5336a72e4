/*
 * Shows the details of one meeting. On creation it makes the status bar transparent, sets up three
 * lists and click handlers, then requests the meeting using the "id" intent extra, the device and
 * the access token. The ViewModel's state is collected with Lifecycle.State.STARTED. A successful
 * result fills the title, cover, lists, start time, report link, live QR image and status button,
 * and builds the two QR popups. Until that has happened, the status button and live section do
 * nothing when clicked.
 */
package com.cyvonia.news.ui.newjiuqi.page_data.activity

import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.View
import android.view.WindowManager
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import androidx.lifecycle.Lifecycle
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.cyvonia.architecture.base.BaseActivity
import com.cyvonia.architecture.util.collectIn
import com.cyvonia.architecture.util.launchRequest
import com.cyvonia.news.R
import com.cyvonia.news.databinding.ActivityMeetingDetailsBinding
import com.cyvonia.news.global.MyApplication
import com.cyvonia.news.ui.main.activity.AdDetailsActivity
import com.cyvonia.news.ui.newjiuqi.page_data.adapter.MeetingDetailsAdapter
import com.cyvonia.news.ui.newjiuqi.page_data.viewmodel.MeetingDetailsViewModel
import com.cyvonia.news.ui.newjiuqi.dialog.MeetingImagePopup
import com.lxj.xpopup.core.BasePopupView
import app.util.DateUtils2
import com.lxj.xpopup.XPopup

class MeetingDetailsActivity: BaseActivity(R.layout.activity_meeting_details) {
    private val viewModel by viewModels<MeetingDetailsViewModel>()
    // Inflates the layout, sets it as content view and binds it to this lifecycle
    private val binding by lazy(LazyThreadSafetyMode.NONE) {
        // The first access to binding, in initData, is what calls setContentView, so no view may
        // be touched before that point.
        ActivityMeetingDetailsBinding.inflate(layoutInflater).also {
            setContentView(it.root)
            it.lifecycleOwner = this
        }
    }
    private lateinit var organizationAdapter: MeetingDetailsAdapter
    private lateinit var attendeesAdapter: MeetingDetailsAdapter
    private lateinit var abstractAdapter: MeetingDetailsAdapter
    /**
     * Both popups stay null until a successful response builds them; the safe calls in the click
     * handlers make earlier clicks do nothing.
     */
    private var onliveQrPopup: BasePopupView? = null
    private var applyQrPopup: BasePopupView? = null

    private fun initData() {
        // All three adapters share one item layout and start with no data; each gets its list only
        // through setNewData on success.
        abstractAdapter = MeetingDetailsAdapter(R.layout.item_meeting_content_abstract, null)
        organizationAdapter = MeetingDetailsAdapter(R.layout.item_meeting_content_abstract, null)
        attendeesAdapter = MeetingDetailsAdapter(R.layout.item_meeting_content_abstract, null)
        binding.rvAbstract.adapter = abstractAdapter
        binding.rvOrganization.adapter = organizationAdapter
        binding.rvAttendees.adapter = attendeesAdapter

        binding.ivBack.setOnClickListener { finish() }
        binding.tvStatus.setOnClickListener {
            applyQrPopup?.show()
        }
        binding.llOnlive.setOnClickListener {
            onliveQrPopup?.show()
        }
        val id = intent.getStringExtra("id").toString()
        val params = HashMap<String, Any>()
        params["platform"] = MyApplication.device
        params["id"] = id
        params["access_token"] = MyApplication.accessToken

        // The result is not returned here; it arrives through viewModel.state, which initObserver
        // collects.
        launchRequest { viewModel.requestMeetingDetails(params) }
    }

    private fun initObserver() {

        viewModel.state.collectIn(this, Lifecycle.State.STARTED) {
            onSuccess = {

                it?.let {
                    binding.tvTitle.text = it.title
                    Glide.with(this@MeetingDetailsActivity).load(it.pic_big).transforms(CenterCrop(), RoundedCorners(8)).into(binding.ivCover)
                    // Each section is only hidden here and never made visible again, so a null or
                    // empty list keeps it gone for the life of this screen.
                    if (it.points.isNullOrEmpty()) {
                        binding.llAbstract.visibility = View.GONE
                    } else {
                        abstractAdapter.setNewData(it.points)
                    }
                    if (it.participants.isNullOrEmpty()) {
                        binding.llOrganization.visibility = View.GONE
                    }else {
                        organizationAdapter.setNewData(it.participants)
                    }
                    if (it.guests.isNullOrEmpty()) {
                        binding.llAttendees.visibility = View.GONE
                    }else {
                        attendeesAdapter.setNewData(it.guests)
                    }
                    // 时间戳转字符串展示
                    binding.tvTime.text = it.start_time?.let { start_time ->
                        DateUtils2.formatDate("yyyy-MM-dd HH:mm", start_time.toLong() * 1000L)
                    }
                    if (!it.report.isNullOrEmpty()) {
                        binding.llReport.visibility = View.VISIBLE
                        // The report is copied into a local so the click listener captures the
                        // value checked above. The section is only ever made visible here.
                        val report = it.report
                        binding.llReport.setOnClickListener { _ ->
                            val intent4Me = Intent(this@MeetingDetailsActivity, AdDetailsActivity::class.java)
                            intent4Me.putExtra("content_url",  report)
                            startActivity(intent4Me)
                        }
                    }
                    // The live section is hidden when there is no live QR, which also removes the
                    // only way to open onliveQrPopup.
                    if (it.qr_onlive.isNullOrEmpty()) {
                        binding.llOnlive.visibility = View.GONE
                    } else {
                        Glide.with(this@MeetingDetailsActivity).load(it.qr_onlive).into(binding.ivOnliveQr)
                    }

                    // Statuses "1" and "2" give the same enabled join button. "3" disables the
                    // button, so its click can no longer open the apply popup. Any other value
                    // leaves the button as laid out.
                    when(it.status) {
                        "1" -> {
                            binding.tvStatus.background = ContextCompat.getDrawable(this@MeetingDetailsActivity, R.drawable.btn_bg_meeting_state_20dp_order)
                            binding.tvStatus.text = "立即参会"
                            binding.tvStatus.isEnabled = true
                        }
                        "2" -> {
                            binding.tvStatus.background = ContextCompat.getDrawable(this@MeetingDetailsActivity, R.drawable.btn_bg_meeting_state_20dp_order)
                            binding.tvStatus.text = "立即参会"
                            binding.tvStatus.isEnabled = true
                        }
                        "3" -> {
                            binding.tvStatus.background = ContextCompat.getDrawable(this@MeetingDetailsActivity, R.drawable.btn_bg_meeting_state_20dp_end)
                            binding.tvStatus.text = "已结束"
                            binding.tvStatus.isEnabled = false
                        }
                    }

                    // The popups are rebuilt on every success, replacing the previous ones.
                    // asCustom gives a popup view that is only shown later, from the click
                    // handlers.
                    applyQrPopup = XPopup.Builder(this@MeetingDetailsActivity)
                        .asCustom(MeetingImagePopup(this@MeetingDetailsActivity,it.qr_apply.toString()))
                    onliveQrPopup = XPopup.Builder(this@MeetingDetailsActivity)
                        .asCustom(MeetingImagePopup(this@MeetingDetailsActivity,it.qr_onlive.toString()))
                }

            }
            // Completion, failure, error and empty data are all ignored, so the screen keeps its
            // laid-out state with empty lists.
            onComplete = {

            }
            onFailed = { errCode, msg ->

            }
            onError = {

            }
            onDataEmpty = {

            }
        }
    }

    /**
     * Lets content draw behind the status bar. The layout flags extend the layout under the bar.
     * FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS is needed for statusBarColor to take effect. Clearing
     * FLAG_TRANSLUCENT_STATUS stops the system from drawing its own tint over the transparent
     * colour.
     */
    fun setStatusBarTransparent() {
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)

        val decorView = window.decorView
        decorView.systemUiVisibility =
            View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or View.SYSTEM_UI_FLAG_LAYOUT_STABLE

        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
        window.statusBarColor = Color.TRANSPARENT


    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStatusBarTransparent()
        // initData must run before initObserver, because the success handler uses the lateinit
        // adapters that initData assigns; reversing the order could throw on an early result.
        initData()
        initObserver()
    }
}
