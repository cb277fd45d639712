/*
 * Records one bundle the user is enrolled in, by bundle id and user bundle status id, with a
 * last-updated timestamp stored as a long. Unlike most models in this package it does not
 * implement IDataModel, so it is not Serializable.
 */
package yml.fs.com.learningapp.models;

public class EnrolledBundles {
    private long bundleId;
    private long lastUpdatedTimestamp;
    private long userBundleStatusId;

    public long getUserBundleStatusId() {
        return userBundleStatusId;
    }

    public void setUserBundleStatusId(long userBundleStatusId) {
        this.userBundleStatusId = userBundleStatusId;
    }

    public long getBundleId() {
        return bundleId;
    }

    public void setBundleId(long bundleId) {
        this.bundleId = bundleId;
    }

    public long getLastUpdatedTimestamp() {
        return lastUpdatedTimestamp;
    }

    public void setLastUpdatedTimestamp(long lastUpdatedTimestamp) {
        this.lastUpdatedTimestamp = lastUpdatedTimestamp;
    }
}
