/*
 * Callback that receives a single selected position as an int.
 */
package ui.events;

public interface SelectionListener {
    void onSelected(int pos);
}
