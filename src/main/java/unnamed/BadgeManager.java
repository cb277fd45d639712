package unnamed;

/**
 * Badge ownership from the badge table, and the daily launch streak UserManager keeps.
 */
public class BadgeManager {

    /** The streak counts while the last launch was today or yesterday. */
    public static boolean isStreakActive() {
        // Days are UserManager.dayOf numbers: a last launch on day 100 keeps the streak active on
        // day 101 but not on day 102.
        return getStreakCount() > 0
                && UserManager.dayOf(System.currentTimeMillis()) - AppPreferences.getInstance().getInt(UserManager.LAST_LAUNCH_DAY) <= 1;
    }

    public static int getStreakCount() {
        return AppPreferences.getInstance().getInt(UserManager.STREAK_COUNT);
    }

    public static boolean hasBadge(long badgeId) {
        DbBadge badge = DatabaseManager.getInstance().getDaoSession().getDbBadgeDao().load(badgeId);
        // A null isAchieved counts as not owned.
        return badge != null && Boolean.TRUE.equals(badge.getIsAchieved());
    }
}
