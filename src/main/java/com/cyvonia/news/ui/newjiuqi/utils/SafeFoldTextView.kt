/*
 * Text view that folds to showMaxLine lines with a trailing ellipsis, toggled by clicks. setText
 * only records the text. Folding is computed in applyFoldedText, which runs from toggleExpand and
 * waits for layout by re-posting itself. The listener is notified before the text is redrawn.
 */
package com.cyvonia.news.ui.newjiuqi.utils

import android.content.Context
import android.text.SpannableStringBuilder
import android.text.TextUtils
import android.util.AttributeSet
import android.view.View
import androidx.appcompat.widget.AppCompatTextView

/**
 * 折叠/展开 TextView，点击切换展开状态
 */
class SafeFoldTextView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : AppCompatTextView(context, attrs, defStyleAttr) {

    var onExpandChanged: ((Boolean) -> Unit)? = null
    var showMaxLine: Int = 4
    var enableClickToggle: Boolean = true

    private var expanded = false
    private var originalText: CharSequence = ""

    init {
        // Property initializers run after the superclass constructor, which may already have
        // called setText, so the current text is read back here.
        originalText = text ?: ""
        setOnClickListener { onTextClick(it) }
    }

    override fun setText(text: CharSequence?, type: BufferType?) {
        originalText = text ?: ""
        super.setText(text, type)
    }

    private fun onTextClick(v: View) {
        // Nothing toggles while no text is stored, so expanded stays unchanged.
        if (enableClickToggle && !TextUtils.isEmpty(originalText)) {
            toggleExpand()
        }
    }

    private fun applyFoldedText() {
        val l = layout ?: run { post { applyFoldedText() }; return }
        if (expanded) {
            super.setText(originalText, BufferType.NORMAL)
            return
        }
        val lineCount = l.lineCount
        if (lineCount <= showMaxLine) {
            super.setText(originalText, BufferType.NORMAL)
            return
        }
        val lastVisibleLine = showMaxLine - 1
        // The last visible line is kept whole, and the ellipsis is appended after it without
        // trimming any characters for it.
        val lineStart = l.getLineStart(lastVisibleLine).coerceAtLeast(0)
        val lineEnd = l.getLineVisibleEnd(lastVisibleLine).coerceAtMost(originalText.length)
        if (lineStart >= lineEnd) {
            super.setText(originalText, BufferType.NORMAL)
            return
        }
        // 安全截断终点：防止越界
        val safeEnd = lineEnd.coerceIn(lineStart, originalText.length)
        val builder = SpannableStringBuilder(originalText.subSequence(0, safeEnd))
            .append("…")
        super.setText(builder, BufferType.NORMAL)
    }

    private fun toggleExpand() {
        expanded = !expanded
        onExpandChanged?.invoke(expanded)
        // 无论展开/收起都统一重新计算
        applyFoldedText()
    }

    companion object
}
