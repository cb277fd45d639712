/*
 * Holds a certificate title string and a certificate count; the count is a primitive int, so it
 * reads 0 until set, while the title reads null.
 */
package yml.fs.com.learningapp.models;

public class CertificateTitle implements IDataModel {
    private String certificateTitle;
    private int certificateCount;

    public String getCertificateTitle() {
        return certificateTitle;
    }

    public void setCertificateTitle(String certificateTitle) {
        this.certificateTitle = certificateTitle;
    }

    public int getCertificateCount() {
        return certificateCount;
    }

    public void setCertificateCount(int certificateCount) {
        this.certificateCount = certificateCount;
    }
}
