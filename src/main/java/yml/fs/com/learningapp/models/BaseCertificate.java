/*
 * Certificate base holding only a completion date as a primitive long, which reads 0 until set;
 * BundleCertificate extends it.
 */
package yml.fs.com.learningapp.models;

public class BaseCertificate implements IDataModel {
    private long completionDate;

    public long getCompletionDate() {
        return completionDate;
    }

    public void setCompletionDate(long completionDate) {
        this.completionDate = completionDate;
    }
}
