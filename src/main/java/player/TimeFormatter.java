package player;

import java.util.Locale;

/**
 * Formats song times for the time labels: minutes and two-digit seconds (3:20), with the hours in
 * front from one hour on (1:02:03)
 */
public class TimeFormatter {
    // MainActivity passes 0; the format takes no options
    public TimeFormatter(int flags) {
    }

    public String format(long milliseconds) {
        // Truncates to whole seconds: 999 ms shows 0:00.
        long seconds = milliseconds / 1000;
        long hours = seconds / 3600;
        // Minutes wrap at 60 once hours show: 3723000 ms is 1 h, 2 min, 3 s.
        long minutes = seconds / 60 % 60;
        if (hours > 0) {
            // Locale.US keeps ASCII digits whatever the device locale.
            return String.format(Locale.US, "%d:%02d:%02d", hours, minutes, seconds % 60);
        }
        return String.format(Locale.US, "%d:%02d", minutes, seconds % 60);
    }
}
