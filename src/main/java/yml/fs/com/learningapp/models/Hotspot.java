/*
 * Describes one hotspot of the kind listed in HotspotInfo: its id, title, duration, occurrence
 * time and whether it has been seen. InformationHotspot builds on it.
 */
package yml.fs.com.learningapp.models;

import com.google.gson.annotations.SerializedName;

public class Hotspot implements IDataModel {
    /**
     * The JSON key is spelled "occuranceTime" and must stay exactly so for Gson to fill this
     * float; the field name itself is free to change.
     */
    @SerializedName("occuranceTime")
    private float occurrenceTime;
    private String hotspotTitle;
    private long hotspotId;
    private long duration;
    /**
     * The accessors are isSeen and setSeen, but Gson reads and writes the field directly under the
     * key "isSeen".
     */
    private boolean isSeen;

    public boolean isSeen() {
        return isSeen;
    }

    public void setSeen(boolean seen) {
        isSeen = seen;
    }

    public long getDuration() {
        return duration;
    }

    public void setDuration(long duration) {
        this.duration = duration;
    }

    public long getHotspotId() {
        return hotspotId;
    }

    public void setHotspotId(long hotspotId) {
        this.hotspotId = hotspotId;
    }

    public float getOccurrenceTime() {
        return occurrenceTime;
    }

    public void setOccurrenceTime(float occurrenceTime) {
        this.occurrenceTime = occurrenceTime;
    }

    public String getHotspotTitle() {
        return hotspotTitle;
    }

    public void setHotspotTitle(String hotspotTitle) {
        this.hotspotTitle = hotspotTitle;
    }
}
