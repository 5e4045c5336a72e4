/*
 * Shows a bond order form: it loads one bond's details, lets the user set a face value, order
 * type, limit price and validity, and submits buy or sell orders. A sticky TradeBondEvent from
 * EventBus triggers the detail request, and the ViewModel's tradeBondDetail flow fills the header
 * and enables the controls. Buy and sell read the form, check bounds and open EntrustConfirmPopup,
 * whose confirm callback sends the order through requestSaveOrder. The saveOrder flow then opens
 * the trade record screen or shows a failure tip. The open-account and help-tip popups are built
 * from two requests sent when the view is created.
 */
package com.cyvonia.news.ui.newjiuqi.page_data.trade.fragment

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.core.content.res.ResourcesCompat
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import viewbinding.ViewBindingProperty
import com.blankj.utilcode.util.DeviceUtils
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
import com.cyvonia.news.ui.newjiuqi.dialog.BottomPickerDialog
import com.cyvonia.news.ui.newjiuqi.dialog.EntrustConfirmPopup
import com.cyvonia.news.ui.newjiuqi.dialog.OpenAccountPopup
import com.cyvonia.news.ui.newjiuqi.dialog.TradeHelpTipPopup
import com.cyvonia.news.ui.newjiuqi.dialog.TradeTipPopup
import com.cyvonia.news.ui.newjiuqi.page_data.trade.activity.QuotePanelActivity
import com.cyvonia.news.ui.newjiuqi.page_data.trade.activity.TradeRecordActivity
import com.cyvonia.news.ui.newjiuqi.page_data.viewmodel.TradeViewModel
import com.lxj.xpopup.core.BasePopupView
import event.BaseEvent
import java.util.Locale
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import com.lxj.xpopup.XPopup

/**
 * 交易
 */
class TradeFragment : BaseFragment(R.layout.fragment_trade),
    BottomPickerDialog.SelectionListener {

    companion object {
        val TAG: String = TradeFragment::class.java.simpleName
    }

    /**
     * Scoped to the fragment by viewModels(), so its four result flows are collected again in each
     * onViewCreated rather than owned by one view.
     */
    private val viewModel: TradeViewModel by viewModels()

    private val binding by ViewBindingProperty(FragmentTradeBinding::class.java)

    // 委托类型下拉
    private val entrustTypes = ArrayList<String>()
    /**
     * Holds only the most recently opened picker; onItemSelected dismisses through this reference,
     * so a picker must have been created before any selection callback arrives.
     */
    private lateinit var picker: BottomPickerDialog
    /**
     * Passed to setSelectedPosition when the order-type picker reopens, so the list starts on the
     * last chosen row.
     */
    private var entrustIndex = 0 //上次点击选择的位置

    // 有效日期下拉
    private val validityOptions = ArrayList<String>()
    /**
     * Same role as entrustIndex for the validity picker.
     */
    private var validityIndex = 0 //上次点击选择的位置

    /**
     * Written into etValue each time bond details load, so it starts at 200, the lower bound the
     * steppers and submit checks enforce, and keeps whatever value the steppers last produced.
     */
    private var faceValue: Int = 200 //面值

    /**
     * -1 means no price has been read yet; decreasePrice only steps when the parsed value is above
     * it.
     */
    private var priceLimit: Float = -1f //限价

    /**
     * Built when open-account data arrives; stays null until then.
     */
    private var openAccountPopup: BasePopupView? = null
    /**
     * lateinit is safe only because the saveOrder handlers that dismiss it can run only after a
     * request launched from this popup's own confirm callback.
     */
    private lateinit var entrustPopup: BasePopupView // 委托提交 确认弹窗
    /**
     * Stays null until help-tip data arrives, so showHelpTip does nothing before then.
     */
    private var helpTipPopup: BasePopupView? = null // 交易提醒 弹窗
    private var tradeTipPopup: BasePopupView? = null // 交易提示 弹窗

    /**
     * 开户弹窗
     */
    private fun openAccountPopupShow(data: OpenAccountBean.Data) {
        // Builds and stores the popup with outside taps ignored and no shadow; it is not shown
        // here.
        openAccountPopup = XPopup.Builder(activity)
            .dismissOnTouchOutside(false)
            .hasShadowBg(false)
            .asCustom(OpenAccountPopup(requireActivity(), data))
    }

    /**
     * 交易提示 弹窗
     */
    private fun showTradeTip(tip: String, success: Boolean) {
        // A new popup is built on every call, replacing the previous reference, and unlike the
        // other popups it can be dismissed by tapping outside.
        tradeTipPopup = XPopup.Builder(context)
            .dismissOnTouchOutside(true)
            .hasShadowBg(true)
            .asCustom(
                TradeTipPopup(
                    requireActivity(),
                    tip, success
                )
            )
        tradeTipPopup?.show()
    }

    /**
     * 开启 点击事件
     */
    private fun bindPriceStepButtons() {
        // The listeners here make these views clickable, so they must be set before
        // setTradeControlsEnabled(false) to stay disabled until details load.
        binding.ivPriceLimitReduce.setOnClickListener { decreasePrice() }
        binding.ivPriceLimitIncrease.setOnClickListener { increasePrice() }
    }

    /**
     * 减少 限价
     */
    private fun decreasePrice() {
        // The "--" placeholder and empty text are skipped; any other text is parsed with toFloat,
        // so the field must hold a number at this point.
        if (binding.etPriceLimit.text.toString().isNotEmpty() && binding.etPriceLimit.text.toString() != "--") {
            priceLimit = binding.etPriceLimit.text.toString().toFloat()
            // Any value read from the field clears this guard, including 0 or a negative typed
            // value, which then falls into the lower-bound toast below.
            if (priceLimit > -1) {
                // At or below 0.01 the step is refused, so for example 0.010 stays put while 0.011
                // steps down to 0.010.
                if (priceLimit <= 0.01f) {
                    ToastUtil.showShort("限价不能小于0.01")
                    return
                } else {
                    // Steps by a thousandth; float arithmetic can leave a tiny error, which the
                    // three-decimal format below rounds away, e.g. 0.125 becomes "0.124".
                    priceLimit -= 0.001f
                    //设置Text 并把光标位置移到末尾
                    var price = String.format(Locale.US, "%.3f", priceLimit)
                    // Formatting with Locale.US keeps a dot as the decimal separator, so the text
                    // can be parsed again by toFloat on the next tap.
                    binding.etPriceLimit.setText(price)
                    // Moves the cursor to the end of the new text.
                    binding.etPriceLimit.setSelection(price.length)
                }
            }
        }
    }

    /**
     * 增加 限价
     */
    private fun increasePrice() {
        // Same placeholder guard as decreasePrice; there is no lower check here because stepping
        // up cannot go below 0.01.
        if (binding.etPriceLimit.text.toString().isNotEmpty() && binding.etPriceLimit.text.toString() != "--") {
            priceLimit = binding.etPriceLimit.text.toString().toFloat()
            // At 1000 or above the step is refused; 999.999 still steps to "1000.000", which the
            // next tap then refuses.
            if (priceLimit >= 1000) {
                ToastUtil.showShort("限价不能大于1000")
                return
            } else {
                priceLimit += 0.001f
                //设置Text 并把光标位置移到末尾
                var price = String.format(Locale.US, "%.3f", priceLimit)
                binding.etPriceLimit.setText(price)
                binding.etPriceLimit.setSelection(price.length)
            }
        }
    }

    /**
     * Toggles every input of the order form together. Called with false before bond details load
     * and with true on each successful detail load, so the form is editable only after a bond is
     * shown.
     */
    private fun setTradeControlsEnabled(enabled: Boolean) {
        // ===== 1. 面值 =====
        binding.ivValueReduce.isClickable = enabled
        // The stepper images are controlled through isClickable, while the text fields and pickers
        // use isEnabled; the click listeners must already be set, since setting one makes the view
        // clickable again.
        binding.ivValueIncrease.isClickable = enabled
        binding.etValue.isEnabled = enabled

        // ===== 2. 委托类型选择 =====
        binding.rlEntrust.isEnabled = enabled

        // ===== 3. 限价 =====
        binding.ivPriceLimitReduce.isClickable = enabled
        binding.ivPriceLimitIncrease.isClickable = enabled
        binding.etPriceLimit.isEnabled = enabled

        // ===== 4. 有效日期选择 =====
        binding.rlValidity.isEnabled = enabled

        // ===== 5. 买入 / 卖出 =====
        binding.btnBuy.isEnabled = enabled
        binding.btnSell.isEnabled = enabled

        // 恢复默认状态
        if (enabled){
            // Enabling also resets the form to a limit order valid for the day, which is why the
            // limit-price row is shown again even if a market order had hidden it.
            setOrderControlsVisibility(View.VISIBLE)
            binding.tvEntrust.text = "限价单"
            binding.tvValidity.text = "当天有效"
        }
    }

    /**
     * 存放整体对应组件显隐控制
     */
    private fun setOrderControlsVisibility(visibility: Int) {

        // 限价区域
        binding.tvPriceLimitTitle.visibility = visibility
        // Shows or hides only the limit-price row; the hidden field still keeps its text, which
        // submitBuy and submitSell read and check.
        binding.ivPriceLimitReduce.visibility = visibility
        binding.ivPriceLimitIncrease.visibility = visibility
        binding.etPriceLimit.visibility = visibility
        binding.view3.visibility = visibility
    }

    /**
     * 有效日期 选择
     */
    private fun showValidityPicker(validityOptions: List<String>) {
        // A new dialog replaces the stored picker on each open; the "validity" tag is passed back
        // as value in onItemSelected, which tells the two pickers apart.
        picker = BottomPickerDialog(requireActivity(), listener = this)
        picker.setSelectedValue("validity")
        picker.show()
        picker.setData(validityOptions)
        picker.setSelectedPosition(validityIndex)
    }

    /**
     * 设置券种类图片
     */
    private fun setCategoryIcon(category: String) {
        // Maps the category code "1" to "5" to a local icon; any other code leaves ivTag3 showing
        // whatever image it already had.
        when (category) {
            "1" -> {
                Glide.with(this)
                    .load(R.mipmap.icon_20pt_order_jiangzhu)
                    .centerCrop()
                    .into(binding.ivTag3)
            }
            "2" -> {
                Glide.with(this)
                    .load(R.mipmap.icon_20pt_fangdichang)
                    .centerCrop()
                    .into(binding.ivTag3)
            }
            "3" -> {
                Glide.with(this)
                    .load(R.mipmap.icon_20pt_order_jinrong)
                    .centerCrop()
                    .into(binding.ivTag3)
            }
            "4" -> {
                Glide.with(this)
                    .load(R.mipmap.icon_20pt_order_chanye)
                    .centerCrop()
                    .into(binding.ivTag3)
            }
            "5" -> {
                Glide.with(this)
                    .load(R.mipmap.icon_20pt_order_government)
                    .centerCrop()
                    .into(binding.ivTag3)
            }
        }
    }

    /**
     * 设置币别图片
     */
    private fun setCurrencyIcon(currency: String) {
        // Maps ten currency codes to local flag icons in ivTag1; an unlisted code leaves the
        // previous image in place.
        when (currency) {
            "CNY" -> {
                Glide.with(this)
                    .load(R.mipmap.icon_20pt_order_rmb)
                    .centerCrop()
                    .into(binding.ivTag1)
            }
            "USD" -> {
                Glide.with(this)
                    .load(R.mipmap.icon_20pt_order_usa)
                    .centerCrop()
                    .into(binding.ivTag1)
            }
            "EUR" -> {
                Glide.with(this)
                    .load(R.mipmap.icon_20pt_order_euro)
                    .centerCrop()
                    .into(binding.ivTag1)
            }
            "GBP" -> {
                Glide.with(this)
                    .load(R.mipmap.icon_20pt_order_gbp)
                    .centerCrop()
                    .into(binding.ivTag1)
            }
            "SGD" -> {
                Glide.with(this)
                    .load(R.mipmap.icon_20pt_order_sgd)
                    .centerCrop()
                    .into(binding.ivTag1)
            }
            "JPY" -> {
                Glide.with(this)
                    .load(R.mipmap.icon_20pt_order_jpy)
                    .centerCrop()
                    .into(binding.ivTag1)
            }
            "NZD" -> {
                Glide.with(this)
                    .load(R.mipmap.icon_20pt_order_nzd)
                    .centerCrop()
                    .into(binding.ivTag1)
            }
            "HKD" -> {
                Glide.with(this)
                    .load(R.mipmap.icon_20pt_order_hkd)
                    .centerCrop()
                    .into(binding.ivTag1)
            }
            "AUD" -> {
                Glide.with(this)
                    .load(R.mipmap.icon_20pt_order_aud)
                    .centerCrop()
                    .into(binding.ivTag1)
            }
            "MOP" -> {
                Glide.with(this)
                    .load(R.mipmap.icon_20pt_order_mop)
                    .centerCrop()
                    .into(binding.ivTag1)
            }
        }
    }

    /**
     * 交易委托 确认
     */
    private fun showEntrustConfirm(bean: EntrustFormBean) {
        // The confirm popup cannot be dismissed by an outside tap; it stays open until the
        // saveOrder result dismisses it or the popup closes itself.
        entrustPopup = XPopup.Builder(activity)
            .dismissOnTouchOutside(false)
            .hasShadowBg(false)
            .asCustom(
                EntrustConfirmPopup(
                    requireActivity(),
                    bean
                )
                    .setConfirmListener(
                        object : EntrustConfirmPopup.ConfirmListener {
                            // Builds the order request from the bean's display texts, not from the
                            // fragment fields, so the values sent are the ones shown in the
                            // confirmation.
                            override fun onConfirm() {

                                //交易数据提交
                                val requestMap: MutableMap<String, Any> = HashMap()
                                requestMap["platform"] = MyApplication.device
                                requestMap["access_token"] = MyApplication.accessToken
                                // The text labels map to numeric codes, for example "卖出" becomes
                                // 2; text that matches none of the labels is sent as an empty
                                // string.
                                requestMap["trading_type"] = when (bean.tradeType) {
                                    "买入" -> 1
                                    "卖出" -> 2
                                    else -> ""
                                }
                                requestMap["isin"] = bean.iSIN
                                // These labels must match the entries added to entrustTypes and
                                // the default set in setTradeControlsEnabled, otherwise the code
                                // falls back to "".
                                requestMap["order_type"] = when (bean.entrustType) {
                                    "限价单" -> 1
                                    "市价单" -> 2
                                    else -> ""
                                }
                                requestMap["face_value"] = bean.orderValue
                                // Same mapping for validity, matching validityOptions and the
                                // "当天有效" default.
                                requestMap["order_time_limit"] = when (bean.effectiveDate) {
                                    "当天有效" -> 1
                                    "撤单前有效" -> 2
                                    else -> ""
                                }
                                // Sent as the field's text even for a market order, where the
                                // limit-price row is hidden but the text remains.
                                requestMap["limit_price"] = bean.priceLimit
                                requestMap["device_id"] = DeviceUtils.getUniqueDeviceId()
                                // The result arrives through the saveOrder flow collected in
                                // onViewCreated, not as a return value here.
                                launchRequest { viewModel.requestSaveOrder(requestMap) }
                            }
                        }
                    )
            )
        // Its reference is kept in entrustPopup so the saveOrder handlers can dismiss it.
        entrustPopup.show()
    }

    /**
     * 委托类型 选择
     */
    private fun showEntrustPicker(entrustTypes: List<String>) {
        // Tagged "entrust" so onItemSelected knows the choice is an order type and updates the
        // limit-price row.
        picker = BottomPickerDialog(requireActivity(), listener = this)
        picker.setSelectedValue("entrust")
        picker.show()
        picker.setData(entrustTypes)
        picker.setSelectedPosition(entrustIndex)
    }

    /**
     * 开启 点击事件
     */
    private fun bindQuoteButtons() {
        // Same ordering rule as bindPriceStepButtons: listeners first, then disabling.
        binding.ivValueReduce.setOnClickListener { decreaseFaceValue() }
        binding.ivValueIncrease.setOnClickListener { increaseFaceValue() }
    }

    /**
     * 增加 面值
     */
    private fun increaseFaceValue() {
        // Parsed with toInt, so the field must hold a whole number once the placeholder and empty
        // cases are excluded.
        if (binding.etValue.text.toString().isNotEmpty() && binding.etValue.text.toString() != "--") {
            faceValue = binding.etValue.text.toString().toInt()
            // At 9999 the value stays put with a toast; below that it rises by one, so 9998
            // becomes 9999.
            if (faceValue >= 9999) {
                ToastUtil.showShort("面值不能大于9999k")
            } else {
                faceValue++
            }
            // Both branches rewrite the field, which also normalises typed text such as "0250" to
            // "250", and moves the cursor to the end.
            binding.etValue.setText(faceValue.toString())
            binding.etValue.setSelection(faceValue.toString().length)
        }
    }

    /**
     * 减少 面值
     */
    private fun decreaseFaceValue() {
        // Only empty text is excluded here; the text is parsed with toInt directly.
        if (binding.etValue.text.toString().isNotEmpty()) {
            faceValue = binding.etValue.text.toString().toInt()
            // The lower bound is 200, so 201 steps to 200 and 200 stays with a toast.
            if (faceValue <= 200) {
                ToastUtil.showShort("面值不能小于200k")
            } else {
                faceValue--
            }
            binding.etValue.setText(faceValue.toString())
            binding.etValue.setSelection(faceValue.toString().length)
        }
    }

    /**
     * 交易提醒 弹窗
     */
    private fun showHelpTipPopup(data: HelpTipsBean.Data) {
        // Builds the popup and stores it without showing it; the helpTips handler shows it right
        // after this call.
        helpTipPopup = XPopup.Builder(context)
            .dismissOnTouchOutside(false)
            .hasShadowBg(false)
            .asCustom(
                TradeHelpTipPopup(
                    requireActivity(),
                    data
                )
            )
    }

    /**
     * 指定类型 资源
     */
    private fun applyFont() {

        // 获取 Typeface 并应用到指定 TextView
        var typeface = ResourcesCompat.getFont(requireActivity(), R.font.oswald_regular)
        // One font instance is loaded and applied to the numeric and code fields.
        binding.tvBondCode.typeface = typeface
        binding.tvBondIsinValue.typeface = typeface
        binding.tvYesterdayPriceValue.typeface = typeface
        binding.tvInterestValue.typeface = typeface
        binding.tvDateValue.typeface = typeface
        binding.tvConvexityValue.typeface = typeface
        binding.tvModifiedDurationValue.typeface = typeface
        binding.tvBuyPrice.typeface = typeface
        binding.tvSellPrice.typeface = typeface
        binding.tvBuyRatioNumber.typeface = typeface
        binding.tvSellRatioNumber.typeface = typeface
        binding.etValue.typeface = typeface
        binding.etPriceLimit.typeface = typeface
        binding.tvValueUnit.typeface = typeface
    }

    /**
     * 委托类型 选择 打开
     */
    private fun openEntrustPicker() {
        showEntrustPicker(entrustTypes)
    }

    /**
     * 有效日期 选择 打开
     */
    private fun openValidityPicker() {
        showValidityPicker(validityOptions)
    }

    /**
     * 提交买入
     */
    private fun submitBuy() {
        // The bean is filled from the displayed texts, so the values confirmed and later sent are
        // exactly what is on screen.
        var buyData : EntrustFormBean = EntrustFormBean()
        buyData.tradeType = "买入"
        buyData.bondName = binding.tvBondCode.text.toString()
        buyData.iSIN = binding.tvBondIsinValue.text.toString()
        buyData.entrustType = binding.tvEntrust.text.toString()
        buyData.orderValue = binding.etValue.text.toString()
        buyData.priceLimit = binding.etPriceLimit.text.toString()
        buyData.effectiveDate = binding.tvValidity.text.toString()
        // Each bound check runs only when the text is a number, not empty or "--"; those two cases
        // pass straight through to the confirmation. Checks run in order and the first failure
        // stops: a face value of "150" toasts the minimum and the price is not checked.
        if (buyData.orderValue.isNotEmpty() && buyData.orderValue != "--" && buyData.orderValue.toInt() < 200){
            ToastUtil.showShort("面值不能小于200k")
            return
        }
        if (buyData.orderValue.isNotEmpty() && buyData.orderValue != "--" && buyData.orderValue.toInt() > 9999){
            ToastUtil.showShort("面值不能大于9999")
            return
        }
        // The price bounds 0.01 to 1000 are checked even for a market order, because the hidden
        // limit field still holds text.
        if (buyData.priceLimit.isNotEmpty() && buyData.priceLimit != "--" && buyData.priceLimit.toFloat() < 0.01f){
            ToastUtil.showShort("限价不能小于0.01")
            return
        }
        if (buyData.priceLimit.isNotEmpty() && buyData.priceLimit != "--" && buyData.priceLimit.toFloat() > 1000f){
            ToastUtil.showShort("限价不能大于1000")
            return
        }
        showEntrustConfirm(buyData)
    }

    /**
     * 提交卖出
     */
    private fun submitSell() {
        // Same flow as submitBuy with the trade type set to "卖出", which onConfirm turns into
        // trading_type 2.
        var sellData : EntrustFormBean = EntrustFormBean()
        sellData.tradeType = "卖出"
        sellData.bondName = binding.tvBondCode.text.toString()
        sellData.iSIN = binding.tvBondIsinValue.text.toString()
        sellData.entrustType = binding.tvEntrust.text.toString()
        sellData.orderValue = binding.etValue.text.toString()
        sellData.priceLimit = binding.etPriceLimit.text.toString()
        sellData.effectiveDate = binding.tvValidity.text.toString()
        if (sellData.orderValue.isNotEmpty() && sellData.orderValue != "--" && sellData.orderValue.toInt() < 200){
            ToastUtil.showShort("面值不能小于200k")
            return
        }
        if (sellData.orderValue.isNotEmpty() && sellData.orderValue != "--" && sellData.orderValue.toInt() > 9999){
            ToastUtil.showShort("面值不能大于9999k")
            return
        }
        if (sellData.priceLimit.isNotEmpty() && sellData.priceLimit != "--" && sellData.priceLimit.toFloat() < 0.01f){
            ToastUtil.showShort("限价不能小于0.01")
            return
        }
        if (sellData.priceLimit.isNotEmpty() && sellData.priceLimit != "--" && sellData.priceLimit.toFloat() > 1000f){
            ToastUtil.showShort("限价不能大于1000")
            return
        }
        showEntrustConfirm(sellData)
    }

    /**
     * 打开 交易提醒 弹窗
     */
    private fun showHelpTip() {
        // Does nothing until the helpTips request has built the popup.
        helpTipPopup?.show()
    }

    /**
     * 打开 交易记录
     */
    private fun openTradeRecord() {
        // Opens the trade record screen; the saveOrder handlers open the same screen after a
        // successful order.
        startActivity(
            Intent(
                activity,
                TradeRecordActivity::class.java
            )
        )
    }

    /**
     * 打开 搜索
     */
    private fun openBondSearch() {
        startActivity(
            Intent(
                activity,
                TradeMarketBondSearchActivity::class.java
            )
        )
    }

    /**
     * 打开 行情面板
     */
    private fun openQuotePanel() {
        startActivity(
            Intent(
                activity,
                QuotePanelActivity::class.java
            )
        )
    }

    /**
     * 收起/展开 模块
     */
    private fun toggleExpand() {
        // Acts only when the transition sits exactly at its start or end, so a tap during an
        // animation is ignored. At 1 it collapses and shows the pull-down icon; at 0 it expands
        // and shows the pull-up icon.
        if (binding.mlLayout.progress == 1f) {
            binding.mlLayout.transitionToStart()
            Glide.with(this)
                .load(R.drawable.icon_15pt_pulldown)
                .into(binding.ivFold)
        } else if (binding.mlLayout.progress == 0f) {
            binding.mlLayout.transitionToEnd()
            Glide.with(this)
                .load(R.drawable.icon_15pt_pullup)
                .into(binding.ivFold)
        }
    }

    /**
     * 切换 收起/展开 事件
     */
    private fun bindExpandToggle() {
        binding.llFold.setOnClickListener { toggleExpand() }
    }

    /**
     * value is the tag given by setSelectedValue, so one callback serves both pickers; an unknown
     * tag changes nothing but still dismisses the picker.
     */
    override fun onItemSelected(position: Int, option: String, value: String?) {
        // 回调的数据
        if (value == "validity"){
            binding.tvValidity.text = option
            validityIndex = position
        } else if (value == "entrust"){
            // 限价控件显隐
            when (option) {
                "市价单" -> {
                    // A market order needs no price, so the limit-price row is hidden; its text is
                    // kept and is still read at submit.
                    setOrderControlsVisibility(View.GONE)
                }
                "限价单" -> {
                    setOrderControlsVisibility(View.VISIBLE)
                }
            }
            binding.tvEntrust.text = option
            entrustIndex = position
        }
        // Dismisses the picker most recently stored in picker, which is the one that produced this
        // callback.
        picker.dismiss()
    }

    override fun onDestroy() {
        // Unregistering only here, not in onStop, keeps the fragment subscribed while stopped, so
        // events posted in that time are still handled.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this)
        }
        super.onDestroy()
    }

    override fun onStart() {
        // The isRegistered check matters because onStart runs again after each stop while the
        // registration from the first start is still active, and EventBus rejects a second
        // registration of the same subscriber.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
        super.onStart()
    }

    /**
     * Sticky delivery means the last TradeBondEvent posted before registration is delivered as
     * soon as onStart registers, so a bond chosen elsewhere loads here. Delivery is on the main
     * thread, so launchRequest starts from the UI thread.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: BaseEvent?) {
        when (event) {
            is TradeBondEvent -> {
                //请求券种详情
                val requestMap: MutableMap<String, Any> = HashMap()
                requestMap["platform"] = MyApplication.device
                requestMap["access_token"] = MyApplication.accessToken
                // Only the event's id is sent; the results arrive through the tradeBondDetail
                // flow.
                requestMap["id"] = event.id
                launchRequest { viewModel.requestTradeBondDetail(requestMap) }
            }
        }
    }

    /**
     * Sets up listeners and popups, sends the open-account and help-tip requests, and starts
     * collecting the four result flows. The form stays disabled until a TradeBondEvent leads to a
     * successful detail load.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // 切换 收起/展开 事件
        bindExpandToggle()
        // 应用指定字体
        applyFont()
        // 开启 点击事件（面值修改）
        bindQuoteButtons()
        // 开启 点击事件（限价修改）
        bindPriceStepButtons()
        // 初始化交易控件状态
        setTradeControlsEnabled(false)

        //请求开户弹窗数据
        val requestMap1: MutableMap<String, Any> = HashMap()
        // Each request gets its own map with the platform and access token.
        requestMap1["platform"] = MyApplication.device
        requestMap1["access_token"] = MyApplication.accessToken
        launchRequest { viewModel.requestOpenAccount(requestMap1) }

        //请求交易提醒提示语数据
        val requestMap2: MutableMap<String, Any> = HashMap()
        requestMap2["platform"] = MyApplication.device
        requestMap2["access_token"] = MyApplication.accessToken
        // type 1 selects which help tips are requested; the result builds and shows the help-tip
        // popup.
        requestMap2["type"] = 1
        launchRequest { viewModel.requestHelpTips(requestMap2) }

        // 初始化委托类型选择数据 并绑定点击事件
        entrustTypes.clear()
        // The lists are fragment fields that survive view recreation, so they are cleared before
        // filling to avoid duplicate rows. The labels here must match the strings onConfirm maps
        // to codes.
        entrustTypes.add("限价单")
        entrustTypes.add("市价单")
        binding.rlEntrust.setOnClickListener { openEntrustPicker() }
        // 初始化有效日期选择数据 并绑定点击事件
        validityOptions.clear()
        // Same rule for the validity options: clear first, and keep the labels in step with
        // onConfirm.
        validityOptions.add("当天有效")
        validityOptions.add("撤单前有效")
        binding.rlValidity.setOnClickListener { openValidityPicker() }

        // 提交买入 并绑定点击事件
        binding.btnBuy.setOnClickListener { submitBuy() }
        // 提交卖出 并绑定点击事件
        binding.btnSell.setOnClickListener { submitSell() }
        // 打开 交易提醒 弹窗 并绑定点击事件
        binding.llTips.setOnClickListener { showHelpTip() }

        // 打开 交易记录 并绑定点击事件
        binding.llRecord.setOnClickListener { openTradeRecord() }
        // 打开 搜索 并绑定点击事件
        binding.llSearch.setOnClickListener { openBondSearch() }
        // 打开 行情面板 并绑定点击事件
        binding.llOpenAccount.setOnClickListener { openQuotePanel() }

        //Flow 结果接收调用
        val state = Lifecycle.State.STARTED
        // Enables the form before filling it, so the reset in setTradeControlsEnabled (limit
        // order, day validity) runs before the bond's values are written. When the payload is null
        // the form is enabled but the fields and list stay as they were.
        viewModel.tradeBondDetail.collectIn(this, state) {
            onSuccess = {
                // 启用交易控件
                setTradeControlsEnabled(true)
                it?.apply {
                    // The detail list becomes visible only after a successful load.
                    binding.nsvList.visibility = View.VISIBLE

                    // 券种名称
                    binding.tvBondCode.text = data.bond_name_en
                    // 二级科目
                    binding.tvSubjectName.text = data.subject_name_ch
                    // ISIN
                    binding.tvBondIsinValue.text = data.isin
                    // 是否提前偿还
                    binding.tvCumRightsValue.text = if (data.is_callable == "0") "否" else "是"
                    // 前收盘价
                    binding.tvYesterdayPriceValue.text = data.yesterday_mid_price
                    // 应计利息
                    binding.tvInterestValue.text = data.accrued_interest
                    // 到期日
                    binding.tvDateValue.text = data.maturity
                    // 付息频率
                    binding.tvCouponFrequencyValue.text = data.frequency
                    // 中间凸度
                    binding.tvConvexityValue.text = data.mid_convexity
                    // 中间久期
                    binding.tvModifiedDurationValue.text = data.mid_modified_duration
                    // 我要卖
                    binding.tvBuyPrice.text = data.bid_price
                    // 我要卖YTM
                    binding.tvBuyRatioNumber.text = data.bid_ytm
                    // 我要买
                    binding.tvSellPrice.text = data.ask_price
                    // 我要买YTM
                    binding.tvSellRatioNumber.text = data.ask_ytm
                    // priceLimit takes the mid price only when it is numeric; with "--" the field
                    // below shows the placeholder and the step buttons ignore it.
                    if (data.mid_price.isNotEmpty() && data.mid_price != "--") {
                        priceLimit = data.mid_price.toFloat()
                    }

                    // 面值
                    binding.etValue.setText(faceValue.toString())
                    // 限价
                    binding.etPriceLimit.setText(data.mid_price)

                    // 券种类图片
                    setCategoryIcon(data.category)

                    // 币别图片
                    setCurrencyIcon(data.issue_currency)

                    // The listener is replaced on each load, so the title always opens details for
                    // the bond loaded last.
                    binding.clTitle.setOnClickListener{
                        // 打开行情详情
                        val intent = Intent(activity, MarketDetailsActivity::class.java)
                        intent.putExtra("id", data.id)
                        requireActivity().startActivity(intent)
                    }
                }
            }
            onComplete = {}
            onFailed = { code, msg -> }
            onError = {}
            onDataEmpty = {}
        }

        // A response that is either successful or has no data counts as a saved order: both open
        // the trade record and close the confirmation. Failure and error only show a tip and leave
        // the confirmation open.
        viewModel.saveOrder.collectIn(this, state) {
            onSuccess = {
                // 交易委托提交成功
                startActivity(
                    Intent(
                        activity,
                        TradeRecordActivity::class.java
                    )
                )
                entrustPopup.dismiss()
            }
            onComplete = {}
            // Same handling as onSuccess, for a save that returns no payload.
            onDataEmpty = {
                // 交易委托提交成功
                startActivity(
                    Intent(
                        activity,
                        TradeRecordActivity::class.java
                    )
                )
                entrustPopup.dismiss()
            }
            // The code and message are not shown; the user sees a fixed failure text.
            onFailed = { code, msg ->
                // 交易委托提交失败
                showTradeTip("订单提交失败", false)
            }
            onError = { showTradeTip("订单提交失败", false) }
        }

        // Only a non-null payload builds the open-account popup.
        viewModel.openAccount.collectIn(this, state) {
            onSuccess = {
                //开户弹窗数据
                it?.let { bean -> openAccountPopupShow(bean.data) }
            }
            onComplete = {}
            onFailed = { code, msg -> }
            onError = {}
            onDataEmpty = {}
        }

        // Builds the popup and shows it at once; failure or empty data leaves helpTipPopup null,
        // so the tips button does nothing.
        viewModel.helpTips.collectIn(this, state) {
            onSuccess = {
                //交易提醒弹窗数据
                it?.let { bean ->
                    showHelpTipPopup(bean.data)
                    // The popup is shown as soon as its data arrives. binding.llTips can show it again
                    // later.
                    helpTipPopup?.show()
                }
            }
            onComplete = {}
            onFailed = { code, msg -> }
            onError = {}
            onDataEmpty = {}
        }

    }
}
