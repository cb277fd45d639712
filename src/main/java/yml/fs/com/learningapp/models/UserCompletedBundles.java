/*
 * Extends BundleDetails with completion data for a bundle the user finished: the completion time,
 * certificate id and user bundle status id. It inherits every bundle field, so one JSON object
 * fills both levels.
 */
package yml.fs.com.learningapp.models;

import yml.fs.com.learningapp.coursebundledetail.models.BundleDetails;

public class UserCompletedBundles extends BundleDetails implements IDataModel {
    /**
     * These three longs default to 0 when their keys are missing.
     */
    private long completionDate;
    private long certificateId;
    private long userBundleStatusId;

    public long getCompletionDate() {
        return completionDate;
    }

    public void setCompletionDate(long completionDate) {
        this.completionDate = completionDate;
    }

    public long getCertificateId() {
        return certificateId;
    }

    public void setCertificateId(long certificateId) {
        this.certificateId = certificateId;
    }

    public long getUserBundleStatusId() {
        return userBundleStatusId;
    }

    public void setUserBundleStatusId(long userBundleStatusId) {
        this.userBundleStatusId = userBundleStatusId;
    }
}
