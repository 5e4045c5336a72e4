/*
 * Shows a bottom sheet that forecasts bond returns: the user enters a quantity and either a price
 * or a yield, and the sheet shows the other figure plus a principal amount. Bond details come from
 * the shared activity view model's computing result, whose observer fills the header, picks a
 * default settlement date and wires every input. Typing never uses the system keyboard; an
 * in-layout grid keyboard edits whichever EditText has focus and pushes the new value into one of
 * three view-model LiveData streams. Observers on those streams recompute the outputs, so every
 * edit, step-button tap or date change flows through the view model before the screen updates.
 */
package com.cyvonia.news.ui.newjiuqi.page_data.fragment

import android.app.Dialog
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.GridLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.fragment.app.activityViewModels
import com.drake.tooltip.toast
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.cyvonia.news.R
import com.cyvonia.news.databinding.FragmentBondIncomeForecastBinding
import com.cyvonia.news.ui.newjiuqi.page_data.viewmodel.BondInvestmentViewModel
import com.cyvonia.news.ui.newjiuqi.widget.DateRangeSinglePickerDialogFragment
import app.util.AppUtils
import app.util.AppUtils.getNumericText
import app.util.AppUtils.getTextWithoutPercent
import app.util.AppUtils.setPercentText
import app.util.AppUtils.setTextFormatted
import app.util.BondInputUtil
import app.util.BondInputUtil.bindDecimalFocus
import app.util.BondInputUtil.bindIntegerField
import app.util.BondInputUtil.bindLongStepButton
import app.util.BondInputUtil.bindPriceFocus
import app.util.BondInputUtil.bindPriceStepButton
import app.util.BondInputUtil.bindStepButtons
import app.util.BondInputUtil.limitDecimals
import app.util.DateUtils2
import kotlin.math.abs

/**
 * Each lifecycle override below shapes the dialog: onCreate blocks cancel, onCreateDialog styles
 * the sheet, onStart locks it open, and onViewCreated wires all inputs and observers.
 */
class BondInvestmentFragment : BottomSheetDialogFragment() {
    private val viewModel: BondInvestmentViewModel by activityViewModels()
    /**
     * Stays empty until the first computing result arrives; the date-result listener compares
     * picked dates against it.
     */
    private var maturityDate = ""

    /**
     * Non-null only between onCreateView and onDestroyView; the bind getter throws outside that
     * window, so it must be touched only from view-lifecycle-bound code.
     */
    private var binding: FragmentBondIncomeForecastBinding? = null
    private val bind get() = binding!!
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Together with the non-hideable, non-draggable behavior set in onStart, this leaves
        // ivClose and the keyboard's btnClose as the ways out.
        isCancelable = false        // ✅ 禁止点击外部关闭
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState) as BottomSheetDialog
        // The design_bottom_sheet container is looked up when the dialog is shown, so the rounded
        // background is applied to the sheet itself rather than to the fragment's root view.
        dialog.setOnShowListener { dialogInterface ->
            val bottomSheet = dialog.findViewById<FrameLayout>(R.id.design_bottom_sheet)
            bottomSheet?.background = ContextCompat.getDrawable(
                requireContext(),
                R.drawable.bg_12dp_12dp_ffffff
            )
        }

        return dialog
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?) : View {
        binding = FragmentBondIncomeForecastBinding.inflate(layoutInflater, container, false)

        return bind.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // 释放视图绑定，防止内存泄漏
        binding = null
    }

    override fun onStart() {
        super.onStart()
        // Runs on every start, so the sheet is forced back to wrap-content height and the fully
        // expanded state each time the dialog becomes visible.
        dialog?.let { dialog ->
            val sheet = dialog.findViewById<View>(R.id.design_bottom_sheet)
            sheet?.let {
                it.layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT
                val behavior = BottomSheetBehavior.from(it)
                behavior.state = BottomSheetBehavior.STATE_EXPANDED
                // skipCollapsed avoids an intermediate collapsed state when the sheet would
                // otherwise settle partially open.
                behavior.skipCollapsed = true
                behavior.isHideable = false          // 禁止隐藏
                behavior.isDraggable = false         // 禁止拖动关闭
            }
        }

    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The two tabs act as a radio pair: exactly one is selected, and the rest of the file
        // reads isSelected to know whether price mode or yield mode is active.
        val periodButtons = listOf(bind.tvPrice, bind.tvPv)

        // 初始化默认
        periodButtons.forEach { it.isSelected = false }
        bind.tvPrice.isSelected = true


        // Reselecting the already active tab still calls switchMode, which wipes both inputs and
        // the results.
        periodButtons.forEach { btn ->
            btn.setOnClickListener {
                // 更新选中状态
                periodButtons.forEach { it.isSelected = false }
                btn.isSelected = true
                when (btn.id) {
                    R.id.tv_price -> {
                        // 切换到价格模式
                        switchMode("price")
                    }
                    R.id.tv_pv -> {
                        // 切换到收益率模式
                        switchMode("yield")
                    }
                }
            }
        }

        setupEditTexts()

        // 拦截根布局触摸
        view.setOnTouchListener { _, event ->
        if (event.action == MotionEvent.ACTION_DOWN) {
            dialog?.currentFocus?.let { focus ->
                if (focus is EditText) {
                    // 触摸点不在键盘区域内时清除焦点
                    if (!isTouchInside(event,bind.gridKeyboard )) {
                        focus.clearFocus()
                    }
                }
            }
        }
        false
    }

        // ✅ 关闭按钮
        bind.ivClose.setOnClickListener {
                dialog?.dismiss()
        }

        bind.llBalanceDate.setOnClickListener {
            showDatePicker()
        }

        // The picker is shown on the same parentFragmentManager (see showDatePicker), which is why
        // the result is received there; the listener is removed automatically when the view is
        // destroyed.
        parentFragmentManager.setFragmentResultListener(
            "date_range_selected",
            viewLifecycleOwner // 生命周期感知
        ) { _, bundle ->
            val selectedStart = bundle.getString("selected_start_date", "")
            // A picked date later than maturity is replaced by the maturity date itself, so the
            // settlement date shown never passes maturity.
            if(DateUtils2.isAfterDate(selectedStart,maturityDate)){
                toast("所选日期超过债券到期日")
                bind.tvBalanceDate.text = maturityDate
            }else {
                bind.tvBalanceDate.text = selectedStart
            }
            // Re-posting the current input into its LiveData makes the matching observer rerun
            // with the new settlement date, recomputing holding years without the user retyping
            // anything.
            if(bind.tvPrice.isSelected){
                viewModel.getFormattedText().value = bind.etPriceLimit.text.toString()
            }else if(bind.tvPv.isSelected){
                viewModel.getFormattedRate().value = bind.etRate.getTextWithoutPercent()
            }
        }

        // Everything below is set up inside this observer, so the inner observers and keyboard
        // bindings read the bean captured from this emission.
        val stateStorage = viewModel.getComputingResult()
        stateStorage.observe(viewLifecycleOwner) { bean ->
            bind.tvBondName.text = bean.bond_name_en
            bind.tvCouponRate.text = bean.coupon + "%"
            bind.tvCurrency.text = AppUtils.getCurrencyName(bean.issue_currency)
            // Stored before the date check so later picker results can be clamped against this
            // bond's maturity.
            maturityDate = bean.maturity
            // 判断 tomorrow 是否在 bean.maturity 之后
            if (DateUtils2.isAfterDate(DateUtils2.getDayAfterTomorrow(), bean.maturity)) {
                bind.tvBalanceDate.text = bean.maturity //明天晚于当前债券的到期日
            } else {
                bind.tvBalanceDate.text = DateUtils2.getDayAfterTomorrow() // "明天早于债券到期日"
            }

            val valueInput = bind.etValue
            val priceLimitInput = bind.etPriceLimit
            val rateInput = bind.etRate
            // The focus callbacks drive btnClose's label: while the quantity field has focus the
            // key reads as close, while price or rate has focus it reads "." and acts as a decimal
            // point (see bindKeyboard).
            bindIntegerField(valueInput, "K", 0, 1000000, "不能低於起投金額","不能高於1,000,000",viewModel){hasFocus ->
                if (hasFocus) {
                    bind.btnClose.text = "关闭"
                } else {
                    // 失去焦点时处理
                    if(!bind.etPriceLimit.hasFocus())
                    bind.btnClose.text = "关闭"
                }
            }
            // Reduce and increase buttons step the quantity by 1 inside the same 0 to 1000000
            // range as typed input; the boolean selects the direction.
            bindLongStepButton(bind.ivValueReduce, valueInput,1, 0, 1000000,  false,"不能低於起投金額","不能高於1,000,000",viewModel)
            bindLongStepButton(bind.ivValueIncrease, valueInput,1, 0, 1000000,true,"不能低於起投金額","不能高於1,000,000",viewModel)

            bindPriceFocus(priceLimitInput, 0.001, 1000000.000,"不能低於0.001","不能高於1,000,000",viewModel){hasFocus ->
                if (hasFocus) {
                    bind.btnClose.text = "."
                } else {
                    // 失去焦点时处理
                    if(!bind.etValue.hasFocus())
                      bind.btnClose.text = "关闭"
                }
            }
            // Price steps move by 0.001 and keep three decimals, matching
            // limitDecimals(priceLimitInput, 3) further down.
            bindPriceStepButton(bind.ivPriceLimitReduce, priceLimitInput, 0.001, 0.000, 1000000.000,false, 3,"不能低於0.000","不能高於1,000,000",viewModel)
            bindPriceStepButton(bind.ivPriceLimitIncrease, priceLimitInput, 0.001, 0.000, 1000000.000,true, 3,"不能低於0.000","不能高於1,000,000",viewModel)
            bindDecimalFocus(rateInput, 0.001, 1000000.00,"不能低於0.001","不能高於1,000,000",viewModel){hasFocus ->
                if (hasFocus) {
                    bind.btnClose.text = "."
                } else {
                    // 失去焦点时处理
                    if(!bind.etValue.hasFocus())
                bind.btnClose.text = "关闭"
                }
            }
            // Rate steps also use 0.001 and three decimals, with the upper bound set to 100.000
            // here.
            bindStepButtons(bind.ivRateIncrease, bind.ivRateReduce, rateInput, 0.001, 100.000, 3,viewModel)

            limitDecimals(priceLimitInput, 3)

            // 绑定键盘按钮事件
            bindKeyboard()

            // 观察 ViewModel 数据变化
            viewModel.getText().observe(viewLifecycleOwner) { text ->
                valueInput.setTextFormatted(text)
                // In price mode the amount is computed from the typed price and the observer
                // returns early, so the yield-mode branch below never overwrites it.
                if (priceLimitInput.getNumericText().toDoubleOrNull() != null) {
                    if (valueInput.getNumericText().isNotEmpty() && !bind.tvPv.isSelected) {
                        // The tag set on etValue is passed to calcAmount as its tag argument.
                        val lots = bind.etValue.tag.toString()
                        val amount = BondInputUtil.calcAmount(
                            lots,
                            text,
                            priceLimitInput.getNumericText()
                        )
                        // The formatted amount always carries a "W" suffix.
                        bind.tvPrincipal.text = AppUtils.getFormatCapitalText(amount) + "W"
                        return@observe
                    }
                }
                // In yield mode tvYieldMaturity holds the computed price; "--" means no valid rate
                // yet, so the principal is left unchanged.
                if (rateInput.getTextWithoutPercent().isNotEmpty() && bind.tvPv.isSelected && bind.tvYieldMaturity.text != "--") {
                    val lots = bind.etValue.tag.toString()
                    val amount = BondInputUtil.calcAmount(
                        lots,
                        text,
                        bind.tvYieldMaturity.text.toString()
                    )
                    bind.tvPrincipal.text = AppUtils.getFormatCapitalText(amount) + "W"
                }
            }

            // Price-mode pipeline: a new price updates the field, then recomputes the principal
            // and the yield to maturity.
            viewModel.getFormattedText().observe(viewLifecycleOwner) { formatted ->
                val cleaned = formatted
                // An empty value or exactly "0.001" (the minimum passed to bindPriceFocus) is
                // treated as no input: both outputs reset to "--" and nothing is computed.
                if (cleaned.isNotEmpty() && cleaned != "0.001") {
                    priceLimitInput.setTextFormatted(cleaned)
                }else{
                    bind.tvYieldMaturity.text = "--"
                    bind.tvPrincipal.text = "--"
                    return@observe
                }
                // The computation needs a numeric price and a non-empty quantity; if either is
                // missing, the field is updated but the previous outputs stay on screen.
                if (priceLimitInput.getNumericText().isNotEmpty() && priceLimitInput.getNumericText().toDoubleOrNull() != null && cleaned.toDoubleOrNull() != null && valueInput.getNumericText().isNotEmpty()) {
                    val lots = bind.etValue.tag.toString()
                    val amount = BondInputUtil.calcAmount(
                        lots,
                        valueInput.getNumericText(),
                        cleaned
                    )
                    bind.tvPrincipal.text = AppUtils.getFormatCapitalText(amount) + "W"
                    // Holding years are derived from maturity, the settlement date currently shown
                    // and the bond's day_number, so changing the date changes the yield.
                    val parseHoldYears = BondInputUtil.formatHoldingYears(bean.maturity,bind.tvBalanceDate.text.toString(),bean.day_number).toDouble()
                    val coupon = bean.coupon.toDouble()   // 名义利率 %
                    // The entered price is negated by prefixing a minus sign to its text before
                    // being passed as principal, with tradePrice fixed at 100.0; for input 98.5
                    // this passes -98.5.
                    val clean_price = "-${priceLimitInput.getNumericText()}".toDouble()
                    try {
                        val ytmValue = BondInputUtil.calcYield(
                            years = parseHoldYears,
                            coupon = coupon,
                            principal = clean_price,
                            tradePrice = 100.0,
                            frequency = 0,
                            initialGuess = 0.1
                        )
                        // Shown with three decimals and a percent sign, e.g. 4.5678 becomes
                        // "4.568%".
                        bind.tvYieldMaturity.text = "%.3f%%".format(ytmValue)
                        Log.d("dfdadfae", "${parseHoldYears}, ${coupon}, ${clean_price}")
                    } catch (e: IllegalArgumentException) {
                        bind.tvYieldMaturity.text = e.message.toString()
                        println("结果：${e.message}")
                    }
                }
            }

            // Yield-mode pipeline: a new rate is shown with its percent sign, then converted into
            // a price and a principal.
            viewModel.getFormattedRate().observe(viewLifecycleOwner) { formatted ->
                rateInput.setPercentText(formatted)
                bind.etRate.setSelection(formatted.length)
                val parseHoldYears = BondInputUtil.formatHoldingYears(bean.maturity,bind.tvBalanceDate.text.toString(),bean.day_number).toDouble()
                if(formatted.isNotEmpty() && formatted.toDoubleOrNull() != null) {
                     // The rate is entered in percent, so 5 becomes 0.05 here.
                     val yieldRate = formatted.toDouble()/100
                    // Yield and coupon are halved and years doubled before calling calcPrice; for
                    // 5%, 3 years and a 4 coupon this passes 0.025, 6.0 periods and 2.0, against a
                    // face of 100.0.
                    val price = BondInputUtil.calcPrice(yieldRate = yieldRate/2,years = parseHoldYears*2,coupon = bean.coupon.toDouble()/2, face =100.0,frequency = 0)
                    // The absolute value is shown, so a negative result from calcPrice still
                    // displays as a positive price.
                    bind.tvYieldMaturity.text = abs(price).toString()
                    // A NaN price skips the principal update but is still written to
                    // tvYieldMaturity above.
                    if (valueInput.getNumericText().isNotEmpty() && !price.isNaN()) {
                        val lots = bind.etValue.tag.toString()
                        val amount = BondInputUtil.calcAmount(
                            lots,
                            valueInput.getNumericText(),
                            price.toString()
                        )
                        // The formatted amount is parsed back to a Double to take its absolute
                        // value before the "W" suffix is added.
                        bind.tvPrincipal.text = abs(AppUtils.getFormatCapitalText(amount).toDouble()).toString() + "W"
                    }
                } else {
                    bind.tvYieldMaturity.text = "--"
                    bind.tvPrincipal.text = "--"
                    return@observe
                }
            }
        }


    }

    /**
     * 判断点击事件是否在目标 View 内部
     */
    private fun isTouchInside(event: MotionEvent, view: View?): Boolean {
        // A missing view counts as outside, so a focused EditText would be cleared on any touch.
        if (view == null) return false
        val location = IntArray(2)
        view.getLocationOnScreen(location) // 获取 View 在屏幕的坐标
        // Raw coordinates are screen-relative, matching getLocationOnScreen, and edges count as
        // inside; a view at y 1500 with height 600 accepts y from 1500 to 2100 inclusive.
        val x = event.rawX
        val y = event.rawY
        return x >= location[0] && x <= location[0] + view.width &&
                y >= location[1] && y <= location[1] + view.height
    }

    /**
     * The current settlement date is passed as the picker's initial value; the choice comes back
     * through the "date_range_selected" listener in onViewCreated.
     */
    private fun showDatePicker() {
        DateRangeSinglePickerDialogFragment.newInstance(
            bind.tvBalanceDate.text.toString()
        ).show(parentFragmentManager, "DateRangePicker")
    }

    /**
     * All three fields get the same treatment: the system soft keyboard is suppressed so only the
     * grid keyboard edits them, while focus and the cursor still work.
     */
    private fun setupEditTexts() {
        // 禁止系统输入法
        bind.etValue.showSoftInputOnFocus = false
        bind.etValue.isFocusable = true
        bind.etValue.isFocusableInTouchMode = true
        bind.etValue.isCursorVisible = true

        // requestFocus on ACTION_DOWN guarantees focus before the grid keyboard's next tap, which
        // looks up the focused field; returning false keeps the EditText's own cursor handling.
        bind.etValue.setOnTouchListener { _, event ->
            if (event.action == MotionEvent.ACTION_DOWN) {
                bind.etValue.requestFocus() // 手动获取焦点
            }
            false
        }

        bind.etPriceLimit.showSoftInputOnFocus = false
        bind.etPriceLimit.isFocusable = true
        bind.etPriceLimit.isFocusableInTouchMode = true
        bind.etPriceLimit.isCursorVisible = true
        bind.etPriceLimit.setOnTouchListener { _, event ->
            if (event.action == MotionEvent.ACTION_DOWN) {
                bind.etPriceLimit.requestFocus() // 手动获取焦点
            }
            false
        }

        bind.etRate.showSoftInputOnFocus = false
        bind.etRate.isFocusable = true
        bind.etRate.isFocusableInTouchMode = true
        bind.etRate.isCursorVisible = true

        bind.etRate.setOnTouchListener { _, event ->
            if (event.action == MotionEvent.ACTION_DOWN) {
                bind.etRate.requestFocus() // 手动获取焦点
            }
            false
        }
    }

    private fun bindKeyboard() {
        // Uses the fragment's root view, so this must run after the view exists; it is called from
        // the observer started in onViewCreated.
        val grid = view?.findViewById<GridLayout>(R.id.gridKeyboard)!!
        (0 until grid.childCount).forEach { i ->
            val child = grid.getChildAt(i)
            // btnClose and btnDelete are special keys; every other TextView child of the grid is
            // treated as a character key that appends its own text.
            when (child.id) {
                // When the quantity field has focus or nothing is focused, this key removes the
                // fragment, matching the close label set by the focus callbacks.
                R.id.btnClose -> child.setOnClickListener {
                    // 获取当前焦点控件
                    val focusedView = getFocusedEditText()
                    if (focusedView == bind.etPriceLimit) {
                        // At most one decimal point is allowed in the price.
                        if (focusedView.getNumericText().contains(".")) return@setOnClickListener // 已有小数点，不再追加
                        focusedView.append(".") // 追加小数点
                    }else if(focusedView == bind.etRate){
                        val text = focusedView.getTextWithoutPercent()
                        if (text.contains(".")) return@setOnClickListener // 已有小数点，不再追加
                        val oldText = focusedView.text?.toString() ?: ""

                        // The rate field keeps a trailing "%", so the point goes before it: "5%"
                        // becomes "5.%" with the cursor placed just after the point, at index 2.
                        if (oldText.isNotEmpty() && oldText.endsWith("%")) {
                            // 把 "%" 换成 ".%"
                            val newText = oldText.dropLast(1) + ".%"
                            focusedView.setText(newText)
                            // 设置光标到 "." 后面
                            focusedView.setSelection(newText.length -1)
                        } else {
                            // 如果不带 %，直接追加
                            focusedView.append(".")
                        }
                    }else {
                        // 没有焦点，关闭弹窗
                        parentFragmentManager.beginTransaction().remove(this).commit()
                    }
                }
                // Each branch drops the last raw character, reformats, moves the cursor to the end
                // and then always posts the result, so deleting down to empty still reaches the
                // observers, which reset the outputs to "--".
                R.id.btnDelete -> child.setOnClickListener {
                    val focusedView = getFocusedEditText()
                    if (focusedView == null) return@setOnClickListener
                    // 判断当前聚焦的是哪个 EditText，并更新 ViewModel 中对应的数据
                    if (focusedView == bind.etValue) {
                        // 删除最后一个字符
                        val raw = focusedView.getNumericText()
                        if (raw.isNotEmpty()) {
                            val deleted = raw.dropLast(1)
                            focusedView.setTextFormatted(deleted)
                            focusedView.setSelection(focusedView.getNumericText().length)
                        }
                        viewModel.getText().value = focusedView.getNumericText()
                    } else if (focusedView == bind.etPriceLimit) {
                        // 删除最后一个字符
                        val raw = focusedView.getNumericText()
                        if (raw.isNotEmpty()) {
                            val deleted = raw.dropLast(1)
                            focusedView.setTextFormatted(deleted)
                            focusedView.setSelection(focusedView.getNumericText().length)
                        }
                        viewModel.getFormattedText().value = focusedView.getNumericText()
                    } else if (focusedView == bind.etRate) {
                        // 获取当前文本（不含百分号）
                        val padded = focusedView.getTextWithoutPercent()
                        if (padded.isNotEmpty()) {
                            val deleted = padded.dropLast(1)
                            focusedView.setPercentText(deleted.toString())
                            focusedView.setSelection(focusedView.getTextWithoutPercent().length)
                        }
                        viewModel.getFormattedRate().value = focusedView.getTextWithoutPercent()
                    }
                }
                else -> {
                    (child as? TextView)?.setOnClickListener { key ->
                        val focusedView = getFocusedEditText()
                        // Key taps with no focused field are ignored.
                        if (focusedView == null) return@setOnClickListener
                        // 同样，判断焦点对象，把数字追加到不同输入框
                        if (focusedView == bind.etValue) {
                            val current = focusedView.getNumericText()
                            val newText = current + (key as TextView).text
                            val newValue = newText.toDoubleOrNull()
                            // A quantity that would exceed 1000000 or fails to parse is rejected
                            // with a toast, and the field and view model stay unchanged.
                            if (newValue == null || newValue > 1000000) {
                                toast("不能高於1,000,000" + bind.etValue.tag)
                            } else {
                                focusedView.setTextFormatted(newText)
                                focusedView.setSelection(focusedView.getNumericText().length)
                                viewModel.getText().value = focusedView.getNumericText()
                            }
                        } else if (focusedView == bind.etPriceLimit) {
                            val current = focusedView.getNumericText()
                            val newText = current + (key as TextView).text
                            val newValue = newText.toDoubleOrNull()
                            // Limits the price to three decimals: "12.345" plus "6" gives a
                            // fractional part of four digits, so the key is rejected with a toast.
                            if (newText.contains(".")) {
                                val parts = newText.split(".")
                                if (parts.size > 1 && parts[1].length > 3) {
                                    toast("最多只能输入三位小数")
                                    return@setOnClickListener
                                }
                            }
                            // Only values above 1000000 are rejected here; text that does not
                            // parse still goes into the field and the view model.
                            if (newValue != null && newValue > 1000000) {
                                toast("不能高於1,000,000")
                            } else {
                                focusedView.setTextFormatted(newText)
                                focusedView.setSelection(focusedView.getNumericText().length)
                                viewModel.getFormattedText().value = focusedView.getNumericText()
                            }
                        } else if (focusedView == bind.etRate) {
                            val current = focusedView.getTextWithoutPercent() // 去掉 %
                            val newText = current + (key as TextView).text

                            val newValue = newText.toDoubleOrNull()
                            // The rate follows the same three-decimal rule as the price.
                            if (newText.contains(".")) {
                                val parts = newText.split(".")
                                if (parts.size > 1 && parts[1].length > 3) {
                                    toast("最多只能输入三位小数")
                                    return@setOnClickListener
                                }
                            }

                            if (newValue != null && newValue > 1000000) {
                                toast("不能高於1,000,000")
                            } else {
                                // 格式化文本并加上 %
                                focusedView.setPercentText(newText)
                                viewModel.getFormattedRate().value = focusedView.getTextWithoutPercent()
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Checks fields in a fixed order (quantity, price, rate) and returns null when none has focus,
     * which the keyboard handlers treat as no target.
     */
    private fun getFocusedEditText(): EditText? {
        return when {
            bind.etValue.hasFocus() -> bind.etValue
            bind.etPriceLimit.hasFocus() -> bind.etPriceLimit
            bind.etRate.hasFocus() -> bind.etRate
            else -> null
        }
    }

    /**
     * Both inputs and both outputs are cleared whatever the mode, so stale values from the other
     * mode never carry over; a mode other than "price" or "yield" only performs this reset.
     */
    private fun switchMode(mode: String) {
        bind.tvYieldMaturity.text = "--"
        bind.tvPrincipal.text = "--"
        bind.etPriceLimit.setText("")
        bind.etRate.setText("")
        bind.etPriceLimit.hint = "请输入价格"
        bind.etRate.hint = "请输入收益率"
        when (mode) {
            "price" -> {
                bind.clLimitPrice.visibility = View.VISIBLE
                bind.clRate.visibility = View.GONE
                // In price mode the result row shows the yield, so its title says yield.
                bind.tvYieldMaturityTitle.text = "收益率:"
            }

            "yield" -> {
                bind.clLimitPrice.visibility = View.GONE
                bind.clRate.visibility = View.VISIBLE
                // In yield mode the same result row shows the computed price, which is why
                // tvYieldMaturity later holds a price in that mode.
                bind.tvYieldMaturityTitle.text = "价格:"
            }
        }
    }
}
