/*
 * Records whether the user has enrolled in and saved a bundle. Both flags are boxed Boolean, so
 * they may be null when unset. Unboxing a null into boolean throws NullPointerException.
 */
package yml.fs.com.learningapp.coursebundledetail.models;

import yml.fs.com.learningapp.models.IDataModel;

public class UserBundleStatus implements IDataModel {
    private Boolean isBundleEnrolled;
    private Boolean isBundleSaved;

    public Boolean isBundleEnrolled() {
        return isBundleEnrolled;
    }

    public void setBundleEnrolled(Boolean bundleEnrolled) {
        this.isBundleEnrolled = bundleEnrolled;
    }

    public Boolean isBundleSaved() {
        return isBundleSaved;
    }

    public void setBundleSaved(Boolean bundleSaved) {
        this.isBundleSaved = bundleSaved;
    }
}
