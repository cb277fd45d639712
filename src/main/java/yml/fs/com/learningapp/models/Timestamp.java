/*
 * Wraps a single long timestamp value for Gson. It reads as 0 until set.
 */
package yml.fs.com.learningapp.models;

public class Timestamp implements IDataModel {

    private long currentTimestamp;

    public long getCurrentTimestamp() {
        return currentTimestamp;
    }

    public void setCurrentTimestamp(long currentTimestamp) {
        this.currentTimestamp = currentTimestamp;
    }
}
