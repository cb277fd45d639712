/*
 * Pairs two certificate lists, course certificates as CertificateDetails and bundle certificates
 * as BundleCertificate, each stored as given and null until set.
 */
package yml.fs.com.learningapp.models;

import java.util.List;

public class BundleAndCourseCertificate implements IDataModel {
    /**
     * Either list can be null on its own, so callers must check each one before iterating.
     */
    private List<CertificateDetails> courseCertificateData;
    private List<BundleCertificate> bundleCertificateData;

    public List<CertificateDetails> getCourseCertificateData() {
        return courseCertificateData;
    }

    public void setCourseCertificateData(List<CertificateDetails> courseCertificateData) {
        this.courseCertificateData = courseCertificateData;
    }

    public List<BundleCertificate> getBundleCertificateData() {
        return bundleCertificateData;
    }

    public void setBundleCertificateData(List<BundleCertificate> bundleCertificateData) {
        this.bundleCertificateData = bundleCertificateData;
    }
}
