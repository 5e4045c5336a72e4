/*
 * A vertical wheel picker layout that shows a window of at most three equal-height rows and
 * settles on the row nearest the middle. onLayoutChildren scraps the attached rows and rebuilds
 * the window from the first visible position. scrollVerticallyBy lets the LinearLayoutManager base
 * move the rows, then relayoutOnScroll puts them back on the row grid and tops the window up to
 * three children. When scrolling goes idle, snapToCenter picks the row whose center is closest to
 * the view's center and scrolls to it. Row height comes from the first child measured and is kept
 * in itemHeight for all later placement.
 */
package com.cyvonia.news.ui.newjiuqi.page_data.adapter

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import kotlin.math.abs

/**
 * 滚轮选择器用的 LayoutManager：每行占固定高度（等于 itemHeight），
 * 固定布局 3 个 item，滚动停止后对齐到最靠近中心的 item。
 */
class WheelPickerLayoutManager protected constructor() : LinearLayoutManager(null) {
    /** 子项高度（从第一个子 View 获得）*/
    private var itemHeight = 0

    /**
     * 永远显示固定数量的 view
     */
    private  val visibleItemCount = 3

    /**
     * 布局子项：每个 child 设置高度为 itemHeight。
     */
    private fun layoutVisibleWindow(recycler: RecyclerView.Recycler, firstVisible: Int) {

        // The window starts at the first visible item, read before the rows were detached, so a
        // layout pass keeps the scroll position; 0 when none was shown. For example, first visible 5
        // gives start 5.
        val firstViewIndex = maxOf(0, firstVisible) // 第一个可见 item 是中心 item 的上一个
        // The window holds up to three rows but is cut at the adapter end; first 3 with itemCount
        // 4 gives last 3, a single row.
        val lastViewIndex = minOf(firstViewIndex + visibleItemCount - 1, itemCount-1)


        // This happens when the saved first position lies past the last item, for instance after
        // the list shrank; nothing is laid out then.
        if( firstViewIndex>lastViewIndex) {return}

        for( i in firstViewIndex..lastViewIndex){

            val view=recycler.getViewForPosition(i)
            addView(view)
            measureChildWithMargins(view, 0, 0)
            // Height is read once from the first measured row and reused by every later layout and
            // scroll pass, so rows that measure differently are still placed at this height.
            if(itemHeight == 0){ // itemHeight未初始化
                // 从第一个 child 拿到自定义的item高度
                itemHeight = view.measuredHeight
            }

            val top = (i-firstViewIndex) * (itemHeight)
            layoutDecorated(
                view,
                0,
                top,
                width,
                top + itemHeight
            )
        }

    }
    /**
     *  滚动时根据offset重新layout 3个item
     */
    private fun relayoutOnScroll(recycler: RecyclerView.Recycler?) {
        // 如果少于3个 child，补齐
        val first = findFirstVisibleItemPosition()
        val last = findLastVisibleItemPosition()

        for(i in first..last){
            val child=findViewByPosition(i)
            if(child!=null){
                // Each row goes to its slot below the first visible row, clamped inside the view;
                // with height 300 and itemHeight 100, a fourth row at 300 is pinned to 200.
                val top = ((i-first) * (itemHeight)).coerceIn(0, height-itemHeight)
                if(child.top != top){
                    layoutDecorated(child, 0, top, width, top + itemHeight )
                }
            }
        }

        // Tops up to three children, using index 0 when the view is empty and otherwise the row
        // after the last visible one.
        while (childCount < visibleItemCount) {
            val index = if(childCount == 0){
                0
            }else{
                findLastVisibleItemPosition() + 1
            }

            if (index >= itemCount) break
            val view = recycler?.getViewForPosition(index)
            addView(view)
            if (view != null) {
                measureChildWithMargins(view, 0, 0)
                // Added rows are placed relative to the first visible row. Index 4 with first 2 and
                // itemHeight 100 spans 200 to 300.
                layoutDecorated(
                    view,
                    0,
                    (index - first) * itemHeight,
                    width,
                    (index - first + 1) * itemHeight
                )
            }
        }
    }

    override fun onLayoutChildren(recycler: RecyclerView.Recycler?, state: RecyclerView.State?) {
        if (itemCount == 0 || recycler == null) return

        val firstVisible = findFirstVisibleItemPosition()
        detachAndScrapAttachedViews(recycler)
        layoutVisibleWindow(recycler, firstVisible)
    }
    override fun onScrollStateChanged(state: Int) {
        if (state == RecyclerView.SCROLL_STATE_IDLE) {
            snapToCenter()
        }
    }

    override fun scrollVerticallyBy(dy: Int, recycler: RecyclerView.Recycler?, state: RecyclerView.State?): Int {
        // The base class moves and recycles the rows and reports the distance consumed; the
        // relayout then snaps them back onto the grid.
        val scrolled = super.scrollVerticallyBy(dy, recycler, state)
        relayoutOnScroll(recycler)
        return scrolled
    }
    /**
     * 滚动停止后自动对齐到中心
     */
    private fun snapToCenter() {
        val first = findFirstVisibleItemPosition()
        val last = findLastVisibleItemPosition()
        var minDistance = Int.MAX_VALUE
        var targetPosition = first



        // Picks the row whose center is nearest the view's center: height 300 with tops 0, 100 and
        // 200 gives centers 50, 150 and 250, so the middle row is chosen. Ties keep the earlier
        // row because the comparison is strict.
        for (i in first..last) {
            val child = findViewByPosition(i)
            val top = child?.top ?: 0
            val centerChild = top + (child?.height ?: 0) / 2
            val distanceToCenter = abs(centerChild - height / 2)
            if (distanceToCenter < minDistance) {
                minDistance = distanceToCenter
                targetPosition = i
            }
        }

        // scrollToPosition requests a fresh layout, which runs onLayoutChildren again.
        scrollToPosition(targetPosition)
    }


}
