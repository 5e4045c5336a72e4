/*
 * Real function of one real variable, the input whose root the solvers search for.
 */
package app.math.function;

public interface ScalarFunction {
    public double value(double x);
}
