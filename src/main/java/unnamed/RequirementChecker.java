/*
 * One shared instance is reached through Companion.getInstance(). check calls exactly one of the
 * callback's two methods, synchronously, before it returns.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

/** Checks that the device is connected before a backend call. */
public class RequirementChecker {

    public static final Companion Companion = new Companion();

    private static final RequirementChecker INSTANCE = new RequirementChecker();

    public static final class Companion {

        private Companion() {
        }

        public RequirementChecker getInstance() {
            return INSTANCE;
        }
    }

    public void check(Activity activity, RequirementCallback callback) {
        ConnectivityManager manager = (ConnectivityManager) activity.getSystemService(Context.CONNECTIVITY_SERVICE);
        // Null when no network is active, which leads to onFailure; a network that is present but
        // not connected does too.
        NetworkInfo network = manager.getActiveNetworkInfo();
        if (network != null && network.isConnected()) {
            callback.onSuccess();
        } else {
            callback.onFailure();
        }
    }
}
