/*
 * Callback taking an int position together with a Throwable.
 */
package ui.events;

public interface ErrorListener {
    void onError(int position, Throwable throwable);
}
