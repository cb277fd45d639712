/*
 * Holds one DB_SAVED_BUNDLES row: a saved bundle's String id, a Long status id and the Long time
 * it was last updated, with plain accessors and a transient session.
 */
package unnamed;

/**
 * Entity mapped to table "DB_SAVED_BUNDLES".
 */
public class DbSavedBundles {

    /**
     * The unit of the timestamp is not fixed here; it is stored as given and may be null.
     */
    private Long lastUpdatedTimestamp;
    private Long userBundleStatusId;
    private String bundleId;
    private transient DaoSession daoSession;

    public DbSavedBundles() {
    }

    /**
     * Timestamp comes before status id here, while DbSavedCourses takes the status id first; both
     * are Long, so mixing the orders compiles silently.
     */
    public DbSavedBundles(Long lastUpdatedTimestamp, Long userBundleStatusId, String bundleId) {
        this.lastUpdatedTimestamp = lastUpdatedTimestamp;
        this.userBundleStatusId = userBundleStatusId;
        this.bundleId = bundleId;
    }

    public Long getLastUpdatedTimestamp() {
        return lastUpdatedTimestamp;
    }

    public void setLastUpdatedTimestamp(Long lastUpdatedTimestamp) {
        this.lastUpdatedTimestamp = lastUpdatedTimestamp;
    }

    public Long getUserBundleStatusId() {
        return userBundleStatusId;
    }

    public void setUserBundleStatusId(Long userBundleStatusId) {
        this.userBundleStatusId = userBundleStatusId;
    }

    public String getBundleId() {
        return bundleId;
    }

    public void setBundleId(String bundleId) {
        this.bundleId = bundleId;
    }

    /** Called by the DAO when the entity is loaded or inserted. */
    public void setDaoSession(DaoSession daoSession) {
        this.daoSession = daoSession;
    }
}
