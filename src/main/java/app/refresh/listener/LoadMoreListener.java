/*
 * Callback the refresh layout invokes to load more content.
 */
package app.refresh.listener;

import refresh.layout.RefreshContentLayout;

public interface LoadMoreListener {
    void onLoadMore(RefreshContentLayout refreshLayout);
}
