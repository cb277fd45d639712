/*
 * Records whether an info hotspot in a video has been seen. It has the same fields as
 * DbHotspotSeen, but as a separate type it cannot be passed where DbHotspotSeen is expected.
 */
package unnamed;

/**
 * Entity mapped to table "DB_INFO_HOTSPOT_SEEN".
 */
public class DbInfoHotspotSeen {

    private Boolean isSeen;
    private String videoId;
    private long hotspotId;

    public DbInfoHotspotSeen() {
    }

    public DbInfoHotspotSeen(Boolean isSeen, String videoId, long hotspotId) {
        this.isSeen = isSeen;
        this.videoId = videoId;
        this.hotspotId = hotspotId;
    }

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
