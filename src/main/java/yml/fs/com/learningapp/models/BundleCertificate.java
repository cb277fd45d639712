/*
 * Certificate for a completed bundle: the bundle id, name and duration plus a certificate id, with
 * the completion date inherited from BaseCertificate. The numeric fields are primitives and read 0
 * until set, while the name reads null.
 */
package yml.fs.com.learningapp.models;

public class BundleCertificate extends BaseCertificate implements IDataModel {
    private long bundleId;
    private String bundleName;
    /**
     * This is a primitive float here, whereas BundleInfo keeps its duration as a nullable Float,
     * so copying from there needs a null check.
     */
    private float bundleDuration;
    private long certificateId;

    public float getBundleDuration() {
        return bundleDuration;
    }

    public void setBundleDuration(float bundleDuration) {
        this.bundleDuration = bundleDuration;
    }

    public String getBundleName() {
        return bundleName;
    }

    public void setBundleName(String bundleName) {
        this.bundleName = bundleName;
    }

    public long getBundleId() {
        return bundleId;
    }

    public void setBundleId(long bundleId) {
        this.bundleId = bundleId;
    }

    public long getCertificateId() {
        return certificateId;
    }

    public void setCertificateId(long certificateId) {
        this.certificateId = certificateId;
    }
}
