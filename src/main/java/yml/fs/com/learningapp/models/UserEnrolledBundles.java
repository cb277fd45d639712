package yml.fs.com.learningapp.models;

import yml.fs.com.learningapp.coursebundledetail.models.BundleDetails;

/**
 * Bundle details plus enrollment data. The overrides keep the timestamp in this class's own field.
 */
public class UserEnrolledBundles extends BundleDetails implements IDataModel {

    private long userBundleStatusId;
    /**
     * Shadows the timestamp in BundleDetails, so the parent's own field is never touched through
     * these accessors.
     */
    private long lastUpdatedTimestamp;

    @Override
    public long getLastUpdatedTimestamp() {
        return lastUpdatedTimestamp;
    }

    @Override
    public void setLastUpdatedTimestamp(long lastUpdatedTimestamp) {
        this.lastUpdatedTimestamp = lastUpdatedTimestamp;
    }

    public long getUserBundleStatusId() {
        return userBundleStatusId;
    }

    public void setUserBundleStatusId(long userBundleStatusId) {
        this.userBundleStatusId = userBundleStatusId;
    }
}
