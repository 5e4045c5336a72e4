/*
 * Extends the data set contract with a single float fill-alpha getter.
 */
package app.chart.dataset;

public interface BaseStyle extends DataSetBase {
    float getFillAlpha();
}
