// Stand-in for FilterTabView's popup-to-tab listener, under the name the code uses (listener.OnFilterResultListener):
// a popup hands its result for the tab at position.
package listener;

import filter.FilterResult;

public interface OnFilterResultListener {
    void onFilterResult(FilterResult result, int position);
}
