package unnamed;

import android.app.Activity;
import android.app.ProgressDialog;

import yml.fs.com.learningapp.R;

/**
 * The app's one progress dialog, and string lookup for screens without a Context at hand.
 */
public class UiUtils {

    private static ProgressDialog progressDialog;

    public static void showProgressDialog(Activity activity) {
        hideProgressDialog();
        if (activity.isFinishing()) {
            return;
        }
        progressDialog = new ProgressDialog(activity);
        progressDialog.setMessage(activity.getString(R.string.loading));
        progressDialog.setCancelable(false);
        progressDialog.show();
    }

    public static void hideProgressDialog() {
        if (progressDialog != null) {
            if (progressDialog.isShowing() && !progressDialog.getOwnerActivity().isDestroyed()) {
                progressDialog.dismiss();
            }
            progressDialog = null;
        }
    }

    public static String getString(int resId) {
        return ResourceStrings.get(resId);
    }
}
