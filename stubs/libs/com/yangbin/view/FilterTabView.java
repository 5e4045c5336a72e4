// Stand-in for FilterTabView (com.yangbin.view.FilterTabView): a bar of filter tabs. A tab opens a popup under the bar
// after its popup type: 2 and 5 a list of options to pick one from; 3 and 100 groups of options (one or several per
// group, reset and confirm); any other type a date-range popup (app.datepopup: 9 with hints, 18 and 19 from a default
// start date, the others from today). The pick goes to the FilterSelectListener with
// the tab's position.
package com.yangbin.view;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.ScrollView;
import android.widget.TextView;

import com.yangbin.base.BaseFilterBean;
import com.yangbin.util.DateFormatUtil;

import java.util.ArrayList;
import java.util.List;
import java.util.TreeMap;

import app.datepopup.DateRangePopupDefaultStart;
import app.datepopup.DateRangePopupHints;
import app.datepopup.DateRangePopupTodayText;
import base.BaseFilterPopup;
import filter.FilterResult;
import listener.FilterSelectListener;
import listener.OnFilterResultListener;

public class FilterTabView extends LinearLayout implements OnFilterResultListener {

    private static final int TEXT_COLOR = Color.parseColor("#282828");

    private final TreeMap<Integer, Tab> tabs = new TreeMap<>();
    private int colorMain = Color.parseColor("#1F7AFF");
    private FilterSelectListener listener;
    private PopupWindow openPopup;

    private static class Tab {
        String title;
        List<?> data;
        int popupType;
        TextView view;
    }

    public FilterTabView(Context context) {
        this(context, null);
    }

    public FilterTabView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);
    }

    public void setColorMain(int color) {
        colorMain = color;
    }

    public void setOnSelectResultListener(FilterSelectListener listener) {
        this.listener = listener;
    }

    /** Removes all tabs. */
    public void reset() {
        tabs.clear();
        removeAllViews();
    }

    /** Adds the tab at position (replacing one there); highlighted starts it in the main colour. */
    public void addFilterItem(String title, List<?> data, int popupType, int position, boolean highlighted) {
        Tab tab = new Tab();
        tab.title = title;
        tab.data = data;
        tab.popupType = popupType;
        tab.view = new TextView(getContext());
        tab.view.setText(title + " ▾");
        tab.view.setGravity(Gravity.CENTER);
        tab.view.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        tab.view.setTextColor(highlighted ? colorMain : TEXT_COLOR);
        int padding = DateFormatUtil.dp2px(getContext(), 10);
        tab.view.setPadding(0, padding, 0, padding);
        tab.view.setOnClickListener(v -> open(position));
        tabs.put(position, tab);
        removeAllViews();
        for (Tab t : tabs.values()) addView(t.view, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
    }

    private void open(int position) {
        if (openPopup != null && openPopup.isShowing()) {
            openPopup.dismiss();
            return;
        }
        Tab tab = tabs.get(position);
        if (tab == null) return;
        switch (tab.popupType) {
            case 2:
            case 5:
                showPopup(optionList(tab, position));
                break;
            case 3:
            case 100:
                showPopup(groups(tab, position));
                break;
            default:
                BaseFilterPopup popup;
                if (tab.popupType == 9) {
                    popup = new DateRangePopupHints(getContext(), tab.data, tab.popupType, position, this, 0);
                } else if (tab.popupType == 18 || tab.popupType == 19) {
                    popup = new DateRangePopupDefaultStart(getContext(), tab.data, tab.popupType, position, this, 0);
                } else {
                    popup = new DateRangePopupTodayText(getContext(), tab.data, tab.popupType, position, this, 0);
                }
                openPopup = popup;
                popup.show(this);
        }
    }

    @Override
    public void onFilterResult(FilterResult result, int position) {
        if (listener != null) listener.onSelectResult(result, position);
    }

    /** Shows content under the bar; the dimmed rest of the screen closes it. */
    private void showPopup(View content) {
        FrameLayout root = new FrameLayout(getContext());
        root.setBackgroundColor(0x66000000);
        root.setOnClickListener(v -> openPopup.dismiss());
        content.setBackgroundColor(Color.WHITE);
        content.setClickable(true);
        root.addView(content, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        int[] location = new int[2];
        getLocationOnScreen(location);
        int height = getResources().getDisplayMetrics().heightPixels - location[1] - getHeight();
        PopupWindow popup = new PopupWindow(root, ViewGroup.LayoutParams.MATCH_PARENT, Math.max(height, ViewGroup.LayoutParams.WRAP_CONTENT), true);
        popup.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        popup.setOutsideTouchable(true);
        openPopup = popup;
        popup.showAsDropDown(this);
    }

    private TextView itemView(String text, boolean selected) {
        TextView view = new TextView(getContext());
        view.setText(text);
        view.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        view.setTextColor(selected ? colorMain : TEXT_COLOR);
        int padding = DateFormatUtil.dp2px(getContext(), 12);
        view.setPadding(padding, padding, padding, padding);
        return view;
    }

    /** Types 2 and 5: pick one option; the tab shows it. */
    private View optionList(Tab tab, int position) {
        LinearLayout list = new LinearLayout(getContext());
        list.setOrientation(VERTICAL);
        for (Object o : tab.data == null ? new ArrayList<>() : tab.data) {
            BaseFilterBean<?> option = (BaseFilterBean<?>) o;
            TextView view = itemView(option.getItemName(), option.isItemSelected());
            view.setOnClickListener(v -> {
                for (Object other : tab.data) ((BaseFilterBean<?>) other).setItemSelected(other == option);
                tab.view.setText(option.getItemName() + " ▾");
                tab.view.setTextColor(colorMain);
                openPopup.dismiss();
                FilterResult result = result(tab, position);
                result.setItemId(option.getItemId());
                result.setName(option.getItemName());
                if (listener != null) listener.onSelectResult(result, position);
            });
            list.addView(view);
        }
        return scroll(list);
    }

    /** Types 3 and 100: groups of options, chosen one or several per group, sent on confirm. */
    private View groups(Tab tab, int position) {
        LinearLayout content = new LinearLayout(getContext());
        content.setOrientation(VERTICAL);
        LinearLayout groupList = new LinearLayout(getContext());
        groupList.setOrientation(VERTICAL);
        List<TextView> optionViews = new ArrayList<>();
        List<BaseFilterBean<?>> options = new ArrayList<>();
        for (Object g : tab.data == null ? new ArrayList<>() : tab.data) {
            BaseFilterBean<?> group = (BaseFilterBean<?>) g;
            TextView title = itemView(group.getItemName(), false);
            title.setTextColor(Color.parseColor("#868686"));
            groupList.addView(title);
            FlowRow row = new FlowRow(getContext());
            List<?> children = group.getChildList() == null ? new ArrayList<>() : group.getChildList();
            for (Object c : children) {
                BaseFilterBean<?> option = (BaseFilterBean<?>) c;
                TextView view = itemView(option.getItemName(), option.isItemSelected());
                view.setOnClickListener(v -> {
                    boolean select = !option.isItemSelected();
                    if (select && !group.isMultiSelect()) {
                        for (Object other : children) ((BaseFilterBean<?>) other).setItemSelected(false);
                    }
                    option.setItemSelected(select);
                    for (int i = 0; i < options.size(); i++) {
                        optionViews.get(i).setTextColor(options.get(i).isItemSelected() ? colorMain : TEXT_COLOR);
                    }
                });
                optionViews.add(view);
                options.add(option);
                row.addView(view);
            }
            groupList.addView(row);
        }
        content.addView(scroll(groupList));
        LinearLayout buttons = new LinearLayout(getContext());
        TextView reset = itemView("重置", false);
        reset.setGravity(Gravity.CENTER);
        TextView confirm = itemView("确定", false);
        confirm.setGravity(Gravity.CENTER);
        confirm.setTextColor(Color.WHITE);
        confirm.setBackgroundColor(colorMain);
        buttons.addView(reset, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        buttons.addView(confirm, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        content.addView(buttons);
        reset.setOnClickListener(v -> {
            for (int i = 0; i < options.size(); i++) {
                options.get(i).setItemSelected(false);
                optionViews.get(i).setTextColor(TEXT_COLOR);
            }
        });
        confirm.setOnClickListener(v -> {
            openPopup.dismiss();
            List<BaseFilterBean<?>> selected = new ArrayList<>();
            List<FilterResult.FilterOption> items = new ArrayList<>();
            for (BaseFilterBean<?> option : options) {
                if (!option.isItemSelected()) continue;
                selected.add(option);
                items.add(new FilterResult.FilterOption(option.getItemId(), option.getItemKey(), option.getItemName()));
            }
            tab.view.setTextColor(items.isEmpty() ? TEXT_COLOR : colorMain);
            FilterResult result = result(tab, position);
            result.setName(tab.title);
            result.setSelectedItems(items);
            if (listener != null) {
                listener.onSelectResultList(selected, position);
                listener.onSelectResult(result, position);
            }
        });
        return content;
    }

    private FilterResult result(Tab tab, int position) {
        FilterResult result = new FilterResult();
        result.setPosition(position);
        result.setFilterType(tab.popupType);
        return result;
    }

    private View scroll(View child) {
        ScrollView scroll = new ScrollView(getContext());
        scroll.addView(child);
        scroll.setLayoutParams(new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        return scroll;
    }

    /** Lays its children out left to right, wrapping to a new line when a row is full. */
    private static class FlowRow extends ViewGroup {
        FlowRow(Context context) {
            super(context);
        }

        @Override
        protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
            int width = MeasureSpec.getSize(widthMeasureSpec);
            int x = 0, y = 0, rowHeight = 0;
            for (int i = 0; i < getChildCount(); i++) {
                View child = getChildAt(i);
                child.measure(MeasureSpec.makeMeasureSpec(width, MeasureSpec.AT_MOST), MeasureSpec.UNSPECIFIED);
                if (x > 0 && x + child.getMeasuredWidth() > width) {
                    x = 0;
                    y += rowHeight;
                    rowHeight = 0;
                }
                x += child.getMeasuredWidth();
                rowHeight = Math.max(rowHeight, child.getMeasuredHeight());
            }
            setMeasuredDimension(width, y + rowHeight);
        }

        @Override
        protected void onLayout(boolean changed, int l, int t, int r, int b) {
            int width = r - l;
            int x = 0, y = 0, rowHeight = 0;
            for (int i = 0; i < getChildCount(); i++) {
                View child = getChildAt(i);
                if (x > 0 && x + child.getMeasuredWidth() > width) {
                    x = 0;
                    y += rowHeight;
                    rowHeight = 0;
                }
                child.layout(x, y, x + child.getMeasuredWidth(), y + child.getMeasuredHeight());
                x += child.getMeasuredWidth();
                rowHeight = Math.max(rowHeight, child.getMeasuredHeight());
            }
        }
    }
}
