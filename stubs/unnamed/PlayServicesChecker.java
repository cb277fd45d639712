/*
 * Stand-in for Play services' availability check (Play services are not rebuilt): on this
 * machine they always count as available, so the error dialog is never needed.
 */
package unnamed;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;

public class PlayServicesChecker {

    public static final int SUCCESS = 0;

    private static final PlayServicesChecker INSTANCE = new PlayServicesChecker();

    public static PlayServicesChecker getInstance() {
        return INSTANCE;
    }

    public int checkAvailability(Context context) {
        return SUCCESS;
    }

    public Dialog getErrorDialog(Activity activity, int errorCode, int requestCode) {
        return new Dialog(activity);
    }
}
