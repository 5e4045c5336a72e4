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

class TradeFragment : BaseFragment(R.layout.fragment_trade), BottomPickerDialog.SelectionListener {

    private val viewModel by viewModels<TradeViewModel>()
    private val binding by ViewBindingProperty(FragmentTradeBinding::class.java)
    private var entrustIndex = 0
    private var faceValue: Int =200 //面值
    private var priceLimit: Float = -1f //限价
    private lateinit var picker: BottomPickerDialog
    private var openAccountPopup: BasePopupView? = null
    private lateinit var entrustPopup: BasePopupView
    private var helpTipPopup: BasePopupView? = null
    private var tradeTipPopup: BasePopupView? = null

    companion object {
        fun getTag(): String {
            return TradeFragment::class.java.simpleName
        }
    }

    private fun showOpenAccountPopup(data: OpenAccountBean.Data) {
        openAccountPopup = XPopup.Builder(activity)
            .dismissOnTouchOutside(false)
            .dismissOnBackPressed(false)
            .asCustom(OpenAccountPopup(activity!!, data))
    }
    private fun showHelpTipPopup(data: HelpTipsBean.Data) {
        helpTipPopup = XPopup.Builder(context)
            .dismissOnTouchOutside(false)
            .dismissOnBackPressed(false)
            .asCustom(TradeHelpTipPopup(activity!!, data))
    }
    private fun showEntrustConfirm(entrustBean: EntrustFormBean) {
        entrustPopup = XPopup.Builder(activity)
            .dismissOnTouchOutside(false)
            .dismissOnBackPressed(false)
            .asCustom(EntrustConfirmPopup(activity!!, entrustBean).setOnConfirmListener(
                object : EntrustConfirmPopup.EntrustConfirmListener{
                    override fun onConfirm() {
                        val params = HashMap<String, Any>()
                        params["platform"]= MyApplication.device
                        params["access_token"]= MyApplication.accessToken
                        // Each label is turned into the code the request sends: "买入" becomes 1 and
                        // "卖出" becomes 2. Any other text is sent as an empty string. The labels
                        // must match the text the buy and sell buttons put into tradeType,
                        // character for character.
                        params["trading_type"]= if (entrustBean.tradeType=="买入"){
                             1
                        }else if (entrustBean.tradeType=="卖出"){
                            2
                        }else{
                            ""
                        }
                        params["isin"]=entrustBean.ISIN
                        // "限价单" becomes 1 and "市价单" becomes 2, or an empty string otherwise. The
                        // value is read back from the R field, which only the picker and
                        // setInputsEnabled fill.
                        params["order_type"]= if (entrustBean.entrustType=="限价单"){
                            1
                        }else if (entrustBean.entrustType=="市价单"){
                            2
                        }else{
                            ""
                        }
                        params["face_value"]=entrustBean.orderValue
                        // "当天有效" becomes 1 and "撤单前有效" becomes 2, or an empty string otherwise.
                        // These must match the validityTypes entries and the default set in
                        // setInputsEnabled.
                        params["order_time_limit"]= if (entrustBean.effectiveDate=="当天有效"){
                            1
                        }else if (entrustBean.effectiveDate=="撤单前有效"){
                            2
                        }else{
                            ""
                        }
                        params["limit_price"]=entrustBean.priceLimit
                        this@TradeFragment.launchRequest {viewModel.submitEntrust(params) }
                    }
                }))
        entrustPopup.show()
    }

    private fun showTradeTip(message: String, status: Boolean) {
        tradeTipPopup= XPopup.Builder(context)
            .dismissOnTouchOutside(true)
            .dismissOnBackPressed(true)
            .asCustom(TradeTipPopup(activity!!, message, status))
        tradeTipPopup?.show()
    }

    override fun onItemSelected(i: Int, item: String, payload: String?) {
        // The payload is the tag given by setSelectedValue, "validity" or "entrust". Any other payload
        // only closes the picker.
        if (payload == "validity") {
            binding.i0.setText(item)
            validityIndex = i
        } else if (payload == "entrust"){
            // Switching the order type hides or shows the limit-price views before the label
            // changes.
            if (item=="市价单"){
                showMarketEntrust()
            }else if (item=="限价单"){
                showLimitEntrust()
            }
            binding.R.setText(item)
            entrustIndex = i
        }
        picker.dismiss()
    }
    private var validityIndex = 0
    private var validityTypes: MutableList<String> = mutableListOf()
    private var entrustTypes: MutableList<String> = mutableListOf()
    override fun onDestroy() {
        // Registration lasts from the first onStart until onDestroy. Events that arrive while the
        // fragment is stopped are still received.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this)
        }
        super.onDestroy()
    }
    override fun onStart() {
        // EventBus throws if the same subscriber registers twice. onStart runs on every return to
        // the foreground, so the check is needed.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
        super.onStart()
    }
    /**
     * The subscription is sticky, so a TradeBondEvent posted before this fragment registers in
     * onStart is still delivered once it registers. Every delivery starts a new bond detail
     * request.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: BaseEvent?) {
        if (event is TradeBondEvent){
            val params = HashMap<String, Any>()
            params["platform"]=MyApplication.device
            params["access_token"]= MyApplication.accessToken
            params["id"]=event.id
            this@TradeFragment.launchRequest {viewModel.loadBondDetail(params) }
        }

    }
    @SuppressLint("SetTextI18n")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView()

        val params = HashMap<String, Any>()
        params["platform"]=MyApplication.device
        params["access_token"]= MyApplication.accessToken
        // Both initial requests share one params map holding only platform and access_token.
        this@TradeFragment.launchRequest { viewModel.loadOpenAccount(params) }
        this@TradeFragment.launchRequest { viewModel.loadHelpTips(params) }
        // These labels must match the strings checked in onItemSelected and the submit mapping.
        entrustTypes.add("限价单")
        entrustTypes.add("市价单")
        binding.A.setOnClickListener {
            showEntrustTypePicker(entrustTypes)

        }
        validityTypes.add("当天有效")
        validityTypes.add("撤单前有效")
        binding.B.setOnClickListener {
            showValidityPicker(validityTypes)
        }
        binding.a.setOnClickListener {
            val entrustBean=EntrustFormBean()
            entrustBean.tradeType="买入"
            entrustBean.bondName=binding.C.text.toString()
            entrustBean.ISIN=binding.E.text.toString()
            entrustBean.entrustType=binding.R.text.toString()
            entrustBean.orderValue=binding.e.text.toString()
            entrustBean.priceLimit=binding.d.text.toString()
            entrustBean.effectiveDate=binding.i0.text.toString()
            // Limits are checked only when the field holds a value other than "--". An empty field
            // or "--" goes to confirmation unchecked. With "150" the order is rejected, while
            // "200" and "9999" pass.
            if (entrustBean.orderValue.isNotEmpty() && entrustBean.orderValue != "--" && entrustBean.orderValue.toInt() < 200){
                ToastUtil.showLong("面值不能小于200k")
                return@setOnClickListener
            }else if (entrustBean.orderValue.isNotEmpty() && entrustBean.orderValue != "--" && entrustBean.orderValue.toInt() > 9999){
                ToastUtil.showLong("面值不能大于9999")
                return@setOnClickListener
            }

            // The limit price must lie between 0.01 and 1000 inclusive, and the same empty and
            // "--" exemption applies. For example, "0.009" is rejected and "0.010" passes.
            if (entrustBean.priceLimit.isNotEmpty() && entrustBean.priceLimit != "--" && entrustBean.priceLimit.toFloat() < 0.01f){
                ToastUtil.showLong("限价不能小于0.01")
                return@setOnClickListener
            }else if (entrustBean.priceLimit.isNotEmpty() && entrustBean.priceLimit != "--" && entrustBean.priceLimit.toFloat() > 1000f){
                ToastUtil.showLong("限价不能大于1000")
                return@setOnClickListener
            }

            showEntrustConfirm(entrustBean)
        }
        binding.b.setOnClickListener {
            val entrustBean=EntrustFormBean()
            entrustBean.tradeType="卖出"
            entrustBean.bondName=binding.C.text.toString()
            entrustBean.ISIN=binding.E.text.toString()
            entrustBean.entrustType=binding.R.text.toString()
            entrustBean.orderValue=binding.e.text.toString()
            entrustBean.priceLimit=binding.d.text.toString()
            entrustBean.effectiveDate=binding.i0.text.toString()
            // This repeats the buy-side validation so that both directions enforce the same ranges
            // before showing the confirm popup.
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
        binding.x.setOnClickListener {
            helpTipPopup?.show()
        }
        binding.u.setOnClickListener {
            startActivity(Intent(activity, TradeRecordActivity::class.java))
        }
        binding.w.setOnClickListener {
            startActivity(Intent(activity, TradeMarketBondSearchActivity::class.java))
        }
        binding.t.setOnClickListener {
            openAccountPopup?.show()
        }
        initEvent()
    }

    private fun initEvent() {
        // All four flows are collected only while the fragment is at least STARTED.
        viewModel.bondDetailFlow().collectIn(this, Lifecycle.State.STARTED) {
            onSuccess = {
              binding.apply {
                  // Inputs stay disabled from initView until the first bond detail arrives.
                  // Enabling them also resets the order type to "限价单" and the validity to "当天有效"
                  // for every newly loaded bond.
                  setInputsEnabled(true)
                  it?.apply {
                      binding.z.visibility= View.VISIBLE
                      C.text = it.data.bond_name_en
                      h0.text = it.data.subject_name_ch
                      E.text = it.data.isin
                      // Only "0" shows "否". Any other value, including an empty one, shows "是".
                      O.text = if (it.data.is_callable()=="0"){
                          "否"
                      }else{
                          "是"
                      }
                      n0.text = it.data.yesterday_mid_price
                      U.text = it.data.accrued_interest //应收利息
                      Q.text = it.data.maturity //到期日
                      M.text = it.data.frequency  //付息频率
                      K.text = it.data.mid_convexity
                      W.text = it.data.mid_modified_duration //修正久期
                      G.text = it.data.bid_price //买价
                      I.text = it.data.bid_ytm //买入ytm
                      e0.text = it.data.ask_price //卖价
                      g0.text = it.data.ask_ytm //卖出ytm
                      d.setText(it.data.mid_price)
                      // priceLimit is updated only from a numeric mid price. With "--" or empty,
                      // it keeps its previous value, initially -1.
                      if (it.data.mid_price.isNotEmpty() && it.data.mid_price!="--"){
                          priceLimit= it.data.mid_price.toFloat()//限价
                      }
                      // The face value field gets the last value set by the stepper, or 200 if the
                      // stepper has not been used. It does not come from the bond data.
                      e.setText(faceValue.toString()) //面值

                      loadCategoryIcon(it.data.category)
                      loadCurrencyIcon(it.data.issue_currency)

                     // The listener captures this bond's id. Each new detail replaces it, so the
                     // tap always opens the bond shown last.
                     c.setOnClickListener { _ ->
                         val intent = Intent(activity, MarketDetailsActivity::class.java)
                         intent.putExtra("id", it.data.id)
                         activity!!.startActivity(intent)
                     }

                  }

              }
            }
            onComplete = {  }
            onFailed = { _, _ ->

            }
            onError = { }

            onDataEmpty = { }
        }
        viewModel.entrustFlow().collectIn(this, Lifecycle.State.STARTED) {
            // A success and an empty response are handled the same way: the record screen opens
            // and the confirm popup is dismissed. Only onFailed reports an error.
            onSuccess = {
                startActivity(Intent(activity, TradeRecordActivity::class.java))
                entrustPopup.dismiss()
            }
            onComplete = { }

            onFailed = { _, _ ->
                showTradeTip("订单提交失败", false)
            }
            onError = {  }

            onDataEmpty = {
                startActivity(Intent(activity, TradeRecordActivity::class.java))
                entrustPopup.dismiss()
            }
        }
        viewModel.openAccountFlow().collectIn(this, Lifecycle.State.STARTED) {
            // The open-account popup is built here but not shown. It appears only when t is
            // tapped, and before this response arrives that tap does nothing.
            onSuccess = {
                it?.apply {
                    showOpenAccountPopup(it.data)
                }
            }
            onComplete = { }

            onFailed = { _, _ ->

            }
            onError = { }

            onDataEmpty = { }
        }
        viewModel.helpTipsFlow().collectIn(this, Lifecycle.State.STARTED) {
            onSuccess = {
                it?.apply {
                    // The help popup is shown automatically once when the tips arrive. Later it is
                    // reopened by tapping x.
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

    private fun initView() {
        expandToggle()
        applyFont()
        faceValue()
        pointLimit()
        // Called last, so the listeners set above exist but the views refuse input until a bond
        // loads.
        setInputsEnabled(false)
    }

    private fun setInputsEnabled(enabled: Boolean) {
        binding.p.isClickable=enabled
        binding.o.isClickable=enabled
        binding.e.isEnabled=enabled

        binding.A.isEnabled=enabled
        binding.i.isClickable=enabled
        binding.h.isClickable=enabled
        binding.d.isEnabled=enabled
        binding.B.isEnabled=enabled
        binding.a.isEnabled=enabled
        binding.b.isEnabled=enabled
        if (enabled){
            binding.R.setText("限价单")
            binding.i0.setText("当天有效")
        }

    }

    /**
     * Market orders hide the limit-price row and its stepper. The d text is kept and still
     * submitted as limit_price.
     */
    private fun showMarketEntrust() {
        binding.apply {
            Y.visibility = View.GONE
            i.visibility = View.GONE
            h.visibility = View.GONE
            d.visibility = View.GONE
            s0.visibility = View.GONE
        }

    }

    private fun showLimitEntrust() {
        binding.apply {
            Y.visibility = View.VISIBLE
            i.visibility = View.VISIBLE
            h.visibility = View.VISIBLE
            d.visibility = View.VISIBLE
            s0.visibility = View.VISIBLE
        }
    }

    /**
     * Unknown or null codes load nothing, so the previous icon stays.
     */
    private fun loadCategoryIcon(category: String?) {
        when (category) {
            "1" -> Glide.with(this).load(R.mipmap.icon_20pt_order_jiangzhu)
                .centerCrop().into(binding.m)

            "2" -> Glide.with(this).load(R.mipmap.icon_20pt_fangdichang)
                .centerCrop().into(binding.m)

            "3" -> Glide.with(this).load(R.mipmap.icon_20pt_order_jinrong)
                .centerCrop().into(binding.m)

            "4" -> Glide.with(this).load(R.mipmap.icon_20pt_order_chanye)
                .centerCrop().into(binding.m)
            "5" -> Glide.with(this).load(R.mipmap.icon_20pt_order_government)
                .centerCrop().into(binding.m)
        }
    }
    /**
     * Only these ten currency codes have icons. Any other code leaves m's neighbour k unchanged.
     */
    private fun loadCurrencyIcon(issueCurrency: String?) {
        when (issueCurrency) {
            "AUD" -> Glide.with(this).load(R.mipmap.icon_20pt_order_aud)
                .centerCrop().into(binding.k)

            "CNY" -> Glide.with(this).load(R.mipmap.icon_20pt_order_rmb)
                .centerCrop().into(binding.k)

            "EUR" -> Glide.with(this).load(R.mipmap.icon_20pt_order_euro)
                .centerCrop().into(binding.k)

            "GBP" -> Glide.with(this).load(R.mipmap.icon_20pt_order_gbp)
                .centerCrop().into(binding.k)
            "HKD" -> Glide.with(this).load(R.mipmap.icon_20pt_order_hkd)
                .centerCrop().into(binding.k)

            "JPY" -> Glide.with(this).load(R.mipmap.icon_20pt_order_jpy)
                .centerCrop().into(binding.k)

            "MOP" -> Glide.with(this).load(R.mipmap.icon_20pt_order_mop)
                .centerCrop().into(binding.k)

            "NZD" -> Glide.with(this).load(R.mipmap.icon_20pt_order_nzd)
                .centerCrop().into(binding.k)
            "SGD" -> Glide.with(this).load(R.mipmap.icon_20pt_order_sgd)
                .centerCrop().into(binding.k)

            "USD" -> Glide.with(this).load(R.mipmap.icon_20pt_order_usa)
                .centerCrop().into(binding.k)
        }
    }

    /**
     * A new picker is created on each open and replaces the previous one in picker. Its tag routes
     * the choice back through onItemSelected, and the stored index preselects the last choice.
     */
    private fun showEntrustTypePicker(entrustTypes: MutableList<String>) {
        picker = BottomPickerDialog(activity!!, listener = this)
        picker.setSelectedValue("entrust")
        picker.show()
        picker.setData(entrustTypes)
        picker.setSelectedPosition(entrustIndex)
    }

    private fun showValidityPicker(validityTypes: MutableList<String>) {
        picker = BottomPickerDialog(activity!!, listener = this)
        picker.setSelectedValue("validity")
        picker.show()
        picker.setData(validityTypes)
        picker.setSelectedPosition(validityIndex)
    }

    @SuppressLint("SetTextI18n")
    private fun faceValue() {
        binding.p.setOnClickListener {//减少
            if (binding.e.text.toString().isNotEmpty()) {
                faceValue = binding.e.text.toString().toInt()//转int
                // At 200 or below the value is not lowered. It is still written back, so the field
                // shows the parsed number. For example, 201 steps to 200, and a further tap keeps
                // 200.
                if (faceValue <=200 ) {
                    ToastUtil.showLong("面值不能小于200k")
                } else {
                    faceValue -= 1
                }
                binding.e.setText(faceValue.toString())
                // After rewriting the text, the cursor goes to the end so further typing appends.
                binding.e.setSelection(faceValue.toString().length)
            }
        }
        binding.o.setOnClickListener {//增加
            if (binding.e.text.toString().isNotEmpty() && binding.e.text.toString() != "--" ) {
                faceValue = binding.e.text.toString().toInt()//转int

                // The value stops at 9999: 9998 steps to 9999, and a further tap keeps 9999.
                if (faceValue >= 9999) {
                    ToastUtil.showLong("面值不能大于9999k")
                } else {
                    faceValue += 1
                }
                binding.e.setText(faceValue.toString())
                binding.e.setSelection(faceValue.toString().length)
            }
        }
    }

    @SuppressLint("SetTextI18n")
    private fun pointLimit() {
        binding.i.setOnClickListener {//减少
            if (binding.d.text.toString().isNotEmpty() && binding.d.text.toString() != "--" ) {
                priceLimit = binding.d.text.toString().toFloat()//转float
                // priceLimit starts at -1 as "no price yet". Only parsed values above that are
                // stepped down.
                if (priceLimit > -1f) {
                    if (priceLimit <= 0.01f) {
                        ToastUtil.showLong("限价不能小于0.01")
                    } else {
                        // The step is 0.001, and the result is shown with three decimals so float
                        // drift stays hidden. For example, 99.5 becomes "99.499" and 0.012 becomes
                        // "0.011".
                        priceLimit -= 0.001f
                        binding.d.setText(String.format("%.3f", priceLimit))
                        binding.d.setSelection(String.format("%.3f", priceLimit).length)
                    }
                }
            }
        }
        binding.h.setOnClickListener {//增加
            if (binding.d.text.toString().isNotEmpty() && binding.d.text.toString() != "--" ) {
                priceLimit = binding.d.text.toString().toFloat()//转float
                if (priceLimit >= 1000f) {
                    ToastUtil.showLong("限价不能大于1000")
                } else {
                    // Values below 1000 rise by 0.001, so 999.9995 can end just above 1000. The
                    // submit check catches that case.
                    priceLimit += 0.001f
                    binding.d.setText(String.format("%.3f", priceLimit))
                    binding.d.setSelection(String.format("%.3f", priceLimit).length)
                }
            }
        }
    }

    private fun expandToggle() {
        binding.s.setOnClickListener {
            // Only the fully collapsed (0) and fully expanded (1) states react. Taps made
            // mid-transition are ignored, and the arrow icon is swapped to match the new
            // direction.
            if (binding.y.progress == 1.0f) {
                binding.y.transitionToStart()
                Glide.with(this).load(R.drawable.icon_15pt_pulldown)
                    .into(binding.f)
            } else if (binding.y.progress == 0.0f) {
                binding.y.transitionToEnd()
                Glide.with(this).load(R.drawable.icon_15pt_pullup)
                    .into(binding.f)
            }
        }
    }
    private fun applyFont() {
        val context=activity!!
        val typeface = ResourcesCompat.getFont(context, R.font.oswald_regular)
        binding.C.typeface= typeface
        binding.E.typeface= typeface
        binding.n0.typeface= typeface
        binding.U.typeface= typeface
        binding.Q.typeface= typeface
        binding.K.typeface= typeface
        binding.W.typeface= typeface
        binding.G.typeface= typeface
        binding.e0.typeface= typeface
        binding.I.typeface= typeface
        binding.g0.typeface= typeface
        binding.e.typeface= typeface
        binding.d.typeface= typeface
        binding.l0.typeface= typeface
    }
}
