package unnamed;

import android.content.Context;

/** Marks the start of a login for one carrier and product in the analytics. */
public final class ProvisioningTracker {

    public static final ProvisioningTracker INSTANCE = new ProvisioningTracker();

    private ProvisioningTracker() {
    }

    public void start(Context context, String carrier, String product) {
        // The label joins both values with a slash, e.g. "oi/security".
        AnalyticsTracker.trackEvent("login_sdk", "init", carrier + "/" + product);
    }
}
