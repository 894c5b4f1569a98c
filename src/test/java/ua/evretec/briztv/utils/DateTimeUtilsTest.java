/*
 * Checks DateTimeUtils against java.time. Today's bounds are given as Unix seconds in the default
 * zone, running from midnight to one second before the next midnight, and a stamp in seconds is
 * read as HH:mm.
 */
package ua.evretec.briztv.utils;

import static org.junit.Assert.assertEquals;

import java.time.LocalDate;
import java.time.ZoneId;

import org.junit.Test;

public class DateTimeUtilsTest {

    private final DateTimeUtils utils = new DateTimeUtils();
    private final long midnight = LocalDate.now().atStartOfDay(ZoneId.systemDefault()).toEpochSecond();

    @Test
    public void todayRunsFromMidnightToTheLastSecondInUnixSeconds() {
        assertEquals(Long.toString(midnight), utils.getTodayStartStamp());
        // Taking the next day's midnight minus 1, rather than midnight + 86399, keeps the expected
        // end correct on days that are not 24 hours long.
        assertEquals(Long.toString(LocalDate.now().plusDays(1).atStartOfDay(ZoneId.systemDefault()).toEpochSecond() - 1),
                utils.getTodayEndStamp());
    }

    @Test
    public void stampInSecondsReadsAsHoursAndMinutes() {
        assertEquals("09:05", utils.getSimpleTimefromStamp(midnight + 9 * 3600 + 5 * 60));
        assertEquals("23:59", utils.getSimpleTimefromStamp(midnight + 86399));
    }
}
