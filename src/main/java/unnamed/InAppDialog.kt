/*
 * Shows one OK dialog for each purchase or recovery result.
 */
package unnamed

import android.app.Activity
import android.app.AlertDialog
import android.content.DialogInterface

object InAppDialog {

    fun show(
        activity: Activity,
        status: Status,
        action: IapAction,
        message: String?,
        positiveButtonListener: DialogInterface.OnClickListener,
        cancelable: Boolean = true
    ) {
        // ERROR takes precedence over the action, so a failed RECOVER still gets the error title;
        // every other case gets the success title.
        val title = when {
            status == Status.ERROR -> R.string.iap_error_title
            action == IapAction.RECOVER -> R.string.iap_recover_title
            else -> R.string.iap_success_title
        }
        AlertDialog.Builder(activity)
            .setTitle(title)
            .setMessage(message)
            .setPositiveButton(android.R.string.ok, positiveButtonListener)
            .setCancelable(cancelable)
            .show()
    }
}
