/*
 * Lets the user edit an existing bond trade order identified by the "order_no" intent extra.
 * onCreate wires all controls, locks the form and requests the order detail; the viewModel.flow
 * collector then fills the bond fields, order type, validity, face value and limit price, and
 * unlocks the form. Order type and validity come from one BottomPickerDialog field whose tag
 * routes each choice through onItemSelected, while stepper buttons adjust the face value and limit
 * price text. Buy or sell validates the text fields and opens a confirm popup whose confirm sends
 * the save request; the saveFlow collector then closes the screen or shows a failure tip.
 */
package com.cyvonia.news.ui.newjiuqi.page_data.activity

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import androidx.core.content.res.ResourcesCompat
import androidx.lifecycle.Lifecycle
import com.blankj.utilcode.util.DeviceUtils
import com.bumptech.glide.Glide
import com.jaydenxiao.common.commonutils.ToastUtil
import com.cyvonia.architecture.base.BaseActivity
import com.cyvonia.architecture.util.collectIn
import com.cyvonia.architecture.util.launchRequest
import com.cyvonia.news.R
import com.cyvonia.news.databinding.ActivityModifyTradeOrderBinding
import com.cyvonia.news.global.MyApplication
import com.cyvonia.news.ui.market.activity.MarketDetailsActivity
import com.cyvonia.news.ui.newjiuqi.bean.FetchTradeStateEvent
import com.cyvonia.news.ui.newjiuqi.bean.ModifyEntrustFormBean
import com.cyvonia.news.ui.newjiuqi.dialog.BottomPickerDialog
import com.cyvonia.news.ui.newjiuqi.dialog.ModifyEntrustConfirmPopup
import com.cyvonia.news.ui.newjiuqi.dialog.TradeTipPopup
import com.cyvonia.news.ui.newjiuqi.page_data.viewmodel.ModifyTradeOrderViewModel
import com.lxj.xpopup.core.BasePopupView
import org.greenrobot.eventbus.EventBus
import com.lxj.xpopup.XPopup
import java.util.Locale

/**
 * Implements BottomPickerDialog.SelectionListener so that both the order-type picker and the
 * validity picker report back to onItemSelected on this activity.
 */
class ModifyTradeOrderActivity : BaseActivity(R.layout.activity_modify_trade_order),
    BottomPickerDialog.SelectionListener {

    /**
     * The first access inflates the layout and calls setContentView, so the title bar access in
     * onCreate is what installs the view; NONE mode does no synchronisation, and every access
     * shown comes from UI callbacks.
     */
    private val binding: ActivityModifyTradeOrderBinding by lazy(LazyThreadSafetyMode.NONE) {
        ActivityModifyTradeOrderBinding.inflate(layoutInflater).apply {
            setContentView(root)
            lifecycleOwner = this@ModifyTradeOrderActivity
        }
    }
    /**
     * Reassigned each time a picker opens, so it always refers to the dialog last shown, which is
     * the one onItemSelected dismisses.
     */
    private lateinit var picker: BottomPickerDialog
    /**
     * Positions matter: index 0 and 1 line up with entrustIndex and validityIndex, which the
     * detail handler sets to 0 for code "1" and to 1 otherwise.
     */
    private val orderTypes: MutableList<String> = ArrayList()
    private val validityOptions: MutableList<String> = ArrayList()
    /**
     * Positions preselected when a picker reopens; set from the loaded order and from each picker
     * choice.
     */
    private var entrustIndex = 0
    private var validityIndex = 0
    /**
     * Starts at 200, the lower bound that both the stepper and the buy/sell checks enforce;
     * replaced by the server face value when one is given and by each stepper press.
     */
    private var faceValue: Int = 200
    /**
     * Starts at -1 and is replaced by the loaded limit price when one is given; the steppers
     * reparse it from the text field before every change, so the field text is what actually
     * drives it.
     */
    private var priceLimit: Float = -1.0F

    private val viewModel: ModifyTradeOrderViewModel by viewModels()
    private var tipPopup: BasePopupView? = null
    /**
     * Assigned in showEntrustConfirm; the save request is sent only from that popup's confirm, so
     * the saveFlow callbacks that dismiss it run after it is set.
     */
    private lateinit var entrustPopup: BasePopupView
    private var orderNo = ""
    /**
     * Mid price from the loaded bond, used to refill the limit price field whenever the
     * limit-price row is shown again; stays empty until the detail arrives.
     */
    private var midPrice = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // 设置订单标题和返回上一页
        binding.titleBar.tvTitle.text = "修改交易"
        binding.titleBar.ivBack.setOnClickListener {
            onBackClick(it)
        }

        // The stepper listeners are attached before setFormEnabled(false) because
        // setOnClickListener makes a view clickable again; in the opposite order the steppers
        // would stay clickable while the form is locked.
        handleScroll()
        configOswaldFont()
        handleFaceValue()
        handlePrice()
        // Keeps input locked until the order detail arrives; the onSuccess handler below unlocks
        // it.
        setFormEnabled(false)

        // 获取订单编号
        orderNo = intent.getStringExtra("order_no").toString()
        // toString() on a null extra yields the text "null", so a missing "order_no" is still sent
        // as a non-empty value.
        val map = HashMap<String, Any>()
        map["platform"] = MyApplication.device
        map["access_token"] = MyApplication.accessToken
        map["order_no"] = orderNo
        // The collector on viewModel.flow below is where the loaded order is applied to the
        // screen.
        launchRequest {
            viewModel.requestTradeOrderDetail(map)
        }

        // 设置委托选择器
        orderTypes.add("限价单")
        // Order matters: position 0 must stay 限价单 and position 1 市价单 to match the entrustIndex
        // values.
        orderTypes.add("市价单")
        binding.tvEntrustType.setOnClickListener {
            onEntrustClick(it)
        }

        // 设置有效选择器
        validityOptions.add("当天有效")
        // Same rule for validity: position 0 is 当天有效 and position 1 is 撤单前有效.
        validityOptions.add("撤单前有效")
        binding.tvValidity.setOnClickListener {
            onValidityClick(it)
        }

        // 买卖点击事件
        binding.btnBuy.setOnClickListener {
            onBuyClick(it)
        }

        binding.btnSell.setOnClickListener {
            onSellClick(it)
        }

        // 获取债券详情
        viewModel.flow.collectIn(this, Lifecycle.State.STARTED) {
            // setFormEnabled(true) runs first and writes the default labels 限价单 and 当天有效; the
            // bean's own order type and validity then overwrite them, so this order must be kept.
            // With a null bean the form unlocks with those defaults and the content layout is left
            // as it was.
            onSuccess = { bean ->
                setFormEnabled(true)
                if (bean != null) {
                    binding.layoutContent.visibility = View.VISIBLE
                    binding.tvBondName.text = bean.data.bond.bond_name_en
                    binding.tvIssuerName.text = bean.data.bond.subject_name_ch
                    binding.tvIsin.text = bean.data.bond.isin
                    // Only the exact code "0" shows 否; any other value, including an empty one,
                    // shows 是.
                    binding.tvCallable.text = if (bean.data.bond.is_callable == "0") "否" else "是"
                    binding.tvYesterdayMidPrice.text = bean.data.bond.yesterday_mid_price
                    binding.tvAccruedInterest.text = bean.data.bond.accrued_interest
                    binding.tvMaturity.text = bean.data.bond.maturity
                    binding.tvFrequency.text = bean.data.bond.frequency
                    binding.tvMidConvexity.text = bean.data.bond.mid_convexity
                    binding.tvModifiedDuration.text = bean.data.bond.mid_modified_duration
                    binding.tvBidPrice.text = bean.data.bond.bid_price
                    binding.tvBidYtm.text = bean.data.bond.bid_ytm
                    binding.tvAskPrice.text = bean.data.bond.ask_price
                    binding.tvAskYtm.text = bean.data.bond.ask_ytm

                    // 设置价格
                    binding.etLimitPrice.setText(bean.data.limitPrice)

                    // 获取中间价
                    midPrice = bean.data.bond.mid_price

                    // 获取限价
                    if (bean.data.limitPrice.isNotEmpty() && bean.data.limitPrice != "--") {
                        // Only a non-empty value other than "--" is parsed; otherwise priceLimit
                        // keeps its previous value, which is -1 on the first load.
                        priceLimit = bean.data.limitPrice.toFloat()
                    }

                    // 获取面值
                    if (bean.data.faceValue.isNotEmpty() && bean.data.faceValue != "--") {
                        faceValue = bean.data.faceValue.toInt()
                    }
                    // Written back even when the server sent "--" or nothing, in which case the
                    // field shows the current faceValue, 200 on the first load.
                    binding.etOrderValue.setText(faceValue.toString())

                    // 设置债券类型
                    updateCategoryIcon(bean.data.bond.category)

                    // 设置币种
                    updateCurrencyIcon(bean.data.bond.issue_currency)

                    // 设置委托
                    if (bean.data.orderType == "1") {
                        binding.tvEntrustType.text = "限价单"
                        entrustIndex = 0
                    } else {
                        // Any orderType other than "1" is shown as a market order; hiding the
                        // limit row leaves the server limit price in the field, and that text is
                        // still copied into the buy/sell form.
                        binding.tvEntrustType.text = "市价单"
                        entrustIndex = 1
                        setLimitPriceVisibility(View.GONE)
                    }

                    // 设置有效
                    if (bean.data.orderTimeLimit == "1") {
                        binding.tvValidity.text = "当天有效"
                        validityIndex = 0
                    } else {
                        // Any orderTimeLimit other than "1" is shown as valid until cancelled.
                        binding.tvValidity.text = "撤单前有效"
                        validityIndex = 1
                    }

                    // 查看债券详情
                    binding.btnBondDetail.setOnClickListener {
                        // Attached only once the detail has loaded, passing the loaded bond id to
                        // MarketDetailsActivity.
                        val intent = Intent(this@ModifyTradeOrderActivity, MarketDetailsActivity::class.java)
                        intent.putExtra("id", bean.data.bond.id)
                        startActivity(intent)
                    }
                }
            }
            onComplete = {
            }
            onFailed = { _, _ ->
                run {

                }
            }
            onError = {
            }
            onDataEmpty = {
            }
        }

        // 监听保存接口
        viewModel.saveFlow.collectIn(this, Lifecycle.State.STARTED) {
            // One event is created when these callbacks are configured and is shared by them; only
            // onDataEmpty marks it successful and posts it.
            val event = FetchTradeStateEvent()
            // Closes the confirm popup and the screen without posting the refresh event, unlike
            // onDataEmpty.
            onSuccess = { success ->
                run {
                    entrustPopup.dismiss()
                    finish()
                }
            }
            onComplete = {
            }
            // The screen stays open and a failure tip popup is shown instead of finishing.
            onFailed = { code, msg ->
                run {
                    showTradeTip("订单提交失败", false)
                }
            }
            onError = {
            }
            onDataEmpty = {
                run {
                    entrustPopup.dismiss()
                    // 修改成功后，通知刷新交易状态
                    event.setSuccess(true)
                    // Posted on the default EventBus before finish so that subscribers to
                    // FetchTradeStateEvent learn the edit was saved.
                    EventBus.getDefault().post(event)

                    finish()
                }
            }
        }
    }

    /**
     * 返回上一页
     */
    private fun onBackClick(view: View) {
        finish()
    }

    /**
     * 委托方式点击事件
     */
    private fun onEntrustClick(view: View) {
        showEntrustPicker(orderTypes)
    }

    /**
     * 显示委托下拉弹框
     */
    private fun showEntrustPicker(stringList: List<String>) {
        // A new dialog is built on each open; the "entrust" string given here is the tag
        // onItemSelected compares against, and the stored index preselects the current choice.
        picker = BottomPickerDialog(this, listener = this)
        picker.setSelectedValue("entrust")
        picker.show()
        picker.setData(stringList)
        picker.setSelectedPosition(entrustIndex)
    }

    /**
     * Routes a choice by tag: validity only updates its label and index, while picking 限价单 shows
     * the limit row again and refills the field with midPrice, discarding any typed price. For
     * example, switching from market to limit with midPrice "98.5" sets the field to "98.5"; an
     * unknown tag only dismisses the dialog.
     */
    override fun onItemSelected(positon: Int, item: String, tag: String?) {
        if (tag == "validity") {
            binding.tvValidity.text = item
            validityIndex = positon
        } else if (tag == "entrust") {
            if (item == "市价单") {
                setLimitPriceVisibility(View.GONE)
            } else if (item == "限价单") {
                setLimitPriceVisibility(View.VISIBLE)
            }
            binding.tvEntrustType.text = item
            entrustIndex = positon
        }
        picker.dismiss()
    }

    /**
     * 有效点击事件
     */
    private fun onValidityClick(view: View) {
        showValidityPicker(validityOptions)
    }

    /**
     * 显示有效下拉弹框
     */
    private fun showValidityPicker(stringList: List<String>) {
        picker = BottomPickerDialog(this, listener = this)
        picker.setSelectedValue("validity")
        picker.show()
        picker.setData(stringList)
        picker.setSelectedPosition(validityIndex)
    }

    /**
     * 购买按钮点击事件
     */
    private fun onBuyClick(view: View) {
        // 弹出确认弹框
        val modifyEntrustFormBean = ModifyEntrustFormBean()
        // The form is built from the on-screen text, not from faceValue or priceLimit, so whatever
        // the user typed is what gets validated and sent.
        modifyEntrustFormBean.orderNo = orderNo
        modifyEntrustFormBean.tradeType = "买入"
        modifyEntrustFormBean.bondName = binding.tvBondName.text.toString()
        modifyEntrustFormBean.iSIN = binding.tvIsin.text.toString()
        modifyEntrustFormBean.entrustType = binding.tvEntrustType.text.toString()
        modifyEntrustFormBean.orderValue = binding.etOrderValue.text.toString()
        modifyEntrustFormBean.priceLimit = binding.etLimitPrice.text.toString()
        modifyEntrustFormBean.effectiveDate = binding.tvValidity.text.toString()
        // Face value must lie in 200..9999 and limit price in 0.01..1000; each check is skipped
        // when its field is empty or "--". For example "150" shows a toast and stops, while "200"
        // passes; the limit price is checked even for a market order because the hidden field
        // keeps its text.
        if (modifyEntrustFormBean.orderValue.isNotEmpty() && modifyEntrustFormBean.orderValue != "--") {
            if (modifyEntrustFormBean.orderValue.toInt() < 200) {
                ToastUtil.showLong("面值不能小于200k")
                return
            }
        }
        if (modifyEntrustFormBean.orderValue.isNotEmpty() && modifyEntrustFormBean.orderValue != "--") {
            if (modifyEntrustFormBean.orderValue.toInt() > 9999) {
                ToastUtil.showLong("面值不能大于9999")
                return
            }
        }
        if (modifyEntrustFormBean.priceLimit.isNotEmpty() && modifyEntrustFormBean.priceLimit != "--") {
            if (modifyEntrustFormBean.priceLimit.toFloat() < 0.01f) {
                ToastUtil.showLong("限价不能小于0.01")
                return
            }
        }
        if (modifyEntrustFormBean.priceLimit.isNotEmpty() && modifyEntrustFormBean.priceLimit != "--") {
            if (modifyEntrustFormBean.priceLimit.toFloat() > 1000) {
                ToastUtil.showLong("限价不能大于1000")
                return
            }
        }

        showEntrustConfirm(modifyEntrustFormBean)
    }

    /**
     * 售出按钮点击事件
     */
    private fun onSellClick(view: View) {
        // 弹出确认弹框
        val modifyEntrustFormBean = ModifyEntrustFormBean()
        // Same flow as onBuyClick with 卖出 as the trade type; only the upper face value message
        // differs, reading "9999k".
        modifyEntrustFormBean.orderNo = orderNo
        modifyEntrustFormBean.tradeType = "卖出"
        modifyEntrustFormBean.bondName = binding.tvBondName.text.toString()
        modifyEntrustFormBean.iSIN = binding.tvIsin.text.toString()
        modifyEntrustFormBean.entrustType = binding.tvEntrustType.text.toString()
        modifyEntrustFormBean.orderValue = binding.etOrderValue.text.toString()
        modifyEntrustFormBean.priceLimit = binding.etLimitPrice.text.toString()
        modifyEntrustFormBean.effectiveDate = binding.tvValidity.text.toString()
        if (modifyEntrustFormBean.orderValue.isNotEmpty() && modifyEntrustFormBean.orderValue != "--") {
            if (modifyEntrustFormBean.orderValue.toInt() < 200) {
                ToastUtil.showLong("面值不能小于200k")
                return
            }
        }
        if (modifyEntrustFormBean.orderValue.isNotEmpty() && modifyEntrustFormBean.orderValue != "--") {
            if (modifyEntrustFormBean.orderValue.toInt() > 9999) {
                ToastUtil.showLong("面值不能大于9999k")
                return
            }
        }
        if (modifyEntrustFormBean.priceLimit.isNotEmpty() && modifyEntrustFormBean.priceLimit != "--") {
            if (modifyEntrustFormBean.priceLimit.toFloat() < 0.01f) {
                ToastUtil.showLong("限价不能小于0.01")
                return
            }
        }
        if (modifyEntrustFormBean.priceLimit.isNotEmpty() && modifyEntrustFormBean.priceLimit != "--") {
            if (modifyEntrustFormBean.priceLimit.toFloat() > 1000) {
                ToastUtil.showLong("限价不能大于1000")
                return
            }
        }
        showEntrustConfirm(modifyEntrustFormBean)
    }

    /**
     * 设置价格按钮点击事件
     */
    private fun handlePrice() {
        // 减少价格
        binding.btnPriceMinus.setOnClickListener {
            // Reparses the field on each press so typed values are picked up; values at or below
            // -1 are ignored, values at or below 0.01 only show a toast, and anything else drops
            // by 0.001, e.g. "100" becomes "99.999".
            if (binding.etLimitPrice.text.toString().isNotEmpty() && binding.etLimitPrice.text.toString() != "--") {
                priceLimit = binding.etLimitPrice.text.toString().toFloat()
                if (priceLimit > -1) {
                    if (priceLimit <= 0.01f) {
                        ToastUtil.showLong("限价不能小于0.01")
                    } else {
                        priceLimit -= 0.001f
                        // Locale.US keeps a dot as the decimal separator so toFloat can parse the
                        // text back on the next press.
                        val format = String.format(Locale.US, "%.3f", priceLimit)
                        binding.etLimitPrice.setText(format)
                        // Moves the cursor to the end of the rewritten text.
                        binding.etLimitPrice.setSelection(format.length)
                    }
                }
            }
        }
        // 增加价格
        binding.btnPriceAdd.setOnClickListener {
            if (binding.etLimitPrice.text.toString().isNotEmpty() && binding.etLimitPrice.text.toString() != "--") {
                priceLimit = binding.etLimitPrice.text.toString().toFloat()
                // At 1000 or above only a toast is shown; below it the price rises by 0.001, e.g.
                // "12.5" becomes "12.501".
                if (priceLimit >= 1000) {
                    ToastUtil.showLong("限价不能大于1000")
                } else {
                    priceLimit += 0.001f
                    val format = String.format(Locale.US, "%.3f", priceLimit)
                    binding.etLimitPrice.setText(format)
                    binding.etLimitPrice.setSelection(format.length)
                }
            }
        }
    }

    /**
     * 设置修改订单表单是否可操作
     */
    private fun setFormEnabled(isEnable: Boolean) {
        // Steppers use isClickable while text fields, labels and buttons use isEnabled; the two
        // labels must be disabled rather than unclickable because their listeners are attached
        // after the first call, and attaching a listener makes a view clickable.
        binding.btnOrderValueMinus.isClickable = isEnable
        binding.btnOrderValueAdd.isClickable = isEnable
        binding.etOrderValue.isEnabled = isEnable
        binding.tvEntrustType.isEnabled = isEnable
        binding.btnPriceMinus.isClickable = isEnable
        binding.btnPriceAdd.isClickable = isEnable
        binding.etLimitPrice.isEnabled = isEnable
        binding.tvValidity.isEnabled = isEnable
        binding.btnBuy.isEnabled = isEnable
        binding.btnSell.isEnabled = isEnable
        // Unlocking also resets both labels to their defaults; callers that have real values must
        // set them after this call.
        if (isEnable) {
            binding.tvEntrustType.text = "限价单"
            binding.tvValidity.text = "当天有效"
        }
    }

    /**
     * 设置委托为市价单时限价信息显示
     */
    private fun setLimitPriceVisibility(visibility: Int) {
        // GONE only hides the row and leaves its text, so a hidden price is still read by the
        // buy/sell handlers; showing the row replaces the text with midPrice.
        binding.tvLimitPriceLabel.visibility = visibility
        binding.btnPriceMinus.visibility = visibility
        binding.btnPriceAdd.visibility = visibility
        binding.etLimitPrice.visibility = visibility
        binding.tvLimitPriceHint.visibility = visibility
        if (visibility == View.VISIBLE) {
            binding.etLimitPrice.setText(midPrice)
        }
    }

    /**
     * 设置面值
     */
    private fun handleFaceValue() {
        // 减少面值
        binding.btnOrderValueMinus.setOnClickListener {
            // Steps by 1 per press; at 200 or below only a toast is shown. The field is rewritten
            // in both branches, so "0250" becomes "249" and "150" stays "150" with the toast.
            if (binding.etOrderValue.text.toString().isNotEmpty() && binding.etOrderValue.text.toString() != "--") {
                faceValue = binding.etOrderValue.text.toString().toInt()
                if (faceValue <= 200) {
                    ToastUtil.showLong("面值不能小于200k")
                } else {
                    faceValue--
                }
                binding.etOrderValue.setText(faceValue.toString())
                binding.etOrderValue.setSelection(faceValue.toString().length)
            }
        }
        // 增加面值
        binding.btnOrderValueAdd.setOnClickListener {
            if (binding.etOrderValue.text.toString().isNotEmpty() && binding.etOrderValue.text.toString() != "--") {
                faceValue = binding.etOrderValue.text.toString().toInt()
                // At 9999 or above only a toast is shown; otherwise one is added, e.g. "9998"
                // becomes "9999".
                if (faceValue >= 9999) {
                    ToastUtil.showLong("面值不能大于9999k")
                } else {
                    faceValue++
                }
                binding.etOrderValue.setText(faceValue.toString())
                binding.etOrderValue.setSelection(faceValue.toString().length)
            }
        }
    }

    /**
     * 更新债券类别图标
     */
    private fun updateCategoryIcon(category: String) {
        // Codes "1" to "5" each load their own icon; any other code leaves ivCategory unchanged.
        when (category) {
            "1" -> Glide.with(this).load(R.mipmap.icon_20pt_order_jiangzhu).centerCrop().into(binding.ivCategory)
            "2" -> Glide.with(this).load(R.mipmap.icon_20pt_fangdichang).centerCrop().into(binding.ivCategory)
            "3" -> Glide.with(this).load(R.mipmap.icon_20pt_order_jinrong).centerCrop().into(binding.ivCategory)
            "4" -> Glide.with(this).load(R.mipmap.icon_20pt_order_chanye).centerCrop().into(binding.ivCategory)
            "5" -> Glide.with(this).load(R.mipmap.icon_20pt_order_government).centerCrop().into(binding.ivCategory)
        }
    }

    /**
     * 更新货币图标
     */
    private fun updateCurrencyIcon(issueCurrency: String) {
        // Ten currency codes have icons; any other code leaves ivCurrency unchanged.
        when (issueCurrency) {
            "SGD" -> Glide.with(this).load(R.mipmap.icon_20pt_order_sgd).centerCrop().into(binding.ivCurrency)
            "CNY" -> Glide.with(this).load(R.mipmap.icon_20pt_order_rmb).centerCrop().into(binding.ivCurrency)
            "USD" -> Glide.with(this).load(R.mipmap.icon_20pt_order_usa).centerCrop().into(binding.ivCurrency)
            "AUD" -> Glide.with(this).load(R.mipmap.icon_20pt_order_aud).centerCrop().into(binding.ivCurrency)
            "HKD" -> Glide.with(this).load(R.mipmap.icon_20pt_order_hkd).centerCrop().into(binding.ivCurrency)
            "MOP" -> Glide.with(this).load(R.mipmap.icon_20pt_order_mop).centerCrop().into(binding.ivCurrency)
            "GBP" -> Glide.with(this).load(R.mipmap.icon_20pt_order_gbp).centerCrop().into(binding.ivCurrency)
            "NZD" -> Glide.with(this).load(R.mipmap.icon_20pt_order_nzd).centerCrop().into(binding.ivCurrency)
            "EUR" -> Glide.with(this).load(R.mipmap.icon_20pt_order_euro).centerCrop().into(binding.ivCurrency)
            "JPY" -> Glide.with(this).load(R.mipmap.icon_20pt_order_jpy).centerCrop().into(binding.ivCurrency)
        }
    }

    /**
     * 显示委托确认弹框
     */
    private fun showEntrustConfirm(bean: ModifyEntrustFormBean) {
        // The popup cannot be closed by touching outside or pressing back; the save callbacks
        // dismiss it once the save returns successfully.
        entrustPopup = XPopup.Builder(this)
            .dismissOnTouchOutside(false)
            .dismissOnBackPressed(false)
            .asCustom(ModifyEntrustConfirmPopup(this, bean).setListener(object :
                ModifyEntrustConfirmPopup.ConfirmListener {
                // Maps the display labels back to request codes: 买入, 限价单 and 当天有效 to 1, and 卖出,
                // 市价单 and 撤单前有效 to 2, matching the "1" codes read from the detail; any other label
                // sends an empty string. Face value and limit price go out as the raw text.
                override fun onConfirm() {
                    val map = HashMap<String, Any>()
                    map["platform"] = MyApplication.device
                    map["access_token"] = MyApplication.accessToken
                    if (bean.tradeType == "买入") {
                        map["trading_type"] = 1
                    } else if (bean.tradeType == "卖出") {
                        map["trading_type"] = 2
                    } else {
                        map["trading_type"] = ""
                    }
                    map["order_no"] = bean.orderNo
                    if (bean.entrustType == "限价单") {
                        map["order_type"] = 1
                    } else if (bean.entrustType == "市价单") {
                        map["order_type"] = 2
                    } else {
                        map["order_type"] = ""
                    }
                    map["face_value"] = bean.orderValue
                    if (bean.effectiveDate == "当天有效") {
                        map["order_time_limit"] = 1
                    } else if (bean.effectiveDate == "撤单前有效") {
                        map["order_time_limit"] = 2
                    } else {
                        map["order_time_limit"] = ""
                    }
                    map["limit_price"] = bean.priceLimit
                    // Adds the device id from DeviceUtils.getUniqueDeviceId to the save
                    // parameters.
                    map["device_id"] = DeviceUtils.getUniqueDeviceId()
                    // Qualified with the activity because inside the anonymous listener an
                    // unqualified this would be the listener object.
                    this@ModifyTradeOrderActivity.launchRequest {
                        viewModel.requestSaveOrder(map)
                    }
                }
            }))
        entrustPopup.show()
    }

    /**
     * 显示提示弹框
     */
    private fun showTradeTip(msg: String, isSuccess: Boolean) {
        // Replaced on each call; the only caller passes false for the failure case.
        tipPopup = XPopup.Builder(this)
            .dismissOnTouchOutside(false)
            .dismissOnBackPressed(false)
            .asCustom(TradeTipPopup(this, msg, isSuccess))
        tipPopup?.show()
    }

    /**
     * 处理滑动区域上下滑动功能
     */
    private fun handleScroll() {
        // Toggles only when the motion layout rests fully at one end; a tap while progress is
        // between 0 and 1 does nothing. The arrow icon is swapped to match the target state.
        binding.layoutExpandToggle.setOnClickListener {
            val progress = binding.motionLayout.progress
            if (progress == 1.0f) {
                binding.motionLayout.transitionToStart()
                Glide.with(this).load(R.drawable.icon_15pt_pulldown).into(binding.ivExpandArrow)
            } else if (binding.motionLayout.progress == 0.0f) {
                binding.motionLayout.transitionToEnd()
                Glide.with(this).load(R.drawable.icon_15pt_pullup).into(binding.ivExpandArrow)
            }
        }
    }

    /**
     * 加载奥斯华字体
     */
    private fun configOswaldFont() {
        // One typeface is loaded once and applied to the bond text fields and both input fields.
        val typeface = ResourcesCompat.getFont(this, R.font.oswald_regular)
        binding.tvBondName.typeface = typeface
        binding.tvIsin.typeface = typeface
        binding.tvYesterdayMidPrice.typeface = typeface
        binding.tvAccruedInterest.typeface = typeface
        binding.tvMaturity.typeface = typeface
        binding.tvMidConvexity.typeface = typeface
        binding.tvModifiedDuration.typeface = typeface
        binding.tvBidPrice.typeface = typeface
        binding.tvBidYtm.typeface = typeface
        binding.tvAskPrice.typeface = typeface
        binding.tvAskYtm.typeface = typeface
        binding.etOrderValue.typeface = typeface
        binding.etLimitPrice.typeface = typeface
        binding.tvOswaldText.typeface = typeface
    }

    companion object {
        private val TAG = ModifyTradeOrderActivity::class.java.simpleName
    }
}
