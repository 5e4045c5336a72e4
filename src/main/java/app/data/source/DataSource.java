/*
 * Abstract data source queried over a start–end range as a Flow, with start and stop lifecycle
 * hooks.
 */
package app.data.source;

import kotlinx.coroutines.flow.Flow;

public abstract class DataSource {
    public abstract Flow query(String start, String end);

    public abstract void start();

    public abstract void stop();
}
