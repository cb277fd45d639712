/*
 * Flat record for one hotspot entry, keeping the numeric hotspot id, a string id and the video id
 * alongside a name, a time, a duration and int codes for state, type and seen status. Unlike
 * Hotspot, it keeps the time as a String and the seen status as an int, so values copied between
 * the two need converting.
 */
package yml.fs.com.learningapp.models;

public class HotspotDrawer implements IDataModel {

    private long hotspotId;
    /**
     * The int codes in state, hotspotType and isSeen have no meaning defined in this class; their
     * values come from whatever sets them.
     */
    private int state;
    private String hotspotTime;
    private String hotspotName;
    private long hotspotDuration;
    private int hotspotType;
    private int isSeen;
    private String videoId;
    /**
     * String id kept apart from the numeric hotspotId; each is set on its own and nothing here
     * keeps them consistent.
     */
    private String id;

    /**
     * Leaves every field at its default, so all values arrive through the setters.
     */
    public HotspotDrawer() {

    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public long getHotspotId() {
        return hotspotId;
    }

    public void setHotspotId(long hotspotId) {
        this.hotspotId = hotspotId;
    }

    public int getState() {
        return state;
    }

    public void setState(int state) {
        this.state = state;
    }

    public String getHotspotTime() {
        return hotspotTime;
    }

    public void setHotspotTime(String hotspotTime) {
        this.hotspotTime = hotspotTime;
    }

    public String getHotspotName() {
        return hotspotName;
    }

    public void setHotspotName(String hotspotName) {
        this.hotspotName = hotspotName;
    }

    public long getHotspotDuration() {
        return hotspotDuration;
    }

    public void setHotspotDuration(long hotspotDuration) {
        this.hotspotDuration = hotspotDuration;
    }

    public int getHotspotType() {
        return hotspotType;
    }

    public void setHotspotType(int hotspotType) {
        this.hotspotType = hotspotType;
    }

    public int getIsSeen() {
        return isSeen;
    }

    public void setIsSeen(int isSeen) {
        this.isSeen = isSeen;
    }

    public void setVideoId(String videoId) {
        this.videoId = videoId;
    }

    public String getVideoId() {
        return videoId;
    }
}
