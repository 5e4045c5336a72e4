/*
 * Notifies when a panel finishes opening or closing.
 */
package app.wheel.listener;

public interface PanelStateListener {
    void onOpened();

    void onClosed();
}
