/*
 * A NumberPicker that restyles itself through reflection on private fields of the platform class.
 * It clears the selection divider and sets the color and size of the paint used for the wheel
 * text, starting at black and 20. Each reflective step catches any exception and only prints it,
 * so on failure the stock look remains. setVisibleItemCount sizes the view at 40 dp per row for
 * three or five rows.
 */
package com.cyvonia.news.ui.newjiuqi.widget

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Color
import android.graphics.Paint
import android.graphics.drawable.ColorDrawable
import android.util.AttributeSet
import android.widget.NumberPicker

class CustomNumberPicker(context: Context, attrs: AttributeSet?) : NumberPicker(context, attrs) {
    private var visibleItemCount = 3 // 默认显示3个项目
    
    init {
        // 去掉分割线，设置文本颜色和文本大小
        hideDivider()
        setTextColor(Color.BLACK)
        setTextSize(20f)
    }
    
    // 设置可见项目数量
    fun setVisibleItemCount(count: Int) {
        // Any count other than 5, such as 4 or 7, falls back to 3.
        visibleItemCount = if (count == 5) 5 else 3
        updateHeight()
    }
    
    private fun updateHeight() {
        val itemHeight = dpToPx(40)
        val totalHeight = itemHeight * visibleItemCount
        // If the view has no layout params yet, the height is left unchanged.
        layoutParams?.height = totalHeight
        requestLayout()
    }
    
    private fun dpToPx(dp: Int): Int {
        // Truncates toward zero: 40 dp at density 2.75 gives 110 px, so five rows make 550 px.
        return (dp * context.resources.displayMetrics.density).toInt()
    }
    
//去掉分割线
    private fun hideDivider() {
        try {
            // 隐藏分割线
            val field1 = NumberPicker::class.java.getDeclaredField("mSelectionDivider")
            field1.isAccessible = true
            // A transparent drawable together with a zero height means the divider neither draws
            // nor takes space.
            field1.set(this, ColorDrawable(Color.TRANSPARENT))
            
            // 分割线高度设为0
            val field2 = NumberPicker::class.java.getDeclaredField("mSelectionDividerHeight")
            field2.isAccessible = true
            field2.setInt(this, 0)
            
            invalidate()
            requestLayout()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * 设置文本颜色
     */
    @SuppressLint("SoonBlockedPrivateApi")
    override fun setTextColor(color: Int) {
        try {
            val field = NumberPicker::class.java.getDeclaredField("mSelectorWheelPaint")
            field.isAccessible = true
            val paint = field.get(this) as Paint
            paint.color = color
            invalidate()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
    /**
     * 设置文本大小
     */

    @SuppressLint("SoonBlockedPrivateApi")
    override fun setTextSize(size: Float) {
        try {
            val field = NumberPicker::class.java.getDeclaredField("mSelectorWheelPaint")
            field.isAccessible = true
            val paint = field.get(this) as Paint
            // Paint text size is in pixels, so the 20f passed from init is 20 px, not sp.
            paint.textSize = size
            invalidate()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

}
