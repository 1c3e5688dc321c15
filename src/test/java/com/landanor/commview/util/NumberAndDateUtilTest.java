/*
 * Plain JUnit checks on edge cases of NumberUtil and DateTimeUtil. Malformed or out-of-range input
 * gives null, a default or 0, and a zero divisor gives 0.00%. Day differences follow calendar
 * dates rather than 24-hour spans.
 */
package com.landanor.commview.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import java.util.Calendar;
import java.util.GregorianCalendar;

import org.junit.Test;

/** The parsing and day-counting rules that forms and attendance screens rest on. */
public class NumberAndDateUtilTest {

    @Test
    public void unparsableNumbersGiveNullOrTheDefault() {
        assertNull(NumberUtil.parseInteger("12a"));
        // 3000000000 exceeds Integer.MAX_VALUE (2147483647), so it counts as unparsable, not as a
        // wrapped value.
        assertNull(NumberUtil.parseInteger("3000000000"));
        assertEquals(7, NumberUtil.parseInteger("x", 7));
        assertEquals(Long.valueOf(42), NumberUtil.parseLong("42"));
        assertEquals("0.00%", NumberUtil.getPrecent(5, 0));
        // 1 out of 3 must match the %.2f%% format of 33.333..., giving 33.33%.
        assertEquals(String.format("%.2f%%", 100.0 / 3), NumberUtil.getPrecent(1, 3));
    }

    @Test
    public void dayDifferenceCountsCrossedMidnights() {
        Calendar start = new GregorianCalendar(2020, Calendar.MARCH, 1, 23, 0);
        // 23:00 on March 1 to 01:00 on March 2 is only two hours yet counts as 1 day; 23:00 to
        // 23:30 on the same day counts 0.
        assertEquals(1, DateTimeUtil.getTimeDifferenceByDay(new GregorianCalendar(2020, Calendar.MARCH, 2, 1, 0), start));
        assertEquals(0, DateTimeUtil.getTimeDifferenceByDay(new GregorianCalendar(2020, Calendar.MARCH, 1, 23, 30), start));
        assertEquals(0L, DateTimeUtil.getTimeStamp("not a date", DateTimeUtil.FORMAT_FULL));
        // March 1 at 23:00 to March 3 at 09:00 yields 3 dates, so both end days are included
        // whatever their times.
        assertEquals(3, DateTimeUtil.findDates(start.getTime(), new GregorianCalendar(2020, Calendar.MARCH, 3, 9, 0).getTime()).size());
    }
}
