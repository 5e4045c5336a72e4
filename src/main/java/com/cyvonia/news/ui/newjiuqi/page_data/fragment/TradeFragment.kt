/*
 * Shows the details of a bond chosen elsewhere and lets the user place a buy or sell order for it.
 * A sticky TradeBondEvent, received while the fragment is registered with EventBus, starts a
 * detail request through TradeViewModel. The response fills the quote fields and enables the order
 * form, which stays disabled until then. The buy and sell buttons copy the form into an
 * EntrustFormBean, check the face value and limit price ranges, and open a confirm popup whose
 * callback turns the labels into numeric codes and sends the save-order request. The open-account
 * and help-tip popups are built from their own responses, collected in initEvent.
 */
package com.cyvonia.news.ui.newjiuqi.page_data.fragment

import android.annotation.SuppressLint
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.core.content.res.ResourcesCompat
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import com.lxj.xpopup.XPopup
import com.bumptech.glide.Glide
import com.jaydenxiao.common.commonutils.ToastUtil
import com.cyvonia.architecture.base.BaseFragment
import com.cyvonia.architecture.util.collectIn
import com.cyvonia.architecture.util.launchRequest
import com.cyvonia.news.R
import com.cyvonia.news.databinding.FragmentTradeBinding
import com.cyvonia.news.global.MyApplication
import com.cyvonia.news.ui.column.activity.TradeMarketBondSearchActivity
import com.cyvonia.news.ui.market.activity.MarketDetailsActivity
import com.cyvonia.news.ui.newjiuqi.bean.EntrustFormBean
import com.cyvonia.news.ui.newjiuqi.bean.HelpTipsBean
import com.cyvonia.news.ui.newjiuqi.bean.OpenAccountBean
import com.cyvonia.news.ui.newjiuqi.bean.TradeBondEvent
import com.cyvonia.news.ui.newjiuqi.dialog.EntrustConfirmPopup
import com.cyvonia.news.ui.newjiuqi.dialog.OpenAccountPopup
import com.cyvonia.news.ui.newjiuqi.dialog.BottomPickerDialog
import com.cyvonia.news.ui.newjiuqi.dialog.TradeHelpTipPopup
import com.cyvonia.news.ui.newjiuqi.dialog.TradeTipPopup
import com.cyvonia.news.ui.newjiuqi.page_data.activity.TradeRecordActivity
import com.cyvonia.news.ui.newjiuqi.page_data.viewmodel.TradeViewModel
import com.lxj.xpopup.core.BasePopupView
import viewbinding.ViewBindingProperty
import event.BaseEvent
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * Serves as the SelectionListener of both bottom pickers, so each choice comes back through
 * onItemSelected.
 */
class TradeFragment : BaseFragment(R.layout.fragment_trade), BottomPickerDialog.SelectionListener {

    private val viewModel by viewModels<TradeViewModel>()
    private val binding by ViewBindingProperty(FragmentTradeBinding::class.java)
    /**
     * Position of the chosen order type in entrustTypes. It is passed to the picker to preselect
     * that row, and it is reset to 0 whenever the inputs are enabled.
     */
    private var entrustIndex = 0
    /**
     * Starts at 200 and is written into etValue each time details arrive. The stepper buttons
     * overwrite it from the field's current text, so it keeps the last stepped value.
     */
    private var faceValue: Int =200 //面值
    /**
     * Stays at -1 until a mid price is parsed from the detail response or a stepper reads
     * etPriceLimit.
     */
    private var priceLimit: Float = -1f //限价
    /**
     * Reassigned by each show...Picker call. onItemSelected dismisses whichever picker was created
     * last.
     */
    private lateinit var picker: BottomPickerDialog
    /**
     * Null until the open-account response arrives. After that it is shown only from the
     * llOpenAccount tap.
     */
    private var openAccountPopup: BasePopupView? = null
    /**
     * Assigned only in showEntrustConfirm. The saveOrder handlers dismiss it, so they rely on a
     * confirm popup having been opened first.
     */
    private lateinit var entrustPopup: BasePopupView
    /**
     * Null until the help tips arrive, and rebuilt on each successful response.
     */
    private var helpTipPopup: BasePopupView? = null
    /**
     * Replaced on each showTradeTip call.
     */
    private var tradeTipPopup: BasePopupView? = null

    companion object {
        /**
         * Returns the simple class name, "TradeFragment".
         */
        fun getTag(): String {
            return TradeFragment::class.java.simpleName
        }
    }

    /**
     * Builds the popup without showing it. Outside touches and back presses do not dismiss it.
     */
    private fun showOpenAccountPopup(data: OpenAccountBean.Data) {
        openAccountPopup = XPopup.Builder(activity)
            .dismissOnTouchOutside(false)
            .dismissOnBackPressed(false)
            .asCustom(OpenAccountPopup(activity!!, data))
    }
    /**
     * Builds the popup without showing it. The helpTips handler shows it once, and later llTips
     * taps show it again.
     */
    private fun showHelpTipPopup(data: HelpTipsBean.Data) {
        helpTipPopup = XPopup.Builder(context)
            .dismissOnTouchOutside(false)
            .dismissOnBackPressed(false)
            .asCustom(TradeHelpTipPopup(activity!!, data))
    }
    /**
     * Unlike the other builders, this one shows the popup at once. Each buy or sell tap creates a
     * new popup and replaces entrustPopup.
     */
    private fun showEntrustConfirm(entrustBean: EntrustFormBean) {
        entrustPopup = XPopup.Builder(activity)
            .dismissOnTouchOutside(false)
            .dismissOnBackPressed(false)
            .asCustom(EntrustConfirmPopup(activity!!, entrustBean).setConfirmListener(
                object : EntrustConfirmPopup.ConfirmListener{
                    override fun onConfirm() {
                        // The request is built from the bean captured when the button was tapped.
                        // Edits made to the form while the popup is open are not sent.
                        val params = HashMap<String, Any>()
                        params["platform"]= MyApplication.device
                        params["access_token"]= MyApplication.accessToken
                        // "买入" becomes 1 and "卖出" becomes 2, or an empty string otherwise. Because
                        // the buttons set tradeType themselves, only 1 or 2 comes from them.
                        params["trading_type"]= if (entrustBean.tradeType=="买入"){
                             1
                        }else if (entrustBean.tradeType=="卖出"){
                            2
                        }else{
                            ""
                        }
                        params["isin"]=entrustBean.iSIN
                        // "限价单" becomes 1 and "市价单" becomes 2, or an empty string otherwise. The
                        // value is read back from tvEntrust, which only the picker and
                        // setInputsEnabled fill.
                        params["order_type"]= if (entrustBean.entrustType=="限价单"){
                            1
                        }else if (entrustBean.entrustType=="市价单"){
                            2
                        }else{
                            ""
                        }
                        // Sent as the raw etValue text, for example "200", not as the faceValue
                        // Int.
                        params["face_value"]=entrustBean.orderValue
                        // "当天有效" becomes 1 and "撤单前有效" becomes 2, or an empty string otherwise.
                        // These are the two labels in validityTypes.
                        params["order_time_limit"]= if (entrustBean.effectiveDate=="当天有效"){
                            1
                        }else if (entrustBean.effectiveDate=="撤单前有效"){
                            2
                        }else{
                            ""
                        }
                        // Sent as the field text, for example "99.500", with no numeric
                        // conversion.
                        params["limit_price"]=entrustBean.priceLimit
                        // The response is not returned here. It arrives on viewModel.saveOrder and
                        // is handled in initEvent.
                        this@TradeFragment.launchRequest {viewModel.requestSaveOrder(params) }
                    }
                }))
        entrustPopup.show()
    }

    /**
     * Shows the tip immediately, and an outside touch or the back button closes it. Submit
     * failures pass status false.
     */
    private fun showTradeTip(message: String, status: Boolean) {
        tradeTipPopup= XPopup.Builder(context)
            .dismissOnTouchOutside(true)
            .dismissOnBackPressed(true)
            .asCustom(TradeTipPopup(activity!!, message, status))
        tradeTipPopup?.show()
    }

    /**
     * i is the index into the list that the picker was given, and item is the label at that index.
     */
    override fun onItemSelected(i: Int, item: String, payload: String?) {
        // The payload is the tag given by setSelectedValue, "validity" or "entrust". Any other payload
        // only closes the picker.
        if (payload == "validity") {
            binding.tvValidity.setText(item)
            validityIndex = i
        } else if (payload == "entrust"){
            // Only these two labels change the layout. The market choice hides the limit-price
            // row, and the limit choice shows it again.
            if (item=="市价单"){
                showMarketEntrust()
            }else if (item=="限价单"){
                showLimitEntrust()
            }
            binding.tvEntrust.setText(item)
            entrustIndex = i
        }
        // Runs for every payload, so a selection always closes the picker.
        picker.dismiss()
    }
    /**
     * Position of the chosen validity in validityTypes, used to preselect the validity picker.
     */
    private var validityIndex = 0
    /**
     * Filled in onViewCreated, and its labels are mapped to codes at submit.
     */
    private var validityTypes: MutableList<String> = mutableListOf()
    private var entrustTypes: MutableList<String> = mutableListOf()
    override fun onDestroy() {
        // The check prevents unregistering twice. Registration spans onStart to onDestroy, so the
        // fragment keeps receiving events while it is stopped.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this)
        }
        super.onDestroy()
    }
    override fun onStart() {
        // onStart can run again after a stop without an unregister in between, so the check
        // prevents registering twice.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
        super.onStart()
    }
    /**
     * With sticky set, the last event posted before registration is delivered as soon as the
     * fragment registers, on the main thread.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: BaseEvent?) {
        // Any other BaseEvent subtype, or null, is ignored.
        if (event is TradeBondEvent){
            val params = HashMap<String, Any>()
            params["platform"]=MyApplication.device
            params["access_token"]= MyApplication.accessToken
            // The event's id selects the bond. The result arrives on viewModel.tradeBondDetail.
            params["id"]=event.id
            this@TradeFragment.launchRequest {viewModel.requestTradeBondDetail(params) }
        }

    }
    @SuppressLint("SetTextI18n")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // initView runs first, so the inputs are disabled before any listener is attached.
        initView()

        val params = HashMap<String, Any>()
        params["platform"]=MyApplication.device
        params["access_token"]= MyApplication.accessToken
        // Both requests share this same params map.
        this@TradeFragment.launchRequest { viewModel.requestOpenAccount(params) }
        this@TradeFragment.launchRequest { viewModel.requestHelpTips(params) }
        // These labels must match the strings checked in onItemSelected and the submit mapping.
        entrustTypes.clear()
        entrustTypes.add("限价单")
        entrustTypes.add("市价单")
        // rlEntrust is disabled until details arrive, so this listener only fires after that.
        binding.rlEntrust.setOnClickListener {
            showEntrustTypePicker(entrustTypes)

        }
        validityTypes.clear()
        validityTypes.add("当天有效")
        validityTypes.add("撤单前有效")
        // rlValidity is enabled and disabled together with rlEntrust.
        binding.rlValidity.setOnClickListener {
            showValidityPicker(validityTypes)
        }
        // The buy and sell handlers are identical apart from the tradeType label and the wording
        // of one toast.
        binding.btnBuy.setOnClickListener {
            val entrustBean=EntrustFormBean()
            entrustBean.tradeType="买入"
            entrustBean.bondName=binding.tvBondCode.text.toString()
            entrustBean.iSIN=binding.tvBondIsinValue.text.toString()
            entrustBean.entrustType=binding.tvEntrust.text.toString()
            entrustBean.orderValue=binding.etValue.text.toString()
            entrustBean.priceLimit=binding.etPriceLimit.text.toString()
            entrustBean.effectiveDate=binding.tvValidity.text.toString()
            // The checks apply only to a numeric-looking value. Empty text or "--" skips them and
            // goes straight to the confirm popup. For example, "150" is rejected as below 200,
            // "10000" is rejected as above 9999, and "500" passes.
            if (entrustBean.orderValue.isNotEmpty() && entrustBean.orderValue != "--" && entrustBean.orderValue.toInt() < 200){
                ToastUtil.showLong("面值不能小于200k")
                return@setOnClickListener
            }else if (entrustBean.orderValue.isNotEmpty() && entrustBean.orderValue != "--" && entrustBean.orderValue.toInt() > 9999){
                ToastUtil.showLong("面值不能大于9999")
                return@setOnClickListener
            }

            // For example, "0.005" is rejected as below 0.01, "1000.5" is rejected as above 1000,
            // and "99.5" passes. Empty text or "--" skips the check.
            if (entrustBean.priceLimit.isNotEmpty() && entrustBean.priceLimit != "--" && entrustBean.priceLimit.toFloat() < 0.01f){
                ToastUtil.showLong("限价不能小于0.01")
                return@setOnClickListener
            }else if (entrustBean.priceLimit.isNotEmpty() && entrustBean.priceLimit != "--" && entrustBean.priceLimit.toFloat() > 1000f){
                ToastUtil.showLong("限价不能大于1000")
                return@setOnClickListener
            }

            // Reached only when every range check passes.
            showEntrustConfirm(entrustBean)
        }
        binding.btnSell.setOnClickListener {
            val entrustBean=EntrustFormBean()
            // This label is mapped to trading_type 2 when the order is confirmed.
            entrustBean.tradeType="卖出"
            entrustBean.bondName=binding.tvBondCode.text.toString()
            entrustBean.iSIN=binding.tvBondIsinValue.text.toString()
            entrustBean.entrustType=binding.tvEntrust.text.toString()
            entrustBean.orderValue=binding.etValue.text.toString()
            entrustBean.priceLimit=binding.etPriceLimit.text.toString()
            entrustBean.effectiveDate=binding.tvValidity.text.toString()
            if (entrustBean.orderValue.isNotEmpty() && entrustBean.orderValue != "--" && entrustBean.orderValue.toInt() < 200){
                ToastUtil.showLong("面值不能小于200k")
                return@setOnClickListener
            }else if (entrustBean.orderValue.isNotEmpty() && entrustBean.orderValue != "--" && entrustBean.orderValue.toInt() > 9999){
                ToastUtil.showLong("面值不能大于9999k")
                return@setOnClickListener
            }

            if (entrustBean.priceLimit.isNotEmpty() && entrustBean.priceLimit != "--" && entrustBean.priceLimit.toFloat() < 0.01f){
                ToastUtil.showLong("限价不能小于0.01")
                return@setOnClickListener
            }else if (entrustBean.priceLimit.isNotEmpty() && entrustBean.priceLimit != "--" && entrustBean.priceLimit.toFloat() > 1000f){
                ToastUtil.showLong("限价不能大于1000")
                return@setOnClickListener
            }

            showEntrustConfirm(entrustBean)
        }
        // Does nothing until the helpTips response has built the popup.
        binding.llTips.setOnClickListener {
            helpTipPopup?.show()
        }
        binding.llRecord.setOnClickListener {
            // Opens the trade record screen, which the saveOrder handlers also open after a
            // submit.
            startActivity(Intent(activity, TradeRecordActivity::class.java))
        }
        binding.llSearch.setOnClickListener {
            startActivity(Intent(activity, TradeMarketBondSearchActivity::class.java))
        }
        binding.llOpenAccount.setOnClickListener {
            openAccountPopup?.show()
        }
        // Runs after the listeners are set, so the collection handlers can refer to a fully built
        // form.
        initEvent()
    }

    private fun initEvent() {
        // All four flows are collected only while the fragment's view is at least STARTED.
        viewModel.tradeBondDetail.collectIn(viewLifecycleOwner, Lifecycle.State.STARTED) {
            onSuccess = {
              binding.apply {
                  // Runs before the null check, so even a null body enables the form and resets
                  // the order type to a limit order and the validity to "当天有效".
                  setInputsEnabled(true)
                  it?.apply {
                      // The details scroll view becomes visible only when the body is not null.
                      binding.nsvList.visibility= View.VISIBLE
                      tvBondCode.text = it.data.bond_name_en
                      tvSubjectName.text = it.data.subject_name_ch
                      tvBondIsinValue.text = it.data.isin
                      // is_callable "0" shows "否", and any other value, including null, shows "是".
                      tvCumRightsValue.text = if (it.data.is_callable=="0"){
                          "否"
                      }else{
                          "是"
                      }
                      tvYesterdayPriceValue.text = it.data.yesterday_mid_price
                      tvInterestValue.text = it.data.accrued_interest //应收利息
                      tvDateValue.text = it.data.maturity //到期日
                      tvCouponFrequencyValue.text = it.data.frequency  //付息频率
                      tvConvexityValue.text = it.data.mid_convexity
                      tvModifiedDurationValue.text = it.data.mid_modified_duration //修正久期
                      tvBuyPrice.text = it.data.bid_price //买价
                      tvBuyRatioNumber.text = it.data.bid_ytm //买入ytm
                      tvSellPrice.text = it.data.ask_price //卖价
                      tvSellRatioNumber.text = it.data.ask_ytm //卖出ytm
                      // The mid price text is put into the field even when it is "--". priceLimit
                      // changes only when that text is numeric.
                      etPriceLimit.setText(it.data.mid_price)
                      if (it.data.mid_price.isNotEmpty() && it.data.mid_price!="--"){
                          priceLimit= it.data.mid_price.toFloat()//限价
                      }
                      // Writes the current faceValue back, for example 205 after five increases,
                      // not a fresh 200.
                      etValue.setText(faceValue.toString()) //面值

                      // An unknown category or currency code leaves the previous icon in place.
                      loadCategoryIcon(it.data.category)
                      loadCurrencyIcon(it.data.issue_currency)

                     // Each detail response replaces this listener, so the title opens the bond
                     // from the latest response.
                     clTitle.setOnClickListener { _ ->
                         val intent = Intent(activity, MarketDetailsActivity::class.java)
                         intent.putExtra("id", it.data.id)
                         activity!!.startActivity(intent)
                     }

                  }

              }
            }
            // Only onSuccess reacts to the detail request. Failures, errors and empty data leave
            // the form disabled if it was not yet enabled.
            onComplete = {  }
            onFailed = { _, _ ->

            }
            onError = { }

            onDataEmpty = { }
        }
        viewModel.saveOrder.collectIn(viewLifecycleOwner, Lifecycle.State.STARTED) {
            // A success and an empty response are handled the same way: the record screen opens
            // and the confirm popup is dismissed. Only onFailed reports an error.
            onSuccess = {
                startActivity(Intent(activity, TradeRecordActivity::class.java))
                entrustPopup.dismiss()
            }
            onComplete = { }

            // Failure and error show the same tip. entrustPopup is not dismissed here, so it stays
            // open after a failed submit.
            onFailed = { _, _ ->
                showTradeTip("订单提交失败", false)
            }
            onError = { showTradeTip("订单提交失败", false) }

            onDataEmpty = {
                startActivity(Intent(activity, TradeRecordActivity::class.java))
                entrustPopup.dismiss()
            }
        }
        viewModel.openAccount.collectIn(viewLifecycleOwner, Lifecycle.State.STARTED) {
            // The open-account popup is built here but not shown. It appears only when llOpenAccount is
            // tapped, and before this response arrives that tap does nothing.
            onSuccess = {
                it?.apply {
                    // Each success builds a new popup from the returned data and replaces the old
                    // one.
                    showOpenAccountPopup(it.data)
                }
            }
            onComplete = { }

            onFailed = { _, _ ->

            }
            onError = { }

            onDataEmpty = { }
        }
        viewModel.helpTips.collectIn(viewLifecycleOwner, Lifecycle.State.STARTED) {
            onSuccess = {
                it?.apply {
                    // The help popup is shown automatically once when the tips arrive. Later it is
                    // reopened by tapping llTips.
                    showHelpTipPopup(it.data)
                    helpTipPopup?.show()
                }
            }
            onComplete = { }

            onFailed = { _, _ ->

            }
            onError = { }

            onDataEmpty = { }
        }

    }

    /**
     * setInputsEnabled(false) runs last, after the stepper listeners are attached, so those
     * listeners exist but are not clickable.
     */
    private fun initView() {
        expandToggle()
        applyFont()
        faceValue()
        pointLimit()
        setInputsEnabled(false)
    }

    /**
     * The steppers are toggled with isClickable and the text fields and buttons with isEnabled.
     * Passing true also resets the form to a limit order, entrustIndex 0 and "当天有效". Passing false
     * changes only the flags.
     */
    private fun setInputsEnabled(enabled: Boolean) {
        binding.ivValueReduce.isClickable=enabled
        binding.ivValueIncrease.isClickable=enabled
        binding.etValue.isEnabled=enabled

        binding.rlEntrust.isEnabled=enabled
        binding.ivPriceLimitReduce.isClickable=enabled
        binding.ivPriceLimitIncrease.isClickable=enabled
        binding.etPriceLimit.isEnabled=enabled
        binding.rlValidity.isEnabled=enabled
        binding.btnBuy.isEnabled=enabled
        binding.btnSell.isEnabled=enabled
        if (enabled){
            showLimitEntrust()
            entrustIndex = 0
            binding.tvEntrust.setText("限价单")
            binding.tvValidity.setText("当天有效")
        }

    }

    /**
     * Market orders hide the limit-price row and its stepper. The etPriceLimit text is kept and still
     * submitted as limit_price.
     */
    private fun showMarketEntrust() {
        binding.apply {
            tvPriceLimitTitle.visibility = View.GONE
            ivPriceLimitReduce.visibility = View.GONE
            ivPriceLimitIncrease.visibility = View.GONE
            etPriceLimit.visibility = View.GONE
            view3.visibility = View.GONE
        }

    }

    /**
     * The inverse of showMarketEntrust. It restores all five views that showMarketEntrust hides.
     */
    private fun showLimitEntrust() {
        binding.apply {
            tvPriceLimitTitle.visibility = View.VISIBLE
            ivPriceLimitReduce.visibility = View.VISIBLE
            ivPriceLimitIncrease.visibility = View.VISIBLE
            etPriceLimit.visibility = View.VISIBLE
            view3.visibility = View.VISIBLE
        }
    }

    /**
     * Maps the codes "1" to "5" to icons in ivTag3. Any other value, including null, loads
     * nothing.
     */
    private fun loadCategoryIcon(category: String?) {
        when (category) {
            "1" -> Glide.with(this).load(R.mipmap.icon_20pt_order_jiangzhu)
                .centerCrop().into(binding.ivTag3)

            "2" -> Glide.with(this).load(R.mipmap.icon_20pt_fangdichang)
                .centerCrop().into(binding.ivTag3)

            "3" -> Glide.with(this).load(R.mipmap.icon_20pt_order_jinrong)
                .centerCrop().into(binding.ivTag3)

            "4" -> Glide.with(this).load(R.mipmap.icon_20pt_order_chanye)
                .centerCrop().into(binding.ivTag3)
            "5" -> Glide.with(this).load(R.mipmap.icon_20pt_order_government)
                .centerCrop().into(binding.ivTag3)
        }
    }
    /**
     * Only these ten currency codes have icons. Any other code leaves ivTag1 unchanged.
     */
    private fun loadCurrencyIcon(issueCurrency: String?) {
        // The codes are matched exactly and are case-sensitive, so "usd" gets no icon.
        when (issueCurrency) {
            "AUD" -> Glide.with(this).load(R.mipmap.icon_20pt_order_aud)
                .centerCrop().into(binding.ivTag1)

            "CNY" -> Glide.with(this).load(R.mipmap.icon_20pt_order_rmb)
                .centerCrop().into(binding.ivTag1)

            "EUR" -> Glide.with(this).load(R.mipmap.icon_20pt_order_euro)
                .centerCrop().into(binding.ivTag1)

            "GBP" -> Glide.with(this).load(R.mipmap.icon_20pt_order_gbp)
                .centerCrop().into(binding.ivTag1)
            "HKD" -> Glide.with(this).load(R.mipmap.icon_20pt_order_hkd)
                .centerCrop().into(binding.ivTag1)

            "JPY" -> Glide.with(this).load(R.mipmap.icon_20pt_order_jpy)
                .centerCrop().into(binding.ivTag1)

            "MOP" -> Glide.with(this).load(R.mipmap.icon_20pt_order_mop)
                .centerCrop().into(binding.ivTag1)

            "NZD" -> Glide.with(this).load(R.mipmap.icon_20pt_order_nzd)
                .centerCrop().into(binding.ivTag1)
            "SGD" -> Glide.with(this).load(R.mipmap.icon_20pt_order_sgd)
                .centerCrop().into(binding.ivTag1)

            "USD" -> Glide.with(this).load(R.mipmap.icon_20pt_order_usa)
                .centerCrop().into(binding.ivTag1)
        }
    }

    /**
     * A new picker is created on each open and replaces the previous one in picker. Its tag routes
     * the choice back through onItemSelected, and the stored index preselects the last choice.
     */
    private fun showEntrustTypePicker(entrustTypes: MutableList<String>) {
        // The picker is shown before its data and preselected position are set. The tag passed to
        // setSelectedValue comes back as the payload in onItemSelected.
        picker = BottomPickerDialog(activity!!, listener = this)
        picker.setSelectedValue("entrust")
        picker.show()
        picker.setData(entrustTypes)
        picker.setSelectedPosition(entrustIndex)
    }

    /**
     * Works like showEntrustTypePicker, but uses the "validity" tag and validityIndex.
     */
    private fun showValidityPicker(validityTypes: MutableList<String>) {
        picker = BottomPickerDialog(activity!!, listener = this)
        picker.setSelectedValue("validity")
        picker.show()
        picker.setData(validityTypes)
        picker.setSelectedPosition(validityIndex)
    }

    @SuppressLint("SetTextI18n")
    private fun faceValue() {
        // Reads the current text, not the stored faceValue, then subtracts 1. For example, "201"
        // becomes "200". At "200" or below a toast appears and the parsed value is written back
        // unchanged.
        binding.ivValueReduce.setOnClickListener {//减少
            if (binding.etValue.text.toString().isNotEmpty()) {
                faceValue = binding.etValue.text.toString().toInt()//转int
                if (faceValue <=200 ) {
                    ToastUtil.showLong("面值不能小于200k")
                } else {
                    faceValue -= 1
                }
                binding.etValue.setText(faceValue.toString())
                // Moves the cursor to the end of the rewritten text.
                binding.etValue.setSelection(faceValue.toString().length)
            }
        }
        // Steps up by 1 from the typed value. For example, "9998" becomes "9999", while "9999"
        // shows a toast and keeps the value.
        binding.ivValueIncrease.setOnClickListener {//增加
            if (binding.etValue.text.toString().isNotEmpty() && binding.etValue.text.toString() != "--" ) {
                faceValue = binding.etValue.text.toString().toInt()//转int

                if (faceValue >= 9999) {
                    ToastUtil.showLong("面值不能大于9999k")
                } else {
                    faceValue += 1
                }
                binding.etValue.setText(faceValue.toString())
                binding.etValue.setSelection(faceValue.toString().length)
            }
        }
    }

    @SuppressLint("SetTextI18n")
    private fun pointLimit() {
        // Steps down by 0.001 from the typed value and shows three decimals. For example, "99.5"
        // becomes "99.499". At 0.01 or below a toast appears. A parsed value at or below -1 makes
        // the tap do nothing.
        binding.ivPriceLimitReduce.setOnClickListener {//减少
            if (binding.etPriceLimit.text.toString().isNotEmpty() && binding.etPriceLimit.text.toString() != "--" ) {
                priceLimit = binding.etPriceLimit.text.toString().toFloat()//转float
                if (priceLimit > -1f) {
                    if (priceLimit <= 0.01f) {
                        ToastUtil.showLong("限价不能小于0.01")
                    } else {
                        priceLimit -= 0.001f
                        binding.etPriceLimit.setText(String.format("%.3f", priceLimit))
                        binding.etPriceLimit.setSelection(String.format("%.3f", priceLimit).length)
                    }
                }
            }
        }
        // Steps up by 0.001. For example, "999.999" becomes "1000.000", and a further tap shows
        // the toast instead.
        binding.ivPriceLimitIncrease.setOnClickListener {//增加
            if (binding.etPriceLimit.text.toString().isNotEmpty() && binding.etPriceLimit.text.toString() != "--" ) {
                priceLimit = binding.etPriceLimit.text.toString().toFloat()//转float
                if (priceLimit >= 1000f) {
                    ToastUtil.showLong("限价不能大于1000")
                } else {
                    priceLimit += 0.001f
                    binding.etPriceLimit.setText(String.format("%.3f", priceLimit))
                    binding.etPriceLimit.setSelection(String.format("%.3f", priceLimit).length)
                }
            }
        }
    }

    /**
     * Toggles mlLayout between its start and end states and swaps the arrow icon to match. It acts
     * only when progress is exactly 0 or 1, so a tap during a running transition is ignored.
     */
    private fun expandToggle() {
        binding.llFold.setOnClickListener {
            if (binding.mlLayout.progress == 1.0f) {
                binding.mlLayout.transitionToStart()
                Glide.with(this).load(R.drawable.icon_15pt_pulldown)
                    .into(binding.ivFold)
            } else if (binding.mlLayout.progress == 0.0f) {
                binding.mlLayout.transitionToEnd()
                Glide.with(this).load(R.drawable.icon_15pt_pullup)
                    .into(binding.ivFold)
            }
        }
    }
    /**
     * Applies the same font to the numeric fields and the unit label. It needs the fragment to be
     * attached to an activity.
     */
    private fun applyFont() {
        val context=activity!!
        val typeface = ResourcesCompat.getFont(context, R.font.oswald_regular)
        binding.tvBondCode.typeface= typeface
        binding.tvBondIsinValue.typeface= typeface
        binding.tvYesterdayPriceValue.typeface= typeface
        binding.tvInterestValue.typeface= typeface
        binding.tvDateValue.typeface= typeface
        binding.tvConvexityValue.typeface= typeface
        binding.tvModifiedDurationValue.typeface= typeface
        binding.tvBuyPrice.typeface= typeface
        binding.tvSellPrice.typeface= typeface
        binding.tvBuyRatioNumber.typeface= typeface
        binding.tvSellRatioNumber.typeface= typeface
        binding.etValue.typeface= typeface
        binding.etPriceLimit.typeface= typeface
        binding.tvValueUnit.typeface= typeface
    }
}
