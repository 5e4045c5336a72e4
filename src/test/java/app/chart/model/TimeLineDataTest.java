/*
 * Parses a three-point date/value chart from JSON into KeyValuePair items, loads it into
 * TimeLineData, and checks two things. A negative value of -0.25 must come through unchanged as
 * price, yield and average price. A value of "-" must load as a price of 0 instead of failing.
 */
package app.chart.model;

import static org.junit.Assert.assertEquals;

import app.model.KeyValuePair;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The date/value chart list of the new-issue pricing details (ColumnAMarketAllDetailsActivity). */
@RunWith(RobolectricTestRunner.class)
public class TimeLineDataTest {

    @Test
    public void aNegativeValueKeepsItsSignAndABareDashCountsAsZero() {
        List<KeyValuePair> chart = new Gson().fromJson(
                "[{\"key\":\"2026-12-01\",\"value\":\"-0.25\"},{\"key\":\"2026-12-02\",\"value\":\"-\"},{\"key\":\"2026-12-03\",\"value\":\"1.5\"}]",
                new TypeToken<List<KeyValuePair>>() { }.getType());
        TimeLineData data = new TimeLineData();
        data.loadFromList(chart);

        // A delta of 0 demands exact equality.
        assertEquals(-0.25, data.getModels().get(0).getPrice(), 0);
        assertEquals(-0.25, data.getModels().get(0).getYields(), 0);
        assertEquals(-0.25, data.getModels().get(0).getAveragePrice(), 0);
        assertEquals(0, data.getModels().get(1).getPrice(), 0);
    }
}
