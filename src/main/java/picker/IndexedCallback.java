/*
 * Callback that receives a changed item together with its integer position.
 */
package picker;

public interface IndexedCallback {

    void onItemChanged(int index, Object item);

}
