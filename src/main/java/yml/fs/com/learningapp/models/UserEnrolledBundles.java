/*
 * Adds the user bundle status id to the inherited BundleDetails fields.
 */
package yml.fs.com.learningapp.models;

import yml.fs.com.learningapp.coursebundledetail.models.BundleDetails;

/**
 * Bundle details plus enrollment data.
 */
public class UserEnrolledBundles extends BundleDetails implements IDataModel {

    /**
     * This defaults to 0 when the key is absent.
     */
    private long userBundleStatusId;

    public long getUserBundleStatusId() {
        return userBundleStatusId;
    }

    public void setUserBundleStatusId(long userBundleStatusId) {
        this.userBundleStatusId = userBundleStatusId;
    }
}
