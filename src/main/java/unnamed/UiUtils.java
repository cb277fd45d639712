package unnamed;

import android.app.Activity;
import android.app.ProgressDialog;

import yml.fs.com.learningapp.R;

/** Screen helpers: the app's one progress dialog and string lookup. */
public final class UiUtils {
  private static ProgressDialog progressDialog;
  private static Activity dialogOwner;

  private UiUtils() {
  }

  public static void showProgressDialog(Activity activity) {
    // Hiding first means a second show never leaves an earlier dialog on screen with no reference
    // to it.
    hideProgressDialog();
    dialogOwner = activity;
    progressDialog = new ProgressDialog(activity);
    progressDialog.setMessage(activity.getString(R.string.loading));
    // Not cancelable: only hideProgressDialog takes it down.
    progressDialog.setCancelable(false);
    progressDialog.show();
  }

  public static void hideProgressDialog() {
    if (progressDialog != null && progressDialog.isShowing()) {
      progressDialog.dismiss();
    }
    // Cleared even when the dialog was not showing, so no activity stays referenced.
    progressDialog = null;
    dialogOwner = null;
  }

  /** Drops the dialog when the activity that showed it is going away. */
  static void releaseGoneOwner() {
    // Without this, the static field would keep a finishing activity referenced until the next
    // hide.
    if (dialogOwner != null && (dialogOwner.isFinishing() || dialogOwner.isDestroyed())) {
      hideProgressDialog();
    }
  }

  public static String getString(int resId) {
    return ResourceStrings.get(resId);
  }
}
