package unnamed;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;

import br.com.fs.fslogin.R;

/**
 * Tells the user the service cannot be reached now; its only button closes the screen through the
 * given listener.
 */
public class ExitDialog {

    public static void show(Activity activity, DialogInterface.OnClickListener onExit) {
        // The dialog cannot be cancelled: Back and taps outside do nothing, so the exit button's
        // listener is the only way out.
        new AlertDialog.Builder(activity)
                .setMessage(R.string.error_service_unavailable)
                .setPositiveButton(R.string.exit, onExit)
                .setCancelable(false)
                .show();
    }
}
