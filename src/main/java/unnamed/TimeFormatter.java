package unnamed;

import java.util.Locale;

/**
 * Formats play times given in ms. A format is chosen once from the longest time it must show
 * (hours only when that reaches one hour) and reused for the other times.
 */
public final class TimeFormatter {

    private static final String FORMAT_HOURS = "%02d:%02d:%02d";
    private static final String FORMAT_MINUTES = "%02d:%02d";

    private TimeFormatter() {
    }

    /**
     * "hh:mm:ss" for a time of an hour or more, else "mm:ss".
     */
    public static String getFormat(int timeMs) {
        return Math.abs((long) timeMs) >= 3600000L ? FORMAT_HOURS : FORMAT_MINUTES;
    }

    /**
     * The time in the given format; a null format is chosen from the time. In "mm:ss" the
     * minutes count on past 59, so no time is cut.
     */
    public static String getTime(String format, int timeMs) {
        if (format == null) {
            format = getFormat(timeMs);
        }
        long totalSeconds = Math.max(0, timeMs) / 1000L;
        long seconds = totalSeconds % 60;
        if (FORMAT_HOURS.equals(format)) {
            long minutes = (totalSeconds / 60) % 60;
            long hours = totalSeconds / 3600;
            return String.format(Locale.US, FORMAT_HOURS, hours, minutes, seconds);
        }
        return String.format(Locale.US, FORMAT_MINUTES, totalSeconds / 60, seconds);
    }
}
