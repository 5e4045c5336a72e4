/*
 * Delivers three untyped result objects together in one call.
 */
package picker;

public interface TripleCallback {

    void onResult(Object first, Object second, Object third);

}
