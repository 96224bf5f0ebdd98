package unnamed;

import android.content.Context;
import android.text.format.DateUtils;
import android.text.format.Time;

/**
 * Time formatting for the message list.
 */
public final class ParcelHelper {
    private ParcelHelper() {
    }

    /** The time of a message relative to now, for example "5 minutes ago". */
    public static CharSequence formatTime(long now, long time, Context context) {
        return DateUtils.getRelativeTimeSpanString(time, now, DateUtils.MINUTE_IN_MILLIS);
    }

    /** The number of calendar days from the first time to the second, in the local time zone. */
    public static int daysBetween(long from, long to) {
        Time time = new Time();
        time.set(from);
        int fromDay = Time.getJulianDay(from, time.gmtoff);
        time.set(to);
        return Time.getJulianDay(to, time.gmtoff) - fromDay;
    }
}
