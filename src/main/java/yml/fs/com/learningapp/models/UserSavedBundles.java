/*
 * Adds the user bundle status id to the inherited BundleDetails fields for a saved bundle.
 */
package yml.fs.com.learningapp.models;

import yml.fs.com.learningapp.coursebundledetail.models.BundleDetails;

/**
 * A saved bundle.
 */
public class UserSavedBundles extends BundleDetails implements IDataModel {

    private long userBundleStatusId;

    public long getUserBundleStatusId() {
        return userBundleStatusId;
    }

    public void setUserBundleStatusId(long userBundleStatusId) {
        this.userBundleStatusId = userBundleStatusId;
    }
}
