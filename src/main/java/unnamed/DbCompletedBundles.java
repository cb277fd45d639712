/*
 * Records one completed bundle: a completion time, a certificate id and a user bundle status id,
 * all boxed Longs, plus the bundle id string. It can also carry the DaoSession passed to
 * setDaoSession.
 */
package unnamed;

/**
 * Entity mapped to table "DB_COMPLETED_BUNDLES".
 */
public class DbCompletedBundles {

    private Long completionDate;
    /**
     * A boxed Long, so it can be null. Unboxing a null value into a long throws
     * NullPointerException, so callers must check before using it as a number.
     */
    private Long certificateId;
    private Long userBundleStatusId;
    private String bundleId;
    /**
     * Transient and set by neither constructor, so it stays null until setDaoSession runs.
     */
    private transient DaoSession daoSession;

    public DbCompletedBundles() {
    }

    public DbCompletedBundles(Long completionDate, Long certificateId, Long userBundleStatusId, String bundleId) {
        this.completionDate = completionDate;
        this.certificateId = certificateId;
        this.userBundleStatusId = userBundleStatusId;
        this.bundleId = bundleId;
    }

    public Long getCompletionDate() {
        return completionDate;
    }

    public void setCompletionDate(Long completionDate) {
        this.completionDate = completionDate;
    }

    public Long getCertificateId() {
        return certificateId;
    }

    public void setCertificateId(Long certificateId) {
        this.certificateId = certificateId;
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
