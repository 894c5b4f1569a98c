/*
 * Gives the start and end of the current local day as second stamps in string form, and formats a
 * second stamp as hour and minute.
 */
package ua.evretec.briztv.utils;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

/**
 * Stamps are unix times in seconds, in the device's time zone.
 */
public class DateTimeUtils {

    public String getTodayStartStamp() {
        // Dividing by 1000 drops the milliseconds, so 1700000000000 ms becomes 1700000000.
        return Long.toString(todayAt(0, 0, 0).getTimeInMillis() / 1000);
    }

    public String getTodayEndStamp() {
        return Long.toString(todayAt(23, 59, 59).getTimeInMillis() / 1000);
    }

    public String getSimpleTimefromStamp(long stamp) {
        return new SimpleDateFormat("HH:mm", Locale.getDefault()).format(new Date(stamp * 1000));
    }

    private Calendar todayAt(int hour, int minute, int second) {
        // Starts from the current moment, then overwrites the time fields, so the date stays
        // today.
        Calendar calendar = Calendar.getInstance();
        calendar.set(Calendar.HOUR_OF_DAY, hour);
        calendar.set(Calendar.MINUTE, minute);
        calendar.set(Calendar.SECOND, second);
        calendar.set(Calendar.MILLISECOND, 0);
        return calendar;
    }
}
