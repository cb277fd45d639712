/*
 * Multiplies seconds by 1000 to get milliseconds, so 1.5 becomes 1500.0.
 */
package unnamed;

/**
 * Time unit conversions.
 */
public class TimeUtils {

    public static double toMillis(double seconds) {
        return seconds * 1000;
    }
}
