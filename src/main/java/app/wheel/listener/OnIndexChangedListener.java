/*
 * Reports a change from one index to another.
 */
package app.wheel.listener;

public interface OnIndexChangedListener {
    void onChanged(int oldIndex, int curIndex);
}
