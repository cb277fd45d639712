/*
 * Runs a callback when the keyboard's Done action fires on an EditText and leaves every other
 * editor action to the default handling.
 */
package unnamed;

import android.view.inputmethod.EditorInfo;
import android.widget.EditText;

public final class EditorActionHelper {

    public interface OnDoneListener {
        void onDone();
    }

    private EditorActionHelper() {
    }

    public static void setOnDoneListener(EditText field, final OnDoneListener listener) {
        field.setOnEditorActionListener((view, actionId, event) -> {
            // Returning false for other actions, such as Next, lets the system handle them as
            // usual.
            if (actionId != EditorInfo.IME_ACTION_DONE) {
                return false;
            }
            listener.onDone();
            // True marks Done as handled, so the default Done handling does not also run.
            return true;
        });
    }
}
