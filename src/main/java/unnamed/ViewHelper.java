package unnamed;

import android.view.View;

/**
 * Lifts a view above its siblings.
 */
public class ViewHelper {

    public static void setElevation(View view, float elevation) {
        // Needs API 21 or later, where View.setElevation was added.
        view.setElevation(elevation);
    }
}
