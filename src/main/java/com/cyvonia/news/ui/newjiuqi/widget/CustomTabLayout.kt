/*
 * A horizontally scrolling tab strip: the tabs are TextViews in one LinearLayout, and a rounded
 * underline is drawn over them from indicatorRect. selectTab recolors the tabs, moves the
 * underline under the new tab, scrolls toward it and notifies the listener. attachToViewPager2
 * links tabs and pages in both directions, and the same-index check in selectTab ends the round
 * trip.
 */
package com.cyvonia.news.ui.newjiuqi.widget

import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Rect
import android.graphics.RectF
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.widget.FrameLayout
import android.widget.HorizontalScrollView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.viewpager2.widget.ViewPager2
import com.cyvonia.news.R

class CustomTabLayout @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
) : HorizontalScrollView(context, attrs) {

    private val tabContainer = LinearLayout(context).apply {
        orientation = LinearLayout.HORIZONTAL
        gravity = Gravity.CENTER_VERTICAL
    }

    private val indicatorPaint = Paint(Paint.ANTI_ALIAS_FLAG)

    /**
     * Set by moveIndicator and drawn on every dispatchDraw; it starts empty, so no bar shows
     * before the first selection.
     */
    private var indicatorRect = RectF()

    // -1 表示尚未选中，保证初始标签也会被选中并绘制下划线
    private var selectedIndex = -1
    private var onTabSelectedListener: ((Int) -> Unit)? = null

    // 布局参数（用 dp 单位传入）
    private var tabPadding: Int            // 标签内边距
    private var tabMinWidth: Int           // 标签最小宽度
    private var tabMaxWidth: Int           // 标签最大宽度
    /**
     * Used as the drawn bar's height: moveIndicator sets its bottom to its top plus this value.
     */
    private var indicatorOffset: Int       // 下划线粗细（px）
    private var indicatorWidth: Int        // 下划线宽度
    private var indicatorHeight: Int       // 下划线高度
    private var tabSpacing: Int            // 标签之间间距

    init {
        isHorizontalScrollBarEnabled = false
        addView(tabContainer, FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.MATCH_PARENT))
        indicatorPaint.setColor(Color.parseColor("#1F74FF"))
        val a = context.obtainStyledAttributes(attrs, R.styleable.CustomTabLayout)
        tabPadding       = a.getDimensionPixelSize(R.styleable.CustomTabLayout_tabPadding,       dpToPx(16))
        tabMinWidth      = a.getDimensionPixelSize(R.styleable.CustomTabLayout_tabMinWidth,      dpToPx(60))
        tabMaxWidth      = a.getDimensionPixelSize(R.styleable.CustomTabLayout_tabMaxWidth,      dpToPx(120))
        indicatorOffset  = a.getDimensionPixelSize(R.styleable.CustomTabLayout_indicatorOffset,  dpToPx(3))

        // 下划线宽高/间距
        indicatorWidth   = a.getDimensionPixelSize(R.styleable.CustomTabLayout_indicatorWidth,   dpToPx(20))
        indicatorHeight  = a.getDimensionPixelSize(R.styleable.CustomTabLayout_indicatorHeight,  dpToPx(4))
        tabSpacing       = a.getDimensionPixelSize(R.styleable.CustomTabLayout_tabSpacing,       dpToPx(2))

        indicatorPaint.setColor(a.getColor(R.styleable.CustomTabLayout_indicatorColor, Color.parseColor("#1F74FF")))
        a.recycle()
    }

    fun setTabs(tabs: List<String>, initialIndex: Int) {
        tabContainer.removeAllViews()
        // Resetting to -1 stops the same-index check in selectTab from skipping the initial
        // selection when it matches the previous one.
        selectedIndex = -1
        tabs.forEachIndexed { index, title ->
            val tv = LayoutInflater.from(context).inflate(R.layout.tab_item, tabContainer, false) as TextView
            tv.text = title
            tv.setPadding(tabPadding, 0, tabPadding, 0)
            tv.minWidth = tabMinWidth
            tv.maxWidth = tabMaxWidth
            tv.gravity = Gravity.CENTER or Gravity.START
            tv.setOnClickListener { selectTab(index) }
            tabContainer.addView(tv)
        }
        // Deferred with post so the new tab views can be laid out first; before layout their left
        // and width are 0 and the bar would sit at the start.
        post { selectTab(initialIndex, animate = false) }
    }

    private fun dpToPx(dp: Int): Int = (dp * resources.displayMetrics.density).toInt()

    fun selectTab(index: Int, animate: Boolean = true) {
        // Reselecting the current tab does nothing and does not call the listener.
        if (index == selectedIndex || tabContainer.childCount == 0) return

        // On the first call selectedIndex is -1, so getChildAt returns null and no old tab is
        // recolored.
        val oldTv = tabContainer.getChildAt(selectedIndex) as? TextView
        val newTv = tabContainer.getChildAt(index) as? TextView
        oldTv?.setTextColor(Color.parseColor("#B1B1B1"))
        newTv?.setTextColor(Color.parseColor("#1F74FF"))
        selectedIndex = index

        val fromX = newTv?.left?.toFloat() ?: 0f
        val toW = newTv?.width?.toFloat() ?: 0f
        moveIndicator(fromX, toW, animate)
        selectedIndex = index
        onTabSelectedListener?.invoke(index)
    }

    private fun moveIndicator(fromX: Float, toW: Float, animate: Boolean) {
        val tv = tabContainer.getChildAt(selectedIndex) as? TextView ?: return

        // 计算文本边界
        val textPaint = tv.paint
        val textBounds = Rect()
        textPaint.getTextBounds(tv.text.toString(), 0, tv.text.length, textBounds)

        // 文本底部位置
        val textBottom = tv.baseline + dpToPx(4)   // 文本底部

        // 计算下划线的绘制位置（根据offset调整）
        val indicatorTop = textBottom
        // The bar starts 4 dp below the text baseline: at density 3, with baseline 50 and the
        // default 3 dp offset, it spans 62 to 71 px.
        val indicatorBottom = indicatorTop + indicatorOffset

        // Centers a fixed-width bar on the tab: left 100, width 80 and indicatorWidth 60 give
        // center 140 and a span of 110 to 170.
        val center = fromX + toW / 2f
        val ixStart = center - indicatorWidth / 2
        val ixEnd = center + indicatorWidth / 2

        if (animate) {
            // Only the left edge animates, from wherever the bar was (0 before any placement), and
            // the right edge follows at a fixed width.
            ValueAnimator.ofFloat(indicatorRect.left, ixStart).apply {
                duration = 250
                addUpdateListener {
                    val v = it.animatedValue as Float
                    indicatorRect.set(v, indicatorTop.toFloat(), v + indicatorWidth, indicatorBottom.toFloat())
                    invalidate()
                }
                start()
            }
        } else {
            indicatorRect.set(ixStart, indicatorTop.toFloat(), ixEnd, indicatorBottom.toFloat())
            invalidate()
        }

        // 滚动使下划线处在中线
        val targetScroll = (ixStart - width / 2 + indicatorWidth / 2)
        smoothScrollTo(targetScroll.toInt(), 0)
    }

    /**
     * Drawing after super puts the bar above the tab text, with 2 dp corner radii.
     */
    override fun dispatchDraw(canvas: Canvas) {
        super.dispatchDraw(canvas)
        canvas?.drawRoundRect(indicatorRect, dpToPx(2).toFloat(), dpToPx(2).toFloat(), indicatorPaint)
    }

    fun setOnTabSelectedListener(listener: (Int) -> Unit) {
        onTabSelectedListener = listener
    }

    fun attachToViewPager2(viewPager: ViewPager2) {
        // Replaces any listener set earlier. A tab click then sets the page, and its
        // onPageSelected callback reaches selectTab with the already stored index and returns.
        setOnTabSelectedListener { viewPager.currentItem = it }
        viewPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                selectTab(position, true)
            }
        })
    }
}
