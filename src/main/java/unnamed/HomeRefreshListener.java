package unnamed;

/** Told by the home presenter when the home screen should show itself again. */
public interface HomeRefreshListener {

    /**
     * HomeFragment's listener ignores this; only onRefresh redraws the lists.
     */
    void onNotificationStateChanged(boolean isNotificationFrag);

    void onRefresh();
}
