/*
 * Shows an about screen whose toolbar title is set in code and whose rows each open another screen
 * when tapped. onCreate wires the back button to finish and the contact, feedback, agreement and
 * privacy rows to their handlers. Only the feedback row checks login state: users without an
 * access token are sent to the login screen instead.
 */
package com.cyvonia.news.ui.newjiuqi.page_main.activity

import android.content.Intent
import android.os.Bundle
import android.view.View
import com.cyvonia.architecture.base.BaseActivity
import com.cyvonia.news.R
import com.cyvonia.news.databinding.ActivityAboutWeBinding
import com.dylanc.viewbinding.binding
import com.cyvonia.news.global.MyApplication
import com.cyvonia.news.ui.mine.activity.ContactSettingActivity
import com.cyvonia.news.ui.mine.activity.LoginActivity
import com.cyvonia.news.ui.mine.activity.PrivacySettingActivity
import com.cyvonia.news.ui.mine.activity.ProtocolSettingActivity
import com.cyvonia.news.ui.mine.activity.QuestionSettingActivity

class AboutMeActivity : BaseActivity(R.layout.activity_about_we) {

    /**
     * Binding delegate for the activity_about_we layout, the same layout passed to the base
     * constructor.
     */
    private val binding by binding<ActivityAboutWeBinding>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding.toolbar.tvTitle.text = "关于我们"
        binding.toolbar.ivBack.setOnClickListener { onBackClicked(it) }
        binding.clContact.setOnClickListener { onContactClicked(it) }
        binding.clFeedback.setOnClickListener { onQuestionClicked(it) }
        binding.clAgreement.setOnClickListener { onProtocolClicked(it) }
        binding.clPrivacy.setOnClickListener { onPrivacyClicked(it) }
    }

    /**
     * The toolbar back button only finishes this activity.
     */
    private fun onBackClicked(view: View) {
        finish()
    }

    private fun onContactClicked(view: View) {
        startActivity(Intent(this, ContactSettingActivity::class.java))
    }

    private fun onQuestionClicked(view: View) {
        val accessToken = MyApplication.accessToken
        // The feedback screen opens only when MyApplication holds a non-empty access token. An
        // empty token routes to LoginActivity instead.
        if (accessToken != "") {
            val intent = Intent(this, QuestionSettingActivity::class.java)
            startActivity(intent)
        } else {
            val intent = Intent(this, LoginActivity::class.java)
            startActivity(intent)
        }
    }

    private fun onProtocolClicked(view: View) {
        val intent = Intent(this, ProtocolSettingActivity::class.java)
        startActivity(intent)
    }

    private fun onPrivacyClicked(view: View) {
        val intent = Intent(this, PrivacySettingActivity::class.java)
        startActivity(intent)
    }
}
