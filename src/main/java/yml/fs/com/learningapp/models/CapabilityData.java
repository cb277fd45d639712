/*
 * Collects feature flags (free and premium videos, offline downloads, enrolling, certificates,
 * saved and completed courses) together with an NpsInfo block, an AppConfiguration and a server
 * timestamp. Each flag is a boxed Boolean read through an is-prefixed getter that also returns
 * Boolean, so any flag can be true, false or null.
 */
package yml.fs.com.learningapp.models;

public class CapabilityData implements IDataModel {

    /**
     * Because the flags are wrappers, writing if (data.isFreeVideos()) throws a
     * NullPointerException when the flag is absent, whereas
     * Boolean.TRUE.equals(data.isFreeVideos()) treats null as false.
     */
    private Boolean freeVideos;
    private Boolean premiumVideos;
    private Boolean offlineDownloadNew;
    private Boolean offlineDownloadedVideos;
    private Boolean enrollNewCourse;
    private Boolean newCertificate;
    private Boolean completedCertificate;
    private Boolean savedForLater;
    private Boolean enrolledCourses;
    private Boolean savedCourses;
    private Boolean completedCourses;
    /**
     * This nested NpsInfo object is null until set, so callers must check it before reading its
     * contents.
     */
    private NpsInfo npsInfoMap;
    /**
     * This embeds the same AppConfiguration type that AppConfigResponse wraps on its own, so
     * version settings can arrive through either object.
     */
    private AppConfiguration appVersionConfig;

    /**
     * Unlike the flags, this is a primitive long, so a missing timestamp reads 0 rather than null.
     */
    private long serverTimeStamp;

    public long getServerTimeStamp() {
        return serverTimeStamp;
    }

    public void setServerTimeStamp(long serverTimeStamp) {
        this.serverTimeStamp = serverTimeStamp;
    }

    /**
     * The getter returns Boolean rather than boolean, so the is prefix does not promise a non-null
     * result; the same holds for every is-getter below.
     */
    public Boolean isFreeVideos() {
        return freeVideos;
    }

    public void setFreeVideos(Boolean freeVideos) {
        this.freeVideos = freeVideos;
    }

    public Boolean isPremiumVideos() {
        return premiumVideos;
    }

    public void setPremiumVideos(Boolean premiumVideos) {
        this.premiumVideos = premiumVideos;
    }

    public Boolean isOfflineDownloadNew() {
        return offlineDownloadNew;
    }

    public void setOfflineDownloadNew(Boolean offlineDownloadNew) {
        this.offlineDownloadNew = offlineDownloadNew;
    }

    public Boolean isOfflineDownloadedVideos() {
        return offlineDownloadedVideos;
    }

    public void setOfflineDownloadedVideos(Boolean offlineDownloadedVideos) {
        this.offlineDownloadedVideos = offlineDownloadedVideos;
    }

    public Boolean isEnrollNewCourse() {
        return enrollNewCourse;
    }

    public void setEnrollNewCourse(Boolean enrollNewCourse) {
        this.enrollNewCourse = enrollNewCourse;
    }

    public Boolean isNewCertificate() {
        return newCertificate;
    }

    public void setNewCertificate(Boolean newCertificate) {
        this.newCertificate = newCertificate;
    }

    public Boolean isCompletedCertificate() {
        return completedCertificate;
    }

    public void setCompletedCertificate(Boolean completedCertificate) {
        this.completedCertificate = completedCertificate;
    }

    public Boolean isSavedForLater() {
        return savedForLater;
    }

    public void setSavedForLater(Boolean savedForLater) {
        this.savedForLater = savedForLater;
    }

    public Boolean isEnrolledCourses() {
        return enrolledCourses;
    }

    public void setEnrolledCourses(Boolean enrolledCourses) {
        this.enrolledCourses = enrolledCourses;
    }

    public Boolean isSavedCourses() {
        return savedCourses;
    }

    public void setSavedCourses(Boolean savedCourses) {
        this.savedCourses = savedCourses;
    }

    public Boolean isCompletedCourses() {
        return completedCourses;
    }

    public void setCompletedCourses(Boolean completedCourses) {
        this.completedCourses = completedCourses;
    }

    public NpsInfo getNpsInfoMap() {
        return npsInfoMap;
    }

    public void setNpsInfoMap(NpsInfo npsInfoMap) {
        this.npsInfoMap = npsInfoMap;
    }

    /**
     * Returns the embedded configuration by reference, or null when the payload had none.
     */
    public AppConfiguration getAppVersionConfig() {
        return appVersionConfig;
    }

    public void setAppVersionConfig(AppConfiguration appVersionConfig) {
        this.appVersionConfig = appVersionConfig;
    }
}
