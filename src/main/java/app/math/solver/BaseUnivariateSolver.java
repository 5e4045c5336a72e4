/*
 * Base for root solvers of one-variable functions. solve stores the function, bounds, start value
 * and evaluation limit through setup, then calls the subclass's doSolve. doSolve reads these
 * values back through the getters and evaluates the function only through computeObjectiveValue,
 * so each call is counted. Every solve overwrites the fields, so an instance holds the state of
 * one solve at a time.
 */
package app.math.solver;

import app.math.function.ScalarFunction;

import org.apache.commons.math3.exception.MaxCountExceededException;
import org.apache.commons.math3.exception.TooManyEvaluationsException;
import org.apache.commons.math3.util.IntegerSequence;
import org.apache.commons.math3.util.MathUtils;

public abstract class BaseUnivariateSolver {
    private final double absoluteAccuracy;
    private final double relativeAccuracy;
    private final double functionValueAccuracy;
    /**
     * Counter of function evaluations; setup replaces it with a fresh, limited instance.
     */
    private IntegerSequence.Incrementor evaluations;
    private double min;
    private double max;
    private double startValue;
    private ScalarFunction function;

    /**
     * Sets relative accuracy to 1e-14 and function value accuracy to 1e-15; only the absolute
     * accuracy is chosen by the caller.
     */
    protected BaseUnivariateSolver(double absoluteAccuracy) {
        this(1.0E-14, absoluteAccuracy, 1.0E-15);
    }

    protected BaseUnivariateSolver(double relativeAccuracy, double absoluteAccuracy, double functionValueAccuracy) {
        this.absoluteAccuracy = absoluteAccuracy;
        this.relativeAccuracy = relativeAccuracy;
        this.functionValueAccuracy = functionValueAccuracy;
        this.evaluations = IntegerSequence.Incrementor.create();
    }

    protected double computeObjectiveValue(double point) {
        // Counting comes before the call, so an evaluation that would exceed maxEval throws before
        // f runs.
        this.incrementEvaluationCount();
        return this.function.value(point);
    }

    protected abstract double doSolve();

    public double getAbsoluteAccuracy() {
        return this.absoluteAccuracy;
    }

    public double getFunctionValueAccuracy() {
        return this.functionValueAccuracy;
    }

    public double getMax() {
        return this.max;
    }

    public double getMin() {
        return this.min;
    }

    public double getRelativeAccuracy() {
        return this.relativeAccuracy;
    }

    public double getStartValue() {
        return this.startValue;
    }

    protected void incrementEvaluationCount() {
        try {
            this.evaluations.increment();
        } catch (MaxCountExceededException e) {
            // Rethrown as TooManyEvaluationsException carrying the limit, which ends doSolve.
            throw new TooManyEvaluationsException(e.getMax());
        }
    }

    protected void setup(int maxEval, ScalarFunction f, double min, double max, double startValue) {
        // A null f throws here, before any field is changed.
        MathUtils.checkNotNull(f);
        this.min = min;
        this.max = max;
        this.startValue = startValue;
        this.function = f;
        // The Incrementor is replaced rather than changed: the limit is set to maxEval, then the
        // count restarts at 0, so limits do not carry over between solves.
        this.evaluations = this.evaluations.withMaximalCount(maxEval);
        this.evaluations = this.evaluations.withStart(0);
    }

    public double solve(int maxEval, ScalarFunction f, double min, double max, double startValue) {
        setup(maxEval, f, min, max, startValue);
        return doSolve();
    }

    protected void verifySequence(double lower, double initial, double upper) {
        IntervalUtils.verifySequence(lower, initial, upper);
    }
}
