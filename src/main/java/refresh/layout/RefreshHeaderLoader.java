package refresh.layout;

/**
 * Extends RefreshHeader with onRefreshing, which takes a finish flag and returns a boolean.
 */
public interface RefreshHeaderLoader extends RefreshHeader {
    boolean onRefreshing(boolean isFinish);
}
