/*
 * Stateless helpers for the UI: currency display names, dp-to-pixel conversion, locale number
 * formatting, EditText extensions that write and read back formatted or percent text, keyboard
 * hiding, intents for APK installs and URLs, and trimming of styled text. The object holds only
 * read-only values, so calls need no setup or order. Helpers that start activities catch their own
 * failures and show a Toast instead of throwing.
 */
package app.util

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.Toast
import androidx.core.content.FileProvider
import com.cyvonia.news.ui.newjiuqi.bean.FaceValueBean
import java.io.File
import java.math.BigDecimal
import java.math.RoundingMode
import java.text.NumberFormat

object AppUtils {
    private val CURRENCY_NAMES = mapOf(
        "USD" to "美元",
        "CNH" to "人民币",
        "JPY" to "日元",
        "EUR" to "欧元",
        "SGD" to "新加坡币",
        "HKD" to "港币",
        "AUD" to "澳元",
        "MOP" to "澳门币",
        "GBP" to "英镑",
        "NZD" to "新西兰元",
        "MYR" to "马来西亚林吉特",
        "NOK" to "挪威克朗",
        "THB" to "泰铢",
    )

    /**
     * Null, empty and unknown codes all give "--". The lookup is case-sensitive, so "usd" also
     * gives "--".
     */
    fun getCurrencyName(currencyCode: String?): String {
        return if (currencyCode.isNullOrEmpty())
            "--"
        else
            CURRENCY_NAMES[currencyCode]?: "--"
    }

    fun dpToPx(context: Context, dp: Int): Int {
        val scale: Float = context.resources.displayMetrics.density
        // Adding 0.5 before truncation rounds positive values to the nearest pixel, e.g. 10 dp at
        // density 2.75 gives 27.5 + 0.5 = 28.
        return (dp * scale + 0.5f).toInt()
    }

    fun formatNumber(value: String): String {
        // Uses the default locale, so grouping and decimal marks vary, and at most three fraction
        // digits are kept, e.g. "1234.5678" gives "1,234.568" in an English locale. Empty or
        // non-numeric input comes back unchanged.
        val decimalFormat = NumberFormat.getNumberInstance()
        return try {
            if (value.isEmpty()) {
                value
            } else {
                decimalFormat.format(BigDecimal(value))
            }
        } catch (e: Exception) {
            println("Error formatting number: ${e.message}") // 打印错误信息以调试
            value
        }
    }

    /** An amount (in 万) as plain text with two decimals, e.g. "99.5" gives "99.50". */
    fun getFormatCapitalText(amount: String): String {
        // Unlike formatNumber, this does not catch errors: empty or non-numeric input makes
        // BigDecimal throw NumberFormatException.
        return BigDecimal(amount).setScale(2, RoundingMode.HALF_UP).toPlainString()
    }

    fun EditText.getNumericText():  String {
        // Removes comma grouping and letters, e.g. "1,234.5 USD" gives "1234.5". Grouping marks
        // other than commas are kept.
        return text.toString().replace(",", "")
            .replace("[A-Za-z]+".toRegex(), "").trim()
    }

    fun EditText.getTextWithoutPercent():  String {
        // Reads back what setPercentText writes, e.g. "12.5%" gives "12.5".
        return text.toString()
            .replace("%", "").trim()
    }

    fun hideKeyboard(view: View) {
        val imm = view.context.getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager
        // If the service is null or not an InputMethodManager, nothing happens.
        imm?.hideSoftInputFromWindow(view.windowToken, 0)
    }

    fun installApk(context: Context, apkFile: File) {
        try {
            // getUriForFile throws IllegalArgumentException unless a FileProvider with this
            // authority covers the file's directory. That failure ends in the catch below.
            val uri = FileProvider.getUriForFile(
                context,
                "${context.packageName}.fileprovider",
                apkFile
            )
            val intent = Intent(Intent.ACTION_VIEW).apply {
                setDataAndType(
                    uri,
                    "application/vnd.android.package-archive"
                )
                // The read grant lets the installer open the content URI. NEW_TASK lets a
                // non-Activity context start the activity.
                addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
                addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            }
            context.startActivity(intent)
        } catch (e: Exception) {
            e.printStackTrace()
            Toast.makeText(context, "安装失败，前往网页下载安装", Toast.LENGTH_LONG).show()
        }
    }

    fun openUrl(context: Context, url: String) {
        try {
            val uri = Uri.parse(url)
            val intent = Intent(Intent.ACTION_VIEW, uri)
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            // Throws ActivityNotFoundException when no app handles the URI, and the catch below
            // handles it.
            context.startActivity(intent)
        } catch (e: Exception) {
            e.printStackTrace()
            // 显示一个Toast消息，提示用户无法打开链接
            Toast.makeText(context, "无法打开浏览器", Toast.LENGTH_SHORT).show()
        }
    }

    fun trimTrailingNewlines(editable: android.text.Spanned): android.text.Spanned {
        var text = editable.toString()
        // Drops only '\n' characters, e.g. "abc\n\n" becomes "abc". A trailing "\r\n" leaves "\r"
        // behind, and input made only of newlines becomes empty.
        while (text.endsWith("\n")) {
            text = text.dropLast(1)
        }
        val spannableString = android.text.SpannableString(text)
        // 只复制截断后文本范围内的样式
        android.text.TextUtils.copySpansFrom(
            editable, 0, text.length, null, spannableString, 0
        )
        return spannableString
    }

    fun EditText.setTextFormatted(value: String) {
        // While focused, the raw value is shown so that grouping does not disturb typing. When
        // unfocused, it is grouped by formatNumber. The cursor then moves to the end.
        if (hasFocus()) {
            setText(value)
        } else {
            setText(formatNumber(value))
        }
        setSelection(text.length)
    }

    fun EditText.setPercentText(value: String) {
        // Blank input clears the field rather than showing a lone "%".
        setText(if (value.isBlank()) "" else "$value%")
    }

    private val FACE_VALUE_200K = FaceValueBean(200, 1, "K")
    private val FACE_VALUE_100W = FaceValueBean(100, 1, "W")
    private val FACE_VALUE_10000W_1000 = FaceValueBean(10000, 1000, "W")
    private val FACE_VALUE_100K = FaceValueBean(100, 1, "K")
    private val FACE_VALUE_25W_25 = FaceValueBean(25, 25, "W")
    private val FACE_VALUE_100W_100 = FaceValueBean(100, 100, "W")
    private val FACE_VALUE_25W = FaceValueBean(25, 1, "W")
    private val FACE_VALUE_100K_2 = FaceValueBean(100, 1, "K")
    private val FACE_VALUE_5W = FaceValueBean(5, 1, "W")
}
