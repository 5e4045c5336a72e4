/*
 * Numeric helpers and listeners for a bond order form: they limit decimal places, wire step
 * buttons and focus-loss checks that clamp values to a range and push the result into
 * BondInvestmentViewModel, and compute yield, price, amount and remaining term. The step and focus
 * helpers mostly send values to the view model rather than writing the EditText themselves.
 * Percent fields are read through getTextWithoutPercent and price or quantity fields through
 * getNumericText. calcYield and calcPrice use the same discounting formula, one solving for the
 * rate and the other evaluating it.
 */
package app.util

import android.text.Editable
import android.text.TextWatcher
import android.util.Log
import android.view.View
import android.widget.EditText
import app.math.function.ScalarFunction
import app.util.AppUtils.getNumericText
import app.util.AppUtils.getTextWithoutPercent
import app.util.AppUtils.setTextFormatted
import com.drake.tooltip.toast
import com.cyvonia.news.ui.newjiuqi.page_data.viewmodel.BondInvestmentViewModel
import java.math.BigDecimal
import java.math.RoundingMode
import java.time.LocalDate
import java.time.temporal.ChronoUnit
import kotlin.math.pow

object BondInputUtil {
    /**
     * 统一设置小数精度
     * @param maxDecimals 最多保留几位小数
     */
    fun limitDecimals(editText: EditText, maxDecimals: Int) {
        // A new watcher is created and attached on each call, so calling this twice on one field
        // stacks two watchers.
        val watcher = object : TextWatcher {
            // Holds the last accepted text. It lets the re-entrant onTextChanged caused by the
            // setText below stop early instead of correcting the text again.
            private var lastText = ""

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                if (s == null) return
                val currentText = s.toString()  // 当前输入框内容
                // 1. 与上次完全相同，跳过
                if (currentText == lastText) return

                // 2. 检查小数位是否超限
                if (currentText.contains(".")) {
                    // Only the part after the first dot is checked. For "1.2.345" with maxDecimals
                    // 2, parts[1] is "2" and nothing is trimmed.
                    val parts = currentText.split(".")
                    // For example, with maxDecimals 2, "1.234" becomes "1.23" and the cursor moves
                    // to the end.
                    if (parts.size > 1 && parts.getOrNull(1)?.length!! > maxDecimals) {
                        // 只取前 maxDecimals 位
                        val correctedText = parts[0] + "." + parts[1].substring(0, maxDecimals)
                        editText.apply {
                            // setText fires this watcher again from inside itself. The nested call
                            // sees text that is already within the limit and records it as
                            // lastText.
                            setText(correctedText)
                            setSelection(correctedText.length)
                        }
                        lastText = correctedText
                        return
                    }
                }

                lastText = currentText
            }

            override fun afterTextChanged(editable: Editable?) {}

        }

        watcher.also { editText.addTextChangedListener(it) }
    }

    fun bindStepButtons(
        increaseButton: View,
        decreaseButton: View,
        editText: EditText,
        step: Double,
        initialValue: Double,
        decimalPlaces: Int, // 保留几位小数
        viewModel: BondInvestmentViewModel?
    ) {
        // Reads the percent-free text, treating non-numeric text as 0, and steps it. Decreasing
        // never goes below 0. With decimalPlaces 2 and step 0.05, "3.25%" becomes "3.30%", and
        // "0.03%" stepped down gives "0.00%". The field gets the value with "%", while the view
        // model gets it without.
        fun updateText(increase: Boolean) {
            val numericText = editText.getTextWithoutPercent()
            val current = numericText.toDoubleOrNull() ?: 0.0
            val newValue = if (increase) current + step else (current - step).coerceAtLeast(0.0)

            // 根据 decimalPlaces 动态生成格式字符串
            val formatString = "%.${decimalPlaces}f"
            val formattedValue = String.format(formatString, newValue)

            editText.setText("$formattedValue%")
            editText.setSelection(editText.text.length)
            viewModel?.setFormattedRate(formattedValue)
        }

        increaseButton.setOnClickListener { updateText(true) }
        decreaseButton.setOnClickListener { updateText(false) }
    }

    /**
     * Returns the rate as a percent (a root of 0.035 returns 3.5). Market orders ("1") throw
     * IllegalArgumentException, and so does failing to find a sign change.
     */
    fun calcYield(
        years: Double,
        coupon: Double,
        principal: Double,
        tradePrice: Double = 0.0,
        frequency: Int = 0,
        initialGuess: Double = 0.01,
        isMarketOrders: String = "2" // "1"=市价单, "2"=限价单
    ): Double {
        // 市价单不计算收益率
        if (isMarketOrders == "1") {
            throw IllegalArgumentException("市价单不支持收益率计算")
        }

        val maxIter = 1000
        val precision = 1e-10

        val solver = app.math.solver.BrentSolver(precision)

        // 定义目标函数
        val f = object : ScalarFunction {
            // The cash-flow sum as a function of rate y. The coupon annuity factor
            // (1-(1+y)^-years)/y is multiplied by (1+y) only when frequency is 1. tradePrice is
            // discounted over years, and principal is added undiscounted.
            override fun value(y: Double): Double {
                return if (y == 0.0) {
                    // Limit of the y≠0 branch as y approaches 0, where the annuity factor tends to
                    // years. It also avoids dividing by zero.
                    years * coupon + principal + tradePrice
                } else {
                    val monetaryFactor = if (frequency == 1) (1 + y) else 1.0
                    val couponPv = coupon * monetaryFactor * (1 - (1 + y).pow(-years)) / y
                    val principalPv = (tradePrice) / (1 + y).pow(years)
                    couponPv + principalPv + principal
                }
            }
        }

        // 尝试找到有符号变化的区间 [a,b]
        var a = -0.9999
        var b = 1.0
        var attempts = 20
        // Widens the bracket for up to 20 tries. a halves toward 0 (-0.9999, -0.49995, ...) and b
        // doubles (1, 2, 4, ...). The solver runs on the first pair of endpoints whose values
        // differ in sign. A NaN at either end stops the search and leads to the throw.
        while (attempts-- > 0) {
            val fa = f.value(a)
            val fb = f.value(b)
            if (fa.isNaN() || fb.isNaN()) break
            if (fa * fb < 0) {
                val y = solver.solve(maxIter, f, a, b, initialGuess)
                return y * 100
            }
            a /= 2.0
            b *= 2.0
        }
        throw IllegalArgumentException("无法计算收益率")
    }

    fun bindPriceStepButton(
        button: View,
        editText: EditText,
        step: Double,
        acceptableRangeStart: Double,
        acceptableRangeEnd: Double,
        isAdd: Boolean,
        decimalPlaces: Int,
        minToastMessage : String,
        maxToastMessage : String,
        model: BondInvestmentViewModel?
    ) {
        button.setOnClickListener {
            val currentText = editText.getNumericText()
            val currentValue = currentText.toDoubleOrNull() ?: 0.0
            // Works in Double, and an empty or non-numeric field counts as 0 before the step is
            // applied.
            val updated = if (isAdd) currentValue + step else currentValue - step

            // Below acceptableRangeStart the value becomes the range start; above
            // acceptableRangeEnd it becomes the end. Non-numeric text counts as 0.
            val formatValue = if (updated < acceptableRangeStart) {
                toast(minToastMessage)
                String.format("%.${decimalPlaces}f", acceptableRangeStart)
            }else if (updated > acceptableRangeEnd){
                toast(maxToastMessage)
                String.format("%.${decimalPlaces}f", acceptableRangeEnd)
            }else{
                String.format("%.${decimalPlaces}f", updated)
            }
            // Only the view model receives the clamped, formatted value. The EditText itself is
            // not written here.
            model?.setFormattedText(formatValue)
            Log.d("dsafdaf","7")
        }
    }

    fun bindPriceFocus(
        editText: EditText,
        minValue: Double,
        maxValue: Double,
        minToastMessage: String,
        maxToastMessage: String,
        model: BondInvestmentViewModel?,
        onFocusChanged: ((Boolean) -> Unit)?
    ) {
        editText.setOnFocusChangeListener { _, hasFocus ->
            if (!hasFocus) { // 失焦时校验
                val currentText = editText.getNumericText()
                val value = currentText.toDoubleOrNull()
                val validValue = when {
                    value == null || value < minValue -> minValue
                    value > maxValue -> {
                        toast(maxToastMessage)
                        maxValue
                    }
                    else -> value
                }
                model?.setFormattedText(validValue.toString())
            }
            // Runs on both focus gain and focus loss, after any validation.
            onFocusChanged?.invoke(hasFocus)
        }
    }

    /* 计算金/收益率 */
    fun calcPrice(
        yieldRate: Double,
        years: Double,
        coupon: Double,
        face: Double,
        frequency: Int
    ): Double {
        return if (yieldRate == 0.0) {
            // 收益率为 0
            val totalCoupon = coupon * years
            BigDecimal(-(totalCoupon + face))
                .setScale(2, RoundingMode.HALF_UP)
                .toDouble()
        } else {
            val price = coupon * (if (frequency == 1) (1 + yieldRate) else 1.0) *
                    (1 - (1 + yieldRate).pow(-years)) / yieldRate +
                    face / (1 + yieldRate).pow(years)

            BigDecimal(-price)
                .setScale(2, RoundingMode.HALF_UP)
                .toDouble()
        }
    }

    //输入框加减操作按钮

    /**
     * @param button 按钮
     * @param editText 输入框
     * @param step 每次加减的步长
     * @param minValue 合法数值范围
     * @param maxValue 合法数值范围
     * @param isAdd 是否是做加法操作
     * @param minToastMessage 输入数值小于最小值的toast
     * @param maxToastMessage 输入数值大于最大值的toast
     * */
    fun bindLongStepButton(
        button: View,
        editText: EditText,
        step: Long,
        minValue : Long,
        maxValue: Long,
        isAdd: Boolean,
        minToastMessage: String,
        maxToastMessage: String,
        model: BondInvestmentViewModel?
    ) {
        // Long version of the price step button. For example, with min 10, max 1000 and step 10, a
        // field holding 5 stepped down gives -5, which shows the minimum toast and sends "10".
        button.setOnClickListener {
            val currentText = editText.getNumericText()
            val currentValue = currentText.toLongOrNull() ?: 0L
            val updated = if (isAdd) currentValue + step else currentValue - step

            val reasonable = if (updated<minValue){
                toast(minToastMessage)
                minValue
            }else{
                if (updated >maxValue){
                    toast(maxToastMessage)
                    maxValue
                }else{
                    updated
                }
            }
            model?.setText(reasonable.toString())
        }
    }


    /**
     * Clamps a percent field on focus loss and sends the clamped value as a rate.
     */
    fun bindDecimalFocus(
        editText: EditText,
        minValue: Double,
        maxValue: Double,
        minToastMessage: String,
        maxToastMessage: String,
        model: BondInvestmentViewModel?,
        onFocusChanged: ((Boolean) -> Unit)?
    ) {
        editText.setOnFocusChangeListener { _, hasFocus ->
            if (!hasFocus) { // 失焦时校验
                val currentText = editText.getTextWithoutPercent()
                val value = currentText.toDoubleOrNull()
                val validValue = when {
                    // Non-numeric or empty text leaves this listener at once, so neither the view
                    // model nor onFocusChanged is called for that focus loss.
                    value == null -> return@setOnFocusChangeListener
                    value < minValue -> {
                        toast(minToastMessage)
                        minValue
                    }
                    value > maxValue -> {
                        toast(maxToastMessage)
                        maxValue
                    }
                    else -> value
                }
                model?.setFormattedRate(validValue.toString())
            }
            onFocusChanged?.invoke(hasFocus)
        }
    }

    // 计算市值&到账
    fun calcAmount(
        tag: String = "K",
        etValue: String,
        limitPrice : String,
        isMarketOrders: String = "2", // "1"=市价单, "2"=限价单
    ): String {
        // 市价单显示为--
        if (isMarketOrders == "1") {
            return "--"
        }

        val multiplier = when (tag) {
            "K" -> BigDecimal.valueOf(1000)
            "W" -> BigDecimal.valueOf(100)
            else -> {
                return "0.00"
            }
        }
        val etValueBigInt = BigDecimal(etValue)
        // Passing limitPrice through Double and back normalises it, so "101.50" becomes "101.5"
        // before the exact BigDecimal multiply.
        val limitPriceInt = BigDecimal(limitPrice.toDouble().toString())

        // Dividing by 1000 or 100 is exact; the result is then rounded to 2 places.
        val result = etValueBigInt.multiply(limitPriceInt).divide(multiplier)

        val etAmountValue = result.setScale(2, RoundingMode.HALF_UP).toString()
        Log.d("dsafdaf", etAmountValue.toString())
        // 显示格式化后的市值
        return etAmountValue
    }

    /**
     * 剩余期限转换：从 balanceDate 到 inputDate 的天数除以 daycount
     * @param inputDate 日期字符串，格式为"yyyy-MM-dd"
     * @param balanceDate 起算日期字符串，格式为"yyyy-MM-dd"
     */
    fun formatHoldingYears(inputDate: String?, balanceDate: String, daycount: Int): String {
        // Both dates are parsed as ISO yyyy-MM-dd, and a malformed string throws
        // DateTimeParseException.
        val inputLocalDate = LocalDate.parse(inputDate)
        val balanceLocalDate = LocalDate.parse(balanceDate)
        // 计算时间差（单位：天）
        val daysBetween = ChronoUnit.DAYS.between(balanceLocalDate, inputLocalDate)
        // 转换为年（保留3位小数）
        val years = daysBetween.toFloat() / daycount
        // An inputDate before balanceDate gives a negative value. For example, 730 days with
        // daycount 365 gives "2.000".
        return String.format("%.3f", years)

    }

    /**
     * 数量选择器
     */
    fun bindIntegerField(
        editText: EditText,
        unit: String,
        minValue: Long,
        maxValue: Long,
        toastMinMessage : String,
        toastMaxMessage : String,
        model: BondInvestmentViewModel?,
        onFocusChanged: ((Boolean) -> Unit)?
    ) {
        // 初始化时，确保文本显示正确的单位
        val initialValue = editText.text.toString()
            .replace(",", "")
            .trim()
        val initialLongValue = initialValue.toLongOrNull()

        // 如果初始值有效，设置文本并保留单位
        if (initialLongValue != null && initialLongValue > 0) {
            // Only positive starting values are reformatted. Zero, negative or non-numeric text is
            // left as it is.
            editText.setTextFormatted(initialLongValue.toString())
        }

        editText.tag = unit

        // On focus gain, commas and the unit are removed so the user edits plain digits. On focus
        // loss, the value is parsed, clamped and sent to the view model.
        editText.setOnFocusChangeListener { _, hasFocus ->
            if (hasFocus) {
                // 获取焦点时，精确移除单位
                val numericText = editText.text.toString()
                    .replace(",", "")
                    .replace(unit, "")
                    .trim()

                // 直接设置纯数字，不保留单位
                editText.setText(numericText)
                editText.setSelection(numericText.length)
            } else {
                // 失去焦点时，解析数值并进行范围检查
                val currentText = editText.text.toString()
                    .replace(",", "")
                    .trim()

                // Only commas are stripped on focus loss, because the unit was removed on focus
                // gain. Text that still holds any non-digit fails to parse and is set to minValue
                // with the minimum toast.
                val currentValue = currentText.toLongOrNull()
                val validValue = when {
                    currentValue == null || currentValue < minValue -> {
                        toast(toastMinMessage)
                        minValue
                    }
                    currentValue > maxValue -> {
                        toast(toastMaxMessage)
                        maxValue
                    }
                    else -> currentValue
                }

                // 更新 ViewModel
                model?.setText(validValue.toString())
            }

            onFocusChanged?.invoke(hasFocus)
        }
    }

}
