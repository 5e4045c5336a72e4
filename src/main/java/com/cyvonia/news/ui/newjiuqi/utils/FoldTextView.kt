/*
 * Text view that shows at most mShowMaxLine lines, ending the last one with an ellipsis, and
 * switches to the full text on click. setText stores the full string and posts applyFoldedText.
 * That method needs a laid-out Layout and re-posts itself until one exists. Folding writes through
 * super.setText, so the stored full text is never replaced by the shortened one.
 */
package com.cyvonia.news.ui.newjiuqi.utils

import android.content.Context
import android.text.SpannableStringBuilder
import android.util.AttributeSet
import android.view.View
import androidx.appcompat.widget.AppCompatTextView

/**
 * 折叠/展开 TextView。
 *
 * 作用：
 * - 设置文本时保存全文。
 * - 未展开时仅展示 mShowMaxLine 行，超出部分以省略号折叠。
 * - 点击文本可展开/收起，并通过回调通知展开状态变化。
 *
 * 主要属性：
 * - onExpandChanged (Boolean)->Unit?            展开状态变化回调
 * - mShowMaxLine Int                            默认最多显示行数(默认 4)
 * - mTipClickable Boolean                       是否启用点击切换展开/收起
 */
class FoldTextView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : AppCompatTextView(context, attrs, defStyleAttr) {

    // 展开状态变化回调
    var onExpandChanged: ((Boolean) -> Unit)? = null

    // 默认折叠最大行数
    var mShowMaxLine: Int = 4
    // 点击是否可切换展开
    var mTipClickable: Boolean = true

    // 当前是否展开
    private var expanded: Boolean = false
    // 完整文本
    private var originalText: String = ""

    init {
        setOnClickListener(::onTextClick)
    }

    private fun onTextClick(view: View) {
        if (mTipClickable) {
            toggleExpand()
        }
    }

    private fun applyFoldedText(type: BufferType) {
        val l = layout ?: run {
            // 延迟到布局后再计算
            post { applyFoldedText(type) }
            return
        }
        val totalLines = l.lineCount
        // Folding happens only when the full text, laid out first, runs past mShowMaxLine lines.
        if (totalLines <= mShowMaxLine) {
            // 行数不足直接展示原文
            super.setText(originalText, type)
            return
        }
        if (expanded) {
            super.setText(originalText, type)
            return
        }
        // 未展开且超过最大行数，计算折叠
        val lastVisibleLine = mShowMaxLine - 1
        if (lastVisibleLine >= totalLines) {
            super.setText(originalText, type)
            return
        }
        val lineStart = l.getLineStart(lastVisibleLine).coerceAtLeast(0)
        val lineVisibleEnd = l.getLineVisibleEnd(lastVisibleLine).coerceAtMost(originalText.length)
        if (lineStart >= lineVisibleEnd) {
            super.setText(originalText, type)
            return
        }
        // breakText counts backwards from lineVisibleEnd how many characters fit in the ellipsis
        // width, and dropping them makes room for it. For example, an end of 120 and a count of 2
        // give keepEnd 118, so the first 118 characters are shown followed by "…".
        val availableWidth = paint.measureText("…")
        val count = try {
            paint.breakText(originalText, lineStart, lineVisibleEnd, false, availableWidth, null)
        } catch (e: Exception) {
            0
        }
        val keepEnd =
            (lineVisibleEnd - count).coerceAtLeast(lineStart).coerceAtMost(originalText.length)
        val sb =
            SpannableStringBuilder(originalText.substring(0, keepEnd)).append("…")
        super.setText(sb, type)
    }

    /** 切换展开/收起 */
    private fun toggleExpand() {
        expanded = !expanded
        // Goes through the overridden setText, so the full text is shown again and then refolded
        // after layout according to the new state.
        setText(originalText)
        onExpandChanged?.invoke(expanded)
    }

    /** 外部可主动设置展开状态 */
    fun setExpand(expand: Boolean) {
        // Only stores the flag, which takes effect at the next setText.
        expanded = expand
    }

    override fun setText(text: CharSequence?, type: BufferType) {
        // Null or empty text skips storage, so originalText keeps its previous value.
        if (text.isNullOrEmpty()) {
            super.setText(text, type)
            return
        }
        originalText = text.toString()
        super.setText(originalText, type)
        post { applyFoldedText(type) }
    }

    companion object
}
