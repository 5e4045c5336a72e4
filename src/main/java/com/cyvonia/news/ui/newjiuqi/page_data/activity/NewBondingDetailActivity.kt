/*
 * Shows the detail of one new-bond item. onCreate builds request parameters from the app-wide
 * device and token plus the "id" extra, launches the view model request, then collects the view
 * model's result flow while the screen is at least STARTED. A successful result goes to
 * bindDetail, which splits issuers into a contact list and a semicolon-joined text line, fills the
 * text fields and lists links that open AdDetailsActivity. Failures, errors and empty results are
 * ignored, so those fields stay unfilled.
 */
package com.cyvonia.news.ui.newjiuqi.page_data.activity

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import androidx.lifecycle.Lifecycle
import com.cyvonia.architecture.base.BaseActivity
import com.cyvonia.architecture.util.collectIn
import com.cyvonia.architecture.util.launchRequest
import com.cyvonia.news.R
import com.cyvonia.news.databinding.ActivityNewBondingDetailsBinding
import com.cyvonia.news.global.MyApplication
import com.cyvonia.news.ui.main.activity.AdDetailsActivity
import com.cyvonia.news.ui.newjiuqi.bean.NewBondDetailBean
import com.cyvonia.news.ui.newjiuqi.page_data.adapter.NewBondDetailContactAdapter
import com.cyvonia.news.ui.newjiuqi.page_data.adapter.NewBondingLinkAdapter
import com.cyvonia.news.ui.newjiuqi.page_data.viewmodel.NewBondingViewModel
import kotlin.LazyThreadSafetyMode

class NewBondingDetailActivity : BaseActivity(R.layout.activity_new_bonding_details) {

    /**
     * The first access inflates the layout and installs it as the content view, so it must come
     * before any view is used; NONE skips locking because only the main thread reads it.
     */
    private val binding by lazy(LazyThreadSafetyMode.NONE) {
        ActivityNewBondingDetailsBinding.inflate(layoutInflater).apply {
            setContentView(root)
            lifecycleOwner = this@NewBondingDetailActivity
        }
    }

    private val viewModel by viewModels<NewBondingViewModel>()

    private val linkAdapter by lazy {
        NewBondingLinkAdapter(R.layout.item_bidding_content_url, null)
    }

    /**
     * A new instance is assigned on each successful result.
     */
    private lateinit var adapter: NewBondDetailContactAdapter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding.includeToolbar.ivBack.setOnClickListener {
            finish()
        }
        binding.includeToolbar.tvTitle.text = "新债进行时详情"

        val map = hashMapOf<String, Any>()
        map["platform"] = MyApplication.device
        map["access_token"] = MyApplication.accessToken
        // A missing extra gives null, which toString turns into the text "null" and sends as the
        // id.
        map["id"] = intent.getStringExtra("id").toString()

        launchRequest {
            viewModel.requestNewBondingDetail(map)
        }

        initObserver()

    }

    private fun initObserver() {
        // Collection pauses below STARTED and resumes when the screen is started again.
        viewModel.newBondingDetailStateFlow.collectIn(this, Lifecycle.State.STARTED) {
            onSuccess = {
                bindDetail(it)
            }
            onComplete = { }
            onFailed = { _, _ -> }
            onError = { }
            onDataEmpty = { }
        }
    }

    private fun bindDetail(detailBean: NewBondDetailBean?) {
        detailBean?.let { bean ->

            binding.tvSubjectName.text = bean.subject_name_ch

            // Built with all issuers, then setNewData swaps in only those with contacts; e.g.
            // issuer A with two contacts and B with none show A in the list and "B；" in the text
            // line.
            adapter = NewBondDetailContactAdapter(
                R.layout.item_detail_contact,bean.issuers
            )
            binding.rvContact.adapter = adapter
            val contactList = arrayListOf<NewBondDetailBean.Issuer>()
            // map is used only to fill contactList; its own result is discarded.
            bean.issuers.map { issuer -> if (issuer.contacts.isNotEmpty()) contactList.add(issuer) }
            adapter.setNewData(contactList)

            // Issuers without contacts and other issuers are listed as plain text
            val builder = StringBuilder()
            bean.issuers.forEach {
                if (it.contacts.isEmpty()) {
                    builder.append(it.issuer + "；")
                }
            }
            if (bean.other_issuer.isNotEmpty()) {
                bean.other_issuer.forEach {
                    builder.append(it + "；")
                }
            }
            // The view is made visible only when some text was appended; otherwise its visibility
            // is left as it was.
            if (builder.isNotEmpty()) {
                binding.tvOtherIssuer.visibility = View.VISIBLE
                binding.tvOtherIssuer.text = builder
            }

            binding.tvSubjectRating.text = bean.subject_rating
            binding.tvTimeLimit.text = bean.time_limit
            binding.tvFixingDate.text = bean.fixing_date
            binding.tvScale.text = bean.scale
            binding.tvRate.text = bean.rate

            binding.rvLink.adapter = linkAdapter
            linkAdapter.setNewData(bean.content_url)

            if (bean.content_url.isNotEmpty()) {
                // The listener is set only when links exist; a null item at that position passes a
                // null url extra.
                linkAdapter.setOnItemClickListener { adapter, view, position ->
                    val intent = Intent(this, AdDetailsActivity::class.java)
                    val item = linkAdapter.getItem(position)
                    intent.putExtra("content_url", item?.url)
                    startActivity(intent)
                }

            }

            binding.tvProjectStatus.text = bean.project_status
        }
    }

}
