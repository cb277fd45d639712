package unnamed;

import yml.fs.com.learningapp.application.LearningApp;

/**
 * Looks up the app's string resources where no Context is at hand.
 */
public class ResourceStrings {

    public static String get(int stringResId) {
        // Resolved with the application object's resources, not those of any activity.
        return LearningApp.getInstance().getString(stringResId);
    }
}
