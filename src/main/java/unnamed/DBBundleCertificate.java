/*
 * Holds one row of the bundle-certificate table as plain fields, filled through the full
 * constructor or the setters.
 */
package unnamed;

/**
 * Entity mapped to table "DBBUNDLE_CERTIFICATE".
 */
public class DBBundleCertificate {

    /**
     * A primitive long, so unlike the boxed columns it is never null; the no-arg constructor
     * leaves it 0 and the rest null.
     */
    private long certificateId;
    private String bundleName;
    private Long completionDate;
    /**
     * Boxed columns accept null for an unset value; unboxing a null one, e.g. getIsVoted into a
     * boolean, throws NullPointerException.
     */
    private Boolean isVoted;
    private Float duration;
    private String bundleId;
    /**
     * transient keeps the session out of Java serialization of the entity.
     */
    private transient DaoSession daoSession;

    public DBBundleCertificate() {
    }

    /**
     * Parameters follow the field order, which callers must match when passing columns
     * positionally.
     */
    public DBBundleCertificate(long certificateId, String bundleName, Long completionDate, Boolean isVoted, Float duration, String bundleId) {
        this.certificateId = certificateId;
        this.bundleName = bundleName;
        this.completionDate = completionDate;
        this.isVoted = isVoted;
        this.duration = duration;
        this.bundleId = bundleId;
    }

    public long getCertificateId() {
        return certificateId;
    }

    public void setCertificateId(long certificateId) {
        this.certificateId = certificateId;
    }

    public String getBundleName() {
        return bundleName;
    }

    public void setBundleName(String bundleName) {
        this.bundleName = bundleName;
    }

    public Long getCompletionDate() {
        return completionDate;
    }

    public void setCompletionDate(Long completionDate) {
        this.completionDate = completionDate;
    }

    public Boolean getIsVoted() {
        return isVoted;
    }

    public void setIsVoted(Boolean isVoted) {
        this.isVoted = isVoted;
    }

    public Float getDuration() {
        return duration;
    }

    public void setDuration(Float duration) {
        this.duration = duration;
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
