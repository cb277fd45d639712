/*
 * A dialog fragment that shows the custom-notification layout. Callers build it through
 * newInstance so that their arguments bundle is attached before it is shown.
 */
package yml.fs.com.learningapp.customnotification;

import android.app.DialogFragment;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import yml.fs.com.learningapp.R;

public class CustomNotificationDialog extends DialogFragment {

    public final static String TAG = CustomNotificationDialog.class.getSimpleName();

    /**
     * The bundle is given through setArguments rather than a constructor, so the framework can
     * restore it when it recreates the fragment.
     */
    public static CustomNotificationDialog newInstance(Bundle bundle) {
        CustomNotificationDialog customNotificationDialog = new CustomNotificationDialog();
        customNotificationDialog.setArguments(bundle);
        return customNotificationDialog;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The parent is passed only for layout parameters, with attachToRoot false. The dialog
        // fragment places the returned view itself.
        return inflater.inflate(R.layout.dialog_custom_notification, container, false);
    }
}
