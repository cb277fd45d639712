/*
 * Holds one row of the info-hotspot table: descriptive text tied to a hotspot and a video, with
 * the time it occurs, a duration and whether it was seen. Unlike the other entities here it keeps
 * no DaoSession and has no setter for one.
 */
package unnamed;

/**
 * Entity mapped to table "DBINFO_HOTSPOT".
 */
public class DBInfoHotspot {

    /**
     * id is a String key, separate from hotspotId and the numeric informationId.
     */
    private String id;
    private Long duration;
    private String informationDescription;
    private String hotspotId;
    private Long informationId;
    /**
     * occuranceTime is a Float while duration is a Long, so the two are not interchangeable
     * without conversion.
     */
    private Float occuranceTime;
    private String hotspotTitle;
    /**
     * Boolean rather than boolean, so a row may hold null; using getIsSeen() directly as a
     * condition then throws NullPointerException, so test Boolean.TRUE.equals(...) instead.
     */
    private Boolean isSeen;
    private String videoId;
    private String videoLinkId;

    public DBInfoHotspot() {
    }

    /**
     * Arguments follow field order; id and hotspotId are both Strings, so swapping them still
     * compiles.
     */
    public DBInfoHotspot(String id, Long duration, String informationDescription, String hotspotId, Long informationId, Float occuranceTime, String hotspotTitle, Boolean isSeen, String videoId, String videoLinkId) {
        this.id = id;
        this.duration = duration;
        this.informationDescription = informationDescription;
        this.hotspotId = hotspotId;
        this.informationId = informationId;
        this.occuranceTime = occuranceTime;
        this.hotspotTitle = hotspotTitle;
        this.isSeen = isSeen;
        this.videoId = videoId;
        this.videoLinkId = videoLinkId;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public Long getDuration() {
        return duration;
    }

    public void setDuration(Long duration) {
        this.duration = duration;
    }

    public String getInformationDescription() {
        return informationDescription;
    }

    public void setInformationDescription(String informationDescription) {
        this.informationDescription = informationDescription;
    }

    public String getHotspotId() {
        return hotspotId;
    }

    public void setHotspotId(String hotspotId) {
        this.hotspotId = hotspotId;
    }

    public Long getInformationId() {
        return informationId;
    }

    public void setInformationId(Long informationId) {
        this.informationId = informationId;
    }

    public Float getOccuranceTime() {
        return occuranceTime;
    }

    public void setOccuranceTime(Float occuranceTime) {
        this.occuranceTime = occuranceTime;
    }

    public String getHotspotTitle() {
        return hotspotTitle;
    }

    public void setHotspotTitle(String hotspotTitle) {
        this.hotspotTitle = hotspotTitle;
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

    public String getVideoLinkId() {
        return videoLinkId;
    }

    public void setVideoLinkId(String videoLinkId) {
        this.videoLinkId = videoLinkId;
    }
}
