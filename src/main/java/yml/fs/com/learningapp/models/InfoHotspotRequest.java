/*
 * Reports, by hotspot id, whether one information hotspot has been seen; Gson writes the flag
 * under the key "isSeen".
 */
package yml.fs.com.learningapp.models;

public class InfoHotspotRequest implements IDataModel {
    private long hotspotId;
    private boolean isSeen;

    public long getHotspotId() {
        return hotspotId;
    }

    public void setHotspotId(long hotspotId) {
        this.hotspotId = hotspotId;
    }

    public boolean isSeen() {
        return isSeen;
    }

    public void setSeen(boolean seen) {
        isSeen = seen;
    }
}
