/*
 * Wrapper holding one CertificateDetails under data, with plain accessors; the payload is null
 * until set.
 */
package yml.fs.com.learningapp.models;

public class CertificateResponse implements IDataModel {
    private CertificateDetails data;

    public CertificateDetails getData() {
        return data;
    }

    public void setData(CertificateDetails data) {
        this.data = data;
    }
}
