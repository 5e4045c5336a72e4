/*
 * Single listener type for both the refresh and the load-more callbacks.
 */
package app.refresh.listener;

public interface RefreshLoadListener extends LoadMoreListener, RefreshListener {
}
