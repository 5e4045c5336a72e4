/*
 * Turns a ListView into a picker wheel. Its height is fixed to wheelSize rows, and the code takes
 * adapter position p as item p − wheelSize/2, so the first visible position is the index of the
 * item in the middle row. A scroll listener snaps the list to whole rows when it stops and, while
 * it moves, selects the item nearest the middle. select() stores that index, restyles the visible
 * rows, and tells the listener only when the index changes. setWheelAdapter must be called before
 * setWheelData, which hands the list to the adapter.
 */
package com.cyvonia.news.widget.wheelview.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.ListView;

import java.util.List;

import app.wheel.adapter.CircularPagerAdapter;

/**
 * A vertical wheel of items: wheelSize rows are visible, the middle one is the selection. Scrolling
 * snaps a row to the middle; each change of selection goes to the OnWheelItemSelectedListener.
 */
public class WheelView extends ListView {

    public enum Skin {
        /** Two lines frame the middle row. */
        Common,
        /** No frame. */
        None
    }

    /** Text colours and sizes (sp) of the selected row and of the others. */
    public static class WheelStyle {
        public int selectedTextColor = Color.BLACK;
        public float selectedTextSize = 16;
        public int textColor = Color.GRAY;
        public float textSize = 14;
    }

    public interface OnWheelItemSelectedListener {
        void onWheelItemSelected(int position, Object data);
    }

    private CircularPagerAdapter adapter;
    private List<?> items;
    private int wheelSize = 3;
    /**
     * This is -1 until the first selection. setWheelData resets it to -1 so the next select always
     * reports.
     */
    private int currentPosition = -1;
    private Skin skin = Skin.Common;
    private WheelStyle style = new WheelStyle();
    private OnWheelItemSelectedListener listener;
    /**
     * One row in pixels, taken from WheelItem.HEIGHT_DP so the rows and the wheel agree.
     */
    private final int itemHeight;
    private final Paint linePaint = new Paint();

    public WheelView(Context context) {
        this(context, null);
    }

    public WheelView(Context context, AttributeSet attrs) {
        super(context, attrs);
        itemHeight = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, WheelItem.HEIGHT_DP,
                getResources().getDisplayMetrics());
        linePaint.setColor(0xFFDDDDDD);
        setDivider(null);
        setVerticalScrollBarEnabled(false);
        setOverScrollMode(OVER_SCROLL_NEVER);
        setOnScrollListener(new OnScrollListener() {
            @Override
            public void onScrollStateChanged(AbsListView view, int scrollState) {
                View first = getChildAt(0);
                if (scrollState == SCROLL_STATE_IDLE && first != null && first.getTop() != 0) {
                    int top = first.getTop();
                    // top is 0 or negative. If less than half the first row is hidden, the list
                    // scrolls back to show that row; otherwise it scrolls on to the next row. With
                    // 90 px rows, a top of -30 scrolls by -30 and a top of -60 scrolls by 30.
                    smoothScrollBy(-top < first.getHeight() / 2 ? top : first.getHeight() + top, 100);
                }
            }

            @Override
            public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
                View first = getChildAt(0);
                if (first != null && items != null && !items.isEmpty()) {
                    // The middle moves to the next item once more than half the first row is off
                    // the top; the result is clamped to the item range.
                    int centred = firstVisibleItem + (-first.getTop() > first.getHeight() / 2 ? 1 : 0);
                    select(Math.max(0, Math.min(items.size() - 1, centred)));
                }
            }
        });
    }

    public void setWheelAdapter(CircularPagerAdapter adapter) {
        this.adapter = adapter;
        adapter.setVisibleCount(wheelSize);
        setAdapter(adapter);
    }

    public void setWheelSize(int wheelSize) {
        this.wheelSize = wheelSize;
        if (adapter != null) {
            adapter.setVisibleCount(wheelSize);
        }
        // Remeasures, since onMeasure derives the height from wheelSize.
        requestLayout();
    }

    /** Shows these items, keeping the selected index where the new list still has it. */
    public void setWheelData(List<?> items) {
        this.items = items;
        // The adapter must already have been set by setWheelAdapter at this point.
        adapter.setItems(items);
        // The old index is clamped to the new list: 5 on a 3-item list becomes 2. A starting -1,
        // or an empty list, gives 0, and with an empty list setSelection then selects nothing.
        int position = Math.max(0, Math.min(currentPosition, items.size() - 1));
        // Cleared so select() fires even when the kept index is unchanged, telling the listener
        // about the new item.
        currentPosition = -1;
        setSelection(position);
    }

    public void setSkin(Skin skin) {
        this.skin = skin;
        invalidate();
    }

    public void setStyle(WheelStyle style) {
        this.style = style;
        refreshStyle();
    }

    /** With true a tap on a row selects it. */
    public void setWheelClickable(boolean clickable) {
        // Passing false sets null, which removes the click listener.
        setOnItemClickListener(clickable ? new OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Subtracting the rows above the middle turns the tapped adapter position into an
                // item index; positions outside the items are ignored.
                int index = position - wheelSize / 2;
                if (items != null && index >= 0 && index < items.size()) {
                    setSelection(index);
                }
            }
        } : null);
    }

    public void setOnWheelItemSelectedListener(OnWheelItemSelectedListener listener) {
        this.listener = listener;
    }

    /** Puts the item with this index in the middle row. */
    @Override
    public void setSelection(int position) {
        // super puts this adapter position at the top, which by the offset puts item position in
        // the middle row.
        super.setSelection(position);
        if (items != null && position >= 0 && position < items.size()) {
            select(position);
        }
    }

    public int getCurrentPosition() {
        return currentPosition;
    }

    /** The number of items on the wheel. */
    public int getWheelCount() {
        return items == null ? 0 : items.size();
    }

    private void select(int position) {
        // Repeated indices are dropped, so the listener hears only changes.
        if (position == currentPosition) {
            return;
        }
        currentPosition = position;
        refreshStyle();
        if (listener != null) {
            listener.onWheelItemSelected(position, items.get(position));
        }
    }

    private void refreshStyle() {
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child instanceof WheelItem) {
                // Child i is at adapter position first+i, so it shows item first+i−wheelSize/2. At
                // rest with wheelSize 3, the match is child 1, the middle one.
                boolean selected = getFirstVisiblePosition() + i - wheelSize / 2 == currentPosition;
                ((WheelItem) child).setTextStyle(selected ? style.selectedTextColor : style.textColor,
                        selected ? style.selectedTextSize : style.textSize);
            }
        }
    }

    @Override
    protected void layoutChildren() {
        super.layoutChildren();
        // Rows reused during layout are restyled for their new positions.
        refreshStyle();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The height is forced to wheelSize rows whatever the parent asks: 3 rows of 90 px give
        // 270 px.
        super.onMeasure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(itemHeight * wheelSize, MeasureSpec.EXACTLY));
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        super.dispatchDraw(canvas);
        if (skin == Skin.Common) {
            // Drawn after the children so the lines lie over them, bordering the middle row. With
            // 90 px rows and wheelSize 3, they fall at y 90 and 180.
            int top = itemHeight * (wheelSize / 2);
            canvas.drawLine(0, top, getWidth(), top, linePaint);
            canvas.drawLine(0, top + itemHeight, getWidth(), top + itemHeight, linePaint);
        }
    }
}
