/*
 * Pairs a bundle id with a saved flag.
 */
package yml.fs.com.learningapp.models;

public class SaveBundleRequest implements IDataModel {
    private long bundleId;
    private boolean isSaved;

    public long getBundleId() {
        return bundleId;
    }

    public void setBundleId(long bundleId) {
        this.bundleId = bundleId;
    }

    /**
     * The boolean accessor pair is isSaved() and setSaved(), and the flag reads false until set.
     */
    public boolean isSaved() {
        return isSaved;
    }

    public void setSaved(boolean saved) {
        isSaved = saved;
    }
}
