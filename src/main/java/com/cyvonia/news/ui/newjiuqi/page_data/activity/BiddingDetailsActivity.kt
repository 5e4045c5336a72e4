/*
 * Shows the details of one bidding record, looked up by the "id" extra of the launching intent.
 * onCreate first builds the request parameters and wires the title bar, then subscribes to the
 * view model's details stream. Each successful result fills the text fields and colours the status
 * view. Winners are split between a plain-text line and a contact list, and each content link
 * opens AdDetailsActivity.
 */
package com.cyvonia.news.ui.newjiuqi.page_data.activity

import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import androidx.lifecycle.Lifecycle
import com.cyvonia.architecture.base.BaseActivity
import com.cyvonia.architecture.util.collectIn
import com.cyvonia.architecture.util.launchRequest
import com.cyvonia.news.R
import com.cyvonia.news.databinding.ActivityBiddingDetailsBinding
import com.cyvonia.news.global.MyApplication
import com.cyvonia.news.ui.main.activity.AdDetailsActivity
import com.cyvonia.news.ui.newjiuqi.bean.BiddingDetailsBean
import com.cyvonia.news.ui.newjiuqi.page_data.adapter.BiddingContentUrlAdapter
import com.cyvonia.news.ui.newjiuqi.page_data.adapter.BiddingDetailContactAdapter
import com.cyvonia.news.ui.newjiuqi.page_data.viewmodel.BiddingDetailsViewModel

class BiddingDetailsActivity : BaseActivity(R.layout.activity_bidding_details) {
    private val viewModelLazy = viewModels<BiddingDetailsViewModel>()
    /**
     * The first access inflates the layout, calls setContentView and sets the lifecycle owner, so
     * whichever method touches binding first installs the content view. NONE mode adds no locking,
     * so only one thread may use it.
     */
    private val bindingLazy = lazy(LazyThreadSafetyMode.NONE) {
        ActivityBiddingDetailsBinding.inflate(layoutInflater).also {
            setContentView(it.root)
            it.lifecycleOwner = this
        }
    }
    private val contentUrlAdapter = BiddingContentUrlAdapter(R.layout.item_bidding_content_url, null)
    private val contactAdapterLazy = lazy { BiddingDetailContactAdapter(R.layout.item_detail_contact, null) }

    private val contactAdapter get() = contactAdapterLazy.value
    private val binding get() = bindingLazy.value
    private val viewModel get() = viewModelLazy.value

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initData()
        initObserver()
    }

    private fun initData() {
        val map = HashMap<String, Any>()
        map["platform"] = MyApplication.device
        map["access_token"] = MyApplication.accessToken
        // A missing extra gives null, and toString() turns that into the text "null" rather than
        // failing.
        map["id"] = intent.getStringExtra("id").toString()
        launchRequest {
            viewModel.requestBiddingDetails(map)
        }

        binding.includeTitle.ivBack.setOnClickListener {
            finish()
        }
        binding.includeTitle.tvTitle.text = "招投标详情"
        // This is the first read of contactAdapter, so the lazy adapter is created here.
        binding.rvContact.setAdapter(contactAdapter)
    }

    private fun initObserver() {
        viewModel.getDetails().collectIn(this, Lifecycle.State.STARTED) {
            onComplete = {
            }
            // A null payload skips every update below, so the screen keeps what it already shows.
            onSuccess = {
                it?.let {
                    binding.tvName.text = it.name
                    binding.tvCompany.text = it.company
                    binding.tvCompanyInfo.text = it.company
                    binding.tvWay.text = it.way
                    binding.tvVolume.text = it.volume
                    binding.tvContent.text = it.content
                    binding.tvJointAcceptable.text = it.joint_acceptable
                    binding.tvProjDay.text = it.proj_day
                    binding.tvOpeningTime.text = it.opening_time
                    // Winners without contacts are shown as plain text, the others go to the contact list
                    val winners = StringBuilder()
                    // Example: winners A (no contacts), B (with contacts) and C (no contacts) give
                    // "A；C；" here, keeping the trailing separator. B goes to the contact list
                    // built further down.
                    for (w in it.winner) {
                        if (w.contacts.isEmpty()) {
                            winners.append("${w.winner}；")
                        }
                    }
                    // tvWinner is made visible only here and is never hidden again in this code.
                    if (winners.isNotEmpty()) {
                        binding.tvWinner.visibility = View.VISIBLE
                        binding.tvWinner.text = winners
                    }
                    // The adapter is attached only when there are links. Each later emission
                    // replaces the data and the click listener.
                    if (it.content_url.isNotEmpty()) {
                        binding.rvContentUrl.adapter = contentUrlAdapter
                        contentUrlAdapter.setNewData(it.content_url)
                        contentUrlAdapter.setOnItemClickListener { adapter, view, position ->
                            val url = contentUrlAdapter.getItem(position)?.url
                            val intent = Intent(this@BiddingDetailsActivity, AdDetailsActivity::class.java)
                            intent.putExtra("content_url", url)
                            startActivity(intent)
                        }
                    }
                    binding.tvStatus.text = it.status_value
                    binding.tvStatusValue.text = it.status_value

                    // Status codes "1" to "4" each pick a colour. Any other value leaves the
                    // current background unchanged.
                    when (it.status) {
                        "1" -> binding.viewStatus.setBackgroundColor(Color.parseColor("#2BBF6E"))
                        "2" -> binding.viewStatus.setBackgroundColor(Color.parseColor("#1F7AFF"))
                        "3" -> binding.viewStatus.setBackgroundColor(Color.parseColor("#C4C4C4"))
                        "4" -> binding.viewStatus.setBackgroundColor(Color.parseColor("#F53131"))
                        else -> {}
                    }


                    // Example: contacts (P1, T1) and (P2, T2) give "P1 T1 \nP2 T2". An empty list
                    // gives "", which clears the view.
                    var contactPerson = ""
                    if (it.contacts.isNotEmpty()) {
                        for (index in it.contacts.indices) {
                            val contact = it.contacts[index]
                            contactPerson += if (index == 0) {
                                contact.person + " " + contact.tel_mail
                            } else {
                                " \n" + contact.person + " " + contact.tel_mail
                            }
                        }
                    }
                    binding.tvContacts.text = contactPerson

                    // Holds the winners skipped by the plain-text loop above, so each winner
                    // appears in exactly one of the two places.
                    val contacts = ArrayList<BiddingDetailsBean.Winner>()
                    for (item in it.winner) {
                        if (item.contacts.isNotEmpty()) {
                            contacts.add(item)
                        }
                    }
                    contactAdapter.setNewData(contacts)
                }
            }
            // Failure, error and empty results are ignored, so the last shown data stays on
            // screen.
            onFailed = { _, _ ->
            }
            onError = {
            }
            onDataEmpty = {
            }
        }
    }
}
