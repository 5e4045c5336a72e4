/*
 * Horizontal scroll view that copies its own scroll offset onto one linked view, set through
 * setScrollView.
 */
package com.cyvonia.news.ui.newjiuqi.widget

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.HorizontalScrollView

/**
 * 同步横向滚动：自身滚动时带动关联的视图滚到同一位置
 */
class SyncHorizontalScrollView : HorizontalScrollView {

    private var scrollView: View? = null

    constructor(context: Context?) : super(context)

    constructor(context: Context?, attrs: AttributeSet?) : super(
        context,
        attrs
    )

    override fun onScrollChanged(l: Int, t: Int, oldl: Int, oldt: Int) {
        super.onScrollChanged(l, t, oldl, oldt)
        // scrollTo is absolute, so the linked view lands on the same x and y. With no view set,
        // nothing else moves.
        scrollView?.scrollTo(l, t)
    }

    fun setScrollView(view: View?) {
        this.scrollView = view
    }
}
