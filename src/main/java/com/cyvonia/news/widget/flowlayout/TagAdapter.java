package com.cyvonia.news.widget.flowlayout;

import android.view.View;

import java.util.List;

/**
 * Makes one tag view per item of a list for a TagFlowLayout; notifyDataChanged rebuilds the tags
 * from the list as it is now.
 */
public abstract class TagAdapter<T> {
    private final List<T> data;
    private TagFlowLayout layout;

    public TagAdapter(List<T> data) {
        this.data = data;
    }

    int getCount() {
        return data == null ? 0 : data.size();
    }

    T getItem(int position) {
        return data.get(position);
    }

    void attach(TagFlowLayout layout) {
        this.layout = layout;
    }

    public void notifyDataChanged() {
        if (layout != null) layout.changeAdapter();
    }

    public abstract View getView(FlowLayout parent, int position, T t);

    /** Called for each tag view once it is added to the layout. */
    public void bindView(int position, View view) {
    }

    /** Called when a click selects the tag at position. */
    public void onSelected(int position, View view) {
    }
}
