/*
 * Records whether a hotspot in a video has been seen, keyed by a video id and a primitive hotspot
 * id.
 */
package unnamed;

/**
 * Entity mapped to table "DB_HOTSPOT_SEEN".
 */
public class DbHotspotSeen {

    private Boolean isSeen;
    private String videoId;
    private long hotspotId;

    public DbHotspotSeen() {
    }

    public DbHotspotSeen(Boolean isSeen, String videoId, long hotspotId) {
        this.isSeen = isSeen;
        this.videoId = videoId;
        this.hotspotId = hotspotId;
    }

    /**
     * May return null as well as true or false. Unboxing null into a boolean throws
     * NullPointerException.
     */
    public Boolean getIsSeen() {
        return isSeen;
    }

    public void setIsSeen(Boolean isSeen) {
        this.isSeen = isSeen;
    }

    public String getVideoId() {
        return videoId;
    }

    public void setVideoId(String videoId) {
        this.videoId = videoId;
    }

    public long getHotspotId() {
        return hotspotId;
    }

    public void setHotspotId(long hotspotId) {
        this.hotspotId = hotspotId;
    }
}
