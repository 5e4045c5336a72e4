// Stand-in for FilterTabView's selection listener, under the name the code uses (listener.FilterSelectListener): told
// the result of a tab at position; group tabs first report the chosen option beans.
package listener;

import java.util.List;

import filter.FilterResult;

public interface FilterSelectListener {
    void onSelectResult(FilterResult result, int position);

    void onSelectResultList(List<?> selected, int position);
}
