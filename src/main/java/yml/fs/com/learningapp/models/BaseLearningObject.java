/*
 * Abstract base that carries only a last-updated timestamp as a primitive long, which reads 0
 * until set; only a concrete subclass can be created.
 */
package yml.fs.com.learningapp.models;

public abstract class BaseLearningObject implements IDataModel {
    private long lastUpdatedTimestamp;

    public long getLastUpdatedTimestamp() {
        return lastUpdatedTimestamp;
    }

    public void setLastUpdatedTimestamp(long lastUpdatedTimestamp) {
        this.lastUpdatedTimestamp = lastUpdatedTimestamp;
    }
}
