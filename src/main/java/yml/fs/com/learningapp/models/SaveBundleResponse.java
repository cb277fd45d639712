/*
 * Wraps one BundleSavedData, null until setData is called.
 */
package yml.fs.com.learningapp.models;

public class SaveBundleResponse {
    private BundleSavedData data;

    public BundleSavedData getData() {
        return data;
    }

    public void setData(BundleSavedData data) {
        this.data = data;
    }
}
