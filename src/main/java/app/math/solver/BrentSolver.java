/*
 * Brent's root-finding method. doSolve requires min < start < max and evaluates start, min and max
 * in that order, returning any point whose value is within the function value accuracy. Otherwise
 * it passes the first sign-changing subinterval to brentSearch. brentSearch keeps a bracket
 * between current and contrapoint and on each step tries linear or inverse quadratic
 * interpolation, falling back to bisection. It returns only from inside its loop; going past the
 * evaluation limit throws from computeObjectiveValue.
 */
package app.math.solver;

import org.apache.commons.math3.exception.NoBracketingException;
import org.apache.commons.math3.util.FastMath;
import org.apache.commons.math3.util.Precision;

public class BrentSolver extends RelativeAccuracySolver {
    public BrentSolver() {

        // Default absolute accuracy is 1e-6; relative and function value accuracy keep the base
        // defaults.
        this(1e-6);
    }

    public BrentSolver(double absoluteAccuracy) {
        super(absoluteAccuracy);
    }

    /**
     * Precondition: fMin and fMax have opposite signs. current holds the best estimate,
     * contrapoint the other end of the bracket, and previous the prior iterate.
     */
    private double brentSearch(double min, double max, double fMin, double fMax) {
        double previous = min;
        double fPrevious = fMin;
        double current = max;
        double fCurrent = fMax;
        double contrapoint = min;
        double fContrapoint = fMin;
        double step = max - min;
        double lastStep = step;

        double absoluteAccuracy = this.getAbsoluteAccuracy();
        double relativeAccuracy = this.getRelativeAccuracy();
        while (true) {
            // keep the estimate with the smaller function value in current
            if (FastMath.abs(fContrapoint) < FastMath.abs(fCurrent)) {
                previous = current;
                current = contrapoint;
                contrapoint = previous;
                fPrevious = fCurrent;
                fCurrent = fContrapoint;
                fContrapoint = fPrevious;
            }

            // Tolerance has a part scaled by FastMath.abs(current) on top of the absolute floor.
            double tolerance = relativeAccuracy * 2.0D * FastMath.abs(current) + absoluteAccuracy;
            double halfInterval = (contrapoint - current) * 0.5D;
            // Stops when the bracket half-width is within tolerance, or when fCurrent equals zero
            // within one ulp.
            if (FastMath.abs(halfInterval) <= tolerance || Precision.equals(fCurrent, 0.0D)) {
                return current;
            }

            // Interpolation is tried only if the last step was not tiny and the last iterate
            // improved on the one before; otherwise the step bisects.
            if (!(FastMath.abs(lastStep) < tolerance) && !(FastMath.abs(fPrevious) <= FastMath.abs(fCurrent))) {
                double s = fCurrent / fPrevious;
                double p;
                double q;
                // With only two distinct points, the secant through them is used.
                if (previous == contrapoint) {
                    // linear interpolation
                    p = 2.0D * halfInterval * s;
                    q = 1.0D - s;
                } else {
                    // inverse quadratic interpolation
                    double ratioPrevious = fPrevious / fContrapoint;
                    double ratioCurrent = fCurrent / fContrapoint;
                    p = (2.0D * halfInterval * ratioPrevious * (ratioPrevious - ratioCurrent)
                            - (current - previous) * (ratioCurrent - 1.0D)) * s;
                    q = (ratioPrevious - 1.0D) * (ratioCurrent - 1.0D) * (s - 1.0D);
                }

                // Makes p non-negative and moves the sign of the step p/q into q.
                if (p > 0.0D) {
                    q = -q;
                } else {
                    p = -p;
                }

                // fall back to bisection when interpolation leaves the interval or converges too slowly
                boolean outOfBounds = p >= 1.5D * halfInterval * q - FastMath.abs(tolerance * q) || p >= FastMath.abs(lastStep * 0.5D * q);
                if (outOfBounds) {
                    step = halfInterval;
                    lastStep = step;
                } else {
                    lastStep = step;
                    step = p / q;
                }
            } else {
                step = halfInterval;
                lastStep = step;
            }

            previous = current;
            fPrevious = fCurrent;
            // A step no larger than tolerance is replaced by exactly tolerance toward contrapoint,
            // so each iteration still moves.
            if (FastMath.abs(step) > tolerance) {
                current = previous + step;
            } else if (halfInterval > 0.0D) {
                current = previous + tolerance;
            } else {
                current = previous - tolerance;
            }

            fCurrent = this.computeObjectiveValue(current);
            // If the new value has the same sign as contrapoint (zero counts as non-positive), the
            // root now lies between previous and current, so previous becomes the new contrapoint
            // and the step history resets.
            if (fCurrent > 0.0D && fContrapoint > 0.0D || fCurrent <= 0.0D && fContrapoint <= 0.0D) {
                contrapoint = previous;
                fContrapoint = fPrevious;
                step = current - previous;
                lastStep = step;
            }
        }
    }

    @Override
    protected double doSolve() {
        double min = this.getMin();
        double max = this.getMax();
        double initial = this.getStartValue();
        double functionValueAccuracy = this.getFunctionValueAccuracy();
        // Throws NumberIsTooLargeException unless min < initial < max strictly.
        this.verifySequence(min, initial, max);
        double yInitial = this.computeObjectiveValue(initial);
        if (FastMath.abs(yInitial) <= functionValueAccuracy) {
            return initial;
        } else {
            double yMin = this.computeObjectiveValue(min);
            if (FastMath.abs(yMin) <= functionValueAccuracy) {
                return min;
            } else if (yInitial * yMin < 0.0D) {
                return this.brentSearch(min, initial, yMin, yInitial);
            } else {
                double yMax = this.computeObjectiveValue(max);
                if (FastMath.abs(yMax) <= functionValueAccuracy) {
                    return max;
                } else if (yInitial * yMax < 0.0D) {
                    return this.brentSearch(initial, max, yInitial, yMax);
                } else {
                    // Reached when there is no sign change between initial and either end.
                    throw new NoBracketingException(min, max, yMin, yMax);
                }
            }
        }
    }
}
