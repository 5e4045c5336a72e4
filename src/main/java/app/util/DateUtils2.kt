/*
 * Formats epoch timestamps and compares yyyy-MM-dd strings using the default locale and time zone.
 */
package app.util

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

object DateUtils2 {
    fun formatDate(pattern: String, timestamp: Long): String {
        // A zero timestamp gives an empty string.
        return if (timestamp == 0L)
            ""
        else
            SimpleDateFormat(pattern).format(Date(timestamp))
    }

    fun getDayAfterTomorrow(): String {
        val calendar = Calendar.getInstance()
        // DAY_OF_YEAR rolls over into the next year, e.g. Dec 31 gives Jan 2.
        calendar.add(Calendar.DAY_OF_YEAR, 2)
        val sdf = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault())
        return sdf.format(calendar.time)
    }

    fun isAfterDate(time1: String, time2: String): Boolean {
        val dateFormat = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault())
        // The test is strict, so equal dates give false. Unparsable text throws ParseException.
        return dateFormat.parse(time1).after(dateFormat.parse(time2))
    }
}
