package com.cyvonia.news.ui.newjiuqi.page_data.adapter;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.cyvonia.news.StartApp;
import com.cyvonia.news.ui.newjiuqi.bean.FilterItemBean;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import kotlin.Unit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * Nothing in the app creates WheelPickerLayoutManager yet, so these cases build it directly and host it in a
 * RecyclerView on a plain activity, with the app's FilterAdapter rows named "0", "1", ...
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h720dp-xhdpi")
public class WheelPickerLayoutManagerTest {

    private int rowHeight;

    /** A wheel of the given number of items, the given number of rows tall. */
    private RecyclerView wheel(int items, int rows) {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        List<FilterItemBean> names = new ArrayList<>();
        for (int i = 0; i < items; i++) {
            names.add(new FilterItemBean(String.valueOf(i), String.valueOf(i), false));
        }
        RecyclerView list = new RecyclerView(activity);
        list.setLayoutManager(new WheelPickerLayoutManager());
        FilterAdapter adapter = new FilterAdapter(names, false, (item, position) -> Unit.INSTANCE);
        View row = adapter.createViewHolder(list, 0).itemView;
        row.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED);
        rowHeight = row.getMeasuredHeight();
        list.setAdapter(adapter);
        activity.setContentView(list, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, rows * rowHeight));
        shadowOf(Looper.getMainLooper()).idle();
        return list;
    }

    @Test
    public void aLayoutPassKeepsTheRowsAScrollShows() {
        RecyclerView list = wheel(10, 3);
        list.scrollBy(0, rowHeight);
        list.requestLayout();
        StartApp.relayout(list);
        assertEquals(Arrays.asList("1", "2", "3"), StartApp.visibleTexts(list));
    }

    @Test
    public void aTwoRowWheelScrolledTwoRowsShowsTheNextRows() {
        RecyclerView list = wheel(10, 2);
        list.scrollBy(0, rowHeight);
        list.scrollBy(0, rowHeight);
        // rows 2 and 3 in view, 4 in the window's third slot below them
        assertEquals(Arrays.asList("2", "3", "4"), StartApp.visibleTexts(list));
    }

    @Test
    public void aTwoItemWheelShowsEachItemOnceAfterAScroll() {
        RecyclerView list = wheel(2, 3);
        list.scrollBy(0, rowHeight / 2);
        assertEquals(Arrays.asList("0", "1"), StartApp.visibleTexts(list));
    }
}
