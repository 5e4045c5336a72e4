/*
 * Solver base whose only constructor forwards an absolute accuracy to the base.
 */
package app.math.solver;

public abstract class RelativeAccuracySolver extends BaseUnivariateSolver {
    protected RelativeAccuracySolver(double absoluteAccuracy) {
        super(absoluteAccuracy);
    }
}
