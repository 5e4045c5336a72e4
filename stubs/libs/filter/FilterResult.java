// Stand-in for FilterTabView's selection result, under the name the code uses (filter.FilterResult): which tab
// (position, filter type) answered, the chosen single item (id, name) and, for group tabs, the chosen options.
package filter;

import java.util.List;

public class FilterResult {
    private int position;
    private int filterType;
    private String name;
    private int itemId;
    private List<FilterOption> selectedItems;

    public int getPosition() {
        return position;
    }

    public void setPosition(int position) {
        this.position = position;
    }

    public int getFilterType() {
        return filterType;
    }

    public void setFilterType(int filterType) {
        this.filterType = filterType;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getItemId() {
        return itemId;
    }

    public void setItemId(int itemId) {
        this.itemId = itemId;
    }

    /** The chosen options of a group tab; null for other tabs. */
    public List<FilterOption> getSelectedItems() {
        return selectedItems;
    }

    public void setSelectedItems(List<FilterOption> selectedItems) {
        this.selectedItems = selectedItems;
    }

    /** One chosen option. */
    public static class FilterOption {
        private final int id;
        private final String key;
        private final String name;

        public FilterOption(int id, String key, String name) {
            this.id = id;
            this.key = key;
            this.name = name;
        }

        public int getId() {
            return id;
        }

        public String getKey() {
            return key;
        }

        public String getName() {
            return name;
        }
    }
}
