/*
 * Callback that receives the new and the previous page positions.
 */
package ui.events;

public interface PageChangeListener {
    void onPageChanged(int position, int previousPosition);
}
