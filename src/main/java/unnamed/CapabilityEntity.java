/*
 * Holds one row of per-user capability switches, one Boolean per feature, plus a server timestamp
 * and the owning userId. Every field is boxed, so an unset column stays null;
 * Boolean.TRUE.equals(getPremiumVideos()) reads null as false without unboxing. Values change only
 * through the setters or the full constructor, and only attach sets the transient daoSession.
 */
package unnamed;

/**
 * Entity mapped to table "DB_CAPABILITY".
 */
public class CapabilityEntity {

    /**
     * Free and premium videos are independent switches; each may be true, false or null on its
     * own.
     */
    private Boolean freeVideos;
    private Boolean premiumVideos;
    /**
     * The two offline switches are separate columns, set and read independently.
     */
    private Boolean offlineDownloadNew;
    private Boolean offlineDownloadedVideos;
    private Boolean enrollNewCourse;
    /**
     * newCertificate and completedCertificate are likewise independent switches.
     */
    private Boolean newCertificate;
    private Boolean completedCertificate;
    /**
     * savedForLater is a different column from savedCourses; setting one never changes the other.
     */
    private Boolean savedForLater;
    private Boolean enrolledCourses;
    private Boolean savedCourses;
    private Boolean completedCourses;
    /**
     * A boxed Long that stays null until set, so compare it through the object rather than
     * unboxing it blindly.
     */
    private Long serverTimestamp;
    /**
     * The owner as text, the same String form as the userId that ApiClient reads from
     * AppPreferences.
     */
    private String userId;
    /**
     * Not a column; transient so Java serialization of the entity skips it.
     */
    private transient DaoSession daoSession;

    public CapabilityEntity() {
    }

    /**
     * Takes all thirteen columns in declaration order. Its first eleven parameters are all
     * Boolean, so a swapped pair compiles and silently stores the wrong switch.
     */
    public CapabilityEntity(Boolean freeVideos, Boolean premiumVideos, Boolean offlineDownloadNew, Boolean offlineDownloadedVideos, Boolean enrollNewCourse, Boolean newCertificate, Boolean completedCertificate, Boolean savedForLater, Boolean enrolledCourses, Boolean savedCourses, Boolean completedCourses, Long serverTimestamp, String userId) {
        this.freeVideos = freeVideos;
        this.premiumVideos = premiumVideos;
        this.offlineDownloadNew = offlineDownloadNew;
        this.offlineDownloadedVideos = offlineDownloadedVideos;
        this.enrollNewCourse = enrollNewCourse;
        this.newCertificate = newCertificate;
        this.completedCertificate = completedCertificate;
        this.savedForLater = savedForLater;
        this.enrolledCourses = enrolledCourses;
        this.savedCourses = savedCourses;
        this.completedCourses = completedCourses;
        this.serverTimestamp = serverTimestamp;
        this.userId = userId;
    }

    public Boolean getFreeVideos() {
        return freeVideos;
    }

    public void setFreeVideos(Boolean freeVideos) {
        this.freeVideos = freeVideos;
    }

    public Boolean getPremiumVideos() {
        return premiumVideos;
    }

    public void setPremiumVideos(Boolean premiumVideos) {
        this.premiumVideos = premiumVideos;
    }

    public Boolean getOfflineDownloadNew() {
        return offlineDownloadNew;
    }

    public void setOfflineDownloadNew(Boolean offlineDownloadNew) {
        this.offlineDownloadNew = offlineDownloadNew;
    }

    public Boolean getOfflineDownloadedVideos() {
        return offlineDownloadedVideos;
    }

    public void setOfflineDownloadedVideos(Boolean offlineDownloadedVideos) {
        this.offlineDownloadedVideos = offlineDownloadedVideos;
    }

    public Boolean getEnrollNewCourse() {
        return enrollNewCourse;
    }

    public void setEnrollNewCourse(Boolean enrollNewCourse) {
        this.enrollNewCourse = enrollNewCourse;
    }

    public Boolean getNewCertificate() {
        return newCertificate;
    }

    public void setNewCertificate(Boolean newCertificate) {
        this.newCertificate = newCertificate;
    }

    public Boolean getCompletedCertificate() {
        return completedCertificate;
    }

    public void setCompletedCertificate(Boolean completedCertificate) {
        this.completedCertificate = completedCertificate;
    }

    public Boolean getSavedForLater() {
        return savedForLater;
    }

    public void setSavedForLater(Boolean savedForLater) {
        this.savedForLater = savedForLater;
    }

    public Boolean getEnrolledCourses() {
        return enrolledCourses;
    }

    public void setEnrolledCourses(Boolean enrolledCourses) {
        this.enrolledCourses = enrolledCourses;
    }

    public Boolean getSavedCourses() {
        return savedCourses;
    }

    public void setSavedCourses(Boolean savedCourses) {
        this.savedCourses = savedCourses;
    }

    public Boolean getCompletedCourses() {
        return completedCourses;
    }

    public void setCompletedCourses(Boolean completedCourses) {
        this.completedCourses = completedCourses;
    }

    public Long getServerTimestamp() {
        return serverTimestamp;
    }

    public void setServerTimestamp(Long serverTimestamp) {
        this.serverTimestamp = serverTimestamp;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    /** Called by the DAO when the entity is loaded or inserted. */
    public void attach(DaoSession daoSession) {
        this.daoSession = daoSession;
    }
}
