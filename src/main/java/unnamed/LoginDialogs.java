/*
 * Two OK-only alert dialogs of the login flow, reached through the single INSTANCE.
 */
package unnamed;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;

import br.com.fs.fslogin.R;

public final class LoginDialogs {

    public static final LoginDialogs INSTANCE = new LoginDialogs();

    private LoginDialogs() {
    }

    public void showAuthorizationError(Activity activity) {
        new AlertDialog.Builder(activity)
                .setMessage(R.string.error_authorization)
                .setPositiveButton(android.R.string.ok, null)
                .show();
    }

    /**
     * The dialog cannot be cancelled, so back and outside taps do nothing; the user leaves only
     * through OK, and its listener decides what follows.
     */
    public void showNotAuthorizedDialog(Activity activity, DialogInterface.OnClickListener listener) {
        new AlertDialog.Builder(activity)
                .setMessage(R.string.login_not_authorized)
                .setCancelable(false)
                .setPositiveButton(android.R.string.ok, listener)
                .show();
    }
}
