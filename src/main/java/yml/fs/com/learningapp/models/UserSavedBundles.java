package yml.fs.com.learningapp.models;

import yml.fs.com.learningapp.coursebundledetail.models.BundleDetails;

/**
 * A saved bundle. Its timestamp overrides keep the value in this subclass's own field.
 */
public class UserSavedBundles extends BundleDetails implements IDataModel {

    private long userBundleStatusId;
    /**
     * Reads 0 when the response leaves it out.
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
