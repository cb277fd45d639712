package unnamed;

/** Keeps the time the user was last active in the app. */
public final class SessionTracker {
  private static final String LAST_ACTIVE_TIME = "lastActiveTime";
  private static SessionTracker instance;

  /**
   * getInstance() returns null until this runs. Calling it again replaces the instance.
   */
  public static void init() {
    instance = new SessionTracker();
  }

  public static SessionTracker getInstance() {
    return instance;
  }

  public void setLastActiveTime(long time) {
    AppPreferences.getInstance().putLong(LAST_ACTIVE_TIME, time);
  }
}
