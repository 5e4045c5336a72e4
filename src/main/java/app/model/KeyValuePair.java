/*
 * Holds a string key and value exposed only through getters; nothing here assigns them.
 */
package app.model;

public class KeyValuePair {
    private String key;
    private String value;

    public String getKey() {
        return key;
    }

    public String getValue() {
        return value;
    }
}
