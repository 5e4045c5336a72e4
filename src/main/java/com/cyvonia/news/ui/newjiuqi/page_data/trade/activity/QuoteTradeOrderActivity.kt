/*
 * Shows one bond's quote detail and lets the user place a buy or sell order on it, starting from
 * the face value, order type, limit price and validity passed in the Intent. onCreate reads those
 * extras, locks the inputs, and asks TradeViewModel for the bond detail. When tradeBondDetail
 * succeeds, the screen is filled in and the inputs are unlocked. Buy and Sell copy the visible
 * field texts into an EntrustFormBean, check the ranges and open a confirm popup. Confirming turns
 * the labels back into numeric codes and calls requestSaveOrder. A success or empty result from
 * saveOrder opens TradeRecordActivity and closes this screen, so the labels on screen, not the
 * stored codes, decide what is sent.
 */
package com.cyvonia.news.ui.newjiuqi.page_data.trade.activity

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
import com.cyvonia.news.ui.newjiuqi.bean.EntrustFormBean
import com.cyvonia.news.ui.newjiuqi.dialog.BottomPickerDialog
import com.cyvonia.news.ui.newjiuqi.dialog.EntrustConfirmPopup
import com.cyvonia.news.ui.newjiuqi.dialog.TradeTipPopup
import com.cyvonia.news.ui.newjiuqi.page_data.viewmodel.TradeViewModel
import com.lxj.xpopup.core.BasePopupView
import java.util.Locale
import kotlin.LazyThreadSafetyMode
import com.lxj.xpopup.XPopup

/**
 * Both bottom pickers report back to this class through onItemSelected. The tag each picker is
 * given ("entrust" or "validity") tells the two callbacks apart.
 */
class QuoteTradeOrderActivity: BaseActivity(R.layout.activity_modify_trade_order), BottomPickerDialog.SelectionListener {

    companion object {
        private val TAG = QuoteTradeOrderActivity::class.java.simpleName
    }

    /**
     * Assigned in showEntrustConfirm. saveOrder results can only follow onConfirm inside that
     * popup, so it is already set when the saveOrder handlers call dismiss().
     */
    private lateinit var entrustPopup: BasePopupView
    /**
     * Replaced by a new popup on every showTradeTip call.
     */
    private var tradePopup: BasePopupView? = null
    private val viewModel by viewModels<TradeViewModel>()
    /**
     * The first access inflates the layout and calls setContentView, so the first binding use in
     * onCreate is what puts the views on screen. NONE is enough because the binding is only read
     * from UI callbacks.
     */
    private val binding by lazy(LazyThreadSafetyMode.NONE) {
        ActivityModifyTradeOrderBinding.inflate(layoutInflater).also {
            setContentView(it.root)
            it.lifecycleOwner = this
        }
    }

    //委托方式 选择框数据
    private val entrustList: ArrayList<String> = ArrayList()
    /**
     * Holds the most recently opened picker; onItemSelected dismisses whichever one is stored
     * here.
     */
    private lateinit var picker: BottomPickerDialog
    /**
     * Zero-based row in entrustList. It starts as the orderType code minus one, e.g. "2" gives 1,
     * the market-order row.
     */
    private var entrustIndex: Int = 0
    //委托有效期 选择框数据
    private val validityList: ArrayList<String> = ArrayList()
    /**
     * Zero-based row in validityList, taken from the orderTimeLimit code minus one in the same
     * way.
     */
    private var validityIndex: Int = 0

    /**
     * Integer face value. The +/- buttons move it in steps of 1 within 200..9999, the range the
     * toasts describe in k units.
     */
    private var orderValue = 0 //面值

    //价格设置
    private var limitPrice = -1f
    /**
     * Expanding and collapsing the detail panel is driven by the MotionLayout progress in
     * toggleExpand.
     */
    private fun bindExpandToggle() {
        binding.layoutExpandToggle.setOnClickListener { toggleExpand(it) }
    }
    /**
     * These click listeners must be bound before setInputsEnabled(false) runs. setOnClickListener
     * makes a view clickable again, which would undo the lock.
     */
    private fun bindPriceButtons() {
        binding.btnPriceMinus.setOnClickListener { decrementPrice(it) }
        binding.btnPriceAdd.setOnClickListener { incrementPrice(it) }
    }

    /**
     * Order type code from the Intent. "1" shows the limit-order label with price controls; any
     * other value shows the market-order label with the controls hidden.
     */
    private var orderType = ""//委托方式
    /**
     * Used as the default price only when orderType is "1".
     */
    private var limitPriceText = ""//限价文本
    /**
     * "1" shows the day-valid label; any other value shows the until-cancelled label.
     */
    private var orderTimeLimit = ""//委托有效期

    /**
     * Same ordering rule as the price buttons: bind first, then let setInputsEnabled(false) switch
     * clickability off.
     */
    private fun bindOrderValueButtons() {
        binding.btnOrderValueMinus.setOnClickListener { decreaseOrderValue(it) }
        binding.btnOrderValueAdd.setOnClickListener { increaseOrderValue(it) }
    }

    /**
     * Called with false in onCreate and with true only when the detail request succeeds. Until
     * then the user cannot edit or submit anything. Buttons use setClickable while the text
     * fields, picker rows and buy/sell use setEnabled.
     */
    private fun setInputsEnabled(enabled: Boolean) {
        binding.btnOrderValueMinus.setClickable(enabled)
        binding.btnOrderValueAdd.setClickable(enabled)
        binding.etOrderValue.setEnabled(enabled)
        binding.layoutEntrustType.setEnabled(enabled)
        binding.btnPriceMinus.setClickable(enabled)
        binding.btnPriceAdd.setClickable(enabled)
        binding.etLimitPrice.setEnabled(enabled)
        binding.layoutValidity.setEnabled(enabled)
        binding.btnBuy.setEnabled(enabled)
        binding.btnSell.setEnabled(enabled)
        // When unlocking, the two labels are rebuilt from the Intent codes. onBuyClick and
        // onSellClick read these labels, so they must hold a valid text before submission is
        // possible.
        if(enabled){
            binding.tvEntrustType.setText(if (orderType == "1") "限价单" else "市价单")//委托方式
            if (orderType == "1") {//限价单
                setPriceVisibility(View.VISIBLE)
            } else {//市价单
                setPriceVisibility(View.GONE)
            }
            binding.tvValidity.setText(if (orderTimeLimit == "1") "当天有效" else "撤单前有效")
        }
    }
    /**
     * Price text written into etLimitPrice whenever the limit-price controls become visible. It is
     * set once the detail arrives.
     */
    private var defaultPrice=""
    //显示或隐藏限价单相关的控件，并设置默认的限价文本
    private fun setPriceVisibility(visibility: Int) {
        binding.tvLimitPriceLabel.setVisibility(visibility) // 限价文本
        binding.btnPriceMinus.setVisibility(visibility) // 减按钮
        binding.btnPriceAdd.setVisibility(visibility) // 加按钮
        binding.etLimitPrice.setVisibility(visibility) // 限价输入框
        binding.tvLimitPriceHint.setVisibility(visibility) // 添加提示
        // Switching to limit order always resets the field to defaultPrice, discarding any edit
        // made earlier.
        if (visibility == View.VISIBLE) { // 如果当前是显示状态
            binding.etLimitPrice.setText(defaultPrice) // 设置默认的限价
        }
    }

    /**
     * Used only as the id parameter of the detail request.
     */
    private var bondId=""
    /**
     * Order matters here. The first binding access inflates the layout, the button listeners are
     * bound before the inputs are locked, and the extras are parsed before the request and the
     * collectors that use them.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        //顶部
        binding.titleBar.tvTitle.setText("报价详情")
        binding.titleBar.ivBack.setOnClickListener { this.onBackClick(it) }
        // 绑定展开按钮点击事件
        bindExpandToggle()
        // 设置字体
        applyTypeface()
        // 绑定面值加减按钮
        bindOrderValueButtons()
        // 绑定限价加减按钮
        bindPriceButtons()
        // Keeps the form read-only until tradeBondDetail succeeds. On failure it stays locked.
        setInputsEnabled(false)
        //获取债券ID  面值  委托方式  限价  委托有效期
        bondId=intent.getStringExtra("bondId").toString()
        // bondValue must be an integer string; a missing extra gives 0.
        orderValue= intent.getStringExtra("bondValue")?.toInt()?:0
        orderType=intent.getStringExtra("orderType").toString()
        limitPriceText=intent.getStringExtra("limitPrice").toString()
        orderTimeLimit=intent.getStringExtra("orderTimeLimit").toString()
        // orderType and orderTimeLimit must be numeric strings such as "1" or "2" for this index
        // math. "1" gives row 0 and "2" gives row 1.
        entrustIndex=orderType.toInt()-1
        validityIndex=orderTimeLimit.toInt()-1
        // Request parameters: device platform, login token and bond id.
        val map = HashMap<String, Any>()
        map["platform"] = MyApplication.device
        map["access_token"] = MyApplication.accessToken
        map["id"] = bondId
        // 页面所有数据
        launchRequest {
            viewModel.requestTradeBondDetail(map)
        }
        //委托方式
        entrustList.add("限价单")
        entrustList.add("市价单")
        binding.layoutEntrustType.setOnClickListener { this.onEntrustTypeClick(it) }
        //委托有效期
        validityList.add("当天有效")
        validityList.add("撤单前有效")
        binding.layoutValidity.setOnClickListener { this.onValidityClick(it) }

        binding.btnBuy.setOnClickListener { this.onBuyClick(it) }
        binding.btnSell.setOnClickListener { this.onSellClick(it) }

        // Handlers run only while the activity is at least STARTED.
        viewModel.tradeBondDetail.collectIn(this,Lifecycle.State.STARTED){
            // The inputs are unlocked even when the payload is null; the fields are filled only
            // when it is not.
            onSuccess = {
                setInputsEnabled(true)
                if(it!=null){
                    // The content area becomes visible only after a successful load with data.
                    binding.layoutContent.setVisibility(View.VISIBLE)
                    binding.tvBondName.setText(it.data.bond_name_en)//债券简称
                    binding.tvIssuerName.setText(it.data.subject_name_ch)//发行人名称
                    binding.tvIsin.setText(it.data.isin)//isin码
                    //是否有权赎回
                    binding.tvCallable.setText(if (it.data.is_callable=="0")"否" else "是")//是否有权赎回
                    binding.tvYesterdayMidPrice.setText(it.data.yesterday_mid_price)//昨日中间价
                    binding.tvAccruedInterest.setText(it.data.accrued_interest)//参考应计利息
                    binding.tvMaturity.setText(it.data.maturity)//到期日
                    binding.tvFrequency.setText(it.data.frequency)//派息频率
                    binding.tvMidConvexity.setText(it.data.mid_convexity)//中间凸度
                    binding.tvModifiedDuration.setText(it.data.mid_modified_duration)//中间修正久期
                    binding.tvBidPrice.setText(it.data.bid_price)//买入价
                    binding.tvBidYtm.setText(it.data.bid_ytm)//买入收益率
                    binding.tvAskPrice.setText(it.data.ask_price)//卖出价
                    binding.tvAskYtm.setText(it.data.ask_ytm)//卖出收益率
                    //中间价不为空时 作为限价
                    if(it.data.mid_price.isNotEmpty()&&it.data.mid_price!="--"){
                        // The mid price is parsed only when it is neither empty nor the "--"
                        // placeholder. The +/- buttons later overwrite limitPrice from the field
                        // text anyway.
                        limitPrice=it.data.mid_price.toFloat()
                    }
                    // The face value comes from the Intent, not from the bond detail.
                    binding.etOrderValue.setText(orderValue.toString())//面值
                    // For a limit order (code "1") the Intent's price is used. Otherwise the mid
                    // price fills the field, and that text is what a market order submits as
                    // limit_price.
                    if (orderType == "1") {
                        defaultPrice=limitPriceText
                        binding.etLimitPrice.setText(limitPriceText)//限价
                    }else{
                        defaultPrice=it.data.mid_price
                        binding.etLimitPrice.setText(it.data.mid_price)//中间价
                    }
                    // 类别
                    updateCategoryIcon(it.data.category)
                    // 币种
                    updateCurrencyIcon(it.data.issue_currency)
                    // Bound only after data loads, so tapping it earlier does nothing. The detail
                    // screen receives the bond id from this response.
                    binding.btnBondDetail.setOnClickListener{ _ ->
                        // 点击详情
                        startActivity(Intent(this@QuoteTradeOrderActivity, MarketDetailsActivity::class.java).also { intent ->
                            intent.putExtra("id",it.data.id)
                        })
                    }
                }
            }
            // Failures only show a toast; the form stays locked.
            onFailed = {code, errorMessage ->
                ToastUtil.showShort("数据加载失败")
            }
            // Same as onFailed: a toast, with the form left locked.
            onError = {
                ToastUtil.showShort("数据加载失败")
            }
            // An empty result leaves the content hidden and the form locked.
            onDataEmpty = {

            }
            onComplete = {

            }
        }

        // Both the success and the empty-data branches count the order as placed and move on to
        // the trade record screen.
        viewModel.saveOrder.collectIn(this,Lifecycle.State.STARTED){
            // Dismisses the confirm popup and finishes, so Back does not return to this form.
            onSuccess = {
                startActivity( Intent(this@QuoteTradeOrderActivity,   TradeRecordActivity::class.java  ))
                entrustPopup.dismiss()
                finish()
            }
            // The confirm popup is not dismissed on failure. The tip appears over it, and the user
            // can press confirm again.
            onFailed = {code, errorMessage ->
                showTradeTip("订单提交失败", false)
            }
            // Same handling as onFailed.
            onError = {
                showTradeTip("订单提交失败", false)
            }
            // Same handling as onSuccess.
            onDataEmpty = {
                startActivity( Intent(this@QuoteTradeOrderActivity,   TradeRecordActivity::class.java  ))
                entrustPopup.dismiss()
                finish()
            }
            onComplete = {

            }
        }
    }
    /**
     * 根据类别更新图标
     */
    private fun updateCategoryIcon(category: String) {
        // Codes "1" to "5" each load a fixed icon. Any other value leaves ivCategory as it was.
        when (category) {
            "1" -> {
                Glide.with(this)
                    .load(R.mipmap.icon_20pt_order_jiangzhu)
                    .centerCrop()
                    .into(binding.ivCategory)
            }

            "2" -> {
                Glide.with(this)
                    .load(R.mipmap.icon_20pt_fangdichang)
                    .centerCrop()
                    .into(binding.ivCategory)
            }

            "3" -> {
                Glide.with(this)
                    .load(R.mipmap.icon_20pt_order_jinrong)
                    .centerCrop()
                    .into(binding.ivCategory)
            }

            "4" -> {
                Glide.with(this)
                    .load(R.mipmap.icon_20pt_order_chanye)
                    .centerCrop()
                    .into(binding.ivCategory)
            }

            "5" -> {
                Glide.with(this)
                    .load(R.mipmap.icon_20pt_order_government)
                    .centerCrop()
                    .into(binding.ivCategory)
            }
        }
    }
    /**
     * 根据币种更新图标
     */
    private fun updateCurrencyIcon(currency: String) {
        // Matches ISO currency codes exactly (case-sensitive). An unlisted code leaves ivCurrency
        // unchanged.
        when (currency) {
            "AUD" -> {
                Glide.with(this)
                    .load(R.mipmap.icon_20pt_order_aud)
                    .centerCrop()
                    .into(binding.ivCurrency)
            }

            "CNY" -> {
                Glide.with(this)
                    .load(R.mipmap.icon_20pt_order_rmb)
                    .centerCrop()
                    .into(binding.ivCurrency)
            }

            "EUR" -> {
                Glide.with(this)
                    .load(R.mipmap.icon_20pt_order_euro)
                    .centerCrop()
                    .into(binding.ivCurrency)
            }

            "GBP" -> {
                Glide.with(this)
                    .load(R.mipmap.icon_20pt_order_gbp)
                    .centerCrop()
                    .into(binding.ivCurrency)
            }

            "HKD" -> {
                Glide.with(this)
                    .load(R.mipmap.icon_20pt_order_hkd)
                    .centerCrop()
                    .into(binding.ivCurrency)
            }

            "JPY" -> {
                Glide.with(this)
                    .load(R.mipmap.icon_20pt_order_jpy)
                    .centerCrop()
                    .into(binding.ivCurrency)
            }

            "MOP" -> {
                Glide.with(this)
                    .load(R.mipmap.icon_20pt_order_mop)
                    .centerCrop()
                    .into(binding.ivCurrency)
            }

            "NZD" -> {
                Glide.with(this)
                    .load(R.mipmap.icon_20pt_order_nzd)
                    .centerCrop()
                    .into(binding.ivCurrency)
            }

            "SGD" -> {
                Glide.with(this)
                    .load(R.mipmap.icon_20pt_order_sgd)
                    .centerCrop()
                    .into(binding.ivCurrency)
            }

            "USD" -> {
                Glide.with(this)
                    .load(R.mipmap.icon_20pt_order_usa)
                    .centerCrop()
                    .into(binding.ivCurrency)
            }
        }
    }

    /**
     * Back and outside taps do not close this popup, so the user must confirm or use the popup's
     * own controls.
     */
    private fun showEntrustConfirm(bean: EntrustFormBean) {
        entrustPopup =
            XPopup.Builder(this)
                .dismissOnBackPressed(false)
                .dismissOnTouchOutside(false)
                .asCustom(
                    EntrustConfirmPopup(this, bean)
                        .setConfirmListener(object : EntrustConfirmPopup.ConfirmListener {
                            // Turns the displayed labels back into the server's codes. For
                            // example, the buy label becomes 1 and the market-order label becomes
                            // 2. A label matching neither choice is sent as an empty string.
                            override fun onConfirm() {
                                //提交委托
                                val map = HashMap<String, Any>()
                                map["platform"] = MyApplication.device
                                map["access_token"] = MyApplication.accessToken
                                //交易类型 1买入 2卖出
                                map["trading_type"] =
                                    if (bean.tradeType == "买入") 1 else if (bean.tradeType == "卖出") 2 else ""
                                map["isin"] = bean.iSIN
                                //委托类型 1=限价单，2=市价单
                                map["order_type"] =
                                    if (bean.entrustType == "限价单") 1 else if (bean.entrustType == "市价单") 2 else ""
                                // Sent as the raw field text, not as the orderValue field.
                                map["face_value"] = bean.orderValue
                                //委托时间限制 1=当日有效，2=撤单前有效
                                map["order_time_limit"] =
                                    if (bean.effectiveDate == "当天有效") 1 else if (bean.effectiveDate == "撤单前有效") 2 else ""
                                // Sent for both order types, holding whatever text the price field
                                // currently has.
                                map["limit_price"] = bean.priceLimit
                                map["device_id"] = DeviceUtils.getUniqueDeviceId()
                                launchRequest {
                                    viewModel.requestSaveOrder(map)
                                }

                            }

                        })
                )
        // entrustPopup is assigned before show(), so the saveOrder handlers dismiss this instance.
        entrustPopup.show()

    }


    /**
     * 交易提示弹窗
     */
    private fun showTradeTip(message: String, isSuccess: Boolean) {
        // Unlike the confirm popup, this tip closes on Back or an outside tap.
        tradePopup =
            XPopup.Builder(this)
                .dismissOnBackPressed(true)
                .dismissOnTouchOutside(true)
                .asCustom(TradeTipPopup(this, message, isSuccess))
        if (null != tradePopup) {
            tradePopup!!.show()
        }
    }
    //判断当前的字符串只能有三位小数 且每次加减 原来的数加上或者减去0.001 更新后 设置到输入框里面
    private fun decrementPrice(view: View?) {
        // Works only on a non-empty value that is not "--". It reads the field text, so manual
        // edits are taken into account. The floor is 0.01: 0.011 becomes "0.010", and the next
        // press only shows a toast.
        if(binding.etLimitPrice.text.toString().isNotEmpty()&&binding.etLimitPrice.text.toString() != "--"){
            limitPrice=binding.etLimitPrice.text.toString().toFloat()
            if (limitPrice > -1) {
                if (limitPrice <= 0.01f) {
                    ToastUtil.showShort("限价不能小于0.01")
                } else {
                    limitPrice = limitPrice-0.001f
                    // Locale.US keeps '.' as the decimal separator, so toFloat can parse the text
                    // again on the next press.
                    val priceText= String.format(Locale.US, "%.3f",limitPrice)
                    binding.etLimitPrice.setText(priceText)
                    // Puts the cursor at the end of the new text.
                    binding.etLimitPrice.setSelection(priceText.length)
                }
            }
        }
    }

    /**
     * Steps up by 0.001 with a ceiling of 1000. For example, 999.999 becomes "1000.000", and the
     * next press only shows a toast.
     */
    private fun incrementPrice(view: View?) {
        if(binding.etLimitPrice.text.toString().isNotEmpty()&&binding.etLimitPrice.text.toString() != "--"){
            limitPrice=binding.etLimitPrice.text.toString().toFloat()
            if (limitPrice >= 1000) {
                ToastUtil.showShort("限价不能大于1000")
            } else {
                limitPrice = limitPrice+0.001f
                val priceText= String.format(Locale.US, "%.3f",limitPrice)
                binding.etLimitPrice.setText(priceText)
                binding.etLimitPrice.setSelection(priceText.length)
            }
        }
    }
    /**
     * Applies the Oswald font to the numeric fields and inputs.
     */
    private fun applyTypeface() {
        val typeface = ResourcesCompat.getFont(this, R.font.oswald_regular)
        binding.tvBondName.setTypeface(typeface)
        binding.tvIsin.setTypeface(typeface)
        binding.tvYesterdayMidPrice.setTypeface(typeface)
        binding.tvAccruedInterest.setTypeface(typeface)
        binding.tvMaturity.setTypeface(typeface)
        binding.tvMidConvexity.setTypeface(typeface)
        binding.tvModifiedDuration.setTypeface(typeface)
        binding.tvBidPrice.setTypeface(typeface)
        binding.tvAskPrice.setTypeface(typeface)
        binding.tvBidYtm.setTypeface(typeface)
        binding.tvAskYtm.setTypeface(typeface)
        binding.etOrderValue.setTypeface(typeface)
        binding.etLimitPrice.setTypeface(typeface)
        binding.tvOswaldText.setTypeface(typeface)

    }
    //点击了返回按钮
    private fun onBackClick(view: View?) {
        finish()
    }

    //点击了委托方式
    private fun onEntrustTypeClick(view: View?) {
        // Opens the order-type picker on the row saved in entrustIndex.
        showEntrustPicker(entrustList)
    }

    /**
     * A new dialog is built on every tap and stored in picker. The data is set before the selected
     * position, so the index refers to rows of this list.
     */
    private fun showEntrustPicker(data: List<String>) {
        picker = BottomPickerDialog(this, listener = this)
        picker.setSelectedValue("entrust")
        picker.show()
        picker.setData(data)
        picker.setSelectedPosition(entrustIndex)
    }

    //点击了 委托有效期
    private fun onValidityClick(view: View?) {
        showValidityPicker(validityList)
    }

    /**
     * Same pattern as showEntrustPicker, tagged "validity" and starting at validityIndex.
     */
    private fun showValidityPicker(data: List<String>) {
        picker = BottomPickerDialog(this, listener = this)
        picker.setSelectedValue("validity")
        picker.show()
        picker.setData(data)
        picker.setSelectedPosition(validityIndex)
    }
    //点击了买入
    private fun onBuyClick(view: View?) {
        // The bean is built from the texts on screen, so whatever the labels and fields show is
        // exactly what the confirm popup displays and submits.
        val bean = EntrustFormBean()
        bean.tradeType = "买入"
        bean.bondName = binding.tvBondName.text.toString()
        bean.iSIN = binding.tvIsin.text.toString()
        bean.entrustType = binding.tvEntrustType.text.toString()
        bean.orderValue = binding.etOrderValue.text.toString()
        bean.priceLimit = binding.etLimitPrice.text.toString()
        bean.effectiveDate = binding.tvValidity.text.toString()
        // Every check is skipped when the text is empty or "--", so such values reach the confirm
        // popup unchecked. Face value must be 200..9999: "150" stops at the first check.
        if(bean.orderValue.isNotEmpty()&&bean.orderValue != "--"){
            if(bean.orderValue.toInt()<200){
                ToastUtil.showShort("面值不能小于200k")
                return
            }
        }
        if(bean.orderValue.isNotEmpty()&&bean.orderValue != "--"){
            if(bean.orderValue.toInt()>9999){
                ToastUtil.showShort("面值不能大于9999")
                return
            }
        }
        // Price must be within 0.01..1000: "0.005" and "1000.5" are both rejected.
        if(bean.priceLimit.isNotEmpty()&&bean.priceLimit != "--"){
            if(bean.priceLimit.toFloat()<0.01f){
                ToastUtil.showShort("限价不能小于0.01")
                return
            }
        }
        if(bean.priceLimit.isNotEmpty()&&bean.priceLimit != "--"){
            if(bean.priceLimit.toFloat()>1000f){
                ToastUtil.showShort("限价不能大于1000")
                return
            }
        }
        // Reached only after all four range checks pass.
        showEntrustConfirm(bean)
    }
    //点击了卖出
    private fun onSellClick(view: View?) {
        // Same validation as onBuyClick; only the trade type label differs.
        val bean = EntrustFormBean()
        bean.tradeType = "卖出"
        bean.bondName = binding.tvBondName.text.toString()
        bean.iSIN = binding.tvIsin.text.toString()
        bean.entrustType = binding.tvEntrustType.text.toString()
        bean.orderValue = binding.etOrderValue.text.toString()
        bean.priceLimit = binding.etLimitPrice.text.toString()
        bean.effectiveDate = binding.tvValidity.text.toString()
        // Face value must be 200..9999 here too.
        if(bean.orderValue.isNotEmpty()&&bean.orderValue != "--"){
            if(bean.orderValue.toInt()<200){
                ToastUtil.showShort("面值不能小于200k")
                return
            }
        }
        if(bean.orderValue.isNotEmpty()&&bean.orderValue != "--"){
            if(bean.orderValue.toInt()>9999){
                ToastUtil.showShort("面值不能大于9999k")
                return
            }
        }
        // Price must be within 0.01..1000.
        if(bean.priceLimit.isNotEmpty()&&bean.priceLimit != "--"){
            if(bean.priceLimit.toFloat()<0.01f){
                ToastUtil.showShort("限价不能小于0.01")
                return
            }
        }
        if(bean.priceLimit.isNotEmpty()&&bean.priceLimit != "--"){
            if(bean.priceLimit.toFloat()>1000f){
                ToastUtil.showShort("限价不能大于1000")
                return
            }
        }
        showEntrustConfirm(bean)
    }

    /**
     * Moves the face value down by 1 (201 becomes 200). At or below 200 it shows a toast and
     * leaves the value unchanged, so a typed 150 stays 150. The text is rewritten in either case.
     */
    private fun decreaseOrderValue(view: View?) {
        if(binding.etOrderValue.text.toString().isNotEmpty()&&binding.etOrderValue.text.toString() != "--"){
            orderValue = binding.etOrderValue.text.toString().toInt()
            if (orderValue <= 200) {
                ToastUtil.showShort("面值不能小于200k")
            } else {
                orderValue -= 1
            }
            binding.etOrderValue.setText(orderValue.toString())
            binding.etOrderValue.setSelection(orderValue.toString().length)
        }
    }

    /**
     * Acts only when the transition is fully collapsed (0) or fully expanded (1), so taps during
     * the animation are ignored. The arrow icon is swapped to match the target state.
     */
    private fun toggleExpand(view: View?) {
        if (binding.motionLayout.progress == 1.0f) {
            // 完成展开
            binding.motionLayout.transitionToStart()
            Glide.with(this).load(R.drawable.icon_15pt_pulldown)
                .into(binding.ivExpandArrow)
        } else if (binding.motionLayout.progress == 0.0f) {
            // 完成收缩
            binding.motionLayout.transitionToEnd()
            Glide.with(this).load(R.drawable.icon_15pt_pullup)
                .into(binding.ivExpandArrow)
        }
    }

    /**
     * Mirrors decreaseOrderValue with a ceiling of 9999: 9998 becomes 9999, and at or above 9999
     * the value stays and a toast is shown.
     */
    private fun increaseOrderValue(view: View?) {
        if(binding.etOrderValue.text.toString().isNotEmpty()&&binding.etOrderValue.text.toString() != "--"){
            orderValue = binding.etOrderValue.text.toString().toInt()
            if (orderValue >= 9999) {
                ToastUtil.showShort("面值不能大于9999k")
            } else {
                orderValue += 1
            }
            binding.etOrderValue.setText(orderValue.toString())
            binding.etOrderValue.setSelection(orderValue.toString().length)
        }
    }

    /**
     * The tag says which picker fired. The updated label is what buy/sell will submit, and the
     * stored index reopens the picker on the same row. Choosing limit order resets the price field
     * to defaultPrice through setPriceVisibility.
     */
    override fun onItemSelected(position: Int, item: String, tag: String?) {
        if (tag == "validity") {
            binding.tvValidity.text = item
            validityIndex = position
        } else if (tag == "entrust") {
            if (item == "市价单") {
                setPriceVisibility(View.GONE)
            } else if (item == "限价单") {
                setPriceVisibility(View.VISIBLE)
            }
            binding.tvEntrustType.text = item
            entrustIndex = position
        }
        // Dismisses the last picker opened, the same one that delivered this callback.
        picker.dismiss()
    }
}
