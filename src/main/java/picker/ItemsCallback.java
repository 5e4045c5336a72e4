/*
 * Receives a list of loaded items as a raw, untyped List.
 */
package picker;

import java.util.List;

public interface ItemsCallback {

    void onItemsLoaded(List items);

}
