/*
 * Callback the refresh layout invokes to reload its content.
 */
package app.refresh.listener;

import refresh.layout.RefreshContentLayout;

public interface RefreshListener {
    void onRefresh(RefreshContentLayout refreshLayout);
}
