/*
 * Forwards screen and event tracking to one static FsAnalytics that the host hands in through
 * setAnalytics. Until that call, or after null is passed, every tracking call is silently dropped.
 * The track overloads only alias trackScreen and trackEvent.
 */
package unnamed;

import br.com.fs.fsanalytics.FsAnalytics;

/** Hands the login screens' events to the host's analytics, once the host has given one. */
public final class AnalyticsTracker {

    private static FsAnalytics analytics;

    private AnalyticsTracker() {
    }

    public static void setAnalytics(FsAnalytics impl) {
        analytics = impl;
    }

    public static void trackScreen(String screen) {
        if (analytics != null) {
            analytics.trackScreen(screen);
        }
    }

    public static void trackEvent(String category, String action, String label) {
        if (analytics != null) {
            analytics.trackEvent(category, action, label);
        }
    }

    public static void track(String screen) {
        trackScreen(screen);
    }

    public static void track(String category, String action, String label) {
        trackEvent(category, action, label);
    }
}
