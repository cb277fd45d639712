/*
 * Records one completed bundle: its bundle id, user bundle status id, certificate id and
 * completion date, all primitive longs that read 0 until set. It repeats a completionDate field
 * but does not extend BaseCertificate, so it cannot be passed where a BaseCertificate is expected.
 */
package yml.fs.com.learningapp.models;

public class CompletedBundles {

    private long certificateId;
    private long userBundleStatusId;
    private long bundleId;
    private long completionDate;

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

    public long getBundleId() {
        return bundleId;
    }

    public void setBundleId(long bundleId) {
        this.bundleId = bundleId;
    }

    public long getCompletionDate() {
        return completionDate;
    }

    public void setCompletionDate(long completionDate) {
        this.completionDate = completionDate;
    }
}
