/*
 * Holds one CertificateDetails under certificateData, while CertificateResponse holds the same
 * type under data, so the two expose it under different field names.
 */
package yml.fs.com.learningapp.models;

public class CertificateResp {
    private CertificateDetails certificateData;

    public CertificateDetails getCertificateData() {
        return certificateData;
    }

    public void setCertificateData(CertificateDetails certificateData) {
        this.certificateData = certificateData;
    }
}
