/*
 * Holds the result of enrolling in a bundle: a user-bundle status id and the bundle's certificate
 * data. The id defaults to 0 and the certificate to null until they are set.
 */
package yml.fs.com.learningapp.coursebundledetail.models;

import yml.fs.com.learningapp.models.BundleCertificate;
import yml.fs.com.learningapp.models.IDataModel;

public class EnrollBundle implements IDataModel {
    private long userBundleStatusId;
    private BundleCertificate bundleCertificateData;

    public long getUserBundleStatusId() {
        return userBundleStatusId;
    }

    public void setUserBundleStatusId(long userBundleStatusId) {
        this.userBundleStatusId = userBundleStatusId;
    }

    public BundleCertificate getBundleCertificateData() {
        return bundleCertificateData;
    }

    public void setBundleCertificateData(BundleCertificate bundleCertificateData) {
        this.bundleCertificateData = bundleCertificateData;
    }
}
