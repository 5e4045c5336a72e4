/*
 * Checks BondInputUtil.INSTANCE. Price and yield must invert each other and match fixed worked
 * values, and the amount and holding-year functions must return the expected strings.
 */
package app.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The bond math of the investment forecast (BondInvestmentFragment): yield, price, amount and holding years. */
@RunWith(RobolectricTestRunner.class)
public class BondInputUtilTest {
    private final BondInputUtil util = BondInputUtil.INSTANCE;

    @Test
    public void yieldAndPriceAreInverse() {
        // 3 years, 5% coupon, face 100, called as the fragment calls them (price negated)
        assertEquals(5.0, util.calcYield(3, 5, -100, 100, 0, 0.1, "2"), 1e-6);
        // At a 3% yield: 5/1.03 + 5/1.03² + 105/1.03³ = 4.854 + 4.713 + 96.091 = 105.658. The
        // result comes back negated and rounded to 105.66.
        assertEquals(-105.66, util.calcPrice(0.03, 3, 5, 100, 0), 0);
        assertEquals(3.0, util.calcYield(3, 5, -105.66, 100, 0, 0.1, "2"), 1e-3);
    }

    @Test
    public void zeroYieldUsesTheLimit() {
        // At zero yield nothing is discounted: 3 × 5 coupon + 100 face = 115, negated.
        assertEquals(-115.0, util.calcPrice(0, 3, 5, 100, 0), 0);
        assertEquals(0.0, util.calcYield(3, 5, -115, 100, 0, 0.1, "2"), 1e-6);
    }

    @Test
    public void frequencyOneScalesTheCoupon() {
        assertEquals(-100.24, util.calcPrice(0.05, 1, 5, 100, 1), 0);
    }

    @Test
    public void marketOrderHasNoYieldOrAmount() {
        assertThrows(IllegalArgumentException.class, () -> util.calcYield(3, 5, -100, 100, 0, 0.1, "1"));
        // A last argument of "1" gives "--" instead of an amount.
        assertEquals("--", util.calcAmount("K", "1000", "99.5", "1"));
    }

    @Test
    public void amountFollowsTheLotUnit() {
        // From these cases, K gives quantity × price / 1000 (1000 × 99.5 / 1000 = 99.50) and W
        // gives quantity × price / 100 (10 × 99.5 / 100 = 9.95); M gives 0.00.
        assertEquals("99.50", util.calcAmount("K", "1000", "99.5", "2"));
        assertEquals("9.95", util.calcAmount("W", "10", "99.5", "2"));
        assertEquals("0.00", util.calcAmount("M", "10", "99.5", "2"));
    }

    @Test
    public void holdingYearsCountDaysOverDayCount() {
        // The later date comes first; the two dates are 182 days apart, and 182 / 365 = 0.4986,
        // which shows to three places as 0.499.
        assertEquals("0.499", util.formatHoldingYears("2027-06-30", "2026-12-30", 365));
    }
}
