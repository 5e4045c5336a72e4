// Stand-in for FilterTabView (com.yangbin.base.BaseFilterBean): what a FilterTabView tab reads from its data. A
// tab's data is either a list of options (sort tabs) or a list of groups, each holding options.
package com.yangbin.base;

import java.util.List;

public interface BaseFilterBean<T> {

    /** The text shown for the option or group. */
    String getItemName();

    /** A group's options; null for an option. */
    default List<T> getChildList() {
        return null;
    }

    /** Whether more than one option of the group may be chosen. */
    default boolean isMultiSelect() {
        return false;
    }

    /** An option's id and key, reported in the result. */
    default int getItemId() {
        return 0;
    }

    default String getItemKey() {
        return null;
    }

    /** Whether the option is chosen. */
    default boolean isItemSelected() {
        return false;
    }

    default void setItemSelected(boolean selected) {
    }
}
