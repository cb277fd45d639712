/*
 * Holds one user bundle status id as a primitive long, which reads 0 until set; there is no other
 * state or logic.
 */
package yml.fs.com.learningapp.models;

public class BundleSavedData {
    private long userBundleStatusId;

    public long getUserBundleStatusId() {
        return userBundleStatusId;
    }

    public void setUserBundleStatusId(long userBundleStatusId) {
        this.userBundleStatusId = userBundleStatusId;
    }
}
