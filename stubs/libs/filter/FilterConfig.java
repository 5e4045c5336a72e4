// Stand-in for FilterTabView's tab configuration, under the name the code uses (filter.FilterConfig): a tab's title,
// its popup type (see FilterTabView) and its data.
package filter;

import java.util.List;

public class FilterConfig {
    private final String title;
    private final int type;
    private final List<?> data;

    public FilterConfig(String title, int type, List<?> data) {
        this.title = title;
        this.type = type;
        this.data = data;
    }

    public String getTitle() {
        return title;
    }

    public int getType() {
        return type;
    }

    public List<?> getData() {
        return data;
    }
}
