/*
 * Records one saved bundle: its bundle id, a user bundle status id and a last updated timestamp,
 * all long.
 */
package yml.fs.com.learningapp.models;

public class SavedBundles {
    private long bundleId;
    /**
     * Reads 0 until set; this class never compares or updates it, so any ordering by time is left
     * to callers.
     */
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
