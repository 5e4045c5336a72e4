/*
 * Adapter that either repeats its items endlessly or pads them with hidden rows. In looping mode
 * the count is Integer.MAX_VALUE and each position maps to position modulo the item count.
 * Otherwise visibleCount/2 invisible rows come before the items and the remaining padding rows
 * follow them. Subclasses build views in createView from a real item index, and getView sets the
 * visibility around that. Setters return this for chaining and notify observers.
 */
package app.wheel.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import util.CollectionUtils;

import java.util.List;

public abstract class CircularPagerAdapter extends BaseAdapter {

    protected List items = null;

    protected boolean looping = false;

    /**
     * Number of rows shown at once; when not looping, it sets how many padding rows surround the
     * items.
     */
    protected int visibleCount = 3;

    protected boolean disabled = false;

    /**
     * Item index that isEnabled reports as enabled while disabled; -1 until set.
     */
    private int selectedPosition = -1;

    protected abstract View createView(int position, View convertView, ViewGroup parent);

    @Override
    public boolean areAllItemsEnabled() {
        return !disabled;
    }

    public final CircularPagerAdapter setDisabled(boolean disabled) {
        if (disabled != this.disabled) {
            this.disabled = disabled;
            super.notifyDataSetChanged();
        }
        return this;
    }

    /**
     * Does not notify observers, unlike the other setters.
     */
    public final void setSelectedPosition(int selectedPosition) {
        this.selectedPosition = selectedPosition;
    }

    public final CircularPagerAdapter setItems(List items) {
        this.items = items;
        super.notifyDataSetChanged();
        return this;
    }

    public final CircularPagerAdapter setLooping(boolean looping) {
        if (looping != this.looping) {
            this.looping = looping;
            super.notifyDataSetChanged();
        }
        return this;
    }

    public final CircularPagerAdapter setVisibleCount(
            int visibleCount) {
        this.visibleCount = visibleCount;
        super.notifyDataSetChanged();
        return this;
    }

    @Override
    public final int getCount() {
        // Example without looping: 5 items and visibleCount 3 give 7 rows, one padding row on each
        // side; empty or null items give 0.
        return looping ? Integer.MAX_VALUE : CollectionUtils.isEmpty(items) ? 0 : items.size() + visibleCount - 1;
    }

    @Override
    public final Object getItem(int position) {
        return CollectionUtils.isEmpty(items) ? null : items.get(position % items.size());
    }

    @Override
    public final long getItemId(int position) {
        return CollectionUtils.isEmpty(items) ? position : position % items.size();
    }

    @Override
    public final View getView(int position, View convertView, ViewGroup parent) {
        int realPosition;
        if (looping) {
            // Looping mode assumes items is non-empty.
            realPosition = position % items.size();
        } else {
            // positions outside the data range act as invisible padding rows
            if (position >= visibleCount / 2 && position < visibleCount / 2 + items.size()) {
                realPosition = position - visibleCount / 2;
            } else {
                realPosition = -1;
            }
        }
        // Padding rows still get a view built from item 0, which is then hidden with INVISIBLE so
        // it keeps its layout space.
        View ret = (realPosition == -1) ? createView(0, convertView, parent) : createView(realPosition, convertView, parent);
        // Visibility is set in both directions because a recycled view may come back hidden.
        if (!looping) {
            if (realPosition == -1) {
                ret.setVisibility(View.INVISIBLE);
            } else {
                ret.setVisibility(View.VISIBLE);
            }
        }
        return ret;
    }

    @Override
    public boolean isEnabled(int position) {
        boolean ret = false;
        // While disabled, only the row showing selectedPosition is enabled; for example,
        // selectedPosition 2 with visibleCount 3 enables row 3. When not disabled this returns
        // false, and areAllItemsEnabled reports true.
        if (disabled) {
            if (looping) {
                ret = position % items.size() == selectedPosition;
            } else {
                ret = (position == (selectedPosition + visibleCount / 2));
            }
        }
        return ret;
    }

    @Override
    public final void notifyDataSetChanged() {
        super.notifyDataSetChanged();
    }

    @Override
    public final void notifyDataSetInvalidated() {
        super.notifyDataSetInvalidated();
    }

}
