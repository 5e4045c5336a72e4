/*
 * Static checks that interval endpoints are strictly ordered, throwing NumberIsTooLargeException
 * otherwise; equal endpoints are rejected.
 */
package app.math.solver;

import org.apache.commons.math3.exception.NumberIsTooLargeException;
import org.apache.commons.math3.exception.util.LocalizedFormats;

public class IntervalUtils {
    private IntervalUtils() {
    }

    public static void verifyInterval(double lower, double upper) {
        if (lower >= upper) {
            throw new NumberIsTooLargeException(LocalizedFormats.ENDPOINTS_NOT_AN_INTERVAL, lower, upper, false);
        }
    }

    /**
     * Both checks are strict, so initial may not equal either end.
     */
    public static void verifySequence(double lower, double initial, double upper) {
        verifyInterval(lower, initial);
        verifyInterval(initial, upper);
    }
}
