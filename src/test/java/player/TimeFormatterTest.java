/*
 * Checks TimeFormatter on edge values. Partial seconds are dropped, so 999 ms is 0:00 and 3599999
 * ms is 59:59. Hours appear only from 3600000 ms on, as in 1:02:03.
 */
package player;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class TimeFormatterTest {
    @Test
    public void formatsMinutesSecondsAndHours() {
        TimeFormatter formatter = new TimeFormatter(0);
        assertEquals("0:00", formatter.format(0));
        assertEquals("0:00", formatter.format(999));
        assertEquals("3:20", formatter.format(200000));
        assertEquals("12:05", formatter.format(725000));
        assertEquals("59:59", formatter.format(3599999));
        assertEquals("1:02:03", formatter.format(3723000));
    }
}
